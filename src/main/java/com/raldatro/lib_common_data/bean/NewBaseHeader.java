package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

/**
 * Envelope of the V3/V5 API: error_code "0" is success, any other code an error (error_msg says
 * which). Responses extend it with their own fields.
 */
public class NewBaseHeader implements Serializable {
    public String error_code;
    public String error_msg;

    public String getError_code() {
        return error_code;
    }

    public void setError_code(String error_code) {
        this.error_code = error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
