/*
 * Gson reads a list answer into this Lombok bean: rows carries the entries, and total the count
 * the server reports.
 */
package com.alnetix.practice.service.entity.find;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class HuoDongListRes {
    @SerializedName("rows")
    private List<HuoDongListRes.RowsBean> rows;
    @SerializedName("total")
    private int total;

    /**
     * Each entry keeps every field as a String, addTime included, so no date parsing happens here.
     */
    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("brief")
        private String brief;
        @SerializedName("id")
        private String id;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("title")
        private String title;
    }
}
