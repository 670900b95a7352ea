/*
 * Base event carrying an integer type code that receivers can branch on.
 */
package com.alnetix.practice.service.entity;

/**
 * 基础事件 一些事件可以继承
 */
public class EventBase {

    private int type;

    public EventBase(int type) {
        this.type = type;
    }

    /**
     * This form leaves type at 0 until setType is called.
     */
    public EventBase() {

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
