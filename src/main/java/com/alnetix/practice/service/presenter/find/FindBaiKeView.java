/*
 * Success callbacks the presenter calls, one for each request it makes, each taking the server's
 * BaseResponse. Errors never arrive here; the presenter toasts them instead. Action calls get an
 * untyped BaseResponse, while fetches get a typed payload.
 */
package com.alnetix.practice.service.presenter.find;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.BaikeDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentListRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.BkListBean;

public interface FindBaiKeView extends BaseView {

    void bkList(BaseResponse<BkListBean> res);

    void bkDetail(BaseResponse<BaikeDetailRes> res);

    void bkCollectAdd(BaseResponse res);

    void bkCollectDel(BaseResponse res);

    void bkCollectList(BaseResponse<BaiKeCollectListRes> res);

    /**
     * isLike, position and likeCount are the values the caller gave the presenter, echoed back
     * unchanged and not taken from the response.
     */
    void bkLikeLike(BaseResponse res, int isLike, int position, int likeCount);
    void bkLikeLikeCancel(BaseResponse res,int isLike,int position,int likeCount);
    void bkCommentCreate(BaseResponse res);

    void bkCommentDelete(BaseResponse res);

    void bkCommentList(BaseResponse<BkCommentListRes> res);

    void bkCommentDetail(BaseResponse<BkCommentDetailRes> res);

    void bkCommentLikeLike(BaseResponse res);
    void bkCommentLikeLikeCancel(BaseResponse res);
    void bkCommentReply(BaseResponse res);
    void deleteReply(BaseResponse res);

    void bkCommentReplyList(BaseResponse<BkCommentReplayList> res);

    void reportCreate(BaseResponse res);
}
