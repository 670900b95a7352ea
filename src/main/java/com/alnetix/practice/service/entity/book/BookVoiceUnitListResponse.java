/*
 * Gson-mapped entry for one audio unit in a list, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.book;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BookVoiceUnitListResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("audioDuration")
    private Integer audioDuration;

    /**
     * Boxed Integer, so it is null when the key is absent.
     */
    @SerializedName("freePreview")
    private Integer freePreview;
}
