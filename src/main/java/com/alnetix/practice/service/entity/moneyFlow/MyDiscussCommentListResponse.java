/*
 * Page of the user's discussion comments, made of a total and a list of rows. Each row holds an
 * id, add time, text, author nickname and face URL, a like flag and count, a reply count, and a
 * nested GameDiscussBean that holds only a content string. isLike and likeCount are the only
 * fields with setters, so a loaded row's like state can be changed in place while everything else
 * stays read-only.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class MyDiscussCommentListResponse implements Serializable {
    /**
     * total is boxed and reads null when absent. It is separate from rows.size(), and nothing here
     * keeps the two in step.
     */
    private Integer total;
    private List<RowsBean> rows;

    public Integer getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String id;
        private String addTime;
        private String content;
        private String faceUrl;
        private GameDiscussBean gameDiscuss;
        /**
         * isLike and likeCount are primitives that default to 0, and their setters do not update
         * each other, so changing the like state takes both calls.
         */
        private int isLike;
        private int likeCount;
        private String nickname;
        private Integer replyCount;

        public String getId() {
            return id;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public GameDiscussBean getGameDiscuss() {
            return gameDiscuss;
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

        public static class GameDiscussBean implements Serializable {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
