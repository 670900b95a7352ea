/*
 * Holds one page of invite records mapped by Gson: rows is a list of RowsDTO entries and total is
 * an Integer taken from the key total. Each RowsDTO carries an addTime string, a userId, a
 * BigDecimal awardMoney, a nickname, a faceUrl string and an Integer vipType, each bound to its
 * JSON key and null until filled. Outer equality and hashing check total first and rows second.
 * The list comparison runs RowsDTO.equals on each element in order.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class InviteVipListResponse {

  /**
   * rows
   */
  @SerializedName("rows")
  private List<RowsDTO> rows;
  /**
   * total
   */
  @SerializedName("total")
  private Integer total;

  /**
   * Static, so Gson can create each row without an outer instance. Every field is a reference or
   * boxed type, so a key missing from a row leaves null rather than a primitive default.
   */
  public static class RowsDTO {
    /**
     * addTime
     */
    @SerializedName("addTime")
    private String addTime;
    /**
     * userId
     */
    @SerializedName("userId")
    private String userId;
    /**
     * awardMoney
     */
    @SerializedName("awardMoney")
    private BigDecimal awardMoney;
    /**
     * nickname
     */
    @SerializedName("nickname")
    private String nickname;
    /**
     * faceUrl
     */
    @SerializedName("faceUrl")
    private String faceUrl;
    /**
     * vipType
     */
    @SerializedName("vipType")
    private Integer vipType;

    protected boolean canEqual(final Object other) {
      return other instanceof RowsDTO;
    }

    /**
     * Checks all six fields null-safely in declaration order. awardMoney uses BigDecimal.equals,
     * so 5 and 5.00 count as different, and vipType compares Integer values.
     */
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof RowsDTO)) {
        return false;
      }
      final RowsDTO other = (RowsDTO) o;
      if (!other.canEqual((Object) this)) {
        return false;
      }
      final Object this$addTime = this.getAddTime();
      final Object other$addTime = other.getAddTime();
      if (this$addTime == null ? other$addTime != null : !this$addTime.equals(other$addTime)) {
        return false;
      }
      final Object this$userId = this.getUserId();
      final Object other$userId = other.getUserId();
      if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
        return false;
      }
      final Object this$awardMoney = this.getAwardMoney();
      final Object other$awardMoney = other.getAwardMoney();
      if (this$awardMoney == null ? other$awardMoney != null : !this$awardMoney.equals(other$awardMoney)) {
        return false;
      }
      final Object this$nickname = this.getNickname();
      final Object other$nickname = other.getNickname();
      if (this$nickname == null ? other$nickname != null : !this$nickname.equals(other$nickname)) {
        return false;
      }
      final Object this$faceUrl = this.getFaceUrl();
      final Object other$faceUrl = other.getFaceUrl();
      if (this$faceUrl == null ? other$faceUrl != null : !this$faceUrl.equals(other$faceUrl)) {
        return false;
      }
      final Object this$vipType = this.getVipType();
      final Object other$vipType = other.getVipType();
      if (this$vipType == null ? other$vipType != null : !this$vipType.equals(other$vipType)) {
        return false;
      }
      return true;
    }

    /**
     * Uses the same order as equals, with multiplier 59 and 43 for null. For a row with every
     * field null, the first two steps give 102 and then 6061.
     */
    public int hashCode() {
      int PRIME = 59;
      int result = 1;
      final Object $addTime = this.getAddTime();
      result = result * PRIME + ($addTime == null ? 43 : $addTime.hashCode());
      final Object $userId = this.getUserId();
      result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
      final Object $awardMoney = this.getAwardMoney();
      result = result * PRIME + ($awardMoney == null ? 43 : $awardMoney.hashCode());
      final Object $nickname = this.getNickname();
      result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
      final Object $faceUrl = this.getFaceUrl();
      result = result * PRIME + ($faceUrl == null ? 43 : $faceUrl.hashCode());
      final Object $vipType = this.getVipType();
      result = result * PRIME + ($vipType == null ? 43 : $vipType.hashCode());
      return result;
    }

    public void setAddTime(final String addTime) {
      this.addTime = addTime;
    }

    public void setAwardMoney(final BigDecimal awardMoney) {
      this.awardMoney = awardMoney;
    }

    public void setFaceUrl(final String faceUrl) {
      this.faceUrl = faceUrl;
    }

    public void setNickname(final String nickname) {
      this.nickname = nickname;
    }

    public void setUserId(final String userId) {
      this.userId = userId;
    }

    public void setVipType(final Integer vipType) {
      this.vipType = vipType;
    }

    public String toString() {
      return "InviteVipListResponse.RowsDTO(addTime=" + this.getAddTime() + ", userId=" + this.getUserId() + ", awardMoney=" + this.getAwardMoney() + ", nickname=" + this.getNickname() + ", faceUrl=" + this.getFaceUrl() + ", vipType=" + this.getVipType() + ")";
    }

    /**
     * Rows start empty here and are filled through the setters or by Gson via reflection.
     */
    public RowsDTO() {
    }

    public String getAddTime() {
      return this.addTime;
    }

    public String getUserId() {
      return this.userId;
    }

    public BigDecimal getAwardMoney() {
      return this.awardMoney;
    }

    public String getNickname() {
      return this.nickname;
    }

    public String getFaceUrl() {
      return this.faceUrl;
    }

    public Integer getVipType() {
      return this.vipType;
    }
  }


  protected boolean canEqual(final Object other) {
    return other instanceof InviteVipListResponse;
  }

  /**
   * Compares total before rows, unlike the declaration order, so a differing total is found
   * without walking the list. hashCode and toString follow the same total-then-rows order.
   */
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InviteVipListResponse)) {
      return false;
    }
    final InviteVipListResponse other = (InviteVipListResponse) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    final Object this$total = this.getTotal();
    final Object other$total = other.getTotal();
    if (this$total == null ? other$total != null : !this$total.equals(other$total)) {
      return false;
    }
    final Object this$rows = this.getRows();
    final Object other$rows = other.getRows();
    if (this$rows == null ? other$rows != null : !this$rows.equals(other$rows)) {
      return false;
    }
    return true;
  }

  /**
   * With both fields null the steps give 102 and then 6061. An empty rows list hashes differently
   * from a null one: List.hashCode of an empty list is 1, so the second step gives 102*59+1 =
   * 6019.
   */
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    final Object $total = this.getTotal();
    result = result * PRIME + ($total == null ? 43 : $total.hashCode());
    final Object $rows = this.getRows();
    result = result * PRIME + ($rows == null ? 43 : $rows.hashCode());
    return result;
  }

  public void setRows(final List<RowsDTO> rows) {
    this.rows = rows;
  }

  public void setTotal(final Integer total) {
    this.total = total;
  }

  public String toString() {
    return "InviteVipListResponse(total=" + this.getTotal() + ", rows=" + this.getRows() + ")";
  }

  public InviteVipListResponse() {
  }

  public Integer getTotal() {
    return this.total;
  }

  /**
   * Returns the stored list reference, so changes made to it by a caller alter this object's
   * equality and hash.
   */
  public List<RowsDTO> getRows() {
    return this.rows;
  }
}
