/*
 * Gson target for a JSON object holding a title and a list of entries, each pairing a competeId
 * with a gradeText string; Lombok's @Data supplies the accessors.
 */
package com.alnetix.practice.service.entity.fkxl;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class FkxlCompeteListResponse {

    @SerializedName("competeList")
    private List<CompeteListDTO> competeList;
    @SerializedName("title")
    private String title;

    @Data
    public static class CompeteListDTO {

        @SerializedName("competeId")
        private String competeId;
        @SerializedName("gradeText")
        private String gradeText;
    }
}
