/*
 * List of comment rows carrying time, content, face URL, id, nickname, user id, an int isLike
 * flag, an int likeCount and a boxed replyCount. rows starts as an empty ArrayList, and isLike and
 * likeCount are the only fields with setters, so a caller can change both on a row already in the
 * list.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameDiscussCommentListResponse implements Serializable {
    private List<GameDiscussCommentListResponse.RowsBean> rows = new ArrayList<>();

    /**
     * Returns the internal list, so edits through it change this object.
     */
    public List<GameDiscussCommentListResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String addTime;
        private String content;
        private String faceUrl;
        private String id;
        private int isLike;
        private int likeCount;
        private String nickname;
        /**
         * Boxed Integer, unlike likeCount: null when absent, so unboxing it throws
         * NullPointerException.
         */
        private Integer replyCount;
        private String userId;

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getId() {
            return id;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getNickname() {
            return nickname;
        }

        public Integer getReplyCount() {
            return replyCount;
        }

        public String getUserId() {
            return userId;
        }
    }
}
