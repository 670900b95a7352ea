/*
 * The outer class has no fields; it only hosts RowsBean, which carries a title.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BookUnilistRes {
    @Data
    public static class RowsBean {
        @SerializedName("title")
        private String title;
    }
}
