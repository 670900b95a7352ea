/*
 * Callbacks a home-index screen implements to receive five results, each as a full BaseResponse
 * wrapper: the category list, an unread-message count, user info, version info and learning user
 * info. learnUserInfo has the same signature as in HomeTuiJianView, so one class can implement
 * both interfaces with a single method.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.home.HomeCategroy;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;

import java.util.List;

public interface NewHomeIndexView extends BaseView {
    void bookCategoryList(BaseResponse<List<HomeCategroy>> response);
    void messageUnReadCount(BaseResponse<MessageCountRes> response);
    void userInfo(BaseResponse<UserInfoResponse> response);
    void version(BaseResponse<VersionResponse> response);
    void learnUserInfo(BaseResponse<LearnUserInfoResponse> response);
}
