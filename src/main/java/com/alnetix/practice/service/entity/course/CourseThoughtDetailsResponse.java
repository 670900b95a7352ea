package com.alnetix.practice.service.entity.course;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 课程心得详情
 */
@Data
public class CourseThoughtDetailsResponse {

    /**
     * id
     */
    @SerializedName("id")
    private String id;

    /**
     * 用户id
     */
    @SerializedName("userId")
    private String userId;

    /**
     * 昵称
     */
    @SerializedName("nickname")
    private String nickname;

    /**
     * 头像
     */
    @SerializedName("faceUrl")
    private String faceUrl;

    /**
     * 内容
     */
    @SerializedName("content")
    private String content;

    /**
     * 时间
     */
    @SerializedName("addTime")
    private String addTime;

    /**
     * 是否vip
     */
    @SerializedName("vipType")
    private Integer vipType;

    /**
     * 是否推荐
     */
    @SerializedName("recommendStatus")
    private Integer recommendStatus;

    /**
     * 是否可删除
     */
    @SerializedName("optionDelete")
    private Integer optionDelete;

    /**
     * 是否点赞 0.否 1.是
     */
    @SerializedName("isLike")
    private Integer isLike;

    /**
     * 点赞数量
     */
    @SerializedName("likeCount")
    private Integer likeCount;


    /**
     * 评论数量
     */
    @SerializedName("commentCount")
    private Integer commentCount;
}
