/*
 * List of user rows with face URL, int grade, int isAttention flag, nickname and user id, plus a
 * total. rows starts as an empty ArrayList, so getRows on a new instance is never null, and
 * setIsAttention lets callers change that one flag after the rows are filled.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameAttentionListResponse implements Serializable {
    private List<GameAttentionListResponse.RowsBean> rows = new ArrayList<>();
    private int total;

    public List<GameAttentionListResponse.RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsBean implements Serializable {
        private String faceUrl;
        private int financeGrade;
        private int isAttention;
        private String nickname;
        private String userId;

        public String getFaceUrl() {
            return faceUrl;
        }

        public int getFinanceGrade() {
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
