/*
 * Gson-decoded withdrawal tip text, which is null when the tips key is absent.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class WithdrawTipsResponse {
    /**
    * 提现说明文字
    */
    @SerializedName("tips")
    private String tips;
}
