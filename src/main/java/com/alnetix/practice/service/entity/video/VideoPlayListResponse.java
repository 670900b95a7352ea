/*
 * Holds a video list response parsed by Gson: a total count, a list of video items, a separate
 * list of ad entries and an ad index. Each JSON key is bound through @SerializedName, so Java
 * field names can change without breaking parsing. Lombok @Data supplies accessors, equals,
 * hashCode and toString. Boxed Integer fields stay null when their key is absent, so callers must
 * check them before unboxing.
 */
package com.alnetix.practice.service.entity.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class VideoPlayListResponse {

    @SerializedName("total")
    private Integer total;
    @SerializedName("videoPlayList")
    private List<VideoPlayListDTO> videoPlayList;
    @SerializedName("adList")
    private List<AdListDTO> adList;
    @SerializedName("adIndex")
    private Integer adIndex;

    /**
     * Declared static so Gson can create items without an enclosing response instance; one item
     * shape carries both the video fields and the ad-prefixed fields.
     */
    @NoArgsConstructor
    @Data
    public static class VideoPlayListDTO {
        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;
        @SerializedName("categoryName")
        private String categoryName;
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
        /**
         * A primitive with a false default, so a missing key leaves it false rather than null;
         * Lombok names its accessors isAdv() and setAdv().
         */
        @SerializedName("isAdv")
        private boolean isAdv = false;
        @SerializedName("textContent")
        private String textContent;
        @SerializedName("adId")
        private String adId;
        @SerializedName("adType")
        private Integer adType;
        @SerializedName("adVideoDuration")
        private Integer adVideoDuration;
        @SerializedName("type")
        private Integer type;
        @SerializedName("adCoverUrl")
        private String adCoverUrl;
        @SerializedName("adVideoUrl")
        private String adVideoUrl;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("content")
        private String content;
    }

    /**
     * Ad entries come in their own list beside the video items, and use unprefixed names such as
     * videoDuration where the item type uses adVideoDuration.
     */
    @NoArgsConstructor
    @Data
    public static class AdListDTO {

        @SerializedName("textContent")
        private String textContent;
        @SerializedName("id")
        private String id;
        @SerializedName("adType")
        private Integer adType;
        @SerializedName("videoDuration")
        private Integer videoDuration;
        @SerializedName("type")
        private Integer type;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("videoUrl")
        private String videoUrl;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("content")
        private String content;
    }
}
