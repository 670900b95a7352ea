/*
 * Shows the user's listening records as two lists. Each page of rows from the presenter is split
 * by update time: one part goes into the SwipeRecyclerView, the other into a second list placed
 * inside that list's footer. initView wires the swipe menu, row clicks, refresh and load-more, and
 * initData requests page 1. The RecordView callback listenList fills both adapters. The delete and
 * delete-all callbacks reset pageNum and reload. pageNum, pageSize and totalPage are shared
 * between the load-more listener and listenList, which reads pageNum to choose between replacing
 * and appending.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.home.CourseStudyListResponse;
import com.alnetix.practice.service.entity.record.ListenRecordRes;
import com.alnetix.practice.service.presenter.record.RecordPresenter;
import com.alnetix.practice.service.presenter.record.RecordView;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.me.RecordBookAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.DateUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 听书记录
 *
 */
public class RecordBookActivity extends MyBaseActivity<RecordPresenter> implements RecordView {
    /**
     * These view fields are assigned by RecordBookActivity_ViewBinding's constructor and set back
     * to null by its unbind, so they are usable only while that binding is live.
     */
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_record)
    SwipeRecyclerView rvRecord;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.record)
    ConstraintLayout record;
    /**
     * 默认页码
     */
    private int pageNum = 1;
    /**
     * 默认页数
     */
    private int pageSize = 20;
    /**
     * 可以上拉加载的总页数
     */
    private int totalPage = 1;

    /**
     * Vertical list found inside the footer view; it shows recordBookAdapter2's rows, which are
     * the ones placed in beforeDay.
     */
    private RecyclerView rv_record_last;
    /**
     * Inflated from record_footer with rvRecord as the layout parent but not attached to it; it is
     * then attached as recordBookAdapter's footer.
     */
    private View addFooterView;
    /**
     * Adapter of the top list, holding the currentDay rows; swipe-menu positions are looked up in
     * its data.
     */
    private RecordBookAdapter recordBookAdapter;
    /**
     * Adapter of the list nested in the footer, holding the beforeDay rows.
     */
    private RecordBookAdapter recordBookAdapter2;

    /**
     * 侧拉删除
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // Every row gets one item, on the right side only: red, with white text, as wide as
            // the dp_70 dimension in pixels and as tall as the row. No left menu item is ever
            // added.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem delete = new SwipeMenuItem(RecordBookActivity.this).setBackground(R.color.red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(delete);

        }
    };
    /**
     * 侧拉删除点击事件
     */
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
            // The menu closes on every click, whatever the direction, before any delete is sent.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int adapterPosition = menuBridge.getPosition(); // RecyclerView的Item的position。
            // Only the right menu deletes. position indexes recordBookAdapter, so swipe delete
            // covers today's rows only; the footer, which holds the footer list, gets the same menu
            // and deletes nothing.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                List<ListenRecordRes.RowsBean> data = recordBookAdapter.getData();
                List<ListenRecordRes.RowsBean> data2 = recordBookAdapter2.getData();
                // The bounds check keeps get(position) inside today's list. If the request
                // succeeds, listenDelete reloads from page 1.
                if (data != null && data.size() > position) {
                    presenter.listenDelete(user.getToken(),data.get(position).getId());
                }
            }
        }
    };

    /**
     * Working lists that listenList empties on each call and refills with the latest page's split;
     * the adapters receive copies or their contents.
     */
    private List<ListenRecordRes.RowsBean> currentDay=new ArrayList<>();
    private List<ListenRecordRes.RowsBean> beforeDay=new ArrayList<>();

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public void initView() {
        //侧拉删除
        rvRecord.setSwipeMenuCreator(swipeMenuCreator); // 菜单创建器。
        rvRecord.setOnItemMenuClickListener(mMenuItemClickListener);  //侧拉菜单点击事件。

        // Starts with null data; rows only arrive through setNewData or addData in listenList.
        recordBookAdapter = new RecordBookAdapter(null);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        addFooterView = LayoutInflater.from(this).inflate(R.layout.record_footer, rvRecord, false);
        // Because the footer follows all of today's rows, the earlier-days list always appears
        // below them inside the same scrolling list.
        recordBookAdapter.addFooterView(addFooterView);
        rvRecord.setAdapter(recordBookAdapter);

        // Looked up in the footer view rather than the activity layout, so this must come after
        // the inflate above.
        rv_record_last = (RecyclerView) addFooterView.findViewById(R.id.rv_record_last);
        rv_record_last.setLayoutManager(new LinearLayoutManager(this));
        recordBookAdapter2 = new RecordBookAdapter(null);
        rv_record_last.setAdapter(recordBookAdapter2);



        // A row tap opens BookDetailsNewActivity with the row's bookId and title. When bookId
        // equals Constant.musicId, it also adds the Music object cached in ACache under "Music"
        // (wrapped in a Bundle under "bean"), flage 1 and Constant.Progress.
        recordBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps for which NoDoubleClickUtils.isDoubleClick(true) reports true start
                // nothing, so a fast repeat does not open the screen twice.
                if (!NoDoubleClickUtils.isDoubleClick(true)){
                    // adapter is the adapter that was tapped, so position indexes that adapter's
                    // own data.
                    ListenRecordRes.RowsBean rowsBean = (ListenRecordRes.RowsBean) adapter.getData().get(position);
                    String bookId = rowsBean.getBookId();
                    Intent intent=new Intent(getActivity(),BookDetailsNewActivity.class);
                    intent.putExtra("bookId",bookId);
                    intent.putExtra("title",rowsBean.getTitle());
                    if(bookId.equals(Constant.musicId)){
                        Music music = (Music) ACache.get(RecordBookActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                }
            }
        });
        // Same tap handling for the footer list; here position indexes recordBookAdapter2's data,
        // not the top list.
        recordBookAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NoDoubleClickUtils.isDoubleClick(true)){
                    ListenRecordRes.RowsBean rowsBean = (ListenRecordRes.RowsBean) adapter.getData().get(position);
                    String bookId = rowsBean.getBookId();
                    Intent intent=new Intent(getActivity(),BookDetailsNewActivity.class);
                    intent.putExtra("bookId",bookId);
                    intent.putExtra("title",rowsBean.getTitle());
                    if(bookId.equals(Constant.musicId)){
                        Music music = (Music) ACache.get(RecordBookActivity.this).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                }
            }
        });

        /*
        刷新加载
         */
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always goes back to page 1, so the reply replaces both lists
                // instead of adding to them.
                pageNum = 1;
                presenter.listenList(user.getToken(), pageNum, pageSize);
                // The refresh indicator is closed after 500 ms whether or not the reply has
                // arrived yet.
                refreshLayout.finishRefresh(500);
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is raised before the check and lowered again when no page is left; a
                // refresh, delete or delete-all sets it back to 1. listenList uses pageNum == 1 to choose
                // replace or append.
                pageNum++;
                // Example with totalPage 3: at pageNum 2, a pull asks for page 3. At pageNum 3, a
                // pull makes it 4, the check fails, it returns to 3 and the no-more-data toast
                // shows.
                if (pageNum <= totalPage) {
                    presenter.listenList(user.getToken(), pageNum, pageSize);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(RecordBookActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    public void initData() {
        // The first request uses the field defaults: page 1, 20 rows.
        presenter.listenList(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void listenList(BaseResponse<ListenRecordRes> baseResponse) {
        // Both lists are cleared before the null check. A null or failed reply therefore empties
        // them but leaves both adapters showing what they had.
        currentDay.clear();
        beforeDay.clear();

        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            ListenRecordRes obj = baseResponse.getObj();
            // Integer division before rounding. E.g. total 45, pageSize 20: 44 / 20 = 2, so
            // totalPage = 3; total 40 gives 2, total 0 gives 1.
            int total = obj.getTotal();
            BigDecimal bd1 = new BigDecimal((total - 1) / pageSize);
            // bd1 already holds a whole number, so setScale, intValue and ceil keep it unchanged
            // and totalPage ends up as that quotient plus one.
            totalPage = (int) Math.ceil(bd1.setScale(2, BigDecimal.ROUND_HALF_UP).intValue()) + 1;
            List<ListenRecordRes.RowsBean> rows = obj.getRows();
            // A null rows list counts as zero rows. On page 1 this clears both adapters; on later
            // pages it adds nothing.
            int size = rows == null ? 0 : rows.size();

            // The current time is formatted as yyyy-MM-dd HH:mm:ss and passed with each row's
            // updateTime string to DateUtil.getTimeShort2.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentTime = new Date(System.currentTimeMillis());
            String time = simpleDateFormat.format(currentTime);
            Log.e("当前时间--》",simpleDateFormat.format(currentTime));
            if(size>0) {
                for (int i = 0; i < size; i++) {
                    ListenRecordRes.RowsBean rowsBean = rows.get(i);
                    String updateTime = rowsBean.getUpdateTime();
                    // A true result sends the row to beforeDay and the footer list; false sends it
                    // to currentDay and the top list. Within each list, rows keep the order the
                    // server sent them in.
                    boolean b = DateUtil.getTimeShort2(time, updateTime);
                    if(b){//过去的天数
                        beforeDay.add(rowsBean);
                    }else {
                        currentDay.add(rowsBean);
                    }
                }
            }
            // the adapters keep the list they are given, so hand them copies
            // Both lists are replaced on page 1 and appended to on later pages.
            if (pageNum == 1) {
                recordBookAdapter.setNewData(new ArrayList<>(currentDay));
                recordBookAdapter2.setNewData(new ArrayList<>(beforeDay));
            } else {
                recordBookAdapter.addData(currentDay);
                recordBookAdapter2.addData(beforeDay);
            }
        } else if (pageNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum--;
        }
    }

    /**
     * RecordBookActivity_ViewBinding routes clicks on both views here through its debouncing
     * listener.
     */
    @OnClick({R.id.iv_back, R.id.tv_right})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回
                finishActivity();
                break;
            case R.id.tv_right://删除所有
                // Delete-all asks for confirmation first. The dialog is not cancelable, so only
                // tv_cancel or tv_sure closes it, and only tv_sure sends listenDeleteAll.
                AllDialog allDialog = new AllDialog(this, R.layout.del_record_dialog);
                allDialog.setCancelable(false);
                allDialog.show();
                allDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allDialog.dismiss();
                    }
                });
                allDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allDialog.dismiss();
                        presenter.listenDeleteAll(user.getToken());
                    }
                });
                break;
        }
    }

    @Override
    public void listenDelete(BaseResponse baseResponse) {
        // A null reply, or one with a status other than 200, leaves both lists as they are.
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            // Back to page 1 so both lists are rebuilt rather than appended to.
            pageNum = 1;
            presenter.listenList(user.getToken(), pageNum, pageSize);
        }
    }

    /**
     * Required by the implemented interface; this screen does nothing with course study data.
     */
    @Override
    public void courseStudyList(BaseResponse<CourseStudyListResponse> baseResponse) {

    }

    /**
     * Also required by the interface and left empty; this screen's delete-all reply arrives in
     * listenDeleteAll instead.
     */
    @Override
    public void courseListenDeleteAll(BaseResponse baseResponse) {

    }

    @Override
    public void listenDeleteAll(BaseResponse baseResponse) {
        if (baseResponse == null) return;
        // As in listenDelete, success reloads page 1, which replaces both lists with whatever
        // records the server still returns.
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.listenList(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return RecordBookActivity.this;
    }

    @Override
    protected int getRootId() {
        // The id of the layout's root view, which is also bound to the record field.
        return R.id.record;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_book;
    }
}
