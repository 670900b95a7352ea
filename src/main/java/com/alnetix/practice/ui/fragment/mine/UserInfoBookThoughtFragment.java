/*
 * Shows a paged, pull-to-refresh list of thoughts, fetched with the string passed to newInstance,
 * and handles the actions on each row: opening its detail screen or book, toggling its open flag,
 * sharing, liking, and deleting one's own thought or reporting someone else's. The first load
 * waits until the views exist (isInit, set in initView) and the fragment is visible to the user;
 * isCanLoadData checks both and is called from initView and from setUserVisibleHint. Every list
 * response comes back through friendThoughtList, with pageNum and isClean choosing between
 * replacing and appending rows. A delete or open toggle reloads page 1, while a like change
 * patches one row through setLike, either from the presenter's callback or from the detail
 * screen's result.
 */
package com.alnetix.practice.ui.fragment.mine;

import android.content.Intent;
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
import com.alnetix.practice.service.entity.find.FriendThinkListRes;
import com.alnetix.practice.service.entity.find.ThoughTuiJianRes;
import com.alnetix.practice.service.presenter.my.UserInfoBookThoughtPresenter;
import com.alnetix.practice.service.presenter.my.UserInfoBookThoughtView;
import com.alnetix.practice.ui.activity.found.ShareJxActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.adapter.found.OtherInfoThinkAdapter;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UserInfoBookThoughtFragment extends BaseFragment<UserInfoBookThoughtPresenter> implements UserInfoBookThoughtView {
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.ll_default)
    LinearLayout llDefault;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * The 1-based page of the latest request; it is lowered again after an empty or failed
     * load-more page, so that page is asked for again.
     */
    private int pageNum = 1;
    /**
     * True while the pending request is for page 1, whose rows replace the list; false for a
     * load-more, whose rows are appended.
     */
    private boolean isClean = true;
    /**
     * Set while a pull-down request is waiting; onLoadMore does nothing until friendThoughtList or
     * showError clears it.
     */
    private boolean isRefreshing;
    private static final String ARG_PARAM1 = "param1";
    /**
     * Read in onCreate from the arguments and passed as the second argument of every
     * friendThoughtList request.
     */
    private String mParam1;
    private OtherInfoThinkAdapter infoThinkAdapter;
    /**
     * Shared by the book and share branches of the child-click handler, which each overwrite it
     * before use.
     */
    private Intent intent;


    public UserInfoBookThoughtFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment UserInfoBookThoughtFragment.
     */
    public static UserInfoBookThoughtFragment newInstance(String param1) {
        UserInfoBookThoughtFragment fragment = new UserInfoBookThoughtFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    protected UserInfoBookThoughtPresenter createPresenter() {
        return new UserInfoBookThoughtPresenter(this);
    }

    @Override
    public void initView(View view) {
        // The adapter starts with no rows; they arrive through friendThoughtList.
        infoThinkAdapter = new OtherInfoThinkAdapter(null, user.getId());
        recycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycle.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        recycle.setAdapter(infoThinkAdapter);

        smart.setEnableRefresh(true);
        smart.setEnableAutoLoadMore(true);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                isClean = true;
                isRefreshing = true;
                presenter.friendThoughtList(user.getToken(), mParam1, pageNum, 10);
                refreshlayout.finishRefresh();
            }
        });
        smart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: a pull-down sets pageNum to 1 and is still waiting; a load-more now
                // would raise it to 2 and clear isClean, so page 1 would be appended instead of
                // replacing the list. Returning here prevents that.
                if (isRefreshing) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                pageNum += 1;
                isClean = false;
                presenter.friendThoughtList(user.getToken(), mParam1, pageNum, 10);
                refreshlayout.finishLoadMore();
            }
        });


        infoThinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<FriendThinkListRes.RowsBean> data = infoThinkAdapter.getData();
                Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("position", position);
                intent.putExtra("headTitle", "想法");
                // Request code 1 is the one onActivityResult checks, together with result 1001, to
                // update the row's like state.
                startActivityForResult(intent, 1);
            }
        });

        infoThinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FriendThinkListRes.RowsBean bean = infoThinkAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.con_book:
                        intent = new Intent(getActivity(), BookDetailsNewActivity.class);
                        intent.putExtra("bookId", bean.getBook().getId());
                        intent.putExtra("title", bean.getBook().getTitle());
                        // For the book whose id equals Constant.musicId, the cached "Music"
                        // object, flag 1 and Constant.Progress are also passed to the book screen.
                        if (bean.getBook().getId().equals(Constant.musicId)) {
                            Music music = (Music) ACache.get(getActivity()).getAsObject("Music");
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", music);
                            intent.putExtra("bundle", bundle);
                            intent.putExtra("flage", 1);
                            intent.putExtra("progress", Constant.Progress);
                        }
                        startActivity(intent);
                        break;
                    case R.id.con_kg:
                        // An isOpen of 1 sends the cancel call, and anything else sends the open
                        // call; on success both reload page 1 instead of patching the row.
                        if (bean.getIsOpen() == 1) presenter.thoughtLikeOpenCancel(user.getToken(), bean.getId());
                        else presenter.thoughtLikeOpen(user.getToken(), bean.getId());
                        break;
                    case R.id.con_share:
                        ThoughTuiJianRes.RowsBean t = new ThoughTuiJianRes.RowsBean();
                        t.setId(bean.getId());
                        intent = new Intent(getActivity(), ShareJxActivity.class);
                        intent.putExtra("userInfo", bean);
                        startActivity(intent);
                        break;
                    case R.id.con_zan:
                        String id = bean.getId();
                        int isLike = bean.getIsLike();
                        int likeCount = bean.getLikeCount();
                        // The presenter is given the new like value and the adjusted count, and
                        // hands them back to the callbacks. Example: a liked row with 5 likes
                        // sends 0 and 4, and on success setLike(position, 0, 4) updates it.
                        if (isLike == 1) presenter.thoughtLikeLikeCancel(user.getToken(), id, 0, position, likeCount - 1);
                        else presenter.thoughtLikeLike(user.getToken(), id, 1, position, likeCount + 1);
                        break;
                    case R.id.iv_delete:
                        String userId = bean.getUserId();
                        String id1 = bean.getId();
                        // Only the current user's own thoughts get a delete confirmation; on
                        // anyone else's thought this button opens the report popup.
                        if (user.getId().equals(userId)) {
                            CommonDialog dailog = new CommonDialog(getActivity());
                            dailog.setCancelable(false);
                            dailog.setCanceledOnTouchOutside(false);
                            dailog.show();
                            dailog.setCancel("是否确认删除？", "确定","取消", true);
                            dailog.setBtnOkClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The delete call takes a list of ids; here it holds only the
                                    // one id.
                                    List<String> list = new ArrayList<>();
                                    list.clear();
                                    list.add(id1);
                                    presenter.thoughtDelete(user.getToken(), list);
                                    dailog.dismiss();
                                }
                            });
                        } else {
                            new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                                @Override
                                public void onCancelClick(JuBaoDialogPopup popup) {

                                }
                            }, new JuBaoDialogPopup.ComitClick() {
                                @Override
                                public void onJuBaoClick(JuBaoDialogPopup popup, int position, List<JuBaoData> data) {
                                    popup.dismiss();
                                    // The reason chosen in the popup supplies the report type sent
                                    // with this thought's id.
                                    JuBaoData juBaoData = data.get(position);
                                    presenter.reportCreate(user.getToken(), juBaoData.getType(), 1, id1);
                                }
                            }).showReveal();
                        }


                        break;
                }
            }
        });

        // From here on the views exist; if the fragment is already visible, page 1 loads now,
        // otherwise setUserVisibleHint loads it later.
        isInit = true;
        isCanLoadData();

    }

    private void initData() {
        pageNum = 1;
        isClean = true;
        presenter.friendThoughtList(user.getToken(), mParam1, pageNum, 10);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before initView; isCanLoadData then returns early because isInit is still
        // false.
        isCanLoadData();
    }

    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * Each call that passes both checks requests page 1 again, so the list reloads every time the
     * fragment becomes visible.
     */
    private void isCanLoadData() {

        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            initData();
            isLoad = true;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info_book_thought;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing isInit stops visibility changes from touching the presenter or views while no
        // view exists; the next initView sets it again.
        isInit = false;
        isLoad = false;
    }

    @Override
    public void thoughtDelete(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // After a successful delete the list is reloaded from page 1, so positions match the
            // server's rows again.
            pageNum = 1;
            isClean = true;
            presenter.friendThoughtList(user.getToken(), mParam1, pageNum, 10);
        } else ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "举报成功");
        } else ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());

    }

    private List<FriendThinkListRes.RowsBean> databeanList;

    @Override
    public void friendThoughtList(BaseResponse<FriendThinkListRes> friendThinkListResBaseResponse) {
        // Any list response ends the pull-down wait, so load-more works again.
        isRefreshing = false;
        if (friendThinkListResBaseResponse.getStatus() == 200) {
            if (friendThinkListResBaseResponse.getObj() != null){
                databeanList = friendThinkListResBaseResponse.getObj().getRows();
                llDefault.setVisibility(View.GONE);
                // Example: load-more asks for page 3 and gets no rows; pageNum drops back to 2,
                // and the empty view shows only if the adapter holds nothing.
                if (databeanList == null || databeanList.size() == 0) {
                    pageNum--;
                    if (isClean) llDefault.setVisibility(View.VISIBLE);
                    else if (infoThinkAdapter.getData().size() <= 0)
                        llDefault.setVisibility(View.VISIBLE);
                }
                // A page-1 response replaces every row; a load-more page is appended only when it
                // holds rows.
                if (isClean) infoThinkAdapter.setNewData(databeanList);
                else if (databeanList != null) infoThinkAdapter.addData(databeanList);
            }

        } else {
            // Only a load-more raised pageNum, so only that step is rolled back before the
            // server's message is shown.
            if (!isClean) pageNum--;
            ToastUtils.showShortToast(getActivity(), friendThinkListResBaseResponse.getMsg());
        }

    }

    @Override
    public void showError(String errorMsg) {
        // A failed request ends a refresh too, so load-more is not held back for good.
        isRefreshing = false;
        super.showError(errorMsg);
    }

    @Override
    public void thoughtLikeLike(BaseResponse response, int isLike, int position, int likeCount) {
        // A null response is dropped without a message.
        if (response == null) return;
        if (response.getStatus() == 200) {
            // Any value of -1 means the like state is not known, so the row is left as it is.
            if (position != -1 && isLike != -1 && likeCount != -1) {
                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        } else ToastUtils.showShortToast(getActivity(), response.getMsg());

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse response, int isLike, int position, int likeCount) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (position != -1 && isLike != -1 && likeCount != -1) {
                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        } else ToastUtils.showShortToast(getActivity(), response.getMsg());

    }

    @Override
    public void thoughtLikeOpen(BaseResponse response) {
        // A successful toggle reloads page 1 instead of patching the single row.
        if (response.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.friendThoughtList(user.getToken(), mParam1, pageNum, 10);
        } else ToastUtils.showShortToast(getActivity(), response.getMsg());

    }

    @Override
    public void thoughtLikeOpenCancel(BaseResponse response) {
        if (response.getStatus() == 200) {
            pageNum = 1;
            isClean = true;
            presenter.friendThoughtList(user.getToken(), mParam1, pageNum, 10);
        } else ToastUtils.showShortToast(getActivity(), response.getMsg());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The detail screen answers request 1 with result 1001 and sends back the row's position,
        // like value and count; a missing extra reads as -1, and the row is then not updated.
        if (requestCode == 1 && resultCode == 1001) {
            int position = data.getIntExtra("position", -1);
            int isLike = data.getIntExtra("isLike", -1);
            int likeCount = data.getIntExtra("likeCount", -1);
            if (position != -1 && isLike != -1 && likeCount != -1) {
                infoThinkAdapter.setLike(position, isLike, likeCount);
            }
        }
    }
}
