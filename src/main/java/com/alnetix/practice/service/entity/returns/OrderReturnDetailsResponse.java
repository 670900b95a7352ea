/*
 * Gson binds the returnDetails reply into this Lombok bean. Every amount arrives as a string, so
 * callers parse price and returnPrice themselves before doing any arithmetic.
 */
package com.alnetix.practice.service.entity.returns;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class OrderReturnDetailsResponse {
    @SerializedName("name")
    private String name;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("price")
    private String price;
    /**
     * Left null, not empty, when the reply omits proofPics.
     */
    @SerializedName("proofPics")
    private List<String> proofPics;
    @SerializedName("reason")
    private String reason;
    @SerializedName("remark")
    private String remark;
    @SerializedName("returnNumber")
    private String returnNumber;
    @SerializedName("returnPrice")
    private String returnPrice;
    @SerializedName("specification")
    private String specification;
}
