/*
 * Same row shape as InviteListBean, but rows starts as an empty ArrayList, so getRows on a new
 * instance returns an empty list rather than null.
 */
package com.alnetix.practice.service.entity.invite;

import java.io.Serializable;
import java.util.List;

public class InviteListResponse implements Serializable {
    private List<InviteListResponse.RowsBean> rows = new java.util.ArrayList<>();

    /**
     * Returns the internal list itself, so additions by the caller change this object.
     */
    public List<InviteListResponse.RowsBean> getRows() {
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
