/*
 * Decoded reply of a payment request: a unified payment id and a nested result carrying what a
 * client needs to launch payment. Gson fills both classes by matching JSON keys to each
 * @SerializedName, and Lombok @Data gives the accessors callers use.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
public class PayResponse {
    /**
    * 统一支付id
    */
    @SerializedName("unifyPayId")
    private String unifyPayId;
    /**
    * 支付结果
    */
    @SerializedName("payOrderResult")
    private PayOrderResultDTO payOrderResult;
    
    /**
     * WeChat-style fields and the Alipay result string share one class, and any key missing from
     * the JSON stays null.
     */
    @NoArgsConstructor
    @Data
    public static class PayOrderResultDTO {
        /**
        * 微信app id
        */
        @SerializedName("appId")
        private String appId;
        /**
        * 商户号id
        */
        @SerializedName("partnerId")
        private String partnerId;
        /**
        * 统一下单id
        */
        @SerializedName("prepayId")
        private String prepayId;
        /**
        * 微信package值
        */
        @SerializedName("packageValue")
        private String packageValue;
        /**
        * 随机字符串
        */
        @SerializedName("nonceStr")
        private String nonceStr;
        /**
        * 支付时间戳
        */
        @SerializedName("timeStamp")
        private String timeStamp;
        /**
        * 签名
        */
        @SerializedName("sign")
        private String sign;
        /**
        * 支付宝支付结果
        */
        @SerializedName("aliPayResult")
        private String aliPayResult;
    }
}
