/*
 * Reports whether this call comes within 4000 ms of the previous one. The timestamp updates on
 * every call, so repeated taps keep extending the window.
 */
package com.alnetix.practice.util;

public class NoDoubleClickNewUtils {
    private static long lastClickTime;
    private final static int SPACE_TIME = 4*1000;

    public synchronized static boolean isDoubleClick(boolean isDoubleClick) {
        boolean isClick;
        long currentTime = System.currentTimeMillis();
        long spaceTime = currentTime - lastClickTime;
        if (spaceTime <= SPACE_TIME) {

            isClick = true;
        } else {

            isClick = false;
        }
        lastClickTime = currentTime;
        return isClick;
    }
}
