package com.alnetix.practice.service.entity.order;

import java.io.Serializable;

public class OrderResponse implements Serializable {
}
