/*
 * Search screen with a result list, pull-to-refresh and load-more, built on the base activity's
 * presenter setup. initView attaches an empty HomeSearchAdapter and the two refresh listeners.
 * Those listeners only change the page counter and the isClean flag and then close their
 * animation; they send no request. The cancel button finishes the screen and the delete icon
 * clears the typed text. Both presenter callbacks have empty bodies, so the list keeps whatever
 * rows it already holds.
 */
package com.alnetix.practice.ui.activity.search;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;
import com.alnetix.practice.service.presenter.search.SearchPresenter;
import com.alnetix.practice.service.presenter.search.SearchView;
import com.alnetix.practice.ui.adapter.search.HomeSearchAdapter;
import com.alnetix.practice.ui.view.FlowLayout;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Uses the same layout and presenter type as SearchActivity, but its listeners and callbacks do
 * much less.
 */
public class SearchARecoderctivity extends MyBaseActivity<SearchPresenter> implements SearchView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;
    @BindView(R.id.tv_sear)
    TextView tvSear;
    @BindView(R.id.fl_keyword)
    FlowLayout flKeyword;
    @BindView(R.id.con_search)
    ConstraintLayout conSearch;
    @BindView(R.id.rv_already_course_list)
    RecyclerView rvAlreadyCourseList;
    @BindView(R.id.con_content)
    ConstraintLayout conContent;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_empty)
    ConstraintLayout llEmpty;
    @BindView(R.id.con_search_head)
    ConstraintLayout conSearchHead;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.search_activity)
    ConstraintLayout searchActivity;
    @BindView(R.id.search_dymic_smart)
    SmartRefreshLayout searchDymicSmart;
    /**
     * Starts with no rows; only initView attaches it to the list.
     */
    private HomeSearchAdapter searchAdapter;
    /**
     * totalPage stays 1 in this class, so every load-more that moves pageNum past 1 shows the
     * no-more-data toast.
     */
    private int totalPage = 1;
    /**
     * pageSize starts at 1 and pageNum at 10; the listeners change only pageNum.
     */
    private int pageSize = 1;
    private int pageNum = 10;
    private boolean isClean = true;


    @Override
    protected int getRootId() {
        return R.id.search_activity;
    }

    @Override
    protected Activity getActivity() {
        return SearchARecoderctivity.this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }


    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter(this);
    }


    @Override
    public void initView() {
        // Passing null gives the adapter an empty starting list.
        searchAdapter = new HomeSearchAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(this));
        rvAlreadyCourseList.setAdapter(searchAdapter);

        // Both pull-down refresh and pull-up load-more are switched on. The list's own scrolling
        // does not trigger either of them.
        searchDymicSmart.setEnableRefresh(true);
        searchDymicSmart.setEnableLoadMore(true);
        searchDymicSmart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作

//        内容不满一页时不上拉加载更多
        searchDymicSmart.setEnableLoadMoreWhenContentNotFull(false);

//         下拉监听
        searchDymicSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page and marks the list for replacement. It then
                // closes the header animation at once.
                isClean = true;
                pageNum = 1;
                refreshlayout.finishRefresh();
            }
        });
//        上拉加载
        searchDymicSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // Example: from the initial pageNum 10, one load-more gives 11, which is greater
                // than totalPage 1, so the toast appears. After a refresh has set pageNum to 1,
                // the next load-more gives 2 and the toast appears again.
                pageNum += 1;
                if (pageNum > totalPage) {
                    ToastUtils.showShortToast(SearchARecoderctivity.this, getString(R.string.no_more_data));
                }
                // The footer animation is closed whether or not the toast was shown, so the
                // spinner never stays visible.
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
    }


    @OnClick({R.id.tv_cancel, R.id.iv_search_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Closes the screen through the base class helper.
                finishActivity();
                break;
            case R.id.iv_search_del:
                // Clears only the input box; the keyword chips in flKeyword are left alone.
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> homeBookListRes) {

    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> moneyBkListBeanBaseResponse) {

    }
}
