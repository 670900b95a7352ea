/*
 * Gson-decoded payment status, whose Integer field stays null when payStatus is absent.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class PayResultResponse {
    /**
    * 支付状态
    */
    @SerializedName("payStatus")
    private Integer payStatus;
}
