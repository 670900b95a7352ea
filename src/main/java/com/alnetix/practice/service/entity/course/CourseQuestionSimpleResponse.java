/*
 * Holds one question with the user's answer and its add time, all read by Gson as strings, with
 * Lombok generating accessors, equals and toString.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CourseQuestionSimpleResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("question")
    private String question;

    @SerializedName("userAnswer")
    private String userAnswer;

    @SerializedName("addTime")
    private String addTime;
}
