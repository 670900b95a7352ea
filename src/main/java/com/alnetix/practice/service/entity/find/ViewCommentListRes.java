/*
 * Holds a page of comments for Gson: total plus rows whose fields match BkCommentListRes rows
 * exactly, but as an unrelated type.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ViewCommentListRes {
    @SerializedName("rows")
    private List<ViewCommentListRes.RowsBean> rows;
    /**
     * Read separately and not checked against rows.size().
     */
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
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
        /**
         * Primitive int, so a comment without replyCount reads as 0.
         */
        @SerializedName("replyCount")
        private int replyCount;
    }
}
