/*
 * Gson-mapped question id and answer id pair, Serializable for Java object serialization, with
 * Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class LearnFunAnswerParams implements Serializable {
    @SerializedName("answerId")
    private String answerId;
    @SerializedName("questionId")
    private String questionId;
}
