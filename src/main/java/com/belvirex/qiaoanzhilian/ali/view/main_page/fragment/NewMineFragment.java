/*
 * A "mine" (personal account) tab fragment. It shows a masked phone number, a device count and a
 * grid of the value-added services the user's devices support, and sends each tap to a screen or
 * web page while reporting a "me" analytics event. On resume it asks MinePresenterImpl for the
 * supported services and all device ids, and the presenter calls back into the MineFragmentView
 * methods. Some entries first fetch a page URL from the server in getUrl and then open
 * RepairActivity with a JSON header built by getToH5Json. The service grid shows at most four
 * items until the arrow toggles the overflow list in or out.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.biz_am.lenovo.LenovoSdkHelper;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.js.PassToJsPayResultBean;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.ItemMarginDecoration;
import com.belvirex.lib_common_ui.OnlineCustomView;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.original.constant.Constants;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeviceSupportVas;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.MoreSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.adapter.MineServiceAdapter;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.KfUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.TestEnvironmentActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter.MinePresenterControl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter.MinePresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudStorageSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.CloudVideoBackupDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.PersonalInformationActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.RepairActivity;
import com.belvirex.sdk.http.MYNetworkService;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.moor.imkf.utils.MoorUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMineFragment extends BaseFragment implements View.OnClickListener, MinePresenterControl.MineFragmentView {

    /**
     * Log tag used by the failure callback and the help-page URL log.
     */
    private String TAG = "NewMineFragment";

    /**
     * Video-VIP card. onResume shows it only while the shared device count is zero.
     */
    private ConstraintLayout cl_video_vip;
    private TextView tv_device_count;
    private TextView tvAccountName;
    private ImageView iv_show_all_service;
    private LinearLayout ll_add_service;

    private RecyclerView recyclerView;

    private MineServiceAdapter serviceAdapter;

    private MinePresenterImpl mMinePresenterImpl;

    /**
     * Device ids from the last getAllDeviceSuccess call. It stays null until that callback
     * arrives, so the package entry may pass a null list before then.
     */
    private List<String> mDeviceList;

    /**
     * Supported services beyond the first four. They are appended to the grid only while it is
     * expanded.
     */
    private ArrayList<DeviceSupportVas.Vas> mTemVasList = new ArrayList<>();
    /**
     * The first four supported services, which is the collapsed grid content. The adapter is given
     * a copy, so clearing the adapter's data on collapse leaves this list intact.
     */
    private ArrayList<DeviceSupportVas.Vas> vasList = new ArrayList<>();
    /**
     * True while the grid also shows mTemVasList. Each arrow tap flips it and picks the arrow
     * icon.
     */
    private boolean isExpansion = false;
    private LinearLayout ll_device;


    /**
     * Needs tvAccountName, so it runs after initView. It also creates the presenter, which
     * onResume and the click handlers need.
     */
    private void initData() {
        if (Constants.SUPPORT_CUSTOMER_SERVICE) {
            KfUtil.getInstance().initKfHelper();
        }

        String phone = AccountManager.getPhone();
        // A null or empty phone goes to setText unchanged, and a phone of seven characters or
        // fewer is shown unmasked.
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the first three and last four characters around four asterisks. For example,
            // "12345678901" becomes "123****8901". An 8-character value such as "12345678" gives
            // "123****5678", where the kept parts overlap in the original.
            if (phone.length() > 7) {
                StringBuilder stringBuilder = new StringBuilder();
                int beginIndex = 0;
                int endIndex = 3;
                String start = phone.substring(beginIndex, endIndex);
                stringBuilder.append(start);
                stringBuilder.append("****");

                beginIndex = phone.length() - 4;
                endIndex = phone.length();
                String end = phone.substring(beginIndex, endIndex);
                stringBuilder.append(end);
                phone = stringBuilder.toString();
            }
        }
        tvAccountName.setText(phone);
        mMinePresenterImpl = new MinePresenterImpl(this);
    }

    private void initView(View mRootView) {
        cl_video_vip = mRootView.findViewById(R.id.cl_video_vip);
        tv_device_count = mRootView.findViewById(R.id.tv_device_count);
        tvAccountName = mRootView.findViewById(R.id.tv_account_name);
        ll_device = mRootView.findViewById(R.id.ll_device);

        tvAccountName.setOnClickListener(this);
        mRootView.findViewById(R.id.cl_coupons).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_package).setOnClickListener(this);
        mRootView.findViewById(R.id.rl_cloud_storage_favorites).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_local_file).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_client).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_help).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_repair_service).setOnClickListener(this);
        mRootView.findViewById(R.id.ll_more_set).setOnClickListener(this);
        mRootView.findViewById(R.id.iv_set).setOnClickListener(this);
        cl_video_vip.setOnClickListener(this);

        iv_show_all_service = mRootView.findViewById(R.id.iv_show_all_service);
        iv_show_all_service.setOnClickListener(this);
        ll_add_service = mRootView.findViewById(R.id.ll_add_service);

        recyclerView = mRootView.findViewById(R.id.rv_service);
        /**锁定不允许滑动*/
        final StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                /**锁定不允许滑动*/
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new ItemMarginDecoration(CommonUtil.dp2px(4.0F), CommonUtil.dp2px(4.0F), CommonUtil.dp2px(4.0F), CommonUtil.dp2px(4.0F)));
        serviceAdapter = new MineServiceAdapter();
        recyclerView.setAdapter(serviceAdapter);

        // Opens the tapped service through the presenter, using its type and vasType, and then
        // logs an event whose name comes from the service type.
        serviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                DeviceSupportVas.Vas vas = serviceAdapter.getData().get(position);
                mMinePresenterImpl.getUrl(getContext(), vas.getType(), vas.getVasType());

                String name = "";
                switch (vas.getType()) {
                    case "cloud_storage": {
                        name = "me_cloud_storage";
                        break;
                    }
                    case "4g_flow": {
                        name = "me_4g_traffic";
                        break;
                    }
                    case "ai_analysis": {
                        name = "me_ai_intelligent";
                        break;
                    }
                    case "wechat_video_call": {
                        name = "me_twecall";
                        break;
                    }
                    case "call_reminder": {
                        name = "me_call";
                        break;
                    }
                    // Both "video_vip" and any type not listed above are reported as the video-VIP
                    // event.
                    case "video_vip":
                    default: {
                        name = "me_video_vip";
                        break;
                    }
                }
                MainEventClsLogger.reportEvent("2", name, "me");
            }
        });

        // The online-customer view opens the same chat entry that KfUtil provides for the
        // online-service id in onClick.
        OnlineCustomView oc_online_customer = mRootView.findViewById(R.id.oc_online_customer);
        oc_online_customer.setOnJumpToOnlineServerListener(() -> {
            //在线客服
            KfUtil.getInstance().initChart();
        });

        // This local shadows the LinearLayout field of the same name and is cast to
        // QMUILinearLayout so it gets the shared 14 dp corner radius, 8 dp shadow and 0.15 shadow
        // alpha.
        QMUILinearLayout ll_function = mRootView.findViewById(R.id.ll_function);
        QMUILinearLayout ll_service_top = mRootView.findViewById(R.id.ll_service_top);
        QMUILinearLayout ll_add_service = mRootView.findViewById(R.id.ll_add_service);
        int radius = QMUIDisplayHelper.dp2px(getmActivity(), 14);
        int shadow = QMUIDisplayHelper.dp2px(getmActivity(), 8);
        float alpha = 0.15f;
        ll_function.setRadiusAndShadow(radius, shadow, alpha);
        ll_service_top.setRadiusAndShadow(radius, shadow, alpha);
        ll_add_service.setRadiusAndShadow(radius, shadow, alpha);
    }

    /**
     * Each branch reports an analytics event with category "2" and page "me". The branches that
     * fetch a URL first check network connectivity and show a toast instead when offline.
     */
    @Override
    public void onClick(View v) {
        Bundle mVasProvisionModelBundle;
        switch (v.getId()) {
            case R.id.ll_package: {
                // 套餐
                Intent mIntent = new Intent(getmActivity(), CloudStorageSetActivity.class);
                mIntent.putStringArrayListExtra("device_list", (ArrayList<String>) mDeviceList);
                getmActivity().startActivityForResult(mIntent, 4);
                MainEventClsLogger.reportEvent("2", "me_package", "me");
                break;
            }
            case R.id.cl_coupons:
                // 优惠
                mVasProvisionModelBundle = VasProvisionModelImpl.getBundle(null, "", "0", "", "");
                Intent couponsIntent = new Intent(getContext(), CloudToH5Activity.class);
                mVasProvisionModelBundle.putBoolean(CloudToH5Activity.IS_MY_COUPONS, true);
                mVasProvisionModelBundle.putString("page_url", PayConstant.getCouponsUrl());
                mVasProvisionModelBundle.putString("page_name", getContext().getPackageName());
                mVasProvisionModelBundle.putString("page_title", getResources().getString(R.string.my_coupons));
                couponsIntent.putExtras(mVasProvisionModelBundle);
                startActivity(couponsIntent);
                MainEventClsLogger.reportEvent("2", "me_discounts", "me");
                break;
            case R.id.iv_set:
                //设置
            case R.id.ll_more_set:
                startActivity(new Intent(getContext(), MoreSettingActivity.class));
                MainEventClsLogger.reportEvent("2", "me_settings", "me");
                break;

            case R.id.ll_repair_service:
                //我的报修
                MainEventClsLogger.reportEvent("2", "me_maintain", "me");
                if (!MoorUtils.isNetWorkConnected(getmActivity())) {
                    Toast.makeText(getmActivity(), getString(R.string.ykfsdk_notnetwork), Toast.LENGTH_SHORT).show();
                } else {
                    // Arguments are extra "1", request type "-1" (so htmlType=1 is sent) and
                    // branch selector "1", which in onSuccess opens the returned page with its
                    // title.
                    getUrl("1", "-1", "1");
                }
                break;
            case R.id.ll_local_file:
                //本地文件
                startActivity(new Intent(getmActivity(), LocalVideoActivity.class));
                MainEventClsLogger.reportEvent("2", "me_files", "me");
                break;
            case R.id.ll_online_server:
                //在线客服
                KfUtil.getInstance().initChart();
                MainEventClsLogger.reportEvent("2", "me_service", "me");
                break;
            case R.id.ll_client:
                MainEventClsLogger.reportEvent("2", "me_pc", "me");
                if (!MoorUtils.isNetWorkConnected(getmActivity())) {
                    Toast.makeText(getmActivity(), getString(R.string.ykfsdk_notnetwork), Toast.LENGTH_SHORT).show();
                } else {
                    // Request type "-2" sends app_version instead of htmlType. Selector "3" opens
                    // the page through the RepairActivity overload that takes a Boolean.FALSE
                    // flag.
                    getUrl("1", "-2", "3");
                }
                break;
            case R.id.ll_help:
                //帮助与反馈
                MainEventClsLogger.reportEvent("2", "me_help_feedback", "me");
                if (!MoorUtils.isNetWorkConnected(getmActivity())) {
                    Toast.makeText(getmActivity(), getString(R.string.ykfsdk_notnetwork), Toast.LENGTH_SHORT).show();
                } else {
                    // Two package checks pick a fixed help address or a common-problem page. Every
                    // other package asks the server for the help URL with selector "2".
                    if (CommonManager.isLenovoApp(getmActivity().getPackageName())) {
                        RepairActivity.startWith(getmActivity(), "https://help.example/", getResources().getString(R.string.help_feedback), getToH5Json(), Boolean.FALSE, true);
                    } else if (CommonManager.isMiaoyanjingling(getmActivity().getPackageName())) {
                        Intent intent = new Intent(getmActivity(), CommonProblemActvity.class);
                        intent.putExtra("url", CommonConstant.NORMAL_QUESTION_MAO_YAN_URL);
                        intent.putExtra("title", getResources().getString(R.string.common_problem));
                        startActivity(intent);
                    } else {
                        getUrl("1", "-1", "2");
                    }
                }
                break;

            case R.id.cl_video_vip: {
                mMinePresenterImpl.getUrl(getContext(), "video_vip", "13");
                MainEventClsLogger.reportEvent("2", "me_video_vip", "me");
                break;
            }
            // Expanding appends the overflow services to the grid. Collapsing clears the adapter
            // data and restores only the first four.
            case R.id.iv_show_all_service: {
                if (isExpansion) {
                    serviceAdapter.getData().clear();
                    serviceAdapter.addData(vasList);
                } else {
                    serviceAdapter.addData(mTemVasList);
                }
                isExpansion = !isExpansion;
                iv_show_all_service.setImageResource(isExpansion ? R.mipmap.icon_top_arrow : R.mipmap.icon_bottom_arrow);
                serviceAdapter.notifyDataSetChanged();
                break;
            }
            case R.id.rl_cloud_storage_favorites://跳转云存收藏
                startActivity(new Intent(getmActivity(), CloudVideoBackupDeviceListActivity.class));
                MainEventClsLogger.reportEvent("2", "me_favorite", "me");
                break;

            // For one branded package this goes to the SDK account manager when logged in,
            // otherwise to the login flow. All other packages open the personal-information
            // screen.
            case R.id.tv_account_name: {//个人信息
                if (CommonManager.isLenovoApp(getmActivity().getPackageName())) {
                    if (LenovoSdkHelper.isLogin(getmActivity())) {
                        LenovoSdkHelper.showAccountManage(getmActivity());
                    } else {
                        tokenErrorToLogin();
                    }
                } else {
                    startActivity(new Intent(getmActivity(), PersonalInformationActivity.class));
                }
                MainEventClsLogger.reportEvent("2", "me_data", "me");
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView must run before initData because initData writes to tvAccountName.
        View mRootView = inflater.inflate(R.layout.fragment_new_mine, container, false);
        initView(mRootView);
        initData();
        return mRootView;
    }

    /**
     * Builds the JSON handed to web pages. It contains a header with sequence number, token, user
     * id, app id, client version, phone model, OS type and language, plus app version code, system
     * version, phone model and the main server URL, serialized with Gson.
     */
    private String getToH5Json() {

        PassToJsPayResultBean jsPayResultBean = new PassToJsPayResultBean();

        PassToJsPayResultBean.HeaderBean mPassToJsPayHeaderBean = new PassToJsPayResultBean.HeaderBean();
        mPassToJsPayHeaderBean.setSeqno(CommonUtil.getSeqno());
        mPassToJsPayHeaderBean.setToken(AccountManager.getToken());
        mPassToJsPayHeaderBean.setUser_id(AccountManager.getUserId());
        mPassToJsPayHeaderBean.setPackage_name(CommonManager.sAppId);
        mPassToJsPayHeaderBean.setClient_version(AppUtil.getAppVersionName());
        mPassToJsPayHeaderBean.setPhone_model(Build.MODEL);
        mPassToJsPayHeaderBean.setPhone_os_type("Android");
        mPassToJsPayHeaderBean.setLanguage(CommonUtil.getLanguge());

        jsPayResultBean.setHeader(mPassToJsPayHeaderBean);

        jsPayResultBean.setApp_version(AppUtil.getAppVersionCode());
        jsPayResultBean.setSystem_version(AppUtil.getSystemVersion());
        jsPayResultBean.setPhone_model(Build.MODEL);

        jsPayResultBean.setServiceUrl(MYNetworkService.INSTANCE.getMainServerUrl());

        Gson mGson = new Gson();
        String mPassToJs = mGson.toJson(jsPayResultBean);

        LogUtil.i(mPassToJs);
        return mPassToJs;
    }

    @Override
    public void onResume() {
        super.onResume();
        // HomeFragment.mDeviceCount is a static shared with the home tab. It is read on every
        // resume, so the card and count follow changes made there.
        if (HomeFragment.mDeviceCount == 0) {
            cl_video_vip.setVisibility(View.VISIBLE);
        } else {
            cl_video_vip.setVisibility(View.GONE);
        }
        tv_device_count.setText(HomeFragment.mDeviceCount + "台");

        // Both requests are repeated on every resume. Their results come back through
        // getDeviceSupportVasSuccess and getAllDeviceSuccess/getAllDeviceFail.
        mMinePresenterImpl.getUserDeviceSupportVas();
        mMinePresenterImpl.queryUserAllDeviceId();
    }

    /**
     * 打开测试页
     */
    private void openTestEnvironment(View mView) {
        TestEnvironmentActivity.start(getmActivity());
    }

    /**
     * A null result is replaced by an empty list, so later code sees either a list or, before any
     * callback, null.
     */
    @Override
    public void getAllDeviceSuccess(List<String> list) {
        this.mDeviceList = list;
        if (mDeviceList == null) {
            mDeviceList = new ArrayList<>();
        }
    }

    @Override
    public void getAllDeviceFail() {
        LogUtil.e(TAG, "获取数据失败！");
    }

    /**
     * The type argument is sent as the server's vas_type field and also decides which extra field
     * is added. The vas_type argument is not sent; it only chooses how onSuccess opens the page.
     */
    private void getUrl(String extra, String type, String vas_type) {
        Map<String, Object> mParams = new HashMap<>();
        mParams.put("header", HeaderHelper.getV3Header2());
        // "-1" adds htmlType from extra, "-2" adds the app version name, and any other type adds
        // neither.
        if (type.equals("-1")) {
            mParams.put("htmlType", extra);
        } else if (type.equals("-2")) {
            mParams.put("app_version", AppUtil.getAppVersionName());
        }
        mParams.put("phone_model", AppUtil.getPhoneModel());
        mParams.put("system_version", AppUtil.getSystemVersion());
        mParams.put("vas_type", type);
        LogUtil.i(mParams.toString());
        RxRequestUtils.request(RequestUtils.<CloudApiV2>createMainApi(CloudApiV2.class).checkVasPage(RequestUtils.createRequestBody(mParams)), new DefaultRequestListener<BaseResponseV2<VasPageRespone>>() {
            @Override
            public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                super.onError(errorCode, errorMessage);
                // The error code "E_000_003" sends the user to login. Every other error shows a
                // generic try-again toast.
                if ("E_000_003".equals(errorCode)) {
                    tokenErrorToLogin();
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.date_error_try_again_later));
                }
            }

            @Override
            public void onSuccess(BaseResponseV2<VasPageRespone> bean) {
                String page_url = bean.getBody_info().getPage_url();
                String title = bean.getBody_info().getTitle();
                // An empty page URL opens nothing and shows no message.
                if (!TextUtils.isEmpty(page_url)) {
                    if (vas_type.equals("2")) {
                        int index = page_url.lastIndexOf("com/");
                        String base_url = page_url.substring(0, index + 3);
                        String problem_url = base_url + CommonManager.getCommonProblemUrl();
                        Log.e(TAG, "baseUrl:" + base_url + "  problemUrl:" + problem_url);
                        RepairActivity.startWith(getmActivity(), problem_url, getResources().getString(R.string.help_feedback), getToH5Json(), Boolean.TRUE, true, 1);
                    } else {
                        if (vas_type.equals("3")) {
                            RepairActivity.startWith(getmActivity(), page_url, title, getToH5Json(), Boolean.FALSE);
                        } else {
                            RepairActivity.startWith(getmActivity(), page_url, title, getToH5Json());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getDeviceSupportVasSuccess(List<DeviceSupportVas.Vas> mVasList) {
        vasList.clear();
        mTemVasList.clear();
        if (mVasList != null && !mVasList.isEmpty()) {
            for (int i = 0; i < mVasList.size(); i++) {
                DeviceSupportVas.Vas vas = mVasList.get(i);
                if (vas.isSupport()) {
                    /**只取前4个显示，多出的放到mTemVasList里*/
                    if (vasList.size() < 4) {
                        vasList.add(vas);
                    } else {
                        mTemVasList.add(vas);
                    }
                }
            }

            // If none of the returned services is supported, the whole service panel is hidden,
            // just as for a null or empty list.
            if (vasList.isEmpty()) {
                ll_add_service.setVisibility(View.GONE);
            } else {
                ll_add_service.setVisibility(View.VISIBLE);
                // Passes a copy so the collapse branch in onClick, which clears the adapter's
                // data, cannot empty vasList.
                serviceAdapter.setNewData(new ArrayList<>(vasList));
                serviceAdapter.notifyDataSetChanged();

                // The arrow is shown only when there are more than four supported services to
                // reveal.
                if (mTemVasList.isEmpty()) {
                    iv_show_all_service.setVisibility(View.GONE);
                } else {
                    iv_show_all_service.setVisibility(View.VISIBLE);
                }
            }
        } else {
            ll_add_service.setVisibility(View.GONE);
        }
    }
}
