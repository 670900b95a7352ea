/*
 * Shows two web pages in swipeable tabs, one per rule type fetched from the server, and opens on
 * the tab index passed in the starting intent. initData asks the presenter for the role list with
 * the user's token, and the presenter answers through homeRoleList. That callback fills the
 * parallel title and fragment lists, then calls initFms to attach the adapter. initFms also keeps
 * only the selected tab's title bold as pages change.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.view.View;
import android.widget.LinearLayout;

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
 * Serves as its presenter's view: createPresenter passes this activity in, and results come back
 * through homeRoleList or gameHomeRoleList.
 */
public class FkxlRoleAndAnswersActivity extends MyBaseActivity<FkxlRoleAndAnswersPresenter> implements View.OnClickListener, FkxlRoleAndAnswersView {
    @BindView(R.id.activity_fkxl_role_and_answers)
    LinearLayout activityFkxlRoleAndAnswers;

    @BindView(R.id.back)
    LinearLayout back;

    @BindView(R.id.activity_fkxl_role_and_answers_tabLayout)
    SlidingTabLayout activityFkxlRoleAndAnswersTabLayout;
    @BindView(R.id.activity_fkxl_role_and_answers_sub)
    ViewPager activityFkxlRoleAndAnswersSub;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Start page, read from the intent extra "position" (0 when absent) in initView and applied
     * later by initFms.
     */
    private int position;

    private H5Fragment subFragment;
    /**
     * Parallel to fmTitles: entry i of each list forms tab i, so both must be filled in step
     * before initFms builds the adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxl_role_and_answers;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_fkxl_role_and_answers;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected FkxlRoleAndAnswersPresenter createPresenter() {
        return new FkxlRoleAndAnswersPresenter(this);
    }

    @Override
    public void initData() {
        presenter.homeRoleList(user.getToken());
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position",0);
        back.setOnClickListener(this);
    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        activityFkxlRoleAndAnswersSub.setAdapter(fragmentPagerAdapter);
        activityFkxlRoleAndAnswersTabLayout.setViewPager(activityFkxlRoleAndAnswersSub);
        // ViewPager clamps this to the page range, so with the two pages built here a position of
        // 5 opens page 1.
        activityFkxlRoleAndAnswersSub.setCurrentItem(position);
        //当前选中tab的字体加粗
        int currentTab = activityFkxlRoleAndAnswersSub.getCurrentItem();
        // This runs after setCurrentItem(position), so it bolds the opened tab.
        TextPaint paint = activityFkxlRoleAndAnswersTabLayout.getTitleView(currentTab).getPaint();
        paint.setFakeBoldText(true);

        activityFkxlRoleAndAnswersSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Changing the paint alone does not redraw the title, hence the invalidate;
                // unselected titles are unbolded so only one stays bold.
                for (int i = 0; i < activityFkxlRoleAndAnswersTabLayout.getTabCount(); i++) {
                    activityFkxlRoleAndAnswersTabLayout.getTitleView(i).getPaint().setFakeBoldText(i == position);
                    activityFkxlRoleAndAnswersTabLayout.getTitleView(i).invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finishActivity();
                break;
        }
    }

    @Override
    public void gameHomeRoleList(BaseResponse<List<HomeRoleListResponse>> response) {

    }

    @Override
    public void homeRoleList(BaseResponse<List<HomeRoleListResponse>> response) {
        // Any other status only shows the server message in a toast and builds no pages.
        if (response.getStatus() == 200){
            fmTitles.add("问答");
            fmTitles.add("规则");
            String url1 = "";
            String url2 = "";
            // Scans every entry: content of rule type 1 feeds the first page and type 2 the
            // second. A later entry of the same type overwrites an earlier one, and a missing type
            // leaves its URL at the initial empty value.
            for (int i = 0; i < response.getObj().size(); i++) {
                if (response.getObj().get(i).getRuleType() == 1){
                    url1 = response.getObj().get(i).getContent();
                }else if (response.getObj().get(i).getRuleType() == 2){
                    url2 = response.getObj().get(i).getContent();
                }
            }
            //问答添加
            subFragment = H5Fragment.newInstance(url1);
            // Added in the same order as the titles above, so the "问答" tab shows the type 1
            // content and "规则" the type 2 content.
            fragmentList.add(subFragment);
            //规则添加
            subFragment = H5Fragment.newInstance(url2);
            fragmentList.add(subFragment);
            // Called only once both lists are complete, since the adapter is built from them here.
            initFms();
        }else {
            ToastUtils.showShortToast(this,response.getMsg());
        }
    }
}
