/*
 * Wraps one list of MoudleView entries with a plain getter and setter.
 */
package com.alnetix.practice.service.entity;

import java.util.List;

public class Module {

    private List<MoudleView> moudleView;

    public List<MoudleView> getMoudleView() {
        return moudleView;
    }

    public void setMoudleView(List<MoudleView> moudleView) {
        this.moudleView = moudleView;
    }
}
