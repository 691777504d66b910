package com.belvirex.lib_common_ui.callback;

/**
 * Results of the lock's time pickers; key names the field being picked.
 */
public interface LockSureListener {
    /**
     * A single time: val is its text, mill the time in milliseconds.
     */
    void sureClick(String key, String val, long mill);

    /**
     * A period: its text, the start and end texts, the start and end picker indexes and the start
     * and end times.
     */
    void sureDurationClick(String key, String val, String start, String end, int from, int to, long resultFrom, long resultTo);

    void cancelClick(String key);
}
