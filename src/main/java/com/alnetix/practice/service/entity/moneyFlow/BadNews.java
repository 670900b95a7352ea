package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class BadNews implements Serializable {
    private String depict;
    private int skillType;
    private int type;

    public String getDepict() {
        return depict;
    }

    public int getSkillType() {
        return skillType;
    }

    public int getType() {
        return type;
    }
}
