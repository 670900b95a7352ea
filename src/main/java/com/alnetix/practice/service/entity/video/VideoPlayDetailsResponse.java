/*
 * Maps the JSON for one video's details through Gson, using the same keys and types as a row of
 * MyVideoPlayListResponse, with Lombok generating accessors, equals, hashCode and toString.
 */
package com.alnetix.practice.service.entity.video;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class VideoPlayDetailsResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Counts and flags are Integer, so a key absent from the JSON leaves them null rather than 0,
     * and unboxing them without a check throws NullPointerException.
     */
    @SerializedName("watchCount")
    private Integer watchCount;
    @SerializedName("vipType")
    private Integer vipType;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("videoDuration")
    private Integer videoDuration;
    @SerializedName("videoUrl")
    private String videoUrl;
    @SerializedName("likeCount")
    private Integer likeCount;
    @SerializedName("commentCount")
    private Integer commentCount;
    @SerializedName("isCollect")
    private Integer isCollect;
    @SerializedName("isLike")
    private Integer isLike;
}
