/*
 * Models a drill snapshot for Gson: game count, start, type and residual assets as ints, a
 * cumulative net value as text, and a log list whose entries hold an answer, a result and a
 * residualAssets amount.
 */
package com.alnetix.practice.service.entity.drill;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class DrillSnapshotResponse {
    @SerializedName("gameCount")
    private int gameCount;
    @SerializedName("laterCumulativeNetValue")
    private String laterCumulativeNetValue;
    /**
     * This residualAssets is int while each log entry's is double, so a fractional JSON value such
     * as 12.5 parses only inside the log; here Gson rejects it.
     */
    @SerializedName("residualAssets")
    private int residualAssets;
    @SerializedName("start")
    private int start;
    @SerializedName("type")
    private int type;
    @SerializedName("umsEverydayLogList")
    private List<UmsEverydayLogListBean> umsEverydayLogList;

    @Data
    public static class UmsEverydayLogListBean {
        @SerializedName("answer")
        private int answer;
        @SerializedName("residualAssets")
        private double residualAssets;
        @SerializedName("result")
        private int result;
    }
}
