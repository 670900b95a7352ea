/*
 * Carries one course progress update: course, chapter and unit ids plus study time, play ratio and
 * an answer flag, each bound by Gson to its JSON key.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 课程父类
 * </p>
 *
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EventCourseUpdateBase {
    @SerializedName("courseId")
    private String courseId;  // 课程id
    @SerializedName("chapterId")
    private String chapterId;// 课程章节id
    @SerializedName("unitId")
    private String unitId;  // 课程单元id
    @SerializedName("lastUnitSecond")
    private Integer lastUnitSecond;  // 学习时间
    @SerializedName("playRatio")
    private String playRatio;  // 听课进度
    /**
     * Primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("isMayAnswer")
    private int isMayAnswer;  // 是否可以答题
}
