/*
 * Shows a paged, searchable list of viewpoints and lets the user open one, jump to its book, like
 * or unlike it, and share it as an image. Requests go through the presenter's viewpointList with
 * the token, pageNum, pageSize and keyword. Results come back in the viewpointList callback, which
 * replaces the adapter data on page 1 and appends on later pages. pageNum, totalPage and keyword
 * are shared by the refresh, load-more and search paths, so each path sets pageNum before it sends
 * a request. Like changes made here, or reported back by the detail screen, are written into the
 * row through the adapter's setLike.
 */
package com.alnetix.practice.ui.activity.found;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCommentListRes;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointListRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.presenter.find.FindGuanDianPresenter;
import com.alnetix.practice.service.presenter.find.FindGuanDianView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.found.GuanDianAdapter;
import com.alnetix.practice.ui.view.popup.GuanDianSharePopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.alnetix.practice.util.music.Music;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class GuandianListActivity extends MyBaseActivity<FindGuanDianPresenter> implements FindGuanDianView {
    @BindView(R.id.rv_guandian)
    RecyclerView rvGuandian;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    @BindView(R.id.activity_search_course_back)
    ImageView activitySearchCourseBack;
    @BindView(R.id.activity_search_course_edit)
    EditText activitySearchCourseEdit;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.activity_guandian_list)
    LinearLayout activityGuandianList;
    private GuanDianAdapter guanDianAdapter;
    /**
     * The 1-based page last requested. Load-more raises it before asking, and the list callback
     * lowers it again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Page count taken from the latest successful response. Because it starts at 1, a load-more
     * before any result moves pageNum to 2, fails the bound check and shows the no-more-data
     * toast.
     */
    private int totalPage = 1;
    private boolean isClean = true;
    private WechatShareManager mShareManager;

    private Bitmap bitmap1;
    private Bitmap bitmap3;
    private Bitmap bitmap4;
    /**
     * Search text sent with every list request. It stays null until the first search, and refresh
     * or initData reuse whatever was searched last.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ties the @BindView fields and the back-button click handler to the views of this
        // activity's window.
        ButterKnife.bind(this);
    }

    @Override
    protected FindGuanDianPresenter createPresenter() {
        return new FindGuanDianPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guandian_list;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_guandian_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {
        // Always restarts from the first page, so the callback replaces the list instead of
        // appending to it.
        pageNum = 1;
        presenter.viewpointList(user.getToken(), pageNum, pageSize, keyword);
    }

    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(getActivity());
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rvGuandian.setLayoutManager(llm);
        // The adapter starts with no data. Rows arrive only through setNewData or addData in
        // viewpointList.
        guanDianAdapter = new GuanDianAdapter(null);
        // After the adapter is attached, change animations are turned off so that rows which
        // change are redrawn without the RecyclerView cross-fade.
        rvGuandian.setAdapter(guanDianAdapter);
        ((SimpleItemAnimator) rvGuandian.getItemAnimator()).setSupportsChangeAnimations(false);
        //SmartRefreshLayout
        fragmentTuijianSmart.setEnableRefresh(true);//启用刷新
        fragmentTuijianSmart.setEnableLoadMore(true);//启用加载
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                initData();
                // The refresh indicator closes after 500 ms whether or not the request has
                // answered yet.
                refreshlayout.finishRefresh(500);
            }
        });

        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // pageNum advances before the check. A request goes out only while it stays within
                // totalPage; otherwise pageNum steps back and the no-more-data toast is shown.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.viewpointList(user.getToken(), pageNum, pageSize, keyword);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(500);
            }
        });

        // The detail screen is opened with request code 1 and the row position, so
        // onActivityResult can copy its like state back into this row.
        guanDianAdapter.setOnItemClickListener((adapter, view, position) -> {
            String s = guanDianAdapter.getData().get(position).getId();
            Intent intent = new Intent(getActivity(), FoundGuanDianDetailActivity.class);
            intent.putExtra("viewPointId", s);
            intent.putExtra("position", position);
            startActivityForResult(intent, 1);
        });

        guanDianAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<ViewPointListRes.RowsBean> data = adapter.getData();
            switch (view.getId()) {
                case R.id.con_book://点击跳转到书详情
                    String s = data.get(position).getBook().getId();
                    String title = data.get(position).getBook().getTitle();
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", s);
                    intent.putExtra("title", title);
                    // When the book id matches Constant.musicId, the Music object cached under
                    // "Music" is bundled along with flage 1 and Constant.Progress.
                    if (s.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                    break;
                case R.id.con_zan://点赞或者取消赞
                    ViewPointListRes.RowsBean rowsBean = data.get(position);
                    // The request carries the target state and the expected count. For example, a
                    // liked row with 5 likes sends a cancel with 0 and 4, while an unliked row
                    // with 5 sends a like with 1 and 6. The position identifies the row to update.
                    int isLike = rowsBean.getIsLike();
                    int likeCount = rowsBean.getLikeCount();
                    if (isLike == 1) {//取消点赞
                        presenter.viewpointLikeCancel(user.getToken(), rowsBean.getId(), 0, position, likeCount - 1);
                    } else {//点赞
                        presenter.viewpointLikeLike(user.getToken(), rowsBean.getId(), 1, position, likeCount + 1);
                    }
                    break;
                case R.id.con_comment:
                    String viewPointId = data.get(position).getId();
                    // This screen is opened with plain startActivity, so like changes made there
                    // do not come back through onActivityResult.
                    Intent intent1 = new Intent(getActivity(), FoundGuanDianDetailActivity.class);
                    intent1.putExtra("viewPointId", viewPointId);
                    startActivity(intent1);
                    break;
                case R.id.con_share://分享
                    ViewPointListRes.RowsBean shareRowsBean = data.get(position);
                    GuanDianSharePopup guanDianSharePopup = new GuanDianSharePopup(getActivity(), shareRowsBean, new GuanDianSharePopup.LiveCommentSendClick() {
                        @Override
                        public void onSendClick(GuanDianSharePopup popup, int flag, ConstraintLayout conHb) {
                            // Each flag renders conHb into a bitmap. Flags 1 and 2 send it
                            // compressed to WeChat with scene 0 or 1, and show a toast instead
                            // when WeChat is not installed. Flags 3 and 4 save it and share it to
                            // QZone or Weibo, but only when MyApp.initPremissions returns true.
                            switch (flag) {
                                case 1:
                                    if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                        mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                    } else {
                                        Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                case 2:
                                    if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                        mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                    } else {
                                        Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                case 3:
                                    bitmap3 = Tools.createBitmap2(conHb);
                                    if (MyApp.initPremissions(getActivity())) {
                                        ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                    }
                                    break;
                                case 4:
                                    bitmap4 = Tools.createBitmap2(conHb);
                                    if (MyApp.initPremissions(getActivity())) {
                                        ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                    }
                                    break;
                            }
                        }
                    });
                    guanDianSharePopup.showReveal();
                    break;
            }
        });

        activitySearchCourseEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean bool = false;
                switch (actionId) {
                    // Only the keyboard's search action is handled: it hides the keyboard, stores
                    // the text as keyword and reloads from page 1. Returning true consumes the
                    // action; any other action returns false and gets the default handling.
                    case EditorInfo.IME_ACTION_SEARCH:
                        InputMethodManager m = ((InputMethodManager) activitySearchCourseEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                        m.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        keyword = activitySearchCourseEdit.getText().toString();
                        pageNum = 1;
                        presenter.viewpointList(user.getToken(), pageNum, pageSize, keyword);
                        bool = true;
                        break;
                }
                return bool;
            }
        });
    }

    @OnClick({R.id.activity_search_course_back})
    public void onViewClicked(View view) {
        // A second tap that NoDoubleClickUtils reports as too soon is ignored, so finishActivity
        // runs once.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_search_course_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public void viewpointList(BaseResponse<ViewPointListRes> baseResponse) {
        // A null response leaves both the list and pageNum unchanged.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {//成功
            // The empty-state view is hidden up front, and the branches below show it again only
            // in their own empty cases.
            llDefault.setVisibility(View.GONE);
            ViewPointListRes obj = baseResponse.getObj();
            int total = obj.getTotal();
            // total / pageSize is rounded up, so a partial last page counts as a page. For example,
            // total 25 with pageSize 10 gives 3 pages, and total 20 gives 2.
            totalPage = (int) Math.ceil(new BigDecimal((total + pageSize - 1) / pageSize).setScale(2, BigDecimal.ROUND_HALF_UP).intValue());
            List<ViewPointListRes.RowsBean> rows = obj.getRows();
            // Page 1 replaces the whole list, which is how refresh, search and initData clear old
            // rows.
            if (pageNum == 1) {
                guanDianAdapter.setNewData(rows);
                if (rows == null || rows.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                // This is checked before addData, so the empty view appears when the adapter held
                // nothing before this page was appended, even if the new rows are not empty.
                if (guanDianAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                guanDianAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void viewpointDetail(BaseResponse<ViewPointDetailRes> baseResponse) {

    }

    @Override
    public void viewpointLikeLike(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        // Status 200 applies the like state to the row; any other status only shows the server
        // message and leaves the row unchanged. The -1 check matches the defaults used in
        // onActivityResult.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {//成功
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void viewpointLikeCancel(BaseResponse baseResponse, int isLike, int position, int likeCount) {
        // Same handling as viewpointLikeLike, applied to the cancel request.
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {//成功
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void viewpointCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCollectDelete(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCollectList(BaseResponse<ViewCollectListRes> baseResponse) {

    }

    @Override
    public void viewpointCommentList(BaseResponse<ViewCommentListRes> baseResponse) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> baseResponse) {

    }

    @Override
    public void viewpointCommentLikeCancel(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCommentLikeLike(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse baseResponse) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> baseResponse) {

    }

    @Override
    public void viewpointCommentCreate(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCommentDel(BaseResponse baseResponse) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse baseResponse) {

    }

    //详情页返回的点赞数据回显
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled, so backing out without a result leaves
        // rows unchanged. Each extra defaults to -1 when absent, and the row is updated only when
        // all three were supplied.
        if (requestCode == 1) {//详情回调
            if (resultCode == RESULT_OK) {
                int position = data.getIntExtra("position", -1);
                int isLike = data.getIntExtra("isLike", -1);
                int likeCount = data.getIntExtra("likeCount", -1);
                if (position != -1 && isLike != -1 && likeCount != -1) {
                    guanDianAdapter.setLike(position, isLike, likeCount);
                }
            }
        }
    }
}
