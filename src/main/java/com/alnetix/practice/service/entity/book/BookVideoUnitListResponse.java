/*
 * Gson-mapped entry for one video unit in a list, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.book;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BookVideoUnitListResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("videoDuration")
    private Integer videoDuration;

    @SerializedName("coverUrl")
    private String coverUrl;

    /**
     * Held as a String rather than a number, so any arithmetic on it must parse it first.
     */
    @SerializedName("playRatio")
    private String playRatio;

    @SerializedName("lastUnitSecond")
    private Integer lastUnitSecond;
}
