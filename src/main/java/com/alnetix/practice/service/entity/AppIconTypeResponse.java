/*
 * Gson-mapped response with one integer type field; it stays null when the key is absent.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AppIconTypeResponse {

  /**
   * type : 0
   */

  @SerializedName("type")
  private Integer type;
}
