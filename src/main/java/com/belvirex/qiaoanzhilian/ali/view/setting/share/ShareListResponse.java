package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import java.io.Serializable;
import java.util.List;

/**
 * Users an Ali platform device is shared with, as the IoT user centre lists the accounts bound
 * to it.
 */
public class ShareListResponse implements Serializable {

    private List<ShareInfo> data;

    public List<ShareInfo> getData() {
        return data;
    }

    public void setData(List<ShareInfo> data) {
        this.data = data;
    }

    /**
     * One account bound to the device: its identity, the name it goes by, whether it owns the
     * device, and what it may do (same permission string as the app's own shares).
     */
    public static class ShareInfo implements Serializable {

        private String iotId;
        private String identityId;
        private String identityAlias;
        /** 1 for the owner, 0 for a user it was shared with. */
        private int owned;
        private String share_user_phone;
        private String share_permissions;

        public String getIotId() {
            return iotId;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public String getIdentityId() {
            return identityId;
        }

        public void setIdentityId(String identityId) {
            this.identityId = identityId;
        }

        public String getIdentityAlias() {
            return identityAlias;
        }

        public void setIdentityAlias(String identityAlias) {
            this.identityAlias = identityAlias;
        }

        public int getOwned() {
            return owned;
        }

        public void setOwned(int owned) {
            this.owned = owned;
        }

        public String getShare_user_phone() {
            return share_user_phone;
        }

        public void setShare_user_phone(String share_user_phone) {
            this.share_user_phone = share_user_phone;
        }

        public String getShare_permissions() {
            return share_permissions;
        }

        public void setShare_permissions(String share_permissions) {
            this.share_permissions = share_permissions;
        }
    }
}
