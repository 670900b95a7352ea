/*
 * A question with its answer choices. The class and its nested answer class are both Serializable,
 * so a whole question can go into an Intent or Bundle extra.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FunQuestionListBean implements Serializable {
    @SerializedName("answerList")
    private List<FunQuestionListBean.AnswerListBean> answerList;
    @SerializedName("id")
    private String id;
    @SerializedName("question")
    private String question;

    /**
     * Must stay Serializable as well, or serializing a question that holds answers fails with
     * NotSerializableException.
     */
    @Data
    public static class AnswerListBean implements Serializable {
        @SerializedName("answer")
        private String answer;
        @SerializedName("id")
        private String id;
    }
}
