// Stand-in for FastBle (com.clj.fastble, not served): why an operation failed (code and text).
package com.clj.fastble.exception;

/**
 * Concrete here, unlike FastBle, whose BleException is abstract and reaches callbacks as a
 * subclass.
 */
public class BleException {
    public static final int ERROR_CODE_TIMER = 100;
    public static final int ERROR_CODE_GATT = 101;
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
