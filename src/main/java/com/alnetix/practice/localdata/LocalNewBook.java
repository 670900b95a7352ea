/*
 * Wraps a list of HomeRecentBookRes entries so it can be kept or passed as one object. The list is
 * null until set.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.home.HomeRecentBookRes;

import java.util.List;

public class LocalNewBook {

    private List<HomeRecentBookRes> bookResList;

    public List<HomeRecentBookRes> getBookResList() {
        return bookResList;
    }

    public void setBookResList(List<HomeRecentBookRes> bookResList) {
        this.bookResList = bookResList;
    }
}
