/*
 * Shows the users of a door lock in a pull-to-refresh list and leads on to adding a user or
 * opening one's details. For an MBQ lock connected over Bluetooth, a SyncDataThread first asks the
 * lock for its user count (cmd 20) and, if nonzero, its user list (cmd 21). Between commands the
 * thread parks on a monitor, and EventBus handlers on the main thread wake it as replies arrive;
 * decrypted password data is uploaded before the list is fetched. The sync and its 2 s timeout
 * both end in getUserList, which fills mUserList and sets getUserListSuccess, the flag that gates
 * MBQ taps.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.SendBleDeviceBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.adapters.LockUserManagerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModel;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.LockDoorModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockUserManagerActivity extends LockBaseActivity implements View.OnClickListener {
    private SmartRefreshLayout mUserLayout;
    private ConstraintLayout mEmptyLayout;
    private RecyclerView mRv;
    private LockUserManagerAdapter mAdapter;
    private AppCompatTextView mAddUserBtn;
    /**
     * Backing list for the adapter, enterNext and checkHasAdmin. It is cleared and refilled in
     * place on each successful fetch, and this same object is handed to LockConstant.userInfoList,
     * so other screens see later changes.
     */
    private List<LockUserListResponse.LockUserInfo> mUserList = new ArrayList<>();
    /**
     * Page number and page size sent with each list request. index is only ever set back to 1, and
     * a page shorter than size (for example 37 of 100) marks the end of data.
     */
    private int index = 1, size = 100;
    /**
     * Created with the activity on the main thread; it carries the delayed reload and the 3 s
     * dialog timeout from onRestart, and onDestroy drops all its pending posts.
     */
    private Handler handler = new Handler();
    private NewDeviceInfo mDeviceInfo;
    /**
     * When true, the sync thread logs how long each lock command took, using the two timestamps
     * below.
     */
    private boolean printTimeLog = true;
    private long onStartSyncThreadTime, onSyncThreadTime;
    /**
     * Starts the sync thread and carries its 2 s timeout. It is kept apart from handler so that
     * syncDevData can clear it without touching the onRestart posts.
     */
    private Handler mSyncDataHandler = new Handler();
    private SyncDataThread syncDataThread;
    private final String TAG = "LockUserManagerActivity";
    /**
     * Set true after getUserList finishes, whether it succeeded or failed. It goes back to false
     * on create and on a non-MA2 restart, and while it is false MBQ taps on items and on the add
     * button are ignored.
     */
    private boolean getUserListSuccess;//查询列表是否成功
    /**
     * Set by the count reply only when the lock reports status 0 and a nonzero count; the sync
     * thread reads it after waking to decide whether to ask for the list.
     */
    private boolean sendGetUsrList;
    /**
     * 获取用户密码id个数
     */
    private int deviceGetPwdIdNum;
    public TextView tvFunction;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lock_user_manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The device must arrive as the DEVICE_INFO extra; initView and later calls dereference it
        // without a null check.
        mDeviceInfo = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        getUserListSuccess = false;
        initView();
        initData();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // MA2 locks reload after 1 s behind a loading dialog. The 3 s runnable closes the dialog
        // only if the list has not come back first, because getUserList removes it.
        if (DeviceConfig.isLockDoorMA2(mDeviceInfo)) {
            NormalDialog.getInstance().showWaitingDialog(this, this.getResources().getString(R.string.dialog_loading), false);
            handler.postDelayed(() -> initData(), 1000);
            handler.postDelayed(getListTimeOutRunnable, 3000);// 3s超时
        } else {
            // Clearing the flag blocks MBQ taps until the reload below completes.
            getUserListSuccess = false;
            handler.post(() -> initData());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static field points at mUserList, so it is released together with this screen.
        LockConstant.userInfoList = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mSyncDataHandler != null) {
            mSyncDataHandler.removeCallbacksAndMessages(null);
        }
        // With the timeout removed, end any wait of the sync thread here.
        if (syncDataThread != null) {
            syncDataThread.interrupt();
        }
    }

    /**
     * Handles the lock's reply to the user-count command. A nonzero status only wakes the sync
     * thread, which then skips the list command because sendGetUsrList was just cleared. With
     * status 0 and a count such as "3", the list is requested next; a count of "0" leads straight
     * to getUserList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SendBleDeviceBean sendBleDeviceBean) {
        if (sendBleDeviceBean != null) {
            if ("20".equals(sendBleDeviceBean.getResponse())) {
                sendGetUsrList = false;
                if (!"0".equals(sendBleDeviceBean.getStatus_code())) {
                    resumeSyncDevThread();
                    return;
                }
                LogUtil.d(TAG, "查询用户数量:" + sendBleDeviceBean.getQuery_usr_num());
                if (!"0".equals(sendBleDeviceBean.getQuery_usr_num()) && syncDataThread != null) {
                    sendGetUsrList = true;
                    // A count that is not a decimal integer makes parseInt throw here, on the main
                    // thread.
                    deviceGetPwdIdNum = Integer.parseInt(sendBleDeviceBean.getQuery_usr_num());
                }
                resumeSyncDevThread();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(ActionBean actionBean) {
        if (actionBean != null) {
            if (actionBean.getAction() == LockConstant.ACTION_DECRYPT_PWD_CONTENT) {
                LogUtil.d(TAG, "用户密码数据:" + actionBean.getMessage());
                resumeSyncDevThread();
                syncSmartLockPwdInfo(mDeviceInfo.getUId(), actionBean.getMessage(), deviceGetPwdIdNum);
            }
        }
    }

    /**
     * A reused instance refetches from page 1 rather than keeping the old list.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        onRefreshData();
    }

    /**
     * A new thread object is made for every sync, since a Thread can be started only once.
     * Clearing the handler also drops any pending start or timeout left by an earlier sync.
     */
    private void syncDevData() {
        syncDataThread = new SyncDataThread();
        mSyncDataHandler.removeCallbacksAndMessages(null);
        mSyncDataHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!syncDataThread.isRunning) {
                    syncDataThread.start();
                }
            }
        });
    }

    /**
     * Runs the count-then-list exchange with the lock off the main thread. It holds pauseLock for
     * the whole exchange and sends each command before waiting. resumeThread needs the same lock,
     * so it cannot notify until wait has released it, and a fast reply is not lost.
     */
    public class SyncDataThread extends Thread {
        private final Object pauseLock = new Object();
        /**
         * True while run is inside the exchange; the posted start checks it before calling start.
         */
        private boolean isRunning;


        @Override
        public void run() {
            synchronized (pauseLock) {
                isRunning = true;
                onStartSyncThreadTime = System.currentTimeMillis();
                // If no reply wakes the thread within 2 s, the timeout runnable interrupts it and
                // loads the list itself. The runnable is removed below when the exchange finishes
                // first.
                mSyncDataHandler.postDelayed(syncDevDataTimeoutRunnable, 2000);

                LogUtil.d("SyncDataThread manager", "SyncDataThread start...");
                //发指令，查询用户数量
                sendQueryUserNum();
                //这里挂起线程，让他等待蓝牙返回的查询用户数量指令
                waitThread();
                if (printTimeLog) {
                    Log.d("SyncDataThread manager", "sendQueryUserNum coast time:" + (System.currentTimeMillis() - onStartSyncThreadTime));
                    onSyncThreadTime = System.currentTimeMillis();
                }
                if (sendGetUsrList) {
                    //发指令，查询用户列表
                    Log.d(TAG, "SyncDataThread sendQueryUserList...");
                    sendQueryUserList();
                    waitThread();
                    if (printTimeLog) {
                        Log.d("SyncDataThread manager", "sendQueryUserList coast time:" + (System.currentTimeMillis() - onSyncThreadTime));
                        onSyncThreadTime = System.currentTimeMillis();
                    }
                } else {
                    // With no list to fetch from the lock, the server list is loaded directly from
                    // this thread.
                    getUserList();
                }
                mSyncDataHandler.removeCallbacks(syncDevDataTimeoutRunnable);
                LogUtil.i(TAG, "SyncDataThread manager, onStartThread coast time:" + (System.currentTimeMillis() - onStartSyncThreadTime));
                isRunning = false;

            }
        }

        /**
         * Must be called while holding pauseLock, as run does. On interrupt the flag is set again,
         * so any later waitThread call in the same run throws at once instead of blocking.
         */
        private void waitThread() {
            LogUtil.e(TAG, "休眠");
            try {
                pauseLock.wait();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        public boolean isRunning() {
            return isRunning;
        }

        /**
         * Blocks until run releases pauseLock inside wait. It does nothing once the thread has
         * been interrupted.
         */
        public void resumeThread() {
            synchronized (pauseLock) {
                if (!isInterrupted()) {
                    pauseLock.notify(); // Unblocks thread
                }
            }
        }
    }

    /**
     * Used only by onRestart for MA2 locks; it closes the loading dialog after 3 s.
     */
    private Runnable getListTimeOutRunnable = new Runnable() {
        @Override
        public void run() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };
    //同步数据超时
    private Runnable syncDevDataTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            if (syncDataThread != null && !syncDataThread.isInterrupted()) {
                syncDataThread.interrupt();
                LogUtil.e(TAG, "syncDevDataTimeout syncDataThread.interrupt");
            }
            Log.e("SyncDataThread manager", "syncDevDataTimeoutRunnable timeout");
            //继续走查询列表的逻辑
            getUserList();
        }
    };

    /**
     * Wakes only a live, uninterrupted sync thread; replies that arrive with no sync running or
     * after the timeout do not wake anything.
     */
    private void resumeSyncDevThread() {
        if (syncDataThread == null || syncDataThread.isInterrupted()) {
            return;
        }
        LogUtil.w(TAG, "唤醒了");
        syncDataThread.resumeThread();
    }

    private void sendQueryUserNum() {
        // Commands are key=value pairs, each ended by a carriage return, and are sent encrypted
        // through the shared Bluetooth manager.
        LockDoorBleManager.getInstance().sendMBQBleEncryptData("cmd=20\rquery_usr_num=0\r");
    }

    private void sendQueryUserList() {
        LockDoorBleManager.getInstance().sendMBQBleEncryptData("cmd=21\rquery_usr_list=0\r");
    }


    /**
     * Uploads the lock's password data. Both callbacks reload the list, so the screen refreshes
     * even when the upload fails.
     */
    private void syncSmartLockPwdInfo(String deviceId, String pwdContent, int getPwdIdNum) {
        LockDoorModelImpl.getInstance().syncSmartLockPwdInfo(deviceId, pwdContent, getPwdIdNum, new LockDoorModel.LockSyncSmartLockPwdInfoListener() {
            @Override
            public void dataFailed() {
                LogUtil.e(TAG, "平台密码同步失败");
                getUserList();
            }

            @Override
            public void dataSuccess() {
                LogUtil.d(TAG, "平台密码同步成功");
                getUserList();
            }
        });
    }

    //这里兼容MBQ
    private void initData() {
        // The Bluetooth sync runs only for an MBQ lock whose MAC is currently connected. Other
        // locks, and an MBQ lock that is not connected, load the list from the server only.
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && LockDoorBleManager.getInstance().lockMacIsConnect(mDeviceInfo.getMacAddress())) {
            NormalDialog.getInstance().showWaitingDialog(this, this.getResources().getString(R.string.dialog_loading), false);
            syncDevData();
        } else {
            getUserList();
        }
    }

    private void initView() {
        findViewById(R.id.return_back).setOnClickListener(view -> back());
        TextView tv = findViewById(R.id.title_tv);
        tv.setText(getResources().getString(R.string.lock_user_manager));
        mUserLayout = findViewById(R.id.lock_user_list_layout);
        mEmptyLayout = findViewById(R.id.lock_no_user_layout);
        tvFunction = findViewById(R.id.function_tv);
        mRv = findViewById(R.id.lock_user_rv);
        mAddUserBtn = findViewById(R.id.lock_user_tv);
        mAddUserBtn.setOnClickListener(this);
        // Viewers of a device that is not their own get no add button, and tapping an item only
        // shows a no-permission toast.
        if (!mDeviceInfo.selfDevice()) {
            mAddUserBtn.setVisibility(View.GONE);
        }
        mAdapter = new LockUserManagerAdapter(this, info -> {
            if (!mDeviceInfo.selfDevice()) {
                ToastUtil.showToast(getString(R.string.lock_account_no_permission));
                return;
            }
            // On MBQ locks a tap is ignored until a list load has finished.
            if (DeviceConfig.isLockDoorMBQ(mDeviceInfo) && !getUserListSuccess) {
                return;
            }
            // The detail screen reads the whole list through this static field.
            LockConstant.userInfoList = mUserList;
            IntentUtil.enterLockUserDetailActivity(this, mDeviceInfo, info);
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(mAdapter);
        // Both gestures fetch page index; refresh first resets it to 1 and clears the no-more-data
        // flag.
        mUserLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getUserList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefreshData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.lock_user_tv) {
            enterNext();
        }
    }

    private void back() {
        Intent intent = getIntent();
        // The caller gets back its own launch intent, extended with the result of checkHasAdmin.
        intent.putExtra(LockConstant.INTENT_HAS_ADMIN_PWD, checkHasAdmin());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Returns true when some type-0 user has an entry of type 1 in its fingerprint list. An empty
     * list or missing sublists give false; a type-0 user whose entries have types [2, 1] gives
     * true.
     */
    private boolean checkHasAdmin() {
        if (mUserList != null && !mUserList.isEmpty()) {
            for (LockUserListResponse.LockUserInfo userInfo : mUserList) {
                if (userInfo.getType() == 0) {
                    if (userInfo.getSmartLockFingerprintList() != null && !userInfo.getSmartLockFingerprintList().isEmpty()) {
                        for (LockUserListResponse.LockUserPrintInfo pwdInfo : userInfo.getSmartLockFingerprintList()) {
                            if (pwdInfo.getType() == 1) {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Both are ended because the same fetch serves refresh and load-more.
     */
    private void finishRefreshOrLoadMoreLayout() {
        mUserLayout.finishRefresh();
        mUserLayout.finishLoadMore();
    }

    private void getUserList() {
        // The first argument is always 0 here. Results come back through the listener, which
        // updates the list, the empty view, the dialog and the paging state.
        LockDoorModelImpl.getInstance().getLockUserList(0, mDeviceInfo.getUId(), index, size, new LockDoorModel.LockUserListListener() {
            @Override
            public void dataFailed(String erroCode) {
                // Set even on failure, so MBQ taps are unblocked after either outcome; the list
                // keeps whatever was loaded before.
                getUserListSuccess = true;
                NormalDialog.getInstance().dismissWaitingDialog();
                handler.removeCallbacks(getListTimeOutRunnable);
                if (mUserList.isEmpty()) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyLayout.setVisibility(View.GONE);
                }
                finishRefreshOrLoadMoreLayout();
                if (!TextUtils.isEmpty(erroCode)) {
                    // This error code sends the user back to log in through tokenErrorToLogin.
                    if ("E_000_003".equals(erroCode)) {
                        tokenErrorToLogin();
                    }
                }
            }

            @Override
            public void dataSuccess(List<LockUserListResponse.LockUserInfo> list) {
                // The list is replaced rather than appended to, so the adapter and the static
                // field keep seeing the same object.
                mUserList.clear();
                if (list != null && !list.isEmpty()) {
                    mUserList.addAll(list);
                    LogUtil.d("dev", " mUserList==> " + mUserList.size());
                    if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
                        sortAdminTop();
                    }
                }
                mAdapter.setData(mUserList);
                if (mUserList.isEmpty()) {
                    mEmptyLayout.setVisibility(View.VISIBLE);
                } else {
                    mEmptyLayout.setVisibility(View.GONE);
                }

                // A null list, or a page shorter than size (say 37 entries against 100), stops
                // further load-more.
                if (list == null || list.size() < size) {
                    mUserLayout.setNoMoreData(true);
                }

                NormalDialog.getInstance().dismissWaitingDialog();
                handler.removeCallbacks(getListTimeOutRunnable);
                finishRefreshOrLoadMoreLayout();
                getUserListSuccess = true;
            }
        });
    }

    private void onRefreshData() {
        mUserLayout.setNoMoreData(false);
        index = 1;
        getUserList();
    }

    private void enterNext() {
        // At 50 users or more, only a limit toast is shown.
        if (!mUserList.isEmpty() && mUserList.size() >= 50) {
            ToastUtil.showToast(getString(R.string.lock_user_max_tip));
            return;
        }
        if (DeviceConfig.isLockDoorMBQ(mDeviceInfo)) {
            if (!getUserListSuccess) {
                return;
            }
            // The second argument is 0 when there is no user yet and 1 otherwise.
            IntentUtil.enterLockInputUserNameActivity(this, mUserList.isEmpty() ? 0 : 1, null, mDeviceInfo, null);
        } else {
            LockConstant.userInfoList = mUserList;
            Intent intent = new Intent(this, LockAddUserActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            startActivity(intent);
        }
    }

    /**
     * Colors the whole text 666666 and the slash 999999; for "3/50" the span covers index 1 to 2.
     * num must contain '/', since indexOf would give -1 and setSpan rejects a negative start.
     */
    private void setUserNum(String num) {
        tvFunction.setTextColor(getResources().getColor(R.color.color_666666));
        SpannableString spannableString = new SpannableString(num);
        int index = num.indexOf("/");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        spannableString.setSpan(foregroundColorSpan, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvFunction.setText(spannableString);
    }

    /**
     * 将管理员放在集合的第一位
     */
    private void sortAdminTop() {
        // Every type-0 entry is moved to the front, keeping their relative order. For
        // example, [A, B(0), C] becomes [B, A, C]. With no type-0 entry the order is unchanged.
        List<LockUserListResponse.LockUserInfo> userInfoList = new ArrayList<>();
        boolean isContain = false;
        LockUserListResponse.LockUserInfo tempAdmin = new LockUserListResponse.LockUserInfo();
        for (LockUserListResponse.LockUserInfo userInfo : mUserList) {
            if (userInfo.getType() == 0) {
                isContain = true;
                tempAdmin = userInfo;
                userInfoList.add(userInfo);
            }
        }

        if (isContain) {
            mUserList.removeAll(userInfoList);
            mUserList.addAll(0, userInfoList);
        }

    }

}
