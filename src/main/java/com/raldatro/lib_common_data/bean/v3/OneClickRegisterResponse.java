/*
 * Returns a phone number and an auth code as two strings beside the NewBaseHeader fields; both are
 * null unless set, and nothing here checks their format.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class OneClickRegisterResponse extends NewBaseHeader implements Serializable {
    private String phone_no;
    private String auth_code;

    public String getPhone_no() {
        return phone_no;
    }

    public void setPhone_no(String phone_no) {
        this.phone_no = phone_no;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

}
