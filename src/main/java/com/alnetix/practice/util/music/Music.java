/*
 * Holds one playable item: its song URL together with the book details, unit id, book URL,
 * isfreeView and startDurring values, all of which are read and replaced through plain getters and
 * setters.
 */
package com.alnetix.practice.util.music;

import com.alnetix.practice.service.entity.home.BookDetailsRes;

import java.io.Serializable;

/**
 * Java serialization writes every non-transient field, so a non-null bookDetailsRes must itself be
 * serializable or writing a Music fails.
 */
public class Music implements Serializable {
    private  String unitId;
    private BookDetailsRes   bookDetailsRes;
    private String bookUrl;
    public String songUrl;
    private int isfreeView;
    private int startDurring;

    public  String getUnitId() {
	return unitId;
    }
    public void setUnitId(String unitId) {
	this.unitId = unitId;
    }
    public BookDetailsRes getBookDetailsRes() {
	return bookDetailsRes;
    }
    public void setBookDetailsRes(BookDetailsRes bookDetailsRes) {
	this.bookDetailsRes = bookDetailsRes;
    }
    public  String getBookUrl() {
	return bookUrl;
    }
    public void setBookUrl(String bookUrl) {
	this.bookUrl = bookUrl;
    }
    /**
     * Sets every field except bookUrl, which stays null until setBookUrl is called; bookDetailsRes
     * comes first here, before unitId.
     */
    public Music(BookDetailsRes bookDetailsRes, String unitId,String songUrl, int isfreeView,int startDurring) {
	super();
	this.songUrl = songUrl;
	this.isfreeView=isfreeView;
	this.startDurring=startDurring;
	this.bookDetailsRes=bookDetailsRes;
	this.unitId=unitId;
    }

    public String getSongUrl() {
	return songUrl;
    }

    public void setSongUrl(String songUrl) {
	this.songUrl = songUrl;
    }

    public int getIsfreeView() {
	return isfreeView;
    }
    public void setIsfreeView(int isfreeView) {
	this.isfreeView = isfreeView;
    }

    public int getStartDurring() {
	return startDurring;
    }
    public void setStartDurring(int startDurring) {
	this.startDurring = startDurring;
    }

}
