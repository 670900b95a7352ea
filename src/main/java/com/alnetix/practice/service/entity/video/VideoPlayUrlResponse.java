/*
 * Carries Gson-parsed video playback data: app and video identifiers, a token and the playback
 * URL, with Lombok generating accessors.
 */
package com.alnetix.practice.service.entity.video;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VideoPlayUrlResponse {

    @SerializedName("appId")
    private String appId;
    @SerializedName("videoId")
    private String videoId;
    @SerializedName("videoToken")
    private String videoToken;
    @SerializedName("videoUrl")
    private String videoUrl;

}
