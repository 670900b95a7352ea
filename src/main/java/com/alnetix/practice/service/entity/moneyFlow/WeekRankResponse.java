/*
 * Weekly ranking made of user rows, each with a face image URL, nickname, user id, finance grade,
 * liberty count and an attention flag. isAttention is the only field with a setter, so it can be
 * changed in place on a loaded row while the rest stays as loaded.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class WeekRankResponse implements Serializable {
    private List<WeekRankResponse.RowsBean> rows;

    public List<WeekRankResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String faceUrl;
        private Integer financeGrade;
        /**
         * isAttention is a primitive int that reads 0 when absent, whereas financeGrade and
         * libertyCount are boxed and read null.
         */
        private int isAttention;
        private Integer libertyCount;
        private String nickname;
        private String userId;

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
