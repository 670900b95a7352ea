/*
 * Mutable Serializable bean of two description strings, integer color, imgType and isCredit codes
 * and a boxed price, each with a getter and setter. The int fields default to 0 while price
 * defaults to null, so code reading getPrice() into an int must handle null first.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class Episode implements Serializable {
    private int color;
    private String depict1;
    private String depict2;
    private int imgType;
    private int isCredit;
    private Integer price;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getDepict1() {
        return depict1;
    }

    public void setDepict1(String depict1) {
        this.depict1 = depict1;
    }

    public String getDepict2() {
        return depict2;
    }

    public void setDepict2(String depict2) {
        this.depict2 = depict2;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public int getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(int isCredit) {
        this.isCredit = isCredit;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
