package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class GoodNews implements Serializable {
    private String depict;
    private String name;
    private int type;

    public String getDepict() {
        return depict;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
