/*
 * Holds a user's simulated-trading statistics and their rankings as a serializable value object
 * that callers fill through setters and read through getters. The only logic is in the win-account
 * count, which is stored boxed and read back as 0 when null. Amounts and rates are BigDecimal and
 * stay null until set, counts default to 0 and rankings to 0.0. Nothing checks ranges or links one
 * field to another, so callers must set each value themselves.
 */
package com.alnetix.practice.service.entity.uase;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserGameDataResponse implements Serializable {
    private int bettingCount; //虚拟投注次数
    /**
     * These five BigDecimal fields have no access modifier, so classes in this package can read
     * and write them directly, bypassing the setters.
     */
    BigDecimal profitLossRate;//累计模拟盈亏(已实现+未实现)
    BigDecimal failRate; //对冲割肉率
    BigDecimal winRate; //对冲止盈率
    BigDecimal profitSum;//累计已实现盈亏
    BigDecimal maxCumulativeNetValue; //累计净值

    /**
     * Ranking fields are doubles that read as 0.0 until set, so a real zero cannot be told apart
     * from a ranking that was never filled in.
     */
    private double totalProfitRanking;//累计盈利排名
    private double maxCumulativeNetValueRanking;//累计净值排名
    private int flatAccountCount;//打平账户
    private double bettingCountRanking;//累计投注排名
    private double profitLossRateRanking;//累计模拟收益率
    private double failRateRanking;//对冲让步率
    private double winRateRanking;//对冲止盈率排名
    private double winAccountRanking;

    public double getFailRateRanking() {
        return failRateRanking;
    }

    /**
     * Returns null until the setter runs, as does every BigDecimal getter in this class.
     */
    public BigDecimal getMaxCumulativeNetValue() {
        return maxCumulativeNetValue;
    }

    public void setMaxCumulativeNetValue(BigDecimal maxCumulativeNetValue) {
        this.maxCumulativeNetValue = maxCumulativeNetValue;
    }

    public BigDecimal getProfitLossRate() {
        return profitLossRate;
    }

    public void setProfitLossRate(BigDecimal profitLossRate) {
        this.profitLossRate = profitLossRate;
    }

    public BigDecimal getFailRate() {
        return failRate;
    }

    public void setFailRate(BigDecimal failRate) {
        this.failRate = failRate;
    }

    public BigDecimal getWinRate() {
        return winRate;
    }

    public void setWinRate(BigDecimal winRate) {
        this.winRate = winRate;
    }

    public BigDecimal getProfitSum() {
        return profitSum;
    }

    public void setProfitSum(BigDecimal profitSum) {
        this.profitSum = profitSum;
    }

    /**
     * Boxed so it can hold null when never set or set to null, unlike flatAccountCount, which is a
     * primitive and always has a value.
     */
    Integer winAccountCount;

    /**
     * Overloaded with the int setter below: a null or Integer argument selects this one, a
     * primitive int selects the other, and both write the same field.
     */
    public void setWinAccountCount(Integer winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public void setFailRateRanking(double failRateRanking) {
        this.failRateRanking = failRateRanking;
    }

    /**
     * Null-checks before unboxing, so a field never set or set to null yields 0 instead of a
     * NullPointerException, while a stored 5 yields 5.
     */
    public int getWinAccountCount() {
        return winAccountCount == null ? 0 : winAccountCount;
    }

    /**
     * The int is autoboxed into the Integer field, so after this call the field is never null.
     */
    public void setWinAccountCount(int winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public double getProfitLossRateRanking() {
        return profitLossRateRanking;
    }

    public void setProfitLossRateRanking(double profitLossRateRanking) {
        this.profitLossRateRanking = profitLossRateRanking;
    }

    public double getWinRateRanking() {
        return winRateRanking;
    }

    public void setWinRateRanking(double winRateRanking) {
        this.winRateRanking = winRateRanking;
    }

    public double getWinAccountRanking() {
        return winAccountRanking;
    }

    public void setWinAccountRanking(double winAccountRanking) {
        this.winAccountRanking = winAccountRanking;
    }

    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    public double getTotalProfitRanking() {
        return totalProfitRanking;
    }

    public void setTotalProfitRanking(double totalProfitRanking) {
        this.totalProfitRanking = totalProfitRanking;
    }

    public double getMaxCumulativeNetValueRanking() {
        return maxCumulativeNetValueRanking;
    }

    public void setMaxCumulativeNetValueRanking(double maxCumulativeNetValueRanking) {
        this.maxCumulativeNetValueRanking = maxCumulativeNetValueRanking;
    }

    public int getFlatAccountCount() {
        return flatAccountCount;
    }

    public void setFlatAccountCount(int flatAccountCount) {
        this.flatAccountCount = flatAccountCount;
    }

    public double getBettingCountRanking() {
        return bettingCountRanking;
    }

    public void setBettingCountRanking(double bettingCountRanking) {
        this.bettingCountRanking = bettingCountRanking;
    }
}
