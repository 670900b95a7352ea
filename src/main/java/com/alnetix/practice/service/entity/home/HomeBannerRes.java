/*
 * One banner entry with id, image URL and an Integer type, built either empty by Gson or directly
 * from all three values.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HomeBannerRes {
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
    /**
     * Integer, so it stays null when absent instead of becoming 0.
     */
    @SerializedName("type")
    private Integer type;

    public HomeBannerRes() {
    }

    /**
     * Argument order is id, type, imgUrl, which differs from field order; type may be passed as
     * null.
     */
    public HomeBannerRes(String id, Integer type, String imgUrl) {
        this.id = id;
        this.type = type;
        this.imgUrl = imgUrl;
    }
}
