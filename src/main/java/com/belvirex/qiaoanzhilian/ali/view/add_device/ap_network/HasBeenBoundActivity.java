/*
 * Shows the outcome of a failed or blocked device add: an online-timeout or error message and,
 * when the device is bound to another account, prompts to apply for sharing it, cancel a pending
 * application, apply to unbind it or copy its serial. onViewCreated reads every setting from the
 * launching intent and chooses the title, message and button visibility once. Click handlers then
 * open other screens or finish with a result for the caller. Share requests go through
 * ShareDevicePresenter, whose callback rewrites the prompt and switches msg_id between empty and a
 * pending id, and that field decides which of the apply and cancel handlers acts.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.common.wifi.WifiUtils;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ApplyUnbindDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.ShareDialogManager;
import com.belvirex.qiaoanzhilian.ui.activity.personal.FeedBackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.IShareView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.ShareDevicePresenter;

import kotlin.Unit;

public class HasBeenBoundActivity extends BaseActivity implements IShareView {

    @BindView(R.id.title_tv)
    public TextView title_tv;

    @BindView(R.id.tv_bind_device_error)
    public TextView tv_bind_device_error;

    @BindView(R.id.function_tv)
    public TextView functionTV;

    @BindView(R.id.iv_go_to_main2Activity)
    public TextView mCancelTV;

    @BindView(R.id.tx_unind_prompt)
    public TextView tx_unind_prompt;

    @BindView(R.id.iv_apply)
    public TextView ivApply;

    @BindView(R.id.tx_apply_unbind)
    public TextView tx_apply_unbind;

    @BindView(R.id.tx_operation_failed)
    public TextView tx_operation_failed;

    @BindView(R.id.retry_btn)
    public TextView mRetryBtn;

    @BindView(R.id.cl_tips)
    public LinearLayout cl_tips;

    @BindView(R.id.tv_reconnect)
    public TextView mTvReconnect;

    /**
     * Looked up by hand in onViewCreated instead of being bound by annotation.
     */
    public AppCompatTextView mTvBroadband;
    private WifiUtil mWifiUtil;
    private ScanQrData scanQrData;

    public String deviceId;
    public String mScannedQrCode;
    private String product_key;
    private String device_name;

    public boolean isBind = false;
    public boolean is4GAdd = false;

    private String owner_account;
    private String owner_user_id;
    /**
     * Id of a pending share application; empty or null means none is pending. It is set from the
     * intent, replaced by a successful apply callback and cleared by a successful cancel.
     */
    private String msg_id = "";

    private ShareDevicePresenter mShareDevicePresenter;

    /**
     * Values the caller passes as the "time_out_type" extra; they pick the title, the analytics
     * event and whether voice playback is stopped. Any other value, including the default -1,
     * matches neither.
     */
    public static int TIME_OUT_AP = 1;
    public static int TIME_OUT_LAN = 2;

    private int timeoutType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_has_been_bound;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // Both helpers are created before anything reads them; the presenter reports back through
        // this activity's IShareView methods.
        mShareDevicePresenter = new ShareDevicePresenter(this);
        mWifiUtil = new WifiUtil(this);
        mTvBroadband = findViewById(R.id.tv_broadband);
        Intent intent = getIntent();
        // The "phone" extra carries the error text and "phone1" an optional hint shown after it;
        // "timeout" is compared as text further down.
        String error = intent.getStringExtra("phone");
        String hint = intent.getStringExtra("phone1");
        String timeoutStr = intent.getStringExtra("timeout");
        deviceId = intent.getStringExtra("deviceId");
        isBind = intent.getBooleanExtra("isBind", false);
        is4GAdd = intent.getBooleanExtra("is4GAdd", false);
        mScannedQrCode = intent.getStringExtra("mScannedQrCode");
        device_name = intent.getStringExtra("device_name");
        product_key = intent.getStringExtra("product_key");
        // Defaults to -1 when the extra is absent, which leaves the title as the layout set it on
        // the non-4G path.
        timeoutType = intent.getIntExtra("time_out_type", -1);
        owner_account = intent.getStringExtra("owner_account");
        owner_user_id = intent.getStringExtra("owner_user_id");
        msg_id = intent.getStringExtra("msg_id");
        // May be null; retryBindDevice passes it back only when present.
        scanQrData = (ScanQrData) intent.getSerializableExtra("scanQrData");
        // Sets the size in pixels from the dimension resource, which getDimension has already
        // scaled for the screen.
        functionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
        if ((this.getPackageName().equals(PlatformConstant.PKG_NAME_ZHI_LIAN) || CommonManager.isTCLCamera())) {
            functionTV.setTextColor(ContextCompat.getColor(this, R.color.color_7A7A7A));
        }else if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)
                || "com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DELI)) {
            functionTV.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
        functionTV.setText(R.string.view_and_feedback);
        // For 4G adds, the title depends on whether a QR code was scanned, and an empty or missing
        // code gives the "back" variant. For other adds, the title depends on the timeout type.
        if (is4GAdd) {
            if (TextUtils.isEmpty(mScannedQrCode)) {
                title_tv.setText(getResources().getString(R.string.device_title_4g_back));
            } else {

                title_tv.setText(getResources().getString(R.string.device_title_4g));
            }
        } else {
            if (timeoutType == TIME_OUT_AP) {
                title_tv.setText(R.string.wifi_connect);
            } else if (timeoutType == TIME_OUT_LAN) {
                title_tv.setText(R.string.add_device_wired);
            }

        }


        // With no error text the screen shows the generic online timeout. Retry appears unless
        // this was a 4G add; for a bound non-4G device its visibility stays as the layout defines
        // it.
        if (TextUtils.isEmpty(error)) {
            tv_bind_device_error.setText(R.string.device_online_timeout);
            if (is4GAdd) {
                mRetryBtn.setVisibility(View.GONE);
            } else {
                if (!isBind) {
                    mRetryBtn.setVisibility(View.VISIBLE);
                }
            }

        } else {
            if (!TextUtils.isEmpty(hint)) {

                // Masking with 0xFFFFFF drops the alpha byte so the theme color fits an HTML font
                // tag: a color of 0xFF3366CC becomes "#3366CC". The error is shown dark and the
                // hint in the theme color.
                String firstHtml = "<font color='#1A1A1A'>" + error + "</font> <font color='" + String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.mainThemeColor))) + "'>" + hint + "</font> ";
                Spanned first = Html.fromHtml(firstHtml);
                tv_bind_device_error.setText(first);
            } else {
                tv_bind_device_error.setText(error);
            }
            // Retry is hidden whenever error text came in, and only a "timeout" extra, in any
            // letter case, can bring it back below.
            mRetryBtn.setVisibility(View.GONE);

            if ("timeout".equalsIgnoreCase(timeoutStr)) {
                if (is4GAdd) {
                    mRetryBtn.setVisibility(View.GONE);
                } else {
                    if (!isBind) {
                        // For an unbound non-4G timeout, the error text picks the button. The
                        // fourth router message offers reconnect instead of retry, the third
                        // offers neither, and any other message shows retry.
                        if (TextUtils.equals(error, getString(R.string.the_router_network_is_not_usable_4))) {
                            mTvReconnect.setVisibility(View.VISIBLE);
                            mRetryBtn.setVisibility(View.GONE);
                        } else if (TextUtils.equals(error, getString(R.string.the_router_network_is_not_usable_3))) {
                            mRetryBtn.setVisibility(View.GONE);
                        } else {
                            mRetryBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }

        // Bound devices get one of three prompts. With a known owner account and user id and a
        // pending msg_id, the masked owner and pending state are shown and apply is hidden. With a
        // known owner and no pending id, apply is offered. With no owner details, the prompt is
        // plain text with no apply.
        if (isBind) {
            if (owner_account != null && owner_user_id != null && !owner_account.isEmpty() && !owner_user_id.isEmpty()) {

                if (msg_id != null && !msg_id.isEmpty()) {// a share application is pending
                    String color = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.mainThemeColor)));

                    String firstHtml = "<font color='#1A1A1A'>" + getResources().getString(R.string.device_share_prompt1_head) + "</font>" +
                            "<font color='#1A1A1A'>" + hideString(owner_account) + "</font>" +
                            "<font color='#1A1A1A'>" + getResources().getString(R.string.device_share_prompt1_middle) + "</font>" +
                            "<font color='" + color + "'>" + getResources().getString(R.string.device_share_prompt1_tail) + "<br></font>" +
                            "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt2) + "\n<br></font>" +
                            "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt3) + "\n<br></font>";
                    Spanned prompt = Html.fromHtml(firstHtml);

                    tx_unind_prompt.setText(prompt);
                    ivApply.setVisibility(View.GONE);
                } else { // owner known, sharing can be applied for
                    String color = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.mainThemeColor)));

                    String firstHtml = "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt1_head) + "</font>" +
                            "<font color='" + color + "'>" + getResources().getString(R.string.device_binded_prompt1_middle) + "</font>" +
                            "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt1_tail) + "\n<br></font>" +
                            "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt2) + "\n<br></font>" +
                            "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt3) + "\n<br></font>";
                    Spanned prompt = Html.fromHtml(firstHtml);

                    tx_unind_prompt.setText(prompt);
                    ivApply.setVisibility(View.VISIBLE);
                }
            } else {
                String prompt = getResources().getString(R.string.device_binded_prompt1) + "\n"
                        + getResources().getString(R.string.device_binded_prompt2) + "\n"
                        + getResources().getString(R.string.device_binded_prompt3) + "\n";
                tx_unind_prompt.setText(prompt);
                ivApply.setVisibility(View.GONE);
            }

            // For bound devices the prompt and the unbind entry are always shown; for unbound ones
            // both are hidden, whatever the layout set.
            tx_unind_prompt.setVisibility(View.VISIBLE);
            tx_apply_unbind.setVisibility(View.VISIBLE);
        } else {
            tx_apply_unbind.setVisibility(View.GONE);
            tx_unind_prompt.setVisibility(View.GONE);
        }
        startPlayVoice();
        if (APUtil.targetSdkVersion30()) {
            WifiUtils.getInstance().disconnectWife();
        }

        if (CommonManager.isTCLCamera()) {
            mCancelTV.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    /**
     * Masks a value to its first and last three characters: "abcdefgh" gives "abc***fgh"; under six
     * characters only the first and last one stay ("abcd" gives "a***d"). Null, or fewer than four
     * characters, gives "".
     */
    private String hideString(String string) {
        if (string != null && !string.isEmpty() && string.length() >= 4) {
            int keep = string.length() < 6 ? 1 : 3;
            return string.substring(0, keep) + "***" + string.substring(string.length() - keep);
        }

        return "";
    }

    private void startPlayVoice() {
        CommonUtil.isZhLanguage();
    }

    /**
     * Stops playback only for a Chinese UI and only for the two known timeout types; both branches
     * make the same call.
     */
    private void stopPlayVoice() {
        if (CommonUtil.isZhLanguage()) {
            if (timeoutType == TIME_OUT_AP) {
                MediaPlayUtils.getInstance().stopPlayVoice();
            } else if (timeoutType == TIME_OUT_LAN) {
                MediaPlayUtils.getInstance().stopPlayVoice();
            }
        }
    }

    /**
     * Hands the device id, name and product key to the unbind application screen without finishing
     * this one.
     */
    @OnClick(R.id.tx_apply_unbind)
    public void applyUnbind() {
        Intent intent = new Intent(this, ApplyUnbindDeviceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("device_name", device_name);
        intent.putExtra("product_key", product_key);
        startActivity(intent);
    }

    /**
     * Acts only while no application is pending. After the user confirms the dialog, the presenter
     * applies with the current account's phone, "0" and the owner's account and user id; the
     * outcome returns through shareOperationCallback. The lambda returns Unit because the dialog
     * callback is a Kotlin function.
     */
    @OnClick(R.id.iv_apply)
    public void toApplyShare() {
        if (msg_id == null || msg_id.isEmpty()) {
            ShareDialogManager.ShareMessage shareMessage = new ShareDialogManager.ShareMessage();
            shareMessage.setUserAccountName(hideString(owner_account));

            ShareDialogManager.Companion.getInstance().showApplyShareDialog(this,
                    shareMessage, isOk -> {
                        if (isOk) {
                            mShareDevicePresenter.applyShareDevice(deviceId, AccountManager.getPhone(), "0", owner_account, owner_user_id);
                        }
                        return Unit.INSTANCE;
                    });
        }
    }

    /**
     * Mirrors toApplyShare. It does nothing unless an application is pending, falls back to a
     * generic device name when none was passed, and cancels msg_id after confirmation. Unlike the
     * apply dialog, this one shows the owner account unmasked.
     */
    @OnClick(2131304117)
    public void cancelApply() {
        if (msg_id == null || msg_id.isEmpty()) {
            return;
        }

        ShareDialogManager.ShareMessage shareMessage = new ShareDialogManager.ShareMessage();
        if (device_name == null) {
            shareMessage.setDeviceName(getResources().getString(R.string.device_s));
        } else {
            shareMessage.setDeviceName(device_name);
        }
        shareMessage.setUserAccountName(owner_account);
        ShareDialogManager.Companion.getInstance().showApplyShareCancelDialog(this,
                shareMessage, isOk -> {
                    if (isOk)
                        mShareDevicePresenter.cancelApply(msg_id);
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void shareError(String errorCode, String errorMsg) {

    }

    @Override
    public void shareSuccess(String deviceId, String phoneNo, String userId, String linkCode, int result,
                             boolean isSend) {

    }

    /**
     * The two listed codes send the user back to the device list with a refresh request and the
     * message bean, clearing activities above it. Any other code only shows a toast that the
     * application is invalid.
     */
    @Override
    public void cancelShareMsgInvalid(String msgId, SystemMessageListResponse.DataBean.RowsBean messageBean) {
        if ("E_006_117".equals(msgId) || "E_006_118".equals(msgId)) {
            Intent intent = new Intent(this, NewMainDeviceListActivity.class);
            intent.putExtra("OnRefresh", "OnRefresh");
            intent.putExtra("msgBean", messageBean);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            ToastUtil.showShort(getResources().getString(R.string.device_share_apply_invalid));
        }
    }

    @Override
    public void shareOperationCallback(boolean isSuccess, boolean isCancel, String msg) {
        if (isCancel) {
            // A successful cancel restores the prompt that offers sharing, empties msg_id and
            // shows apply again, so toApplyShare now acts and cancelApply returns early.
            if (isSuccess) {
                ToastUtil.showShort(getResources().getString(R.string.device_share_cancel_success));
                String color = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.mainThemeColor)));

                String firstHtml = "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt1_head) + "</font>" +
                        "<font color='" + color + "'>" + getResources().getString(R.string.device_binded_prompt1_middle) + "</font>" +
                        "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt1_tail) + "\n<br></font>" +
                        "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt2) + "\n<br></font>" +
                        "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt3) + "\n<br></font>";
                Spanned prompt = Html.fromHtml(firstHtml);
                tx_unind_prompt.setText(prompt);

                msg_id = "";
                ivApply.setVisibility(View.VISIBLE);
            } else {
                ToastUtil.showShort(msg);
            }
        } else {
            // A successful application shows the pending prompt, stores msg as the new msg_id and
            // hides apply; cancelApply then uses that id.
            if (isSuccess) {
                String color = String.format("#%06X", (0xFFFFFF & getResources().getColor(R.color.mainThemeColor)));

                String firstHtml = "<font color='#1A1A1A'>" + getResources().getString(R.string.device_share_prompt1_head) + "</font>" +
                        "<font color='#1A1A1A'>" + hideString(owner_account) + "</font>" +
                        "<font color='#1A1A1A'>" + getResources().getString(R.string.device_share_prompt1_middle) + "</font>" +
                        "<font color='" + color + "'>" + getResources().getString(R.string.device_share_prompt1_tail) + "<br></font>" +
                        "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt2) + "\n<br></font>" +
                        "<font color='#1A1A1A'>" + getResources().getString(R.string.device_binded_prompt3) + "\n<br></font>";
                Spanned prompt = Html.fromHtml(firstHtml);

                tx_unind_prompt.setText(prompt);

                ToastUtil.showShort(getResources().getString(R.string.device_share_apply_success));
                msg_id = msg;
                ivApply.setVisibility(View.GONE);
            } else {

                // A failure whose message equals the E_006_120 string gets a dialog with the
                // masked owner account; any other failure just shows its message.
                if (getString(R.string.E_006_120).equals(msg)) {
                    ShareDialogManager.ShareMessage sm = new ShareDialogManager.ShareMessage();
                    sm.setContent(getString(R.string.system_apply_invalid_head) + hideString(owner_account) + getString(R.string.system_apply_invalid_tail));
                    ShareDialogManager.Companion.getInstance().showShareApplyInvalidDialog(this, sm, isOk -> Unit.INSTANCE);
                } else {
                    ToastUtil.showShort(msg);
                }
            }
        }
    }

    /**
     * Returns RESULT_OK and passes back the scanned QR data when it came in; without it the result
     * intent carries no extras.
     */
    @OnClick(R.id.retry_btn)
    public void retryBindDevice() {
        Intent intent = new Intent();
        if (scanQrData != null) {
            intent.putExtra("scanQrData", scanQrData);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Also returns RESULT_OK, but marked by a "retry" extra of true instead of the QR data, which
     * is how this result differs from retryBindDevice.
     */
    @OnClick(R.id.tv_reconnect)
    public void onReconnectClick() {
        setResult(RESULT_OK, new Intent().putExtra("retry", true));
        finish();
    }

    /**
     * Back returns RESULT_CANCELED with an empty intent.
     */
    @OnClick(R.id.return_back)
    public void clickBackBtn() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Playback is stopped on both stop and destroy, so it also ends when the screen only goes to
     * the background.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayVoice();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopPlayVoice();
    }

    /**
     * Only 4G adds log the feedback-button event before the feedback screen opens.
     */
    @OnClick(R.id.function_tv)
    public void toFeedBack() {
        if (is4GAdd) {
            MainEventClsLogger.reportEvent("2", "scan_codes_button_feedback", "scan_codes");
        }
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    //复制序列号
    @OnClick(2131302977)
    public void copyDeviceId() {
        if (isBind && !TextUtils.isEmpty(deviceId)) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(null, deviceId);
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showToast(R.string.copy_serial_number_success, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Logs the "not add" event for the active mode: 4G, Wi-Fi or wired, and none for an unknown
     * timeout type. It then brings the device list to the top with an empty refresh extra,
     * clearing activities above it.
     */
    @OnClick(R.id.iv_go_to_main2Activity)
    public void backToMainClick() {
        if (is4GAdd) {
            MainEventClsLogger.reportEvent("2", "scan_codes_button_not_add", "scan_codes");
        } else {
            if (timeoutType == TIME_OUT_AP) {
                MainEventClsLogger.reportEvent("2", "wifi_button_not_add", "wifi");
            } else if (timeoutType == TIME_OUT_LAN) {
                MainEventClsLogger.reportEvent("2", "wired_button_not_add", "wired");
            }

        }

        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        intent.putExtra("OnRefresh", "");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
