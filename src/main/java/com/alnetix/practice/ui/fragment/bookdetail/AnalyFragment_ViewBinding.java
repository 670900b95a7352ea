/*
 * Connects AnalyFragment's view fields to the views of its inflated layout and sends taps on
 * tv_exchange to onClickedView. The constructor does every lookup at once and fails if a required
 * id is missing or its view has another type. unbind reverses this by nulling each bound field and
 * detaching the click listener, and it may run only once.
 */
package com.alnetix.practice.ui.fragment.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class AnalyFragment_ViewBinding implements Unbinder {
    private AnalyFragment target;

    /**
     * Kept separately so unbind can still remove the listener after the target's field has been
     * set to null.
     */
    private View tvExchangeView;

    public AnalyFragment_ViewBinding(final AnalyFragment target, View source) {
        this.target = target;

        target.ll_web = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'll_web'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvCsbCount = Utils.findRequiredViewAsType(source, R.id.tv_csb_count, "field 'tvCsbCount'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClickedView'");
        target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        tvExchangeView = view;
        // DebouncingOnClickListener drops a tap that follows another in quick succession, so a
        // double tap reaches onClickedView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickedView(p0);
            }
        });
        target.conEmpty = Utils.findRequiredViewAsType(source, R.id.con_empty, "field 'conEmpty'", ConstraintLayout.class);
        target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    }

    @Override
    public void unbind() {
        AnalyFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_web = null;
        target.ivEmpty = null;
        target.tv1 = null;
        target.tvCsbCount = null;
        target.tvExchange = null;
        target.conEmpty = null;
        target.ivDetail = null;

        tvExchangeView.setOnClickListener(null);
        tvExchangeView = null;
    }
}
