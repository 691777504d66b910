/*
 * Reads the package from the "VasPackageInfo" intent extra and shows its name and bound device. It
 * then asks CloudDevicePresenterImpl for the candidate devices, which arrive in
 * getBindDeviceListSuccess. The rows live in mDeviceList, which is shared with CloudListAdapter,
 * and each row's check flag is the selection. The bind button passes the checked row's device to
 * ProbationPresenterImpl.onBindCloud behind a waiting dialog. Every bind callback dismisses that
 * dialog, and only success sets RESULT_OK and closes the page; a token error goes to the login
 * flow.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.belvirex.biz_vas.adapter.CloudListAdapter;
import com.belvirex.biz_vas.bean.CloudComboResponse;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.belvirex.biz_vas.callback.ProbationView;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.ProbationPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A video-VIP package (vas_type 13 or 14) of "my packages": shows the package and the user's
 * devices it may serve, and binds it to the device the user picks.
 */
public class ActVmsDeviceList extends BelvirexBaseActivity implements CloudDevicePresenterControl.CloudDeviceView, ProbationView {

    private VasListResponse.VasPackageInfo mVasPackageInfo;
    private final List<CloudComboResponse.DataBean.RowsBean> mDeviceList = new ArrayList<>();
    private CloudListAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vms_device_list;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mVasPackageInfo = (VasListResponse.VasPackageInfo) getIntent().getSerializableExtra("VasPackageInfo");
        // Nothing below can run without the package, so the page closes at once.
        if (mVasPackageInfo == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.title_tv)).setText(mVasPackageInfo.getVas_pkg_name());
        ((TextView) findViewById(R.id.vms_pkg_info_tv)).setText(TextUtils.isEmpty(mVasPackageInfo.getDevice_id())
                ? getString(R.string.my_pkg_not_bound) : getString(R.string.my_pkg_device, mVasPackageInfo.getDevice_id()));

        ListView listView = findViewById(R.id.vms_device_lv);
        // The adapter gets the same list object that the click handler and the bind code read.
        mAdapter = new CloudListAdapter(mDeviceList, this);
        listView.setAdapter(mAdapter);
        // one device at a time: the tapped row toggles, every other row is cleared
        listView.setOnItemClickListener((parent, view, position, id) -> {
            for (int i = 0; i < mDeviceList.size(); i++) {
                // Example: with row 0 checked, tapping row 0 leaves no row checked, and tapping
                // row 1 checks only row 1.
                mDeviceList.get(i).setCheck(i == position && !mDeviceList.get(i).isCheck());
            }
            mAdapter.notifyDataSetChanged();
        });
        findViewById(R.id.vms_bind_tv).setOnClickListener(v -> bindChecked());

        // The loading shown here is hidden in getBindDeviceListSuccess.
        showLoading();
        // An is_free of 1 becomes true; the package's device id and subscribe id are passed along.
        new CloudDevicePresenterImpl(this).queryPkgBindDeviceList(mVasPackageInfo.getVas_type(), mVasPackageInfo.getIs_free() == 1,
                false, mVasPackageInfo.getDevice_id(), null, mVasPackageInfo.getSubscribe_id());
    }

    private void bindChecked() {
        // Takes the first checked row; the click handler leaves at most one row checked after any
        // tap.
        for (CloudComboResponse.DataBean.RowsBean row : mDeviceList) {
            if (row.isCheck()) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.dialog_loading_binding), true);
                new ProbationPresenterImpl(this).onBindCloud(this, row.getDeviceId(), mVasPackageInfo.getSubscribe_id(), "true",
                        mVasPackageInfo.isCanTransfer());
                return;
            }
        }
        // With no row checked, the user only sees a prompt and no request is sent.
        ToastUtil.showShort(R.string.please_select_cloud_device);
    }

    @Override
    public void getBindDeviceListSuccess(CloudComboResponse.DataBean data) {
        disMissLoading();
        mDeviceList.clear();
        // A null payload or a null row list leaves the list empty.
        if (data != null && data.getRows() != null) {
            mDeviceList.addAll(data.getRows());
        }
        mAdapter.setData(mDeviceList);
    }

    @Override
    public void onBindSuccess(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(message);
        // RESULT_OK tells a caller that started this page for a result that a bind went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBindResultOther(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(message);
    }

    @Override
    public void onBindFailed() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.bind_fail);
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }
}
