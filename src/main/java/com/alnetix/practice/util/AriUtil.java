package com.alnetix.practice.util;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for the calculators.
 */
public class AriUtil {

    /**
     * v1 / v2 rounded half-up to scale places. A negative scale is refused.
     */
    public static double div(double v1, int v2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Integer.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
