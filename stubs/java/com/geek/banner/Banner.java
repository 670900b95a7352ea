// Stand-in for the com.geek.banner library: Banner, written from the app's callers. A ViewPager with
// one ImageView page per entry, filled by the ImageLoader; taps and page changes are reported to the
// listeners, and the pages turn every few seconds while attached.
package com.geek.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.geek.banner.loader.BannerEntry;
import com.geek.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final long TURN_INTERVAL = 3000;

    private final ViewPager mPager;
    private final List<BannerEntry> mEntries = new ArrayList<>();
    private ImageLoader mLoader;
    private OnBannerClickListener mClickListener;
    private OnBannerSimplePagerListener mPagerListener;

    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mEntries.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mEntries.size());
            }
            scheduleTurn();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPagerListener != null) {
                    mPagerListener.onPageSelected(position);
                }
            }
        });
    }

    public void setBannerLoader(ImageLoader loader) {
        mLoader = loader;
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
    }

    public void setBannerPagerChangedListener(OnBannerSimplePagerListener listener) {
        mPagerListener = listener;
    }

    public void loadImagePaths(List<? extends BannerEntry> entries) {
        mEntries.clear();
        if (entries != null) {
            mEntries.addAll(entries);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mEntries.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (mLoader != null) {
                    mLoader.loadView(container.getContext(), mEntries.get(position), position, image);
                }
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onBannerClick(position);
                        }
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        scheduleTurn();
    }

    private void scheduleTurn() {
        removeCallbacks(mTurn);
        if (mEntries.size() > 1 && isAttachedToWindow()) {
            postDelayed(mTurn, TURN_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public interface OnBannerSimplePagerListener {
        void onPageSelected(int position);
    }
}
