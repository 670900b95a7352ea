/*
 * Holds a page of posts for Gson: total plus rows, each post with author id, nickname and avatar,
 * time, content, comment and like counts, isLike and isOpen flags and a nested BookBean. Every
 * level implements Serializable, so the whole tree can go through Java serialization as long as
 * each nested type keeps doing so; a non-serializable field would make writing fail with
 * NotSerializableException.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FriendThinkListRes implements Serializable {
    @SerializedName("rows")
    private List<FriendThinkListRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean implements Serializable {
        @SerializedName("addTime")
        private String addTime;
        /**
         * Null when the post's JSON has no book object.
         */
        @SerializedName("book")
        private FriendThinkListRes.RowsBean.BookBean book;
        @SerializedName("commentCount")
        private int commentCount;
        @SerializedName("content")
        private String content;
        @SerializedName("faceUrl")
        private String faceUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("isLike")
        private int isLike;
        /**
         * Primitive int like isLike, so an absent key reads as 0.
         */
        @SerializedName("isOpen")
        private int isOpen;
        @SerializedName("likeCount")
        private int likeCount;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("userId")
        private String userId;

        @Data
        public static class BookBean implements Serializable {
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
}
