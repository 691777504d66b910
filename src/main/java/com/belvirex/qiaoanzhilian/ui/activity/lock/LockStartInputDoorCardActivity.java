/*
 * Runs one door-card enrolment session with a Bluetooth lock. It waits for the lock to report a
 * new card, records the reported id on the server through LockDoorModelImpl, and then opens a
 * success or failure screen. Lock replies and connection changes arrive as EventBus events on the
 * main thread, and onEvent routes them to uploadPwdId. For MBQ locks a second round trip follows:
 * sendAddResMsg reports the upload result to the lock, and the lock's response "10" decides the
 * outcome. One Handler holds the 30-second timeout and the delayed close, and the
 * mEnterSuccess/mEnterFailed pair lets only the first outcome open a result screen.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.AppUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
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

/**
 * describe：开始录入门卡
 */
public class LockStartInputDoorCardActivity extends LockBaseActivity {

    /**
     * Kept so pressBack can tell whether the exit dialog is already on screen, so a second one is
     * not stacked on top.
     */
    private CommonDialog mDeleteDialog = null;
    private NewDeviceInfo mDeviceInfo;                          //设备信息
    private LockUserListResponse.LockUserInfo mLockUserInfo;    //门锁用户信息
    /**
     * Created while the activity is constructed on the UI thread, so its delayed tasks run on the
     * main thread; every outcome path and onDestroy clear all of its callbacks at once.
     */
    private Handler mHandle = new Handler();
    /**
     * Once either flag is set, enterFailed and enterSuccess both return without doing anything, so
     * a late timeout, disconnect or lock reply cannot open a second result screen.
     */
    private boolean mEnterFailed = false;                       //录入门卡失败
    private boolean mEnterSuccess = false;                      //录入门卡成功
    public AppCompatImageView ivInputCardImg;
    /**
     * Saved by uploadPwdId so the MBQ branch of onEvent can still pass them to enterSuccess when
     * the lock's later reply arrives.
     */
    private int passwordType;                                   //密码类型
    private int passwordId;                                     //密码ID
    /**
     * Holds the add_result value, "0" or "-1", last sent to the lock; it stays null until
     * sendAddResMsg runs, and onEvent counts response "10" as success only when it is "0".
     */
    private String mSendFwResult;                               //上报的录入结果

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_start_input_door_card;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read without null checks and later methods dereference them directly, so
        // the launching intent must supply DEVICE_INFO and LOCK_DOOR_USER_INFO.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        mLockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        initView();
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not finish directly; it opens the same exit dialog as the title bar button, so
        // the lock can receive the exit command first.
        pressBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mHandle != null) {
            // Drops a pending timeout or delayed close so neither runs against a destroyed
            // activity.
            mHandle.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 初始化View
     */
    private void initView() {
        ivInputCardImg=findViewById(R.id.lock_input_door_card_img);
        findViewById(R.id.return_back).setOnClickListener(view ->pressBack());
        ((TextView) findViewById(R.id.title_tv)).setText(getResources().getString(R.string.lock_input_door_card));
        // MBQ locks get their own card illustration; all other locks share the generic door-card
        // icon.
        ivInputCardImg.setImageDrawable(DeviceConfig.isLockDoorMBQ(mDeviceInfo)?getResources().getDrawable(R.mipmap.lock_mbq_input_card):
                getResources().getDrawable(R.mipmap.lock_door_card_icon));

        // Session timeout counted from screen creation: if no success has been reached within 30
        // 000 ms, the enrolment fails; enterSuccess and enterFailed both cancel it.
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
        // Of the two callbacks, only the last does anything: it sends the exit command, which then
        // closes the screen.
        mDeleteDialog = new CommonDialog(this, content,confirm, cancel,title, false,() -> {}, () -> sendExitMsg());
        mDeleteDialog.show();
    }

    /**
     * 发送录入结果到门锁指令
     */
    private void sendAddResMsg(String status) {
        IBleManagerAdapter lockBleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        // Sends only while the connection map marks this lock's Bluetooth name as connected; a
        // missing key or a false value takes the disconnected branch and fails the enrolment.
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            // Stored before sending so the lock's reply can later be checked against what was
            // reported.
            mSendFwResult=status;

            String msg = "cmd=10\r" + "add_result="+status+"\r";
            LogUtil.d("xsh"," 加密前send==> "+msg);
            msg=StringsUtil.getEncrypt(msg);
            LogUtil.d("xsh"," 加密后send==> "+msg);
            if(!TextUtils.isEmpty(msg)) {
                // Frame example: if the encrypted text is 24 characters long, the string sent is
                // enc=1\rlen=24\rdata=<text>\rend=1\r. An empty encryption result sends nothing,
                // and the session is left to the pending 30-second timeout.
                String sendMsg = "enc=1\r" + "len=" + msg.length() + "\r" + "data=" + msg + "\r" + "end=1\r";
                // 在子线程发送指令
                new Thread(()->lockBleManager.lockSendMessage(sendMsg)).start();
            }
        } else {
            ToastUtils.showShort(LockStartInputDoorCardActivity.this, getString(R.string.lock_ble_disconnect_tip));
            enterFailed();
        }
    }

    /**
     * 发送用户指令到门锁
     */
    private void sendMsg() {
        IBleManagerAdapter lockBleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> connectStatusMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (connectStatusMap.containsKey(bleName) && Boolean.TRUE.equals(connectStatusMap.get(bleName))) {
            String usr_id=String.valueOf(mLockUserInfo.getSmartLockUserId());
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)){
                usr_id=mLockUserInfo.getUserNumber();
            }
            String msg = "cmd=8"
                    + "\r" + "usrmode=" + (mLockUserInfo.getType() == 1 ? "1" : "0") + "\r" + "usrid=" + usr_id+"\r";
            LogUtil.d("BLEManager", " bleName--> " + bleName + " send==> " + msg);
            lockBleManager.lockSendMessage(msg);
            // 30秒内门锁没有响应录入门卡结果，录入门卡失败
            mHandle.postDelayed(() -> {
                if (mEnterSuccess == false) {
                    enterFailed();
                }
            },30 * 1000);
        } else {
            ToastUtils.showShort(LockStartInputDoorCardActivity.this, getString(R.string.lock_ble_disconnect_tip));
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
            String msg;
            // MBQ locks take cmd=7 with usrtype=5; every other lock takes cmd=10 with usrtype=8.
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)){
                msg="cmd=7\rusrtype=5\r";
            }else {
                msg = "cmd=10"
                        + "\r" + "usrtype=" + 8 + "\r";
            }
            LogUtil.d("BLEManager", " bleName--> " + bleName + " send==> " + msg);
            LogUtil.d("xsh"," 加密前send==> "+msg);
            msg=StringsUtil.getEncrypt(msg);
            LogUtil.d("xsh"," 加密后send==> "+msg);
            if(!TextUtils.isEmpty(msg)) {
                // Uses the same enc/len/data/end frame as sendAddResMsg, but it is sent directly
                // on the calling thread instead of a new thread.
                String sendMsg = "enc=1\r" + "len=" + msg.length() + "\r" + "data=" + msg + "\r" + "end=1\r";
                lockBleManager.lockSendMessage(sendMsg);
            }
            // 发送锁用户退出指令后300毫秒关闭界面
            mHandle.postDelayed(() -> {
                // The screen closes 300 ms later even if encryption produced nothing to send; an
                // outcome reached first clears the handler and cancels this close.
                enterLockUserDetail();
            },300);
        } else {
            ToastUtils.showShort(LockStartInputDoorCardActivity.this, getString(R.string.lock_ble_disconnect_tip));
            // When the lock is not connected, the screen closes at once without sending anything.
            enterLockUserDetail();
        }
    }

    /**
     * 跳转到门锁用户详情
     */
    private void enterLockUserDetail() {
        // Only finishes this activity; no other screen is started here.
        finish();
    }

    /**
     * 录入门卡失败
     */
    private void enterFailed() {
        // Checked against both flags, so whichever outcome comes first wins and every later call
        // is ignored.
        if (mEnterFailed == false && mEnterSuccess == false) {
            mEnterFailed = true;
            if (mHandle != null) {
                // Clearing every callback cancels the session timeout and any pending 300 ms close
                // before the failure screen opens.
                mHandle.removeCallbacksAndMessages(null);
            }
            // The final argument 5 is the same type this screen uploads in uploadPwdId.
            IntentUtil.enterAddUserInfoFailedActivity(LockStartInputDoorCardActivity.this, getString(R.string.lock_input_door_card), getString(R.string.lock_add_failed), Boolean.FALSE, 5);
            finish();
        }
    }

    /**
     * 录入门卡成功
     * @param type
     * @param id
     */
    private void enterSuccess(int type, int id) {
        if (mEnterSuccess == false && mEnterFailed == false) {
            mEnterSuccess = true;
            if (mHandle != null) {
                mHandle.removeCallbacksAndMessages(null);
            }
            IntentUtil.enterAddUserInfoSuccessActivity(LockStartInputDoorCardActivity.this,
                    getString(R.string.lock_input_door_card),
                    getString(R.string.lock_input_door_card_success), "", type, id, mDeviceInfo, null, null);
            finish();
        }
    }

    /**
     * 上传密码ID
     * @param bean
     */
    private void uploadPwdId(SendBleDeviceBean bean) {
        // An empty id from the lock is ignored, leaving the session to end through the timeout or
        // a later reply.
        if (TextUtils.isEmpty(bean.getId())) {
            return;
        }
        int id = Integer.parseInt(bean.getId());
        // The type 5 sent to the server is kept here, together with the id, for the MBQ reply
        // path.
        passwordType=5;
        passwordId=id;
        LockDoorModelImpl.getInstance().addLockPwdId(mDeviceInfo.getUId(), mLockUserInfo.getSmartLockUserId(), 5, id, 0,new LockDoorModel.LockAddLockPwdIdListener() {
            @Override
            public void dataSuccess(int type, int pwdId) {
                // For MBQ locks the upload result is reported to the lock as add_result "0" or
                // "-1", and the outcome waits for the lock's reply; other locks finish here.
                if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)){
                    //发送上报录入结果指令
                    sendAddResMsg("0");
                }else {
                    enterSuccess(type, pwdId);
                }
            }

            @Override
            public void dataFailed() {
                if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)){
                    //发送上报录入结果指令
                    sendAddResMsg("-1");
                }else {
                    // For non-MBQ locks a failed upload still opens the success screen, using type
                    // 5 and the id the lock reported.
                    enterSuccess(5, id);
                }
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
            //发送搜索新用户指令回复
            if (etcLockBean.getResponse().equals("8")||etcLockBean.getResponse().equals("6")) {
                if (etcLockBean.getStatus_code().equals("0")) {
                    uploadPwdId(etcLockBean);
                } else if (!etcLockBean.getStatus_code().equals("5")) {
                    enterFailed();
                }
            }
            //MBQ门锁独有指令逻辑
            else if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)&&etcLockBean.getResponse().equals("10")){
                if (etcLockBean.getStatus_code().equals("0")&&"0".equals(mSendFwResult)) {
                    enterSuccess(passwordType,passwordId);
                }else {
                    enterFailed();
                }
            }
        }
    }

    /**
     * 收到门锁发送的消息
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveAction(ActionBean msg) {
        if (msg != null) {
            // The start-card timeout shows a retry toast only while this screen is on top, but it
            // sends the exit command either way.
            if (msg.getAction() == LockConstant.ACTION_BLE_SEND_START_CARD_PWD_TIMEOUT) {
                if(AppUtil.isTopActivity(LockStartInputDoorCardActivity.this)) {
                    ToastUtils.showShort(LockStartInputDoorCardActivity.this, getString(R.string.lock_input_failed_try_again));
                }
                //发送锁用户退出指令
                sendExitMsg();
            }
        }
    }

}
