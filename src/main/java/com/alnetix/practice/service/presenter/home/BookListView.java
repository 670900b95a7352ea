/*
 * Receives the book list page for BookListPresenter as the full response wrapper.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.home.HomeBookListRes;

public interface BookListView extends BaseView {
    void bookList(BaseResponse<HomeBookListRes> response);
}
