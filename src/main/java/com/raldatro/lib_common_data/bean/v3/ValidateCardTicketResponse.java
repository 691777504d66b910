/*
 * Returns one card_type string with the NewBaseHeader fields; it is null unless set, and its
 * values are not checked here.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class ValidateCardTicketResponse extends NewBaseHeader implements Serializable {
    private String card_type;

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

}
