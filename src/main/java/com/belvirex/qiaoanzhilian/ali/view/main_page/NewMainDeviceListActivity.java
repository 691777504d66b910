/*
 * Runs the app's main screen: a ViewPager2 of fragments (device-list home, an optional intelligent
 * page, an optional message page and a personal page) switched by a custom tab layout or a radio
 * group, under a title bar whose icons show only on the home page. onCreate builds the data
 * binding and the shared MainViewModel, then calls initView, initData and initEvent, which start
 * announcement, app-update, unread-message, server-push and share-info requests whose presenter
 * callbacks come back into this activity. Notification intents, at first launch or through
 * onNewIntent, are routed to message lists, call screens, settings, traffic or playback pages once
 * the device is found locally or fetched. Device-share messages pass through a lock-guarded queue
 * so their dialogs are shown one after another, each released by the dialog's outcome or by the
 * accept/reject response.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.cls.MainMonitorClsLogger;
import com.belvirex.androidmysdk.setting.bean.videoCall.ServerPushResp;
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp;
import com.belvirex.androidmysdk.setting.globalListener.bean.GetDeviceShareInfoResp;
import com.belvirex.androidmysdk.util.CameraVideoUtils;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.arch.PermissionDescriptionDialog;
import com.belvirex.basic.data.Callback;
import com.belvirex.basic.data.prefs.EnvironmentConfig;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.permission.PermissionConstant;
import com.belvirex.basic.permission.PermissionUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.basic.util.TimeCostTracer;
import com.belvirex.biz.about_us.VersionUpdateConstants;
import com.belvirex.biz.app_update.ApkDownloadService;
import com.belvirex.biz.app_update.AppUpdateDialog;
import com.belvirex.biz.app_update.AppUpdatePresenterImpl;
import com.belvirex.biz.app_update.AppUpdateResponse;
import com.belvirex.biz.app_update.AppUpdateView;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.login.GetAuthCodeLoginPresenter;
import com.belvirex.biz_am.login.GetAuthCodeLoginPresenterImpl;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.bean.UserMqttInfoResponse;
import com.belvirex.biz_vas.pay.PayConstant;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.base.MessageArriveEvent;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AdHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.VersionCompareUtil;
import com.belvirex.common.wifi.WifiUtils;
import com.belvirex.lib_common_ui.dialog.AnnouncementDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.CustomRadioButton;
import com.belvirex.p2p.P2PManager;
import com.belvirex.push.PushHelper;
import com.belvirex.push.PushManager;
import com.belvirex.push.biz.PushUtils;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.BelvirexGoToNativeTools;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.SignCheck;
import com.belvirex.qiaoanzhilian.ali.router.LazyFlutterBoost;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.HomeTabLayout;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.APUtil;
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.HomeFragment;
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.IntelligentFragment;
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.MainViewModel;
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.MineFragment;
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.MsgFragment;
import com.belvirex.qiaoanzhilian.ali.view.main_page.fragment.NewMineFragment;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.NewDeviceSettingActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityMainDeviceListLayoutBinding;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailActivity;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementImpl;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementPresenter;
import com.belvirex.qiaoanzhilian.ui.activity.announcement.AnnouncementResponse;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.helper.ShareDialogManager;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.MessageManager;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.NewMessageActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting.ShareSettingActivity;
import com.belvirex.sdk.logger.LogUtils;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.PrivacyPolicyUrlResponse;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;
import com.raldatro.lib_common_data.bean.v3.device_list.GetDeviceListResponse;
import com.raldatro.lib_mqtt.bean.device_share.DeviceShareResponseEvent;
import com.raldatro.lib_mqtt.bean.server_push.ServerPushEvent;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Queue;
import java.util.TimeZone;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 首页底部tab
 */
public class NewMainDeviceListActivity extends NewMainBaseActivity implements AnnouncementPresenter, AppUpdateView, ISystemMessageDetailView {

    private String TAG = "NewMainDeviceListActivity";

    /**
     * 底部tab文字
     */
    private String tabs[] = new String[]{"首页", "智能", "我的"};

    /**
     * 切换data_card 设备的position
     */
    public int cardPosition;

    /**
     * 切换data_card 设备
     */
    public NewDeviceInfo cardNewDeviceInfo;

    /**
     * Created in initFragment and used without null checks in acDialog, onNewIntent and the player
     * delegates at the end, so those paths require initFragment to have run.
     */
    private HomeFragment homeFragment;
    /**
     * Assigned only for the non-Zhilian layout; with the Zhilian layout a NewMineFragment is added
     * instead and this stays null, so the null-guarded unread refreshes in onResume and the tab
     * listener are skipped.
     */
    private MineFragment mineFragment;
    /**
     * Assigned only for the Zhilian layout, where it sits at page index 1; onResume refreshes its
     * data when present.
     */
    private MsgFragment msgFragment;
    /**
     * Shared with MainPagerAdapter, so an index in this list is the page index used by
     * setCurrentItem, selectPage and the radio-group mapping. getV5DeviceListSuccess may insert or
     * remove the intelligent fragment later, and must notify the adapter whenever it does.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Cleared the first time the device list reports it has finished loading, so the launch
     * intent's notification is handled once; later intents go through onNewIntent.
     */
    private boolean isLaunch = true;
    /**
     * Last "showAlgo" value seen from the device list; getV5DeviceListSuccess only changes pages
     * when the value flips, and onNewIntent honours toAlgorithmPage only while it is true.
     */
    private boolean isShowAlgo = false;

    /**
     * The message icon's badge combines this flag with hasUnreadDeviceMessage: it is set when
     * either becomes true and cleared only when both are false.
     */
    private boolean hasUnreadSystemMessage = false;
    private boolean hasUnreadDeviceMessage = false;
    private ActivityMainDeviceListLayoutBinding binding;
    private MainPagerAdapter mPageAdapter;
    private int currentPagePos = 0;

    /**
     * Start time in milliseconds of the current visit to page 1; zero means no visit is being
     * timed.
     */
    private long stateTime = 0;


    /**
     * Indexed by tab position in updateTabStyle, so it needs one holder per tab.
     */
    private ViewHolder[] tabHolders;
    public AnnouncementDialog announcementDialog;
    private GetAuthCodeLoginPresenter getAuthCodeLoginPresenter;
    /**
     * Preference key for the storage-permission state: "0" (the default) means never denied, "1"
     * is written after a denial and sends later requests to the settings dialog instead.
     */
    private String READ_AND_WRITH = "READ_AND_WRITH";
    public PermissionDescriptionDialog readAndwrithDialog;
    /**
     * Overwritten by every call to hasWriteExternalStoragePermission1 (the update dialog passes
     * 0), and compared in onRequestPermissionsResult to recognise the matching answer.
     */
    private int readAndWriteCode = 0x00010001;
    /**
     * Set when a share dialog is built: false for an invite (type "1"), true for an apply. The
     * accept/reject responses use it to pick their toast text.
     */
    private boolean isApply = false;

    /**
     * Guards the share queue and the three flags below, since enqueueShareEvent can be called off
     * the main thread while dialogs and their callbacks run on it.
     */
    private final Object mShareDialogQueueLock = new Object();
    private final Queue<GetDeviceShareInfoResp> mShareDialogQueue = new ArrayDeque<>();
    /**
     * True while a share run owns the dialog sequence; enqueueShareEvent starts a new run only
     * when this is false. After an overflow it stays true until the message-center dialog is
     * answered.
     */
    private boolean mIsHandlingShareDialog = false;
    /**
     * Set just before acceptShare or rejectShare is called, so onAcceptShareResponse and
     * onRejectShareResponse advance the queue only for requests made from a share dialog.
     */
    private boolean mWaitingAgreeOrRejectCallback = false;
    /**
     * True while an invite or apply dialog is on screen; counted as one extra item when checking
     * the queue against the overflow threshold.
     */
    private boolean mShareInviteDialogShowing = false;
    /**
     * Example: one dialog showing plus one queued gives 2, which is not over the limit; a further
     * arrival gives 2 + 1 = 3, which clears the queue and shows the message-center prompt instead.
     */
    private static final int SHARE_DIALOG_QUEUE_OVERFLOW_THRESHOLD = 2;

    /**
     * When not leaving and a visit is being timed, reports the elapsed milliseconds as
     * "durations"; separately, any timed visit longer than five seconds reports a second event.
     * Example: leaving page 1 after 7000 ms sends durations "7000" plus the second event;
     * onDestroy passes true and sends only the second.
     */
    private void reportIndexEvent(boolean isLeave) {
        if (!isLeave && stateTime != 0) {
            EventTracer.typeUmeng()
                    .eventId("Time_SmartAI_Mall")
                    .addAttribute("durations", String.valueOf(System.currentTimeMillis() - stateTime))
                    .trace();
        }

        if (stateTime != 0 && (System.currentTimeMillis() - stateTime > 5000)) {
            EventTracer.typeUmeng().eventId("SmartAI_Mall").trace();
        }

    }

    /**
     * Holds the text view of one tab item, looked up by the id "text" in the item view.
     */
    public class ViewHolder {
        public TextView mTabItemName;

        public ViewHolder(View itemView) {
            mTabItemName = itemView.findViewById(R.id.text);
        }
    }

    /**
     * The content view is set in onCreate through DataBindingUtil, not from this id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    /**
     * Device id taken from the "switchDataCard" extra in onNewIntent; a non-empty value triggers a
     * refresh of that device's list entry.
     */
    public String switchDataCard;

    /**
     * Stored by announcementSuccess before message 6 is posted, so acDialog can read its show URL.
     */
    public AnnouncementResponse mAnnouncementResponse;
    private ConfirmDialog downAppDialog;

    private AnnouncementImpl announcement;

    /**
     * Created in initView; checkAppUpdate does nothing while it is null.
     */
    private AppUpdatePresenterImpl appUpdateIPresenter;
    /**
     * Last update response; downUpPack passes it to the download service, so a download can only
     * start after onAppUpdateSuccess has stored it.
     */
    private AppUpdateResponse appUpdateInfoResponse;

    /**
     * Returns true when the download may start now, false when a request or explanation is shown
     * instead. At or below API 28 it checks the external-storage permissions; above that it
     * returns true without checking. The first argument is the description text, the second and
     * third feed the settings dialog.
     */
    public boolean hasWriteExternalStoragePermission1(String ming, String mi, String zuo, int code) {
        readAndWriteCode = code;
        int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion <= 28) {
            if (PermissionUtil.checkPermissions(this, PermissionConstant.EXTERNAL_STORAGE_PERMISSIONS)) {
                return true;
            } else {
                // First denial path: shows the description dialog and asks the system; once a
                // denial is recorded, the settings dialog is shown instead.
                if (SharedPrefsManager.getString(READ_AND_WRITH, "0").equals("0")) {
                    readAndwrithDialog = new PermissionDescriptionDialog(this, ming);
                    // The description dialog appears 300 ms later on a main-thread Handler, while
                    // the system request below is issued at once; onRequestPermissionsResult
                    // dismisses it.
                    new Handler().postDelayed(() -> readAndwrithDialog.show(), 300);
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, readAndWriteCode);
                } else {
                    showDialog(mi, zuo, "取消", "设置");
                }
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Handles only the request code stored by the last permission check. A grant starts the
     * download with progress -1, so an already-running download shows the toast without a
     * percentage.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == readAndWriteCode) {
            if (readAndwrithDialog != null) {
                readAndwrithDialog.dismiss();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.i("TAG", "--" + "同意申请");
                downUpPack(-1);
            } else {
                LogUtils.i("TAG", "--" + "拒绝申请");
                // Recording the denial means the next check goes to the settings dialog rather
                // than asking the system again.
                SharedPrefsManager.putString(READ_AND_WRITH, "1");
            }
        }
    }

    /**
     * Shows the announcement web dialog, reusing one instance and returning early while it is
     * visible so a second message 6 does not stack dialogs. The home fragment is told a notice is
     * up and told again on cancel.
     */
    private void acDialog() {
        homeFragment.setBluShowNotice(true);

        if (announcementDialog != null && announcementDialog.isShowing()) {
            return;
        }
        if (announcementDialog == null) {
            announcementDialog = new AnnouncementDialog(this);
        }
        announcementDialog.setListener(new AnnouncementDialog.OnClickListener() {
            @Override
            public void onClickCanel() {
                homeFragment.setBluShowNotice(false);
                // On cancel, a counter that has reached 5 is reset and a persisted flag is set for
                // the device-list request timeout.
                if (DeviceListRequestTimeout >= 5) {
                    DeviceListRequestTimeout = 0;
                    SharedPrefsManager.putBoolean("DeviceListRequestTimeout", true);
                }
            }
        });
        // mAnnouncementResponse is non-null here because message 6 is only sent from
        // announcementSuccess after the response is stored.
        announcementDialog.showDialog(mAnnouncementResponse.getShow_url(), true);
    }

    /**
     * Checks the installed package signature against the expected certificate fingerprint; on a
     * mismatch it shows the genuine-app dialog and returns false.
     */
    private boolean signCheck() {
        SignCheck signCheck = new SignCheck(this, "94:58:90:E3:42:2E:66:67:8C:82:82:26:D9:B3:29:A8:28:56:70:81");
        if (signCheck.check()) {
            return true;
        }
        showDownAppDialog();
        return false;
    }

    /**
     * Builds a new confirm dialog each time unless one is already showing; it cannot be closed by
     * touching outside.
     */
    public void showDownAppDialog() {
        if (downAppDialog != null && downAppDialog.isShowing()) {
            return;
        }
        downAppDialog = new ConfirmDialog(this);
        downAppDialog.setContent(getString(R.string.download_the_genuine_app));
        downAppDialog.showDialog();
        downAppDialog.setCanceledOnTouchOutside(false);
    }


    @Override
    public void onPrivacyPolicyUrlSuccess(PrivacyPolicyUrlResponse data) {
    }

    @Override
    public void getPhoneMqttParamsSuccess(UserMqttInfoResponse response) {
    }

    /**
     * Shows the announcement only when its state is "open" and the current time lies strictly
     * between start and end. The current time is formatted as GMT+8 wall-clock text and parsed
     * with the same pattern as the two server strings, so all three pass through one conversion
     * before comparing. Example: if the current time equals the end time exactly, nothing is
     * shown.
     */
    @Override
    public void announcementSuccess(AnnouncementResponse response) {
        mAnnouncementResponse = response;
        if (mAnnouncementResponse.getState().equals("open")) {
            try {
                Date toDate = new Date();
                TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                dateFormat.setTimeZone(timeZone);
                String formattedTime = dateFormat.format(toDate).toString();
                System.out.println("Current time in East Asia (GMT+8): " + formattedTime);

                long startTime = AdHelper.stringToLong(response.getStart_time(), "yyyy-MM-dd HH:mm:ss");
                long endTime = AdHelper.stringToLong(response.getEnd_time(), "yyyy-MM-dd HH:mm:ss");
                long currentTime = AdHelper.stringToLong(formattedTime, "yyyy-MM-dd HH:mm:ss");
                LogUtils.e("TAG", "startTime:" + startTime + "   endTime:" + endTime + "  Current time in East Asia (GMT+8):" + formattedTime + "  currentTime1:" + currentTime);
                if (startTime < currentTime && currentTime < endTime) {//显示
                    // Posting message 6 moves the dialog onto the main thread through the handler,
                    // whatever thread this callback arrives on.
                    if (mUIHandler != null) {
                        mUIHandler.sendEmptyMessage(6);
                    }
                }

            } catch (ParseException e) {
                LogUtils.e("TAG", "announcement time parse failed: " + e.getMessage());
            }
        }
    }

    /**
     * Read and reset by the announcement dialog's cancel handler when it has reached 5.
     */
    private int DeviceListRequestTimeout = 0;

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * it runs on the main looper; dispatchMsg handles its codes.
     */
    @SuppressLint("HandlerLeak")
    private Handler mUIHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            dispatchMsg(msg);
            super.handleMessage(msg);
        }
    };

    /**
     * Code 3 shows the app-update dialog, code 6 the announcement dialog; other codes are ignored.
     */
    private void dispatchMsg(Message msg) {
        switch (msg.what) {
            case 3:
                AppUpdateDialog updateDialog = new AppUpdateDialog(this);
                updateDialog.setButtonOkListener(new AppUpdateDialog.ButtonOkListener() {
                    @Override
                    public void onClick(int progress) {
                        // Passing 0 makes 0 the request code checked in
                        // onRequestPermissionsResult; when permission is already present the
                        // download starts with the dialog's progress.
                        if (hasWriteExternalStoragePermission1(getString(R.string.str_redorwrite_description_up), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion_up), 0)) {
                            downUpPack(progress);
                        }
                    }
                });
                // A stored "App_Update_Dialog_Show" value of true suppresses the dialog even
                // though it was built.
                if (!SharedPrefsManager.getBoolean("App_Update_Dialog_Show", false)) {
                    updateDialog.showUpdateDialog(appUpdateInfoResponse);
                }
                break;
            case 6:
                acDialog();
                break;
        }
    }

    /**
     * The shared isVersionUpdate flag stops a second download from starting while one runs.
     * Progress 45 shows the waiting text followed by "45%"; a negative progress shows the waiting
     * text alone.
     */
    private void downUpPack(int progress) {
        if (VersionUpdateConstants.isVersionUpdate) {
            if (progress >= 0) {
                ToastUtil.showToast(getString(R.string.backstage_downloading_waiting_progress) + progress + "%", Toast.LENGTH_SHORT);
            } else {
                ToastUtil.showToast(R.string.backstage_downloading_waiting, Toast.LENGTH_SHORT);
            }
        } else {
            VersionUpdateConstants.isVersionUpdate = true;
            ToastUtil.showToast(getString(R.string.downloading_background_please_wait));
            // From API 26 the download service is started as a foreground service; older versions
            // use a plain start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(appUpdateInfoResponse);
            } else {
                startDownloadService(appUpdateInfoResponse);
            }
        }
    }

    private void checkAppUpdate(Context context) {
        if (appUpdateIPresenter != null) {
            appUpdateIPresenter.checkAppUpdate(context, "0", "", "", false);
        }
    }

    /**
     * Sends the update response and update type 1 to ApkDownloadService; a failure to start is
     * only printed.
     */
    private void startDownloadService(AppUpdateResponse appUpdateInfoResponse) {
        try {
            Intent intent = new Intent(this, ApkDownloadService.class);
            intent.putExtra("updateInfo", appUpdateInfoResponse);
            intent.putExtra("updateType", 1);
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the bundled ring sound through an android.resource URI built from this package name.
     */
    private void startPlayVoice() {
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.ac_voice);
        MediaPlayUtils.getInstance().playVoice(this, uri);
    }

    private void stopPlayVoice() {
        MediaPlayUtils.getInstance().stopPlayVoice();
    }

    /**
     * The inner startForegroundService(intent) call takes an Intent, so it resolves to the
     * platform method, not back to this overload.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startForegroundService(AppUpdateResponse appUpdateInfoResponse) {
        try {
            Intent intent = new Intent(this, ApkDownloadService.class);
            intent.putExtra("updateInfo", appUpdateInfoResponse);
            intent.putExtra("updateType", 1);
            startForegroundService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores responses that arrive after the activity is finishing or destroyed. A newer version
     * posts message 3 only when the reminder rules allow a popup, while the about-us dot follows
     * the version comparison alone.
     */
    @Override
    public void onAppUpdateSuccess(AppUpdateResponse response) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        LogUtils.d(TAG, "检查更新response = " + new Gson().toJson(response));
        if (response != null) {
            this.appUpdateInfoResponse = response;

            if (VersionCompareUtil.compare(AppUtil.getAppVersionName(), response.getVersion_upgrade_to())) {
                if (VersionCompareUtil.isNeedPopUpWindow(response.getVersion_upgrade_to(), response.getUpgrade_remind_strength(), response.getNormal_upgrade_remind_interval_type())) {
                    mUIHandler.sendEmptyMessage(3);
                }
            }

            boolean isHaveNewVersion = VersionCompareUtil.compare(AppUtil.getAppVersionName(), response.getVersion_upgrade_to());
            mMainViewModel.setShowAboutUsDot(isHaveNewVersion);
        }
    }

    @Override
    public void onAppUpdateFailed(String errorMsg, boolean showError) {
        LogUtils.d(TAG, "onAppUpdateFailed, errorCode = " + errorMsg);
    }

    /**
     * Only successful responses change the badge; a failed request leaves the icon and the stored
     * flag as they were.
     */
    @Override
    public void onMsgUnreadResponse(boolean success, boolean hasUnread, @NonNull String msg) {
        if (success) {
            hasUnreadSystemMessage = hasUnread;
            if (hasUnread) {
                binding.imgMessage.setSelected(true);
            } else {
                if (!hasUnreadDeviceMessage) {
                    binding.imgMessage.setSelected(false);
                }
            }
        }
    }

    @Override
    public void onMsgAsReadResponse(boolean success, @Nullable Object data) {
        //这里不处理
    }

    @Override
    public void cancelShareMsgInvalid(String msgId, SystemMessageListResponse.DataBean.RowsBean msgBean) {
        //这里不处理
    }

    private SystemMessageDetailPresenterImpl systemMessageDetailPresenter;

    /**
     * Order matters: the binding must exist before the ViewModel and initView use it, initView
     * must build the fragments and presenters before initData and initEvent use them, and the
     * Flutter engine starts 200 ms later through the UI handler.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimeCostTracer.of("Launch_MainActiviy").record("NewMainDeviceListActivity::onCreate begin");
        CrashReport.setUserId(AccountManager.getPhone());
        CameraVideoUtils.setNakedStreamSwitch(EnvironmentConfig.getNakedFlow());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_device_list_layout);
        mMainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        //状态栏图标颜色切换
        setStatusBarImage();
        initView();
        initData();
        initEvent();

        mUIHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //延迟初始化 Flutter
                LazyFlutterBoost.getInstance().lazyInit();
            }
        }, 200);
        TimeCostTracer.of("Launch_MainActiviy").record("NewMainDeviceListActivity::onCreate end");
    }

    /**
     * Builds the layout and starts the first requests. Without privacy-policy consent it goes to
     * login and skips everything below, including the fragments and presenters.
     */
    private void initView() {
        if (!ComponentManager.isAreePrivacyPolicy()) {
            tokenErrorToLogin();
            return;
        }
        // The two package checks choose the background height: dp_193 with a dp_48 title bar for
        // one package, dp_200 for all others.
        if (CommonManager.isEscan(getPackageName())) {
            ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) binding.viewBg.getLayoutParams();
            bgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bgParams.height = getResources().getDimensionPixelSize(R.dimen.dp_193);
            binding.viewBg.setLayoutParams(bgParams);
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) binding.conTitle.getLayoutParams();
            titleParams.height = getResources().getDimensionPixelSize(R.dimen.dp_48);
            binding.conTitle.setLayoutParams(titleParams);
        }
        if (!CommonManager.isEscan(getPackageName())) {
            ConstraintLayout.LayoutParams bgParams = (ConstraintLayout.LayoutParams) binding.viewBg.getLayoutParams();
            bgParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            bgParams.height = getResources().getDimensionPixelSize(R.dimen.dp_200);
            binding.viewBg.setLayoutParams(bgParams);
        }
        setPackage();
        if (CommonManager.isArmySeeCloud(getPackageName())) {
            binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.main_top_select_tv_color));
        }
        if (CommonManager.isDeli()) {
            binding.tvHome.setTextColor(ContextCompat.getColor(this, R.color.input_cloud_card_keys));
            binding.linTitle.setBackground(null);
            binding.conTitle.setBackground(null);
        }
        // The Zhilian flag must be set before tabs is replaced and before initFragment, because
        // both the four-tab labels and the fragment order depend on it.
        binding.setIsZhilian(CommonManager.isRaldaTroApp(getPackageName()));
        if (binding.getIsZhilian()) {
            tabs = new String[]{"首页", "消息", "智能", "我的"};
        }
        // Stores in the binding whether the bottom tab is shown; initFragment and
        // getV5DeviceListSuccess read the same switch.
        binding.setIsShowBottomTab(ControlFunctionsHelp.INSTANCE.showHomeFragmentBottomTab());
        PushHelper.setupPushAlias(BasicApplication.getAppContext());
        MainPageHelper.setRegion();
        signCheck();
        // Builds the fragment list and then the pager and tab listeners through initTabView.
        initFragment();
        getAuthCodeLoginPresenter = new GetAuthCodeLoginPresenterImpl();
        announcement = new AnnouncementImpl(this);
        // Requests the announcement at once; initData later re-requests it whenever the ViewModel
        // asks.
        announcement.getAnnouncement(PayConstant.getAnnouncementJson());
        appUpdateIPresenter = new AppUpdatePresenterImpl(this);
        //设备列表加载完毕后处理通知跳转（仅首次）
        mMainViewModel.getAllListDataFinish().observe(this, finish -> {
            // Waits for the device list because the notification may refer to a device that must
            // be found in that list; the 800 ms delay gives the home page time to settle first.
            LogUtils.i(TAG, "数据列表数据是否加载完毕 = " + finish);
            if (finish && isLaunch) {
                isLaunch = false;
                if (mUIHandler != null) {
                    mUIHandler.postDelayed(() -> dealIntentFromNotification(getIntent()), 800);
                }
            }
        });
        // Three settings queries whose results return to getServicePushStateResp,
        // deviceSolutionSwitchingResp and getDeviceShareInfoResp.
        SettingHelp.getServicePushState(this, this::getServicePushStateResp);
        SettingHelp.deviceSolutionSwitching(this, this::deviceSolutionSwitchingResp);
        SettingHelp.getDeviceShareInfo(this, this::getDeviceShareInfoResp);
    }


    /**
     * MixStacksManager is initialised before any click listener can route through it.
     */
    private void initEvent() {
        //初始化MixStacksManager
        MixStacksManager.initInMainActivity(this);
        // Rapid repeat taps are dropped before the search page opens.
        binding.imgSearch.setOnClickListener(view -> {
            if (CommonUtil.isFastClick()) {
                return;
            }
            MixStacksManager.rout2SearchPage();
        });

        binding.imgMessage.setOnClickListener(view -> toNewMessageActivity());

        binding.imgMore.setOnClickListener(v -> {
            MainEventClsLogger.reportEvent("2", "home_button_add_click", "home");
            toAddDeviceActivity();
        });
        // The four-picture button is forwarded to the home fragment when it exists.
        binding.imgFourPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeFragment != null) {
                    homeFragment.fourPicClick();
                }
            }
        });
    }


    /**
     * Selected tabs use 23sp bold white text; unselected ones use 18sp regular white at 0x99
     * alpha, about 60% opacity.
     */
    private void updateTabStyle(int position, boolean selected) {
        ViewHolder viewHolder = tabHolders[position];
        viewHolder.mTabItemName.setSelected(selected);
        viewHolder.mTabItemName.setTextSize(selected ? 23 : 18);
        viewHolder.mTabItemName.setTextColor(selected ? Color.WHITE : Color.parseColor("#99FFFFFF"));
        viewHolder.mTabItemName.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    private void setPackage() {
        binding.setIsDuyan(CommonManager.isDuYan(getPackageName()));
        binding.setIsMiaoyan(CommonManager.isMiaoyanjingling(getPackageName()));
    }

    /**
     * On the home page the search icon shows only when more than five devices are listed; every
     * other page hides the title icons. The four-picture icon is touched only for one package.
     */
    private void showHomeUI(boolean isHome) {
        if (isHome) {
            if (MainPageHelper.getDeviceListData().size() > 5) {
                binding.imgSearch.setVisibility(View.VISIBLE);
            } else {
                binding.imgSearch.setVisibility(View.GONE);
            }
            binding.imgMessage.setVisibility(View.VISIBLE);
            binding.imgMore.setVisibility(View.VISIBLE);
            if (binding.imgFourPic != null && CommonManager.isLenovoApp()) {
                binding.imgFourPic.setVisibility(View.VISIBLE);
            }
        } else {
            binding.imgSearch.setVisibility(View.GONE);
            binding.imgMessage.setVisibility(View.GONE);
            binding.imgMore.setVisibility(View.GONE);
            if (binding.imgFourPic != null && CommonManager.isLenovoApp()) {
                binding.imgFourPic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化底部tabView
     */
    private void initTabView() {
        // The adapter gets the same fragments list object, so later inserts and removals in
        // getV5DeviceListSuccess only need the matching notify calls.
        mPageAdapter = new MainPagerAdapter(this, tabs, fragments);
        binding.viewPager.setAdapter(mPageAdapter);
        //viewPager不能滑动
        binding.viewPager.setUserInputEnabled(false);
        // For the listed packages the tab layout height comes from ControlFunctionsHelp in dp,
        // converted to pixels.
        if (CommonManager.isRaldaTroApp(getPackageName()) || CommonManager.isDuYan(getPackageName()) || CommonManager.isDeli() || CommonManager.isMiaoyanjingling(getPackageName())) {
            ConstraintLayout.LayoutParams clParams = (ConstraintLayout.LayoutParams) binding.tabLayout.getLayoutParams();
            clParams.height = QMUIDisplayHelper.dp2px(this, ControlFunctionsHelp.INSTANCE.mainTabLayoutHeight());
            binding.tabLayout.setLayoutParams(clParams);
        }
        binding.tabLayout.setOnTabSelectedChangeListener(new HomeTabLayout.OnTabSelectedChangeListener() {
            @Override
            public void onTabSelectedChange(int position) {
                // Switches pages without animation, then starts timing page 1 or reports and
                // clears the timing of the page being left.
                binding.viewPager.setCurrentItem(position, false);
                currentPagePos = position;
                if (currentPagePos == 1) {
                    stateTime = System.currentTimeMillis();
                } else {
                    reportIndexEvent(false);
                    stateTime = 0;
                }
                //只有一个本地模式设备时，用首页的设备列表替换
                if (MainPageHelper.getDeviceListData().size() == 1 && MainPageHelper.getDeviceListData().get(0).isLocalMode()) {
                    // When the shared list holds a single local-mode device, it is replaced by the
                    // home fragment's full device list.
                    MainPageHelper.getDeviceListData().clear();
                    for (NewDeviceInfo entity : homeFragment.getDeviceList()) {
                        MainPageHelper.getDeviceListData().add(entity);
                    }
                }
                showHomeUI(currentPagePos == 0);
                // The last page in the list is the personal page, so reaching it refreshes unread
                // counts when the old MineFragment is in use.
                if (fragments.size() - 1 == currentPagePos) {
                    LogUtils.i(TAG, "当前页面 = " + position);
                    if (mineFragment != null) {
                        mineFragment.getUnReadDataForCustom();
                    }
                }
            }
        });
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Keeps the custom tab indicator on the page being scrolled, so programmatic page
                // changes also move it.
                binding.tabLayout.setCurrentPosition(position);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

            }
        });
        // Starts on the home page.
        binding.viewPager.setCurrentItem(0, false);


        // Maps radio buttons to page indexes, which depend on whether the message and intelligent
        // pages are present. Example: without Zhilian and with the discover button hidden, the
        // pages are [home, mine], so "mine" maps to index 1; with Zhilian and discover visible,
        // they are [home, msg, intelligent, mine] and "mine" maps to 3.
        binding.radioGroupMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Outside the Zhilian layout the title bar shows only on the home button.
                if (!binding.getIsZhilian()) {
                    binding.linTitle.setVisibility(checkId == R.id.radio_button_home ? View.VISIBLE : View.GONE);
                }

                if (checkId == R.id.radio_button_home) {
                    binding.viewPager.setCurrentItem(0, false);
                } else if (checkId == R.id.radio_button_discover) {
                    if (!binding.getIsZhilian()) {
                        binding.viewPager.setCurrentItem(1, false);
                    } else {
                        binding.viewPager.setCurrentItem(2, false);
                    }
                } else if (checkId == R.id.radio_button_msg) {
                    binding.viewPager.setCurrentItem(1, false);
                } else if (checkId == R.id.radio_button_mine) {
                    if (!binding.getIsZhilian()) {
                        if (binding.radioButtonDiscover.getVisibility() == View.GONE) {
                            binding.viewPager.setCurrentItem(1, false);
                        } else {
                            binding.viewPager.setCurrentItem(2, false);
                        }
                    } else {
                        if (binding.radioButtonDiscover.getVisibility() == View.GONE) {
                            binding.viewPager.setCurrentItem(2, false);
                        } else {
                            binding.viewPager.setCurrentItem(3, false);
                        }

                    }
                }
            }
        });
    }

    /**
     * Builds the page list in order: home first, the intelligent fragment when the bottom-tab
     * switch is off, then either a message page inserted at index 1 plus NewMineFragment (Zhilian)
     * or MineFragment. Example: Zhilian with the switch off gives [home, msg, intelligent, mine];
     * without Zhilian and with the switch on, [home, mine].
     */
    private void initFragment() {
        homeFragment = new HomeFragment();
        // Compares two package-name constants with a fixed package string; when either matches,
        // the title bar switches between the top colour with no elevation and white with 24dp
        // elevation as the list scrolls.
        if (PlatformConstant.PKG_NAME_COWELF.equals("com.belvirex.smarteye.lenovo")
                || PlatformConstant.PKG_NAME_ZHI_LIAN.equals("com.belvirex.smarteye.lenovo")) {
            homeFragment.setOnScroll2Top(new Callback<Boolean>() {
                @Override
                public void onCallBack(Boolean isLocationTop) {
                    if (isLocationTop) {
                        binding.linTitle.setBackgroundResource(R.color.main_top_bg);
                        binding.conTitle.setElevation(0f);
                    } else {
                        binding.linTitle.setBackgroundResource(R.color.white);
                        binding.conTitle.setElevation(QMUIDisplayHelper.dp2px(NewMainDeviceListActivity.this, 24));
                    }
                }
            });
        }
        // Always created, even when not added, so getV5DeviceListSuccess can insert it later.
        intelligentFragment = new IntelligentFragment();
        fragments.add(homeFragment);
        //判断智能模块是否隐藏
        if (!ControlFunctionsHelp.INSTANCE.showHomeFragmentBottomTab()) {
            fragments.add(intelligentFragment);
        }
        if (binding.getIsZhilian()) {
            msgFragment = new MsgFragment();
            fragments.add(1, msgFragment);
            fragments.add(new NewMineFragment());

        } else {
            mineFragment = new MineFragment();
            fragments.add(mineFragment);
        }


        // Runs after the list is complete, since the adapter is built from it.
        initTabView();


        if (CommonManager.isArmySeeCloud(this.getPackageName())) {//首页标题字体改成18
            binding.tvHome.setTextSize(18);
        }

        // For this package the title text becomes "my device" and the title background is removed.
        if (CommonManager.isHaoWang(getPackageName())) {
            binding.tvHome.setText(getResources().getString(R.string.my_device));
            binding.linTitle.setBackgroundResource(0);
        }
    }

    private MainViewModel mMainViewModel;
    private IntelligentFragment intelligentFragment;

    public MsgFragment getMsgFragment() {
        return msgFragment;
    }

    public CustomRadioButton getMsgBtn() {
        return binding.radioButtonMsg;
    }

    public MainViewModel getMyViewModel() {
        return mMainViewModel;
    }

    /**
     * Starts unread-status, time-zone and delayed update checks, and observes ViewModel requests
     * for announcements and the search icon.
     */
    private void initData() {

        if (CommonManager.isLenovoApp(getPackageName())) {
            lenovoLogoutListenerAndRefreshToken();
        }
        // This presenter is used by onResume, the share dialogs and the accept/reject callbacks;
        // it must be created before any of those run.
        systemMessageDetailPresenter = new SystemMessageDetailPresenterImpl(this);
        systemMessageDetailPresenter.getUnreadMsgStatus();
        //确保手机端的时区是当前的时区
        syncPhoneTimeZone();
        // The update check runs two seconds after start on a new main-thread Handler.
        new Handler().postDelayed(() -> checkAppUpdate(NewMainDeviceListActivity.this), 2000);
        //观察是否展示系统公告信息
        getMyViewModel().getShowAnnouncement().observe(this, show -> {
            LogUtils.d(TAG, "请求展示公告 = " + show);
            String json = PayConstant.getAnnouncementJson();
            announcement.getAnnouncement(json);
        });
        // Applies a search-icon request only while the home page is current; on other pages the
        // icon stays hidden.
        getMyViewModel().getShowImgSearch().observe(this, show -> {
            LogUtils.d(TAG, "请求显示搜索图标 = " + show);
            if (currentPagePos == 0) {
                if (show) {
                    binding.imgSearch.setVisibility(View.VISIBLE);
                } else {
                    binding.imgSearch.setVisibility(View.GONE);
                }
            }
        });
        // Checks the log cache after the pager's first layout pass.
        binding.viewPager.post(() -> LogCacheUtils.checkLogCache(NewMainDeviceListActivity.this));
    }

    /**
     * Unregisters from EventBus, reports any page-1 timing that ran past five seconds, and clears
     * video downloads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        reportIndexEvent(true);
        //关闭所有的下载
        DownloadVideoMonitor.clearData();
        // Lists at most 5 running tasks; a count of 0 is treated as a normal exit, which closes
        // P2P streams and the door-lock BLE connection. Any other count keeps them open.
        int count = ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningTasks(5).size();
        //等于 0 为正常退出 app
        LogUtils.e(TAG, "栈内 activity 数量 = " + count);
        if (count == 0) {
            LogUtils.e(TAG, "正常退出app");
            //断开回看、直播等连接
            P2PManager.getInstance().disConnectAllDisconnect();
            IBleManagerAdapter lockBleAdapter = LockDoorBleManager.getInstance().getLockBleManager();
            if (lockBleAdapter != null) {
                lockBleAdapter.disConnectLockClose();
            }
            LockDoorBleManager.getInstance().clearConnectStatusMap(true);

        } else {
            LogUtils.e(TAG, "异常回收退出app ，不断开流");
        }

        LogCacheUtils.onDestroy();
    }

    private int mCount = 0;

    /**
     * Back is handed to tryToExitApp; every other key returns false without calling super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return tryToExitApp();
        }
        return false;
    }

    /**
     * The first back press shows the "press again" toast and consumes the event; the second clears
     * the shared device list and finishes.
     */
    private boolean tryToExitApp() {
        mCount++;
        if (mCount == 1) {
            ToastUtil.showShort(R.string.press_again_to_exit_app);
            return true;
        } else if (mCount == 2) {
            exitApp();
        }
        return false;
    }

    private void exitApp() {
        if (MainPageHelper.getDeviceListData() != null) {
            MainPageHelper.getDeviceListData().clear();
        }
        finish();
    }

    /**
     * Handles extras on an intent delivered to the running activity: data-card switch, list
     * refresh, jump to the intelligent page, notification routing, P2P switch and a system-message
     * detail.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setPackage();

        String onRefresh = intent.getStringExtra("OnRefresh");

        switchDataCard = intent.getStringExtra("switchDataCard");
        //是否要跳转到智能页面
        boolean toAlgorithmPage = intent.getBooleanExtra("toAlgorithmPage", false);

        LogUtils.i(TAG, "onNewIntent: onRefresh = " + onRefresh);
        if (!TextUtils.isEmpty(switchDataCard)) {
            //切换data_card 设备跳转
            LogUtils.i(TAG, "切换流量跳转");
            // A position of -1 means the device is not in the list and nothing is refreshed.
            cardPosition = MainPageHelper.getDevicePosition(switchDataCard);
            if (cardPosition != -1) {
                cardNewDeviceInfo = MainPageHelper.getDeviceInfoById(switchDataCard);
                if (cardNewDeviceInfo == null) {
                    return;
                }
                // Platform devices re-request their device info through the home fragment; others
                // just refresh their list row.
                if (cardNewDeviceInfo.isPlatformBelvirex()) {
                    //平台设备需要重新请求设备信息
                    homeFragment.requestDeviceInfo(true, cardNewDeviceInfo, switchDataCard, cardPosition);
                } else {
                    refreshDeviceListByPosition(cardPosition);
                }
            }
        }
        // The forced-refresh flag makes the next list load skip cached data; the bound device id
        // goes to the ViewModel with the refresh.
        if ("OnRefresh".equals(onRefresh)) {
            //如果需要刷新设备列表， 例如：绑定了设备
            String bindDeviceId = intent.getStringExtra("bind_device_id");
            LogUtils.i(TAG, "bindDeviceId = " + bindDeviceId);
            //强制请求最新的设备列表
            SharedPrefsManager.putBoolean("is_force_refresh_device_list", true);
            refreshDeviceList(bindDeviceId);
        }
        //跳转到智能页面
        if (toAlgorithmPage) {
            // The intelligent page sits at index 2 in the Zhilian layout (after the message page)
            // and at index 1 otherwise.
            if (isShowAlgo) {
                if (binding.getIsZhilian()) {
                    selectPage(2);
                } else {
                    selectPage(1);
                }
            }
        }

        //从通知进入首页
        if (mUIHandler != null) {
            // Notification routing runs one second later, using this new intent rather than the
            // launch intent.
            mUIHandler.postDelayed(() -> dealIntentFromNotification(intent), 1000);
        }

        //是否需要切换p2p
        if (intent.getBooleanExtra("switch_p2p", false)) {
            // Opens the device as if its list row were tapped, but only when it is found and has a
            // valid position.
            final String deviceUid = intent.getStringExtra("deviceUid");
            if (!TextUtils.isEmpty(deviceUid)) {
                NewDeviceInfo mNewDeviceInfo = MainPageHelper.getDeviceInfoById(deviceUid);
                int position = MainPageHelper.getDevicePosition(deviceUid);
                if (mNewDeviceInfo != null && position != -1) {
                    if (homeFragment != null) {
                        homeFragment.onItemClick(mNewDeviceInfo, position, false);
                    }
                }
            }
        }

        // A msgBean extra opens the system-message detail with request code 0; a wrong extra type
        // is caught and logged.
        try {
            SystemMessageListResponse.DataBean.RowsBean msgBean = (SystemMessageListResponse.DataBean.RowsBean) intent.getSerializableExtra("msgBean");
            if (msgBean != null) {
                Intent mIntent = new Intent(this, SystemMessageDetailActivity.class);
                mIntent.putExtra("msgBean", msgBean);
                mIntent.putExtra("fromHome", true);
                startActivityForResult(mIntent, 0);
            } else {
                LogUtils.i(TAG, "newIntent msgBean = null");
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "newIntent msgBean = null " + e.toString());
        }
    }

    /**
     * Moves the pager and, in the Zhilian layout only, updates the radio buttons to match; other
     * layouts keep their radio state.
     */
    private void selectPage(int i) {
        currentPagePos = i;
        binding.viewPager.setCurrentItem(i, false);

        if (i == 0) {
            if (binding.getIsZhilian()) {
                binding.radioButtonHome.setChecked(true);
                binding.radioButtonDiscover.setChecked(false);
                binding.radioButtonMsg.setChecked(false);
            }
        } else if (i == 1) {
            if (binding.getIsZhilian()) {
                binding.radioButtonHome.setChecked(false);
                binding.radioButtonMsg.setChecked(true);
                binding.radioButtonDiscover.setChecked(false);
            }
        } else if (i == 2) {
            if (binding.getIsZhilian()) {
                binding.radioButtonMsg.setChecked(false);
                binding.radioButtonDiscover.setChecked(true);
                binding.radioButtonMine.setChecked(false);
            }
        }
    }

    /**
     * Sets three ViewModel flags: refresh the list, the device to focus after binding (may be
     * empty), and refresh intelligent data.
     */
    private void refreshDeviceList(String bindDeviceId) {
        mMainViewModel.setRefreshList(true);
        mMainViewModel.setBindDeviceId(bindDeviceId);
        mMainViewModel.setUpdateIntelligentData(true);
    }

    private void refreshDeviceListByPosition(int position) {
        homeFragment.refreshListByPosition(position, false);
    }

    /**
     * 从通知进来的页面处理
     */
    private void dealIntentFromNotification(Intent intent) {
        // Without a push login it opens the login screen and stops. Two extra formats are handled:
        // "INTENT_FROM" with "dev_uid", or "push_type" with "device_id"; a system notification
        // carrying a path opens that URL first.
        if (!PushManager.isLogin(BasicApplication.getAppContext())) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (intent == null) {
            return;
        }
        String device_id = intent.getStringExtra("dev_uid");
        String intentFrom = intent.getStringExtra("INTENT_FROM");
        String inputUrl = intent.getStringExtra("path");
        if (!TextUtils.isEmpty(intentFrom) && TextUtils.equals("INTENT_FROM_NOTIFICATION_SYSTEM", intentFrom)) {
            if (!TextUtils.isEmpty(inputUrl)) {
                handleSystemPushMsg(inputUrl);
                return;
            }
        }

        LogUtils.i(TAG, " device_id = " + device_id + " ,intentFrom = " + intentFrom);

        // A device missing from the local list is fetched first; the result is handled on the UI
        // thread, and a failed fetch shows a generic error.
        if (!TextUtils.isEmpty(device_id) && !TextUtils.isEmpty(intentFrom) && intentFrom != null) {
            NewDeviceInfo deviceInfo = MainPageHelper.getNewDeviceBeanById(device_id);
            if (deviceInfo == null) {
                queryDeviceDetail(device_id, new NewMainPagePresenter.DeviceDetailCallback() {
                    @Override
                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                        disMissLoading();
                        NewMainDeviceListActivity.this.runOnUiThread(() -> {
                            detailNotificationByIntentFrom(newDeviceInfo, intentFrom);
                        });
                    }

                    @Override
                    public void onGetDeviceDetailError(String desc) {
                        showErrorMsg(null);
                    }
                });
            } else {
                detailNotificationByIntentFrom(deviceInfo, intentFrom);
            }
        } else {
            String deviceId = intent.getStringExtra("device_id");
            String pushType = intent.getStringExtra("push_type");
            LogUtils.i(TAG, "device_id = " + deviceId + " ,pushType = " + pushType);
            // A system push takes its URL from the "path" field of the JSON "data" extra;
            // malformed JSON falls through to the device-based handling below.
            if ("system".equals(pushType)) {
                try {
                    JSONObject jsonObject = new JSONObject(intent.getStringExtra("data"));
                    String pushMsg = jsonObject.optString("path");
                    handleSystemPushMsg(pushMsg);
                    return;
                } catch (Exception e) {
                    //没事
                }
            }

            if (!TextUtils.isEmpty(deviceId) && !TextUtils.isEmpty(pushType)) {
                NewDeviceInfo deviceInfo = MainPageHelper.getNewDeviceBeanById(deviceId);
                if (deviceInfo == null) {
                    queryDeviceDetail(deviceId, new NewMainPagePresenter.DeviceDetailCallback() {
                        @Override
                        public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                            disMissLoading();
                            NewMainDeviceListActivity.this.runOnUiThread(() -> {
                                detailNotificationByPushType(newDeviceInfo, pushType);
                            });
                        }

                        @Override
                        public void onGetDeviceDetailError(String desc) {
                            showErrorMsg(null);
                        }
                    });
                } else {
                    detailNotificationByPushType(deviceInfo, pushType);
                }
            }
        }

    }

    /**
     * 系统推送：https 链接在网页中打开
     */
    private void handleSystemPushMsg(String url) {
        // Only URLs starting with "https" open, in the web activity with an empty title; anything
        // else is ignored.
        if (!TextUtils.isEmpty(url) && url.startsWith("https")) {
            Bundle bundle = VasProvisionModelImpl.getBundle(null, "", "0", "", "");
            Intent intent = new Intent(this, CloudToH5Activity.class);
            bundle.putString("page_url", url);
            bundle.putString("page_name", getPackageName());
            bundle.putString("page_title", "");
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Each intentFrom value maps to one destination; a value matching no case label exactly does
     * nothing.
     */
    private void detailNotificationByIntentFrom(NewDeviceInfo deviceInfo, String intentFrom) {
        if (deviceInfo != null) {
            switch (intentFrom) {
                case "INTENT_FROM_NOTIFICATION":
                    //消息通知
                    LogUtils.i(TAG, "跳转消息列表");
                    tryToMsgListActivity(deviceInfo);
                    break;
                case "INTENT_FROM_NOTIFICATION_ON_TOUCH_VIDEO_CALL":
                    //视频呼叫
                    LogUtils.i(TAG, "视频呼叫");
                    onTouchCallActivity(deviceInfo.getUId());
                    break;
                case "INTENT_FROM_NOTIFICATION_ON_TOUCH_CALL":
                    //一键呼叫
                    LogUtils.i(TAG, "一键呼叫");
                    onTouchCallActivity(deviceInfo.getUId());
                    break;
                case "INTENT_FROM_NOTIFICATION_ELEVATOR_EMERGENCY_CALL":
                    //紧急呼叫
                    NewDeviceSettingActivity.toSettingActivity(this, deviceInfo);
                    break;
                case "INTENT_FROM_NOTIFICATION_LT_FLOW_CARD":
                    //流量卡
                    toTrafficPacketActivity(deviceInfo.getUId());
                    break;
                case "INTENT_FROM_NOTIFICATION_CLOUD_STORAGE_RENEWAL":
                    //云存储续费
                    checkValueAdd(this, deviceInfo);
                    break;
                case "NTENT_FROM_L2_PLAYBACK":
                    //前往l2回放列表
                    toL2PlaybackActivity(deviceInfo);
                    break;
            }
        }
    }

    /**
     * 推送类型 200、201、202 跳转 L2 回放
     */
    private void detailNotificationByPushType(NewDeviceInfo deviceInfo, String pushType) {
        // Code "-1" is ignored. The alarm check comes first, so a code PushUtils treats as an
        // alarm goes to the message list even if it is also 200, 201 or 202; codes matching
        // nothing fall back to the message list too.
        boolean isL2PlaybackPushType = "200".equals(pushType) || "201".equals(pushType) || "202".equals(pushType);
        if (deviceInfo != null && !"-1".equals(pushType)) {
            if (PushUtils.isAlarmMessage(pushType)) {
                tryToMsgListActivity(deviceInfo);
            } else if ("-3".equals(pushType)) { //呼叫
                onTouchCallActivity(deviceInfo.getUId());
            } else if ("-4".equals(pushType)) {
                onTouchCallActivity(deviceInfo.getUId());
            } else if (PushUtils.isLTFlowCardUsageMessage(pushType)) {
                toTrafficPacketActivity(deviceInfo.getUId());
            } else if ("101".equals(pushType)) {
                NewDeviceSettingActivity.toSettingActivity(this, deviceInfo);
            } else if (isL2PlaybackPushType) { //L2回看
                toL2PlaybackActivity(deviceInfo);
            } else {
                tryToMsgListActivity(deviceInfo);
            }
        }
    }

    /**
     * 流量详情
     */
    private void toTrafficPacketActivity(String deviceId) {
        // Looks the device up again by id and opens the traffic-recharge value-added page; an
        // unknown id does nothing.
        NewDeviceInfo newDeviceInfo = MainPageHelper.getNewDeviceBeanById(deviceId);
        if (newDeviceInfo != null) {
            Bundle bundle = VasProvisionModelImpl.getBundle(newDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), newDeviceInfo.getFlowCardVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, NewMainDeviceListActivity.this, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 暂停音乐
        stopPlayVoice();
    }

    /**
     * Re-runs the account login when the SDK session is missing, disconnects Wi-Fi on target SDK
     * 30 builds, refreshes unread data for whichever personal or message page exists, and stops
     * any pending device-solution switch.
     */
    @Override
    public void onResume() {
        super.onResume();
        TimeCostTracer.of("Launch_MainActiviy").record("NewMainDeviceListActivity::onResume");
        TimeCostTracer.of("Launch_MainActiviy").stop();
        if (!LoginBusiness.isLogin()) {
            if (getAuthCodeLoginPresenter != null) {
                getAuthCodeLoginPresenter.getAuthCodeAliLogin(getPackageName());
            }
        }
        if (APUtil.targetSdkVersion30()) {
            WifiUtils.getInstance().disconnectWife();
        }
        if (mineFragment != null) {
            mineFragment.getUnReadDataForCustom();
            systemMessageDetailPresenter.getUnreadMsgStatus();
        }
        if (msgFragment != null) {
            msgFragment.refreshMsgData();
        }
        DeviceFunctionHelper.stopSwitch();
    }

    /**
     * Maps request codes to follow-up work: list refreshes (4, 775 and 2, 769; the latter also
     * need data), adding a manually unbound NVR device (545), group (773) or intelligent (1101)
     * data refresh, copying telephone info onto the cached device (16), and opening the QR scanner
     * when permission type 2 comes back (770).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "requestCode = " + requestCode);
        switch (requestCode) {
            case 4:
            case 775:
                if (resultCode == RESULT_OK) {
                    LogUtils.d("xsh", " 0000000");
                    refreshDeviceList("");
                }
                break;
            // Code 2 is also used when opening ShareSettingActivity from an accepted share apply.
            case 2:
            case 769:
                if (resultCode == RESULT_OK && data != null) {
                    refreshDeviceList("");
                }
                break;
            case 545:
                if (data != null) {
                    String deviceId = data.getStringExtra("NvrIotid");
                    homeFragment.addManualUnbindDevice(deviceId);
                }
                break;
            case 773:
                if (resultCode == RESULT_OK) {
                    mMainViewModel.setUpdateGroupData(true);
                }
                break;
            case 1101:
                if (RESULT_OK == resultCode) {
                    mMainViewModel.setUpdateIntelligentData(true);
                }
                break;
            // Only the cached device's telephone info is updated; the rest of its data stays as it
            // was.
            case 16:
                if (data != null) {
                    NewDeviceInfo newDeviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                    if (newDeviceInfo != null) {
                        NewDeviceInfo localDeviceInfo = MainPageHelper.getNewDeviceBeanById(newDeviceInfo.getUId());
                        if (localDeviceInfo != null) {
                            localDeviceInfo.setTelephoneInfo(newDeviceInfo.getTelephoneInfo());
                        }
                    }
                }
                break;

            case 770:
                if (RESULT_OK == resultCode && data != null) {
                    int type = data.getIntExtra("permissionType", -1);
                    if (type == 2) {
                        Router.toQrCodeCaptureActivity(this);
                    }
                }
                break;
            default:
                break;

        }
    }


    private void checkValueAdd(Activity context, NewDeviceInfo newDeviceInfo) {

        VasProvisionModelImpl.getInstance().vasOpenDetail(context, newDeviceInfo, false, null, false);

    }

    /**
     * Acts only on "server" pushes whose user id equals the stored login user id; the message id
     * and key number are kept in MainPageHelper. Behaviour then depends on the device brand group.
     */
    public void getServicePushStateResp(ServerPushResp serverPushResp) {
        if (serverPushResp != null) {
            LogUtils.i(TAG, "服务器下发推送" + new Gson().toJson(serverPushResp));
            //判断服务器推送，并区分账号
            if (serverPushResp.from_type.equals("server")) {
                String userId = SharedPrefsManager.getString("login_userid", "");
                ServerPushEvent.PushMes pushMes = new Gson().fromJson(serverPushResp.getPush_mes(), ServerPushEvent.PushMes.class);
                LogUtils.e(TAG, "userId:" + userId + "   pushMes:" + pushMes.getUser_id());
                if (userId.equals(pushMes.getUser_id())) {
                    MainPageHelper.message_id = pushMes.getMessage_id();
                    MainPageHelper.key_no = pushMes.getKey_no();
                    String brand = android.os.Build.BRAND;
                    // First brand group: when the app is not in the foreground it opens the play
                    // screen directly, otherwise it plays the ring sound.
                    if ("oppo".equalsIgnoreCase(brand) || "realme".equalsIgnoreCase(brand) || "oneplus".equalsIgnoreCase(brand) || "meizu".equalsIgnoreCase(brand)) {
                        if (!BelvirexApplication.appInForeground) {
                            //跳转播放界面
                            LogUtils.i(TAG, "一键呼叫,应用处于前台");
                            PushManager.toPlayActivity(PushManager.application.getApplicationContext(), serverPushResp.from_id, false);
                        } else {
                            startPlayVoice();
                        }
                    } else if (("vivo".equalsIgnoreCase(brand) || "iqoo".equalsIgnoreCase(brand))
                            && PushManager.isSupportVivoPush(BasicApplication.getAppContext())) {
                        //支持vivo推送
                        if (BelvirexApplication.appInForeground) {
                            LogUtils.i(TAG, "一键呼叫,应用处于后台 ， 开始播放声音");
                            startPlayVoice();
                        }
                    } else if ("huawei".equalsIgnoreCase(brand) || "xiaomi".equalsIgnoreCase(brand)
                            || "Redmi".equalsIgnoreCase(brand) || "honor".equalsIgnoreCase(brand)) {
                        //华为和小米不需要处理
                    } else {
                        //其它机型
                        if (BelvirexApplication.appInForeground) {
                            LogUtils.i(TAG, "一键呼叫,应用处于后台， 开始播放声音");
                            startPlayVoice();
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the switching result to DeviceFunctionHelper with this activity as context.
     */
    public void deviceSolutionSwitchingResp(DeviceSolutionSwitchingResp resp) {
        DeviceFunctionHelper.receivedSwitchEvent(this, resp, null);
    }

    public void getUnreadMsgStatusSuccess() {
        systemMessageDetailPresenter.getUnreadMsgStatus();
    }

    /**
     * Reacts only when the "Y"/other showAlgo value changes. With the bottom-tab switch on, the
     * intelligent fragment is inserted at index 2 (Zhilian) or 1; the size checks of 4 and 3 catch
     * it already being present. Turning it off removes it and hides the discover button. With the
     * switch off, only the tab layout is updated, unless tab 1 is current.
     */
    @Override
    public void getV5DeviceListSuccess(GetDeviceListResponse response, int type) {
        boolean showAlgo = "Y".equals(response.getShowAlgo());
        if (isShowAlgo != showAlgo) {
            isShowAlgo = showAlgo;
            if (ControlFunctionsHelp.INSTANCE.showHomeFragmentBottomTab()) {
                if (showAlgo) {
                    if (binding.getIsZhilian()) {
                        if (fragments.size() == 4) {
                            return;
                        }
                        fragments.add(2, intelligentFragment);
                        mPageAdapter.notifyItemInserted(2);
                        binding.radioButtonDiscover.setVisibility(View.VISIBLE);
                    } else {
                        if (fragments.size() == 3) {
                            return;
                        }
                        fragments.add(1, intelligentFragment);
                        mPageAdapter.notifyItemInserted(1);
                        binding.radioButtonDiscover.setVisibility(View.VISIBLE);
                    }
                } else if (fragments.contains(intelligentFragment)) {
                    fragments.remove(intelligentFragment);
                    if (binding.getIsZhilian()) {
                        mPageAdapter.notifyItemRemoved(2);
                    } else {
                        mPageAdapter.notifyItemRemoved(1);
                    }
                    binding.radioButtonDiscover.setVisibility(View.GONE);
                }
            } else if (binding.tabLayout.getCurrentPosition() != 1) {
                binding.tabLayout.updateTabLayout(isShowAlgo);
            }
        }
    }


    /**
     * Receives any posted String on the main thread and reports it as an illegal-domain URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessageEvent(String h5ExUrl) {
        LogUtils.e(TAG, "h5ExUrl:" + h5ExUrl);
        MainMonitorClsLogger.monitor("", "illegal_domain", h5ExUrl).create();
    }

    /**
     * Removal events recompute the device-unread flag and update the icon only when no system
     * message is unread; arrival events set both at once.
     */
    @Subscribe
    public void onAlarmMessageArray(MessageArriveEvent event) {
        if (event.isRemove()) {
            LogUtils.e("TAG", "onAlarmMessageArray:" + MessageManager.hasUnread());
            hasUnreadDeviceMessage = MessageManager.hasUnread();
            if (!hasUnreadSystemMessage) {
                binding.imgMessage.setSelected(MessageManager.hasUnread());
            }
        } else {
            binding.imgMessage.setSelected(true);
            hasUnreadDeviceMessage = true;
        }
    }


    /**
     * For three package groups the title shows the count carried by the event, e.g. "My devices
     * (3)"; other packages show a fixed title without it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDeviceNum(ActionBean event) {
        if (CommonManager.isArmySeeCloud(this.getPackageName()) || CommonManager.isDeli() || CommonManager.isTCLCamera()) {
            binding.tvHome.setText(ResUtils.getString(R.string.my_device_list) + " (" + event.getMessage() + ")");
        } else {
            if (CommonManager.isCowelf()) {
                binding.tvHome.setText(ResUtils.getString(R.string.camera_of_mine));
            } else {
                binding.tvHome.setText(ResUtils.getString(R.string.my_device_list));
            }
        }
    }

    /**
     * 收到设备分享消息：刷新未读状态，并加入分享弹窗队列
     */
    public void getDeviceShareInfoResp(GetDeviceShareInfoResp deviceShareResponseEvent) {
        // Refreshes unread status first, then queues the share message.
        LogUtils.d(TAG, "deviceShareResponseEvent = " + new Gson().toJson(deviceShareResponseEvent));
        if (systemMessageDetailPresenter != null) {
            systemMessageDetailPresenter.getUnreadMsgStatus();
        }
        enqueueShareEvent(deviceShareResponseEvent);
    }

    /**
     * Called from settings callbacks, so the decisions are made under the lock and the UI work is
     * posted to the main thread. Example with nothing showing: the first event makes a queue of 1,
     * takes the run and starts it; a second event before that dialog appears makes 2 + 0, under
     * the limit, and waits.
     */
    private void enqueueShareEvent(GetDeviceShareInfoResp deviceShareResponseEvent) {
        if (deviceShareResponseEvent == null) {
            return;
        }
        boolean shouldStartProcess = false;
        boolean overflowed = false;
        int queueSizeWithDialog;
        synchronized (mShareDialogQueueLock) {
            mShareDialogQueue.offer(deviceShareResponseEvent);
            queueSizeWithDialog = mShareDialogQueue.size() + (mShareInviteDialogShowing ? 1 : 0);
            if (queueSizeWithDialog > SHARE_DIALOG_QUEUE_OVERFLOW_THRESHOLD) {
                overflowed = true;
                // On overflow, the queue and the dialog flags are reset, and the run is held for
                // the message-center dialog. Its callback then calls finishShareFlowAndContinue,
                // which finds the queue empty or holding only invites that arrived afterwards.
                mShareDialogQueue.clear();
                mIsHandlingShareDialog = true;
                mWaitingAgreeOrRejectCallback = false;
                mShareInviteDialogShowing = false;
            }
            // mIsHandlingShareDialog stays true after an overflow, so no regular run starts here.
            // The message-center dialog's callback resumes the queue.
            if (!mIsHandlingShareDialog) {
                mIsHandlingShareDialog = !overflowed;
                shouldStartProcess = !overflowed;
            }
        }
        // Dismisses any open share dialog, then posts the message-center prompt as a separate
        // main-thread task; answering it may open the message list, and always calls
        // finishShareFlowAndContinue.
        if (overflowed) {
            runOnUiThread(() -> {
                if (NewMainDeviceListActivity.this.isFinishing()) {
                    return;
                }
                ShareDialogManager.Companion.getInstance().dismissCommonShareDialog();
                // 确保 dismiss 后再显示新弹窗，避免竞态
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (NewMainDeviceListActivity.this.isFinishing()) {
                        return;
                    }
                    ShareDialogManager.ShareMessage msg = new ShareDialogManager.ShareMessage();
                    ShareDialogManager.Companion.getInstance().showGotoMsgCenter(
                            NewMainDeviceListActivity.this,
                            msg,
                            jumpToMsgCenter -> {
                                if (jumpToMsgCenter) {
                                    Intent intent = new Intent(NewMainDeviceListActivity.this, NewMessageActivity.class);
                                    startActivity(intent);
                                }
                                finishShareFlowAndContinue();
                                return Unit.INSTANCE;
                            }
                    );
                });

            });
        }
        // handleNextShareDialog is posted to the UI thread, so the dialog opens after this call
        // returns.
        if (shouldStartProcess && !overflowed) {
            runOnUiThread(this::handleNextShareDialog);
        }
    }

    /**
     * 分享弹窗流程结束：清空同意或者拒绝状态，重置弹窗状态，然后处理队列中的下一个弹窗
     */
    private void finishShareFlowAndContinue() {
        // Clears all three flags together so the next poll starts a fresh run; the poll is posted
        // because callers may be on a network thread.
        synchronized (mShareDialogQueueLock) {
            mWaitingAgreeOrRejectCallback = false;
            mIsHandlingShareDialog = false;
            mShareInviteDialogShowing = false;
        }
        // 处理下一个弹窗事件
        runOnUiThread(this::handleNextShareDialog);
    }


    /**
     * An empty queue ends the run and releases the handling flag; otherwise the dialog-showing
     * flag is set under the lock before the dialog is built.
     */
    private void handleNextShareDialog() {
        GetDeviceShareInfoResp deviceShareResponseEvent;
        synchronized (mShareDialogQueueLock) {
            deviceShareResponseEvent = mShareDialogQueue.poll();
            if (deviceShareResponseEvent == null) {
                mIsHandlingShareDialog = false;
                mShareInviteDialogShowing = false;
                return;
            }
            mShareInviteDialogShowing = true;
        }
        showShareDialogForEvent(deviceShareResponseEvent);
    }


    private void showShareDialogForEvent(GetDeviceShareInfoResp deviceShareResponseEvent) {
        // An event without data ends this step at once and moves on to the next queued one.
        if (deviceShareResponseEvent == null || deviceShareResponseEvent.getData() == null) {
            finishShareFlowAndContinue();
            return;
        }
        String type = deviceShareResponseEvent.getType();
        String msgId = deviceShareResponseEvent.getData().getMsgId();
        String requestParams = deviceShareResponseEvent.getData().getRequestParams();
        String deviceId = deviceShareResponseEvent.getData().getDevice_id();
        String initiator = deviceShareResponseEvent.getData().getInitiator_user_account();
        String targetUser = deviceShareResponseEvent.getData().getTarget_user_account();

        ShareDialogManager.ShareMessage shareMsg = ShareDialogManager.Companion.getInstance()
                .transformToShareMessage(deviceShareResponseEvent);

        // Type "1" is an invite to the current user: accept or reject calls the presenter and
        // waits for its response. Every other type is an apply from another user. Any other
        // outcome, a missing presenter or an exception finishes the step at once.
        if ("1".equals(type)) {
            isApply = false;
            ShareDialogManager.Companion.getInstance().showShareInviteDialog(
                    NewMainDeviceListActivity.this,
                    shareMsg,
                    action -> {
                        try {
                            if (action == ShareDialogManager.ShareDialogAction.POSITIVE) {
                                mWaitingAgreeOrRejectCallback = true;
                                if (systemMessageDetailPresenter != null) {
                                    systemMessageDetailPresenter.acceptShare(msgId, requestParams, type);
                                } else {
                                    finishShareFlowAndContinue();
                                }
                            } else if (action == ShareDialogManager.ShareDialogAction.NEGATIVE) {
                                mWaitingAgreeOrRejectCallback = true;
                                if (systemMessageDetailPresenter != null) {
                                    systemMessageDetailPresenter.rejectShare(msgId);
                                } else {
                                    finishShareFlowAndContinue();
                                }
                            } else {
                                finishShareFlowAndContinue();
                            }
                        } catch (Exception ignored) {
                            finishShareFlowAndContinue();
                        }
                        return Unit.INSTANCE;
                    }
            );
        } else {
            //获取设备分享申请-同意
            isApply = true;
            ShareDialogManager.Companion.getInstance().showReceiveShareApplyDialog(
                    NewMainDeviceListActivity.this,
                    shareMsg,
                    action -> {
                        try {
                            // Accepting an apply does not call acceptShare: it loads the device
                            // details and opens ShareSettingActivity with request code 2, passing
                            // the share info, device, message id and request params. The queue
                            // continues right after the screen opens or the lookup fails.
                            if (action == ShareDialogManager.ShareDialogAction.POSITIVE) {
                                QueryDeviceShareUsersResponse.DeviceShareInfo deviceShareInfo =
                                        new QueryDeviceShareUsersResponse.DeviceShareInfo(
                                                deviceId,
                                                initiator,
                                                targetUser,
                                                ""
                                        );

                                showLoading();
                                NewMainPagePresenter.DeviceDetailCallback callback = new NewMainPagePresenter.DeviceDetailCallback() {
                                    @Override
                                    public void getDeviceDetailSuccess(NewDeviceInfo newDeviceInfo) {
                                        disMissLoading();
                                        Intent intent = new Intent(NewMainDeviceListActivity.this, ShareSettingActivity.class);
                                        intent.putExtra("sharepermission", deviceShareInfo.getShare_permissions());
                                        try {
                                            // The displayed user name comes from the request
                                            // params' share_user; if those params do not parse,
                                            // the initiator account is used.
                                            DeviceShareResponseEvent.RequestParamsBean bean = new Gson().fromJson(requestParams,
                                                    DeviceShareResponseEvent.RequestParamsBean.class);
                                            intent.putExtra("username", bean.getShare_user());
                                        } catch (Exception e) {
                                            intent.putExtra("username", initiator);
                                        }
                                        intent.putExtra("DeviceShareInfo", deviceShareInfo);
                                        intent.putExtra("DEVICE_INFO", newDeviceInfo);
                                        intent.putExtra("request", true);
                                        intent.putExtra("applyShare", true);
                                        intent.putExtra("msgId", msgId);
                                        intent.putExtra("requestParams", requestParams);
                                        NewMainDeviceListActivity.this.startActivityForResult(intent, 2);
                                        finishShareFlowAndContinue();
                                    }

                                    @Override
                                    public void onGetDeviceDetailError(String desc) {
                                        disMissLoading();
                                        showErrorMsg(null);
                                        finishShareFlowAndContinue();
                                    }
                                };
                                BelvirexGoToNativeTools.queryDeviceDetailForShare(deviceId, callback);
                            } else if (action == ShareDialogManager.ShareDialogAction.NEGATIVE) {
                                mWaitingAgreeOrRejectCallback = true;
                                if (systemMessageDetailPresenter != null) {
                                    systemMessageDetailPresenter.rejectShare(msgId);
                                } else {
                                    finishShareFlowAndContinue();
                                }
                            } else {
                                finishShareFlowAndContinue();
                            }
                        } catch (Exception ignored) {
                            finishShareFlowAndContinue();
                        }
                        return Unit.INSTANCE;
                    }
            );
        }
    }


    @Override
    public void shareOperationCallback(boolean success, boolean agree, String deviceId) {

    }


    /**
     * The success toast and home refresh apply only to invites; a failure shows the data object as
     * a String toast. The queue moves on only when the request came from a share dialog.
     */
    @Override
    public void onAcceptShareResponse(boolean success, @Nullable Object data) {
        if (success) {
            if (!isApply) {
                ToastUtil.showShort("接受分享成功");
                if (homeFragment != null) {
                    homeFragment.onRefresh();
                }
                if (systemMessageDetailPresenter != null) {
                    systemMessageDetailPresenter.getUnreadMsgStatus();
                }
            }
        } else {
            ToastUtil.showShort((String) data);
        }
        if (mWaitingAgreeOrRejectCallback) {
            finishShareFlowAndContinue();
        }
    }

    /**
     * Picks the invite or apply wording for the success toast; as with accept, only requests
     * started from a share dialog advance the queue.
     */
    @Override
    public void onRejectShareResponse(boolean success, @Nullable Object data) {
        if (success) {
            if (!isApply) {
                ToastUtil.showShort("拒绝分享成功");
            } else {
                ToastUtil.showShort("拒绝申请成功");
            }
            if (systemMessageDetailPresenter != null) {
                systemMessageDetailPresenter.getUnreadMsgStatus();
            }
        } else {
            ToastUtil.showShort((String) data);
        }
        if (mWaitingAgreeOrRejectCallback) {
            finishShareFlowAndContinue();
        }
    }

    @Override
    public void onQuitShareResponse(boolean success, @Nullable Object data) {
    }

    /**
     * The two-argument player methods forward to the home fragment with the last flag set to
     * false.
     */
    public void toAliCameraPlayerActivity(NewDeviceInfo deviceInfo, boolean isShare) {
        homeFragment.toAliCameraPlayerActivity(deviceInfo, isShare, false);
    }

    public void toPlayerActivity(NewDeviceInfo deviceInfo, boolean isShare) {
        homeFragment.toPlayerActivity(deviceInfo, isShare, false);
    }

    public void toAliCameraPlayerActivity(NewDeviceInfo deviceInfo, boolean isShare, boolean flag) {
        homeFragment.toAliCameraPlayerActivity(deviceInfo, isShare, flag);
    }

    public void toPlayerActivity(NewDeviceInfo deviceInfo, boolean isShare, boolean flag) {
        homeFragment.toPlayerActivity(deviceInfo, isShare, flag);
    }
}
