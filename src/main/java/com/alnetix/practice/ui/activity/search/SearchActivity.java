/*
 * Keyword search for two kinds of content, chosen by the intent's "type" extra. With
 * "search_book", presenter.bookList fills HomeSearchAdapter; with "search_licai",
 * presenter.moneyBkList fills BaiKeAdapter, and both adapters share one RecyclerView. Submitting a
 * keyword from the keyboard adds it to a history list that spUtil saves and that is shown as tags;
 * tapping a tag runs that search again. search() resets the active type's page and asks for page
 * one. The presenter replies through bookList or moneyBkList, which work out the page count,
 * replace or append rows, and switch between the history, content and empty panels.
 */
package com.alnetix.practice.ui.activity.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;
import com.alnetix.practice.service.presenter.search.SearchPresenter;
import com.alnetix.practice.service.presenter.search.SearchView;
import com.alnetix.practice.ui.activity.home.BaiKeDetailsActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.home.BaiKeAdapter;
import com.alnetix.practice.ui.adapter.search.HomeSearchAdapter;
import com.alnetix.practice.ui.adapter.search.SearchTagAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class SearchActivity extends MyBaseActivity<SearchPresenter> implements SearchView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;
    @BindView(R.id.tv_sear)
    TextView tvSear;
    @BindView(R.id.fl_keyword)
    RecyclerView flKeyword;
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
    private HomeSearchAdapter searchAdapter;
    /**
     * Book page count taken from the last successful bookList reply. Load-more stops once pageNum
     * would go past it.
     */
    private int totalPage = 1;
    /**
     * Rows per request for both types, and the divisor for both page counts.
     */
    private int pageSize = 20;
    /**
     * Current book page. pagerNumber below is the separate page counter for the money list.
     */
    private int pageNum = 1;
    private boolean isClean = true;
    private String type = "";
    private List<String> hostoryList;
    private SearchTagAdapter searchTagAdapter;
    private int pagerNumber = 1;
    /**
     * isFree and categoryId1 are sent unchanged in every bookList call. Nothing in this class
     * assigns categoryId1, so it goes out as 0.
     */
    private int isFree = -1;
    private long categoryId1;
    private String keyword = "";
    private int totalPageBk = 1;
    /**
     * The history list is trimmed once it grows past this size.
     */
    private int MAX_LENGTH = 8;
    private BaiKeAdapter baiKeAdapter;
    private AllDialog allDialog;


    @Override
    protected int getRootId() {
        return R.id.search_activity;
    }

    @Override
    protected Activity getActivity() {
        return SearchActivity.this;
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

    /**
     * Reads "type" and loads the saved history from spUtil. Every listener below calls
     * type.equals, so the intent must supply "type". The history list must be mutable, because
     * submit and delete add to it, remove from it and clear it in place.
     */
    @Override
    public void initView() {
        //初始化数据
        type = getIntent().getStringExtra("type");
//从sp保存获取历史搜索
        hostoryList = spUtil.getBookHistory();

        // Takes the text in the box at setup time; a keyboard submit or a tag tap replaces it
        // later.
        keyword = etSearch.getText().toString().trim();


        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        flKeyword.addItemDecoration(new SpaceItemDecoration2(5, 5, 5, 5, false));

        flKeyword.setLayoutManager(flowLayoutManager);
        searchTagAdapter = new SearchTagAdapter(hostoryList);
        flKeyword.setAdapter(searchTagAdapter);
        searchTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> datas = adapter.getData();
                if (datas == null) {
                    return;
                }
                // A tag tap puts the keyword in the box and searches, but it neither moves the tag
                // nor saves the history.
                keyword = datas.get(position);
                etSearch.setText(keyword);
                search();
            }
        });

//        关键词查询的课程列表
        baiKeAdapter = new BaiKeAdapter(null);
        // The BaiKeAdapter created just above is only attached to the list when moneyBkList gets
        // rows back.
        searchAdapter = new HomeSearchAdapter(null);
        rvAlreadyCourseList.setLayoutManager(new LinearLayoutManager(this));
        rvAlreadyCourseList.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only logged-in users can open book details. Everyone else sees the login dialog.
                if (spUtil.getIsLogin()) {
                    // The cast is sound because this listener sits on searchAdapter, which only
                    // ever holds HomeBookListRes.RowsBean rows.
                    HomeBookListRes.RowsBean rowsBean = (HomeBookListRes.RowsBean) adapter.getData().get(position);
                    Intent intent = new Intent(SearchActivity.this, BookDetailsNewActivity.class);
                    intent.putExtra("bookId", rowsBean.getId());
                    intent.putExtra("title", rowsBean.getTitle());
                    // For the book whose id equals Constant.musicId, the intent also carries the
                    // object cached under "Music", the flag 1 and Constant.Progress.
                    if (rowsBean.getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(SearchActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(SearchActivity.this, R.layout.login_dialog);
                    // Back cannot close this dialog; the login button closes it before calling
                    // OneKeyUtlis.
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());

                        }
                    });
                }

            }
        });

        searchDymicSmart.setEnableRefresh(true);
        searchDymicSmart.setEnableLoadMore(true);
        searchDymicSmart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作

//        内容不满一页时不上拉加载更多
        searchDymicSmart.setEnableLoadMoreWhenContentNotFull(false);

//         下拉监听
        searchDymicSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh sends page one for the active type, so the reply replaces the rows
                // instead of adding to them.
                if (type.equals("search_book")) {
                    pageNum = 1;
                    presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);

                } else if (type.equals("search_licai")) {
                    pagerNumber = 1;
                    // moneyBkList takes the page size before the page number, the reverse order of
                    // bookList. The two -1L arguments are passed unchanged.
                    presenter.moneyBkList(user.getToken(), pageSize, pagerNumber,  -1L, -1L, keyword);
                }
                // The header closes straight away; it does not wait for the presenter's reply.
                refreshlayout.finishRefresh();
            }
        });
//        上拉加载
        searchDymicSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // The search type's page number grows and its next page is asked for; past the
                // last page it is stepped back and the toast shows.
                if (type.equals("search_book")) {
                    // Example: with totalPage 2 and pageNum 2, a load-more makes 3, steps back to
                    // 2 and shows the toast, and no request is sent.
                    pageNum += 1;
                    if (pageNum > totalPage) {
                        pageNum -= 1;
                        ToastUtils.showShortToast(SearchActivity.this, getString(R.string.no_more_data));
                    } else {
                        presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
                    }
                } else if (type.equals("search_licai")) {
                    pagerNumber += 1;
                    if (pagerNumber > totalPageBk) {
                        pagerNumber -= 1;
                        ToastUtils.showShortToast(SearchActivity.this, getString(R.string.no_more_data));
                    } else {
                        presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, -1L, -1L, keyword);
                    }
                }
                // The footer closes in every branch, including when type matches neither value.
                refreshlayout.finishLoadMore();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Any other action returns false, so
                // the system handles it as usual.
                switch (actionId) {
                    //点击搜索的时候隐藏软键盘
                    case EditorInfo.IME_ACTION_SEARCH:
                        ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        // The text is trimmed here, as in initView. Input made only of
                        // spaces fails the empty check.
                        keyword = etSearch.getText().toString().trim();
                        // On empty input the action is consumed, and the history and the list are
                        // left as they were.
                        if (TextUtils.isEmpty(keyword)) {
                            Toast.makeText(SearchActivity.this, "内容不能为空", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        // A keyword already in the history keeps its place and is not moved to the
                        // front.
                        if (!hostoryList.contains(keyword)) {
                            hostoryList.add(0, keyword);
                        }


                        // Example: with 8 saved entries, a new keyword at index 0 makes 9, and
                        // index 8, the oldest, is removed, leaving 8.
                        if (hostoryList.size() > MAX_LENGTH) {
                            hostoryList.remove(MAX_LENGTH);
                        }
                        if (searchTagAdapter != null) {
                            searchTagAdapter.setNewData(hostoryList);
                        }
                        // The delete icon is shown because the history now has at least this
                        // keyword in it.
                        ivSearchDel.setVisibility(View.VISIBLE);

                        // The history is saved before the request is sent, so it is kept even if
                        // the search fails.
                        spUtil.setBookHistory(hostoryList);
                        search();

                        // Returning true consumes the action so the keyboard does not run its
                        // default behaviour.
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Hides the history panel, shows the content panel and hides the empty view. It then resets
     * the active type's page to 1 so the reply replaces the rows. If type is neither value, no
     * request is sent.
     */
    private void search() {
        conSearch.setVisibility(View.GONE);
        conContent.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        if (type.equals("search_book")) {
            pageNum = 1;
            presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
        } else if (type.equals("search_licai")) {
            pagerNumber = 1;
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, -1L, -1L, keyword);
        }
    }


    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");

    }

    @OnClick({R.id.tv_cancel, R.id.iv_search_del, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_search_del:
                // The history is cleared in place, the tags are refreshed, the empty list is saved
                // and the delete icon is hidden.
                hostoryList.clear();
                searchTagAdapter.setNewData(hostoryList);
                spUtil.setBookHistory(hostoryList);
                ivSearchDel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> homeBookListRes) {
        // A null reply leaves the content panel visible with the empty view over it. In
        // moneyBkList, a null reply hides the content panel instead.
        if (homeBookListRes == null) {
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // For any other status the rows stay as they are; only the page counter is stepped back.
        if (homeBookListRes.getStatus() == 200) {
            HomeBookListRes bookListRes = homeBookListRes.getObj();
            int total = bookListRes.getTotal();
            // total / pageSize is rounded up: total 39 gives 2, total 40 gives 2,
            // total 0 gives 0.
            totalPage = Integer.valueOf(new BigDecimal(total)
                    .divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP)
                    .toString());
            // totalPage is already updated before this check. An empty page also hides the content
            // panel when it comes from a load-more.
            List<HomeBookListRes.RowsBean> rows = bookListRes.getRows();
            if (rows == null || rows.size() == 0) {
                conSearch.setVisibility(View.GONE);
                conContent.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The adapter is set again because a money-list reply may have put baiKeAdapter on
            // this same RecyclerView.
            rvAlreadyCourseList.setAdapter(searchAdapter);

            // Page 1 replaces the adapter's rows; any later page is added to the end.
            if (pageNum == 1) {
                searchAdapter.setNewData(rows);
            } else {
                searchAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum -= 1;
        }
    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> bookListBeanBaseResponse) {
        // A null reply hides both the history and content panels and shows only the empty view.
        if (bookListBeanBaseResponse == null) {
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (bookListBeanBaseResponse.getStatus() == 200) {
            MoneyBkListBean bookListBeanRes = bookListBeanBaseResponse.getObj();
            int total = bookListBeanRes.getTotal();
            // total / pageSize is rounded up, using pageSize 20: total 25 gives 2, total 20
            // gives 1.
            totalPageBk = Integer.valueOf(new BigDecimal(total)
                    .divide(new BigDecimal(pageSize), 0, BigDecimal.ROUND_UP)
                    .toString());
            // totalPageBk is updated even when this page has no rows.
            List<MoneyBkListBean.RowsBean> rows = bookListBeanRes.getRows();
            if (rows == null || rows.size() == 0) {
                conSearch.setVisibility(View.GONE);
                conContent.setVisibility(View.GONE);
                llEmpty.setVisibility(View.VISIBLE);
                return;
            }
            conSearch.setVisibility(View.GONE);
            conContent.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
            // The RecyclerView is switched to the money-list adapter; bookList switches it back.
            rvAlreadyCourseList.setAdapter(baiKeAdapter);

            if (pagerNumber == 1) {
                baiKeAdapter.setNewData(rows);
            } else {
                baiKeAdapter.addData(rows);
            }
            // The listener is set again on every successful reply, and each call replaces the one
            // before. Unlike a book tap, opening an item here needs no login.
            baiKeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MoneyBkListBean.RowsBean> datas = adapter.getData();
                    Intent intent = new Intent(getActivity(), BaiKeDetailsActivity.class);
                    // The details screen gets the row's id under the "id" extra.
                    intent.putExtra("id", datas.get(position).getId());
                    startActivity(intent);
                }
            });
        } else if (pagerNumber > 1) {
            // A failed load-more steps pagerNumber back, so the next load-more asks for the same
            // page again.
            pagerNumber -= 1;
        }
    }


}
