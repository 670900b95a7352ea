/*
 * A serializable bean of seven nullable Integer or String fields for one priced item with a count
 * and an operate code; it only stores values.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class FuturesDto implements Serializable {
    private Integer id;
    private String name;

    private Integer price;
    private Integer floatPrice;
    /**
     * todayPrice is not derived from price and floatPrice; for example, price 100 with floatPrice
     * 5 leaves todayPrice null until a caller sets it.
     */
    private Integer todayPrice;

    private Integer count;
    /**
     * The meaning of each operate value is not defined here, and any Integer is accepted.
     */
    private Integer operate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getTodayPrice() {
        return todayPrice;
    }

    public void setTodayPrice(Integer todayPrice) {
        this.todayPrice = todayPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getFloatPrice() {
        return floatPrice;
    }

    public void setFloatPrice(Integer floatPrice) {
        this.floatPrice = floatPrice;
    }

    public Integer getOperate() {
        return operate;
    }

    public void setOperate(Integer operate) {
        this.operate = operate;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
