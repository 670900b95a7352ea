/*
 * Gson-mapped playback details, a play link plus the on-demand app id, video id and token, with
 * Lombok @Data supplying the accessors.
 */
package com.alnetix.practice.service.entity.book;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BookVideoPlayUrlResponse {

    /**
     * 播放链接
     */
    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * 点播的视频app id
     */
    @SerializedName("appId")
    private String appId;

    /**
     * 点播的视频id
     */
    @SerializedName("videoId")
    private String videoId;

    @SerializedName("videoToken")
    private String videoToken;
}
