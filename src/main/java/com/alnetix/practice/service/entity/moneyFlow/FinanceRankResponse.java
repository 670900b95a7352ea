/*
 * List of user rows, each with a boxed net asset figure and grade, face URL, nickname, user id and
 * an int isAttention flag. Rows and fields are written by reflection; isAttention is the only
 * field with a setter, so it is the only one callers can change after filling.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class FinanceRankResponse implements Serializable {
    private List<FinanceRankResponse.RowsBean> rows;

    public List<FinanceRankResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private Integer amassNetAsset;
        private String faceUrl;
        private Integer financeGrade;
        private int isAttention;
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

        public int getIsAttention() {
            return isAttention;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserId() {
            return userId;
        }
    }
}
