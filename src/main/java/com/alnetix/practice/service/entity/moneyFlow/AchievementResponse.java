/*
 * A serializable bean that gathers one user's summary figures together with three lists of nested
 * row beans. Each nested type is also serializable, so the whole object graph can go through Java
 * serialization. Every member is a plain getter or setter with no logic, so values arrive already
 * computed by whoever fills the bean. Primitive int fields read 0 until set, while the String and
 * BigDecimal fields read null.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class AchievementResponse implements Serializable {

    /**
     * Primitive int, so an unset id reads 0 rather than null, and a check for a missing user
     * cannot tell the two apart.
     */
    private int userId;
    private String nickname;
    private String faceUrl;
    private int financeGrade;
    private int weekRankCount;
    private int financeRankCount;
    private int libertyCount;
    /**
     * Kept as a String, so any number formatting happens before it is set and no arithmetic is
     * done on it here.
     */
    private String amassNetAsset;
    /**
     * BigDecimal here, whereas MasterRoleListBean stores its win rate as a double, so converting
     * between the two can lose precision.
     */
    private BigDecimal winRate;
    /**
     * An int rather than a boolean, and nothing here limits which values it may take.
     */
    private int isAttention;
    /**
     * Starts as an empty ArrayList, so callers can add rows or iterate without a null check, as
     * long as no setter has passed null.
     */
    private List<GameRecordBean> gameRecord = new ArrayList<>();
    private List<OftenRoleListBean> oftenRoleList = new ArrayList<>();
    private List<MasterRoleListBean> masterRoleList = new ArrayList<>();

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getFinanceGrade() {
        return financeGrade;
    }

    public void setFinanceGrade(int financeGrade) {
        this.financeGrade = financeGrade;
    }

    public int getWeekRankCount() {
        return weekRankCount;
    }

    public void setWeekRankCount(int weekRankCount) {
        this.weekRankCount = weekRankCount;
    }

    public int getFinanceRankCount() {
        return financeRankCount;
    }

    public void setFinanceRankCount(int financeRankCount) {
        this.financeRankCount = financeRankCount;
    }

    public int getLibertyCount() {
        return libertyCount;
    }

    public void setLibertyCount(int libertyCount) {
        this.libertyCount = libertyCount;
    }

    public String getAmassNetAsset() {
        return amassNetAsset;
    }

    public void setAmassNetAsset(String amassNetAsset) {
        this.amassNetAsset = amassNetAsset;
    }

    public BigDecimal getWinRate() {
        return winRate;
    }

    public void setWinRate(BigDecimal winRate) {
        this.winRate = winRate;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    /**
     * Returns the internal list itself, so adding to the result changes this bean.
     */
    public List<GameRecordBean> getGameRecord() {
        return gameRecord;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through here, and passing null replaces the empty-list default.
     */
    public void setGameRecord(List<GameRecordBean> gameRecord) {
        this.gameRecord = gameRecord;
    }

    public List<OftenRoleListBean> getOftenRoleList() {
        return oftenRoleList;
    }

    public void setOftenRoleList(List<OftenRoleListBean> oftenRoleList) {
        this.oftenRoleList = oftenRoleList;
    }

    public List<MasterRoleListBean> getMasterRoleList() {
        return masterRoleList;
    }

    public void setMasterRoleList(List<MasterRoleListBean> masterRoleList) {
        this.masterRoleList = masterRoleList;
    }

    /**
     * One row of the gameRecord list; it implements Serializable because serializing the outer
     * bean also serializes its list elements.
     */
    public static class GameRecordBean implements Serializable {

        private int age;
        private int type;
        private int boutCount;
        private String roleName;
        private String  roleFaceUrl2;
        /**
         * libertyRate and netAsset are Strings, unlike the outer BigDecimal winRate, so any
         * parsing to numbers is left to the reader.
         */
        private String libertyRate;
        private String netAsset;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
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

        public String getNetAsset() {
            return netAsset;
        }

        public void setNetAsset(String netAsset) {
            this.netAsset = netAsset;
        }
    }

    /**
     * One row of oftenRoleList; it has the same fields as MasterRoleListBean minus winRate, but
     * the two are separate types, so neither fits in the other's list.
     */
    public static class OftenRoleListBean implements Serializable {

        private String roleName;
        private String  roleFaceUrl2;
        private int count;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * One row of masterRoleList; unlike OftenRoleListBean it also carries a win rate.
     */
    public static class MasterRoleListBean implements Serializable {

        private String roleName;
        private String  roleFaceUrl2;
        private int count;
        /**
         * A double that defaults to 0.0, so an unset rate cannot be told apart from a real zero.
         */
        private double winRate;

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRoleFaceUrl2() {
            return roleFaceUrl2;
        }

        public void setRoleFaceUrl2(String roleFaceUrl2) {
            this.roleFaceUrl2 = roleFaceUrl2;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getWinRate() {
            return winRate;
        }

        public void setWinRate(double winRate) {
            this.winRate = winRate;
        }
    }
}
