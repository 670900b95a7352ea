/*
 * A pull-up footer for SmartRefreshLayout that shows a single ImageView and swaps its picture as
 * the load-more state changes. The layout calls onStateChanged on each transition. On the loading
 * and release states it loads a frame-animation drawable into the image and starts it. It keeps a
 * reference to that drawable in one of two fields, which onFinish later uses to stop any animation
 * still running. Most of the other RefreshFooter callbacks are left empty, so dragging progress
 * and colours have no visible effect.
 */
package com.alnetix.practice.ui.view.smart;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.alnetix.practice.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MRefreshFooter extends LinearLayout implements RefreshFooter {

    /**
     * The animation started on Loading or LoadReleased; it stays null until one of those states is
     * first reached, which is why onFinish checks it for null.
     */
    private AnimationDrawable mAnimRefresh;
    /**
     * The animation started on ReleaseToLoad, or by startAnim; it is null until then.
     */
    private AnimationDrawable mAnimPull;
    private ImageView mImage;

    public MRefreshFooter(Context context) {
        this(context,null);
    }

    public MRefreshFooter(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, so
        // the returned view is this footer and the lookup searches the inflated children.
        View view = View.inflate(context, R.layout.m_refresh_footer,this);
        mImage = view.findViewById(R.id.iv_refresh_footer);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }


    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
        kernel.getRefreshLayout().setEnableAutoLoadMore(false);//不启用自动加载更多功能
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Both fields can point at the same drawable object, because every branch loads the same
        // resource; the isRunning checks make stopping it twice harmless.
        if (mAnimRefresh != null)
            if (mAnimRefresh.isRunning())
                mAnimRefresh.stop();
        if (mAnimPull != null)
            if (mAnimPull.isRunning())
                mAnimPull.stop();
        // Returns 0 to the refresh layout whether or not the load succeeded.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        return false;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }


    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // States not listed here, such as the finish states, leave the current image and any
        // running animation as they are; onFinish is what stops the animation.
        switch (newState) {
            case None:
            case PullUpToLoad:
                //没有下拉到瞬间就设为空图
                mImage.setImageResource(R.drawable.loading_1);
                break;
            case Loading:
                //开始加载
                mImage.setImageResource(R.drawable.anim_pull_refreshing);
                // getDrawable returns the drawable just set from the resource, so the cast holds
                // only while anim_pull_refreshing is an animation-list resource; another drawable
                // type would throw ClassCastException here.
                mAnimRefresh = (AnimationDrawable) mImage.getDrawable();
                mAnimRefresh.start();
                break;
            case LoadReleased:
                //加载释放
                mImage.setImageResource(R.drawable.anim_pull_refreshing);
                mAnimRefresh = (AnimationDrawable) mImage.getDrawable();
                mAnimRefresh.start();
                break;
            case ReleaseToLoad:
                //释放到加载动画
                mImage.setImageResource(R.drawable.anim_pull_refreshing);
                // Same drawable as the Loading branch, but stored in mAnimPull, so onFinish stops
                // it through the other field.
                mAnimPull = (AnimationDrawable) mImage.getDrawable();
                mAnimPull.start();
                break;
        }
    }

    /**
     * 开始动画
     */
    private void startAnim() {
        // Repeats the ReleaseToLoad steps: loads the animation, keeps it in mAnimPull and starts
        // it.
        mImage.setImageResource(R.drawable.anim_pull_refreshing);
        mAnimPull = (AnimationDrawable) mImage.getDrawable();
        mAnimPull.start();
    }

}
