/*
 * Builds the home recommendation tab: a fragment whose inflated header view is placed inside a
 * pull-to-refresh container and filled by presenter callbacks. initView inflates the header, wires
 * its views and click handlers through initHeadView, configures refresh and load-more, then fires
 * the first requests in initData; each request is answered through one of the HomeTuiJianView
 * methods further down. The fields isClean and pageNum are shared between the refresh and
 * load-more listeners and homeRandomBook, so each random-book response knows whether to replace
 * the list or append to it. Many taps that open book details or member features first check the
 * login flag and otherwise show a login dialog whose button dismisses it and starts one-key login.
 */
package com.alnetix.practice.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.localdata.BannerData;
import com.alnetix.practice.service.entity.RefreshTokenResponse;
import com.alnetix.practice.service.entity.TypeList;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.home.HomeBannerRes;
import com.alnetix.practice.service.entity.home.HomeFreeBookRes;
import com.alnetix.practice.service.entity.home.HomeRandomBookResponse;
import com.alnetix.practice.service.entity.home.HomeRecentBookRes;
import com.alnetix.practice.service.entity.home.InviteBannerRes;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.presenter.home.HomeTuiJianPresenter;
import com.alnetix.practice.service.presenter.home.HomeTuiJianView;
import com.alnetix.practice.ui.activity.CalculatorDCFActivity;
import com.alnetix.practice.ui.activity.CalculatorFBActivity;
import com.alnetix.practice.ui.activity.CalculatorFLActivity;
import com.alnetix.practice.ui.activity.CalculatorSYActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.fkxj.FkxjNewActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.FreeOfChargeActivity;
import com.alnetix.practice.ui.activity.home.HomeSubActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.home.YaoQingActivity;
import com.alnetix.practice.ui.activity.moneyFlow.FixedInputCalculatorActivity;
import com.alnetix.practice.ui.activity.moneyFlow.SelectRoleNewActivity;
import com.alnetix.practice.ui.activity.moneyFlow.TargetActivity;
import com.alnetix.practice.ui.adapter.QuWeiQuesitionAdapter;
import com.alnetix.practice.ui.adapter.home.BannerAdapter;
import com.alnetix.practice.ui.adapter.home.HomeFreeAdapter;
import com.alnetix.practice.ui.adapter.home.HomeRandomBookAdapter;
import com.alnetix.practice.ui.adapter.home.RecentAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AllDialog2;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.SpaceItemDecorationH;
import com.alnetix.practice.ui.view.ZQImageViewRoundOval;
import com.alnetix.practice.ui.view.popup.home.QuWeiPopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.alnetix.practice.util.ResourceManager;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerView;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 首页推荐
 */

public class TuiJianFragment extends BaseFragment<HomeTuiJianPresenter> implements HomeTuiJianView {

    /**
     * Backs mRvFree; homeFreeBook replaces its data with at most two books, and its item click
     * opens the tapped book's details.
     */
    private HomeFreeAdapter freeAdapter;
    private RecentAdapter recentAdapter;
    private ConstraintLayout mConHead;
    /**
     * Carousel that homeBanner fills; tapping an item asks the presenter for banner details, which
     * bannerDetails turns into navigation.
     */
    private BannerView mFragmentHomeBanner;
    /**
     * Last profile returned by learnUserInfo, whose fields are then copied onto the cached user.
     */
    private LearnUserInfoResponse learnUserInfoResponse;
    private ConstraintLayout mConShudan;
    private ImageView mIvDuijie;
    private TextView mTvDuijie;
    private ConstraintLayout mConLicai;
    private ImageView mIvHezuo;
    private ConstraintLayout mConJsq;
    private ImageView mIvXueyuan;
    private ConstraintLayout mConQwceshi;
    private ImageView mIvCourse;
    /**
     * Rounded image that inviteBanner loads into; setType(1) is applied right after it is looked
     * up in initHeadView.
     */
    private ZQImageViewRoundOval mIvYqFkd;
    private ConstraintLayout mConFree;
    private TextView mTvFree;
    private RecyclerView mRvFree;

    /**
     * Header tile that opens FkxjNewActivity for logged-in users and the login dialog otherwise.
     */
    private View rv_banner_fksw;

    private View mLine1;
    private ConstraintLayout mConRecent;
    private TextView mTvRecent;
    private RecyclerView mRvRecent;
    private View mLine2;
    private ConstraintLayout mConTuijian;
    private TextView mTvTuijian;
    private ConstraintLayout mConTuijianBook;
    private ImageView mIvTuijianBook;
    private TextView mTvTjName;
    private TextView mTvBookDesc;
    private TextView mTvZuozhe;
    private View mLine3;
    private BannerAdapter bannerAdapter;
    /**
     * The first decoration and grid manager pair lays out mRvFree as a two-column vertical grid
     * with 20-unit spacing.
     */
    private SpaceItemDecorationH spaceItemDecorationList;
    private GridLayoutManager gridLayoutManager;
    private SpaceItemDecorationH spaceItemDecorationList2;
    private GridLayoutManager gridLayoutManager2;
    /**
     * Backs mRvRecent as a vertical list; homeRandomBook replaces or appends its rows depending on
     * isClean.
     */
    private HomeRandomBookAdapter homeRandomBookAdapter;
    private QuWeiQuesitionAdapter quWeiQuesitionAdapter;

    @BindView(R.id.con_tuijian_fm)
    ConstraintLayout con_tuijian_fm;
    private QuWeiPopup quWeiPopup;
    /**
     * True when the next homeRandomBook response should replace the list (initial load and
     * pull-to-refresh); false when it should append (load-more).
     */
    private boolean isClean = true;
    /**
     * Page last requested by load-more. It is incremented before each load-more request and
     * stepped back when a page returns no rows or a load-more fails. Example: after two load-mores
     * it is 3; if page 3 comes back empty it drops to 2, so the next load-more asks for page 3
     * again.
     */
    private int pageNum = 1;
    /**
     * Book id and title sent to BookDetailsNewActivity when the recommended-book card is tapped;
     * the click handler checks the id for null before comparing it with the music id.
     */
    private String specialBookId;
    private String title;
    @BindView(R.id.ll_content)
    LinearLayout layout;
    /**
     * Header layout inflated in initView; every m-prefixed view and both banner tiles are looked
     * up from it.
     */
    private View listHeaderIcons;
    /**
     * Login prompt shared by all login-gated handlers; each new prompt replaces the reference, and
     * the login button listeners read this field, so they act on the most recently created dialog.
     */
    private AllDialog allDialog;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    /**
     * Header tile that opens SelectRoleNewActivity for logged-in users and the login dialog
     * otherwise.
     */
    private View rv_banner_cash;
    /**
     * Calculator chosen in the setCalculator dialog: 1 opens FixedInputCalculatorActivity, 2
     * CalculatorFLActivity, 3 CalculatorSYActivity, 4 CalculatorFBActivity, 5
     * CalculatorDCFActivity.
     */
    int type = 1;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static TuiJianFragment newInstance() {
        TuiJianFragment fragment = new TuiJianFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HomeTuiJianPresenter createPresenter() {
        return new HomeTuiJianPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tui_jian;
    }

    @Override
    public void initView(View view) {
        layout.removeAllViews();
        // Inflated with a null parent, so the header root's own layout_ attributes are not
        // applied; it is added to the container a few lines below.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.tui_jian_rv_head, null);
        // Views are assigned and listeners wired before any data request is sent, so the response
        // callbacks find their target views already set.
        initHeadView(listHeaderIcons);
        // The content container fills the refresh layout in width and height.
        SmartRefreshLayout.LayoutParams params = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layout.setLayoutParams(params);
        layout.addView(listHeaderIcons);
        //刷新
        fragmentTuijianSmart.setEnableRefresh(true);
        //加载更多
        fragmentTuijianSmart.setEnableLoadMore(true);
        //刷新内容时禁用所有交互
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);
        //内容不满一页时不加载更多
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets the page to 1 and sets isClean so homeRandomBook replaces the
                // list instead of appending to it.
                isClean = true;
                pageNum = 1;
                freshData();
                // Ends the refresh animation after 2000 ms whether or not the response has
                // arrived; content stays disabled until then because of
                // setDisableContentWhenRefresh.
                refreshlayout.finishRefresh(2000);
            }
        });
        //加载更多
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Load-more appends: isClean is cleared and the page advanced before the request,
                // e.g. from 1 to 2 with the same page size of 10 that initData uses.
                isClean = false;
                pageNum += 1;
                presenter.homeRandomBook(user.getToken(), pageNum, 10);

                // Closes the load-more spinner after 1500 ms, independent of when the response
                // comes back.
                refreshlayout.finishLoadMore(1500);
            }
        });
        // Initial requests run after the listeners are installed, so a refresh can start only once
        // the header is in place.
        initData();
        // The profile is fetched only for logged-in users; learnUserInfo then updates and persists
        // the cached user.
        if (spUtil.getIsLogin()) {
            presenter.learnUserInfo(user.getToken());
        }
    }

    /**
     * Builds a fixed two-item banner list from local mipmap images, with ids 1 and 2 in that
     * order.
     */
    private List<BannerData> getBannerData() {
        List<BannerData> list = new ArrayList<>();
        list.clear();

        BannerData data = new BannerData();
        data.setId(1);
        data.setImgSource(R.mipmap.ic_cash);
        list.add(data);

        BannerData data1 = new BannerData();
        data1.setId(2);
        data1.setImgSource(R.mipmap.ic_fksw);
        list.add(data1);

        return list;
    }


    /**
     * Looks up every header view and attaches adapters and click listeners. Login-gated handlers
     * share one pattern: open the target activity when spUtil reports a login, otherwise show a
     * non-cancelable login dialog whose login button dismisses it and hands off to OneKeyUtlis.
     */
    private void initHeadView(View listHeaderIcons) {
        mConHead = listHeaderIcons.findViewById(R.id.con_head);
        mFragmentHomeBanner = listHeaderIcons.findViewById(R.id.fragment_home_banner);
        mConShudan = listHeaderIcons.findViewById(R.id.con_caishang1);
        mIvDuijie = listHeaderIcons.findViewById(R.id.iv_duijie);
        mTvDuijie = listHeaderIcons.findViewById(R.id.tv_duijie);
        mConLicai = listHeaderIcons.findViewById(R.id.con_touzi);
        mIvHezuo = listHeaderIcons.findViewById(R.id.iv_hezuo);
        mConJsq = listHeaderIcons.findViewById(R.id.con_jiaoyi);
        mIvXueyuan = listHeaderIcons.findViewById(R.id.iv_xueyuan);
        mConQwceshi = listHeaderIcons.findViewById(R.id.con_chengzhang);
        mIvCourse = listHeaderIcons.findViewById(R.id.iv_course);
        mIvYqFkd = listHeaderIcons.findViewById(R.id.iv_yq_fkd);
        mIvYqFkd.setType(1);
        mConFree = listHeaderIcons.findViewById(R.id.con_free);
        mTvFree = listHeaderIcons.findViewById(R.id.tv_free);
        mRvFree = listHeaderIcons.findViewById(R.id.rv_free);

        mLine1 = listHeaderIcons.findViewById(R.id.line1);
        mConRecent = listHeaderIcons.findViewById(R.id.con_recent);
        mTvRecent = listHeaderIcons.findViewById(R.id.tv_recent);
        mRvRecent = listHeaderIcons.findViewById(R.id.rv_recent);
        mLine2 = listHeaderIcons.findViewById(R.id.line2);
        mConTuijian = listHeaderIcons.findViewById(R.id.con_tuijian);
        mTvTuijian = listHeaderIcons.findViewById(R.id.tv_tuijian);
        mConTuijianBook = listHeaderIcons.findViewById(R.id.con_tuijian_book);
        mIvTuijianBook = listHeaderIcons.findViewById(R.id.iv_tuijian_book);
        mTvTjName = listHeaderIcons.findViewById(R.id.tv_tj_name);
        mTvBookDesc = listHeaderIcons.findViewById(R.id.tv_book_desc);
        mTvZuozhe = listHeaderIcons.findViewById(R.id.tv_zuozhe);
        mLine3 = listHeaderIcons.findViewById(R.id.line3);

        rv_banner_fksw = listHeaderIcons.findViewById(R.id.rv_banner_fksw);
        rv_banner_fksw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that NoDoubleClickUtils reports as repeated are ignored, so a quick second
                // tap does not open the screen twice.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                } else {
                    if (spUtil.getIsLogin()) {
                        Intent intent = new Intent(getActivity(), FkxjNewActivity.class);
                        startActivity(intent);
                    } else {
                        // Back and outside taps do not close this dialog because it is
                        // non-cancelable; the login button below dismisses it.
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
        });
        rv_banner_cash = listHeaderIcons.findViewById(R.id.rv_banner_cash);
        rv_banner_cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                } else {
                    if (spUtil.getIsLogin()) {
                        Intent intent = new Intent(getActivity(), SelectRoleNewActivity.class);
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
                }
            }
        });

        bannerAdapter = new BannerAdapter(R.layout.adapter_banner_item2, null);
        // Both decorations use two columns and 20-unit spacing; both grid managers are vertical
        // with two spans.
        spaceItemDecorationList = new SpaceItemDecorationH(2, 20, false, false, false);
        gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);

        spaceItemDecorationList2 = new SpaceItemDecorationH(2, 20, false, false, false);
        gridLayoutManager2 = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);

        // Adapters start with no data; the response callbacks fill them later through setNewData
        // or addData.
        freeAdapter = new HomeFreeAdapter(null);
        recentAdapter = new RecentAdapter(null);

        // Nested scrolling is turned off for both lists, which sit inside the header view rather
        // than scrolling on their own.
        mRvFree.setHasFixedSize(true);
        mRvFree.setNestedScrollingEnabled(false);

        mRvRecent.setHasFixedSize(true);
        mRvRecent.setNestedScrollingEnabled(false);

        mRvFree.setLayoutManager(gridLayoutManager);///设置布局管理器
        mRvFree.addItemDecoration(spaceItemDecorationList);///添加Item间距
        mRvFree.setAdapter(freeAdapter);

        homeRandomBookAdapter = new HomeRandomBookAdapter(null);
        // mRvRecent displays the paged random-book list as a single column with 40-unit spacing,
        // driven by homeRandomBookAdapter.
        mRvRecent.setLayoutManager(new LinearLayoutManager(getActivity())); // 布局管理器。
        mRvRecent.addItemDecoration(new SpaceItemDecoration(1, 40, false, false));
        mRvRecent.setAdapter(homeRandomBookAdapter); //数据适配器。

        homeRandomBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    // The row's id must be non-null, since equals is called on it just below.
                    intent.putExtra("bookId", ((HomeRandomBookResponse.RowsBean) adapter.getData().get(position)).getId());
                    intent.putExtra("title", ((HomeRandomBookResponse.RowsBean) adapter.getData().get(position)).getTitle());
                    // When the book is the one in Constant.musicId, the cached Music object from
                    // ACache, flage 1 and Constant.Progress are added to the intent.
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
        });

        freeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of the free adapter are HomeFreeBookRes; the cast happens before the login
                // check.
                HomeFreeBookRes bean = (HomeFreeBookRes) adapter.getData().get(position);
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", bean.getId());
                    intent.putExtra("title", bean.getTitle());
                    if (bean.getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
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
            }
        });

        //推荐书籍
        mConTuijianBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", specialBookId);
                    intent.putExtra("title", title);
                    // specialBookId may be null here, so it is checked before equals.
                    if (specialBookId != null && specialBookId.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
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
            }
        });

        //最近
        recentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows of this adapter are HomeRecentBookRes; the same login-gated details flow as
                // the other book lists follows.
                List<HomeRecentBookRes> dataBean = adapter.getData();
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", dataBean.get(position).getId());
                    intent.putExtra("title", dataBean.get(position).getTitle());
                    if (dataBean.get(position).getId().equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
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
            }
        });

        // The theme book list opens without a login check and receives only the title extra.
        mConShudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title", "主题书单");
                startActivity(intent);
            }
        });

        // Opens the calculator chooser dialog built in setCalculator.
        mConLicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCalculator();
            }
        });

        // The fun test screen is login-gated; quWei offers a second route into it with a chosen
        // question type.
        mConQwceshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            }
        });

        // TargetActivity opens without a login check.
        mConJsq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TargetActivity.class);
                startActivity(intent);
            }
        });

        // The invite image opens YaoQingActivity only for logged-in users.
        mIvYqFkd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spUtil.getIsLogin()) {
                    Intent intent = new Intent(getActivity(), YaoQingActivity.class);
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
            }
        });

        //最近新品
        mConRecent.setOnClickListener(new View.OnClickListener() {
            // Sends type 0 alongside the title, unlike the theme-list tile, which sends no type
            // extra.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HomeSubActivity.class);
                intent.putExtra("title", "主题书单");
                intent.putExtra("type", 0);
                startActivity(intent);
            }
        });

        // The free-books section header opens FreeOfChargeActivity without a login check.
        mConFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FreeOfChargeActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Shows a non-cancelable chooser with five options. Each option sets type and highlights
     * itself with the white 8dp shape and col_18c5ff text while resetting the other four to
     * shape_4dfff with white text; confirming dismisses and opens the activity for type. Example:
     * tapping tv_huiben then tv_sure sets type 4 and opens CalculatorFBActivity.
     */
    private void setCalculator() {
        AllDialog2 allDialog = new AllDialog2(getActivity(), R.layout.home_calculator_popup_new);
        allDialog.setCancelable(false);
        allDialog.show();
        // type is reset to 1 on each open, so confirming without tapping an option opens
        // FixedInputCalculatorActivity.
        type = 1;
        // The local dialog shadows the allDialog field; the listeners below capture these
        // effectively final locals.
        TextView tv_fuli = allDialog.findViewById(R.id.tv_fuli);
        TextView tv_shouyi = allDialog.findViewById(R.id.tv_shouyi);
        TextView tv_dingtou = allDialog.findViewById(R.id.tv_dingtou);
        TextView tv_huiben = allDialog.findViewById(R.id.tv_huiben);
        TextView tv_dcf = allDialog.findViewById(R.id.tv_dcf);

        // Each of the five option listeners repeats the same pattern with a different type value
        // and a different highlighted view.
        tv_fuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));

                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_shouyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));

                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_dingtou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));

                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_huiben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));

                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.white));
            }
        });

        tv_dcf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                tv_fuli.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_fuli.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_shouyi.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_shouyi.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dingtou.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_dingtou.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_huiben.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_4dfff));
                tv_huiben.setTextColor(ResourceManager.getColResource(R.color.white));

                tv_dcf.setBackground(ResourceManager.getDrawableResource(R.drawable.shape_ffff_8dp));
                tv_dcf.setTextColor(ResourceManager.getColResource(R.color.col_18c5ff));
            }
        });

        // Cancel closes without navigating; type keeps its value until the next open resets it.
        allDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.dismiss();
            }
        });

        allDialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before navigating, so it does not remain over the new
                // screen.
                allDialog.dismiss();
                if (type == 1) {
                    startActivity(new Intent(getActivity(), FixedInputCalculatorActivity.class));
                } else if (type == 2) {
                    startActivity(new Intent(getActivity(), CalculatorFLActivity.class));
                } else if (type == 3) {
                    startActivity(new Intent(getActivity(), CalculatorSYActivity.class));
                } else if (type == 4) {
                    startActivity(new Intent(getActivity(), CalculatorFBActivity.class));
                } else if (type == 5){
                    startActivity(new Intent(getActivity(), CalculatorDCFActivity.class));
                }
            }
        });
    }

    /**
     * Opens QuWeiTestActivity with the id and name of the first question type in the list; a null
     * or empty list does nothing.
     */
    private void quWei(BaseResponse<List<TypeList>> baseResponse) {
        List<TypeList> list = baseResponse.getObj();
        if (list == null || list.size() <= 0) {
            return;
        }

        Intent intent = new Intent(getActivity(), QuWeiTestActivity.class);
        intent.putExtra("id", list.get(0).getId());
        intent.putExtra("name",list.get(0).getName());
        startActivity(intent);

    }

    /**
     * Sends the four initial requests with the current token; the random-book request asks for
     * page 1 with 10 rows, the same page size load-more uses.
     */
    private void initData() {
        presenter.homeBanner(user.getToken());
        presenter.homeYqBanner(user.getToken());
        presenter.homeRandomBook(user.getToken(), 1, 10);
        presenter.homeFreeBook(user.getToken());
    }

    /**
     * Pull-to-refresh reloads only page 1 of random books; banners, the invite image and free
     * books are not requested again. The call runs only when a presenter exists.
     */
    private void freshData() {
        if (presenter != null) {
            presenter.homeRandomBook(user.getToken(), 1, 10);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void funQuestionTypeList(BaseResponse<List<TypeList>> response) {
        if (response.getStatus() == 200) {
            quWei(response);
        } else {
            ToastUtils.showLongToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void homeBanner(BaseResponse<List<HomeBannerRes>> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<HomeBannerRes> listBean = response.getObj();
            if (listBean.size() == 0) {
                return;
            }

            mFragmentHomeBanner.setAdapter(new com.lany.banner.BannerAdapter<HomeBannerRes>(listBean) {
                @Override
                public void bindTitle(TextView titleText, HomeBannerRes item) {

                }

                @Override
                public void bindImage(ImageView imageView, HomeBannerRes item) {
                    Glide.with(getActivity()).load(item.getImgUrl()).into(imageView);
                }

                @Override
                public void onItemClicked(int position, HomeBannerRes item) {
                    // A tap fetches details for the item's id; the resulting navigation happens in
                    // bannerDetails.
                    presenter.bannerDetails(user.getToken(), item.getId());
                }
            });
        }

    }

    @Override
    public void homeNewBookCover(BaseResponse<InviteBannerRes> response) {
    }

    @Override
    public void homeFreeBook(BaseResponse<List<HomeFreeBookRes>> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<HomeFreeBookRes> list = response.getObj();
            List<HomeFreeBookRes> listNew = new ArrayList<>();
            // 最多展示前两本
            for (int i = 0; i < (list.size() > 2 ? 2 : list.size()); i++) {
                listNew.add(list.get(i));
            }
            freeAdapter.setNewData(listNew);
        }

    }

    @Override
    public void inviteBanner(BaseResponse<InviteBannerRes> o) {
        if (o == null) {
            return;
        }
        if (o.getStatus() == 200) {
            if (o.getObj() != null && o.getObj().getImgUrl() != null) {
                String iconUrl = o.getObj().getImgUrl();
                Glide.with(getActivity()).load(iconUrl).into(mIvYqFkd);
            }
        }
    }

    @Override
    public void recentlyBook(BaseResponse<List<HomeRecentBookRes>> baseResponse) {
    }

    @Override
    public void bannerDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            int types = baseResponse.getObj().getType();
            if (types == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", baseResponse.getObj().getContent());
                startActivity(intent);
            } else if (types == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", baseResponse.getObj().getContent());
                startActivity(intent);
            } else if (types == 3) {
                //跳转到书籍详情
                if (spUtil.getIsLogin()) {
                    String content = baseResponse.getObj().getContent();
                    Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                    intent.putExtra("bookId", content);
                    // Books opened from a banner get an empty title extra, since only the content
                    // id is available here.
                    intent.putExtra("title", "");
                    if (content.equals(Constant.musicId)) {
                        Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bean", music);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("flage", 1);
                        intent.putExtra("progress", Constant.Progress);
                    }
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
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void homeRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj().getRows() == null || baseResponse.getObj().getRows().size() == 0) {
                pageNum = pageNum - 1;
            }
            // On replace the rows are passed as they arrive, so an empty page clears the list.
            if (isClean) {
                homeRandomBookAdapter.setNewData(baseResponse.getObj().getRows());
            } else if (baseResponse.getObj().getRows() != null) {
                homeRandomBookAdapter.addData(baseResponse.getObj().getRows());
            }
        } else if (!isClean) {
            // A failed load-more steps the page back so the next load-more asks for it again.
            pageNum = pageNum - 1;
        }
    }

    @Override
    public void shudanRandomBook(BaseResponse<HomeRandomBookResponse> baseResponse) {

    }


    @Override
    public void refreshToken(BaseResponse<RefreshTokenResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            user.setToken(baseResponse.getObj().getToken());
            spUtil.setTokenDate(new Date());
            spUtil.setLoginUser(user);
        } else if (baseResponse.getStatus() == 501) {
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

    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            learnUserInfoResponse = baseResponse.getObj();
            user.setNickName(learnUserInfoResponse.getNickname());
            user.setSignature(learnUserInfoResponse.getSignature());
            user.setAttentionCount(learnUserInfoResponse.getAttentionCount());
            user.setFansCount(learnUserInfoResponse.getFansCount());
            user.setMobile(learnUserInfoResponse.getMobile());
            user.setIsWx(learnUserInfoResponse.getIsWx());
            user.setGrade(learnUserInfoResponse.getGrade());
            user.setPrivacy(learnUserInfoResponse.getPrivacy());
            user.setId(learnUserInfoResponse.getId());
            user.setAvatar(learnUserInfoResponse.getFaceUrl());
            user.setVipType(learnUserInfoResponse.getVipType());
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

}
