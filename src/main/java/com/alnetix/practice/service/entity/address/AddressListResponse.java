/*
 * One saved address with its province, city, county and street parts, plus the contact name and
 * tel.
 */
package com.alnetix.practice.service.entity.address;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class AddressListResponse {
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private String city;
    @SerializedName("county")
    private String county;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("province")
    private String province;
    @SerializedName("tel")
    private String tel;
    /**
     * An int flag from the server rather than a boolean.
     */
    @SerializedName("isDefault")
    private int isDefault;
    /**
     * Also read by Gson through its key. It is false whenever the answer has no select key.
     */
    @SerializedName("select")
    private boolean select;
}
