package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean;

import java.io.Serializable;

/**
 * 算法商城: one algorithm package on sale, with the product it is bought as (payProductDef).
 * subscribe_status 1 means the user already holds it.
 */
public class IntelligentAlgorithmBean implements Serializable {
    private int vas_pkg_id;
    private String vas_pkg_name;
    private String vas_pkg_icon;
    private String vas_pkg_desc;
    private int algorithm_id;
    private int subscribe_status;
    private PayProductDefBean payProductDef;

    public int getVas_pkg_id() {
        return vas_pkg_id;
    }

    public String getVas_pkg_name() {
        return vas_pkg_name;
    }

    public String getVas_pkg_icon() {
        return vas_pkg_icon;
    }

    public String getVas_pkg_desc() {
        return vas_pkg_desc;
    }

    public int getAlgorithm_id() {
        return algorithm_id;
    }

    public int getSubscribe_status() {
        return subscribe_status;
    }

    public PayProductDefBean getPayProductDef() {
        return payProductDef;
    }

    /**
     * The product: its id, how it is charged (fee_type) and its price as the store shows it.
     */
    public static class PayProductDefBean implements Serializable {
        private int product_id;
        private int fee_type;
        private String price;

        public int getProduct_id() {
            return product_id;
        }

        public int getFee_type() {
            return fee_type;
        }

        public String getPrice() {
            return price;
        }
    }
}
