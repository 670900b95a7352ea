/*
 * Maps a paged video list from JSON through Gson into a total count plus one RowsDTO per video,
 * with Lombok's @Data generating getters, setters, equals, hashCode and toString.
 */
package com.alnetix.practice.service.entity.video;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
public class MyVideoPlayListResponse {

    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * Static so Gson can build it without an outer instance.
     */
    @ToString
    @Data
    public static class RowsDTO {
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
        /**
         * Integer flags rather than booleans, so Lombok names the getters getIsCollect and
         * getIsLike.
         */
        @SerializedName("isCollect")
        private Integer isCollect;
        @SerializedName("isLike")
        private Integer isLike;
    }

}
