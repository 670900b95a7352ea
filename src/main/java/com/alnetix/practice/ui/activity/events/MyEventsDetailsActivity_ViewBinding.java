/*
 * Connects MyEventsDetailsActivity's annotated fields and click handler to the views in its
 * layout. The constructor finds each view by id under a root view, which is the window's decor
 * view by default. It assigns each view to the matching activity field and attaches listeners to
 * the back and refund views that call onViewClicked. unbind reverses this: it nulls every field
 * and removes both listeners, and it can run only once per binding.
 */
package com.alnetix.practice.ui.activity.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.lany.banner.ZQImageViewRoundOval;

public class MyEventsDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is also how a second unbind call is
     * detected.
     */
    private MyEventsDetailsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's fields are cleared.
     */
    private View view7f090401;
    private View view7f090406;

    public MyEventsDetailsActivity_ViewBinding(MyEventsDetailsActivity target) {
        // Using the decor view as the search root covers the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public MyEventsDetailsActivity_ViewBinding(final MyEventsDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and its message includes this description.
        // A layout change that drops the view therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.activity_my_events_details_back, "field 'activityMyEventsDetailsBack' and method 'onViewClicked'");
        // castView also checks that the view is an ImageView and throws if it is not.
        target.activityMyEventsDetailsBack = Utils.castView(view, R.id.activity_my_events_details_back, "field 'activityMyEventsDetailsBack'", ImageView.class);
        view7f090401 = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before onViewClicked,
        // which then applies its own double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and type check in one call, for views that need
        // no listener.
        target.adapterEventsMyItemImg = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_img, "field 'adapterEventsMyItemImg'", ZQImageViewRoundOval.class);
        target.adapterEventsMyItemName = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_name, "field 'adapterEventsMyItemName'", TextView.class);
        target.adapterEventsMyItemTime = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_time, "field 'adapterEventsMyItemTime'", TextView.class);
        target.adapterEventsMyItemCity = Utils.findRequiredViewAsType(source, R.id.adapter_events_my_item_city, "field 'adapterEventsMyItemCity'", TextView.class);
        target.activityMyEventsDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details_price, "field 'activityMyEventsDetailsPrice'", TextView.class);
        target.activityMyEventsDetailsCode = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details_code, "field 'activityMyEventsDetailsCode'", TextView.class);
        target.activityMyEventsDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details_time, "field 'activityMyEventsDetailsTime'", TextView.class);
        target.activityMyEventsDetailsUserName = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details_user_name, "field 'activityMyEventsDetailsUserName'", TextView.class);
        target.activityMyEventsDetailsParticipant = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details_participant, "field 'activityMyEventsDetailsParticipant'", TextView.class);
        target.activityMyEventsDetailsPhone = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details_phone, "field 'activityMyEventsDetailsPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_my_events_details_refund, "field 'activityMyEventsDetailsRefund' and method 'onViewClicked'");
        target.activityMyEventsDetailsRefund = Utils.castView(view, R.id.activity_my_events_details_refund, "field 'activityMyEventsDetailsRefund'", TextView.class);
        view7f090406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityMyEventsDetails = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details, "field 'activityMyEventsDetails'", RelativeLayout.class);
        target.activityMyEventsDetailsRefundExplain = Utils.findRequiredViewAsType(source, R.id.activity_my_events_details_refund_explain, "field 'activityMyEventsDetailsRefundExplain'", TextView.class);
    }

    @Override
    public void unbind() {
        MyEventsDetailsActivity target = this.target;
        // A second call throws instead of doing nothing, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.activityMyEventsDetailsBack = null;
        target.adapterEventsMyItemImg = null;
        target.adapterEventsMyItemName = null;
        target.adapterEventsMyItemTime = null;
        target.adapterEventsMyItemCity = null;
        target.activityMyEventsDetailsPrice = null;
        target.activityMyEventsDetailsCode = null;
        target.activityMyEventsDetailsTime = null;
        target.activityMyEventsDetailsUserName = null;
        target.activityMyEventsDetailsParticipant = null;
        target.activityMyEventsDetailsPhone = null;
        target.activityMyEventsDetailsRefund = null;
        target.activityMyEventsDetails = null;
        target.activityMyEventsDetailsRefundExplain = null;

        // The listeners capture the activity as target, so leaving them attached would keep the
        // activity reachable from the views.
        view7f090401.setOnClickListener(null);
        view7f090401 = null;
        view7f090406.setOnClickListener(null);
        view7f090406 = null;
    }
}
