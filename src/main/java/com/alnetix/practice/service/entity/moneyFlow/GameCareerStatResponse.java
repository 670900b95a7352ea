/*
 * Holds three summary values with plain getters and setters; libertyCount is an int that defaults
 * to 0, while amassNetAsset and winRate are Strings kept exactly as set and null until assigned.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public   class GameCareerStatResponse implements Serializable {
    private int libertyCount;
    private String amassNetAsset;
    private String winRate;

    public  int getLibertyCount() {
        return libertyCount;
    }

    public  void setLibertyCount(int libertyCount) {
        this.libertyCount = libertyCount;
    }

    public  String getAmassNetAsset() {
        return amassNetAsset;
    }

    public  void setAmassNetAsset(String amassNetAsset) {
        this.amassNetAsset = amassNetAsset;
    }

    public  String getWinRate() {
        return winRate;
    }

    public  void setWinRate(String winRate) {
        this.winRate = winRate;
    }
}
