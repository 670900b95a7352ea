/*
 * Read-only stock holding with a count, a price range, current and total prices, a dividend rate
 * and three int kind codes that default to 0.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;
import java.math.BigDecimal;

public class StockDto implements Serializable {
    /**
     * count is a Double while every price is BigDecimal, so multiplying them needs a conversion
     * such as BigDecimal.valueOf(count). totalPrice is stored as given, not derived here.
     */
    private Double count;
    private BigDecimal dividendRate;
    private BigDecimal maxPrice;
    private BigDecimal minPrice;
    private String name;
    private BigDecimal price;
    private int skillType;
    private int stockType;
    private BigDecimal totalPrice;
    private int type;

    public Double getCount() {
        return count;
    }

    public BigDecimal getDividendRate() {
        return dividendRate;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getSkillType() {
        return skillType;
    }

    public int getStockType() {
        return stockType;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public int getType() {
        return type;
    }
}
