/*
 * Pairs an Integer marketType with an untyped object payload, so callers must cast getObject()
 * themselves, and a wrong cast fails with ClassCastException.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class MarketVo implements Serializable{

    private Integer marketType;
    private Object object;

    public Integer getMarketType() {
        return marketType;
    }

    public void setMarketType(Integer marketType) {
        this.marketType = marketType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }


}
