/*
 * Gson-mapped list result of message rows, each with time, content, id, image URL, integer status
 * and type, title and user id, plus a total count; Lombok @Data generates accessors.
 */
package com.alnetix.practice.service.entity.message;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class MessageListResponse {
    /**
     * Gson builds the object through its no-argument constructor, so a response without a rows key
     * keeps this empty list.
     */
    @SerializedName("rows")
    private List<MessageListResponse.RowsBean> rows = new ArrayList<>();
    @SerializedName("total")
    private int total;

    @Data
    public static class RowsBean {
        @SerializedName("addTime")
        private String addTime;
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private String id;
        @SerializedName("imgUrl")
        private String imgUrl;
        @SerializedName("status")
        private int status;
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private int type;
        @SerializedName("userId")
        private String userId;
    }
}
