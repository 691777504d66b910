/*
 * Reports two flags, is_bind and is_disable, as boxed Boolean, so each can be null when unset, and
 * unboxing a null one to boolean throws NullPointerException.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class QueryWxPublicBindInfoResponse extends NewBaseHeader implements Serializable {
    private Boolean is_bind;
    private Boolean is_disable;

    public Boolean getIs_bind() {
        return is_bind;
    }

    public void setIs_bind(Boolean is_bind) {
        this.is_bind = is_bind;
    }

    public Boolean getIs_disable() {
        return is_disable;
    }

    public void setIs_disable(Boolean is_disable) {
        this.is_disable = is_disable;
    }

}
