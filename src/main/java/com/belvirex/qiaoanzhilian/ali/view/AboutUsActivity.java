/*
 * Drives the app's about screen, which shows the version, a brand-specific support number, links
 * to policy pages and settings, and an entry into offline mode through a device hotspot. At start
 * it either reads an update response from the launching intent or asks the update presenter for
 * one, and setData then decides whether the version row offers an upgrade. Offline mode runs as a
 * chain of callbacks: localConnect asks the local-connection presenter to check the joined Wi-Fi,
 * and presenter callbacks post numbered messages to a main-looper handler. That handler picks a
 * camera connection or a password screen. The fields ssid, localApResult, featuresResult and
 * localConnectData are filled by earlier steps of that chain and read by later ones, so the steps
 * only work in that order.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz.about_us.DisclaimerActivity;
import com.belvirex.biz.about_us.VersionUpdateConstants;
import com.belvirex.biz.app_update.AppUpdateManager;
import com.belvirex.biz.app_update.AppUpdatePresenterImpl;
import com.belvirex.biz.app_update.AppUpdateResponse;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;
import com.belvirex.biz_dm.local_connect.CreateCameraConnectPresenterImpl;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenter;
import com.belvirex.biz_dm.local_connect.LocalConnectionPresenterImpl;
import com.belvirex.biz_dm.util.LocalConnectUtil;
import com.belvirex.biz_dm.view.LocalConnectionView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.local_connect.LocalConnectData;
import com.belvirex.common.callback.ConnectInfo;
import com.belvirex.common.callback.CreateCameraConnectView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.router.Router;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.common.wifi.WifiUtils;
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.P2PManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.APUtil;
import com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection.SetWifiPasswordActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.CommonUseToolsActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareUtil;
import com.belvirex.qiaoanzhilian.ui.activity.helper.P2pDataHelp;
import com.belvirex.qiaoanzhilian.ui.activity.personal.AccountSecurityActivity;
import com.raldatro.lib_common_data.bean.ali.LocalModeDeviceProperties;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.DeviceConstant;

import gdut.bsx.share2.FileUtil;
import gdut.bsx.share2.Share2;

import java.io.File;

/**
 * Acts as the view for three presenters: AppUpdateView takes update-check results,
 * LocalConnectionView takes hotspot support and feature checks, and CreateCameraConnectView takes
 * the outcome of connecting to a camera.
 */
public class AboutUsActivity extends BelvirexBaseActivity implements AppUpdateView , LocalConnectionView, CreateCameraConnectView {
    @BindView(R.id.cache_setting_rl)
    public RelativeLayout cacheSettingRL;
    @BindView(R.id.tx_phone)
    public TextView tx_phone;

    @BindView(R.id.iv_show_hasnew)
    public ImageView iv_showHasNew;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.app_version_rl)
    public RelativeLayout cl_appVersion;
    @BindView(R.id.personal_information_list)
    public RelativeLayout personal_information_list;
    @BindView(R.id.third_personal_information_list)
    public RelativeLayout third_personal_information_list;
    @BindView(R.id.service_agreement_rl)
    public RelativeLayout rl_disclaimer;
    @BindView(R.id.app_version_tv)
    public TextView tv_appVersion;
    @BindView(R.id.software_version_tv)
    public TextView tv_softwareVersion;
    @BindView(R.id.belvirex_official_website)
    public RelativeLayout belvirex_official_website;

    @BindView(R.id.other_set)
    public RelativeLayout other_set;
    @BindView(R.id.layout_tools)
    public RelativeLayout layout_tools;
    @BindView(R.id.rl_customer_service_hotline)
    public RelativeLayout rl_customer_service_hotline;
    /**
     * Looked up by hand in initView rather than bound, so initLayout checks it for null before
     * setting the title.
     */
    public TextView tv_title;
    private AppUpdatePresenterImpl mAppUpdatePresenter;
    /**
     * Comes either from the "updateInfo" intent extra or from onAppUpdateSuccess. While it is
     * null, appVersionRl shows no dialog and setData must not be called.
     */
    private AppUpdateResponse mAppUpdateResponse;
    /**
     * Created in onCreate after initData has run; localConnect creates it again if it is still
     * null.
     */
    private WifiUtil mWifiUtil;

    /**
     * Set by handler case 0 from the support check. It is forwarded to the password screen and
     * used when building the device record in connectSuccess.
     */
    private LocalApResult localApResult;
    /**
     * Set by handler case 4 and read by enterAliPlayer, the password screens and connectSuccess.
     */
    private LocalModeFeaturesResult featuresResult;
    private LocalConnectionPresenter localConnectionPresenter;
    /**
     * The stored connection entry for the captured ssid, reloaded in handler cases 0 and 4. The
     * code treats null as no stored entry and falls back to the default password.
     */
    private LocalConnectData localConnectData;

    /**
     * Passed as the password to onCreateCameraConnect whenever no stored entry supplies one, and
     * when connectFail retries after error type 5.
     */
    public static final String INITIAL_PWD = "belvirex123";
    private CreateCameraConnectPresenterImpl createCameraConnectPresenter;
    /**
     * Captured in localConnect when the check starts. The handler compares it with the SSID
     * current at reply time, to detect that the phone has left the hotspot in between.
     */
    private String ssid;

    private boolean isInitP2P=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestInstallPermission();
        initView();
        initLayout();
        initData();
        mWifiUtil = new WifiUtil(this);
        localConnectionPresenter = new LocalConnectionPresenterImpl(this);
        createCameraConnectPresenter = new CreateCameraConnectPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us_layout;
    }

    /**
     * Hides the tools row when ControlFunctionsHelp reports that tools are not supported. The row
     * stays visible otherwise.
     */
    private void initView() {
        tv_title = findViewById(R.id.title_tv);
        if (!ControlFunctionsHelp.supportTools()) {
            layout_tools.setVisibility(View.GONE);
        }
    }

    private void initLayout() {
        if (tv_title != null) {
            tv_title.setText(getResources().getString(R.string.about_app));
        }
        // Holds the installed version string. The version row shows it and starts disabled, and
        // setData later enables the row only when a newer version is offered.
        String appName = AppUtil.getAppVersionName();
        if (tv_softwareVersion != null) {
            tv_softwareVersion.setText(getResources().getString(R.string.current_version) + appName);
        }
        tv_appVersion.setText(appName);
        cl_appVersion.setEnabled(false);

        // Whether the official website row shows depends only on CommonManager, not on the package
        // name.
        if (CommonManager.isShowOfficialWebsiteAddress()) {
            belvirex_official_website.setVisibility(View.VISIBLE);
        } else {
            belvirex_official_website.setVisibility(View.GONE);
        }
        if(!ControlFunctionsHelp.INSTANCE.showServiceHotline()){
            rl_customer_service_hotline.setVisibility(View.GONE);
        }
        // The chain below picks one number per brand. Its final else is the default for brands
        // not listed.
        if (CommonManager.isCowelf(getPackageName())) {
            tx_phone.setText(R.string.cowelf_phone_number);
        } else if (CommonManager.isEscan(getPackageName())) {
            tx_phone.setText(R.string.escan_phone_number);
        } else if (CommonManager.isFingertip(getPackageName())) {
            tx_phone.setText(R.string.fingertip_phone_number);
        } else if (CommonManager.isLenovoApp(getPackageName())) {
            tx_phone.setText(R.string.len_phone_number);
        } else if (CommonManager.isDuYan(getPackageName())) {
            tx_phone.setText(R.string.duyan_phone_number);
        }else if (CommonManager.isArmySeeCloud(getPackageName())) {
            tx_phone.setText(R.string.armyseecloud_phone_number);
        }else if (CommonManager.isTCLCamera(getPackageName())) {
            tx_phone.setText(R.string.tcl_phone_number);
        } else {
            tx_phone.setText(R.string.belvirex_phone_number);
        }

    }

    /**
     * With an "updateInfo" extra, the passed response is shown at once and no check is made.
     * Without it, an update check is started and the result arrives later in onAppUpdateSuccess or
     * onAppUpdateFailed.
     */
    private void initData() {
        mAppUpdatePresenter = new AppUpdatePresenterImpl(this);
        mAppUpdateResponse = (AppUpdateResponse) getIntent().getSerializableExtra("updateInfo");
        if (mAppUpdateResponse == null) {
            mAppUpdatePresenter.checkAppUpdate(this, "0", "", "", false);
        } else {
            setData();
        }
        shareLog();
    }

    private void requestInstallPermission() {
        // Package-install permission is per app from API 26. A request is made only when the app
        // cannot yet request installs, so the update installer can run later.
        if (Build.VERSION.SDK_INT >= 26) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                ActivityCompat.requestPermissions(this, PermissionConstant.INSTALL_PERMISSIONS, 0x102);
            }
        }
    }

    @OnClick(R.id.return_rl)
    public void ReturnBack() {
        finish();
    }


    /**
     * Each view is null-checked, so a partly bound layout does not crash the update display.
     */
    private void showUpgradeInfo(String version, int showHasNewVisibility, boolean appVersionRlClickable) {
        if (tv_appVersion != null) {
            tv_appVersion.setText(version);
        }
        if (iv_showHasNew != null) {
            iv_showHasNew.setVisibility(showHasNewVisibility);
        }
        if (cl_appVersion != null) {
            cl_appVersion.setEnabled(appVersionRlClickable);
        }
    }

    @Override
    public void onAppUpdateSuccess(AppUpdateResponse appUpdateResponse) {
        // A null response is ignored, so the row keeps whatever state it had before.
        if (null != appUpdateResponse) {
            mAppUpdateResponse = appUpdateResponse;
            setData();
        }
    }


    /**
     * Requires mAppUpdateResponse to be non-null. When VersionCompareUtil.compare reports that an
     * update is needed, the row shows the offered version with the new badge and becomes
     * clickable. Otherwise it shows the up-to-date text, hides the badge and stays disabled.
     */
    private void setData() {
        String cumVersion = AppUtil.getAppVersionName();
        String newVerison = mAppUpdateResponse.getVersion_upgrade_to();
        boolean isNeedUpdate = VersionCompareUtil.compare(cumVersion, newVerison);
        if (isNeedUpdate) {
            showUpgradeInfo(newVerison, View.VISIBLE, true);
        } else {
            showUpgradeInfo(getResources().getString(R.string.is_new_version), View.GONE, false);
        }
    }

    @Override
    public void onAppUpdateFailed(String message, boolean needRetry) {
        LogUtil.d("errorCode = " + message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the screen comes to the front. When APUtil.targetSdkVersion30 holds, any
        // Wi-Fi link held by WifiUtils is dropped.
        if (APUtil.targetSdkVersion30()) {
            WifiUtils.getInstance().disconnectWife();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters the connect listener when the screen stops. A later offline-mode attempt
        // goes through the presenter's normal connect calls again.
        if(createCameraConnectPresenter!=null) {
            createCameraConnectPresenter.onUnRegisterConnect();
        }
    }

    @OnClick(R.id.appVersionRl)
    public void appVersionRl() {
        // Storage permission is required first, with request code 0. If a background download is
        // already running, the user gets a wait toast instead of a second update dialog. The
        // dialog only opens when an update response exists.
        if(hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description_up), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion_up), 0)){
            if(VersionUpdateConstants.isVersionUpdate){
                ToastUtil.showToast(R.string.backstage_downloading_waiting,1);
            }else {
                if(mAppUpdateResponse != null) {
                    new AppUpdateManager(this).showUpdateDialog(mAppUpdateResponse);
                }
            }
        }
    }

    @OnClick(R.id.offline_mode)
    public void offlineModeClick(){
        final CommonOptionDialog optionDialog = new CommonOptionDialog(this);
        optionDialog.setContent(getResources().getString(R.string.off_line_tips));
        optionDialog.setNagetive(getResources().getString(R.string.cancel));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();
                if (!mWifiUtil.isWifiOpened()) {
                    ToastUtil.showShort(R.string.open_wifi_switch);
                }else{
                    if(!SharedPrefsManager.getBoolean("ap_connect_is_show_prompt",false)){
                        showlocalConnectTipsDialog();
                        // The flag is saved as soon as the tips are shown, whatever the user picks
                        // in them, so the tips appear once per install.
                        SharedPrefsManager.putBoolean("ap_connect_is_show_prompt",true);
                    }else{
                        localConnect();
                    }

                }

            }
        });
        optionDialog.showDialog();
    }

    private void showlocalConnectTipsDialog(){
        NormalDialog dialog = NormalDialog.getInstance();
        dialog.showFunctionDialog(this, getString(R.string.tips),
                getString(R.string.local_connect_prompt), getString(R.string.confirm),
                getString(R.string.cancel), true);
        // Only the OK button is given a listener; it starts the same localConnect path used once
        // the tips have been seen.
        dialog.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                localConnect();
            }
        });
    }

    /**
     * When the phone is on a device hotspot, the waiting dialog opens, the SSID is captured and a
     * support check starts with false, which marks a first attempt (see onSupportFailed).
     * Otherwise the user is routed to the voice-tips screen instead.
     */
    private void localConnect(){
        if(mWifiUtil == null){
            mWifiUtil = new WifiUtil(this);
        }
        if(mWifiUtil.isBelvirexDeviceAP()) {
            NormalDialog.getInstance().showWaitingDialog(this, "", true);
            ssid = mWifiUtil.getSSID();
            localConnectionPresenter.onCheckWifiSupport(false);
        }else{
            Router.toWaitingForVoiceTipsActivity(this);
        }
    }

    public void clickPhone(View view) {
        ClipboardManager clipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText(null, getPhoneNumber());
        //把剪贴数据集设置到剪贴板
        clipboardManager.setPrimaryClip(clipData);
        // Copies the number and confirms with a success toast; nothing is dialed.
        ToastUtil.showSuccessToast(this, getString(R.string.copy_phone_number_success));
    }

    /**
     * Resolves the brand number in its own branch chain, separate from the one in initLayout. A
     * brand added to one chain needs the same branch in the other, or the copied number will
     * differ from the number shown.
     */
    private String getPhoneNumber() {
        if (CommonManager.isCowelf(getPackageName())) {
            return getString(R.string.cowelf_phone_number);
        } else if (CommonManager.isArmySeeCloud(getPackageName())) {
            return getString(R.string.armyseecloud_phone_number);
        }else if (CommonManager.isEscan(getPackageName())){
            return getString(R.string.escan_phone_number);
        }else if (CommonManager.isFingertip(getPackageName())){
            return getString(R.string.fingertip_phone_number);
        }else if (CommonManager.isDuYan(getPackageName())) {
            return getString(R.string.duyan_phone_number);
        }else if (CommonManager.isTCLCamera()) {
            return getString(R.string.tcl_phone_number);
        }else if (CommonManager.isLenovoApp()) {
            return getString(R.string.len_phone_number);
        } else {
            return getString(R.string.belvirex_phone_number);
        }
    }

    @OnClick(R.id.service_agreement_rl)
    public void ServiceAgreement()
    {
        startActivity(new Intent(this, DisclaimerActivity.class));
    }

    /**
     * Each policy handler opens CommonProblemActvity with a "url" and a "title" extra. Privacy and
     * user agreement take package-based URLs from CommonManager, while the two information lists
     * use fixed PlatformConstant URLs.
     */
    @OnClick(R.id.privacyPolicyRl)
    public void PrivacyPolicyRl()
    {
        Intent intent=new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
        intent.putExtra("title",getResources().getString(R.string.privacy_policy));
        startActivity(intent);
    }

    @OnClick(R.id.user_agreement)
    public void userAgreement()
    {
        Intent intent=new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", CommonManager.getServiceAgreementUrl(getPackageName()));
        intent.putExtra("title",getResources().getString(R.string.user_agreement));
        startActivity(intent);
    }

    @OnClick(R.id.personal_information_list)
    public void personalInformationList()
    {
        Intent intent=new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", PlatformConstant.PERSONAL_INFORMATION_LIST_POLICY);
        intent.putExtra("title",getResources().getString(R.string.personal_information_list));
        startActivity(intent);
    }

    @OnClick(R.id.third_personal_information_list)
    public void thirdPersonalInformationList()
    {
        Intent intent=new Intent(this, CommonProblemActvity.class);
        intent.putExtra("url", PlatformConstant.THIRD_PERSONAL_INFORMATION_LIST_POLICY);
        intent.putExtra("title",getResources().getString(R.string.third_personal_information_list));
        startActivity(intent);
    }

    @OnClick(R.id.account_security_new)
    public void accountSecurityNew()
    {
        startActivity(new Intent(this, AccountSecurityActivity.class));
    }

    @OnClick(R.id.cache_setting_rl)
    public void toCacheSetting()
    {
        startActivity(new Intent(this,CacheSettingActivity.class));
    }

    @OnClick(R.id.other_set)
    public void otherSet()
    {
        startActivity(new Intent(this, OtherSetActivity.class));
    }




    /**
     * Tap counter and time of the last tap, shared across calls to shareLogClick for its five-tap
     * gesture.
     */
    private int clickCount = 0;
    private long lastClickTime = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1024 is acted on, and it routes to the same voice-tips screen that
        // localConnect uses off a hotspot. Other codes go only to super.
        if (requestCode == 1024) {
            Router.toWaitingForVoiceTipsActivity(this);
        }
    }

    private void shareLog() { }

    /**
     * The gap is measured from the previous tap, not the first. For example, taps at 0, 1500,
     * 3000, 4500 and 6000 ms each come within 2000 ms of the one before, so the fifth tap
     * triggers. A tap 2500 ms after the last resets the count and then counts as 1.
     */
    private void shareLogClick(boolean showTips, View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > 2000) { // 距离上次点击超过2秒则清空计数
            clickCount = 0;
        }
        lastClickTime = currentTime;
        clickCount++;
        if (clickCount >= 5) {
            clickCount = 0;
            if( hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), 0)){
                // Only an archive already at this path is shared; compressLog is what writes it.
                // If it is absent, nothing happens beyond the optional toast.
                File logFile = new File(PathConfig.PATH_ROOT + File.separator + "log.zip");
                // The log tip toast shows only when showTips is false.
                if (!showTips) {
                    ToastUtil.showShort(this.getString(R.string.log_tip));
                }
                if (logFile.exists()) {
                    Uri logFileUri = null;
                    // From Android Q the URI comes from ShareUtil's FileProvider. Older releases
                    // use the share library's FileUtil URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        logFileUri = ShareUtil.getFileProvider(this, logFile);
                    } else {
                        logFileUri = FileUtil.getFileUri(this, "*/*", logFile);
                    }

                    // A true result here means no installed app can take the share, so the user
                    // gets a toast and no chooser opens.
                    boolean notReslove = ShareUtil.checkShareUriCanResolve(this, logFileUri, "*/*");
                    if (notReslove) {
                        ToastUtil.showShort(R.string.not_found_app_to_share);
                        return;
                    }

                    new Share2.Builder(this)
                            .setContentType("*/*")
                            .setShareFileUri(logFileUri)
                            .setTitle("Share log")
                            .setOnActivityResult(10)
                            .build()
                            .shareBySystem();
                }
            }

        }
    }

    /**
     * Deletes any earlier archive first, then zips the log folder into the same path that
     * shareLogClick shares.
     */
    private void compressLog() {
        MyFileUtil.deleteFile(PathConfig.PATH_ROOT + File.separator + "log.zip");
        MyFileUtil.zipFolder(PathConfig.PATH_ROOT + File.separator + "log", PathConfig.PATH_ROOT + File.separator + "log.zip");
    }

    @Override
    public void onSupportSuccess(LocalApResult localApResult) {
        if (handler != null) {
            Message message = new Message();
            Bundle  bundle = new Bundle();
            bundle.putSerializable("LocalApResult",localApResult);
            message.what = 0;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onSupportFailed(boolean isDoubleCheck) {
        if(isDoubleCheck) {
            if (handler != null) {
                handler.sendEmptyMessage(2);
            }
        }else{
            localConnectionPresenter.onCheckWifiSupport(true);
        }
    }

    @Override
    public void onNonSupport() {
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void connectSuccess(ConnectInfo connectModel,String ssid) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if(LocalConnectUtil.isInitialPwd(connectModel.getPassword())) {
            Intent intent = new Intent();
            intent.setClass(this, SetWifiPasswordActivity.class);
            intent.putExtra("modifyPwdType", 1);
            intent.putExtra("ssid", ssid);
            intent.putExtra("LocalApResult", localApResult);
            intent.putExtra("LocalModeFeaturesResult",featuresResult);
            startActivity(intent);
        }else{
            NewDeviceInfo deviceInfo = null;
            // When the device supports feature queries, the fetched features go into the device
            // record; otherwise the overload without them is used.
            if(localApResult !=null && localApResult.isSupportQueryFeatures()) {
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult,featuresResult, getResources().getString(R.string.camera));
            }else{
                deviceInfo = LocalConnectUtil.localConnectDataCastDeviceBean(localConnectData, localApResult,getResources().getString(R.string.camera));
            }
            // The device id check keeps repeated connections to the same device from adding
            // duplicate entries to the main page list.
            if (!MainPageHelper.isExistDevice(localConnectData.getDeviceId())){
                MainPageHelper.getDeviceListData().add(deviceInfo);
            }
            if(deviceInfo != null) {
                // 更新P2P设备信息列表
                P2PManager.getInstance().createCamera(P2pDataHelp.INSTANCE.deviceInfoTranMYDeviceInfo(deviceInfo));
                com.belvirex.qiaoanzhilian.ali.router.Router.apModeToCameraPlayerActivity(this, deviceInfo);
            }
        }
    }

    @Override
    public void connectFail(ConnectInfo connectModel, int errorType, String ssid) {
        LogUtil.e("leleTest","resultCode="+errorType);
        NormalDialog.getInstance().dismissWaitingDialog();
        if(errorType == 5){
            if(LocalConnectUtil.isInitialPwd(connectModel.getPassword())) {
                Intent intent = new Intent();
                intent.setClass(this, SetWifiPasswordActivity.class);
                intent.putExtra("modifyPwdType", 2);
                intent.putExtra("ssid", ssid);
                intent.putExtra("LocalApResult", localApResult);
                intent.putExtra("LocalModeFeaturesResult",featuresResult);
                startActivity(intent);
            }else{
                createCameraConnectPresenter.onCreateCameraConnect(ssid, connectModel.getDeviceId(), INITIAL_PWD,connectModel.isLocalMode(), connectModel.rtcDevice);
            }
        }else if(errorType == 6){
            if(handler!=null) {
                handler.sendEmptyMessage(3);
            }
        }
    }

    @Override
    public void onGetLocalModeFeaturesSuccess(LocalModeFeaturesResult localModeFeaturesResult) {
        if (handler != null) {
            Message message = new Message();
            Bundle  bundle = new Bundle();
            bundle.putSerializable("LocalModeFeaturesResult",localModeFeaturesResult);
            message.what = 4;
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    @Override
    public void onGetLocalModeFeaturesFail() {
        if(handler!=null) {
            handler.sendEmptyMessage(5);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Reloads the stored entry for the captured SSID and reads the SSID that is
                    // current now. The two must be equal and non-empty, or the phone is treated as
                    // having left the hotspot.
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(AboutUsActivity.this,ssid);
                    String curSsid = mWifiUtil.getSSID();
                    Bundle bundle = msg.getData();
                    localApResult = (LocalApResult)bundle.getSerializable("LocalApResult");
                    // The RTSP auth value is written into DeviceConstant before the SSID
                    // comparison, so it is set even when that comparison fails.
                    DeviceConstant.setDEVICE_SERVER_DOMAIN(localApResult.getRtspAuth());
                    if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(curSsid) && ssid.equals(curSsid)) {
                        if (localApResult != null) {
                            // Devices that support feature queries move on to the feature request,
                            // which continues in case 4. Others connect right away, using stored
                            // credentials or else the default password with RTC off.
                            if(localApResult.isSupportQueryFeatures()){
                                localConnectionPresenter.onGetLocalFeaturesAndProperties(true);
                            }else {
                                if (localConnectData != null) {
                                    createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(),  true, localConnectData.isRtcDevice());
                                }else{
                                    createCameraConnectPresenter.onCreateCameraConnect(ssid, localApResult.getDevice_id(), INITIAL_PWD, true, false);
                                }
                            }
                        }
                    }else{
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(R.string.local_wifi_disconnet,Toast.LENGTH_SHORT);
                    }
                    break;
                case 1:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    Router.toNonsupportLocalWifiActivity(AboutUsActivity.this);
                    break;
                // Both a repeated support failure and connect error 6 end here. If mobile data is
                // on, the user is asked to turn it off; otherwise a retry-later toast is shown.
                case 2:
                case 3:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    boolean isOpen = WifiUtil.getMobileDataState(AboutUsActivity.this,null);
                    if(isOpen){
                        showClose4gFlowDialolg();
                    }else{
                        ToastUtil.showToast(R.string.try_again_later,Toast.LENGTH_SHORT);
                    }
                    break;
                case 4:
                    // Repeats the SSID-equality check from case 0, this time against the SSID read
                    // when the features arrived.
                    localConnectData = LocalConnectUtil.getLocalConnectBySsid(AboutUsActivity.this,ssid);
                    String currentSsid = mWifiUtil.getSSID();
                    Bundle bd = msg.getData();
                    featuresResult = (LocalModeFeaturesResult)bd.getSerializable("LocalModeFeaturesResult");

                        if (!TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(currentSsid) && ssid.equals(currentSsid)) {
                            if (featuresResult != null) {
                                LocalModeDeviceProperties properties = featuresResult.getProperties();
                                if (null != properties) {
                                    // For "ALI" devices the password flags decide the route. Check
                                    // flag not "Y" means open the player with no password.
                                    // Password already set means verify the stored password, or
                                    // ask for one if nothing is stored. Otherwise the user must
                                    // set a new one. For "BELVIREX" devices, the RTC flag comes from
                                    // the properties, not from the stored data.
                                    if("ALI".equals(properties.getSolution())){
                                        if (!"Y".equalsIgnoreCase(properties.getLV_ap_model_check_password())) {
                                            NormalDialog.getInstance().dismissWaitingDialog();
                                            enterAliPlayer();
                                            return;
                                        }
                                        if ("Y".equalsIgnoreCase(properties.getLV_ap_model_is_set_password())) {
                                            if (null != localConnectData) {
                                                aliDeviceCheckPwd(localConnectData.getPassword());
                                            } else {
                                                NormalDialog.getInstance().dismissWaitingDialog();
                                                enterAliInputPwdCheck();
                                            }
                                        } else {
                                            enterAliSetPwd();
                                        }
                                    }else if("BELVIREX".equals(properties.getSolution())){
                                        if (localConnectData != null) {
                                            // Stored credentials win over the default password,
                                            // while the RTC flag always comes from the fetched
                                            // properties.
                                            createCameraConnectPresenter.onCreateCameraConnect(localConnectData.getSsid(), localConnectData.getDeviceId(), localConnectData.getPassword(), true, featuresResult.getProperties().isRtcDevice());
                                        } else {
                                            createCameraConnectPresenter.onCreateCameraConnect(ssid, featuresResult.getDevice_id(), INITIAL_PWD, true, featuresResult.getProperties().isRtcDevice());
                                        }
                                    }
                                }
                            }
                        } else {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            ToastUtil.showToast(R.string.local_wifi_disconnet, Toast.LENGTH_SHORT);
                        }
                    break;
                case 5:
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtil.showShort(R.string.try_again_later);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Checks the stored password on the device, and each of the three outcomes dismisses the
     * waiting dialog. Correct opens the player, wrong asks for the password, and fail shows a
     * retry-later toast.
     */
    private void aliDeviceCheckPwd(String password) {
        AliLocalModeSettingsCtrl.getInstance().checkPassword(password, new AliLocalModeSettingsCtrl.OnCheckPwdCallBack() {
            @Override
            public void chekPasswordCorrect() {
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliPlayer();
            }

            @Override
            public void chekPasswordError() {
                NormalDialog.getInstance().dismissWaitingDialog();
                enterAliInputPwdCheck();
            }

            @Override
            public void chekPasswordFail() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(R.string.try_again_later);
            }
        });
    }

    /**
     * Builds the device record from featuresResult, so it is only valid after handler case 4 has
     * set that field.
     */
    private void enterAliPlayer(){
        com.belvirex.qiaoanzhilian.ali.router.Router.aliApModeToAliCameraPlayerActivity(this, LocalConnectUtil.localConectAliToDeviceBean(featuresResult,getResources().getString(R.string.camera)));
    }

    /**
     * Type 2 is used where an existing password must be entered, and type 1 where a new one must
     * be set. The "platformType" extra marks the device as ALI. Callers dismiss the waiting dialog
     * before calling this.
     */
    private void enterAliInputPwdCheck() {
        Intent intent = new Intent();
        intent.setClass(this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 2);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType","ALI");
        intent.putExtra("LocalModeFeaturesResult",featuresResult);
        startActivity(intent);
    }

    /**
     * Unlike the input-check path, this dismisses the waiting dialog itself before opening the
     * screen for setting a new password.
     */
    private void enterAliSetPwd() {
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent();
        intent.setClass(this, SetWifiPasswordActivity.class);
        intent.putExtra("modifyPwdType", 1);
        intent.putExtra("ssid", ssid);
        intent.putExtra("LocalApResult", localApResult);
        intent.putExtra("platformType","ALI");
        intent.putExtra("LocalModeFeaturesResult",featuresResult);
        startActivity(intent);
    }

    /**
     * Kept in a field so that a repeated failure while the dialog is still open does not stack a
     * second copy on top.
     */
    private CommonConfirmDialog close4gFlowDialolg;
    private void showClose4gFlowDialolg(){
        if(close4gFlowDialolg!=null && close4gFlowDialolg.isShowing()){
            return;
        }
        close4gFlowDialolg = new CommonConfirmDialog(this);
        close4gFlowDialolg.setContent(getString(R.string.please_close_4g_flow));
        close4gFlowDialolg.setOkClickListener(new CommonConfirmDialog.OkClickListener() {
            @Override
            public void okClick() {
                close4gFlowDialolg.dismissDialog();
            }
        });
        close4gFlowDialolg.showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.common_problem)
    public void onCommonToolsClick() {
        CommonUseToolsActivity.start(this);
    }
}
