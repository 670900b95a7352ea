/*
 * Carries a list of ranking rows, each with an avatar URL, an Integer grade, a nickname, a ranking
 * string and a user id. Only getters exist, so the fields can be filled only by reflection or from
 * inside the class.
 */
package com.alnetix.practice.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompeteRankingListResponse implements Serializable {
    /**
     * Starts as an empty list, so getRows on a fresh instance returns an empty list instead of
     * null.
     */
    private List<CompeteRankingListResponse.RowsBean> rows = new ArrayList<>();

    public List<CompeteRankingListResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String faceUrl;
        private Integer grade;
        private String nickname;
        private String ranking;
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

        public String getRanking() {
            return ranking;
        }

        public String getUserId() {
            return userId;
        }
    }
}
