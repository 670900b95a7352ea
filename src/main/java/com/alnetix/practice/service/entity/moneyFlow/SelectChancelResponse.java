/*
 * Pairs an int incident type with a payload declared only as Object, plus a RoomInfoResponse.
 * Callers must cast or convert the payload according to incidentType, and that int defaults to 0
 * when absent.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class SelectChancelResponse implements Serializable {
    private int incidentType;
    private Object object;
    private RoomInfoResponse soleRoom;

    public int getIncidentType() {
        return incidentType;
    }

    public Object getObject() {
        return object;
    }

    public RoomInfoResponse getSoleRoom() {
        return soleRoom;
    }
}
