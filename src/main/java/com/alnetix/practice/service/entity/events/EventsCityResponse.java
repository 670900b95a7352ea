/*
 * Pairs a city name with an id, built either empty by Gson or directly from both values.
 */
package com.alnetix.practice.service.entity.events;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class EventsCityResponse {
    @SerializedName("city")
    private String city;
    @SerializedName("id")
    private String id;

    public EventsCityResponse() {
    }

    /**
     * Builds an entry without JSON; note the argument order is city first, then id.
     */
    public EventsCityResponse(String city, String id) {
        this.city = city;
        this.id = id;
    }
}
