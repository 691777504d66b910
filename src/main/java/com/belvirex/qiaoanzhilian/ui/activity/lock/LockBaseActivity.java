/*
 * Base for the lock screens that keeps the door lock awake while a screen is in the foreground.
 * onResume posts keepAliveLockDoor 500 ms later; it wakes the lock and sends a 30 keep-alive
 * through mSettingHelp, then asks LockWakeupHelper for a 15 000 ms alarm. Wake-up events arriving
 * through onResponse resend the keep-alive and re-arm the alarm, and onPause drops any pending
 * post and cancels the wake-up. onResume also consumes the background-disconnect flag by
 * broadcasting a reconnect action.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.os.Handler;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.qiaoanzhilian.BelvirexApplication;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockWakeUpRepeatBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.EventBusHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockWakeupHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LockBaseActivity extends BelvirexBaseActivity {

    @Override
    public boolean useEvenusetBus() {
        // Returns true, opting into the event bus that delivers the LockWakeUpRepeatBean events
        // handled by onResponse.
        return true;
    }

    /**
     * Stays null unless a subclass assigns it; every use is null-checked, so the alarm is still
     * armed without it.
     */
    public SettingHelp mSettingHelp;
    private final long mIntervalTime = 15 * 1000L;
    private final String TAG = "LockBaseActivity";
    private final Handler mHandler = new Handler();
    /**
     * One stored Runnable instance lets onPause's removeCallbacks cancel the exact post made in
     * onResume.
     */
    private final Runnable mKeepAliveRunnable = this::keepAliveLockDoor;
    @Override
    public int getLayoutId() {
        return 0;
    }

    public void keepAliveLockDoor() {
        if (mSettingHelp != null) {
            mSettingHelp.wakeUpLockDoor(null);
            mSettingHelp.keepAliveLockDoor(30, null);
        }
        LockWakeupHelper.setAlarm(mIntervalTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mKeepAliveRunnable);
        LockWakeupHelper.cancelWakeup();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(LockWakeUpRepeatBean bean) {
        // Events are dropped whenever CommonUiHelper.interruptOverClick(false) returns false, so a
        // quick burst is handled at most once.
        boolean noDoubleClick = CommonUiHelper.interruptOverClick(false);
        if (!noDoubleClick)
            return;
        // Beans of any other type are ignored.
        if (bean != null && bean.getType() == LockConstant.WAKE_UP_TYPE) {
            LogUtil.d(TAG, "门锁唤醒 ： getType = " + bean.getType());
            if (mSettingHelp != null) {
                mSettingHelp.keepAliveLockDoor(30, null);
            }
            LockWakeupHelper.setAlarm(mIntervalTime);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, "门锁唤醒 ： onResume() 66582 -- 66583");
        mHandler.postDelayed(mKeepAliveRunnable, 500);

        if (BelvirexApplication.lockDisconnectInBackground) {
            // The flag is cleared before the reconnect action is sent, so one background
            // disconnect produces one reconnect request.
            BelvirexApplication.lockDisconnectInBackground = false;
            EventBusHelper.sendActionBean(new ActionBean(LockConstant.ACTION_RECONNECT_BLE));
        }
    }
}
