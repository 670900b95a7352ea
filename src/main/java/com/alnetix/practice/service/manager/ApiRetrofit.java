/*
 * Builds a single shared Retrofit client whose OkHttp interceptor stamps every request with a
 * version header and logs the request, its body, the response and the elapsed time. The
 * interceptor, the client, the Retrofit instance and the ApiServer proxy are instance fields built
 * in declaration order, so the interceptor must exist before the client and the client before
 * Retrofit. Callers reach the API only through getInstance().getApiService().
 */
package com.alnetix.practice.service.manager;

import android.util.Log;

import com.alnetix.practice.service.network.ApiServer;
import com.alnetix.practice.ui.MyApp;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiRetrofit {

    private String TAG = ApiRetrofit.class.getSimpleName();
    /**
     * Volatile so the double-checked read in getInstance sees a fully constructed instance.
     */
    private static volatile ApiRetrofit apiRetrofit;

    private Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request mRequest = chain.request().newBuilder()
                    .header("sv", "1;" + new BigDecimal("" + MyApp.version).divide(new BigDecimal(1),2,BigDecimal.ROUND_FLOOR).toString()).build();
            long start = System.currentTimeMillis();
            Response response = chain.proceed(mRequest);
            long end = System.currentTimeMillis();
            MediaType mediaType = response.body().contentType();
            // Reading the body consumes its stream, which is why a fresh body is built from the
            // same content and media type before returning.
            String content = response.body().string();
            String requestBodyStr=bodyToString(mRequest.body());
            Log.e(TAG, "----------Request Start----------------");
            Log.e(TAG, "| " + mRequest.toString() + mRequest.headers().toString());
            Log.e(TAG,"| para:"+requestBodyStr);
            Log.e(TAG, "| Response:" + content);
            Log.e(TAG, "----------Request End:" + (end - start) + "毫秒----------");
            // Handing back the original response would leave callers an already-read body.
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

    /**
     * 将RequestBody转换成字符串
     *
     * @param request 请求体
     * @return RequestBody转换后的字符串
     * @throws IOException 异常
     */
    private String bodyToString(final RequestBody request) throws IOException {
        // A null body, as on GET requests, logs as an empty string.
        final Buffer buffer = new Buffer();
        if (request != null) {
            request.writeTo(buffer);
            return buffer.readUtf8();
        } else {
            return "";
        }
    }

    /**
     * Timeouts apply to connecting and reading only; write time is left at the OkHttp default.
     */
    private OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
            .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
            .build();

    /**
     * The base URL can be overridden through a system property; otherwise the built-in default is
     * used.
     */
    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("api.base.url", "https://api.practice.example/app/api/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build();

    private ApiServer apiServer = retrofit.create(ApiServer.class);

    /**
     * Double-checked creation: the lock is taken only while the instance is still null, and the
     * second check stops a second thread building another one.
     */
    public static ApiRetrofit getInstance() {
        if (apiRetrofit == null)
            synchronized (Object.class) {
                if (apiRetrofit == null)
                    apiRetrofit = new ApiRetrofit();
            }
        return apiRetrofit;
    }

    public ApiServer getApiService() {
        return apiServer;
    }

}
