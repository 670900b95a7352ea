/*
 * Serializable result holder carrying a total profit as a double, a betting count and three lists
 * of per-month integers, read and written only through its plain getters and setters.
 */
package com.alnetix.practice.service.entity.appraisl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppraislResponse implements Serializable {

    private double totalProfit;

    private int bettingCount;

    /**
     * Each of the three lists starts as an empty ArrayList, so a new instance can be read or
     * appended to without a null check until a setter replaces it.
     */
    private List<Integer> monthBettingMonthList = new ArrayList<>();

    private List<Integer> monthProfitList = new ArrayList<>();

    private List<Integer> monthLossList = new ArrayList<>();

    public double getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(double totalProfit) {
        this.totalProfit = totalProfit;
    }

    public int getBettingCount() {
        return bettingCount;
    }

    public void setBettingCount(int bettingCount) {
        this.bettingCount = bettingCount;
    }

    public List<Integer> getMonthBettingMonthList() {
        // Returns the stored list itself, so adding to or removing from the returned list changes
        // this object's state.
        return monthBettingMonthList;
    }

    public void setMonthBettingMonthList(List<Integer> monthBettingMonthList) {
        // Stores the given reference as is, so a null argument replaces the empty default with
        // null.
        this.monthBettingMonthList = monthBettingMonthList;
    }

    public List<Integer> getMonthProfitList() {
        return monthProfitList;
    }

    public void setMonthProfitList(List<Integer> monthProfitList) {
        this.monthProfitList = monthProfitList;
    }

    public List<Integer> getMonthLossList() {
        return monthLossList;
    }

    public void setMonthLossList(List<Integer> monthLossList) {
        this.monthLossList = monthLossList;
    }
}
