/*
 * Collects the values for one purchase as plain fields with getters and setters and no validation,
 * so any mix of nulls and values can be set. Codes such as imgType, bigType and isSplit are boxed
 * Integers that stay null until assigned, priceUnit and assistType are Strings, and totalPrice is
 * a whole-number Integer.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.util.List;

public class RequestBuy implements Serializable{

    private Integer imgType;
    private String priceUnit;
    private String name;
    private Integer bigType;
    /**
     * Stored and returned by reference, so changes to the caller's list after setSmallTypeList
     * also appear here.
     */
    private List<Integer> smallTypeList;
    private Integer isSplit;
    private String assistType;
    /**
     * Whole numbers only, unlike the String amounts in the response classes; a value outside
     * Integer range can't be held.
     */
    private Integer totalPrice;
    private String depict;

    public Integer getImgType() {
        return imgType;
    }

    public void setImgType(Integer imgType) {
        this.imgType = imgType;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBigType() {
        return bigType;
    }

    public void setBigType(Integer bigType) {
        this.bigType = bigType;
    }

    public List<Integer> getSmallTypeList() {
        return smallTypeList;
    }

    public void setSmallTypeList(List<Integer> smallTypeList) {
        this.smallTypeList = smallTypeList;
    }

    public Integer getIsSplit() {
        return isSplit;
    }

    public void setIsSplit(Integer isSplit) {
        this.isSplit = isSplit;
    }

    public String getAssistType() {
        return assistType;
    }

    public void setAssistType(String assistType) {
        this.assistType = assistType;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
