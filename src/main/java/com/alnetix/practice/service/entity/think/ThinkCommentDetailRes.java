/*
 * Gson binds the replies of courseThoughtCommentDetail, thoughtCommentDetail and
 * videoPlayCommentDetail. Its name key is nickName with a capital N, unlike the nickname key in
 * ThinkCommentListRes.
 */
package com.alnetix.practice.service.entity.think;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ThinkCommentDetailRes {
    @SerializedName("addTime")
    private String addTime;
    @SerializedName("content")
    private String content;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("nickName")
    private String nickName;
}
