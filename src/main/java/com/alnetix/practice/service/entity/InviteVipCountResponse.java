/*
 * Holds an invite count summary that Gson maps from JSON: a list of award rule entries, three
 * BigDecimal amounts, an Integer count and two tip strings, each bound to the key named in its
 * @SerializedName. The nested AwardRuleListDTO holds two display strings per rule and has its own
 * equals and hashCode. The outer class depends on these, because comparing or hashing
 * awardRuleList goes through List.equals and List.hashCode element by element. All fields start
 * null and are filled by Gson or by the setters. Equality covers all seven outer fields, with null
 * matching null.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class InviteVipCountResponse {


  /**
   * awardRuleList
   */
  @SerializedName("awardRuleList")
  private List<AwardRuleListDTO> awardRuleList;
  /**
   * balance
   */
  @SerializedName("balance")
  private BigDecimal balance;
  /**
   * count
   */
  @SerializedName("count")
  private Integer count;
  /**
   * firstAwardMoney
   */
  @SerializedName("firstAwardMoney")
  private BigDecimal firstAwardMoney;
  /**
   * serviceCost
   */
  @SerializedName("serviceCost")
  private BigDecimal serviceCost;
  @SerializedName("tips")
  private String tips;
  @SerializedName("withdrawTips")
  private String withdrawTips;

  /**
   * Declared static, so its instances need no enclosing InviteVipCountResponse and Gson can create
   * each list element on its own.
   */
  public static class AwardRuleListDTO {
    @SerializedName("awardMoneyText")
    private String awardMoneyText;
    @SerializedName("countText")
    private String countText;

    protected boolean canEqual(final Object other) {
      return other instanceof AwardRuleListDTO;
    }

    /**
     * Compares awardMoneyText and then countText, both null-safe, and stops at the first
     * difference. Both values are text, so two rules showing the same amount written differently
     * are unequal.
     */
    public boolean equals(final Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AwardRuleListDTO)) {
        return false;
      }
      final AwardRuleListDTO other = (AwardRuleListDTO) o;
      if (!other.canEqual((Object) this)) {
        return false;
      }
      final Object this$awardMoneyText = this.getAwardMoneyText();
      final Object other$awardMoneyText = other.getAwardMoneyText();
      if (this$awardMoneyText == null ? other$awardMoneyText != null : !this$awardMoneyText.equals(other$awardMoneyText)) {
        return false;
      }
      final Object this$countText = this.getCountText();
      final Object other$countText = other.getCountText();
      if (this$countText == null ? other$countText != null : !this$countText.equals(other$countText)) {
        return false;
      }
      return true;
    }

    /**
     * With both fields null the hash is (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
      int PRIME = 59;
      int result = 1;
      final Object $awardMoneyText = this.getAwardMoneyText();
      result = result * PRIME + ($awardMoneyText == null ? 43 : $awardMoneyText.hashCode());
      final Object $countText = this.getCountText();
      result = result * PRIME + ($countText == null ? 43 : $countText.hashCode());
      return result;
    }

    public void setAwardMoneyText(final String awardMoneyText) {
      this.awardMoneyText = awardMoneyText;
    }

    public void setCountText(final String countText) {
      this.countText = countText;
    }

    public String toString() {
      return "InviteVipCountResponse.AwardRuleListDTO(awardMoneyText=" + this.getAwardMoneyText() + ", countText=" + this.getCountText() + ")";
    }

    /**
     * Leaves both texts null until Gson or the setters fill them.
     */
    public AwardRuleListDTO() {
    }

    public String getAwardMoneyText() {
      return this.awardMoneyText;
    }

    public String getCountText() {
      return this.countText;
    }
  }


  protected boolean canEqual(final Object other) {
    return other instanceof InviteVipCountResponse;
  }

  /**
   * Compares the seven fields in declaration order. The list check calls AwardRuleListDTO.equals
   * on each element and also requires the same size and the same order.
   */
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InviteVipCountResponse)) {
      return false;
    }
    final InviteVipCountResponse other = (InviteVipCountResponse) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    final Object this$awardRuleList = this.getAwardRuleList();
    final Object other$awardRuleList = other.getAwardRuleList();
    if (this$awardRuleList == null ? other$awardRuleList != null : !this$awardRuleList.equals(other$awardRuleList)) {
      return false;
    }
    // BigDecimal.equals is scale-sensitive, so a balance of 1.0 and one of 1.00 make two responses
    // unequal, even though compareTo treats the two amounts as equal. The same holds for
    // firstAwardMoney and serviceCost.
    final Object this$balance = this.getBalance();
    final Object other$balance = other.getBalance();
    if (this$balance == null ? other$balance != null : !this$balance.equals(other$balance)) {
      return false;
    }
    final Object this$count = this.getCount();
    final Object other$count = other.getCount();
    // count is a boxed Integer, so a missing key, which leaves null, and zero are different values
    // here.
    if (this$count == null ? other$count != null : !this$count.equals(other$count)) {
      return false;
    }
    final Object this$firstAwardMoney = this.getFirstAwardMoney();
    final Object other$firstAwardMoney = other.getFirstAwardMoney();
    if (this$firstAwardMoney == null ? other$firstAwardMoney != null : !this$firstAwardMoney.equals(other$firstAwardMoney)) {
      return false;
    }
    final Object this$serviceCost = this.getServiceCost();
    final Object other$serviceCost = other.getServiceCost();
    if (this$serviceCost == null ? other$serviceCost != null : !this$serviceCost.equals(other$serviceCost)) {
      return false;
    }
    final Object this$tips = this.getTips();
    final Object other$tips = other.getTips();
    if (this$tips == null ? other$tips != null : !this$tips.equals(other$tips)) {
      return false;
    }
    final Object this$withdrawTips = this.getWithdrawTips();
    final Object other$withdrawTips = other.getWithdrawTips();
    if (this$withdrawTips == null ? other$withdrawTips != null : !this$withdrawTips.equals(other$withdrawTips)) {
      return false;
    }
    return true;
  }

  /**
   * Uses the same field order and the same 59 and 43 constants as the nested class.
   * BigDecimal.hashCode is also scale-sensitive, which keeps it consistent with equals for the
   * three amount fields.
   */
  public int hashCode() {
    int PRIME = 59;
    int result = 1;
    final Object $awardRuleList = this.getAwardRuleList();
    result = result * PRIME + ($awardRuleList == null ? 43 : $awardRuleList.hashCode());
    final Object $balance = this.getBalance();
    result = result * PRIME + ($balance == null ? 43 : $balance.hashCode());
    final Object $count = this.getCount();
    result = result * PRIME + ($count == null ? 43 : $count.hashCode());
    final Object $firstAwardMoney = this.getFirstAwardMoney();
    result = result * PRIME + ($firstAwardMoney == null ? 43 : $firstAwardMoney.hashCode());
    final Object $serviceCost = this.getServiceCost();
    result = result * PRIME + ($serviceCost == null ? 43 : $serviceCost.hashCode());
    final Object $tips = this.getTips();
    result = result * PRIME + ($tips == null ? 43 : $tips.hashCode());
    final Object $withdrawTips = this.getWithdrawTips();
    result = result * PRIME + ($withdrawTips == null ? 43 : $withdrawTips.hashCode());
    return result;
  }

  public void setAwardRuleList(final List<AwardRuleListDTO> awardRuleList) {
    this.awardRuleList = awardRuleList;
  }

  public void setBalance(final BigDecimal balance) {
    this.balance = balance;
  }

  public void setCount(final Integer count) {
    this.count = count;
  }

  public void setFirstAwardMoney(final BigDecimal firstAwardMoney) {
    this.firstAwardMoney = firstAwardMoney;
  }

  public void setServiceCost(final BigDecimal serviceCost) {
    this.serviceCost = serviceCost;
  }

  public void setTips(final String tips) {
    this.tips = tips;
  }

  public void setWithdrawTips(final String withdrawTips) {
    this.withdrawTips = withdrawTips;
  }

  public String toString() {
    return "InviteVipCountResponse(awardRuleList=" + this.getAwardRuleList() + ", balance=" + this.getBalance() + ", count=" + this.getCount() + ", firstAwardMoney=" + this.getFirstAwardMoney() + ", serviceCost=" + this.getServiceCost() + ", tips=" + this.getTips() + ", withdrawTips=" + this.getWithdrawTips() + ")";
  }

  public InviteVipCountResponse() {
  }

  /**
   * Returns the stored list itself, so any change a caller makes to the list changes this response
   * and its hash.
   */
  public List<AwardRuleListDTO> getAwardRuleList() {
    return this.awardRuleList;
  }

  /**
   * Amounts keep whatever scale the JSON number had; use compareTo where the scale should not
   * matter.
   */
  public BigDecimal getBalance() {
    return this.balance;
  }

  public Integer getCount() {
    return this.count;
  }

  public BigDecimal getFirstAwardMoney() {
    return this.firstAwardMoney;
  }

  public BigDecimal getServiceCost() {
    return this.serviceCost;
  }

  public String getTips() {
    return this.tips;
  }

  public String getWithdrawTips() {
    return this.withdrawTips;
  }
}
