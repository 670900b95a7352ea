/*
 * Holds a SplashView through BasePresenter but adds no requests of its own.
 */
package com.alnetix.practice.service.presenter.splash;

import com.alnetix.practice.base.BasePresenter;

/**
 * @TODO 启动页 Presenter
 */
public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(SplashView splashView) {
        super(splashView);
    }

}
