/*
 * Builds the "mine" tab: it picks a brand-specific layout from package-name flags, wires every
 * menu row to one click handler, shows a masked account name and an unread count for online
 * service, and loads a banner ad. onCreateView computes the brand flags, then runs initView to
 * find views and set visibility, then initData to fill them, so that order matters. Rows for help,
 * repair and the desktop client ask the server for a page through getUrl and open the web page it
 * returns. The cloud-storage row asks the presenter for the user's devices, and its success
 * callback opens the settings screen. onResume reloads the ad only when the stored ad-display
 * switch has changed.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.anythink.banner.api.ATBannerView;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.lenovo.LenovoSdkHelper;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.js.PassToJsPayResultBean;
import com.belvirex.common.bean.v2.pay.VasPageRespone;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.http.HeaderHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.OnlineCustomView;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.api.v2.CloudApiV2;
import com.belvirex.qiaoanzhilian.ali.original.constant.Constants;
import com.belvirex.qiaoanzhilian.ali.view.AboutUsActivity;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.MoreSettingActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.KfUtil;
import com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter.DeviceVasSupportHelper;
import com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter.MinePresenterControl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.mine.presenter.MinePresenterImpl;
import com.belvirex.qiaoanzhilian.databinding.FragmentMineBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.CloudStorageSetActivity;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.CloudVideoBackupDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.PersonalInformationActivity;
import com.belvirex.qiaoanzhilian.ui.activity.personal.RepairActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.NewMessageActivity;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.BaseResponseV2;
import com.moor.imkf.utils.MoorUtils;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.warkiz.widget.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * 类名：MineFragment
 * 功能描述：我的界面
 */

@SuppressLint("CheckResult")
public class MineFragment extends BaseFragment implements View.OnClickListener, MinePresenterControl.MineFragmentView {
    private String TAG = "MineFragment";
    private FragmentMineBinding binding;

    /**
     * Both are assigned in initView, and only one of the two is visible, depending on
     * showMineTopNewPersonInfo().
     */
    public LinearLayout llPersonalInfo, ll_top_personal_info;

    /**
     * These brand flags hold their defaults (isCowelf true, the rest false) only until
     * onCreateView sets them from the package name. initView and onClick read them afterwards.
     */
    private boolean isCowelf = true;
    private boolean isArmySeeCloud = false;
    private boolean isHaoWang = false;
    private boolean isMiaoYan = false;

    private boolean isDeli = false;

    private boolean isTCL = false;
    /**
     * Hidden when the package is one of the two excluded brands, or when online service is not
     * supported.
     */
    private LinearLayout llOnlineServer;

    /**
     * Stays null until initView runs, which is why getUnReadDataForCustom checks it before asking
     * for the unread count.
     */
    private TextView tvUnRead;

    /**
     * Serializes the current session (seqno, token, user id, app id, app version, device model and
     * language) plus the main server URL into JSON. RepairActivity receives this string so the web
     * page can call the backend as the logged-in user.
     */
    private String getToH5Json() {
        PassToJsPayResultBean payResult = new PassToJsPayResultBean();
        PassToJsPayResultBean.HeaderBean header = new PassToJsPayResultBean.HeaderBean();
        header.setSeqno(CommonUtil.getSeqno());
        header.setToken(AccountManager.getToken());
        header.setUser_id(AccountManager.getUserId());
        header.setPackage_name(CommonManager.sAppId);
        header.setClient_version(AppUtil.getAppVersionName());
        header.setPhone_model(Build.MODEL);
        header.setLanguage(CommonUtil.getLanguge());
        payResult.setHeader(header);
        // The service URL is read fresh on each call, so a change of server between clicks is
        // picked up.
        String cloudServerUrl = LiveServiceFactory.getNetworkService().getMainServerUrl();
        payResult.setServiceUrl(cloudServerUrl);
        Gson gson = new Gson();
        return gson.toJson(payResult);
    }

    /**
     * 获取 vas 状态，以供跳转webUrl使用
     * @param htmlType 功能
     * @param vasType 规则
     * @param type 跳转类型
     */
    @SuppressLint("CheckResult")
    private void getUrl(String htmlType, String vasType, String type) {

        // The request body always carries the V3 header, phone model, system version and vas_type.
        // A vasType of "-1" adds htmlType, "-2" adds app_version, and any other value adds
        // neither.
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        if (vasType.equals("-1")) {
            params.put("htmlType", htmlType);
        } else if (vasType.equals("-2")) {
            params.put("app_version", AppUtil.getAppVersionName());
        }
        params.put("phone_model", AppUtil.getPhoneModel());
        params.put("system_version", AppUtil.getSystemVersion());
        params.put("vas_type", vasType);
        LogUtil.i(params.toString());
        // Passing this fragment to the request helper ties the request to this fragment. The
        // listener below handles both outcomes on the UI side.
        RxRequestUtils.request(this,
                RequestUtils.createMainApi(CloudApiV2.class).checkVasPage(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<BaseResponseV2<VasPageRespone>>() {
                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMessage) {
                        super.onError(errorCode, errorMessage);
                        // The token-error code sends the user back to login. Any other error code
                        // only shows a generic retry toast.
                        if ("E_000_003".equals(errorCode)) {
                            tokenErrorToLogin();
                        } else {
                            ToastUtil.showToast(getResources().getString(R.string.date_error_try_again_later));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponseV2<VasPageRespone> baseResponse) {
                        // An empty page_url means nothing opens at all: no toast and no
                        // navigation.
                        String url = baseResponse.getBody_info().getPage_url();
                        String title = baseResponse.getBody_info().getTitle();
                        if (!TextUtils.isEmpty(url)) {
                            // type "2" comes from help and feedback, "3" from the desktop-client
                            // row, and "1" from repair, which falls to the plain overload.
                            if (type.equals("2")) {
                                //获取帮助中心url
                                String commonProblemUrl;
                                // Keeps only the scheme and host of page_url and then appends the
                                // help path. For a url like x.com.cn/a/b, lastIndexOf(".cn/")
                                // points at the dot, and index+3 keeps x.com.cn without the slash.
                                if (url.contains(".com.cn/")) {
                                    //获取.com.cn/的url
                                    int commonProblemIndex = url.lastIndexOf(".cn/");
                                    commonProblemUrl = url.substring(0, commonProblemIndex + 3);
                                } else {
                                    //获取.com/的url
                                    int commonProblemIndex = url.lastIndexOf("com/");
                                    // For x.com/a/b, lastIndexOf("com/") points at the c, so
                                    // substring(0, index+3) ends just after "com", before the
                                    // slash.
                                    commonProblemUrl = url.substring(0, commonProblemIndex + 3);
                                }

                                //拼接成快速帮助url
                                commonProblemUrl = commonProblemUrl + CommonManager.getCommonProblemUrl();
                                // The help page opens with the help-feedback title, whatever title
                                // the server sent. showRecord() decides the isHelpCenter flag
                                // passed on.
                                boolean isHelpCenter = ControlFunctionsHelp.INSTANCE.showRecord();
                                RepairActivity.startWith(getmActivity(), commonProblemUrl, getResources().getString(R.string.help_feedback), getToH5Json(), isHelpCenter, true, 1);
                            } else if (type.equals("3")) {
                                // The desktop-client page uses the server's url and title, with
                                // the extra flag set to false.
                                RepairActivity.startWith(getmActivity(), url, title, getToH5Json(), false);
                            } else {
                                RepairActivity.startWith(getmActivity(), url, title, getToH5Json());
                            }
                        }
                    }
                });
    }

    /**
     * The last ad-display switch value seen. onResume compares against it, so the ad reloads only
     * when the value changes.
     */
    private boolean adDisplay;

    /**
     * Assigned in initView to one of two banner slots, depending on the brand flags.
     */
    private ATBannerView mBannerView;
    /**
     * Set lazily by loadJASuperBannerAd to the same object as mBannerView, so it stays null until
     * that path runs once.
     */
    private ViewGroup mBannerAdContainer;


    /**
     * Must run after initView, because it writes to tvAccountName and loadAd uses mBannerView,
     * both found there.
     */
    private void initData() {
        if (Constants.SUPPORT_CUSTOMER_SERVICE) {
            KfUtil.getInstance().initKfHelper();
        }
        // The presenter is created here, before any click can reach the cloud-storage case that
        // calls it.
        mMinePresenterImpl = new MinePresenterImpl(this);

        // tvUnRead is already set by initView at this point, so the unread-count lookup goes
        // ahead.
        getUnReadDataForCustom();
        // The account name is filled only when the new top info block is the one shown. Otherwise
        // tvAccountName keeps its layout text.
        if (ControlFunctionsHelp.INSTANCE.showMineTopNewPersonInfo()) {
            if (isHaoWang) {
                tvAccountName.setTextColor(getmActivity().getResources().getColor(R.color.white));
            }
            String userName = AccountManager.getPhone();
            // 是否是 TCL，如果是 TCL，需要保留手机后 4 位
            if (!TextUtils.isEmpty(userName) && userName.length() > 7) {
                // A phone number longer than 7 characters is masked as its first 3 characters,
                // four asterisks, then its last 3 characters. For 12345678901 this shows
                // Hi~123****901, or Hi~123****8901 when the camera-brand check keeps 4 tail
                // digits. A value of 7 characters or fewer, or an empty one, is shown as is after
                // Hi~.
                String asterisk = "****";
                String sub = userName.substring(0, 3);
                String tail = userName.substring(userName.length() - 3);
                if (CommonManager.isTCLCamera()) {
                    tail = userName.substring(userName.length() - 4);
                }
                userName = sub + asterisk + tail;
                tvAccountName.setText("Hi~" + userName);
            } else {
                tvAccountName.setText("Hi~" + userName);
            }
        }
        // The switch is read before loadAd so the first load uses the current value. onResume
        // relies on this field being set here.
        adDisplay = AccountManager.getAdDisplay();
        loadAd();
    }

    /**
     * Finds every menu row and sets it to this fragment's onClick. It then shows exactly one brand
     * panel, or keeps the default one, and hides rows for features that are not supported.
     */
    private void initView(View root) {
        //菜单选项
        QMUILinearLayout muEntry = root.findViewById(R.id.lin_mine_menu);
        QMUIRelativeLayout muEntry2 = root.findViewById(R.id.rl_mine_menu);
        QMUILinearLayout muEntry3 = root.findViewById(R.id.lin_mine_menu1);
        //父容器
        LinearLayoutCompat llRoot = root.findViewById(R.id.ll_root);
        //本地文档
        ViewGroup rlLocalDocument = root.findViewById(R.id.rl_local_document);
        // Each brand panel has its own copy of the local-document, favorites and message rows. All
        // copies go to the same handler, so onClick lists them as shared cases.
        rlLocalDocument.setOnClickListener(this);
        root.findViewById(R.id.rl_local_document_haowang).setOnClickListener(this);
        root.findViewById(R.id.rl_local_document_tcl).setOnClickListener(this);
        //图片收藏
        ViewGroup rlCloudStorageFavorites = root.findViewById(R.id.rl_cloud_storage_favorites);
        rlCloudStorageFavorites.setOnClickListener(this);
        //消息列表控件
        ViewGroup rlMessageList = root.findViewById(R.id.rl_message_list);
        root.findViewById(R.id.rl_cloud_storage_favorites_haowang).setOnClickListener(this);//图片收藏
        root.findViewById(R.id.rl_cloud_storage_favorites_tcl).setOnClickListener(this);//图片收藏--tcl
        rlMessageList.setOnClickListener(this);
        root.findViewById(R.id.rl_message_list_haowang).setOnClickListener(this);
        root.findViewById(R.id.rl_message_list_tcl).setOnClickListener(this);
        //消息列表标题
        TextView tvMessageListTitle = root.findViewById(R.id.tv_message_list_title);
        //消息列表提示
        TextView tvMessageListTip = root.findViewById(R.id.tv_message_list_tip);
        //消息列表图标
        ImageView ivMessage = root.findViewById(R.id.iv_message);

        /*---------------- 广告组件---------------- */

        if (isCowelf || isDeli) {
            // Two brands use the second banner slot. loadAd and HomeAdHelper then work with
            // whichever view was picked here.
            mBannerView = root.findViewById(R.id.banner_ad2);
        } else {
            mBannerView = root.findViewById(R.id.banner_ad);
        }

        /*---------------- 个人信息---------------- */
        //个人信息
        root.findViewById(R.id.rl_personal_information).setOnClickListener(this);
        // Both the old and the new personal-info rows get the listener before the visibility
        // choice below, so a click on whichever is visible is handled.
        root.findViewById(R.id.ll_personal_information_new).setOnClickListener(this);
        llPersonalInfo = root.findViewById(R.id.rl_personal_information);
        llPersonalInfo.setOnClickListener(this);
        ll_top_personal_info = root.findViewById(R.id.ll_personal_information_new);
        ll_top_personal_info.setOnClickListener(this);
        if (ControlFunctionsHelp.INSTANCE.showMineTopNewPersonInfo()) {
            ll_top_personal_info.setVisibility(View.VISIBLE);
            llPersonalInfo.setVisibility(View.GONE);
        } else {
            ll_top_personal_info.setVisibility(View.GONE);
            llPersonalInfo.setVisibility(View.VISIBLE);
        }

        View mQiaoAnUi = root.findViewById(R.id.lin_qiaoan_ui);
        View mHaoWangUi = root.findViewById(R.id.lin_haowang_ui);
        View mDeLiUi = root.findViewById(R.id.lin_deli_ui);
        QMUIRelativeLayout mTcl = root.findViewById(R.id.lin_tcl_ui);
        // Brand checks run in order, so the first matching flag wins. Only the brand panel branch
        // wires the extra brand-specific rows.
        if (isHaoWang) {
            muEntry.setBackgroundColor(Color.TRANSPARENT);

            mTcl.setVisibility(View.GONE);
            mHaoWangUi.setVisibility(View.VISIBLE);


        } else if (isDeli) {
            mDeLiUi.setVisibility(View.VISIBLE);
            // These brand rows are wired only in this branch, yet onClick already handles their
            // ids.
            root.findViewById(R.id.rl_local_document_deli).setOnClickListener(this);
            root.findViewById(R.id.rl_cloud_storage_favorites_deli).setOnClickListener(this);;
            root.findViewById(R.id.cl_msg_list).setOnClickListener(this);
        } else if (isTCL) {
            // In this brand branch the default panel is hidden explicitly. The other brand
            // branches leave it as the layout set it.
            mQiaoAnUi.setVisibility(View.GONE);
            mTcl.setVisibility(View.VISIBLE);
            mHaoWangUi.setVisibility(View.GONE);
        } else {
            mQiaoAnUi.setVisibility(View.VISIBLE);
            mTcl.setVisibility(View.GONE);

        }
        //菜单跟顶部有间距
        if (isMiaoYan) {
            // 30dp of top padding for the one brand flagged by isMiaoYan, so the menu clears the
            // top of the screen.
            llRoot.setPadding(0, SizeUtils.dp2px(getmActivity(), 30), 0, 0);
        }
        //云存储
        ViewGroup rlCloudStorage = root.findViewById(R.id.rl_cloud_storage);
        rlCloudStorage.setOnClickListener(this);
        //维修服务
        LinearLayout llRepair = root.findViewById(R.id.rl_repair_service);
        llRepair.setOnClickListener(this);
        //下载电脑客户端
        LinearLayout llDownLocalClient = root.findViewById(R.id.rl_computer_client);
        llDownLocalClient.setOnClickListener(this);
        //帮助与反馈
        LinearLayout llProblemFeedback = root.findViewById(R.id.rl_help_feedback);
        llProblemFeedback.setOnClickListener(this);
        //关于我们
        root.findViewById(R.id.rl_about_us).setOnClickListener(this);
        // For this package the about-us label reads as more settings. It still opens whatever the
        // about-us case in onClick picks.
        if (CommonManager.isDuoDuoJianKong(requireActivity().getPackageName())) {
            AppCompatTextView textView = root.findViewById(R.id.iv_about_us_tv);
            textView.setText(R.string.more_set);
        }

        ImageView aboutUsDot = root.findViewById(R.id.about_us_dot);
        // The red dot follows the activity-scoped view model, so it matches the value other
        // fragments of the same activity see.
        aboutUsDot.setVisibility(myViewModel.isShowAboutUsDot() ? View.VISIBLE : View.GONE);

        //用户名称
        tvAccountName = root.findViewById(R.id.tv_account_name);

        // When cloud storage is off, both cloud rows are hidden. For one brand the message row is
        // then shrunk and re-centred to fill the gap.
        if (!CommonManager.isOpenCloudStorage()) {
            rlCloudStorage.setVisibility(View.GONE);
            rlCloudStorageFavorites.setVisibility(View.GONE);
            // Without its tip line, the message row is set to a fixed 65.5dp height, and its title
            // and icon are centred vertically so they don't sit at the top.
            if (isArmySeeCloud) {
                tvMessageListTip.setVisibility(View.GONE);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) rlMessageList.getLayoutParams();
                params.height = SizeUtils.dp2px(getmActivity(), 65.5f);
                rlMessageList.setLayoutParams(params);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvMessageListTitle.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                tvMessageListTitle.setLayoutParams(layoutParams);
                layoutParams = (RelativeLayout.LayoutParams) ivMessage.getLayoutParams();
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                ivMessage.setLayoutParams(layoutParams);
                //修改本地文档布局参数
                ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) rlLocalDocument.getLayoutParams();

                // The local-document row loses its top margin, so it sits flush under the resized
                // message row.
                params1.setMargins(params1.leftMargin, 0, params1.rightMargin, params1.bottomMargin);
                rlLocalDocument.setLayoutParams(params1);


            }


        }
        //view_bg背景渐变
        View view_bg = root.findViewById(R.id.view_bg);
        // The gradient background is only ever made visible here, never hidden, so its default
        // comes from the layout.
        if (ControlFunctionsHelp.INSTANCE.showMineFragmentViewBg()) {
            view_bg.setVisibility(View.VISIBLE);
        }
        //----------------- 在线客服 -----------------
        OnlineCustomView onlineCustomView = root.findViewById(R.id.oc_online_customer);//在线客服
        // The floating service view and the llOnlineServer row both open the same chat through
        // KfUtil.
        onlineCustomView.setOnJumpToOnlineServerListener(() -> KfUtil.getInstance().initChart());//在线客服点击
        tvUnRead = root.findViewById(R.id.tv_online_server_unread);//未读数量
        //在线客服View
        View onlineCustomerView = root.findViewById(R.id.oc_online_customer);
        llOnlineServer = root.findViewById(R.id.ll_online_server);
        llOnlineServer.setOnClickListener(this);

        // These two packages always hide the service entry here, but the showOnlineServer() check
        // below runs after this and can make it visible again.
        if (PlatformConstant.PKG_NAME_COWELF.equals(requireActivity().getPackageName()) || PlatformConstant.PKG_NAME_ARMYSEECLOUD.equals(requireActivity().getPackageName())) {
            onlineCustomerView.setVisibility(View.GONE);
            llOnlineServer.setVisibility(View.GONE);
        }

        //根据支持的功能来显示
        llRepair.setVisibility(ControlFunctionsHelp.INSTANCE.showRepairService() ? View.VISIBLE : View.GONE);
        llDownLocalClient.setVisibility(ControlFunctionsHelp.INSTANCE.showComputerClient() ? View.VISIBLE : View.GONE);
        // When shown, the helper is started here as well as in initData when customer service is
        // supported, so it can run twice.
        if (ControlFunctionsHelp.INSTANCE.showOnlineServer()) {//在线客服
            llOnlineServer.setVisibility(View.VISIBLE);
            onlineCustomView.setVisibility(View.VISIBLE);

            KfUtil.getInstance().initKfHelper();
        } else {
            llOnlineServer.setVisibility(View.GONE);
            onlineCustomView.setVisibility(View.GONE);
        }

        // Compares a fixed package literal with a constant, so the branch is fixed by the build's
        // constants, not by the running package. Each branch rounds and shadows a different pair
        // of menu cards and attaches the banner next to a different card.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            muEntry2.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 14), QMUIDisplayHelper.dp2px(getmActivity(), 8), 0.15f);
            if (ControlFunctionsHelp.INSTANCE.supportHomeAd() && !"com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DUODUOJIANKONG)) {
                HomeAdHelper.getInstance().initBannerAD(mBannerView, getmActivity(), muEntry2);
            }
            QMUIRelativeLayout muEntry4 = root.findViewById(R.id.rl_mine_menu1);
            muEntry4.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 14), QMUIDisplayHelper.dp2px(getmActivity(), 8), 0.15f);
        } else {
            muEntry3.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 14), QMUIDisplayHelper.dp2px(getmActivity(), 8), 0.15f);
            if (!isHaoWang) {
                muEntry.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getmActivity(), 14), QMUIDisplayHelper.dp2px(getmActivity(), 8), 0.15f);
            }
            if (ControlFunctionsHelp.INSTANCE.supportHomeAd() && !"com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DUODUOJIANKONG)) {
                HomeAdHelper.getInstance().initBannerAD(mBannerView, getmActivity(), muEntry);
            }

        }
        // Pushes the first menu card down by 80. This is raw pixels, since no dp conversion is
        // applied, for the brands matched here.
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DUYAN) || isCowelf) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) muEntry.getLayoutParams();
            params.topMargin = 80;
            muEntry.setLayoutParams(params);
        }
        // Same relabel as the package check above, but driven by the feature switch. Both only
        // change the text.
        if (ControlFunctionsHelp.useNewAboutUs()) {
            TextView TvName = root.findViewById(R.id.iv_about_us_tv);
            TvName.setText(getString(R.string.more_set));
        }
    }

    /**
     * Does nothing when home ads are unsupported. Otherwise an ad shows only when the display
     * switch is on and the device list is not empty, and the banner is hidden in every other case.
     */
    private void loadAd() {


        if (ControlFunctionsHelp.INSTANCE.supportHomeAd()) {
            //广告
            Log.e(TAG, "是否开启广告：" + adDisplay);

            // 检查是否支持 MyADX 广告
            if (ControlFunctionsHelp.INSTANCE.supportMyAdx()) {
                // 走 JASuperAD（MyAdx）广告
                // 广告显示开关为开并且有设备时才显示广告
                if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty()) {
                    // Only this path goes through loadJASuperBannerAd. The else branch below uses
                    // HomeAdHelper on the same mBannerView.
                    LogUtil.d("JASuperAD", "[MineFragment] loadAd 多多监控 -> 加载 Banner");
                    loadJASuperBannerAd();
                } else {
                    // 不满足条件，隐藏广告容器
                    if (mBannerView != null)
                        mBannerView.setVisibility(View.GONE);
                    // Both are checked for null because mBannerAdContainer stays unset until a
                    // load on this path has run once.
                    if (mBannerAdContainer != null)
                        mBannerAdContainer.setVisibility(View.GONE);
                }
            } else {
                // 其他 App 保持原有 HomeAdHelper 逻辑
                if (adDisplay && !MainPageHelper.getDeviceListData().isEmpty())
                    HomeAdHelper.getInstance().loadBannerAD(mBannerView);
                else
                    mBannerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * JASuperAD Banner 广告加载逻辑
     */
    private void loadJASuperBannerAd() {
        // Skips loading when the host activity is gone, because the ad manager needs a live
        // AppCompatActivity.
        if (getmActivity() == null || getmActivity().isDestroyed()) {
            LogUtil.d("JASuperAD", "[MineFragment] loadJASuperBannerAd 跳过：activity 无效");
            return;
        }
        LogUtil.d("JASuperAD", "[MineFragment] loadJASuperBannerAd 开始请求 mBannerView is null " + (mBannerView == null) + " mBannerAdContainer is null " + (mBannerAdContainer == null));
        // mBannerAdContainer is this same view once set, so the hide here is undone by the show
        // below. Before the first load it only hides.
        if (mBannerView != null) {
            mBannerView.setVisibility(View.GONE);
        }

        // 初始化容器（只初始化一次）
        if (mBannerAdContainer == null) {
            // 复用原有 mBannerView 作为容器，但需要动态添加广告
            mBannerAdContainer = mBannerView;
        }

        // 确保容器可见（可能在之前的广告请求中被隐藏了）
        if (mBannerAdContainer != null) {
            // Clearing old children first means a reload after the switch toggles in onResume
            // never stacks two banners.
            mBannerAdContainer.setVisibility(View.VISIBLE);
            mBannerAdContainer.removeAllViews();
        }

        // 调用 JASuperAD 加载广告
        JASuperADManager.getInstance().loadBannerAd(
                (AppCompatActivity) getmActivity(),
                (adView, error) -> {
                    // 检查 activity 和 container 有效性
                    if (getmActivity() == null || getmActivity().isDestroyed() || mBannerAdContainer == null) {
                        // The callback can arrive after the activity is destroyed, so it re-checks
                        // before touching views. It returns Unit because the ad manager takes a
                        // Kotlin function.
                        return Unit.INSTANCE;
                    }

                    if (adView != null) {
                        // 广告加载成功，添加到容器
                        LogUtil.d("JASuperAD", "[MineFragment] Banner 加载成功，添加 View");
                        // Cleared again in case another load added a view while this request was
                        // pending.
                        mBannerAdContainer.removeAllViews();
                        mBannerAdContainer.addView(adView);
                    } else {
                        // 广告加载失败，隐藏容器
                        LogUtil.d("JASuperAD", "[MineFragment] Banner 加载失败: " + (error != null ? error.getMessage() : "null"));
                        // On failure the whole container is hidden, so no empty banner space stays
                        // on screen.
                        mBannerAdContainer.setVisibility(View.GONE);
                    }

                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onClick(View v) {
        // Routing is by view id, so several brand copies of a row share one case. Ids that are not
        // listed do nothing.
        switch (v.getId()) {
            //维修服务
            case R.id.rl_repair_service:
                // The three web-page rows check the network first and show a no-network toast
                // without sending any request.
                if (!MoorUtils.isNetWorkConnected(getmActivity())) {
                    Toast.makeText(getmActivity(), getString(R.string.ykfsdk_notnetwork), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Arguments are htmlType, vasType and the page type: repair sends vasType "-1"
                // with htmlType "1", and page type "1" opens the plain page.
                getUrl("1", "-1", "1");
                break;
            //下载电脑客户端
            case R.id.rl_computer_client:
                if (!MoorUtils.isNetWorkConnected(getmActivity())) {
                    Toast.makeText(getmActivity(), getString(R.string.ykfsdk_notnetwork), Toast.LENGTH_SHORT).show();
                    return;
                }

                // vasType "-2" makes getUrl send app_version instead of htmlType. Page type "3"
                // opens the returned page with its own title.
                getUrl("1", "-2", "3");
                break;
            case R.id.rl_help_feedback://帮助与反馈
                if (!MoorUtils.isNetWorkConnected(getmActivity())) {
                    Toast.makeText(getmActivity(), getString(R.string.ykfsdk_notnetwork), Toast.LENGTH_SHORT).show();
                    return;
                }
                // For these two brands a fixed help page opens locally, with no server request.
                if (isCowelf || isArmySeeCloud) {
                    // 使用网页版帮助中心
                    Intent intent = new Intent(getmActivity(), CommonProblemActvity.class);
                    intent.putExtra("url", "http://faq.example");
                    intent.putExtra("title", getResources().getString(R.string.help_feedback));
                    intent.putExtra("showHelp", false);
                    startActivity(intent);
                } else {
                    getUrl("1", "-1", "2");
                }
                break;
            //云存储在线设置界面
            case R.id.rl_cloud_storage://云存储
                // The loading dialog is dismissed in getAllDeviceSuccess or getAllDeviceFail,
                // whichever the presenter calls back.
                showLoading();
                mMinePresenterImpl.queryUserAllDeviceId();
                break;


            // Every brand copy of the message row opens the same message screen.
            case R.id.rl_message_list:
            case R.id.rl_message_list_haowang:
            case R.id.rl_message_list_tcl:
            case R.id.cl_msg_list://消息列表
                startActivity(new Intent(getmActivity(), NewMessageActivity.class));
                break;
            case R.id.rl_personal_information://旧版个人信息 点击事件
            case R.id.ll_personal_information_new://新 点击事件
                    // For one app the account screen comes from an SDK helper, and a user who is
                    // not logged in in that SDK is sent to login. All other apps open
                    // PersonalInformationActivity.
                    if (CommonManager.isLenovoApp(getmActivity().getPackageName())) {
                        if(LenovoSdkHelper.isLogin(getmActivity())){
                            LenovoSdkHelper.showAccountManage(getmActivity());
                        }else{
                            tokenErrorToLogin();
                        }
                    }else{
                        startActivity(new Intent(getmActivity(), PersonalInformationActivity.class));
                    }

                break;

            case R.id.rl_about_us://关于我们
                // The new about-us screen also reports a settings event. The old path reports
                // nothing.
                if (ControlFunctionsHelp.useNewAboutUs()) {
                    startActivity(new Intent(getContext(), MoreSettingActivity.class));
                    MainEventClsLogger.reportEvent("2", "me_settings", "me");
                } else {
                    startActivity(new Intent(getmActivity(), AboutUsActivity.class));
                }
                break;
            case R.id.rl_local_document://本地文档
            case R.id.rl_local_document_haowang:
            case R.id.rl_local_document_tcl:
            case R.id.rl_local_document_deli:
                startActivity(new Intent(getmActivity(), LocalVideoActivity.class));
                break;
            case R.id.rl_cloud_storage_favorites://图片收藏
            case R.id.rl_cloud_storage_favorites_haowang:
            case R.id.rl_cloud_storage_favorites_deli:
            case R.id.rl_cloud_storage_favorites_tcl:
                startActivity(new Intent(getmActivity(), CloudVideoBackupDeviceListActivity.class));
                break;

            case R.id.ll_online_server:
                //在线客服
                KfUtil.getInstance().initChart();
                break;

            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);

        // Scoped to the activity, so the about-us dot state is shared with the other tabs.
        myViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // Flags must be set before initView and initData, since both branch on them.
        isCowelf = CommonManager.isCowelf(requireActivity().getPackageName());
        isArmySeeCloud = CommonManager.isArmySeeCloud(requireActivity().getPackageName());
        isHaoWang = CommonManager.isHaoWang(requireActivity().getPackageName());
        isMiaoYan = CommonManager.isMiaoyanjingling(requireActivity().getPackageName());
        isDeli = CommonManager.isDeli();
        isTCL = CommonManager.isTCLCamera();

        // Binding variables go in before initView, so the layout's brand expressions are set when
        // views are configured.
        binding.setIsDeli(isDeli);
        binding.setIsTCL(isTCL);
        initView(binding.getRoot());
        initData();
        return binding.getRoot();
    }

    private MinePresenterImpl mMinePresenterImpl;
    private TextView tvAccountName;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only on a change, so returning to the tab doesn't fetch a new banner each time.
        // A switch turned off hides the banner through loadAd.
        boolean adDisplay = AccountManager.getAdDisplay();
        if (adDisplay != this.adDisplay) {
            this.adDisplay = adDisplay;
            loadAd();
        }
    }

    @Override
    public void getAllDeviceFail() {
        // On failure only the loader is closed and a log line written. No message is shown to the
        // user.
        disMissLoading();
        LogUtil.e(TAG, "获取数据失败！");
    }

    @Override
    public void getAllDeviceSuccess(List<String> list) {
        disMissLoading();
        //跳转云存储界面
        Intent intent = new Intent(getmActivity(), CloudStorageSetActivity.class);
        // putStringArrayListExtra needs an ArrayList, so the presenter must pass one or this cast
        // fails.
        intent.putStringArrayListExtra("device_list", (ArrayList<String>) list);
        // Started from the activity with request code 4, so the result reaches the activity's
        // onActivityResult, not this fragment.
        getmActivity().startActivityForResult(intent, 4);
    }

    @Override
    public void getDeviceSupportVasSuccess(List list) {
        // Handling of the VAS support list is left entirely to DeviceVasSupportHelper, which
        // receives this fragment as the view.
        DeviceVasSupportHelper.onDeviceSupportVasSuccess( this, list);
    }

    /**
     * Public so it can be called again from outside. It does nothing before initView has found
     * tvUnRead.
     */
    public void getUnReadDataForCustom() {
        if (tvUnRead != null) {
            KfUtil.getInstance().getUnReadNum(tvUnRead);
        }
    }

}
