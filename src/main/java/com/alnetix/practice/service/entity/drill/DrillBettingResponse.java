/*
 * Holds a drill outcome as one flat Gson object: account and game text, finish markers, grade,
 * growth, comment, id, count and result, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.drill;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class DrillBettingResponse {
    @SerializedName("accountCommon")
    private String accountCommon;
    /**
     * accountFinish, gameFinish and grade are Integer and stay null when the JSON omits them,
     * while count and result are int and read as 0.
     */
    @SerializedName("accountFinish")
    private Integer accountFinish;
    @SerializedName("comment")
    private String comment;
    @SerializedName("count")
    private int count;
    @SerializedName("gameCommon")
    private String gameCommon;
    @SerializedName("gameFinish")
    private Integer gameFinish;
    @SerializedName("grade")
    private Integer grade;
    @SerializedName("growth")
    private String growth;
    @SerializedName("id")
    private String id;
    @SerializedName("result")
    private int result;
}
