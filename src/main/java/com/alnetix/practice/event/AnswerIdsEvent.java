/*
 * Mutable event carrying one question id and the ids of its answers. It has no constructor taking
 * values, so callers fill it through the setters before passing it on.
 */
package com.alnetix.practice.event;

import java.util.List;

public class AnswerIdsEvent {

    private long questionId;

    private List<Long> answerIds;

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    /**
     * The setter is named setIds although the getter is getAnswerIds. The list is kept by
     * reference and stays null until this is called.
     */
    public void setIds(List<Long> answerIds) {
        this.answerIds = answerIds;
    }

    public List<Long> getAnswerIds() {
        return answerIds;
    }

    @Override
    public String toString() {
        return "AnswerIdsEvent{" +
                "answerIds=" + answerIds +
                ", questionId=" + questionId +
                '}';
    }
}
