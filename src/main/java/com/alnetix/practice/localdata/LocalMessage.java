package com.alnetix.practice.localdata;

/**
 * One row of the message centre: its icon, its title, how many unread messages it has, and
 * whether the user has opened it since.
 */
public class LocalMessage {
    private int icon;
    private String title;
    private int count;
    private boolean read;

    public LocalMessage(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
