/*
 * Connects an events home screen's layout to its activity by looking up every required view by
 * resource id and storing it in the activity's fields. Eleven of these views also get a click
 * listener, and each listener forwards the clicked view to the activity's single onViewClicked
 * method. The constructor fills the fields and attaches the listeners. unbind reverses both steps
 * once, clearing the activity's view fields and detaching every listener. Calling unbind a second
 * time throws.
 */
package com.alnetix.practice.ui.activity.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.google.android.material.appbar.AppBarLayout;
import com.lany.banner.BannerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity it binds plus one reference per clickable view. Those references let unbind
 * remove the listeners it attached, because nothing else remembers which views received one.
 */
public class EventsHomeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null value here as the sign that the
     * bindings were already cleared.
     */
    private EventsHomeActivity target;

    /**
     * view through view11 each keep one view that received a click listener, in binding order.
     * Views bound without a listener get no field here, since unbind has nothing to detach from
     * them.
     */
    private View view;
    private View view2;
    private View view3;
    private View view4;
    private View view5;
    private View view6;
    private View view7;
    private View view8;
    private View view9;
    private View view10;
    private View view11;

    /**
     * Searches the whole window's decor view, so it only works after the activity has inflated its
     * layout. Before that, the first required lookup fails because the id is not yet in the
     * hierarchy.
     */
    public EventsHomeActivity_ViewBinding(EventsHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds fields in the order written. If any lookup or cast fails, the exception stops the
     * constructor and leaves the fields before it assigned and the rest unset.
     */
    public EventsHomeActivity_ViewBinding(final EventsHomeActivity target, View source) {
        this.target = target;

        // The quoted description names the field and method that depend on this id.
        // findRequiredView puts it in the error it raises when the id is absent from source.
        View view = Utils.findRequiredView(source, R.id.activity_events_home_back, "field 'activityEventsHomeBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before storing it, so a layout
        // change to another widget type fails here at bind time rather than at a later use.
        target.activityEventsHomeBack = Utils.castView(view, R.id.activity_events_home_back, "field 'activityEventsHomeBack'", ImageView.class);
        this.view = view;
        // The debouncing listener drops extra clicks that arrive in quick succession, so a fast
        // double tap does not run onViewClicked twice for one press. The same pattern repeats for
        // every clickable view below.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is the final constructor parameter captured by this listener. All eleven
                // listeners call the same method, so onViewClicked must tell the views apart by
                // the view it receives, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check for views that need no
        // listener, so no local or field reference is kept for them.
        target.activityEventsHomeTitle = Utils.findRequiredViewAsType(source, R.id.activity_events_home_title, "field 'activityEventsHomeTitle'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.activity_events_home_fund, "field 'activityEventsHomeFund' and method 'onViewClicked'");
        target.activityEventsHomeFund = Utils.castView(view2, R.id.activity_events_home_fund, "field 'activityEventsHomeFund'", LinearLayout.class);
        this.view2 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The app bar and refresh layout are stored as typed fields only. Any scrolling or refresh
        // behaviour is set up by the activity, not here.
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.fragmentShareHandpickSmart = Utils.findRequiredViewAsType(source, R.id.fragment_share_handpick_smart, "field 'fragmentShareHandpickSmart'", SmartRefreshLayout.class);
        target.activityEventsHomeAll = Utils.findRequiredViewAsType(source, R.id.activity_events_home_all, "field 'activityEventsHomeAll'", LinearLayout.class);
        target.ivEventHomeAll = Utils.findRequiredViewAsType(source, R.id.iv_event_home_all, "field 'ivEventHomeAll'", ImageView.class);
        target.tvEventHomeAll = Utils.findRequiredViewAsType(source, R.id.tv_event_home_all, "field 'tvEventHomeAll'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_event_home_all, "field 'llEventHomeAll' and method 'onViewClicked'");
        target.llEventHomeAll = Utils.castView(view3, R.id.ll_event_home_all, "field 'llEventHomeAll'", LinearLayout.class);
        this.view3 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivEventHomeMy = Utils.findRequiredViewAsType(source, R.id.iv_event_home_my, "field 'ivEventHomeMy'", ImageView.class);
        target.tvEventHomeMy = Utils.findRequiredViewAsType(source, R.id.tv_event_home_my, "field 'tvEventHomeMy'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_event_home_my, "field 'llEventHomeMy' and method 'onViewClicked'");
        target.llEventHomeMy = Utils.castView(view4, R.id.ll_event_home_my, "field 'llEventHomeMy'", LinearLayout.class);
        this.view4 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityEventsHome = Utils.findRequiredViewAsType(source, R.id.activity_events_home, "field 'activityEventsHome'", RelativeLayout.class);
        target.activityEventsHomeAllBj = Utils.findRequiredViewAsType(source, R.id.activity_events_home_all_bj, "field 'activityEventsHomeAllBj'", ImageView.class);
        target.tvActivityEventsHomeAllCity = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_all_city, "field 'tvActivityEventsHomeAllCity'", TextView.class);
        // Bound with findRequiredView and no cast, so the field receives a plain View whatever
        // widget the layout uses for this id.
        target.vActivityEventsHomeAllCity = Utils.findRequiredView(source, R.id.v_activity_events_home_all_city, "field 'vActivityEventsHomeAllCity'");
        View view5 = Utils.findRequiredView(source, R.id.ll_activity_events_home_all_city, "field 'llActivityEventsHomeAllCity' and method 'onViewClicked'");
        target.llActivityEventsHomeAllCity = Utils.castView(view5, R.id.ll_activity_events_home_all_city, "field 'llActivityEventsHomeAllCity'", LinearLayout.class);
        this.view5 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both lists are RecyclerViews and are only located here. Adapters and layout managers
        // still have to be supplied by the activity before they show anything.
        target.tvActivityEventsHomeAllRecycle = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_all_recycle, "field 'tvActivityEventsHomeAllRecycle'", RecyclerView.class);
        target.eventHomeMySelectCity = Utils.findRequiredViewAsType(source, R.id.event_home_my_select_city, "field 'eventHomeMySelectCity'", RecyclerView.class);
        target.llEventHomeMySelectCity = Utils.findRequiredViewAsType(source, R.id.ll_event_home_my_select_city, "field 'llEventHomeMySelectCity'", LinearLayout.class);
        // Unlike the other clickable views, this one is cast to TextView, so the layout must keep
        // a TextView or a subclass at this id.
        View view6 = Utils.findRequiredView(source, R.id.activity_events_home_my_collect, "field 'activityEventsHomeMyCollect' and method 'onViewClicked'");
        target.activityEventsHomeMyCollect = Utils.castView(view6, R.id.activity_events_home_my_collect, "field 'activityEventsHomeMyCollect'", TextView.class);
        this.view6 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four numbered groups (01 to 04) share one shape: a TextView, a plain View and a
        // clickable LinearLayout. Adding a fifth means repeating all three lookups, a new view
        // field for the listener, and the matching null and detach lines in unbind.
        target.tvActivityEventsHomeMy01 = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_my_01, "field 'tvActivityEventsHomeMy01'", TextView.class);
        target.vActivityEventsHomeMy01 = Utils.findRequiredView(source, R.id.v_activity_events_home_my_01, "field 'vActivityEventsHomeMy01'");
        View view7 = Utils.findRequiredView(source, R.id.ll_activity_events_home_my_01, "field 'llActivityEventsHomeMy01' and method 'onViewClicked'");
        target.llActivityEventsHomeMy01 = Utils.castView(view7, R.id.ll_activity_events_home_my_01, "field 'llActivityEventsHomeMy01'", LinearLayout.class);
        this.view7 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActivityEventsHomeMy02 = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_my_02, "field 'tvActivityEventsHomeMy02'", TextView.class);
        target.vActivityEventsHomeMy02 = Utils.findRequiredView(source, R.id.v_activity_events_home_my_02, "field 'vActivityEventsHomeMy02'");
        View view8 = Utils.findRequiredView(source, R.id.ll_activity_events_home_my_02, "field 'llActivityEventsHomeMy02' and method 'onViewClicked'");
        target.llActivityEventsHomeMy02 = Utils.castView(view8, R.id.ll_activity_events_home_my_02, "field 'llActivityEventsHomeMy02'", LinearLayout.class);
        this.view8 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActivityEventsHomeMy03 = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_my_03, "field 'tvActivityEventsHomeMy03'", TextView.class);
        target.vActivityEventsHomeMy03 = Utils.findRequiredView(source, R.id.v_activity_events_home_my_03, "field 'vActivityEventsHomeMy03'");
        View view9 = Utils.findRequiredView(source, R.id.ll_activity_events_home_my_03, "field 'llActivityEventsHomeMy03' and method 'onViewClicked'");
        target.llActivityEventsHomeMy03 = Utils.castView(view9, R.id.ll_activity_events_home_my_03, "field 'llActivityEventsHomeMy03'", LinearLayout.class);
        this.view9 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvActivityEventsHomeMy04 = Utils.findRequiredViewAsType(source, R.id.tv_activity_events_home_my_04, "field 'tvActivityEventsHomeMy04'", TextView.class);
        target.vActivityEventsHomeMy04 = Utils.findRequiredView(source, R.id.v_activity_events_home_my_04, "field 'vActivityEventsHomeMy04'");
        View view10 = Utils.findRequiredView(source, R.id.ll_activity_events_home_my_04, "field 'llActivityEventsHomeMy04' and method 'onViewClicked'");
        target.llActivityEventsHomeMy04 = Utils.castView(view10, R.id.ll_activity_events_home_my_04, "field 'llActivityEventsHomeMy04'", LinearLayout.class);
        this.view10 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityEventsHomeMyRecycle = Utils.findRequiredViewAsType(source, R.id.activity_events_home_my_recycle, "field 'activityEventsHomeMyRecycle'", RecyclerView.class);
        target.activityEventsHomeMySmart = Utils.findRequiredViewAsType(source, R.id.activity_events_home_my_smart, "field 'activityEventsHomeMySmart'", SmartRefreshLayout.class);
        target.activityEventsHomeMy = Utils.findRequiredViewAsType(source, R.id.activity_events_home_my, "field 'activityEventsHomeMy'", LinearLayout.class);
        // This clickable view has no castView step. The plain View is stored in the activity field
        // and in view11 directly.
        View view11 = Utils.findRequiredView(source, R.id.v_event_home_my_select_city, "field 'vEventHomeMySelectCity' and method 'onViewClicked'");
        target.vEventHomeMySelectCity = view11;
        this.view11 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The two default groups of image, text and layout are bound without listeners. They are
        // only available for the activity to show, hide or fill.
        target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
        target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
        target.llDefault = Utils.findRequiredViewAsType(source, R.id.ll_default, "field 'llDefault'", LinearLayout.class);


        target.ivDefault2 = Utils.findRequiredViewAsType(source, R.id.iv_default_2, "field 'ivDefault2'", ImageView.class);
        target.tvDefault2 = Utils.findRequiredViewAsType(source, R.id.tv_default_2, "field 'tvDefault2'", TextView.class);
        target.llDefault2 = Utils.findRequiredViewAsType(source, R.id.ll_default_2, "field 'llDefault2'", LinearLayout.class);
        // Bound last from the id fragment_home_banner. A missing banner id fails after every
        // earlier field has already been assigned.
        target.bannerView= Utils.findRequiredViewAsType(source, R.id.fragment_home_banner, "field 'bannerView'", BannerView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local so the activity's fields can still be cleared after
        // this.target is set to null just below.
        EventsHomeActivity target = this.target;
        // Makes unbind single-use. A second call finds target null and throws instead of running
        // setOnClickListener on views it has already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before any other work means a call that fails partway still counts as
        // unbound, and a later call still throws.
        this.target = null;

        // Setting every bound field back to null stops the activity from reaching views it no
        // longer owns. A field added to the constructor needs its own line here.
        target.activityEventsHomeBack = null;
        target.activityEventsHomeTitle = null;
        target.activityEventsHomeFund = null;
        target.appBar = null;
        target.fragmentShareHandpickSmart = null;
        target.activityEventsHomeAll = null;
        target.ivEventHomeAll = null;
        target.tvEventHomeAll = null;
        target.llEventHomeAll = null;
        target.ivEventHomeMy = null;
        target.tvEventHomeMy = null;
        target.llEventHomeMy = null;
        target.activityEventsHome = null;
        target.activityEventsHomeAllBj = null;
        target.tvActivityEventsHomeAllCity = null;
        target.vActivityEventsHomeAllCity = null;
        target.llActivityEventsHomeAllCity = null;
        target.tvActivityEventsHomeAllRecycle = null;
        target.eventHomeMySelectCity = null;
        target.llEventHomeMySelectCity = null;
        target.activityEventsHomeMyCollect = null;
        target.tvActivityEventsHomeMy01 = null;
        target.vActivityEventsHomeMy01 = null;
        target.llActivityEventsHomeMy01 = null;
        target.tvActivityEventsHomeMy02 = null;
        target.vActivityEventsHomeMy02 = null;
        target.llActivityEventsHomeMy02 = null;
        target.tvActivityEventsHomeMy03 = null;
        target.vActivityEventsHomeMy03 = null;
        target.llActivityEventsHomeMy03 = null;
        target.tvActivityEventsHomeMy04 = null;
        target.vActivityEventsHomeMy04 = null;
        target.llActivityEventsHomeMy04 = null;
        target.activityEventsHomeMyRecycle = null;
        target.activityEventsHomeMySmart = null;
        target.activityEventsHomeMy = null;
        target.vEventHomeMySelectCity = null;
        target.ivDefault = null;
        target.tvDefault = null;
        target.llDefault = null;
        target.ivDefault2 = null;
        target.tvDefault2 = null;
        target.llDefault2 = null;
        target.bannerView=null;

        // Each listener captured the activity, so a view left with its listener would still reach
        // the activity after unbinding. Passing null removes that path.
        view.setOnClickListener(null);
        // These assignments clear this binding's own fields, since unbind declares no local views
        // that would shadow them. Each view is cleared right after its listener is removed.
        view = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        // view11 is the plain View bound from the select-city id. It is detached last, matching
        // the order in which the constructor bound it.
        view11.setOnClickListener(null);
        view11 = null;
    }
}
