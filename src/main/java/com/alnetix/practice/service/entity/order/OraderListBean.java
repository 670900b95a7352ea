/*
 * Read-only list of order rows, each with an id, order number, goods name, picture URL, add time
 * and type text, all as strings.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;
import java.util.List;

public class OraderListBean implements Serializable {
    /**
     * rows has no initializer, so it reads null when absent. By contrast, OrderListResponse starts
     * its rows as an empty list.
     */
    private List<OraderListBean.RowsBean> rows;

    public List<OraderListBean.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String addTime;
        private String goodsName;
        private String id;
        private String orderSn;
        private String picUrl;
        private String typeText;

        public String getAddTime() {
            return addTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getTypeText() {
            return typeText;
        }
    }
}
