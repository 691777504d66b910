/*
 * Holds three strings from a login reply, code, token and user_id, beside the NewBaseHeader
 * fields; each has a plain getter and setter, is null unless set and is not checked here.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class LenovoLoginRespnse extends NewBaseHeader implements Serializable {
    private String code;
    private String token;
    private String user_id;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
