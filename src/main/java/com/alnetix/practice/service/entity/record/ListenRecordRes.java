/*
 * Read-only holder for the listenList reply: a page of rows plus a total count. It has getters
 * only and no annotations, so a converter that matches by field name fills it. Both classes are
 * Serializable, so the whole object graph can go through Java serialization.
 */
package com.alnetix.practice.service.entity.record;

import java.io.Serializable;
import java.util.List;

public class ListenRecordRes implements Serializable {
    /**
     * No default list, so this is null when the reply has no rows key.
     */
    private List<ListenRecordRes.RowsBean> rows;
    /**
     * An int, so a missing total reads as 0.
     */
    private int total;

    public List<ListenRecordRes.RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Must stay Serializable for the outer object to serialize, because each row in the list is
     * written along with it.
     */
    public static class RowsBean implements Serializable {
        private String author;
        private String bookId;
        private String brief;
        private String coverUrl;
        private String id;
        private String playRatio;
        private String time1;
        private String time2;
        private String title;
        private String updateTime;

        public String getAuthor() {
            return author;
        }

        public String getBookId() {
            return bookId;
        }

        public String getBrief() {
            return brief;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getId() {
            return id;
        }

        public String getPlayRatio() {
            return playRatio;
        }

        public String getTime1() {
            return time1;
        }

        public String getTime2() {
            return time2;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
