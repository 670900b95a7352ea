/*
 * The detail of one compete, with a ranking list and the current user's place and score. Every
 * class here is Serializable, so the whole answer can go into an Intent extra. Fields have getters
 * only, except CompeteBean's status.
 */
package com.alnetix.practice.service.entity.compete;

import java.io.Serializable;
import java.util.List;

/**
 * Uses no Lombok and no SerializedName, so Gson matches JSON keys to these field names exactly,
 * and renaming a field changes the key it reads.
 */
public class CompeteDetailsReponse implements Serializable {
    private CompeteBean compete;
    private List<RankingListBean> rankingList;
    /**
     * Boxed, so an answer without userRanking reads as null rather than 0, and unboxing it then
     * throws.
     */
    private Integer userRanking;
    /**
     * Kept as the server's text, with no number parsing.
     */
    private String userScore;

    public CompeteBean getCompete() {
        return compete;
    }

    public List<RankingListBean> getRankingList() {
        return rankingList;
    }

    public Integer getUserRanking() {
        return userRanking;
    }

    public String getUserScore() {
        return userScore;
    }

    /**
     * The compete itself: fee and cost type, betting count, content, end time, initial asset,
     * grade limit, status and title.
     */
    public static class CompeteBean implements Serializable {
        /**
         * A double, so a fee is held in binary floating point.
         */
        private double applyCost;
        private int bettingCount;
        private String content;
        private int costType;
        /**
         * Kept as the text the server sends, with no date parsing.
         */
        private String endTime;
        private double initAsset;
        private int limitGrade;
        private int status;
        private String title;

        public double getApplyCost() {
            return applyCost;
        }

        public int getBettingCount() {
            return bettingCount;
        }

        public String getContent() {
            return content;
        }

        public int getCostType() {
            return costType;
        }

        public String getEndTime() {
            return endTime;
        }

        public double getInitAsset() {
            return initAsset;
        }

        public int getLimitGrade() {
            return limitGrade;
        }

        public int getStatus() {
            return status;
        }

        /**
         * The only setter in this answer. It lets a screen change the status it holds without
         * fetching the detail again.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One ranking row: avatar, grade, nickname, place and user id.
     */
    public static class RankingListBean implements Serializable {
        private String faceUrl;
        /**
         * Boxed, so a row without grade reads as null, unlike ranking, which reads as 0.
         */
        private Integer grade;
        private String nickname;
        private int ranking;
        private String userId;

        public String getFaceUrl() {
            return faceUrl;
        }

        public Integer getGrade() {
            return grade;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRanking() {
            return ranking;
        }

        public String getUserId() {
            return userId;
        }
    }
}
