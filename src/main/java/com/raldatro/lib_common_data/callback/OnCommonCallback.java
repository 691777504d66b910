package com.raldatro.lib_common_data.callback;

/**
 * A callback without arguments.
 */
public interface OnCommonCallback {

    void onCalled();
}
