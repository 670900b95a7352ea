/*
 * Carries the fields of a login result as a mutable, serializable bean, with plain getters and
 * setters and no logic or validation between them.
 */
package com.alnetix.practice.service.entity.login;

import java.io.Serializable;

/**
 * It implements Serializable without a serialVersionUID, so the JVM computes one from the class
 * shape, and any field change alters it.
 */
public class LoginResponse implements Serializable {

    private int loginStatus;
    private String sign;
    private String token;
    private String faceUrl;
    /**
     * This is kept as a String rather than a boolean, so callers compare its text.
     */
    private String isNewUser;
    /**
     * Unlike giveFqAsset, this is a boxed Integer, so it is null when never set, and unboxing it
     * to int then throws a NullPointerException.
     */
    private Integer giveAsset;
    /**
     * This is primitive, so it reads 0 when never set, as do loginStatus and isVerify.
     */
    private int giveFqAsset;
    private String bindDeviceSign;
    private String deviceName;//被登录的手机
    private int isVerify;

    public int getIsVerify() {
        return isVerify;
    }

    public void setIsVerify(int isVerify) {
        this.isVerify = isVerify;
    }

    public String getBindDeviceSign() {
        return bindDeviceSign;
    }

    public void setBindDeviceSign(String bindDeviceSign) {
        this.bindDeviceSign = bindDeviceSign;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getGiveFqAsset() {
        return giveFqAsset;
    }

    public void setGiveFqAsset(int giveFqAsset) {
        this.giveFqAsset = giveFqAsset;
    }

    public Integer getGiveAsset() {
        return giveAsset;
    }

    public void setGiveAsset(Integer giveAsset) {
        this.giveAsset = giveAsset;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(String isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
