package com.raldatro.lib_common_data.callback;

/**
 * A callback with two arguments.
 */
public interface OnCommonCallback2<T1, T2> {

    void onCalled(T1 t1, T2 t2);
}
