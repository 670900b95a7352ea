/*
 * Shows one course picture: newInstance keeps its URL in the arguments Bundle, and initView reads
 * it back and has Glide load it into ivDetail.
 */
package com.alnetix.practice.ui.fragment.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BasePresenter;
import com.bumptech.glide.Glide;

/**
 * The course details' first tab (简介): the course's detail picture, whose URL comes from
 * newInstance.
 */
public class CourseDetailsSynopsisFragment extends BaseFragment {
    private static final String ARG_DETAIL_IMG = "detailImg";

    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    public static CourseDetailsSynopsisFragment newInstance(String detailImg) {
        CourseDetailsSynopsisFragment fragment = new CourseDetailsSynopsisFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DETAIL_IMG, detailImg);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Missing arguments or a null or empty URL skip the load, so the image view stays as the
        // layout draws it.
        String detailImg = getArguments() == null ? null : getArguments().getString(ARG_DETAIL_IMG);
        if (!TextUtils.isEmpty(detailImg)) {
            // Glide.with(this) ties the request to this fragment's lifecycle, so the request is
            // cleared when the fragment is destroyed.
            Glide.with(this).load(detailImg).into(ivDetail);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_details_synopsis;
    }
}
