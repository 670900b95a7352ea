/*
 * Callbacks that QuWeiTestPrescent invokes with the server response, one for the fun question list
 * and one for the answer-submit result, each only on success.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FunQuestionListBean;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;

import java.util.List;

public interface QuweiTestView extends BaseView {
    public void funQuestionList(BaseResponse<List<FunQuestionListBean>> response);
    public void funQuestionSubmit(BaseResponse<AnswerCommitBean> response);
}
