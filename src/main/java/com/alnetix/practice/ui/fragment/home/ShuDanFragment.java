/*
 * Builds the home book-list screen as one header view, which is inflated in initView and placed
 * inside a pull-to-refresh wrapper, and pages the bottom book list through that wrapper. The
 * header holds a search entry, a message icon, four category tiles, a new-book cover and three
 * lists. initView wires the header and the refresh and load-more listeners, then calls initData,
 * which asks the presenter for the new-book cover, recent books and the first page of random
 * books. Results come back through the HomeTuiJianView callbacks: recentlyBook, homeNewBookCover
 * and shudanRandomBook fill the screen, and the rest leave it unchanged. pageNum, pageSize and
 * totalPage are shared by the two listeners and shudanRandomBook, and the order matters: a
 * listener sets pageNum before its request, and the callback reads it to pick between replacing
 * and appending.
 */
package com.alnetix.practice.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MmkvHelperImpl;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.RefreshTokenResponse;
import com.alnetix.practice.service.entity.TypeList;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.service.entity.home.HomeFreeBookRes;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.InviteBannerRes;
import com.alnetix.practice.service.entity.home.RandomBookRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.presenter.home.HomeTuiJianPresenter;
import com.alnetix.practice.service.presenter.home.HomeTuiJianView;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.HomeSubActivity;
import com.alnetix.practice.ui.activity.home.MessageActivity;
import com.alnetix.practice.ui.activity.search.SearchActivity;
import com.alnetix.practice.ui.adapter.home.HomeRandomBookAdapter;
import com.alnetix.practice.ui.adapter.home.ListenBookLikeAdapter;
import com.alnetix.practice.ui.adapter.home.NewBookAdapter;
import com.alnetix.practice.ui.adapter.home.TuiJianAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

public class ShuDanFragment extends BaseFragment<HomeTuiJianPresenter> implements HomeTuiJianView {

    /**
     * Container bound from ll_content; initView empties it and puts the inflated header inside.
     */
    @BindView(R.id.ll_content)
    LinearLayout layout;

    /**
     * 新书封面
     */
    private ZQImageViewRoundOval mIvNewBook;
    /**
     * 新书列表
     */
    private RecyclerView mRvNewBook;
    /**
     * 猜你喜欢
     */
    private RecyclerView mRvLike;
    /**
     * 推荐书籍
     */
    private RecyclerView rv_tuijian;
    /**
     * 首页的新书适配器
     */
    private NewBookAdapter newBookAdapter;
    /**
     * 猜你喜欢适配器
     */
    private ListenBookLikeAdapter likeAdapter;
    /**
     * 推荐适配器
     */
    private TuiJianAdapter tuiJianAdapter;


    /**
     * Pull-to-refresh wrapper. Its refresh and load-more listeners move pageNum, and so does the
     * failure branch of shudanRandomBook.
     */
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    /**
     * Category tile labels. Each tile's click handler reads its label's current text and sends it
     * as the title extra.
     */
    private TextView tv_cs, tv_tz, tv_jy, tv_cz;

    private ImageView mIvMsg;

    /**
     * 搜索
     */
    private TextView mEtSearch;

    /**
     * Holds the login dialog shown last. Each tap by a logged-out user replaces it, and the
     * dialog's login button dismisses whichever dialog this field holds at that moment.
     */
    private AllDialog allDialog;

    /**
     * 轮播图
     */
    private BannerView mShudanBanner;
    private ConstraintLayout mConCaishang1;
    private ImageView mIvCourse;

    /**
     * 新书上架
     */
    private ConstraintLayout mConNewBook;
    private TextView mTvNew;
    private ImageView mIvEnter;
    private View mLine2;
    private TextView mTvLike;
    /**
     * 推荐
     */
    private TextView mTvTuijian;

    /**
     * Header views found in initHeadView. The four tile containers among them get the click
     * handlers that open HomeSubActivity.
     */
    private ConstraintLayout mConLike, mConChengzhang, mConJiaoyi, mConTouzi, mConCaishang;
    private ImageView mIvXueyuan, mIvHezuo, mIvDuijie;
    private TextView mTvDuijie;
    private NestedScrollView mConTjHead;
    /**
     * pageNum is the 1-based page last requested for the bottom list, and pageSize is the row
     * count per request. totalPage, just below, is recomputed from the server total on each
     * successful page and caps load-more.
     */
    private int pageNum = 1, pageSize = 10;


    //总页数
    private int totalPage = 1;
    private boolean isClean = true;

    private MmkvHelperImpl helper = new MmkvHelperImpl();
    private HomeRandomBookAdapter homeRandomBookAdapter;
    private GridLayoutManager gridLayoutManager;
    private SpaceItemDecorationH spaceItemDecorationList;
    private View listHeaderIcons;

    /**
     * Passes this fragment to the presenter as its view, so each presenter result arrives through
     * one of the callbacks below.
     */
    @Override
    protected HomeTuiJianPresenter createPresenter() {
        return new HomeTuiJianPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Clears earlier children so the container holds only the single header added below, even
        // if initView runs more than once.
        layout.removeAllViews();
        // Inflated without a parent. It is attached to the container only after its child views
        // are looked up and wired.
        listHeaderIcons = LayoutInflater.from(this.getActivity()).inflate(R.layout.shu_dan_head, null);
        // Creates the adapters that the presenter callbacks write into, so it must run before
        // initData starts any request.
        initHeadView(listHeaderIcons);
        // Sizes the container to match its parent in both directions.
        SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(
                SmartRefreshLayout.LayoutParams.MATCH_PARENT,
                SmartRefreshLayout.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(layoutParams);
        layout.addView(listHeaderIcons);
        fragmentTuijianSmart.setEnableRefresh(true);//启用刷新
        fragmentTuijianSmart.setEnableLoadMore(true);//启用加载更多
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        // Keeps load-more off while the content is shorter than the screen, so a short first page
        // does not trigger more page requests.
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh starts again at page 1. Because pageNum is 1 when the result arrives,
                // shudanRandomBook replaces the list instead of appending to it.
                isClean = true;
                pageNum = 1;
                presenter.shudanRandomBook(user.getToken(), pageNum, pageSize);
                // Ends the refresh animation after a fixed delay, whether or not the request has
                // returned by then.
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNum is advanced before the bound check, and it is stepped back when the check
                // fails.
                isClean = false;
                pageNum = pageNum + 1;
                // Example: with totalPage 3 and pageNum 3, pageNum goes to 4, fails this check,
                // drops back to 3 and the no-more-data toast shows.
                if (pageNum <= totalPage) {
                    presenter.shudanRandomBook(user.getToken(), pageNum, pageSize);
                } else {
                    pageNum = pageNum - 1;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                refreshlayout.finishLoadMore(500);
            }
        });
        initData();
    }

    /**
     * Every lookup here searches the inflated header, not the fragment's own root, so these views
     * exist before the header is attached. Each list gets an adapter with no data, which the
     * callbacks fill later, and nested scrolling is off so the lists do not scroll on their own
     * inside the header.
     */
    private void initHeadView(View listHeaderIcons) {
        mConTjHead = listHeaderIcons.findViewById(R.id.con_tj_head);
        mEtSearch = listHeaderIcons.findViewById(R.id.et_search);
        mIvMsg = listHeaderIcons.findViewById(R.id.iv_msg);
        mShudanBanner = listHeaderIcons.findViewById(R.id.shudan_banner);
        mConCaishang = listHeaderIcons.findViewById(R.id.con_caishang);
        mConCaishang1 = listHeaderIcons.findViewById(R.id.con_caishang1);
        mIvDuijie = listHeaderIcons.findViewById(R.id.iv_duijie);
        mTvDuijie = listHeaderIcons.findViewById(R.id.tv_duijie);
        mConTouzi = listHeaderIcons.findViewById(R.id.con_touzi);
        mIvHezuo = listHeaderIcons.findViewById(R.id.iv_hezuo);
        mConJiaoyi = listHeaderIcons.findViewById(R.id.con_jiaoyi);
        mIvXueyuan = listHeaderIcons.findViewById(R.id.iv_xueyuan);
        mConChengzhang = listHeaderIcons.findViewById(R.id.con_chengzhang);
        mIvCourse = listHeaderIcons.findViewById(R.id.iv_course);
        mConNewBook = listHeaderIcons.findViewById(R.id.con_new_book);
        mTvNew = listHeaderIcons.findViewById(R.id.tv_new);
        mIvEnter = listHeaderIcons.findViewById(R.id.iv_enter);
        mIvNewBook = listHeaderIcons.findViewById(R.id.iv_new_book);
        // Tapping the cover starts no screen itself. It sends a broadcast with action
        // homeSubActivity and type 1, and any receiver registered for that action decides what
        // follows.
        mIvNewBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("homeSubActivity");
                intent.putExtra("type", 1);
                getActivity().sendBroadcast(intent);
            }
        });
        mRvNewBook = listHeaderIcons.findViewById(R.id.rv_new_book);
        mLine2 = listHeaderIcons.findViewById(R.id.line2);
        mConLike = listHeaderIcons.findViewById(R.id.con_like);
        mTvLike = listHeaderIcons.findViewById(R.id.tv_like);
        mRvLike = listHeaderIcons.findViewById(R.id.rv_like);
        mTvTuijian = listHeaderIcons.findViewById(R.id.tv_tuijian);
        rv_tuijian = listHeaderIcons.findViewById(R.id.rv_tuijian);
        mIvMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });
        tv_cs = listHeaderIcons.findViewById(R.id.tv_cs);
        tv_tz = listHeaderIcons.findViewById(R.id.tv_tz);
        tv_jy = listHeaderIcons.findViewById(R.id.tv_jy);
        tv_cz = listHeaderIcons.findViewById(R.id.tv_cz);
        mRvNewBook.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mRvNewBook.setHasFixedSize(true);
        mRvNewBook.setNestedScrollingEnabled(false);
        // Filled by recentlyBook with HomeRecentBookRes rows, which is why the click handler below
        // casts its items to that type.
        newBookAdapter = new NewBookAdapter(null);
        mRvNewBook.setAdapter(newBookAdapter);
        // Tapping the section opens HomeSubActivity with type 0 and a fixed title, while the four
        // category tiles further down send types 1 to 4.
        mConNewBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuDanFragment.this.getActivity(), HomeSubActivity.class);
                intent.putExtra("title", "新书上架");
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });
        // A logged-in user goes to the detail screen with the book's id and title. If the id
        // equals Constant.musicId, the Music object cached under the key Music is added in a
        // bundle, along with flage 1 and Constant.Progress. A logged-out user gets a login dialog
        // that cannot be cancelled; its login button dismisses it and starts OneKeyUtlis.
        newBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    HomeRecentBookRes homeRecentBookRes = (HomeRecentBookRes) adapter.getData().get(position);
                    Intent intent = new Intent(ShuDanFragment.this.getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", homeRecentBookRes.getId());
                    intent.putExtra("title", homeRecentBookRes.getTitle());
                    if (homeRecentBookRes.getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(ShuDanFragment.this.getActivity(), R.layout.login_dialog);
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
        });
        spaceItemDecorationList = new SpaceItemDecorationH(2, 20, false, false, false);
        // Two-column vertical grid for the guess-you-like list.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false);
        likeAdapter = new ListenBookLikeAdapter(null);
        mRvLike.setLayoutManager(gridLayoutManager);
        mRvLike.addItemDecoration(spaceItemDecorationList);
        mRvLike.setHasFixedSize(true);
        mRvLike.setNestedScrollingEnabled(false);
        mRvLike.setAdapter(likeAdapter);
        // Same login check and musicId handling as the new-book list, but the items here are cast
        // to RandomBookRes.
        likeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    RandomBookRes homeRecentBookRes = (RandomBookRes) adapter.getData().get(position);
                    Intent intent = new Intent(ShuDanFragment.this.getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", homeRecentBookRes.getId());
                    intent.putExtra("title", homeRecentBookRes.getTitle());
                    if (homeRecentBookRes.getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(ShuDanFragment.this.getActivity(), R.layout.login_dialog);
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
        });
        // The bottom list that paging fills. shudanRandomBook replaces its rows on page 1 and
        // appends them on later pages.
        rv_tuijian.setHasFixedSize(true);
        rv_tuijian.setNestedScrollingEnabled(false);
        rv_tuijian.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_tuijian.addItemDecoration(new SpaceItemDecoration(1, 40, false, false));
        homeRandomBookAdapter = new HomeRandomBookAdapter(null);
        rv_tuijian.setAdapter(homeRandomBookAdapter);
        // Rows are HomeRandomBookResponse.RowsBean, the type shudanRandomBook puts in. The login
        // check and musicId handling match the other two lists.
        homeRandomBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(ShuDanFragment.this.getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", ((HomeRandomBookResponse.RowsBean) adapter.getData().get(position)).getId());
                    intent.putExtra("title", ((HomeRandomBookResponse.RowsBean) adapter.getData().get(position)).getTitle());
                    if (((HomeRandomBookResponse.RowsBean) adapter.getData().get(position)).getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
                    startActivity(intent);
                } else {
                    allDialog = new AllDialog(ShuDanFragment.this.getActivity(), R.layout.login_dialog);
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
        });
        // The search entry only opens SearchActivity with type search_book; no text is passed on
        // from here.
        mEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuDanFragment.this.getActivity(), SearchActivity.class);
                intent.putExtra("type", "search_book");
                startActivity(intent);
            }
        });
        // Each of the four tiles opens HomeSubActivity with its label's current text as the title
        // and a fixed type: 1 here, then 2, 3 and 4 for the tiles below.
        mConCaishang1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuDanFragment.this.getActivity(), HomeSubActivity.class);
                intent.putExtra("title", tv_cs.getText().toString());
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        mConTouzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuDanFragment.this.getActivity(), HomeSubActivity.class);
                intent.putExtra("title", tv_tz.getText().toString());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
        mConJiaoyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuDanFragment.this.getActivity(), HomeSubActivity.class);
                intent.putExtra("title", tv_jy.getText().toString());
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        mConChengzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShuDanFragment.this.getActivity(), HomeSubActivity.class);
                intent.putExtra("title", tv_cz.getText().toString());
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

    }

    /**
     * Sends three separate requests: the new-book cover, recent books and page 1 of the bottom
     * list. It passes a literal 1 instead of pageNum, so pageNum keeps whatever value it already
     * has.
     */
    public void initData() {
        presenter.homeNewBookCover(user.getToken());
        presenter.recentlyBook(user.getToken());
        presenter.shudanRandomBook(user.getToken(), 1, pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shu_dan;
    }

    @Override
    public void homeBanner(BaseResponse<List<HomeBannerRes>> obj) {
        if (null == obj) {
            return;
        }
        if (obj.getStatus() == 200 && obj.getObj().size() == 0) {
        }
    }

    /**
     * On status 200 the horizontal new-book list takes the returned rows in place of its old ones.
     * A null response or any other status leaves the list as it is.
     */
    @Override
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> obj) {
        //最近浏览
        if (null == obj) {
            return;
        }

        if (obj.getStatus() == 200) {
            List<HomeRecentBookRes> homeRecentBookRes1 = obj.getObj();
            newBookAdapter.setNewData(homeRecentBookRes1);
        }
    }

    @Override
    public void inviteBanner(BaseResponse<InviteBannerRes> o) {

    }

    @Override
    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {
    }

    @Override
    public void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> obj) {

    }

    @Override
    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {
    }

    @Override
    public void funQuestionTypeList(BaseResponse<List<TypeList>> baseResponse) {
    }

    /**
     * Handles every page of the bottom list. Replace or append is decided by the field pageNum,
     * which the refresh or load-more listener set before sending the request; the response carries
     * no page number of its own.
     */
    @Override
    public void shudanRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Example: total 25, pageSize 10. The division, rounded up, gives 3 before BigDecimal
            // is built, setScale and ceil leave 3, so totalPage becomes 3; total 20 gives 2.
            int total = baseResponse.getObj().getTotal();

            //总页数
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            int i = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            totalPage = (int) Math.ceil(i);
            // Page 1 always replaces the list with the returned rows. Later pages are appended
            // only when rows is not null, so an empty reply leaves the rows already shown.
            if (pageNum == 1) {
                homeRandomBookAdapter.setNewData(baseResponse.getObj().getRows());
            } else if (baseResponse.getObj().getRows() != null) {
                homeRandomBookAdapter.addData(baseResponse.getObj().getRows());
            }

        } else {
            // Any status other than 200 shows the server message, and the list stays unchanged. A
            // failed load-more steps the page back so the next load-more asks for it again.
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {

    }

    @Override
    public void refreshToken(BaseResponse<RefreshTokenResponse> baseResponse) {

    }

    /**
     * On status 200 Glide loads the returned image URL into the cover view. A null response or any
     * other status leaves the cover unchanged.
     */
    @Override
    public void homeNewBookCover(BaseResponse<InviteBannerRes> obj) {
        if (null == obj) {
            return;
        }
        if (obj.getStatus() == 200) {
            InviteBannerRes inviteBannerRes = obj.getObj();
            //首页新书
            Glide.with(getActivity()).load(inviteBannerRes.getImgUrl()).into(mIvNewBook);
        }
    }

}
