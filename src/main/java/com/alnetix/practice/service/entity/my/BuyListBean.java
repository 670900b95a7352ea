/*
 * Gson-mapped list of rows, each holding an id, title, author, cover URL, price and add time, all
 * as strings. Lombok @Data generates getters, setters, equals, hashCode and toString for both
 * classes.
 */
package com.alnetix.practice.service.entity.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BuyListBean {
    @SerializedName("rows")
    private List<BuyListBean.RowsBean> rows;

    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("author")
        private String author;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        /**
         * price is a String, so it must be parsed before any arithmetic.
         */
        @SerializedName("price")
        private String price;
        @SerializedName("title")
        private String title;
    }
}
