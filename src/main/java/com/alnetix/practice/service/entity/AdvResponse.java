/*
 * Holds the advert image address, which Gson reads from the imgUrl key.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AdvResponse {
    @SerializedName("imgUrl")
    private String imgUrl;
}
