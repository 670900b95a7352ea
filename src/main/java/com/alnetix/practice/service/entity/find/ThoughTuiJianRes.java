/*
 * Holds a page of posts for Gson: total plus rows, each with author id, nickname, avatar and
 * vipType, time, content, comment and like counts, isLike, optionDelete, recommendStatus and a
 * nested BookBean. Like FriendThinkListRes it is Serializable at every level; its rows add
 * optionDelete, vipType and recommendStatus and have no isOpen.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ThoughTuiJianRes implements Serializable {
    @SerializedName("rows")
    private List<ThoughTuiJianRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean implements Serializable {
        @SerializedName("addTime")
        private String addTime;
        /**
         * Null when absent; BookBean must stay Serializable or Java serialization of a row fails.
         */
        @SerializedName("book")
        private ThoughTuiJianRes.RowsBean.BookBean book;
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
        @SerializedName("likeCount")
        private int likeCount;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("optionDelete")
        private int optionDelete;
        @SerializedName("userId")
        private String userId;
        @SerializedName("vipType")
        private int vipType;
        /**
         * Reads as 0 when the key is missing, so 0 and absent look the same.
         */
        @SerializedName("recommendStatus")
        private int recommendStatus;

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
