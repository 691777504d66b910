package com.belvirex.basic.data;

/**
 * A single result handed back to the caller.
 */
public interface Callback<T> {
    void onCallBack(T t);
}
