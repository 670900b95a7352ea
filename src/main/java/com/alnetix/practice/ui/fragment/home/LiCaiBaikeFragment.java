/*
 * Shows a paged list of rows under a header that holds a search entry, an image banner and, when a
 * category is passed in, a flow of sub-category tags. initView sets up refresh and load-more and
 * builds the header through initHeadView, which sends the first list request; initView then asks
 * the presenter for banners. Every list request goes through requestList, which picks the category
 * and tag ids. The presenter answers through moneyBkList, which replaces or appends rows in
 * rowsList, the list the adapter holds. Tapping a banner fetches its detail, and
 * moneyBkBannerDetail opens a screen chosen by the detail's type.
 */
package com.alnetix.practice.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.LicaiBkBannerDetails;
import com.alnetix.practice.service.entity.MoudleView;
import com.alnetix.practice.service.entity.home.LiCaiCategoryListAllBean;
import com.alnetix.practice.service.entity.home.MoneyBkBannerRes;
import com.alnetix.practice.service.entity.home.MoneyBkDetails;
import com.alnetix.practice.service.entity.home.MoneyBkListBean;
import com.alnetix.practice.service.presenter.home.LiCaiBaikeView;
import com.alnetix.practice.service.presenter.home.LicaiBaiKePrescent;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.RichActivity;
import com.alnetix.practice.ui.activity.home.BaiKeDetailsActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.search.SearchActivity;
import com.alnetix.practice.ui.adapter.home.BaiKeAdapter;
import com.alnetix.practice.ui.adapter.home.TopicsAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.music.Music;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lany.banner.BannerAdapter;
import com.lany.banner.BannerView;
import com.library.flowlayout.FlowLayoutManager;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class LiCaiBaikeFragment extends BaseFragment<LicaiBaiKePrescent> implements LiCaiBaikeView {
    private ArrayList<MoudleView> datas;

   @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout smartRefreshLayout;
    private boolean isClean;
    /**
     * Rows asked for per page, sent with every list request.
     */
    private int pageSize = 10;
    private int totalPage = 1;
    @BindView(R.id.rv_baike)
    RecyclerView rvBaiKe;
    private BaiKeAdapter baiKeAdapter;
    private View headView;
    TextView etSearch;
    BannerView bannerView;
    RecyclerView rvTags;
    private long type;
    TextView tvBk;
    private LiCaiCategoryListAllBean liCaiCategoryListAllBean;
    /**
     * Read from the "position" argument in initView; -1 means no category, so the tags are hidden
     * and both ids are sent as "-1".
     */
    private int position;
    private LiCaiCategoryListAllBean bean;
    /**
     * Every sub-category of the passed category, in the order given; requestList indexes this list
     * with the tag adapter's selection.
     */
    private List<LiCaiCategoryListAllBean.ChildListBean> liCaiCategoryListAllBeanChildList;
    private TopicsAdapter topicsAdapter;
    /**
     * What the tag adapter shows: the full child list, or the first seven children plus lastBean
     * when collapsed. The adapter holds this same list, so clearing and refilling it and then
     * calling notifyDataSetChanged redraws the tags.
     */
    private List<LiCaiCategoryListAllBean.ChildListBean> liCaiCategoryListAllBeanChildListTag = new ArrayList<>();
    /**
     * Marker tag with id "-1" that toggles between the collapsed and expanded tag lists; its
     * current name decides which action a tap on it performs.
     */
    LiCaiCategoryListAllBean.ChildListBean lastBean = new LiCaiCategoryListAllBean.ChildListBean();
    /**
     * 1-based page; reset to 1 on refresh and on a tag tap, raised on load-more and stepped back
     * when a load-more fails.
     */
    private int pagerNumber = 1;
    /**
     * The adapter's backing list; moneyBkList changes it in place and it is never reassigned, so a
     * notify is enough to redraw.
     */
    List<MoneyBkListBean.RowsBean> rowsList = new ArrayList<>();
    private static String ARG_PARAM1 = "type";
    /**
     * Sent with every list request; it stays empty in this class because the search box opens
     * SearchActivity instead.
     */
    private String keyword = "";

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param type Parameter 1.
     * @return A new instance of fragment LiCaiBaikeFragment.
     */
    public static LiCaiBaikeFragment newInstance(long type) {
        // Stores the type under ARG_PARAM1 so onCreate can read it back, also after the fragment
        // is recreated.
        LiCaiBaikeFragment fragment = new LiCaiBaikeFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to 0 when the key is absent.
            type = getArguments().getLong(ARG_PARAM1, 0);
        }
    }

    @Override
    protected LicaiBaiKePrescent createPresenter() {
        return new LicaiBaiKePrescent(this);
    }

    @Override
    public void initView(View view) {
        // Resets the marker to its collapsed name and id before the tags are built.
        lastBean.setName("展开全部");
        lastBean.setId("-1");

        // Any value other than -1 needs a serializable "bean" argument holding the category and
        // its children.
        position = getArguments().getInt("position", 0);
        if (position != -1){
            liCaiCategoryListAllBeanChildListTag.clear();
            liCaiCategoryListAllBean = (LiCaiCategoryListAllBean) getArguments().getSerializable("bean");
            liCaiCategoryListAllBeanChildList = liCaiCategoryListAllBean.getChildList();
            if (liCaiCategoryListAllBeanChildList != null){
                if (liCaiCategoryListAllBeanChildList.size() > 0){
                    // Starts as the full child list; initHeadView trims it when there are more
                    // than eight children.
                    liCaiCategoryListAllBeanChildListTag.addAll(liCaiCategoryListAllBeanChildList);
                }
            }
        }

        datas = new ArrayList<>();
        datas.clear();
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        //刷新时禁止操作内容
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        // Load-more only fires once the rows fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                // Page 1 makes moneyBkList replace the rows instead of appending them.
                pagerNumber = 1;
                requestList();
                // Ends the refresh animation after 1500 ms whatever the response, since
                // moneyBkList never finishes it.
                refreshlayout.finishRefresh(1500);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // The next page is requested; moneyBkList appends it, or steps pagerNumber back on
                // failure.
                pagerNumber += 1;
                requestList();
                refreshlayout.finishLoadMore(1500);
            }
        });
        rvBaiKe.setLayoutManager(new LinearLayoutManager(getActivity()));
        baiKeAdapter = new BaiKeAdapter(null);
        rvBaiKe.setAdapter(baiKeAdapter);
        // The adapter is handed rowsList itself, so later changes to that list show after a
        // notify.
        baiKeAdapter.setNewData(rowsList);
        // Inflated with rvBaiKe as parent only for layout params; the adapter attaches it as its
        // header.
        headView = LayoutInflater.from(getActivity()).inflate(R.layout.rv_baike_head, rvBaiKe, false);
        initHeadView();
        baiKeAdapter.addHeaderView(headView);
        baiKeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BaiKeDetailsActivity.class);
                // The position indexes rowsList; the details screen receives that row's id.
                intent.putExtra("id",rowsList.get(position).getId());
                startActivity(intent);
            }
        });
        // The banner request goes out after the list request sent from initHeadView.
        initData();
    }

    /**
     * Finds the header's views, builds the tag flow when a category exists and sends the first
     * list request in both branches.
     */
    private void initHeadView() {
        etSearch = (TextView) headView.findViewById(R.id.et_search);
        bannerView = (BannerView) headView.findViewById(R.id.fragment_home_banner);
        rvTags = (RecyclerView) headView.findViewById(R.id.rv_tags);
        tvBk = (TextView) headView.findViewById(R.id.tv_bk);

        if (position != -1){
            rvTags.setVisibility(View.VISIBLE);
            FlowLayoutManager manager = new FlowLayoutManager();
            rvTags.addItemDecoration(new SpaceItemDecoration2(5, 5, 5, 5, false));
            rvTags.setLayoutManager(manager);
            topicsAdapter = new TopicsAdapter(null);
            rvTags.setAdapter(topicsAdapter);
            if (liCaiCategoryListAllBeanChildList != null){
                // With more than eight children the tags show the first seven plus the marker: 12
                // children give seven tags and the marker, eight entries. With eight or fewer, the
                // full list set in initView is shown and no marker appears.
                if (liCaiCategoryListAllBeanChildList.size() > 8){
                    liCaiCategoryListAllBeanChildListTag.clear();
                    if (liCaiCategoryListAllBeanChildList.size() > 0){
                        for (int i = 0; i < liCaiCategoryListAllBeanChildList.size(); i++) {
                            if (i < 8){
                                if (i == 7){
                                    liCaiCategoryListAllBeanChildListTag.add(lastBean);
                                }else {
                                    liCaiCategoryListAllBeanChildListTag.add(liCaiCategoryListAllBeanChildList.get(i));
                                }
                            }
                        }
                    }
                    topicsAdapter.setNewData(liCaiCategoryListAllBeanChildListTag);
                }else {
                    topicsAdapter.setNewData(liCaiCategoryListAllBeanChildListTag);
                }
            }
            topicsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position counts entries in the displayed tag list, the marker included.
                    LiCaiCategoryListAllBean.ChildListBean bean = liCaiCategoryListAllBeanChildListTag.get(position);
                    // The marker is recognised by id "-1" together with its current name.
                    if (TextUtils.equals(bean.getName(),"展开全部") && "-1".equals(bean.getId())){
                        // Expanding lists all children, then the marker renamed so the next tap
                        // collapses; 12 children give 13 entries.
                        liCaiCategoryListAllBeanChildListTag.clear();
                        liCaiCategoryListAllBeanChildListTag.addAll(liCaiCategoryListAllBeanChildList);
                        lastBean.setName("收起全部");
                        liCaiCategoryListAllBeanChildListTag.add(lastBean);
                        topicsAdapter.notifyDataSetChanged();
                    }else if (TextUtils.equals(bean.getName(),"收起全部") && "-1".equals(bean.getId())){
                        // Collapsing rebuilds the seven-plus-marker list and renames the marker
                        // back; the marker only exists when there are more than eight children.
                        liCaiCategoryListAllBeanChildListTag.clear();
                        for (int i = 0; i < liCaiCategoryListAllBeanChildList.size(); i++) {
                            if (i < 8){
                                if (i == 7){
                                    lastBean.setName("展开全部");
                                    liCaiCategoryListAllBeanChildListTag.add(lastBean);
                                }else {
                                    liCaiCategoryListAllBeanChildListTag.add(liCaiCategoryListAllBeanChildList.get(i));
                                }
                            }
                        }
                        topicsAdapter.notifyDataSetChanged();
                    }else {
                        // A new tag starts again at page 1, so moneyBkList replaces the rows.
                        pagerNumber = 1;
                        topicsAdapter.setSelecTtion(position);
                        topicsAdapter.notifyDataSetChanged();
                        // The tag id is read from the displayed tags at the new selection.
                        presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(), topicsAdapter.getData().get(topicsAdapter.getSelecTtion()).getId(), keyword);
                    }
                }
            });
            requestList();
        }else {
            rvTags.setVisibility(View.GONE);
            requestList();
        }
        // The search box only opens SearchActivity with type "search_licai"; it does not filter
        // this list.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("type","search_licai");
                startActivity(intent);
            }
        });
    }

    // banner获取数据
    private void initData() {
        // The answer arrives in moneyBkBannerList.
        presenter.moneyBkBannerList(user.getToken());
    }

    /**
     * Asks for the current page of the list. No category sends both ids as "-1"; with no tags set
     * (a null child list), the sub-category id falls back to "-1"; otherwise the selected tag's id
     * is sent.
     */
    private void requestList() {
        if (position == -1) {
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, "-1", "-1", keyword);
        } else if (topicsAdapter.getData().size() == 0) {
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(), "-1", keyword);
        } else {
            // The selection indexes the full child list: the collapsed tags may be shorter than a
            // selection made while expanded.
            presenter.moneyBkList(user.getToken(), pageSize, pagerNumber, liCaiCategoryListAllBean.getId(), liCaiCategoryListAllBeanChildList.get(topicsAdapter.getSelecTtion()).getId(), keyword);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void moneyBkList(BaseResponse<MoneyBkListBean> response) {
        // Any status other than 200 counts as a failure and shows the server's message.
        if (response.getStatus() == 200){
            MoneyBkListBean obj = response.getObj();
            // Page 1 replaces the rows and later pages append. Rows are added as given, so a null
            // rows list would throw on page 1; a later page without rows adds nothing.
            if (pagerNumber == 1){
                rowsList.clear();
                List<MoneyBkListBean.RowsBean> rows = obj.getRows();
                rowsList.addAll(rows);
            }else if (obj.getRows() != null) {
                List<MoneyBkListBean.RowsBean> rows = obj.getRows();
                rowsList.addAll(rows);
            }
            baiKeAdapter.notifyDataSetChanged();
        }else {
            // A failed load-more steps the page back so the next load-more asks for it again.
            if (pagerNumber > 1) {
                pagerNumber -= 1;
            }
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void moneyBkCategoryListAll(BaseResponse<List<LiCaiCategoryListAllBean>> liCaiCategoryListAllBean) {

    }

    @Override
    public void moneyBkDetail(BaseResponse<MoneyBkDetails> moneyBkListBeanRowsBeanBaseResponse) {

    }

    // banner数据回调
    @Override
    public void moneyBkBannerList(BaseResponse<List<MoneyBkBannerRes>> baseResponse) {
        // A null response, or an empty banner list, leaves the banner without an adapter.
        if (baseResponse == null) return;
        if (baseResponse.getStatus() == 200) {
            List<MoneyBkBannerRes> obj = baseResponse.getObj();
            if (obj.size() == 0) {
                return;
            }
            bannerView.setAdapter(new BannerAdapter<MoneyBkBannerRes>(obj) {

                @Override
                public void bindImage(ImageView imageView, MoneyBkBannerRes item) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Rounds the corners of the cropped image with a 40-pixel radius.
                    RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(40));
                    Glide.with(getActivity())
                            .load(item.getImgUrl())
                            .centerCrop()
                            .apply(options)
                            .into(imageView);
                }

                @Override
                public void bindTitle(TextView titleText, MoneyBkBannerRes item) {

                }

                @Override
                public void onItemClicked(int position, MoneyBkBannerRes item) {
                    // The click only fetches the banner's detail; moneyBkBannerDetail decides
                    // which screen to open.
                    presenter.moneyBkBannerDetail(user.getToken(), item.getId());
                }
            });
        }
    }

    @Override
    public void moneyBkBannerDetail(BaseResponse<LicaiBkBannerDetails> licaiBkBannerDetailsBaseResponse) {
        if (licaiBkBannerDetailsBaseResponse == null) return;
        if (licaiBkBannerDetailsBaseResponse.getStatus() == 200) {
            // Type 1 opens the content as a URL in H5Activity, type 2 as rich content in
            // RichActivity and type 3 as a book id in BookDetailsNewActivity; any other type opens
            // nothing.
            int type = licaiBkBannerDetailsBaseResponse.getObj().getType();
            if (type == 1) {
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url",licaiBkBannerDetailsBaseResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(getActivity(), RichActivity.class);
                intent.putExtra("content",licaiBkBannerDetailsBaseResponse.getObj().getContent());
                startActivity(intent);
            } else if (type == 3) {
                String content = licaiBkBannerDetailsBaseResponse.getObj().getContent();
                Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                intent.putExtra("bookId", content);
                intent.putExtra("title","");
                // When the book id equals Constant.musicId, the Music object cached under "Music",
                // flag 1 and Constant.Progress are also passed to the details screen.
                if (content.equals(Constant.musicId)){
                    Music asObject = (Music) ACache.get(getActivity()).getAsObject("Music");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean",asObject);
                    intent.putExtra("bundle",bundle);
                    intent.putExtra("flage",1);
                    intent.putExtra("progress",Constant.Progress);
                }
                startActivity(intent);
            }
        } else {
            // A failed detail request shows the server's message instead of opening a screen.
            ToastMessage(R.mipmap.toast_x,0,licaiBkBannerDetailsBaseResponse.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_li_cai_baike;
    }

}
