/*
 * Gson binds the orderReturnList reply: a list of returned-order rows, each carrying a nested
 * object of four int options. Lombok's @Data writes the accessors at all three levels.
 */
package com.alnetix.practice.service.entity.returns;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class OrderReturnListResponse {
    @SerializedName("rows")
    private List<OrderReturnListResponse.RowsBean> rows = new java.util.ArrayList<>();

    @Data
    public static class RowsBean {
        @SerializedName("actualPrice")
        private String actualPrice;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("orderSn")
        private String orderSn;
        @SerializedName("picUrl")
        private String picUrl;
        @SerializedName("price")
        private String price;
        /**
         * Null when the key is absent, so read its ints only after a null check.
         */
        @SerializedName("returnHandleOption")
        private ReturnHandleOptionBean returnHandleOption;
        @SerializedName("returnNumber")
        private String returnNumber;
        @SerializedName("shipChannel")
        private String shipChannel;
        @SerializedName("shipSn")
        private String shipSn;
        @SerializedName("specification")
        private String specification;
        @SerializedName("statusText")
        private String statusText;

        /**
         * Each int becomes 0 when its key is missing, which cannot be told apart from an explicit
         * 0 in the reply.
         */
        @Data
        public static class ReturnHandleOptionBean {
            @SerializedName("express")
            private int express;
            @SerializedName("logistics")
            private int logistics;
            @SerializedName("refundCancel")
            private int refundCancel;
            @SerializedName("returnsCancel")
            private int returnsCancel;
        }
    }
}
