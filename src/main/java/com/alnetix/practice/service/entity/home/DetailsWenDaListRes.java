/*
 * Holds a question for Gson: id, question text, an answerList of options, answer and userAnswer
 * strings, and isMultiSelect and result ints that read as 0 when missing.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class DetailsWenDaListRes {
    @SerializedName("answer")
    private String answer;
    @SerializedName("answerList")
    private List<DetailsWenDaListRes.AnswerListBean> answerList;
    @SerializedName("id")
    private String id;
    @SerializedName("isMultiSelect")
    private int isMultiSelect;
    @SerializedName("question")
    private String question;
    @SerializedName("result")
    private int result;
    @SerializedName("userAnswer")
    private String userAnswer;

    /**
     * Each option has answer text, id and numberNo, plus a checked flag.
     */
    @Data
    public static class AnswerListBean {
        @SerializedName("answer")
        private String answer;
        @SerializedName("id")
        private String id;
        @SerializedName("numberNo")
        private String numberNo;
        @SerializedName("checked")
        private boolean checked;
    }
}
