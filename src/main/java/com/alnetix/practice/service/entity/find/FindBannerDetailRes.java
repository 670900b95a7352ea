/*
 * Holds a content string and an int type for Gson; type reads as 0 when missing.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FindBannerDetailRes {
    @SerializedName("content")
    private String content;
    @SerializedName("type")
    private int type;
}
