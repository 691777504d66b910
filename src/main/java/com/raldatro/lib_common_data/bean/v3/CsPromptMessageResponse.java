/*
 * Carries an integer prompt status and a prompt message text on top of the NewBaseHeader fields.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class CsPromptMessageResponse extends NewBaseHeader implements Serializable {
    /**
     * Primitive int, so an absent value reads as 0 and cannot be told apart from a real 0.
     */
    private int promptStatus;
    private String csPromptMessage;

    public int getPromptStatus() {
        return promptStatus;
    }

    public void setPromptStatus(int promptStatus) {
        this.promptStatus = promptStatus;
    }

    public String getCsPromptMessage() {
        return csPromptMessage;
    }

    public void setCsPromptMessage(String csPromptMessage) {
        this.csPromptMessage = csPromptMessage;
    }

}
