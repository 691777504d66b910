/*
 * Reply to the lookup of a pending device by bind token. Read body_info only after a null check.
 * After that it offers two sets of identity values: a device id with a password, or product key,
 * device name and device token.
 */
package com.belvirex.biz_dm.bean.qrcode_bind;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 按绑定token查询的待绑定设备: 设备扫了app给的二维码后带着token上报的身份, 还没上报时 body_info 为空
 */
public class BindDeviceInfo extends NewBaseHeader implements Serializable {
    private BodyInfoBean body_info;

    public BodyInfoBean getBody_info() {
        return body_info;
    }

    public static class BodyInfoBean implements Serializable {
        private String device_id;
        /**
         * Credential reported by the device together with its id; it arrives as a plain string in
         * the reply.
         */
        private String device_pwd;
        /**
         * 阿里固件的设备: 三元组和设备上报的token
         */
        private String product_key;
        private String device_name;
        /**
         * Read together with product_key and device_name; the three values belong to one device.
         */
        private String device_token;

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_pwd() {
            return device_pwd;
        }

        public String getProduct_key() {
            return product_key;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getDevice_token() {
            return device_token;
        }
    }
}
