/*
 * Screen with two swipeable pages, a course-list fragment and a book fragment, under a sliding tab
 * strip whose titles come from a parallel list. initView reads the starting page from the intent,
 * fills the lists, builds the pager adapter, links the tab strip and bolds the title of the page
 * that is initially shown. The back button finishes the activity unless the click is judged a
 * repeat.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.fragment.mine.MyBuyBookFragment;
import com.alnetix.practice.ui.fragment.mine.MyConversionCourseFragment;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 我的兑换
 */
public class MyConversionActivity extends MyBaseActivity {

    /**
     * initView uses vpHomeSub and tabLayout, so these views must be bound before it runs.
     */
    @BindView(R.id.activity_my_conversion)
    LinearLayout activityMyConversion;
    @BindView(R.id.activity_my_conversion_back)
    ImageView activityMyConversionBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    /**
     * fragmentList and fmTitles are parallel: the title at index i labels the fragment at index i,
     * so entries must be added in matching order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    /**
     * Requested starting page, taken from the intent before the pager is set up.
     */
    private int currentItem;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_conversion;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // Falls back to page 0 when the intent has no currentItem extra.
        currentItem = getIntent().getIntExtra("currentItem", 0);
        initFms();

    }

    private void initFms() {
        fmTitles.add("精选课程");
        fmTitles.add("主题书单");
        fragmentList.add(MyConversionCourseFragment.newInstance());
        fragmentList.add(MyBuyBookFragment.newInstance());
        // The adapter receives both lists, so adding fragments after this point would leave it out
        // of step with the pages.
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        // The adapter is already on the pager, so the tab strip has pages and titles to read when
        // it is linked.
        tabLayout.setViewPager(vpHomeSub);
        //加粗
        vpHomeSub.setCurrentItem(currentItem);
        // ViewPager clamps the requested page into range, so reading it back gives a valid tab
        // index: an extra of 5 with two pages lands on page 1, and -1 lands on page 0.
        int currentTab = vpHomeSub.getCurrentItem();
        TextPaint paint = tabLayout.getTitleView(currentTab).getPaint();
        paint.setFakeBoldText(true);
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
    protected BasePresenter createPresenter() {
        // No presenter is supplied for this screen.
        return null;
    }


    @OnClick({R.id.activity_my_conversion_back})
    public void onViewClicked(View view) {
        // Returns early when NoDoubleClickUtils.isDoubleClick(true) reports the click as a repeat.
        if (NoDoubleClickUtils.isDoubleClick(true))
            return;
        switch (view.getId()) {
            // The back view is the only id wired to this handler.
            case R.id.activity_my_conversion_back:
                finishActivity();
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_conversion;
    }

}
