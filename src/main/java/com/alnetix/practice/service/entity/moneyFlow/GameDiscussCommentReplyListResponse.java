/*
 * List of reply rows, each naming the sender by fromUserId, fromNickname and fromFaceUrl and the
 * recipient only by toNickname, with id, time and content. rows starts as an empty ArrayList;
 * every field is read-only, filled by reflection.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameDiscussCommentReplyListResponse implements Serializable {
    private List<GameDiscussCommentReplyListResponse.RowsBean> rows = new ArrayList<>();

    /**
     * Returns the internal list, so the caller's changes show in this object.
     */
    public List<GameDiscussCommentReplyListResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String addTime;
        private String content;
        private String fromFaceUrl;
        private String fromNickname;
        private String fromUserId;
        private String id;
        private String toNickname;

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getFromFaceUrl() {
            return fromFaceUrl;
        }

        public String getFromNickname() {
            return fromNickname;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getId() {
            return id;
        }

        public String getToNickname() {
            return toNickname;
        }
    }
}
