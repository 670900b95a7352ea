/*
 * Holds one page of events for Gson: rows contains a DataBean per event with id, title, time,
 * city, region, cover URL, price, remaining count and status.
 */
package com.alnetix.practice.service.entity.events;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class AllEventsListReponse {
    /**
     * Stays null when the JSON has no rows key, so callers must check before iterating.
     */
    @SerializedName("rows")
    private List<AllEventsListReponse.DataBean> rows;

    @Data
    public static class DataBean {
        @SerializedName("activityTime")
        private String activityTime;
        @SerializedName("city")
        private String city;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        /**
         * BigDecimal keeps the listed price exact, with no binary rounding.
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
    }
}
