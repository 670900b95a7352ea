/*
 * Shows a paged, pull-to-refresh list of discussion posts and drives it through DiscussPresenter,
 * whose DiscussView callbacks below receive every server reply. Each fresh load resets pageNum to
 * 1 and sets isClean so the reply replaces the list, while load-more advances pageNum and appends.
 * gameDiscussList splices ads and pinned items into each page before handing it to
 * DiscussionListAdapter. Like, delete and report actions start from adapter callbacks, and the row
 * position is stored in a field that the matching reply callback reads later. Opening a post uses
 * request code 1, and onActivityResult applies the detail screen's like or delete result to that
 * row.
 */
package com.alnetix.practice.ui.activity.moneyFlow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussCommentReplyListResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussDetailsResponse;
import com.alnetix.practice.service.entity.moneyFlow.GameDiscussListResponse;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.DiscussView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.VideoListDetailsNewActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.adapter.moneyFlow.DiscussionListAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.OneKeyUtlis;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DiscussionActivity extends MyBaseActivity<DiscussPresenter> implements View.OnClickListener, DiscussView {


    @BindView(R.id.activity_discussion_back)
    LinearLayout activityDiscussionBack;
    @BindView(R.id.activity_achievement_add)
    LinearLayout activityAchievementAdd;
    @BindView(R.id.activity_career_screen)
    LinearLayout activityCareerScreen;
    @BindView(R.id.activity_career_screen_show)
    LinearLayout activityCareerScreenShow;
    @BindView(R.id.discussion_hot)
    LinearLayout discussionHot;
    @BindView(R.id.discussion_new)
    LinearLayout discussionNew;
    /**
     * One-based index of the page last asked for. Load-more increments it before the request, and
     * gameDiscussList steps it back when a load-more page comes back empty or fails, so the next
     * load-more asks for the same page again.
     */
    private int pageNum = 1;
    /**
     * Passed to adapter.add with each reply: true replaces the shown rows, false appends. Every
     * request path sets it together with pageNum first.
     */
    private boolean isClean = true;
    /**
     * Page size sent unchanged with every list request.
     */
    private int pageSize = 10;
    @BindView(R.id.activity_discussion_smart)
    SmartRefreshLayout activityDiscussionSmart;
    @BindView(R.id.activity_discussion_wrap)
    RecyclerView activityDiscussionWrap;
    /**
     * Starts as an empty response only so the adapter has an initial list in initView; each
     * successful reply then replaces it with the server object.
     */
    private GameDiscussListResponse gameDiscussListResponse = new GameDiscussListResponse();
    private DiscussionListAdapter discussionListAdapter;
    /**
     * Read from the "default" intent extra in initView and forwarded unchanged to
     * AddDiscussActivity.
     */
    private String defaultStr;
    /**
     * Shared by the check-click branches for ad types 1 to 6; the login-gated branches declare
     * their own local Intent instead.
     */
    private Intent intent;
    /**
     * Created in initView and created again on every sort-tab click; gameDiscussList and onDestroy
     * dismiss it only if it is showing.
     */
    private RefreshDialog refreshDialog;
    /**
     * Sort order sent with every list request; the discussion_new and discussion_hot clicks switch
     * it.
     */
    private Integer type = 1;//发布类型 1-最新 2-最热
    /**
     * Read from the "status" extra in initView, defaulting to 1, and only forwarded to
     * AddDiscussActivity.
     */
    private Integer status = 1;

    private JuBaoDialogPopup juBaoDialogPopup;
    private AllDialog allDialog;
    /**
     * Set only when a delete is confirmed and read by gameDiscussDetele; a second confirm before
     * the first reply arrives overwrites it.
     */
    private int detelePosition;//删除位置

    /**
     * Row of the last like click, -1 until the first one; both like reply callbacks read it.
     */
    private int likePosition = -1;
    /**
     * Rebuilt as a one-element list on each delete confirm, because gameDiscussDetele takes a list
     * of ids.
     */
    private ArrayList<String> deteleIds = new ArrayList<>();

    @BindView(R.id.discussion_hot_img)
    ImageView discussionHotImg;
    @BindView(R.id.discussion_hot_text)
    TextView discussionHotText;
    @BindView(R.id.discussion_new_img)
    ImageView discussionNewImg;
    @BindView(R.id.discussion_new_text)
    TextView discussionNewText;
    @BindView(R.id.activity_discussion)
    RelativeLayout activityDiscussion;
    private int topIndex = 0;//置顶数据下标
    /**
     * Content filter sent with every list request; the three filter options set it to 0, 1 or 2.
     */
    private int contentType = 0;//内容类型
    @BindView(R.id.activity_career_screen_show_dryx)
    TextView activityCareerScreenShowDryx;
    @BindView(R.id.activity_career_screen_show_srjj)
    TextView activityCareerScreenShowSrjj;
    @BindView(R.id.activity_career_screen_show_hydz)
    TextView activityCareerScreenShowHydz;

    @Override
    protected boolean isBlack() {
        return true;
    }

    /**
     * Id of the root view handed to the base activity.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_discussion;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discussion;
    }

    @Override
    protected DiscussPresenter createPresenter() {
        return new DiscussPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return DiscussionActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; until this runs, those views are null.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        pageNum = 1;
        isClean = true;
        presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (refreshDialog != null && refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Both extras are only passed on when the add button opens AddDiscussActivity.
        defaultStr = getIntent().getStringExtra("default");
        status = getIntent().getIntExtra("status", 1);

        discussionHot.setOnClickListener(this);
        discussionNew.setOnClickListener(this);
        activityAchievementAdd.setOnClickListener(this);
        activityDiscussionBack.setOnClickListener(this);
        activityCareerScreen.setOnClickListener(this);

        activityCareerScreenShowDryx.setOnClickListener(this);
        activityCareerScreenShowSrjj.setOnClickListener(this);
        activityCareerScreenShowHydz.setOnClickListener(this);
        refreshDialog = new RefreshDialog(DiscussionActivity.this);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityDiscussionWrap.setLayoutManager(manager);
        activityDiscussionWrap.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, 20, false));
        // The adapter starts from the empty initial response's list and is also given the current
        // user's id.
        discussionListAdapter = new DiscussionListAdapter(getActivity(), gameDiscussListResponse.getDiscussList(), user.getId());
        activityDiscussionWrap.setAdapter(discussionListAdapter);
        activityDiscussionWrap.scrollToPosition(0);
        //刷新观察
        activityDiscussionSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        activityDiscussionSmart.setEnableAutoLoadMore(true);//是否允许加载更多
        // Pull-to-refresh reloads page 1 with the current sort and filter, replacing the list.
        activityDiscussionSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
                // finishRefresh runs right after the request is sent, so the indicator stops
                // before the reply arrives; the list changes later in gameDiscussList.
                refreshlayout.finishRefresh(); //刷新完成

            }
        });
        activityDiscussionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the reply is known; gameDiscussList steps it back if
                // the page is empty or the request fails.
                pageNum += 1;
                isClean = false;
                presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
                refreshlayout.finishLoadMore();//加载完成
            }
        });
        discussionListAdapter.setOnLikeClickListener(new DiscussionListAdapter.OnLikeOnClickListener() {
            @Override
            public void onLikeClick(int position, Integer isLike, String id) {//0-否 1-是
                // The row is stored because the reply callbacks do not carry it; gameDiscussLike
                // and gameDiscussLikeCancel both pass likePosition to setLike.
                likePosition = position;
                // isLike 0 sends a like request and any other value sends a cancel, following the
                // 0/1 convention in the comment above.
                if (isLike == 0) {
                    presenter.gameDiscussLike(user.getToken(), id);
                } else {
                    presenter.gameDiscussLikeCancel(user.getToken(), id);
                }
            }
        });
        discussionListAdapter.setOnCheckClickListener(new DiscussionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(int position, GameDiscussListResponse.DiscussListBean bean) {//点击查看
                // Status 0 rows are posts: the detail screen gets the post id and the row position
                // and opens with request code 1, so onActivityResult can update that row. Status 1
                // and 2 rows are routed by type below, and any other status does nothing.
                if (bean.getStatus() == 0) {
                    Intent intent = new Intent(DiscussionActivity.this, DiscussionDetailsActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1);
                } else if (bean.getStatus() == 1 || bean.getStatus() == 2) {
                    // The code sent to adCount is "51" for status 1 and "50" for status 2.
                    String str = "";
                    if (bean.getStatus() == 1) {
                        str = "51";
                    } else if (bean.getStatus() == 2) {
                        str = "50";
                    }
                    // For promoted rows the type picks the destination screen, and content carries
                    // the URL or id it opens. Types 1 and 2 both open content as a URL in
                    // H5Activity. Types outside 1 to 10 neither navigate nor count.
                    if (bean.getType() == 1) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 3) {
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 4) {
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 5) {
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 6) {
                        // Type 6 opens the events home at position 0 and does not read content.
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 7) {
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 8) {//趣味测试
                        // Logged-in users go straight to the test. Otherwise a login dialog that
                        // cannot be cancelled appears, and its tv_login button dismisses it and
                        // calls OneKeyUtlis.getInstance().init.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                        // Unlike types 9 and 10, this adCount runs whether or not the user is
                        // logged in.
                        presenter.adCount(user.getToken(), bean.getId(), str);
                    } else if (bean.getType() == 9) {//视频
                        // Video rows need a login. Only the logged-in path opens the video with
                        // videoSecond 1 and sends adCount; otherwise the same login dialog as type
                        // 8 is shown.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", bean.getContent());
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), bean.getId(), str);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                    } else if (bean.getType() == 10) {//股价
                        // Share-price rows follow the same rule: navigation and adCount happen
                        // only when logged in, and the login dialog is shown otherwise.
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(), bean.getId(), str);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                    }
                }
            }
        });
        discussionListAdapter.setOnReportClickListener(new DiscussionListAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(int position, String id, String userId) {
                // When the post's author id equals the current user's id, the action is a delete
                // behind a confirm dialog; for anyone else's post it opens the report popup.
                if (userId.equals(user.getId())) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tv_title = allDialogConFirm.findViewById(R.id.tv_title);
                    tv_title.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Position and id are stored only when the user confirms, so
                            // gameDiscussDetele later removes the row that was confirmed.
                            detelePosition = position;
                            deteleIds = new ArrayList<>();
                            deteleIds.add(id);
                            presenter.gameDiscussDetele(user.getToken(), deteleIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                } else {
                    // The cancel callback does nothing. Submitting dismisses the popup and sends
                    // the chosen reason's type, the literal 8 and the post id to reportCreate.
                    juBaoDialogPopup = new JuBaoDialogPopup(DiscussionActivity.this, "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {


                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int position, List<JuBaoData> juBaoDatas) {
                            juBaoDialogPopup.dismiss();
                            JuBaoData juBaoData = juBaoDatas.get(position);
                            presenter.reportCreate(user.getToken(), juBaoData.getType(), 8, id);
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Handles the views registered in initView: back, add, the filter panel, the two sort tabs
        // and the three filter options.
        switch (view.getId()) {
            case R.id.activity_discussion_back:
                finishActivity();
                break;
            case R.id.activity_achievement_add:
                // Forwards the default and status extras this screen received.
                Intent intent = new Intent(this, AddDiscussActivity.class);
                intent.putExtra("default", defaultStr);
                intent.putExtra("status", status);
                startActivity(intent);
                break;
            case R.id.activity_career_screen:
                // The add and filter header toggles the filter panel; choosing any filter option
                // hides it again.
                if (activityCareerScreenShow.getVisibility() == View.VISIBLE) {
                    activityCareerScreenShow.setVisibility(View.GONE);
                } else {
                    activityCareerScreenShow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.discussion_hot:
                // Switches to sort 2, highlights the hot tab, shows a new loading dialog and
                // reloads page 1.
                type = 2;
                discussionHotText.setTextColor(getResources().getColor(R.color.ff2986ff));
                discussionHotImg.setImageResource(R.mipmap.discussion_hot_have);
                discussionNewText.setTextColor(getResources().getColor(R.color.col_999));
                discussionNewImg.setImageResource(R.mipmap.discussion_new_no);
                //发起请求
                refreshDialog = new RefreshDialog(DiscussionActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                // Closes the loading dialog after 2000 ms even if no reply has come; run() reads
                // the refreshDialog field when it fires, so it dismisses whichever dialog the
                // field holds then. gameDiscussList may dismiss it sooner.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
                break;
            case R.id.discussion_new:
                // Mirror of the hot tab: sort 1, new tab highlighted, same dialog timing and
                // page-1 reload.
                type = 1;
                discussionHotText.setTextColor(getResources().getColor(R.color.col_999));
                discussionHotImg.setImageResource(R.mipmap.discussion_hot_no);
                discussionNewText.setTextColor(getResources().getColor(R.color.ff2986ff));
                discussionNewImg.setImageResource(R.mipmap.discussion_new_have);
                //发起请求
                refreshDialog = new RefreshDialog(DiscussionActivity.this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
                break;
            case R.id.activity_career_screen_show_dryx:
                // The filter options reload page 1 with a new contentType and show no loading
                // dialog.
                activityCareerScreenShow.setVisibility(View.GONE);
                contentType = 0;
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
                break;
            case R.id.activity_career_screen_show_srjj:
                activityCareerScreenShow.setVisibility(View.GONE);
                contentType = 1;
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
                break;
            case R.id.activity_career_screen_show_hydz:
                activityCareerScreenShow.setVisibility(View.GONE);
                contentType = 2;
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(), pageNum, pageSize, type, contentType);
                break;
        }
    }

    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> baseResponse) {
        // Any reply, success or failure, closes a showing loading dialog.
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {//成功
            // Taken before the pinned-item check below, which only runs for page 1.
            int requestedPage = pageNum;
            gameDiscussListResponse = baseResponse.getObj();
            // Only a load-more that comes back with no posts steps pageNum back; a refresh keeps
            // page 1. A null object or null list stops here. An empty but non-null list goes on to
            // adapter.add, so a fresh load with no posts still reaches the adapter with isClean
            // true.
            if (gameDiscussListResponse == null || gameDiscussListResponse.getDiscussList() == null || gameDiscussListResponse.getDiscussList().size() == 0) {
                if (!isClean) {
                    pageNum -= 1;
                }
                if (gameDiscussListResponse == null || gameDiscussListResponse.getDiscussList() == null) {
                    return;
                }
            }
            // Ads are converted to DiscussListBean and spliced into the page's post list at
            // adIndex; a page with fewer than adIndex posts gets no ads. For example, 10 posts
            // with adIndex 3 and 2 ads gives ads at rows 3 and 4 and 12 rows in total.
            if (gameDiscussListResponse.getAdList() != null && gameDiscussListResponse.getAdList().size() > 0
                    && gameDiscussListResponse.getAdIndex() <= gameDiscussListResponse.getDiscussList().size()) {
                List<GameDiscussListResponse.DiscussListBean> discussListBeans = new ArrayList<>();
                for (int i = 0; i < gameDiscussListResponse.getAdList().size(); i++) {
                    discussListBeans.add(new GameDiscussListResponse.DiscussListBean().DiscussListBeanByAd(gameDiscussListResponse.getAdList().get(i)));
                }
                gameDiscussListResponse.getDiscussList().addAll(gameDiscussListResponse.getAdIndex(), discussListBeans);
            }
            // Pinned items are added only for page 1 and are placed at index 0 after the ads are
            // spliced in, so adIndex counts posts and pinned rows push the ads down. For example,
            // 2 pinned items with adIndex 3 put the first ad at row 5.
            if (gameDiscussListResponse.getTopList() != null && gameDiscussListResponse.getTopList().size() > 0 && requestedPage == 1) {
                List<GameDiscussListResponse.DiscussListBean> discussListBeans = new ArrayList<>();
                for (int i = 0; i < gameDiscussListResponse.getTopList().size(); i++) {
                    discussListBeans.add(new GameDiscussListResponse.DiscussListBean().DiscussListBeanByTop(gameDiscussListResponse.getTopList().get(i)));
                }
                gameDiscussListResponse.getDiscussList().addAll(0, discussListBeans);
            }
            // isClean decides whether these rows replace the list (fresh load) or are appended
            // (load-more).
            discussionListAdapter.add(gameDiscussListResponse.getDiscussList(), isClean);
        } else {
            // On a non-200 status the list is left as it was and the server message is shown; a
            // failed load-more steps pageNum back.
            if (!isClean) {
                pageNum -= 1;
            }
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> baseResponse) {

    }

    @Override
    public void gameDiscussLike(BaseResponse baseResponse) {
        // Both like and cancel replies make the same setLike call with the stored row; the adapter
        // decides which state that row ends in.
        if (baseResponse.getStatus() == 200) {//成功
            discussionListAdapter.setLike(likePosition);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {//成功
            discussionListAdapter.setLike(likePosition);
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussDetele(BaseResponse baseResponse) {
        // Only success is handled: a toast appears and the stored row is removed. A failed delete
        // shows nothing and leaves the row in place.
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "删除成功");
            discussionListAdapter.detele(detelePosition);
        }
    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLike(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse baseResponse) {

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {
        // A null reply is ignored. Only status 200 gives feedback, a success toast; any other
        // status is silent.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {//举报成功
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the detail screen opened for status-0 posts. Source 1 carries the
        // row's new like state and like count, and source 2 means the post was deleted there, so
        // the row is removed. Missing extras read as -1, and other sources are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            int source = data.getIntExtra("source", -1);
            if (source == 1) {
                int position = data.getIntExtra("position", -1);
                int isLike = data.getIntExtra("isLike", -1);
                int likeCount = data.getIntExtra("likeCount", -1);
                discussionListAdapter.setLike(position, isLike, likeCount);
            } else if (source == 2) {
                int position = data.getIntExtra("position", -1);
                discussionListAdapter.detele(position);
            }
        }
    }
}
