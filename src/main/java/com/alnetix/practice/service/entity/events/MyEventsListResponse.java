/*
 * Holds a page of event rows for Gson; compared with the rows in AllEventsListReponse, each row
 * adds cancelReason and count and has no residueCount.
 */
package com.alnetix.practice.service.entity.events;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MyEventsListResponse {
    /**
     * Stays null when the JSON has no rows key.
     */
    @SerializedName("rows")
    private List<MyEventsListResponse.DataBean> rows;

    @Data
    public static class DataBean {
        @SerializedName("activityTime")
        private String activityTime;
        @SerializedName("cancelReason")
        private String cancelReason;
        @SerializedName("city")
        private String city;
        @SerializedName("count")
        private int count;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        /**
         * BigDecimal keeps the price exact; count and status are ints that read as 0 when absent.
         */
        @SerializedName("price")
        private BigDecimal price;
        @SerializedName("region")
        private String region;
        @SerializedName("status")
        private int status;
        @SerializedName("title")
        private String title;
    }
}
