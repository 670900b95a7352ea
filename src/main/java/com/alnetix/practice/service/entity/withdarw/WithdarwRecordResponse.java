/*
 * Gson-mapped model of a paged withdrawal record list: a list of row entries plus a total count,
 * with Lombok generating accessors.
 */
package com.alnetix.practice.service.entity.withdarw;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class WithdarwRecordResponse {
    @SerializedName("rows")
    private List<RowsDTO> rows;
    @SerializedName("total")
    private Integer total;

    @NoArgsConstructor
    @Data
    public static class RowsDTO {
        @SerializedName("actualAmount")
        private BigDecimal actualAmount;
        /**
         * Times are kept as raw strings, so any parsing or formatting is up to the caller.
         */
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("handleTime")
        private String handleTime;
        @SerializedName("amount")
        private BigDecimal amount;
        @SerializedName("id")
        private Integer id;
        @SerializedName("serviceCost")
        private BigDecimal serviceCost;
        @SerializedName("statusText")
        private String statusText;
        @SerializedName("unifyPayId")
        private String unifyPayId;
    }
}
