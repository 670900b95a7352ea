/*
 * Carries the new token that the server sends back for a refresh.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RefreshTokenResponse {
    @SerializedName("token")
    private String token;
}
