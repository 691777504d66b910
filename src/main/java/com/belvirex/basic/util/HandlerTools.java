/*
 * Keeps one lazily created, app-wide pair of Handlers: one on the main looper and one on a
 * background HandlerThread started in the constructor. getInstance uses double-checked locking on
 * the volatile field so that only one instance is built across threads. After destroy, every
 * getter and every post or remove method throws, and getInstance keeps returning that same
 * released instance.
 */
package com.belvirex.basic.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class HandlerTools implements Destroyable {
    private static final String TAG = "HandlerTools";
    private static volatile HandlerTools sInstance;
    public final Handler mUiHandler = new Handler(Looper.getMainLooper());
    public final HandlerThread mBgHandlerThread = new HandlerThread("bg_thread");
    public final Handler mBgHandler;
    /**
     * Set only by destroy and never cleared.
     */
    private boolean mIsDestroyed;

    private HandlerTools() {
        // The thread must be started before getLooper, which waits until the looper is ready and
        // returns null for a thread that was never started.
        mBgHandlerThread.start();
        mBgHandler = new Handler(mBgHandlerThread.getLooper());
    }

    public static HandlerTools getInstance() {
        if (sInstance == null) {
            synchronized (HandlerTools.class) {
                if (sInstance == null) {
                    sInstance = new HandlerTools();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void destroy() {
        mIsDestroyed = true;
        // quitSafely lets messages already due run, drops those scheduled for later and then stops
        // the thread. The main-looper handler keeps running.
        mBgHandlerThread.quitSafely();
    }

    public Handler getBgHandler(){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        return this.mBgHandler;
    }

    public Handler getUiHandler(){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        return this.mUiHandler;
    }

    public void postDealyToBg(Runnable runnable,long delay){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        mBgHandler.postDelayed(runnable,delay);
    }
    public void postDealyToUi(Runnable runnable,long delay){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        mUiHandler.postDelayed(runnable,delay);
    }
    public void postToBg(Runnable runnable){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        mBgHandler.post(runnable);
    }
    public void postToUi(Runnable runnable){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        mUiHandler.post(runnable);
    }

    public void removeCallbacksFromBg(Runnable runnable){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        mBgHandler.removeCallbacks(runnable);
    }
    public void removeCallbacksFromUi(Runnable runnable){
        if (mIsDestroyed) {
            throw new RuntimeException("HandleTools was released!");
        }
        mUiHandler.removeCallbacks(runnable);
    }

}
