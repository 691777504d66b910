/*
 * Builds, configures and shows the app's dialogs, popups and toasts from static methods, and
 * assembles the JSON header that web help pages opened through CommonProblemActvity receive. Many
 * methods follow one pattern: construct a dialog, set whether back or outside taps may cancel it,
 * show it, and return it so the caller can dismiss it later. commonDialog,
 * showAdvertisementLoadingDialog, showInCentiveAdvertisingDialog and showLoadingNewDialog only
 * build the dialog and leave show() to the caller. State outlives a single call in the static
 * upgradeDialog field and in SharedPrefsManager keys: "blueState" is read, while
 * "always_allow_data" and KEY_PTZ_FAST are written. Android dialogs must be shown on the main
 * thread, so the methods that show them expect to run there, and showIsUseDataPlayDialog advances
 * a PopChain queue once its dialog goes away.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.setting.Global;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_dm.config.NewDeviceConfig;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.belvirex.common.bean.js.PassToJsPayResultBean;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.lib_common_ui.CommonUiManager;
import com.belvirex.lib_common_ui.dialog.AdvertisementLoadingDialog;
import com.belvirex.lib_common_ui.dialog.AovModeDialog;
import com.belvirex.lib_common_ui.dialog.CallPrivacyMaskingDialog;
import com.belvirex.lib_common_ui.dialog.CameraPermissionDialog;
import com.belvirex.lib_common_ui.dialog.CameraTurnedOffDialog;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.CommonDialog1;
import com.belvirex.lib_common_ui.dialog.CommonGrayTipDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmNoWallDialog;
import com.belvirex.lib_common_ui.dialog.CustomToast;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.DeleteBottomDialog;
import com.belvirex.lib_common_ui.dialog.DeleteCommonDialog;
import com.belvirex.lib_common_ui.dialog.InCentiveAdvertisingDialog;
import com.belvirex.lib_common_ui.dialog.LinkageGuidanceDialog;
import com.belvirex.lib_common_ui.dialog.LoadingNewDialog;
import com.belvirex.lib_common_ui.dialog.LowerPowerDialog;
import com.belvirex.lib_common_ui.dialog.NoFindHotDialog;
import com.belvirex.lib_common_ui.dialog.NoVoiceDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.OfflineHelpDialog;
import com.belvirex.lib_common_ui.dialog.SDCardExpectionDialog;
import com.belvirex.lib_common_ui.dialog.ScanFailDialog;
import com.belvirex.lib_common_ui.dialog.UpgradeAlgorithmDialog;
import com.belvirex.lib_common_ui.dialog.UpgradeDialog;
import com.belvirex.lib_common_ui.view.datepicker.DatePickerView;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.KfUtil;
import com.belvirex.qiaoanzhilian.ui.activity.personal.FeedBackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopChain;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.QrCodeNoVoiceDialog;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.callback.OnCommonCallback;
import com.raldatro.lib_common_data.callback.OnCommonCallback1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialogHelper {
    /**
     * Milliseconds, the unit postDelayed takes. Only showToDismissDialog uses it;
     * showToTimeoutDialog waits a fixed 10000 ms instead.
     */
    public static final int DIALOG_LOADING_TIME_OUT = 5000; // 超过此时间,自动隐藏Dialog

    /**
     * Holds the dialog last created by upgradeDialog(Activity), so a later call can close the one
     * still on screen. Being static, it is shared by every activity and keeps the last instance
     * after that dialog is dismissed. The local variable of the same name in upgradeMBQDialog
     * shadows it and leaves it untouched.
     */
    public static UpgradeDialog upgradeDialog;

    /**
     * Shows the camera permission prompt with back and outside cancel allowed. The dialog is not
     * returned, so only its listener or the user can close it.
     */
    public static void cameraPermissionDialog(Activity activity, CameraPermissionDialog.OnclickListener onclickListener){
        Dialog dialog = new CameraPermissionDialog(activity,onclickListener);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Convenience overload that passes zero for both the title font and the title color, and
     * otherwise behaves as the five-argument version.
     */
    public static DeleteBottomDialog deleteBottomDialog(Activity activity,String bottomTitle,DeleteBottomDialog.ClickListener clickListener){
        return deleteBottomDialog(activity,bottomTitle,0,0,clickListener);
    }

    /**
     * The font and color values reach DeleteBottomDialog unchanged; the sheet is shown cancelable
     * and returned.
     */
    public static DeleteBottomDialog deleteBottomDialog(Activity activity,String bottomTitle,int bottomTitleFount, int bottomTitleColor,DeleteBottomDialog.ClickListener clickListener ){
        DeleteBottomDialog dialog = new DeleteBottomDialog(activity,bottomTitle, bottomTitleFount, bottomTitleColor, clickListener);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static DeleteCommonDialog deleteCommonDialog(Activity activity,String title,String content,DeleteCommonDialog.ClickListener clickListener){
        DeleteCommonDialog dialog = new DeleteCommonDialog(activity,title,content,clickListener);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Only constructs the dialog, so the caller must call show() on the result. The listeners are
     * passed cancel first and ok second, which is the reverse of the button-text order (ok text
     * before cancel text).
     */
    public static CommonDialog commonDialog(Activity activity, String title, String content,String okBtnStr,String cancelBtnStr,
                                            boolean isCanCel,
                                            NormalDialog.OnButtonCancelListener cancelListener,
                                            NormalDialog.OnButtonOkListener okListener){
        return new CommonDialog(activity,title,content, okBtnStr, cancelBtnStr, isCanCel,cancelListener,okListener);
    }

    public static void confirmNoWallDialog(Activity activity) {
        Dialog dialog = new ConfirmNoWallDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Builds the JSON passed to the offline-help web page for one device. The header carries the
     * device uid as device_list, a fresh sequence number from CommonUtil.getSeqno(), the signed-in
     * user's token and id, the app id and version, the phone model and the language. Gson
     * serialises the bean, and the result is also written to the info log.
     */
    public static String getToH5Json(NewDeviceInfo deviceInfo) {
        PassToJsPayResultBean passToJsPayResultBean = new PassToJsPayResultBean();
        PassToJsPayResultBean.HeaderBean header = new PassToJsPayResultBean.HeaderBean();
        header.setDevice_list(deviceInfo.getUId());
        header.setSeqno(CommonUtil.getSeqno());
        header.setToken(AccountManager.getToken());
        header.setUser_id(AccountManager.getUserId());
        header.setPackage_name(CommonManager.sAppId);
        header.setClient_version(AppUtil.getAppVersionName());
        header.setPhone_model(Build.MODEL);
        header.setLanguage(CommonUtil.getLanguge());
        passToJsPayResultBean.setHeader(header);
        Map<String, String> signParams = new HashMap<>();

        // The value is "4g" when NewDeviceConfig.is4GDevice says so and "wifi" otherwise; no other
        // value is sent.
        passToJsPayResultBean.setDevice_network(NewDeviceConfig.is4GDevice(deviceInfo) ? "4g" : "wifi");
        // The device's own canSwitchWifi flag is forwarded only while the "blueState" preference
        // is true. When that preference is false or was never stored (default false), the page
        // gets false.
        if (SharedPrefsManager.getBoolean("blueState", false)) {
            passToJsPayResultBean.setCanSwitchWifi(deviceInfo.getcanSwitchWifi());
        } else {
            passToJsPayResultBean.setCanSwitchWifi(false);
        }

        Gson gson = new Gson();
        String json = gson.toJson(passToJsPayResultBean);
        LogUtil.i(json);
        return json;
    }

    /**
     * Variant of getToH5Json for the scan flow, where only an id string is at hand. The header's
     * device_list is that raw id, the network is fixed to "wifi", canSwitchWifi is never set, and
     * configIndicator is written to indicator_type.
     */
    public static String getToH5JsonNoHearTipVoices(String deviceList, int configIndicator) {
        PassToJsPayResultBean passToJsPayResultBean = new PassToJsPayResultBean();
        PassToJsPayResultBean.HeaderBean header = new PassToJsPayResultBean.HeaderBean();
        header.setDevice_list(deviceList);
        header.setSeqno(CommonUtil.getSeqno());
        header.setToken(AccountManager.getToken());
        header.setUser_id(AccountManager.getUserId());
        header.setPackage_name(CommonManager.sAppId);
        header.setClient_version(AppUtil.getAppVersionName());
        header.setPhone_model(Build.MODEL);
        header.setLanguage(CommonUtil.getLanguge());
        passToJsPayResultBean.setHeader(header);
        passToJsPayResultBean.setDevice_network("wifi");
        passToJsPayResultBean.setIndicator_type(configIndicator);

        Gson gson = new Gson();
        String json = gson.toJson(passToJsPayResultBean);
        LogUtil.i(json);
        return json;
    }

    public static void noFindHotDialog(Activity activity) {
        NoFindHotDialog dialog = new NoFindHotDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void noVoiceDialog(Activity activity) {
        // The click event is reported before the dialog is built.
        MainEventClsLogger.reportEvent("2", "wifi_button_no_prompt_click", "wifi");
        NoVoiceDialog dialog = new NoVoiceDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
    }

    public static void qrCodeNoVoiceDialog(Activity activity) {
        QrCodeNoVoiceDialog dialog = new QrCodeNoVoiceDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Opens the web page for a prompt that was not heard, rather than a dialog. Nothing happens
     * when the activity is missing, finishing or destroyed.
     */
    public static void noHearTipVoicesDialog(Activity activity, ScanQrData scanQrData) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String url;
        // Global.isTestEnv() chooses between the test and production addresses. The same switch
        // appears in showOfflineHelpDialog(Activity, NewDeviceInfo).
        if (Global.isTestEnv()) {
            url = PlatformConstant.SCAN_OFFLINE_WEB_URL_TEST;
        } else {
            url = PlatformConstant.SCAN_OFFLINE_WEB_URL;
        }
        String title = activity.getString(R.string.no_heard_voice);

        // Function codes "4" and "7" send indicator 1, and every other code sends 0; for example,
        // a code of "7" yields indicator_type 1 in the JSON. scanQrData and its function code must
        // be non-null, because equals is called on them directly.
        if (scanQrData.getIndex2_function().equals("4") ||
                scanQrData.getIndex2_function().equals("7"))
            CommonProblemActvity.startNoHearTipVoices(activity, url, title, getToH5JsonNoHearTipVoices(scanQrData.getDeviceId(), 1), scanQrData);
        else
            CommonProblemActvity.startNoHearTipVoices(activity, url, title, getToH5JsonNoHearTipVoices(scanQrData.getDeviceId(), 0), scanQrData);
    }

    /**
     * Returns null without showing anything when activity is null. Otherwise a cancelable
     * CommonDialog built from fixed string resources is shown and returned.
     */
    public static Dialog showHadDownloadTask(Activity activity,
                                             NormalDialog.OnButtonCancelListener cancelListener,
                                             NormalDialog.OnButtonOkListener okListener) {
        if (activity == null) {
            return null;
        }
        String title = activity.getString(R.string.tips);
        String content = activity.getString(R.string.has_download_task_start);
        String ok = activity.getString(R.string.start_download);
        String cancel = activity.getString(R.string.not_now_download);
        Dialog dialog = new CommonDialog(activity, title, content, ok, cancel, true, cancelListener, okListener);
        dialog.show();
        return dialog;
    }


    /**
     * Thin pass-through to CustomToast; toastType and toastTile are forwarded unchanged.
     */
    public static void showCustomToast(int toastType, String toastTile, Activity activity) {
        CustomToast.showCustomToast(toastType, toastTile, activity);
    }

    /**
     * Outside taps cannot close this dialog, but back-key cancel is left at the dialog's default.
     * showLowerPowerDialog, by contrast, explicitly allows cancel.
     */
    public static Dialog showWarmingDialog(Activity activity, String content) {
        Dialog dialog = new LowerPowerDialog(activity, content);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Builds the same LowerPowerDialog as showWarmingDialog, but cancelable by back and by outside
     * touch.
     */
    public static LowerPowerDialog showLowerPowerDialog(Activity activity, String content) {

        LowerPowerDialog dialog = new LowerPowerDialog(activity, content);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Nothing is shown here, so the caller must call show(). Back and outside taps cannot cancel
     * it, which also leaves dismissal to the caller.
     */
    public static AdvertisementLoadingDialog showAdvertisementLoadingDialog(Activity activity) {
        AdvertisementLoadingDialog dialog = new AdvertisementLoadingDialog(activity);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Built non-cancelable and not shown; showing and dismissing are left to the caller and the
     * supplied listener.
     */
    public static InCentiveAdvertisingDialog showInCentiveAdvertisingDialog(Activity activity, InCentiveAdvertisingDialog.OnClickListener onClickListener) {
        InCentiveAdvertisingDialog dialog = new InCentiveAdvertisingDialog(activity, onClickListener);
        dialog.setCancelable(false);
        return dialog;
    }


    /**
     * Shows the shared waiting dialog of the NormalDialog singleton and posts its dismissal to the
     * main handler after DIALOG_LOADING_TIME_OUT. The delayed call dismisses whatever waiting
     * dialog that singleton holds 5000 ms later, including one opened by another call in the
     * meantime. The post is not removed anywhere here.
     */
    public static void showToDismissDialog(Activity activity, String content) {
        NormalDialog.getInstance().showWaitingDialog(activity, content, true);
        CommonUiManager.getMainHandler().postDelayed(() -> NormalDialog.getInstance().dismissWaitingDialog(), DIALOG_LOADING_TIME_OUT);
    }

    /**
     * Shows the same shared waiting dialog but does not close it itself. After 10000 ms the main
     * handler runs the caller's runnable, which is where any dismissal or timeout handling has to
     * happen.
     */
    public static void showToTimeoutDialog(Activity activity, String content, Runnable runnable) {
        NormalDialog.getInstance().showWaitingDialog(activity, content, true);
        CommonUiManager.getMainHandler().postDelayed(runnable, 10000);
    }

    /**
     * Returned unshown and non-cancelable; the caller decides when to show and dismiss it.
     */
    public static LoadingNewDialog showLoadingNewDialog(final Activity activity, String hintStr) {
        LoadingNewDialog loadingNewDialog = new LoadingNewDialog(activity, hintStr);
        loadingNewDialog.setCancelable(false);
        return loadingNewDialog;
    }

    /**
     * Replaces any upgrade dialog still on screen with a new, non-cancelable one bound to this
     * activity, and records it in the static field. Returns null and logs when the activity is
     * null, finishing or destroyed, so callers must check the result.
     */
    public static UpgradeDialog upgradeDialog(Activity activity) {
        // 检查 Activity 是否有效
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            LogUtil.e("upgrade", "Activity 状态无效，无法显示升级弹框");
            return null;
        }

        // 如果已有弹框且正在显示，先关闭
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            // Dismissal of the old dialog is wrapped so that an exception from it is logged and
            // does not stop the new dialog from appearing.
            try {
                upgradeDialog.dismiss();
            } catch (Exception e) {
                LogUtil.e("upgrade", "关闭旧 Dialog 失败: " + e.getMessage());
            }
        }

        // 创建新弹框
        upgradeDialog = new UpgradeDialog(activity);
        upgradeDialog.setCancelable(false);

        // 显示弹框
        upgradeDialog.show();

        // 返回实例
        return upgradeDialog;
    }

    /**
     * Builds the firmware update prompt text and shows it in a cancelable CommonGrayTipDialog,
     * which is returned. The body is the new_version label, then the device version, then the
     * release notes.
     */
    public static CommonGrayTipDialog upgradeMBQDialog(Activity activity, FirmwareUpdateResponse.UpgradeTaskBean.MainVersionBean mainVersionBean, NormalDialog.OnButtonCancelListener cancelListener,
                                                       NormalDialog.OnButtonOkListener okListener) {
        StringBuffer currentRemark = new StringBuffer();
        // Notes split on the full-width semicolon "；" (not the ASCII one) become one line each,
        // with each line preceded by a newline. For example, remark "a；b" gives "\na\nb", so the
        // body reads label + version + "\na\nb". String.split drops trailing empty strings, so
        // "a；" gives just "\na".
        if (!TextUtils.isEmpty(mainVersionBean.getRemark()) && mainVersionBean.getRemark().contains("；")) {
            List<String> array = Arrays.asList(mainVersionBean.getRemark().split("；"));
            if (!array.isEmpty()) {
                for (int i = 0; i < array.size(); i++) {
                    currentRemark.append("\n");
                    currentRemark.append(array.get(i));
                }
            }
        } else {
            // A remark with no full-width semicolon is appended directly after the version, with
            // no separating newline. A null or empty remark adds nothing.
            if (!TextUtils.isEmpty(mainVersionBean.getRemark())) {
                currentRemark.append(mainVersionBean.getRemark());
            }
        }
        String newVersionContent = activity.getResources().getString(R.string.new_version) + mainVersionBean.getDevice_version() + currentRemark.toString();
        // The description resource is formatted with the fixed argument 2 and prefixed with "* ".
        String tipContent = "* " + String.format(activity.getResources().getString(R.string.firmware_update_description), 2);
        String confirmText = activity.getResources().getString(R.string.update_now);
        String cancelText = activity.getResources().getString(R.string.cancel);
        CommonGrayTipDialog upgradeDialog = new CommonGrayTipDialog(activity, activity.getResources().getString(R.string.firmware_update), newVersionContent, tipContent, confirmText, cancelText, true, cancelListener, okListener);
        upgradeDialog.show();
        return upgradeDialog;
    }


    /**
     * Non-cancelable, so the dialog itself or its caller has to close it; algorithmType is passed
     * through unchanged.
     */
    public static UpgradeAlgorithmDialog upgradeAlgorithmDialog(Activity activity, int algorithmType) {
        UpgradeAlgorithmDialog upgradeAlgorithmDialog = new UpgradeAlgorithmDialog(activity, algorithmType);
        upgradeAlgorithmDialog.setCancelable(false);
        upgradeAlgorithmDialog.show();
        return upgradeAlgorithmDialog;
    }

    public static LinkageGuidanceDialog showLinkageGuidanceDialog(Activity activity) {
        LinkageGuidanceDialog dialog = new LinkageGuidanceDialog(activity);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * off is forwarded to CameraTurnedOffDialog unchanged; the dialog is cancelable.
     */
    public static CameraTurnedOffDialog showCameraTurnedOffDialog(Activity activity, CameraTurnedOffDialog.OnClickListener onClickListener, int off) {
        CameraTurnedOffDialog dialog = new CameraTurnedOffDialog(activity, onClickListener, off);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }


    /**
     * Same as the overload that takes button text, except that it passes an empty string for that
     * text.
     */
    public static CommonDialog1 showCommonDialog1(Activity activity, String title, String content, CommonDialog1.KnowListener knowListener) {
        CommonDialog1 dialog = new CommonDialog1(activity, title, content, "", knowListener);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    public static CommonDialog1 showCommonDialog1(Activity activity, String title, String content, String btnText, CommonDialog1.KnowListener knowListener) {
        CommonDialog1 dialog = new CommonDialog1(activity, title, content, btnText, knowListener);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Identical to showCommonDialog1 with button text, except that back and outside taps cannot
     * cancel it.
     */
    public static CommonDialog1 showCommonDialog2(Activity activity, String title, String content, String btnText, CommonDialog1.KnowListener knowListener) {
        CommonDialog1 dialog = new CommonDialog1(activity, title, content, btnText, knowListener);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * 创建一个自定义布局的弹窗
     *
     * @param layoutId 自定义布局Id
     * @return 显示的弹窗，Activity 已结束时返回 null
     */
    public static CustomDialog showCustomDialog(Activity activity, @LayoutRes int layoutId, boolean isCanCancelable) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return CustomDialog.newBuilder(activity)
                .setCustomViewId(layoutId)
                .setCancelable(isCanCancelable)
                .show();
    }


    /**
     * type is forwarded unchanged, and the dialog cannot be cancelled by back or outside taps.
     */
    public static CallPrivacyMaskingDialog showCallPrivacyMaskingDialog(Activity activity, int type, CallPrivacyMaskingDialog.OnClickListener onClickListener) {
        CallPrivacyMaskingDialog dialog = new CallPrivacyMaskingDialog(activity, type, onClickListener);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    public static ScanFailDialog showScanFailDialog(Activity activity, ScanFailDialog.KnowListener knowListener) {
        ScanFailDialog dialog = new ScanFailDialog(activity, knowListener);
        dialog.setCancelable(false);
        // The scan-failed event is reported before show(), once per call.
        MainEventClsLogger.reportEvent("1", "scan_codes_popup_scan_failed", "scan_codes");
        dialog.show();
        return dialog;
    }


    /**
     * Shows the offline help text followed by a feedback link. Returns early for a null, finishing
     * or destroyed activity.
     */
    public static void showOfflineHelpDialog(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String title = activity.getString(R.string.offline_help);
        String content = activity.getString(R.string.offline_help_content1);

        SpannableStringBuilder contentSsb = new SpannableStringBuilder();
        // The body text gets the dark foreground color and the link text gets the blue one, each
        // applied as it is appended.
        contentSsb.append(content,
                new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_1A1A1A)),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        contentSsb.append(activity.getString(R.string.the_router_to_feedback),
                new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.common_blue_0090FF)),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Tapping the link opens FeedBackActivity from the same activity. The span covers only the
        // link text, so taps on the body do nothing.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(activity, FeedBackActivity.class);
                activity.startActivity(intent);
            }
        };
        // The link range starts right after the body and ends after the link text. For example, a
        // 20-character body and a 4-character link give the range 20 to 24, with 24 excluded. The
        // link string is fetched again here, so it must resolve to the same text as the one
        // appended above.
        contentSsb.setSpan(clickableSpan,
                content.length(),
                content.length() + activity.getString(R.string.the_router_to_feedback).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // The underline covers exactly the same range as the clickable span.
        contentSsb.setSpan(new UnderlineSpan(),
                content.length(),
                content.length() + activity.getString(R.string.the_router_to_feedback).length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );


        // The dialog is built with the plain text, and setContent below then hands it the styled
        // version.
        OfflineHelpDialog dialog = new OfflineHelpDialog(activity, title, content);
        dialog.setCancelable(true);
        dialog.setContent(contentSsb);
        dialog.show();
    }

    /**
     * The caller must pass a live activity, because this method does no null or finishing check.
     * The body has no feedback link; instead a two-button CommonDialog is shown with left-aligned
     * text. The contact-customer-service text goes in the second button slot and the got-it text
     * in the first.
     */
    public static void showOfflineHelpDialog1(Activity activity) {
        String title = activity.getString(R.string.offline_help);
        String content = activity.getString(R.string.offline_help_content1);
        String leftBtnText = activity.getString(R.string.contact_customer_service);
        String rightBtnText = activity.getString(R.string.got_it);
        new CommonDialog(activity, title, content, rightBtnText, leftBtnText, false, Gravity.START,
                () -> {
                    KfUtil.getInstance().initChart("离线帮助");
                    return;
                }, null, false).show();
    }

    /**
     * Non-cancelable; offlineType is passed through unchanged.
     */
    public static AovModeDialog showAovModeDialog(Activity activity, AovModeDialog.OnClickListener onClickListener, int offlineType) {
        AovModeDialog dialog = new AovModeDialog(activity, onClickListener, offlineType);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }


    public static SDCardExpectionDialog showSdCardExceptionDialog(Activity activity, List<String> sdcardError, String title, String subTitle, SDCardExpectionDialog.OnCancelOkListener onCancelOkListener) {
        // Cancelability is left at the dialog's own default, and the error list and titles are
        // passed unchanged.
        SDCardExpectionDialog dialog = new SDCardExpectionDialog(activity, sdcardError, title, subTitle, onCancelOkListener);
        dialog.show();
        return dialog;

    }

    /**
     * Shows a bottom date picker with marker dates, and reports the chosen day and any month
     * change through the two optional callbacks.
     */
    public static DatePickerBottomPopup showDatePickerBottomPopup(Activity activity,
                                                                  String selectedYMD,
                                                                  List<String> availableDates,
                                                                  OnCommonCallback1<String> onDateSelectedListener,
                                                                  OnCommonCallback1<String> onMonthChangeListener
    ) {
        DatePickerBottomPopup popup = new DatePickerBottomPopup(activity, selectedYMD);
        // A null list is passed through as null. Otherwise a copy is handed over, so later changes
        // to the caller's list do not reach the picker.
        popup.getBinding().datePicker.setMarkerList(availableDates == null ? null : new ArrayList<>(availableDates));

        popup.getBinding().datePicker.setOnMonthChangeListener(new DatePickerView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(String ym) {
                // Month changes are forwarded as the string the picker supplies; with a null
                // listener they are ignored.
                if (onMonthChangeListener != null) {
                    onMonthChangeListener.onCalled(ym);
                }
            }
        });

        // 点击DatePicker对应日期
        popup.setOnItemClickListener((View view, int position, DayInfo dayInfo) -> {
            // The popup is dismissed first, and then the callback receives dayInfo.getDate(). With
            // a null callback, a tap only closes the popup.
            popup.dismiss();
            if (onDateSelectedListener != null) {
                onDateSelectedListener.onCalled(dayInfo.getDate());
            }
        });

        // The close control is enabled and wired to dismiss the same popup.
        popup.setClose(true);
        popup.setCloseClickListener(popup::dismiss);
        popup.show();
        return popup;
    }


    /**
     * Chooses among three help flows for a device from two flags: supportNewIndicator on the
     * device and the offLineHelpNew switch. Returns early if the activity is unusable or dev is
     * null.
     */
    public static void showOfflineHelpDialog(Activity activity, NewDeviceInfo dev) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || dev == null) {
            return;
        }
        // Devices with the new indicator always go to the OFFLINE page addresses; only the JSON
        // sent with the page depends on the switch.
        if (dev.supportNewIndicator()) {
            String url;
            if (Global.isTestEnv()) {
                url = PlatformConstant.OFFLINE_WEB_URL_TEST;
            } else {
                url = PlatformConstant.OFFLINE_WEB_URL;
            }
            String title = activity.getString(R.string.offline_help);
            // With the switch on, the full header JSON from getToH5Json goes with the page. With
            // it off, only {"device_network":"wifi"} or {"device_network":"4g"} is sent.
            if (ControlFunctionsHelp.INSTANCE.offLineHelpNew()) {
                CommonProblemActvity.startWith(activity, url, title, getToH5Json(dev), dev);
            } else {
                Map<String, String> signParams = new HashMap<>();
                signParams.put("device_network", NewDeviceConfig.is4GDevice(dev) ? "4g" : "wifi");
                Gson gson = new Gson();
                String json = gson.toJson(signParams);
                CommonProblemActvity.startWith(activity, url, title, json, dev);
            }
        } else {
            // Other devices with the switch on open the NORMAL page addresses with the full header
            // JSON. With the switch off, no page opens and a native dialog is shown instead.
            if (ControlFunctionsHelp.INSTANCE.offLineHelpNew()) {
                String url;
                if (Global.isTestEnv()) {
                    url = PlatformConstant.NORMAL_WEB_URL_TEST;
                } else {
                    url = PlatformConstant.NORMAL_WEB_URL;
                }
                String title = activity.getString(R.string.offline_help);
                CommonProblemActvity.startWith(activity, url, title, getToH5Json(dev), dev);
            } else {
                String title = activity.getString(R.string.offline_help);
                String content;
                // Door-lock devices, as judged by DeviceConfig.isLockDoor, get their own body
                // text.
                if (DeviceConfig.isLockDoor(dev)) {
                    content = activity.getString(R.string.lock_offline_help_content);
                } else {
                    content = activity.getString(R.string.offline_help_content1);
                }
                SpannableStringBuilder contentSsb = new SpannableStringBuilder();
                contentSsb.append(content,
                        new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_1A1A1A)),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                );
                // Unlike in showOfflineHelpDialog(Activity), the link text is appended without a
                // color span; its color comes from the underline span below.
                contentSsb.append(activity.getString(R.string.the_router_to_feedback));
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(activity, FeedBackActivity.class);
                        activity.startActivity(intent);
                    }
                };
                contentSsb.setSpan(clickableSpan,
                        content.length(),
                        content.length() + activity.getString(R.string.the_router_to_feedback).length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );
                // This underline span also recolors its text to mainThemeColor each time it is
                // drawn, after super applies the default underline.
                contentSsb.setSpan(new UnderlineSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(activity, R.color.mainThemeColor));
                    }
                },
                        content.length(),
                        content.length() + activity.getString(R.string.the_router_to_feedback).length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                );


                // The same handover as in the one-argument version: plain text at construction,
                // then styled text through setContent.
                OfflineHelpDialog dialog = new OfflineHelpDialog(activity, title, content);
                dialog.setCancelable(true);
                dialog.setContent(contentSsb);
                dialog.show();
            }
        }
    }


    /**
     * Asks whether playback may use mobile data, offering three choices, and keeps a PopChain
     * queue moving. If the activity is null or finishing, the chain advances at once and null is
     * returned, so later queued popups are not held up.
     */
    public static CustomDialog showIsUseDataPlayDialog(Activity activity, OnCommonCallback onAlwaysAllow, OnCommonCallback onAllowOnce, OnCommonCallback onCancel, PopChain chain) {
        if (activity == null || activity.isFinishing()) {
            if (chain != null) {
                chain.showNext();
            }
            return null;
        }
        CustomDialog customDialog = CustomDialog.newBuilder(activity)
                .setCustomViewId(R.layout.dialog_use_data_play)
                .setCancelable(false)
                .show();

        // The chain advances from the dismiss listener, so any dismissal, whether from a button or
        // from elsewhere, moves the queue on to the next popup.
        customDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (chain != null) {
                    chain.showNext();
                }
            }
        });
        // Each button runs its callback first, then dismisses the dialog (which advances the
        // chain), then reports its click event with the activity's simple class name as the page
        // label.
        customDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCancel != null) {
                    onCancel.onCalled();
                }
                customDialog.dismiss();
                MainEventClsLogger.reportEvent("2", "live_cloud_mobiletraffic_cancel_click", activity.getClass().getSimpleName());
            }
        });
        customDialog.findViewById(R.id.tv_always_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlwaysAllow != null) {
                    onAlwaysAllow.onCalled();
                    // The always_allow_data preference is set only when an onAlwaysAllow callback
                    // was supplied. With a null callback, the choice is just dismissed and
                    // reported.
                    SharedPrefsManager.putBoolean("always_allow_data", true);
                }
                customDialog.dismiss();
                MainEventClsLogger.reportEvent("2", "live_cloud_mobiletraffic_all_click", activity.getClass().getSimpleName());
            }
        });
        customDialog.findViewById(R.id.tv_allow_once).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAllowOnce != null) {
                    onAllowOnce.onCalled();
                }
                customDialog.dismiss();
                MainEventClsLogger.reportEvent("2", "live_cloud_mobiletraffic_once_click", activity.getClass().getSimpleName());
            }
        });

        return customDialog;
    }

    // ---- the RTC live player (jartc) ----

    public static final String KEY_PTZ_FAST = "ptz_speed_fast";

    /**
     * Asks before the live picture is turned off (privacy) or back on; onConfirm runs on OK.
     */
    public static CommonDialog showPrivacyDialog(Activity activity, boolean isPrivacyHide, Runnable onConfirm) {
        // The message depends on the current state: when isPrivacyHide is true, the text asks to
        // show the picture again; otherwise it asks to hide it. Cancel has no listener.
        CommonDialog dialog = new CommonDialog(activity, activity.getString(R.string.tips),
                activity.getString(isPrivacyHide ? R.string.jartc_privacy_show_confirm : R.string.jartc_privacy_hide_confirm),
                activity.getString(R.string.ok), activity.getString(R.string.cancel), true, null,
                () -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                });
        dialog.show();
        return dialog;
    }

    /**
     * Offers to share the device; OK opens the share page of the device.
     */
    public static CommonDialog showShareDeviceDialog(Activity activity, NewDeviceInfo deviceInfo) {
        // A null device and a null nickname both become an empty name in the message.
        String name = deviceInfo == null ? "" : deviceInfo.getNickName();
        CommonDialog dialog = new CommonDialog(activity, activity.getString(R.string.tips),
                activity.getString(R.string.jartc_share_device_confirm, name == null ? "" : name),
                activity.getString(R.string.ok), activity.getString(R.string.cancel), true, null,
                () -> {
                    // OK opens NewShareDeviceActivity with the device under the "DEVICE_INFO"
                    // extra, started from the same activity.
                    Intent intent = new Intent(activity, NewShareDeviceActivity.class);
                    intent.putExtra("DEVICE_INFO", deviceInfo);
                    activity.startActivity(intent);
                });
        dialog.show();
        return dialog;
    }

    /**
     * Partner builds do not include multi-screen viewing: the dialog says so and OK hands the page
     * that tells how to get it (the common problems page) to onOpen.
     */
    public static CommonDialog showBuyCourseDialog(Activity activity, OnCommonCallback1<String> onOpen) {
        CommonDialog dialog = new CommonDialog(activity, activity.getString(R.string.tips),
                activity.getString(R.string.jartc_buy_course_tip),
                activity.getString(R.string.ok), activity.getString(R.string.cancel), true, null,
                () -> {
                    if (onOpen != null) {
                        // The address handed to onOpen is read from CommonManager when OK is
                        // tapped, not when the dialog is built.
                        onOpen.onCalled(CommonManager.getCommonProblemUrl());
                    }
                });
        dialog.show();
        return dialog;
    }

    /**
     * 云台速度: normal or fast, kept under KEY_PTZ_FAST.
     */
    public static Dialog showPtzSpeedDialog(Activity activity) {
        String[] items = {activity.getString(R.string.jartc_ptz_speed_normal), activity.getString(R.string.jartc_ptz_speed_fast)};
        // The stored flag maps to the list index: false preselects item 0 (normal), and true
        // preselects item 1 (fast).
        int checked = SharedPrefsManager.getBoolean(KEY_PTZ_FAST, false) ? 1 : 0;
        Dialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(R.string.jartc_ptz_speed)
                .setSingleChoiceItems(items, checked, (d, which) -> {
                    // Picking a row writes the flag at once and closes the dialog, with no
                    // separate confirm step. For example, tapping the second row stores true, so
                    // the next call preselects fast. Cancel closes without changing the stored
                    // value.
                    SharedPrefsManager.putBoolean(KEY_PTZ_FAST, which == 1);
                    d.dismiss();
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }
}
