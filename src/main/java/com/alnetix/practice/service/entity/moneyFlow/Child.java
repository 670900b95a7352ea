/*
 * Wraps one nullable Integer flag; because it is Integer rather than int, an unset value reads
 * null, not 0.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class Child implements Serializable {
    private Integer isChildren;

    public Integer getIsChildren() {
        return isChildren;
    }

    public void setIsChildren(Integer isChildren) {
        this.isChildren = isChildren;
    }
}
