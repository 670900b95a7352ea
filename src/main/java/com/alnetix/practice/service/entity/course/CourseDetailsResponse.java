/*
 * Holds one course's details as Gson decodes them, binding each field to its JSON key through
 * @SerializedName, while Lombok @Data generates getters, setters, equals, hashCode and toString.
 * Teachers arrive both as a list of TeacherListDTO entries and as a single TeacherDTO, and the two
 * nested types read the same four keys.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class CourseDetailsResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("brief")
    private String brief;
    @SerializedName("categoryName")
    private String categoryName;
    /**
     * Numeric fields are boxed Integer, so a key missing from the JSON leaves the field null
     * rather than zero, and callers must check before unboxing.
     */
    @SerializedName("type")
    private Integer type;
    @SerializedName("chapterCount")
    private Integer chapterCount;
    @SerializedName("unitCount")
    private Integer unitCount;
    @SerializedName("teacherList")
    private List<TeacherListDTO> teacherList;
    @SerializedName("teacher")
    private TeacherDTO teacher;
    /**
     * BigDecimal keeps decimal prices exact, which a double would not.
     */
    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("vipPrice")
    private BigDecimal vipPrice;
    @SerializedName("vipDiscount")
    private Integer vipDiscount;
    @SerializedName("watchCount")
    private Integer watchCount;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("shareCoverUrl")
    private String shareCoverUrl;
    @SerializedName("certUrl")
    private String certUrl;
    @SerializedName("detailImg")
    private String detailImg;
    @SerializedName("isBuy")
    private Integer isBuy;
    @SerializedName("isCollect")
    private Integer isCollect;
    @SerializedName("certGetStatus")
    private Integer certGetStatus;

    @Data
    public static class TeacherListDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("honor")
        private String honor;
        @SerializedName("faceUrl")
        private String faceUrl;
    }


    /**
     * Fields are declared in a different order than in TeacherListDTO, but Gson matches by key
     * name, so the order has no effect.
     */
    @Data
    public static class TeacherDTO {
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("honor")
        private String honor;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
    }
}
