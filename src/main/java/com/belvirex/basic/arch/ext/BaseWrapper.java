package com.belvirex.basic.arch.ext;

/**
 * The platform-specific half of a BasePlatformAdapter (one per device platform), living as long
 * as the adapter's screen.
 */
public abstract class BaseWrapper {

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
