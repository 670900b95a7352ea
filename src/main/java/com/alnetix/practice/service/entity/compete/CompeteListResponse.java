/*
 * A list of competes with a total number. Both classes are Serializable and have getters only, so
 * a row can go into an Intent extra unchanged.
 */
package com.alnetix.practice.service.entity.compete;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompeteListResponse implements Serializable {
    /**
     * A missing rows key leaves this empty list, so getRows never returns null unless the server
     * sends an explicit null.
     */
    private List<CompeteListResponse.RowsBean> rows = new ArrayList<>();
    private int total;

    public List<CompeteListResponse.RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One compete summary: end time, id, picture, status, subtitle and title.
     */
    public static class RowsBean implements Serializable {
        /**
         * Kept as the text the server sends, with no date parsing.
         */
        private String endTime;
        private String id;
        private String picUrl;
        /**
         * A primitive int, so a row without status reads as 0.
         */
        private int status;
        private String subtitle;
        private String title;

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public int getStatus() {
            return status;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }
    }
}
