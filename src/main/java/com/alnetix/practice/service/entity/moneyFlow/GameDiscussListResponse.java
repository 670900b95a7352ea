/*
 * Feed data held as three lists, discussList of regular rows, adList of ad entries and topList of
 * pinned entries, plus an int adIndex. The two copy methods on DiscussListBean turn an AdListBean
 * or TopListBean into the same DiscussListBean type that discussList holds, tagging the result
 * with status 2 or 1. The outer class has getters only, so its fields are set by reflection.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameDiscussListResponse implements Serializable {
    private int adIndex;
    /**
     * Null until filled, unlike discussList, so check before iterating; topList behaves the same
     * way.
     */
    private List<AdListBean> adList;
    /**
     * Starts empty so getDiscussList on a fresh instance is never null; the getter returns this
     * same list, so rows added by a caller land here.
     */
    private List<GameDiscussListResponse.DiscussListBean> discussList = new ArrayList<>();
    private List<TopListBean> topList;

    public int getAdIndex() {
        return adIndex;
    }

    public List<AdListBean> getAdList() {
        return adList;
    }

    public List<GameDiscussListResponse.DiscussListBean> getDiscussList() {
        return discussList;
    }

    public List<TopListBean> getTopList() {
        return topList;
    }

    public static class DiscussListBean implements Serializable {
        private String addTime;
        /**
         * Boxed Integer: null when absent, and neither copy method sets it, so ad and pinned rows
         * built on a new bean keep null here.
         */
        private Integer commentCount;
        private String content;
        private String faceUrl;
        private String id;
        private String imgUrl;
        private int isLike;
        private int likeCount;
        private String nickname;
        /**
         * status holds 1 after DiscussListBeanByTop and 2 after DiscussListBeanByAd; a regular row
         * keeps the value it was filled with, 0 if absent.
         */
        private int recommendStatus;
        private int status;
        private String textContent;
        private int type;
        private String userId;

        public String getAddTime() {
            return addTime;
        }

        public Integer getCommentCount() {
            return commentCount;
        }

        public String getContent() {
            return content;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public int getStatus() {
            return status;
        }

        public String getTextContent() {
            return textContent;
        }

        public int getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }

        /**
         * Fills this bean from an ad entry and marks it status 2 (ad row). Returns this bean.
         */
        public DiscussListBean DiscussListBeanByAd(AdListBean adBean) {
            // Copies into this bean rather than a new one, so call it on a fresh DiscussListBean;
            // fields the ad lacks, such as addTime, userId, isLike, likeCount, commentCount and
            // recommendStatus, keep whatever value the bean already had.
            this.id = adBean.getId();
            this.type = adBean.getType();
            this.content = adBean.getContent();
            this.textContent = adBean.getTextContent();
            this.imgUrl = adBean.getImgUrl();
            this.faceUrl = adBean.getFaceUrl();
            this.nickname = adBean.getNickname();
            this.status = 2;
            // For example, new DiscussListBean().DiscussListBeanByAd(ad) builds a row in one
            // expression carrying the ad's id, type, texts, image, face URL and nickname, with
            // status 2.
            return this;
        }

        /**
         * Fills this bean from a pinned entry and marks it status 1 (pinned row). Returns this bean.
         */
        public DiscussListBean DiscussListBeanByTop(TopListBean topBean) {
            // Same overwrite-in-place rule as the ad copy, but addTime is also copied, since
            // TopListBean has one; userId, isLike, likeCount, commentCount and recommendStatus
            // keep the bean's prior values.
            this.id = topBean.getId();
            this.type = topBean.getType();
            this.content = topBean.getContent();
            this.textContent = topBean.getTextContent();
            this.imgUrl = topBean.getImgUrl();
            this.faceUrl = topBean.getFaceUrl();
            this.nickname = topBean.getNickname();
            this.addTime = topBean.getAddTime();
            this.status = 1;
            return this;
        }
    }

    /**
     * Ad entry with no addTime, userId or counters; DiscussListBeanByAd reads all seven of its
     * getters.
     */
    public static class AdListBean implements Serializable {
        private String content;
        private String faceUrl;
        private String id;
        private String imgUrl;
        private String nickname;
        private String textContent;
        private int type;

        public String getContent() {
            return content;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTextContent() {
            return textContent;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Pinned entry with the ad fields plus addTime; DiscussListBeanByTop reads all eight of its
     * getters.
     */
    public static class TopListBean implements Serializable {
        private String addTime;
        private String content;
        private String faceUrl;
        private String id;
        private String imgUrl;
        private String nickname;
        private String textContent;
        private int type;

        public String getAddTime() {
            return addTime;
        }

        public String getContent() {
            return content;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTextContent() {
            return textContent;
        }

        public int getType() {
            return type;
        }
    }
}
