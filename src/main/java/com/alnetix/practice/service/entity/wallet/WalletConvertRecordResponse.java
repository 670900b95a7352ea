/*
 * Read-only, Serializable holder for the walletConvertRecord reply: rows of a time, two BigDecimal
 * amounts and an int type.
 */
package com.alnetix.practice.service.entity.wallet;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WalletConvertRecordResponse implements Serializable {
    /**
     * Starts empty, so a reply with no rows still gives an iterable list.
     */
    private List<WalletConvertRecordResponse.RowsBean> rows = new ArrayList<>();

    public List<WalletConvertRecordResponse.RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean implements Serializable {
        private String addTime;
        /**
         * BigDecimal keeps exact decimal digits; compare amounts with compareTo, because equals
         * treats 2.0 and 2.00 as different.
         */
        private BigDecimal asset;
        private BigDecimal fqAsset;
        private int type;

        public String getAddTime() {
            return addTime;
        }

        public BigDecimal getAsset() {
            return asset;
        }

        public BigDecimal getFqAsset() {
            return fqAsset;
        }

        public int getType() {
            return type;
        }
    }
}
