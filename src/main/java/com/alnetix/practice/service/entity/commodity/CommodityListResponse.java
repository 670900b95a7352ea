package com.alnetix.practice.service.entity.commodity;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CommodityListResponse {
}
