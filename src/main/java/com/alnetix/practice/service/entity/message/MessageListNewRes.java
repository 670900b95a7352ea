/*
 * Gson-mapped rows of MessageVo items plus a total count, with Lombok @Data accessors.
 */
package com.alnetix.practice.service.entity.message;

import com.alnetix.practice.service.entity.msg.MessageVo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MessageListNewRes {
    @SerializedName("rows")
    private List<MessageVo> rows;
    @SerializedName("total")
    private int total;
}
