/*
 * Gson-mapped single int count that reads 0 when the key is absent.
 */
package com.alnetix.practice.service.entity.message;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class MessageCountRes {
    @SerializedName("count")
    private int count;
}
