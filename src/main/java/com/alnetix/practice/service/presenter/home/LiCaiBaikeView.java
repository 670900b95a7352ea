/*
 * Callbacks through which LicaiBaiKePrescent delivers its five results, each named the same as the
 * presenter method that triggers it and each given the full BaseResponse wrapper. Category and
 * banner results arrive as lists, while moneyBkList arrives as a single MoneyBkListBean.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.LicaiBkBannerDetails;
import com.alnetix.practice.service.entity.home.LiCaiCategoryListAllBean;
import com.alnetix.practice.service.entity.home.MoneyBkBannerRes;
import com.alnetix.practice.service.entity.home.MoneyBkDetails;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;

import java.util.List;

public interface LiCaiBaikeView extends BaseView {

    void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> response);
    void moneyBkList(BaseResponse<MoneyBkListBean> response);
    void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> response);
    void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> response);
    void moneyBkDetail(BaseResponse<MoneyBkDetails> response);
}
