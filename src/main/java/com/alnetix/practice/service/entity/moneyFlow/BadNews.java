/*
 * Mutable Serializable bean of a description and two integer codes, skillType and type, with a
 * getter and setter for each.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class BadNews implements Serializable {
    private String depict;
    private int skillType;
    private int type;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public int getSkillType() {
        return skillType;
    }

    public void setSkillType(int skillType) {
        this.skillType = skillType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
