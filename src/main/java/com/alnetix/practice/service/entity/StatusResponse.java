/*
 * Gson-decoded generic reply holding one Integer status, which is null when the status key is
 * absent.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class StatusResponse {
    /**
    * 状态
    */
    @SerializedName("status")
    private Integer status;
}
