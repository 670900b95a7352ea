/*
 * Carries one teacher's profile as read from JSON by Gson, with each key bound by @SerializedName
 * and the accessors generated by Lombok @Data.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CourseTeacherDetailsResponse {
	@SerializedName("id")
	private Integer id;
	@SerializedName("name")
	private String name;
	@SerializedName("honor")
	private String honor;
	@SerializedName("brief")
	private String brief;
	@SerializedName("faceUrl")
	private String faceUrl;
}
