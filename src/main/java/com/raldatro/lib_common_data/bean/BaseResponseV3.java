package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

/**
 * A V3 answer whose payload is in data.
 */
public class BaseResponseV3<T> extends NewBaseHeader implements Serializable {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

}
