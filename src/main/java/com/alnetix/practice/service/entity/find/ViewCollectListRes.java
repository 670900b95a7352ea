/*
 * Holds a page of items for Gson: total plus rows, each with id, content, image URL, comment and
 * like counts, isLike and a nested BookBean.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ViewCollectListRes {
    @SerializedName("rows")
    private List<ViewCollectListRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        /**
         * Null when the row's JSON has no book object.
         */
        @SerializedName("book")
        private ViewCollectListRes.RowsBean.BookBean book;
        @SerializedName("commentCount")
        private int commentCount;
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private String id;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("isLike")
        private int isLike;
        @SerializedName("likeCount")
        private int likeCount;

        /**
         * This BookBean has no id field, so Gson skips any id sent inside the book object; the
         * other BookBean types here keep it.
         */
        @Data
        public static class BookBean {
            @SerializedName("author")
            private String author;
            @SerializedName("brief")
            private String brief;
            @SerializedName("coverUrl")
            private String coverUrl;
            @SerializedName("title")
            private String title;
        }
    }
}
