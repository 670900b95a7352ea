/*
 * Shows a searchable, category-filtered, paged list of videos with ad rows mixed in, and plays a
 * tapped row in its own inline player. Keyboard searches, history taps, category picks,
 * pull-to-refresh and load-more all call presenter.videoPlayList with the shared pageNum, keyword
 * and isClean fields. The videoPlayList callback then replaces or appends the adapter data
 * according to isClean. Like, collect and play-url requests are fired from list clicks, and their
 * callbacks apply the result to the row or player remembered at click time. videoView and
 * oldVideoView track the inline players so the running one is stopped when another starts, when a
 * fresh first page arrives, and on destroy.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.adapter.course.SearchCourseAdapter;
import com.alnetix.practice.ui.adapter.home.VideoListAdapter;
import com.alnetix.practice.ui.adapter.home.VideoTopics2Adapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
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
import com.video.player.lib.manager.VideoPlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter results come back through the VideoHomeView methods further down, each checking a
 * status of 200 before touching the UI.
 */
public class SearchVideoActivity extends MyBaseActivity<VideoHomePresenter> implements VideoHomeView {
    // Tencent Cloud VOD application id used for ad videos
    private static final int VIDEO_APP_ID = 0;

    @BindView(R.id.activity_video_list_find)
    EditText activityVideoListFind;
    @BindView(R.id.activity_video_list_recycle)
    RecyclerView activityVideoListRecycle;
    @BindView(R.id.activity_video_list_smart)
    SmartRefreshLayout activityVideoListSmart;
    @BindView(R.id.tv_activity_video_list_category)
    TextView tvActivityVideoListCategory;
    @BindView(R.id.ll_activity_video_list_category)
    LinearLayout llActivityVideoListCategory;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.activity_video_list_category_recycle)
    RecyclerView activityVideoListCategoryRecycle;
    @BindView(R.id.ll_activity_video_list_category_recycle)
    LinearLayout llActivityVideoListCategoryRecycle;
    @BindView(R.id.activity_search_video)
    RelativeLayout activitySearchVideo;
    @BindView(R.id.activity_video_list_back)
    ImageView activityVideoListBack;
    @BindView(R.id.fl_keyword)
    RecyclerView flKeyword;
    @BindView(R.id.iv_search_del)
    ImageView ivSearchDel;
    @BindView(R.id.tv_sear)
    TextView tvSear;
    @BindView(R.id.con_search)
    ConstraintLayout conSearch;
    /**
     * Starting data handed to the list adapter; later pages reach the adapter through setNewData
     * and addData instead of through this list.
     */
    private List<VideoPlayListResponse.VideoPlayListDTO> videoPlayListDTOList = new ArrayList<>();
    /**
     * Category rows for the picker; initCategory puts the "-1" entry first and the server's
     * categories are appended after it.
     */
    private List<CourseCategoryResponse> videoPlayCategoryList = new ArrayList<>();
    /**
     * One-based page number: load-more raises it, every new search resets it to 1, and it is
     * stepped back when a page comes back empty or a load-more fails.
     */
    private int pageNum = 1;
    /**
     * True when the next list response should replace the adapter data (new search, refresh,
     * category pick), false when it should be appended (load-more).
     */
    private boolean isClean = true;
    /**
     * Starts empty, so a refresh or category pick made before any search sends an empty keyword.
     */
    private String keyword = "";
    private VideoListAdapter videoListAdapter;
    private VideoTopics2Adapter videoTopics2Adapter;
    /**
     * Currently chosen category, starting as the same "-1" entry that heads the picker; refresh,
     * load-more and category picks send its id.
     */
    private CourseCategoryResponse videoPlayCategory =  new    CourseCategoryResponse("-1", "全部分类");
    /**
     * Latest page from the server, with any ad rows already spliced in.
     */
    private List<VideoPlayListResponse.VideoPlayListDTO> videoPlayListResponse;
    private long videoNowSecond=1;
    /**
     * Row of the last like or collect tap; the callbacks write their result to this row, so a
     * second tap before the first reply arrives moves the result to the newer row.
     */
    private int operationPosition;

    /**
     * Largest number of entries kept in the search history.
     */
    private int MAX_LENGTH =8;
    /**
     * Search history, newest first, loaded in initHistory and written back to spUtil after each
     * keyboard search; it is null until initHistory runs.
     */
    private List<String> hostoryList;
    private SearchCourseAdapter searchCourseAdapter;

    private boolean isOnResume = false;
    private int thisPosition = -1;
    private boolean isPlay = false;
    /**
     * Player of the row most recently tapped to play; videoPlayUrl plays into this view when the
     * URL arrives.
     */
    private SuperPlayerView videoView;//记录播放的zujian
    /**
     * Player that was started before the current one; it is paused, released and reset when
     * another row starts playing.
     */
    SuperPlayerView oldVideoView;//记录播放的zujian
    private AllDialog allDialog;
    /**
     * Shared by the ad-click branches that open a detail page.
     */
    private Intent intent;

    @Override
    protected VideoHomePresenter createPresenter() {
        return new VideoHomePresenter(this);
    }

    @Override
    public void initData() {
        pageNum = 1;
        isClean = true;
        isPlay = false;
        presenter.videoPlayCategoryList(user.getToken());

    }

    @Override
    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityVideoListRecycle.setLayoutManager(linearLayoutManager);
        activityVideoListRecycle.addItemDecoration(new SpaceItemDecoration2(0 , 0, 0, TextUtil.dip2px(this, 10), false));
        videoListAdapter = new VideoListAdapter(videoPlayListDTOList, user,  null);
        activityVideoListRecycle.setAdapter(videoListAdapter);

        // Pull-to-refresh reloads page 1, and load-more fires on its own when the list is scrolled
        // to the end.
        activityVideoListSmart.setEnableRefresh(true);
        activityVideoListSmart.setEnableAutoLoadMore(true);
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
        activityVideoListSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Asks for the next page in append mode; if the request fails, videoPlayList steps
                // pageNum back again.
                pageNum++;
                isClean = false;
                presenter.videoPlayList(user.getToken(), keyword, pageNum, videoPlayCategory.getId(), 10);
                refreshlayout.finishLoadMore();
            }
        });

        videoListAdapter.setOnCheckClickListener(new VideoListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO, SuperPlayerView superPlayerView) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                videoView = superPlayerView;
                // Restores the old row's start button and background before releasing it, so that
                // row looks ready to play again.
                if (oldVideoView != null) {
                    oldVideoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.VISIBLE);
                    oldVideoView.getmWindowPlayer().getmLayoutBj().setVisibility(View.VISIBLE);
                    oldVideoView.onPause();
                    oldVideoView.release();
                    oldVideoView.resetPlayer();
                }
                oldVideoView = videoView;
                videoView.getmWindowPlayer().getmLayoutStart().setVisibility(View.GONE);
                // Ad rows play inline only when adType is 2, straight from the ad's own URL; other
                // ad types get no playback here.
                if (videoPlayListDTO.isAdv()) {
                    if (videoPlayListDTO.getAdType() == 2) {
                        SuperPlayerModel model = new SuperPlayerModel();
                        model.appId = VIDEO_APP_ID;
                        model.title = "测试视频";
                        model.url = videoPlayListDTO.getAdVideoUrl();
                        videoView.playWithModel(model);
                    }
                } else if (user.getVipType() > 0 || videoPlayListDTO.getVipType() == 0) {
                    presenter.videoPlayUrl(user.getToken(), videoPlayListDTO.getId());
                }
            }
        });

        videoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO = videoListAdapter.getData().get(position);
                if (videoPlayListDTO.isAdv()) {
                    // Pauses the inline player before leaving the page, except when it is in
                    // floating mode, which is left running.
                    if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                        videoView.onPause();
                    }
                    if (videoPlayListDTO.getType() == 1) {//外链
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", videoPlayListDTO.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 2) {
                        intent = new Intent(getActivity(), H5Activity.class);
                        intent.putExtra("url", videoPlayListDTO.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 3) {//书籍
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", videoPlayListDTO.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 4) {//课程
                        intent = new Intent(getActivity(), CourseDetailsActivity.class);
                        intent.putExtra("id", videoPlayListDTO.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 5) {
                        intent = new Intent(getActivity(), AllEventsDetailsActivity.class);
                        intent.putExtra("id", videoPlayListDTO.getContent());
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 6) {
                        intent = new Intent(getActivity(), EventsHomeActivity.class);
                        // This destination receives a fixed position of 0 instead of the ad's
                        // content.
                        intent.putExtra("position",0);
                        startActivity(intent);
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 7) {//会议员详情
                        startActivity(new Intent(getActivity(), VipDetailsActivity.class));
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 8) {
                        // Type 8 opens its page only for a logged-in user; otherwise a
                        // non-cancelable login dialog is shown whose login button starts
                        // OneKeyUtlis.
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
                        // Type 8 reports the click whether or not the user was logged in.
                        presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
                    } else if (videoPlayListDTO.getType() == 9) {
                        // Type 9 opens the video detail page starting at second 1, and reports the
                        // click only when the user is logged in.
                        if (spUtil.getIsLogin()) {
                            Intent intent = new Intent(getActivity(), VideoListDetailsNewActivity.class);
                            intent.putExtra("id", videoPlayListDTO.getContent());
                            intent.putExtra("videoSecond", 1);
                            startActivity(intent);
                            presenter.adCount(user.getToken(), videoPlayListDTO.getId(), "52");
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


        videoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO = videoListAdapter.getData().get(position);
                operationPosition = position;



                switch (view.getId()) {
                    case R.id.ll_adapter_video_list_item_collect:
                        // Collecting toggles on the row's current flag: 1 means already collected,
                        // so the delete call is made with a one-id list.
                        if (videoPlayListDTO.getIsCollect() == 1) {
                            List<String> list = new ArrayList<>();
                            list.add(videoPlayListDTO.getId());
                            presenter.videoPlayCollectDelete(user.getToken(),   list);
                        } else {
                            presenter.videoPlayCollectAdd(user.getToken(), videoPlayListDTO.getId());
                        }
                        break;
                    case R.id.ll_adapter_video_list_item_zan:
                        // Same toggle for likes: 1 means already liked, so the like is cancelled.
                        if (videoPlayListDTO.getIsLike() == 1) {
                            presenter.videoPlayLikeCancel(user.getToken(), videoPlayListDTO.getId());
                        } else {
                            presenter.videoPlayLike(user.getToken(), videoPlayListDTO.getId());
                        }
                        break;
                }
            }
        });
        activityVideoListFind.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; returning true consumes it,
                // and other actions fall through with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) activityVideoListFind.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = activityVideoListFind.getText().toString();
                    // An empty query shows a toast and stops, leaving the list and history
                    // untouched.
                    if(TextUtils.isEmpty(keyword)){
                        Toast.makeText(SearchVideoActivity.this,"内容不能为空",Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    VideoPlayerManager.getInstance().pause();
                    pageNum = 1;
                    isClean = true;
                    isPlay = false;
                    // Keyboard searches always ask for category "-1" whatever category is chosen,
                    // while the chosen category and its label stay as they were for later
                    // refreshes.
                    presenter.videoPlayList(user.getToken(), keyword, pageNum, "-1", 10);
                    // A new keyword goes to the front; one already in the history stays where it
                    // is, so repeating a search does not reorder the list.
                    if (!hostoryList.contains(keyword)){
                        hostoryList.add(0,keyword);
                    }

                    // Each search adds at most one entry, so one removal trims the list back to
                    // the cap: with eight entries, a new keyword makes nine and the ninth, the
                    // oldest, is dropped.
                    if (hostoryList.size()>MAX_LENGTH){
                        hostoryList.remove(MAX_LENGTH);
                    }

                    if (searchCourseAdapter!=null){
                        searchCourseAdapter.setNewData(hostoryList);
                    }
                    // Saves the updated history so it is loaded again next time.
                    spUtil.setVideiHistory(hostoryList);
                    return true;
                }
                return false;
            }
        });

        // initHistory must run here because the search listener above reads hostoryList, which
        // stays null until then.
        initHistory();
        initCategory();
    }

    /*搜索历史*/

    private void initHistory() {

        // Lays the saved search keywords out as wrapping chips; tapping one searches it again.
        FlowLayoutManager lines = new FlowLayoutManager();
        flKeyword.addItemDecoration(new SpaceItemDecoration2(5,5,5,5,false));
        flKeyword.setLayoutManager(lines);
        hostoryList = spUtil.getVideoHistory();
        searchCourseAdapter = new SearchCourseAdapter(hostoryList);
        flKeyword.setAdapter(searchCourseAdapter);

        searchCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry becomes the keyword and is searched across all categories with
                // "-1"; the search box text and the history order are left as they are.
                keyword = (String) adapter.getData().get(position);
                pageNum = 1;
                isClean = true;
                isPlay = false;
                presenter.videoPlayList(user.getToken(),keyword,pageNum,"-1",10);

            }
        });

    }


    private void initCategory() {
        // Puts the "-1" entry first so it stays at the top of the picker when
        // videoPlayCategoryList later appends the server's categories.
        videoPlayCategoryList.add(new  CourseCategoryResponse("-1", "全部分类"));

        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        activityVideoListCategoryRecycle.addItemDecoration(new SpaceItemDecoration2(15, 15, 15, 15, false));
        activityVideoListCategoryRecycle.setLayoutManager(flowLayoutManager);
        videoTopics2Adapter = new VideoTopics2Adapter(videoPlayCategoryList);
        activityVideoListCategoryRecycle.setAdapter(videoTopics2Adapter);

        videoTopics2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }

                // Pauses the inline player before the list is replaced, except in floating mode.
                if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                    videoView.onPause();
                }

                // Highlights the picked row, closes the picker panel and shows the picked title in
                // the category label.
                videoTopics2Adapter.setSelecTtion(position);
                llActivityVideoListCategoryRecycle.setVisibility(View.GONE);
                videoPlayCategory = (CourseCategoryResponse) adapter.getData().get(position);
                tvActivityVideoListCategory.setText(videoPlayCategory.getTitle());

                pageNum = 1;
                isClean = true;
                isPlay = false;
                // Reloads page 1 with the current keyword and the picked category's id.
                presenter.videoPlayList(user.getToken(),keyword, pageNum, videoPlayCategory.getId(), 10);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.activity_video_list_back, R.id.ll_activity_video_list_category, R.id.ll_activity_video_list_category_recycle})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_video_list_back:
                finishActivity();
                break;
            case R.id.ll_activity_video_list_category:
                if (llActivityVideoListCategoryRecycle.getVisibility() == View.VISIBLE) {
                    llActivityVideoListCategoryRecycle.setVisibility(View.GONE);
                } else {
                    llActivityVideoListCategoryRecycle.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_activity_video_list_category_recycle:
                llActivityVideoListCategoryRecycle.setVisibility(View.GONE);
                break;
        }
    }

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
        super.onPause();
        isOnResume = false;
        if (videoView != null && videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            videoView.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.setSuperPlayerObserver2(null);
            videoView.setPlayerViewCallback(null);
            videoView.release();
            if (videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                videoView.resetPlayer();
            }
        }
        if (oldVideoView != null) {
            oldVideoView.setSuperPlayerObserver2(null);
            oldVideoView.setPlayerViewCallback(null);
            oldVideoView.release();
            if (oldVideoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                oldVideoView.resetPlayer();
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetThought(EventThoughtBase eventThoughtBase) {
        if (eventThoughtBase == null) {
            return;
        }
        if (eventThoughtBase.getType() == 2) {
            videoListAdapter.setLike(eventThoughtBase.getPosition(), eventThoughtBase.getIsLike());
        } else if (eventThoughtBase.getType() == 4) {
            videoListAdapter.setCollect(eventThoughtBase.getPosition(), eventThoughtBase.getIsCollect());
        }
    }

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

    @Override
    public void videoPlayList(BaseResponse<VideoPlayListResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                videoPlayListResponse = baseResponse.getObj().getVideoPlayList();

                // Ads are added only when there is at least one ad, an adIndex, a video list, and
                // an adIndex no larger than that list's size.
                if (baseResponse.getObj().getAdList() != null && baseResponse.getObj().getAdList().size() > 0 && baseResponse.getObj().getAdIndex() != null
                        && videoPlayListResponse != null && baseResponse.getObj().getAdIndex() <= videoPlayListResponse.size()) {
                    // Each ad becomes a list row marked as an ad, so the adapter and the click
                    // listeners treat it as one; its id is the ad id, which adCount later reports.
                    List<VideoPlayListResponse.VideoPlayListDTO> videoPlayListDTOList = new ArrayList<>();
                    for (int i = 0; i < baseResponse.getObj().getAdList().size(); i++) {
                        VideoPlayListResponse.VideoPlayListDTO videoPlayListDTO = new VideoPlayListResponse.VideoPlayListDTO();
                        videoPlayListDTO.setImgUrl(baseResponse.getObj().getAdList().get(i).getImgUrl());
                        videoPlayListDTO.setContent(baseResponse.getObj().getAdList().get(i).getContent());
                        videoPlayListDTO.setAdId(baseResponse.getObj().getAdList().get(i).getId());
                        videoPlayListDTO.setId(baseResponse.getObj().getAdList().get(i).getId());
                        videoPlayListDTO.setTextContent(baseResponse.getObj().getAdList().get(i).getTextContent());
                        videoPlayListDTO.setType(baseResponse.getObj().getAdList().get(i).getType());
                        videoPlayListDTO.setAdType(baseResponse.getObj().getAdList().get(i).getAdType());
                        videoPlayListDTO.setAdVideoDuration(baseResponse.getObj().getAdList().get(i).getVideoDuration());
                        videoPlayListDTO.setAdCoverUrl(baseResponse.getObj().getAdList().get(i).getCoverUrl());
                        videoPlayListDTO.setAdVideoUrl(baseResponse.getObj().getAdList().get(i).getVideoUrl());
                        videoPlayListDTO.setAdv(true);
                        videoPlayListDTOList.add(videoPlayListDTO);
                    }
                    // The ads are spliced in at adIndex, which the check above keeps between 0
                    // and the page size. For example, a page of 10 videos with adIndex 3 and two
                    // ads puts the ads at positions 3 and 4 and grows the page to 12 rows.
                    videoPlayListResponse.addAll(baseResponse.getObj().getAdIndex(), videoPlayListDTOList);
                }

                // Any response shows the list and hides the search-history panel, even a page that
                // turns out empty.
                activityVideoListSmart.setVisibility(View.VISIBLE);
                llDefault.setVisibility(View.GONE);
                conSearch.setVisibility(View.GONE);
                // Ads were spliced in first, so a page holding only ads is not treated as empty.
                // An empty first page sets pageNum to 0, so the next load-more asks for page 1
                // again.
                if (videoPlayListResponse == null || videoPlayListResponse.size() == 0) {
                    pageNum--;
                    if (isClean) {
                        llDefault.setVisibility(View.VISIBLE);
                    } else {
                        // An empty extra page shows the empty state only when nothing is loaded
                        // yet.
                        if (videoListAdapter.getData().size() <= 0) {
                            llDefault.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // A fresh first page releases both tracked players before the rows are rebound,
                // because the players belong to rows that are about to be replaced.
                if (isClean) {
                    if (videoView != null) {
                        videoView.setSuperPlayerObserver2(null);
                        videoView.setPlayerViewCallback(null);
                        videoView.release();

                        if (videoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                            videoView.resetPlayer();
                        }
                    }
                    if (oldVideoView != null) {
                        oldVideoView.setSuperPlayerObserver2(null);
                        oldVideoView.setPlayerViewCallback(null);
                        oldVideoView.release();

                        if (oldVideoView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
                            oldVideoView.resetPlayer();
                        }
                    }
                    // Clears the adapter's remembered row before the new data is set.
                    videoListAdapter.setPosition(-1);
                    videoListAdapter.setFirst(true);
                    videoListAdapter.setNewData(videoPlayListResponse);
                } else if (videoPlayListResponse != null) {
                    videoListAdapter.setFirst(false);
                    videoListAdapter.addData(videoPlayListResponse);
                }
            }

        } else {
            // A failed load-more steps the page back so the next load-more asks for it again.
            if (!isClean) {
                pageNum--;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayLike(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "点赞成功");
            videoListAdapter.setLike(operationPosition, 1);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayLikeCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "取消成功");
            videoListAdapter.setLike(operationPosition, 0);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCollectAdd(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "收藏成功");
            videoListAdapter.setCollect(operationPosition, 1);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayCollectDelete(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastUtils.showShortToast(this, "取消收藏成功");
            videoListAdapter.setCollect(operationPosition, 0);
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void videoPlayUrl(BaseResponse<VideoPlayUrlResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            SuperPlayerModel model = new SuperPlayerModel();
            model.appId = Integer.parseInt(baseResponse.getObj().getAppId());
            model.videoId = new SuperPlayerVideoId();
            model.videoId.fileId = baseResponse.getObj().getVideoId();
            model.videoId.pSign = baseResponse.getObj().getVideoToken();
            videoView.playWithModel(model);
        }
    }

    @Override
    public void adCount(BaseResponse baseResponse) {

    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_video;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_search_video;
    }

    @Override
    public void onBackPressed() {

    }


}
