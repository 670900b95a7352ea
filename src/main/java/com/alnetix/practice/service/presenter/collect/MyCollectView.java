/*
 * Callbacks through which a presenter delivers collect and like replies. They cover list loads,
 * deletes, and like or like-cancel results for several content kinds. Most take only the response.
 */
package com.alnetix.practice.service.presenter.collect;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.collect.BookCollectRes;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.video.MyVideoPlayListResponse;

public interface MyCollectView extends BaseView {
    void videoPlayCollectDelete(BaseResponse response);
    void bookCollectDelete(BaseResponse response);
    void viewpointCollectDelete(BaseResponse response);
    /**
     * Unlike the other delete callbacks, this one receives a response typed as CourseListResponse.
     */
    void courseCollectDelete(BaseResponse<CourseListResponse> response);

    void myCollectCourse(BaseResponse<CourseListResponse> response);
    void myVideoPlayList(BaseResponse<MyVideoPlayListResponse> response);

    void bookCollectList(BaseResponse<BookCollectRes> bookCollectRes);
    void viewpointCollectList(BaseResponse<ViewCollectListRes> response);
    void bkCollectList(BaseResponse<BaiKeCollectListRes> response);
    void videoPlayLike(BaseResponse response);
    void videoPlayLikeCancel(BaseResponse response);
    /**
     * These four also receive three int values with the response, so whoever issues the request
     * can hand context back to the view along with the result.
     */
    void viewpointLikeCancel(BaseResponse response,int checkFlag,int position,int collectTypeFinal);
    void viewpointLikeLike(BaseResponse response,int checkFlag,int position,int collectTypeFinal);
    void bkLikeLike(BaseResponse response,int checkFlag,int position,int collectTypeFinal);
    void bkLikeLikeCancel(BaseResponse response,int checkFlag,int position,int collectTypeFinal);
    void bkCollectDel(BaseResponse response);
}
