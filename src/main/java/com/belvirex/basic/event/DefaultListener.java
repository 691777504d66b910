package com.belvirex.basic.event;

/**
 * The outcome of an asynchronous operation.
 */
public interface DefaultListener<T> {
    void onCallback(T result);
}
