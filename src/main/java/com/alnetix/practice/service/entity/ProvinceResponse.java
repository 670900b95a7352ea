/*
 * One province entry, of which Gson reads only the name.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ProvinceResponse {
    @SerializedName("name")
    private String name;
}
