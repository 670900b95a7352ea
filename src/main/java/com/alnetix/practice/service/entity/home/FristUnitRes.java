/*
 * Gson target for one unit's JSON object, with id and title as strings and audioDuration,
 * lastUnitSecond and freePreview as Integers. Lombok's @Data supplies the accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class FristUnitRes {

    @SerializedName("id")
    private String id;
    @SerializedName("title")
    private String title;
    @SerializedName("audioDuration")
    private Integer audioDuration;
    /**
     * An Integer here, whereas BookViderPlayResponse holds lastUnitSecond as a Long.
     */
    @SerializedName("lastUnitSecond")
    private Integer lastUnitSecond;
    @SerializedName("freePreview")
    private Integer freePreview;

}
