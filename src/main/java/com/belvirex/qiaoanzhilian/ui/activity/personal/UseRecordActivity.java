/*
 * Loads the account's login records once in onCreate and shows them in a plain ListView.
 * requestLoginRecords posts only the V3 header, turns each record into one text line, and replaces
 * the adapter's contents. The lines keep the order the server returns, and an empty view appears
 * when there are none.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v4.CloudApiV4;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.LoginRecordsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Login records of the account: when and on which phone it was logged in, newest first.
 */
public class UseRecordActivity extends BelvirexBaseActivity {

    private ArrayAdapter<String> mAdapter;
    private TextView mEmptyView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_record;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = findViewById(R.id.title_tv);
        title.setText(R.string.start_login_record);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_login_record);
        mEmptyView = findViewById(R.id.tv_login_record_empty);
        // Starts with an empty list; each string is set into tv_login_record inside an
        // item_login_record row.
        mAdapter = new ArrayAdapter<>(this, R.layout.item_login_record, R.id.tv_login_record, new ArrayList<>());
        listView.setAdapter(mAdapter);
        requestLoginRecords();
    }

    private void requestLoginRecords() {
        // The waiting dialog is dismissed in both callbacks.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        RxRequestUtils.request(this, RequestUtils.createMainApi(CloudApiV4.class).loginRecords(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<LoginRecordsResponse>() {
                    @Override
                    public void onSuccess(LoginRecordsResponse response) {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        List<String> lines = new ArrayList<>();
                        // A null data list is treated like an empty one, so the empty view shows
                        // instead of a crash.
                        if (response.getData() != null) {
                            for (LoginRecordsResponse.RecordBean record : response.getData()) {
                                // One line per record, with time and phone model joined by two
                                // spaces; a missing field prints as null.
                                lines.add(record.getLogin_time() + "  " + record.getPhone_model());
                            }
                        }
                        // clear then addAll replaces the old rows rather than appending, and the
                        // adapter notifies the list itself.
                        mAdapter.clear();
                        mAdapter.addAll(lines);
                        mEmptyView.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        // On failure the list and empty view are left as they were, and only a
                        // toast reports it.
                        super.onError(errorCode, errorMsg);
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showShort(getString(R.string.request_fail_name));
                    }
                });
    }
}
