/*
 * Shows a paged list of `BkListBean` rows loaded through `FindBaiKePrescent.bkList`, with
 * pull-to-refresh and load-more. The `bkList` callback recomputes `totalPage` from the server
 * total, and load-more checks it before asking for the next page. Tapping a row or its comment
 * area opens `FoundBaiKeDetailsActivity` for a result. That result, like the callbacks for the
 * like and unlike requests, updates one row's like state in place. A share popup renders the row
 * into a bitmap and sends it to one of four share targets.
 */
package com.alnetix.practice.ui.fragment.found;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.BaikeDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentListRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.BkListBean;
import com.alnetix.practice.service.presenter.find.FindBaiKePrescent;
import com.alnetix.practice.service.presenter.find.FindBaiKeView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.found.FoundBaiKeDetailsActivity;
import com.alnetix.practice.ui.adapter.found.FoundBaikeAdapter;
import com.alnetix.practice.ui.view.popup.BaiKeSharePopup;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class BaiKeFragment extends BaseFragment<FindBaiKePrescent> implements FindBaiKeView {


    /**
     * Each of these holds the most recent bitmap rendered for one share type, from 1 to 4; every
     * share replaces it with a new one.
     */
    private WechatShareManager mShareManager;
    private Bitmap bitmap1;
    private Bitmap bitmap2;
    private Bitmap bitmap3;
    private Bitmap bitmap4;

    private FoundBaikeAdapter baiKeAdapter;
    @BindView(R.id.rv_guandian)
    RecyclerView rvGuandian;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;

    /**
     * `pageNum` is the last page requested. `totalPage` starts at 1 and is recomputed on each
     * successful list response, so a load-more before any response finds no next page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private boolean isClean = true;


    public static BaiKeFragment newInstance() {
        BaiKeFragment fragment = new BaiKeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    @Override
    protected FindBaiKePrescent createPresenter() {
        return new FindBaiKePrescent(this);
    }


    @Override
    public void initView(View view) {
        mShareManager = WechatShareManager.getInstance(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvGuandian.setLayoutManager(layoutManager);
        baiKeAdapter = new FoundBaikeAdapter(null);
        rvGuandian.setAdapter(baiKeAdapter);
        ((SimpleItemAnimator) rvGuandian.getItemAnimator()).setSupportsChangeAnimations(false);


        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        // While refreshing, the list does not take touches, and load-more is not offered when the
        // rows do not fill the screen.
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);
        fragmentTuijianSmart.autoRefresh();

        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                initData();
                // The refresh indicator closes 500 ms after the request is sent, whatever the
                // response.
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                isClean = false;
                // pageNum goes up before the check and steps back when no request is sent.
                pageNum += 1;
                // For example, with `totalPage` 3 and `pageNum` 3, the step gives 4, which is over
                // the limit; `pageNum` returns to 3 and a "no more data" toast is shown.
                if (pageNum <= totalPage) {
                    presenter.bkList(user.getToken(), pageNum, pageSize, "");
                } else {
                    pageNum -= 1;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(500);
            }
        });

        baiKeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // `position` indexes the adapter's current data, so each case reads the row that
                // was tapped.
                List<BkListBean.RowsBean> rows = baiKeAdapter.getData();
                String id;
                switch (view.getId()) {
                    case R.id.con_comment:
                        id = rows.get(position).getId();
                        Intent intent = new Intent(getActivity(), FoundBaiKeDetailsActivity.class);
                        intent.putExtra("bkId", id);
                        intent.putExtra("position", position);
                        // Request code 1 is the one `onActivityResult` looks for to apply the like
                        // state returned from the detail screen.
                        startActivityForResult(intent, 1);
                        break;
                    case R.id.con_share:
                        BkListBean.RowsBean rowsBean = rows.get(position);
                        // `shareType` 1 and 2 both share to WeChat, passing 0 and 1 as the second
                        // argument of `shareByWebchat`, and only if WeChat is installed. Types 3
                        // and 4 save a compressed copy of the image and share it to QZone or
                        // Weibo, but only when `MyApp.initPremissions` returns true. Any other
                        // type does nothing.
                        new BaiKeSharePopup(getActivity(), rowsBean, user, new BaiKeSharePopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(BaiKeSharePopup id, int shareType, ConstraintLayout con_hb) {
                                // Every type renders a new bitmap on every share.
                                switch (shareType) {
                                    case 1:
                                        bitmap1 = Tools.createBitmap2(con_hb);
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));
                                        } else {
                                            // Shown instead of sharing when WeChat is not
                                            // installed, asking the user to install it.
                                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 2:
                                        bitmap2 = Tools.createBitmap2(con_hb);
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                                        } else {
                                            Toast.makeText(getActivity(), "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 3:
                                        bitmap3 = Tools.createBitmap2(con_hb);
                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                        }
                                        break;
                                    case 4:
                                        bitmap4 = Tools.createBitmap2(con_hb);
                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                        }
                                        break;
                                }
                            }
                        }).showReveal();
                        break;
                    case R.id.con_zan:
                        rowsBean = rows.get(position);
                        int is_like = rowsBean.getIsLike();
                        int likeCount = rowsBean.getLikeCount();

                        // Toggles the row: a liked row sends a cancel with flag 0 and count minus
                        // one, otherwise a like with flag 1 and count plus one. For example, a
                        // liked row with 12 likes sends 0 and 11. The presenter hands these values
                        // back to the callback, which applies them only on success.
                        if (is_like == 1) {
                            presenter.bkLikeLikeCancel(user.getToken(), rowsBean.getId(), 0, position, likeCount - 1);
                        } else {
                            presenter.bkLikeLike(user.getToken(), rowsBean.getId(), 1, position, likeCount + 1);
                        }
                        break;
                }
            }
        });
        baiKeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same navigation as the comment area of a row: the detail screen receives the row
                // id and its position.
                String id = ((BkListBean.RowsBean) adapter.getData().get(position)).getId();
                Intent intent = new Intent(getActivity(), FoundBaiKeDetailsActivity.class);
                intent.putExtra("bkId", id);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });


        // The first page is requested after all listeners are registered.
        initData();
    }

    private void initData() {
        pageNum = 1;
        presenter.bkList(user.getToken(), pageNum, pageSize, "");
    }

    /**
     * Does the same as `initData` but is public, so other code can reload page 1; neither method
     * changes `isClean`.
     */
    public void freshData() {
        pageNum = 1;
        presenter.bkList(user.getToken(), pageNum, pageSize, "");
    }


    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * A null response or a null body returns without touching the list or the paging state.
     */
    @Override
    public void bkList(BaseResponse<BkListBean> baseResponse) {
        int status = 0;
        if (baseResponse == null) {
            return;
        } else {
            status = baseResponse.getStatus();
        }

        if (status == 200) {
            if (baseResponse.getObj() == null) {
                return;
            }
            BkListBean obj = baseResponse.getObj();

            int total = obj.getTotal();

            // total / pageSize is rounded up in integer arithmetic, so the scaling and ceil that
            // follow keep the same whole number. Example: total 25 gives 3 pages; total 20 gives
            // 2.
            BigDecimal bigDecimal1 = new BigDecimal((total + pageSize - 1) / pageSize);
            BigDecimal setScale1 = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP);
            int i1 = setScale1.intValue();
            int i = (int) Math.ceil(i1);
            totalPage = i;

            // Replace or append is decided by `pageNum`, so every path that sets page 1 (refresh,
            // `initData`, `freshData`) replaces the list.
            if (pageNum == 1) {
                baiKeAdapter.setNewData(obj.getRows());
            } else {
                baiKeAdapter.addData(obj.getRows());
            }

        } else {
            // A failed page is stepped back, but never below 1; for example, a failed page 3
            // leaves `pageNum` at 2, so the next load-more asks for page 3 again.
            if (pageNum > 1) pageNum--;
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    /**
     * Applies the like state only on status 200 and only when none of the three values is the -1
     * placeholder; any other status shows the server message.
     */
    @Override
    public void bkLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
        int status = 0;
        if (response == null) {
            return;
        } else {
            status = response.getStatus();
        }
        if (status == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baiKeAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Mirrors `bkLikeLike` for the unlike request, with the flag and count prepared in the click
     * handler.
     */
    @Override
    public void bkLikeLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
        int status = 0;
        if (response == null) {
            return;
        } else {
            status = response.getStatus();
        }

        if (status == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baiKeAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }


    /**
     * This callback and the other `FindBaiKeView` callbacks below are left empty in this fragment.
     */
    @Override
    public void bkDetail(BaseResponse<BaikeDetailRes> response) {

    }

    @Override
    public void bkCommentCreate(BaseResponse response) {

    }


    @Override
    public void bkCollectAdd(BaseResponse response) {

    }

    @Override
    public void bkCollectDel(BaseResponse response) {

    }

    @Override
    public void bkCollectList(BaseResponse<BaiKeCollectListRes> response) {

    }

    @Override
    public void bkCommentLikeLike(BaseResponse response) {

    }

    @Override
    public void bkCommentLikeLikeCancel(BaseResponse response) {

    }

    @Override
    public void bkCommentList(BaseResponse<BkCommentListRes> response) {

    }

    @Override
    public void bkCommentReplyList(BaseResponse<BkCommentReplayList> response) {

    }

    @Override
    public void bkCommentDetail(BaseResponse<BkCommentDetailRes> response) {

    }

    @Override
    public void bkCommentReply(BaseResponse response) {

    }

    @Override
    public void bkCommentDelete(BaseResponse response) {

    }

    @Override
    public void deleteReply(BaseResponse response) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bai_ke;
    }

    /**
     * The extras default to -1, so the row is updated only when the detail screen returned a
     * position, a like flag and a count.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baiKeAdapter.setLike(position, isLike, likeCount);
            }
        }
    }
}
