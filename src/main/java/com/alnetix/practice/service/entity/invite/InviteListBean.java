/*
 * List of invite rows, each with a time string, face image URL, nickname and integer status. There
 * are getters but no setters or constructors, so fields get values only through reflection, such
 * as a JSON mapper writing fields directly; rows stays null until then.
 */
package com.alnetix.practice.service.entity.invite;

import java.io.Serializable;
import java.util.List;

public class InviteListBean implements Serializable {
    private List<InviteListBean.RowsBean> rows;

    public List<InviteListBean.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String addTime;
        private String faceUrl;
        private String nickname;
        private int status;

        public String getAddTime() {
            return addTime;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public int getStatus() {
            return status;
        }
    }
}
