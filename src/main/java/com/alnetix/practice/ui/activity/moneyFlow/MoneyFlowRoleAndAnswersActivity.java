/*
 * Shows four tabs of HTML content, whose order the titles give as intro, flow, Q&A and rules,
 * fetched through a presenter. initData requests the game's rule list with the user's token. The
 * presenter answers through gameHomeRoleList, which picks each entry's content by ruleType into
 * four strings and builds one H5Fragment per string. Only then does it call initFms to wire the
 * pager and tab layout. The "position" intent extra, read in initView, chooses the starting tab,
 * and the selected tab's title is kept bold.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.HomeRoleListResponse;
import com.alnetix.practice.service.presenter.role.FkxlRoleAndAnswersPresenter;
import com.alnetix.practice.service.presenter.role.FkxlRoleAndAnswersView;
import com.alnetix.practice.ui.fragment.H5Fragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色和问答
 */
public class MoneyFlowRoleAndAnswersActivity extends MyBaseActivity<FkxlRoleAndAnswersPresenter> implements View.OnClickListener, FkxlRoleAndAnswersView {
    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.activity_fkxl_role_and_answers_tabLayout)
    SlidingTabLayout activityFkxlRoleAndAnswersTabLayout;
    @BindView(R.id.activity_fkxl_role_and_answers_sub)
    ViewPager activityFkxlRoleAndAnswersSub;
    @BindView(R.id.activity_money_flow_role_and_answers)
    LinearLayout activityFkxlRoleAndAnswers;
    /**
     * Starting tab index; defaults to 0 when the extra is missing.
     */
    private int position;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private H5Fragment subFragment;

    @Override
    protected FkxlRoleAndAnswersPresenter createPresenter() {
        // This activity is passed as the view, so the presenter's results come back through the
        // FkxlRoleAndAnswersView methods below.
        return new FkxlRoleAndAnswersPresenter(this);
    }

    @Override
    public void initData() {
        // The pager is not built here; it is built in gameHomeRoleList once the response arrives.
        presenter.gameHomeRoleList(user.getToken());
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        position = getIntent().getIntExtra("position", 0);
        // The back button uses this activity's onClick rather than a Butter Knife click binding.
        back.setOnClickListener(this);
    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        activityFkxlRoleAndAnswersSub.setAdapter(fragmentPagerAdapter);
        activityFkxlRoleAndAnswersTabLayout.setViewPager(activityFkxlRoleAndAnswersSub);
        // ViewPager clamps the index to the page range, so position 7 opens page 3 and
        // getCurrentItem then returns 3, a valid tab.
        activityFkxlRoleAndAnswersSub.setCurrentItem(position);
        // Bold goes to the opened tab.
        int getCurrent = activityFkxlRoleAndAnswersSub.getCurrentItem();
        TextView textView = activityFkxlRoleAndAnswersTabLayout.getTitleView(getCurrent);
        textView.getPaint().setFakeBoldText(true);
        activityFkxlRoleAndAnswersSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Bolds only the selected tab. invalidate makes the change visible, since setting
                // the Paint flag alone does not redraw.
                for (int j = 0; j < activityFkxlRoleAndAnswersTabLayout.getTabCount(); j++) {
                    activityFkxlRoleAndAnswersTabLayout.getTitleView(j).getPaint().setFakeBoldText(j == i);
                    activityFkxlRoleAndAnswersTabLayout.getTitleView(j).invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_flow_role_and_answers;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_money_flow_role_and_answers;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishActivity();
                break;
        }
    }


    @Override
    public void homeRoleList(BaseResponse<List<HomeRoleListResponse>> baseResponse) {

    }

    @Override
    public void gameHomeRoleList(BaseResponse<List<HomeRoleListResponse>> baseResponse) {
        // Only status 200 builds the tabs. Any other status shows the server message in a toast
        // and leaves the pager empty.
        if (baseResponse.getStatus() == 200) {
            // Each starts empty, so a ruleType missing from the response still gives a page, just
            // a blank one. The four pages then stay aligned with the four titles.
            String INTRODUCTION = "";
            String ROLE = "";
            String ANSWERS = "";
            String rule = "";
            fmTitles.add("说明");
            fmTitles.add("流程");
            fmTitles.add("问答");
            fmTitles.add("规则");
            // ruleType 1 to 4 fill intro, flow, Q&A and rules; other values are skipped. If two
            // entries share a type, the later one wins: two type-2 entries leave the second one's
            // content in ROLE.
            for (int i = 0; i < baseResponse.getObj().size(); i++) {
                if (baseResponse.getObj().get(i).getRuleType() == 1) {
                    INTRODUCTION = baseResponse.getObj().get(i).getContent();
                } else if (baseResponse.getObj().get(i).getRuleType() == 2) {
                    ROLE = baseResponse.getObj().get(i).getContent();
                } else if (baseResponse.getObj().get(i).getRuleType() == 3) {
                    ANSWERS = baseResponse.getObj().get(i).getContent();
                } else if (baseResponse.getObj().get(i).getRuleType() == 4) {
                    rule = baseResponse.getObj().get(i).getContent();
                }
            }
            // Fragments are added in the same order as the titles above, so each tab shows its
            // matching content.
            subFragment = H5Fragment.newInstance(INTRODUCTION);
            fragmentList.add(subFragment);
            subFragment = H5Fragment.newInstance(ROLE);
            fragmentList.add(subFragment);
            subFragment = H5Fragment.newInstance(ANSWERS);
            fragmentList.add(subFragment);
            subFragment = H5Fragment.newInstance(rule);
            fragmentList.add(subFragment);
            // Called only after both lists hold four entries.
            initFms();
        } else {
            ToastUtils.showShortToast(MoneyFlowRoleAndAnswersActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the field and the fragment list before the base class finishes destroying the
        // activity.
        subFragment = null;
        fragmentList.clear();
        super.onDestroy();
    }
}
