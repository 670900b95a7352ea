/*
 * Mutable order summary with Lombok accessors that reuses OrderDetailsResponse.OrderGoodsListBean
 * for its lines. The goods list starts as an empty ArrayList, not null.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class OrderResponse implements Serializable {
    private String addressId;
    private String consignee;
    private String tel;
    private String address;
    private String goodsPrice;
    private String actualPrice;
    private List<OrderDetailsResponse.OrderGoodsListBean> orderGoodsList = new ArrayList<>();
}
