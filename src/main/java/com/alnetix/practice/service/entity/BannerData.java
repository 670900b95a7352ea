/*
 * A banner page for the banner widget, filled by Gson or by the constructor with an image address
 * and a title.
 */
package com.alnetix.practice.service.entity;

import com.geek.banner.loader.BannerEntry;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BannerData implements BannerEntry {
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("title")
    private String title;

    public BannerData(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }

    /**
     * The banner loads this path as the page image.
     */
    @Override
    public String getBannerPath() {
        return imgUrl;
    }
}
