/*
 * Plays one camera channel's audio on the phone. Each start mutes playback, then stops and
 * restarts the camera's sound-to-phone stream, and arms a 20-second timer that starts again if no
 * success reply has come. Success arrives through the IOTC listener's retStartListen, which
 * cancels the timer, marks the helper open, notifies the voice-monitor listener and may run a
 * one-time unmute callback. The activity lifecycle drives teardown: pause stops sound and
 * unregisters, resume registers again, and destroy calls release. The atomic flags and the current
 * channel carry state between the public calls, the timer and the camera callbacks.
 */
package com.belvirex.androidmysdk.live.help;

import android.os.Build;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.listener.MYVoiceMonitorListener;
import com.belvirex.sdk.logger.LogUtils;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.camera.InterfaceCtrl;
import com.tutk.util.AudioConfigHelp;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 开启监听操作
 */
@SuppressWarnings("unused")
public class SoundOperateHelper implements DefaultLifecycleObserver {
    public static final String TAG = SoundOperateHelper.class.getSimpleName();

    /**
     * Held weakly so the helper does not keep the activity alive, and cleared in release after the
     * observer is removed.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private final AtomicBoolean isDestroyed = new AtomicBoolean(false);
    /**
     * Set only by a successful retStartListen for the current channel. While it is false, a start
     * call issues the start sequence and arms the retry timer, and setSoundToPhoneEnabled cannot
     * apply a mute.
     */
    private final AtomicBoolean isOpen = new AtomicBoolean(false);

    private MYCamera mMYCamera;
    private int mChannel = 0;
    private Handler mHandler;
    private MYVoiceMonitorListener mOnSoundOpenedListener;
    private final AtomicBoolean openSound = new AtomicBoolean(false);

    private final OnSoundOpenedOnceEnableChange mOnSoundOpenedOnceEnableChange;
    /**
     * When true, the next successful start for the current channel unmutes playback and reports
     * onChange(true), then resets to false so the callback fires once per request.
     */
    private boolean onceCallBackChange = false;

    public interface OnSoundOpenedOnceEnableChange {
        void onChange(boolean isEnable);
    }

    public SoundOperateHelper(AppCompatActivity activity, MYCamera MYCamera, int channel, OnSoundOpenedOnceEnableChange onSoundOpenedOnceEnableChange) {
        mMYCamera = MYCamera;
        mChannel = channel;
        activityRef = new WeakReference<>(activity); // 使用弱引用持有 Activity
        activity.getLifecycle().addObserver(this); // 注册生命周期观察者
        // The no-argument Handler binds to the constructing thread's Looper, so the timeout
        // runnable runs on that thread.
        mHandler = new Handler();
        mMYCamera.TK_registerIOTCListener(listener);
        mOnSoundOpenedOnceEnableChange = onSoundOpenedOnceEnableChange;
    }

    /**
     * Delay in milliseconds before an unconfirmed start is retried.
     */
    public static final int TIME_OUT = 20000;
    final private Runnable timeoutRunnable = () -> {
        // A late timer after release or after success must not restart audio.
        if (!isDestroyed.get() && !isOpen.get()) { // 检查是否已销毁
            startSoundAllToPhone();
        }
    };

    private void removeTimeOut() {
        if (mHandler != null) {
            mHandler.removeCallbacks(timeoutRunnable);
        }
    }

    private void setSoundToPhoneMute(boolean isMute) {
        if (mMYCamera == null) return;
        LogUtils.d(TAG, "是否静音: " + isMute);
        mMYCamera.TK_setSoundToPhoneMute(mChannel, isMute);
    }

    private void startSoundAllToPhone() {
        startSoundToPhone(mChannel, false);
    }

    private void stopSoundToPhone() {
        if (mMYCamera == null) return;
        mMYCamera.TK_stopSoundToPhone(mChannel);
    }

    public void setOnSoundOpenedListener(MYVoiceMonitorListener l) {
        mOnSoundOpenedListener = l;
    }

    /**
     * 开始监听
     */
    public void startSoundToPhone() {
        startSoundToPhone(mChannel, false);
    }

    /**
     * 开始监听 16K增益
     */
    public void startSoundToPhone16K() {
        // Differs from startSoundToPhoneChannel only in passing true to setListenerConfig. On API
        // levels below 23 both skip the config and state update and only run the camera calls.
        if (mMYCamera == null) return;
        LogUtils.d(TAG, "开启监听支持16K增益");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioConfigHelp.setListenerConfig(true);
            MYLiveHelper.updateAudioState(MYLiveHelper.AudioState.LISTENING);
        }
        // Muting first, then stopping, then starting gives a clean restart. Playback stays muted
        // until a success callback or setSoundToPhoneEnabled lifts it.
        mMYCamera.TK_setSoundToPhoneMute(mChannel, true);
        mMYCamera.TK_stopSoundToPhone(mChannel);
        mMYCamera.TK_startSoundToPhone(mChannel, false);
    }

    public void startSoundToPhoneChannel() {
        if (mMYCamera == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioConfigHelp.setListenerConfig(false);
            MYLiveHelper.updateAudioState(MYLiveHelper.AudioState.LISTENING);
        }
        mMYCamera.TK_setSoundToPhoneMute(mChannel, true);
        mMYCamera.TK_stopSoundToPhone(mChannel);
        mMYCamera.TK_startSoundToPhone(mChannel, false);
    }

    /**
     * 设置听筒是否静音
     */
    public boolean setSoundToPhoneEnabled(boolean mute) {
        // Before the stream is confirmed, passing true asks for a start and marks the one-time
        // unmute, and passing false does nothing. Either way the method returns true.
        if (!isOpen.get()) { //如果还未开成功，不能静音
            if (mute) {
                onceCallBackChange = true;
                startSoundToPhone(mChannel, true);
            }
            return true;
        }
        if (mMYCamera != null) {
            // The flag is inverted, so true unmutes and false mutes.
            setSoundToPhoneMute(!mute);
        }
        return true;
    }

    /**
     * 开始监听
     *
     * @param channel    当前通道
     * @param soundOn 是否开启声音
     */
    public void startSoundToPhone(int channel, boolean soundOn) {
        LogUtils.d(TAG, "开启监听，startSoundToPhone channel = " + channel + " ,isOpen = " + isOpen.get());
        // A channel change drops the open state so the new channel is started again. For example,
        // going from 0 to 2 sets the one-time unmute flag, clears isOpen, and then starts channel
        // 2 with a fresh timer.
        if (channel != mChannel) {
            mChannel = channel;
            if (mChannel != 0) {
                onceCallBackChange = true;
            }
            resetOpened();
        }
        mChannel = channel;
        openSound.set(soundOn);
        if (!isOpen.get()) {
            startSoundToPhoneChannel();
            if (mHandler != null) {
                mHandler.removeCallbacks(timeoutRunnable);
                // Removing the callback first keeps at most one pending retry per handler.
                mHandler.postDelayed(timeoutRunnable, TIME_OUT);
            }
        }
    }

    public void resetOpened() {
        LogUtils.d(TAG, "reset opened");
        isOpen.set(false);
    }

    public void release() {
        // Set before the timer is removed so that a runnable already dispatched still sees the
        // helper as destroyed.
        isDestroyed.set(true);
        removeTimeOut(); // 取消定时任务
        // With the handler null, later start calls no longer arm a timer.
        mHandler = null;
        mOnSoundOpenedListener = null;
        AppCompatActivity activity = activityRef != null ? activityRef.get() : null;
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
        }
        activityRef = null;
    }

    private final InterfaceCtrl.SimpleIRegisterIOTCListener listener = new InterfaceCtrl.SimpleIRegisterIOTCListener() {
        @Override
        public void retStartListen(Camera camera, int avChannel, Boolean result) {
            super.retStartListen(camera, avChannel, result);
            // Any reply, even one for another channel, cancels the pending retry.
            removeTimeOut();
            if (mChannel != avChannel) return;
            if (result != null && result) {
                LogUtils.d(TAG, "监听初始化成功！retStartListen success！" + isOpen.get());
                if (!isOpen.get()) {
                    if (mOnSoundOpenedListener != null) {
                        mOnSoundOpenedListener.onSuccess();
                    }
                    // The unmute and callback run only on the first success after the helper was
                    // not open.
                    if (mOnSoundOpenedOnceEnableChange != null && onceCallBackChange) {
                        setSoundToPhoneMute(false);
                        mOnSoundOpenedOnceEnableChange.onChange(true);
                        onceCallBackChange = false;
                    }
                }
                isOpen.set(true);
            } else {
                if (!isOpen.get()) {
                    LogUtils.d(TAG, "监听执行初始化");
                }
            }
        }
    };

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        mMYCamera.TK_registerIOTCListener(listener);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        if (mMYCamera != null) {
            // Clearing isOpen ensures the next start after resuming sends the full start sequence
            // again.
            isOpen.set(false);
            removeTimeOut();
            stopSoundToPhone();
            mMYCamera.TK_unregisterIOTCListener(listener);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Resources are released before the default observer handling runs.
        release(); // 调用自定义释放方法
        DefaultLifecycleObserver.super.onDestroy(owner);
    }
}
