/*
 * Looks up each view of the discussion details screen by resource id and stores it in the matching
 * field of a DiscussionDetailsActivity, then clears those fields again on unbind. The one-argument
 * constructor passes the activity window's decor view to the two-argument one, which searches that
 * root for every id. Every lookup is required, so a missing id or a view of the wrong class stops
 * the constructor at that line, and no later field is filled. unbind nulls the same fields and the
 * stored target, so it works once per binding and throws on a second call.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity between construction and unbind; a null target is what marks this binding as
 * already cleared.
 */
public class DiscussionDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor before any lookup and reset to null by unbind, which relies on it to
     * detect a repeated call.
     */
    private DiscussionDetailsActivity target;

    /**
     * Searches the whole window, so the activity's layout must already be inflated into it, for
     * example by setContentView; otherwise the first required lookup throws.
     */
    public DiscussionDetailsActivity_ViewBinding(DiscussionDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view root that contains all the ids below; binding against a root that
     * lacks even one id throws.
     */
    public DiscussionDetailsActivity_ViewBinding(DiscussionDetailsActivity target, View source) {
        // The fields below are assigned directly from this class, so each one must be non-private
        // in DiscussionDetailsActivity.
        this.target = target;

        // findRequiredViewAsType finds the view with this id under source and casts it to the
        // given class; the quoted field text is used only in the exception message when the view
        // is absent or has another class.
        target.activityDiscussionDetailsBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_back, "field 'activityDiscussionDetailsBack'", LinearLayout.class);
        target.activityAchievementAdd = Utils.findRequiredViewAsType(source, R.id.activity_achievement_add, "field 'activityAchievementAdd'", LinearLayout.class);
        // The cast needs the layout to declare an AvatarImageView, or a subclass of it, at this
        // id; a plain ImageView there would throw.
        target.activityDiscussionDetailsIcon = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_icon, "field 'activityDiscussionDetailsIcon'", AvatarImageView.class);
        target.activityDiscussionDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_name, "field 'activityDiscussionDetailsName'", TextView.class);
        target.activityDiscussionDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_time, "field 'activityDiscussionDetailsTime'", TextView.class);
        target.activityDiscussionDetailsReport = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_report, "field 'activityDiscussionDetailsReport'", ImageView.class);
        target.activityDiscussionDetailsContent = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_content, "field 'activityDiscussionDetailsContent'", TextView.class);
        // Bound to the AndroidX RecyclerView class, so the layout must use that class at this id
        // or the cast fails.
        target.activityDiscussionDetailsWrap = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_wrap, "field 'activityDiscussionDetailsWrap'", RecyclerView.class);
        target.activityDiscussionDetailsSmart = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_smart, "field 'activityDiscussionDetailsSmart'", SmartRefreshLayout.class);
        // Typed as TextView: an EditText at this id would still pass, because EditText extends
        // TextView, but through this field the activity sees only TextView methods.
        target.activityDiscussionDetailsCommentEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_edit, "field 'activityDiscussionDetailsCommentEdit'", TextView.class);
        target.activityDiscussionDetailsCommentSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_send, "field 'activityDiscussionDetailsCommentSend'", TextView.class);
        target.activityDiscussionDetailsCommentLike = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_like, "field 'activityDiscussionDetailsCommentLike'", ImageView.class);
        target.activityDiscussionDetailsCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_like_count, "field 'activityDiscussionDetailsCommentLikeCount'", TextView.class);
        target.activityDiscussionDetailsCommentComment = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_comment, "field 'activityDiscussionDetailsCommentComment'", ImageView.class);
        target.activityDiscussionDetailsCommentCommentCount = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_comment_count, "field 'activityDiscussionDetailsCommentCommentCount'", TextView.class);
        target.activityDiscussionDetailsComment = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment, "field 'activityDiscussionDetailsComment'", LinearLayout.class);
        // The outer RelativeLayout of the main view is bound like any child, since source covers
        // the whole tree and the search does not stop at nested roots.
        target.activityDiscussionDetails = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details, "field 'activityDiscussionDetails'", RelativeLayout.class);
        // From here the header, list, refresh, input and action widgets repeat for the
        // comment-details panel under their own ids, so both sets can live in one tree and be
        // filled separately.
        target.activityDiscussionDetailsCommentDetailsShowBack = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_back, "field 'activityDiscussionDetailsCommentDetailsShowBack'", LinearLayout.class);
        target.activityDiscussionDetailsCommentDetailsShowIcon = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_icon, "field 'activityDiscussionDetailsCommentDetailsShowIcon'", AvatarImageView.class);
        target.activityDiscussionDetailsCommentDetailsShowName = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_name, "field 'activityDiscussionDetailsCommentDetailsShowName'", TextView.class);
        target.activityDiscussionDetailsCommentDetailsShowTime = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_time, "field 'activityDiscussionDetailsCommentDetailsShowTime'", TextView.class);
        target.activityDiscussionDetailsCommentDetailsShowContent = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_content, "field 'activityDiscussionDetailsCommentDetailsShowContent'", TextView.class);
        target.activityDiscussionDetailsCommentDetailsShowWrap = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_wrap, "field 'activityDiscussionDetailsCommentDetailsShowWrap'", RecyclerView.class);
        target.activityDiscussionDetailsCommentDetailsShowSmart = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_smart, "field 'activityDiscussionDetailsCommentDetailsShowSmart'", SmartRefreshLayout.class);
        // Like the main input above, this one is typed as TextView, unlike the two fields bound as
        // EditText further down.
        target.activityDiscussionDetailsCommentDetailsShowEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_edit, "field 'activityDiscussionDetailsCommentDetailsShowEdit'", TextView.class);
        target.activityDiscussionDetailsCommentDetailsShowSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_send, "field 'activityDiscussionDetailsCommentDetailsShowSend'", TextView.class);
        target.activityDiscussionDetailsCommentDetailsShowLike = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_like, "field 'activityDiscussionDetailsCommentDetailsShowLike'", ImageView.class);
        target.activityDiscussionDetailsCommentDetailsShowLikeCount = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_like_count, "field 'activityDiscussionDetailsCommentDetailsShowLikeCount'", TextView.class);
        target.activityDiscussionDetailsCommentDetailsShowComment = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment, "field 'activityDiscussionDetailsCommentDetailsShowComment'", LinearLayout.class);
        // This RelativeLayout and the one on the next line both enclose parts of the
        // comment-details panel and are held as separate fields.
        target.activityDiscussionDetailsCommentDetailsShow = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show, "field 'activityDiscussionDetailsCommentDetailsShow'", RelativeLayout.class);
        target.activityDiscussionDetailsCommentDetails = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details, "field 'activityDiscussionDetailsCommentDetails'", RelativeLayout.class);
        // Bound as EditText, so the activity can use EditText methods on this main-screen input
        // through the field.
        target.activityDiscussionDetailsCommentShowEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_show_edit, "field 'activityDiscussionDetailsCommentShowEdit'", EditText.class);
        target.activityDiscussionDetailsCommentShowSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_show_send, "field 'activityDiscussionDetailsCommentShowSend'", TextView.class);
        target.activityDiscussionDetailsCommentShow = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_show, "field 'activityDiscussionDetailsCommentShow'", LinearLayout.class);
        // Bound as EditText for the comment-details panel, pairing with the TextView for sending
        // on the next line.
        target.activityDiscussionDetailsCommentDetailsShowCommentEdit = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment_edit, "field 'activityDiscussionDetailsCommentDetailsShowCommentEdit'", EditText.class);
        target.activityDiscussionDetailsCommentDetailsShowCommentSend = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment_send, "field 'activityDiscussionDetailsCommentDetailsShowCommentSend'", TextView.class);
        target.activityDiscussionDetailsCommentDetailsShowCommentShow = Utils.findRequiredViewAsType(source, R.id.activity_discussion_details_comment_details_show_comment_show, "field 'activityDiscussionDetailsCommentDetailsShowCommentShow'", LinearLayout.class);
    }

    /**
     * Releases the references taken by the constructor; a caller must call it at most once per
     * binding.
     */
    @Override
    public void unbind() {
        // Reads target into a local so it can be checked and then cleared before any field is
        // written.
        DiscussionDetailsActivity target = this.target;
        // A second unbind finds target already null and fails here, without touching the
        // activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields so that, even if a later line failed, the binding would
        // still count as released.
        this.target = null;

        // Nulling each field drops the activity's references to the view tree; code that reads
        // these fields after unbind gets null.
        target.activityDiscussionDetailsBack = null;
        target.activityAchievementAdd = null;
        target.activityDiscussionDetailsIcon = null;
        target.activityDiscussionDetailsName = null;
        target.activityDiscussionDetailsTime = null;
        target.activityDiscussionDetailsReport = null;
        target.activityDiscussionDetailsContent = null;
        target.activityDiscussionDetailsWrap = null;
        target.activityDiscussionDetailsSmart = null;
        target.activityDiscussionDetailsCommentEdit = null;
        target.activityDiscussionDetailsCommentSend = null;
        target.activityDiscussionDetailsCommentLike = null;
        target.activityDiscussionDetailsCommentLikeCount = null;
        target.activityDiscussionDetailsCommentComment = null;
        target.activityDiscussionDetailsCommentCommentCount = null;
        target.activityDiscussionDetailsComment = null;
        target.activityDiscussionDetails = null;
        target.activityDiscussionDetailsCommentDetailsShowBack = null;
        target.activityDiscussionDetailsCommentDetailsShowIcon = null;
        target.activityDiscussionDetailsCommentDetailsShowName = null;
        target.activityDiscussionDetailsCommentDetailsShowTime = null;
        target.activityDiscussionDetailsCommentDetailsShowContent = null;
        target.activityDiscussionDetailsCommentDetailsShowWrap = null;
        target.activityDiscussionDetailsCommentDetailsShowSmart = null;
        target.activityDiscussionDetailsCommentDetailsShowEdit = null;
        target.activityDiscussionDetailsCommentDetailsShowSend = null;
        target.activityDiscussionDetailsCommentDetailsShowLike = null;
        target.activityDiscussionDetailsCommentDetailsShowLikeCount = null;
        target.activityDiscussionDetailsCommentDetailsShowComment = null;
        target.activityDiscussionDetailsCommentDetailsShow = null;
        target.activityDiscussionDetailsCommentDetails = null;
        target.activityDiscussionDetailsCommentShowEdit = null;
        target.activityDiscussionDetailsCommentShowSend = null;
        target.activityDiscussionDetailsCommentShow = null;
        target.activityDiscussionDetailsCommentDetailsShowCommentEdit = null;
        target.activityDiscussionDetailsCommentDetailsShowCommentSend = null;
        // This list must match the constructor's assignments, because any field left out here
        // would keep its view after unbind.
        target.activityDiscussionDetailsCommentDetailsShowCommentShow = null;
    }
}
