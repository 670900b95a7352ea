/*
 * Gson-mapped title and content pair, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MoneyBkDetails {
    @SerializedName("content")
    private String content;
    @SerializedName("title")
    private String title;
}
