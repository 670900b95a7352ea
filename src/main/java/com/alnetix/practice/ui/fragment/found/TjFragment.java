/*
 * Shows the recommended-thoughts feed of the discover section. It is a paged list whose header
 * holds a remote image carousel and a two-item local banner strip. Each user action goes to the
 * presenter, which answers through the FindTuiJIanView callbacks below; those callbacks update the
 * list or the paging, or open another screen. The paging state in pageNum and totalPage is shared
 * by the refresh and load-more listeners and by recommendThought, which replaces the list on page
 * 1 and appends on later pages. initView builds the adapter and the header views that the
 * callbacks write to, and only then starts the first requests.
 */
package com.alnetix.practice.ui.fragment.found;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.event.ChangeFmEvent;
import com.alnetix.practice.localdata.BannerData;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.find.FindBannerDetailRes;
import com.alnetix.practice.service.entity.find.FindBannerListRes;
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.service.entity.find.OtherUserInfoRes;
import com.alnetix.practice.service.entity.find.RecentBookListRes;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.presenter.find.FindTuiJIanView;
import com.alnetix.practice.service.presenter.find.FindTuiJianPresenter;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.found.ShareJxActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.found.JingXuanAdapter;
import com.alnetix.practice.ui.adapter.home.BannerAdapter;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.ACache;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TjFragment extends BaseFragment<FindTuiJianPresenter> implements FindTuiJIanView {
    @BindView(R.id.rv_share_jingxuan)
    RecyclerView rvShareJingxuan;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    private JingXuanAdapter jingXuanAdapter;
    /**
     * Page currently shown or being requested, starting at 1. Load-more raises it before asking
     * and lowers it again when the page is past totalPage or the request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Starts at 1 and is replaced on each successful page response. A total of 0 makes it 0, so
     * every load-more then stops with the no-more-data toast.
     */
    private int totalPage = 1;
    private boolean isClean = true;
    private View headView;
    private BannerView mTuijianBanner;
    private TextView mTvTitle;
    private TextView mTvSubTitle;
    private View mLine;
    private RecyclerView mRvBanner;
    private View mLine2;
    private BannerAdapter bannerAdapter;


    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static TjFragment newInstance() {
        TjFragment fragment = new TjFragment();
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
    protected FindTuiJianPresenter createPresenter() {
        return new FindTuiJianPresenter(this);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvShareJingxuan.setLayoutManager(linearLayoutManager);
        jingXuanAdapter = new JingXuanAdapter(null);
        rvShareJingxuan.setAdapter(jingXuanAdapter);
        // Inflated with the list as parent but not attached, so the header gets the list's layout
        // params. initHeadView looks up its children, so it must run after this line.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.found_tj_rv_head, rvShareJingxuan,false);
        jingXuanAdapter.addHeaderView(headView);
        initHeadView();
        fragmentTuijianSmart.setEnableRefresh(true);
        fragmentTuijianSmart.setEnableLoadMore(true);
        // Content cannot be touched while a refresh runs, and load-more stays off while the list
        // does not fill the screen.
        fragmentTuijianSmart.setDisableContentWhenRefresh(true);
        fragmentTuijianSmart.setEnableLoadMoreWhenContentNotFull(false);
        fragmentTuijianSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull resets to page 1, so the response replaces the whole list instead of
                // appending to it.
                isClean = true;
                pageNum=1;
                presenter.recommendThought(user.getToken(), pageNum, pageSize);
                // The spinner stops after 500 ms whether or not the response has arrived; the list
                // itself updates later in recommendThought.
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentTuijianSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // The next page is requested only within totalPage. For example, with totalPage 3
                // and pageNum 3 the increment gives 4, which is rolled back with a toast, so
                // pageNum stays at the last loaded page.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.recommendThought(user.getToken(), pageNum, pageSize);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }
                // The load-more indicator stops after 500 ms in both branches.
                refreshlayout.finishLoadMore(500);
            }
        });
        jingXuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<ThoughTuiJianRes.RowsBean> data = adapter.getData();
                Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("position", position);
                intent.putExtra("headTitle", "分享精选");
                // Opens the thought's detail with request code 1 and its position, and
                // onActivityResult reads the like state back for that same position.
                startActivityForResult(intent, 1);

            }
        });
        jingXuanAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private Bitmap bitmap1;
            private Bitmap bitmap2;
            private Bitmap bitmap3;
            private Bitmap bitmap4;

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ThoughTuiJianRes.RowsBean> data = adapter.getData();
                Intent intent;
                switch (view.getId()) {
                    // The same icon deletes the thought when optionDelete is 1 and otherwise opens
                    // the report dialog.
                    case R.id.iv_delete:
                        ThoughTuiJianRes.RowsBean rowsBean = data.get(position);
                        int optionDelete = rowsBean.getOptionDelete();
                        String id = rowsBean.getId();
                        if (optionDelete == 1) {
                            List<String> ids = new ArrayList<>();
                            ids.clear();
                            ids.add(id);
                            // Delete takes a list of ids, and here it holds one. On success
                            // thoughtDelete reloads page 1.
                            presenter.thoughtDelete(user.getToken(), ids);
                        } else {
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> list) {
                                    popup.dismiss();
                                    // Here position is the index of the reason chosen in the
                                    // dialog, not the feed position. The report sends that
                                    // reason's type together with the thought id captured above.
                                    JuBaoData juBaoData = list.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 1, id);
                                }
                            }).showReveal();
                        }
                        break;
                    case R.id.con_zan:
                        ThoughTuiJianRes.RowsBean rowsBean1 = data.get(position);
                        String id1 = rowsBean1.getId();
                        int isLike = rowsBean1.getIsLike();
                        int likeCount = rowsBean1.getLikeCount();
                        // Toggles the like: a liked item (isLike 1) is sent as 0 with the count
                        // minus one, and any other as 1 with the count plus one, so a count of 5
                        // becomes 4 or 6. The like callbacks write the position and new values
                        // into the adapter on success.
                        if (isLike == 1) {
                            presenter.thoughtLikeLikeCancel(user.getToken(), id1, 0, position, likeCount - 1);
                        } else {
                            presenter.thoughtLikeLike(user.getToken(), id1, 1, position, likeCount + 1);
                        }
                        break;
                    case R.id.con_book:
                        //跳转到书籍详情
                        ThoughTuiJianRes.RowsBean rowsBean3 = data.get(position);
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", rowsBean3.getBook().getId());
                        intent.putExtra("title", rowsBean3.getBook().getTitle());
                        // For the book whose id matches Constant.musicId, the cached Music object
                        // and Constant.Progress are passed too, along with flage 1.
                        if (rowsBean3.getBook().getId().equals(Constant.musicId)) {
                            ACache aCache = ACache.get(getActivity());
                            Music bean = (Music) aCache.getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", bean);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("flage", 1);
                            intent.putExtra("progress", Constant.Progress);
                        }
                        startActivity(intent);
                        break;
                    case R.id.con_share:
                        ThoughTuiJianRes.RowsBean rowsBean2 = data.get(position);
                        intent = new Intent(getActivity(), ShareJxActivity.class);
                        // The whole row bean is passed as a single extra.
                        intent.putExtra("bean", rowsBean2);
                        startActivity(intent);
                        break;
                    // Both the avatar and the name open that user's profile.
                    case R.id.iv_user:
                    case R.id.tv_user_name:
                        String userId = data.get(position).getUserId();
                        Intent intent1 = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        intent1.putExtra("userId", userId);
                        startActivity(intent1);
                        break;
                }
            }
        });
        // Loading starts only after all listeners and the header are in place.
        initData();
    }

    private void initData() {
        // Requests the carousel and page 1 of the feed, whose answers arrive separately in
        // discoverBannerList and recommendThought.
        presenter.discoverBannerList(user.getToken());
        pageNum = 1;
        presenter.recommendThought(user.getToken(), pageNum, pageSize);
    }

    private void initHeadView() {
        List<BannerData> bannerData = getBannerData();

        mTuijianBanner = headView.findViewById(R.id.tuijian_banner);
        mTvTitle = headView.findViewById(R.id.tv_title);
        mTvSubTitle = headView.findViewById(R.id.tv_sub_title);
        mLine = headView.findViewById(R.id.line);
        mRvBanner = headView.findViewById(R.id.rv_banner);
        mLine2 = headView.findViewById(R.id.line2);
        bannerAdapter = new BannerAdapter(R.layout.adapter_banner_item, bannerData);
        mRvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRvBanner.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChangeFmEvent changeFmEvent = new ChangeFmEvent();
                // The strip is 0-based, but the event index is one higher, so the first item posts
                // 1 and the second posts 2.
                changeFmEvent.setIndex(position+1);
                EventBus.getDefault().post(changeFmEvent);
            }
        });
    }

    /**
     * Two fixed local entries with ids 1 and 2, each showing a bundled image; a new list is built
     * on each call.
     */
    private List<BannerData> getBannerData() {
        List<BannerData> data = new ArrayList<>();
        data.clear();
        BannerData bannerData = new BannerData();
        bannerData.setId(1);
        bannerData.setImgSource(R.mipmap.banner_guandian);
        data.add(bannerData);
        BannerData bannerData1 = new BannerData();
        bannerData1.setId(2);
        bannerData1.setImgSource(R.mipmap.banner_baike);
        data.add(bannerData1);
        return data;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> response) {

    }

    @Override
    public void friendThoughtList(BaseResponse<FriendThinkListRes> o) {

    }

    @Override
    public void recommendThought(BaseResponse<ThoughTuiJianRes> response) {
        if (response == null) {
            return;
        }
        // Only status 200 touches the list; rows and total come from the response object.
        if (response.getStatus() == 200) {
            ThoughTuiJianRes thoughTuiJianRes = response.getObj();
            int total = thoughTuiJianRes.getTotal();
            List<ThoughTuiJianRes.RowsBean> rows = thoughTuiJianRes.getRows();
            // total / pageSize is rounded up in integer arithmetic, and the BigDecimal steps keep
            // that whole number. For example, total 25 with pageSize 10 gives 3, total 20 gives 2,
            // and when total is 0, totalPage is 0.
            BigDecimal bigDecimal = new BigDecimal((total + pageSize - 1) / pageSize);
            bigDecimal = bigDecimal.setScale(2, 4);
            int scale = bigDecimal.intValue();
            totalPage = (int) Math.ceil(scale);
            // Page 1 replaces the adapter data and later pages append, so a refresh or a reload
            // after delete clears the old rows.
            if (pageNum == 1) {
                jingXuanAdapter.setNewData(rows);
            } else {
                jingXuanAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void recentBookList(BaseResponse<RecentBookListRes> response) {

    }

    @Override
    public void discoverBannerList(BaseResponse<List<FindBannerListRes>> response) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            List<FindBannerListRes> obj = response.getObj();
            // An empty list leaves the carousel without an adapter and the titles unchanged.
            if (obj.size() == 0) {
                return;
            }
            // With one banner the titles are filled here; otherwise they are filled by
            // onPageSelected.
            if (obj.size() == 1) {
                mTvTitle.setText(obj.get(0).getTitle());
                mTvSubTitle.setText(obj.get(0).getSubtitle());
            }
            mTuijianBanner.setAdapter(new com.lany.banner.BannerAdapter<FindBannerListRes>(obj) {
                @Override
                public void bindImage(ImageView imageView, FindBannerListRes bean) {
                    // Each banner's image is loaded with Glide from its URL.
                    Glide.with(getActivity()).load(bean.getImgUrl()).into(imageView);
                }

                @Override
                public void onItemClicked(int position, FindBannerListRes bean) {
                    // A tap asks for the banner's detail, and discoverBannerDetail then opens the
                    // matching screen.
                    presenter.discoverBannerDetail(user.getToken(), bean.getId());

                }

                // Left empty, so titles go to mTvTitle and mTvSubTitle instead of the carousel's
                // own title text.
                @Override
                public void bindTitle(TextView titleText, FindBannerListRes bean) {

                }
            });
            mTuijianBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Only pages 1 to size map to data, at index position-1. With 3 banners, page
                    // 1 shows obj[0] and page 3 shows obj[2], while page 0 or 4 leaves the texts
                    // as they were.
                    if (position>0&&position<=obj.size()){
                        mTvTitle.setText(obj.get(position-1).getTitle());
                        mTvSubTitle.setText(obj.get(position-1).getSubtitle());
                    }


                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void discoverBannerDetail(BaseResponse<FindBannerDetailRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            // type decides how content is read: 1 is a URL for H5Activity, 2 is rich content for
            // RichActivity and 3 is a book id. Any other type opens nothing.
            int type = baseResponse.getObj().getType();
            Intent intent;
            if (type == 1) {
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", baseResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content", baseResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {
                String id = baseResponse.getObj().getContent();
                intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                intent.putExtra("bookId", id);
                intent.putExtra("title", "");
                // Same music-book case as in the list's book click.
                if (id.equals(Constant.musicId)) {
                    ACache aCache = ACache.get(getActivity());
                    Music bean = (Music) aCache.getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("flage", 1);
                    intent.putExtra("progress", Constant.Progress);
                }
                startActivity(intent);
            }
        } else {
            // On failure the server's message is shown.
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {

    }

    @Override
    public void thoughtDelete(BaseResponse response) {
        // On success the feed reloads from page 1, which replaces the list and recomputes
        // totalPage.
        if (response.getStatus() == 200) {
            pageNum = 1;
            presenter.recommendThought(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        // Only success is shown; a failed report shows nothing.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    @Override
    public void attention(BaseResponse response) {

    }

    @Override
    public void attentionCancel(BaseResponse response) {

    }

    @Override
    public void thoughtLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            // -1 marks a missing value, so the adapter changes only when all three are present.
            if (position != -1 && isLike != -1 && likeCount != -1) {
                jingXuanAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
        // Same handling as thoughtLikeLike; the values are the ones computed for the cancel in the
        // like click.
        if (response == null) {
            return;
        }
        if (response.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                jingXuanAdapter.setLike(position, isLike, likeCount);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 1001 from the detail opened with request code 1 carries the changed like state. A
        // missing extra reads as -1 and skips the update.
        if (requestCode == 1 && resultCode == 1001) {
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            if (position != -1 && isLike != -1 && likeCount != -1) {
                jingXuanAdapter.setLike(position, isLike, likeCount);
            }
        }
    }
}
