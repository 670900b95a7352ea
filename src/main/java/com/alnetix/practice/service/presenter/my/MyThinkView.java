/*
 * Declares the callbacks for the user's own thought and post pages. These cover lists of published
 * course thoughts, user thoughts and game discussion posts, and the results of like, unlike, open,
 * cancel-open and delete actions on them. List callbacks receive BaseResponse values typed to
 * their entity. Action callbacks receive a raw BaseResponse, and some also carry list indices.
 */
package com.alnetix.practice.service.presenter.my;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.me.MyCourseThoughtListResponse;
import com.alnetix.practice.service.entity.me.MyCreaterDiscuss;
import com.alnetix.practice.service.entity.me.MyThinkListRes;

public interface MyThinkView extends BaseView {
    //我的心得发布-列表
    void myIssueCourseThoughtList(BaseResponse<MyCourseThoughtListResponse> myCourseThoughtListResponse);


    /**
     * 我发布的游戏帖子-列表
     *
     * @param response
     */
    void learnUserDisscussList(BaseResponse<MyCreaterDiscuss> response);


    void thoughtDelete(BaseResponse response);

    /**
     * The position, groupPosition and childPosition triple comes with the like and unlike results
     * for thoughts and game discussion posts. Course-thought likes and issued-thought opening
     * carry a single position instead. Every delete callback carries none.
     */
    void thoughtLikeLike(BaseResponse response, int position, int groupPosition, int childPosition);

    void thoughtLikeLikeCancel(BaseResponse response, int position, int groupPosition, int childPosition);

    //用户-我的心得开放
    void   thoughtLikeOpen(BaseResponse response);

    //用户-我的心得取消开放
    void   thoughtLikeOpenCancel(BaseResponse response);

    /**
     * 我的心得发布-删除
     *
     * @param response
     */
    void   courseThoughtDelete(BaseResponse response);

    /**
     * 我的心得列表
     *
     * @param response
     */
    void   userThoughtList(BaseResponse<MyThinkListRes> response);

    /**
     * 我的心得点赞
     *
     * @param response
     */
    void   courseThoughtLike(BaseResponse response, int position);

    /**
     * 我的心得-取消点赞
     *
     * @param response
     */
    void   courseThoughtLikeCancel(BaseResponse response, int position);

    /**
     * 我的主题发布后开放
     */
    void   myIssueCourseThoughtOpen(BaseResponse response, int position);

    /**
     * 我的主题发布后取消开放
     */
    void   myIssueCourseThoughtOpenCancel(BaseResponse response, int position);
    /**
     * 我的评论-游戏发布贴子-取消点赞
     *
     * @param response
     * @param position
     * @param groupPosition
     * @param childPosition
     */
    void   gameDiscussLikeCancel(BaseResponse response, int position, int groupPosition, int childPosition);
    /**
     * 删除自己发布游戏下的评论
     */
    void  gameDiscussDetele(BaseResponse response);

    /**
     * 我的评论-游戏发布帖子-点赞
     *
     * @param response
     * @param position
     * @param groupPosition
     * @param childPosition
     */
    void gameDiscussLike(BaseResponse response, int position, int groupPosition, int childPosition);

}
