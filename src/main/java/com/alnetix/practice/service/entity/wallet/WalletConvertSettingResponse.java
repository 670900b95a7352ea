/*
 * Read-only, Serializable holder for the walletConvertSetting reply. The reply carries two option
 * lists whose entries pair an asset amount with an fqAsset amount under an id.
 */
package com.alnetix.practice.service.entity.wallet;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WalletConvertSettingResponse implements Serializable {
    /**
     * Both lists start empty, so a reply missing either key still leaves an iterable list.
     */
    private List<List1Bean> list1 = new ArrayList<>();
    private List<WalletConvertSettingResponse.List2Bean> list2 = new ArrayList<>();

    public List<List1Bean> getList1() {
        return list1;
    }

    public List<WalletConvertSettingResponse.List2Bean> getList2() {
        return list2;
    }

    public static class List1Bean implements Serializable {
        private BigDecimal asset;
        private BigDecimal fqAsset;
        private String id;

        public BigDecimal getAsset() {
            return asset;
        }

        public BigDecimal getFqAsset() {
            return fqAsset;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Has the same fields as List1Bean but is a distinct type, so code that handles both lists
     * must treat them separately or convert between them.
     */
    public static class List2Bean implements Serializable {
        private BigDecimal asset;
        private BigDecimal fqAsset;
        private String id;

        public BigDecimal getAsset() {
            return asset;
        }

        public BigDecimal getFqAsset() {
            return fqAsset;
        }

        public String getId() {
            return id;
        }
    }
}
