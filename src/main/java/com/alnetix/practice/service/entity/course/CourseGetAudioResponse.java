/*
 * Holds the JSON fields of a course audio lookup, mapped by Gson through SerializedName, with
 * Lombok generating accessors, equals and toString.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CourseGetAudioResponse {

    @SerializedName("mediaUrl")
    private String mediaUrl;

    @SerializedName("appId")
    private String appId;

    @SerializedName("videoId")
    private String videoId;

    @SerializedName("videoToken")
    private String videoToken;

}
