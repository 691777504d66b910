/*
 * Shows the user's value-added packages and flow-card packages in one list and lets the user open,
 * enable or unbind them. onViewCreated reads the device_list extra, builds the presenters and the
 * adapter, then requests both lists. Package results arrive through the CloudStorageView callbacks
 * and flow results through callBack; both feed myPkgAdapter and switch the empty and network-error
 * panels. Item clicks open device-list screens, while unbind and use clicks go through one confirm
 * dialog that picks an action from the package status and vas_type. Each unbind or enable result
 * dismisses the shared waiting dialog, and a success sets RESULT_OK and finishes.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_vas.adapter.MyPkgAdapter;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.belvirex.biz_vas.callback.CloudStorageView;
import com.belvirex.biz_vas.cloud_storage.MyCloudStoragePkgPresenter;
import com.belvirex.biz_vas.cloud_storage.v2.constant.CloudStorageSetState;
import com.belvirex.biz_vas.flow_card.MyFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.MyFlowPkgPresenterImpl;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudStoragePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.MyCloudStoragePkgPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.raldatro.lib_common_data.bean.v3.GetFcFlowPkgResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity implements every presenter callback interface itself, so
 * MyCloudStoragePkgPresenterImpl receives this once per callback role, and CloudDeviceListActivity
 * can notify it through OnBindResult.
 */
public class CloudStorageSetActivity extends BelvirexBaseActivity implements CloudStorageView, CloudDeviceListActivity.OnBindResult
        , MyCloudStoragePkgPresenterImpl.CloudStoragePkgUnbindCallBack, MyCloudStoragePkgPresenterImpl.AliCloudStoragePkgEnableCallBack
        ,MyCloudStoragePkgPresenterImpl.CallPhoneUnbindCallBack, MyCloudStoragePkgPresenterImpl.TweCallUnbindCallBack
        , MyCloudStoragePkgPresenterImpl.AiBigModelUnbindCallBack{

    private final String TAG = "CloudStorageSetActivity";
    /**
     * Package list from the last successful load, with EXPIRED and REFUND entries filtered out;
     * the package item click handlers index into it with the adapter's position.
     */
    private List<VasListResponse.VasPackageInfo> mVasList = new ArrayList<>();
    /**
     * Starts empty and is replaced only when a flow response carries pkg_info, so a null response
     * keeps the previous list.
     */
    private List<GetFcFlowPkgResponse.FcUserPkgInfo> mflowList = new ArrayList<>();

    @BindView(R.id.rl_cloud_storage_error)
    public ConstraintLayout mRlNoVasPkg;
    @BindView(R.id.title_tv)
    public TextView mTitle;
    @BindView(R.id.function_tv)
    public TextView function_tv;
    /**
     * Device ids from the launching intent; null when the device_list extra is absent, and passed
     * as is to CloudStoragePresenterImpl.
     */
    private List<String> device_list;
    /**
     * Found with findViewById on the same id as function_tv, so both fields refer to one view.
     */
    private TextView functionTv;

    @BindView(R.id.lv_cloud_storage)
    public RecyclerView mListView_cloud_storage;
    private CloudStoragePresenterImpl mCloudStoragePresenter;

    @BindView(R.id.cloud_device_list_network_error)
    public RelativeLayout mRlNetworkError;

    /**
     * Kept so that a second unbind or use tap is ignored while a dialog is still showing, instead
     * of stacking another one.
     */
    public NewConfirmOrCancelDialog unbindOrUseDialog;
    private MyCloudStoragePkgPresenter myCloudStoragePkgPresenter;
    private MyFlowPkgPresenter myFlowPkgPresenter;

    private CloudViewModel cloudViewModel;
    public MyPkgAdapter myPkgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_storage;
    }

    @Override
    public void onViewCreated(){
        super.onViewCreated();
        // The view model must exist before requestData runs, because requestData observes its vms
        // unbind LiveData.
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        // parseIntent runs before initView because CloudStoragePresenterImpl is built with
        // device_list.
        parseIntent();
        initView();
        requestData();
    }

    private void parseIntent() {
        device_list = getIntent().getStringArrayListExtra("device_list");
        LogUtil.i(TAG, "device_list = " + new Gson().toJson(device_list));
    }

    private void initView() {
        // The same instance is passed once for each callback interface the activity implements.
        myCloudStoragePkgPresenter = new MyCloudStoragePkgPresenterImpl(this, this, this, this, this);
        myFlowPkgPresenter = new MyFlowPkgPresenterImpl();
        // Lets CloudDeviceListActivity call onSuccessFresh after a bind, so this list reloads.
        CloudDeviceListActivity.registerFreshListener(this);
        mCloudStoragePresenter = new CloudStoragePresenterImpl(this, device_list);
        mTitle.setText(getResources().getString(R.string.my_package));
        myPkgAdapter = new MyPkgAdapter(this);
        LinearLayoutManager applyMessageMgr = new LinearLayoutManager(this);
        applyMessageMgr.setOrientation(LinearLayoutManager.VERTICAL);
        mListView_cloud_storage.setLayoutManager(applyMessageMgr);
        mListView_cloud_storage.setAdapter(myPkgAdapter);
        myPkgAdapter.setOnItemClickListener(new MyPkgAdapter.OnItemClickListener() {
            @Override
            public void onAiBigModelItemClickListener(int position) {
                // position indexes mVasList directly. pkg_type 3 goes with the VasPackageInfo
                // extra; the cloud-storage click sends 1, and the flow click sends 2 with
                // FcUserPkgInfo instead.
                VasListResponse.VasPackageInfo vasPackageInfo = mVasList.get(position);
                Intent intent = new Intent(CloudStorageSetActivity.this, CloudDeviceListActivity.class);
                intent.putExtra("VasPackageInfo", vasPackageInfo);
                intent.putExtra("pkg_type", 3);
                startActivity(intent);
            }

            @Override
            public void onCloudStorageItemClickListener(int position) {
                VasListResponse.VasPackageInfo vasPackageInfo = mVasList.get(position);
                Intent intent = new Intent(CloudStorageSetActivity.this, CloudDeviceListActivity.class);
                intent.putExtra("VasPackageInfo", vasPackageInfo);
                intent.putExtra("pkg_type", 1);
                startActivity(intent);
            }

            @Override
            public void onFlowPkgItemClickListener(int position, GetFcFlowPkgResponse.FcUserPkgInfo fcUserPkgInfo) {
                Intent intent = new Intent(CloudStorageSetActivity.this, CloudDeviceListActivity.class);
                intent.putExtra("FcUserPkgInfo", fcUserPkgInfo);
                intent.putExtra("pkg_type", 2);
                startActivity(intent);
            }

            @Override
            public void onUnbindClick(VasListResponse.VasPackageInfo vasPackageInfo) {
                // Unbind and use open the same dialog. The dialog decides between enabling and
                // unbinding from the package status, not from which button was tapped.
                showUnbindOrUseConfirmDialog(vasPackageInfo);
            }

            @Override
            public void onUseClick(VasListResponse.VasPackageInfo vasPackageInfo) {
                showUnbindOrUseConfirmDialog(vasPackageInfo);
            }

            @Override
            public void onVmsPkgItemClick(VasListResponse.VasPackageInfo vasPackageInfo) {
                Intent intent = new Intent(CloudStorageSetActivity.this, ActVmsDeviceList.class);
                intent.putExtra("VasPackageInfo", vasPackageInfo);
                startActivity(intent);
            }
        });

        // On that app the title-bar button is relabelled with an empty click handler, but the
        // block below sets text and a listener on the same view again.
        if (CommonManager.isRaldaTroApp(getPackageName())){
            function_tv.setText(getResources().getString(R.string.contact_customer_service));
            function_tv.setOnClickListener(v -> {
            });
        }
        // This is the same view as function_tv, so the text, size and listener set here replace
        // the ones above. The button stays hidden until onInitDataSuccess gets
        // isSignBrokerActivity true.
        functionTv = findViewById(R.id.function_tv);
        functionTv.setTextSize(15);
        functionTv.setText(getResources().getString(R.string.auto_pay_manage));
        functionTv.setVisibility(View.INVISIBLE);
        functionTv.setOnClickListener(v -> {
            startActivity(new Intent(CloudStorageSetActivity.this, AutoPayManageActivity.class));
        });
    }

    private void requestData() {
        showLoading();
        // Both requests start together. Their callbacks arrive separately, and each one adjusts
        // the panels on its own.
        requestComboList();
        getFlowPkgList();
        // The observer handles the result of a vms unbind started from the dialog with the same
        // toast, setResult and finish pattern that the presenter callbacks use.
        cloudViewModel.getVmsPkgUnbindLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (result) {
                    ToastUtil.showShort(R.string.unbind_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showShort(R.string.unbind_fail);
                }
            }
        });
    }

    @OnClick(R.id.iv_internet_error)
    public void onInternetError() {
        // Retries both lists without showLoading, so only the panels change until the callbacks
        // arrive.
        requestComboList();
        getFlowPkgList();
    }

    private void requestComboList() {
        // Results come back through onInitDataSuccess, onInitDataFailed, onErrrorOther or
        // onResultToastShow.
        mCloudStoragePresenter.setListViewData(this);
    }

    private void getFlowPkgList() {
        // The no-argument Handler posts on the calling thread's looper after 200 ms. The flow
        // callback reads mVasList when it runs, so any package result that arrived first counts in
        // its empty check.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                myFlowPkgPresenter.getFcFlowPkg(callBack);
            }
        },200);
    }

    /**
     * Passed to getFcFlowPkg. It compares the package and flow lists together to pick the panel.
     */
    public MyFlowPkgPresenterImpl.GetFlowPkgCallBack callBack = new MyFlowPkgPresenterImpl.GetFlowPkgCallBack() {
        @Override
        public void getFlowPkgFail() {
            // A flow failure shows the network-error panel only when no packages are loaded;
            // otherwise the package list stays visible.
            if (mVasList.size() <= 0 ){
                showVasListGetFail();
            }
        }

        @Override
        public void getFlowPkgSuccess(GetFcFlowPkgResponse response) {
            // A null response or null pkg_info keeps the current list, so the adapter is refreshed
            // with the old or empty data.
            if (response != null && response.getPkg_info() != null){
                mflowList = response.getPkg_info();
            }
            myPkgAdapter.setFlowPkgList(mflowList);
            myPkgAdapter.notifyDataSetChanged();
            // The empty panel is chosen only here, when both lists are empty. For example, 0
            // packages and 0 flow cards show it, while 0 packages and 1 flow card hide both
            // panels.
            if (mVasList.size() <= 0 && mflowList.size() <= 0){
                showVasListEmptyUI();
            }else {
                showGetVasListSuccessUI();
            }
        }
    };


    @OnClick(R.id.iv_cloud_storage_error)
    public void onClickToBuyCloud() {
    }

    @OnClick(R.id.iv_return_back)
    public void onBackFinish() {
        finish();
    }

    @Override
    public void onInitDataSuccess(List<VasListResponse.VasPackageInfo> vasList, boolean isSignBrokerActivity) {
        // The UI work is posted with runOnUiThread, which runs it at once when the caller is
        // already on the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (vasList != null) {
                    // mVasList becomes the same object as vasList, so the filter below also
                    // changes the list that is later handed to the adapter.
                    mVasList = vasList;
                    removeExpiredUnusedOrRefund();
                    // If every package is filtered out, nothing changes here and the empty state
                    // is left to the flow callback.
                    if (mVasList.size() > 0) {
                        showGetVasListSuccessUI();
                        myPkgAdapter.setVasList(vasList);
                        myPkgAdapter.notifyDataSetChanged();
                    }
                }
                // The auto-pay button is toggled on every load, so it becomes hidden again
                // whenever a reload reports false.
                if (isSignBrokerActivity){
                    functionTv.setVisibility(View.VISIBLE);
                }else {
                    functionTv.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @Override
    public void onInitDataFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                showVasListGetFail();

            }
        });
    }

    @Override
    public void onErrrorOther() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                showVasListGetFail();
            }
        });
    }

    @Override
    public void onResultToastShow(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(result);
            }
        });
    }

    @Override
    public void onSuccessFresh() {
        // After a bind in CloudDeviceListActivity, only the package list is reloaded; the flow
        // list is not requested again.
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.dialog_loading), true);
        requestComboList();
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    /**
     * Collects matches into a separate list instead of removing while iterating, then removes
     * every EXPIRED or REFUND entry, compared case-insensitively. For example, statuses [expired,
     * X, Refund] leave only X.
     */
    private void removeExpiredUnusedOrRefund() {
        List<VasListResponse.VasPackageInfo> tmp = new ArrayList<>();
        for (int i = 0; i<mVasList.size() ; i++ ) {
            if (CloudStorageSetState.EXPIRED.getValue().equalsIgnoreCase(mVasList.get(i).getStatus())) {
                tmp.add(mVasList.get(i));
            }
            if (CloudStorageSetState.REFUND.getValue().equalsIgnoreCase(mVasList.get(i).getStatus())) {
                tmp.add(mVasList.get(i));
            }
        }
        mVasList.removeAll(tmp);
    }

    private void showGetVasListSuccessUI(){
        // The bound views are null after the binding is cleared, and the check skips the update
        // then.
        if (mRlNoVasPkg != null){
            mRlNoVasPkg.setVisibility(View.GONE);
            mRlNetworkError.setVisibility(View.GONE);
        }
    }

    private void showVasListEmptyUI(){
        if (mRlNoVasPkg != null){
            mRlNoVasPkg.setVisibility(View.VISIBLE);
            mRlNetworkError.setVisibility(View.GONE);
        }
    }

    private void showVasListGetFail(){
        if (mRlNetworkError != null){
            mRlNoVasPkg.setVisibility(View.GONE);
            mRlNetworkError.setVisibility(View.VISIBLE);
        }
    }

    private void showUnbindOrUseConfirmDialog(VasListResponse.VasPackageInfo vasPackageInfo) {
        // Returns early while a previous dialog is still visible, so quick repeated taps open only
        // one dialog.
        if (unbindOrUseDialog != null) {
            if (unbindOrUseDialog.isShowing()) {
                return;
            }
        }

        // Content starts empty and is filled in below once the package kind is known. The right
        // button is labelled unbind even when it enables.
        unbindOrUseDialog = new NewConfirmOrCancelDialog(this, getString(R.string.tips), "", ResUtils.getString(R.string.cancel), ResUtils.getString(R.string.ipc_setting_unbind));
        unbindOrUseDialog.setOnClickListener(new NewConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onKeyBack() {
                // Pressing back while the dialog is up closes the whole screen, not just the
                // dialog.
                finish();
            }

            @Override
            public void onLeftBtnClick() {
                unbindOrUseDialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                unbindOrUseDialog.dismiss();

                // The USEDNOTACTIVE status is checked first and selects enable. Otherwise the
                // action is chosen by vas_type. Only the vms and cloud-storage paths
                // show a waiting dialog here, but every result callback dismisses it.
                if (CloudStorageSetState.USEDNOTACTIVE.getValue().equals(vasPackageInfo.getStatus())) {
                    aliCloudStoragePkgEnable(vasPackageInfo);
                }else if ("13".equals(vasPackageInfo.getVas_type()) || "14".equals(vasPackageInfo.getVas_type()) ) {
                    NormalDialog.getInstance().showWaitingDialog(CloudStorageSetActivity.this, getString(R.string.dialog_loading_unbinding), true);
                    // This result comes through the LiveData observed in requestData, not through
                    // a presenter callback.
                    cloudViewModel.vmsPkgUnbind(vasPackageInfo.getDevice_id());
                }else if ("6".equals(vasPackageInfo.getVas_type())){
                    payCallPhoneUnbind(vasPackageInfo);
                }else if ("18".equals(vasPackageInfo.getVas_type())) {
                    aiBigModelUnbind(vasPackageInfo);
                }else if ("22".equals(vasPackageInfo.getVas_type())) {
                    tweCallUnbind(vasPackageInfo);
                }else {
                    unbindCloudStoragePkg(vasPackageInfo);
                }
            }
        });

        // For the prompt text, the USEDNOTACTIVE status is checked before vas_type, matching the
        // action order above.
        if (CloudStorageSetState.USEDNOTACTIVE.getValue().equals(vasPackageInfo.getStatus())) {
            unbindOrUseDialog.setContent(getString(R.string.cloud_storage_enable_prompt));
        } else if ("6".equals(vasPackageInfo.getVas_type())) {
            unbindOrUseDialog.setContent(getString(R.string.calling_unbind_prompt));
        }  else if ("18".equals(vasPackageInfo.getVas_type())) {
            unbindOrUseDialog.setContent(getString(R.string.ai_bigmodel_unbind_prompt));
        } else if ("14".equals(vasPackageInfo.getVas_type()) || "13".equals(vasPackageInfo.getVas_type())) {
            // A quotaCount of "2" selects the second prompt text; any other value, including null,
            // uses the first.
            if ("2".equals(vasPackageInfo.getQuotaCount())) {
                unbindOrUseDialog.setContent(getString(R.string.video_vip_unbind_prompt_2));
            } else {
                unbindOrUseDialog.setContent(getString(R.string.video_vip_unbind_prompt));
            }
        } else if ("22".equals(vasPackageInfo.getVas_type())){
            unbindOrUseDialog.setContent(getString(R.string.twecall_unbind_prompt));
        } else {
            unbindOrUseDialog.setContent(getString(R.string.cloud_storage_unbind_prompt));
        }
        unbindOrUseDialog.show();
    }

    private void unbindCloudStoragePkg(VasListResponse.VasPackageInfo vasPackageInfo) {
        // The result arrives in cloudStoragePkgUnbindSuccess or cloudStoragePkgUnbindFail, and
        // both of them dismiss this dialog.
        NormalDialog.getInstance().showWaitingDialog(CloudStorageSetActivity.this, getString(R.string.dialog_loading_unbinding), true);
        myCloudStoragePkgPresenter.cloudStoragePkgUnbindDevice(vasPackageInfo.getDevice_id());
    }

    @Override
    public void cloudStoragePkgUnbindSuccess(String mesg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.unbind_success);
        // RESULT_OK tells a caller that started this screen for a result that a package changed.
        // Finishing drops the list, which is now out of date.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void cloudStoragePkgUnbindFail(String mesg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // A message from the server is preferred; an empty or null message falls back to the
        // generic failure text.
        if (!TextUtils.isEmpty(mesg)) {
            ToastUtil.showShort(mesg);
        } else {
            ToastUtil.showShort(R.string.unbind_fail);
        }
    }

    private void aliCloudStoragePkgEnable(VasListResponse.VasPackageInfo vasPackageInfo) {
        // Enabling sends both the device id and the subscribe id.
        myCloudStoragePkgPresenter.aliCloudStoragePkgEnable(vasPackageInfo.getDevice_id(), vasPackageInfo.getSubscribe_id());
    }

    @Override
    public void aliCloudStoragePkgEnableSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.set_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void aliCloudStoragePkgEnableFail(String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // The presenter's message is not shown here; the generic set_fail text is always used.
        ToastUtil.showShort(R.string.set_fail);
    }

    private void payCallPhoneUnbind(VasListResponse.VasPackageInfo vasPackageInfo) {
        // Sends the device id and the subscribe id; the result comes back in
        // callPhoneUnbindSuccess or callPhoneUnbindFail.
        myCloudStoragePkgPresenter.payCallPhoneUnbind(vasPackageInfo.getDevice_id(), vasPackageInfo.getSubscribe_id());
    }

    @Override
    public void callPhoneUnbindSuccess(String mesg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.unbind_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void callPhoneUnbindFail(String mesg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(mesg)) {
            ToastUtil.showShort(mesg);
        } else {
            ToastUtil.showShort(R.string.unbind_fail);
        }
    }

    private void aiBigModelUnbind(VasListResponse.VasPackageInfo vasPackageInfo){
        // Sends only the device id; the result comes back in aiBigModelUnbindSuccess or
        // aiBigModelUnbindFail.
        myCloudStoragePkgPresenter.aiBigModelUnbind(vasPackageInfo.getDevice_id());
    }

    @Override
    public void aiBigModelUnbindSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.unbind_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void aiBigModelUnbindFail(String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(msg);
        } else {
            ToastUtil.showShort(R.string.unbind_fail);
        }
    }

    private void tweCallUnbind(VasListResponse.VasPackageInfo vasPackageInfo){
        // Unlike the other unbinds, this one also sends vas_pkg_id along with the device id and
        // the subscribe id.
        myCloudStoragePkgPresenter.tweCallUnbind(vasPackageInfo.getDevice_id(),vasPackageInfo.getSubscribe_id(),vasPackageInfo.getVas_pkg_id());
    }

    @Override
    public void tweCallUnbindSuccess(String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.unbind_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void tweCallUnbindFail(String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showShort(msg);
        } else {
            ToastUtil.showShort(R.string.unbind_fail);
        }
    }
}
