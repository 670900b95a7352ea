/*
 * Bundles grade and assist text with a bookList and a questionUserList for Gson; each question
 * entry holds question, analyse, answer and userAnswer strings and a list of options with answer
 * text and numberNo. Every class implements Serializable, so the whole tree can go through Java
 * serialization as long as any added nested type does too.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AnswerCommitBean implements Serializable {
    @SerializedName("assist")
    private String assist;
    @SerializedName("bookList")
    private List<AnswerCommitBean.BookListBean> bookList;
    /**
     * A String here, not the Integer grade other models use, so numeric use needs parsing.
     */
    @SerializedName("grade")
    private String grade;
    @SerializedName("questionUserList")
    private List<QuestionUserListDTO> questionUserList;

    @Data
    public static class BookListBean implements Serializable {
        @SerializedName("author")
        private String author;
        @SerializedName("coverUrl")
        private String coverUrl;
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
    }

    @Data
    public static class QuestionUserListDTO implements Serializable {
        @SerializedName("analyse")
        private String analyse;
        @SerializedName("answer")
        private String answer;
        /**
         * Same answer plus numberNo shape as AlreadyAnswerRes options, but a separate type, so
         * values must be copied field by field.
         */
        @SerializedName("answerList")
        private List<AnswerCommitBean.QuestionUserListDTO.AnswerListDTO> answerList;
        @SerializedName("question")
        private String question;
        @SerializedName("userAnswer")
        private String userAnswer;

        @Data
        public static class AnswerListDTO implements Serializable {
            @SerializedName("answer")
            private String answer;
            @SerializedName("numberNo")
            private String numberNo;
        }
    }
}
