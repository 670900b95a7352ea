/*
 * Gson-mapped banner entry with an id and an image URL, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MoneyBkBannerRes {
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
}
