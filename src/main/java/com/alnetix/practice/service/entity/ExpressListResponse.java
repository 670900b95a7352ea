/*
 * One entry of the express list answer: an id and a name, as Gson reads them.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ExpressListResponse {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
}
