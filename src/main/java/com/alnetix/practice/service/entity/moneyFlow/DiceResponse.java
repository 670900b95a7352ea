/*
 * Adds four fields to the inherited GameResponse data; all are nullable and set from outside, and
 * nothing here interprets their values.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class DiceResponse extends GameResponse implements Serializable {

    private Integer diceNumber;

    private Integer mapType;

    private Integer isClearing;

    /**
     * Typed as Object, so readers must cast to whatever type the filler stored here, and Java
     * serialization of this bean fails unless that value is itself serializable.
     */
    private Object object;

    public Integer getDiceNumber() {
        return diceNumber;
    }

    public void setDiceNumber(Integer diceNumber) {
        this.diceNumber = diceNumber;
    }

    public Integer getMapType() {
        return mapType;
    }

    public void setMapType(Integer mapType) {
        this.mapType = mapType;
    }

    public Integer getIsClearing() {
        return isClearing;
    }

    public void setIsClearing(Integer isClearing) {
        this.isClearing = isClearing;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
