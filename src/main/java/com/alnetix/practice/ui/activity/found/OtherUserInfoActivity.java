/*
 * Shows another user's profile: a header with avatar, blurred cover, name, signature,
 * follow/fan/like counts and grade badges, a horizontal row of recently read books, and a paged
 * list of that user's thoughts. The target id comes from the "userId" extra, and the logged-in
 * user, parsed from stored JSON, supplies the token for every presenter call. initView builds the
 * thought list and its inflated header, initData fires three requests, and the results come back
 * through the FindTuiJIanView callbacks. pageNum and totalPage are shared by the refresh and
 * load-more listeners and friendThoughtList; follow, like, delete and report actions patch or
 * reload the screen from their callbacks.
 */
package com.alnetix.practice.ui.activity.found;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;
import com.alnetix.practice.service.entity.find.RecentBookListRes;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.find.FindTuiJIanView;
import com.alnetix.practice.service.presenter.find.FindTuiJianPresenter;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.adapter.found.OtherInfoThinkAdapter;
import com.alnetix.practice.ui.adapter.found.RecentBookAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.StatusBarHeightView;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view for FindTuiJianPresenter; the banner and recommendation callbacks it must
 * implement are left empty because this screen never makes those requests.
 */
public class OtherUserInfoActivity extends MyBaseActivity<FindTuiJianPresenter> implements FindTuiJIanView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.con_details)
    ConstraintLayout conDetails;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_guaznhu)
    TextView tvGuaznhu;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.rv_think)
    RecyclerView rvThink;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.other_info)
    ConstraintLayout otherInfo;
    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.tv_gz_count)
    TextView tvGzCount;
    @BindView(R.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R.id.tv_zan_count)
    TextView tvZanCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_think_count)
    TextView tvThinkCount;
    @BindView(R.id.line)
    View line;
    /**
     * The views from here to tvCount live in the list header and stay null until initHeadView
     * looks them up.
     */
    private TextView tv0;
    private TextView tv1;
    private RecyclerView rvRecent;
    private View rvRecentNo;
    private TextView tvCount;
    private OtherInfoThinkAdapter infoThinkAdapter;
    private RecentBookAdapter recentBookAdapter;
    /**
     * Recent books are requested once with page 1 and 10 rows; no load-more is wired for that
     * list.
     */
    private int pageNumRecent = 1;
    private int pageSizeRecent = 10;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Reused by the book and share cases of the child click handler, each of which builds a fresh
     * Intent into it.
     */
    private Intent intent;
    private View head;
    private ImageView moneyFlowGrade;
    private ImageView fkxjGradeImg;
    private TextView fkxjGradeName;
    private String userId;
    /**
     * Starts at 1, so a load-more before the first list reply moves pageNum to 2, finds 2 > 1,
     * steps back and only shows the toast.
     */
    private int totalPage = 1;
    private int isGuanZhu;
    /**
     * Copied from each profile reply; it picks both the follow button text and whether a tap
     * follows or unfollows.
     */
    private int isAttention;
    @BindView(R.id.smart_no)
    LinearLayout smart_no;

    @Override
    protected FindTuiJianPresenter createPresenter() {
        return new FindTuiJianPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_user_info;
    }

    @Override
    public void initView() {

        // Compared against the logged-in user's id in several places to tell the own profile from
        // someone else's.
        userId = getIntent().getStringExtra("userId");

        String login_user = spUtil.getLoginUser();
        // The parsed user provides the token for every request and the id used for ownership
        // checks.
        user = new Gson().fromJson(login_user, User.class);


        // The adapter starts with no rows and gets the login id; rows arrive in friendThoughtList.
        infoThinkAdapter = new OtherInfoThinkAdapter(null, user.getId());
        rvThink.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Inflating against rvThink with attachToRoot false gives the header RecyclerView layout
        // params without adding it, since the adapter owns it as a header.
        head = LayoutInflater.from(OtherUserInfoActivity.this).inflate(R.layout.rv_other_think_head, rvThink, false);
        infoThinkAdapter.addHeaderView(head);
        rvThink.setAdapter(infoThinkAdapter);

        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Resetting to page 1 makes friendThoughtList replace the rows instead of
                // appending them.
                pageNum = 1;
                presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);

                // The spinner is closed at once rather than when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });

        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is advanced before the check. Once it passes totalPage, it is stepped
                // back, only a toast is shown and no request is made.
                pageNum += 1;
                if (pageNum <= totalPage) {
                    presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);
                } else {
                    pageNum -= 1;

                    com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(OtherUserInfoActivity.this, getString(R.string.no_more_data));
                }
                refreshLayout.finishLoadMore();
            }
        });

        // Must run after the header is inflated above, because every lookup in initHeadView goes
        // through head.
        initHeadView();

        //列表点击事件
        infoThinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                FriendThinkListRes.RowsBean thinkBean = infoThinkAdapter.getData().get(position);

                // Request code 1 ties this launch to onActivityResult, which reads back position,
                // isLike and likeCount to patch this row without reloading.
                Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", thinkBean.getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });

        //列表子控件点击事件
        infoThinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                FriendThinkListRes.RowsBean thinkBean = infoThinkAdapter.getData().get(position);
                int isLike;
                int likeCount;
                String userId;
                String thinkId;

                switch (view.getId()) {

                    case R.id.iv_delete:
                        userId = thinkBean.getUserId();
                        thinkId = thinkBean.getId();

                        // Only the author's own thought is deleted; for anyone else the same icon
                        // opens the report dialog.
                        if (user.getId().equals(userId)) {
                            List<String> ids = new ArrayList<>();
                            ids.clear();
                            ids.add(thinkId);
                            // The delete call takes a list of ids, here holding just this one; a
                            // successful reply reloads page 1 in thoughtDelete.
                            presenter.thoughtDelete(user.getToken(), ids);
                        } else {

                            JuBaoDialogPopup.CancelClick cancelClick = new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            };

                            JuBaoDialogPopup.ComitClick comitClick = new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> list) {

                                    popup.dismiss();
                                    // The chosen report type is read from the tapped dialog row
                                    // and sent with this thought's id.
                                    JuBaoData juBaoData = list.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 1, thinkId);
                                }
                            };

                            JuBaoDialogPopup popup = new JuBaoDialogPopup(getActivity(), "", cancelClick, comitClick);
                            popup.showReveal();
                        }
                        break;
                    case R.id.con_zan:

                        thinkId = thinkBean.getId();
                        isLike = thinkBean.getIsLike();
                        likeCount = thinkBean.getLikeCount();
                        // The new like state and count are computed here and only applied by the
                        // callbacks after a 200 reply; for example, a liked thought with 5 likes
                        // sends isLike 0 and count 4.
                        if (isLike == 1) {
                            presenter.thoughtLikeLikeCancel(user.getToken(), thinkId, 0, position, likeCount - 1);
                        } else {
                            presenter.thoughtLikeLike(user.getToken(), thinkId, 1, position, likeCount + 1);
                        }
                        break;
                    case R.id.con_book:

                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", thinkBean.getBook().getId());
                        intent.putExtra("title", thinkBean.getBook().getTitle());

                        // When the book matches Constant.musicId, the cached Music object and
                        // Constant.Progress are added so the details screen can pick up the
                        // current playback.
                        if (thinkBean.getBook().getId().equals(Constant.musicId)) {

                            Music music = (Music) ACache.get(OtherUserInfoActivity.this).getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", music);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("flage", 1);
                            intent.putExtra("progress", Constant.Progress);
                        }

                        startActivity(intent);

                        break;
                    case R.id.con_share:

                        ThoughTuiJianRes.RowsBean rowsBean = new ThoughTuiJianRes.RowsBean();
                        rowsBean.setId(thinkBean.getId());

                        // The whole row bean goes along as the "userInfo" extra, so it has to be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent = new Intent(OtherUserInfoActivity.this, ShareJxActivity.class);
                        intent.putExtra("userInfo", thinkBean);
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    private void initHeadView() {

        tv0 = head.findViewById(R.id.tv0);
        tv1 = head.findViewById(R.id.tv1);

        rvRecent = head.findViewById(R.id.rv_recent);
        rvRecentNo = head.findViewById(R.id.rv_recent_no);

        tvCount = head.findViewById(R.id.tv_think_count);

        moneyFlowGrade = head.findViewById(R.id.money_flow_grade);
        fkxjGradeImg = head.findViewById(R.id.fkxj_grade_img);
        fkxjGradeName = head.findViewById(R.id.fkxj_grade_name);

        recentBookAdapter = new RecentBookAdapter(null);

        // A grid with one span and horizontal orientation gives a single scrolling row of books.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 1, RecyclerView.HORIZONTAL, false);
        rvRecent.setLayoutManager(layoutManager);
        rvRecent.addItemDecoration(new SpaceItemDecorationH(1, 15, false, false, true));
        rvRecent.setAdapter(recentBookAdapter);

        recentBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The cast is needed because the listener hands over the adapter as a raw
                // BaseQuickAdapter.
                RecentBookListRes.RowsBean bookBean = (RecentBookListRes.RowsBean) adapter.getData().get(position);
                String bookId = bookBean.getBookId();
                Intent intent = new Intent(OtherUserInfoActivity.this, BookDetailsNewActivity.class);
                intent.putExtra("bookId", bookId);
                // Same music handling as the book card in the thought list: the cached Music
                // object and progress go along when the id matches Constant.musicId.
                if (bookId.equals(Constant.musicId)) {
                    Music music = (Music) ACache.get(OtherUserInfoActivity.this).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });

        // The header title reads differently when the profile being viewed is the logged-in user's
        // own.
        if (user.getId().equals(userId)) {

            tv0.setText("成就");
        } else {
            tv0.setText("TA的成就");
        }
    }

    @Override
    public void initData() {

        // The three requests run on their own and may answer in any order; each callback touches
        // only its own part of the screen.
        presenter.friendOtherUserInfo(user.getToken(), userId);

        pageNumRecent = 1;
        presenter.recentBookList(user.getToken(), userId, pageNumRecent, pageSizeRecent);

        pageNum = 1;
        presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);

    }

    @Override
    public void discoverBannerList(BaseResponse<List<FindBannerListRes>> baseResponse) {

    }

    @Override
    public void discoverBannerDetail(BaseResponse<FindBannerDetailRes> baseResponse) {

    }

    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {

    }

    @Override
    public void recommendThought(BaseResponse<ThoughTuiJianRes> baseResponse) {

    }

    @Override
    public void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> baseResponse) {

        // A null reply or any status other than 200 leaves the header as it was.
        if (null == baseResponse) {

            return;
        }
        if (baseResponse.getStatus() == 200) {

            OtherUserInfoRes otherUserInfoRes = baseResponse.getObj();

            Glide.with(this).load(otherUserInfoRes.getFaceUrl()).into(ivUser);

            // The same avatar URL is fetched again as a Bitmap off the main thread and posted with
            // what 0 to handler, which blurs it into the cover; each profile reload, for example
            // after follow or unfollow, starts another such thread.
            new Thread(new Runnable() {
                @Override
                public void run() {

                    Bitmap bitmap = ImageUtil.getBitMBitmap(otherUserInfoRes.getFaceUrl());
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.obj = bitmap;
                    handler.sendMessage(msg);
                }
            }).start();

            // INVISIBLE hides the follow button on one's own profile while keeping its space in
            // the layout.
            if (otherUserInfoRes.getId().equals(user.getId())) {
                tvGuaznhu.setVisibility(View.INVISIBLE);
            } else {
                tvGuaznhu.setVisibility(View.VISIBLE);
            }

            // A null or empty nickname or signature is shown as an empty string.
            tvUserName.setText(TextUtils.isEmpty(otherUserInfoRes.getNickname()) ? "" : otherUserInfoRes.getNickname());
            tvSign.setText(TextUtils.isEmpty(otherUserInfoRes.getSignature()) ? "" : otherUserInfoRes.getSignature());

            isAttention = otherUserInfoRes.getIsAttention();
            tvGzCount.setText(String.format("关注: %s", otherUserInfoRes.getAttentionCount()));//关注
            tvFansCount.setText(String.format("粉丝: %s", otherUserInfoRes.getFansCount()));//粉丝
            tvZanCount.setText(String.format("获赞: %s", otherUserInfoRes.getLikeCount()));//点赞数量

            moneyFlowGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(otherUserInfoRes.getFinanceGrade()));
            fkxjGradeImg.setImageResource(GradeUtil.getGradeImg(otherUserInfoRes.getRiskGrade()));
            fkxjGradeName.setText(GradeUtil.getGradeName(otherUserInfoRes.getRiskGrade()));

            // "已关注" means already followed and "关注Ta" offers to follow; a tap on the button reads
            // the same isAttention value.
            if (isAttention == 1) {
                tvGuaznhu.setText("已关注");
            } else {
                tvGuaznhu.setText("关注Ta");
            }
        }
    }

    @Override
    public void recentBookList(BaseResponse<RecentBookListRes> baseResponse) {

        if (null == baseResponse) {

            return;
        }

        if (baseResponse.getStatus() == 200) {

            RecentBookListRes bookListRes = baseResponse.getObj();
            List<RecentBookListRes.RowsBean> recentBookLists = bookListRes.getRows();

            int bookTotal = bookListRes.getTotal();
            // Visibility is chosen from the server total, not from the size of the rows list; with
            // a total of 0 only the empty view is shown and old rows stay in the adapter.
            if (bookTotal > 0) {
                rvRecent.setVisibility(View.VISIBLE);
                recentBookAdapter.setNewData(recentBookLists);
                rvRecentNo.setVisibility(View.GONE);
            } else {
                rvRecentNo.setVisibility(View.VISIBLE);
                rvRecent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void friendThoughtList(BaseResponse<FriendThinkListRes> baseResponse) {
        if (null == baseResponse) {

            return;
        }
        if (baseResponse.getStatus() == 200) {

            FriendThinkListRes friendThinkListRes = baseResponse.getObj();
            List<FriendThinkListRes.RowsBean> rowsBeans = friendThinkListRes.getRows();

            int total = friendThinkListRes.getTotal();

            // Both counters, the one in the page header and the one in the list header, show the
            // full total, not the number of rows loaded so far.
            tvThinkCount.setText(String.format("想法: %s", total));

            tvCount.setText(String.format("想法(%s)", total));
            // The total is integer-divided by 10 before rounding, so the BigDecimal step never
            // changes the value. With the +1 below for a part page, a total of 25 gives 25/10 = 2,
            // then totalPage = 3.
            totalPage = (int) Math.ceil(new BigDecimal(friendThinkListRes.getTotal() / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            if (friendThinkListRes.getTotal() % 10 != 0) {
                totalPage = totalPage + 1;
            }
            if (friendThinkListRes.getTotal() > 0) {
                // pageNum is read when the reply arrives, so page 1 replaces the list and any
                // later page is appended, with a null rows list skipped.
                if (pageNum == 1) {
                    infoThinkAdapter.setNewData(rowsBeans);
                } else if (rowsBeans != null) {
                    infoThinkAdapter.addData(rowsBeans);
                }
                smart_no.setVisibility(View.GONE);
            } else {

                // With a total of 0 the rows are cleared and only the empty view is shown.
                infoThinkAdapter.setNewData(new ArrayList<>());
                smart_no.setVisibility(View.VISIBLE);
            }
        } else if (pageNum > 1) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum -= 1;
        }
    }

    @Override
    public void thoughtDelete(BaseResponse baseResponse) {

        // On success the first page is reloaded, which drops the removed row and refreshes both
        // counters and totalPage.
        if (baseResponse.getStatus() == 200) {

            pageNum = 1;
            presenter.friendThoughtList(user.getToken(), userId, pageNum, pageSize);
        }
    }

    /**
     * Set in onDestroy so a bitmap posted by a download thread that finishes later is not applied
     * to a destroyed screen.
     */
    private boolean destroyed;

    /**
     * Created during construction on the main thread with the no-argument Handler constructor, so
     * handleMessage runs on the main thread and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (0 == msg.what && !destroyed) {

                Bitmap bitmap = (Bitmap) msg.obj;

                // 将该图片作为模糊图的资源文件
                Bitmap mFadeBitmap = ImageUtil.blurBitmap(bitmap, getActivity()); // 调用blurBitmap()方法实现高斯模糊效果

                ivCover.setImageBitmap(mFadeBitmap);

            }
        }
    };

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Drops any bitmap message still queued; the destroyed flag covers messages posted after
        // this point.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {

        // Only success is reported to the user; a failed report shows nothing.
        if (baseResponse.getStatus() == 200) {

            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }

    }

    @Override
    public void attention(BaseResponse baseResponse) {
        if (null == baseResponse) {

            return;
        }
        if (baseResponse.getStatus() == 200) {

            isGuanZhu = 1;
            // Instead of flipping the button locally, the profile is fetched again so isAttention,
            // the button text and the counts all come from the server.
            presenter.friendOtherUserInfo(user.getToken(), userId);

        }

    }

    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        if (null == baseResponse) {

            return;
        }
        if (baseResponse.getStatus() == 200) {

            isGuanZhu = 1;
            // Same as a follow: the profile reload resets isAttention and the button text from the
            // server.
            presenter.friendOtherUserInfo(user.getToken(), userId);

        }
    }

    @Override
    public void thoughtLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (null == baseResponse) {

            return;
        }
        if (baseResponse.getStatus() == 200) {
            // The -1 checks mirror the defaults onActivityResult uses, so a missing value never
            // reaches setLike.
            if (position != -1 && isLike != -1 && likeCount != -1) {

                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        } else {

            // On a failed like the server's message is shown and the row keeps its old state.
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(OtherUserInfoActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        if (null == baseResponse) {

            return;
        }
        if (baseResponse.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {

                infoThinkAdapter.setLike(position, isLike, likeCount);
            }

        } else {

            // As with a like, a failed cancel only shows the server's message.
            com.lljjcoder.citylist.Toast.ToastUtils.showShortToast(OtherUserInfoActivity.this, baseResponse.getMsg());
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.other_info;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.iv_back, R.id.tv_guaznhu})
    public void onClickedView(View v) {

        switch (v.getId()) {

            case R.id.iv_back:

                finishActivity();
                break;
            case R.id.tv_guaznhu:

                // Chooses unfollow or follow from the last profile reply; the button text changes
                // only after the reload that follows.
                if (isAttention == 1) {

                    presenter.attentionCancel(user.getToken(), userId);
                } else {

                    presenter.attention(user.getToken(), userId);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1001 from the comment screen opened with request code 1 carries the updated like
        // state for one row.
        if (requestCode == 1 && resultCode == 1001) {

            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);

            // Any extra missing from the result falls back to -1, and then the row is left
            // unchanged.
            if (position != -1 && isLike != -1 && likeCount != -1) {

                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        }
    }
}
