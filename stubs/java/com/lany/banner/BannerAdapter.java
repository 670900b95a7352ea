// Stand-in for the com.lany.banner library: BannerAdapter, written from the app's callers. Holds the
// banner items; the app binds each page's image and the title, and hears page clicks.
package com.lany.banner;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerAdapter<T> {

    private final List<T> mData;

    public BannerAdapter(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public abstract void bindImage(ImageView imageView, T item);

    public abstract void bindTitle(TextView titleText, T item);

    public abstract void onItemClicked(int position, T item);

    int getCount() {
        return mData.size();
    }

    T getItem(int position) {
        return mData.get(position);
    }
}
