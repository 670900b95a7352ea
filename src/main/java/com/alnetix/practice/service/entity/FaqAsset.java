/*
 * Wraps one BigDecimal amount, fqAsset, which stays null until its setter is called.
 */
package com.alnetix.practice.service.entity;

import java.math.BigDecimal;

public class FaqAsset {
    private BigDecimal fqAsset;

    public BigDecimal getFqAsset() {
        return fqAsset;
    }

    public void setFqAsset(BigDecimal fqAsset) {
        this.fqAsset = fqAsset;
    }
}
