/*
 * Holds one home-page entry read by Gson; Lombok @Data supplies getters, setters, equals, hashCode
 * and toString.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HomeAdvResponse {
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
    /**
     * Boxed Integer, so it stays null when the JSON omits the key.
     */
    @SerializedName("showCount")
    private Integer showCount;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("type")
    private Integer type;
}
