/*
 * Receives the two purchase-list results from MyHaveBuyPresenter. InternetError is what that
 * presenter calls after any failure of either request.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.me.MyBuyCourseResponse;
import com.alnetix.practice.service.entity.my.BuyListBean;

/**
 * 个人中心-我已经购买/购买的课程的列表
 */
public interface MyHaveBuyView extends BaseView{
    void learnUserBuyList(BaseResponse<BuyListBean> buyListBeanBaseResponse);

    void myBuyCourse(BaseResponse<MyBuyCourseResponse> myBuyCourseResponseBaseResponse);
    /**
     * 无网络
     */
    void  InternetError();
}
