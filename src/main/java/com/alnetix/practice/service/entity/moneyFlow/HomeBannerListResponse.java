/*
 * Read-only banner entry with a string id, an image URL and a boxed Integer type. No setter or
 * constructor assigns them, so an absent value reads null.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class HomeBannerListResponse implements Serializable {
    private String id;
    private String imgUrl;
    private Integer type;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getType() {
        return type;
    }
}
