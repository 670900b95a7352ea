/*
 * Maps a JSON reply made of a total and a list of course rows, with Gson filling each field from
 * its SerializedName key. Lombok generates the no-argument constructor, accessors, equals,
 * hashCode and toString for both classes.
 */
package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * rows is left null, not empty, when the reply omits it, so callers must check for null before
 * iterating.
 */
@NoArgsConstructor
@ToString
@EqualsAndHashCode
@Data
@Getter
@Setter
public class MyBuyCourseResponse {
    /**
     * 总数
     */
    @SerializedName("total")
    private Integer total;
    /**
     * 行
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * RowsDTO is static, so Gson can create rows without an enclosing MyBuyCourseResponse.
     */
    @NoArgsConstructor
    @ToString
    @EqualsAndHashCode
    @Data
    @Getter
    @Setter
    public static class RowsDTO {

        /**
         * courseId is kept as a String, and no numeric parsing happens in this class.
         */
        @SerializedName("courseId")
        private String courseId;

        /**
         * 课程标题
         */
        @SerializedName("title")
        private String title;

        /**
         * type and vipDiscount are boxed Integers, so absent values arrive as null rather than 0.
         */
        @SerializedName("type")
        private Integer type;

        /**
         * 教师姓名列表
         */
        @SerializedName("teacherNameList")
        private String teacherNameList;

        /**
         * 原价
         */
        @SerializedName("price")
        private BigDecimal price;

        /**
         * vip会员优惠
         */
        @SerializedName("vipDiscount")
        private Integer vipDiscount;

        /**
         * 看过的人数
         */
        @SerializedName("watchCount")
        private Integer watchCount;

        /**
         * 封面url
         */
        @SerializedName("coverUrl")
        private String coverUrl;

        /**
         * 购买价格
         */
        @SerializedName("buyPrice")
        private BigDecimal buyPrice;

        /**
         * 购买时间
         */
        @SerializedName("buyTime")
        private String buyTime;
    }
}
