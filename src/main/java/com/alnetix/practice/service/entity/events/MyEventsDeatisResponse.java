/*
 * Models a user's event registration as JSON for Gson. It holds event time, place, contact, cover,
 * price, title and status, plus refund details, order number and refund condition. Each
 * SerializedName fixes the JSON key independently of the Java field name. price is a BigDecimal,
 * so amounts keep their exact decimal digits instead of passing through binary floating point.
 */
package com.alnetix.practice.service.entity.events;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class MyEventsDeatisResponse {

    /**
     * 活动时间
     */
    @SerializedName("activityTime")
    private String activityTime;

    /**
     * addTime
     */
    @SerializedName("addTime")
    private String addTime;

    /**
     * address
     */
    @SerializedName("address")
    private String address;

    /**
     * cancelReason
     */
    @SerializedName("cancelReason")
    private String cancelReason;

    /**
     * city
     */
    @SerializedName("city")
    private String city;

    /**
     * count
     */
    @SerializedName("count")
    private Integer count;

    /**
     * coverUrl
     */
    @SerializedName("coverUrl")
    private String coverUrl;

    /**
     * id
     */
    @SerializedName("id")
    private String id;

    /**
     * isRefund
     */
    @SerializedName("isRefund")
    private Integer isRefund;

    /**
     * name
     */
    @SerializedName("name")
    private String name;

    /**
     * price
     */
    @SerializedName("price")
    private BigDecimal price;

    /**
     * refundStatus
     */
    @SerializedName("refundStatus")
    private Integer refundStatus;

    /**
     * region
     */
    @SerializedName("region")
    private String region;

    /**
     * status
     */
    @SerializedName("status")
    private Integer status;

    /**
     * tel
     */
    @SerializedName("tel")
    private String tel;

    /**
     * title
     */
    @SerializedName("title")
    private String title;

    /**
     * 订单号
     */
    @SerializedName("orderSn")
    private String orderSn;

    /**
     * 退款条件
     */
    @SerializedName("refundCondition")
    private String refundCondition;
}
