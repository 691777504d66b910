/*
 * Holds the delivery config as parsed: an error code string and, under data, placements that each
 * have an id and a channel number. Fields have no initializers, so anything missing stays null, or
 * 0 for delivery.
 */
package com.belvirex.ads.bean;

import java.util.List;

/**
 * 广告投放配置: 每个投放位由哪个渠道投放
 */
public class MyDeliveryResponse {
    private String error_code;
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null, not empty, when the response has no list.
         */
        private List<PositionListBean> positionList;

        public List<PositionListBean> getPositionList() {
            return positionList;
        }

        public static class PositionListBean {
            /** 投放位 id */
            private String positionId;
            /** 投放渠道: 0 不投放, 1 Taku, 其它 自有 ADX */
            private int delivery;

            public String getPositionId() {
                return positionId;
            }

            public int getDelivery() {
                return delivery;
            }
        }
    }
}
