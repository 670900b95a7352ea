/*
 * Plain mutable holder for a user's profile, counters and account figures, with getters and
 * setters and Java Serializable so the object can be written out whole. It carries no parsing
 * annotations, so a name-matching converter or serializer fills it by field name. The boxed fields
 * grade and newBeans can be null, primitives default to 0, and the prices are BigDecimal so
 * decimal amounts keep their exact digits.
 */
package com.alnetix.practice.service.entity.sp;

import java.io.Serializable;
import java.math.BigDecimal;

public class User implements Serializable {
    private int agencyStatus;
    /**
     * BigDecimal keeps the exact decimal digits of a price. Compare prices with compareTo, because
     * equals also checks scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal androidPrice;
    /**
     * Held as an int while the prices use BigDecimal, so amounts here carry no fractional part.
     */
    private int asset;
    private int attentionCount;
    private String avatar;
    private int fansCount;
    private int giveFqAssist;
    /**
     * Boxed, so null means no grade was set; unboxing it into an int without a check throws
     * NullPointerException.
     */
    private Integer grade;
    private int growth;
    private String id;
    /**
     * Kept as a String rather than a boolean, so callers compare text and must handle null.
     */
    private String isNewUser;
    /**
     * An int, not a boolean; it is 0 when never set.
     */
    private int isWx;
    /**
     * Text, not a number, so sorting or comparing these values needs parsing first; for example
     * "10" sorts before "9" as a string.
     */
    private String maxCumulativeNetValue;
    private String mobile;
    /**
     * Boxed like grade, so null and 0 are distinct states.
     */
    private Integer newBeans;
    private String nickName;
    private int privacy;
    private int promoterStatus;
    private String signature;
    private String token;
    private String username;
    private int vipType;
    private int winAccountCount;
    private BigDecimal superAndroidPrice;
    private BigDecimal upSuperAndroidPrice;

    public int getAgencyStatus() {
        return agencyStatus;
    }

    /**
     * Setters here store the argument as given, with no validation or range check.
     */
    public void setAgencyStatus(int agencyStatus) {
        this.agencyStatus = agencyStatus;
    }

    public BigDecimal getAndroidPrice() {
        return androidPrice;
    }

    public void setAndroidPrice(BigDecimal androidPrice) {
        this.androidPrice = androidPrice;
    }

    public int getAsset() {
        return asset;
    }

    public void setAsset(int asset) {
        this.asset = asset;
    }

    public int getAttentionCount() {
        return attentionCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getGiveFqAssist() {
        return giveFqAssist;
    }

    public void setGiveFqAssist(int giveFqAssist) {
        this.giveFqAssist = giveFqAssist;
    }

    /**
     * Returns the boxed value as stored, so an unset grade comes back as null.
     */
    public Integer getGrade() {
        return grade;
    }

    public void setGrade(Integer grade) {
        this.grade = grade;
    }

    public int getGrowth() {
        return growth;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public int getIsWx() {
        return isWx;
    }

    public void setIsWx(int isWx) {
        this.isWx = isWx;
    }

    public String getMaxCumulativeNetValue() {
        return maxCumulativeNetValue;
    }

    public void setMaxCumulativeNetValue(String maxCumulativeNetValue) {
        this.maxCumulativeNetValue = maxCumulativeNetValue;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns null when newBeans was never set, because the field has no default.
     */
    public Integer getNewBeans() {
        return newBeans;
    }

    public void setNewBeans(Integer newBeans) {
        this.newBeans = newBeans;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPrivacy() {
        return privacy;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public int getPromoterStatus() {
        return promoterStatus;
    }

    public void setPromoterStatus(int promoterStatus) {
        this.promoterStatus = promoterStatus;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getWinAccountCount() {
        return winAccountCount;
    }

    public void setWinAccountCount(int winAccountCount) {
        this.winAccountCount = winAccountCount;
    }

    public void setSuperAndroidPrice(BigDecimal superAndroidPrice) {
        this.superAndroidPrice = superAndroidPrice;
    }

    public void setUpSuperAndroidPrice(BigDecimal upSuperAndroidPrice) {
        this.upSuperAndroidPrice = upSuperAndroidPrice;
    }
}
