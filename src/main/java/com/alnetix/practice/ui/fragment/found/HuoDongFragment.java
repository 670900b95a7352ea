/*
 * Shows a paged list of entries in a RecyclerView inside a SmartRefreshLayout, and opens a detail
 * screen when an entry is tapped. The presenter makes the requests, and its results come back
 * through the HuoDongView callbacks activityList and activityDetail. The refresh and load-more
 * listeners share pageNum and totalPage with activityList. The listeners set pageNum before they
 * request a page. activityList then replaces the rows for page 1, appends them for later pages,
 * and steps pageNum back when the request fails. A tap asks the presenter for details, and
 * activityDetail chooses the screen to open from the detail's type.
 */
package com.alnetix.practice.ui.fragment.found;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.find.HuoDongDetailRes;
import com.alnetix.practice.service.entity.find.HuoDongListRes;
import com.alnetix.practice.service.presenter.find.HuoDongPresenter;
import com.alnetix.practice.service.presenter.find.HuoDongView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.found.HuoDongAdapter;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class HuoDongFragment extends BaseFragment<HuoDongPresenter> implements HuoDongView {


    /**
     * Set by HuoDongFragment_ViewBinding's constructor and set back to null by its unbind, so it
     * is only usable between those two calls.
     */
    @BindView(R.id.rv_guandian)
    RecyclerView rvGuandian;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    /**
     * Created empty in initView; its rows are replaced or extended only by activityList.
     */
    private HuoDongAdapter huoDongAdapter;

    /**
     * 1-based page of the latest request; the listeners change it before requesting, and
     * activityList reads it to choose between replacing and appending.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count from the last successful list response; starting at 1 means a load-more before
     * any response moves pageNum to 2, finds 2 > 1 and is refused.
     */
    private int totalPage = 1;
    private boolean isClean = true;

    public static HuoDongFragment newInstance() {
        HuoDongFragment fragment = new HuoDongFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    protected HuoDongPresenter createPresenter() {
        return new HuoDongPresenter(this);
    }

    @Override
    public void initView(View view) {
        //设置RecyclerView管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvGuandian.setLayoutManager(manager);
        huoDongAdapter = new HuoDongAdapter(null);
        rvGuandian.setAdapter(huoDongAdapter);

        //下拉刷新
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        //刷新时禁止操作内容
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);
        //控制当内容没有满一页的时候，是否可以上拉加载更多
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);

        // Refresh always goes back to page 1, so activityList replaces the adapter's rows instead
        // of appending.
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                presenter.activityList(user.getToken(), pageNum, pageSize);
                // The spinner is closed after a fixed 500 ms delay right after the request is
                // sent, not when the response arrives.
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // pageNum is advanced before the check and undone when it passes totalPage; e.g.
                // totalPage 3 and pageNum 3 gives 4 > 3, so it returns to 3 and the no-more-data
                // toast shows.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.activityList(user.getToken(), pageNum, pageSize);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }

                refreshlayout.finishLoadMore(500);
            }
        });

        huoDongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because activityList fills the adapter only with
                // HuoDongListRes.RowsBean rows; position indexes those rows.
                HuoDongListRes.RowsBean data = (HuoDongListRes.RowsBean) adapter.getData().get(position);
                presenter.activityDetail(user.getToken(), data.getId());
            }
        });
        // The first page is requested as soon as the views and listeners are set up, using the
        // initial pageNum of 1.
        initData();
    }

    private void initData() {
        presenter.activityList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void activityList(BaseResponse<HuoDongListRes> o) {
        // A null response returns without touching the list or the paging state.
        if (o == null) {
            return;
        }
        int status = o.getStatus();
        if (status == 200) {
            HuoDongListRes obj = o.getObj();
            // Integer division rounded up gives a whole i, and the scale and ceil steps do not
            // change it. The result is total / pageSize rounded up; for example, total 25 with
            // pageSize 10 gives 3, and total 20 gives 2.
            int total = obj.getTotal();
            int i = (total + pageSize - 1) / pageSize;
            BigDecimal bigDecimal = new BigDecimal(i);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            totalPage = bigDecimal.intValue();
            totalPage = (int) Math.ceil(totalPage);
            List<HuoDongListRes.RowsBean> rows = obj.getRows();
            // Page 1 replaces every row, which clears earlier pages after a refresh; any later
            // page is appended in the order its response arrives.
            if (pageNum == 1) {
                huoDongAdapter.setNewData(rows);
            } else {
                huoDongAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void activityDetail(BaseResponse<HuoDongDetailRes> response) {
        if (response == null) {
            return;
        }
        int status = response.getStatus();
        if (status == 200) {
            HuoDongDetailRes obj = response.getObj();
            int type = obj.getType();
            String content = obj.getContent();
            if (type == 1) {
                Intent intent0 = new Intent(getActivity(), H5Activity.class);
                intent0.putExtra("url", content);
                startActivity(intent0);
            } else if (type == 2) {
                Intent intent1 = new Intent(getActivity(), RichActivity.class);
                intent1.putExtra("content", content);
                startActivity(intent1);
            } else if (type == 3) {
                String id = response.getObj().getContent();
                Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                intent.putExtra("bookId", id);
                intent.putExtra("title", "");
                // Only when the book id equals Constant.musicId are extras added: the Music object
                // cached in ACache under "Music", wrapped in a Bundle under "bundle", plus "flage"
                // 1 and Constant.Progress.
                if (id.equals(Constant.musicId)) {
                    ACache aCache = ACache.get(getActivity());
                    Music musics = (Music) aCache.getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", musics);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_huo_dong;
    }

}
