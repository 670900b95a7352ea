/*
 * Read-only order detail with goods name and picture, order number, add time, type text,
 * consignee, phone and address, shipping channel and number, and a list of logistics entries.
 * Every scalar is a String, so times are not parsed here. LogisticsListBean is the only part with
 * setters, so its context and time can be set in code.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;
import java.util.List;

public class OraderDetailsBean implements Serializable {
    private String addTime;
    private String address;
    private String consignee;
    private String goodsName;
    /**
     * logisticsList reads null, not empty, when absent. getLogisticsList returns the held list
     * itself, so adding to or removing from it changes this object.
     */
    private List<OraderDetailsBean.LogisticsListBean> logisticsList;
    private String orderSn;
    private String picUrl;
    private String shipChannel;
    private String shipSn;
    private String tel;
    private String typeText;

    public String getAddTime() {
        return addTime;
    }

    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public List<OraderDetailsBean.LogisticsListBean> getLogisticsList() {
        return logisticsList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getShipChannel() {
        return shipChannel;
    }

    public String getShipSn() {
        return shipSn;
    }

    public String getTel() {
        return tel;
    }

    public String getTypeText() {
        return typeText;
    }

    public static class LogisticsListBean implements Serializable {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
