/*
 * Holds the parsed JSON reply for a list of course thoughts, with each thought carrying its own
 * nested list of comments; Gson fills the fields through the SerializedName keys, and Lombok's
 * Data supplies the accessors.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CourseThoughtListResponse {

    /**
     * Each key matches its field name, so the annotation keeps the JSON key fixed even if the
     * field is renamed or a Gson naming policy is set.
     */
    @SerializedName("total")
    private Integer total;

    /**
     * Read separately from total, so its size need not equal total.
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    @Data
    public static class RowsDTO {

        @SerializedName("id")
        private String id;

        @SerializedName("userId")
        private String userId;

        @SerializedName("nickname")
        private String nickname;

        @SerializedName("faceUrl")
        private String faceUrl;

        @SerializedName("content")
        private String content;

        @SerializedName("addTime")
        private String addTime;

        @SerializedName("recommendStatus")
        private Integer recommendStatus;

        /**
         * Boxed types let a key missing from the JSON stay null instead of becoming zero.
         */
        @SerializedName("likeCount")
        private Integer likeCount;

        @SerializedName("commentCount")
        private Integer commentCount;

        @SerializedName("optionDelete")
        private Integer optionDelete;

        @SerializedName("isLike")
        private Integer isLike;

        @SerializedName("vipType")
        private Integer vipType;

        @SerializedName("commentList")
        private List<CommentListDTO> commentList;

        /**
         * Unlike RowsDTO, this has replyCount and lacks recommendStatus, commentCount, vipType and
         * a further nested list.
         */
        @Data
        public static class CommentListDTO {

            @SerializedName("id")
            private String id;

            @SerializedName("userId")
            private String userId;

            @SerializedName("nickname")
            private String nickname;

            @SerializedName("faceUrl")
            private String faceUrl;

            @SerializedName("content")
            private String content;

            @SerializedName("addTime")
            private String addTime;

            @SerializedName("likeCount")
            private Integer likeCount;

            @SerializedName("replyCount")
            private Integer replyCount;

            @SerializedName("optionDelete")
            private Integer optionDelete;

            @SerializedName("isLike")
            private Integer isLike;
        }
    }
}
