/*
 * Gson-mapped statistics for discount membership cards. Lombok @Data generates the accessors,
 * equals, hashCode and toString, and each field reads the JSON key of the same name.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.Data;

/**
 * 办公中心折扣会员卡统计数据封装类
 */
@Data
public class AgencyVipCountResponse {

  /**
   * Money fields use BigDecimal so decimal amounts parse without floating-point rounding. The
   * boxed Integer counts stay null when their key is absent.
   */
  @SerializedName(value = "balance")
  private BigDecimal balance;

  @SerializedName(value = "depictImgUrl")
  private String depictImgUrl;

  @SerializedName(value = "serviceCost")
  private BigDecimal serviceCost;

  @SerializedName(value = "vipCardCount")
  private Integer vipCardCount;

  @SerializedName(value = "vipGiveCount")
  private Integer vipGiveCount;

  @SerializedName(value = "withdrawTips")
  private String withdrawTips;
}
