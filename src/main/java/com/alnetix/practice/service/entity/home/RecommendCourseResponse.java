/*
 * Gson target for a nested JSON reply made of a title, a list of course image entries and a list
 * of categories, each category holding its own list of courses. Lombok @Data gives every level
 * getters, setters, equals, hashCode and toString. The nested classes are static, so Gson can
 * create them without an enclosing RecommendCourseResponse instance.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class RecommendCourseResponse {

    /**
     * courseAdList
     */
    @SerializedName("courseAdList")
    private List<CourseAdListDTO> courseAdList;
    /**
     * courseRecommendCateList
     */
    @SerializedName("courseRecommendCateList")
    private List<CourseRecommendCateListDTO> courseRecommendCateList;
    /**
     * title
     */
    @SerializedName("title")
    private String title;

    /**
     * One image entry: courseId points at a course, while id identifies the entry itself.
     */
    @NoArgsConstructor
    @Data
    public static class CourseAdListDTO {
        /**
         * courseId
         */
        @SerializedName("courseId")
        private String courseId;
        /**
         * id
         */
        @SerializedName("id")
        private String id;
        /**
         * imgUrl
         */
        @SerializedName("imgUrl")
        private String imgUrl;
    }

    /**
     * One category with its id, heading and courses; courseList is left null, not empty, when the
     * JSON has no such key.
     */
    @NoArgsConstructor
    @Data
    public static class CourseRecommendCateListDTO {
        /**
         * categoryId
         */
        @SerializedName("categoryId")
        private String categoryId;
        /**
         * courseList
         */
        @SerializedName("courseList")
        private List<CourseListDTO> courseList;
        /**
         * title
         */
        @SerializedName("title")
        private String title;

        @NoArgsConstructor
        @Data
        public static class CourseListDTO {
            /**
             * categoryName
             */
            @SerializedName("categoryName")
            private String categoryName;
            /**
             * coverUrl
             */
            @SerializedName("coverUrl")
            private String coverUrl;
            /**
             * id
             */
            @SerializedName("id")
            private String id;
            /**
             * price
             */
            @SerializedName("price")
            private BigDecimal price;
            /**
             * subtitle
             */
            @SerializedName("subtitle")
            private String subtitle;
            /**
             * title
             */
            @SerializedName("title")
            private String title;
            /**
             * type
             */
            @SerializedName("type")
            private Integer type;
            /**
             * unitCount
             */
            @SerializedName("unitCount")
            private Integer unitCount;
            /**
             * vipDiscount
             */
            @SerializedName("vipDiscount")
            private Integer vipDiscount;
            /**
             * watchCount
             */
            @SerializedName("watchCount")
            private Integer watchCount;
        }
    }
}
