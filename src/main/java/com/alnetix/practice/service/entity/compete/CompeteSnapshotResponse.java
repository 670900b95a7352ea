/*
 * Holds a residualAssets figure and an ordered list of per-entry records, each with an amount,
 * three int codes and its own residualAssets. It only stores values and computes nothing, so any
 * link between the top-level figure and the entries is up to whoever fills it.
 */
package com.alnetix.practice.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompeteSnapshotResponse implements Serializable {

    private double residualAssets;
    /**
     * Starts as an empty list, so the getter is non-null unless the setter is given null. The
     * getter hands out the live list, so adding to it changes this response.
     */
    private List<UmsEverydayLogListBean> umsEverydayLogList = new ArrayList<>();

    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    public List<UmsEverydayLogListBean> getUmsEverydayLogList() {
        return umsEverydayLogList;
    }

    public void setUmsEverydayLogList(List<UmsEverydayLogListBean> umsEverydayLogList) {
        this.umsEverydayLogList = umsEverydayLogList;
    }

    /**
     * Implements Serializable so the list's elements can be written by Java serialization. It has
     * no constructor, so every field starts at zero.
     */
    public static class UmsEverydayLogListBean implements Serializable {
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
