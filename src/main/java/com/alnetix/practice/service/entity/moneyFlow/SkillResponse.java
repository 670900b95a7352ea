/*
 * Serializable holder for a single SkillDto, exposed through a plain getter and setter.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class SkillResponse implements Serializable {

    private SkillDto skill;

    public SkillDto getSkill() {
        return skill;
    }

    public void setSkill(SkillDto skill) {
        this.skill = skill;
    }
}
