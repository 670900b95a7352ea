/*
 * Holds an image URL, a title and a boolean isid for Gson.
 */
package com.alnetix.practice.service.entity.haibao;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ZengShuHaiBaoListRes {
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("title")
    private String title;
    /**
     * Primitive boolean, so it reads as false when the JSON omits it.
     */
    @SerializedName("isid")
    private boolean isid;
}
