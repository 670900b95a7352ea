/*
 * Holds a bookId and a list of per-question entries, each with a question id, a type and a list of
 * answer ids, in a form that can be serialised as a whole.
 */
package com.alnetix.practice.service.presenter.home;

import java.io.Serializable;
import java.util.List;

public class LearnQuestionParams implements Serializable {
    private List<LearnQuestionParams.LearnAnswerParams> answerParamsList;
    private String bookId;

    public List<LearnQuestionParams.LearnAnswerParams> getAnswerParamsList() {
        return answerParamsList;
    }

    public void setAnswerParamsList(List<LearnQuestionParams.LearnAnswerParams> answerParamsList) {
        this.answerParamsList = answerParamsList;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    /**
     * Static, so an entry holds no hidden reference to an outer LearnQuestionParams. Both classes
     * implement Serializable because serialising the outer object also serialises every entry in
     * its list.
     */
    public static class LearnAnswerParams implements Serializable {
        private List<String> answerIdList;
        private String questionId;
        private int type;

        public List<String> getAnswerIdList() {
            return answerIdList;
        }

        public void setAnswerIdList(List<String> answerIdList) {
            this.answerIdList = answerIdList;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
