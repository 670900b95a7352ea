package com.alnetix.practice.service.entity.invite;

import java.io.Serializable;

public class PrizeListResponse implements Serializable {
}
