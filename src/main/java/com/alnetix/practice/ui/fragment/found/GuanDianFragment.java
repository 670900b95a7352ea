/*
 * Shows a paged list of viewpoint items with pull-to-refresh and load-more, fetched through
 * FindGuanDianPresenter, and handles taps on whole items and on their book, comment, like and
 * share areas. initView sets up the list and refresh layout, registers the listeners, then asks
 * for page 1. The presenter answers through viewpointList, which replaces or appends rows
 * depending on pageNum and recomputes totalPage. Like state changes go through the presenter with
 * the new count worked out in advance. The adapter row changes only when the like response reports
 * success, or when the detail screen returns a result.
 */
package com.alnetix.practice.ui.fragment.found;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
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
import com.alnetix.practice.ui.activity.found.FoundGuanDianDetailActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.found.GuanDianAdapter;
import com.alnetix.practice.ui.view.popup.GuanDianSharePopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.Tools;
import com.alnetix.practice.util.WechatShareManager;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class GuanDianFragment extends BaseFragment<FindGuanDianPresenter> implements FindGuanDianView {

    @BindView(R.id.rv_guandian)
    RecyclerView rvGuandian;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;


    /**
     * The 1-based page last requested. viewpointList reads it when the response arrives to decide
     * between replacing and appending, so it has to keep its value until then.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starting at 1 means a load-more before the first response is refused, because pageNum 2 is
     * greater than 1.
     */
    private int totalPage = 1;
    private boolean isClean=true;
    private GuanDianAdapter guanDianAdapter;


    /**
     * The fragment gets an empty argument Bundle; nothing is read from it.
     */
    public static GuanDianFragment newInstance() {
        GuanDianFragment fragment = new GuanDianFragment();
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
    protected FindGuanDianPresenter createPresenter() {
        return new FindGuanDianPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView(View view) {

        // The share popup's first two cases use this manager, so it has to be set before the list
        // can be tapped.
        mShareManager = WechatShareManager.getInstance(getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvGuandian.setLayoutManager(manager);
        guanDianAdapter = new GuanDianAdapter(null);
        // Change animations are switched off on the next line, so updating a single row, such as a
        // like count, redraws it in place without a cross-fade.
        rvGuandian.setAdapter(guanDianAdapter);
        ((SimpleItemAnimator) rvGuandian.getItemAnimator()).setSupportsChangeAnimations(false);

        fragmentTuijianSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        fragmentTuijianSmart.setEnableLoadMore(true);//是否启用上拉加载功能
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);//在内容不满一页的时候，是否可以上拉加载更多
        // A refresh goes back to page 1, which replaces the whole list. finishRefresh(500) closes
        // the header after 500 ms whether or not the response has arrived.
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean=true;
                pageNum = 1;
                initData();
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean=false;
                // Example: with totalPage 3 and pageNum 3, pageNum becomes 4, fails the check, and
                // is stepped back to 3 with a no-more-data toast, so no request is sent.
                pageNum++;
                if (pageNum <= totalPage) {
                    // Because pageNum is now greater than 1, viewpointList will append these rows
                    // rather than replace them.
                    presenter.viewpointList(user.getToken(), pageNum, pageSize, "");
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(),getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(500);
            }
        });

        // The detail screen is opened for result with request code 1, and the row's position is
        // passed along so that onActivityResult can update that same row.
        guanDianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewPointListRes.RowsBean> datas = guanDianAdapter.getData();

                String viewPointId = datas.get(position).getId();

                Intent intent = new Intent(getActivity(), FoundGuanDianDetailActivity.class);
                intent.putExtra("viewPointId", viewPointId);
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });

        guanDianAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewPointListRes.RowsBean> rows = adapter.getData();
                switch (view.getId()) {
                    case R.id.con_book:
                        String bookId = rows.get(position).getBook().getId();
                        String title = rows.get(position).getBook().getTitle();

                        Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", bookId);
                        intent.putExtra("title", title);
                        // When the book matches Constant.musicId, the cached Music object and
                        // Constant.Progress are added, along with flage 1, so the book screen gets
                        // the current playback state.
                        if (bookId.equals(Constant.musicId)){
                            Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean",music);
                            intent.putExtra("bundle",bundle);
                            intent.putExtra("flage",1);
                            intent.putExtra("progress",Constant.Progress);
                        }
                        startActivity(intent);
                        break;
                    case R.id.con_comment:
                        String viewPointId = rows.get(position).getId();
                        Intent intent1 = new Intent(getActivity(), FoundGuanDianDetailActivity.class);
                        intent1.putExtra("viewPointId", viewPointId);
                        startActivity(intent1);
                        break;
                    // If isLike is 1 the item is currently liked, so a cancel is sent with 0 and
                    // the count minus one; otherwise a like is sent with 1 and the count plus one.
                    // The adapter shows the change only after the presenter's callback reports
                    // status 200.
                    case R.id.con_zan:
                        ViewPointListRes.RowsBean bean = rows.get(position);
                        int isLike = bean.getIsLike();
                        int likeCount = bean.getLikeCount();
                        if (isLike == 1) {
                            presenter.viewpointLikeCancel(user.getToken(), bean.getId(), 0, position, likeCount-1);
                        } else {
                            presenter.viewpointLikeLike(user.getToken(), bean.getId(), 1, position, likeCount+1);
                        }
                        break;
                    case R.id.con_share:

                        ViewPointListRes.RowsBean bean1 = rows.get(position);
                        GuanDianSharePopup sharePopup = new GuanDianSharePopup(getActivity(), bean1, new GuanDianSharePopup.LiveCommentSendClick() {


                            @Override
                            public void onSendClick(GuanDianSharePopup popup, int now, ConstraintLayout conHb) {
                                switch (now) {
                                    case 1: //微信好友
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1),
                                                    0, ImageUtil.compressImage(Tools.createBitmap2(conHb),1024));
                                        } else {
                                            Toast.makeText(getActivity(),
                                                    "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 2://朋友圈
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1),
                                                    1, ImageUtil.compressImage(Tools.createBitmap2(conHb),1024));
                                        } else {
                                            Toast.makeText(getActivity(),
                                                    "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 3://QQ空间
                                        // Cases 3 and 4 render conHb to a bitmap, save a
                                        // compressed copy, and share it only when
                                        // MyApp.initPremissions returns true; otherwise nothing is
                                        // shared.
                                        bitmap3= Tools.createBitmap2(conHb);
                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                        }
                                        break;
                                    case 4://微博
                                        bitmap4= Tools.createBitmap2(conHb);
                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                        }
                                        break;
                                }
                            }


                        });
                        sharePopup.showReveal();
                        break;
                }

            }
        });
        initData();
    }
    private Bitmap bitmap1,bitmap3,bitmap4;
    private WechatShareManager mShareManager;

    /**
     * Used for the first load and for every refresh. Setting pageNum to 1 here makes the response
     * replace the list.
     */
    private void initData() {

        pageNum = 1;
        presenter.viewpointList(user.getToken(), pageNum, pageSize, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guan_dian;
    }

    @Override
    public void viewpointList(BaseResponse<ViewPointListRes> response) {
        // A null response or a non-200 status leaves the list unchanged and shows no message; a
        // failed load-more steps pageNum back, so the next load-more asks for the same page.
        if (response == null) {
            if (pageNum > 1) pageNum--;
            return;
        }
        if (response.getStatus() == 200) {
            ViewPointListRes obj = response.getObj();

            int total = obj.getTotal();
            // total / pageSize is rounded up. For example, total 25 with pageSize 10 gives 3, and
            // total 20 gives 2.
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            // The division already gives a whole number, so the scaling here and the Math.ceil
            // call leave it unchanged. A total of 0 gives totalPage 0, and then every load-more is
            // refused.
            int myTotal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPage = (int) Math.ceil(myTotal);

            List<ViewPointListRes.RowsBean> rows = obj.getRows();

            // Page 1 replaces all rows, which drops the items from before a refresh; later pages
            // are appended after the existing rows.
            if (pageNum == 1) {
                guanDianAdapter.setNewData(rows);
            } else {
                guanDianAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void viewpointDetail(BaseResponse<ViewPointDetailRes> response) {

    }

    @Override
    public void viewpointCommentList(BaseResponse<ViewCommentListRes> response) {

    }

    @Override
    public void viewpointLikeLike(BaseResponse response, int isLike, int position,int likeCount) {
        // A null response leaves the row unchanged and shows nothing. A status other than 200
        // shows the server message, and the row keeps its old like state.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            // -1 is never passed from the like tap here, but the same -1 check as in
            // onActivityResult guards the adapter update.
            if (position!=-1&&isLike!=-1&&likeCount!=-1){
                guanDianAdapter.setLike(position,isLike,likeCount);
            }
        }else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void viewpointLikeCancel(BaseResponse response, int isLike, int position,int likeCount) {
        // The same handling as for a like: the row changes to the precomputed state and count only
        // on status 200.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            if (position!=-1&&isLike!=-1&&likeCount!=-1){
                guanDianAdapter.setLike(position,isLike,likeCount);
            }
        }else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }


    /**
     * This list has no comments or collections, so these presenter callbacks do nothing here.
     */
    @Override
    public void viewpointCommentLikeCancel(BaseResponse response) {

    }

    @Override
    public void viewpointCommentLikeLike(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDel(BaseResponse response) {

    }

    @Override
    public void viewpointCommentCreate(BaseResponse response) {

    }

    @Override
    public void viewpointCommentReply(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDelReply(BaseResponse response) {

    }

    @Override
    public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {

    }

    @Override
    public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {

    }

    @Override
    public void viewpointCollectList(BaseResponse<ViewCollectListRes> response) {

    }

    @Override
    public void viewpointCollectAdd(BaseResponse response) {

    }

    @Override
    public void viewpointCollectDelete(BaseResponse response) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }


    /**
     * Request code 1 comes from the item click. A missing extra reads as -1, and the row is
     * updated only when position, like state and count are all present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            if (position!=-1&&isLike!=-1&&likeCount!=-1){
                guanDianAdapter.setLike(position,isLike,likeCount);
            }
        }
    }
}
