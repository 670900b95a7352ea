/*
 * Wraps a list of CourseStudyListResponse.RowsDTO items with a time string for Gson; dataList is
 * null when the key is absent.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class CourseStudyListParentResponse {
    @SerializedName("dataList")
    private List<CourseStudyListResponse.RowsDTO> dataList;
    @SerializedName("time")
    private String time;
}
