/*
 * Serializable team result holding performance figures as doubles: drawdown rate, return rate,
 * current and peak net value, maximum drawdown, win rate and cumulative profit or loss. It also
 * holds a history of asset values. Nothing is computed here; each figure arrives through its
 * setter, so the class does not check, for example, that netValue stays at or below maxNetValue.
 */
package com.alnetix.practice.service.entity.team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamResultResponse implements Serializable {

    /**
     * 最大回撤率
     */
    private double maxAssetsRetreat;
    /**
     * 收益率
     */
    private double surplus;
    /**
     * 当前净值
     */
    private double netValue;
    /**
     * 最大净值
     */
    private double maxNetValue;
    /**
     * 最大回撤
     */
    private double maxRetreat;
    /**
     * 胜率
     */
    private double winRate;
    /**
     * 累计盈亏
     */
    private double profitLoss;
    /**
     * 历史资产
     */
    private List<Double> assetList = new ArrayList<>();


    public double getMaxAssetsRetreat() {
        return maxAssetsRetreat;
    }

    /**
     * Primitive doubles read as 0.0 when never set, so an unset figure cannot be told apart from a
     * real zero.
     */
    public void setMaxAssetsRetreat(double maxAssetsRetreat) {
        this.maxAssetsRetreat = maxAssetsRetreat;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getMaxNetValue() {
        return maxNetValue;
    }

    public void setMaxNetValue(double maxNetValue) {
        this.maxNetValue = maxNetValue;
    }

    public double getMaxRetreat() {
        return maxRetreat;
    }

    public void setMaxRetreat(double maxRetreat) {
        this.maxRetreat = maxRetreat;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    /**
     * Returns the history list itself, so callers that add points change this object. It defaults
     * to an empty list, so it is safe to loop over with no null check unless setAssetList was
     * given null.
     */
    public List<Double> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Double> assetList) {
        this.assetList = assetList;
    }
}
