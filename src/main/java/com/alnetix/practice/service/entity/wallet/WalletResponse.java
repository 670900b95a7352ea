/*
 * Serializable holder pairing a cash balance with an installment balance; both BigDecimal fields
 * stay null until their setters are called.
 */
package com.alnetix.practice.service.entity.wallet;

import java.io.Serializable;
import java.math.BigDecimal;

public class WalletResponse  implements Serializable {

    public BigDecimal getAsset() {
        return asset;
    }

    public void setAsset(BigDecimal asset) {
        this.asset = asset;
    }

    /**
     * 现金余额
     */
    private BigDecimal asset;

    /**
     * 分期余额
     */
    private BigDecimal fqAsset;

    public BigDecimal getFqAsset() {
        return fqAsset;
    }

    public void setFqAsset(BigDecimal fqAsset) {
        this.fqAsset = fqAsset;
    }
}
