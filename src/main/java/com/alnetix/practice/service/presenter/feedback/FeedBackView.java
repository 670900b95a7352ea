package com.alnetix.practice.service.presenter.feedback;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

/**
 * Callbacks from FeedBackPresenter, fired only on success, except upload, which also gets a
 * failed request as an answer without status 200.
 */
public interface FeedBackView extends BaseView {

    /**
     * Raw response, since the upload reply is not parsed here.
     */
    void upload(BaseResponse baseResponse);

    void feedbackAdd(BaseResponse baseResponse);
}
