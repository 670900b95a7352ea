/*
 * Hosts a two-page tabbed screen in which each page is an AchievementFragment built from the same
 * "id" intent extra, one with type 1 and one with type 2. initView reads the extra and fills the
 * title and fragment lists, then initFms wires them into the ViewPager and the SlidingTabLayout.
 * Bold text on the tab titles follows the selected page. The back button finishes the activity,
 * and no presenter is used.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.fragment.moneyFlow.AchievementFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AchievementActivity extends MyBaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_achievement)
    RelativeLayout activityAchievement;
    @BindView(R.id.activity_achievement_back)
    LinearLayout activityAchievementBack;
    @BindView(R.id.activity_money_flow_home_icon_news)
    ImageView activityMoneyFlowHomeIconNews;
    @BindView(R.id.msg_dot)
    View msgDot;
    @BindView(R.id.activity_achievement_new)
    RelativeLayout activityAchievementNew;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    /**
     * Fragments and titles are paired by index, so both lists must be filled in the same order
     * before initFms builds the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private String id;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // This is null when the launching intent has no "id" extra, and it is passed unchanged to
        // both fragments.
        id = getIntent().getStringExtra("id");
        activityAchievementBack.setOnClickListener(this);
        fmTitles.add("单人");
        fmTitles.add("多人");
        // Both pages get the same id and differ only in the second argument: 1 for the first tab
        // and 2 for the second.
        fragmentList.add(AchievementFragment.newInstance(id,1));
        fragmentList.add(AchievementFragment.newInstance(id,2));
        initFms();
    }

    private void initFms() {
        fragmentPagerAdapter=new BaseFragmentPagerAdapter(getSupportFragmentManager(),fragmentList,fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either one.
        vpHomeSub.setOffscreenPageLimit(2);
        tabLayout.setViewPager(vpHomeSub);
        // The page-change listener is added below and does not run for the initial page, so the
        // first selected title is bolded here by hand.
        int currentTab = tabLayout.getCurrentTab();
        tabLayout.getTitleView(currentTab).getPaint().setFakeBoldText(true);
        vpHomeSub.setCurrentItem(0);
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    // Only the title whose index equals the selected position stays bold. For
                    // example, selecting position 1 unbolds index 0 and bolds index 1. Changing
                    // the Paint alone does not redraw, which is why invalidate follows.
                    tabLayout.getTitleView(i).getPaint().setFakeBoldText(i == position);
                    tabLayout.getTitleView(i).invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter, because this screen sends no requests of its own.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_achievement;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_achievement_back:
                finishActivity();
                break;
            default:
                break;
        }
    }
}
