/*
 * Holds an answered question for Gson: question text, an answerList of options each with answer
 * text and numberNo, answer and userAnswer strings, an isMultiSelect flag and an int result.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class AlreadyAnswerRes {
    @SerializedName("answer")
    private String answer;
    @SerializedName("answerList")
    private List<AlreadyAnswerRes.AnswerListBean> answerList;
    /**
     * isMultiSelect and result are ints and read as 0 when missing.
     */
    @SerializedName("isMultiSelect")
    private int isMultiSelect;
    @SerializedName("question")
    private String question;
    @SerializedName("result")
    private int result;
    @SerializedName("userAnswer")
    private String userAnswer;

    @Data
    public static class AnswerListBean {
        @SerializedName("answer")
        private String answer;
        @SerializedName("numberNo")
        private String numberNo;
    }
}
