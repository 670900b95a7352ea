package com.alnetix.practice.base;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Every answer the server sends (a BaseResponse, whatever its status) goes to onSuccess: the
 * screens read status 200 and the other codes (501 forced logout, 503/504 not enough credit …)
 * themselves. A request that fails (no connection, timeout, HTTP error, unreadable answer) goes
 * to onError with a message a user can read.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    private BaseView view;

    /**
     * @param view the screen to show loading on and to toast errors with; may be null
     */
    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T o) {
        onSuccess(o);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
        }
        onError(getErrorMessage(e));
    }

    @Override
    public void onComplete() {
        if (view != null) {
            view.hideLoading();
        }
    }

    private String getErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            return "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            return "网络连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        } else if (e instanceof JsonParseException || e instanceof JSONException) {
            return "数据解析错误";
        } else if (e != null && e.getMessage() != null) {
            return e.getMessage();
        }
        return "未知错误";
    }

    /**
     * Shows the message through the screen (a toast), if there is one.
     */
    public void setToast(String msg) {
        if (view != null) {
            view.showError(msg);
        }
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
