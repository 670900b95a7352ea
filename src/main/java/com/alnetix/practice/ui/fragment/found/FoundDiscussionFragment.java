/*
 * Shows a paged, sortable list of discussion posts with ads and pinned posts mixed in, and handles
 * like, delete, report and open actions on each row. Requests go out through DiscussPresenter, and
 * results come back through the DiscussView callbacks on this fragment. The requests and callbacks
 * share state: pageNum and isClean are set before each list request and read in gameDiscussList,
 * and likePosition and detelePosition record which row a later like or delete response should
 * update. Loading runs only after initView has set isInit and while the fragment is visible, and
 * it restarts from page 1 each time that holds.
 */
package com.alnetix.practice.ui.fragment.found;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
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
import com.alnetix.practice.ui.activity.moneyFlow.DiscussionDetailsActivity;
import com.alnetix.practice.ui.adapter.moneyFlow.DiscussionListAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论组列表
 */
public class FoundDiscussionFragment  extends BaseFragment<DiscussPresenter> implements DiscussView {

    /**
     * The hot and new sort tabs. onViewClicked colours the chosen tab's text ff2986ff and the
     * other col_999, and swaps both icons, so exactly one tab looks selected.
     */
    @BindView(R.id.discussion_hot)
    LinearLayout discussionHot;
    @BindView(R.id.discussion_hot_img)
    ImageView discussionHotImg;
    @BindView(R.id.discussion_hot_text)
    TextView discussionHotText;
    @BindView(R.id.discussion_new)
    LinearLayout discussionNew;
    @BindView(R.id.discussion_new_img)
    ImageView discussionNewImg;
    @BindView(R.id.discussion_new_text)
    TextView discussionNewText;

    /**
     * Empty-state placeholder. It is visible until the first successful list response and is shown
     * again when a page comes back empty.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;

    /**
     * The list container is hidden in initView and only made visible once a list request returns
     * status 200.
     */
    @BindView(R.id.fragment_found_discussion_smart)
    SmartRefreshLayout fragmentFoundDiscussionSmart;
    @BindView(R.id.fragment_found_discussion_recycle)
    RecyclerView fragmentFoundDiscussionRecycle;

    /**
     * Shared intent reused by the ad branches for types 1 to 6; the type 8 and 9 branches and the
     * detail launch declare their own local intents instead.
     */
    private Intent intent;

    /**
     * Loading dialog for a sort switch. The list callback, a two-second timer or onDestroyView
     * dismisses it, whichever comes first.
     */
    private RefreshDialog refreshDialog;
    //当前页数
    private int pageNum = 1;
    //是否是刷新   刷新是true   加载是false
    private boolean isClean = true;

    /**
     * Created in initView; every change to the visible rows goes through its add, setLike and
     * detele methods.
     */
    private DiscussionListAdapter discussionListAdapter;

    //每页条数
    private int pageSize = 10;

    //讨论组列表返回数据
    private GameDiscussListResponse gameDiscussListResponse = new GameDiscussListResponse();

    //讨论组排序   1/最新   2/最热
    private Integer type = 1;

    //删除讨论ID
    private ArrayList<String> deteleIds = new ArrayList<>();
    //点赞是第几个
    private int likePosition = -1;
    //删除是第几个
    private int detelePosition;

    /**
     * Filter bar views bound from the shared layout; initView hides the whole bar, so these stay
     * invisible on this screen.
     */
    @BindView(R.id.activity_career_screen_show_srjj)
    TextView activityCareerScreenShowSrjj;
    @BindView(R.id.activity_career_screen_show_hydz)
    TextView activityCareerScreenShowHydz;
    @BindView(R.id.activity_career_screen_show_dryx)
    TextView activityCareerScreenShowDryx;
    @BindView(R.id.activity_career_screen_show)
    LinearLayout activityCareerScreenShow;
    @BindView(R.id.activity_career_screen)
    LinearLayout activityCareerScreen;

    //视图是否已初始化
    protected boolean isInit = false;
    //判断是否是第一次加载页面数据
    protected boolean isLoad = false;

    /**
     * Report popup, rebuilt on each report click for a post that is not the current user's.
     */
    private JuBaoDialogPopup juBaoDialogPopup;

    /**
     * Login prompt shared by the type 8, 9 and 10 ad branches. It is recreated on each click, and
     * the field lets the button listener reach the dialog to dismiss it.
     */
    private AllDialog allDialog;
    private String defaultStr;

    /**
     * Builds the fragment with an empty argument bundle; nothing is read from it afterwards.
     */
    public static FoundDiscussionFragment newInstance() {
        FoundDiscussionFragment fragment = new FoundDiscussionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_found_discussion;
    }

    /**
     * Passes this fragment as the view, so presenter results arrive at the DiscussView methods
     * further down.
     */
    @Override
    protected DiscussPresenter createPresenter() {
        return new DiscussPresenter(this);
    }

    /**
     * Builds the list and attaches the row and refresh listeners, then sets isInit and calls
     * isCanLoadData. That order lets a fragment that is already visible load at once, while
     * setUserVisibleHint calls that came earlier are ignored.
     */
    @Override
    public void initView(View view) {
        //初始化RecycleView
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        fragmentFoundDiscussionRecycle.setLayoutManager(manager);
        // Adds 10dp of space, converted to pixels, below each row and none on the other sides.
        fragmentFoundDiscussionRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(getActivity(),10),false));
        // The adapter starts on the discussion list of the empty placeholder response and gets the
        // current user id, which onReportClick also compares against to choose delete or report.
        discussionListAdapter = new DiscussionListAdapter(getActivity(), gameDiscussListResponse.getDiscussList(), user.getId());
        fragmentFoundDiscussionRecycle.setAdapter(discussionListAdapter);
        fragmentFoundDiscussionRecycle.scrollToPosition(0);

        //刷新/加载更多
        fragmentFoundDiscussionSmart.setEnableRefresh(true);
        // Triggers load-more automatically when the list is scrolled to the bottom.
        fragmentFoundDiscussionSmart.setEnableAutoLoadMore(true);
        fragmentFoundDiscussionSmart.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh asks for page 1 in replace mode. The spinner is stopped right
                // away instead of waiting for the response.
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type,0);
                refreshlayout.finishRefresh();

            }
        });
        fragmentFoundDiscussionSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is raised before the request and gameDiscussList lowers it again if that
                // page comes back empty or fails. For example, an empty page 3 returns pageNum to
                // 2, so the next load-more asks for page 3 again.
                pageNum += 1;
                isClean = false;
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type,0);
                refreshlayout.finishLoadMore();
            }
        });

        //点赞
        discussionListAdapter.setOnLikeClickListener(new DiscussionListAdapter.OnLikeOnClickListener() {
            @Override
            public void onLikeClick(int position, Integer isLike, String id) {
                // Stores the row so the like callbacks know which row to update. isLike 0 sends a
                // like request; any other value sends a cancel.
                likePosition = position;
                if (isLike == 0){
                    presenter.gameDiscussLike(user.getToken(),id);
                }else {
                    presenter.gameDiscussLikeCancel(user.getToken(),id);
                }
            }
        });


        //点击事件
        discussionListAdapter.setOnCheckClickListener(new DiscussionListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(int position, GameDiscussListResponse.DiscussListBean bean) {
                // Status 0 rows are discussions. They open with request code 1 and their position,
                // which onActivityResult uses to update or remove the row when the detail screen
                // returns.
                if (bean.getStatus() == 0){
                    //讨论组
                    Intent intent = new Intent(getActivity(), DiscussionDetailsActivity.class);
                    intent.putExtra("id",bean.getId());
                    intent.putExtra("position",position);
                    startActivityForResult(intent,1);
                }
                else if (bean.getStatus() == 1 || bean.getStatus() == 2){
                    // Status 1 maps to "51" and status 2 to "50". The value is passed unchanged to
                    // every adCount call in this branch.
                    String s = "";
                    if (bean.getStatus() == 1){
                        s = "51";
                    }
                    else if (bean.getStatus() == 2){
                        s = "50";
                    }
                    // The row's type picks the destination, and content carries either a URL or an
                    // id. Types 1 and 2 both open H5Activity with content as the url. For types 1
                    // to 7, adCount is sent after the screen is started.
                    if (bean.getType() == 1){
                        //网页
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url",bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 2){
                        //网页
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url",bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 3){
                        //书籍
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId",bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 4){
                        //课程
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id",bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 5){
                        //活动
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id",bean.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 6){
                        //活动首页
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        // Type 6 ignores content and opens the events home screen at position 0.
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 7){
                        //vip
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 8){
                        //测试
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                        // Sits outside the login check, so type 8 sends adCount whether or not the
                        // user is logged in. Types 9 and 10 send it only after navigating.
                        presenter.adCount(user.getToken(),bean.getId(),s);
                    }
                    else if (bean.getType() == 9){
                        //视频
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", bean.getContent());
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(),bean.getId(),s);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                    }
                    else if (bean.getType() == 10){
                        //分享价格
                        if (spUtil.getIsLogin()) {
                            startActivity(new Intent(getActivity(), SharePriceDetailsActivity.class));
                            presenter.adCount(user.getToken(),bean.getId(),s);
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    OneKeyUtlis.getInstance().init(getActivity());
                                }
                            });
                        }
                    }
                }
            }
        });

        //删除 举报
        discussionListAdapter.setOnReportClickListener(new DiscussionListAdapter.OnReportOnClickListener() {
            @Override
            public void onReportClick(int position, String id, String userId) {
                // If the poster id equals the current user id, the row offers delete behind a
                // confirmation. Otherwise it opens the report popup.
                if (userId.equals(user.getId())){
                    //删除
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView title = allDialogConFirm.findViewById(R.id.tv_title);
                    title.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position and id are captured only when the user confirms.
                            // deteleIds is replaced with a new one-element list each time, so
                            // earlier deletions are never resent.
                            detelePosition = position;
                            deteleIds = new ArrayList<>();
                            deteleIds.add(id);
                            presenter.gameDiscussDetele(user.getToken(),deteleIds);
                            allDialogConFirm.dismiss();
                        }
                    });

                }else {
                    // The popup gets an empty string as its second argument, and its cancel
                    // callback does nothing.
                    juBaoDialogPopup = new JuBaoDialogPopup(getActivity(),
                            "", new JuBaoDialogPopup.CancelClick() {
                        @Override
                        public void onCancelClick(JuBaoDialogPopup popup) {
                        }
                    }, new JuBaoDialogPopup.ComitClick() {
                        @Override
                        public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> datas) {
                            popup.dismiss();
                            JuBaoData data = datas.get(position);
                            // The report type comes from the reason the user picked, together with
                            // the fixed value 8 and the post id.
                            presenter.reportCreate(user.getToken(),data.getType(),8,id);
                        }
                    });
                    juBaoDialogPopup.showReveal();
                }

            }
        });

        // Shows the placeholder and hides the list until the first successful list response swaps
        // them.
        llDefault.setVisibility(View.VISIBLE);
        fragmentFoundDiscussionSmart.setVisibility(View.GONE);
        isInit = true;
        isCanLoadData();

        //隐藏筛选栏
        activityCareerScreen.setVisibility(View.GONE);
    }

    /**
     * Reloads from the first page in replace mode, so the response clears any rows already shown.
     */
    public void initData(){
        //从第一页开始加载
        pageNum = 1;
        isClean = true;
        presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type,0);

    }

    /**
     * This can run before initView; isCanLoadData returns early then, and initView repeats the
     * check once the views exist.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * Loads only after the view is initialised and while the fragment is visible to the user. Data
     * is reloaded from page 1 every time both hold, not just the first time.
     */
    private void isCanLoadData(){
        if(!isInit){
            return;
        }
        if(getUserVisibleHint()){ //相当于Fragment的onResume
            initData();
            isLoad = true;
        }
    }

    /**
     * Dismisses a dialog that is still showing so it does not outlive the view. Clearing isInit
     * stops visibility changes from loading until initView runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshDialog != null && refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        isInit = false;
        isLoad = false;
    }

    @OnClick({R.id.discussion_hot, R.id.discussion_new,R.id.activity_career_screen})
    public void onViewClicked(View view) {
        // Drops taps that NoDoubleClickUtils reports as a double click, so quick repeated taps
        // don't send extra requests.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()){
            //切换 热门
            case R.id.discussion_hot:
                // Switches to hot sort (type 2), highlights this tab and dims the new tab.
                type = 2;
                discussionHotText.setTextColor(getResources().getColor(R.color.ff2986ff));
                discussionHotImg.setImageResource(R.mipmap.discussion_hot_have);

                discussionNewText.setTextColor(getResources().getColor(R.color.col_999));
                discussionNewImg.setImageResource(R.mipmap.discussion_new_no);

                // Blocks input with a loading dialog. It closes after 2000 ms at the latest, or
                // sooner when the list response arrives.
                refreshDialog = new RefreshDialog(getActivity());
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshDialog.dismiss();
                    }
                }, 2000);
                // A sort change always starts again from page 1 in replace mode.
                pageNum = 1;
                isClean = true;
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type,0);
                break;
            //切换 最新
            case R.id.discussion_new:
                // Switches to newest sort (type 1) with the tab colours the other way round.
                type = 1;
                discussionHotText.setTextColor(getResources().getColor(R.color.col_999));
                discussionHotImg.setImageResource(R.mipmap.discussion_hot_no);

                discussionNewText.setTextColor(getResources().getColor(R.color.ff2986ff));
                discussionNewImg.setImageResource(R.mipmap.discussion_new_have);

                refreshDialog = new RefreshDialog(getActivity());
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
                presenter.gameDiscussList(user.getToken(),pageNum,pageSize,type,0);
                break;

            default:
                break;
        }
    }

    /*********************** 网络请求返回数据 *******************************/

    @Override
    public void gameDiscussList(BaseResponse<GameDiscussListResponse> baseResponse) {
        // Any list response, success or failure, closes the sort-switch dialog.
        if (refreshDialog != null && refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }

        if (baseResponse.getStatus() == 200){
            // Captures the page this response answers before the empty-page rollback can change
            // pageNum. For example, an empty page 1 sets pageNum to 0, but pinned posts are still
            // added because requestedPage is 1.
            int requestedPage = pageNum;
            // Status 200 shows the list and hides the placeholder; the empty check below may show
            // the placeholder again.
            fragmentFoundDiscussionSmart.setVisibility(View.VISIBLE);
            gameDiscussListResponse = baseResponse.getObj();
            //初始化页面
            llDefault.setVisibility(View.GONE);
            // On an empty or missing result, the placeholder comes back on a refresh, or on a
            // load-more only when the adapter holds no rows.
            if (gameDiscussListResponse == null || gameDiscussListResponse.getDiscussList() == null || gameDiscussListResponse.getDiscussList().size() == 0){
                //没有数据，页数回退
                pageNum -= 1;
                if (isClean){
                    llDefault.setVisibility(View.VISIBLE);
                }
                else {
                    if (discussionListAdapter.getItemCount() <= 0){
                        llDefault.setVisibility(View.VISIBLE);
                    }
                }
            }
            // A null body ends here. An empty but non-null body still goes on, so ads and pinned
            // posts can be merged and a refresh clears the old rows.
            if (gameDiscussListResponse == null){
                return;
            }


            List<GameDiscussListResponse.DiscussListBean> discussList = gameDiscussListResponse.getDiscussList();
            if (discussList == null){
                discussList = new ArrayList<>();
            }
            //广告
            // Ads are merged only into a page that holds at least adIndex discussions.
            if (gameDiscussListResponse.getAdList() != null && gameDiscussListResponse.getAdList().size() > 0
                    && gameDiscussListResponse.getDiscussList() != null && gameDiscussListResponse.getAdIndex() <= gameDiscussListResponse.getDiscussList().size()){
                // Each ad becomes a row bean, and the whole group is inserted at adIndex. For
                // example, with 10 discussions, adIndex 3 and two ads, the ads take positions 3
                // and 4 and the discussions from 3 on move to 5.
                List<GameDiscussListResponse.DiscussListBean> list = new ArrayList<>();
                for (int i = 0;i<gameDiscussListResponse.getAdList().size();i++){
                    GameDiscussListResponse.DiscussListBean bean = new GameDiscussListResponse.DiscussListBean();
                    list.add(bean.DiscussListBeanByAd(gameDiscussListResponse.getAdList().get(i)));
                }
                discussList.addAll(gameDiscussListResponse.getAdIndex(),list);
            }


            //置顶
            if (gameDiscussListResponse.getTopList() != null && gameDiscussListResponse.getTopList().size() > 0 && requestedPage == 1){
                // Pinned posts are added only for page 1 and go in front of everything. Two pinned
                // posts take positions 0 and 1 and move the ads above from 3 to 5.
                List<GameDiscussListResponse.DiscussListBean> list = new ArrayList<>();
                for (int i = 0;i<gameDiscussListResponse.getTopList().size();i++){
                    GameDiscussListResponse.DiscussListBean bean = new GameDiscussListResponse.DiscussListBean();
                    list.add(bean.DiscussListBeanByTop(gameDiscussListResponse.getTopList().get(i)));
                }
                discussList.addAll(0,list);
            }


            // isClean tells the adapter whether to replace its rows (refresh, sort switch, reload)
            // or append them (load-more).
            discussionListAdapter.add(discussList,isClean);
        }
        else {
            // On failure, only a load-more undoes its page increment. A failed refresh leaves
            // pageNum at 1.
            if (!isClean){
                pageNum -= 1;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * The add, details, comment and reply callbacks are left empty; this fragment sends none of
     * those requests.
     */
    @Override
    public void gameDiscussAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussDetails(BaseResponse<GameDiscussDetailsResponse> baseResponse) {

    }

    /**
     * On success, removes the row saved in detelePosition when the user confirmed.
     */
    @Override
    public void gameDiscussDetele(BaseResponse response) {
        if (response.getStatus() == 200) {
            ToastUtils.showShortToast(getActivity(), "删除成功");
            discussionListAdapter.detele(detelePosition);
        }
    }

    /**
     * Like and cancel share one handler: both hand likePosition to adapter.setLike on success and
     * show the server message otherwise.
     */
    @Override
    public void gameDiscussLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            discussionListAdapter.setLike(likePosition);
        }
        else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            discussionListAdapter.setLike(likePosition);
        }
        else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void gameDiscussCommentList(BaseResponse<GameDiscussCommentListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentDetele(BaseResponse response) {

    }

    @Override
    public void gameDiscussCommentLike(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentLikeCancel(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyList(BaseResponse<GameDiscussCommentReplyListResponse> baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyAdd(BaseResponse baseResponse) {

    }

    @Override
    public void gameDiscussCommentReplyDetele(BaseResponse response) {

    }

    /**
     * The adCount response is ignored; navigation has already happened by the time it arrives.
     */
    @Override
    public void adCount(BaseResponse response) {

    }

    /**
     * A null response is skipped. Only success shows a message, and other statuses give no
     * feedback.
     */
    @Override
    public void reportCreate(BaseResponse response) {
        if (response == null){
            return;
        }
        //200成功
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    /**
     * Request code 1 matches the discussion detail launch. Source 1 copies the like state and
     * count back into the row, and source 2 removes the row. Missing extras default to -1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            int source = data.getIntExtra("source", -1);
            if (source == 1){
                //点赞
                int position = data.getIntExtra("position", -1);
                int isLike = data.getIntExtra("isLike", -1);
                int likeCount = data.getIntExtra("likeCount", -1);
                discussionListAdapter.setLike(position,isLike,likeCount);
            }
            else if (source == 2){
                //删除
                int position = data.getIntExtra("position", -1);
                discussionListAdapter.detele(position);
            }
        }
    }
}
