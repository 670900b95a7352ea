/*
 * Lists saved items of five kinds (books, viewpoints, encyclopedia entries, courses and video
 * broadcasts) in a single RecyclerView, one kind at a time, with paging, liking, sharing and
 * removal. A tab click or a pull on the list sets the current type and page, then asks
 * MyCollectPresenter for that page. The presenter answers through the MyCollectView callbacks,
 * which put that kind's adapter on the list, derive the page count from the server total, and
 * replace or append rows. Edit mode is switched on and off in all five adapters together. Each
 * adapter's check listener rewrites its own id list, and the delete button sends the list for the
 * current type. Like requests carry the row position, target state and count, and these come back
 * through the callbacks or from the detail screens' results to update the row.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.collect.BookCollectRes;
import com.alnetix.practice.service.entity.course.CourseListResponse;
import com.alnetix.practice.service.entity.find.BaiKeCollectListRes;
import com.alnetix.practice.service.entity.find.ViewCollectListRes;
import com.alnetix.practice.service.entity.video.MyVideoPlayListResponse;
import com.alnetix.practice.service.presenter.collect.MyCollectPresenter;
import com.alnetix.practice.service.presenter.collect.MyCollectView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.course.CourseDetailsActivity;
import com.alnetix.practice.ui.activity.found.FoundBaiKeDetailsActivity;
import com.alnetix.practice.ui.activity.found.FoundGuanDianDetailActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.collect.BaiKeCollectAdapter;
import com.alnetix.practice.ui.adapter.collect.BookCollectAdapter;
import com.alnetix.practice.ui.adapter.collect.CourseCollectAdapter;
import com.alnetix.practice.ui.adapter.collect.GuanDianAdapterCollect;
import com.alnetix.practice.ui.adapter.collect.VideoPlayCollectAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.popup.BaiKeCollectSharePopup;
import com.alnetix.practice.ui.view.popup.GuanDianCollectSharePopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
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
import java.util.ArrayList;
import java.util.List;

/**
 * Extends MyBaseActivity typed with MyCollectPresenter, and implements MyCollectView so the
 * presenter's list, like and delete results arrive in the callback methods further down. As a
 * View.OnClickListener it receives seven clicks in onClick: back, the edit button and the five
 * tabs. Cancel and delete are bound separately through ButterKnife in onViewClicked.
 */
public class MyCollectActivity extends MyBaseActivity<MyCollectPresenter> implements MyCollectView, View.OnClickListener {

    @BindView(R.id.activity_my_collect_back)
    ImageView activityMyCollectBack;
    @BindView(R.id.activity_my_collect_wrap)
    RecyclerView mRv;
    @BindView(R.id.activity_my_collect_compile)
    TextView activityMyCollectCompile;
    @BindView(R.id.activity_my_collect_smart)
    SmartRefreshLayout activityMyCollectSmart;
    //书籍
    private BookCollectAdapter bookCollectAdapter;
    /**
     * Page of the book list last asked for, counted from 1. Refresh, the book tab and a successful
     * book delete set it back to 1. Load more raises it and only sends a request while it is at
     * most totalPage. bookCollectList reads it to choose between replacing and appending rows.
     */
    private int pageNum = 1;
    private Boolean isClean = true;
    @BindView(R.id.activity_my_collect_commodity)
    LinearLayout activityMyCollectCommodity;
    @BindView(R.id.activity_my_collect_store)
    LinearLayout activityMyCollectStore;
    @BindView(R.id.activity_my_collect_bk)
    LinearLayout activityMyCollectBk;
    @BindView(R.id.activity_my_collect_course)
    LinearLayout activityMyCollectCourse;
    //type 0 书籍 1 观点 2 百科 3 课程 4 播报
    private int type = 0;
    @BindView(R.id.activity_my_collect_commodity_name)
    TextView activityMyCollectCommodityName;
    @BindView(R.id.activity_my_collect_commodity_view)
    View activityMyCollectCommodityView;
    @BindView(R.id.activity_my_collect_store_name)
    TextView activityMyCollectStoreName;
    @BindView(R.id.activity_my_collect_store_view)
    View activityMyCollectStoreView;
    @BindView(R.id.activity_my_collect_bk_name)
    TextView activityMyCollectBkName;
    @BindView(R.id.activity_my_collect_bk_view)
    View activityMyCollectBkView;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.activity_my_collect_course_name)
    TextView activityMyCollectCourseName;
    @BindView(R.id.activity_my_collect_course_view)
    View activityMyCollectCourseView;

    private BaiKeCollectAdapter baiKeCollectAdapter;
    private GuanDianAdapterCollect guanDianAdapterCollect;
    @BindView(R.id.activity_my_collect_video)
    LinearLayout activityMyCollectVideo;
    @BindView(R.id.activity_my_collect_video_name)
    TextView activityMyCollectVideoName;
    @BindView(R.id.activity_my_collect_video_view)
    View activityMyCollectVideoView;

    /**
     * Loading dialog of the most recent tab click. Each tab click builds and shows a new one, and
     * a delayed task hides it 300 ms later, whether or not the list has arrived by then.
     */
    private RefreshDialog refreshDialog;
    /**
     * Page counters for the viewpoint and encyclopedia tabs, following the same 1-based reset and
     * increment rules as pageNum. Each one is read by its own list callback to pick setNewData for
     * page 1 or addData for later pages.
     */
    private int pageGuanDian = 1;
    private int pageNumBk = 1;
    private CourseCollectAdapter courseCollectAdapter;

    /**
     * Page counter for the course tab, reset by refresh, its tab and a successful course delete,
     * and compared with totalPageCourse on load more.
     */
    private int pageCourse = 1;
    private VideoPlayCollectAdapter videoPlayCollectAdapter;
    /**
     * Page counter for the video broadcast tab. A batch video delete also resets it before
     * reloading, but a single removal does not.
     */
    private int pageVideo = 1;

    /**
     * Page counts per kind. Each successful list response overwrites its own count from the server
     * total. They start at 1 so a bound exists before the first answer. Load more compares the
     * matching page counter with these: with totalPageBk at 2, the pull that would ask for page 3
     * shows the no-more-data toast instead of sending a request.
     */
    private int totalPage = 1;
    private int totalPageBk = 1;
    private int totalPageCourse = 1;
    private int totalPageVideo = 1;
    private int totalPageGuanDian = 1;

    /**
     * Builds the presenter with this activity as its argument; the presenter is then reached as
     * presenter in every request below.
     */
    @Override
    protected MyCollectPresenter createPresenter() {
        return new MyCollectPresenter(this);
    }

    /**
     * 是否进入编辑模式
     */
    private boolean isEdit = false;
    //点击删除的ID集合
    private ArrayList<Long> bookIds = new ArrayList<>();
    /**
     * Ids ticked in the viewpoint list, sent as strings unchanged. Like the other id lists, it is
     * cleared and refilled from the adapter's whole selection each time that adapter's check
     * listener fires. It therefore mirrors the current ticks and is what the confirm button sends
     * for this tab.
     */
    private ArrayList<String> viewPointIds = new ArrayList<>();
    private ArrayList<String> baiKeIds = new ArrayList<>();
    private ArrayList<String> courseThoughtIds = new ArrayList<>();
    private ArrayList<String> videoIds = new ArrayList<>();

    /**
     * Rows per request for refresh, load more and the reloads after a delete. The viewpoint,
     * encyclopedia, course and video tab clicks in onClick pass a literal 10 instead of reading
     * this field.
     */
    private int pageSize = 10;
    /**
     * WeChat share helper fetched in initView. It is used by the chat and timeline branches of
     * both share popups.
     */
    private WechatShareManager mShareManager;

    /**
     * Sets up the list and all five adapters with their click and check listeners, then the
     * refresh and load-more listeners, then the remaining click listeners. Only the book adapter
     * is put on the list here, because books are the default type and initData asks for them. The
     * other adapters reach the list only when their own list callback succeeds.
     */
    @Override
    public void initView() {
        mShareManager = WechatShareManager.getInstance(getActivity());
        bookIds.clear();
        viewPointIds.clear();
        baiKeIds.clear();
        // Book and viewpoint tab listeners are set here. Back, edit and the other three tabs are
        // wired at the end of this method, and all of them lead to onClick.
        activityMyCollectCommodity.setOnClickListener(this);
        activityMyCollectStore.setOnClickListener(this);

        activityMyCollectSmart.setVisibility(View.VISIBLE);
        // A grid with one span, laid out vertically, works as a plain single-column list. Every
        // adapter shares it.
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 1, RecyclerView.VERTICAL, false);
        mRv.setLayoutManager(manager2);
        // Added once only: item decorations belong to the RecyclerView, so the spacing stays when
        // later callbacks swap adapters.
        mRv.addItemDecoration(new SpaceItemDecorationH(1, 5, false, false,false));
        //书籍
        bookCollectAdapter = new BookCollectAdapter(null, isEdit);
        mRv.setAdapter(bookCollectAdapter);
        ((SimpleItemAnimator) mRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // Opens the book detail screen with the row's id and title. The row is read from the
        // adapter's own data at the tapped position, so it matches what is on screen.
        bookCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BookCollectRes.RowsBean> data = adapter.getData();
                BookCollectRes.RowsBean rowsBean = data.get(position);
                Intent intent = new Intent(MyCollectActivity.this, BookDetailsNewActivity.class);
                //id
                intent.putExtra("bookId", rowsBean.getId());
                intent.putExtra("title", rowsBean.getTitle());

                // When the tapped book's id equals Constant.musicId, the intent also gets a bundle
                // holding the Music object cached under the key Music in ACache, the flage extra
                // set to 1, and the current Constant.Progress. Other books get only id and title.
                if (rowsBean.getId().equals(Constant.musicId)) {
                    ACache mCache = ACache.get(MyCollectActivity.this);
                    Music music = (Music) mCache.getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", music);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage",1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        });
        // The adapter reports its whole current selection. Book ids arrive as strings and are
        // parsed to Long here. A non-numeric id would therefore throw NumberFormatException when
        // the row is ticked, not when the delete is sent.
        bookCollectAdapter.setCheckListener(new BookCollectAdapter.CheckListener() {
            @Override
            public void getData(List<BookCollectRes.RowsBean> mData) {
                bookIds.clear();
                for (int i = 0; i < mData.size(); i++) {
                    BookCollectRes.RowsBean rowsBean = mData.get(i);
                    bookIds.add(Long.parseLong(rowsBean.getId()));
                }
            }
        });
        //观点
        guanDianAdapterCollect = new GuanDianAdapterCollect(null, isEdit);
        // Starts the viewpoint detail for a result with request code 1 and passes the row
        // position. onActivityResult uses that code and the returned position to copy like changes
        // back into this row.
        guanDianAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewCollectListRes.RowsBean> data = adapter.getData();
                ViewCollectListRes.RowsBean rowsBean = data.get(position);
                Intent intent = new Intent(MyCollectActivity.this, FoundGuanDianDetailActivity.class);
                intent.putExtra("viewPointId", rowsBean.getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 1);
            }
        });
        // Keeps viewPointIds equal to the adapter's selection after every tick or untick.
        guanDianAdapterCollect.setCheckListener(new GuanDianAdapterCollect.CheckListener() {
            @Override
            public void getData(List<ViewCollectListRes.RowsBean> mData) {
                viewPointIds.clear();
                for (int i = 0; i < mData.size(); i++) {
                    ViewCollectListRes.RowsBean rowsBean = mData.get(i);
                    viewPointIds.add(rowsBean.getId());
                }
            }
        });

        // Handles the share and like areas of a viewpoint row. The four bitmap fields belong to
        // this one listener object, so every popup it opens shares them.
        guanDianAdapterCollect.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private  Bitmap bitmap1;
            private  Bitmap bitmap2;
            private  Bitmap bitmap3;
            private  Bitmap bitmap4;
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ViewCollectListRes.RowsBean> data = guanDianAdapterCollect.getData();
                switch (view.getId()) {
                    case R.id.con_share:
                        //分享
                        ViewCollectListRes.RowsBean rowsBean = data.get(position);
                        // Clearing the QQ and Weibo snapshots whenever a new popup opens makes
                        // them render from this popup's poster view. Within one popup, a second QQ
                        // or Weibo tap reuses the first snapshot.
                        bitmap3 = null;
                        bitmap4 = null;
                        // The popup calls back with a share target code and the poster layout
                        // conHb. The WeChat branches render conHb again on every tap and pass the
                        // bitmap through compressImage with 1024. The second argument to
                        // shareByWebchat is 0 for the chat branch and 1 for the timeline branch.
                        GuanDianCollectSharePopup sharePopup = new GuanDianCollectSharePopup(getActivity(), rowsBean, new GuanDianCollectSharePopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(GuanDianCollectSharePopup popup, int type, ConstraintLayout conHb) {
                                switch (type) {
                                    case 1:
                                        //微信
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                                mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                        }else {
                                            Toast.makeText(getActivity(),"您还没有安装微信，请先安装微信客户端",Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 2:
                                        //朋友圈
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                                mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(Tools.createBitmap2(conHb), 1024));
                                        }else {
                                            Toast.makeText(getActivity(),"您还没有安装微信，请先安装微信客户端",Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 3:
                                        //QQ
                                        if (bitmap3 == null) {
                                            bitmap3 = Tools.createBitmap2(conHb);
                                        }
                                        // The QQ and Weibo shares take a file from
                                        // compressBitmapSave and only run when
                                        // MyApp.initPremissions returns true. Otherwise the tap
                                        // does nothing further.
                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                        }

                                        break;
                                    case 4:
                                        //微博
                                        if (bitmap4 == null) {
                                            bitmap4 = Tools.createBitmap2(conHb);
                                        }
                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                        }

                                        break;
                                }
                            }
                        });
                        sharePopup.showReveal();
                        break;
                    case R.id.con_zan:
                        //点赞
                        ViewCollectListRes.RowsBean bean = data.get(position);
                        int isLike = bean.getIsLike();
                        String guanDianId = bean.getId();
                        int likeCount = bean.getLikeCount();
                        if (isLike == 1) {
                            //已赞
                            presenter.viewpointLikeCancel(user.getToken(), guanDianId, 0, position, likeCount - 1);
                        } else {
                            //未赞
                            presenter.viewpointLikeLike(user.getToken(), guanDianId, 1, position, likeCount + 1);
                        }
                        break;
                }
            }
        });

        //百科
        baiKeCollectAdapter = new BaiKeCollectAdapter(null, isEdit, this);
        // Same pattern as the viewpoint rows, using request code 2. The encyclopedia detail can
        // hand like changes back through onActivityResult.
        baiKeCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<BaiKeCollectListRes.RowsBean> data = adapter.getData();
                Intent intent = new Intent(MyCollectActivity.this, FoundBaiKeDetailsActivity.class);
                intent.putExtra("bkId", data.get(position).getId());
                intent.putExtra("position", position);
                startActivityForResult(intent, 2);
            }
        });
        // Encyclopedia rows have a comment area as well as share and like. Its bitmap fields are
        // separate from the viewpoint listener's, but QQ and Weibo snapshots follow the same
        // reset-per-popup rule.
        baiKeCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private  Bitmap bitmap1;
            private  Bitmap bitmap2;
            private  Bitmap bitmap3;
            private  Bitmap bitmap4;
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BaiKeCollectListRes.RowsBean> data = baiKeCollectAdapter.getData();
                switch (view.getId()) {
                    case R.id.con_comment:
                        //评论
                        Intent intent = new Intent(MyCollectActivity.this, FoundBaiKeDetailsActivity.class);
                        intent.putExtra("bkId", data.get(position).getId());
                        startActivity(intent);
                        break;
                    case R.id.con_share:
                        //分享
                        BaiKeCollectListRes.RowsBean rowsBean = data.get(position);
                        bitmap3 = null;
                        bitmap4 = null;
                        // Unlike the viewpoint popup, this popup also receives user.
                        BaiKeCollectSharePopup sharePopup = new BaiKeCollectSharePopup(getActivity(), rowsBean,user, new BaiKeCollectSharePopup.LiveCommentSendClick() {
                            @Override
                            public void onSendClick(BaiKeCollectSharePopup popup, int type, ConstraintLayout conHb) {
                                switch (type) {
                                    case 1:
                                        //微信
                                        bitmap1 = Tools.createBitmap2(conHb);
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(bitmap1, 1024));
                                        }else {
                                            Toast.makeText(getActivity(),"您还没有安装微信，请先安装微信客户端",Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 2:
                                        //朋友圈
                                        bitmap2 = Tools.createBitmap2(conHb);
                                        if (WechatShareManager.isWeixinAvilible(getActivity())) {
                                            mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(bitmap2, 1024));
                                        }else {
                                            Toast.makeText(getActivity(),"您还没有安装微信，请先安装微信客户端",Toast.LENGTH_SHORT).show();
                                        }
                                        break;
                                    case 3:
                                        //QQ
                                        if (bitmap3 == null) {
                                            bitmap3 = Tools.createBitmap2(conHb);
                                        }

                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(bitmap3));
                                        }
                                        break;
                                    case 4:
                                        //微博
                                        if (bitmap4 == null) {
                                            bitmap4 = Tools.createBitmap2(conHb);
                                        }
                                        if (MyApp.initPremissions(getActivity())) {
                                            ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(bitmap4));
                                        }

                                        break;
                                }
                            }
                        });
                        sharePopup.showReveal();
                        break;
                    case R.id.con_zan:
                        //点赞
                        BaiKeCollectListRes.RowsBean bean = data.get(position);
                        int isLike = bean.getIsLike();
                        String bkId = bean.getId();
                        int likeCount = bean.getLikeCount();
                        if (isLike == 1) {
                            //已赞
                            presenter.bkLikeLikeCancel(user.getToken(), bkId, 0, position, likeCount - 1);
                        } else {
                            //未赞
                            presenter.bkLikeLike(user.getToken(), bkId, 1, position, likeCount + 1);
                        }
                        break;
                }
            }
        });

        // Keeps baiKeIds equal to the encyclopedia adapter's selection. These ids are passed to
        // bkCollectDel on confirm.
        baiKeCollectAdapter.setCheckListener(new BaiKeCollectAdapter.CheckListener() {
            @Override
            public void getData(List<BaiKeCollectListRes.RowsBean> mData) {
                baiKeIds.clear();
                for (int i = 0; i < mData.size(); i++) {
                    String id = mData.get(i).getId();
                    baiKeIds.add(id);
                }
            }
        });

        // Both pull directions are on. While refreshing, the content ignores touches. Load more
        // stays off when the rows do not fill the screen, so a short first page cannot trigger a
        // request for a second one.
        activityMyCollectSmart.setEnableRefresh(true);
        activityMyCollectSmart.setEnableLoadMore(true);
        activityMyCollectSmart.setDisableContentWhenRefresh(true);
        activityMyCollectSmart.setEnableLoadMoreWhenContentNotFull(false);
        // Pull-to-refresh resets all five page counters to 1 and reloads only the visible type.
        // Its list callback then sees page 1 and replaces the rows instead of appending.
        activityMyCollectSmart.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                pageNumBk = 1;
                pageGuanDian = 1;
                pageCourse = 1;
                pageVideo = 1;
                isClean = true;
                if (type == 0) {
                    presenter.bookCollectList(user.getToken(), pageNum, pageSize);
                } else if (type == 1) {
                    presenter.viewpointCollectList(user.getToken(), pageGuanDian, pageSize);
                } else if (type == 2) {
                    presenter.bkCollectList(user.getToken(), pageNumBk, pageSize);
                } else if (type == 3) {
                    presenter.myCollectCourse(user.getToken(), pageCourse, pageSize);
                } else if (type == 4) {
                    presenter.myVideoPlayList(user.getToken(), pageVideo, pageSize);
                }
                // The header closes at once, not when the response arrives; the list changes later
                // in its callback.
                refreshLayout.finishRefresh();
            }
        });


        // Load more moves the page counters forward and requests the next page of the visible type
        // only while its counter is within that type's page total. Past the total, a toast says
        // there is no more data and no request is sent.
        activityMyCollectSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                pageGuanDian++;
                pageNumBk++;
                pageCourse++;
                pageVideo++;
                isClean = false;
                if (type == 0) {
                    // Example: 25 saved books give totalPage 3, so two pulls ask for pages 2 and
                    // 3. The next pull moves pageNum to 4 and shows the toast. The counter is not
                    // lowered again, so later pulls keep showing the toast until refresh, the book
                    // tab or a delete sets it back to 1.
                    if (pageNum <= totalPage) {
                        presenter.bookCollectList(user.getToken(), pageNum, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                } else if (type == 1) {
                    if (pageGuanDian <= totalPageGuanDian) {
                        presenter.viewpointCollectList(user.getToken(), pageGuanDian, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                } else if (type == 2) {
                    if (pageNumBk <= totalPageBk) {
                        presenter.bkCollectList(user.getToken(), pageNumBk, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }

                } else if (type == 3) {
                    if (pageCourse <= totalPageCourse) {
                        presenter.myCollectCourse(user.getToken(), pageCourse, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                } else if (type == 4) {
                    if (pageVideo <= totalPageVideo) {
                        presenter.myVideoPlayList(user.getToken(), pageVideo, pageSize);
                    } else {
                        ToastUtils.showShortToast(MyCollectActivity.this, "没有更多数据了");
                    }
                }
                // The footer closes after 500 ms whether or not a request was sent or answered.
                refreshLayout.finishLoadMore(500);
            }
        });

        //课程
        courseCollectAdapter = new CourseCollectAdapter(null, isEdit);
        // Course rows open the course detail by id. The method returns early when
        // NoDoubleClickUtils.isDoubleClick(true) reports a repeated tap.
        courseCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true))return;
                List<CourseListResponse.RowsDTO> data = adapter.getData();
                CourseListResponse.RowsDTO rowsDTO = data.get(position);
                Intent intent = new Intent(getActivity(), CourseDetailsActivity.class);
                intent.putExtra("id",rowsDTO.getId());
                startActivity(intent);
            }
        });
        // Keeps courseThoughtIds equal to the course adapter's selection. These ids are passed to
        // courseCollectDelete on confirm.
        courseCollectAdapter.setCheckListener(new CourseCollectAdapter.CheckListener() {
            @Override
            public void getData(List<CourseListResponse.RowsDTO> mData) {
                courseThoughtIds.clear();
                for (int i = 0; i < mData.size(); i++) {
                    String id = mData.get(i).getId();
                    courseThoughtIds.add(id);
                }
            }
        });

        //视频播报
        videoPlayCollectAdapter = new VideoPlayCollectAdapter(null, isEdit,user);
        // Tapping the body of a video row does nothing; only its like and collect areas react,
        // through the child listener.
        videoPlayCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Applies the same double-click guard as the course rows, before any position field is
        // changed.
        videoPlayCollectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick(true))return;
                MyVideoPlayListResponse.RowsDTO rowsDTO = videoPlayCollectAdapter.getData().get(position);
                // Recorded before the request so the like callbacks know which row to
                // update. A second tap before the response arrives moves it.
                operationPosition = position;
                switch (view.getId()){
                    // The like request carries only the id. videoPlayLike or videoPlayLikeCancel
                    // then writes state 1 or 0 at operationPosition.
                    case R.id.ll_adapter_video_list_item_zan://点赞或取消点赞
                        if(rowsDTO.getIsLike()==1){
                            presenter.videoPlayLikeCancel(user.getToken(),rowsDTO.getId());
                        }else{
                            presenter.videoPlayLike(user.getToken(),rowsDTO.getId());
                        }
                        break;
                    // Removes one video from the saved list right away, without edit mode or a
                    // confirm dialog. deletePosition tells videoPlayCollectDelete to update that
                    // row in place instead of reloading.
                    case R.id.ll_adapter_video_list_item_collect://删除收藏
                        ArrayList<String> ids = new ArrayList<>();
                        ids.add(rowsDTO.getId());
                        deletePosition = position;
                        presenter.videoPlayCollectDelete(user.getToken(),ids);
                        break;
                }
            }
        });

        // Keeps videoIds equal to the video adapter's selection. A confirmed batch delete sends
        // the whole list.
        videoPlayCollectAdapter.setCheckListener(new VideoPlayCollectAdapter.CheckListener() {
            @Override
            public void getData(List<MyVideoPlayListResponse.RowsDTO> mData) {
                videoIds.clear();
                for (int i = 0; i < mData.size(); i++) {
                    String id = mData.get(i).getId();
                    videoIds.add(id);
                }
            }
        });


        // Back, edit, and the encyclopedia, course and video tabs all lead to this activity's
        // onClick.
        activityMyCollectBack.setOnClickListener(this);
        activityMyCollectCompile.setOnClickListener(this);
        activityMyCollectBk.setOnClickListener(this);
        activityMyCollectCourse.setOnClickListener(this);
        activityMyCollectVideo.setOnClickListener(this);
    }

    /**
     * First load asks for page 1 of books, matching type 0 and the book adapter set in initView.
     */
    @Override
    public void initData() {
        presenter.bookCollectList(user.getToken(), pageNum, pageSize);
    }

    /**
     * The five tab branches follow one pattern. The chosen tab gets bold 14 text in black_3 with
     * its underline view visible; the other four get normal 13 text in col_999 with underlines
     * hidden. Then the branch resets that tab's page, sets type, shows a short loading dialog and
     * requests page 1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_my_collect_back:
                finishActivity();
                break;
            // Edit mode is turned on in all five adapters at once, so it stays on after a tab
            // switch. The selections gathered by the check listeners are what the delete button
            // sends.
            case R.id.activity_my_collect_compile:
                //进入编辑模式
                activityMyCollectCompile.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);
                isEdit = true;
                guanDianAdapterCollect.setIsEdit(isEdit);
                baiKeCollectAdapter.setIsEdit(isEdit);
                bookCollectAdapter.setIsEdit(isEdit);
                courseCollectAdapter.setIsEdit(isEdit);
                videoPlayCollectAdapter.setIsEdit(isEdit);
                break;
            case R.id.activity_my_collect_commodity:
                //书籍
                activityMyCollectCommodityView.setVisibility(View.VISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectCommodityName.setTextSize(14);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectBkView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextSize(13);
                activityMyCollectCourseName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCourseName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCourseView.setVisibility(View.INVISIBLE);
                activityMyCollectCourseName.setTextSize(13);
                activityMyCollectVideoName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectVideoName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectVideoView.setVisibility(View.INVISIBLE);
                activityMyCollectVideoName.setTextSize(13);
                // type changes before the request is answered, so refresh, load more and delete
                // already act on books even if the response never comes.
                pageNum = 1;
                isClean = true;
                type = 0;
                // Back and outside touches cannot close it; only the delayed task does.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                // The Handler is created on the UI thread, so the dismiss runs there after 300 ms.
                // The isShowing check skips the dismiss when the dialog is already closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                pageNum = 1;
                presenter.bookCollectList(user.getToken(), pageNum, pageSize);
                break;
            // Same steps as the book tab, for type 1. The request passes 1 and 10 literally, which
            // equal the reset pageGuanDian and the default pageSize.
            case R.id.activity_my_collect_store:
                //观点
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectStoreView.setVisibility(View.VISIBLE);
                activityMyCollectStoreName.setTextSize(14);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectBkView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextSize(13);
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCourseName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCourseName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCourseView.setVisibility(View.INVISIBLE);
                activityMyCollectCourseName.setTextSize(13);
                activityMyCollectVideoName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectVideoName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectVideoView.setVisibility(View.INVISIBLE);
                activityMyCollectVideoName.setTextSize(13);

                pageGuanDian = 1;
                isClean = true;
                type = 1;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                presenter.viewpointCollectList(user.getToken(), 1, 10);
                break;
            // Same steps for type 2, requesting page 1 of encyclopedia entries with a literal page
            // size of 10.
            case R.id.activity_my_collect_bk:
                //百科
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectBkView.setVisibility(View.VISIBLE);
                activityMyCollectBkName.setTextSize(14);
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCourseName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCourseName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCourseView.setVisibility(View.INVISIBLE);
                activityMyCollectCourseName.setTextSize(13);
                activityMyCollectVideoName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectVideoName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectVideoView.setVisibility(View.INVISIBLE);
                activityMyCollectVideoName.setTextSize(13);

                pageNumBk = 1;
                isClean = true;
                type = 2;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                presenter.bkCollectList(user.getToken(), 1, 10);
                break;
            // Same steps for type 3. The styling calls come in a different order, but the tabs end
            // in the same styled state.
            case R.id.activity_my_collect_course:
                //课程
                activityMyCollectCourseName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectCourseName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectCourseView.setVisibility(View.VISIBLE);
                activityMyCollectCourseName.setTextSize(14);
                activityMyCollectVideoName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectVideoName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectVideoView.setVisibility(View.INVISIBLE);
                activityMyCollectVideoName.setTextSize(13);
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectBkView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextSize(13);
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                pageCourse = 1;
                isClean = true;
                type = 3;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                presenter.myCollectCourse(user.getToken(), 1, 10);
                break;
            // Same steps for type 4, requesting page 1 of saved video broadcasts.
            case R.id.activity_my_collect_video://视频播报
                activityMyCollectVideoName.setTextColor(getResources().getColor(R.color.black_3));
                activityMyCollectVideoName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                activityMyCollectVideoView.setVisibility(View.VISIBLE);
                activityMyCollectVideoName.setTextSize(14);

                activityMyCollectCourseName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCourseName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCourseView.setVisibility(View.INVISIBLE);
                activityMyCollectCourseName.setTextSize(13);
                activityMyCollectBkName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectBkView.setVisibility(View.INVISIBLE);
                activityMyCollectBkName.setTextSize(13);
                activityMyCollectBkName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectCommodityView.setVisibility(View.INVISIBLE);
                activityMyCollectCommodityName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectCommodityName.setTextSize(13);
                activityMyCollectCommodityName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                activityMyCollectStoreName.setTextColor(getResources().getColor(R.color.col_999));
                activityMyCollectStoreView.setVisibility(View.INVISIBLE);
                activityMyCollectStoreName.setTextSize(13);
                activityMyCollectStoreName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                pageVideo = 1;
                isClean = true;
                type = 4;
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 300);
                presenter.myVideoPlayList(user.getToken(), 1, 10);
                break;
        }
    }

    /**
     * Bound by ButterKnife to the cancel and delete texts. Both are shown only after the edit
     * button is pressed and hidden again by cancel or by a successful delete.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the cancel and delete texts, shows the edit button again and turns edit mode
            // off in every adapter. This branch does not clear the id lists.
            case R.id.tv_cancel:
                //取消选择
                activityMyCollectCompile.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                tvDelete.setVisibility(View.GONE);
                isEdit = false;
                //退出编辑模式
                bookCollectAdapter.setIsEdit(false);
                baiKeCollectAdapter.setIsEdit(isEdit);
                guanDianAdapterCollect.setIsEdit(isEdit);
                courseCollectAdapter.setIsEdit(isEdit);
                videoPlayCollectAdapter.setIsEdit(isEdit);
                break;
            // Deletes the ticked items of the current type after a confirm dialog that cannot be
            // cancelled. Pressing confirm with nothing ticked shows a toast and leaves the dialog
            // open. The dialog closes only after a delete request has been sent.
            case R.id.tv_delete:
                if (type == 0) {
                    //删除书籍
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView msg = allDialogConFirm.findViewById(R.id.tv_title);
                    msg.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (bookIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的书籍");
                                return;
                            }
                            presenter.bookCollectDelete(user.getToken(), bookIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                } else if (type == 1) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView msg = allDialogConFirm.findViewById(R.id.tv_title);
                    msg.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (viewPointIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的观点");
                                return;
                            }
                            presenter.viewpointCollectDelete(user.getToken(), viewPointIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                } else if (type == 2) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView msg = allDialogConFirm.findViewById(R.id.tv_title);
                    msg.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (baiKeIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的百科");
                                return;
                            }
                            presenter.bkCollectDel(user.getToken(), baiKeIds);
                            allDialogConFirm.dismiss();
                        }
                    });

                } else if (type == 3) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView msg = allDialogConFirm.findViewById(R.id.tv_title);
                    msg.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (courseThoughtIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的内容");
                                return;
                            }
                            presenter.courseCollectDelete(user.getToken(), courseThoughtIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                } else if (type == 4) {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView msg = allDialogConFirm.findViewById(R.id.tv_title);
                    msg.setText("确定要删除吗?");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (videoIds.size() == 0) {
                                ToastUtils.showShortToast(MyCollectActivity.this, "未选择需要删除的视频播报");
                                return;
                            }
                            deletePosition = -1;
                            presenter.videoPlayCollectDelete(user.getToken(), videoIds);
                            allDialogConFirm.dismiss();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Book list callback. A null response shows the empty view and keeps the old rows. A non-200
     * status changes nothing. On 200 the book adapter goes on the list, totalPage is recomputed,
     * and the rows replace the list for page 1 or are appended for later pages.
     */
    @Override
    public void bookCollectList(BaseResponse<BookCollectRes> response) {
        if (response == null) {
            llDefault.setVisibility(View.VISIBLE);
            return;
        }
        if (response.getStatus() == 200) {
            llDefault.setVisibility(View.GONE);
            // Attaching the adapter again on every successful response is what switches the list
            // to books after a tab change, so the swap only happens once data has arrived.
            mRv.setAdapter(bookCollectAdapter);
            BookCollectRes bookCollectRes = response.getObj();
            int total = bookCollectRes.getTotal();
            // Page count from the total. The division by 10 is rounded up first, so the scale
            // and ceil steps leave the value unchanged. For 25 rows totalPage becomes 3, for 20
            // rows 2, for 0 rows 0. The divisor is fixed at 10 and does not follow pageSize.
            BigDecimal decimal = new BigDecimal((total + 9) / 10);
            int parseInt = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(parseInt);
            totalPage = (int) ceil;
            List<BookCollectRes.RowsBean> rows = bookCollectRes.getRows();
            // For page 1, the empty view appears when no rows came back. For later pages, the
            // empty check looks at the rows already shown, before the new rows are added.
            if (pageNum == 1) {
                bookCollectAdapter.setNewData(rows);
                if (rows == null || rows.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                if (bookCollectAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                bookCollectAdapter.addData(rows);
            }
        }
    }

    /**
     * After a successful book delete, leaves edit mode in all adapters and reloads page 1, so
     * removed rows disappear and the page total is recomputed. Any other status leaves edit mode
     * on and the list unchanged.
     */
    @Override
    public void bookCollectDelete(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            //退出编辑模式
            bookCollectAdapter.setIsEdit(false);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            courseCollectAdapter.setIsEdit(isEdit);
            videoPlayCollectAdapter.setIsEdit(isEdit);
            pageNum = 1;
            presenter.bookCollectList(user.getToken(), pageNum, pageSize);
        }
    }

    /**
     * Encyclopedia list callback. It follows the same flow as bookCollectList but is driven by
     * pageNumBk and totalPageBk and shows baiKeCollectAdapter.
     */
    @Override
    public void bkCollectList(BaseResponse<BaiKeCollectListRes> response) {
        if (response == null) {
            llDefault.setVisibility(View.VISIBLE);
            return;
        }
        if (response.getStatus() == 200) {
            llDefault.setVisibility(View.GONE);
            mRv.setAdapter(baiKeCollectAdapter);
            BaiKeCollectListRes baiKeCollectListRes = response.getObj();
            int total = baiKeCollectListRes.getTotal();
            // Same ceiling division as the book callback: 11 entries give (11 + 9) / 10 = 2 pages,
            // and 10 entries give 1.
            BigDecimal decimal = new BigDecimal((total + 9) / 10);
            int parseInt = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(parseInt);
            totalPageBk = (int) ceil;
            List<BaiKeCollectListRes.RowsBean> rows = baiKeCollectListRes.getRows();
            if (pageNumBk == 1) {
                baiKeCollectAdapter.setNewData(rows);
                if (rows == null || rows.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                if (baiKeCollectAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                baiKeCollectAdapter.addData(rows);
            }
        }
    }

    /**
     * Same exit from edit mode as the book delete, then a reload of page 1 of encyclopedia
     * entries.
     */
    @Override
    public void bkCollectDel(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            //退出编辑模式
            bookCollectAdapter.setIsEdit(false);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            courseCollectAdapter.setIsEdit(isEdit);
            videoPlayCollectAdapter.setIsEdit(isEdit);
            pageNumBk = 1;
            presenter.bkCollectList(user.getToken(), pageNumBk, pageSize);
        }
    }

    /**
     * Viewpoint list callback, using pageGuanDian and totalPageGuanDian and showing
     * guanDianAdapterCollect.
     */
    @Override
    public void viewpointCollectList(BaseResponse<ViewCollectListRes> response) {
        if (response == null) {
            llDefault.setVisibility(View.VISIBLE);
            return;
        }
        if (response.getStatus() == 200) {
            llDefault.setVisibility(View.GONE);
            mRv.setAdapter(guanDianAdapterCollect);
            ViewCollectListRes viewCollectListRes = response.getObj();
            int total = viewCollectListRes.getTotal();
            // With a single saved viewpoint, (1 + 9) / 10 gives 1 page, so the first load-more
            // pull already shows the toast.
            BigDecimal decimal = new BigDecimal((total + 9) / 10);
            int parseInt = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(parseInt);
            totalPageGuanDian = (int) ceil;
            List<ViewCollectListRes.RowsBean> rows = viewCollectListRes.getRows();
            if (pageGuanDian == 1) {
                guanDianAdapterCollect.setNewData(rows);
                if (rows == null || rows.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                if (guanDianAdapterCollect.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                guanDianAdapterCollect.addData(rows);
            }
        }
    }

    /**
     * Same exit from edit mode as the other deletes, then a reload of page 1 of viewpoints.
     */
    @Override
    public void viewpointCollectDelete(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            //退出编辑模式
            bookCollectAdapter.setIsEdit(false);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            courseCollectAdapter.setIsEdit(isEdit);
            videoPlayCollectAdapter.setIsEdit(isEdit);
            pageGuanDian = 1;
            presenter.viewpointCollectList(user.getToken(), pageGuanDian, pageSize);
        }
    }

    /**
     * Applies a successful encyclopedia like to its row, using the state and count chosen when the
     * request was made. If position, state or count is -1, the row is not updated. A non-200
     * status shows the server's message.
     */
    @Override
    public void bkLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baiKeCollectAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Same as bkLikeLike for an unlike: the state and count already hold the lowered values chosen
     * at tap time.
     */
    @Override
    public void bkLikeLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                baiKeCollectAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Applies a successful viewpoint like to its row, with the same -1 guard and error toast as
     * the encyclopedia callbacks.
     */
    @Override
    public void viewpointLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapterCollect.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Viewpoint unlike result, applied the same way as viewpointLikeLike.
     */
    @Override
    public void viewpointLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                guanDianAdapterCollect.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Course list callback, using pageCourse and totalPageCourse and showing courseCollectAdapter.
     */
    @Override
    public void myCollectCourse(BaseResponse<CourseListResponse> response) {
        if (response == null) {
            llDefault.setVisibility(View.VISIBLE);
            return;
        }
        if (response.getStatus() == 200) {
            llDefault.setVisibility(View.GONE);
            mRv.setAdapter(courseCollectAdapter);
            CourseListResponse courseListResponse = response.getObj();
            int total = courseListResponse.getTotal();
            // Example: 30 saved courses give (30 + 9) / 10 = 3 pages.
            BigDecimal decimal = new BigDecimal((total + 9) / 10);
            int parseInt = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(parseInt);
            totalPageCourse = (int) ceil;
            List<CourseListResponse.RowsDTO> rows = courseListResponse.getRows();
            if (pageCourse == 1) {
                courseCollectAdapter.setNewData(rows);
                if (rows == null || rows.size() == 0) {
                    //为空
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                if (courseCollectAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                courseCollectAdapter.addData(rows);
            }
        }
    }

    /**
     * Same exit from edit mode as the other deletes, then a reload of page 1 of courses.
     */
    @Override
    public void courseCollectDelete(BaseResponse<CourseListResponse> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            //退出编辑模式
            bookCollectAdapter.setIsEdit(false);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            courseCollectAdapter.setIsEdit(isEdit);
            videoPlayCollectAdapter.setIsEdit(isEdit);
            pageCourse = 1;
            presenter.myCollectCourse(user.getToken(),pageCourse,pageSize);
        }
    }

    /**
     * Video broadcast list callback, using pageVideo and totalPageVideo and showing
     * videoPlayCollectAdapter.
     */
    @Override
    public void myVideoPlayList(BaseResponse<MyVideoPlayListResponse> response) {
        if (response == null) {
            llDefault.setVisibility(View.VISIBLE);
            return;
        }
        if (response.getStatus() == 200) {
            llDefault.setVisibility(View.GONE);
            mRv.setAdapter(videoPlayCollectAdapter);
            MyVideoPlayListResponse videoListResponse = response.getObj();
            int total = videoListResponse.getTotal();
            // Example: 9 saved videos give (9 + 9) / 10 = 1 page.
            BigDecimal decimal = new BigDecimal((total + 9) / 10);
            int parseInt = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            double ceil = Math.ceil(parseInt);
            totalPageVideo = (int) ceil;
            List<MyVideoPlayListResponse.RowsDTO> rows = videoListResponse.getRows();
            if (pageVideo == 1) {
                videoPlayCollectAdapter.setNewData(rows);
                if (rows == null || rows.size() == 0) {
                    //为空
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                if (videoPlayCollectAdapter.getData().size() <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                videoPlayCollectAdapter.addData(rows);
            }
        }
    }

    /**
     * The row last tapped for a video like or a single delete. The like callbacks apply
     * their result to this row.
     */
    private int operationPosition;

    /**
     * The row of the last single delete. A batch delete sets it to -1 so the delete callback
     * reloads page 1 instead.
     */
    private int deletePosition;

    /**
     * Writes like state 1 at operationPosition. Only the position and the state are passed to the
     * adapter; no count is sent from here.
     */
    @Override
    public void videoPlayLike(BaseResponse response) {
        if (response.getStatus() == 200) {
            videoPlayCollectAdapter.setLike(operationPosition, 1);
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Writes like state 0 at operationPosition. A non-200 status shows the server's message and
     * leaves the row as it was.
     */
    @Override
    public void videoPlayLikeCancel(BaseResponse response) {
        if (response.getStatus() == 200) {
            videoPlayCollectAdapter.setLike(operationPosition, 0);
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    /**
     * Shared by single and batch video removal. Both leave edit mode. A single removal updates its
     * row with setCollect; a batch removal resets pageVideo and reloads page 1.
     */
    @Override
    public void videoPlayCollectDelete(BaseResponse response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            activityMyCollectCompile.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
            isEdit = false;
            //退出编辑模式
            bookCollectAdapter.setIsEdit(false);
            baiKeCollectAdapter.setIsEdit(isEdit);
            guanDianAdapterCollect.setIsEdit(isEdit);
            courseCollectAdapter.setIsEdit(isEdit);
            videoPlayCollectAdapter.setIsEdit(isEdit);
            //更新界面
            if (deletePosition != -1) {
                videoPlayCollectAdapter.setCollect(deletePosition);
            } else {
                pageVideo = 1;
                presenter.myVideoPlayList(user.getToken(), pageVideo, pageSize);
            }
        }
    }

    /**
     * Handles returns from the detail screens started for a result: code 1 for viewpoints, 2 for
     * encyclopedia entries. A resultCode of -1 is Activity.RESULT_OK. Each extra defaults to -1
     * when absent, and the row is updated only when all three are present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == -1) {
                    int position = data.getIntExtra("position", -1);
                    int isLike = data.getIntExtra("isLike", -1);
                    int likeCount = data.getIntExtra("likeCount", -1);
                    if (position != -1 && isLike != -1 && likeCount != -1) {
                        guanDianAdapterCollect.setLike(position, isLike, likeCount);
                    }
                }
                break;
            case 2:
                if (resultCode == -1) {
                    int position = data.getIntExtra("position", -1);
                    int isLike = data.getIntExtra("isLike", -1);
                    int likeCount = data.getIntExtra("likeCount", -1);
                    if (position != -1 && isLike != -1 && likeCount != -1) {
                        baiKeCollectAdapter.setLike(position, isLike, likeCount);
                    }
                }
                break;
        }
    }

    /**
     * Returns this activity; the listeners, popups and toasts above use it as their context.
     */
    @Override
    protected Activity getActivity() {
        return MyCollectActivity.this;
    }

    /**
     * Layout resource for this screen, supplied to MyBaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    /**
     * Id of the root view in that layout, supplied to MyBaseActivity.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_my_collect;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }
}
