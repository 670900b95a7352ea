/*
 * Carries one item's details for Gson: id, time, content, image URL, like count, isLike and
 * isCollect flags, and a nested BookBean with id, title, author, brief and cover URL.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ViewPointDetailRes {
    @SerializedName("addTime")
    private String addTime;
    /**
     * Null when the JSON has no book object.
     */
    @SerializedName("book")
    private ViewPointDetailRes.BookBean book;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    @SerializedName("imgUrl")
    private String imgUrl;
    /**
     * isCollect and isLike are ints that read as 0 when missing.
     */
    @SerializedName("isCollect")
    private int isCollect;
    @SerializedName("isLike")
    private int isLike;
    @SerializedName("likeCount")
    private int likeCount;

    @Data
    public static class BookBean {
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
