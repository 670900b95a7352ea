/*
 * Looks up the views of a YaoQingActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on eight of them to the activity's single onViewClicked handler. The
 * constructor does all the binding. Utils throws when an id is absent or the view has the wrong
 * type, and the message names the field. The clickable views are also kept in this binder's own
 * fields so that unbind can detach their listeners. unbind clears everything and may run once; a
 * second call throws.
 */
package com.alnetix.practice.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;

public class YaoQingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private YaoQingActivity target;

    /**
     * These are the views that got a click listener. They are held here because the activity's
     * fields are nulled before the listeners are removed, so unbind needs its own references.
     */
    private View ivBackClickView;
    private View tvRightClickView;
    private View llShareWxClickView;
    private View llShareWxfriendClickView;
    private View llShareQqkjClickView;
    private View llShareSinaClickView;
    private View tvDiyClickView;
    private View activityYaoQingShareNetClickView;

    /**
     * Uses the window's decor view as the search root, so any id in the activity's window can be
     * found. The activity's content view must already be set, or every required lookup throws.
     */
    public YaoQingActivity_ViewBinding(YaoQingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it. Each listener calls
     * onViewClicked on the same activity this binder fills.
     */
    public YaoQingActivity_ViewBinding(final YaoQingActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when iv_back is not found
        // under source.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // The debouncing listener drops a click that arrives while another debounced click is
        // still being handled, so fast double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view on, so the activity's one handler can tell the buttons
                // apart by view id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in a single call, and no reference is
        // kept in this binder.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", ConstraintLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", TextView.class);
        target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
        target.conHaibao = Utils.findRequiredViewAsType(source, R.id.con_haibao, "field 'conHaibao'", ConstraintLayout.class);
        target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
        target.conHb = Utils.findRequiredViewAsType(source, R.id.con_hb, "field 'conHb'", ConstraintLayout.class);
        target.rvBg = Utils.findRequiredViewAsType(source, R.id.rv_bg, "field 'rvBg'", RecyclerView.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
        target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
        llShareWxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_wxfriend, "field 'llShareWxfriend' and method 'onViewClicked'");
        target.llShareWxfriend = Utils.castView(view, R.id.ll_share_wxfriend, "field 'llShareWxfriend'", LinearLayout.class);
        llShareWxfriendClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_qqkj, "field 'llShareQqkj' and method 'onViewClicked'");
        target.llShareQqkj = Utils.castView(view, R.id.ll_share_qqkj, "field 'llShareQqkj'", LinearLayout.class);
        llShareQqkjClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_share_sina, "field 'llShareSina' and method 'onViewClicked'");
        target.llShareSina = Utils.castView(view, R.id.ll_share_sina, "field 'llShareSina'", LinearLayout.class);
        llShareSinaClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_diy, "field 'tvDiy' and method 'onViewClicked'");
        // The cast type must match both the activity's field and the view in the layout. tv_diy is
        // bound as a LinearLayout, and a different view class there throws here.
        target.tvDiy = Utils.castView(view, R.id.tv_diy, "field 'tvDiy'", LinearLayout.class);
        tvDiyClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        // The field name and the id differ (rvUserName and tv_user_name). The message string uses
        // the field name, so a missing tv_user_name is reported as 'rvUserName'.
        target.rvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'rvUserName'", TextView.class);
        target.activityYaoQingShare = Utils.findRequiredViewAsType(source, R.id.activity_yaoqing_share, "field 'activityYaoQingShare'", ConstraintLayout.class);
        // The id activity_yaoqing_share_next is bound to the field activityYaoQingShareNet, so
        // searches by either name must use both spellings.
        view = Utils.findRequiredView(source, R.id.activity_yaoqing_share_next, "field 'activityYaoQingShareNet' and method 'onViewClicked'");
        target.activityYaoQingShareNet = Utils.castView(view, R.id.activity_yaoqing_share_next, "field 'activityYaoQingShareNet'", TextView.class);
        activityYaoQingShareNetClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Reverses the constructor: it drops the activity's view references and detaches every
     * listener this binder set.
     */
    @Override
    public void unbind() {
        YaoQingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps means a later call hits the check above, even if
        // a step below throws.
        this.target = null;

        // Nulls every view field that the constructor filled, 23 in all, so the activity stops
        // referencing its views after unbinding.
        target.ivBack = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.headView = null;
        target.ivLogo = null;
        target.ivCover = null;
        target.tvBook = null;
        target.tvAuth = null;
        target.conHaibao = null;
        target.ivCode = null;
        target.conHb = null;
        target.rvBg = null;
        target.tvShare = null;
        target.llShareWx = null;
        target.llShareWxfriend = null;
        target.llShareQqkj = null;
        target.llShareSina = null;
        target.tvDiy = null;
        target.ivBg = null;
        target.rvUserName = null;
        target.activityYaoQingShare = null;
        target.activityYaoQingShareNet = null;

        // Each listener captures target. Removing them stops the views from keeping the activity
        // reachable through their click handlers.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        tvRightClickView.setOnClickListener(null);
        tvRightClickView = null;
        llShareWxClickView.setOnClickListener(null);
        llShareWxClickView = null;
        llShareWxfriendClickView.setOnClickListener(null);
        llShareWxfriendClickView = null;
        llShareQqkjClickView.setOnClickListener(null);
        llShareQqkjClickView = null;
        llShareSinaClickView.setOnClickListener(null);
        llShareSinaClickView = null;
        tvDiyClickView.setOnClickListener(null);
        tvDiyClickView = null;
        activityYaoQingShareNetClickView.setOnClickListener(null);
        activityYaoQingShareNetClickView = null;
    }
}
