/*
 * A serializable bean that describes one item by its price, loan and monthly money figures, plus a
 * boolean selection flag. Every method is a plain accessor, so all figures are set from outside.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class CompanyDto implements Serializable {


    private Integer id;
    private String name;
    private Integer type;
    private Integer smallType;
    /**
     * No relation between totalPrice, firstPrice and loan is enforced here; a caller that expects
     * firstPrice plus loan to equal totalPrice must keep that rule itself.
     */
    private Integer totalPrice;

    private Integer firstPrice;

    private Integer loan;
    private Integer monthRepay;
    //月营业额
    private Integer monthIncome;
    //月现金流
    private Integer monthCashFlow;
    //年化收益率
    private String yearIncomeRate;

    /**
     * Starts false; because the accessors are isCheck() and setCheck(), JavaBean introspection
     * names this property check rather than isCheck.
     */
    private boolean isCheck = false;


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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

    public Integer getSmallType() {
        return smallType;
    }

    public void setSmallType(Integer smallType) {
        this.smallType = smallType;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Integer getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(Integer firstPrice) {
        this.firstPrice = firstPrice;
    }

    public Integer getLoan() {
        return loan;
    }

    public void setLoan(Integer loan) {
        this.loan = loan;
    }

    public Integer getMonthRepay() {
        return monthRepay;
    }

    public void setMonthRepay(Integer monthRepay) {
        this.monthRepay = monthRepay;
    }

    public Integer getMonthIncome() {
        return monthIncome;
    }

    public void setMonthIncome(Integer monthIncome) {
        this.monthIncome = monthIncome;
    }

    public Integer getMonthCashFlow() {
        return monthCashFlow;
    }

    public void setMonthCashFlow(Integer monthCashFlow) {
        this.monthCashFlow = monthCashFlow;
    }

    /**
     * Because the rate is a String, it cannot feed arithmetic without parsing first.
     */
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

    /**
     * Declared after the accessors that use it; Java lets methods refer to fields declared later,
     * so this order has no effect.
     */
    private Integer skillType;
}
