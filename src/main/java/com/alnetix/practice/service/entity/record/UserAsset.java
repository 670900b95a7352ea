/*
 * Mutable holder for one BigDecimal asset value, which stays null until setAsset is called.
 */
package com.alnetix.practice.service.entity.record;

import java.math.BigDecimal;

public class UserAsset {
    /**
     * 资产
     */
    private BigDecimal asset;

    public BigDecimal getAsset() {
        return asset;
    }

    public void setAsset(BigDecimal asset) {
        this.asset = asset;
    }
}
