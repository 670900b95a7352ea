/*
 * Gson-mapped named group of books: name labels the group and bookList holds entries with author,
 * cover URL, id and title, all with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ListenBookRecommendRes {
    @SerializedName("bookList")
    private List<ListenBookRecommendRes.BookListBean> bookList;
    @SerializedName("name")
    private String name;

    @Data
    public static class BookListBean {
        @SerializedName("author")
        private String author;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
    }
}
