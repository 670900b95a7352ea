/*
 * Declares no callbacks beyond those inherited from BaseView.
 */
package com.alnetix.practice.service.presenter.splash;

import com.alnetix.practice.base.BaseView;

public interface SplashView extends BaseView {

}
