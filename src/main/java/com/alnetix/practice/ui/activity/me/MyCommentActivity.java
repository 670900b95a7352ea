/*
 * Shows the user's own comments in six tabs that share one RecyclerView. Each tab has its own
 * adapter, and selectTab swaps that adapter in. The field type holds the selected tab and decides
 * which request load, delete and like send. Every list callback reaches showRows with a fixed tab
 * index, and showRows drops responses for tabs no longer selected. In edit mode, each adapter's
 * check listener keeps that tab's entry in checkedIds, and the delete dialog reads it. Delete and
 * like responses go through afterDelete and afterLike, which reload the current tab from page 1.
 * initView has to build checkedIds and the adapters before selectTab(0) loads anything.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.me.MyBaiKeCommentListRes;
import com.alnetix.practice.service.entity.me.MyCommemtListRes;
import com.alnetix.practice.service.entity.me.MyCourseThoughtCommentListResponse;
import com.alnetix.practice.service.entity.me.MyThoughtCommentListRes;
import com.alnetix.practice.service.entity.me.MyVideoPlayCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.MyDiscussCommentListResponse;
import com.alnetix.practice.service.presenter.my.MyCommentPresenter;
import com.alnetix.practice.service.presenter.my.MyCommentView;
import com.alnetix.practice.ui.adapter.me.MyBkAdapter;
import com.alnetix.practice.ui.adapter.me.MyCommentAdapter;
import com.alnetix.practice.ui.adapter.me.MyCourseThoughtCommentAdapter;
import com.alnetix.practice.ui.adapter.me.MyThoughtAdapter;
import com.alnetix.practice.ui.adapter.me.MyViewPointAdapter;
import com.alnetix.practice.ui.adapter.me.MyVideoPlayCommentAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评论: the user's own comments in six tabs that share one RecyclerView and one refresh layout
 * (the layout reuses MyCollectActivity's activity_my_collect_* ids). type: 0 心得 (commodity
 * tab), 1 百科 (store), 2 讨论 (taolun), 3 观点 (xiangfa), 4 课程 (thought), 5 视频 (video).
 * 编辑 puts every list in edit mode, where the chosen comments can be deleted; the like button
 * of a row likes or unlikes that comment.
 */
public class MyCommentActivity extends MyBaseActivity<MyCommentPresenter> implements MyCommentView, View.OnClickListener {

    @BindView(R.id.activity_my_collect_back)
    ImageView activityMyCollectBack;
    @BindView(R.id.activity_my_collect_compile)
    TextView activityMyCollectCompile;
    @BindView(R.id.activity_my_collect_commodity_name)
    TextView activityMyCollectCommodityName;
    @BindView(R.id.activity_my_collect_commodity_view)
    View activityMyCollectCommodityView;
    @BindView(R.id.activity_my_collect_store_name)
    TextView activityMyCollectStoreName;
    @BindView(R.id.activity_my_collect_store_view)
    View activityMyCollectStoreView;
    @BindView(R.id.activity_my_collect_store)
    LinearLayout activityMyCollectStore;
    @BindView(R.id.activity_my_collect_commodity)
    LinearLayout activityMyCollectCommodity;
    @BindView(R.id.activity_my_collect_wrap)
    RecyclerView mRv;
    @BindView(R.id.activity_my_collect_smart)
    SmartRefreshLayout activityMyCollectSmart;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.activity_my_collect_taolun_name)
    TextView activityMyCollectTaolunName;
    @BindView(R.id.activity_my_collect_taolun_view)
    View activityMyCollectTaolunView;
    @BindView(R.id.activity_my_collect_taolun)
    LinearLayout activityMyCollectTaolun;
    @BindView(R.id.activity_my_collect_xiangfa_name)
    TextView activityMyCollectXiangfaName;
    @BindView(R.id.activity_my_collect_xiangfa_view)
    View activityMyCollectXiangfaView;
    @BindView(R.id.activity_my_collect_xiangfa)
    LinearLayout activityMyCollectXiangfa;
    @BindView(R.id.activity_my_collect_thought_name)
    TextView activityMyCollectThoughtName;
    @BindView(R.id.activity_my_collect_thought_view)
    View activityMyCollectThoughtView;
    @BindView(R.id.activity_my_collect_thought)
    LinearLayout activityMyCollectThought;
    @BindView(R.id.activity_my_collect_video_name)
    TextView activityMyCollectVideoName;
    @BindView(R.id.activity_my_collect_video_view)
    View activityMyCollectVideoView;
    @BindView(R.id.activity_my_collect_video)
    LinearLayout activityMyCollectVideo;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;

    /**
     * Indexed by tab. Its length sets how many checkedIds lists initView creates, so it must stay
     * in step with adapterOf and the switches in load, showRows and the delete dialog.
     */
    private static final String[] TAB_NAMES = {"心得", "百科", "讨论", "观点", "课程", "视频"};

    /**
     * Index 0 to 5 of the selected tab. load, the delete confirm, the like request and the
     * stale-response check in showRows all read it.
     */
    private int type = 0;
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * True means the next list response replaces the rows (first page, refresh, tab switch).
     */
    private boolean isClean = true;
    /**
     * When true, the like listener ignores like taps, and showRows re-applies edit mode to newly
     * loaded rows.
     */
    private boolean isEdit = false;
    /**
     * Ids of the rows checked in edit mode, one list per tab type.
     */
    private final List<List<String>> checkedIds = new ArrayList<>();

    private MyThoughtAdapter thoughtAdapter;
    private MyBkAdapter bkAdapter;
    private MyCommentAdapter discussAdapter;
    private MyViewPointAdapter viewPointAdapter;
    private MyCourseThoughtCommentAdapter courseThoughtAdapter;
    private MyVideoPlayCommentAdapter videoAdapter;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_comment;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_comment;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected MyCommentPresenter createPresenter() {
        return new MyCommentPresenter(this);
    }

    @Override
    public void initView() {
        // Has to run before any check listener fires; otherwise checkedIds.get(i) would throw on
        // the empty outer list.
        for (int i = 0; i < TAB_NAMES.length; i++) {
            checkedIds.add(new ArrayList<>());
        }
        activityMyCollectCommodityName.setText(TAB_NAMES[0]);
        activityMyCollectStoreName.setText(TAB_NAMES[1]);
        activityMyCollectTaolunName.setText(TAB_NAMES[2]);
        activityMyCollectXiangfaName.setText(TAB_NAMES[3]);
        activityMyCollectThoughtName.setText(TAB_NAMES[4]);
        activityMyCollectVideoName.setText(TAB_NAMES[5]);
        tvDefault.setText("暂无评论");
        tvCancel.setVisibility(View.GONE);
        tvDelete.setVisibility(View.GONE);

        activityMyCollectBack.setOnClickListener(this);
        activityMyCollectCompile.setOnClickListener(this);
        activityMyCollectCommodity.setOnClickListener(this);
        activityMyCollectStore.setOnClickListener(this);
        activityMyCollectTaolun.setOnClickListener(this);
        activityMyCollectXiangfa.setOnClickListener(this);
        activityMyCollectThought.setOnClickListener(this);
        activityMyCollectVideo.setOnClickListener(this);

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Each of the six adapters starts with no rows and with edit mode off, because isEdit is
        // still false here.
        thoughtAdapter = new MyThoughtAdapter(null, isEdit);
        thoughtAdapter.setCheckListener(new MyThoughtAdapter.CheckListener() {
            // The adapter passes a list of checked rows. The listener rebuilds tab 0's ids from
            // that list, so each call replaces the previous selection instead of adding to it. The
            // other five listeners do the same for their own tab.
            @Override
            public void getData(List<MyThoughtCommentListRes.RowsBean> data) {
                List<String> ids = checkedIds.get(0);
                ids.clear();
                for (MyThoughtCommentListRes.RowsBean row : data) {
                    ids.add(row.getId());
                }
            }
        });
        bkAdapter = new MyBkAdapter(null, isEdit);
        bkAdapter.setCheckListener(new MyBkAdapter.CheckListener() {
            @Override
            public void getData(List<MyBaiKeCommentListRes.RowsBean> data) {
                List<String> ids = checkedIds.get(1);
                ids.clear();
                for (MyBaiKeCommentListRes.RowsBean row : data) {
                    ids.add(row.getId());
                }
            }
        });
        discussAdapter = new MyCommentAdapter(null, isEdit);
        discussAdapter.setCheckListener(new MyCommentAdapter.CheckListener() {
            @Override
            public void getData(List<MyDiscussCommentListResponse.RowsBean> data) {
                List<String> ids = checkedIds.get(2);
                ids.clear();
                for (MyDiscussCommentListResponse.RowsBean row : data) {
                    ids.add(row.getId());
                }
            }
        });
        viewPointAdapter = new MyViewPointAdapter(null, isEdit);
        viewPointAdapter.setCheckListener(new MyViewPointAdapter.CheckListener() {
            @Override
            public void getData(List<MyCommemtListRes.RowsBean> data) {
                List<String> ids = checkedIds.get(3);
                ids.clear();
                for (MyCommemtListRes.RowsBean row : data) {
                    ids.add(row.getId());
                }
            }
        });
        courseThoughtAdapter = new MyCourseThoughtCommentAdapter(null, isEdit);
        courseThoughtAdapter.setCheckListener(new MyCourseThoughtCommentAdapter.CheckListener() {
            @Override
            public void getData(List<MyCourseThoughtCommentListResponse.RowsDTO> data) {
                List<String> ids = checkedIds.get(4);
                ids.clear();
                for (MyCourseThoughtCommentListResponse.RowsDTO row : data) {
                    ids.add(row.getId());
                }
            }
        });
        videoAdapter = new MyVideoPlayCommentAdapter(null, isEdit);
        videoAdapter.setCheckListener(new MyVideoPlayCommentAdapter.CheckListener() {
            @Override
            public void getData(List<MyVideoPlayCommentListResponse.RowsDTO> data) {
                List<String> ids = checkedIds.get(5);
                ids.clear();
                for (MyVideoPlayCommentListResponse.RowsDTO row : data) {
                    ids.add(row.getId());
                }
            }
        });

        // The like button of any row likes the comment, or unlikes it when already liked.
        BaseQuickAdapter.OnItemChildClickListener likeListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the con_zan child count, and only outside edit mode. Other child
                // clicks fall through silently.
                if (view.getId() != R.id.con_zan || isEdit) {
                    return;
                }
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // adapter is whichever of the six raised the click, so the row's class identifies
                // its tab.
                Object row = adapter.getData().get(position);
                String id = null;
                Integer isLike = null;
                // Reads id and isLike according to the row's class. A row of any other class
                // leaves both null, and it is still sent.
                if (row instanceof MyThoughtCommentListRes.RowsBean) {
                    id = ((MyThoughtCommentListRes.RowsBean) row).getId();
                    isLike = ((MyThoughtCommentListRes.RowsBean) row).getIsLike();
                } else if (row instanceof MyBaiKeCommentListRes.RowsBean) {
                    id = ((MyBaiKeCommentListRes.RowsBean) row).getId();
                    isLike = ((MyBaiKeCommentListRes.RowsBean) row).getIsLike();
                } else if (row instanceof MyDiscussCommentListResponse.RowsBean) {
                    id = ((MyDiscussCommentListResponse.RowsBean) row).getId();
                    isLike = ((MyDiscussCommentListResponse.RowsBean) row).getIsLike();
                } else if (row instanceof MyCommemtListRes.RowsBean) {
                    id = ((MyCommemtListRes.RowsBean) row).getId();
                    isLike = ((MyCommemtListRes.RowsBean) row).getIsLike();
                } else if (row instanceof MyCourseThoughtCommentListResponse.RowsDTO) {
                    id = ((MyCourseThoughtCommentListResponse.RowsDTO) row).getId();
                    isLike = ((MyCourseThoughtCommentListResponse.RowsDTO) row).getIsLike();
                } else if (row instanceof MyVideoPlayCommentListResponse.RowsDTO) {
                    id = ((MyVideoPlayCommentListResponse.RowsDTO) row).getId();
                    isLike = ((MyVideoPlayCommentListResponse.RowsDTO) row).getIsLike();
                }
                // The boolean is false only when isLike is exactly 1 and true for null or any
                // other value. For example, isLike 1 gives false and 0 gives true. The selected
                // tab and the row position are sent along.
                presenter.commentLike(user.getToken(), type, id, isLike == null || isLike != 1, position);
            }
        };
        thoughtAdapter.setOnItemChildClickListener(likeListener);
        bkAdapter.setOnItemChildClickListener(likeListener);
        discussAdapter.setOnItemChildClickListener(likeListener);
        viewPointAdapter.setOnItemChildClickListener(likeListener);
        courseThoughtAdapter.setOnItemChildClickListener(likeListener);
        videoAdapter.setOnItemChildClickListener(likeListener);

        activityMyCollectSmart.setEnableRefresh(true);
        activityMyCollectSmart.setEnableAutoLoadMore(true);
        activityMyCollectSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
                // As with load-more, the spinner is closed right after the request goes out.
                refreshlayout.finishRefresh();
            }
        });
        activityMyCollectSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // showRows undoes this increment if the page comes back empty or the request fails
                // for the tab still shown.
                pageNum++;
                isClean = false;
                load();
                refreshlayout.finishLoadMore();
            }
        });

        // Runs last, because it installs tab 0's adapter and issues the first request, and both
        // need the adapters built above.
        selectTab(0);
    }

    /**
     * Any tab other than 0 to 4 gets the video adapter.
     */
    private BaseQuickAdapter adapterOf(int tab) {
        switch (tab) {
            case 0:
                return thoughtAdapter;
            case 1:
                return bkAdapter;
            case 2:
                return discussAdapter;
            case 3:
                return viewPointAdapter;
            case 4:
                return courseThoughtAdapter;
            default:
                return videoAdapter;
        }
    }

    /**
     * Swaps 编辑 for the 取消 and 删除 buttons and clears the selections of every tab. It pushes the
     * flag into all six adapters, so a tab switched to later is already in the same mode.
     */
    private void setEdit(boolean edit) {
        isEdit = edit;
        activityMyCollectCompile.setVisibility(edit ? View.GONE : View.VISIBLE);
        tvCancel.setVisibility(edit ? View.VISIBLE : View.GONE);
        tvDelete.setVisibility(edit ? View.VISIBLE : View.GONE);
        for (List<String> ids : checkedIds) {
            ids.clear();
        }
        thoughtAdapter.setIsEdit(edit);
        bkAdapter.setIsEdit(edit);
        discussAdapter.setIsEdit(edit);
        viewPointAdapter.setIsEdit(edit);
        courseThoughtAdapter.setIsEdit(edit);
        videoAdapter.setIsEdit(edit);
    }

    /**
     * Marks the chosen tab (bold black name, underline shown), shows its list and loads its first
     * page.
     */
    private void selectTab(int tab) {
        // Set before refresh, so load sends the new tab's request and showRows accepts only that
        // tab's answer.
        type = tab;
        TextView[] names = {activityMyCollectCommodityName, activityMyCollectStoreName, activityMyCollectTaolunName,
                activityMyCollectXiangfaName, activityMyCollectThoughtName, activityMyCollectVideoName};
        View[] lines = {activityMyCollectCommodityView, activityMyCollectStoreView, activityMyCollectTaolunView,
                activityMyCollectXiangfaView, activityMyCollectThoughtView, activityMyCollectVideoView};
        for (int i = 0; i < names.length; i++) {
            boolean selected = i == tab;
            // The selected tab gets black text at 14, bold, with its underline visible. The others
            // get grey text at 13 and keep their underline's space while hidden.
            names[i].setTextColor(getResources().getColor(selected ? R.color.black_3 : R.color.col_999));
            names[i].setTextSize(selected ? 14 : 13);
            names[i].setTypeface(Typeface.defaultFromStyle(selected ? Typeface.BOLD : Typeface.NORMAL));
            lines[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
        // Until the new first page arrives, the swapped-in adapter shows whatever rows it held
        // from earlier.
        mRv.setAdapter(adapterOf(tab));
        refresh();
    }

    /**
     * Resets to the first page in replace mode, then sends the current tab's request.
     */
    private void refresh() {
        pageNum = 1;
        isClean = true;
        load();
    }

    /**
     * A type outside 0 to 5 sends nothing.
     */
    private void load() {
        switch (type) {
            case 0:
                presenter.myThoughtCommentList(user.getToken(), pageNum, pageSize);
                break;
            case 1:
                presenter.userBkCommentList(user.getToken(), pageNum, pageSize);
                break;
            case 2:
                presenter.myCommentList(user.getToken(), pageNum, pageSize);
                break;
            case 3:
                presenter.userViewpointCommentList(user.getToken(), pageNum, pageSize);
                break;
            case 4:
                presenter.myCourseThoughtCommentList(user.getToken(), pageNum, pageSize);
                break;
            case 5:
                presenter.myVideoPlayCommentList(user.getToken(), pageNum, pageSize);
                break;
        }
    }

    /**
     * Puts a page of rows into the tab's adapter: a first page replaces the rows, a later one is
     * appended. An empty page shows the placeholder when nothing is listed and steps the page
     * back so the next load asks for it again.
     */
    @SuppressWarnings("unchecked")
    private void showRows(int tab, BaseResponse response, List rows) {
        // The error message is shown for any tab, but the page rollback applies only to a
        // load-more of the tab still selected.
        if (response.getStatus() != 200) {
            if (tab == type && !isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(this, response.getMsg());
            return;
        }
        // A response for a tab the user has left is dropped entirely, so it can change neither
        // pageNum nor the list now on screen.
        if (tab != type) {
            return;
        }
        BaseQuickAdapter adapter = adapterOf(tab);
        // For example, a load-more from page 2 to 3 that returns no rows moves pageNum back to 2,
        // so the next load-more asks for page 3 again.
        if (rows == null || rows.size() == 0) {
            if (!isClean) {
                pageNum--;
            }
        }
        if (isClean) {
            // A null page in replace mode becomes an empty list, which clears the tab.
            adapter.setNewData(rows == null ? new ArrayList() : rows);
        } else if (rows != null) {
            adapter.addData(rows);
        }
        // Any ids checked before this update are discarded, so rows have to be checked again
        // before 删除.
        if (isEdit) {
            // Rebuilds the adapter's selection for the rows it now holds.
            checkedIds.get(tab).clear();
            switch (tab) {
                case 0:
                    thoughtAdapter.setIsEdit(true);
                    break;
                case 1:
                    bkAdapter.setIsEdit(true);
                    break;
                case 2:
                    discussAdapter.setIsEdit(true);
                    break;
                case 3:
                    viewPointAdapter.setIsEdit(true);
                    break;
                case 4:
                    courseThoughtAdapter.setIsEdit(true);
                    break;
                case 5:
                    videoAdapter.setIsEdit(true);
                    break;
            }
        }
        // Decided from all rows the adapter now holds. An empty load-more page therefore keeps the
        // placeholder hidden while earlier rows remain.
        llDefault.setVisibility(adapter.getData().size() == 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                //取消编辑
                setEdit(false);
                break;
            case R.id.tv_delete:
                // Copied when 删除 is tapped, so later clears of checkedIds, such as setEdit(false)
                // after a delete, cannot empty the list sent on confirm.
                final List<String> ids = new ArrayList<>(checkedIds.get(type));
                if (ids.size() == 0) {
                    ToastUtils.showShortToast(this, "未选择需要删除的评论");
                    return;
                }
                final AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                allDialogConFirm.setCancelable(true);
                allDialogConFirm.show();
                TextView msg = allDialogConFirm.findViewById(R.id.tv_title);
                msg.setText("确定要删除吗?");
                allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allDialogConFirm.dismiss();
                        // The delete request is chosen by the tab selected at the moment of
                        // confirmation.
                        switch (type) {
                            case 0:
                                presenter.thoughtCommentDelete(user.getToken(), ids);
                                break;
                            case 1:
                                presenter.bkCommentDelete(user.getToken(), ids);
                                break;
                            case 2:
                                presenter.gameDiscussCommentDetele(user.getToken(), ids);
                                break;
                            case 3:
                                presenter.viewpointCommentDel(user.getToken(), ids);
                                break;
                            case 4:
                                presenter.courseThoughtCommentDelete(user.getToken(), ids);
                                break;
                            case 5:
                                presenter.videoPlayCommentDelete(user.getToken(), ids);
                                break;
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Back, 编辑 and tab taps go through the double-click guard; 取消 and 删除 are handled in
        // onViewClicked.
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_my_collect_back:
                finishActivity();
                break;
            case R.id.activity_my_collect_compile:
                //进入编辑模式
                setEdit(true);
                break;
            // Tapping the tab already selected also reloads its first page, because selectTab
            // always calls refresh.
            case R.id.activity_my_collect_commodity:
                selectTab(0);
                break;
            case R.id.activity_my_collect_store:
                selectTab(1);
                break;
            case R.id.activity_my_collect_taolun:
                selectTab(2);
                break;
            case R.id.activity_my_collect_xiangfa:
                selectTab(3);
                break;
            case R.id.activity_my_collect_thought:
                selectTab(4);
                break;
            case R.id.activity_my_collect_video:
                selectTab(5);
                break;
        }
    }

    /**
     * A delete that succeeded leaves edit mode and reloads the tab; otherwise the server's
     * message is shown.
     */
    private void afterDelete(BaseResponse response) {
        // Edit mode is left first, which clears the selections of all tabs. Then the current tab
        // is reloaded from page 1.
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            setEdit(false);
            refresh();
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    /**
     * A like or unlike that succeeded reloads the tab, so the row shows the server's count.
     */
    private void afterLike(BaseResponse response) {
        // Reloading from page 1 keeps only the first page. For example, 30 rows shown from three
        // pages drop to at most 10 after a like.
        if (response.getStatus() == 200) {
            refresh();
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void myThoughtCommentList(BaseResponse<MyThoughtCommentListRes> response) {
        // Each list callback passes its own tab index so showRows can drop stale answers. A null
        // obj becomes null rows and is treated as an empty page.
        showRows(0, response, response.getObj() == null ? null : response.getObj().getRows());
    }

    @Override
    public void userBkCommentList(BaseResponse<MyBaiKeCommentListRes> response) {
        showRows(1, response, response.getObj() == null ? null : response.getObj().getRows());
    }

    @Override
    public void myCommentList(BaseResponse<MyDiscussCommentListResponse> response) {
        showRows(2, response, response.getObj() == null ? null : response.getObj().getRows());
    }

    @Override
    public void userViewpointCommentList(BaseResponse<MyCommemtListRes> response) {
        showRows(3, response, response.getObj() == null ? null : response.getObj().getRows());
    }

    @Override
    public void myCourseThoughtCommentList(BaseResponse<MyCourseThoughtCommentListResponse> response) {
        showRows(4, response, response.getObj() == null ? null : response.getObj().getRows());
    }

    @Override
    public void myVideoPlayCommentList(BaseResponse<MyVideoPlayCommentListResponse> response) {
        showRows(5, response, response.getObj() == null ? null : response.getObj().getRows());
    }

    /**
     * All six delete callbacks share afterDelete. Their position arguments are not used.
     */
    @Override
    public void thoughtDelete(BaseResponse response) {
        afterDelete(response);
    }

    @Override
    public void bkCommentDelete(BaseResponse response) {
        afterDelete(response);
    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {
        afterDelete(response);
    }

    @Override
    public void viewpointCommentDel(BaseResponse response) {
        afterDelete(response);
    }

    @Override
    public void courseThoughtCommentDelete(BaseResponse response, int position) {
        afterDelete(response);
    }

    @Override
    public void videoPlayCommentDelete(BaseResponse response, int position) {
        afterDelete(response);
    }

    /**
     * All like and unlike callbacks share afterLike. Their position arguments are not used.
     */
    @Override
    public void thoughtLikeLike(BaseResponse response, int position, int groupPosition, int childPosition) {
        afterLike(response);
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int position, int groupPosition, int childPosition) {
        afterLike(response);
    }

    @Override
    public void bkCommentLikeLike(BaseResponse response) {
        afterLike(response);
    }

    @Override
    public void bkCommentLikeLikeCancel(BaseResponse response) {
        afterLike(response);
    }

    @Override
    public void gameDiscussCommentLike(BaseResponse response) {
        afterLike(response);
    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse response) {
        afterLike(response);
    }

    @Override
    public void viewpointCommentLikeLike(BaseResponse response) {
        afterLike(response);
    }

    @Override
    public void viewpointCommentLikeCancel(BaseResponse response) {
        afterLike(response);
    }

    @Override
    public void courseThoughtCommentLike(BaseResponse response, int position) {
        afterLike(response);
    }

    @Override
    public void courseThoughtCommentLikeCancel(BaseResponse response, int position) {
        afterLike(response);
    }

    @Override
    public void videoPlayLike(BaseResponse response, int position) {
        afterLike(response);
    }

    @Override
    public void videoPlayLikeCancel(BaseResponse response, int position) {
        afterLike(response);
    }
}
