/*
 * Shows one smart-lock user's details and lets the user enroll or delete each credential kind
 * (password, fingerprint, face, palm vein, door card, forced fingerprint) or delete the whole
 * user. The device type decides the path. For MBQ locks, data comes from the intent, new
 * credentials arrive through onNewIntent, and deletions go out as BLE text commands whose replies
 * come back in onEvent before the platform is updated. For MA2 locks, the user is fetched from the
 * server in onResume and deletions go through SettingHelp, with results handled in handleResponse.
 * mCurLockUserList is the shared record of shown credentials: initData rebuilds it, onNewIntent
 * appends to it, delPwdSuccess trims it, and clickDelete and deleteUser read it. One main-thread
 * Handler runs the waiting-dialog timeouts and hides the disconnect banner.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdListener;
import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdResp;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.CommonDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble.IBleManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserInfoResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.CollectionUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.StringsUtil;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.m7.imkfsdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each credential kind uses a delete type code from 1 to 6, the same code as a credential record's
 * getType(); code 7 means the whole user. Views are found in initView, filled by initData and
 * setPwdTypeUI, and reset by deletePwdId.
 */
public class LockUserDetailActivity extends LockBaseActivity {

    /**
     * The lock device shown here. onCreate finishes at once when the intent does not carry it, so
     * later code reads it without null checks.
     */
    private NewDeviceInfo mDeviceInfo;
    /**
     * The user being shown, first taken from the intent. It is replaced by a converted copy after
     * each successful server fetch, and its name is updated locally after a rename result.
     */
    private LockUserListResponse.LockUserInfo lockUserInfo;
    /**
     * Credentials currently shown for this user, one entry per enrolled record. hasPwd,
     * clickDelete and deleteUser all read this list, so it must stay in step with the visible
     * rows.
     */
    private List<LockUserListResponse.LockUserPrintInfo> mCurLockUserList = new ArrayList<>();

    /**
     * Each credential kind has a trio of views: a name label, a delete label and an input label.
     * setPwdTypeUI shows the delete label and hides the input label; deletePwdId does the reverse.
     */
    private AppCompatTextView mNickNameTv;
    private AppCompatTextView mUserTypeTv;
    private AppCompatTextView mPwdNameTv;
    private AppCompatTextView mPwdDeleteTv;
    private AppCompatTextView mInputPwdTv;
    private AppCompatTextView mFingerNameTv;
    private AppCompatTextView mFingerDeleteTv;
    private AppCompatTextView mInputFingerTv;
    private AppCompatTextView mFaceNameTv;
    private AppCompatTextView mFaceDeleteTv;
    private AppCompatTextView mInputFaceTv;
    private AppCompatTextView mPalmVeinNameTv;
    private AppCompatTextView mPalmVeinDeleteTv;
    private AppCompatTextView mInputPalmVeinTv;
    private AppCompatTextView mDoorCardNameTv;
    private AppCompatTextView mDoorCardDeleteTv;
    private AppCompatTextView mInputDoorCardTv;
    private AppCompatTextView mForceFingerNameTv;
    private AppCompatTextView mForceFingerDeleteTv;
    private AppCompatTextView mInputForceFingerTv;
    private AppCompatTextView mDeleteTv;
    private AppCompatTextView mDisconnectTipTv;
    /**
     * Banner shown when the lock's BLE link is down. Each time it is shown, a 3 s handler post
     * hides it again, and tapping it hides it early.
     */
    @BindView(R.id.ble_disconnect_layout)
    public ConstraintLayout disconnectLayout;

    private ConstraintLayout mPwdLayout, mFingerPrintLayout, mFaceTitleLayout,
            mFaceLayout, mPalmVeinTitleLayout, mPalmVeinLayout, mDoorCardLayout, mForceFingerTitleLayout, mForceFingerLayout;

    /**
     * True only while a whole-user delete (type 7) is running. onEvent reads it to choose between
     * deleting one credential record and deleting the whole user on the platform.
     */
    private boolean delUser;
    /**
     * Optional id from the intent. When it is empty on a non-MBQ lock, the door-card and delete
     * flows skip the BLE or network checks described at each use, and the door-card message
     * carries the smartLockUserId instead of the user number.
     */
    private String deviceId;
    /**
     * Credential type chosen in clickDelete. delPwdSuccess later uses it to find which list entry
     * to drop and which row to reset.
     */
    private int mCurDeleteType = 0;
    /**
     * Number of credential records from the last server fetch. After a deletion refresh, the new
     * count is compared with this one to decide between the success and failure toasts.
     */
    private int temPwdCount;
    /**
     * Password ids sent in the latest MBQ BLE delete command. A single entry with delUser false
     * tells onEvent that exactly one credential was removed.
     */
    private ArrayList<Integer> mCurDelPwdIdArr = new ArrayList<>();

    /**
     * Created on the main thread with the activity, so every post here runs on the UI thread.
     * Several paths call removeCallbacksAndMessages(null), which clears all pending posts at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Timeout for the waiting dialog, posted with a 7 s delay by mbqDelUserBle and a 3 s delay by
     * deleteUserPlatform. It is cancelled by removeCallbacks when a result arrives. Only MBQ locks
     * get a failure toast when it fires.
     */
    private Runnable loadingTimeOutRunnable = () -> {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            ToastUtils.showShort(LockUserDetailActivity.this, getString(R.string.lock_delete_failed));
        }
    };
    private CommonDialog mDeleteDialog = null;

    /**
     * Looks up the BLE name derived from the device MAC in the shared connection map. Returns true
     * only when an entry exists and holds TRUE; an absent key, a null value or FALSE all count as
     * disconnected.
     */
    private boolean bleIsConnect() {
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        HashMap<String, Boolean> stringBooleanHashMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        return !stringBooleanHashMap.isEmpty() && stringBooleanHashMap.containsKey(bleName) && Boolean.TRUE.equals(stringBooleanHashMap.get(bleName));
    }

    /**
     * Returns true when any record in the list has the given type. A null or empty list returns
     * false.
     */
    private boolean checkContainPwdType(List<LockUserInfoResponse.DeviceSmartLockUserDTO.SmartLockFingerprintListDTO> fingerprintList, int pwdType) {
        if (fingerprintList != null && !fingerprintList.isEmpty()) {
            for (LockUserInfoResponse.DeviceSmartLockUserDTO.SmartLockFingerprintListDTO item : fingerprintList) {
                if (item.getType() == pwdType) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Refreshes from the server with isDelPwd true. No loading dialog is shown, MA2 rows are reset
     * before redraw, and getLockUserInfo picks the toast by comparing record counts.
     */
    private void checkDelPwdSuccess() {
        getLockUserInfo(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        lockUserInfo = (LockUserListResponse.LockUserInfo) getIntent().getSerializableExtra("LOCK_DOOR_USER_INFO");
        deviceId = getIntent().getStringExtra("DEVICE_ID");
        if (mDeviceInfo == null) {
            finish();
            return;
        }
        mSettingHelp = new SettingHelp(mDeviceInfo);
        initView();
        // MBQ locks draw straight from the intent's user data. MA2 locks are drawn later, when
        // onResume fetches from the server.
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            initData(false);
        }
        if (bleIsConnect()) {
            disconnectLayout.setVisibility(View.GONE);
        } else {
            disconnectLayout.setVisibility(View.VISIBLE);
            // Clears any earlier pending posts so that only one hide of the banner is scheduled.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.postDelayed(() -> disconnectLayout.setVisibility(View.GONE), 3000);
        }
    }

    /**
     * Finds every view and applies the MBQ-specific tip text and hidden sections before the click
     * listeners are attached.
     */
    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(getResources().getString(R.string.lock_user_detail_title));
        mPwdLayout = findViewById(R.id.lock_user_pwd_layout);
        mFingerPrintLayout = findViewById(R.id.lock_finger_print_layout);
        mFaceTitleLayout = findViewById(R.id.lock_face_title_layout);
        mFaceLayout = findViewById(R.id.lock_face_layout);
        mPalmVeinTitleLayout = findViewById(R.id.lock_palm_vein_title_layout);
        mPalmVeinLayout = findViewById(R.id.lock_palm_vein_layout);
        mDoorCardLayout = findViewById(R.id.lock_door_card_layout);
        mForceFingerTitleLayout = findViewById(R.id.lock_force_finger_title_layout);
        mForceFingerLayout = findViewById(R.id.lock_force_finger_layout);
        mDeleteTv = findViewById(R.id.lock_delete_user_btn);
        mDisconnectTipTv = findViewById(R.id.disconnect_tip_tv);
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo))
            mDisconnectTipTv.setText(getResources().getString(R.string.lock_ble_not_connected2));

        mNickNameTv = findViewById(R.id.lock_nick_tv);
        mUserTypeTv = findViewById(R.id.lock_user_type_tv);

        mPwdNameTv = findViewById(R.id.lock_user_pwd_name_tv);
        mPwdDeleteTv = findViewById(R.id.lock_pwd_delete_tv);
        mInputPwdTv = findViewById(R.id.lock_input_pwd_tv);

        mFingerNameTv = findViewById(R.id.lock_finger_print_name_tv);
        mFingerDeleteTv = findViewById(R.id.lock_finger_print_delete_tv);
        mInputFingerTv = findViewById(R.id.lock_input_finger_print_tv);

        mFaceNameTv = findViewById(R.id.lock_user_face_name_tv);
        mFaceDeleteTv = findViewById(R.id.lock_face_delete_tv);
        mInputFaceTv = findViewById(R.id.lock_input_face_tv);

        mPalmVeinNameTv = findViewById(R.id.lock_palm_vein_name_tv);
        mPalmVeinDeleteTv = findViewById(R.id.lock_palm_vein_delete_tv);
        mInputPalmVeinTv = findViewById(R.id.lock_input_palm_vein_tv);

        mDoorCardNameTv = findViewById(R.id.lock_door_card_name_tv);
        mDoorCardDeleteTv = findViewById(R.id.lock_door_card_delete_tv);
        mInputDoorCardTv = findViewById(R.id.lock_input_door_card_tv);

        mForceFingerNameTv = findViewById(R.id.lock_force_finger_name_tv);
        mForceFingerDeleteTv = findViewById(R.id.lock_force_finger_delete_tv);
        mInputForceFingerTv = findViewById(R.id.lock_input_force_finger_tv);

        // MBQ设备 隐藏 人脸 手掌 强制指纹 控件
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            mFaceTitleLayout.setVisibility(View.GONE);
            mFaceLayout.setVisibility(View.GONE);
            mPalmVeinTitleLayout.setVisibility(View.GONE);
            mPalmVeinLayout.setVisibility(View.GONE);
            mForceFingerTitleLayout.setVisibility(View.GONE);
            mForceFingerLayout.setVisibility(View.GONE);
            // 类型为0的用户不显示删除按钮
            if (lockUserInfo.getType() == 0)
                mDeleteTv.setVisibility(View.GONE);
        }
        initOnClickListener();
    }

    /**
     * Wires the rows. Each delete label opens the confirmation dialog with its type code from 1 to
     * 6. Tapping a row that already holds a credential does nothing. Otherwise the row opens its
     * enrollment screen when BLE is connected, or shows the disconnect banner when it is not.
     */
    private void initOnClickListener() {
        // Opens the name-editing screen with the edit flag set and the current user.
        mNickNameTv.setOnClickListener(view -> IntentUtil.enterLockInputUserNameActivity(this, lockUserInfo.getType(), null, mDeviceInfo, true, lockUserInfo));

        mPwdDeleteTv.setOnClickListener(view -> showDeleteDialog(1));
        mPwdLayout.setOnClickListener(view -> {
            // The password row checks the list rather than the delete label. On MBQ, a type-0 user
            // has that label hidden even when a password exists, so checking the label would let a
            // second enrollment start.
            if (hasPwd()) {
                return;
            }
            if (bleIsConnect()) {
                IntentUtil.enterLockInputPwd(this, mDeviceInfo, lockUserInfo);
            } else {
                showDisconnectLayout();
            }
        });

        // 指纹
        mFingerDeleteTv.setOnClickListener(view -> showDeleteDialog(2));
        mFingerPrintLayout.setOnClickListener(view -> {
            if (mFingerDeleteTv.getVisibility() == View.VISIBLE) {
                return;
            }
            if (bleIsConnect()) {
                IntentUtil.enterFingerPrintIntroduceActivity(this, mDeviceInfo, false, deviceId, lockUserInfo);
            } else {
                showDisconnectLayout();
            }
        });

        // 人脸
        mFaceDeleteTv.setOnClickListener(view -> showDeleteDialog(3));
        mFaceLayout.setOnClickListener(view -> {
            if (mFaceDeleteTv.getVisibility() == View.VISIBLE) {
                return;
            }
            if (bleIsConnect()) {
                IntentUtil.enterInputFaceIntroduceActivity(this, mDeviceInfo, lockUserInfo);
            } else {
                showDisconnectLayout();
            }
        });

        // 手掌
        mPalmVeinDeleteTv.setOnClickListener(view -> showDeleteDialog(4));
        mPalmVeinLayout.setOnClickListener(view -> {
            if (mPalmVeinDeleteTv.getVisibility() == View.VISIBLE) {
                return;
            }
            if (bleIsConnect()) {
                IntentUtil.enterInputPalmVeinIntroduceActivity(this, mDeviceInfo, lockUserInfo);
            } else {
                showDisconnectLayout();
            }
        });

        // 门卡
        mDoorCardDeleteTv.setOnClickListener(view -> showDeleteDialog(5));
        mDoorCardLayout.setOnClickListener(view -> {
            if (mDoorCardDeleteTv.getVisibility() == View.VISIBLE) {
                return;
            }
            // && binds tighter than ||. The row goes ahead when deviceId is empty on a non-MBQ
            // lock, or when the network is available; otherwise it shows the network toast.
            if (TextUtils.isEmpty(deviceId) && !DeviceConfig.isLockDoorMBQ(mDeviceInfo) || NetworkUtil.isAvailable()) {
                if (bleIsConnect()) {
                    // Sends the door-card start message first. With a deviceId, or on MBQ, the
                    // input screen opens right away; otherwise it opens from onEvent only when an
                    // MA2 lock answers "8".
                    sendDoorCardMsg();
                    if (!TextUtils.isEmpty(deviceId) || DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                        IntentUtil.enterStartInputDoorCardActivity(this, mDeviceInfo, lockUserInfo);
                    }
                } else {
                    showDisconnectLayout();
                }
            } else {
                ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
            }
        });

        // 强制指纹
        mForceFingerDeleteTv.setOnClickListener(view -> showDeleteDialog(6));
        mForceFingerLayout.setOnClickListener(view -> {
            if (mForceFingerDeleteTv.getVisibility() == View.VISIBLE) {
                return;
            }
            if (bleIsConnect()) {
                IntentUtil.enterInputForceFingerIntroduceActivity(this, mDeviceInfo, lockUserInfo);
            } else {
                showDisconnectLayout();
            }
        });

        // 删除
        mDeleteTv.setOnClickListener(view -> showDeleteDialog(7));

        disconnectLayout.setOnClickListener(v -> {
            disconnectLayout.setVisibility(View.GONE);
        });
    }

    /**
     * Requires network first. It then requires a BLE connection, except when deviceId is empty on
     * a non-MBQ lock. The type code picks the dialog message, and any unmatched code keeps the
     * password text. OK routes type 7 to deleteUser and every other code to clickDelete; Cancel
     * does nothing.
     */
    private void showDeleteDialog(int deleteType) {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.no_network_click));
            return;
        }
        if (TextUtils.isEmpty(deviceId) && !DeviceConfig.isLockDoorMBQ(mDeviceInfo) || bleIsConnect()) {
            String dialogTitle = getString(R.string.lock_delete_tip_title);
            String dialogContentTip = getString(R.string.lock_delete_pwd_tip);
            String okText = getString(R.string.ok);
            String cancelText = getString(R.string.cancel);

            if (deleteType == 1) {
                dialogContentTip = getString(R.string.lock_delete_pwd_tip);
            } else if (deleteType == 2) {
                dialogContentTip = getString(R.string.lock_delete_finger_tip);
            } else if (deleteType == 3) {
                dialogContentTip = getString(R.string.lock_delete_face_tip);
            } else if (deleteType == 4) {
                dialogContentTip = getString(R.string.lock_delete_palm_vein_tip);
            } else if (deleteType == 5) {
                dialogContentTip = getString(R.string.lock_delete_door_car_tip);
            } else if (deleteType == 6) {
                dialogContentTip = getString(R.string.lock_delete_force_finger_tip);
            } else if (deleteType == 7) {
                dialogContentTip = getString(R.string.lock_delete_user_tip);
            }

            mDeleteDialog = new CommonDialog(this,
                    dialogTitle,
                    dialogContentTip,
                    okText, cancelText, false, new NormalDialog.OnButtonCancelListener() {
                @Override
                public void onClick() {

                }
            }, new NormalDialog.OnButtonOkListener() {
                @Override
                public void onClick() {
                    // delUser must be set before the deletion starts, because onEvent reads it
                    // when the BLE reply arrives.
                    if (deleteType == 7) {
                        delUser = true;
                        deleteUser();
                    } else {
                        delUser = false;
                        clickDelete(deleteType);
                    }
                }
            });
            mDeleteDialog.show();
        } else {
            showDisconnectLayout();
        }
    }

    /**
     * Finds this type's record through CollectionUtil; when there is none, nothing happens. MA2
     * sends one password id through SettingHelp with delLockType 2, the value handleResponse
     * treats as a single-credential refresh. Other locks send a BLE command with one-element
     * lists; for example, type 2 with pwdId 5 sends "[2]" and "[5]", and 5 is remembered in
     * mCurDelPwdIdArr.
     */
    private void clickDelete(int type) {
        mCurDeleteType = type;
        LockUserListResponse.LockUserPrintInfo lockInfo = CollectionUtil.INSTANCE.getLockUserInfo(type, mCurLockUserList);
        if (lockInfo != null) {
            int[] delLockPwdIds = {lockInfo.getPwdId()};
            if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
                deleteLockUserPwdId(1, delLockPwdIds, lockUserInfo.getSmartLockUserId(), 2);
            } else {
                String delUserStr = "[" + type + "]";
                String delPwdIdStr = "[" + lockInfo.getPwdId() + "]";
                mCurDelPwdIdArr.clear();
                mCurDelPwdIdArr.add(lockInfo.getPwdId());
                mbqDelUserBle(delUserStr, delPwdIdStr);
            }
        }
    }

    /**
     * Builds carriage-return-separated fields, for example "cmd=8\rusrtype=[2]\rid=[5]\r", and
     * passes them to sendMBQBleEncryptData. It shows a waiting dialog and arms the 7 s timeout
     * before sending. The lock's reply is handled in onEvent.
     */
    private void mbqDelUserBle(String delUserStr, String delPwdIdStr) {
        if (LockDoorBleManager.getInstance().lockMacIsConnect(mDeviceInfo.getMacAddress())) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.setting), false);
            mHandler.postDelayed(loadingTimeOutRunnable, 7000);
            String sendText = "cmd=8\r" +
                    "usrtype=" + delUserStr + "\r" +
                    "id=" + delPwdIdStr + "\r";
            LogUtil.d("xsh", " 加密前send==> " + sendText);
            LockDoorBleManager.getInstance().sendMBQBleEncryptData(sendText);
        } else {
            showDisconnectLayout();
        }
    }

    /**
     * Returns early when the banner is already visible, so the running 3 s hide timer is not
     * restarted. removeCallbacksAndMessages(null) here also cancels any pending loading or
     * door-card timeout.
     */
    private void showDisconnectLayout() {
        if (disconnectLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        disconnectLayout.setVisibility(View.VISIBLE);
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> disconnectLayout.setVisibility(View.GONE), 3000);
    }

    /**
     * With no recorded credentials, only the platform user is deleted. On MBQ, all credentials go
     * into one BLE command; for records (type 1, id 3) and (type 2, id 12) it sends "[1,2]" and
     * "[3,12]". With delUser true, onEvent then deletes the whole user. Other locks send every id
     * through SettingHelp with delLockType 1, which handleResponse answers with a toast and
     * finish.
     */
    private void deleteUser() {
        if (mCurLockUserList.isEmpty()) {
            deleteUserPlatform();
        } else {
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                StringBuffer delUserStrBuffer = new StringBuffer();
                StringBuffer delPwdIdStrBuffer = new StringBuffer();
                delUserStrBuffer.append("[");
                delPwdIdStrBuffer.append("[");

                mCurDelPwdIdArr.clear();
                for (int i = 0; i < mCurLockUserList.size(); i++) {
                    LockUserListResponse.LockUserPrintInfo typeBean = mCurLockUserList.get(i);
                    delUserStrBuffer.append(typeBean.getType());
                    delPwdIdStrBuffer.append(typeBean.getPwdId());
                    if (i != mCurLockUserList.size() - 1) {
                        delUserStrBuffer.append(",");
                        delPwdIdStrBuffer.append(",");
                    }
                    // Every id is recorded, so even a user with a single credential reaches
                    // deleteUserPlatform in onEvent, because delUser is true.
                    mCurDelPwdIdArr.add(typeBean.getPwdId());
                }
                delUserStrBuffer.append("]");
                delPwdIdStrBuffer.append("]");
                mbqDelUserBle(delUserStrBuffer.toString(), delPwdIdStrBuffer.toString());
            } else {
                int[] delLockPwdIds = new int[mCurLockUserList.size()];
                for (int i = 0; i < mCurLockUserList.size(); i++) {
                    LockUserListResponse.LockUserPrintInfo typeBean = mCurLockUserList.get(i);
                    delLockPwdIds[i] = typeBean.getPwdId();
                }
                deleteLockUserPwdId(delLockPwdIds.length, delLockPwdIds, lockUserInfo.getSmartLockUserId(), 1);
            }
        }
    }

    /**
     * True when any recorded credential has type 1 (password). An empty list returns false.
     */
    private boolean hasPwd() {
        if (!mCurLockUserList.isEmpty()) {
            for (LockUserListResponse.LockUserPrintInfo lockInfo : mCurLockUserList) {
                if (lockInfo.getType() == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the connection map itself rather than calling bleIsConnect. userMode is "1" for a
     * type-1 user and "0" otherwise. cmd is "8" for MA2 and "6" for other locks. The plain text,
     * such as "cmd=6\rusrmode=0\rusrid=<number>\r", is encrypted and wrapped in an
     * enc/len/data/end envelope, where len is the length of the encrypted string.
     */
    private void sendDoorCardMsg() {
        IBleManagerAdapter lockBleManager = LockDoorBleManager.getInstance().getLockBleManager();
        HashMap<String, Boolean> stringBooleanHashMap = LockDoorBleManager.getInstance().getConnectStatusMap();
        String bleName = StringsUtil.getBleName(mDeviceInfo.getMacAddress());
        if (stringBooleanHashMap.containsKey(bleName) && Boolean.TRUE.equals(stringBooleanHashMap.get(bleName))) {
            NormalDialog.getInstance().showWaitingDialog(LockUserDetailActivity.this, getString(R.string.lock_requesting), false);
            String userMode = lockUserInfo.getType() == 1 ? "1" : "0";
            String userId = TextUtils.isEmpty(deviceId) && !DeviceConfig.isLockDoorMBQ(mDeviceInfo) ? String.valueOf(lockUserInfo.getSmartLockUserId()) : lockUserInfo.getUserNumber();
            String cmd = DeviceConfig.isLockDoorMA2(mDeviceInfo) ? "8" : "6";
            String sendMsg = "cmd=" + cmd + "\r" + "usrmode=" + userMode + "\r" + "usrid=" + userId + "\r";
            LogUtil.d("BLEManager", " bleName--> " + bleName + " send==> " + sendMsg);
            LogUtil.d("xsh", " 加密前send==> " + sendMsg);
            sendMsg = StringsUtil.getEncrypt(sendMsg);
            LogUtil.d("xsh", " 加密后send==> " + sendMsg);
            // If encryption returns an empty string, nothing is sent, but the timeout below still
            // runs and reports failure.
            if (!TextUtils.isEmpty(sendMsg)) {
                String encryptStr = "enc=1\r" +
                        "len=" + sendMsg.length() + "\r" +
                        "data=" + sendMsg + "\r" +
                        "end=1\r";
                String finalSendMsg = encryptStr;
                // The BLE write runs on a separate thread so that it does not block the UI thread.
                new Thread(() -> lockBleManager.lockSendMessage(finalSendMsg)).start();
            }
            // Door-card timeout: 5 s when deviceId is empty on a non-MBQ lock, 2 s otherwise. When
            // it fires, it closes the dialog, toasts only if this screen is on top, and, for a
            // deviceId or an MBQ lock, broadcasts the timeout action to the input screen. A
            // matching reply in onEvent cancels it first.
            mHandler.postDelayed(() -> {
                NormalDialog.getInstance().dismissWaitingDialog();
                if (AppUtil.isTopActivity(this)) {
                    ToastUtils.showShort(LockUserDetailActivity.this, getString(R.string.lock_input_failed_try_again));
                }
                if (!TextUtils.isEmpty(deviceId) || DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                    EventBusHelper.sendActionBean(new ActionBean(LockConstant.ACTION_BLE_SEND_START_CARD_PWD_TIMEOUT));
                }
            }, TextUtils.isEmpty(deviceId) && !DeviceConfig.isLockDoorMBQ(mDeviceInfo) ? 5000 : 2000);
        } else {
            ToastUtils.showShort(LockUserDetailActivity.this, getString(R.string.lock_ble_disconnect_tip));
        }
    }

    /**
     * Handles lock replies on the main thread and ignores events without both a response and a
     * status code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SendBleDeviceBean bleDeviceBean) {
        if (bleDeviceBean == null || TextUtils.isEmpty(bleDeviceBean.getResponse()) || TextUtils.isEmpty(bleDeviceBean.getStatus_code())) {
            return;
        }
        // Door-card acknowledgement: an MA2 lock answering "8" with any status, or an MBQ lock
        // answering "6" with status "5" (&& binds before ||). Clearing every handler post cancels
        // the door-card timeout, and only MA2 opens the input screen from here.
        if (DeviceConfig.isLockDoorMA2(mDeviceInfo) && bleDeviceBean.getResponse().equals("8") || DeviceConfig.isLockDoorMBQ(mDeviceInfo) && bleDeviceBean.getResponse().equals("6") && bleDeviceBean.getStatus_code().equals("5")) {
            NormalDialog.getInstance().dismissWaitingDialog();
            if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
            if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
                IntentUtil.enterStartInputDoorCardActivity(this, mDeviceInfo, lockUserInfo);
            }
        } else {
            // Every remaining case is ignored unless it is an MBQ lock answering "8", which is the
            // reply to mbqDelUserBle.
            if (!DeviceConfig.isLockDoorMBQ(mDeviceInfo) || !bleDeviceBean.getResponse().equals("8"))
                return;
            // Status "0" means the lock removed the entries. A single id with delUser false
            // deletes that one record on the platform; anything else deletes the whole user.
            if ("0".equals(bleDeviceBean.getStatus_code())) {
                if (mCurDelPwdIdArr.size() == 1 && !delUser) {
                    deleteSmartLockFingerprint(mCurDelPwdIdArr.get(0));
                } else {
                    deleteUserPlatform();
                }
            } else if ("1".equals(bleDeviceBean.getStatus_code())) {
                ToastUtil.showShort(getResources().getString(R.string.lock_user_id_no_exist));
            } else {
                ToastUtil.showShort(getResources().getString(R.string.lock_delete_failed));
            }
            // On a non-zero status, the flow ends here, so the dialog and timeout are cleared. On
            // "0", they stay until the platform call below finishes.
            if (!"0".equals(bleDeviceBean.getStatus_code())) {
                NormalDialog.getInstance().dismissWaitingDialog();
                mHandler.removeCallbacks(loadingTimeOutRunnable);
            }
        }
    }

    /**
     * Deletes one credential record on the platform, keyed by the device's getDeviceid(), the
     * password id and the lock user id. removeCallbacks drops every pending posting of the timeout
     * runnable. On success, the list and UI are updated locally, without fetching again.
     */
    private void deleteSmartLockFingerprint(int fingerId) {
        LockDoorModelImpl.getInstance().deleteSmartLockFingerprint(mDeviceInfo.getDeviceid(), fingerId, lockUserInfo.getSmartLockUserId(), new LockDoorModel.LockDelFingerprintListener() {
            @Override
            public void dataFailed() {
                NormalDialog.getInstance().dismissWaitingDialog();
                mHandler.removeCallbacks(loadingTimeOutRunnable);
                ToastUtil.showToast(getString(R.string.lock_delete_failed));
            }

            @Override
            public void dataSuccess() {
                NormalDialog.getInstance().dismissWaitingDialog();
                mHandler.removeCallbacks(loadingTimeOutRunnable);
                delPwdSuccess();
            }
        });
    }

    /**
     * Deletes the whole user on the platform, keyed by the device's getUId(). It opens its own
     * waiting dialog and a 3 s timeout. On success it toasts only for MBQ, then closes the screen
     * in both cases.
     */
    private void deleteUserPlatform() {
        NormalDialog.getInstance().showWaitingDialog(LockUserDetailActivity.this, getString(R.string.vsaas_txt_deleting), false);
        mHandler.postDelayed(loadingTimeOutRunnable, 3000);
        LockDoorModelImpl.getInstance().deleteLockUser(mDeviceInfo.getUId(), lockUserInfo.getSmartLockUserId(), new LockDoorModel.LockDeleteLockUserListener() {
            @Override
            public void dataFailed() {
                NormalDialog.getInstance().dismissWaitingDialog();
                mHandler.removeCallbacks(loadingTimeOutRunnable);
                ToastUtil.showToast(getString(R.string.lock_delete_failed));
            }

            @Override
            public void dataSuccess() {
                NormalDialog.getInstance().dismissWaitingDialog();
                mHandler.removeCallbacks(loadingTimeOutRunnable);

                if (DeviceConfig.isLockDoorMBQ(mDeviceInfo))
                    ToastUtil.showToast(getString(R.string.lock_delete_pwd_success));

                finish();
            }
        });
    }


    /**
     * Fetches the user from the server. A loading dialog is shown only for a normal load; a
     * deletion refresh runs without one. A failed fetch only closes the dialog and keeps the
     * current UI.
     */
    private void getLockUserInfo(boolean isDelPwd) {
        if (!isDelPwd)
            NormalDialog.getInstance().showWaitingDialog(LockUserDetailActivity.this, getResources().getString(R.string.loading), false);
        LockDoorModelImpl.getInstance().getLockUserInfo(mDeviceInfo.getUId(), lockUserInfo.getSmartLockUserId(), new LockDoorModel.LockGetUserInfoListener() {
            @Override
            public void dataFailed() {
                NormalDialog.getInstance().dismissWaitingDialog();
            }

            @Override
            public void dataSuccess(LockUserInfoResponse.DeviceSmartLockUserDTO lockUser) {
                // A null payload keeps the current lockUserInfo, and initData still redraws from
                // it.
                if (lockUser != null) {
                    lockUserInfo = getLockUserInfo(lockUser);
                }
                initData(isDelPwd);
                // Success is judged by comparing record counts: if three records were known before
                // and the fetch returns two, the success toast shows; if it still returns three,
                // the failure toast shows. A null payload counts as zero.
                if (isDelPwd) {
                    List<LockUserInfoResponse.DeviceSmartLockUserDTO.SmartLockFingerprintListDTO> fingerPrintList = lockUser != null ? lockUser.getSmartLockFingerprintList() : null;
                    int fingerPrintCount = fingerPrintList != null ? fingerPrintList.size() : 0;
                    if (temPwdCount != fingerPrintCount) {
                        ToastUtil.showToast(getString(R.string.lock_delete_pwd_success));
                    } else {
                        ToastUtil.showToast(getString(R.string.lock_delete_failed));
                    }
                }
                // Stores the count after each fetch, so the next deletion compares against fresh
                // data. The first onResume fetch sets the starting count.
                recordTemPwdCount(lockUser);
            }
        });
    }

    /**
     * Also closes the waiting dialog, which covers the normal-load path. A null user or a null
     * list sets the count to 0.
     */
    private void recordTemPwdCount(LockUserInfoResponse.DeviceSmartLockUserDTO lockUser) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (lockUser != null && lockUser.getSmartLockFingerprintList() != null) {
            List<LockUserInfoResponse.DeviceSmartLockUserDTO.SmartLockFingerprintListDTO> smartLockFingerprintList = lockUser.getSmartLockFingerprintList();
            temPwdCount = smartLockFingerprintList.size();
        } else {
            temPwdCount = 0;
        }
    }

    /**
     * Converts the server DTO into the list-item type used across this screen; userNumber is
     * turned into a String. The fingerprint list setter is called only when the DTO list is
     * non-empty.
     */
    private LockUserListResponse.LockUserInfo getLockUserInfo(LockUserInfoResponse.DeviceSmartLockUserDTO lockUser) {
        LockUserListResponse.LockUserInfo lockUserInfo = new LockUserListResponse.LockUserInfo();
        lockUserInfo.setUserNumber(String.valueOf(lockUser.getUserNumber()));
        lockUserInfo.setUserId(lockUser.getUserId());
        lockUserInfo.setUserName(lockUser.getUserName());
        lockUserInfo.setSmartLockUserId(lockUser.getSmartLockUserId());
        lockUserInfo.setType(lockUser.getType());
        lockUserInfo.setUid(lockUser.getUid());
        lockUserInfo.setCreateTime(lockUser.getCreateTime());
        lockUserInfo.setUpdateTime(lockUser.getUpdateTime());
        if (lockUser.getSmartLockFingerprintList() != null && !lockUser.getSmartLockFingerprintList().isEmpty())
            lockUserInfo.setSmartLockFingerprintList(getLockUserPrintInfos(lockUser));
        return lockUserInfo;
    }

    @NonNull
    private static List<LockUserListResponse.LockUserPrintInfo> getLockUserPrintInfos(LockUserInfoResponse.DeviceSmartLockUserDTO lockUser) {
        List<LockUserListResponse.LockUserPrintInfo> lockUserPrintInfos = new ArrayList<>();
        List<LockUserInfoResponse.DeviceSmartLockUserDTO.SmartLockFingerprintListDTO> smartLockFingerprintList = lockUser.getSmartLockFingerprintList();
        for (LockUserInfoResponse.DeviceSmartLockUserDTO.SmartLockFingerprintListDTO item : smartLockFingerprintList) {
            LockUserListResponse.LockUserPrintInfo printInfo = new LockUserListResponse.LockUserPrintInfo();
            printInfo.setLockUserId(item.getLockUserId());
            printInfo.setPwdId(item.getPwdId());
            printInfo.setType(item.getType());
            printInfo.setSmartLockFingerprintId(item.getSmartLockFingerprintId());
            printInfo.setCreateTime(item.getCreateTime());
            printInfo.setLastModifyTime(item.getUpdateTime());
            printInfo.setFingerType(item.getFingerType());
            lockUserPrintInfos.add(printInfo);
        }
        return lockUserPrintInfos;
    }

    /**
     * Shows the name and role: type 1 is labelled a normal user and every other type an
     * administrator. It then rebuilds mCurLockUserList. Only on an MA2 deletion refresh are all
     * six rows reset to empty first, so a row whose credential disappeared does not keep its old
     * text. Rows without a record are otherwise left as they were.
     */
    private void initData(boolean isDelPwd) {
        if (lockUserInfo != null) {
            mNickNameTv.setText(lockUserInfo.getUserName());
            if (lockUserInfo.getType() == 1) {
                mUserTypeTv.setText(getString(R.string.lock_normal_user));
            } else {
                mUserTypeTv.setText(getString(R.string.lock_administrator));
            }
            mCurLockUserList.clear();
            if (DeviceConfig.isLockDoorMA2(mDeviceInfo) && isDelPwd) {
                deletePwdId(1);
                deletePwdId(2);
                deletePwdId(3);
                deletePwdId(4);
                deletePwdId(5);
                deletePwdId(6);
            }
            if (lockUserInfo.getSmartLockFingerprintList() != null && !lockUserInfo.getSmartLockFingerprintList().isEmpty()) {
                List<LockUserListResponse.LockUserPrintInfo> smartLockFingerprintList = lockUserInfo.getSmartLockFingerprintList();
                for (int i = 0; i < smartLockFingerprintList.size(); i++) {
                    LockUserListResponse.LockUserPrintInfo info = smartLockFingerprintList.get(i);
                    if (info != null) {
                        mCurLockUserList.add(info);
                    }
                    setPwdTypeUI(info);
                }
            }
        }
    }

    /**
     * Pads the id to at least three digits: 7 becomes "007", 42 becomes "042" and 123 stays "123".
     * It then switches that type's row to the recorded state with the prefixed id. The two
     * fingerprint kinds also append "-" and the finger name. Any type outside 1 to 6 is only
     * logged.
     */
    private void setPwdTypeUI(LockUserListResponse.LockUserPrintInfo info) {
        LogUtil.d("xsh", " beanInfo.getType--> " + info.getType() + " beanInfo.getFingerType--> " + info.getFingerType());
        String pwdId = "";
        if (info.getPwdId() < 10) {
            pwdId = "00" + info.getPwdId();
        } else if (info.getPwdId() >= 10 && info.getPwdId() <= 99) {
            pwdId = "0" + info.getPwdId();
        } else {
            pwdId = info.getPwdId() + "";
        }
        if (info.getType() == 1) {
            // MBQ 类型为0的用户不显示删除密码
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && lockUserInfo != null && lockUserInfo.getType() == 0)
                mPwdDeleteTv.setVisibility(View.GONE);
            else mPwdDeleteTv.setVisibility(View.VISIBLE);
            mInputPwdTv.setVisibility(View.GONE);
            String pwdStr = getString(R.string.lock_recorded_pwd_id) + pwdId;
            mPwdNameTv.setText(pwdStr);
        } else if (info.getType() == 2) {
            mFingerDeleteTv.setVisibility(View.VISIBLE);
            mInputFingerTv.setVisibility(View.GONE);
            String fingerName = getString(R.string.lock_recorded_pwd_id) + pwdId + "-" + getFingerName(info.getFingerType());
            mFingerNameTv.setText(fingerName);
        } else if (info.getType() == 3) {
            mFaceDeleteTv.setVisibility(View.VISIBLE);
            mInputFaceTv.setVisibility(View.GONE);
            String faceName = getString(R.string.lock_recorded_pwd_id) + pwdId;
            mFaceNameTv.setText(faceName);
        } else if (info.getType() == 4) {
            mPalmVeinDeleteTv.setVisibility(View.VISIBLE);
            mInputPalmVeinTv.setVisibility(View.GONE);
            String palmName = getString(R.string.lock_recorded_pwd_id) + pwdId;
            mPalmVeinNameTv.setText(palmName);
        } else if (info.getType() == 5) {
            mDoorCardDeleteTv.setVisibility(View.VISIBLE);
            mInputDoorCardTv.setVisibility(View.GONE);
            String doorCardName = getString(R.string.lock_recorded_pwd_id) + pwdId;
            mDoorCardNameTv.setText(doorCardName);
        } else if (info.getType() == 6) {
            mForceFingerDeleteTv.setVisibility(View.VISIBLE);
            mInputForceFingerTv.setVisibility(View.GONE);
            String forceFinger = getString(R.string.lock_recorded_pwd_id) + pwdId + "-" + getFingerName(info.getFingerType());
            mForceFingerNameTv.setText(forceFinger);
        }
    }

    /**
     * Maps the ten finger constants to their labels. Any other value gives an empty string, so the
     * row text ends in "-".
     */
    private String getFingerName(int fingerType) {
        if (fingerType == LockConstant.LOCK_LEFT_1) {
            return getString(R.string.lock_left_11);
        } else if (fingerType == LockConstant.LOCK_LEFT_2) {
            return getString(R.string.lock_left_12);
        } else if (fingerType == LockConstant.LOCK_LEFT_3) {
            return getString(R.string.lock_left_13);
        } else if (fingerType == LockConstant.LOCK_LEFT_4) {
            return getString(R.string.lock_left_14);
        } else if (fingerType == LockConstant.LOCK_LEFT_5) {
            return getString(R.string.lock_left_15);
        } else if (fingerType == LockConstant.LOCK_RIGHT_1) {
            return getString(R.string.lock_right_21);
        } else if (fingerType == LockConstant.LOCK_RIGHT_2) {
            return getString(R.string.lock_right_22);
        } else if (fingerType == LockConstant.LOCK_RIGHT_3) {
            return getString(R.string.lock_right_23);
        } else if (fingerType == LockConstant.LOCK_RIGHT_4) {
            return getString(R.string.lock_right_24);
        } else if (fingerType == LockConstant.LOCK_RIGHT_5) {
            return getString(R.string.lock_right_25);
        } else {
            return "";
        }
    }

    /**
     * Undoes setPwdTypeUI for one row: hides the delete label, shows the input label and sets the
     * empty text. Any type outside 1 to 6 is ignored.
     */
    private void deletePwdId(int type) {
        if (type == 1) {
            mPwdDeleteTv.setVisibility(View.GONE);
            mInputPwdTv.setVisibility(View.VISIBLE);
            String pwdStr = getString(R.string.lock_user_empty);
            mPwdNameTv.setText(pwdStr);
        } else if (type == 2) {
            mFingerDeleteTv.setVisibility(View.GONE);
            mInputFingerTv.setVisibility(View.VISIBLE);
            String fingerName = getString(R.string.lock_user_empty);
            mFingerNameTv.setText(fingerName);
        } else if (type == 3) {
            mFaceDeleteTv.setVisibility(View.GONE);
            mInputFaceTv.setVisibility(View.VISIBLE);
            String faceName = getString(R.string.lock_user_empty);
            mFaceNameTv.setText(faceName);
        } else if (type == 4) {
            mPalmVeinDeleteTv.setVisibility(View.GONE);
            mInputPalmVeinTv.setVisibility(View.VISIBLE);
            String palmName = getString(R.string.lock_user_empty);
            mPalmVeinNameTv.setText(palmName);
        } else if (type == 5) {
            mDoorCardDeleteTv.setVisibility(View.GONE);
            mInputDoorCardTv.setVisibility(View.VISIBLE);
            String doorCardName = getString(R.string.lock_user_empty);
            mDoorCardNameTv.setText(doorCardName);
        } else if (type == 6) {
            mForceFingerDeleteTv.setVisibility(View.GONE);
            mInputForceFingerTv.setVisibility(View.VISIBLE);
            String forceFinger = getString(R.string.lock_user_empty);
            mForceFingerNameTv.setText(forceFinger);
        }
    }

    /**
     * Forwards the deletion to SettingHelp. Both callers pass count equal to the array length. The
     * response is routed to deleteLockUserPwdIdResponse.
     */
    private void deleteLockUserPwdId(int count, int[] delLockPwdIds, long smartLockUserId, int delLockType) {
        mSettingHelp.deleteLockUserPwdId(count, delLockPwdIds, smartLockUserId, delLockType, new DeleteLockUserPwdIdListener() {
            @Override
            public void getResultData(@NonNull DeleteLockUserPwdIdResp lockUserPwdIdResp) {
                deleteLockUserPwdIdResponse(lockUserPwdIdResp);
            }
        });
    }

    public void deleteLockUserPwdIdResponse(DeleteLockUserPwdIdResp lockUserPwdIdResp) {
        handleResponse(lockUserPwdIdResp);
    }

    /**
     * Ignores a null response. Status -1 shows the failure toast. Status 0 with buz_type 1 (whole
     * user, as sent by deleteUser) shows success and finishes. buz_type 2 (single credential, as
     * sent by clickDelete) refreshes, and the refresh shows its own toast. Any other status shows
     * nothing.
     */
    private void handleResponse(DeleteLockUserPwdIdResp lockUserPwdIdResp) {
        if (lockUserPwdIdResp != null) {
            if (lockUserPwdIdResp.status == -1) {
                ToastUtil.showToast(getString(R.string.lock_delete_failed));
            } else if (lockUserPwdIdResp.status == 0) {
                if (lockUserPwdIdResp.getBuz_type() == 1) {
                    ToastUtil.showToast(getString(R.string.lock_delete_pwd_success));
                    finish();
                } else if (lockUserPwdIdResp.getBuz_type() == 2) {
                    checkDelPwdSuccess();
                } else {
                    lockUserPwdIdResp.getBuz_type();
                }
            }
        }
    }

    /**
     * Drops this type's entry at the index from CollectionUtil; a negative index means no entry
     * was found, so the list is left alone. The row is reset and success is shown either way.
     */
    private void delPwdSuccess() {
        int findLockUserInfo = CollectionUtil.INSTANCE.findLockUserInfo(mCurDeleteType, mCurLockUserList);
        if (findLockUserInfo >= 0)
            mCurLockUserList.remove(findLockUserInfo);
        deletePwdId(mCurDeleteType);
        ToastUtil.showToast(getString(R.string.lock_delete_pwd_success));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_user_detail;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 125 && resultCode == RESULT_OK) {
            if (data != null) {
                String nickName = data.getStringExtra("nickName");
                mNickNameTv.setText(nickName);
                lockUserInfo.setUserName(nickName);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 录入完成后根据返回的类型与编号刷新界面
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            int pwdType = intent.getIntExtra(LockConstant.INTENT_LOCK_PWD_TYPE, -1);
            int pwdId = intent.getIntExtra(LockConstant.INTENT_LOCK_PWD_ID, -1);
            int fingerType = intent.getIntExtra(LockConstant.INTENT_WHICH_FINGER, 0);
            LogUtil.d("xsh", " pwdType==> " + pwdType + " pwdId==> " + pwdId);
            if (pwdType != -1 && pwdId != -1 && pwdType > 0 && pwdType <= 6) {
                LockUserListResponse.LockUserPrintInfo info = new LockUserListResponse.LockUserPrintInfo();
                info.setFingerType(fingerType);
                info.setType(pwdType);
                info.setPwdId(pwdId);
                mCurLockUserList.add(info);
                setPwdTypeUI(info);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
            getLockUserInfo(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }


}
