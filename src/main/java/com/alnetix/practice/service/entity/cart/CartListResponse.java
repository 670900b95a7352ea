package com.alnetix.practice.service.entity.cart;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CartListResponse {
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
