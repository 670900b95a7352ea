/*
 * Holds one page of the user's orders, read by Gson from a JSON object with a total count and a
 * rows array. Lombok @Data generates the getters, setters, equals and hashCode.
 */
package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class MyOrderListResponse {

    /**
     * Boxed Integer, so a missing "total" key leaves null rather than zero.
     */
    @SerializedName("total")
    private Integer total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    @Data
    public static class RowsDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("orderType")
        private String orderType;
        @SerializedName("goodsName")
        private String goodsName;
        /**
         * BigDecimal keeps prices exact when Gson parses the JSON number.
         */
        @SerializedName("orderPrice")
        private BigDecimal orderPrice;
        @SerializedName("actualPrice")
        private BigDecimal actualPrice;
        @SerializedName("unifyPayId")
        private String unifyPayId;
        @SerializedName("payType")
        private String payType;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("refundStatus")
        private Integer refundStatus;
    }
}
