/*
 * Parameter object pairing an order-goods id with a quantity. It is built either with the
 * two-argument constructor or with the empty one plus setters, and getJSONObject turns its current
 * state into a JSONObject.
 */
package com.alnetix.practice.service.entity.params;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAlterGoodsParams implements Serializable {

    /**
     * 订单Id
     */
    private String orderGoodsId;
    /**
     * 数量
     */
    private Integer number;

    public OrderAlterGoodsParams(String orderGoodsId, Integer number) {
        this.orderGoodsId = orderGoodsId;
        this.number = number;
    }

    public OrderAlterGoodsParams() {

    }

    public String getOrderGoodsId() {
        return orderGoodsId;
    }

    public void setOrderGoodsId(String orderGoodsId) {
        this.orderGoodsId = orderGoodsId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    /**
     * Builds a new JSONObject on every call under the keys orderGoodsId and number. The org.json
     * put method drops a key whose value is null, so an unset field is left out rather than
     * written as null. A JSONException is only logged, and the partly filled object is still
     * returned.
     */
    public JSONObject getJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.put("orderGoodsId", orderGoodsId);
            object.put("number", number);
        } catch (JSONException e) {
            Log.i("JSONException: ", e.getMessage());
        }
        return object;
    }


}
