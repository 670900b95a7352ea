/*
 * Serializable holder for a single installment balance, exposed through one BigDecimal getter and
 * setter pair.
 */
package com.alnetix.practice.service.entity.wallet;

import java.io.Serializable;
import java.math.BigDecimal;

public class FgAssetResponse implements Serializable {

    public BigDecimal getFqAsset() {
        return fqAsset;
    }

    public void setFqAsset(BigDecimal fqAsset) {
        this.fqAsset = fqAsset;
    }

    /**
     * 分期余额
     */
    private BigDecimal fqAsset;
}
