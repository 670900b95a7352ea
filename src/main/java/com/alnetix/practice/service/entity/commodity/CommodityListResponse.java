/*
 * Rows of commodities with a name, brief, picture and price. The answer has no total field, only
 * the rows.
 */
package com.alnetix.practice.service.entity.commodity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CommodityListResponse {
    /**
     * A missing rows key leaves this empty list. An explicit null still gives null.
     */
    @SerializedName("rows")
    private List<RowsBean> rows = new ArrayList<>();

    /**
     * Has the same fields as the top of CommodityDetailsResponse except productList.
     */
    @Data
    public static class RowsBean {
        @SerializedName("id")
        private Long id;
        @SerializedName("name")
        private String name;
        @SerializedName("brief")
        private String brief;
        @SerializedName("picUrl")
        private String picUrl;
        @SerializedName("price")
        private String price;
    }
}
