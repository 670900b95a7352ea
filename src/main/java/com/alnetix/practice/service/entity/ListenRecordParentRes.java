/*
 * Groups listen-record rows under one time value. The rows reuse ListenRecordRes.RowsBean, and
 * listData has no initialiser, so it is null when the key is missing.
 */
package com.alnetix.practice.service.entity;

import com.alnetix.practice.service.entity.record.ListenRecordRes;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class ListenRecordParentRes {
    @SerializedName("listData")
    private List<ListenRecordRes.RowsBean> listData;
    @SerializedName("time")
    private String time;
}
