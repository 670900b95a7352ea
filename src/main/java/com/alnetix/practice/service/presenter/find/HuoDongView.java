/*
 * Callback contract with two methods, one for a list result and one for a single detail result,
 * each given the whole BaseResponse so the implementer reads status and payload itself.
 */
package com.alnetix.practice.service.presenter.find;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.HuoDongDetailRes;
import com.alnetix.practice.service.entity.find.HuoDongListRes;

public interface HuoDongView extends BaseView {

    void activityList(BaseResponse<HuoDongListRes> dataBeanBaseResponse);

    void activityDetail(BaseResponse<HuoDongDetailRes> dataBeanBaseResponse);

}
