/*
 * Holds the header views in a list that an inner HeaderAdapter also reads, and wraps the caller's
 * adapter in that HeaderAdapter once at least one header exists. addHeaderView and setAdapter
 * decide whether RecyclerView gets the plain adapter or the wrapper. The wrapper listens to the
 * inner adapter and re-sends its changes moved past the headers. On a GridLayoutManager it
 * installs a span lookup that gives each header a full row.
 */
package com.alnetix.practice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header views that scroll above the rows. Headers may be added before or after
 * setAdapter and stay when the adapter is replaced. The adapter is wrapped (a BaseQuickAdapter too),
 * so the headers come first, list positions count them and the adapter's own notifications land
 * on its rows.
 */
public class HeaderRecyclerView extends RecyclerView {

    /**
     * The wrapper reads this list directly, so each add changes its positions at once and must be
     * announced.
     */
    private final List<View> headers = new ArrayList<>();
    /**
     * The unwrapped adapter last given to setAdapter; null until then.
     */
    private Adapter adapter;
    /**
     * Non-null only while a HeaderAdapter is in use.
     */
    private HeaderAdapter wrapper;

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        if (wrapper != null) {
            // The new header is the last one, just before the first row; with 2 headers after the
            // add it is inserted at position 1.
            wrapper.notifyItemInserted(headers.size() - 1);
        } else {
            // Without an adapter the headers show on their own (a header-only list).
            wrapper = new HeaderAdapter(adapter != null ? adapter : new NoRows());
            // Also reached when setAdapter ran with no headers: the plain adapter is then replaced
            // by a wrapper around it.
            super.setAdapter(wrapper);
        }
    }

    /** The rows of a list that has only headers. */
    private static class NoRows extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Not reached: with a count of 0 no row holder is ever needed.
            throw new IllegalStateException("no rows");
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (wrapper != null) {
            // Unregistering the old wrapper's observer stops the previous adapter from forwarding
            // changes into a wrapper that is no longer shown.
            wrapper.release();
            wrapper = null;
        }
        this.adapter = adapter;
        // A null adapter clears the list even when headers exist; with no headers the adapter's
        // positions stay its own.
        if (adapter == null || headers.isEmpty()) {
            super.setAdapter(adapter);
        } else {
            wrapper = new HeaderAdapter(adapter);
            super.setAdapter(wrapper);
        }
    }

    /**
     * A view that has a parent cannot be added again, so a header is taken from where it sits
     * before a new holder gets it, for example after the adapter is replaced.
     */
    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Puts the headers before the rows of the wrapped adapter and forwards its change
     * notifications shifted by the number of headers.
     */
    @SuppressWarnings("unchecked")
    private class HeaderAdapter extends Adapter<ViewHolder> {

        /**
         * Header view types run upward from here, one per header (3 headers use MIN_VALUE to
         * MIN_VALUE + 2); the inner adapter's view types must stay outside that range.
         */
        private static final int HEADER_TYPE = Integer.MIN_VALUE;

        private final Adapter inner;

        /**
         * The grid's lookup from before attach, put back on detach.
         */
        private GridLayoutManager.SpanSizeLookup previousLookup;
        private GridLayoutManager.SpanSizeLookup spanLookup;

        /**
         * Each callback shifts the inner position past the headers: with 2 headers, an insert at
         * inner row 0 becomes an insert at position 2.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Moves are sent one item at a time, since Adapter has only a single-item
                // notifyItemMoved.
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + headers.size() + i, toPosition + headers.size() + i);
                }
            }
        };

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            // Stays registered until release, which setAdapter calls when it drops this wrapper.
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        private boolean isHeaderType(int viewType) {
            return viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headers.size();
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) {
                // One view type per header, so each header view is held by exactly one holder.
                return HEADER_TYPE + position;
            }
            // With 2 headers, list position 5 is inner row 3.
            return inner.getItemViewType(position - headers.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (isHeaderType(viewType)) {
                // viewType - HEADER_TYPE gives back the header index that getItemViewType added.
                View header = headers.get(viewType - HEADER_TYPE);
                detach(header);
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header holders already hold their view, so there is nothing to bind.
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (position >= headers.size()) {
                inner.onBindViewHolder(holder, position - headers.size(), payloads);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // Header holders were not made by the inner adapter, so it is not told of them.
            if (!isHeaderType(holder.getItemViewType())) {
                inner.onViewRecycled(holder);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onAttachedToRecyclerView(recyclerView);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                // Headers take a whole row of a grid; the rows keep the adapter's own span sizes.
                final GridLayoutManager grid = (GridLayoutManager) layoutManager;
                // Read before the new lookup is set, so row spans still come from the grid's
                // earlier lookup, asked with inner positions.
                final GridLayoutManager.SpanSizeLookup rowLookup = grid.getSpanSizeLookup();
                previousLookup = rowLookup;
                spanLookup = new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (position < headers.size()) {
                            // With span count 3 and 1 header, position 0 spans 3 and position 1
                            // takes the old lookup's span for row 0.
                            return grid.getSpanCount();
                        }
                        return rowLookup.getSpanSize(position - headers.size());
                    }
                };
                grid.setSpanSizeLookup(spanLookup);
            }
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            inner.onDetachedFromRecyclerView(recyclerView);
            LayoutManager layoutManager = recyclerView.getLayoutManager();
            // The old lookup comes back only if spanLookup is still installed, so a lookup set
            // later by other code is kept.
            if (spanLookup != null && layoutManager instanceof GridLayoutManager
                    && ((GridLayoutManager) layoutManager).getSpanSizeLookup() == spanLookup) {
                ((GridLayoutManager) layoutManager).setSpanSizeLookup(previousLookup);
            }
        }
    }
}
