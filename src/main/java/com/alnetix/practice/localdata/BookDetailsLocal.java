/*
 * Wraps one BookDetailsRes so it can be stored or passed as a single object. The field is null
 * until set.
 */
package com.alnetix.practice.localdata;

import com.alnetix.practice.service.entity.home.BookDetailsRes;

public class BookDetailsLocal {

    private BookDetailsRes bookDetailsRes;

    public BookDetailsRes getBookDetailsRes() {
        return bookDetailsRes;
    }

    public void setBookDetailsRes(BookDetailsRes bookDetailsRes) {
        this.bookDetailsRes = bookDetailsRes;
    }
}
