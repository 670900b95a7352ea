/*
 * Holds medal data: risk and finance grades, two counts, and a list of course certificates with
 * ids, title, certificate URL and time. Lombok's @Data generates accessors, and each
 * @SerializedName pins the Gson key, so renaming a field keeps its key.
 */
package com.alnetix.practice.service.entity.my;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MedalInfoResponse {

    @Data
    public static class CourseCertListDTO {

        @SerializedName("id")
        private String id;
        @SerializedName("courseId")
        private String courseId;
        @SerializedName("courseTitle")
        private String courseTitle;
        @SerializedName("certUrl")
        private String certUrl;
        @SerializedName("addTime")
        private String addTime;
    }

    /**
     * Boxed Integers stay null when Gson finds no key, rather than defaulting to 0.
     */
    @SerializedName("riskGrade")
    private Integer riskGrade;
    @SerializedName("winAccountCount")
    private Integer winAccountCount;
    @SerializedName("financeGrade")
    private Integer financeGrade;
    @SerializedName("libertyCount")
    private Integer libertyCount;
    @SerializedName("courseCertList")
    private List<CourseCertListDTO> courseCertList;
}
