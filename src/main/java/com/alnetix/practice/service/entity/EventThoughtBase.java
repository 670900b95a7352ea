/*
 * An event about one thought, posted to the lists that show it. Each constructor fills only the
 * fields its type uses, and the rest stay 0 or null. There are getters and no setters, so a
 * receiver cannot change an event that other subscribers also get.
 */
package com.alnetix.practice.service.entity;

/**
 * 感想事件: tells the lists that show a thought what changed on it.
 * type 0 reload, 1 delete the row at position, 2 like flag, 3 like and comment counts,
 * 4 collect flag, 5 open the book booksId.
 */
public class EventThoughtBase {

    /**
     * Decides which of the other fields carry meaning, so a receiver should read only the fields
     * its type's constructor sets.
     */
    private int type;

    private int position;

    private int isLike;

    private int likeCount;

    private int commentCount;

    private int isCollect;

    private String booksId;

    public EventThoughtBase(int type) {
        this.type = type;
    }

    public EventThoughtBase(int type, int position) {
        this.type = type;
        this.position = position;
    }

    /**
     * Leaves position at 0, so a receiver of this event must not treat position as a row.
     */
    public EventThoughtBase(int type, String booksId) {
        this.type = type;
        this.booksId = booksId;
    }

    public EventThoughtBase(int type, int position, int isLike) {
        this.type = type;
        this.position = position;
        this.isLike = isLike;
    }

    public EventThoughtBase(int type, int position, int isLike, int likeCount, int commentCount) {
        this.type = type;
        this.position = position;
        this.isLike = isLike;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
    }

    /**
     * Delegates to the five-argument constructor and then adds the collect flag, so one event
     * carries the like state and the collect state together.
     */
    public EventThoughtBase(int type, int position, int isLike, int likeCount, int commentCount, int isCollect) {
        this(type, position, isLike, likeCount, commentCount);
        this.isCollect = isCollect;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public String getBooksId() {
        return booksId;
    }
}
