/*
 * Gson-mapped two-level category tree: each entry has an id, a name and a childList of
 * ChildListBean entries with their own id and name. Both levels implement Serializable, which Java
 * serialization needs for every object reached from the root.
 */
package com.alnetix.practice.service.entity.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LiCaiCategoryListAllBean implements Serializable {
    @SerializedName("childList")
    private List<LiCaiCategoryListAllBean.ChildListBean> childList;
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    @Data
    public static class ChildListBean implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
    }
}
