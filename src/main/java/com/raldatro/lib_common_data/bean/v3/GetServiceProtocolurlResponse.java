/*
 * Carries one protocol_url string beside the inherited NewBaseHeader fields; it is null unless
 * set, and its form is not checked here.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class GetServiceProtocolurlResponse extends NewBaseHeader implements Serializable {
    private String protocol_url;

    public String getProtocol_url() {
        return protocol_url;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }

}
