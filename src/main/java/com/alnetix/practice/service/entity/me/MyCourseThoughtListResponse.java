/*
 * Holds a paged list of course thoughts as read by Gson, with the same total and rows layout as
 * the comment list response. Each row carries an open flag, a comment count and a nested course
 * summary instead of a parent thought. Any field missing from the JSON stays null.
 */
package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MyCourseThoughtListResponse {

    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    @Data
    public static class RowsDTO {

        @SerializedName("id")
        private String id;
        /**
         * Integer here, unlike the String userId in the comment list rows, so a non-numeric id in
         * the JSON would fail to parse.
         */
        @SerializedName("userId")
        private Integer userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("faceUrl")
        private String faceUrl;

        @SerializedName("isOpen")
        private Integer isOpen;
        @SerializedName("content")
        private String content;
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("likeCount")
        private Integer likeCount;
        @SerializedName("commentCount")
        private Integer commentCount;
        @SerializedName("isLike")
        private Integer isLike;

        @SerializedName("course")
        private CourseDTO course;

        @Data
        public static class CourseDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("type")
            private Integer type;
            @SerializedName("teacherNameList")
            private String teacherNameList;
            /**
             * BigDecimal keeps the decimal price exact instead of rounding it through a binary
             * floating-point type.
             */
            @SerializedName("price")
            private BigDecimal price;
            @SerializedName("vipDiscount")
            private Integer vipDiscount;
            @SerializedName("watchCount")
            private Integer watchCount;
            @SerializedName("coverUrl")
            private String coverUrl;
            @SerializedName("subtitle")
            private String subtitle;
        }
    }
}
