/*
 * Holds a page of items for Gson as total plus rows; its rows have the same fields as
 * BaiKeCollectListRes rows but are a separate type.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class BkListBean {
    @SerializedName("rows")
    private List<RowsBean> rows;
    /**
     * Read on its own and not compared with rows.size().
     */
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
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
        @SerializedName("title")
        private String title;
    }
}
