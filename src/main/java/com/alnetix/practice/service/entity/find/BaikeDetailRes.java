/*
 * Carries one item's details for Gson: id, title, content, image URL, like count, and isLike and
 * isCollect flags as ints that read as 0 when the JSON omits them.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaikeDetailRes {
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("isCollect")
    private int isCollect;
    @SerializedName("isLike")
    private int isLike;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("title")
    private String title;
}
