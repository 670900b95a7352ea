/*
 * Serializable set of three unlock flags, one per mode skin, where the comment below gives 0 as
 * locked and 1 as unlocked. Each flag starts at 0 and changes only through its setter.
 */
package com.alnetix.practice.service.entity.sp;

import java.io.Serializable;

public class Skin implements Serializable {

    // 0是未解锁 1是解锁

    /**
     * 登峰模式
     * 随机+难度逐题叠加
     */
    private int drillSkin = 0;
    /**
     * 沧海钩沉
     * 范围1到6 排位
     */
    private int competeSkin = 0;
    /**
     * 齐心协力
     * 组队
     */
    private int teamSkin = 0;

    public int getDrillSkin() {
        return drillSkin;
    }

    /**
     * Setters store any int unchecked; nothing limits the value to 0 or 1.
     */
    public void setDrillSkin(int drillSkin) {
        this.drillSkin = drillSkin;
    }

    public int getCompeteSkin() {
        return competeSkin;
    }

    public void setCompeteSkin(int competeSkin) {
        this.competeSkin = competeSkin;
    }

    public int getTeamSkin() {
        return teamSkin;
    }

    public void setTeamSkin(int teamSkin) {
        this.teamSkin = teamSkin;
    }
}
