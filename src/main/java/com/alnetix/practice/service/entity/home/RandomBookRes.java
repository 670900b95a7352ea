/*
 * Gson-mapped book summary with author, cover URL, id and title, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RandomBookRes {
    @SerializedName("author")
    private String author;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
}
