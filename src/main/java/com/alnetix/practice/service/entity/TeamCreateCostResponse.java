/*
 * Gson-decoded cost and display texts shown before creating a team.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * cost is kept as a string while costType is an Integer code, and any absent key leaves its field
 * null.
 */
@Data
public class TeamCreateCostResponse {
    
    /**
    * 规则说明
    */
    @SerializedName("ruleText")
    private String ruleText;
    /**
    * 活动奖励
    */
    @SerializedName("awardText")
    private String awardText;
    /**
    * 费用类型
    */
    @SerializedName("costType")
    private Integer costType;
    /**
    * 费用
    */
    @SerializedName("cost")
    private String cost;
    /**
    * 提示
    */
    @SerializedName("tipsText")
    private String tipsText;
}
