/*
 * Collects a 6 to 10 character password for a smart lock and runs two asynchronous flows. Tapping
 * the complete button encrypts the entry into the intent's parameter map and posts it through
 * LockDoorModelImpl.addNewTempPwd, with this activity as listener: dataSuccess converts the reply
 * through responseToEvent and opens the success screen, and dataFailed opens the failure screen.
 * Separately, SendBleDeviceBean events from the lock arrive in onEvent: a response "4" uploads the
 * lock's id through uploadPwdId, sendAddResMsg reports that upload's result back over Bluetooth,
 * and the lock's response "10" picks enterSuccess or enterFailed. The fields passwordType,
 * passwordId and mSendFwResult carry state between these steps.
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

import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdResp;
import com.belvirex.androidmysdk.setting.bean.doorlock.LockPwdSchedule;
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockAddNewTempPwdResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockInputManagerPwdActivity extends LockBaseActivity implements LockDoorModel.LockAddNewTempPwdListener {

    private ConstraintLayout mFirstPwdLayout;
    private AppCompatEditText mFirstEdt;
    private AppCompatImageView mFirstPwdIcon;
    private AppCompatTextView mInputCompleteTv;
    private AppCompatTextView mInputErrorTipTv;

    /**
     * False while the entry is masked; only clickFirstPwdIcon flips it, swapping the icon at the
     * same time.
     */
    private boolean mFirstShowPwd = false;

    private NewDeviceInfo mDeviceInfo;

    /**
     * Kept so pressBack can see whether the exit confirmation is already on screen and not open a
     * second one.
     */
    private CommonDialog mDeleteDialog = null;

    /**
     * onCreate replaces this empty map with the "MAP_DATA" extra, and clickInputComplete adds
     * "adminPwd" to it before the whole map is sent.
     */
    private HashMap<String,Object> hashMap = new HashMap<>();

    /**
     * Set to 1 in uploadPwdId and read by onEvent on response "10", when it is passed to
     * enterSuccess.
     */
    private int passwordType;

    /**
     * The lock's id parsed in uploadPwdId, kept until the response "10" reaches enterSuccess.
     */
    private int passwordId;

    private Handler mHandle = new Handler();

    /**
     * Result code last reported to the lock: "0" after a successful id upload, "-1" after a failed
     * one. onEvent accepts response "10" as success only when this is "0".
     */
    private String mSendFwResult;

    /**
     * Makes enterFailed open the failure screen at most once per visit; onRestart clears it.
     */
    private boolean mEnterFailed = false;

    /**
     * Makes enterSuccess run once even if several matching events arrive.
     */
    private boolean mEnterSuccess = false;

    private LockUserListResponse.LockUserInfo mLockUserInfo;

    /**
     * Read from the intent with default 1. Only type 1 stores a timestamp in dataSuccess; the
     * value is also forwarded to the success screen.
     */
    private int mPwdType;

    @Override
    public void onBackPressedSupport() {
        pressBack();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_input_manager_pwd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.registerEventBus(this);

        mDeviceInfo = (NewDeviceInfo)getIntent().getSerializableExtra("DEVICE_INFO");
        hashMap = (HashMap<String, Object>) getIntent().getSerializableExtra("MAP_DATA");

        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");

        mPwdType = getIntent().getIntExtra(LockConstant.INTENT_PWD_TYPE,1);

        // Almost every later path reads the device's uid or MAC address, so without DEVICE_INFO
        // the activity closes before any view is set up.
        if (mDeviceInfo == null){
            finish();
            return;
        }

        initView();

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // After the user comes back from the failure screen, a later failure can open it again.
        // mEnterSuccess is not reset because enterSuccess finishes this activity.
        mEnterFailed = false;
    }

    private void initView(){
        findViewById(R.id.return_back).setOnClickListener(v -> {
            pressBack();
        });

        ((TextView)findViewById(R.id.title_tv)).setText(getResources().getString(R.string.lock_input_pwd));

        mFirstPwdLayout = findViewById(R.id.input_first_pwd_layout);
        mFirstEdt = findViewById(R.id.input_first_pwd_edt);

        mFirstPwdIcon = findViewById(R.id.lock_first_hide_pwd_img);

        mInputCompleteTv = findViewById(R.id.input_pwd_complete_tv);

        mInputErrorTipTv = findViewById(R.id.input_pwd_error_tips_tv);

        // Caps the entry at 10 characters. Together with the minimum of six checked in
        // clickInputComplete, entries of 6 to 10 characters are accepted.
        mFirstEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

        mFirstPwdIcon.setOnClickListener(v -> clickFirstPwdIcon());

        mFirstEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mFirstPwdLayout.setBackgroundResource(R.drawable.bg_r30_0099ff_stoke);
            } else {
                mFirstPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6);
            }
        });

        mFirstEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The complete button only changes look here; its listener stays active, and
                // clickInputComplete does its own length check.
                if (s != null && s.length() > 0){
                    mInputCompleteTv.setSelected(true);
                    mInputCompleteTv.setTextColor(getResources().getColor(R.color.toolbar_bg));
                } else {
                    mInputCompleteTv.setSelected(false);
                    mInputCompleteTv.setTextColor(getResources().getColor(R.color.color_bcbcbc));
                }
            }
        });

        mInputCompleteTv.setOnClickListener(v -> clickInputComplete());

        // Starts masked, matching the initial mFirstShowPwd of false.
        mFirstEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());

    }

    private void clickFirstPwdIcon(){
        if (mFirstShowPwd){
            mFirstEdt.setTransformationMethod(PasswordTransformationMethod.getInstance());
            if (mFirstEdt.getText() != null) {
                // After the transformation changes, the cursor is put back at the end of the text.
                mFirstEdt.setSelection(mFirstEdt.getText().length());
            }
            mFirstShowPwd = false;
            mFirstPwdIcon.setImageResource(R.mipmap.lock_show_pwd);
        } else {
            mFirstEdt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            if (mFirstEdt.getText() != null) {
                mFirstEdt.setSelection(mFirstEdt.getText().length());
            }
            mFirstShowPwd = true;
            mFirstPwdIcon.setImageResource(R.mipmap.lock_hide_pwd);
        }
    }

    private void pressBack(){
        // Repeated back presses while the confirmation is showing are ignored.
        if (mDeleteDialog != null && mDeleteDialog.isShowing()) return;
        showDeleteDialog();
    }

    private void showDeleteDialog() {
        String title = getString(R.string.lock_input_exit_tip);
        String content = getString(R.string.lock_input_interrupt);
        String button1 = getString(R.string.lock_confirm_exit);
        String button2 = getString(R.string.cancel);
        // The cancel callback is empty; only the confirm button acts, and it calls sendExitMsg.
        mDeleteDialog = new CommonDialog(this, title, content, button1, button2, false, () -> {

        }, new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                sendExitMsg();
            }
        });
        mDeleteDialog.show();
    }

    private void clickInputComplete(){

        // Fast repeated taps are dropped, so one entry does not start two requests.
        if (CommonUtil.isFastClick2()) return;

        // For example, "12345" has 5 characters, so the tip and red border appear and nothing is
        // sent.
        if (mFirstEdt.getText() == null || mFirstEdt.getText().toString().trim().length() < 6) {
            mInputErrorTipTv.setVisibility(View.VISIBLE);
            mInputErrorTipTv.setText(getResources().getString(R.string.lock_input_pwd_at_least_six_tip));
            mFirstPwdLayout.setBackgroundResource(R.drawable.bg_f4f4f4_r6_ff3b38_storke);
            return;
        }

        if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
            // An MA2 (Wi-Fi) lock has no Bluetooth session to encrypt for: it is sent the administrator
            // password and the rules over MQTT (66569) and makes the visitor password itself.
            showLoading();
            mSettingHelp = new SettingHelp(mDeviceInfo);
            mSettingHelp.wakeUpLockDoor(null);
            SettingMqttHelper.INSTANCE.addLockTempPwd(mPwdType, mFirstEdt.getText().toString().trim(), String.valueOf(System.currentTimeMillis()),
                    (LockPwdSchedule) hashMap.get("pwd_schedule"), resp -> runOnUiThread(() -> {
                        if (resp.getStatus() != 0) {
                            dataFailed();
                            return;
                        }
                        disMissLoading();
                        ToastUtil.showToast(getString(R.string.lock_add_temp_pwd_success));
                        IntentUtil.enterNewAddPwdSuccessActivity(this, resp, mDeviceInfo, mPwdType);
                        finish();
                    }));
            return;
        }
        // The check above counts trimmed text, so leading or trailing spaces do not count toward
        // the six, and the trimmed value is what gets encrypted.
        String value = StringsUtil.getEncrypt(mFirstEdt.getText().toString().trim());
        hashMap.put("adminPwd",value);
        // The loading view is dismissed in dataSuccess or dataFailed, whichever the request calls.
        showLoading();
        LockDoorModelImpl.getInstance().addNewTempPwd(hashMap,mDeviceInfo.getUId(),this);

    }

    @Override
    public void dataSuccess(LockAddNewTempPwdResponse.AddNewTempPwdInfo addNewTempPwdInfo) {
        disMissLoading();
        ToastUtil.showToast(getString(R.string.lock_add_temp_pwd_success));
        // Only for password type 1 is the current time in milliseconds stored.
        if (mPwdType == 1) {
            SharedPreferencesUtil.getInstance().setData(this,"QiaoAnZhiLian_mbq_add_one_time_pwd_time","QiaoAnZhiLian_mbq_add_one_time_pwd_time",System.currentTimeMillis());
        }
        IntentUtil.enterNewAddPwdSuccessActivity(this, responseToEvent(addNewTempPwdInfo),mDeviceInfo,mPwdType);
        // Finishing after launching the success screen keeps back navigation from returning to
        // this form.
        finish();
    }

    @Override
    public void dataFailed() {
       disMissLoading();
        // Unlike dataSuccess, this path leaves the activity open under the failure screen, so the
        // user can retry.
        IntentUtil.enterAddUserInfoFailedActivity(this, getString(R.string.lock_add_one_time_pwd), getString(R.string.lock_new_add_failed_tip), true, 1);
    }

    /**
     * Copies the server reply into the structure the success screen takes. For type 2 the week
     * string becomes an int array, for type 3 the month string does; other types get only dates
     * and start and stop times.
     */
    private AddLockTempPwdResp responseToEvent(LockAddNewTempPwdResponse.AddNewTempPwdInfo addNewTempPwdInfo){
        AddLockTempPwdResp resp = new AddLockTempPwdResp();
        resp.setBuz_sn(addNewTempPwdInfo.getBuzSn());
        resp.setPasswd(addNewTempPwdInfo.getTempwd());
        resp.setPwd_type(addNewTempPwdInfo.getType());
        //设置时间
        LockPwdSchedule schedule = new LockPwdSchedule();
        // Both dates from DateUtil.getTimeFromDate are divided by 1000 before being stored, so
        // 1500000 becomes 1500.
        schedule.setEffective_date(DateUtil.getTimeFromDate(addNewTempPwdInfo.getEffectiveTime())/1000);
        schedule.setExpiration_date(DateUtil.getTimeFromDate(addNewTempPwdInfo.getExpiredTime())/1000);
        //起始时间
        schedule.setStart_time(addNewTempPwdInfo.getStartTime());
        schedule.setStop_time(addNewTempPwdInfo.getEndTime());
        // Example: "[1,3,5]" loses its brackets to become "1,3,5" and then splits into {1,3,5};
        // "2" with no comma becomes {2}.
        if (addNewTempPwdInfo.getType() == 2 && !TextUtils.isEmpty(addNewTempPwdInfo.getWeek())){
            String week = "";
            //把week转换成int数组
            if (addNewTempPwdInfo.getWeek().startsWith("[") && addNewTempPwdInfo.getWeek().endsWith("]")){
                week = addNewTempPwdInfo.getWeek().substring(1,addNewTempPwdInfo.getWeek().length() - 1);
            } else {
                week = addNewTempPwdInfo.getWeek();
            }
            int[] weeks;

            if (week.contains(",")){
                String str[] = week.split(",");
                weeks = new int[str.length];
                for (int i = 0;i < str.length;i++) {
                    // Integer.parseInt throws NumberFormatException on items with spaces or empty
                    // items, as in "1, 3" or "1,,3".
                    weeks[i] = Integer.parseInt(str[i]);
                }
            } else {
                weeks = new int[1];
                weeks[0] = Integer.parseInt(week);
            }
            schedule.setWeek(weeks);
        } else if (addNewTempPwdInfo.getType() == 3 && !TextUtils.isEmpty(addNewTempPwdInfo.getMonth())){
            String month = "";
            //把month转换成int数组
            if (addNewTempPwdInfo.getMonth().startsWith("[") && addNewTempPwdInfo.getMonth().endsWith("]")){
                month = addNewTempPwdInfo.getMonth().substring(1,addNewTempPwdInfo.getMonth().length() - 1);
            } else {
                month = addNewTempPwdInfo.getMonth();
            }

            int[] months;
            if (month.contains(",")){
                String str[] = month.split(",");
                months = new int[str.length];
                for (int i = 0;i < str.length;i++) {
                    months[i] = Integer.parseInt(str[i]);
                }
            } else {
                months = new int[1];
                months[0] = Integer.parseInt(month);
            }
            schedule.setMonth(months);
        }

        resp.setPwd_schedule(schedule);
        return resp;
    }

    /**
     * Runs only from the uploadPwdId callbacks. The lock counts as connected only when its
     * Bluetooth name, built from the MAC address, maps to TRUE; a missing entry counts as
     * disconnected and ends in enterFailed.
     */
    private void sendAddResMsg(String fwResult){

        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String deviceName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        boolean isConnected = connectMap.containsKey(deviceName) && Boolean.TRUE.equals(connectMap.get(deviceName));
        if (isConnected){

            // Stored before sending, so onEvent can compare it when the lock's response "10" comes
            // back.
            mSendFwResult = fwResult;

            String scheduleStr = "cmd=10\r" +
                    "add_result=" + fwResult + "\r";

            LogUtil.d("xsh"," 加密前send==> " + scheduleStr);

            String str = StringsUtil.getEncrypt(scheduleStr);

            LogUtil.d("xsh"," 加密后send==> " + str);

            // The encrypted text is framed with enc, len (the encrypted string's length) and end
            // fields separated by "\r". If encryption returns empty, nothing is sent and no
            // failure screen opens.
            if (!TextUtils.isEmpty(str)) {
                String msg = "enc=1\r" +
                        "len="+str.length()+"\r" +
                        "data=" + str + "\r" +
                        "end=1\r";

                // The Bluetooth write runs on its own thread, so the main thread does not wait on
                // it.
                new Thread(() -> bleManager.lockSendMessage(msg)).start();

            }

        } else {
            ToastUtils.showShort(LockInputManagerPwdActivity.this,getString(R.string.lock_ble_disconnect_tip));
            enterFailed();
        }

    }


    /**
     * Sends the encrypted cmd=7 frame when the user confirms leaving. If disconnected, it shows a
     * toast and finishes at once.
     */
    private void sendExitMsg(){

        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String deviceName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        boolean isConnected = connectMap.containsKey(deviceName) && Boolean.TRUE.equals(connectMap.get(deviceName));
        if (isConnected){

            String scheduleStr = "cmd=7\r" +
                    "usrtype=1\r";
            LogUtil.d("xsh"," 加密前send==> " + scheduleStr);

            String str = StringsUtil.getEncrypt(scheduleStr);

            LogUtil.d("xsh"," 加密后send==> " + str);
            if (!TextUtils.isEmpty(str)) {
                String msg = "enc=1\r" +
                        "len="+str.length()+"\r" +
                        "data=" + str + "\r" +
                        "end=1\r";

                new Thread(() -> bleManager.lockSendMessage(msg)).start();

            }

            // The finish waits 300 ms, which gives the send thread time to start. It runs even
            // when nothing was sent, and onDestroy, enterSuccess and enterFailed all cancel it.
            mHandle.postDelayed(() -> finish(),300);

        } else {
            ToastUtils.showShort(LockInputManagerPwdActivity.this,getString(R.string.lock_ble_disconnect_tip));
            finish();
        }

    }


    private void uploadPwdId(SendBleDeviceBean sendBleDeviceBean){

        // An empty id ends the flow silently, with no upload and no message to the lock.
        if (TextUtils.isEmpty(sendBleDeviceBean.getId())) return;

        // A non-numeric id makes Integer.parseInt throw here.
        int passwordId = Integer.parseInt(sendBleDeviceBean.getId());

        passwordType = 1;
        this.passwordId = passwordId;

        // Uses the user id from the intent's LOCK_DOOR_USER_INFO. Either outcome is reported back
        // to the lock, "0" for success or "-1" for failure.
        LockDoorModelImpl.getInstance().addLockPwdId(mDeviceInfo.getUId(),
                mLockUserInfo.getSmartLockUserId(), 1, passwordId, 0, new LockDoorModel.LockAddLockPwdIdListener() {
                    @Override
                    public void dataSuccess(int pwdType, int pwdId) {
                        sendAddResMsg("0");
                    }

                    @Override
                    public void dataFailed() {

                        //上传失败，通知门锁
                        sendAddResMsg("-1");

                    }
                });

    }

    private void enterSuccess(int pwdType, int pwdId){

        if (!mEnterSuccess){
            mEnterSuccess = true;

            if (mHandle != null){
                // Cancels pending callbacks, including a delayed finish from sendExitMsg, before
                // moving on.
                mHandle.removeCallbacksAndMessages(null);
            }

            IntentUtil.enterAddUserInfoSuccessActivity(this,getString(R.string.lock_input_pwd),getString(R.string.lock_input_pwd_success),"",pwdType,pwdId,mDeviceInfo,null,null);
            finish();
        }

    }

    private void enterFailed(){

        if (!mEnterFailed){
            mEnterFailed = true;

            if (mHandle != null){
                mHandle.removeCallbacksAndMessages(null);
            }

            // This path does not finish the activity, so the failure screen opens on top of it.
            IntentUtil.enterAddUserInfoFailedActivity(LockInputManagerPwdActivity.this,getString(R.string.lock_input_pwd),getString(R.string.lock_add_failed),false,1);
        }



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending delayed finish so it cannot run after destruction.
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
        }
        EventBusHelper.unRegisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean sendBleDeviceBean){

        // The waiting dialog closes on every event, even one dropped by the check below.
        NormalDialog.getInstance().dismissWaitingDialog();
        if (sendBleDeviceBean == null || TextUtils.isEmpty(sendBleDeviceBean.getResponse()) || TextUtils.isEmpty(sendBleDeviceBean.getStatus_code())){
            return;
        }

        // Response "4": status "0" uploads the id, "5" is ignored, anything else fails. Response
        // "10": success only as shown below. Other responses are ignored.
        if (sendBleDeviceBean.getResponse().equals("4")){
            if (sendBleDeviceBean.getStatus_code().equals("0")){

                uploadPwdId(sendBleDeviceBean);

            } else if (!sendBleDeviceBean.getStatus_code().equals("5")) {

                //数据写入失败
                enterFailed();

            }
        } else if (sendBleDeviceBean.getResponse().equals("10")){
            // If the upload had failed, mSendFwResult is "-1", so even status "0" leads to
            // enterFailed.
            if (sendBleDeviceBean.getStatus_code().equals("0") && "0".equals(mSendFwResult)){
                enterSuccess(passwordType,passwordId);
            } else {
                enterFailed();
            }
        }

    }

}
