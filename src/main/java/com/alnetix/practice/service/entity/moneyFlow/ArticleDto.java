/*
 * Record of boxed Integer count, id, price and type with name and description strings. Getters
 * only; every Integer reads null when never filled, so unboxing one throws NullPointerException.
 */
package com.alnetix.practice.service.entity.moneyFlow;

import java.io.Serializable;

public class ArticleDto implements Serializable {
    private Integer count;
    private String depict;
    private Integer id;
    private String name;
    private Integer price;
    private Integer type;

    public Integer getCount() {
        return count;
    }

    public String getDepict() {
        return depict;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getType() {
        return type;
    }
}
