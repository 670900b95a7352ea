/*
 * Maps a course list from JSON: a rows array of course entries plus a total count, with Lombok
 * generating accessors for both classes.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class CourseListResponse {

    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * Integer rather than int, so an absent total stays null instead of becoming zero.
     */
    @SerializedName("total")
    private Integer total;

    @Data
    public static class RowsDTO {

        @SerializedName("categoryName")
        private String categoryName;

        @SerializedName("coverUrl")
        private String coverUrl;

        @SerializedName("id")
        private String id;

        /**
         * BigDecimal keeps the decimal price exact, unlike double.
         */
        @SerializedName("price")
        private BigDecimal price;

        @SerializedName("subtitle")
        private String subtitle;

        @SerializedName("title")
        private String title;

        @SerializedName("type")
        private Integer type;

        @SerializedName("unitCount")
        private Integer unitCount;

        @SerializedName("vipDiscount")
        private Integer vipDiscount;

        @SerializedName("watchCount")
        private Integer watchCount;
    }
}
