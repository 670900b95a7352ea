/*
 * Mutable Serializable holder for a set of statistics, a list of per-entry log records and a list
 * of asset values. Nothing here derives one field from another: counts, totals, ratios, scores and
 * ranking are all written by callers through setters. Unset numbers stay at zero and addTime stays
 * null. Field declarations sit between the accessors, which Java allows, so the full state is
 * every private field in the class wherever it is declared.
 */
package com.alnetix.practice.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCompeteDetailsResponse implements Serializable {

    /**
     * Both lists start empty and are returned and replaced by reference, so a caller that mutates
     * a getter's result mutates this object.
     */
    private List<CompeteLogListBean> competeLogList = new ArrayList<>();
    /**
     * Holds boxed Double values, so it can contain nulls, and unboxing one into a double throws
     * NullPointerException.
     */
    private List<Double> assetList = new ArrayList<>();

    public List<Double> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<Double> assetList) {
        this.assetList = assetList;
    }

    /**
     * surplus and residualAssets are independent fields; setting one does not update the other.
     */
    private double surplus;


    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public double getWinRate() {
        return winRate;
    }

    public void setWinRate(double winRate) {
        this.winRate = winRate;
    }

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    private double winRate;
    private double residualAssets;
    /**
     * Nothing checks that profitCount plus lossCount matches bettingCount, or that winRate agrees
     * with them; each value is stored exactly as set.
     */
    private int bettingCount;
    /**
     * 净值
     */
    private double netValue;
    /**
     * 当前最大回撤
     */
    private double maxRetreat;
    /**
     * 最大净值回撤
     */
    private double maxAssetsRetreat;
    private int profitCount;
    private int lossCount;
    /**
     * 总盈利
     */
    private double totalProfit;
    /**
     * 总亏损
     */
    private double totalLoss;
    /**
     * 盈亏比
     */
    private double profitLoss;
    /**
     * 净值分
     */
    private double netValueScore;
    /**
     * 回撤分
     */
    private double maxRetractScore;
    /**
     * 综合分
     */
    private double totalScore;
    /**
     * 排名
     */
    private int ranking;

    /**
     * Kept as a plain String with no parsing or format check, so its layout is whatever the setter
     * receives.
     */
    private String addTime;


    public int getProfitCount() {
        return profitCount;
    }

    public void setProfitCount(int profitCount) {
        this.profitCount = profitCount;
    }

    public double getNetValue() {
        return netValue;
    }

    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }

    public double getMaxRetreat() {
        return maxRetreat;
    }

    public void setMaxRetreat(double maxRetreat) {
        this.maxRetreat = maxRetreat;
    }

    public double getMaxAssetsRetreat() {
        return maxAssetsRetreat;
    }

    public void setMaxAssetsRetreat(double maxAssetsRetreat) {
        this.maxAssetsRetreat = maxAssetsRetreat;
    }

    public int getLossCount() {
        return lossCount;
    }

    public void setLossCount(int lossCount) {
        this.lossCount = lossCount;
    }

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public double getTotalLoss() {
        return totalLoss;
    }

    public void setTotalLoss(double totalLoss) {
        this.totalLoss = totalLoss;
    }

    public double getProfitLoss() {
        return profitLoss;
    }

    public void setProfitLoss(double profitLoss) {
        this.profitLoss = profitLoss;
    }

    public double getNetValueScore() {
        return netValueScore;
    }

    public void setNetValueScore(double netValueScore) {
        this.netValueScore = netValueScore;
    }

    public double getMaxRetractScore() {
        return maxRetractScore;
    }

    public void setMaxRetractScore(double maxRetractScore) {
        this.maxRetractScore = maxRetractScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public List<CompeteLogListBean> getCompeteLogList() {
        return competeLogList;
    }

    public void setCompeteLogList(List<CompeteLogListBean> competeLogList) {
        this.competeLogList = competeLogList;
    }

    public double getMaxNetValue() {
        return maxNetValue;
    }

    public void setMaxNetValue(double maxNetValue) {
        this.maxNetValue = maxNetValue;
    }

    /**
     * Declared after its accessors. Like the other numbers it is 0.0 until setMaxNetValue is
     * called, so a zero here can mean either unset or a real zero.
     */
    private double maxNetValue;

    /**
     * Has the same five fields as the nested bean in CompeteSnapshotResponse but is a separate
     * type, so moving records between the two means copying each field. It implements Serializable
     * so competeLogList can be written by Java serialization.
     */
    public static class CompeteLogListBean implements Serializable {
        private double amount;
        private int answer;
        private int bettingResult;
        private double residualAssets;
        private int result;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getBettingResult() {
            return bettingResult;
        }

        public void setBettingResult(int bettingResult) {
            this.bettingResult = bettingResult;
        }

        public int getAnswer() {
            return answer;
        }

        public void setAnswer(int answer) {
            this.answer = answer;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public double getResidualAssets() {
            return residualAssets;
        }

        public void setResidualAssets(double residualAssets) {
            this.residualAssets = residualAssets;
        }
    }
}
