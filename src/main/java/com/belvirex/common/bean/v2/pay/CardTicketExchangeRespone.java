/*
 * Holds the result of a card-ticket exchange: a wrapper whose only field, body_info, carries the
 * granted package's id, name and expiry text.
 */
package com.belvirex.common.bean.v2.pay;

import java.io.Serializable;

/**
 * The answer to exchanging a card ticket (a prepaid code) for a cloud package: body_info names
 * the package the ticket gave.
 */
public class CardTicketExchangeRespone implements Serializable {

    /**
     * Stays null until set, so readers must check it before reaching the package fields.
     */
    private CardTicketInfoBean body_info;

    public CardTicketInfoBean getBody_info() {
        return body_info;
    }

    public void setBody_info(CardTicketInfoBean body_info) {
        this.body_info = body_info;
    }

    public static class CardTicketInfoBean implements Serializable {
        private String vas_pkg_id;
        private String vas_pkg_name;
        /**
         * Kept as text exactly as given; nothing here parses it into a time, unlike the long
         * expiry in the service list.
         */
        private String expire_time;

        public String getVas_pkg_id() {
            return vas_pkg_id;
        }

        public void setVas_pkg_id(String vas_pkg_id) {
            this.vas_pkg_id = vas_pkg_id;
        }

        public String getVas_pkg_name() {
            return vas_pkg_name;
        }

        public void setVas_pkg_name(String vas_pkg_name) {
            this.vas_pkg_name = vas_pkg_name;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }
    }
}
