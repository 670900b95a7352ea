/*
 * Sets up a two-page study-history pager with a tab strip, opens it on the page the intent asks
 * for, and sends the clear action to whichever page is showing. initView builds the two fragments
 * and their titles in matching order and hands both lists to BaseFragmentPagerAdapter. It then
 * attaches the tab strip to the pager, so the pager has its adapter before the strip reads it. The
 * two fragment fields point at the same objects as the list entries, which lets the confirm
 * handler call delete on the page the pager reports as current.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.fragment.home.MyStudyIngFragment;
import com.alnetix.practice.ui.fragment.home.MyStudyNoFragment;
import com.alnetix.practice.ui.view.CommonDialog;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Study history: two pages, the books listened to (MyStudyIngFragment) and the courses studied
 * (MyStudyNoFragment). The "position" extra picks the page to open on (1 = courses). The clear
 * button asks, then deletes the whole history of the page on show.
 */
public class MyStudyActivity extends MyBaseActivity implements View.OnClickListener {
    private ImageView activityMyStudyBack;
    private TextView activityMyStudyClean;
    private SlidingTabLayout activityMyStudyTab;
    private ViewPager activityMyStudyPager;
    private MyStudyIngFragment myStudyIngFragment;
    private MyStudyNoFragment myStudyNoFragment;
    /**
     * Index 0 is the books page and index 1 the courses page; the delete branch in onClick and the
     * position extra both depend on this order.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles pair with fragmentList by index, so both lists must be filled in the same order and
     * stay the same size.
     */
    private final List<String> fmTitles = new ArrayList<>();

    @Override
    public void initView() {
        activityMyStudyBack = findViewById(R.id.activity_my_study_back);
        activityMyStudyClean = findViewById(R.id.activity_my_study_clean);
        activityMyStudyTab = findViewById(R.id.activity_my_study_tab);
        activityMyStudyPager = findViewById(R.id.activity_my_study_pager);

        // Clearing first keeps each list at two entries if initView runs again on the same
        // instance.
        fragmentList.clear();
        fmTitles.clear();
        fmTitles.add("听书");
        fmTitles.add("课程");
        myStudyIngFragment = MyStudyIngFragment.newInstance();
        myStudyNoFragment = MyStudyNoFragment.newInstance();
        fragmentList.add(myStudyIngFragment);
        fragmentList.add(myStudyNoFragment);
        activityMyStudyPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles));
        activityMyStudyTab.setViewPager(activityMyStudyPager);
        // With no extra the value is 0, the books page; an out-of-range value such as 2 or -1
        // fails the check, and the pager stays on page 0.
        int position = getIntent().getIntExtra("position", 0);
        if (position >= 0 && position < fragmentList.size()) {
            activityMyStudyPager.setCurrentItem(position);
        }
        activityMyStudyBack.setOnClickListener(this);
        activityMyStudyClean.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_study_back:
                finishActivity();
                break;
            case R.id.activity_my_study_clean:
                final CommonDialog dialog = new CommonDialog(this);
                // With both flags off, neither back nor a touch outside closes the dialog, so the
                // user must pick one of its buttons.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                dialog.setCancel("确定清空学习记录?", "确定", "取消", true);
                dialog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The current page is read when OK is pressed. Because the dialog blocks
                        // the pager, this is the page that was showing when clear was tapped: 0
                        // clears book history, and any other index clears courses.
                        if (activityMyStudyPager.getCurrentItem() == 0) {
                            myStudyIngFragment.delete();
                        } else {
                            myStudyNoFragment.delete();
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_study;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_study;
    }
}
