package com.belvirex.biz_vas.callback;

/**
 * Result of binding a trial or bought service package to a device.
 */
public interface ProbationView {

    void onBindSuccess(String message);

    /** Any other answer, as the text to show. */
    void onBindResultOther(String message);

    void onBindFailed();

    void onTokenError();
}
