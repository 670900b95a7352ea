/*
 * Shows a paged list of users fetched through AttentionPresenter.attentionList with type argument
 * 2, and lets the user follow or unfollow any row. Pull-to-refresh and load-more listeners set the
 * paging flags and then call the presenter, which later calls back attentionList, attention or
 * attentionCancel on this activity. The fields pageNum, isClean, cleanPending, position and
 * refreshDialog are shared between those listeners and their callbacks. The paging flags must be
 * set before each request so that the reply knows whether to replace or append rows.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.service.presenter.attention.AttentionPresenter;
import com.alnetix.practice.service.presenter.attention.AttentionView;
import com.alnetix.practice.ui.adapter.MyAttentionListAdapter;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 *粉丝列表
 */
public class MyFansListActivity extends MyBaseActivity<AttentionPresenter> implements View.OnClickListener, AttentionView {

    @BindView(R.id.activity_my_fans_list_back)
    ImageView activityMyFansListBack;
    @BindView(R.id.activity_my_fans_list_wrap)
    RecyclerView activityMyFansListWrap;
    @BindView(R.id.activity_my_fans_list_smart)
    SmartRefreshLayout activityMyFansListSmart;
    @BindView(R.id.fragment_fans_bj)
    ImageView fragmentFansBj;

    /**
     * Starts as an empty response only so that getRows() can seed the adapter in initView; each
     * successful list reply replaces it.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();
    /**
     * Page index of the last request, starting at 1. Load-more increments it, and an empty reply
     * decrements it so the next load-more asks for the same page again: if page 3 comes back
     * empty, pageNum drops to 2 and the next pull requests 3 again.
     */
    private int pageNum = 1;
    /**
     * Passed to the adapter as its clear flag; refresh sets it true and load-more sets it false.
     */
    private boolean isClean = true;
    /**
     * True from a refresh until its successful reply has been added, so that reply still replaces
     * the list when a load-more was started in between.
     */
    private boolean cleanPending = false;
    private MyAttentionListAdapter myAttentionListAdapter;
    /**
     * soure stays null until initView reads the intent extra. position keeps the adapter index of
     * the last follow or unfollow tap so that the reply callback can update that row.
     */
    private Integer soure, position = -1;
    private RefreshDialog refreshDialog;


    @Override
    protected int getRootId() {
        return R.id.activity_my_fans_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_fans_list;
    }
    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return MyFansListActivity.this;
    }

    @Override
    public void initView() {
        // Becomes -1 when the launching intent carries no "soure" extra; the value is only
        // forwarded to the adapter.
        soure = getIntent().getIntExtra("soure", -1);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityMyFansListWrap.setLayoutManager(manager);
        SpaceItemDecoration decoration = new SpaceItemDecoration(1, 0, false, false);
        activityMyFansListWrap.addItemDecoration(decoration);

        // The adapter receives the same trailing argument 2 that attentionList passes back in add.
        myAttentionListAdapter = new MyAttentionListAdapter(MyFansListActivity.this,attentionResponse.getRows(), 2);
        myAttentionListAdapter.setSoure(soure);
        activityMyFansListWrap.setAdapter(myAttentionListAdapter);
        activityMyFansListWrap.scrollToPosition(0);

        activityMyFansListSmart.setEnableRefresh(true);
        activityMyFansListSmart.setEnableLoadMore(true);
        // A refresh always restarts at page 1 with a page size of 10. The spinner is closed right
        // away rather than when the reply arrives.
        activityMyFansListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isClean = true;
                // isClean alone is not enough: a load-more started before this reply arrives sets
                // isClean to false, and the refreshed page would then be appended instead of
                // replacing the list.
                cleanPending = true;
                pageNum=1;
                presenter.attentionList(user.getToken(), 2, 1, 10, "");
                refreshlayout.finishRefresh();
            }
        });
        activityMyFansListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isClean = false;
                pageNum+=1;
               presenter.attentionList(user.getToken(), 2, pageNum, 10, "");
                refreshlayout.finishLoadMore();
            }
        });

        //关注点击回调
        myAttentionListAdapter.setOnCheckClickListener(new MyAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean bean,Integer position) {
                // Each tap creates a new modal dialog. The reply callback or the 2000 ms timer
                // closes it, whichever comes first, so a slow reply cannot leave the screen
                // blocked.
                refreshDialog = new RefreshDialog(MyFansListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()){
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);

                // Stored for the attention callback; a second tap before the reply arrives
                // overwrites it.
                MyFansListActivity.this.position=position;
                presenter.attention(user.getToken(),bean.getUserId());
            }
        });
        //取消关注点击回调
        myAttentionListAdapter.setOnCheckNoClickListener(new MyAttentionListAdapter.OnCheckNoOnClickListener() {
            @Override
            public void onCheckNoClick(AttentionResponse.RowsBean bean,Integer position) {
                refreshDialog = new RefreshDialog(MyFansListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()){
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                MyFansListActivity.this.position=position;
                presenter.attentionCancel(user.getToken(),bean.getUserId());
            }
        });



        activityMyFansListBack.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // The first load requests page 1. isClean already starts true, so the reply replaces the
        // empty seed list.
        presenter.attentionList(user.getToken(), 2, 1, 10, "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //返回
            case R.id.activity_my_fans_list_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void attentionList(BaseResponse<AttentionResponse> baseResponse) {
        // Only status 200 updates the list; any other status only shows the server message as a
        // toast.
        if (baseResponse.getStatus() == 200) {
            attentionResponse = baseResponse.getObj();
            if (attentionResponse.getRows()==null||attentionResponse.getRows().size()==0){
                // Undoes the load-more increment so the same page is asked for again next time.
                pageNum--;

            }
            // A total of 0 swaps the refresh layout for the empty-state image. Any other total
            // shows the list again.
            if (attentionResponse.getTotal()==0){
                fragmentFansBj.setVisibility(View.VISIBLE);
                activityMyFansListSmart.setVisibility(View.GONE);
            }else {
                fragmentFansBj.setVisibility(View.GONE);
                activityMyFansListSmart.setVisibility(View.VISIBLE);
            }
            // Rows replace the list on a refresh or the first load, and are appended otherwise.
            // cleanPending is cleared after the first successful reply.
            myAttentionListAdapter.add(attentionResponse.getRows(),isClean || cleanPending,2);
            cleanPending = false;

        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    //关注
    @Override
    public void attention(BaseResponse baseResponse) {
        // The 2000 ms timer may already have closed the dialog, hence the isShowing check.
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus()==200){
            // Marks the row from the most recent follow tap as followed.
            myAttentionListAdapter.setIsAttention(position);
            ToastMessage(R.mipmap.toast_succee, 1,"关注成功");
        }else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    //取消关注
    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus()==200){
            // Marks the row from the most recent unfollow tap as not followed.
            myAttentionListAdapter.setNoAttention(position);
            ToastMessage(R.mipmap.toast_succee, 1,"取消关注成功");
        }else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }
}
