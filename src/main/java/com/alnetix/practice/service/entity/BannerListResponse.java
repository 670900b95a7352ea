/*
 * A banner entry from the list answer. MyMessageReceiver also builds one from a push, and that one
 * has only type and content set.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BannerListResponse {
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("type")
    private int type;
}
