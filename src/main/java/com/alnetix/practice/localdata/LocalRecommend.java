/*
 * Wraps a list of ListenBookRecommendRes entries so it can be stored or passed as one object. The
 * list is null until set.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.home.ListenBookRecommendRes;

import java.util.List;

public class LocalRecommend {

    private List<ListenBookRecommendRes> recommendRes;

    public List<ListenBookRecommendRes> getRecommendRes() {
        return recommendRes;
    }

    public void setRecommendRes(List<ListenBookRecommendRes> recommendRes) {
        this.recommendRes = recommendRes;
    }
}
