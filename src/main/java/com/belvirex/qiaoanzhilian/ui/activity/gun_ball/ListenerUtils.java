/*
 * Registers one broadcast receiver per Context for the system volume broadcast and removes it
 * again. The receiver posts the music stream's current volume on the default EventBus as an
 * ActionBean. RECEIVERS keeps each Context paired with its receiver so that stopListening can
 * unregister the same object, and both methods are synchronized on the class.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 监听系统媒体音量: 音量键改变音乐音量时, 以 EventBus 发出 ActionBean(ACTION_VOLUME_CHANGE, 当前音量),
 * 播放页据此切换静音图标。每个页面 startListening 与 stopListening 成对调用。
 */
public class ListenerUtils {

    private static final String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    private static final String EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * Keyed by the Context as given, so stopListening must be passed the same object that
     * startListening got.
     */
    private static final Map<Context, BroadcastReceiver> RECEIVERS = new HashMap<>();

    public static synchronized void startListening(Context context) {
        // A second start for the same Context does nothing, so one volume change never posts twice
        // for it.
        if (RECEIVERS.containsKey(context)) {
            return;
        }
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (!VOLUME_CHANGED_ACTION.equals(intent.getAction())
                        || intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1) != AudioManager.STREAM_MUSIC) {
                    return;
                }
                AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                EventBus.getDefault().post(new ActionBean(LockConstant.ACTION_VOLUME_CHANGE, String.valueOf(volume)));
            }
        };
        context.registerReceiver(receiver, new IntentFilter(VOLUME_CHANGED_ACTION));
        RECEIVERS.put(context, receiver);
    }

    public static synchronized void stopListening(Context context) {
        // Stopping a Context that was never started finds nothing and unregisters nothing.
        BroadcastReceiver receiver = RECEIVERS.remove(context);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }
}
