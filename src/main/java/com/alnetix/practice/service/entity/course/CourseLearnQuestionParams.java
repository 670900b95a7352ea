/*
 * Groups answers under one unitId: each LearnAnswerParams names a questionId, its chosen
 * answerIdList and an int type. Lombok @Data generates the accessors, and @SerializedName fixes
 * the Gson JSON keys.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CourseLearnQuestionParams {
    @SerializedName("answerParamsList")
    private List<CourseLearnQuestionParams.LearnAnswerParams> answerParamsList;
    @SerializedName("unitId")
    private String unitId;

    @Data
    public static class LearnAnswerParams {
        @SerializedName("answerIdList")
        private List<String> answerIdList;
        @SerializedName("questionId")
        private String questionId;
        @SerializedName("type")
        private int type;
    }
}
