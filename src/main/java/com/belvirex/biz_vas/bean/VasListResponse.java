package com.belvirex.biz_vas.bean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The user's value-added-service packages ("my packages"): every bought or given package with its
 * status and the device it is bound to, and whether the user signed an automatic-payment contract.
 */
public class VasListResponse extends NewBaseHeader implements Serializable {

    private List<VasPackageInfo> vas_list;
    private boolean is_sign_broker_activity;

    public List<VasPackageInfo> getVas_list() {
        return vas_list;
    }

    public void setVas_list(List<VasPackageInfo> vas_list) {
        this.vas_list = vas_list;
    }

    public boolean isIs_sign_broker_activity() {
        return is_sign_broker_activity;
    }

    public void setIs_sign_broker_activity(boolean is_sign_broker_activity) {
        this.is_sign_broker_activity = is_sign_broker_activity;
    }

    /**
     * One package of the list, as in the other package answers, with its status (see
     * CloudStorageSetState), the package id, how many devices it serves and whether it may move to
     * another device ("Y").
     */
    public static class VasPackageInfo extends VasPkgInfo implements Serializable {
        private String status;
        private String vas_pkg_id;
        private String quotaCount;
        private String can_transfer;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getVas_pkg_id() {
            return vas_pkg_id;
        }

        public void setVas_pkg_id(String vas_pkg_id) {
            this.vas_pkg_id = vas_pkg_id;
        }

        public String getQuotaCount() {
            return quotaCount;
        }

        public void setQuotaCount(String quotaCount) {
            this.quotaCount = quotaCount;
        }

        public String getCan_transfer() {
            return can_transfer;
        }

        public void setCan_transfer(String can_transfer) {
            this.can_transfer = can_transfer;
        }
    }
}
