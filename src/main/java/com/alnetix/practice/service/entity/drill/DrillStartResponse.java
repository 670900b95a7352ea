/*
 * Serializable holder for a drill's initial asset and cumulative net value. Unset values read as
 * 0.0.
 */
package com.alnetix.practice.service.entity.drill;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class DrillStartResponse implements Serializable {

    /**
     * 初始资产
     */
    private double initAsset;

    /**
     * 累计净值
     */
    private double laterCumulativeNetValue;
}
