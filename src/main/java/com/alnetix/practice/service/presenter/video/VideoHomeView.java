/*
 * Callback contract for a video home screen, where each method receives the wrapped response of
 * one request: category and play lists, a play URL, collect add and delete, like and cancel, and
 * adCount. Only the first three carry typed payloads, and the rest get a raw BaseResponse.
 */
package com.alnetix.practice.service.presenter.video;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;
import com.alnetix.practice.service.entity.video.VideoPlayListResponse;
import com.alnetix.practice.service.entity.video.VideoPlayUrlResponse;

import java.util.List;

public interface VideoHomeView extends BaseView {

    void videoPlayCategoryList(BaseResponse<List<CourseCategoryResponse>> o);

    void videoPlayList(BaseResponse<VideoPlayListResponse> o);

    void videoPlayUrl(BaseResponse<VideoPlayUrlResponse> o);

    void videoPlayCollectAdd(BaseResponse o);

    void videoPlayCollectDelete(BaseResponse o);

    void videoPlayLike(BaseResponse o);

    void videoPlayLikeCancel(BaseResponse o);

    void adCount(BaseResponse o);

}
