/*
 * Lists the signed-in user's own thoughts, discussions and course thoughts on one screen, with one
 * tab for each and a single shared RecyclerView. A tab tap or pull-to-refresh asks the presenter
 * for page 1 of that list, and load-more asks for the next page. The presenter answers through the
 * MyThinkView callbacks in this class: on success each list callback attaches its own adapter,
 * works out the page count and either replaces or appends rows. Likes, open toggles and deletes
 * also go through the presenter, and their callbacks either patch one row or reload page 1. The
 * int field type (0, 1 or 2) is shared by every handler and decides which list, adapter, page
 * counter and selection list an action uses.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.entity.me.MyCourseThoughtListResponse;
import com.alnetix.practice.service.entity.me.MyCreaterDiscuss;
import com.alnetix.practice.service.entity.me.MyThinkListRes;
import com.alnetix.practice.service.presenter.my.MyThinkPrenenter;
import com.alnetix.practice.service.presenter.my.MyThinkView;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.course.CourseThoughtDetailsActivity;
import com.alnetix.practice.ui.activity.found.ShareJxActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionDetailsActivity;
import com.alnetix.practice.ui.adapter.me.DiscussAdapter;
import com.alnetix.practice.ui.adapter.me.MyCourseThoughtAdapter;
import com.alnetix.practice.ui.adapter.me.ThinkAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is built with this activity as its MyThinkView, so each request below comes back
 * as a call to the method of the same name further down.
 */
public class ThinkActivity extends MyBaseActivity<MyThinkPrenenter> implements MyThinkView {
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.con_tab)
    ConstraintLayout conTab;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.think_me_xiangfa_name)
    TextView thinkMeXiangfaName;
    @BindView(R.id.think_me_xiangfa_view)
    View thinkMeXiangfaView;
    @BindView(R.id.think_me_xiangfa)
    LinearLayout thinkMeXiangfa;
    @BindView(R.id.think_me_taolun_name)
    TextView thinkMeTaolunName;
    @BindView(R.id.think_me_taolun_view)
    View thinkMeTaolunView;
    @BindView(R.id.think_me_taolun)
    LinearLayout thinkMeTaolun;
    @BindView(R.id.think_me_thought_name)
    TextView thinkMeThoughtName;
    @BindView(R.id.think_me_thought_view)
    View thinkMeThoughtView;
    @BindView(R.id.think_me_thought)
    LinearLayout thinkMeThought;
    @BindView(R.id.think_me)
    ConstraintLayout thinkMe;
    @BindView(R.id.rv_think)
    RecyclerView rvThink;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_all_del)
    TextView tvAllDel;
    @BindView(R.id.tv_cancel_del)
    TextView tvCancelDel;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * Adapter for the thoughts tab (type 0); it is the one attached in initView, so it is shown
     * before any response arrives.
     */
    private ThinkAdapter thinkAdapter;
    private RefreshDialog refreshDialog;
    /**
     * Each tab has its own page counter, page size and last-page number. These three serve
     * thoughts; the next groups serve discussions (Tl) and course thoughts (CTl). Counters start
     * at 1, and the totals are rewritten by each successful list response.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private int pageTlNum = 1;
    private int pageTlSize = 10;
    private int totalTlPage = 1;

    private int pageCTlNum = 1;
    private int pageCTlSize = 10;
    private int totalCTlPage = 1;

    /**
     * Whether the rows show selection checkboxes for batch delete. It is false when the adapters
     * are built, and tv_all_del, tv_cancel_del and each successful delete set it and push it to
     * all three adapters together.
     */
    private boolean isEdit = false;
    /**
     * IDs of the checked thoughts, rebuilt by the adapter's check listener. The single-row delete
     * dialogs for thoughts and course thoughts also reuse this list, so a row delete replaces any
     * batch selection held here.
     */
    private List<String> thinkIds = new ArrayList<>();
    /**
     * IDs of the checked discussions. Rebuilt by the discussion adapter's check listener and
     * cleared by each successful discussion list response.
     */
    private ArrayList<String> discussIds = new ArrayList<>();
    /**
     * IDs of the checked course thoughts, sent by the batch delete when type is 2.
     */
    private ArrayList<String> courseThoughtIds = new ArrayList<>();
    /**
     * The last thought row tapped. It is also the object passed to the comment screen as
     * "mythinklistres".
     */
    private MyThinkListRes.RowsBean myBean = new MyThinkListRes.RowsBean();
    private MyCourseThoughtListResponse.RowsDTO courseThoughtBean = new MyCourseThoughtListResponse.RowsDTO();
    private DiscussAdapter discussAdapter;
    /**
     * Only the course-thought row click uses this field; every other handler builds a local
     * Intent.
     */
    private Intent intent;
    private MyCourseThoughtAdapter myCourseThoughtAdapter;

    @Override
    protected MyThinkPrenenter createPresenter() {
        return new MyThinkPrenenter(this);
    }

    @Override
    public void initView() {
        // The three adapters are built with no data and the current isEdit (false). Only
        // thinkAdapter is attached here; the list callbacks swap in the others when their tab
        // loads.
        rvThink.setLayoutManager(new LinearLayoutManager(this));
        thinkAdapter = new ThinkAdapter(null, isEdit);
        discussAdapter = new DiscussAdapter(null, isEdit);
        myCourseThoughtAdapter = new MyCourseThoughtAdapter(null, isEdit);
        ((SimpleItemAnimator) rvThink.getItemAnimator()).setSupportsChangeAnimations(false);
        rvThink.setAdapter(thinkAdapter);
        // Pull-to-refresh resets all three page counters to 1 but reloads only the list of the
        // current tab.
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                pageTlNum = 1;
                pageCTlNum = 1;
                if (type == 0) {
                    presenter.userThoughtList(user.getToken(), pageNum, pageSize);
                } else if (type == 1) {
                    presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
                } else if (type == 2) {
                    presenter.myIssueCourseThoughtList(user.getToken(), pageCTlNum, pageCTlSize);
                }
                // The refresh header closes after 500 ms whether or not the request has answered.
                refreshLayout.finishRefresh(500);
            }
        });
        // Load-more raises all three counters, but only the current tab's counter is checked
        // against its last page and then used. A tab tap later resets that tab's counter to 1
        // before it is used again.
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                pageTlNum++;
                pageCTlNum++;
                if (type == 0) {
                    // Once the counter passes the last page it is stepped back and only the toast
                    // is shown. A pull-to-refresh or tab tap brings it back to 1.
                    if (pageNum <= totalPage) {
                        presenter.userThoughtList(user.getToken(), pageNum, pageSize);
                    } else {
                        pageNum--;
                        ToastUtils.showShortToast(ThinkActivity.this, getString(R.string.no_more_data));
                    }
                } else if (type == 1) {
                    if (pageTlNum <= totalTlPage) {
                        presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
                    } else {
                        pageTlNum--;
                        ToastUtils.showShortToast(ThinkActivity.this, getString(R.string.no_more_data));
                    }
                } else if (type == 2) {
                    if (pageCTlNum <= totalCTlPage) {
                        presenter.myIssueCourseThoughtList(user.getToken(), pageCTlNum, pageSize);
                    } else {
                        pageCTlNum--;
                        ToastUtils.showShortToast(ThinkActivity.this, getString(R.string.no_more_data));
                    }
                }
                // As with refresh, the footer closes after a fixed 500 ms and does not wait for
                // the response.
                refreshLayout.finishLoadMore(500);
            }
        });

        // The adapter hands over the full list of checked rows each time, so the ID list is
        // cleared and rebuilt rather than edited one ID at a time.
        thinkAdapter.setCheckListener(new ThinkAdapter.CheckListener() {
            @Override
            public void getData(List<MyThinkListRes.RowsBean> data) {
                thinkIds.clear();
                for (int i = 0; i < data.size(); i++) {
                    MyThinkListRes.RowsBean dataBean = data.get(i);
                    thinkIds.add(dataBean.getId());
                }
            }
        });
        thinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyThinkListRes.RowsBean> data = adapter.getData();
                // The tapped row is kept in myBean and passed as "mythinklistres".
                myBean = data.get(position);
                // The comment screen gets the thought ID, its row position and the whole row
                // object.
                Intent intent = new Intent(ThinkActivity.this, ThinkCommemtActivityActivity.class);
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("position", position);
                intent.putExtra("mythinklistres", myBean);
                startActivity(intent);
            }
        });
        //  评论和点赞
        thinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                List<MyThinkListRes.RowsBean> data = adapter.getData();
                Intent intent;
                switch (view.getId()) {
                    //  书
                    case R.id.con_book:
                        // Opens the book the thought belongs to; getBook() is dereferenced without
                        // a check, so every row this reaches needs a non-null book with an ID.
                        String id = data.get(position).getBook().getId();
                        String title = data.get(position).getBook().getTitle();
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", id);
                        intent.putExtra("title", title);
                        // When the book matches Constant.musicId, the Music object cached under
                        // the "Music" key is passed in a bundle, together with flage 1 and
                        // Constant.Progress. Any other book opens with just its ID and title.
                        if (id.equals(Constant.musicId)) {
                            ACache aCache = ACache.get(ThinkActivity.this);
                            Music music = (Music) aCache.getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", music);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("flage", 1);
                            intent.putExtra("progress", Constant.Progress);
                        }
                        startActivity(intent);
                        break;
                    //    评论
                    case R.id.con_comment:
                        intent = new Intent(ThinkActivity.this, ThinkCommemtActivityActivity.class);
                        intent.putExtra("id", data.get(position).getId());
                        intent.putExtra("position", position);
                        intent.putExtra("mythinklistres", data.get(position));
                        startActivity(intent);
                        break;
                    //    点赞
                    case R.id.con_zan:
                        // The presenter gets the target like state and the count that goes with
                        // it, and echoes them back. For example, a liked row with 5 likes sends 0
                        // and 4; an unliked row with 5 sends 1 and 6. The row is only changed in
                        // thoughtLikeLike or thoughtLikeLikeCancel, after the server accepts.
                        MyThinkListRes.RowsBean mybean = data.get(position);
                        String id2 = mybean.getId();
                        int isLike = mybean.getIsLike();
                        int likeCount = mybean.getLikeCount();
                        if (isLike == 1) {
                            presenter.thoughtLikeLikeCancel(user.getToken(), id2, 0, position, likeCount - 1);
                        } else {
                            presenter.thoughtLikeLike(user.getToken(), id2, 1, position, likeCount + 1);
                        }
                        break;
                    //    公开
                    case R.id.con_kg:
                        MyThinkListRes.RowsBean mybean2 = data.get(position);
                        int IsOpen = mybean2.getIsOpen();
                        String id3 = mybean2.getId();
                        // For thoughts, toggling the open state reloads the first page from the
                        // server rather than patching the row.
                        if (IsOpen == 1) {
                            presenter.thoughtLikeOpenCancel(user.getToken(), id3);
                        } else {
                            presenter.thoughtLikeOpen(user.getToken(), id3);
                        }
                        break;
                    //  分享
                    case R.id.con_share:
                        // The share screen gets the whole row object under the same key the
                        // comment screen uses.
                        MyThinkListRes.RowsBean mybean3 = data.get(position);
                        intent = new Intent(ThinkActivity.this, ShareJxActivity.class);
                        intent.putExtra("mythinklistres", mybean3);
                        startActivity(intent);
                        break;
                    case R.id.iv_del:
                        // The dialog can't be cancelled with the back key. The confirm listener
                        // sends the request and dismisses it.
                        final AllDialog allDialogConFirm = new AllDialog(ThinkActivity.this.getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                        tv_title.setText("确定要删除想法吗?");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Clearing first means only this one ID is sent, even if rows were
                                // checked for batch delete. A successful delete leaves edit mode
                                // and reloads page 1 in thoughtDelete.
                                thinkIds.clear();
                                String id1 = data.get(position).getId();
                                thinkIds.add(id1);
                                presenter.thoughtDelete(user.getToken(), thinkIds);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;
                }
            }
        });
        // Same rebuild-from-scratch pattern as the thoughts tab, feeding the discussion batch
        // delete.
        discussAdapter.setCheckListener(new DiscussAdapter.CheckListener() {
            @Override
            public void getData(List<MyCreaterDiscuss.RowsBean> data) {
                discussIds.clear();
                for (int i = 0; i < data.size(); i++) {
                    MyCreaterDiscuss.RowsBean dataBean = data.get(i);
                    discussIds.add(dataBean.getId());
                }

            }
        });
        // A discussion row opens its detail screen with only the ID and position; no row object is
        // passed, unlike thoughts.
        discussAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyCreaterDiscuss.RowsBean> data = adapter.getData();
                Intent intent = new Intent(ThinkActivity.this, DiscussionDetailsActivity.class);
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        discussAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                List<MyCreaterDiscuss.RowsBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.con_comment:
                        Intent intent = new Intent(ThinkActivity.this, DiscussionDetailsActivity.class);
                        intent.putExtra("id", data.get(position).getId());
                        intent.putExtra("position", position);
                        startActivity(intent);
                        break;
                    case R.id.con_zan:
                        MyCreaterDiscuss.RowsBean mybean = data.get(position);
                        String id2 = mybean.getId();
                        int isLike = mybean.getIsLike();
                        int likeCount = mybean.getLikeCount();
                        // Same target-state-plus-count scheme as thought likes, but answered by
                        // gameDiscussLike and gameDiscussLikeCancel, which patch discussAdapter.
                        if (isLike == 1) {
                            presenter.gameDiscussLikeCancel(user.getToken(), id2, 0, position, likeCount - 1);
                        } else {
                            presenter.gameDiscussLike(user.getToken(), id2, 1, position, likeCount + 1);
                        }
                        break;
                    case R.id.iv_del:
                        final AllDialog allDialogConFirm = new AllDialog(ThinkActivity.this.getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                        tv_title.setText("确定要删除想法吗?");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Replaces the discussion selection with this single ID before
                                // sending. Success is handled by gameDiscussDetele, which reloads
                                // page 1 of discussions.
                                discussIds.clear();
                                String id1 = data.get(position).getId();
                                discussIds.add(id1);
                                presenter.gameDiscussDetele(user.getToken(), discussIds);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;
                }
            }
        });
        // Keeps courseThoughtIds in step with the checked course-thought rows, for the batch
        // delete when type is 2.
        myCourseThoughtAdapter.setCheckListener(new MyCourseThoughtAdapter.CheckListener() {
            @Override
            public void getData(List<MyCourseThoughtListResponse.RowsDTO> data) {
                courseThoughtIds.clear();
                for (int i = 0; i < data.size(); i++) {
                    MyCourseThoughtListResponse.RowsDTO dataBean = data.get(i);
                    courseThoughtIds.add(dataBean.getId());
                }
            }
        });
        myCourseThoughtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<MyCourseThoughtListResponse.RowsDTO> data = adapter.getData();
                courseThoughtBean = data.get(position);
                // Opens the course-thought detail with type 1 and its position. It reads
                // getCourse().getId(), so the row must carry a course.
                intent = new Intent(getActivity(), CourseThoughtDetailsActivity.class);
                intent.putExtra("id", courseThoughtBean.getId());
                intent.putExtra("type", 1);
                intent.putExtra("position", position);
                intent.putExtra("content", courseThoughtBean.getContent());
                intent.putExtra("courseId", courseThoughtBean.getCourse().getId());
                startActivity(intent);
            }
        });
        myCourseThoughtAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                Intent intent;
                List<MyCourseThoughtListResponse.RowsDTO> data = adapter.getData();
                // The row is looked up once for every button. Each case below needs a valid
                // position and, for con_book and con_comment, a non-null course.
                MyCourseThoughtListResponse.RowsDTO rowsDTO = data.get(position);
                switch (view.getId()) {
                    case R.id.con_book:
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", rowsDTO.getCourse().getId());
                        startActivity(intent);
                        break;
                    case R.id.con_comment:
                        intent = new Intent(getActivity(), CourseThoughtDetailsActivity.class);
                        intent.putExtra("id", rowsDTO.getId());
                        intent.putExtra("type", 1);
                        intent.putExtra("position", position);
                        intent.putExtra("content", rowsDTO.getContent());
                        intent.putExtra("courseId", rowsDTO.getCourse().getId());
                        startActivity(intent);
                        break;
                    case R.id.con_kg:
                        int IsOpen = rowsDTO.getIsOpen();
                        String id3 = rowsDTO.getId();
                        // Unlike the thoughts tab, the open state here is patched on the row
                        // through the position that the presenter echoes back to
                        // myIssueCourseThoughtOpen or myIssueCourseThoughtOpenCancel, without a
                        // reload.
                        if (IsOpen == 1) {
                            presenter.myIssueCourseThoughtOpenCancel(user.getToken(), id3, position);
                        } else {
                            presenter.myIssueCourseThoughtOpen(user.getToken(), id3, position);
                        }
                        break;
                    case R.id.con_zan:
                        String id2 = rowsDTO.getId();
                        int isLike = rowsDTO.getIsLike();
                        int likeCount = rowsDTO.getLikeCount();
                        // Only the position is sent. The callback sets the like flag on that row
                        // to 1 or 0 and takes no count, so isLike and likeCount read above don't
                        // reach the presenter.
                        if (isLike == 1) {
                            presenter.courseThoughtLikeCancel(user.getToken(), id2, position);
                        } else {
                            presenter.courseThoughtLike(user.getToken(), id2, position);
                        }
                        break;
                    case R.id.iv_del:
                        final AllDialog allDialogConFirm = new AllDialog(ThinkActivity.this.getActivity(), R.layout.dialog_del_comment);
                        allDialogConFirm.setCancelable(false);
                        allDialogConFirm.show();
                        TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                        tv_title.setText("确定要删除心得吗?");
                        allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The course-thought single delete goes through thinkIds, not
                                // courseThoughtIds, after clearing it. Success reloads page 1 of
                                // course thoughts in courseThoughtDelete.
                                thinkIds.clear();
                                String id1 = data.get(position).getId();
                                thinkIds.add(id1);
                                presenter.courseThoughtDelete(user.getToken(), thinkIds);
                                allDialogConFirm.dismiss();
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Does nothing beyond the base class.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        pageNum = 1;
        presenter.userThoughtList(user.getToken(), pageNum, pageSize);
    }

    /**
     * Handles back, the three tab headers, and the edit-mode buttons. The tab cases differ only in
     * which header is highlighted, which counter is reset, the type value and which request is
     * sent.
     */
    @OnClick({R.id.iv_back, R.id.think_me_xiangfa, R.id.tv_all_del, R.id.tv_cancel_del, R.id.tv_delete, R.id.think_me_taolun, R.id.think_me_thought})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            // The chosen tab's label becomes black_3, 14sp and bold; the other two go to col_999,
            // 13sp and normal weight. The underline view is shown only under the chosen tab.
            case R.id.think_me_xiangfa:
                thinkMeXiangfaView.setVisibility(View.VISIBLE);
                thinkMeXiangfaName.setTextColor(getResources().getColor(R.color.black_3));
                thinkMeTaolunName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeTaolunView.setVisibility(View.INVISIBLE);
                thinkMeThoughtName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeThoughtView.setVisibility(View.INVISIBLE);

                thinkMeXiangfaName.setTextSize(14f);
                thinkMeXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                thinkMeTaolunName.setTextSize(13f);
                thinkMeTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                thinkMeThoughtName.setTextSize(13f);
                thinkMeThoughtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The counter is reset before type is changed and before the request, so the
                // response sees page 1 and replaces the list instead of appending to it.
                pageNum = 1;
                type = 0;
                // A new non-cancellable loading dialog is shown for each tap and closed by a timer
                // 300 ms later. It is not tied to when the response arrives.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler()
                        .postDelayed(new Runnable() {

                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 300);
                // The request goes out right after the dialog is shown. The adapter is swapped
                // onto rvThink only if this response succeeds.
                presenter.userThoughtList(user.getToken(), pageNum, pageSize);
                break;
            // Discussions tab: resets pageTlNum, sets type 1 and requests with pageSize.
            case R.id.think_me_taolun:
                thinkMeTaolunView.setVisibility(View.VISIBLE);
                thinkMeTaolunName.setTextColor(getResources().getColor(R.color.black_3));
                thinkMeXiangfaName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeXiangfaView.setVisibility(View.INVISIBLE);
                thinkMeThoughtName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeThoughtView.setVisibility(View.INVISIBLE);

                thinkMeTaolunName.setTextSize(14f);
                thinkMeTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                thinkMeXiangfaName.setTextSize(13f);
                thinkMeXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                thinkMeThoughtName.setTextSize(13f);
                thinkMeThoughtName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                pageTlNum = 1;
                type = 1;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler()
                        .postDelayed(new Runnable() {

                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 300);
                presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
                break;
            // Course-thought tab: resets pageCTlNum, sets type 2 and requests with pageCTlSize.
            case R.id.think_me_thought:
                thinkMeTaolunView.setVisibility(View.INVISIBLE);
                thinkMeTaolunName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeXiangfaName.setTextColor(getResources().getColor(R.color.col_999));
                thinkMeXiangfaView.setVisibility(View.INVISIBLE);
                thinkMeThoughtName.setTextColor(getResources().getColor(R.color.black_3));
                thinkMeThoughtView.setVisibility(View.VISIBLE);

                thinkMeTaolunName.setTextSize(13f);
                thinkMeTaolunName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                thinkMeXiangfaName.setTextSize(13f);
                thinkMeXiangfaName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                thinkMeThoughtName.setTextSize(14f);
                thinkMeThoughtName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                pageCTlNum = 1;
                type = 2;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler()
                        .postDelayed(new Runnable() {

                            public void run() {
                                if (refreshDialog.isShowing()) {
                                    refreshDialog.dismiss();
                                }
                            }
                        }, 300);
                presenter.myIssueCourseThoughtList(user.getToken(), pageCTlNum, pageCTlSize);
                break;
            // Enters edit mode: shows the delete and cancel buttons, hides tv_all_del and turns on
            // checkboxes in all three adapters, not only the visible one.
            case R.id.tv_all_del:
                tvAllDel.setVisibility(View.GONE);
                tvCancelDel.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                isEdit = true;
                thinkAdapter.setIsEdit(true);
                discussAdapter.setIsEdit(isEdit);
                myCourseThoughtAdapter.setIsEdit(isEdit);
                break;
            // Leaves edit mode and hides the delete buttons. The selection lists are not cleared
            // here, only when the matching list reloads or the adapter reports new checks.
            case R.id.tv_cancel_del:
                tvDelete.setVisibility(View.GONE);
                tvCancelDel.setVisibility(View.GONE);
                tvAllDel.setVisibility(View.VISIBLE);
                tvCancelDel.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                isEdit = false;
                thinkAdapter.setIsEdit(isEdit);
                discussAdapter.setIsEdit(isEdit);
                myCourseThoughtAdapter.setIsEdit(isEdit);
                break;
            // The batch delete picks its list from type: thinkIds for 0, discussIds for 1,
            // courseThoughtIds for 2. Another type value opens no dialog.
            case R.id.tv_delete:
                if (type == 0) {
                    final AllDialog allDialogConFirm = new AllDialog(ThinkActivity.this.getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除想法吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With nothing selected the confirm shows a toast and leaves the
                            // dialog open; otherwise it sends the IDs and closes the dialog.
                            if (thinkIds.size() == 0) {
                                ToastUtils.showShortToast(ThinkActivity.this, "未选中需要删除的想法");
                            } else {
                                presenter.thoughtDelete(user.getToken(), thinkIds);
                                allDialogConFirm.dismiss();
                            }
                        }
                    });
                } else if (type == 1) {
                    final AllDialog allDialogConFirm = new AllDialog(ThinkActivity.this.getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除讨论吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same empty check for discussions. On success gameDiscussDetele
                            // resets edit mode and reloads.
                            if (discussIds.size() == 0) {
                                ToastUtils.showShortToast(ThinkActivity.this, "未选中需要删除的讨论");
                            } else {
                                presenter.gameDiscussDetele(user.getToken(), discussIds);
                                allDialogConFirm.dismiss();
                            }
                        }
                    });
                } else if (type == 2) {
                    final AllDialog allDialogConFirm = new AllDialog(ThinkActivity.this.getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除讨论吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Same empty check for course thoughts, sent with courseThoughtDelete.
                            if (courseThoughtIds.size() == 0) {
                                ToastUtils.showShortToast(ThinkActivity.this, "未选中需要删除的心得");
                            } else {
                                presenter.courseThoughtDelete(user.getToken(), courseThoughtIds);
                                allDialogConFirm.dismiss();
                            }
                        }
                    });
                }
                break;
        }
    }

    /**
     * Current tab: 0 thoughts, 1 discussions, 2 course thoughts. Only the tab taps change it, and
     * every refresh, load-more and batch-delete branch reads it.
     */
    private int type = 0;

    //    我的想法
    @Override
    public void userThoughtList(BaseResponse<MyThinkListRes> baseResponse) {
        if (baseResponse == null) {
            llDefault.setVisibility(View.VISIBLE);
            rvThink.setVisibility(View.GONE);
            return;
        }
        if (baseResponse.getStatus() == 200) {
            // A successful load clears the batch selection and re-attaches thinkAdapter, so the
            // shared RecyclerView shows whichever list responded successfully last.
            thinkIds.clear();
            rvThink.setAdapter(thinkAdapter);
            MyThinkListRes myThinkListRes = baseResponse.getObj();
            int total = myThinkListRes.getTotal();
            //    没有数据
            if (total == 0) {
                llDefault.setVisibility(View.VISIBLE);
                rvThink.setVisibility(View.GONE);
                return;
            } else {
                llDefault.setVisibility(View.GONE);
                rvThink.setVisibility(View.VISIBLE);
            }
            //    有数据
            List<MyThinkListRes.RowsBean> rows = myThinkListRes.getRows();
            // The page count is derived with the literal 10, not pageSize, so it only matches the
            // request size while pageSize stays 10. Integer division comes first, which makes the
            // BigDecimal rounding (mode 4 is half-up) and Math.ceil leave the value unchanged. For
            // example, total 25 gives (25 - 1) / 10 = 2, so totalPage is 3; total 20 gives 2.
            int i = (total - 1) / 10;
            BigDecimal bigDecimal = new BigDecimal(i);
            int i1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPage = (int) Math.ceil(i1) + 1;
            // Page 1 replaces the adapter data wholesale; any later page is appended, and only
            // when rows is not null.
            if (pageNum == 1) {
                thinkAdapter.setNewData(rows);
            } else if (rows != null) {
                thinkAdapter.addData(rows);
                thinkAdapter.setData();
            }
        } else if (pageNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum--;
        }
    }

    /**
     * A successful batch or single delete hides the delete buttons, turns edit mode off in every
     * adapter and reloads page 1 of thoughts. A null or failed response leaves edit mode on.
     */
    @Override
    public void thoughtDelete(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            tvDelete.setVisibility(View.GONE);
            tvCancelDel.setVisibility(View.GONE);
            tvAllDel.setVisibility(View.VISIBLE);
            tvCancelDel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            thinkAdapter.setIsEdit(isEdit);
            discussAdapter.setIsEdit(isEdit);
            myCourseThoughtAdapter.setIsEdit(isEdit);
            pageNum = 1;
            presenter.userThoughtList(user.getToken(), pageNum, pageSize);

        }
    }

    /**
     * Open and close both reload page 1 of thoughts on success, so the list comes back from the
     * server.
     */
    @Override
    public void thoughtLikeOpen(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.userThoughtList(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void thoughtLikeOpenCancel(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            pageNum = 1;
            presenter.userThoughtList(user.getToken(), pageNum, pageSize);
        }
    }

    /**
     * isLike and likeCount are the values this activity sent, echoed by the presenter. A -1 in any
     * of the three skips the patch, and a failed status shows the server message.
     */
    @Override
    public void thoughtLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                thinkAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Same patch as thoughtLikeLike; the target values were computed when the like was tapped.
     */
    @Override
    public void thoughtLikeLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                thinkAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    //  我的讨论
    @Override
    public void learnUserDisscussList(BaseResponse<MyCreaterDiscuss> baseResponse) {
        if (baseResponse == null) {
            llDefault.setVisibility(View.VISIBLE);
            rvThink.setVisibility(View.GONE);
            return;
        }
        if (baseResponse.getStatus() == 200) {
            discussIds.clear();
            // Attaches discussAdapter, replacing whichever adapter was shown before.
            rvThink.setAdapter(discussAdapter);
            MyCreaterDiscuss myCreaterDiscuss = baseResponse.getObj();
            int total = myCreaterDiscuss.getTotal();
            //    如果没有数据
            if (total == 0) {
                llDefault.setVisibility(View.VISIBLE);
                rvThink.setVisibility(View.GONE);
                return;
            } else {
                llDefault.setVisibility(View.GONE);
                rvThink.setVisibility(View.VISIBLE);
            }
            //    有数据
            List<MyCreaterDiscuss.RowsBean> rows = myCreaterDiscuss.getRows();
            // Same page count as the thoughts list. For example, total 10 gives 9 / 10 = 0, so
            // totalTlPage is 1; total 11 gives 1, so 2 pages.
            int i = (total - 1) / 10;
            BigDecimal bigDecimal = new BigDecimal(i);
            int i1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalTlPage = (int) Math.ceil(i1) + 1;
            // Page 1 replaces the discussion rows; later pages append.
            if (pageTlNum == 1) {
                discussAdapter.setNewData(rows);
            } else if (rows != null) {
                discussAdapter.addData(rows);
                discussAdapter.setData();
            }
        } else if (pageTlNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageTlNum--;
        }
    }


    /**
     * Patches the discussion row with the echoed like state and count; any -1 skips it, and a
     * failed status shows the server message.
     */
    @Override
    public void gameDiscussLike(BaseResponse baseResponse, final int isLike, final int position, final int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                discussAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Same as gameDiscussLike for an unlike.
     */
    @Override
    public void gameDiscussLikeCancel(BaseResponse baseResponse, final int isLike, final int position, final int likeCount) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                discussAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * On success leaves edit mode in every adapter and reloads page 1 of discussions.
     */
    @Override
    public void gameDiscussDetele(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            tvDelete.setVisibility(View.GONE);
            tvCancelDel.setVisibility(View.GONE);
            tvAllDel.setVisibility(View.VISIBLE);
            tvCancelDel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            thinkAdapter.setIsEdit(isEdit);
            discussAdapter.setIsEdit(isEdit);
            myCourseThoughtAdapter.setIsEdit(isEdit);
            pageTlNum = 1;
            presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
        }
    }

    //  我的心得
    @Override
    public void myIssueCourseThoughtList(BaseResponse<MyCourseThoughtListResponse> res) {
        if (res == null) {
            llDefault.setVisibility(View.VISIBLE);
            rvThink.setVisibility(View.GONE);
            return;
        }
        if (res.getStatus() == 200) {
            // Both thinkIds and courseThoughtIds are cleared, because the single-row
            // course-thought delete also stores its ID in thinkIds.
            thinkIds.clear();
            courseThoughtIds.clear();
            rvThink.setAdapter(myCourseThoughtAdapter);
            MyCourseThoughtListResponse res2 = res.getObj();
            int total = res2.getTotal();
            //    没有数据
            if (total == 0) {
                llDefault.setVisibility(View.VISIBLE);
                rvThink.setVisibility(View.GONE);
                return;
            } else {
                llDefault.setVisibility(View.GONE);
                rvThink.setVisibility(View.VISIBLE);
            }
            //    有数据
            List<MyCourseThoughtListResponse.RowsDTO> rows = res2.getRows();
            // The same derivation again. For example, total 7 gives 6 / 10 = 0, so totalCTlPage is
            // 1 and the first load-more only shows the toast.
            int i = (total - 1) / 10;
            BigDecimal bigDecimal = new BigDecimal(i);
            int i1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalCTlPage = (int) Math.ceil(i1) + 1;
            // Page 1 replaces the rows; later pages append when rows is not null.
            if (pageCTlNum == 1) {
                myCourseThoughtAdapter.setNewData(rows);
            } else if (rows != null) {
                myCourseThoughtAdapter.addData(rows);
                myCourseThoughtAdapter.setData();
            }
        } else if (pageCTlNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageCTlNum--;
        }
    }

    /**
     * The row at the echoed position is marked open (1) without reloading the list.
     */
    @Override
    public void myIssueCourseThoughtOpen(BaseResponse res, int position) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            myCourseThoughtAdapter.setOpen(position, 1);
        }
    }

    /**
     * Marks the row at the echoed position closed (0).
     */
    @Override
    public void myIssueCourseThoughtOpenCancel(BaseResponse res, int position) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            myCourseThoughtAdapter.setOpen(position, 0);
        }
    }

    /**
     * Sets the like flag of the row at position to 1 on success. The adapter's setLike takes no
     * count here, and a failed status is silent.
     */
    @Override
    public void courseThoughtLike(BaseResponse res, int position) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            myCourseThoughtAdapter.setLike(position, 1);
        }
    }

    /**
     * Sets the like flag of the row at position to 0 on success.
     */
    @Override
    public void courseThoughtLikeCancel(BaseResponse res, int position) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            myCourseThoughtAdapter.setLike(position, 0);
        }
    }

    /**
     * On success leaves edit mode in every adapter and reloads page 1 of course thoughts with
     * pageCTlSize.
     */
    @Override
    public void courseThoughtDelete(BaseResponse res) {
        if (res == null) {
            return;
        }
        if (res.getStatus() == 200) {
            tvDelete.setVisibility(View.GONE);
            tvCancelDel.setVisibility(View.GONE);
            tvAllDel.setVisibility(View.VISIBLE);
            tvCancelDel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            thinkAdapter.setIsEdit(isEdit);
            discussAdapter.setIsEdit(isEdit);
            myCourseThoughtAdapter.setIsEdit(isEdit);
            pageCTlNum = 1;
            presenter.myIssueCourseThoughtList(user.getToken(), pageCTlNum, pageCTlSize);
        }
    }

    /**
     * Only request code 1 with RESULT_OK reloads page 1 of discussions; other results are just
     * passed to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            pageTlNum = 1;
            presenter.learnUserDisscussList(user.getToken(), pageTlNum, pageSize);
        }
    }

    /**
     * EventBus handler run on the main thread. Type 0 reloads page 1 of course thoughts, type 1
     * removes the row at the event's position, and type 2 sets that row's like flag. The position
     * is used directly as a myCourseThoughtAdapter index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventThoughtBase eventThoughtBase) {
        if (eventThoughtBase == null) {
            return;
        }
        if (eventThoughtBase.getType() == 0) {
            pageCTlNum = 1;
            presenter.myIssueCourseThoughtList(user.getToken(), pageCTlNum, pageCTlSize);
        } else if (eventThoughtBase.getType() == 1) {
            myCourseThoughtAdapter.delete(eventThoughtBase.getPosition());
        } else if (eventThoughtBase.getType() == 2) {
            myCourseThoughtAdapter.setLike(eventThoughtBase.getPosition(), eventThoughtBase.getIsLike());
        }
    }

    /**
     * Returns this activity; the dialogs and several intents above take their context from here.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    /**
     * Layout inflated for this screen; it must contain every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_think;
    }

    /**
     * The think_me root view is given to the base class.
     */
    @Override
    protected int getRootId() {
        return R.id.think_me;
    }

    /**
     * Returns true to the base class, which decides what the flag does.
     */
    @Override
    protected boolean isBlack() {
        return true;
    }
}
