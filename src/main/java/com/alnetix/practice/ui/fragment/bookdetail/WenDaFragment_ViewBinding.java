/*
 * Connects a WenDaFragment to its inflated layout. The constructor looks up each listed view by
 * id, casts it and stores it in the matching fragment field, and it routes clicks on the exchange
 * text view to the fragment's onClicked. unbind undoes this once: it nulls those fields, detaches
 * the click listener and drops the fragment reference. A second call to unbind throws. Every
 * lookup is required, so the constructor needs a view tree that holds all the listed ids.
 */
package com.alnetix.practice.ui.fragment.bookdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class WenDaFragment_ViewBinding implements Unbinder {
    private WenDaFragment target;

    /**
     * Kept only so unbind can remove the listener set on it; the same view is also stored on the
     * fragment as tvExchange.
     */
    private View tvExchangeView;

    public WenDaFragment_ViewBinding(final WenDaFragment target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException with the quoted description if the id
        // is missing or the view has another type, so a layout lacking any of these ids fails at
        // bind time rather than on first use.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.rvTimu = Utils.findRequiredViewAsType(source, R.id.rv_timu, "field 'rvTimu'", RecyclerView.class);
        target.tvSubmitAnswer = Utils.findRequiredViewAsType(source, R.id.tv_submit_answer, "field 'tvSubmitAnswer'", TextView.class);
        target.conDati = Utils.findRequiredViewAsType(source, R.id.con_dati, "field 'conDati'", ConstraintLayout.class);
        target.titleRecord = Utils.findRequiredViewAsType(source, R.id.title_record, "field 'titleRecord'", TextView.class);
        target.ivDui = Utils.findRequiredViewAsType(source, R.id.iv_dui, "field 'ivDui'", ImageView.class);
        target.tvCorrectNum = Utils.findRequiredViewAsType(source, R.id.tv_correct_num, "field 'tvCorrectNum'", TextView.class);
        target.ivCuo = Utils.findRequiredViewAsType(source, R.id.iv_cuo, "field 'ivCuo'", ImageView.class);
        target.tvErrorNum = Utils.findRequiredViewAsType(source, R.id.tv_error_num, "field 'tvErrorNum'", TextView.class);
        target.tvReplay = Utils.findRequiredViewAsType(source, R.id.tv_replay, "field 'tvReplay'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.tit2 = Utils.findRequiredViewAsType(source, R.id.tit2, "field 'tit2'", TextView.class);
        target.rvReplay = Utils.findRequiredViewAsType(source, R.id.rv_replay, "field 'rvReplay'", RecyclerView.class);
        target.conRecord = Utils.findRequiredViewAsType(source, R.id.con_record, "field 'conRecord'", ConstraintLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tvCsbCount = Utils.findRequiredViewAsType(source, R.id.tv_csb_count, "field 'tvCsbCount'", TextView.class);
        // Looked up as a plain View first because the one view serves both the tvExchange field
        // and the click binding, and the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tvExchange' and method 'onClicked'");
        target.tvExchange = Utils.castView(view, R.id.tv_exchange, "field 'tvExchange'", TextView.class);
        tvExchangeView = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks and then passes the
        // clicked view on to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.conEmpty = Utils.findRequiredViewAsType(source, R.id.con_empty, "field 'conEmpty'", ConstraintLayout.class);
        // The scroll_empty id goes into the field scrollView; the names differ, but the binding is
        // made by id.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_empty, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        WenDaFragment target = this.target;
        // this.target is cleared right after this check, so any later call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.tvTips = null;
        target.rvTimu = null;
        target.tvSubmitAnswer = null;
        target.conDati = null;
        target.titleRecord = null;
        target.ivDui = null;
        target.tvCorrectNum = null;
        target.ivCuo = null;
        target.tvErrorNum = null;
        target.tvReplay = null;
        target.line = null;
        target.tit2 = null;
        target.rvReplay = null;
        target.conRecord = null;
        target.ivEmpty = null;
        target.tv1 = null;
        target.tvCsbCount = null;
        target.tvExchange = null;
        target.conEmpty = null;
        target.scrollView = null;

        // The anonymous listener captures the fragment, so removing it stops the view from keeping
        // the fragment reachable.
        tvExchangeView.setOnClickListener(null);
        tvExchangeView = null;
    }
}
