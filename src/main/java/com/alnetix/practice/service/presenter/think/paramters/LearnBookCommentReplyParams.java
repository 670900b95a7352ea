/*
 * Holds a reply's fields, which ThinkPresenter.thoughtCommentReply copies into its body under the
 * same names through the Lombok getters; an unset type is sent as 0.
 */
package com.alnetix.practice.service.presenter.think.paramters;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LearnBookCommentReplyParams {
    @SerializedName("commentId")
    private String commentId;
    @SerializedName("content")
    private String content;
    @SerializedName("replyId")
    private String replyId;
    @SerializedName("type")
    private int type;
}
