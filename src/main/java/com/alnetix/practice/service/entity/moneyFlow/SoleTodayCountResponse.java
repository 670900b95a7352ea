/*
 * Gson maps two Integer counts, alreadyCount and limitCount; each stays null when its JSON key is
 * absent.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SoleTodayCountResponse {

    @SerializedName("alreadyCount")
    private Integer alreadyCount;

    @SerializedName("limitCount")
    private Integer limitCount;
}
