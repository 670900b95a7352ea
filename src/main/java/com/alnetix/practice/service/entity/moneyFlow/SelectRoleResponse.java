/*
 * Gson maps a JSON response by its @SerializedName keys into a title, an Integer financeGrade and
 * a list of nested role entries. Lombok @Data generates the accessors, equals, hashCode and
 * toString.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SelectRoleResponse {

    @SerializedName("title")
    private String title;

    @SerializedName("financeGrade")
    private Integer financeGrade;

    /**
     * Stays null, not an empty list, when the roleList key is missing from the JSON.
     */
    @SerializedName("roleList")
    private List<RoleListDTO> roleList;

    @Data
    public static class RoleListDTO {
        @SerializedName("id")
        private String id;

        @SerializedName("name1")
        private String name1;

        @SerializedName("name2")
        private String name2;

        @SerializedName("name3")
        private String name3;

        @SerializedName("roleFaceUrl2")
        private String roleFaceUrl2;

        @SerializedName("faceUrl3")
        private String faceUrl3;

        @SerializedName("faceUrl1")
        private String faceUrl1;

        @SerializedName("mayGrade")
        private Integer mayGrade;

        /**
         * Salaries, expenses, cash and net asset are kept as strings, so any arithmetic needs
         * parsing first.
         */
        @SerializedName("salary1")
        private String salary1;

        @SerializedName("salary2")
        private String salary2;

        @SerializedName("salary3")
        private String salary3;

        @SerializedName("monthExpend")
        private String monthExpend;

        @SerializedName("monthCashFlow")
        private String monthCashFlow;

        @SerializedName("cash")
        private String cash;

        @SerializedName("initNetAsset")
        private String initNetAsset;

        /**
         * Boxed Integer that stays null when the key is missing, so unboxing it to int would throw
         * NullPointerException.
         */
        @SerializedName("isUnlock")
        private Integer isUnlock;
    }
}
