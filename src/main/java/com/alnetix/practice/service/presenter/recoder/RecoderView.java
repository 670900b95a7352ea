/*
 * View contract for RecoderPrescent. It declares nothing beyond BaseView.
 */
package com.alnetix.practice.service.presenter.recoder;

import com.alnetix.practice.base.BaseView;

public interface RecoderView extends BaseView {
}
