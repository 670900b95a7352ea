/*
 * Shows the signed-in user's follow list as a paged, keyword-filtered RecyclerView inside a
 * SmartRefreshLayout, and lets the user unfollow rows. Pull-to-refresh, load-more, the search
 * button and the keyboard search action each call presenter.attentionList with the token, a fixed
 * 1, a page number, a page size of 10 and the keyword. The presenter answers through
 * attentionList(BaseResponse), which either replaces or appends the adapter's rows depending on
 * isClean and cleanPending. An item's check click shows a blocking dialog, records the row
 * position and calls attentionCancel; its reply removes that row on status 200. The fields
 * pageNum, isClean, cleanPending, keyword and position are shared between the listeners and these
 * presenter callbacks.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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

public class MyAttentionListActivity extends MyBaseActivity<AttentionPresenter> implements View.OnClickListener, AttentionView {

    @BindView(R.id.activity_my_attention_list_back)
    ImageView activityMyAttentionListBack;
    @BindView(R.id.activity_my_attention_list_query_text)
    EditText activityMyAttentionListQueryText;
    @BindView(R.id.activity_my_attention_list_query)
    TextView activityMyAttentionListQuery;
    @BindView(R.id.activity_my_attention_list_wrap)
    RecyclerView activityMyAttentionListWrap;
    @BindView(R.id.activity_my_attention_list_smart)
    SmartRefreshLayout activityMyAttentionListSmart;
    @BindView(R.id.fragment_attention_bj)
    ImageView fragmentAttentionBj;
    /**
     * Starts as an empty response so initView can hand getRows() to the adapter before any reply
     * arrives; each successful reply replaces it.
     */
    private AttentionResponse attentionResponse = new AttentionResponse();
    private MyAttentionListAdapter myAttentionListAdapter;
    /**
     * One-based page index: load-more increments it before requesting, and a successful reply with
     * no rows decrements it, so pages 1 and 2 loaded, load-more asks for 3, an empty page 3 sets
     * it back to 2, and the next load-more asks for 3 again.
     */
    private int pageNum = 1;
    /**
     * Set only by search(); until then refresh and load-more send null while initData sends an
     * empty string.
     */
    private String keyword;
    /**
     * True when the next list reply should replace the adapter's rows, false when it should be
     * appended after them.
     */
    private boolean isClean = true;
    /**
     * True from a refresh until its successful reply has been added, so that reply still replaces
     * the list when a load-more was started in between.
     */
    private boolean cleanPending = false;
    /**
     * Adapter position of the row whose unfollow request is in flight; a second check click before
     * the reply overwrites it, so the reply removes the later row.
     */
    private Integer position = -1;
    private RefreshDialog refreshDialog;
    /**
     * Read from the intent extra "soure", -1 when the extra is absent, and passed straight to the
     * adapter.
     */
    private int soure;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_attention_list;
    }

    @Override
    protected AttentionPresenter createPresenter() {
        return new AttentionPresenter(this);
    }

    @Override
    public void initView() {
        soure = getIntent().getIntExtra("soure", -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        activityMyAttentionListWrap.setLayoutManager(linearLayoutManager);
        activityMyAttentionListWrap.addItemDecoration(new SpaceItemDecoration(
                LinearLayoutManager.VERTICAL,
                0,
                false,
                false));
        // The third argument 1 matches the 1 that attentionList passes to add, and the same fixed
        // 1 is sent to the presenter.
        myAttentionListAdapter = new MyAttentionListAdapter(this, attentionResponse.getRows(), 1);
        myAttentionListAdapter.setSoure(soure);
        activityMyAttentionListWrap.setAdapter(myAttentionListAdapter);
        activityMyAttentionListWrap.scrollToPosition(0);

        activityMyAttentionListSmart.setEnableRefresh(true);
        activityMyAttentionListSmart.setEnableLoadMore(true);

        activityMyAttentionListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                cleanPending = true;
                pageNum = 1;
                presenter.attentionList(
                        user.getToken(),
                        1,
                        pageNum,
                        10,
                        keyword);
                // The indicator is closed as soon as the request is issued, not when the reply
                // arrives; the list updates later in attentionList.
                refreshlayout.finishRefresh();
            }
        });

        activityMyAttentionListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Append mode; cleanPending is left as it is so an unanswered refresh still
                // replaces the list.
                isClean = false;
                pageNum++;
                presenter.attentionList(
                        user.getToken(),
                        1,
                        pageNum,
                        10,
                        keyword);
                refreshlayout.finishLoadMore();
            }
        });

        myAttentionListAdapter.setOnCheckClickListener(new MyAttentionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AttentionResponse.RowsBean rowsBean, Integer position) {
                // A new dialog is made per click and cannot be dismissed by back or an outside
                // touch; it closes either when the 2000 ms timer below fires or when
                // attentionCancel runs, whichever comes first.
                refreshDialog = new RefreshDialog(MyAttentionListActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(
                        new Runnable() {
                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        },
                        2000);
                // Stored before the request so attentionCancel knows which row to remove.
                MyAttentionListActivity.this.position = position;
                presenter.attentionCancel(
                        user.getToken(),
                        rowsBean.getUserId());
            }
        });

        activityMyAttentionListBack.setOnClickListener(this);
        activityMyAttentionListQuery.setOnClickListener(this);

        activityMyAttentionListQueryText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 关闭键盘
                    InputMethodManager imm = (InputMethodManager) activityMyAttentionListQueryText.getContext()
                            .getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS
                    );
                    search();
                    flag = true;
                }
                // Only the search action is consumed; other editor actions return false and get
                // default handling.
                return flag;
            }
        });
    }

    @Override
    public void initData() {
        // First page with an empty keyword; isClean starts true, so this reply replaces the empty
        // initial list.
        presenter.attentionList(
                user.getToken(),
                1,
                1,
                10,
                "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_my_attention_list_back:
                finishActivity();
                break;
            case R.id.activity_my_attention_list_query:
                search();
                break;
            default:
                break;
        }
    }

    /**
     * Restarts paging for the typed text in replace mode; unlike refresh it leaves cleanPending
     * alone, so a load-more before the reply would make it append.
     */
    private void search() {
        keyword = activityMyAttentionListQueryText.getText().toString();
        isClean = true;
        pageNum = 1;
        presenter.attentionList(
                user.getToken(),
                1,
                1,
                10,
                keyword);
    }

    @Override
    public void attention(BaseResponse baseResponse) {

    }

    @Override
    public void attentionList(BaseResponse<AttentionResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            attentionResponse = baseResponse.getObj();
            if (attentionResponse.getRows() == null ||
                    attentionResponse.getRows().size() == 0) {
                // An empty page undoes the page step; after a refresh with no rows pageNum becomes
                // 0 and the next load-more asks for page 1.
                pageNum--;
            }
            // Replaces when either flag is set, then clears cleanPending so later load-more
            // replies append.
            myAttentionListAdapter.add(attentionResponse.getRows(), isClean || cleanPending, 1);
            cleanPending = false;
            // Chosen by the overall total rather than this page's rows, so an empty later page
            // keeps the list visible while a total of zero swaps in the empty-state image.
            if (attentionResponse.getTotal() == 0) {
                fragmentAttentionBj.setVisibility(View.VISIBLE);
                activityMyAttentionListSmart.setVisibility(View.GONE);
            } else {
                fragmentAttentionBj.setVisibility(View.GONE);
                activityMyAttentionListSmart.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        // The dialog is closed before the status is checked so it goes away on failure too.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {
            // Removes the row at the position saved by the last check click, then shows a success
            // toast.
            myAttentionListAdapter.remove(position);
            ToastMessage(R.mipmap.toast_succee, 1, "取消关注成功");
        } else {
            // On failure nothing is removed and the server message is shown.
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }
}
