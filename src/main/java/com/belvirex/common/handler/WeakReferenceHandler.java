package com.belvirex.common.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler that holds its owner (a screen or its logic) weakly, so pending messages
 * do not keep a closed screen alive; messages that arrive after the owner is gone are dropped.
 */
public class WeakReferenceHandler extends Handler {

    private final WeakReference<Object> mOwner;

    public WeakReferenceHandler(Object owner) {
        super(Looper.getMainLooper());
        mOwner = new WeakReference<>(owner);
    }

    public Object getOwner() {
        return mOwner.get();
    }

    @Override
    public void dispatchMessage(Message msg) {
        if (mOwner.get() != null) {
            super.dispatchMessage(msg);
        }
    }
}
