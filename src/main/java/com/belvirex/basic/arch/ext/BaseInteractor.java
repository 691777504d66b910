package com.belvirex.basic.arch.ext;

/**
 * The logic of a NewBaseActivity screen. It follows the screen's lifecycle and, on creation,
 * sets up its platform adapter (initAdapter), which lives until onDestroy.
 */
public abstract class BaseInteractor {

    protected BasePlatformAdapter mPlatformAdapter;

    public abstract BasePlatformAdapter initAdapter();

    public void onCreate() {
        mPlatformAdapter = initAdapter();
        if (mPlatformAdapter != null) {
            mPlatformAdapter.onCreate();
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (mPlatformAdapter != null) {
            mPlatformAdapter.onDestroy();
            mPlatformAdapter = null;
        }
    }
}
