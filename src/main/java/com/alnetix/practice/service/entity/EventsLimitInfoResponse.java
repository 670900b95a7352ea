/*
 * Holds two description strings that Gson reads from the JSON keys refundDepict1 and
 * refundDepict2; Lombok supplies the accessors.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * <p>
 * 赛事限制模块
 * </p>
 *
 */
@Data
public class EventsLimitInfoResponse {
    @SerializedName("refundDepict1")
    private String refundDepict1;  // 描述1
    @SerializedName("refundDepict2")
    private String refundDepict2;  // 描述2
}
