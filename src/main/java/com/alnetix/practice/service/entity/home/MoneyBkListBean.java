/*
 * Gson-mapped list result of rows, each a cover URL, id and title, plus a total count; Lombok
 * @Data generates accessors on both classes.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MoneyBkListBean {
    @SerializedName("rows")
    private List<MoneyBkListBean.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
    }
}
