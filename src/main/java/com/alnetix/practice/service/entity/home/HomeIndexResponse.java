/*
 * Gson-mapped entry carrying content, id, a second id in otherId, a title and an integer type,
 * with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HomeIndexResponse {
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private String id;
    @SerializedName("otherId")
    private String otherId;
    @SerializedName("title")
    private String title;
    /**
     * Primitive int, so a missing type key reads as 0.
     */
    @SerializedName("type")
    private int type;
}
