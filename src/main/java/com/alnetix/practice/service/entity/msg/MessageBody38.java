/*
 * Read-only message payload carrying a comment id, a content string, a nickname and a face image
 * URL. Nothing in the class assigns these fields.
 */
package com.alnetix.practice.service.entity.msg;

import java.io.Serializable;

public class MessageBody38 implements Serializable {
    private String commentId;
    private String content;
    private String faceUrl;
    private String nickname;

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNickname() {
        return nickname;
    }
}
