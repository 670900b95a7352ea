/*
 * Holds two counts and two message strings as a plain mutable bean, with no checks or derived
 * values between its getters and setters.
 */
package com.alnetix.practice.service.entity.invite;

import java.io.Serializable;

public class InviteCountBean implements Serializable {

    /**
     * Both ints start at 0, so an unset count reads as 0 rather than null.
     */
    private int count;
    private int assetCount;
    private String gainMessage;
    private String giveMessage;

    public InviteCountBean() {
        // Required empty public constructor
    }

    public String getGainMessage() {
        return gainMessage;
    }

    public void setGainMessage(String gainMessage) {
        this.gainMessage = gainMessage;
    }

    public String getGiveMessage() {
        return giveMessage;
    }

    public void setGiveMessage(String giveMessage) {
        this.giveMessage = giveMessage;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getAssetCount() {
        return assetCount;
    }

    public void setAssetCount(int assetCount) {
        this.assetCount = assetCount;
    }
}
