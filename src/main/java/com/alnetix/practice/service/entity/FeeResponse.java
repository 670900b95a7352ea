/*
 * Serializable record of an express id, a name, first and next prices held as strings, and a check
 * flag. Instances are built either empty or all at once through the five-argument constructor.
 */
package com.alnetix.practice.service.entity;

import java.io.Serializable;

public class FeeResponse implements Serializable {

    private String expressId;
    private String name;
    private String firstPrice;
    private String nextPrice;
    /**
     * Starts as false for the no-argument constructor; the full constructor overwrites it and may
     * store null.
     */
    private Boolean isCheck = false;

    public FeeResponse(String expressId, String name, String firstPrice, String nextPrice, Boolean isCheck) {
        this.expressId = expressId;
        this.name = name;
        this.firstPrice = firstPrice;
        this.nextPrice = nextPrice;
        this.isCheck = isCheck;
    }

    public FeeResponse() {
    }

    public String getExpressId() {
        return expressId;
    }

    public void setExpressId(String expressId) {
        this.expressId = expressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstPrice() {
        return firstPrice;
    }

    public void setFirstPrice(String firstPrice) {
        this.firstPrice = firstPrice;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    /**
     * The accessors are named getCheck and setCheck rather than getIsCheck, so bean tools see a
     * property called check.
     */
    public Boolean getCheck() {
        return isCheck;
    }

    public void setCheck(Boolean check) {
        isCheck = check;
    }
}
