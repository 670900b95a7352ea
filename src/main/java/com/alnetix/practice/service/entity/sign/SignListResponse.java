/*
 * Serializable sign-in summary: a rule image URL, a message, a consecutive-day count, a per-period
 * list of integers (the sample shows 1,1,0,0,0,0) and two reward amounts kept as strings. It has
 * no logic of its own; setters fill it and getters read it back.
 */
package com.alnetix.practice.service.entity.sign;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignListResponse implements Serializable {

    /**
     * 签到规则图片
     */
    private String ruleImageUrl;
    /**
     * 返回后提示
     */
    private String giveMessage;// null,
    /**
     * 连续签到天数
     */
    private int signIn;//: 4,
    /**
     * 本期签到数量 用于计算
     */
    private List<Integer> signInList = new ArrayList<>();// [    1,    1,    0,    0,    0,    0    ]
    /**
     * 金币
     */
    private String assetCount;
    // 本期额外奖励
    private String extraAssetCount;

    public String getRuleImageUrl() {
        return ruleImageUrl;
    }

    public void setRuleImageUrl(String ruleImageUrl) {
        this.ruleImageUrl = ruleImageUrl;
    }

    public String getGiveMessage() {
        return giveMessage;
    }

    public void setGiveMessage(String giveMessage) {
        this.giveMessage = giveMessage;
    }

    public int getSignIn() {
        return signIn;
    }

    public void setSignIn(int signIn) {
        this.signIn = signIn;
    }

    /**
     * Returns the live list, not a copy, so a caller's edits change this object; it starts empty
     * rather than null.
     */
    public List<Integer> getSignInList() {
        return signInList;
    }

    /**
     * Stores the reference as given; passing null makes later getSignInList calls return null in
     * place of the empty default.
     */
    public void setSignInList(List<Integer> signInList) {
        this.signInList = signInList;
    }

    public String getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(String assetCount) {
        this.assetCount = assetCount;
    }

    public String getExtraAssetCount() {
        return extraAssetCount;
    }

    public void setExtraAssetCount(String extraAssetCount) {
        this.extraAssetCount = extraAssetCount;
    }

}
