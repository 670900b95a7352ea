/*
 * Gson-mapped list result of book rows plus a total count; each RowsBean adds a brief, a category
 * name and a price to author, cover URL, id and title, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class HomeRandomBookResponse {
    @SerializedName("rows")
    private List<HomeRandomBookResponse.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("author")
        private String author;
        @SerializedName("brief")
        private String brief;
        @SerializedName("categoryId1Name")
        private String categoryId1Name;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        /**
         * BigDecimal keeps the JSON number's decimal digits exact, so 9.9 stays 9.9 instead of the
         * nearest double.
         */
        @SerializedName("price")
        private BigDecimal price;
        @SerializedName("title")
        private String title;
    }
}
