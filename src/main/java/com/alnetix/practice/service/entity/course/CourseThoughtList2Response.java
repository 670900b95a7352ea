/*
 * Holds a course-thought list response for Gson to fill from JSON: a total count plus a list of
 * rows, each row carrying a thought, its author, its counters and a nested course object. Each
 * JSON key is bound to its field through @SerializedName, and Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Top-level response; total is set separately from rows, so nothing here keeps it equal to the
 * list's size, and either field stays null when its key is missing from the JSON.
 */
@Data
public class CourseThoughtList2Response {

    /**
     * total
     */
    @SerializedName("total")
    private Integer total;

    /**
     * rows
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * One entry of rows; flags such as isOpen, isLike and recommendStatus are boxed Integers, so
     * an absent key leaves null rather than 0, and callers that compare them with 0 or 1 must
     * handle null first.
     */
    @Data
    public static class RowsDTO {
        /**
         * 心得id
         */
        @SerializedName("id")
        private String id;
        /**
         * 用户id
         */
        @SerializedName("userId")
        private String userId;
        /**
         * 是否公开：0.不公开 1.公开
         */
        @SerializedName("isOpen")
        private Integer isOpen;
        /**
         * 昵称
         */
        @SerializedName("nickname")
        private String nickname;
        /**
         * 心得内容
         */
        @SerializedName("content")
        private String content;
        /**
         * 头像
         */
        @SerializedName("faceUrl")
        private String faceUrl;
        /**
         * 发布时间
         */
        @SerializedName("addTime")
        private String addTime;
        /**
         * 是否vip：0.普通 1.vip
         */
        @SerializedName("vipType")
        private Integer vipType;
        /**
         * 点赞数
         */
        @SerializedName("likeCount")
        private Integer likeCount;
        /**
         * 评论数
         */
        @SerializedName("commentCount")
        private Integer commentCount;
        /**
         * 是否点赞
         */
        @SerializedName("isLike")
        private Integer isLike;
        /**
         * 课程
         */
        @SerializedName("course")
        private CourseDTO course;
        /**
         * 是否推荐 0.否 1.是
         */
        @SerializedName("recommendStatus")
        private Integer recommendStatus;

        /**
         * Course nested under a row's course key; price is a BigDecimal so decimal amounts are
         * kept without floating-point rounding, vipDiscount is a whole Integer, and
         * teacherNameList is read as one string, not as a JSON array.
         */
        @Data
        public static class CourseDTO {
            /**
             * 课程id
             */
            @SerializedName("id")
            private String id;
            /**
             * 标题
             */
            @SerializedName("title")
            private String title;
            /**
             * 课程类型
             */
            @SerializedName("type")
            private Integer type;
            /**
             * 老师名称
             */
            @SerializedName("teacherNameList")
            private String teacherNameList;
            /**
             * 价格
             */
            @SerializedName("price")
            private BigDecimal price;
            /**
             * vip折扣
             */
            @SerializedName("vipDiscount")
            private Integer vipDiscount;
            /**
             * 观看量
             */
            @SerializedName("watchCount")
            private Integer watchCount;
            /**
             * 封面图
             */
            @SerializedName("coverUrl")
            private String coverUrl;
            /**
             * 副标题
             */
            @SerializedName("subtitle")
            private String subtitle;
        }
    }
}
