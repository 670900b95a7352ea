package com.alnetix.practice.service.entity.order;

import java.io.Serializable;

public class OrderSubmitResponse implements Serializable {
}
