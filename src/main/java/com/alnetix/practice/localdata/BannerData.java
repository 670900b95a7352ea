package com.alnetix.practice.localdata;

/**
 * A fixed local banner entry: an id the click reports and a drawable resource to show.
 */
public class BannerData {
    private int id;
    private int imgSource;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getImgSource() {
        return imgSource;
    }

    public void setImgSource(int imgSource) {
        this.imgSource = imgSource;
    }
}
