/*
 * Shows a paged, pull-to-refresh list of devices that a purchased package can be bound to, lets
 * the user check one row, and sends the bind request through one of several presenters. The
 * launching intent supplies either a value-added package or a flow package, plus a pkg_type code.
 * parseIntent must run before initView and requestDeviceList because both branch on those fields.
 * Each page from CloudDevicePresenterImpl is added to mDeviceList, which the adapter shares, and
 * checkListSize switches between the list and the empty view. Most bind successes show a toast and
 * reopen the main device list with CLEAR_TOP and an "OnRefresh" extra; failures show a toast.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_vas.adapter.CloudListAdapter;
import com.belvirex.biz_vas.bean.CloudComboResponse;
import com.belvirex.biz_vas.bean.VasListResponse;
import com.belvirex.biz_vas.callback.ProbationView;
import com.belvirex.biz_vas.flow_card.FlowCardSecretExchangePresenter;
import com.belvirex.biz_vas.flow_card.FlowCardSecretExchangePresenterImpl;
import com.belvirex.biz_vas.flow_card.FlowCardSecretPkgUseView;
import com.belvirex.biz_vas.flow_card.MyFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.MyFlowPkgPresenterImpl;
import com.belvirex.common.CommonManager;
import com.belvirex.common.callback.OnCloudBindForDeviceList;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.MyCloudStoragePkgPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.ProbationPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ali.weight.RefreshUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.v3.GetFcFlowPkgResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks of each presenter it builds, so the result of every bind route and
 * every list page comes back to this activity.
 */
public class CloudDeviceListActivity extends BelvirexBaseActivity implements ProbationView, MyCloudStoragePkgPresenterImpl.AliCloudStoragePkgOpenCallBack, MyCloudStoragePkgPresenterImpl.AliCloudStoragePkgEnableCallBack, FlowCardSecretPkgUseView, CloudDevicePresenterControl.CloudDeviceView, RefreshUtil.RefreshListener, MyCloudStoragePkgPresenterImpl.AiBigModelBindCallBack {

    private String TAG = "CloudDeviceListActivity";

    /**
     * Read from the "VasPackageInfo" extra; it is null when the screen is opened for a flow
     * package only.
     */
    private VasListResponse.VasPackageInfo mVasPackageInfo;
    /**
     * Defaults to -1 when the extra is missing, which matches none of the three constants below,
     * so no prompt is set and the footer click does nothing past the selection check.
     */
    private int pkg_type;
    /**
     * Read from the "FcUserPkgInfo" extra; it may be null when a value-added package is passed
     * instead.
     */
    private GetFcFlowPkgResponse.FcUserPkgInfo flowPkgInfo;
    public static final int PKG_TYPE_CLOUD_STORAGE = 1;
    public static final int PKG_TYPE_FLOW = 2;
    public static final int PKG_TYPE_AI_BIGMODEL = 3;

    @BindView(R.id.title_tv)
    public TextView mTitle;

    @BindView(R.id.cloud_device_list_network_error)
    public RelativeLayout rl_internet_error;
    @BindView(R.id.cloud_device_list_data_error)
    public RelativeLayout rl_data_error;

    private FlowCardSecretExchangePresenter mFlowCardSecretExchangePresenter;
    private MyCloudStoragePkgPresenterImpl myCloudStoragePkgPresenter;
    private MyFlowPkgPresenter myFlowPkgPresenter;
    private CloudDevicePresenterImpl mCloudDevicePresenterImpl;

    @BindView(R.id.tv_data_retry)
    public TextView tv_data_error;

    public ImageView iv_data_error;
    public ListView lv_cloud_device_list;
    public TextView tv_cloud_device_foot;
    public SuperSwipeRefreshLayout mSwipeRefreshLayout;
    public TextView tx_select_device_prompt;

    /**
     * The same list object is handed to the adapter, and each row's check flag is the selection
     * state; a refresh clears it and a load-more appends to it.
     */
    public List<CloudComboResponse.DataBean.RowsBean> mDeviceList = new ArrayList<>();

    private CloudListAdapter mAdapter;

    /**
     * Static, so it outlives any one instance; onBindSuccess only refreshes, notifies and
     * navigates when this has been registered.
     */
    public static OnBindResult mOnBindResult;

    /**
     * Called with the bound device id and true after a successful cloud bind, but only inside the
     * branch where mOnBindResult is set.
     */
    public static OnCloudBindForDeviceList onBindResultForDeviceList;

    public interface OnBindResult{
        void onSuccessFresh();
    }

    public static void registerFreshListener(OnBindResult listener) {
        mOnBindResult = listener;
    }

    public static void registerBindForDeviceListener(OnCloudBindForDeviceList listener) {
        onBindResultForDeviceList = listener;
    }

    /**
     * Id of the device in the latest cloud or AI bind attempt; onBindSuccess reads it to find the
     * device and to notify listeners.
     */
    private String deviceId;

    /**
     * Paging cursor from the last page: null asks for the first page in requestDeviceList, and in
     * onLoadMore it means there is nothing more to load.
     */
    public String nextStartRowKey = null;

    /**
     * Returns true and shows the list, prompt and footer when rows exist; otherwise it shows the
     * empty view and returns false. It touches no views once the activity is finishing or
     * destroyed.
     */
    private boolean checkListSize(){

        if (!CloudDeviceListActivity.this.isFinishing() && !CloudDeviceListActivity.this.isDestroyed()){
            if(!mDeviceList.isEmpty()){
                lv_cloud_device_list.setVisibility(View.VISIBLE);
                rl_data_error.setVisibility(View.GONE);

                tx_select_device_prompt.setVisibility(View.VISIBLE);
                tv_cloud_device_foot.setVisibility(View.VISIBLE);

                return true;
            }else{
                lv_cloud_device_list.setVisibility(View.GONE);
                rl_data_error.setVisibility(View.VISIBLE);

                tx_select_device_prompt.setVisibility(View.GONE);
                tv_cloud_device_foot.setVisibility(View.GONE);
            }
        }

        return false;
    }


    /**
     * RefreshUtil gets this activity as its RefreshListener and builds the header and footer views
     * for pull-to-refresh and push-to-load-more. onViewCreated calls this after the first request.
     */
    private void initRecyclerView() {
        RefreshUtil refreshUtil = new RefreshUtil(this, this);
        mSwipeRefreshLayout.setHeaderView(refreshUtil.createHeaderView()); // add headerView
        mSwipeRefreshLayout.setOnPullRefreshListener(refreshUtil.mOnRefreshListener);
        mSwipeRefreshLayout.setFooterView(refreshUtil.createFooterView());
        mSwipeRefreshLayout.setOnPushLoadMoreListener(refreshUtil.onPushLoadMoreListener);
    }

    /**
     * Finds the views not bound by annotation and builds the presenters; requestDeviceList relies
     * on mCloudDevicePresenterImpl existing, so this must run first.
     */
    private void initView() {

        tx_select_device_prompt = findViewById(R.id.tx_select_device_prompt);
        iv_data_error = findViewById(R.id.iv_data_error);

        lv_cloud_device_list = findViewById(R.id.lv_cloud_device_list);

        tv_cloud_device_foot = findViewById(R.id.tv_cloud_device_foot);
        tv_cloud_device_foot.setSelected(true);
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_device_list);

        myCloudStoragePkgPresenter = new MyCloudStoragePkgPresenterImpl(this, this, this);
        mFlowCardSecretExchangePresenter = new FlowCardSecretExchangePresenterImpl(this);
        myFlowPkgPresenter = new MyFlowPkgPresenterImpl();
        mCloudDevicePresenterImpl = new CloudDevicePresenterImpl(this);

        mTitle.setText(getResources().getString(R.string.my_package));

        // The prompt text depends on pkg_type; a cloud package whose vas type is "22" gets its own
        // prompt in place of the cloud prompt.
        if (pkg_type == PKG_TYPE_CLOUD_STORAGE) {
            tx_select_device_prompt.setText(R.string.please_select_cloud_device);
            if (mVasPackageInfo != null) {
                if ("22".equals(mVasPackageInfo.getVas_type())) {
                    tx_select_device_prompt.setText(R.string.please_select_twecall_pkg_device);
                }
            }
        } else if (pkg_type == PKG_TYPE_FLOW) {
            tx_select_device_prompt.setText(R.string.please_select_flow_pkg_device);
        } else if(pkg_type == PKG_TYPE_AI_BIGMODEL){
            tx_select_device_prompt.setText(R.string.please_select_ai_bigmodel_device);
        }
        tv_cloud_device_foot = findViewById(R.id.tv_cloud_device_foot);

        tv_data_error.setText(getResources().getString(R.string.cant_use_device));
        iv_data_error.setImageDrawable(getResources().getDrawable(R.drawable.not_device));
        // The footer label is chosen by comparing a platform constant with a fixed package name,
        // or by the camera check in CommonManager.
        if("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)||
                CommonManager.isTCLCamera()){
            tv_cloud_device_foot.setText(getResources().getString(R.string.ok));
        }else {
            tv_cloud_device_foot.setText(getResources().getString(R.string.determine_use));
        }
        // Keeps at most one row checked: the tapped row flips its flag and every other row is
        // cleared, so tapping the checked row again leaves none checked.
        lv_cloud_device_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < mDeviceList.size(); i++) {
                    if (i == position) {
                        mDeviceList.get(i).setCheck(!mDeviceList.get(i).isCheck());
                    } else {
                        mDeviceList.get(i).setCheck(false);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        tv_cloud_device_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while no row is checked; the user gets a toast instead.
                if (!isCheck()) {
                    ToastUtil.showToast("\u8bf7\u5148\u9009\u62e9\u8981\u7ed1\u5b9a\u7684\u8bbe\u5907");
                    return;
                }
                for (int i = 0; i < mDeviceList.size(); i++) {
                    if (mDeviceList.get(i).isCheck()) {
                        CloudComboResponse.DataBean.RowsBean rowsBean = mDeviceList.get(i);
                        if (pkg_type == PKG_TYPE_CLOUD_STORAGE) {
                            // Vas types 4, 0, 15, 6 and 22 go through the cloud bind path below;
                            // any other vas type is sent to the flow-card secret exchange
                            // presenter.
                            if ("4".equals(mVasPackageInfo.getVas_type()) ||
                                    "0".equals(mVasPackageInfo.getVas_type()) ||
                                    "15".equals(mVasPackageInfo.getVas_type()) ||
                                    "6".equals(mVasPackageInfo.getVas_type()) ||
                                    "22".equals(mVasPackageInfo.getVas_type())
                            ) {

                                // A row with no device model is skipped silently, before any
                                // waiting dialog appears.
                                if(rowsBean.getDeviceModel() == null){
                                    return;
                                }

                                NormalDialog.getInstance().showWaitingDialog(CloudDeviceListActivity.this, getResources().getString(R.string.dialog_loading_binding), true);
                                // A type "4" package that cannot be transferred and already names
                                // a device is re-enabled on its own device id, not on the checked
                                // row, and the method ends there.
                                if ("4".equals(mVasPackageInfo.getVas_type())) {
                                    if (!mVasPackageInfo.isCanTransfer()) {
                                        if (!TextUtils.isEmpty(mVasPackageInfo.getDevice_id())) {
                                            myCloudStoragePkgPresenter.aliCloudStoragePkgEnable(mVasPackageInfo.getDevice_id(), mVasPackageInfo.getSubscribe_id());
                                            return;
                                        }
                                    }
                                }


                                // The transfer flag only counts for rows that report the platform
                                // flag; for example, platform row plus transferable package gives
                                // true, and any non-platform row gives false.
                                boolean canSwitch = rowsBean.isIsDevAliPlatform()?mVasPackageInfo.isCanTransfer():false;
                                ProbationPresenterImpl probationPresenterImpl = new ProbationPresenterImpl(CloudDeviceListActivity.this);
                                // The result comes back through the ProbationView callbacks of
                                // this activity: onBindSuccess, onBindResultOther or onBindFailed.
                                probationPresenterImpl.onBindCloud(CloudDeviceListActivity.this,
                                        rowsBean.getDeviceId(),
                                        mVasPackageInfo.getSubscribe_id(), "true"
                                        ,canSwitch);

                                // Set after onBindCloud is called; onBindSuccess later reads this
                                // value.
                                deviceId = rowsBean.getDeviceId();
                            } else {
                                NormalDialog.getInstance().showWaitingDialog(CloudDeviceListActivity.this, getResources().getString(R.string.dialog_loading_binding), true);
                                mFlowCardSecretExchangePresenter.useFlowCardPkg(rowsBean.getDeviceId(), mVasPackageInfo.getSubscribe_id());
                            }
                        } else if (pkg_type == PKG_TYPE_FLOW) {
                            NormalDialog.getInstance().showWaitingDialog(CloudDeviceListActivity.this, getResources().getString(R.string.dialog_loading_binding), true);
                            // Uses the flow package id, and the result returns through
                            // flowPkgCallBack instead of an interface method of this activity.
                            myFlowPkgPresenter.useFlowPkg(rowsBean.getDeviceId(), flowPkgInfo.getPkg_id(), flowPkgCallBack);
                        }else if(pkg_type == PKG_TYPE_AI_BIGMODEL){
                            if(rowsBean.getDeviceModel() == null){
                                return;
                            }
                            NormalDialog.getInstance().showWaitingDialog(CloudDeviceListActivity.this, getResources().getString(R.string.dialog_loading_binding), true);
                            deviceId = rowsBean.getDeviceId();
                            // A type-18 package with a device id is bound to the picked device,
                            // whether or not it may be transferred.
                            if ("18".equals(mVasPackageInfo.getVas_type())) {
                                if (!TextUtils.isEmpty(deviceId)) {
                                    // The last argument is "0" when is_free equals 1 and "1" for
                                    // any other value. A type-18 package with an empty device id
                                    // gets no call, so the waiting dialog stays open.
                                    myCloudStoragePkgPresenter.aiBigModelBind(deviceId,mVasPackageInfo.getSubscribe_id(),(mVasPackageInfo.getIs_free() == 1)?"0":"1");
                                    return;
                                }
                            }
                        }

                    }
                }
            }
        });

        // Built after the listeners; it shares mDeviceList, so later changes to the list reach it
        // through setData or notifyDataSetChanged.
        mAdapter = new CloudListAdapter(mDeviceList, this);
        lv_cloud_device_list.setAdapter(mAdapter);
    }

    /**
     * Scans every row and returns true if any row is checked; an empty list gives false.
     */
    private boolean isCheck() {

        boolean checked = false;
        for (CloudComboResponse.DataBean.RowsBean rowsBean : mDeviceList) {

            if (rowsBean.isCheck()) {
                checked = true;
            }

        }

        return checked;
    }

    /**
     * Reads the two package extras and the type code, then logs them as JSON with Gson; a missing
     * extra logs as null.
     */
    private void parseIntent(){

        Intent intent = getIntent();

        mVasPackageInfo = (VasListResponse.VasPackageInfo) intent.getSerializableExtra("VasPackageInfo");
        pkg_type = intent.getIntExtra("pkg_type",-1);

        flowPkgInfo = (GetFcFlowPkgResponse.FcUserPkgInfo) intent.getSerializableExtra("FcUserPkgInfo");

        LogUtil.i(TAG,"pkg_type = " + pkg_type);
        LogUtil.i(TAG,"flowPkgInfo = " + new Gson().toJson(flowPkgInfo));
        LogUtil.i(TAG,"mVasPackageInfo = " + new Gson().toJson(mVasPackageInfo));
    }

    @OnClick(R.id.back_tv)
    public void onClickBack() {
        finish();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cloud_device_list;
    }

    /**
     * The order matters: the intent fields feed initView, and initView creates the presenter that
     * requestDeviceList uses.
     */
    @Override
    public void onViewCreated() {
        super.onViewCreated();
        parseIntent();
        initView();
        requestDeviceList();
        initRecyclerView();

    }

    /**
     * The result is posted to the UI thread before any view or dialog is touched. Apart from the
     * toast, the follow-up only runs when mOnBindResult is registered: it triggers that refresh,
     * sets move detection sensitivity to 3 on the bound device, notifies the device-list listener
     * and opens the main list.
     */
    @Override
    public void onBindSuccess(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(message);
                if (mOnBindResult != null) {
                    mOnBindResult.onSuccessFresh();

                    SettingHelp mSettingHelp = new SettingHelp(MainPageHelper.getDeviceInfoById(deviceId));
                    mSettingHelp.setDetectionSensitivity(3, DetectionTypeEnum.MOVE,null);
                    if (onBindResultForDeviceList != null) {
                        onBindResultForDeviceList.onSuccess(deviceId, true);
                    }

                    Intent intent = new Intent(CloudDeviceListActivity.this, NewMainDeviceListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("OnRefresh","OnRefresh");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * A bind that ends neither in success nor in failure only shows the presenter's message and
     * keeps this screen open.
     */
    @Override
    public void onBindResultOther(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The generic data-failure text is shown because this callback carries no message.
     */
    @Override
    public void onBindFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
            }
        });
    }

    /**
     * A token error is handed to the base activity's login handling.
     */
    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }


    /**
     * Unlike the ProbationView callbacks, this one and the later success and failure handlers
     * touch the UI directly, without runOnUiThread.
     */
    @Override
    public void flowCardSecretPkgUseSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.bind_success);
        Intent intent = new Intent(CloudDeviceListActivity.this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh","OnRefresh");
        startActivity(intent);
    }

    /**
     * The two listed error codes both map to the card-type mismatch text; any other code shows the
     * server message, or the generic bind failure text when that message is empty.
     */
    @Override
    public void flowCardSecretPkgUseFail(String code, String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if ("E_006_079".equals(code)
                ||
                "E_006_078".equals(code)){
            ToastUtil.showShort(R.string.current_card_type_not_match);
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.showShort(message);
            } else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }
    }

    /**
     * Success of the open request is handled the same way as the other success paths: toast, then
     * back to the main list marked for refresh.
     */
    @Override
    public void aliCloudStoragePkgOpenSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.bind_success);
        Intent intent = new Intent(CloudDeviceListActivity.this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh","OnRefresh");
        startActivity(intent);
    }

    /**
     * Shows the message from the presenter, or the generic bind failure text when that message is
     * null or empty.
     */
    @Override
    public void aliCloudStoragePkgOpenFail(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(message);
        } else {
            ToastUtil.showShort(R.string.bind_fail);
        }
    }

    /**
     * Reached after the enable call made for a bound, non-transferable type "4" package in the
     * footer handler.
     */
    @Override
    public void aliCloudStoragePkgEnableSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.bind_success);
        Intent intent = new Intent(CloudDeviceListActivity.this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh","OnRefresh");
        startActivity(intent);
    }

    @Override
    public void aliCloudStoragePkgEnableFail(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(message);
        } else {
            ToastUtil.showShort(R.string.bind_fail);
        }
    }

    /**
     * Passed to useFlowPkg by the PKG_TYPE_FLOW branch of the footer handler; both outcomes
     * dismiss the waiting dialog first.
     */
    public MyFlowPkgPresenterImpl.UseFlowPkgCallBack flowPkgCallBack = new MyFlowPkgPresenterImpl.UseFlowPkgCallBack() {

        @Override
        public void useFlowPkgSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.bind_success);
            Intent intent = new Intent(CloudDeviceListActivity.this, NewMainDeviceListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("OnRefresh","OnRefresh");
            startActivity(intent);
        }

        @Override
        public void useFlowPkgFail(String errorMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (!TextUtils.isEmpty(errorMsg)) {
                ToastUtil.showShort(errorMsg);
            } else {
                ToastUtil.showShort(R.string.bind_fail);
            }
        }
    };

    /**
     * Builds the query from whichever package was passed in, giving priority to the value-added
     * package, and sends it with the current cursor. It does nothing when neither package is
     * present.
     */
    private void requestDeviceList(){

        if(mVasPackageInfo != null){

            int vasType ;

            if(!TextUtils.isEmpty(mVasPackageInfo.getVas_type())){
                // Integer.parseInt throws on a non-numeric vas type. An empty type becomes 0, and
                // leading zeros are dropped, so "04" is sent as "4".
                vasType = Integer.parseInt(mVasPackageInfo.getVas_type());
            }else {
                vasType = 0;
            }

            // Free means is_free equals 1; the check below can also set it to true.
            boolean isFree = mVasPackageInfo.getIs_free() == 1;
            LogUtil.i(TAG,"isFree1 = " + isFree);
            // a non-transferable type-4 package already tied to a device is treated as free
            if (mVasPackageInfo.getCan_transfer() != null && mVasPackageInfo.getVas_type() != null) {
                if (!mVasPackageInfo.getCan_transfer().equals("Y")
                        && "4".equals(mVasPackageInfo.getVas_type())
                        && !TextUtils.isEmpty(mVasPackageInfo.getDevice_id())) {

                    LogUtil.i(TAG,"app\u589e\u52a0\u5355\u72ec\u5224\u65ad\u662f\u5426\u514d\u8d39\u903b\u8f91");
                    isFree = true;
                }
            }

            // Taken from the flow package even in this branch, so it is false whenever no flow
            // package was passed.
            boolean isMifi = flowPkgInfo != null && flowPkgInfo.getIs_mifi_pkg() != null && flowPkgInfo.getIs_mifi_pkg().equals("Y");

            LogUtil.i(TAG,"vasType = "+ vasType + " , isFree = " + isFree + " ,isMifi = " + isMifi);

            // The loading view is shown here, and getBindDeviceListSuccess hides it again.
            showLoading();
            mCloudDevicePresenterImpl.queryPkgBindDeviceList(String.valueOf(vasType),isFree, isMifi, mVasPackageInfo.getDevice_id(),nextStartRowKey,mVasPackageInfo.getSubscribe_id());

        }else {

            if(flowPkgInfo == null){
                return;
            }

            // Free when the flow package has no order number, or when its product id is "0" and it
            // already names a device; for example, order "A1", product "0" and device "d9" give
            // true.
            boolean isFree = flowPkgInfo.getOrder_no()==null ||
                    (flowPkgInfo.getProduct_id().equals("0") && !TextUtils.isEmpty(flowPkgInfo.getDevice_id()));

            boolean isMifi = flowPkgInfo != null && flowPkgInfo.getIs_mifi_pkg() != null && flowPkgInfo.getIs_mifi_pkg().equals("Y");

            showLoading();
            // The vas type is null and the subscribe id is empty, because a flow package carries
            // neither.
            mCloudDevicePresenterImpl.queryPkgBindDeviceList(null, isFree, isMifi, flowPkgInfo.getDevice_id(),nextStartRowKey,"");
        }
    }

    /**
     * Appends the page to mDeviceList, clearing it first only when a pull-to-refresh is running,
     * and then updates the empty or list view.
     */
    @Override
    public void getBindDeviceListSuccess(CloudComboResponse.DataBean comboResponse) {

        disMissLoading();

        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
            mDeviceList.clear();
        }
        // Ends any load-more spinner, whether this page came from a load-more or not.
        mSwipeRefreshLayout.setLoadMore(false);

        // A null response leaves both the list and the cursor unchanged, but checkListSize still
        // runs so the view matches the current list.
        if(comboResponse != null){
            nextStartRowKey = comboResponse.getNextStartRowKey();
            mDeviceList.addAll(comboResponse.getRows());
            mAdapter.setData(mDeviceList);
        }

        checkListSize();
    }

    /**
     * Without a value-added package the spinner just stops; otherwise the cursor is reset so
     * requestDeviceList asks for the first page, and getBindDeviceListSuccess clears the old rows.
     */
    @Override
    public void onRefresh() {

        if(mVasPackageInfo == null){

            mSwipeRefreshLayout.setRefreshing(false);

            return;
        }

        mSwipeRefreshLayout.setRefreshing(true);

        nextStartRowKey = null;

        requestDeviceList();
    }

    /**
     * With no cursor left, the spinner stops after 1500 ms and a no-more-data toast appears;
     * otherwise the next page is requested with the stored cursor.
     */
    @Override
    public void onLoadMore(boolean isSlide) {

        if (nextStartRowKey == null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    mSwipeRefreshLayout.setLoadMore(false);
                    ToastUtil.showToast(getResources().getString(R.string.not_more_data));
                }
            }, 1500);
        } else {
            requestDeviceList();
        }

    }

    /**
     * Ends the AI bind started in the footer handler: toast, then back to the main list with the
     * refresh extra.
     */
    @Override
    public void aiBigModelBindSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.bind_success);
        Intent intent = new Intent(CloudDeviceListActivity.this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh","OnRefresh");
        startActivity(intent);
    }

    /**
     * Shows the message from the presenter, or the generic bind failure text when that message is
     * null or empty.
     */
    @Override
    public void aiBigModelBindFail(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(message);
        } else {
            ToastUtil.showShort(R.string.bind_fail);
        }
    }
}
