/*
 * One rechargeList entry, bound by Gson with Lombok accessors; actualPrice stays text, asset
 * parses as a double, and select is false when absent.
 */
package com.alnetix.practice.service.entity.recharge;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RechargeListResponse {
    @SerializedName("actualPrice")
    private String actualPrice;
    @SerializedName("asset")
    private double asset;
    @SerializedName("id")
    private String id;
    @SerializedName("select")
    private boolean select;
}
