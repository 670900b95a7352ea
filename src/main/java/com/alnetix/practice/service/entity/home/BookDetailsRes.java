/*
 * Carries one book's details for Gson: id, title, author, brief, cover URL, detail image, video
 * cover URL, a price and isBuy and isCollect int flags. It is Serializable, so an instance can go
 * through Java serialization.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class BookDetailsRes implements Serializable {
    @SerializedName("author")
    private String author;
    @SerializedName("brief")
    private String brief;
    @SerializedName("coverUrl")
    private String coverUrl;
    @SerializedName("detailImg")
    private String detailImg;
    @SerializedName("id")
    private String id;
    /**
     * isBuy and isCollect read as 0 when the JSON omits them.
     */
    @SerializedName("isBuy")
    private int isBuy;
    @SerializedName("isCollect")
    private int isCollect;
    /**
     * BigDecimal keeps the JSON price exact, with no binary rounding.
     */
    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("title")
    private String title;
    @SerializedName("videoCoverUrl")
    private String videoCoverUrl;
}
