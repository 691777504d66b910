/*
 * Runs one face enrolment session with a Bluetooth lock. It waits for the lock's response "6"
 * carrying the new face's id, records that id on the server through LockDoorModelImpl as type 3,
 * then opens a success or failure screen and finishes. Lock replies and disconnects arrive as
 * EventBus events on the main thread. One Handler holds the 30-second timeout and the delayed
 * close, and the mEnterSuccess/mEnterFailed flags let only the first outcome take effect. Leaving
 * early goes through a confirm dialog that sends an encrypted exit command and then opens the lock
 * user detail screen.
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

/**
 * describe：开始录入人脸
 */
public class LockStartInputFaceActivity extends LockBaseActivity {

    /**
     * Kept so pressBack can skip showing the exit dialog while it is already visible.
     */
    private CommonDialog mDeleteDialog = null;
    private NewDeviceInfo mDeviceInfo;                          //设备信息
    private LockUserListResponse.LockUserInfo mLockUserInfo;    //门锁用户信息
    /**
     * Runs delayed tasks on the main thread; onDestroy and both outcome methods clear all of its
     * callbacks.
     */
    private Handler mHandle = new Handler();
    /**
     * Once either flag is set, both outcome methods become no-ops, so only the first outcome opens
     * a result screen.
     */
    private boolean mEnterFailed = false;                       //录入人脸失败
    private boolean mEnterSuccess = false;                      //录入人脸成功
    private ImageView lockInputFaceImg;
    private TextView tvResultTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_start_input_face;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read without null checks; later code dereferences both, so the launching intent must
        // supply them.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        initView();
    }

    @Override
    public void onBackPressedSupport() {
        // Back goes through the exit dialog instead of finishing, so the lock receives the exit
        // command first.
        pressBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandle != null) {
            // Prevents a pending timeout or delayed close from running after the activity is
            // destroyed.
            mHandle.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        lockInputFaceImg = (ImageView) findViewById(R.id.lock_input_face_img);
        findViewById(R.id.return_back).setOnClickListener(view ->pressBack());
        ((TextView) findViewById(R.id.title_tv)).setText(getResources().getString(R.string.lock_input_face));

        // Session timeout: without a success within 30 000 ms of creation, enterFailed runs;
        // either outcome cancels it.
        mHandle.postDelayed(() -> {
            if (mEnterSuccess == false) {
                enterFailed();
            }
        },30 * 1000);
    }

    /**
     * 返回
     */
    private void pressBack() {
        // Repeated presses while the dialog is showing do nothing.
        if (mDeleteDialog == null || !mDeleteDialog.isShowing()) {
            showDeleteDialog();
        }
    }

    /**
     * 显示门锁中断提示框
     */
    private void showDeleteDialog() {
        String content = getString(R.string.lock_input_exit_tip);
        String confirm = getString(R.string.lock_input_interrupt);
        String cancel = getString(R.string.lock_confirm_exit);
        String title = getString(R.string.cancel);
        // Only the last callback acts: it sends the exit command, which then closes the screen.
        mDeleteDialog = new CommonDialog(this, content,confirm, cancel,title, false,() -> {}, () -> sendExitMsg());
        mDeleteDialog.show();
    }

    /**
     * 发送用户指令到门锁
     */
    private void sendMsg() {
        IBleManagerAdapter lockBleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            String msg = "cmd=6"
                    + "\r" + "usrmode=" + (mLockUserInfo.getType() == 1 ? "1" : "0") + "\r" + "usrid=" + mLockUserInfo.getSmartLockUserId()+"\r";
            LogUtil.d("BLEManager", " bleName--> " + bleName + " send==> " + msg);
            lockBleManager.lockSendMessage(msg);
            // 30秒内门锁没有响应录入人脸结果，录入人脸失败
            mHandle.postDelayed(() -> {
                if (mEnterSuccess == false) {
                    enterFailed();
                }
            },30 * 1000);
        } else {
            ToastUtils.showShort(LockStartInputFaceActivity.this, getString(R.string.lock_ble_disconnect_tip));
        }
    }

    /**
     * 发送添加不成功的用户信息退出指令到门锁
     */
    private void sendExitMsg() {
        IBleManagerAdapter lockBleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            // There is no lock-model branch here: every lock gets cmd=10 with usrtype=6.
            String msg = "cmd=10"
                    + "\r" + "usrtype=" + 6 + "\r";
            LogUtil.d("BLEManager", " bleName--> " + bleName + " send==> " + msg);
            LogUtil.d("xsh"," 加密前send==> "+msg);
            msg=StringsUtil.getEncrypt(msg);
            LogUtil.d("xsh"," 加密后send==> "+msg);
            if(!TextUtils.isEmpty(msg)) {
                // The encrypted text is framed as enc, len, data and end lines; for example, 32
                // encrypted characters give len=32. An empty result skips the send, but the screen
                // still closes.
                String sendMsg = "enc=1\r" + "len=" + msg.length() + "\r" + "data=" + msg + "\r" + "end=1\r";
                lockBleManager.lockSendMessage(sendMsg);
            }
            // 发送锁用户退出指令后300毫秒关闭界面
            mHandle.postDelayed(() -> {
                // Closes 300 ms after sending; an outcome reached first cancels this by clearing
                // the handler.
                enterLockUserDetail();
            },300);
        } else {
            ToastUtils.showShort(LockStartInputFaceActivity.this, getString(R.string.lock_ble_disconnect_tip));
            // When the lock is not connected, the screen leaves at once without sending.
            enterLockUserDetail();
        }
    }

    /**
     * 跳转到门锁用户详情
     */
    private void enterLockUserDetail() {
        // Leaves by opening the lock user detail screen for the same device and user, then
        // finishing this one.
        IntentUtil.enterLockUserDetailActivity(LockStartInputFaceActivity.this, mDeviceInfo, mLockUserInfo);
        finish();
    }

    /**
     * 录入人脸失败
     */
    private void enterFailed() {
        // Checked against both flags, so a late timeout or disconnect after an outcome does
        // nothing.
        if (mEnterFailed == false && mEnterSuccess == false) {
            mEnterFailed = true;
            if (mHandle != null) {
                // Cancels the timeout and any pending delayed close before the failure screen
                // opens.
                mHandle.removeCallbacksAndMessages(null);
            }
            // The final argument 3 is the same type uploaded in uploadPwdId.
            IntentUtil.enterAddUserInfoFailedActivity(LockStartInputFaceActivity.this, getString(R.string.lock_input_face), getString(R.string.lock_add_failed), Boolean.FALSE, 3);
            finish();
        }
    }

    /**
     * 录入人脸成功
     * @param type
     * @param id
     */
    private void enterSuccess(int type, int id) {
        if (mEnterSuccess == false && mEnterFailed == false) {
            mEnterSuccess = true;
            if (mHandle != null) {
                mHandle.removeCallbacksAndMessages(null);
            }
            IntentUtil.enterAddUserInfoSuccessActivity(LockStartInputFaceActivity.this,
                    getString(R.string.lock_input_face),
                    getString(R.string.lock_input_face_success), "", type, id, mDeviceInfo, null, null);
            finish();
        }
    }

    /**
     * 上传密码ID
     * @param bean
     */
    private void uploadPwdId(SendBleDeviceBean bean) {
        // An empty id is ignored, and the session then ends through the timeout or a later event.
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }
        int id = Integer.parseInt(bean.getId());
        // Both callbacks open the success screen: the server's type and id on success, or type 3
        // with the lock's id when the upload fails.
        LockDoorModelImpl.getInstance().addLockPwdId(mDeviceInfo.getUId(), mLockUserInfo.getSmartLockUserId(), 3, id, 0,new LockDoorModel.LockAddLockPwdIdListener() {
            @Override
            public void dataSuccess(int type, int pwdId) {
                enterSuccess(type, pwdId);
            }

            @Override
            public void dataFailed() {
                enterSuccess(3, id);
            }
        });
    }

    /**
     * 蓝牙断开
     *
     * @param bleStatusBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(LockBleStatusBean bleStatusBean) {
        if (bleStatusBean != null) {
            if (bleStatusBean.getType() == LockConstant.BLE_STATUS) {
                // Only a disconnect ends the session; a connected status is ignored.
                if (!bleStatusBean.isBleStatus()) {//蓝牙断开连接
                    enterFailed();
                }
            }
        }
    }

    /**
     * 收到门锁发送的消息
     *
     * @param etcLockBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean etcLockBean) {
        // The waiting dialog is dismissed for every event, before any filtering.
        NormalDialog.getInstance().dismissWaitingDialog();
        if (etcLockBean != null && !TextUtils.isEmpty(etcLockBean.getResponse()) && !TextUtils.isEmpty(etcLockBean.getStatus_code())) {
            //录入人脸指令回复，退出指令回复不处理
            if (etcLockBean.getResponse().equals("6")) {
                // Any status other than "0" fails, including "5", which the door-card screen
                // treats as keep-waiting.
                if (etcLockBean.getStatus_code().equals("0")) {
                    uploadPwdId(etcLockBean);
                } else {
                    enterFailed();
                }
            }

        }
    }


}
