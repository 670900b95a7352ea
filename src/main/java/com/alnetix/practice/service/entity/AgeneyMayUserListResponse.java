/*
 * Gson-mapped list of gift records. rows holds the entries and total the count sent with them, and
 * Lombok generates the accessors.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 办公中心赠送成功的列表数据封装
 */
@Data
public class AgeneyMayUserListResponse {


  /**
   * rows : [{"faceUrl":"string","nickname":"string","userId":"string","vipType":0}]
   * total : 0
   */

  @SerializedName("rows")
  private List<RowsDTO> rows;
  /**
   * Boxed Integer, so a response without a total key leaves this null rather than 0.
   */
  @SerializedName("total")
  private Integer total;

  /**
   * Static nested with a no-argument constructor, so Gson can create each row without an outer
   * instance.
   */
  @NoArgsConstructor
  @Data
  public static class RowsDTO {

    /**
     * faceUrl : string
     * nickname : string
     * userId : string
     * vipType : 0
     */

    @SerializedName("faceUrl")
    private String faceUrl;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("userId")
    private String userId;
    @SerializedName("vipType")
    private Integer vipType;
    /**
     * Mapped even though the sample in the comment above lists only the other four keys.
     */
    @SerializedName("giveTime")
    private String giveTime;

  }
}
