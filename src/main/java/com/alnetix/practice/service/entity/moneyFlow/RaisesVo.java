/*
 * Serializable holder for a depict String and an Integer isRaises; isRaises is declared below its
 * accessors but is an ordinary field, null until setIsRaises is called.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public  class RaisesVo implements Serializable{
    private String depict;

    public Integer getIsRaises() {
        return isRaises;
    }

    public void setIsRaises(Integer isRaises) {
        this.isRaises = isRaises;
    }

    private Integer isRaises;

    public String getDepict() {
        return depict;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }
}
