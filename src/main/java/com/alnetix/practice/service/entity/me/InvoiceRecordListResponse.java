/*
 * Maps a JSON reply made of a total and a list of row objects, with Gson binding each field
 * through its SerializedName key. Lombok's Data generates the accessors, equals, hashCode and
 * toString.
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
 * total and rows stay null if the JSON omits them, and rows is not defaulted to an empty list.
 */
@Data
public class InvoiceRecordListResponse {
    /**
     * 总数
     */
    @SerializedName("total")
    private Integer total;
    /**
     * 行列表
     */
    @SerializedName("rows")
    private List<RowsDTO> rows;

    /**
     * 行列表信息
     */
    @NoArgsConstructor
    @ToString
    @EqualsAndHashCode
    @Data
    @Getter
    @Setter
    public static class RowsDTO {
        /**
         * RowsDTO is static nested, so Gson can build each row without an outer instance.
         */
        @SerializedName("id")
        private String id;

        /**
         * status is a boxed Integer, so a missing status stays null instead of 0.
         */
        @SerializedName("status")
        private Integer status;
        /**
         * 商品名称或名字
         */
        @SerializedName("goodsName")
        private String goodsName;
        /**
         * 金额
         */
        @SerializedName("actualPrice")
        private BigDecimal actualPrice;
        /**
         * 提交时间
         */
        @SerializedName("addTime")
        private String addTime;

    }


}
