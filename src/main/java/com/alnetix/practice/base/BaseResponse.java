package com.alnetix.practice.base;

import lombok.Data;

/**
 * The envelope of every server answer: status 200 is success, other codes (501, 503, 504 …) are
 * read by the screens; msg is the server's message and obj the payload.
 */
@Data
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T obj;
}
