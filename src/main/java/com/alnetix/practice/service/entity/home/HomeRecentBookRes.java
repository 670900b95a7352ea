/*
 * Gson-mapped book record with author, brief, cover URL, id and title, plus a separate adId
 * string; Lombok @Data generates accessors and equality.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HomeRecentBookRes {
    @SerializedName("adId")
    private String adId;
    @SerializedName("author")
    private String author;
    @SerializedName("brief")
    private String brief;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
}
