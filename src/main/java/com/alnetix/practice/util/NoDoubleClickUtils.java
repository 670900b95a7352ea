/*
 * Reports whether a call comes within 400 ms (isDoubleClick) or 800 ms (isDoubleClick2) of the
 * previous call to either method. Both share lastClickTime, so a call to one counts against the
 * other. Every call, accepted or rejected, resets the timestamp.
 */
package com.alnetix.practice.util;

public class NoDoubleClickUtils {
    /**
     * Starts at 0, so the first call returns false.
     */
    private static long lastClickTime;
    private final static int SPACE_TIME = 400;
    private final static int SPACE_TIME2 = 800;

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

    public synchronized static boolean isDoubleClick2(boolean isDoubleClick2) {
        boolean isClick;
        long currentTime = System.currentTimeMillis();
        long spaceTime = currentTime - lastClickTime;
        if (spaceTime <= SPACE_TIME2) {

            isClick = true;
        } else {

            isClick = false;
        }
        lastClickTime = currentTime;
        return isClick;
    }
}
