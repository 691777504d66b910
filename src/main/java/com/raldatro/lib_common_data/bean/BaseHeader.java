/*
 * Serializable holder of error_no and error_msg, which are public and also reachable through
 * accessors. HttpResultUtil.requestSuccessShow reads getError_no: "999" gives the generic text
 * plus "999", and a null header or an empty number gives the network-error text.
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

/**
 * Envelope of the old API: error_no "0" is success.
 */
public class BaseHeader implements Serializable {
    public String error_no;
    public String error_msg;

    public String getError_no() {
        return error_no;
    }

    public void setError_no(String error_no) {
        this.error_no = error_no;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

}
