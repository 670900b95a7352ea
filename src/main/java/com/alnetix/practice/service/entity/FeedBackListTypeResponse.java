/*
 * Serializable entry in a feedback type list: an int type code, its description text and a
 * selected flag, each with plain accessors.
 */
package com.alnetix.practice.service.entity;

import java.io.Serializable;

/**
 * 反馈
 *
 */

public class FeedBackListTypeResponse implements Serializable {


    /**
     * Starts false; isSelected and setSelected expose it as the bean property selected.
     */
    private boolean isSelected;
    private String typeDepict;
    private int type;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getTypeDepict() {
        return typeDepict;
    }

    public void setTypeDepict(String typeDepict) {
        this.typeDepict = typeDepict;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
