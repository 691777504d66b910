package com.raldatro.lib_common_data.bean.v3;

import java.io.Serializable;

/**
 * Payload of V3 answers that carry only a result message.
 */
public class BaseResponese implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
