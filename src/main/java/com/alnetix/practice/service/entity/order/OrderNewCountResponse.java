/*
 * Serializable holder for one new-order count; the primitive int reads as 0 until setNewCount is
 * called.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;

public class OrderNewCountResponse implements Serializable {

    /**
     * 新订单数量
     */
    private int newCount;

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }
}
