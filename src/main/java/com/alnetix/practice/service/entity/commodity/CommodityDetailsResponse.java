/*
 * One commodity with its products. Each product has its own id, specification and price next to
 * the commodity's own price.
 */
package com.alnetix.practice.service.entity.commodity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CommodityDetailsResponse {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("brief")
    private String brief;
    @SerializedName("picUrl")
    private String picUrl;
    /**
     * A String, so it is shown as sent; arithmetic needs parsing first.
     */
    @SerializedName("price")
    private String price;
    /**
     * A missing productList key leaves this empty list, so a commodity without products iterates
     * zero times.
     */
    @SerializedName("productList")
    private List<ProductListBean> productList = new ArrayList<>();

    /**
     * One product of the commodity. Its Long id is boxed, so a missing id reads as null.
     */
    @Data
    public static class ProductListBean {
        @SerializedName("id")
        private Long id;
        @SerializedName("specification")
        private String specification;
        @SerializedName("price")
        private String price;
    }
}
