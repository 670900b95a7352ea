/*
 * A serializable bean for one item priced per unit. It holds a unit price and cap, cash flow per
 * unit, units bought and sold, and a total monthly cash flow. Every method is a plain accessor, so
 * no total is derived here.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class EquityDto implements Serializable {

    private Integer id;
    private String name;
    private Integer type;


    /**
     * eachPrice and maxEach are stored independently, and nothing here stops eachPrice from
     * exceeding maxEach.
     */
    private Integer eachPrice;
    //"每一份最高价格"
    private Integer maxEach;
    //"每一分每月的现金流"
    private Integer eachMonthCashFlow;
    //"年化收益率"
    private String yearIncomeRate;
    private Integer skillType;

    //购买了多少
    private Integer count;
    /**
     * Not derived from eachMonthCashFlow times count; whoever fills the bean sets it separately.
     */
    private Integer monthCashFlow;
    /**
     * The only field with a default: it reads 0 until set, so unboxing it does not throw unless
     * someone sets null, while unboxing an unset count throws NullPointerException. Nothing ties
     * it to count, so a sold amount above count is not rejected here.
     */
    private Integer sellCount=0;

    public Integer getSellCount() {
        return sellCount;
    }

    public void setSellCount(Integer sellCount) {
        this.sellCount = sellCount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getEachPrice() {
        return eachPrice;
    }

    public void setEachPrice(Integer eachPrice) {
        this.eachPrice = eachPrice;
    }

    public Integer getMaxEach() {
        return maxEach;
    }

    public void setMaxEach(Integer maxEach) {
        this.maxEach = maxEach;
    }

    public Integer getEachMonthCashFlow() {
        return eachMonthCashFlow;
    }

    public void setEachMonthCashFlow(Integer eachMonthCashFlow) {
        this.eachMonthCashFlow = eachMonthCashFlow;
    }

    public String getYearIncomeRate() {
        return yearIncomeRate;
    }

    public void setYearIncomeRate(String yearIncomeRate) {
        this.yearIncomeRate = yearIncomeRate;
    }

    public Integer getSkillType() {
        return skillType;
    }

    public void setSkillType(Integer skillType) {
        this.skillType = skillType;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Integer getMonthCashFlow() {
        return monthCashFlow;
    }

    public void setMonthCashFlow(Integer monthCashFlow) {
        this.monthCashFlow = monthCashFlow;
    }
}
