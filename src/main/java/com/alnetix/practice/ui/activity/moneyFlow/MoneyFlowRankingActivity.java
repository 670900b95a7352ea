/*
 * Ranking screen with four fragment pages in a ViewPager, tied to a SlidingTabLayout whose titles
 * come from a parallel list. The int "type" intent extra sets the screen title and picks the
 * fragment class for the second page. initView fills both lists in order, then initFms builds the
 * adapter, opens the second page and keeps the selected tab's title bold. The back button closes
 * the screen, with a guard against repeated taps.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.fragment.moneyFlow.MoneyFlowRanking2Fragment;
import com.alnetix.practice.ui.fragment.moneyFlow.MoneyFlowRankingFragment;
import com.alnetix.practice.ui.fragment.moneyFlow.MoneyFlowRankingMoreFragmentFragment;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

//排行榜
public class MoneyFlowRankingActivity extends MyBaseActivity {
    @BindView(R.id.activity_money_flow_ranking_back)
    ImageView activityMoneyFlowRankingBack;
    @BindView(R.id.activity_money_flow_ranking_title)
    TextView activityMoneyFlowRankingTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.activity_money_flow_ranking)
    LinearLayout activityMoneyFlowRanking;
    /**
     * Index-aligned with fmTitles: the page at index i shows the title at index i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private Integer type;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // A missing extra gives 0. That means the single-player title and
        // MoneyFlowRanking2Fragment on the second page.
        type = getIntent().getIntExtra("type", 0);
        fmTitles.add("周榜");
        fmTitles.add("总榜");
        fmTitles.add("好友榜");
        // Each fragment gets its own page index (0 to 3) and the screen's type.
        fragmentList.add(MoneyFlowRankingFragment.newInstance(0, type));
        // Only type 0 uses MoneyFlowRanking2Fragment for the second page; every other value uses
        // MoneyFlowRankingFragment there too.
        if (type == 0) {
            fragmentList.add(MoneyFlowRanking2Fragment.newInstance(1, type));
        } else {
            fragmentList.add(MoneyFlowRankingFragment.newInstance(1, type));
        }
        fragmentList.add(MoneyFlowRankingFragment.newInstance(2, type));
        // The fourth title is added after three fragments, but each list keeps its own order.
        // Title index 3 still pairs with fragment index 3.
        fmTitles.add("年龄榜");
        fragmentList.add(MoneyFlowRankingMoreFragmentFragment.newInstance(3, type));
        // Any type other than 0 or 1 leaves the title text as the layout defines it.
        if (type == 0) {
            activityMoneyFlowRankingTitle.setText("单人榜");
        } else if (type == 1) {
            activityMoneyFlowRankingTitle.setText("多人榜");
        }
        // Must run after both lists are filled, because the adapter is built from them.
        initFms();

    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        // 8 is more than the four pages, so once a page is created it is kept rather than
        // destroyed when scrolled away.
        int pageLimit = 8;
        vpHomeSub.setOffscreenPageLimit(pageLimit);
        // Set after the adapter, because the tab layout builds its tabs from the pager's adapter.
        tabLayout.setViewPager(vpHomeSub);
        // The screen always opens on the second tab (index 1), whatever the type.
        vpHomeSub.setCurrentItem(1);
        // Bold is applied to the tab the screen opens on.
        int current = vpHomeSub.getCurrentItem();
        // getTitleView(1) needs at least two tabs, which the four pages give.
        TextView textView = tabLayout.getTitleView(current);
        textView.getPaint().setFakeBoldText(true);
        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Bolds only the selected tab and clears bold on the rest. invalidate is needed
                // because changing the Paint flag directly does not make the TextView redraw.
                for (int j = 0; j < tabLayout.getTabCount(); j++) {
                    tabLayout.getTitleView(j).getPaint().setFakeBoldText(j == i);
                    tabLayout.getTitleView(j).invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter.
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_ranking;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_ranking;
    }


    @OnClick({R.id.activity_money_flow_ranking_back})
    public void onViewClicked(View view) {
        // A tap that the utility reports as a repeat is ignored.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_money_flow_ranking_back:
                finishActivity();
                break;
        }
    }
}
