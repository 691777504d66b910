package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.bean;

import com.google.gson.annotations.SerializedName;
import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 算法设置信息: the settings of one algorithm installed on a device (algorithm_info) and the
 * subscribed package that installed it (product). Either may be missing when the device has not
 * reported its settings yet or the package is gone.
 */
public class AlgorithmInfoResponse extends NewBaseHeader implements Serializable {

    private AlgorithmInfoBean algorithm_info;
    private ProductBean product;

    public AlgorithmInfoBean getAlgorithm_info() {
        return algorithm_info;
    }

    public void setAlgorithm_info(AlgorithmInfoBean algorithm_info) {
        this.algorithm_info = algorithm_info;
    }

    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    /**
     * The algorithm's detection settings on the device: switch (1 on), sensitivity, area mask (one
     * bit per area) and the algorithm version. buzSn is the package's business serial the device
     * commands carry.
     */
    public static class AlgorithmInfoBean implements Serializable {
        private int enable;
        private int sensitivity;
        private int area;
        private int ver;
        @SerializedName("buz_sn")
        private String buzSn;

        public int getEnable() {
            return enable;
        }

        public void setEnable(int enable) {
            this.enable = enable;
        }

        public int getSensitivity() {
            return sensitivity;
        }

        public void setSensitivity(int sensitivity) {
            this.sensitivity = sensitivity;
        }

        public int getArea() {
            return area;
        }

        public void setArea(int area) {
            this.area = area;
        }

        public int getVer() {
            return ver;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }

        public String getBuzSn() {
            return buzSn;
        }

        public void setBuzSn(String buzSn) {
            this.buzSn = buzSn;
        }
    }

    /**
     * The subscribed package: status 8 is refunded and 10 expired; expire_flag "Y" marks it
     * expired; expire_time is in milliseconds.
     */
    public static class ProductBean implements Serializable {
        private int algorithm_id;
        private String buz_sn;
        private int status;
        private String expire_flag;
        private long expire_time;
        private String vas_pkg_name;
        private String vas_pkg_icon;
        private int vas_pkg_id;
        private int product_id;

        public int getAlgorithm_id() {
            return algorithm_id;
        }

        public String getBuz_sn() {
            return buz_sn;
        }

        public int getStatus() {
            return status;
        }

        public String getExpire_flag() {
            return expire_flag;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public String getVas_pkg_name() {
            return vas_pkg_name;
        }

        public String getVas_pkg_icon() {
            return vas_pkg_icon;
        }

        public int getVas_pkg_id() {
            return vas_pkg_id;
        }

        public int getProduct_id() {
            return product_id;
        }
    }
}
