package com.raldatro.lib_common_data.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A V2 answer whose payload is in body_info.
 */
public class BaseResponseV2<T> extends NewBaseHeader implements Serializable {
    @SerializedName("body_info")
    private T bodyInfo;

    public T getBodyInfo() {
        return bodyInfo;
    }

    public T getBody_info() {
        return bodyInfo;
    }

    public void setBodyInfo(T bodyInfo) {
        this.bodyInfo = bodyInfo;
    }

    /**
     * The error code of the answer ("0" on success).
     */
    public String getErrorCode() {
        return error_code;
    }
}
