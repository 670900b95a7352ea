/*
 * Wraps a single RoomInfoResponse in soleRoom, which stays null until setSoleRoom is called.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class GameResponse implements Serializable{

    private RoomInfoResponse soleRoom;



    public RoomInfoResponse getSoleRoom() {
        return soleRoom;
    }

    public void setSoleRoom(RoomInfoResponse soleRoom) {
        this.soleRoom = soleRoom;
    }

}
