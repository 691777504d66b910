package com.raldatro.lib_common_data.callback;

/**
 * A callback with one argument.
 */
public interface OnCommonCallback1<T> {

    void onCalled(T t);
}
