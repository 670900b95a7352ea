/*
 * Holds the first unit of a course as Gson decodes it, mapping each JSON key to a field, with
 * Lombok @Data generating the accessors.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * @Description: 课程第一节课
 */
@Data
public class CourseFirstUnitResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("chapterId")
    private String chapterId;
    @SerializedName("title")
    private String title;
    /**
     * Boxed Integer fields stay null when their key is absent.
     */
    @SerializedName("isFree")
    private Integer isFree;
    @SerializedName("mediaDuration")
    private Integer mediaDuration;
    @SerializedName("lastUnitSecond")
    private Integer lastUnitSecond;
    @SerializedName("mediaCoverUrl")
    private String mediaCoverUrl;
}
