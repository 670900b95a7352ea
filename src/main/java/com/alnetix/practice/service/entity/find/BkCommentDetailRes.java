/*
 * Holds a single comment for Gson as four strings: time, content, author avatar URL and nickname,
 * the same fields as ViewPointCommentDetailRes.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BkCommentDetailRes {
    @SerializedName("addTime")
    private String addTime;
    @SerializedName("content")
    private String content;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("nickname")
    private String nickname;
}
