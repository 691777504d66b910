/*
 * Plays one looping sound with a single MediaPlayer held by a shared lazily created instance. Each
 * new sound first stops and releases the previous player, and a setup failure releases the new
 * one, so at most one player is held. isPlaying reports whether a player is held.
 */
package com.belvirex.androidmysdk.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * 循环播放提示音
 */
public class MediaPlayUtils {
    private static volatile MediaPlayUtils instance;
    private MediaPlayer mPlayer;

    public static MediaPlayUtils getInstance() {
        if (instance == null) {
            synchronized (MediaPlayUtils.class) {
                if (instance == null) {
                    instance = new MediaPlayUtils();
                }
            }
        }
        return instance;
    }

    public synchronized void playVoiceLoop(Context context, Uri uri) {
        stopPlayVoice();
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(context, uri);
            mPlayer.setLooping(true);
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayVoice();
        }
    }

    public synchronized void stopPlayVoice() {
        if (mPlayer != null) {
            try {
                // stop may throw IllegalStateException when the player was never prepared, as
                // after a failed setup; ignoring it lets release still run.
                mPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mPlayer.release();
            mPlayer = null;
        }
    }

    public synchronized boolean isPlaying() {
        return mPlayer != null;
    }
}
