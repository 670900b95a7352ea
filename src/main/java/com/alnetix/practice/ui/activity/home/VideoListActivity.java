/*
 * Shows a paged list of short videos with ads mixed in, filtered by a category picker, and plays
 * at most one inline player at a time. The activity asks VideoHomePresenter for categories, pages,
 * play URLs, likes and collects, and the presenter answers through the VideoHomeView callbacks
 * further down. The fields pageNum, isClean and videoPlayCategory link each refresh, load-more or
 * category pick to how videoPlayList treats its reply: a reload replaces the adapter data and a
 * load-more appends to it. videoView, oldVideoView and urlVideoView track the tapped player and
 * any pending URL request, and the lifecycle methods pause or release that player unless it is in
 * FLOAT mode.
 */
package com.alnetix.practice.ui.activity.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.entity.course.CourseCategoryResponse;
import com.alnetix.practice.service.entity.video.VideoPlayListResponse;
import com.alnetix.practice.service.entity.video.VideoPlayUrlResponse;
import com.alnetix.practice.service.presenter.video.VideoHomePresenter;
import com.alnetix.practice.service.presenter.video.VideoHomeView;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.events.AllEventsDetailsActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.login.PhoneOneKyLoginActivity;
import com.alnetix.practice.ui.activity.me.SharePriceDetailsActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.adapter.home.VideoListAdapter;
import com.alnetix.practice.ui.adapter.home.VideoTopics2Adapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialogNew;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Screen controller and presenter view in one: user actions start presenter requests, and the
 * matching VideoHomeView callback applies each reply to the adapter or player.
 */
public class VideoListActivity extends MyBaseActivity<VideoHomePresenter> implements EasyPermissions.PermissionCallbacks, VideoHomeView {
    @BindView(R.id.tv_activity_video_list_category)
    TextView tvActivityVideoListCategory;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.activity_video_list_back)
    ImageView activityVideoListBack;
    @BindView(R.id.activity_video_list)
    RelativeLayout activityVideoList;

    /**
     * Reused by every ad route in onItemClick; each branch overwrites it before starting the next
     * screen.
     */
    private Intent intent;
    /**
     * Login prompt for ad types 8, 9 and 10; kept in a field so the click listener inside the
     * dialog can dismiss it.
     */
    private AllDialog allDialog;
    /**
     * Empty list the adapter is built with; after that, videoPlayList hands each page to the
     * adapter directly and this field is not refilled.
     */
    private List<VideoPlayListResponse.VideoPlayListDTO> videoPlayListDTOList = new ArrayList<>();
    /**
     * Latest page from the server, with any ad rows spliced in before it reaches the adapter.
     */
    private List<VideoPlayListResponse.VideoPlayListDTO> videoPlayListResponse;
    private VideoListAdapter videoListAdapter;
    private VideoTopics2Adapter videoTopics2Adapter;
    /**
     * Picker entries: initCategory puts the all-categories entry with id "-1" first, and each
     * non-empty category reply is appended after what is already there.
     */
    private List<CourseCategoryResponse> videoPlayCategoryList = new ArrayList<>();
    /**
     * 1-based page of the list request, 10 rows each; videoPlayList lowers it again when a page
     * comes back empty or a load-more fails.
     */
    private int pageNum = 1;
    /**
     * True when the next list reply must replace the adapter data (first load, pull-to-refresh,
     * category pick); false when it must append (load-more).
     */
    private boolean isClean = true;
    /**
     * Sent with every list request and never reassigned in this class, so requests always carry
     * the empty string.
     */
    private String keyword = "";
    /**
     * Current filter, sent as the category id on refresh, load-more and category picks; starts as
     * the all-categories entry with id "-1".
     */
    private CourseCategoryResponse videoPlayCategory = new CourseCategoryResponse("-1", "全部分类");
    private long videoNowSecond = 1;
    /**
     * Adapter position of the last like or collect tap; only one is kept, so each like or collect
     * reply updates whichever row was tapped most recently.
     */
    private int operationPosition;
    /**
     * True between onResume and onPause.
     */
    private boolean isOnResume = false;
    private int thisPosition = -1;
    private boolean isPlay = false;
    List<SuperPlayerView> playerViewList = new ArrayList<>();
    @BindView(R.id.activity_video_list_recycle)
    RecyclerView activityVideoListRecycle;
    @BindView(R.id.activity_video_list_smart)
    SmartRefreshLayout activityVideoListSmart;
    @BindView(R.id.ll_activity_video_list_category_recycle)
    LinearLayout llActivityVideoListCategoryRecycle;
    @BindView(R.id.activity_video_list_category_recycle)
    RecyclerView activityVideoListCategoryRecycle;
    @BindView(R.id.ll_activity_video_list_category)
    LinearLayout llActivityVideoListCategory;
    @BindView(R.id.activity_video_list_find)
    TextView activityVideoListFind;

    /**
     * Row id passed in by the launching screen under "videoId"; null if the extra is missing. It
     * goes to the adapter both at construction and through setFirstViewPlay on every reload.
     */
    private String videoId = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_video_list;
    }

    /**
     * Explanation dialog shown before the system permission prompt; held in a field so its
     * listeners can dismiss it.
     */
    private CommonDialogNew commonDialogNew;

    /**
     * Does nothing when both storage permissions are already granted. Otherwise, confirming
     * dismisses the dialog and makes the EasyPermissions request with request code 1, and
     * cancelling only dismisses it.
     */
    public void initPremissions() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            commonDialogNew = new CommonDialogNew(this);
            commonDialogNew.setSureListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
                //答应权限
                EasyPermissions.requestPermissions(VideoListActivity.this, "需要获取设备的文件读写使用权限，用于缓存视频到本地，提升用户体验", 1, perms);
            });
            commonDialogNew.setCancelListener(() -> {
                if (commonDialogNew != null) {
                    commonDialogNew.dismiss();
                }
            });
            commonDialogNew.show("提示", "需要获取设备的文件读写使用权限，用于缓存视频到本地，提升用户体验", "取消", "去设置", false, "1");
        }
    }

    /**
     * onBackPressed is overridden to do nothing, so the default back route cannot close the
     * screen; finishActivity here is what leaves on the back key, and the event still goes on to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected VideoHomePresenter createPresenter() {
        return new VideoHomePresenter(this);
    }

    /**
     * First load: fetches the categories and page 1 with the literal category "-1" and 10 rows.
     * The flags are reset first so the list reply replaces the adapter data.
     */
    @Override
    public void initData() {
        presenter.videoPlayCategoryList(user.getToken());
        pageNum = 1;
        isClean = true;
        isPlay = false;
        presenter.videoPlayList(user.getToken(), keyword, pageNum, "-1", 10);
    }

    /**
     * Player in the row most recently tapped to play; lifecycle methods and navigation pause or
     * release it.
     */
    private SuperPlayerView videoView;
    /**
     * Player that was playing before the latest tap; the play handler stops it before starting the
     * new one and then points it at the same player as videoView.
     */
    SuperPlayerView oldVideoView;
    /**
     * Player waiting on a videoPlayUrl reply; null when no request is pending, so a reply that
     * arrives late is ignored.
     */
    private SuperPlayerView urlVideoView;

    @Override
    public void initView() {
        videoId = getIntent().getStringExtra("videoId");
        // Keeps the screen on while this window is showing so playback is not cut off by the
        // display timing out.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityVideoListRecycle.setLayoutManager(linearLayoutManager);
        // Item spacing uses 10dp converted to pixels for the current screen density.
        activityVideoListRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(VideoListActivity.this, 10), false));
        videoListAdapter = new VideoListAdapter(videoPlayListDTOList, user, videoId);
        activityVideoListRecycle.setAdapter(videoListAdapter);
        activityVideoListSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        activityVideoListSmart.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        // Pull-to-refresh reloads page 1 of the selected category. finishRefresh runs right away
        // and does not wait for the reply.
        activityVideoListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                isPlay = false;
                presenter.videoPlayList(user.getToken(), keyword, pageNum, videoPlayCategory.getId(), 10);
                refreshlayout.finishRefresh();
            }
        });

        // pageNum is raised before the request; videoPlayList lowers it again if the page is empty
        // or the call fails, so the same page is asked for next time. Example: after page 2, this
        // asks for 3, and an empty reply puts pageNum back to 2.
        activityVideoListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNum++;
                isClean = false;
                presenter.videoPlayList(user.getToken(), keyword, pageNum, videoPlayCategory.getId(), 10);
                refreshlayout.finishLoadMore();
            }
        });

        // Play tap on a row. The previous player is put back to its idle state (overlays shown,
        // paused, released, reset) before the new one starts, so only one plays inline. If the
        // same row is tapped again, oldVideoView is that same player and is reset before it plays
        // again.
        videoListAdapter.setOnCheckClickListener(new VideoListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO, SuperPlayerView superPlayerView) {
                videoView = superPlayerView;
                if (oldVideoView != null) {
                    oldVideoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                    oldVideoView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                    oldVideoView.onPause();
                    oldVideoView.release();
                    oldVideoView.resetPlayer();
                }
                oldVideoView = videoView;
                // Clears any pending URL request so a reply for an earlier tap cannot start
                // playback in the wrong row.
                urlVideoView = null;
                videoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
                // Ad rows play directly from their own video URL, and only when adType is 2; other
                // ad types start nothing here.
                if (videoPlayListDTO.isAdv()) {
                    if (videoPlayListDTO.getAdType() == 2) {
                        SuperPlayerModel superPlayerModel = new SuperPlayerModel();
                        superPlayerModel.appId = 1257747228;
                        superPlayerModel.title = "测试视频";
                        superPlayerModel.url = videoPlayListDTO.getAdVideoUrl();
                        videoView.playWithModel(superPlayerModel);
                    }
                } else {
                    // A normal video asks for a play URL only if the user has a vipType above 0 or
                    // the video's vipType is 0. Otherwise nothing is requested. The reply is
                    // played only while this view is still the last one tapped.
                    if (user.getVipType() > 0 || videoPlayListDTO.getVipType() == 0) {
                        presenter.videoPlayUrl(user.getToken(), videoPlayListDTO.getId());
                        urlVideoView = videoView;
                    }
                }
            }
        });

        // Row taps act only on ad rows, and normal video rows are ignored. The inline player is
        // paused first unless it floats, then the ad's type picks the destination, with content
        // holding a URL or an id. Types outside 1 to 10 do nothing.
        videoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO = videoListAdapter.getData().get(position);
                if (videoPlayListDTO.isAdv()) {
                    if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                        videoView.onPause();
                    }
                    // Types 1 and 2 follow the same path: content is a web address opened in
                    // H5Activity, and the click is reported through adCount with "52".
                    if (videoPlayListDTO.getType() == 1) {
                        String url = videoPlayListDTO.getContent();
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 2) {
                        String url = videoPlayListDTO.getContent();
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 3) {
                        // For type 3, content is a book id.
                        String bookId = videoPlayListDTO.getContent();
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", bookId);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 4) {
                        // For type 4, content is a course id.
                        String id = videoPlayListDTO.getContent();
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 5) {
                        // For type 5, content is an event id.
                        String id = videoPlayListDTO.getContent();
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 6) {
                        // Type 6 opens the events home on its first tab and carries no id.
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 7) {
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 8) {
                        // Type 8 reports the click whether or not the user is logged in; types 9
                        // and 10 report only after a logged-in navigation.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
                            startActivity(intent);
                        } else {
                            // The prompt cannot be dismissed by back or an outside tap; its login
                            // button dismisses it and opens the one-key phone login screen.
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            View login = allDialog.findViewById(R.id.tv_login);
                            login.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent loginIntent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(loginIntent);
                                }
                            });
                        }
                        presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                    } else if (videoPlayListDTO.getType() == 9) {
                        // Local name that hides the field videoId; it holds the target video id
                        // from the ad content.
                        String videoId = videoPlayListDTO.getContent();
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", videoId);
                            // Opens the detail screen at second 1.
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            View login = allDialog.findViewById(R.id.tv_login);
                            login.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent loginIntent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(loginIntent);
                                }
                            });
                        }
                    } else if (videoPlayListDTO.getType() == 10) {
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), SharePriceDetailsActivity.class);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), videoPlayListDTO.getAdId(), "52");
                        } else {
                            allDialog = new AllDialog(getActivity(), R.layout.login_dialog);
                            allDialog.setCancelable(false);
                            allDialog.show();
                            View login = allDialog.findViewById(R.id.tv_login);
                            login.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    allDialog.dismiss();
                                    Intent loginIntent = new Intent(getActivity(), PhoneOneKyLoginActivity.class);
                                    startActivity(loginIntent);
                                }
                            });
                        }
                    }
                }
            }
        });

        // Like and collect buttons inside a row. A repeated tap within the double-click window is
        // dropped, and each button sends the request that flips the row's current state.
        videoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO = videoListAdapter.getData().get(position);
                // Stored before the request so the reply callback knows which row to update.
                operationPosition = position;
                switch (view.getId()) {
                    case R.id.ll_adapter_video_list_item_zan: {
                        if (videoPlayListDTO.getIsLike() == 1) {
                            //已点赞 取消点赞
                            presenter.videoPlayLikeCancel(user.getToken(), videoPlayListDTO.getId());
                        } else {
                            presenter.videoPlayLike(user.getToken(), videoPlayListDTO.getId());
                        }
                        break;
                    }
                    case R.id.ll_adapter_video_list_item_collect: {
                        if (videoPlayListDTO.getIsCollect() == 1) {
                            //已收藏  取消收藏
                            ArrayList<String> videoIds = new ArrayList<>();
                            videoIds.add(videoPlayListDTO.getId());
                            presenter.videoPlayCollectDelete(user.getToken(), videoIds);
                        } else {
                            presenter.videoPlayCollectAdd(user.getToken(), videoPlayListDTO.getId());
                        }
                        break;
                    }
                }
            }
        });
        // Runs after the video adapter is set up; builds the category picker.
        initCategory();
    }

    /**
     * Seeds the all-categories entry before any server data, so the picker offers a way back to
     * the unfiltered list even if the category request fails.
     */
    private void initCategory() {
        videoPlayCategoryList.add(new CourseCategoryResponse("-1", "全部分类"));
        FlowLayoutManager mFlowLayoutManager = new FlowLayoutManager();
        activityVideoListCategoryRecycle.addItemDecoration(new SpaceItemDecoration2(15, 15, 15, 15, false));
        activityVideoListCategoryRecycle.setLayoutManager(mFlowLayoutManager);
        videoTopics2Adapter = new VideoTopics2Adapter(videoPlayCategoryList);
        activityVideoListCategoryRecycle.setAdapter(videoTopics2Adapter);
        // Picking a category pauses the inline player unless it floats, marks the selection, hides
        // the panel, updates the label and reloads page 1 with the new id, replacing the current
        // list.
        videoTopics2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    videoView.onPause();
                }
                videoTopics2Adapter.setSelecTtion(position);
                llActivityVideoListCategoryRecycle.setVisibility(View.GONE);
                // The adapter's items are CourseCategoryResponse, which the cast relies on.
                videoPlayCategory = (CourseCategoryResponse) adapter.getData().get(position);
                tvActivityVideoListCategory.setText(videoPlayCategory.getTitle());
                pageNum = 1;
                isClean = true;
                isPlay = false;
                presenter.videoPlayList(user.getToken(), keyword, pageNum, videoPlayCategory.getId(), 10);
            }
        });
    }

    /**
     * One handler for the header controls, guarded against double taps. The category header
     * toggles the picker panel, and tapping the panel's outer layout closes it.
     */
    @OnClick({R.id.activity_video_list_back, R.id.activity_video_list_find, R.id.ll_activity_video_list_category, R.id.ll_activity_video_list_category_recycle})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_activity_video_list_category: {
                if (llActivityVideoListCategoryRecycle.getVisibility() == View.VISIBLE) {
                    llActivityVideoListCategoryRecycle.setVisibility(View.GONE);
                } else {
                    llActivityVideoListCategoryRecycle.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.activity_video_list_back: {
                finishActivity();
                break;
            }
            case R.id.activity_video_list_find: {
                // The inline player is paused before the search screen opens; a floating player
                // keeps playing.
                if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    videoView.onPause();
                }
                Intent intent = new Intent(this, SearchVideoActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.ll_activity_video_list_category_recycle: {
                llActivityVideoListCategoryRecycle.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Restarts the inline player when the screen returns; a floating player is not touched, since
     * it never paused.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isOnResume = true;
        if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            videoView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // Leaving the screen stops inline players and shows their overlays again. A player in
        // FLOAT mode keeps playing.
        super.onPause();
        isOnResume = false;
        if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            videoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
            videoView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
            videoView.onPause();
            videoView.release();
            if (videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                videoView.resetPlayer();
            }
        }
        // After any play tap this field points to the same player as videoView, so these steps
        // then run again on that one player.
        if (oldVideoView != null && oldVideoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            oldVideoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
            oldVideoView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
            oldVideoView.onPause();
            oldVideoView.release();
            if (oldVideoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                oldVideoView.resetPlayer();
            }
        }
    }

    /**
     * Observer and callback are cleared before release so the player no longer calls back into
     * this finished activity; only non-floating players are reset.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            //播放器视频详情观察者
            videoView.setSuperPlayerObserver2(null);
            //播放器方法回调（点击、旋转、投屏等）
            videoView.setPlayerViewCallback(null);
            videoView.release();
            if (videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                videoView.resetPlayer();
            }
        }
        if (oldVideoView != null) {
            //播放器视频详情观察者
            oldVideoView.setSuperPlayerObserver2(null);
            //播放器方法回调（点击、旋转、投屏等）
            oldVideoView.setPlayerViewCallback(null);
            oldVideoView.release();
            if (oldVideoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                oldVideoView.resetPlayer();
            }
        }
    }

    /**
     * EventBus delivery on the main thread: type 2 updates a row's like state and type 4 its
     * collect state, using the position and value the event carries. Other types and null events
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventThoughtBase eventThoughtBase) {
        if (eventThoughtBase != null) {
            if (eventThoughtBase.getType() == 2) {
                //视频播放列表点赞操作
                videoListAdapter.setLike(eventThoughtBase.getPosition(), eventThoughtBase.getIsLike());
            } else if (eventThoughtBase.getType() == 4) {
                //视频播放列表收藏操作
                videoListAdapter.setCollect(eventThoughtBase.getPosition(), eventThoughtBase.getIsCollect());
            }
        }
    }

    /**
     * On status 200 with a non-empty list, the categories are appended after the existing entries
     * and the adapter is given the whole list again; any other status shows the server message.
     */
    @Override
    public void videoPlayCategoryList(BaseResponse<List<CourseCategoryResponse>> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null && baseResponse.getObj().size() > 0) {
                videoPlayCategoryList.addAll(baseResponse.getObj());
                videoTopics2Adapter.setNewData(videoPlayCategoryList);
            }
        } else {
            ToastUtils.showShortToast(this, baseResponse.getMsg());
        }
    }

    /**
     * Reply to every list request; isClean decides between replacing and appending. Non-200
     * replies only adjust the page and show the message.
     */
    @Override
    public void videoPlayList(BaseResponse<VideoPlayListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                // The page's video list can be null; each later step checks it before use.
                videoPlayListResponse = baseResponse.getObj().getVideoPlayList();

                // Ads are merged only when the list is non-empty, an insert index is given and the
                // page holds at least that many videos.
                if (baseResponse.getObj().getAdList() != null && baseResponse.getObj().getAdList().size() > 0 && baseResponse.getObj().getAdIndex() != null
                        && videoPlayListResponse != null && baseResponse.getObj().getAdIndex() <= videoPlayListResponse.size()) {
                    // Each ad becomes a list row marked with setAdv(true), so the click and play
                    // handlers can tell it apart from a video.
                    List<VideoPlayListResponse.VideoPlayListDTO> adList = new ArrayList<>();
                    for (int i = 0; i < baseResponse.getObj().getAdList().size(); i++) {
                        VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO = new VideoPlayListResponse.VideoPlayListDTO();
                        videoPlayListDTO.setImgUrl(baseResponse.getObj().getAdList().get(i).getImgUrl());
                        videoPlayListDTO.setContent(baseResponse.getObj().getAdList().get(i).getContent());
                        videoPlayListDTO.setAdId(baseResponse.getObj().getAdList().get(i).getId());
                        videoPlayListDTO.setTextContent(baseResponse.getObj().getAdList().get(i).getTextContent());
                        videoPlayListDTO.setType(baseResponse.getObj().getAdList().get(i).getType());
                        videoPlayListDTO.setAdType(baseResponse.getObj().getAdList().get(i).getAdType());
                        videoPlayListDTO.setAdVideoDuration(baseResponse.getObj().getAdList().get(i).getVideoDuration());
                        videoPlayListDTO.setAdCoverUrl(baseResponse.getObj().getAdList().get(i).getCoverUrl());
                        videoPlayListDTO.setAdVideoUrl(baseResponse.getObj().getAdList().get(i).getVideoUrl());
                        videoPlayListDTO.setAdv(true);
                        adList.add(videoPlayListDTO);
                    }
                    // Ads go in as one block at adIndex. Example: 10 videos, adIndex 3 and 2 ads
                    // give 12 rows, with the ads at positions 3 and 4 and the fourth video moved
                    // to 5. adIndex 10 adds them at the end, and 11 or more adds none.
                    videoPlayListResponse.addAll(baseResponse.getObj().getAdIndex(), adList);
                }
                //默认图片缺省
                llDefault.setVisibility(View.GONE);
                // Empty or missing page: the page is stepped back, and the empty-state view is
                // shown on a reload, or on a load-more when the adapter is still empty. On a
                // reload this takes pageNum from 1 to 0, so the next load-more asks for page 1.
                if (videoPlayListResponse == null || videoPlayListResponse.size() == 0) {
                    pageNum--;
                    if (isClean) {
                        //显示默认图片缺省
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        if (videoListAdapter.getData().size() <= 0) {
                            //显示默认图片缺省
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Before the rows are replaced, both player fields are detached and released so no
                // player keeps running in a view that is about to be rebound. The adapter's
                // position, first-row flags and requested videoId are set before setNewData, so
                // they are in place when the new rows bind.
                if (isClean) {
                    if (videoView != null) {
                        //播放器视频详情观察者
                        videoView.setSuperPlayerObserver2(null);
                        //播放器方法回调（点击、旋转、投屏等）
                        videoView.setPlayerViewCallback(null);
                        videoView.release();
                        if (videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                            videoView.resetPlayer();
                        }
                    }
                    if (oldVideoView != null) {
                        //播放器视频详情观察者
                        oldVideoView.setSuperPlayerObserver2(null);
                        //播放器方法回调（点击、旋转、投屏等）
                        oldVideoView.setPlayerViewCallback(null);
                        oldVideoView.release();
                        if (oldVideoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                            oldVideoView.resetPlayer();
                        }
                    }
                    videoListAdapter.setPosition(-1);
                    videoListAdapter.setFirst(true);
                    videoListAdapter.setFirstViewPlay(videoId);
                    videoListAdapter.setNewData(videoPlayListResponse);
                } else if (videoPlayListResponse != null) {
                    videoListAdapter.setFirst(false);
                    videoListAdapter.addData(videoPlayListResponse);
                }
            }
        } else {
            // A failed load-more steps the page back so the next load-more asks for it again.
            if (!isClean) {
                // A failed reload leaves pageNum at 1, since reloads always start there.
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Like reply: on status 200 the row at operationPosition is marked liked (1); otherwise the
     * server message is shown and the row is unchanged.
     */
    @Override
    public void videoPlayLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "点赞成功");
            videoListAdapter.setLike(operationPosition, 1);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Unlike reply: on status 200 the same row is set back to 0.
     */
    @Override
    public void videoPlayLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "取消成功");
            videoListAdapter.setLike(operationPosition, 0);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Collect reply: on status 200 the row at operationPosition is marked collected (1).
     */
    @Override
    public void videoPlayCollectAdd(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "收藏成功");
            videoListAdapter.setCollect(operationPosition, 1);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Uncollect reply: on status 200 the row is set back to 0.
     */
    @Override
    public void videoPlayCollectDelete(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "取消收藏成功");
            videoListAdapter.setCollect(operationPosition, 0);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Plays only while the player that made the request is still the current one; a reply for a
     * row the user has since left is dropped. The appId from the reply replaces the preset value,
     * and Integer.parseInt throws NumberFormatException if that string is not numeric. The file id
     * and signature come from the reply.
     */
    @Override
    public void videoPlayUrl(BaseResponse<VideoPlayUrlResponse> baseResponse) {
        if (baseResponse.getStatus() == 200 && urlVideoView != null && urlVideoView == videoView) {
            SuperPlayerModel superPlayerModel = new SuperPlayerModel();
            //设置 AppId
            superPlayerModel.appId = 1257747228;
            superPlayerModel.appId = Integer.parseInt(baseResponse.getObj().getAppId());
            superPlayerModel.videoId = new SuperPlayerVideoId();
            superPlayerModel.videoId.fileId = baseResponse.getObj().getVideoId();
            superPlayerModel.videoId.pSign = baseResponse.getObj().getVideoToken();
            videoView.playWithModel(superPlayerModel);
        }
    }

    /**
     * Ad click reports need no follow-up, so the reply is ignored.
     */
    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    /**
     * EasyPermissions uses this result to call onPermissionsGranted or onPermissionsDenied below,
     * and both do nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Left empty, so the system back action does nothing by this route; onKeyDown and the header
     * back button close the screen through finishActivity.
     */
    @Override
    public void onBackPressed() {

    }
}
