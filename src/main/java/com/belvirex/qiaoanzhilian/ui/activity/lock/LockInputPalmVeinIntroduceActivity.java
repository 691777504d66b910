/*
 * Intro screen for adding a palm vein print to a lock user. Next checks the Bluetooth connection,
 * shows a waiting dialog, sends an encrypted cmd=7 frame with the user mode and user id, and
 * starts a five-second timer that shows a retry toast if the lock stays silent. Replies come to
 * onEvent on the main thread: status "5" cancels the timer and opens the start-input screen, "-1"
 * cancels it and shows the retry toast, and any other reply only closes the dialog.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.AppUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加掌静脉页面
 */

public class LockInputPalmVeinIntroduceActivity extends LockBaseActivity {

    private AppCompatTextView mNextTv;

    private NewDeviceInfo mDeviceInfo;

    private LockUserListResponse.LockUserInfo mLockUserInfo;

    /**
     * Holds the five-second timeout; a reply of "5" or "-1" clears it, and so does onDestroy.
     */
    private Handler mHandle = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_input_palm_vein_introduce;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        // Both extras are read again on every Next tap in sendMsg.
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");

        initView();
    }

    private void initView(){
        // Going back here just finishes, with no message to the lock.
        findViewById(R.id.return_back).setOnClickListener(view -> finish());
        ((TextView)findViewById(R.id.title_tv)).setText(getString(R.string.lock_input_palm_vein_title));
        mNextTv = findViewById(R.id.input_palm_vein_next_tv);

        mNextTv.setOnClickListener(view -> sendMsg());

    }

    private void sendMsg(){
        IBleManagerAdapter bleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String deviceName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        boolean isConnected = connectMap.containsKey(deviceName) && Boolean.TRUE.equals(connectMap.get(deviceName));
        if (isConnected){

            NormalDialog.getInstance().showWaitingDialog(this,getString(R.string.lock_requesting),false);

            // The mode is "1" only when the user's type is 1, otherwise "0".
            String userType = "0";

            if (mLockUserInfo.getType() == 1){
                userType = "1";
            }

            String scheduleStr = "cmd=7\r" +
                    "usrmode=" + userType + "\r" +
                    "usrid=" + mLockUserInfo.getSmartLockUserId() + "\r";

            String str = StringsUtil.getEncrypt(scheduleStr);

            // If encryption returns empty, neither the timer nor the send happens, and the
            // waiting dialog shown above is closed.
            if (!TextUtils.isEmpty(str)) {
                String msg = "enc=1\r" +
                        "len="+str.length()+"\r" +
                        "data=" + str + "\r" +
                        "end=1\r";

                // 超时未收到门锁回应则提示失败
                mHandle.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        // The toast appears only while this screen is on top, so it does not show
                        // over another activity.
                        if (AppUtil.isTopActivity(LockInputPalmVeinIntroduceActivity.this)) {
                            ToastUtils.showShort(LockInputPalmVeinIntroduceActivity.this, getString(R.string.lock_input_failed_try_again));
                        }
                    }
                },1000 * 5);

                // Started after the timer is posted, so the five seconds also cover the send
                // itself.
                new Thread(() -> bleManager.lockSendMessage(msg)).start();

            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtils.showShort(LockInputPalmVeinIntroduceActivity.this, getString(R.string.lock_input_failed_try_again));
            }
        } else {
            ToastUtils.showShort(LockInputPalmVeinIntroduceActivity.this,getString(R.string.lock_ble_disconnect_tip));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mHandle != null){
            mHandle.removeCallbacksAndMessages(null);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean lockStartFingerBean){

        LogUtil.d("xsh"," status_code--> " + lockStartFingerBean.getStatus_code());

        // Closed for every reply, before the fields are checked.
        NormalDialog.getInstance().dismissWaitingDialog();

        if (TextUtils.isEmpty(lockStartFingerBean.getResponse())
                || TextUtils.isEmpty(lockStartFingerBean.getStatus_code())){
            return;
        }

        // Only the status code decides the branch; the response field just has to be non-empty.
        if (lockStartFingerBean.getStatus_code().equals("5")) {

            mHandle.removeCallbacksAndMessages(null);

            // This activity stays open, so the user comes back to it from the start-input screen.
            IntentUtil.enterStartInputPalmVeinActivity(LockInputPalmVeinIntroduceActivity.this,mDeviceInfo,mLockUserInfo);

        } else if (lockStartFingerBean.getStatus_code().equals("-1")){

            mHandle.removeCallbacksAndMessages(null);

            if (AppUtil.isTopActivity(LockInputPalmVeinIntroduceActivity.this)){
                ToastUtils.showShort(LockInputPalmVeinIntroduceActivity.this,getString(R.string.lock_input_failed_try_again));
            }

        }

    }

}
