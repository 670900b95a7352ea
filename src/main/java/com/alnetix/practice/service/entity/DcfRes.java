/*
 * Mutable holder for three BigDecimal valuation results: a discounted forecast value, a discounted
 * sustainable value and a total estimation. It has no Gson annotations, so if it is read with Gson
 * the JSON keys must match the field names.
 */
package com.alnetix.practice.service.entity;

import java.math.BigDecimal;

public class DcfRes {


    private BigDecimal forecastValueDiscounting;
    private BigDecimal sustainableValueDiscounting;
    /**
     * Stored independently of the other two fields; nothing here keeps it equal to their sum.
     */
    private BigDecimal totalEstimation;

    public BigDecimal getForecastValueDiscounting() {
        return forecastValueDiscounting;
    }

    public void setForecastValueDiscounting(BigDecimal forecastValueDiscounting) {
        this.forecastValueDiscounting = forecastValueDiscounting;
    }

    public BigDecimal getSustainableValueDiscounting() {
        return sustainableValueDiscounting;
    }

    public void setSustainableValueDiscounting(BigDecimal sustainableValueDiscounting) {
        this.sustainableValueDiscounting = sustainableValueDiscounting;
    }

    public BigDecimal getTotalEstimation() {
        return totalEstimation;
    }

    public void setTotalEstimation(BigDecimal totalEstimation) {
        this.totalEstimation = totalEstimation;
    }
}
