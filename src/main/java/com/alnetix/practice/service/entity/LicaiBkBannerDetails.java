/*
 * Banner detail content with its type number, the same shape as BannerDetailsResponse.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LicaiBkBannerDetails {
    @SerializedName("content")
    private String content;
    @SerializedName("type")
    private int type;
}
