package com.belvirex.basic.arch.ext;

/**
 * Chooses the platform wrapper of a screen (initWrapper) and passes the screen's creation and end
 * on to it.
 */
public abstract class BasePlatformAdapter {

    protected BaseWrapper mWrapper;

    public abstract BaseWrapper initWrapper();

    public void onCreate() {
        mWrapper = initWrapper();
        if (mWrapper != null) {
            mWrapper.onCreate();
        }
    }

    public void onDestroy() {
        if (mWrapper != null) {
            mWrapper.onDestroy();
            mWrapper = null;
        }
    }

    public BaseWrapper getWrapper() {
        return mWrapper;
    }
}
