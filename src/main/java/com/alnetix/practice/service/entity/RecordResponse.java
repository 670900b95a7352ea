/*
 * Gson-decoded playback progress and whether answering questions is allowed.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * playRatio stays text such as "0.55", and isMayAnswer is a primitive, so a missing key gives 0.
 */
@Data
public class RecordResponse {
    /**
    * 最后单元的播放秒数
    */
    @SerializedName("lastUnitSecond")
    private Integer lastUnitSecond;
    /**
    * 播放进度的比率 eg: 0.55
    */
    @SerializedName("playRatio")
    private String playRatio;
    /**
    * 是否允许做题
    */
    @SerializedName("isMayAnswer")
    private int isMayAnswer;
}
