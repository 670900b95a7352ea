/*
 * Models a course as JSON for Gson: course id, title, book id and guide text, plus an ordered list
 * of units. Each unit carries its playback and practice state: free flag, play ratio, media
 * duration, question type, answer status, whether practice is allowed, last studied second and
 * cover image. Each SerializedName fixes the JSON key, so renaming a Java field keeps the wire
 * format.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

import java.util.List;

@Data
public class CourseUnitListResponse {

    /**
     * id
     */
    @SerializedName("id")
    private String id;

    /**
     * title
     */
    @SerializedName("title")
    private String title;

    /**
     * bookId
     */
    @SerializedName("bookId")
    private String bookId;

    /**
     * 课程导读
     */
    @SerializedName("guideDepict")
    private String guideDepict;

    /**
     * unitList
     */
    @SerializedName("unitList")
    private List<UnitListDTO> unitList;

    /**
     * Each Integer flag or count stays null when its key is absent from the JSON, rather than
     * becoming 0. Callers must null-check before unboxing. playRatio is kept as a String, not a
     * number.
     */
    @Data
    public static class UnitListDTO {

        /**
         * id
         */
        @SerializedName("id")
        private String id;

        /**
         * title
         */
        @SerializedName("title")
        private String title;

        /**
         * isFree
         */
        @SerializedName("isFree")
        private Integer isFree;

        /**
         * playRatio
         */
        @SerializedName("playRatio")
        private String playRatio;

        /**
         * mediaDuration
         */
        @SerializedName("mediaDuration")
        private Integer mediaDuration;

        /**
         * 题目类型
         */
        @SerializedName("questionType")
        private Integer questionType;

        /**
         * 习题答题状态
         */
        @SerializedName("answerStatus")
        private Integer answerStatus;

        /**
         * 是否可做练习
         */
        @SerializedName("isMayAnswer")
        private Integer isMayAnswer;

        /**
         * 最近一次学习第几秒
         */
        @SerializedName("lastUnitSecond")
        private Integer lastUnitSecond;

        /**
         * 封面图片
         */
        @SerializedName("mediaCoverUrl")
        private String mediaCoverUrl;
    }
}
