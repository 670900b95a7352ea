package com.alnetix.practice.service.entity.invite;

import java.io.Serializable;

/**
 * One prize the user has won through invitations: its name, picture and when it was awarded.
 */
public class PrizeListResponse implements Serializable {
    private String addTime;
    private String prizeImg;
    private String prizeName;

    public String getAddTime() {
        return addTime;
    }

    public String getPrizeImg() {
        return prizeImg;
    }

    public String getPrizeName() {
        return prizeName;
    }
}
