/*
 * Read-only, Serializable holder for the recordList reply: a list of rows, each with a BigDecimal
 * price, a time string and an asset string.
 */
package com.alnetix.practice.service.entity.wallet;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RechargeRecordListResponse implements Serializable {
    /**
     * Empty by default, so a reply with no rows key still iterates without a null check.
     */
    private List<RechargeRecordListResponse.RowsBean> rows = new ArrayList<>();

    public List<RechargeRecordListResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private BigDecimal actualPrice;
        private String addTime;
        private String asset;

        public BigDecimal getActualPrice() {
            return actualPrice;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getAsset() {
            return asset;
        }
    }
}
