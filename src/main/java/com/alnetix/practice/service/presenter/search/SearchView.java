/*
 * Callbacks through which SearchPresenter returns the all-books page as HomeBookListRes and the
 * money-earning book page as MoneyBkListBean; errors are handled in the presenter instead.
 */
package com.alnetix.practice.service.presenter.search;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;

public interface SearchView extends BaseView {
    /**
     * 获取全部书籍
     *
     * @param baseResponse response
     */
    void bookList(BaseResponse<HomeBookListRes> baseResponse);

    /**
     * 赚钱书籍列表
     *
     * @param baseResponse response
     */
    void moneyBkList(BaseResponse<MoneyBkListBean> baseResponse);

}
