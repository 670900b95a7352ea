/*
 * Shows one paging tab per book category, with the category list loaded from the server. initView
 * reads the title, start page and free flag from the launching intent, and registers a receiver
 * that can switch pages later. initData asks the presenter for categories, and the reply arrives
 * in bookCategoryList. That method builds a fragment and a title for each category, then calls
 * initFms to attach the pager and tab strip. The fragment and title lists are shared state across
 * these steps, and they must be filled before initFms runs.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.home.HomeCategroy;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.entity.uase.UserInfoResponse;
import com.alnetix.practice.service.presenter.home.NewHomeIndexView;
import com.alnetix.practice.service.presenter.home.NewHomePresenter;
import com.alnetix.practice.ui.activity.search.SearchActivity;
import com.alnetix.practice.ui.fragment.home.HomeSubFragment;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.OneKeyUtlis;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeSubActivity extends MyBaseActivity<NewHomePresenter> implements NewHomeIndexView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_history)
    ImageView tvHistory;
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    /**
     * Reused by each click branch that opens another screen.
     */
    private Intent intent;
    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private HomeSubFragment subFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    private String title = "";
    /**
     * Start page from the intent. initFms turns it into a zero-based index.
     */
    private int type;
    /**
     * Defaults to -1 when the intent has no "isFree" extra, and is passed unchanged to every
     * category fragment.
     */
    private int isFree;
    private List<HomeCategroy> categroyList = new ArrayList<>();
    private AllDialog allDialog;

    @Override
    protected NewHomePresenter createPresenter() {
        return new NewHomePresenter(this);
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", 0);
        isFree = intent.getIntExtra("isFree", -1);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Empties the lists here, because bookCategoryList only appends to them.
        fragmentList.clear();
        fmTitles.clear();

        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("homeSubActivity");
        // Any broadcast with this action can move the pager, using its int "type" extra as the
        // page index.
        getActivity().registerReceiver(receiver, filter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the receiver stops getting broadcasts once
        // the activity is gone.
        unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Used directly as a zero-based index, unlike the intent's "type", which initFms
            // shifts down by one. A missing extra gives 0, the first tab.
            int data = intent.getIntExtra("type", 0);
            Log.i("guangbo", data + "");
            vpHomeSub.setCurrentItem(data);
        }
    };

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpHomeSub);

        // A positive type is treated as one-based. For example, type 3 selects page index 2, and
        // type 0 stays 0.
        if (type > 0) {
            type = type - 1;
        }
        vpHomeSub.setCurrentItem(type);

        // Bolds the starting tab by hand, because the listener below only fires on later page
        // changes.
        tabLayout.getTitleView(vpHomeSub.getCurrentItem()).getPaint().setFakeBoldText(true);

        vpHomeSub.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Bolds only the tab at position and clears bold on all others. invalidate is
                // needed so each title redraws with the changed paint.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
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
    public void initData() {
        // The categories come back asynchronously through bookCategoryList, and only then is the
        // pager built.
        presenter.bookCategoryList(user.getToken());
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_sub;
    }

    @Override
    protected int getRootId() {
        return R.id.homesubactivity;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


    @OnClick({R.id.iv_back, R.id.tv_history, R.id.et_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type", "search_book");
                startActivity(intent);
                break;
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_history:
                // A logged-in user goes straight to the study screen. Otherwise a login dialog
                // opens that cannot be dismissed by cancelling; its login button closes it and
                // starts the one-key login flow.
                if (spUtil.getIsLogin()) {
                    intent = new Intent(getActivity(), MyStudyActivity.class);
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(HomeSubActivity.this, R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(HomeSubActivity.this);
                        }
                    });
                }

                break;

        }
    }

    @Override
    public void userInfo(BaseResponse<UserInfoResponse> baseResponse) {

    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> response) {

    }

    @Override
    public void bookCategoryList(BaseResponse<List<HomeCategroy>> response) {
        // Only categroyList is reset here. fmTitles and fragmentList keep whatever they already
        // hold and are appended to below.
        categroyList.clear();
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (response.getObj() == null) return;
            // Puts a synthetic category with an empty id, titled "全部", in front. Page 0 is
            // therefore this entry, and server category k lands on page k+1.
            HomeCategroy categroy = new HomeCategroy();
            categroy.setId("");
            categroy.setName("全部");
            categroyList.add(categroy);
            List<HomeCategroy> obj = response.getObj();
            categroyList.addAll(obj);
            // Builds the titles and fragments in the same order, so title i labels fragment i.
            // Each fragment gets its category id and the isFree value.
            for (int i = 0; i < categroyList.size(); i++) {
                HomeCategroy bean = categroyList.get(i);
                String name = bean.getName();
                String id = bean.getId();
                fmTitles.add(name);
                subFragment = HomeSubFragment.newInstance(id, isFree);
                fragmentList.add(subFragment);
            }
            // Runs only for status 200 with a non-null list. Any other reply leaves the pager
            // without an adapter.
            initFms();
        }
    }


    @Override
    public void version(BaseResponse<VersionResponse> response) {

    }

    @Override
    public void messageUnReadCount(BaseResponse<MessageCountRes> response) {
    }


}
