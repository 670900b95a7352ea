/*
 * Lists followed users with keyword search, pull-to-refresh, paging and a per-row unfollow action,
 * all through FkxjAttentionPresenter. initData loads page 1 with an empty keyword. search,
 * pull-down and load-more share keyword, pageNum and isClean, which the homeAttentionList callback
 * reads to choose between replacing and appending rows and to step back a page that came back
 * empty or failed. An unfollow tap shows a blocking RefreshDialog, records the row position and
 * asks the presenter to cancel; attentionCancel closes the dialog and removes that row on success.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.attention.AttentionResponse;
import com.alnetix.practice.service.presenter.myFkxj.FkxjAttentionPresenter;
import com.alnetix.practice.service.presenter.myFkxj.FkxjAttentionView;
import com.alnetix.practice.ui.adapter.MyAttentionListAdapter;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 我的关注列表
 */
public class FkxjAttentionListActivity extends MyBaseActivity<FkxjAttentionPresenter> implements FkxjAttentionView, View.OnClickListener {
    @BindView(R.id.activity_my_attention_list_back)
    ImageView activityMyAttentionListBack;
    @BindView(R.id.activity_my_attention_list_query_text)
    EditText activityMyAttentionListQueryText;
    @BindView(R.id.activity_my_attention_list_query)
    TextView activityMyAttentionListQuery;
    @BindView(R.id.fragment_attention_bj)
    ImageView fragmentAttentionBj;
    @BindView(R.id.activity_my_attention_list_wrap)
    RecyclerView activityMyAttentionListWrap;
    @BindView(R.id.activity_my_attention_list_smart)
    SmartRefreshLayout activityMyAttentionListSmart;
    @BindView(R.id.activity_fkxj_attention_list)
    LinearLayout activityFkxjAttentionList;
    private MyAttentionListAdapter myAttentionListAdapter;
    /**
     * Starts empty so initView can pass getRows() to the adapter before the first response; each
     * successful response replaces it.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();
    /**
     * 1-based number of the last page requested. Load-more raises it first; an empty page, or a
     * failed load-more, lowers it again.
     */
    private int pageNum = 1;
    /**
     * True for loads that replace the list (initial load, search, pull-down) and false for
     * load-more appends.
     */
    private boolean isClean = true;
    /**
     * Last submitted search text. It stays null until search runs, and pull-down and load-more
     * keep sending it, so paging stays inside the filtered results.
     */
    private String keyword;
    /**
     * Adapter position of the row whose unfollow was last tapped. It is -1 until the first tap,
     * overwritten by each tap, and read in attentionCancel.
     */
    private Integer position = -1;
/**
 * Rebuilt on every unfollow tap. It is closed by attentionCancel or by the 2-second timer,
 * whichever comes first.
 */
private RefreshDialog refreshDialog;
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_fkxj_attention_list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fkxj_attention_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Copied from the launching Intent's "soure" extra (-1 when absent) and passed to the adapter
     * unchanged.
     */
    private int soure;

    @Override
    protected FkxjAttentionPresenter createPresenter() {
        return new FkxjAttentionPresenter(this);
    }

    @Override
    public void initView() {
        soure = getIntent().getIntExtra("soure", -1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityMyAttentionListWrap.setLayoutManager(manager);
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        //初始化适配器
        myAttentionListAdapter = new MyAttentionListAdapter(this, attentionResponse.getRows(),1);
        myAttentionListAdapter.setSoure(soure);
        activityMyAttentionListWrap.setAdapter(myAttentionListAdapter);

        activityMyAttentionListWrap.scrollToPosition(0);
        //智能刷新
        activityMyAttentionListSmart.setEnableRefresh(true);
        activityMyAttentionListSmart.setEnableLoadMore(true);
        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                isClean = true;
                pageNum = 1;
                presenter.homeAttentionList(user.getToken(), keyword,1, 10);
                //结束刷新
                refreshlayout.finishRefresh();
            }
        });
        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                isClean = false;
                // Raised before the request. For example, after the initial load pageNum is 1, so
                // the first load-more asks for page 2 with the same keyword.
                pageNum++;
                presenter.homeAttentionList(user.getToken(), keyword,pageNum, 10);
                //结束加载

                refreshlayout.finishLoadMore();
            }
        });
        //点击事件
        myAttentionListAdapter.setOnCheckClickListener(new MyAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean bean, Integer position) {
                    refreshDialog = new RefreshDialog(
                            FkxjAttentionListActivity.this);
                    // With cancelling by back and by outside touches turned off, the dialog blocks
                    // input until it is dismissed in code.
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    // After 2000 ms the dialog closes even if no response has arrived. The
                    // isShowing check skips it when attentionCancel already closed it.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);

                // The parameter shadows the field, so the activity's copy is set explicitly for
                // attentionCancel to use.
                FkxjAttentionListActivity.this.position = position;
                presenter.attentionCancel(user.getToken(), bean.getUserId());

            }
        });

        activityMyAttentionListBack.setOnClickListener(this);
        activityMyAttentionListQuery.setOnClickListener(this);
        activityMyAttentionListQueryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search. Returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) activityMyAttentionListQueryText.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // Initial load with an empty keyword, page 1 and size 10, while pageNum and isClean still
        // hold their starting values 1 and true.
        presenter.homeAttentionList(user.getToken(), "",1, 10);
    }

    @Override
    public void onClick(View v) {
        // Handles back and the search button next to the query field.
        switch (v.getId()) {
            case R.id.activity_my_attention_list_back:
                finishActivity();
                break;
            case R.id.activity_my_attention_list_query:
                search();
                break;
        }
    }

    private void search() {
        // The query text is saved into keyword before reloading page 1 as a replace, so later
        // pull-downs and load-mores keep the same filter.
        keyword = activityMyAttentionListQueryText.getText().toString();
        isClean = true;
        pageNum = 1;
        presenter.homeAttentionList(user.getToken(), keyword,1, 10);
    }

    @Override
    public void homeAttentionList(BaseResponse<AttentionResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            attentionResponse = baseResponse.getObj();
            // An empty or missing page steps pageNum back. For example, load-more asked for page
            // 4, got nothing, and pageNum returns to 3.
            if(attentionResponse.getRows() == null||attentionResponse.getRows().size() == 0){
                pageNum --;
            }
            myAttentionListAdapter.add(attentionResponse.getRows(), isClean,1);
            // Unlike the row check above, the placeholder depends on getTotal(). It appears only
            // when the server reports zero items overall, so an empty later page keeps the list
            // visible.
            if (attentionResponse.getTotal() == 0) {
                fragmentAttentionBj.setVisibility(View.VISIBLE);
                activityMyAttentionListSmart.setVisibility(View.GONE);
            } else {
                fragmentAttentionBj.setVisibility(View.GONE);
                activityMyAttentionListSmart.setVisibility(View.VISIBLE);
            }
        }else{
            // A failed load-more undoes its page increment.
            if (!isClean) {
                pageNum --;
            }
            ToastMessage(R.mipmap.toast_x,1,baseResponse.getMsg());
        }
    }

    /**
     * Left empty; this screen never acts on this callback.
     */
    @Override
    public void attention(BaseResponse baseResponse) {

    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        // The dialog closes before the status is checked, so it goes away on failure as well. It
        // may already be gone through the 2-second timer.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // Removes the row recorded at tap time. On failure the row stays and the server
            // message is shown instead.
            myAttentionListAdapter.remove(position);
            ToastMessage(R.mipmap.toast_succee,1,"取消关注成功");
        }else {
            ToastMessage(R.mipmap.toast_x,1,baseResponse.getMsg());
        }
    }
}
