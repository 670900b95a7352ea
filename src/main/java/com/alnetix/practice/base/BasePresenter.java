package com.alnetix.practice.base;

import com.alnetix.practice.service.manager.ApiRetrofit;
import com.alnetix.practice.service.network.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the view a presenter reports to and the requests it has running.
 */
public class BasePresenter<V extends BaseView> {
    private CompositeDisposable compositeDisposable;
    protected V baseView;
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    /**
     * Drops the view and cancels the requests still running, so no answer reaches a closed screen.
     */
    public void detachView() {
        baseView = null;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Requests run on the io scheduler and are answered on the main thread, so observers may touch
     * views.
     */
    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
