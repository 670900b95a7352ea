/*
 * Holds three integer counts mapped by Gson; Lombok @Data generates the accessors, and JSON keys
 * that are absent leave the fields null.
 */
package com.alnetix.practice.service.entity.message;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UnreadTypeRes {
    @SerializedName("attentionCount")
    private Integer attentionCount;
    @SerializedName("communityCount")
    private Integer communityCount;
    @SerializedName("systemCount")
    private Integer systemCount;
}
