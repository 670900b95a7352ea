package com.alnetix.practice.event;

/**
 * Posted when a found-page banner is tapped: asks the found screen to switch to the tab with this
 * index (1-based, as TjFragment posts it).
 */
public class ChangeFmEvent {

    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
