package com.alnetix.practice.ui.adapter.drill;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Pager over ready-made image views (the skin choices of the drill and team screens). Each page is
 * the caller's view itself, so its click listener stays in force.
 */
public class MyPagerAdapter extends PagerAdapter {
    private Context mContext;
    private ArrayList<ImageView> imageViews;

    public MyPagerAdapter(Context mContext, ArrayList<ImageView> imageViews) {
        this.mContext = mContext;
        this.imageViews = imageViews;
    }

    @Override
    public int getCount() {
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = imageViews.get(position);
        if (imageView.getParent() instanceof ViewGroup) {
            ((ViewGroup) imageView.getParent()).removeView(imageView);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
