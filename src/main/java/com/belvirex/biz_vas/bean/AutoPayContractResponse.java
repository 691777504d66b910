/*
 * Carries the auto-renew contracts in an answer that extends NewBaseHeader. Each Contract pairs a
 * contract id with a package name and a device id. There are getters only, so only deserialisation
 * or reflection fills the fields, and contract_list stays null when the answer leaves it out.
 */
package com.belvirex.biz_vas.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

/**
 * The user's automatic-payment (auto-renew) contracts: which package renews itself for which device.
 */
public class AutoPayContractResponse extends NewBaseHeader implements Serializable {

    private List<Contract> contract_list;

    public List<Contract> getContract_list() {
        return contract_list;
    }

    public static class Contract implements Serializable {
        private String contract_id;
        private String vas_pkg_name;
        private String device_id;

        public String getContract_id() {
            return contract_id;
        }

        public String getVas_pkg_name() {
            return vas_pkg_name;
        }

        public String getDevice_id() {
            return device_id;
        }
    }
}
