/*
 * Read-only pair of a context string and an ftime string; nothing in the class assigns either one.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;

public class ExpressResponse implements Serializable {
    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }
}
