/*
 * A lazily created single instance that owns at most one MediaPlayer for ringtones. Each play
 * first stops and releases the previous player, then builds a new one with ringtone audio
 * attributes, prepares it synchronously and starts it. The public methods lock on the instance, so
 * play and stop calls from different threads do not interleave.
 */
package com.belvirex.push;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import com.belvirex.basic.log.LogUtil;

/**
 * 推送来电铃声（一键呼叫）
 */
public class MediaPlayUtils {
    private static final String TAG = "MediaPlayUtils";
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance.
     */
    private static volatile MediaPlayUtils sInstance;
    private MediaPlayer mMediaPlayer;

    private MediaPlayUtils() {
    }

    public static MediaPlayUtils getInstance() {
        if (sInstance == null) {
            synchronized (MediaPlayUtils.class) {
                if (sInstance == null) {
                    sInstance = new MediaPlayUtils();
                }
            }
        }
        return sInstance;
    }

    /** 循环播放，直到 {@link #stopPlayVoice()} */
    public synchronized void playVoiceLoop(Context context, Uri uri) {
        play(context, uri, true);
    }

    public synchronized void playVoice(Context context, Uri uri) {
        play(context, uri, false);
    }

    private void play(Context context, Uri uri, boolean loop) {
        // Releases any current player first, so only one sound plays at a time.
        stopPlayVoice();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            mMediaPlayer.setDataSource(context, uri);
            mMediaPlayer.setLooping(loop);
            // A looping player does not complete, so only a one-shot player releases itself here
            // when it finishes.
            mMediaPlayer.setOnCompletionListener(mp -> {
                if (!loop) {
                    stopPlayVoice();
                }
            });
            // prepare blocks the calling thread until the source is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            LogUtil.e(TAG, "play failed " + e.getMessage());
            // On any failure the half-built player is released and the field is cleared.
            stopPlayVoice();
        }
    }

    public synchronized void stopPlayVoice() {
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
