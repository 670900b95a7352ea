/*
 * Holds a single content string for Gson, null when the key is absent.
 */
package com.alnetix.practice.service.entity.haibao;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WenAnListRes {
    @SerializedName("content")
    private String content;
}
