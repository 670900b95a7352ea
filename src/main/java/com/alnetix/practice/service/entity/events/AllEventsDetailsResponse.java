/*
 * Describes one event in full for Gson: time, address, city and region, a cover URL plus a list of
 * cover URLs, detail text, two prices, remaining count, status and a collect flag.
 */
package com.alnetix.practice.service.entity.events;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AllEventsDetailsResponse {
    @SerializedName("activityTime")
    private String activityTime;
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("coverUrlList")
    private List<String> coverUrlList;
    @SerializedName("detail")
    private String detail;
    /**
     * isCollect, residueCount and status are primitive ints, so a missing key reads as 0 and
     * cannot be told apart from an explicit 0.
     */
    @SerializedName("isCollect")
    private int isCollect;
    /**
     * price and vipPrice are BigDecimal, so Gson keeps the JSON decimal exactly; 0.1 stays 0.1
     * rather than the nearest double.
     */
    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("region")
    private String region;
    @SerializedName("residueCount")
    private int residueCount;
    @SerializedName("status")
    private int status;
    @SerializedName("title")
    private String title;
    @SerializedName("vipPrice")
    private BigDecimal vipPrice;
}
