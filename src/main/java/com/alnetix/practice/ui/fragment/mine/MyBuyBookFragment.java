/*
 * Lists the books the user has bought in pages, with pull-to-refresh and load-more. pageNum and
 * isClean record which page was asked for and whether it replaces the list or is appended. The
 * presenter answers in learnUserBuyList, which updates the adapter and the empty-state layout. On
 * a failed or empty load-more, pageNum is stepped back so the same page is asked for again.
 * Tapping a row opens the book's detail screen; the book matching Constant.musicId also gets the
 * saved music state attached.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.me.MyBuyCourseResponse;
import com.alnetix.practice.service.entity.my.BuyListBean;
import com.alnetix.practice.service.presenter.my.MyHaveBuyPresenter;
import com.alnetix.practice.service.presenter.my.MyHaveBuyView;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.me.MyHaveBuyAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的购买
 */

public class MyBuyBookFragment extends BaseFragment<MyHaveBuyPresenter> implements MyHaveBuyView {


    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.fragment_my_conversion_course_recycle)
    RecyclerView fragmentMyConversionCourseRecycle;
    @BindView(R.id.fragment_my_conversion_course_smart)
    SmartRefreshLayout fragmentMyConversionCourseSmart;

    private MyHaveBuyAdapter myHaveBuyAdapter;
    /**
     * One-based page currently requested; refresh and initData reset it to 1, and load-more raises
     * it before sending.
     */
    private int pageNum;
    /**
     * True when the pending response should replace the list (first load or refresh), false when
     * it should be appended (load-more).
     */
    private boolean isClean;
    private List<BuyListBean.RowsBean> rowsBeanList = new ArrayList<>();
    public static MyBuyBookFragment newInstance() {
        MyBuyBookFragment fragment = new MyBuyBookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyHaveBuyPresenter createPresenter() {
        return new MyHaveBuyPresenter(this);
    }

    @Override
    public void initView(View view) {
        //构建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        //给RecyclerView设置布局管理器
        fragmentMyConversionCourseRecycle.setLayoutManager(layoutManager);

        // One column with zero spacing.
        fragmentMyConversionCourseRecycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));

        //给RecyclerView设置适配器
        myHaveBuyAdapter = new MyHaveBuyAdapter(rowsBeanList);
        fragmentMyConversionCourseRecycle.setAdapter(myHaveBuyAdapter);

        // Auto load-more lets scrolling to the end trigger onLoadMore without a pull.
        fragmentMyConversionCourseSmart.setEnableRefresh(true);
        fragmentMyConversionCourseSmart.setEnableAutoLoadMore(true);
        fragmentMyConversionCourseSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.learnUserBuyList(user.getToken(), pageNum);
                // The refresh animation is closed right after the request is sent, not when the
                // response arrives.
                refreshlayout.finishRefresh();
            }
        });

        fragmentMyConversionCourseSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page counter moves forward before the request; a failure or empty reply
                // steps it back.
                pageNum++;
                isClean = false;
                presenter.learnUserBuyList(user.getToken(), pageNum);
                refreshlayout.finishLoadMore();
            }
        });

        myHaveBuyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // The id comes from the adapter's current data, so position must index a row the
                // adapter is displaying.
                String bookId = myHaveBuyAdapter.getData().get(position).getId();
                Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                intent.putExtra("bookId", bookId);
                // Only for this one book are the Music object cached under key "Music", flag 1 and
                // Constant.Progress added, so the detail screen gets the cached music state.
                if (bookId.equals(Constant.musicId)) {
                    //获取保存的对象
                    Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });
        // The first page is requested as soon as the views are set up, with no visibility check.
        initData();
    }

    private void initData() {
        pageNum =1;
        isClean =true;
        presenter.learnUserBuyList(user.getToken(), pageNum);
    }

    /**
     * Undoes a load-more's page increment on network failure: with pageNum 3 failing it returns to
     * 2, so the next load-more asks for 3 again.
     */
    @Override
    public void InternetError() {
        if (!isClean) {
            pageNum -= 1;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_buy_book;
    }

    @Override
    public void myBuyCourse(BaseResponse<MyBuyCourseResponse> o) {

    }

    @Override
    public void learnUserBuyList(BaseResponse<BuyListBean> baseResponse) {
        if (baseResponse.getStatus() == 200) {

            if (baseResponse.getObj() != null) {
                // The field is replaced by this page's rows, which may be null.
                rowsBeanList = baseResponse.getObj().getRows();
                llDefault.setVisibility(View.GONE);
                if (rowsBeanList != null && rowsBeanList.size() != 0) {
                } else {
                    // An empty page is not kept as loaded: after a load-more of page 4 comes back
                    // empty, pageNum returns to 3 and the next load-more asks for page 4 again.
                    pageNum -= 1;
                    if (isClean) {
                        // An empty first page shows the empty-state layout; on an empty load-more
                        // it appears only if the adapter has no rows at all.
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        if (myHaveBuyAdapter.getData().size() > 0) {
                        } else {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A refresh replaces the whole list, even with a null or empty page; a load-more
                // appends only non-null rows.
                if (isClean) {
                    myHaveBuyAdapter.setNewData(rowsBeanList);
                } else if (rowsBeanList != null) {
                    myHaveBuyAdapter.addData(rowsBeanList);
                }
            }

        } else {
            // Any non-200 status shows the server message and leaves the list as it was; a
            // load-more's page is asked for again next time.
            if (!isClean) {
                pageNum -= 1;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }
}
