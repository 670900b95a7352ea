package com.alnetix.practice.service.presenter.think;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;

/**
 * Result of publishing a thought, as the raw BaseResponse.
 */
public interface CreateThinkView extends BaseView {
    void talkCreate(BaseResponse baseResponse);
}
