// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): layout.SmartRefreshLayout, written
// from the app's callers. It holds one content child (an optional first child above it acts as the
// header, a child implementing RefreshFooter as the footer). Pulling the content down past a
// threshold, or autoRefresh(), calls the refresh listener; pulling up at the end of the content, or
// scrolling a RecyclerView inside it to its end with auto load-more on, calls the load-more
// listener. finishRefresh/finishLoadMore close the spinner (after the given delay).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableLoadMoreWhenContentNotFull = true;
    private boolean mDisableContentWhenRefresh = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private View mHeader;
    private View mContent;
    private RefreshFooter mFooter;
    private RecyclerView mScrollTarget;

    private boolean mRefreshing;
    private boolean mLoading;
    private RefreshState mFooterState = RefreshState.None;

    /** Offset of the content: above 0 while pulled down, below 0 while pulled up. */
    private int mSpinner;
    /** 1 while dragging down, -1 while dragging up, 0 otherwise. */
    private int mDragMode;
    private float mTouchY;
    private final int mTouchSlop;
    private final int mTriggerHeight;

    private final RefreshKernel mKernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    // ---- settings ----

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        mEnableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    // ---- refresh ----

    /** Starts a refresh as if pulled; the listener is called on the next pass of the main looper. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) return false;
        post(new Runnable() {
            @Override
            public void run() {
                if (!mRefreshing && !mLoading) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    private void startRefresh() {
        mRefreshing = true;
        // The content jumps straight to the header's height, and onRefresh runs at once. The
        // library instead animates the spinner to that height and calls the listener once the
        // animation ends.
        moveSpinner(mHeader != null ? mHeader.getMeasuredHeight() : 0);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (mRefreshing) {
                    mRefreshing = false;
                    if (mDragMode == 0) moveSpinner(0);
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    // ---- load more ----

    private void startLoadMore() {
        mLoading = true;
        int height = mFooter != null ? mFooter.getView().getMeasuredHeight() : 0;
        moveSpinner(-height);
        if (mFooter != null) {
            setFooterState(RefreshState.LoadReleased);
            mFooter.onReleased(this, height, mTriggerHeight * 2);
            setFooterState(RefreshState.Loading);
            mFooter.onStartAnimator(this, height, mTriggerHeight * 2);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            finishLoadMore();
        }
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (mLoading) {
                    mLoading = false;
                    if (mFooter != null) {
                        mFooter.onFinish(SmartRefreshLayout.this, true);
                    }
                    setFooterState(RefreshState.None);
                    if (mDragMode == 0) moveSpinner(0);
                }
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    private void setFooterState(RefreshState state) {
        if (mFooter != null && state != mFooterState) {
            RefreshState old = mFooterState;
            mFooterState = state;
            mFooter.onStateChanged(this, old, state);
        }
        mFooterState = state;
    }

    // ---- children and layout ----

    private void findParts() {
        View header = null;
        View content = null;
        RefreshFooter footer = null;
        int plain = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshFooter) continue;
            plain++;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshFooter) {
                if (footer == null) footer = (RefreshFooter) child;
            } else if (plain > 1 && header == null) {
                header = child;
            } else if (content == null) {
                content = child;
            }
        }
        mHeader = header;
        if (footer != mFooter) {
            mFooter = footer;
            if (footer != null) {
                footer.onInitialized(mKernel, footer.getView().getMeasuredHeight(), mTriggerHeight * 2);
            }
        }
        if (content != mContent) {
            mContent = content;
            RecyclerView target = content == null ? null : findRecyclerView(content);
            if (target != mScrollTarget) {
                if (mScrollTarget != null) mScrollTarget.removeOnScrollListener(mAutoLoadMore);
                mScrollTarget = target;
                if (target != null) target.addOnScrollListener(mAutoLoadMore);
            }
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private final RecyclerView.OnScrollListener mAutoLoadMore = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && mEnableLoadMore && !mLoading && !mRefreshing
                    && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findParts();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mContent) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int childTop;
            if (child == mContent) {
                childTop = top + lp.topMargin;
            } else if (mFooter != null && child == mFooter.getView()) {
                childTop = bottom + lp.topMargin;
            } else {
                childTop = top - h - lp.bottomMargin;
            }
            child.layout(left, childTop, left + w, childTop + h);
            child.setTranslationY(mSpinner);
        }
    }

    /**
     * Every move, including the snap back to 0 on release or finish, sets the children's
     * translation directly. This stub has none of the library's animated rebound.
     */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(spinner);
        }
        if (mFooter != null && spinner <= 0) {
            int height = mFooter.getView().getMeasuredHeight();
            float percent = height == 0 ? 0 : -spinner / (float) height;
            mFooter.onMoving(mDragMode != 0, percent, -spinner, height, mTriggerHeight * 2);
        }
    }

    // ---- pull gesture ----

    private boolean canPullDown(MotionEvent e) {
        return mEnableRefresh && !mRefreshing && !mLoading && mContent != null
                && !canScroll(mContent, -1, e.getX() - mContent.getLeft(), e.getY() - mContent.getTop());
    }

    private boolean canPullUp(MotionEvent e) {
        if (!mEnableLoadMore || mLoading || mRefreshing || mContent == null) return false;
        float x = e.getX() - mContent.getLeft();
        float y = e.getY() - mContent.getTop();
        if (canScroll(mContent, 1, x, y)) return false;
        return mEnableLoadMoreWhenContentNotFull || canScroll(mContent, -1, x, y);
    }

    /** Whether the view, or a descendant under (x, y), can still scroll in the direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.getVisibility() != VISIBLE) return false;
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft();
                float cy = y + view.getScrollY() - child.getTop();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean startDrag(MotionEvent e) {
        float dy = e.getY() - mTouchY;
        if (Math.abs(dy) <= mTouchSlop) return false;
        if (dy > 0 && canPullDown(e)) {
            mDragMode = 1;
        } else if (dy < 0 && canPullUp(e)) {
            mDragMode = -1;
        } else {
            return false;
        }
        mTouchY = e.getY();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mDisableContentWhenRefresh && mRefreshing) return true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = e.getY();
                mDragMode = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                return mDragMode != 0 || startDrag(e);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mDisableContentWhenRefresh && mRefreshing) return true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = e.getY();
                mDragMode = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == 0 && !startDrag(e)) return true;
                int offset = (int) ((e.getY() - mTouchY) / 2);
                if (mDragMode > 0) {
                    moveSpinner(Math.max(0, offset));
                } else {
                    moveSpinner(Math.min(0, offset));
                    setFooterState(-mSpinner >= pullUpTrigger() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int mode = mDragMode;
                mDragMode = 0;
                boolean up = e.getActionMasked() == MotionEvent.ACTION_UP;
                if (mode > 0 && up && mSpinner >= mTriggerHeight) {
                    startRefresh();
                } else if (mode < 0 && up && -mSpinner >= pullUpTrigger()) {
                    startLoadMore();
                } else if (mode != 0) {
                    setFooterState(RefreshState.None);
                    moveSpinner(0);
                }
                return true;
            default:
                return true;
        }
    }

    private int pullUpTrigger() {
        int height = mFooter != null ? mFooter.getView().getMeasuredHeight() : 0;
        return height > 0 ? height : mTriggerHeight;
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }
    }
}
