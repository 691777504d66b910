package com.belvirex.myads.listener;

/** A shake of the phone while a shake-to-open ad shows. */
public interface AdSensorListener {
    void onShake();
}
