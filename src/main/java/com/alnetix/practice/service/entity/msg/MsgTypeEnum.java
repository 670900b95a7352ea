/*
 * Maps numeric message type codes to constants with Chinese descriptions, grouped by range: single
 * digits for notices, 30s for rewards, 200s for comments and replies, 400s for likes, 500s for
 * reports, 999 as the fallback.
 */
package com.alnetix.practice.service.entity.msg;

/**
 * 消息类型枚举
 */
public enum MsgTypeEnum {

    NOTIFY(1, "后台推送通知"),
    REGISTER(2, "注册通知"),
    LOGISTICS(3, "物流通知"),
    TEAM_REFUND(4, "好友PK费用退回"),

    AWARD_COMPETE(30, "竞赛奖励"),
    AWARD_COMPETE_RANK(31, "竞赛榜单奖励"),
    AWARD_TEAM(32, "风控好友PK"),
    AWARD_GAME(33, "现金流竞技"),
    AWARD_LOTTERY(34, "抽奖奖励"),
    AWARD_INVITE(35, "邀请奖励"),
    AWARD_VIP(36, "邀请vip奖励"),


    FRIEND_ATTENTION(200, "关注通知"),
    BOOK_THOUGHT_COMMENT(201, "书籍想法评论"),
    BOOK_THOUGHT_REPLY(202, "书籍想法评论的回复"),
    BOOK_THOUGHT_REPLY_REPLY(203, "书籍想法评论的回复的回复"),
    BK_REPLY(211, "百科评论的回复"),
    BK_REPLY_REPLY(212, "百科评论的回复的回复"),
    VIEWPOINT_REPLY(216, "观点评论的回复"),
    VIEWPOINT_REPLY_REPLY(217, "观点评论的回复的回复"),
    DISCUSS_COMMENT(221, "游戏讨论的评论"),
    DISCUSS_COMMENT_REPLY(222, "游戏讨论的评论的回复"),
    DISCUSS_COMMENT_REPLY_REPLY(223, "游戏讨论的评论的回复的回复"),
    COURSE_THOUGHT_COMMENT(231, "分享心得评论"),
    COURSE_THOUGHT_REPLY(232, "分享心得评论回复"),
    COURSE_THOUGHT_REPLY_REPLY(233, "分享心得评论回复的回复"),
    VIDEO_PLAY_REPLY(241, "视频播报评论的回复"),
    VIDEO_PLAY_REPLY_REPLY(242, "视频播报评论的回复的回复"),


    BOOK_THOUGHT_LIKE(401, "书籍想法点赞"),
    BOOK_THOUGHT_COMMENT_LIKE(402, "书籍想法评论点赞"),
    BK_COMMENT_LIKE(406, "百科评论点赞"),
    VIEWPOINT_LIKE(411, "观点评论点赞"),
    DISCUSS_LIKE(416, "游戏讨论点赞"),
    DISCUSS_COMMENT_LIKE(417, "游戏讨论评论点赞"),
    COURSE_THOUGHT_LIKE(421, "分享心得点赞"),
    COURSE_THOUGHT_COMMENT_LIKE(422, "分享心得评论点赞"),
    VIDEO_PLAY_COMMENT_LIKE(426, "视频播报评论点赞"),


    REPORT_NOTICE(500, "被举报通知"),
    REPORT_RESULT(501, "举报通知"),

    type_Error(999, "错误通知");

    private int type;
    private String depict;

    public int getType() {
        return type;
    }

    public String getDepict() {
        return depict;
    }

    /**
     * Takes a boxed Integer but stores an int; every constant passes a literal, so unboxing never
     * meets null.
     */
    MsgTypeEnum(Integer type, String depict) {
        this.type = type;
        this.depict = depict;
    }

    /**
     * Scans values() in declaration order; all codes are distinct, so at most one matches. For
     * example 202 returns BOOK_THOUGHT_REPLY, while 5 matches nothing and returns type_Error, as
     * does 999.
     */
    public static MsgTypeEnum getMessageEnum(Integer type) {
        for (MsgTypeEnum mte : MsgTypeEnum.values()) {
            // getType() is an int, so type is unboxed here; a null argument throws
            // NullPointerException instead of reaching the fallback.
            if (mte.getType() == type) return mte;
        }
        return type_Error;
    }

}
