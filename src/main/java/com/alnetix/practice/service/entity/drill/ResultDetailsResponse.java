/*
 * Summarises a drill result for Gson: title, win rate, profit or loss rate, surplus and maximum
 * net value and retreat figures as strings, plus assetList and resultList.
 */
package com.alnetix.practice.service.entity.drill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ResultDetailsResponse {
    /**
     * Only the two lists carry numbers; the rate and maximum fields arrive as preformatted strings
     * and need parsing before arithmetic.
     */
    @SerializedName("assetList")
    private List<Double> assetList;
    @SerializedName("maxAssetsRetreat")
    private String maxAssetsRetreat;
    @SerializedName("maxNetValue")
    private String maxNetValue;
    @SerializedName("maxRetreat")
    private String maxRetreat;
    @SerializedName("profitLossRate")
    private String profitLossRate;
    @SerializedName("resultList")
    private List<Integer> resultList;
    @SerializedName("surplus")
    private String surplus;
    @SerializedName("title")
    private String title;
    @SerializedName("winRate")
    private String winRate;
}
