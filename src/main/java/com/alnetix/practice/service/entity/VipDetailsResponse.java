/*
 * Gson-decoded membership offer with several prices, an image URL, a colour code and the names of
 * two currencies.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Prices use BigDecimal, so Gson keeps the decimal digits exactly instead of rounding them through
 * double; text fields stay null when their keys are missing.
 */
@Data
public class VipDetailsResponse {
    /**
    * svip价格
    */
    @SerializedName("vipPrice")
    private BigDecimal vipPrice;
    /**
    * 普通会员价格
    */
    @SerializedName("androidPrice")
    private BigDecimal androidPrice;
    /**
    * 超级会员价格
    */
    @SerializedName("superAndroidPrice")
    private BigDecimal superAndroidPrice;
    /**
    * 升级为超级会员价格
    */
    @SerializedName("upSuperAndroidPrice")
    private BigDecimal upSuperAndroidPrice;
    /**
    * svip的图片地址
    */
    @SerializedName("vipImgUrl")
    private String vipImgUrl;
    /**
    * 特权文字代号
    */
    @SerializedName("colorNumber")
    private String colorNumber;
    /**
    * fq货币的名称
    */
    @SerializedName("fqAsset")
    private String fqAsset;
    /**
    * 现金货币的名称
    */
    @SerializedName("asset")
    private String asset;
}
