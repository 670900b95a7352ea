/*
 * Gson target for one video list entry, reading id, title, categoryName, watchCount, isVip and
 * coverUrl by their JSON keys. Lombok's @Data supplies the accessors and equality.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HoemVideoPlayListResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("watchCount")
    private Integer watchCount;
    @SerializedName("isVip")
    private Integer isVip;
    @SerializedName("coverUrl")
    private String coverUrl;

}
