/*
 * A page of collected books: rows of book details and a total number.
 */
package com.alnetix.practice.service.entity.collect;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BookCollectRes {
    /**
     * Has no initialiser, unlike the lists in the other answers, so a missing rows key leaves null
     * and callers must check for it.
     */
    @SerializedName("rows")
    private List<BookCollectRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        /**
         * Kept as the text the server sends, with no date parsing.
         */
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("author")
        private String author;
        @SerializedName("brief")
        private String brief;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
    }
}
