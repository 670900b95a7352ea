/*
 * Callback contract for okhttp requests: onError receives the request and its failure cause,
 * onResponse receives the response.
 */
package com.alnetix.practice.util.httputils;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * okhttp 请求的回调接口
 */
public interface ResultCallback {
    void onError(Request request, Exception e);
    void onResponse(Response response) throws IOException;
}
