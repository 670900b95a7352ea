/*
 * Wraps a list of DetailsWenDaListRes entries so it can be stored as one object. The list is null
 * until set.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;

import java.util.List;

public class WenDaLocal {

    private List<DetailsWenDaListRes> resList;

    public List<DetailsWenDaListRes> getResList() {
        return resList;
    }

    public void setResList(List<DetailsWenDaListRes> resList) {
        this.resList = resList;
    }
}
