/*
 * Loads the contracts with queryAutoPayContract, keeps them in mContracts and shows one text row
 * per contract in a plain ArrayAdapter, so a row's position is also the contract's index. Tapping
 * a row opens a confirmation dialog. Confirming sends cancelAutoPayContract with that contract's
 * id and, on success, reloads the whole list. Both requests carry the V3 header from HeaderHelper
 * and report errors with a toast.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.biz_vas.VASApiV3;
import com.belvirex.biz_vas.bean.AutoPayContractResponse;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.HttpResultUtilV3;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自动续费管理: lists the user's automatic-renewal contracts and stops the one the user picks.
 */
public class AutoPayManageActivity extends BelvirexBaseActivity {

    /**
     * Kept in the same order as the adapter rows; loadContracts rebuilds both together so click
     * positions stay aligned.
     */
    private final List<AutoPayContractResponse.Contract> mContracts = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auto_pay_manage;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        ListView listView = findViewById(R.id.auto_pay_lv);
        // The adapter holds only display strings, in its own list, not the contracts.
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        // The position indexes mContracts directly and relies on that alignment.
        listView.setOnItemClickListener((parent, view, position, id) -> confirmCancel(mContracts.get(position)));
        loadContracts();
    }

    private void loadContracts() {
        Map<String, Object> params = new HashMap<>();
        // The request body is a map holding only the header.
        params.put("header", HeaderHelper.getV3Header2());
        RxRequestUtils.request(this, RequestUtils.createMainApi(VASApiV3.class).queryAutoPayContract(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<AutoPayContractResponse>() {
                    @Override
                    public void onSuccess(AutoPayContractResponse response) {
                        mContracts.clear();
                        // A missing contract list is treated as no contracts.
                        if (response.getContract_list() != null) {
                            mContracts.addAll(response.getContract_list());
                        }
                        List<String> rows = new ArrayList<>();
                        for (AutoPayContractResponse.Contract c : mContracts) {
                            // Row text: the package name, two spaces, then the device string built
                            // from the device id.
                            rows.add(c.getVas_pkg_name() + "  " + getString(R.string.my_pkg_device, c.getDevice_id()));
                        }
                        mAdapter.clear();
                        mAdapter.addAll(rows);
                        // The empty-state text shows only when no contracts came back.
                        findViewById(R.id.auto_pay_empty_tv).setVisibility(mContracts.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        // After the default error handling in super, the toast text comes from
                        // HttpResultUtilV3 for the error code.
                        ToastUtil.showShort(HttpResultUtilV3.requestSuccessShow(errorCode, ""));
                    }
                });
    }

    private void confirmCancel(AutoPayContractResponse.Contract contract) {
        // The arguments are the title, a message naming the package, the left button text and the
        // right button text; the right button confirms.
        NewConfirmOrCancelDialog dialog = new NewConfirmOrCancelDialog(this, getString(R.string.tips),
                getString(R.string.auto_pay_cancel_prompt, contract.getVas_pkg_name()), getString(R.string.cancel), getString(R.string.auto_pay_cancel));
        dialog.setOnClickListener(new NewConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                // Choosing cancel sends nothing.
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                // Dismissed before the request so the dialog does not stay up during the call.
                dialog.dismiss();
                Map<String, Object> params = new HashMap<>();
                params.put("header", HeaderHelper.getV3Header2());
                // The contract's id picks which renewal to stop.
                params.put("contract_id", contract.getContract_id());
                RxRequestUtils.request(AutoPayManageActivity.this,
                        RequestUtils.createMainApi(VASApiV3.class).cancelAutoPayContract(RequestUtils.createRequestBody(params)),
                        new DefaultRequestListener<NewBaseHeader>() {
                            @Override
                            public void onSuccess(NewBaseHeader response) {
                                ToastUtil.showShort(R.string.set_success);
                                // The list is fetched again instead of removing the row locally,
                                // so the rows shown come from the server.
                                loadContracts();
                            }

                            @Override
                            public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                                super.onError(errorCode, errorMsg);
                                // A failure shows a generic message and leaves the list as it was.
                                ToastUtil.showShort(R.string.set_fail);
                            }
                        });
            }
        });
        dialog.show();
    }
}
