/*
 * One rule text with its ruleType number, as Gson reads them from the answer.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HomeRoleListResponse {
    @SerializedName("content")
    private String content;
    @SerializedName("ruleType")
    private int ruleType;
}
