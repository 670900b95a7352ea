/*
 * Plain title-and-content body for ordinary notices, read only through its two getters.
 */
package com.alnetix.practice.service.entity.msg;

public class BodyCommonMsg {

    private String title; // 消息标题
    private String content; // 消息内容

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

}
