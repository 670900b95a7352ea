/*
 * Holds one audiobook entry: its id, title, author, short description and cover image address.
 * Every field is a String that stays null until its setter runs. The class implements
 * Serializable, so instances can be passed wherever Java serialization is used, such as Intent
 * extras.
 */
package com.alnetix.practice.ui.adapter.listenbook;

import java.io.Serializable;

public class ListenBookModule implements Serializable {
    private String id;
    private String title;
    private String author;
    private String brief;
    private String coverUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
