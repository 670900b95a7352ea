/*
 * Gson reads a list of books into this Lombok bean: each row is a book id, cover address and
 * title, and total is the server's count.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class RecentBookListRes {
    @SerializedName("rows")
    private List<RecentBookListRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("bookId")
        private String bookId;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("title")
        private String title;
    }
}
