/*
 * Shows a paged list of books for one category in a pull-to-refresh list, and opens a book's
 * detail screen on tap. The category id and free flag come from the arguments set by newInstance.
 * initView reads them, wires the list and the refresh and load-more callbacks, then starts the
 * first load. Every load goes through presenter.bookList and the answer returns in bookList, where
 * the shared flag isClean decides whether rows replace the list or are appended, while pageNum and
 * totalPage bound further loads. Tapping a tab restyles all three tabs, disables the selected one
 * and reloads page one.
 */
package com.alnetix.practice.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.alnetix.practice.service.presenter.home.BookListPresenter;
import com.alnetix.practice.service.presenter.home.BookListView;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.home.HomeSubAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.ResourceManager;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页---第二阶子界面
 *
 */

public class HomeSubFragment extends BaseFragment<BookListPresenter> implements BookListView {
    @BindView(R.id.tv_all_book)
    TextView tvAllBook;
    @BindView(R.id.tv_read)
    TextView tvRead;
    @BindView(R.id.tv_un_read)
    TextView tvUnRead;
    /**
     * True when the next response should replace the list (first load, refresh, tab change);
     * onLoadMore sets it false so the response is appended instead. bookList reads it when the
     * answer arrives, so it must be set before the request is sent.
     */
    private boolean isClean = true;
    @BindView(R.id.rv_book)
    RecyclerView rv;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private HomeSubAdapter subAdapter;
    private String mParam1;
    private String mParam2;
    private String categoryId1;
    private int pageNum = 1;//默认页码
    private int pageSize = 10;//默认条数
    /**
     * Upper bound for load-more, recomputed from the server's total on each successful response;
     * starting at 1 means no second page is asked for before the first answer.
     */
    private int totalPage = 1;//默认页数
    private String keyword = "";//搜索关键字
    /**
     * Sent unchanged with every request; stays -1 when the arguments don't supply it.
     */
    private int isFree = -1;//是否免费
    private AllDialog allDialog;

    public HomeSubFragment() {
        // Required empty public constructor
    }

    /**
     * Stores param1 under categoryId1 and flage under isFree, which initView reads back; a
     * fragment created without these arguments requests with a null categoryId1 and isFree -1.
     */
    public static HomeSubFragment newInstance(String param1, int flage) {
        HomeSubFragment fragment = new HomeSubFragment();
        Bundle args = new Bundle();
        args.putString("categoryId1", param1);
        args.putInt("isFree", flage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_sub;
    }

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Arguments are read when the view is built, so they must be set before the fragment is
        // shown.
        if (getArguments() != null) {
            categoryId1 = getArguments().getString("categoryId1");
            isFree = getArguments().getInt("isFree", -1);
        }
        subAdapter = new HomeSubAdapter(null);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(subAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        // Content is blocked during refresh, and load-more is not offered while the rows don't
        // fill the screen, so a short first page can't trigger a page-two request.
        smart.setDisableContentWhenRefresh(true);
        smart.setEnableLoadMoreWhenContentNotFull(false);
        //加载刷新列表控制
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getInitData();
                // The refresh animation is closed after 1.5 seconds whether or not the response
                // has arrived.
                refreshlayout.finishRefresh(1500);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // Incremented before the check and stepped back when the check fails.
                pageNum++;
                // Example: with totalPage 3 and pageNum 3, the increment gives 4, which fails the
                // check, so pageNum returns to 3 and only the toast is shown.
                if (pageNum <= totalPage) {
                    presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(1500);
            }
        });
        initData();
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a logged-in user reaches the detail screen; others get the login dialog.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", ((HomeBookListRes.RowsBean) adapter.getData().get(position)).getId());
                    intent.putExtra("title", ((HomeBookListRes.RowsBean) adapter.getData().get(position)).getTitle());
                    // For the book whose id matches Constant.musicId, the cached Music object and
                    // Constant.Progress are also passed with flage 1, so the detail screen
                    // receives the playback state.
                    if (((HomeBookListRes.RowsBean) adapter.getData().get(position)).getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {

                    // The dialog is not cancelable, so it can be closed only through the login
                    // button, which dismisses it and then starts the one-key login.
                    allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Resets paging to page one in replace mode and requests it; shared by the first load,
     * pull-to-refresh and every tab click.
     */
    private void getInitData() {
        isClean = true;
        pageNum = 1;
        presenter.bookList(user.getToken(), pageNum, pageSize, categoryId1, keyword, isFree);
    }


    private void initData() {
        getInitData();
    }

    /**
     * Each case highlights the tapped tab and greys the other two, then calls setClick, which
     * relies on these colors being set first, and reloads page one with the same query parameters.
     */
    @OnClick({R.id.tv_all_book, R.id.tv_read, R.id.tv_un_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all_book:
                tvAllBook.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                tvAllBook.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_1dp));
                tvRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvUnRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvUnRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                setClick();
                getInitData();
                break;
            case R.id.tv_read:
                tvAllBook.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvAllBook.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvRead.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                tvRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_1dp));
                tvUnRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvUnRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                setClick();
                getInitData();
                break;
            case R.id.tv_un_read:
                tvAllBook.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvAllBook.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvRead.setTextColor(ResourceManager.getColResource(R.color.col_999));
                tvRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_cccc_1dp));
                tvUnRead.setTextColor(ResourceManager.getColResource(R.color.col_ffba44));
                tvUnRead.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffba44_1dp));
                setClick();
                getInitData();
                break;
        }
    }

    /**
     * 设置按钮点击与否
     */
    private void setClick() {
        // The enabled state follows the text color: the tab painted col_ffba44 is disabled, so
        // tapping it again does not reload, and the others stay tappable. Example: after tapping
        // tv_read only tvRead matches, so only it becomes disabled.
        int allCo = tvAllBook.getCurrentTextColor();
        int readCo = tvRead.getCurrentTextColor();
        int unCo = tvUnRead.getCurrentTextColor();
        if (allCo == ResourceManager.getColResource(R.color.col_ffba44)) {
            tvAllBook.setEnabled(false);
        } else {
            tvAllBook.setEnabled(true);
        }
        if (readCo == ResourceManager.getColResource(R.color.col_ffba44)) {
            tvRead.setEnabled(false);
        } else {
            tvRead.setEnabled(true);
        }
        if (unCo == ResourceManager.getColResource(R.color.col_ffba44)) {
            tvUnRead.setEnabled(false);
        } else {
            tvUnRead.setEnabled(true);
        }
    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> res) {
        // A null response is ignored, leaving pageNum as onLoadMore set it.
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            HomeBookListRes obj = res.getObj();
            int total = obj.getTotal();
            // totalPage is updated before the rows are applied, so the next load-more checks
            // against the latest total.
            getTotalPage(total);
            List<HomeBookListRes.RowsBean> rows = obj.getRows();
            // In replace mode the rows are set even when null; in append mode a null page adds
            // nothing.
            if (isClean) {
                subAdapter.setNewData(rows);
            } else if (rows != null) {
                subAdapter.addData(rows);
            }
        } else {
            // Any status other than 200 shows the server message and leaves the list unchanged. A
            // failed load-more steps the page back so the next load-more asks for it again.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), res.getMsg());
        }
    }

    /**
     * 获取总页数
     */
    private void getTotalPage(int total) {
        // The division is rounded up before BigDecimal is built. For example, total 25 with
        // pageSize 10 gives 3, and total 20 gives 2.
        BigDecimal divide = new BigDecimal((total + pageSize - 1) / pageSize);
        // The value stays a whole number through setScale and ceil; total 0 gives totalPage 0, so
        // a later load-more shows the no-more-data toast.
        double doubleValue = divide.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
        double ceil = Math.ceil(doubleValue);
        totalPage = (int) ceil;
    }


}
