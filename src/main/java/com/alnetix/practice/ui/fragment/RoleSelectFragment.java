package com.alnetix.practice.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BasePresenter;

/**
 * A role picture in a frame. Nothing in the app shows it yet; it holds just the two views its
 * binding names.
 */
public class RoleSelectFragment extends BaseFragment {
    @BindView(R.id.role_select_fragment_img)
    ImageView roleSelectFragmentImg;
    @BindView(R.id.role_select_fragment)
    FrameLayout roleSelectFragment;

    @Override
    public void initView(View view) {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_role_select;
    }
}
