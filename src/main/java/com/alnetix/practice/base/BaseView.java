package com.alnetix.practice.base;

/**
 * What every screen offers its presenter's observers. MyBaseActivity and BaseFragment implement
 * it, and every view interface of a presenter extends it.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void showError(String msg);

    void onErrorCode(BaseResponse model);
}
