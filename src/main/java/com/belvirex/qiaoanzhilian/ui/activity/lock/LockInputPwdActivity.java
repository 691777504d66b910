/*
 * Runs a screen where the user types a new door-lock password twice and sends it to the lock over
 * Bluetooth. The entry is checked for length and equality, and sendPwdMsg sends an encrypted cmd=4
 * request. Replies arrive as EventBus events in onEvent. A good reply is recorded on the server
 * through uploadPwdId. Outside the mode with no deviceId and a non-MBQ lock, sendAddResMsg then
 * reports the server outcome back to the lock, and a second lock reply decides between
 * enterSuccess and enterFailed. One main-thread Handler carries both the reply timeout and the
 * delayed exit, and it is cleared whenever a result screen opens.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockBleStatusBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Behaviour splits into two modes. In the first, deviceId is empty and the lock is not MBQ; here
 * the server result decides success directly and exit sends cmd=10. Otherwise, with a deviceId or
 * an MBQ lock, network is required, the lock must confirm the server result, a Bluetooth drop
 * counts as failure, and exit sends cmd=7.
 */
public class LockInputPwdActivity extends LockBaseActivity implements SearchDevicePresenterImpl.DeviceDetailCallback {
    private final String TAG=LockInputPwdActivity.class.getSimpleName();
    private String deviceId;
    private LockUserListResponse.LockUserInfo mLockUserInfo;
    private ConstraintLayout mFirstPwdLayout,mSecondPwdLayout;
    private AppCompatEditText mFirstEdt,mSecondEdt;
    private AppCompatImageView mFirstPwdIcon,mSecondPwdIcon;
    private AppCompatTextView mInputCompleteTv,mInputErrorTipTv;
    /**
     * These flags track whether each field shows its text in the clear; both start false because
     * both fields begin masked.
     */
    private boolean mFirstShowPwd=false,mSecondShowPwd=false;
    private CommonDialog mDeleteDialog=null;
    private NewDeviceInfo mDeviceInfo;
    /**
     * Holds the reply timeout posted by sendPwdMsg and the delayed back() posted by sendExitMsg;
     * onDestroy, enterSuccess and enterFailed clear all of its callbacks.
     */
    private Handler mHandle=new Handler();
    /**
     * passwordType and passwordId are set in uploadPwdId from the lock's reply, and are used later
     * when the second lock reply in onEvent leads to enterSuccess.
     */
    private int passwordType;
    private int passwordId;
    /**
     * The result last sent to the lock by sendAddResMsg ("0" or "-1"); success on a response "10"
     * needs both the lock status and this value to be "0".
     */
    private String mSendFwResult;
    /**
     * These guards let enterFailed and enterSuccess open their result screen at most once, even
     * when several events or timeouts arrive.
     */
    private boolean mEnterFailed=false;
    private boolean mEnterSuccess=false;
    /**
     * Taken once from the intent's device info, and not updated when getDeviceDetailSuccess
     * replaces mDeviceInfo; it keys every connection lookup.
     */
    private String deviceMac;
    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_input_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent supplies the device info, an optional device id and the lock user the
        // password belongs to; without device info the screen closes before any view is set up.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        mLockUserInfo= (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        if (mDeviceInfo==null) {
            finish();
            return;
        }
        deviceMac=mDeviceInfo.getMacAddress();
        if (!TextUtils.isEmpty(deviceId)) {
            // A detail query only runs when a device id is present; its result arrives later in
            // getDeviceDetailSuccess and never blocks the view setup below.
            queryDeviceDetail(deviceId);
        }
        initView();

    }

    @Override
    public void getDeviceDetailSuccess(List<NewDeviceInfo> deviceInfoList) {
        // An empty result list keeps the device info from the intent; otherwise the first entry
        // replaces it.
        if (!deviceInfoList.isEmpty()) {
            mDeviceInfo =deviceInfoList.get(0);
        }
    }

    @Override
    public void getDeviceDetailFail(String error) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandle!=null) {
            mHandle.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean bleDevice) {
        // Any reply from the lock first closes the waiting dialog, even one that is ignored below.
        NormalDialog.getInstance().dismissWaitingDialog();
        if (bleDevice==null||TextUtils.isEmpty(bleDevice.getResponse())
        ||TextUtils.isEmpty(bleDevice.getStatus_code())) {
            return;
        }
        // A response "4" answers the cmd=4 password request. Status "0" moves on to the server
        // upload, status "5" is left without action, and any other status is a failure.
        if (bleDevice.getResponse().equals("4")) {
            if (bleDevice.getStatus_code().equals("0")) {
                uploadPwdId(bleDevice);
            }else if(!bleDevice.getStatus_code().equals("5")){
                enterFailed();
            }
        }else if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)){
            return;
        }else if (bleDevice.getResponse().equals("10")) {
            // Success needs both the lock's status "0" and a prior add_result of "0"; a lock that
            // confirms a "-1" report still ends in failure.
            if (bleDevice.getStatus_code().equals("0")&&"0".equals(mSendFwResult)) {
                enterSuccess(passwordType,passwordId);
            }else{
                enterFailed();
            }
        }
    }

    private void enterFailed() {
        if (!mEnterFailed) {
            mEnterFailed=true;
            if (mHandle!=null) {
                // Clearing the handler stops a pending timeout toast from showing after the
                // failure screen opens.
                mHandle.removeCallbacksAndMessages(null);
            }
            // The failure text is lock_add_failed in the first mode and lock_mbq_pwd_add_fail
            // otherwise. The screen is opened without finishing this activity, which is why
            // onRestart resets the guard.
            String tips=getString(TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)?R.string.lock_add_failed:R.string.lock_mbq_pwd_add_fail);
            IntentUtil.enterAddUserInfoFailedActivity(this,getString(R.string.lock_input_pwd),tips,false,1,mDeviceInfo,!TextUtils.isEmpty(deviceId),
                    deviceId,false, DeviceConfig.isLockDoorMBQ(mDeviceInfo));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(LockBleStatusBean bleStatus) {
        if (bleStatus==null) {
            return;
        }
        int eventType = bleStatus.getType();
        // Only events of type LockConstant.BLE_STATUS are handled; any other LockBleStatusBean
        // type is ignored.
        if (eventType!= LockConstant.BLE_STATUS) {
            return;
        }
        // A lost connection counts as failure only while a send is in progress (waiting dialog
        // shown) and only outside the first mode.
        if(!bleStatus.isBleStatus()&&NormalDialog.getInstance().isShowWaitingDialog()&&(!TextUtils.isEmpty(deviceId)||DeviceConfig.isLockDoorMBQ(mDeviceInfo))){
            NormalDialog.getInstance().dismissWaitingDialog();
            enterFailed();
        }
    }

    private void uploadPwdId(SendBleDeviceBean bleDevice){
        // An empty id ends the flow with no result screen; the waiting dialog has already been
        // closed by onEvent.
        if (TextUtils.isEmpty(bleDevice.getId())) {
            return;
        }
        int pwdId=Integer.parseInt(bleDevice.getId());
        this.passwordType= 1;
        this.passwordId=pwdId;
        // The server is keyed by deviceId when present, otherwise by the device's UId; password
        // type 1 and the lock-assigned id are sent with a trailing 0.
        LockDoorModelImpl.getInstance().addLockPwdId(TextUtils.isEmpty(deviceId)?mDeviceInfo.getUId():deviceId,
                mLockUserInfo.getSmartLockUserId(), 1,
                pwdId, 0,new LockDoorModel.LockAddLockPwdIdListener() {
                    @Override
                    public void dataFailed() {
                        // In the first mode, a server failure still opens the success screen with
                        // type 1 and the lock's id; in the other mode it reports "-1" to the lock.
                        if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                            enterSuccess(1,pwdId);
                        }else {
                            sendAddResMsg("-1");
                        }
                    }

                    @Override
                    public void dataSuccess(int type,int passwordId) {
                        // On success the first mode finishes at once with the type and id the
                        // server returns, while the other mode reports "0" and waits for the
                        // lock's response "10".
                        if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                            enterSuccess(type,passwordId);
                        }else {
                            sendAddResMsg("0");
                        }
                    }
                });
    }

    private void enterSuccess(int type,int passwordId) {
        if (!mEnterSuccess) {
            mEnterSuccess=true;
            if (mHandle!=null) {
                mHandle.removeCallbacksAndMessages(null);
            }
            // Unlike enterFailed, this finishes the activity, so the mEnterSuccess flag never
            // needs to be reset.
            IntentUtil.enterAddUserInfoSuccessActivity(this,getString(R.string.lock_input_pwd),getString(R.string.lock_input_pwd_success),"",
                    type,passwordId, mDeviceInfo,deviceId,mLockUserInfo);
            finish();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Returning from the failure screen re-arms enterFailed, so a later attempt can open it
        // again.
        mEnterFailed=false;
    }

    private void initView(){
        findViewById(R.id.return_back).setOnClickListener(v -> pressBack());
        ((TextView)findViewById(R.id.title_tv)).setText(getResources().getString(R.string.lock_input_pwd));
        mFirstPwdLayout=findViewById(R.id.input_first_pwd_layout);
        mSecondPwdLayout=findViewById(R.id.input_second_pwd_layout);
        mFirstEdt=findViewById(R.id.input_first_pwd_edt);
        mSecondEdt=findViewById(R.id.input_second_pwd_edt);
        mFirstPwdIcon=findViewById(R.id.lock_first_hide_pwd_img);
        mSecondPwdIcon=findViewById(R.id.lock_second_hide_pwd_img);
        mInputCompleteTv=findViewById(R.id.input_pwd_complete_tv);
        mInputErrorTipTv=findViewById(R.id.input_pwd_error_tips_tv);
        // With a 10-character limit here and the 6-character minimum checked in
        // clickInputComplete, an accepted password has 6 to 10 characters.
        mFirstEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mSecondEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        mFirstPwdIcon.setOnClickListener(v->clickFirstPwdIcon());
        mSecondPwdIcon.setOnClickListener(v->clickSecondPwdIcon());
        mFirstEdt.setOnFocusChangeListener((v,hasFocus)->{
            if (hasFocus) {
                mFirstPwdLayout.setBackgroundResource(R.drawable.bg_r30_0099ff_stoke);
            }else {
                mFirstPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6);
            }
        });
        mSecondEdt.setOnFocusChangeListener((v,hasFocus)->{
            if (hasFocus) {
                mSecondPwdLayout.setBackgroundResource(R.drawable.bg_r30_0099ff_stoke);
            }else {
                mSecondPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6);
            }
        });
        mFirstEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher also checks the other field, so the complete button is shown as
                // active only while both fields are non-empty; clearing either field greys it
                // again.
                if(s!=null&&s.length()>0&&mSecondEdt.getText()!=null&&mSecondEdt.getText().length()>0){
                    mInputCompleteTv.setSelected(true);
                    mInputCompleteTv.setTextColor(getResources().getColor(R.color.toolbar_bg));
                }else {
                    mInputCompleteTv.setSelected(false);
                    mInputCompleteTv.setTextColor(getResources().getColor(R.color.color_bcbcbc));
                }
            }
        });
        mSecondEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if(s!=null&&s.length()>0&&mFirstEdt.getText()!=null&&mFirstEdt.getText().length()>0){
                    mInputCompleteTv.setSelected(true);
                    mInputCompleteTv.setTextColor(getResources().getColor(R.color.toolbar_bg));
                }else {
                    mInputCompleteTv.setSelected(false);
                    mInputCompleteTv.setTextColor(getResources().getColor(R.color.color_bcbcbc));
                }
            }
        });
        // Both fields start masked; the eye icons toggle each one on its own.
        mInputCompleteTv.setOnClickListener(v->clickInputComplete());
        mFirstEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mSecondEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    public void onBackPressedSupport() {
        pressBack();
    }

    private void pressBack(){
        // A tap is ignored while the exit dialog is already open, so repeated back presses never
        // stack dialogs.
        if(mDeleteDialog!=null&&mDeleteDialog.isShowing()){
            return;
        }
        showDeleteDialog();
    }

    private void back(){
        // With a device id, leaving goes to the MBQ lock detail screen; without one, this screen
        // just closes.
        if (!TextUtils.isEmpty(deviceId)) {
            backToMBQDetailActivity();
        }else {
            finish();
        }
    }

    private void backToMBQDetailActivity(){
        // Stores false under the disconnect-toast key before opening the detail screen.
        SharedPreferencesUtil.getInstance().setData(this,"QiaoAnZhiLian_show_disconnect_toast",
                "QiaoAnZhiLian_show_disconnect_toast",false);
        IntentUtil.enterMBQLockDetail(this, mDeviceInfo, true);
        finish();
    }

    private void clickFirstPwdIcon(){
        if(mFirstShowPwd){
            mFirstEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Changing the transformation method can move the cursor, so it is placed back at the
            // end of the text each time.
            if (mFirstEdt.getText() != null) {
                mFirstEdt.setSelection(mFirstEdt.getText().length());
            }
            mFirstShowPwd=false;
            mFirstPwdIcon.setImageResource(R.mipmap.lock_show_pwd);
        }else {
            mFirstEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (mFirstEdt.getText() != null) {
                mFirstEdt.setSelection(mFirstEdt.getText().length());
            }
            mFirstShowPwd=true;
            mFirstPwdIcon.setImageResource(R.mipmap.lock_hide_pwd);
        }
    }

    private void clickSecondPwdIcon(){
        if(mSecondShowPwd){
            mSecondEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (mSecondEdt.getText() != null) {
                mSecondEdt.setSelection(mSecondEdt.getText().length());
            }
            mSecondShowPwd=false;
            mSecondPwdIcon.setImageResource(R.mipmap.lock_show_pwd);
        }else {
            mSecondEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (mSecondEdt.getText() != null) {
                mSecondEdt.setSelection(mSecondEdt.getText().length());
            }
            mSecondShowPwd=true;
            mSecondPwdIcon.setImageResource(R.mipmap.lock_hide_pwd);
        }
    }

    private void clickInputComplete(){
        // Returns early when CommonUtil.isFastClick2 reports a repeated tap, so one burst of taps
        // sends at most one request.
        if(CommonUtil.isFastClick2()){
            return;
        }
        // The checks run in order and stop at the first problem: first field too short, then
        // second field too short, then a mismatch. Only the offending layout gets the red border.
        if(mFirstEdt.getText()==null||mFirstEdt.getText().length()<6){
            mInputErrorTipTv.setVisibility(View.VISIBLE);
            mInputErrorTipTv.setText(getResources().getString(R.string.lock_input_pwd_at_least_six_tip));
            mFirstPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6_ff3b38_storke);
            return;
        }
        if(mSecondEdt.getText()==null||mSecondEdt.getText().length()<6){
            mInputErrorTipTv.setVisibility(View.VISIBLE);
            mInputErrorTipTv.setText(getResources().getString(R.string.lock_input_pwd_at_least_six_tip));
            mSecondPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6_ff3b38_storke);
            return;
        }
        if (!mFirstEdt.getText().toString().equals(mSecondEdt.getText().toString())) {
            mInputErrorTipTv.setVisibility(View.VISIBLE);
            mInputErrorTipTv.setText(getResources().getString(R.string.lock_input_pwd_is_different));
            mFirstPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6_ff3b38_storke);
            mSecondPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6_ff3b38_storke);
            return;
        }
        // A network check applies only to the mode that uploads and then confirms with the lock;
        // the first mode sends without checking.
        if (!TextUtils.isEmpty(deviceId)||DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
                return;
            }
        }
        mInputErrorTipTv.setVisibility(View.GONE);
        // The error tip is hidden before sending, so a leftover message from an earlier failed
        // check does not stay on screen.
        sendPwdMsg();
    }

    private void sendPwdMsg(){
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName= StringsUtil.getBleName(deviceMac);
        LogUtil.e(TAG,"deviceMac:"+deviceMac+",bleName:"+bleName);
        // A lock counts as connected only when its name, derived from the MAC, maps to TRUE; a
        // missing key or a null or false value shows the disconnect toast.
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            NormalDialog.getInstance().showWaitingDialog(this,getString(R.string.lock_adding),false);
            String bleCode;
            // User type 1 maps to usrmode 1 and every other type to 0.
            if (mLockUserInfo.getType() == 1){
                bleCode = "1";
            }else {
                bleCode = "0";
            }
            if(mFirstEdt.getText()!=null){
                String pwd=mFirstEdt.getText().toString().trim();
                // For example, with password 123456, usrmode 1 and user id 3 in the first mode,
                // the request is "cmd=4\rusrmode=1\rusrid=3\rpasswdtype=0\rpasswd=123456\r". The
                // other mode sends the user number instead of the smart-lock user id.
                String pwdMsg = "cmd=4\rusrmode=" + bleCode + "\rusrid=" + (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)
                        ? String.valueOf(mLockUserInfo.getSmartLockUserId()) : mLockUserInfo.getUserNumber())
                        + "\rpasswdtype=0\rpasswd=" + pwd + "\r";
                // the plain password is masked in the log
                LogUtil.d("xsh"," 加密前send==> " + pwdMsg.replace("\rpasswd=" + pwd + "\r", "\rpasswd=******\r"));
                String encodeBle = StringsUtil.getEncrypt(pwdMsg);
                LogUtil.d("xsh"," 加密后send==> " + encodeBle);
                if (!TextUtils.isEmpty(encodeBle)) {
                    // The encrypted text goes inside a fixed frame whose len is the encrypted
                    // string's length. For example, 24 characters give
                    // "enc=1\rlen=24\rdata=...\rend=1\r". Sending runs on a new thread so the main
                    // thread does not wait on it.
                    String messageSend = "enc=1\rlen=" + encodeBle.length() + "\rdata=" + encodeBle + "\rend=1\r";
                    new Thread(() -> bleManager.lockSendMessage(messageSend)).start();
                }
                // The timeout is posted even if encryption produced nothing. It is 10 s for MA2
                // locks and 7 s otherwise, and is removed only by enterSuccess, enterFailed or
                // onDestroy; a reply alone does not cancel it.
                mHandle.postDelayed(()->{
                    NormalDialog.getInstance().dismissWaitingDialog();
                    ToastUtils.showShort(this,getString(R.string.lock_input_failed_try_again));
                }, DeviceConfig.isLockDoorMA2(mDeviceInfo)?10000:7000);
            }
        }else {
            ToastUtils.showShort(this,getString(R.string.lock_ble_disconnect_tip));
        }

    }

    private void showDeleteDialog() {
        String mTitle = getString(R.string.lock_input_exit_tip);
        String mMessage = getString(R.string.lock_input_interrupt);
        String okName = getString(R.string.lock_confirm_exit);
        String noName =  getString(R.string.cancel);
        // The cancel action is empty, so only the confirm button does anything: it tells the lock
        // to stop and then leaves.
        mDeleteDialog = new CommonDialog(this, mTitle, mMessage, okName, noName,false,
                () -> { },
                new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        sendExitMsg();
                    }
                });
        mDeleteDialog.show();
    }

    private void sendExitMsg(){
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName= StringsUtil.getBleName(deviceMac);
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            String exitMsg;
            // The first mode ends with cmd=10 and usrtype=4; the other mode sends cmd=7 and
            // usrtype=1.
            if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                exitMsg = "cmd=10\rusrtype=4\r";
            }else{
                exitMsg = "cmd=7\rusrtype=1\r";
            }
            LogUtil.d("xsh"," 加密前send==> " + exitMsg);
            String encodeBle = StringsUtil.getEncrypt(exitMsg);
            LogUtil.d("xsh"," 加密后send==> " + encodeBle);
            if (!TextUtils.isEmpty(encodeBle)) {
                String messageSend = "enc=1\rlen=" + encodeBle.length() + "\rdata=" + encodeBle + "\rend=1\r";
                new Thread(() -> {
                    bleManager.lockSendMessage(
                            messageSend
                    );
                }).start();
            }
            // Leaving is delayed 300 ms after the send thread starts, rather than happening at
            // once. When the lock is disconnected, a toast is shown and the screen leaves
            // immediately.
            mHandle.postDelayed(()->back(),300);
        }else {
            ToastUtils.showShort(this,getString(R.string.lock_ble_disconnect_tip));
            back();
        }

    }

    private void queryDeviceDetail(String deviceId){
        // Only this one id is queried; the presenter reports back through this activity's
        // DeviceDetailCallback methods.
        SearchDevicePresenterImpl presenter=new SearchDevicePresenterImpl();
        List<String> deviceIds=new ArrayList<>();
        deviceIds.add(deviceId);
        presenter.queryDeviceDetail(deviceIds,this);
    }

    private void sendAddResMsg(String result) {
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName= StringsUtil.getBleName(deviceMac);
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            // The result is stored before sending, so that onEvent can compare it when the lock's
            // response "10" arrives.
            mSendFwResult=result;
            String resultMsg = "cmd=10\radd_result=" + result + "\r";
            LogUtil.d("xsh"," 加密前send==> " + resultMsg);
            String encodeBle = StringsUtil.getEncrypt(resultMsg);
            LogUtil.d("xsh"," 加密后send==> " + encodeBle);
            if (!TextUtils.isEmpty(encodeBle)) {
                String messageSend = "enc=1\rlen=" + encodeBle.length() + "\rdata=" + encodeBle + "\rend=1\r";
                new Thread(() -> {
                    bleManager.lockSendMessage(
                            messageSend
                    );
                }).start();
            }
        }else {
            // Without a connection the lock cannot be told the outcome, so the flow ends in
            // failure even when the server upload succeeded.
            ToastUtils.showShort(this,getString(R.string.lock_ble_disconnect_tip));
            enterFailed();
        }

    }
}
