/*
 * Supplies the pages of a ViewPager that shows recent books. Each page is inflated on demand with
 * the book's cover, title, author and brief. A tap on a page is passed to the registered
 * OnCheckOnClickListener as that page's position. instantiateItem returns the inflated view itself
 * as the page key, which isViewFromObject matches by identity and destroyItem removes from the
 * container.
 */
package com.alnetix.practice.ui.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class NewBooksPagerAdapter extends PagerAdapter {
    private List<HomeRecentBookRes> myItemList;
    private Context mContext;
    private  OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onClickListener){
        this.onCheckOnClickListener = onClickListener;
    }

    public NewBooksPagerAdapter(List<HomeRecentBookRes> myItemList, Context mContext) {
        this.mContext = mContext;
        // The entries are copied into a list the adapter owns, so later changes to the caller's
        // list do not change the pages or their count.
        this.myItemList = new ArrayList<HomeRecentBookRes>();
        this.myItemList.addAll(myItemList);
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(int position);
    }

    @Override
    public int getCount() {
        return myItemList == null ? 0 : myItemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the same view that it added to
        // the container.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        HomeRecentBookRes data = myItemList.get(position);
        // The layout is inflated with a null root, so its size is set by the container when
        // addView attaches it.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.con_new_book_viewpager_item, null);
        ZQImageViewRoundOval iv_tuijian_book = view.findViewById(R.id.iv_tuijian_book);
        Glide.with(mContext).load(data.getCoverUrl()).into(iv_tuijian_book);

        TextView tv_tj_name = view.findViewById(R.id.tv_tj_name);
        // A null or empty title is shown as an empty string; author and brief are handled the same
        // way below.
        tv_tj_name.setText(TextUtils.isEmpty(data.getTitle())?"":data.getTitle());

        TextView tv_zuozhe = view.findViewById(R.id.tv_zuozhe);
        tv_zuozhe.setText(TextUtils.isEmpty(data.getAuthor())?"":data.getAuthor());

        TextView tv_book_desc = view.findViewById(R.id.tv_book_desc);
        tv_book_desc.setText(TextUtils.isEmpty(data.getBrief())?"":data.getBrief());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setOnCheckClickListener must be
                // called before any page is tapped; position is the final value captured for this
                // page.
                onCheckOnClickListener.onCheckClick(position);
            }
        });

        // The page must be attached here and returned as its key, or destroyItem and
        // isViewFromObject cannot find it.
        container.addView(view);
        return view;
    }

}
