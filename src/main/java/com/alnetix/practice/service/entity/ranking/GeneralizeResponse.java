/*
 * Gson fills this from the generalize reply: four float ratios plus a nested object keyed 1 to 5
 * with string values. Lombok's @Data writes the accessors for both classes.
 */
package com.alnetix.practice.service.entity.ranking;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class GeneralizeResponse {
    @SerializedName("flatRatio")
    private float flatRatio;
    @SerializedName("gradeRatio")
    private GradeRatioBean gradeRatio;
    @SerializedName("lossRatio")
    private float lossRatio;
    @SerializedName("profitRatio")
    private float profitRatio;
    @SerializedName("userRate")
    private float userRate;

    @Data
    public static class GradeRatioBean {
        @SerializedName("1")
        private String _$1;
        @SerializedName("2")
        private String _$2;
        @SerializedName("3")
        private String _$3;
        @SerializedName("4")
        private String _$4;
        @SerializedName("5")
        private String _$5;
    }
}
