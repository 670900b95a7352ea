/*
 * Lombok @Data generates the accessors, and @SerializedName fixes the JSON key Gson uses for each
 * field.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OpenGameResponse {

    @SerializedName("closeNotice")
    private String closeNotice;
    @SerializedName("isOpen")
    private Integer isOpen;
}
