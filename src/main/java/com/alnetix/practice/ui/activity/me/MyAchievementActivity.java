/*
 * Screen that shows AchievementFragment for the logged-in user inside the activity_fragment
 * container, with a back button that closes it. initView builds the fragment from user.getId() and
 * replaces the container's content in a single transaction. No presenter is created for this
 * screen.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.fragment.mine.AchievementFragment;
import com.alnetix.practice.util.NoDoubleClickUtils;

public class MyAchievementActivity extends MyBaseActivity {

    @BindView(R.id.activity_dingdan_list2_back)
    ImageView activityDingdanList2Back;
    @BindView(R.id.activity_fragment)
    FrameLayout activityFragment;
    @BindView(R.id.activity_my_achievement)
    LinearLayout activityMyAchievement;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null because this screen makes no requests of its own.
        return null;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // user comes from the base class; its id is the only argument handed to the fragment.
        Fragment fragment = AchievementFragment.newInstance(user.getId());
        // replace removes any fragment already in the container before adding this one, so only
        // one achievement fragment is attached at a time.
        transaction.replace(R.id.activity_fragment, fragment);
        transaction.commit();
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_achievement;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_achievement;
    }

    @OnClick(R.id.activity_dingdan_list2_back)
    public void onViewClicked(View view) {
        // Returns early on a repeated click, in addition to the binding's debouncing listener.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_dingdan_list2_back:
                finishActivity();
                break;
            default:
                break;
        }
    }
}
