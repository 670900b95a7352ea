/*
 * Pages through the guides images with a ViewPager whose adapter makes one full-size ImageView per
 * page and removes it when the pager drops it. The start button shows only on the last page. Both
 * start and skip open MainActivity and then call finishActivity. Views are found with
 * findViewById, and createPresenter returns null because nothing here calls a presenter.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;

/**
 * First-run guide, shown once after the user agrees to the terms on the start screen. The user
 * swipes through the guide pictures; the start button on the last one, or skipping, goes on to
 * MainActivity.
 */
public class GuideActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * The page count is taken from this array's length, and each page shows the entry at its
     * position.
     */
    private final int[] guides = {R.mipmap.guide_01, R.mipmap.guide_02, R.mipmap.guide_03};
    private ViewPager activityGuidePager;
    private TextView activityGuideStart;
    private TextView activityGuideSkip;

    @Override
    public void initView() {
        activityGuidePager = findViewById(R.id.activity_guide_pager);
        activityGuideStart = findViewById(R.id.activity_guide_start);
        activityGuideSkip = findViewById(R.id.activity_guide_skip);
        activityGuidePager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return guides.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page's view itself, so the view and its key are one
                // object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new ImageView is made each time the pager asks for a page. destroyItem removes
                // it from the container again.
                ImageView imageView = new ImageView(GuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageResource(guides[position]);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        activityGuidePager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button shows only on the last page.
                activityGuideStart.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // onPageSelected does not fire for the first page, so the start state is set here. With
        // three guides the button starts hidden.
        activityGuideStart.setVisibility(guides.length == 1 ? View.VISIBLE : View.GONE);
        activityGuideStart.setOnClickListener(this);
        activityGuideSkip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_guide_start:
            // Skip shares the start branch, so both leave the guide the same way.
            case R.id.activity_guide_skip:
                startActivity(new Intent(this, MainActivity.class));
                finishActivity();
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter; nothing in this class calls one.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_guide;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }
}
