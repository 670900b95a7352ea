/*
 * Holds one page of career summaries: total is a separate count, and rows holds RowsBean entries,
 * each a flat set of fields with plain getters and setters. rows starts as an empty ArrayList, so
 * a fresh instance can be iterated or appended to without a null check, but setRows replaces it
 * with whatever reference is passed, null included. Nothing here derives total from rows or keeps
 * the two in step.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameCareerListResponse implements Serializable {

    /**
     * Set on its own, so it can differ from rows.size(); for example, total 25 with 10 rows is a
     * valid state for this object.
     */
    private int total;
    /**
     * Created eagerly, so getRows() returns an empty list rather than null until setRows is
     * called.
     */
    private List<RowsBean> rows=new ArrayList<>();

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the live list, so adding to it changes this response directly.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Flat summary of one career: money values and rates are Strings kept exactly as set, status
     * and boutCount are ints that default to 0, and type is boxed so it can stay null.
     */
    public static class RowsBean implements Serializable {

        /**
         * Fields are in alphabetical order except type, which is declared apart below.
         */
        private String addTime;
        private String age;
        private int boutCount;
        private String id;
        private String libertyRate;
        private String monthExpend;
        private String monthPassivityIncome;
        private String monthTotalIncome;
        private String netAsset;
        private String roleFaceUrl;
        private String roleName;
        private int status;
        private String totalAssets;
        private String totalLoan;

        /**
         * Unlike status, this is an Integer, so an unset type is null, and unboxing getType() into
         * an int throws NullPointerException.
         */
        private Integer type;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getMonthPassivityIncome() {
            return monthPassivityIncome;
        }

        public void setMonthPassivityIncome(String monthPassivityIncome) {
            this.monthPassivityIncome = monthPassivityIncome;
        }

        public String getMonthExpend() {
            return monthExpend;
        }

        public void setMonthExpend(String monthExpend) {
            this.monthExpend = monthExpend;
        }

        public String getMonthTotalIncome() {
            return monthTotalIncome;
        }

        public void setMonthTotalIncome(String monthTotalIncome) {
            this.monthTotalIncome = monthTotalIncome;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleFaceUrl() {
            return roleFaceUrl;
        }

        public void setRoleFaceUrl(String roleFaceUrl) {
            this.roleFaceUrl = roleFaceUrl;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getBoutCount() {
            return boutCount;
        }

        public void setBoutCount(int boutCount) {
            this.boutCount = boutCount;
        }

        public String getLibertyRate() {
            return libertyRate;
        }

        public void setLibertyRate(String libertyRate) {
            this.libertyRate = libertyRate;
        }

        public String getTotalAssets() {
            return totalAssets;
        }

        public void setTotalAssets(String totalAssets) {
            this.totalAssets = totalAssets;
        }

        public String getTotalLoan() {
            return totalLoan;
        }

        public void setTotalLoan(String totalLoan) {
            this.totalLoan = totalLoan;
        }

        public String getNetAsset() {
            return netAsset;
        }

        public void setNetAsset(String netAsset) {
            this.netAsset = netAsset;
        }


        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
