/*
 * Holds a single order id string with Lombok-generated accessors.
 */
package com.alnetix.practice.service.entity.order;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrderSubmitResponse implements Serializable {
    private String orderId;
}
