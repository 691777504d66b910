package com.belvirex.MYDeviceLinkCore.wifi.impl;

import android.net.wifi.ScanResult;

import com.belvirex.MYDeviceLinkCore.wifi.baseCallback.IWifiScanner;

import java.util.List;

/**
 * One scanWifiList request: it carries the caller's callback through the queue, the scan and the
 * results. A cancelled operation delivers nothing more; a finished one delivers no second result.
 */
public class WifiScanOperation {

    public enum State {
        PENDING,
        RUNNING,
        FINISHED,
        CANCELLED
    }

    private final IWifiScanner.WifiScanCallback mCallback;
    private volatile State mState = State.PENDING;

    public WifiScanOperation(IWifiScanner.WifiScanCallback callback) {
        this.mCallback = callback;
    }

    public State getState() {
        return mState;
    }

    public boolean isCancelled() {
        return mState == State.CANCELLED;
    }

    public void cancel() {
        mState = State.CANCELLED;
    }

    public void markRunning() {
        if (mState == State.PENDING) {
            mState = State.RUNNING;
        }
    }

    /**
     * Hands the cached list to the caller ahead of the scan; the operation stays open.
     */
    public void deliverCache(List<ScanResult> cached) {
        if (isOpen() && mCallback != null) {
            mCallback.onScanSuccess(cached);
        }
    }

    public void deliverSuccess(List<ScanResult> results) {
        if (isOpen()) {
            mState = State.FINISHED;
            if (mCallback != null) {
                mCallback.onScanSuccess(results);
            }
        }
    }

    public void deliverFailed(int errorCode, String errorMessage) {
        if (isOpen()) {
            mState = State.FINISHED;
            if (mCallback != null) {
                mCallback.onScanFailed(errorCode, errorMessage);
            }
        }
    }

    public void notifyStateChanged(IWifiScanner.ScanState state, String details) {
        if (isOpen() && mCallback != null) {
            mCallback.onScanStateChanged(state, details);
        }
    }

    private boolean isOpen() {
        return mState == State.PENDING || mState == State.RUNNING;
    }
}
