/*
 * Holds a single image URL string that can only be read; nothing in the class assigns it, so it
 * stays null unless filled from outside.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class GameStartImgResponse implements Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
