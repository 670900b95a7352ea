/*
 * Version information from the server: a message, an address, a version number and the require
 * value.
 */
package com.alnetix.practice.service.entity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VersionResponse {
    @SerializedName("message")
    private String message;
    /**
     * Boxed, so an answer without require reads as null rather than 0, and unboxing it then
     * throws.
     */
    @SerializedName("require")
    private Integer require;
    @SerializedName("url")
    private String url;
    /**
     * A double, so versions compare as numbers rather than as text.
     */
    @SerializedName("version")
    private double version;
}
