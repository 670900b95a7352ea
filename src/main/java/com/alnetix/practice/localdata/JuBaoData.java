package com.alnetix.practice.localdata;

/**
 * One fixed report reason: the type number sent with the report and the text shown in the list.
 */
public class JuBaoData {
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
