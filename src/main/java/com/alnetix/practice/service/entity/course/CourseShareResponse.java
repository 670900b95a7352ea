/*
 * Holds a course summary that Gson reads from JSON, with each field bound to its key by
 * @SerializedName and Lombok @Data generating the accessors, equals, hashCode and toString.
 * Teachers arrive two ways: as a list of TeacherListDTO entries and as a single TeacherDTO.
 */
package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class CourseShareResponse {
	@SerializedName("id")
	private Integer id;
	@SerializedName("title")
	private String title;
	@SerializedName("brief")
	private String brief;
	@SerializedName("categoryName")
	private String categoryName;
	@SerializedName("type")
	private Integer type;
	@SerializedName("chapterCount")
	private Integer chapterCount;
	@SerializedName("unitCount")
	private Integer unitCount;
	/**
	 * teacherList is null, not an empty list, when the key is absent, and Gson builds each element
	 * as a TeacherListDTO.
	 */
	@SerializedName("teacherList")
	private List<TeacherListDTO> teacherList;
	/**
	 * Boxed fields stay null when the JSON omits a key, so check them before unboxing. price and
	 * vipPrice are BigDecimal, as in the other course replies, so decimal prices parse.
	 */
	@SerializedName("price")
	private BigDecimal price;
	@SerializedName("vipPrice")
	private BigDecimal vipPrice;
	@SerializedName("vipDiscount")
	private Integer vipDiscount;
	@SerializedName("watchCount")
	private Integer watchCount;
	@SerializedName("coverUrl")
	private String coverUrl;
	@SerializedName("teacher")
	private TeacherDTO teacher;
	@SerializedName("subtitle")
	private String subtitle;
	
	
	@NoArgsConstructor
	@Data
	public static class TeacherListDTO {
		@SerializedName("id")
		private Integer id;
		@SerializedName("name")
		private String name;
		@SerializedName("honor")
		private String honor;
		@SerializedName("faceUrl")
		private String faceUrl;
	}

	@NoArgsConstructor
	@Data
	public static class TeacherDTO {
		@SerializedName("faceUrl")
		private String faceUrl;
		@SerializedName("honor")
		private String honor;
		/**
		 * id is a String here but an Integer in TeacherListDTO, so matching this teacher against
		 * the list needs a conversion.
		 */
		@SerializedName("id")
		private String id;
		@SerializedName("name")
		private String name;
	}
}
