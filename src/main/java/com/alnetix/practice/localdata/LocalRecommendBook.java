/*
 * Wraps the nested BookListBean entries of ListenBookRecommendRes in one object.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.home.ListenBookRecommendRes;

import java.util.List;

public class LocalRecommendBook {

    /**
     * Package access rather than private, so code in the same package can reach the list without
     * the accessors.
     */
    List<ListenBookRecommendRes.BookListBean> bookList;

    public List<ListenBookRecommendRes.BookListBean> getBookList() {
        return bookList;
    }

    public void setBookList(List<ListenBookRecommendRes.BookListBean> bookList) {
        this.bookList = bookList;
    }
}
