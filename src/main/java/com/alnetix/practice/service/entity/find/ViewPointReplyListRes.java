/*
 * Holds a page of replies for Gson: total plus rows naming sender by fromNickname and fromFaceUrl
 * and recipient by toNickname, with time, content, id, optionDelete and an int type; the fields
 * match BkCommentReplayList rows.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ViewPointReplyListRes {
    @SerializedName("rows")
    private List<ViewPointReplyListRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("content")
        private String content;
        @SerializedName("fromFaceUrl")
        private String fromFaceUrl;
        @SerializedName("fromNickname")
        private String fromNickname;
        @SerializedName("id")
        private String id;
        @SerializedName("optionDelete")
        private int optionDelete;
        @SerializedName("toNickname")
        private String toNickname;
        /**
         * Primitive int, so an absent type reads as 0.
         */
        @SerializedName("type")
        private int type;
    }
}
