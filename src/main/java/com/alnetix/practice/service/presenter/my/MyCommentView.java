/*
 * Declares the screen-side callbacks for a user's comment pages. These cover lists of trade,
 * viewpoint, course-thought, short-video, thought and encyclopedia comments, and the results of
 * like, unlike and delete actions on those comments. List callbacks receive a BaseResponse typed
 * to their list entity. Action callbacks receive a raw, untyped BaseResponse, because they expose
 * nothing beyond the response itself.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.me.MyBaiKeCommentListRes;
import com.alnetix.practice.service.entity.me.MyCommemtListRes;
import com.alnetix.practice.service.entity.me.MyCourseThoughtCommentListResponse;
import com.alnetix.practice.service.entity.me.MyThoughtCommentListRes;
import com.alnetix.practice.service.entity.me.MyVideoPlayCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.MyDiscussCommentListResponse;

/**
 * Callbacks differ in what travels with the response. Course-thought and short-video actions carry
 * one position. Thought likes and unlikes carry position, groupPosition and childPosition. Every
 * other callback carries only the response. Whoever invokes them has to supply those indices
 * together with the result.
 */
public interface MyCommentView extends BaseView{
    /**
     * 删除自己发布游戏下的评论
     */
    void gameDiscussCommentDetele(BaseResponse response);

    //我的评论-交易评论
    void myCommentList(BaseResponse<MyDiscussCommentListResponse> myDiscussCommentListResponse);


    //用户-学习论坛-评论点赞
    void viewpointCommentLikeLike(BaseResponse response);

    //用户-学习论坛-评论取消点赞
    void viewpointCommentLikeCancel(BaseResponse response);

    //用户-学习论坛-删除自己观点评论
    void viewpointCommentDel(BaseResponse response);

    //我的评论-我的观点-评论列表列表
    void userViewpointCommentList(BaseResponse<MyCommemtListRes> myCommemtListRes);

    //课程心得评论-删除
    void courseThoughtCommentDelete(BaseResponse response, int position);

    //课程心得评论-点赞
    void courseThoughtCommentLike(BaseResponse response, int position);

    //课程心得评论-取消点赞
    void courseThoughtCommentLikeCancel(BaseResponse response, int position);

    //我的课程评论-列表
    void myCourseThoughtCommentList(BaseResponse<MyCourseThoughtCommentListResponse> myCourseThoughtCommentListResponse);

    //评论-游戏短视频-点赞
    void videoPlayLike(BaseResponse response, int position);

    //评论-游戏短视频-取消点赞
    void videoPlayLikeCancel(BaseResponse response, int position);

    //评论-游戏短视频-删除
    void videoPlayCommentDelete(BaseResponse response, int position);

    //我的评论-短视频评论-评论列表
    void myVideoPlayCommentList(BaseResponse<MyVideoPlayCommentListResponse> myVideoPlayCommentListResponse);

    //心得评论-点赞
    void thoughtLikeLike(BaseResponse response, int position, int groupPosition, int childPosition);

    //心得评论-取消点赞
    void thoughtLikeLikeCancel(BaseResponse response, int position, int groupPosition, int childPosition);

    //心得评论-删除
    void thoughtDelete(BaseResponse response);

    //游戏百科-我的评论-心得评论列表
    void   myThoughtCommentList(BaseResponse<MyThoughtCommentListRes> myThoughtCommentListRes);

    //游戏百科-我的评论-选择评论列表
    void  userBkCommentList(BaseResponse<MyBaiKeCommentListRes> myBaiKeCommentListRes);

    //游戏百科-我的评论-介绍点赞
    void  bkCommentLikeLike(BaseResponse response);

    //游戏百科-我的评论-介绍取消点赞
    void  bkCommentLikeLikeCancel(BaseResponse response);

    //游戏百科-我的评论-介绍删除
    void  bkCommentDelete(BaseResponse response);

    //我发布的评论-游戏评论-点赞
    void gameDiscussCommentLike(BaseResponse response);

    //我发布的评论-游戏评论-取消点赞
    void gameDiscussCommentLikeCancel(BaseResponse response);
}
