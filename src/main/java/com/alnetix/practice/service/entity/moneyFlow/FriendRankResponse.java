/*
 * List of user rows with boxed net asset, grade and libertyCount figures plus face URL, nickname
 * and user id. Getters only: values arrive by reflection, rows is null until filled, and each
 * Integer reads null when absent, so unboxing one throws NullPointerException.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class FriendRankResponse implements Serializable {
    private List<FriendRankResponse.RowsBean> rows;

    public List<FriendRankResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private Integer amassNetAsset;
        private String faceUrl;
        private Integer financeGrade;
        private Integer libertyCount;
        private String nickname;
        private String userId;

        public Integer getAmassNetAsset() {
            return amassNetAsset;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public Integer getFinanceGrade() {
            return financeGrade;
        }

        public Integer getLibertyCount() {
            return libertyCount;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }
    }
}
