/*
 * Carries a user's account summary of growth count, total asset, win and flat account counts and
 * cumulative net value as a serializable bean with plain getters and setters and no other logic.
 */
package com.alnetix.practice.service.entity.uase;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 交易管理响应类
 */
public class UserInfoResponse implements Serializable {
    /**
     * The int fields default to 0 when never set, while asset and maxCumulativeNetValue stay null.
     */
    private int growth;//交易统计
    private BigDecimal asset;//总资产
    /**
     * A primitive here, unlike the boxed winAccountCount in UserGameDataResponse, so its getter
     * needs no null check.
     */
    private int winAccountCount; //盈利账号
    private int flatAccountCount; //打平账号
    private BigDecimal maxCumulativeNetValue;

    public int getGrowth() {
        return growth;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public BigDecimal getAsset() {
        return asset;
    }

    public void setAsset(BigDecimal asset) {
        this.asset = asset;
    }

    public int getWinAccountCount() {
        return winAccountCount;
    }

    public void setWinAccountCount(int winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public int getFlatAccountCount() {
        return flatAccountCount;
    }

    public void setFlatAccountCount(int flatAccountCount) {
        this.flatAccountCount = flatAccountCount;
    }

    public BigDecimal getMaxCumulativeNetValue() {
        return maxCumulativeNetValue;
    }

    public void setMaxCumulativeNetValue(BigDecimal maxCumulativeNetValue) {
        this.maxCumulativeNetValue = maxCumulativeNetValue;
    }
}
