/*
 * Holds a single post for Gson with the same author, content, counter, flag and BookBean fields as
 * a ThoughTuiJianRes row except commentCount and vipType; unlike that class it is not
 * Serializable.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class TuiJianHeadRes {
    @SerializedName("addTime")
    private String addTime;
    /**
     * Null when the JSON has no book object.
     */
    @SerializedName("book")
    private TuiJianHeadRes.BookBean book;
    @SerializedName("content")
    private String content;
    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("isLike")
    private int isLike;
    @SerializedName("likeCount")
    private int likeCount;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("optionDelete")
    private int optionDelete;
    @SerializedName("recommendStatus")
    private int recommendStatus;
    @SerializedName("userId")
    private String userId;

    /**
     * A separate type from the BookBean classes in the list models, so moving data between them
     * means copying field by field.
     */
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
