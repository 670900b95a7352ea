/*
 * Serializable holder for one int flag, isLearn, which stays 0 until it is set.
 */
package com.alnetix.practice.service.entity;

import java.io.Serializable;

public class EveryDayLearnResponse implements Serializable {

    private int isLearn;

    public int getIsLearn() {
        return isLearn;
    }

    public void setIsLearn(int isLearn) {
        this.isLearn = isLearn;
    }
}
