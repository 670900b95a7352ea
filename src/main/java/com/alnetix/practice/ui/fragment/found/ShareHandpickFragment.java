/*
 * Shows a paged feed of thought rows with actions on each row: like or unlike, share, delete or
 * report, open the author, and open the linked book. The first load waits until the fragment is
 * both set up and visible. isInit and isLoad track this, and both setUserVisibleHint and initView
 * check it through isCanLoadData. Paging works as in HuoDongFragment: the listeners move pageNum,
 * recommendThought replaces or appends rows and steps back on failure. The like, delete and report
 * requests complete in their own callbacks. A placeholder layout stays visible until a successful
 * response arrives. The other FindTuiJIanView callbacks have empty bodies.
 */
package com.alnetix.practice.ui.fragment.found;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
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
import com.alnetix.practice.ui.activity.found.ShareJxActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.found.JingXuanAdapter;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.ACache;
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

public class ShareHandpickFragment extends BaseFragment<FindTuiJianPresenter> implements FindTuiJIanView {
    @BindView(R.id.fragment_share_handpick_recycle)
    RecyclerView fragmentShareHandpickRecycle;
    @BindView(R.id.fragment_share_handpick_smart)
    SmartRefreshLayout fragmentShareHandpickSmart;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    /**
     * Placeholder container; shown from initView until the first successful response, and shown
     * again when page 1 comes back with no rows.
     */
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    private JingXuanAdapter jingXuanAdapter;

    /**
     * Paging state, handled as in HuoDongFragment: pageNum is moved by the listeners and read by
     * recommendThought; totalPage starts at 1, so load-more is refused before the first response.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalPage = 1;
    private boolean isClean = true;

    @Override
    protected FindTuiJianPresenter createPresenter() {
        return new FindTuiJianPresenter(this);
    }

    public static ShareHandpickFragment newInstance() {
        ShareHandpickFragment fragment = new ShareHandpickFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {

        //设置RecyclerView管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        fragmentShareHandpickRecycle.setLayoutManager(manager);
        jingXuanAdapter = new JingXuanAdapter(null);
        fragmentShareHandpickRecycle.setAdapter(jingXuanAdapter);

        //下拉刷新
        fragmentShareHandpickSmart.setEnableRefresh(true);
        fragmentShareHandpickSmart.setEnableLoadMore(true);
        fragmentShareHandpickSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isClean = true;
                pageNum = 1;
                // Refresh restarts at page 1 so recommendThought replaces the rows; the spinner
                // closes after a fixed 500 ms whatever the response time.
                presenter.recommendThought(user.getToken(), pageNum, pageSize);
                refreshlayout.finishRefresh(500);
            }
        });
        fragmentShareHandpickSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isClean = false;
                // Advanced first and undone when past totalPage, in which case the no-more-data
                // toast is shown and nothing is requested.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.recommendThought(user.getToken(), pageNum, pageSize);
                } else {
                    pageNum--;
                    ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
                }

                refreshlayout.finishLoadMore(500);
            }
        });

        // Tapping a row itself does nothing; every action comes from the child-view listener
        // below.
        jingXuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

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
                switch (view.getId()) {
                    // The toggle depends on the row's current isLike. A row with isLike 1 and
                    // likeCount 5 sends a cancel with 0 and 4, and any other row sends a like with
                    // 1 and count + 1. The adapter row is changed only later, in thoughtLikeLike
                    // or thoughtLikeLikeCancel, and only on status 200.
                    case R.id.con_zan:// 点赞
                        ThoughTuiJianRes.RowsBean rowsBean = data.get(position);
                        String id = rowsBean.getId();
                        int isLike = rowsBean.getIsLike();
                        int likeCount = rowsBean.getLikeCount();
                        if (isLike == 1) {
                            presenter.thoughtLikeLikeCancel(user.getToken(), id, 0, position, likeCount - 1);
                        } else {
                            presenter.thoughtLikeLike(user.getToken(), id, 1, position, likeCount + 1);
                        }
                        break;
                    case R.id.con_share://分享
                        ThoughTuiJianRes.RowsBean rowsBean1 = data.get(position);
                        Intent intent3 = new Intent(getActivity(), ShareJxActivity.class);
                        // The whole row object is handed to ShareJxActivity as the "bean" extra.
                        intent3.putExtra("bean", rowsBean1);
                        startActivity(intent3);
                        break;
                    case R.id.iv_delete:
                        ThoughTuiJianRes.RowsBean datas = data.get(position);
                        int optionDelete = datas.getOptionDelete();// 1 自己的可以删除
                        String id1 = datas.getId();
                        // Delete sends a one-element id list; on success thoughtDelete reloads
                        // page 1 so the removed row disappears.
                        if (optionDelete == 1) {//删除
                            List<String> list = new ArrayList<>();
                            list.clear();
                            list.add(id1);
                            presenter.thoughtDelete(user.getToken(), list);
                        } else {//举报
                            // Rows that cannot be deleted open the report dialog instead. Cancel
                            // does nothing. Submitting dismisses the popup and reports this row's
                            // id with the chosen JuBaoData's type and the fixed value 1.
                            JuBaoDialogPopup attentionDialogPopup = new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int posi, List<JuBaoData> data) {
                                    popup.dismiss();
                                    JuBaoData juBaoData = data.get(posi);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 1, id1);
                                }
                            });
                            attentionDialogPopup.showReveal();
                        }
                        break;
                    // The avatar and the user name fall through to the same branch, both opening
                    // the author's screen by userId.
                    case R.id.iv_user:// 点击用户跳转用户详情
                    case R.id.tv_user_name:
                        ThoughTuiJianRes.RowsBean rowsBean3 = data.get(position);
                        String userId = rowsBean3.getUserId();
                        Intent intent2 = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        intent2.putExtra("userId", userId);
                        startActivity(intent2);
                        break;
                    case R.id.con_book: //书籍跳转
                        ThoughTuiJianRes.RowsBean rowsBean2 = data.get(position);
                        Intent intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", rowsBean2.getBook().getId());
                        intent.putExtra("title", rowsBean2.getBook().getTitle());
                        // Same special case as in HuoDongFragment: only the book matching
                        // Constant.musicId also gets the cached Music, "flage" 1 and
                        // Constant.Progress.
                        if (rowsBean2.getBook().getId().equals(Constant.musicId)) {
                            ACache aCache = ACache.get(getActivity());
                            Music musics = (Music) aCache.getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", musics);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("flage", 1);
                            intent.putExtra("progress", Constant.Progress);
                        }
                        startActivity(intent);
                        break;
                }
            }
        });
        // The list stays hidden behind the placeholder until recommendThought reports success.
        llDefault.setVisibility(View.VISIBLE);
        fragmentShareHandpickRecycle.setVisibility(View.GONE);
        // isInit is set only after the views and listeners exist, so a load triggered from
        // isCanLoadData can use them.
        isInit = true;
        isCanLoadData();
    }

    /**
     * isInit is true from the end of initView until onDestroyView; isLoad becomes true once the
     * first request for the current view has been sent.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * After initView, the list is requested with the current pageNum the first time the fragment
     * becomes visible.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint() && !isLoad) {
            initData();
            // isLoad is set after the request so that later visibility changes do not fetch again
            // for the same view.
            isLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags are cleared so that a recreated view loads again the next time it is visible.
        isInit = false;
        isLoad = false;
    }

    private void initData() {
        presenter.recommendThought(user.getToken(), pageNum, pageSize);
    }

    @Override
    public void recommendThought(BaseResponse<ThoughTuiJianRes> response) {
        if (response == null) {
            return;
        }
        int status = response.getStatus();
        if (status == 200) {
            // On success the list is shown and the placeholder hidden, and page 1 with no rows
            // brings the placeholder back.
            fragmentShareHandpickRecycle.setVisibility(View.VISIBLE);
            ThoughTuiJianRes obj = response.getObj();
            int total = obj.getTotal();
            List<ThoughTuiJianRes.RowsBean> rows = obj.getRows();
            // Same rule as the activity list, total / pageSize rounded up; for example, total 35
            // gives 4 and total 30 gives 3.
            int i = (total + pageSize - 1) / pageSize;
            BigDecimal bigDecimal = new BigDecimal(i);
            bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            totalPage = bigDecimal.intValue();
            totalPage = (int) Math.ceil(totalPage);
            llDefault.setVisibility(View.GONE);
            if (pageNum == 1) {
                jingXuanAdapter.setNewData(rows);
                if (rows.size() == 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
            } else {
                int size = jingXuanAdapter.getData().size();
                if (size <= 0) {
                    llDefault.setVisibility(View.VISIBLE);
                }
                jingXuanAdapter.addData(rows);
            }
        } else if (pageNum > 1) {
            // On failure of a later page, pageNum steps back so the same page is requested on the
            // next load-more.
            pageNum--;
        }
    }

    @Override
    public void thoughtDelete(BaseResponse onjs) {
        int status = onjs.getStatus();
        if (status == 200) {
            pageNum = 1;
            presenter.recommendThought(user.getToken(), pageNum, pageSize);
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        int status = response.getStatus();
        if (status == 200) {
            // Only a 200 status gives feedback, a success toast; any other status stays silent.
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        }
    }

    @Override
    public void thoughtLikeLike(BaseResponse response, int isLike, int posi, int likeCounts) {
        if (response == null) {
            return;
        }
        int status = response.getStatus();
        if (status == 200) {
            if (posi != -1 && isLike != -1 && likeCounts != -1) {
                jingXuanAdapter.setLike(posi, isLike, likeCounts);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int isLike, int posi, int likeCounts) {
        if (response == null) {
            return;
        }
        int status = response.getStatus();
        if (status == 200) {
            if (posi != -1 && isLike != -1 && likeCounts != -1) {
                jingXuanAdapter.setLike(posi, isLike, likeCounts);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), response.getMsg());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 1001 carries like changes. Each missing extra
        // defaults to -1, so a result missing any of the three leaves the rows unchanged.
        if (requestCode == 1 && resultCode == 1001) {// 更改推荐点赞数量
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            if (position != -1 && isLike != -1 && likeCount != -1) {
                jingXuanAdapter.setLike(position, isLike, likeCount);
            }
        }

    }

    @Override
    public void discoverBannerList(BaseResponse<List<FindBannerListRes>> response) {

    }

    @Override
    public void discoverBannerDetail(BaseResponse<FindBannerDetailRes> response) {

    }

    @Override
    public void recentBookList(BaseResponse<RecentBookListRes> response) {

    }

    @Override
    public void attention(BaseResponse response) {

    }

    @Override
    public void attentionCancel(BaseResponse response) {

    }

    @Override
    public void friendOtherUserInfo(BaseResponse<OtherUserInfoRes> response) {

    }

    @Override
    public void friendThoughtList(BaseResponse<FriendThinkListRes> o) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_handpick;
    }

    @Override
    public void homeBannerDetails(BaseResponse<HomeBannerDetailsResponse> response) {

    }

}
