/*
 * Searches courses by keyword and shows the results as one tab per course category. A search
 * starts either from the keyboard's search action or from a tap on a saved keyword. Both store the
 * keyword in a field and ask CourseHomePresenter for the category list, and the tabs are rebuilt
 * only when that list arrives in courseCategoryList, each CourseListFragment getting the current
 * keyword. Past keywords live in hostoryList, which backs the flow-layout adapter and is written
 * back through spUtil after each change. initFms attaches pager and tabs and keeps a single page
 * listener that bolds the selected title.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragmentPagerAdapter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;
import com.alnetix.practice.service.presenter.course.CourseHomePresenter;
import com.alnetix.practice.service.presenter.course.CourseHomeView;
import com.alnetix.practice.ui.adapter.course.SearchCourseAdapter;
import com.alnetix.practice.ui.fragment.course.CourseListFragment;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCourseActivity extends MyBaseActivity<CourseHomePresenter> implements CourseHomeView {

    @BindView(R.id.activity_search_course_back)
    ImageView activitySearchCourseBack;
    @BindView(R.id.tv_sear)
    TextView tvSear;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;
    @BindView(R.id.fl_keyword)
    RecyclerView flKeyword;
    @BindView(R.id.con_search)
    ConstraintLayout conSearch;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_home_sub)
    ViewPager vpHomeSub;
    @BindView(R.id.ll_course_search_content)
    LinearLayout llCourseSearchContent;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    @BindView(R.id.activity_search_course)
    RelativeLayout activitySearchCourse;
    @BindView(R.id.activity_search_course_edit)
    EditText activitySearchCourseEdit;
    /**
     * Read when the category response arrives, not when the request is sent, so it must be set
     * before presenter.courseCategoryList is called.
     */
    private String keyword = "";
    /**
     * Newest first; the same list object is given to the adapter and to spUtil.
     */
    private List<String> hostoryList;
    /**
     * Cap on saved keywords; the trim step removes the one entry past this size.
     */
    private int MAX_LENGTH = 8;
    private SearchCourseAdapter searchCourseAdapter;

    private BaseFragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> fmTitles = new ArrayList<>();
    /**
     * Selected tab index, kept across searches so a rebuilt pager reopens at the same position.
     */
    private int currentItem = 0;
    /**
     * Held so initFms can remove the previous listener before adding a new one.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    protected CourseHomePresenter createPresenter() {
        return new CourseHomePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_search_course;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        // History must load first, because the editor listener added next writes into hostoryList.
        initHistory();
        initEdit();
    }

    private void initEdit() {
        activitySearchCourseEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled here; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) activitySearchCourseEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = activitySearchCourseEdit.getText().toString();
                    // Empty input shows a toast and still returns true, so the action is consumed;
                    // the keyboard has already been hidden.
                    if (TextUtils.isEmpty(keyword)) {
                        Toast.makeText(SearchCourseActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    presenter.courseCategoryList(user.getToken());
                    // A keyword already in the list stays where it is, and a new one goes to index
                    // 0. With 8 saved, a new keyword makes 9, and removing index 8 drops the
                    // oldest to leave 8. One removal matches the at most one entry added.
                    if (!hostoryList.contains(keyword)) {
                        hostoryList.add(0, keyword);
                    }
                    if (hostoryList.size() > MAX_LENGTH) {
                        hostoryList.remove(MAX_LENGTH);
                    }
                    // The adapter refresh and the saved history both use the updated list, so the
                    // chips and stored keywords agree.
                    if (searchCourseAdapter != null) {
                        searchCourseAdapter.setNewData(hostoryList);
                    }
                    spUtil.setCourseHistory(hostoryList);
                    return true;
                }
                return false;
            }
        });
    }

    private void initFms() {
        fragmentPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, fmTitles);
        vpHomeSub.setAdapter(fragmentPagerAdapter);
        tabLayout.setViewPager(vpHomeSub);
        // ViewPager clamps an index outside the new adapter's range, so reading getCurrentItem
        // back gives the tab actually shown after a search with fewer categories.
        vpHomeSub.setCurrentItem(currentItem);
        int currentTab = vpHomeSub.getCurrentItem();
        // Only the tab that is current after the item is restored gets the bold title here.
        tabLayout.getTitleView(currentTab).getPaint().setFakeBoldText(true);
        // initFms runs after every successful search. Without this removal each search would stack
        // one more listener on the pager.
        if (pageChangeListener != null) {
            vpHomeSub.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stores the position and redraws every title, so exactly the selected one is
                // bold.
                currentItem = position;
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TextView title = tabLayout.getTitleView(i);
                    title.getPaint().setFakeBoldText(i == position);
                    title.invalidate();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        vpHomeSub.addOnPageChangeListener(pageChangeListener);
    }

    private void initHistory() {
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flKeyword.addItemDecoration(new SpaceItemDecoration2(5, 5, 5, 5, false));
        flKeyword.setLayoutManager(flowLayoutManager);
        hostoryList = spUtil.getCourseHistory();
        searchCourseAdapter = new SearchCourseAdapter(hostoryList);
        flKeyword.setAdapter(searchCourseAdapter);
        // A tap on a saved keyword searches with it at once. Unlike the search action, it neither
        // reorders nor saves history and leaves the edit field untouched.
        searchCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                keyword = (String) adapter.getData().get(position);
                presenter.courseCategoryList(user.getToken());
            }
        });
    }

    @OnClick({R.id.activity_search_course_back, R.id.iv_search_del})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_search_course_back:
                finishActivity();
                break;
            case R.id.iv_search_del:
                // Empties the shared list in place, refreshes the chips and saves the empty list.
                hostoryList.clear();
                searchCourseAdapter.setNewData(hostoryList);
                spUtil.setCourseHistory(hostoryList);
                break;
        }
    }

    private void search() {
    }

    /**
     * Required by CourseHomeView; this screen does nothing with the result.
     */
    @Override
    public void courseRecordPlay(BaseResponse baseResponse) {

    }

    @Override
    public void courseCategoryList(BaseResponse<List<CourseCategoryResponse>> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // A 200 status with a null obj changes nothing on screen.
            if (baseResponse.getObj() != null) {
                // Titles and fragments are rebuilt in step so they match by index. Index 0 is the
                // "全部" (all) tab with category id "-1", then one tab per category in response
                // order, so 3 categories give 4 tabs.
                fmTitles.clear();
                fragmentList.clear();
                fmTitles.add("全部");
                fragmentList.add(CourseListFragment.newInstance("-1", keyword));
                for (int i = 0; i < baseResponse.getObj().size(); i++) {
                    fmTitles.add(baseResponse.getObj().get(i).getTitle());
                    fragmentList.add(CourseListFragment.newInstance(baseResponse.getObj().get(i).getId(), keyword));
                }
                // The results area is shown before the pager is attached to the new fragments.
                llCourseSearchContent.setVisibility(View.VISIBLE);
                initFms();
            }
        } else {
            // Any status other than 200 shows the server's message and leaves the current tabs as
            // they were.
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }
}
