/*
 * Runs the palm-vein enrollment screen for one lock user, taking the device and the user from the
 * launching intent. Results arrive as EventBus events on the main thread. A zero status code
 * records the reported id on the server and opens the success screen, while a non-zero status, a
 * Bluetooth disconnect or a 30-second timeout opens the failure screen. Two flags make these
 * outcomes exclusive, so only the first one navigates. Leaving goes through a confirm dialog that
 * sends an encrypted exit command over Bluetooth before returning to the user detail screen, and
 * all delayed work shares one Handler that is cancelled as a whole.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.qiaoanzhilian.R;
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

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockStartInputPalmVeinActivity extends LockBaseActivity {

    /**
     * Kept so pressBack can tell whether the confirm dialog is already on screen.
     */
    private CommonDialog mDeleteDialog = null;

    private NewDeviceInfo mDeviceInfo;
    /**
     * Holds both the 30-second timeout and the 300 ms delayed exit; each
     * removeCallbacksAndMessages(null) call cancels both together.
     */
    private Handler mHandle = new Handler();
    private LockUserListResponse.LockUserInfo mLockUserInfo;
    /**
     * Once either flag is true, enterFailed and enterSuccess both do nothing, so at most one
     * result screen is opened.
     */
    private boolean mEnterFailed = false;
    private boolean mEnterSuccess = false;
    private ImageView palmVeinImg;
    private TextView tvResultTip;

    @Override
    public void onBackPressedSupport() {
        pressBack();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_start_input_palm_vein;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sendExitMsg and uploadPwdId call methods on both extras, so the launching intent must
        // supply them.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        initView();

    }

    private void enterFailed() {
        // A failure arriving after success, or a second failure, is ignored by this check.
        if (!mEnterFailed && !mEnterSuccess) {
            mEnterFailed = true;
            if (mHandle != null) {
                mHandle.removeCallbacksAndMessages(null);
            }
            // The value 4 matches the user type that uploadPwdId sends to the server.
            IntentUtil.enterAddUserInfoFailedActivity(this, getString(R.string.lock_input_palm_vein_title),
                    getString(R.string.lock_add_failed), false, 4);
            finish();
        }
    }

    private void enterLockUserDetail() {
        IntentUtil.enterLockUserDetailActivity(this, mDeviceInfo, mLockUserInfo);
        finish();
    }

    private void enterSuccess(int userType, int num) {
        if (!mEnterSuccess && !mEnterFailed) {
            mEnterSuccess = true;
            if (mHandle != null) {
                mHandle.removeCallbacksAndMessages(null);
            }
            IntentUtil.enterAddUserInfoSuccessActivity(this, getString(R.string.lock_input_palm_vein_title),
                    getString(R.string.lock_input_palm_vein_success), "", userType, num, mDeviceInfo, null, null);
            finish();
        }
    }

    private void initView() {

        palmVeinImg = findViewById(R.id.palm_vein_img);
        // The on-screen back button takes the same path as system back, through the exit dialog.
        findViewById(R.id.return_back).setOnClickListener(v -> {
            pressBack();
        });

        TextView titleTv = findViewById(R.id.title_tv);
        titleTv.setText(getResources().getString(R.string.lock_input_palm_vein_title));
        // Treat the enrollment as failed if no success arrives within 30 seconds
        mHandle.postDelayed(() -> {
            if (!mEnterSuccess) {
                enterFailed();
            }
        }, 30 * 1000L);
    }

    private void pressBack() {
        // While the dialog is showing, further back presses are ignored so dialogs do not stack.
        if (mDeleteDialog != null) {
            if (mDeleteDialog.isShowing()) {
                return;
            }
        }
        showDeleteDialog();
    }

    private void sendExitMsg() {
        IBleManagerAdapter controlBLE = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();

        String blueToothName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        // A missing entry and a non-TRUE value both count as disconnected.
        if (connectStatusMap.containsKey(blueToothName) && Boolean.TRUE.equals(connectStatusMap.get(blueToothName))) {
            StringBuilder sb = new StringBuilder();
            // Each field ends with a carriage return; this plain text is what gets encrypted.
            sb.append("cmd=10").append("\r");
            sb.append("usrtype=7").append("\r");
            LogUtil.d("BLEManager", " bleName--> " + blueToothName + " send==> " + sb.toString());
            LogUtil.d("xsh", " 加密前send==> " + sb.toString());
            String encrypt = StringsUtil.getEncrypt(sb.toString());
            LogUtil.d("xsh", " 加密后send==> " + encrypt);
            // If encryption yields an empty string nothing is sent, but the screen still leaves
            // after the delay below.
            if (!TextUtils.isEmpty(encrypt)) {
                StringBuilder ms = new StringBuilder();
                ms.append("enc=1").append("\r");
                // len is the character count of the encrypted text, so a 24-character ciphertext
                // gives "len=24".
                ms.append("len=").append(encrypt.length()).append("\r");
                ms.append("data=").append(encrypt).append("\r");
                ms.append("end=1").append("\r");
                controlBLE.lockSendMessage(ms.toString());
            }
            // Leaves after 300 ms; the handler cleanup in onDestroy cancels this if the activity
            // is destroyed first.
            mHandle.postDelayed(() -> enterLockUserDetail(), 300);
        } else {
            // With no connection no exit command is sent, so it only warns and goes straight to
            // the user detail screen.
            ToastUtils.showShort(this, getString(R.string.lock_ble_disconnect_tip));
            enterLockUserDetail();
        }


    }

    private void showDeleteDialog() {
        String contentString = getString(R.string.lock_input_exit_tip);
        // The cancel callback is empty and leaves the user on this screen; only the confirm button
        // triggers sendExitMsg.
        mDeleteDialog = new CommonDialog(LockStartInputPalmVeinActivity.this, contentString, getString(R.string.lock_input_interrupt), getString(R.string.lock_confirm_exit), getString(R.string.cancel), false, () -> {
        }, new NormalDialog.OnButtonOkListener() {
            @Override
            public void onClick() {
                sendExitMsg();
            }
        });
        mDeleteDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the timeout and any pending exit navigation so neither runs against a destroyed
        // activity.
        if (mHandle != null) {
            mHandle.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean sendBleDeviceBean) {
        // The waiting dialog is dismissed for every event, including those ignored below.
        NormalDialog.getInstance().dismissWaitingDialog();
        if (sendBleDeviceBean == null || TextUtils.isEmpty(sendBleDeviceBean.getResponse()) || TextUtils.isEmpty(sendBleDeviceBean.getStatus_code())) {
            return;
        }
        // Events whose response is "10" are dropped before the status check, so they count as
        // neither success nor failure.
        if (sendBleDeviceBean.getResponse().equals("10")) {
            return;
        }
        // Status "0" leads to the server upload; any other non-empty status ends the enrollment as
        // failed.
        if (sendBleDeviceBean.getStatus_code().equals("0")) {
            uploadPwdId(sendBleDeviceBean);
        } else {
            enterFailed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(LockBleStatusBean lockBleStatusBean) {
        if (lockBleStatusBean == null) {
            return;
        }
        // Only BLE_STATUS events are handled here; a false status fails the enrollment.
        if (lockBleStatusBean.getType() == LockConstant.BLE_STATUS) {
            if (!lockBleStatusBean.isBleStatus()) {
                enterFailed();
            }
        }
    }

    private void uploadPwdId(SendBleDeviceBean sendBleDeviceBean) {
        // An empty id returns without cancelling the timeout, so the enrollment can still fail
        // after 30 seconds.
        if (TextUtils.isEmpty(sendBleDeviceBean.getId())) {
            return;
        }
        // parseInt throws NumberFormatException for a non-numeric id.
        int num = Integer.parseInt(sendBleDeviceBean.getId());
        // The device reported success, so the 30-second timeout no longer applies.
        mHandle.removeCallbacksAndMessages(null);
        int userType = 4;
        // Sends the device uid, the lock user's id, type 4, the parsed id and 0; dataSuccess
        // passes the userType and num it receives on to enterSuccess.
        LockDoorModelImpl.getInstance().addLockPwdId(mDeviceInfo.getUId(),
                mLockUserInfo.getSmartLockUserId(), userType, num, 0, new LockDoorModel.LockAddLockPwdIdListener() {
                    @Override
                    public void dataFailed() {
                        enterSuccess(userType, num);
                    }

                    @Override
                    public void dataSuccess(int userType, int num) {
                        enterSuccess(userType, num);
                    }
                });
    }
}
