/*
 * Shows the result screen after adding a Bluetooth device fails, in one of two modes chosen from
 * intent extras read once in onViewCreated: a device already bound to another account, or a failed
 * connection with retry options. In the bound mode the user can ask the owner to share the device.
 * The request and its cancellation go through ShareDevicePresenter, and the results come back
 * through the IShareView callbacks on this activity. msg_id holds the pending request id, and it
 * decides which prompt and buttons appear. Buttons either close the screen with a result for the
 * caller (RESULT_OK with or without a retry flag, or RESULT_CANCELED) or open other screens, and a
 * voice prompt started at the end of onViewCreated is stopped in onStop and onDestroy.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.common.AccountManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.wifi.WifiUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.push.MediaPlayUtils;
import com.belvirex.qiaoanzhilian.ali.view.add_device.ApplyUnbindDeviceActivity;
import com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr.ScanQrData;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.ShareDialogManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.personal.FeedBackActivity;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.IShareView;
import com.belvirex.qiaoanzhilian.ui.activity.setting.share.ShareDevicePresenter;

import kotlin.Unit;

/**
 * Acts as the IShareView for its own ShareDevicePresenter, so the results of share requests come
 * back to shareOperationCallback and cancelShareMsgInvalid on this instance.
 */
public class BleHasBeenBoundActivity extends BaseActivity implements IShareView {

    /**
     * Looked up with findViewById in onViewCreated rather than bound by ButterKnife, so it is null
     * until then.
     */
    public AppCompatTextView mTvBroadband;
    @BindView(R.id.tv_bind_state)
    public TextView tv_bind_state;
    @BindView(R.id.tv_bind_device_error)
    public  TextView tv_bind_device_error;
    @BindView(R.id.function_tv)
    public AppCompatTextView functionTV;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.con_connect_failed)
    public ConstraintLayout con_connect_failed;
    @BindView(R.id.retry_btn)
    public TextView mRetryBtn;
    /**
     * Read from the "isBind" extra; true selects the already-bound layout, and copyDeviceId also
     * requires it before copying anything.
     */
    public boolean isBind = false;
    @BindView(R.id.tv_reconnect)
    public TextView mTvReconnect;
    public String deviceId;
    @BindView(R.id.re_hasbeenbound)
    public RelativeLayout re_hasbeenbound;
    @BindView(R.id.tx_unind_prompt)
    public TextView tx_unind_prompt;
    @BindView(R.id.tx_apply_unbind)
    public TextView tx_apply_unbind;
    @BindView(R.id.iv_apply)
    public TextView ivApply;
    @BindView(R.id.cl_tips)
    public ConstraintLayout cl_tips;
    @BindView(R.id.tv_common_causes)
    public TextView tv_common_causes;
    private ShareDevicePresenter mShareDevicePresenter;

    private WifiUtil mWifiUtil;

    private String owner_account;
    private String owner_user_id;
    /**
     * Id of the pending share request, where null or empty means there is none. It is replaced by
     * the "msg_id" extra, which may be null, set from the presenter's reply after a successful
     * request, and cleared to empty after a successful cancel.
     */
    private String msg_id = "";

    public boolean is4GAdd = false;

    private String device_name;
    private String ble_name;
    private String product_key;
    private ScanQrData scanQrData;
    /**
     * These values are compared with the "time_out_type" extra to choose the voice behaviour;
     * timeoutType stays -1 when the extra is absent, which matches neither.
     */
    public static int TIME_OUT_AP = 1;
    public static int TIME_OUT_LAN = 2;
    private int timeoutType;

    /**
     * 隐藏位数后的的字符串
     */
    private String hideString(String string){
        // A string that is null, empty or shorter than four characters becomes an empty string, so
        // callers then show nothing where the account would be.
        if(string == null || string.isEmpty() || string.length()<4){
            return "";
        }
        // Keeps one character at each end for lengths 4 and 5 and three for longer strings: "abcd"
        // gives "a***d", and "abcdefgh" gives "abc***fgh".
        int keep = string.length() < 6 ? 1 : 3;
        return string.substring(0, keep) + "***" + string.substring(string.length() - keep);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        mShareDevicePresenter = new ShareDevicePresenter(this);
        mWifiUtil = new WifiUtil(this);
        mTvBroadband = findViewById(R.id.tv_broadband);
        Intent intent = getIntent();
        // The "phone" extra carries the error text shown in tv_bind_device_error and compared with
        // string resources below; when it is empty, the generic online-timeout message is shown
        // instead.
        String phone = intent.getStringExtra("phone");
        String timeout = intent.getStringExtra("timeout");
        deviceId = intent.getStringExtra("deviceId");
        isBind = intent.getBooleanExtra("isBind",false);
        is4GAdd = intent.getBooleanExtra("is4GAdd", false);
        device_name = intent.getStringExtra("device_name");
        ble_name = intent.getStringExtra("ble_name");
        product_key = intent.getStringExtra("product_key");
        timeoutType = intent.getIntExtra("time_out_type", -1);
        owner_account = intent.getStringExtra("owner_account");
        owner_user_id = intent.getStringExtra("owner_user_id");
        msg_id = intent.getStringExtra("msg_id");
        title_tv.setText(R.string.bluetooth_connectivity);
        functionTV.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_12));
        if(getPackageName().equals(PlatformConstant.PKG_NAME_ZHI_LIAN)){
            functionTV.setTextColor(ContextCompat.getColor(this, R.color.color_7A7A7A));
        }
        functionTV.setText(R.string.view_and_feedback);
        if(TextUtils.isEmpty(phone)){
            tv_bind_device_error.setText(R.string.device_online_timeout);
            tv_common_causes.setVisibility(View.VISIBLE);
        }else {
            tv_bind_device_error.setText(phone);
            // The text chooses the retry control only when the "timeout" extra equals "timeout",
            // ignoring case. The _4 message swaps retry for reconnect, the _3 message only hides
            // retry, and any other message shows retry.
            if ("timeout".equalsIgnoreCase(timeout)) {
                if (TextUtils.equals(phone, getString(R.string.the_router_network_is_not_usable_4))) {
                    if (mTvReconnect != null) {
                        mTvReconnect.setVisibility(View.VISIBLE);
                        mRetryBtn.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(phone, getString(R.string.the_router_network_is_not_usable_3))) {
                    mRetryBtn.setVisibility(View.GONE);
                }else {
                    mRetryBtn.setVisibility(View.VISIBLE);
                }
            } else {
                if(mRetryBtn!=null) {
                    mRetryBtn.setVisibility(View.GONE);
                }
                // INVISIBLE rather than GONE keeps the hint's space in the layout.
                tv_common_causes.setVisibility(View.INVISIBLE);
            }
        }

        if(isBind){
            // Missing or empty owner details leave nobody to ask for sharing, so the plain prompt
            // is shown and the apply button is hidden.
            if(owner_account==null || owner_user_id==null || (owner_account!=null && owner_account.isEmpty())
                    || (owner_user_id!=null && owner_user_id.isEmpty())){
                tv_bind_state.setText(R.string.add_fail);
                String text =getResources().getString(R.string.device_binded_prompt1)+ "\n"
                        +getResources().getString(R.string.device_binded_prompt2) + "\n"
                        +getResources().getString(R.string.device_binded_prompt3) + "\n";
                tx_unind_prompt.setText(text);
                ivApply.setVisibility(View.GONE);

            }else if(msg_id==null || msg_id.isEmpty()){
                // Drops the alpha byte and formats the RGB part as six hex digits so it can go
                // into a font tag; for example, 0xFF3A7BFF becomes "#3A7BFF".
                String color = String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.mainThemeColor));
                // Html.fromHtml treats the newlines as spaces, so the <br> tags make the line
                // breaks. shareOperationCallback rebuilds this same text after a cancelled
                // request, so the two must stay in step.
                String selectText = "<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt1_head)
                        +"</font><font color='" +color+ "'>"+getResources().getString(R.string.device_binded_prompt1_middle)
                        +"</font><font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt1_tail)
                        +"\n<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt2)
                        +"\n<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt3)
                        +"\n<br></font>";
                tx_unind_prompt.setText(Html.fromHtml(selectText));
                ivApply.setVisibility(View.VISIBLE);
            }else{
                // A request is already pending, so the prompt names the masked owner account and
                // the apply button is hidden to stop a second request. The text matches the
                // successful-request branch of shareOperationCallback.
                String color = String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.mainThemeColor));
                String selectText ="<font color='#1A1A1A'>"+getResources().getString(R.string.device_share_prompt1_head)
                        +"</font><font color='#1A1A1A'>"+hideString(owner_account)
                        +"</font><font color='#1A1A1A'>"+getResources().getString(R.string.device_share_prompt1_middle)
                        +"</font><font color='" +color+ "'>"+getResources().getString(R.string.device_share_prompt1_tail)
                        +"<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt2)
                        +"\n<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt3)
                        +"\n<br></font>";
                tx_unind_prompt.setText(Html.fromHtml(selectText));
                ivApply.setVisibility(View.GONE);
            }
            tx_unind_prompt.setVisibility(View.VISIBLE);
            con_connect_failed.setVisibility(View.GONE);
            re_hasbeenbound.setVisibility(View.VISIBLE);
        }else{
            //是锁的添加失败
            if(isLock(ble_name)){
                tv_bind_state.setText(R.string.add_fail);
            }else{
                tv_bind_state.setText(R.string.connect_failed);
            }
            tx_unind_prompt.setVisibility(View.GONE);
            con_connect_failed.setVisibility(View.VISIBLE);
            re_hasbeenbound.setVisibility(View.GONE);
        }

        // Must run after timeoutType has been read above, since it decides whether anything plays.
        startPlayVoice();
    }

    /**
     * Treats a Bluetooth name as a lock when it starts with "MQA-" or "MQAA-"; a null or empty
     * name is not a lock.
     */
    private boolean isLock(String name){
        return !TextUtils.isEmpty(name)
                && (name.startsWith("MQA-") || name.startsWith("MQAA-"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ble_has_been_bound;
    }

    @OnClick(R.id.tv_reconnect)
    public void onReconnectClick() {
        // The "retry" extra lets the caller tell this reconnect apart from retryBindDevice, which
        // returns RESULT_OK without it.
        setResult(Activity.RESULT_OK, new Intent().putExtra("retry", true));
        finish();
    }

    @OnClick({R.id.to_front_page,R.id.directly_to_main_page})
    public void backToMainClick() {
        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        intent.putExtra("OnRefresh", "");
        // CLEAR_TOP brings an existing main list to the front and removes the activities above it
        // in the task. The empty "OnRefresh" value differs from the "OnRefresh" value sent by
        // cancelShareMsgInvalid.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.left_title_back)
    public void clickBackBtn() {
        Intent intent = new Intent();
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @OnClick(R.id.tx_apply_unbind)
    public void applyUnbind() {
        Intent intent = new Intent(this, ApplyUnbindDeviceActivity.class);
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("device_name", device_name);
        intent.putExtra("product_key", product_key);
        startActivity(intent);
    }

    @OnClick(R.id.ll_ble_service)
    public void copyDeviceId() {
        // Copies only in the bound mode and only a non-empty device id, then shows a toast.
        if(isBind) {
            if (!TextUtils.isEmpty(deviceId)) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, deviceId);
                clipboardManager.setPrimaryClip(mClipData);
                ToastUtil.showToast(R.string.copy_serial_number_success, Toast.LENGTH_SHORT);
            }
        }
    }

    @OnClick(R.id.retry_btn)
    public void retryBindDevice() {
        // A lock restarts the whole add flow and leaves this screen open. Any other device returns
        // RESULT_OK to the caller and finishes, with scanQrData attached only when it is set.
        if (isLock(ble_name)) {
            IntentUtil.enterAddDeviceActivity(this);
        }else{
            Intent intent = new Intent();
            if(scanQrData!=null) {
                intent.putExtra("scanQrData", scanQrData);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayVoice();
    }

    private void startPlayVoice() {
        // Voice prompts exist only when the language is Chinese; stopPlayVoice applies the same
        // check.
        if (!CommonUtil.isZhLanguage()) {
            return;
        }
        // Only the LAN timeout has a voice prompt
        if (timeoutType == TIME_OUT_AP || timeoutType != TIME_OUT_LAN) {
            return;
        }
        // Plays the bundled raw resource through an android.resource URI built from the package
        // name.
        Uri videoUri1 = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.net_timeout_01);
        MediaPlayUtils.getInstance().playVoice(this, videoUri1);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping here ends the prompt as soon as the screen is hidden, not only when it is
        // destroyed.
        stopPlayVoice();
    }

    private void stopPlayVoice() {
        if (!CommonUtil.isZhLanguage()) {
            return;
        }
        // Stops playback for both timeout types; any other type started nothing, so nothing is
        // stopped.
        if (timeoutType == TIME_OUT_AP) {
            MediaPlayUtils.getInstance().stopPlayVoice();
        } else if (timeoutType == TIME_OUT_LAN) {
            MediaPlayUtils.getInstance().stopPlayVoice();
        }
    }

    @OnClick(R.id.cancel_apply)
    public void cancelApply(){
        // A cancel is only possible while a request is pending.
        if(msg_id==null || msg_id.isEmpty()){
            return;
        }

        ShareDialogManager.ShareMessage msg = new ShareDialogManager.ShareMessage();
        // Falls back to a generic device label when no name came with the intent.
        if(device_name==null){
            msg.setDeviceName(getResources().getString(R.string.device_s));
        }else {
            msg.setDeviceName(device_name);
        }
        msg.setUserAccountName(owner_account);
        // The Kotlin callback must return Unit. On confirm the presenter is asked to cancel
        // msg_id, and the screen changes only when shareOperationCallback later reports the
        // cancel.
        ShareDialogManager.Companion.getInstance().showApplyShareCancelDialog(this, msg, confirm -> {
            if(confirm){
                mShareDevicePresenter.cancelApply(msg_id);
            }
            return Unit.INSTANCE;
        });
    }

    @OnClick(R.id.common_causes)
    public void toCommonCauses(){
        Intent intent = new Intent(this, CommonCausesActivity.class);
        if(!TextUtils.isEmpty(ble_name)){
            intent.putExtra("ble_name", ble_name);
        }
        startActivity(intent);
    }

    @OnClick(R.id.function_tv)
    public void toFeedBack(){
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    @Override
    public void shareSuccess(String deviceId, String deviceName, String productKey, String agentAccount, int agentUserId, boolean isWirelessDevice) {

    }

    @Override
    public void shareOperationCallback(boolean isSuccess, boolean isCancel, String msg) {
        // isCancel separates replies to cancelApply from replies to applyShareDevice.
        if(isCancel){
            if(isSuccess) {
                ToastUtil.showShort(getResources().getString(R.string.device_share_cancel_success));
                String color = String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.mainThemeColor));
                // Restores the no-request prompt from onViewCreated and clears msg_id, so
                // toApplyShare and the apply button work again. A failed cancel changes nothing on
                // screen.
                String selectText ="<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt1_head)
                        +"</font><font color='" +color+ "'>"+getResources().getString(R.string.device_binded_prompt1_middle)
                        +"</font><font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt1_tail)
                        +"\n<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt2)
                        +"\n<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt3)
                        +"\n<br></font>";
                tx_unind_prompt.setText(Html.fromHtml(selectText));
                msg_id="";
                ivApply.setVisibility(View.VISIBLE);
            }
        }else{
            if(isSuccess){
                String color = String.format("#%06X", 0xFFFFFF & getResources().getColor(R.color.mainThemeColor));
                String selectText ="<font color='#1A1A1A'>"+getResources().getString(R.string.device_share_prompt1_head)
                        +"</font><font color='#1A1A1A'>"+hideString(owner_account)
                        +"</font><font color='#1A1A1A'>"+getResources().getString(R.string.device_share_prompt1_middle)
                        +"</font><font color='" +color+ "'>"+getResources().getString(R.string.device_share_prompt1_tail)
                        +"<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt2)
                        +"\n<br></font>"
                        +"<font color='#1A1A1A'>"+getResources().getString(R.string.device_binded_prompt3)
                        +"\n<br></font>";
                tx_unind_prompt.setText(Html.fromHtml(selectText));
                ToastUtil.showShort(getResources().getString(R.string.device_share_apply_success));
                // On a successful request, msg carries the new request id, which cancelApply will
                // later send.
                msg_id=msg;
                ivApply.setVisibility(View.GONE);
            }else {
                // Error text that matches the E_006_120 string resource gets a dialog naming the
                // masked owner; any other text is shown as a toast.
                if (getString(R.string.E_006_120).equals(msg)) {
                    ShareDialogManager.ShareMessage msgInvalid = new ShareDialogManager.ShareMessage();
                    msgInvalid.setContent(getString(R.string.system_apply_invalid_head) + hideString(owner_account) + getString(R.string.system_apply_invalid_tail));
                    ShareDialogManager.Companion.getInstance()
                            .showShareApplyInvalidDialog(this, msgInvalid, confirm -> Unit.INSTANCE);

                } else {
                    ToastUtil.showShort(msg);
                }
            }
        }

    }

    @Override
    public void cancelShareMsgInvalid(String errorCode, SystemMessageListResponse.DataBean.RowsBean data) {
        // E_006_117 and E_006_118 send the user to the main list with the message row so it can
        // refresh; any other code only shows a toast.
        switch (errorCode){
            case "E_006_117":
            case "E_006_118":
                Intent intent = new Intent(this, NewMainDeviceListActivity.class);
                intent.putExtra("OnRefresh", "OnRefresh");
                intent.putExtra("msgBean", data);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            default:
                ToastUtil.showShort(getResources().getString(R.string.device_share_apply_invalid));
                break;
        }
    }

    @Override
    public void shareError(String errorCode, String msg) {

    }

    @OnClick(R.id.to_share)
    public void toApplyShare(){
        // Blocks a second request while one is already pending.
        if(msg_id!=null && !msg_id.isEmpty()){
            return;
        }
        ShareDialogManager.ShareMessage msg = new ShareDialogManager.ShareMessage();
        // The dialog shows the masked account, while the presenter below receives the full owner
        // account and user id together with the current user's phone and "0".
        msg.setUserAccountName(hideString(owner_account));
        ShareDialogManager.Companion.getInstance().showApplyShareDialog(this, msg, confirm -> {
            if(confirm){
                mShareDevicePresenter.applyShareDevice(deviceId, AccountManager.getPhone(),"0",owner_account,owner_user_id);
            }
            return Unit.INSTANCE;
        });
    }

}
