/*
 * A cart answer split into two lists: items that can still be bought and items that are no longer
 * valid. Both start as empty lists, so a missing key leaves an empty list rather than null.
 */
package com.alnetix.practice.service.entity.cart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CartListResponse {
    @SerializedName("cartList")
    private List<CartListBean> cartList = new ArrayList<>();
    @SerializedName("invalidCartVoList")
    private List<InvalidCartVoListBean> invalidCartVoList = new ArrayList<>();

    @Data
    public static class CartListBean {
        /**
         * Boxed Long, so a row without id reads as null, and unboxing it then throws.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;
        /**
         * A boxed Integer here, but a String in InvalidCartVoListBean, so code shared by both
         * lists cannot read the count the same way.
         */
        @SerializedName("number")
        private Integer number;
        @SerializedName("picUrl")
        private String picUrl;
        /**
         * Kept as the server's text, so no value changes from floating-point rounding unless the
         * caller parses it.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("specification")
        private String specification;
    }

    /**
     * Has no id field, so an invalid row cannot be told apart by id.
     */
    @Data
    public static class InvalidCartVoListBean {
        @SerializedName("name")
        private String name;
        @SerializedName("number")
        private String number;
        @SerializedName("picUrl")
        private String picUrl;
        @SerializedName("price")
        private String price;
        @SerializedName("specification")
        private String specification;
    }
}
