package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class SkillDto implements Serializable {
    private String depict;
    private String name;
    private Integer price;
    private int type;

    public String getDepict() {
        return depict;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }
}
