/*
 * Compresses a list of images with Luban through one process-wide instance. Each call emits the
 * list once, compresses it synchronously on an io thread into the getPath folder, then switches to
 * the main thread. There it reports the files or an error message through CompressCallBack.
 * Subscriptions share one lazily created CompositeDisposable and are removed when they end.
 */
package com.alnetix.practice.util;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;

public class LuBanUtil {

    private String TAG = "LuBanUtil";

    /**
     * Declared volatile so double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    private static volatile LuBanUtil singleton;
    private CompositeDisposable mDisposable;

    private LuBanUtil() {
    }

    public static LuBanUtil getInstance() {
        if (singleton == null) {
            synchronized (LuBanUtil.class) {
                if (singleton == null) {
                    singleton = new LuBanUtil();
                }
            }
        }
        return singleton;
    }


    /**
     * photos goes out as one item, so Luban gets the whole list and onNext fires at most once with
     * every output file. Both callbacks run on the main thread, and callBack may be null.
     */
    public <T> void compressWithLuBan(Context mcontext, final List<T> photos, final CompressCallBack callBack) {

        if (mDisposable == null) {
            mDisposable = new CompositeDisposable();
        }

        mDisposable.add(Flowable.just(photos)
                .observeOn(Schedulers.io())
                .map(new Function<List<T>, List<File>>() {
                    @Override
                    public List<File> apply(@NonNull List<T> list) throws Exception {
                        return Luban.with(mcontext)
                                .setTargetDir(getPath())
                                .load(list)
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) {
                        Log.e(TAG,throwable.getMessage());
                        if (callBack != null) {
                            callBack.compressError(throwable.getMessage());
                        }
                    }
                })
                .onErrorResumeNext(Flowable.<List<File>>empty())
                .subscribeWith(new DisposableSubscriber<List<File>>() {
                    @Override
                    public void onNext(@NonNull List<File> files) {
                        for (File file : files) {
                            Log.e(TAG,file.getAbsolutePath());
                        }
                        if (files != null && callBack != null) {
                            callBack.compressSuccess(files);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mDisposable.remove(this);
                    }

                    @Override
                    public void onComplete() {
                        // Removing from the CompositeDisposable also disposes this subscriber, so
                        // finished work does not build up across calls.
                        mDisposable.remove(this);
                    }
                }));
    }

    private String getPath() {
        // mkdirs creates the folder tree under external storage if it is missing; the path is
        // returned either way.
        String path = Environment.getExternalStorageDirectory() + "/fkxj/img/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }

    public interface CompressCallBack {

        void compressSuccess(List<File> files);

        void compressError(String message);
    }
}
