/*
 * Gson-mapped unit chapter record whose accessors, equals, hashCode and toString come from Lombok
 * @Data.
 */
package com.alnetix.practice.service.entity.book;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BookFirstVideoUnitResponse {

    /**
     * 专栏单元章节id
     */
    @SerializedName("id")
    private String id;

    /**
     * 专栏单元章节标题
     */
    @SerializedName("title")
    private String title;

    /**
     * 视频时长
     */
    @SerializedName("videoDuration")
    private Integer videoDuration;

    /**
     * Boxed Integer, so it stays null when the JSON omits this key.
     */
    @SerializedName("lastUnitSecond")
    private Integer lastUnitSecond;

    /**
     * 封面图
     */
    @SerializedName("coverUrl")
    private String coverUrl;
}
