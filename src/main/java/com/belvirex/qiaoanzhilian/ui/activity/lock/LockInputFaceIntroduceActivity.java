/*
 * Starts face enrolment for one lock user over Bluetooth. onCreate reads the device and the user
 * from the intent. A tap on next checks the BLE link, sends an encrypted command, and starts a
 * five-second timeout. Replies arrive as SendBleDeviceBean events on the main thread. Status 5
 * cancels the timeout and opens the capture screen. Status -1 cancels it and reports failure. Any
 * other reply leaves the timeout pending, so the failure toast appears later.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class LockInputFaceIntroduceActivity extends LockBaseActivity {

    private NewDeviceInfo mDeviceInfo;
    private LockUserListResponse.LockUserInfo mLockUserInfo;
    private AppCompatTextView mNextTv;
    /**
     * Holds only the enrolment timeout. Removing all of its callbacks is how a reply or onDestroy
     * cancels that timeout.
     */
    private Handler mHandle = new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_input_face_introduce;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");

        initView();
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener((V) -> {
            finish();
        });
        ((TextView) findViewById(R.id.title_tv)).setText(getString(R.string.lock_input_face));
        mNextTv = (AppCompatTextView) findViewById(R.id.input_face_next_tv);
        mNextTv.setOnClickListener((V) -> {
            sendMsg();
        });
    }

    /**
     * 发送发送添加人脸CMD指令，给设备发送
     */

    private void sendMsg() {
        IBleManagerAdapter bleManagerAdapter = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        // Connection state is keyed by the BLE name derived from the device's MAC address. A
        // missing key and a false value both count as disconnected.
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (!connectStatusMap.containsKey(bleName) ||
                !Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            ToastUtils.showShort(this, getString(R.string.lock_ble_disconnect_tip));
            return;
        }
        // The waiting dialog stays up until a reply event arrives or the timeout below fires.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.lock_requesting), false);
        // Only user type 1 sends usrmode=1; every other type sends 0.
        String toggle = (mLockUserInfo.getType() == 1) ? "1" : "0";
        // The plain command is a list of key=value fields, each ended by a carriage return. It is
        // encrypted before sending.
        String sendMsg = "cmd=6\r" +
                "usrmode=" + toggle + "\r" +
                "usrid=" + mLockUserInfo.getSmartLockUserId() + "\r";
        LogUtil.d("BLEManager", " bleName--> " + bleName + " send==> " + sendMsg);
        LogUtil.d("xsh", " 加密前send==> " + sendMsg);
        sendMsg = StringsUtil.getEncrypt(sendMsg);
        LogUtil.d("xsh", " 加密后send==> " + sendMsg);
        // If encryption gives an empty result, nothing is sent. The timeout is still scheduled, so
        // the user sees the failure toast after five seconds.
        if (!TextUtils.isEmpty(sendMsg)) {
            // Wraps the ciphertext in an envelope. Its len field is the length of the encrypted
            // string, not of the plain command; for example, a 24-character ciphertext gives
            // len=24.
            String data = "enc=1\r" +
                    "len=" + sendMsg.length() + "\r" +
                    "data=" + sendMsg + "\r" +
                    "end=1\r";
            LogUtil.d("xsh", " 最终发送给设备的数据==> " + data);
            bleManagerAdapter.lockSendMessage(data);
        }

        // Five seconds with no decisive reply counts as failure. The toast is shown only if this
        // screen is still in front, so it does not appear over the capture screen or another
        // activity.
        mHandle.postDelayed(() -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (AppUtil.isTopActivity(this)) {
                ToastUtils.showShort(this, getString(R.string.lock_input_failed_try_again));
            }
        }, 5000);
    }

    /**
     * 设备蓝牙返回结果
     *
     * @param SendBleDeviceBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean SendBleDeviceBean) {
        LogUtil.d("xsh", " status_code--> " + SendBleDeviceBean.getStatus_code());
        // Any reply closes the dialog, even one with an empty response or an unknown status.
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(SendBleDeviceBean.getResponse())) {
            if (!TextUtils.isEmpty(SendBleDeviceBean.getStatus_code())) {
                if (SendBleDeviceBean.getStatus_code().equals("5")) { // 跳转到采集人脸
                    // Cancels the pending timeout before navigating, so the failure toast cannot
                    // fire after enrolment has moved on.
                    mHandle.removeCallbacksAndMessages(null);
                    IntentUtil.enterStartInputFaceActivity(this, mDeviceInfo, mLockUserInfo);
                } else if (SendBleDeviceBean.getStatus_code().equals("-1")) {// 录入失败
                    mHandle.removeCallbacksAndMessages(null);
                    if (AppUtil.isTopActivity(this)) {
                        ToastUtils.showShort(this, getString(R.string.lock_input_failed_try_again));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout so that its dialog and toast code does not run after this
        // activity is destroyed.
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
        }
    }
}
