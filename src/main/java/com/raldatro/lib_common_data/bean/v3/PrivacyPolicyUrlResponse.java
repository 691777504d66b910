/*
 * Carries one policy_url string beside the NewBaseHeader fields; it is null unless set, and its
 * form is not checked.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class PrivacyPolicyUrlResponse extends NewBaseHeader implements Serializable {
    private String policy_url;

    public String getPolicy_url() {
        return policy_url;
    }

    public void setPolicy_url(String policy_url) {
        this.policy_url = policy_url;
    }

}
