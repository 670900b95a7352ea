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

    public String getDepict1() {
        return depict1;
    }

    public String getDepict2() {
        return depict2;
    }

    public int getImgType() {
        return imgType;
    }

    public int getIsCredit() {
        return isCredit;
    }

    public Integer getPrice() {
        return price;
    }
}
