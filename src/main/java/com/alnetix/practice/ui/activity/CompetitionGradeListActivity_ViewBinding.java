/*
 * Connects the activity's five @BindView fields to views found by id. The constructor looks up
 * each id in the source view and assigns it, failing at once if a view is missing or of the wrong
 * type. unbind later nulls them all.
 */
package com.alnetix.practice.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.geek.banner.Banner;

public class CompetitionGradeListActivity_ViewBinding implements Unbinder {
    private CompetitionGradeListActivity target;

    public CompetitionGradeListActivity_ViewBinding(CompetitionGradeListActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CompetitionGradeListActivity_ViewBinding(CompetitionGradeListActivity target, View source) {
        this.target = target;

        target.activityCompetitionGradeListBack = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_list_back, "field 'activityCompetitionGradeListBack'", ImageView.class);
        target.activityCompetitionGradeListInfo = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_list_info, "field 'activityCompetitionGradeListInfo'", TextView.class);
        target.webHtml = Utils.findRequiredViewAsType(source, R.id.web_html, "field 'webHtml'", WebView.class);
        target.activityCompetitionGradeList = Utils.findRequiredViewAsType(source, R.id.activity_competition_grade_list, "field 'activityCompetitionGradeList'", LinearLayout.class);
        target.fragmentHomeRecycleBanner = Utils.findRequiredViewAsType(source, R.id.fragment_home_recycle_banner, "field 'fragmentHomeRecycleBanner'", Banner.class);
    }

    @Override
    public void unbind() {
        CompetitionGradeListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, including the WebView
        // and the carousel.
        target.activityCompetitionGradeListBack = null;
        target.activityCompetitionGradeListInfo = null;
        target.webHtml = null;
        target.activityCompetitionGradeList = null;
        target.fragmentHomeRecycleBanner = null;
    }
}
