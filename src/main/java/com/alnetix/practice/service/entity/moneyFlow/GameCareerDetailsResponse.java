/*
 * Holds one career record as flat fields with getters and setters, plus a three-level tree: a list
 * of GameFlowListBean entries, each with its own list of FlowDetailListBean items. Money and rate
 * values such as netAsset, libertyRate and the buy and sell totals are Strings, so nothing here
 * parses, rounds or adds them, and callers convert them if they need numbers. Top-level counts are
 * boxed Integers that read back as null when unset, while the int fields in the nested beans
 * default to 0. All three classes implement Serializable, so any list stored through a setter must
 * also be serializable for the whole tree to serialize.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class GameCareerDetailsResponse implements Serializable {

    /**
     * Fields are declared in alphabetical order, not the order of the accessors below, so a new
     * field is easiest to find when it is placed by name.
     */
    private Integer buyCount;
    /**
     * Stored exactly as given, as is every String amount here; buyCount and buyTotalPrice are set
     * separately, and nothing checks that one agrees with the other.
     */
    private String buyTotalPrice;
    private Integer childrenCount;
    private Integer episodeCount;
    private String id;
    private String libertyRate;
    private Integer loseCount;
    private String monthExpend;
    private String monthPassivityIncome;
    private String monthTotalIncome;
    private String netAsset;
    private Integer raisesCount;
    /**
     * Boxed, so an unset ranking is null; assigning getRanking() to an int then throws
     * NullPointerException instead of yielding 0.
     */
    private Integer ranking;
    private String roleName;
    private Integer sellCount;
    private String sellTotalPrice;
    private Integer skillCount;
    /**
     * The same rule holds for status: unboxing it before setStatus has been called throws
     * NullPointerException.
     */
    private Integer status;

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    public Integer getRanking() {
        return ranking;
    }

    public void setRanking(Integer ranking) {
        this.ranking = ranking;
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

    public String getMonthTotalIncome() {
        return monthTotalIncome;
    }

    public void setMonthTotalIncome(String monthTotalIncome) {
        this.monthTotalIncome = monthTotalIncome;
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

    public Integer getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(Integer buyCount) {
        this.buyCount = buyCount;
    }

    public String getBuyTotalPrice() {
        return buyTotalPrice;
    }

    public void setBuyTotalPrice(String buyTotalPrice) {
        this.buyTotalPrice = buyTotalPrice;
    }

    public Integer getSellCount() {
        return sellCount;
    }

    public void setSellCount(Integer sellCount) {
        this.sellCount = sellCount;
    }

    public String getSellTotalPrice() {
        return sellTotalPrice;
    }

    public void setSellTotalPrice(String sellTotalPrice) {
        this.sellTotalPrice = sellTotalPrice;
    }

    public Integer getEpisodeCount() {
        return episodeCount;
    }

    public void setEpisodeCount(Integer episodeCount) {
        this.episodeCount = episodeCount;
    }

    public Integer getChildrenCount() {
        return childrenCount;
    }

    public void setChildrenCount(Integer childrenCount) {
        this.childrenCount = childrenCount;
    }

    public Integer getRaisesCount() {
        return raisesCount;
    }

    public void setRaisesCount(Integer raisesCount) {
        this.raisesCount = raisesCount;
    }

    public Integer getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(Integer loseCount) {
        this.loseCount = loseCount;
    }

    public Integer getSkillCount() {
        return skillCount;
    }

    public void setSkillCount(Integer skillCount) {
        this.skillCount = skillCount;
    }

    /**
     * Declared after the accessors but still an ordinary instance field, and it starts as null,
     * unlike the eagerly created lists in GameCareerListResponse and RoleListResponse, so callers
     * must check it before iterating.
     */
    private List<GameFlowListBean> gameFlowList;

    /**
     * Returns the stored list itself, not a copy, so elements a caller adds or removes show up in
     * this object.
     */
    public List<GameFlowListBean> getGameFlowList() {
        return gameFlowList;
    }

    /**
     * Keeps the passed reference; later changes the caller makes to that list change this object
     * too, and passing null restores the unset state.
     */
    public void setGameFlowList(List<GameFlowListBean> gameFlowList) {
        this.gameFlowList = gameFlowList;
    }

    /**
     * Static nested class, so entries can be built without an outer instance; each one groups a
     * boutCount and an age with its own list of detail items.
     */
    public static class GameFlowListBean implements Serializable {


        /**
         * A primitive int, so a value that was never set reads as 0 and can't be told apart from a
         * real 0.
         */
        private int boutCount;
        /**
         * Null until setFlowDetailList is called; each element is one FlowDetailListBean.
         */
        private List<FlowDetailListBean> flowDetailList;

        private String age;

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public int getBoutCount() {
            return boutCount;
        }

        public void setBoutCount(int boutCount) {
            this.boutCount = boutCount;
        }

        public List<FlowDetailListBean> getFlowDetailList() {
            return flowDetailList;
        }

        public void setFlowDetailList(List<FlowDetailListBean> flowDetailList) {
            this.flowDetailList = flowDetailList;
        }

        /**
         * Innermost level of the tree: each item pairs two int codes, type and payType, with title
         * and depict text, and no meaning for the codes is defined in this class.
         */
        public static class FlowDetailListBean implements Serializable {
            /**
             * Both codes default to 0 when the source supplies no value.
             */
            private int type;
            private int payType;
            private String title;
            private String depict;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDepict() {
                return depict;
            }

            public void setDepict(String depict) {
                this.depict = depict;
            }


        }

    }


}
