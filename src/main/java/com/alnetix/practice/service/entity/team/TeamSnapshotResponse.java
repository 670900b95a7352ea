/*
 * Serializable snapshot holding a remaining-assets figure and a list of log entries. Each entry
 * records an answer, a result, a betting result, an amount and its own remaining assets. The
 * sample in the comment below shows an empty list and zero assets, which match the defaults here.
 */
package com.alnetix.practice.service.entity.team;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamSnapshotResponse implements Serializable {

    /**
     * umsTeamLogList : []
     * residualAssets : 0
     */

    private double residualAssets;
    /**
     * Starts as an empty list, so getUmsTeamLogList returns an empty list, not null, when no
     * entries were set.
     */
    private List<UmsTeamLogListBean> umsTeamLogList = new ArrayList<>();


    public double getResidualAssets() {
        return residualAssets;
    }

    public void setResidualAssets(double residualAssets) {
        this.residualAssets = residualAssets;
    }

    public List<UmsTeamLogListBean> getUmsTeamLogList() {
        return umsTeamLogList;
    }

    public void setUmsTeamLogList(List<UmsTeamLogListBean> umsTeamLogList) {
        this.umsTeamLogList = umsTeamLogList;
    }

    /**
     * Static nested and Serializable itself, so entries serialize together with the outer list.
     */
    public static class UmsTeamLogListBean implements Serializable{
        /**
         * answer : 1
         * result : 0
         * amount : 0
         * residualAssets : 0
         * bettingResult : 0
         */

        private double amount;
        private int answer;
        /**
         * Unset int and double fields read as 0, the same as the sample values in the comment
         * above, so a default entry cannot be told apart from one that was set to zero.
         */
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
