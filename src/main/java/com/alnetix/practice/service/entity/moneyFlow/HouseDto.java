/*
 * Read-only holder for a property's prices, loan and monthly income, repayment and cash-flow
 * figures, plus one mutable flag, check. Most numeric fields are boxed Integer, so an absent value
 * reads null, and unboxing it into an int throws NullPointerException. skillType and check are
 * primitives that default to 0 and false.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class HouseDto implements Serializable {
    private Integer firstPrice;
    private Integer id;
    private Integer loan;
    private Integer maxPrice;
    private Integer minPrice;
    private Integer monthCashFlow;
    private Integer monthIncome;
    private Integer monthRepay;
    private String name;
    private int skillType;
    private Integer totalPrice;
    private Integer type;
    /**
     * The yearly income rate is kept as a String, not a number, so callers must parse it before
     * any arithmetic.
     */
    private String yearIncomeRate;
    /**
     * Unlike every other field, check can be changed after loading through setCheck, and changing
     * it affects no other field.
     */
    private boolean check;

    public Integer getFirstPrice() {
        return firstPrice;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLoan() {
        return loan;
    }

    public Integer getMaxPrice() {
        return maxPrice;
    }

    public Integer getMinPrice() {
        return minPrice;
    }

    public Integer getMonthCashFlow() {
        return monthCashFlow;
    }

    public Integer getMonthIncome() {
        return monthIncome;
    }

    public Integer getMonthRepay() {
        return monthRepay;
    }

    public String getName() {
        return name;
    }

    public int getSkillType() {
        return skillType;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public Integer getType() {
        return type;
    }

    public String getYearIncomeRate() {
        return yearIncomeRate;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
