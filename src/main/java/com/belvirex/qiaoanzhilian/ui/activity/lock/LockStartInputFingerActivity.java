/*
 * Runs fingerprint enrolment on a Bluetooth door lock for one lock user. The activity sends a
 * start command built from intent extras, then follows the lock's progress reports, delivered as
 * EventBus events, until it records success or failure. Those reports update the press counter and
 * image, and each one restarts a timeout. A finished enrolment is posted to the server through
 * LockDoorModelImpl; in the deviceId or MBQ flow, the server result is also sent back to the lock,
 * and the lock's reply decides the outcome. A shared Handler carries every timeout and delayed
 * step, and the mEnterSuccess and mEnterFailed flags make sure only one result screen is opened.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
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

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockStartInputFingerActivity extends LockBaseActivity {
    @BindView(R.id.lock_start_input_finger_num_tv)
    public AppCompatTextView inputFingerNumTv;
    @BindView(R.id.lock_start_input_finger_tip_tv)
    public AppCompatTextView inputFingerTipTv;
    @BindView(R.id.lock_start_input_finger_tip_layout)
    public ConstraintLayout inputFingerLayout;
    @BindView(R.id.lock_start_input_finger_content_tv)
    public AppCompatTextView mStartInputContentTv;
    @BindView(R.id.lock_start_input_tv)
    public AppCompatTextView mStartInputTv;
    @BindView(R.id.lock_finger_img)
    public AppCompatImageView mLockFingerImg;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the activity. It holds every pending timeout and delayed navigation, and clearing all its
     * messages cancels every one of them.
     */
    private Handler mHandle = new Handler();
    /**
     * mEnterFailed and mEnterSuccess guard each other: once either is set, enterSuccess and
     * enterFailed both do nothing, so a late event cannot open a second result screen.
     */
    private boolean mEnterFailed = false;
    private boolean mEnterSuccess = false;
    /**
     * Shared timeout task. If it fires before success has been recorded, enrolment ends as failed.
     */
    private final Runnable mTimeoutRunnable = () -> {
        if (!mEnterSuccess) {
            enterFailed();
        }
    };
    private boolean mIsForceFinger = false;
    private NewDeviceInfo mDeviceInfo;
    private boolean fromMbqFirstBind;
    private String deviceId;
    private CommonDialog mDeleteDialog = null;
    private LockUserListResponse.LockUserInfo mLockUserInfo;
    private int mWhichFinger = 0;
    private String mSendFwResult;
    private boolean isDestorying = false;
    private boolean mIsLeftHand = false;

    /**
     * Clears all pending handler work before navigating, so a queued timeout or delayed step
     * cannot run on the finishing activity. Type 6 is used for a force finger and 2 for a normal
     * finger, matching the values chosen in handleResult and uploadPwdId.
     */
    private void enterFailed() {
        if (!mEnterFailed && !mEnterSuccess) {
            mEnterFailed = true;
            if (mHandle != null){
                mHandle.removeCallbacksAndMessages(null);
            }
            String title;
            int type;
            if (mIsForceFinger){
                title =  getString(R.string.lock_input_force_finger);
                type = 6;
            }else {
                title = getString(R.string.lock_finger_collect_title);
                type = 2;
            }
            IntentUtil.enterAddUserInfoFailedActivity(LockStartInputFingerActivity.this, title, getString(R.string.lock_add_failed), false,
                    fromMbqFirstBind, deviceId,type);
            finish();
        }

    }

    /**
     * Leaves enrolment without a result screen. In the MBQ first-bind flow it sets the
     * disconnect-toast preference to false and opens the MBQ lock detail; otherwise it opens the
     * user detail for mDeviceInfo and mLockUserInfo.
     */
    private void enterLockUserDetail() {
        if (fromMbqFirstBind) {
            SharedPreferencesUtil.getInstance().setData(this, "QiaoAnZhiLian_show_disconnect_toast", "QiaoAnZhiLian_show_disconnect_toast", false);
            IntentUtil.enterMBQLockDetail(this, mDeviceInfo, true);
            finish();
        } else {
            IntentUtil.enterLockUserDetailActivity(LockStartInputFingerActivity.this, mDeviceInfo, mLockUserInfo);
        }
        finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Back press never closes the activity directly; it goes through the same exit
        // confirmation as the title-bar back button.
        pressBack();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_start_input_finger;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both INTENT_FORCE_FINGER and INTENT_WHICH_FINGER feed the command built in sendMsg.
        // mIsLeftHand is read here, but the code shown never uses it.
        mIsForceFinger = getIntent().getBooleanExtra(LockConstant.INTENT_FORCE_FINGER, false);
        mIsLeftHand = getIntent().getBooleanExtra(LockConstant.INTENT_WHICH_HAND, false);
        mWhichFinger = getIntent().getIntExtra(LockConstant.INTENT_WHICH_FINGER, 0);
        // sendMsg, sendExitMsg and sendAddResMsg read the MAC address from this extra and never
        // check it for null. sendMsg also reads mLockUserInfo without a null check.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        fromMbqFirstBind = getIntent().getBooleanExtra(LockConstant.INTENT_FROM_MBQ_FIRST_BIND, false);
        // A non-empty deviceId, or an MBQ lock, switches the code to the binding flow: a different
        // user id in the start command, a reply to the lock after upload, and a different exit
        // command.
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        LogUtil.e("xsh"," mWhichFinger==> "+mWhichFinger+"  deviceId==> "+deviceId);
        // initView starts a 12 s timeout; sendMsg then asks the lock to start recording and gives
        // the first press 60 s, so enrolment fails if the lock reports no progress at all.
        initView();
        sendMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout and delayed navigation, so none of them runs after the
        // activity is destroyed.
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean item) {
        // Any lock reply dismisses the waiting dialog. Only replies that carry both a response and
        // a status code go on to result handling.
        NormalDialog.getInstance().dismissWaitingDialog();
        if (item != null && !TextUtils.isEmpty(item.getResponse()) && !TextUtils.isEmpty(item.getStatus_code())) {
            handleFingerResult(item);
        }
    }

    /**
     * 锁上传蓝牙连接状态
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(LockBleStatusBean bean) {
        // Reacts only to a status report that says the link is down. It shows a toast, closes the
        // connection and clears the shared connection map.
        if (bean != null && bean.getType() == LockConstant.BLE_STATUS
                && !bean.isBleStatus()) {
            ToastUtil.showMsgOnUi(LockStartInputFingerActivity.this, getResources().getString(R.string.lock_ble_disconnect));
            LockDoorBleManager.getInstance().getLockBleManager().disConnectLockClose();
            LockDoorBleManager.getInstance().clearConnectStatusMap(true);
            // Fails after 200 ms instead of at once, which gives the toast time to appear before
            // the failure screen opens.
            mHandle.postDelayed(new Runnable() {
                @Override
                public void run() {
                    enterFailed();
                }
            },200);
        }
    }

    /**
     * 锁接收到录入指纹超时的ACTION消息，退出录入
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAction(ActionBean actionBean) {
        // When the enrolment-timeout action arrives, the toast appears only if this activity is in
        // front. The exit command is sent in either case.
        if (actionBean != null && actionBean.getAction() == LockConstant.ACTION_BLE_SEND_START_FP_PWD_TIMEOUT) {
            if (AppUtil.isTopActivity(this)) {
                ToastUtils.showShort(this, getString(R.string.lock_input_failed_try_again));
            }
            sendExitMsg();
        }
    }

    /**
     * Responses 5 and 9, the two start commands sent by sendMsg, carry progress and completion.
     * Response 10 is the lock's answer to sendAddResMsg and is handled only in the binding flow.
     */
    private void handleFingerResult(SendBleDeviceBean bean) {
        if (bean.getResponse().equals("5")) {
            handleResult(bean);
        } else if (bean.getResponse().equals("9")) {
            handleResult(bean);
        } else if ((!TextUtils.isEmpty(deviceId)||DeviceConfig.isLockDoorMBQ(mDeviceInfo)) && bean.getResponse().equals("10")) {
            // Success needs the lock to return status 0 and the value last sent by sendAddResMsg
            // to be "0". If the server upload failed, "-1" was sent, so this branch fails. If
            // nothing was sent yet, mSendFwResult is null and it also fails.
            if (bean.getStatus_code().equals("0") && "0".equals(mSendFwResult)) {
                enterSuccess(passwordType,passwordId);
            } else {
                enterFailed();
            }
        }
    }

    /**
     * Status codes handled: 0 means complete (end=1) or progress, 2 means already registered, -1
     * means failure, and 1 means in progress. Any other status code is ignored.
     */
    private void handleResult(SendBleDeviceBean bean) {
        if (bean.getStatus_code().equals("0")) {
            // Completion does not restart the timeout, so the timeout already pending keeps
            // running while the id is uploaded.
            if (!TextUtils.isEmpty(bean.getEnd()) && bean.getEnd().equals("1")) { //录入成功
                uploadPwdId(bean);
            } else {
                if (!TextUtils.isEmpty(bean.getAdd_cnt())) {
                    // Integer.parseInt throws on a non-numeric count, and this is not caught. For
                    // example, add_cnt "3" shows image 3 and the text "3/6" or "3/8".
                    int add_cnt = Integer.parseInt(bean.getAdd_cnt());
                    setFingerBg(add_cnt);
                    updateFingerUI(add_cnt, 0);
                    // Each progress report pushes the deadline back, so the lock gets 12 s between
                    // presses.
                    handleTimeout();
                }
            }
        } else if (bean.getStatus_code().equals("2")) { //指纹已被注册
            // isDestorying makes sure that repeated "already registered" reports start the failure
            // screen only once. This path sets neither result flag and does not clear the handler.
            if (!isDestorying){
                isDestorying = true;
                int type;
                if (mIsForceFinger){
                    type = 6;
                }else {
                    type = 2;
                }
                ToastUtils.showShort(this,getString(R.string.lock_finger_has_been_registered));
                IntentUtil.enterAddUserInfoFailedActivity(LockStartInputFingerActivity.this, getString(R.string.lock_finger_collect_title),
                        getString(R.string.lock_input_failed_tip), false,
                        fromMbqFirstBind, deviceId, type);
                finish();
            }
        } else if (bean.getStatus_code().equals("-1")) { //录入失败
            enterFailed();
        } else if (bean.getStatus_code().equals("1")) { //录入中
            // Same as progress under status 0, except the counter text also carries the
            // repeat-press tip.
            if (!TextUtils.isEmpty(bean.getAdd_cnt())) {
                int add_cnt = Integer.parseInt(bean.getAdd_cnt());
                setFingerBg(add_cnt);
                updateFingerUI(add_cnt, 1);
                handleTimeout();
            }
        }
    }

    /**
     * Removes only mTimeoutRunnable before posting it again, so other pending handler work is left
     * in place. There is never more than one timeout in the queue.
     */
    private void handleTimeout (){
        mHandle.removeCallbacks(mTimeoutRunnable);
        mHandle.postDelayed(mTimeoutRunnable, 12000);//12s超时
    }

    /**
     * Written by uploadPwdId and read when response 10 arrives in the binding flow. Until then
     * both stay 0.
     */
    private int passwordId;
    private int passwordType;

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(v -> pressBack());
        TextView title = findViewById(R.id.title_tv);
        if (mIsForceFinger){
            title.setText(getString(R.string.lock_input_force_finger));
        }else {
            title.setText(getString(R.string.lock_finger_collect_title));
        }
        // This 12 s timeout stays in place if sendMsg finds the lock disconnected, because sendMsg
        // only replaces it after sending.
        handleTimeout();
    }

    /**
     * While the exit dialog is already showing, further back presses are ignored, so stacked
     * dialogs cannot appear.
     */
    private void pressBack() {
        if (mDeleteDialog != null && mDeleteDialog.isShowing()) {
            return;
        }
        showDeleteDialog();
    }

    private void showDeleteDialog() {
        String title = getString(R.string.lock_input_exit_tip);
        String content = getString(R.string.lock_input_interrupt);
        String confirmStr = getString(R.string.lock_confirm_exit);
        String cancelStr = getString(R.string.cancel);
        mDeleteDialog = new CommonDialog(LockStartInputFingerActivity.this, title, content,
                confirmStr, cancelStr, false, new
                NormalDialog.OnButtonCancelListener() {
                    @Override
                    public void onClick() {
                    }
                }, new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                // Only the confirm button acts. Cancel just closes the dialog, and enrolment and
                // its timeout carry on.
                sendExitMsg();
            }
        });
        mDeleteDialog.show();
    }

    /**
     * Connected is true only when the map has an entry for the lock's BLE name whose value is
     * Boolean.TRUE; a missing entry or false both mean disconnected. With no connection, no
     * command is sent and the user is sent to the detail screen at once.
     */
    private void sendExitMsg() {
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            int length;
            String send = "";
            // User enrolment uses cmd 10 with the user type that matches the start command (9 for
            // force, 5 for normal). The binding flow uses cmd 7 with usrtype 2.
            if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)) { //录入用户退出
                if (mIsForceFinger){
                    send = "cmd=10" + "\r" + "usrtype=9" + "\r";
                }else {
                    send = "cmd=10" + "\r" + "usrtype=5" + "\r";
                }
            } else { //绑定退出
                send = "cmd=7" + "\r" + "usrtype=2" + "\r";
            }
            LogUtil.d("BLEManager", " bleName--> " + bleName + " send==> " + send);
            LogUtil.d("xsh", " 加密前send==> " + send);
            send = StringsUtil.getEncrypt(send);
            LogUtil.d("xsh", " 加密后send==> " + send);
            if (!TextUtils.isEmpty(send)) {
                length = send.length();
                // Frame layout: enc=1, len set to the length of the encrypted text, the data, then
                // end=1, each followed by \r. For example, a 24-character cipher gives len=24. If
                // encryption returns empty, nothing is sent here.
                send = "enc=1" + "\r" + "len=" + length + "\r" + "data=" + send + "\r" + "end=1" + "\r";
                bleManager.lockSendMessage(send);
            }
            // Waits 300 ms after sending before leaving, so the write is issued before the
            // activity finishes.
            mHandle.postDelayed(() -> enterLockUserDetail(), 300);
        }else {
            ToastUtils.showShort(LockStartInputFingerActivity.this, getString(R.string.lock_ble_disconnect_tip));
            enterLockUserDetail();
        }
    }

    /**
     * Sends the start command for this user and finger. The 60 s first-press timeout is armed only
     * when the lock is connected.
     */
    private void sendMsg() {
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            // usrmode is "1" only when the user's type is 1; every other type sends "0".
            String userType = mLockUserInfo.getType() == 1 ? "1" : "0";
            String pwd_id;
            // In user enrolment the id is the smart-lock user id. In the binding flow it is the
            // lock-side user number.
            if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                pwd_id = String.valueOf(mLockUserInfo.getSmartLockUserId());
            } else {
                pwd_id = mLockUserInfo.getUserNumber();
            }
            int cmd;
            if (mIsForceFinger){
                cmd = 9;
            }else {
                cmd = 5;
            }
            //添加某个用户的某个指纹
            String plainSend = "cmd=" + cmd + "\r" + "usrmode=" + userType + "\r" + "usrid=" + pwd_id + "\r" + "finger_type=" + mWhichFinger + "\r";
            String send = StringsUtil.getEncrypt(plainSend);
            if (!TextUtils.isEmpty(send)) {
                int length = send.length();
                send = "enc=1" + "\r" + "len=" + length + "\r" + "data=" + send + "\r" + "end=1" + "\r";
                LogUtil.d("BLEManager","bleName: "+bleName+" encrypted send: "+send);
                bleManager.lockSendMessage(send);
            } else {
                LogUtil.d("BLEManager","bleName: "+bleName+" plain send: "+plainSend);
                // Unlike the other senders, this one falls back to the plain command when
                // encryption returns empty, so the start request is still sent.
                bleManager.lockSendMessage(plainSend);
            }
            // Clears every pending callback, including the 12 s timeout from initView, before
            // arming the 60 s one.
            mHandle.removeCallbacksAndMessages(null);
            mHandle.postDelayed(mTimeoutRunnable, 60000);//60s超时
        } else {
            ToastUtils.showShort(this, getString(R.string.lock_ble_disconnect_tip));
        }

    }

    /**
     * An empty id ends the method and nothing is uploaded; the pending timeout later fails
     * enrolment. A non-numeric id makes parseInt throw.
     */
    private void uploadPwdId(SendBleDeviceBean bean) {
        if (TextUtils.isEmpty(bean.getId())){
            return;
        }
        int type;
        int pwd_id = Integer.parseInt(bean.getId());
        if (mIsForceFinger){
            type = 6;
        }else {
            type = 2;
        }
        // The type and id are stored before the request, so the reply-10 path can pass them to
        // enterSuccess.
        passwordType = type;
        passwordId = pwd_id;
        LockDoorModelImpl.getInstance().addLockPwdId(mDeviceInfo.getUId(), mLockUserInfo.getSmartLockUserId(), type, pwd_id,mWhichFinger, new LockDoorModel.LockAddLockPwdIdListener() {
            @Override
            public void dataSuccess(int type, int pwdId) {
                // In user enrolment, success opens the result screen straight away. In the binding
                // flow, the lock is told "0" first, and its reply 10 then decides the outcome.
                if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)){ //录入用户指纹成功
                    enterSuccess(type, pwdId);
                }else { //绑定指纹
                    sendAddResMsg("0");
                }

            }

            @Override
            public void dataFailed() {
                if (TextUtils.isEmpty(deviceId)&&!DeviceConfig.isLockDoorMBQ(mDeviceInfo)){ //录入用户指纹失败
                    enterSuccess(type,pwd_id);
                }else {
                    // In the binding flow the lock is sent "-1". Its later reply 10 then fails,
                    // because mSendFwResult is no longer "0".
                    sendAddResMsg("-1");
                }

            }
        });
    }

    private void enterSuccess(int type, int pwd_id) {
        // Clears the handler so the pending timeout cannot call enterFailed after the result
        // screen has opened.
        if (!mEnterSuccess && !mEnterFailed) {
            mEnterSuccess = true;
            if (mHandle != null) {
                mHandle.removeCallbacksAndMessages(null);
            }
            if (mIsForceFinger){
                String title = getString(R.string.lock_input_force_finger);
                String msg = getString(R.string.lock_input_force_finger_success);
                IntentUtil.enterAddUserInfoSuccessActivity(LockStartInputFingerActivity.this, title, msg,
                        "", mIsForceFinger, mDeviceInfo, type, pwd_id, deviceId, mWhichFinger, mLockUserInfo,!TextUtils.isEmpty(deviceId));
            }else {
                String title = getString(R.string.lock_finger_collect_title);
                String msg = getString(R.string.lock_finger_collect_success);
                IntentUtil.enterAddUserInfoSuccessActivity(LockStartInputFingerActivity.this, title, msg,
                        "", mIsForceFinger, mDeviceInfo, type, pwd_id, deviceId, mWhichFinger, mLockUserInfo,!TextUtils.isEmpty(deviceId));
            }

            finish();
        }
    }

    private void setFingerBg(int count) {
        // An MA2 lock has six progress images and other locks have eight. A count outside that
        // range leaves the current image unchanged.
        if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
            if (count == 1) {
                mLockFingerImg.setImageResource(R.mipmap.lock_finger_1);
            } else if (count == 2) {
                mLockFingerImg.setImageResource(R.mipmap.lock_finger_2);
            } else if (count == 3) {
                mLockFingerImg.setImageResource(R.mipmap.lock_finger_3);
            } else if (count == 4) {
                mLockFingerImg.setImageResource(R.mipmap.lock_finger_4);
            } else if (count == 5) {
                mLockFingerImg.setImageResource(R.mipmap.lock_finger_5);
            } else if (count == 6) {
                mLockFingerImg.setImageResource(R.mipmap.lock_finger_6);
            }
        } else {
            if (count == 1) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_1);
            } else if (count == 2) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_2);
            } else if (count == 3) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_3);
            } else if (count == 4) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_4);
            } else if (count == 5) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_5);
            } else if (count == 6) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_6);
            } else if (count == 7) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_7);
            } else if (count == 8) {
                mLockFingerImg.setImageResource(R.mipmap.lock_mbq_finger_8);
            }
        }

    }

    /**
     * @param status 0---开始录入 1---录入中
     */
    private void updateFingerUI(int count, int status) {
        // Every report hides the start prompt and shows the progress block. Status 1 also appends
        // the repeat-press tip to the counter.
        mStartInputTv.setVisibility(View.GONE);
        mStartInputContentTv.setVisibility(View.GONE);
        inputFingerLayout.setVisibility(View.VISIBLE);
        String enter_status = "";
        if (status == 1) {
            enter_status = getString(R.string.lock_finger_repeat_tip);
        }
        int maxNum;
        // The shown count is capped at maxNum minus 1. On an MA2 lock a count of 6 shows "5/6" and
        // hides the progress block; on other locks a count of 9 shows "7/8".
        if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
            maxNum = 6;
        } else {
            maxNum = 8;
        }
        int finger_count = maxNum - 1;
        if (count > finger_count) {
            inputFingerLayout.setVisibility(View.GONE);
            inputFingerNumTv.setText(finger_count + "/" + maxNum + enter_status);
        } else {
            inputFingerNumTv.setText(count + "/" + maxNum + enter_status);
        }
        // Counts 1 to 4 each select their own direction tip, and 5 or more share one tip. A count
        // of 0 or less keeps the previous tip.
        if (count == 1) {
            inputFingerTipTv.setText(getString(R.string.lock_input_finger_right));
        } else if (count == 2) {
            inputFingerTipTv.setText(getString(R.string.lock_input_finger_left));
        } else if (count == 3) {
            inputFingerTipTv.setText(getString(R.string.lock_input_finger_top));
        } else if (count == 4) {
            inputFingerTipTv.setText(getString(R.string.lock_input_finger_bottom));
        } else if (count >= 5) {
            inputFingerTipTv.setText(getString(R.string.lock_input_finger_more));
        }

    }

    /**
     * Sends the server upload result back to the lock in the binding flow. If the lock is
     * disconnected, enrolment fails at once.
     */
    private void sendAddResMsg(String result) {
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            // Recorded before sending, because the lock's reply 10 is only accepted when this
            // value is "0".
            mSendFwResult = result;
            int length;
            String send = "cmd=10" + "\r" +
                    "add_result=" + result + "\r";
            LogUtil.d("xsh", " 加密前send==> " + send);
            send = StringsUtil.getEncrypt(send);
            LogUtil.d("xsh", " 加密后send==> " + send);
            if (!TextUtils.isEmpty(send)) {
                length = send.length();
                // Uses the same enc, len, data, end framing as the other commands. If encryption
                // returns empty, nothing is sent, and only the pending timeout will end enrolment.
                send = "enc=1" + "\r" + "len=" + length + "\r" + "data=" + send + "\r" + "end=1" + "\r";
                String finalSend = send;
                // The write runs on a new background thread rather than the main thread, while
                // every other send in this class happens on the calling thread.
                new Thread(()-> bleManager.lockSendMessage(finalSend)).start();
            }
        }else {
            ToastUtils.showShort(this, getString(R.string.lock_ble_disconnect_tip));
            enterFailed();
        }

    }
}
