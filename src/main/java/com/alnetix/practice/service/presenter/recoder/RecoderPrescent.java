/*
 * Presenter for a RecoderView that adds nothing beyond the BasePresenter constructor.
 */
package com.alnetix.practice.service.presenter.recoder;

import com.alnetix.practice.base.BasePresenter;

public class RecoderPrescent extends BasePresenter<RecoderView> {
    public RecoderPrescent(RecoderView baseView) {
        super(baseView);
    }
}
