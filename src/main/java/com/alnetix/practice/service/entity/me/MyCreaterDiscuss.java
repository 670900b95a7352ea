/*
 * Gson-mapped list result of posts, each with time, text, author nickname and face URL, id, and
 * like and comment figures, plus a total count. The int fields, including isLike and likeCount,
 * read 0 when their keys are missing; Lombok @Data supplies accessors.
 */
package com.alnetix.practice.service.entity.me;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MyCreaterDiscuss {
    @SerializedName("rows")
    private List<MyCreaterDiscuss.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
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
    }
}
