/*
 * Mutable skill bean with a description, a name, a boxed Integer price and a primitive int type,
 * each with a getter and setter. price can be null, and unboxing a null price throws
 * NullPointerException, while an unset type reads 0.
 */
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

    public void setDepict(String depict) {
        this.depict = depict;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
