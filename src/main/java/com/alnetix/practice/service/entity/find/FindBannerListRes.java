/*
 * One banner entry for Gson: id, image URL, title and subtitle, each null when its key is absent.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FindBannerListRes {
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;
}
