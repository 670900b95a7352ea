/*
 * Gson-mapped category holding a string id and a name, with Lombok @Data generating accessors and
 * equality.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HomeCategroy {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
}
