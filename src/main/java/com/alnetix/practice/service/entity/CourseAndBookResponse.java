/*
 * Gson-mapped home response that pairs a book list with a list of course advertisements. The book
 * list reuses HomeRecentBookRes, and Lombok generates the accessors.
 */
package com.alnetix.practice.service.entity;

import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 首页获取banner和专辑课件
 */
@Data
public class CourseAndBookResponse {

  @SerializedName("bookList")
  private List<HomeRecentBookRes> bookList;
  /**
   * The JSON key is courseAdList, while its element type is CourseListDTO.
   */
  @SerializedName("courseAdList")
  private List<CourseListDTO> courseAdList;


  /**
   * Static nested with a no-argument constructor, so Gson can create each element on its own.
   */
  @NoArgsConstructor
  @Data
  public static class CourseListDTO {

    /**
     * courseId : 67b87d969b2b69d86de99f3a
     * id : 9183539eb2cd4787ab956a1152cc7cef
     * adId : 67b8816cd8f5a97b56f4c8de
     */

    @SerializedName("courseId")
    private String courseId;
    /**
     * Mapped even though the sample above shows only courseId, id and adId.
     */
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("id")
    private String id;
    @SerializedName("adId")
    private String adId;

  }
}
