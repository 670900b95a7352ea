/*
 * Callback contract through which DCFPresenter delivers the dcf result to the screen.
 */
package com.alnetix.practice.service.presenter.dcf;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.DcfRes;

public interface DCFView extends BaseView {

    void dcf(BaseResponse<DcfRes> response);
}
