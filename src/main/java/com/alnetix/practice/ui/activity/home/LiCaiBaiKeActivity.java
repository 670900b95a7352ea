/*
 * Shows the 理财百科 screen as tabs: a fixed leading tab plus one tab per category from the server.
 * initView asks the presenter for the full category list, and the reply arrives in
 * moneyBkCategoryListAll. On status 200, initViewDate rebuilds the fragment and title lists and
 * then calls initFms to attach them to the pager and tab strip. Any other status only shows the
 * server message, and no tabs are built.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.LicaiBkBannerDetails;
import com.alnetix.practice.service.entity.home.LiCaiCategoryListAllBean;
import com.alnetix.practice.service.entity.home.MoneyBkBannerRes;
import com.alnetix.practice.service.entity.home.MoneyBkDetails;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;
import com.alnetix.practice.service.presenter.home.LiCaiBaikeView;
import com.alnetix.practice.service.presenter.home.LicaiBaiKePrescent;
import com.alnetix.practice.ui.fragment.home.LiCaiBaikeFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财百科
 */
public class LiCaiBaiKeActivity extends MyBaseActivity<LicaiBaiKePrescent> implements LiCaiBaikeView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_baike)
    ViewPager vpBaike;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private LiCaiBaikeFragment allFragment;
    private LiCaiBaikeFragment childFragment;

    @Override
    protected LicaiBaiKePrescent createPresenter() {
        return new LicaiBaiKePrescent(this);
    }

    @Override
    public void initView() {

        // The request starts here in initView rather than in initData. The tabs exist only after
        // the asynchronous reply.
        presenter.moneyBkCategoryListAll(user.getToken(), "0");
    }


    @Override
    public void initData() {

    }

    private void initFms() {
        // A fresh adapter is made on each call, replacing any earlier one on the pager.
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpBaike.setAdapter(fragmentPagerAdapter);
        // The tab strip takes its titles from the adapter, so the adapter has to be set first.
        tabLayout.setViewPager(vpBaike);
        vpBaike.setCurrentItem(0);
        // The listener callbacks are empty, so switching tabs only changes the visible fragment.
        vpBaike.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_li_cai_bai_ke;
    }

    @Override
    protected int getRootId() {
        return R.id.licai;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> o) {

    }

    @Override
    public void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> beanBaseResponse) {

        if (beanBaseResponse.getStatus() == 200) {
            initViewDate(beanBaseResponse.getObj());
        } else {
            // On failure the pager keeps no adapter, and only the server's message is shown.
            ToastUtils.showShortToast(this, beanBaseResponse.getMsg());
        }
    }

    /**
     * Empties both lists before rebuilding, so a repeated reply replaces the tabs instead of
     * adding to them.
     */
    private void initViewDate(List<LiCaiCategoryListAllBean> beanBaseResponse) {
        fragmentList.clear();
        fmTitles.clear();

        LiCaiBaikeFragment fragment = new LiCaiBaikeFragment();
        Bundle args = new Bundle();
        // The leading "全部" fragment gets position -1 and no "bean" argument, which sets it apart
        // from the category fragments.
        args.putInt("position", -1);
        fragment.setArguments(args);
        fragmentList.add(fragment);
        fmTitles.add("全部");

        // A null or empty list still ends in initFms, so the screen shows the single leading tab.
        if (beanBaseResponse != null && beanBaseResponse.size() > 0) {
            for (int i = 0; i < beanBaseResponse.size(); i++) {
                LiCaiBaikeFragment categoryFragment = new LiCaiBaikeFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", beanBaseResponse.get(i));
                // position is the index in the server list, so it runs one behind the tab index.
                // For example, with 3 categories there are 4 tabs, and tab 2 holds position 1.
                bundle.putInt("position", i);
                categoryFragment.setArguments(bundle);
                fragmentList.add(categoryFragment);
                fmTitles.add(beanBaseResponse.get(i).getName());
            }

        }
        // Builds a new adapter over the lists that were just filled.
        initFms();
    }

    @Override
    public void moneyBkDetail(BaseResponse<MoneyBkDetails> o) {

    }

    @Override
    public void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> response) {

    }

    @Override
    public void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> response) {

    }
}
