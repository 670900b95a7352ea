/*
 * Shows a paged list of books from BookListPresenter with pull-to-refresh and load-more. The
 * request side (initData, refresh, load-more) and the response side (bookList) share pageNum,
 * totalPage and isClean. isClean decides whether a response replaces the list or is appended to
 * it. Each successful response recomputes totalPage from the reported total, and that value caps
 * later load-more requests. Tapping a row opens the book detail screen for a logged-in user;
 * otherwise a login dialog appears.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.home.HomeBookListRes;
import com.alnetix.practice.service.presenter.home.BookListPresenter;
import com.alnetix.practice.service.presenter.home.BookListView;
import com.alnetix.practice.ui.adapter.home.HomeSubAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class FreeOfChargeActivity extends MyBaseActivity<BookListPresenter> implements BookListView,View.OnClickListener {

    @BindView(R.id.activity_money_flow_zhou_bang_back)
    LinearLayout activityMoneyFlowZhouBangBack;
    @BindView(R.id.rv_book)
    RecyclerView rvBook;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.activity_free_of_charge)
    LinearLayout activityFreeOfCharge;

    private HomeSubAdapter subAdapter;
    /**
     * Set just before each request so that bookList knows whether the pending response belongs to
     * a refresh (replace the list) or a load-more (append to it).
     */
    private boolean isClean = true;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1, so until the first successful response any load-more beyond page 1 is refused.
     */
    private int totalPage = 1;

    private AllDialog allDialog;

    @Override
    protected BookListPresenter createPresenter() {
        return new BookListPresenter(this);
    }

    @Override
    public void initData() {
        isClean = true;
        pageNum = 1;
        // The same filter arguments ("", "", 1) are used here, on refresh and on load-more, so
        // every page comes from one listing; change all three together.
        presenter.bookList(user.getToken(), pageNum, pageSize, "", "",1);
    }

    @Override
    public void initView() {
        subAdapter = new HomeSubAdapter(null);
        rvBook.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBook.setAdapter(subAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableLoadMore(true);
        smart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        smart.setEnableLoadMoreWhenContentNotFull(false);//内容不满一屏时禁止上拉加载
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.bookList(user.getToken(), pageNum, pageSize, "", "",1);
                // The refresh animation ends after a fixed 1500 ms, whether or not the response
                // has arrived by then.
                refreshlayout.finishRefresh(1500);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // pageNum is raised before the check and lowered again past totalPage. A refresh
                // resets it to 1.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.bookList(user.getToken(), pageNum, pageSize, "", "",1);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // The load-more indicator is also closed after 1500 ms on both paths, including
                // the one where no request was sent.
                refreshlayout.finishLoadMore(1500);
            }
        });
        subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only a logged-in user reaches the detail screen; others get the login dialog in
                // the else branch.
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", ((HomeBookListRes.RowsBean) adapter.getData().get(position)).getId());
                    intent.putExtra("title", ((HomeBookListRes.RowsBean) adapter.getData().get(position)).getTitle());
                    // When the tapped book's id equals Constant.musicId, the intent also carries
                    // the Music object cached in ACache under "Music", a "flage" of 1 and
                    // Constant.Progress. The cached object can be null if nothing was stored under
                    // that key.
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
                    // setCancelable(false) stops the back key from closing the dialog; the only
                    // dismissal wired here is tv_login, which then calls OneKeyUtlis init.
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

        activityMoneyFlowZhouBangBack.setOnClickListener(this);
    }

    @Override
    public void bookList(BaseResponse<HomeBookListRes> baseResponse) {
        // A null response is ignored: the list, pageNum and totalPage stay as they are.
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            HomeBookListRes obj = baseResponse.getObj();
            getTotalPage(obj.getTotal());
            List<HomeBookListRes.RowsBean> rows = obj.getRows();
            // On a refresh the rows replace the list even when they are null; on a load-more, null
            // rows are skipped and nothing is appended.
            if (isClean) {
                subAdapter.setNewData(rows);
            } else if (rows != null) {
                subAdapter.addData(rows);
            }
        } else {
            // A failed load-more steps the page back so the next load-more asks for it again.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * The integer division happens first, so the scale and ceil steps change nothing and the
     * result is total / pageSize rounded up. With pageSize 10, total 25 gives 3, total 20
     * gives 2, and total 0 gives 0.
     */
    private void getTotalPage(int total) {
        BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
        totalPage = (int) Math.ceil(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
    }

    @Override
    public void onClick(View v) {
        // Only the back row is registered with this listener, so one case covers every click it
        // receives.
        switch (v.getId()) {
            case R.id.activity_money_flow_zhou_bang_back:
                finishActivity();
        }
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_of_charge;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_free_of_charge;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
