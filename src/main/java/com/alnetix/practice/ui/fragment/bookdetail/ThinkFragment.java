/*
 * Shows a book's paginated list of user thoughts and lets the user open, like, share or report an
 * entry, or view its author. Loading is lazy: initView builds the adapter and listeners, then
 * isCanLoadData fetches page 1 only once the view exists and the fragment is visible, which
 * setUserVisibleHint can also trigger. Requests go through BookDetailsPresenter, and results come
 * back through the BookDetailsView callbacks. thoughtList fills or extends the adapter and
 * recomputes totalPage, which the load-more listener reads before asking for the next page.
 * pageNum is shared by both and is stepped back when a later page fails.
 */
package com.alnetix.practice.ui.fragment.bookdetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.BookUnilistRes;
import com.alnetix.practice.service.entity.home.BookViderPlayResponse;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.service.entity.home.UniDetailsRes;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.home.BookDetailsPresenter;
import com.alnetix.practice.service.presenter.home.BookDetailsView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.found.ShareJxActivity;
import com.alnetix.practice.ui.activity.home.ThinkCommemtActivityActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.home.ThinkAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.ui.view.popup.JuBaoDialogPopup;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.util.TextUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;
import java.util.List;

public class ThinkFragment extends BaseFragment<BookDetailsPresenter> implements BookDetailsView {
    /**
     * Argument key written by newInstance and read back in initView.
     */
    private static String BOOK_ID = "bookId";
    @BindView(R.id.rv_think)
    RecyclerView rvThink;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    /**
     * pageNum is 1-based and names the last page requested. totalPage starts at 1 so the first
     * load-more check passes before any response has arrived.
     */
    private int pageNum = 1, pageSize = 10, totalPage = 1;
    private String bookId;
    private ThinkAdapter thinkAdapter;
    private boolean isFirst = true;
    /**
     * Set only through setData and forwarded as the "bookDetail" extra; the extra is null if
     * setData was never called.
     */
    private BookDetailsRes bookDetailsRes;
    //这两个变量是懒加载fragment的变量
    protected boolean isInit = false;
    protected boolean isLoad = false;
    /**
     * Row count reported by the last successful page, compared with the adapter size to decide
     * whether more pages remain.
     */
    private int total;

    public static ThinkFragment newInstance(String bookId) {
        ThinkFragment fragment = new ThinkFragment();
        Bundle args = new Bundle();
        args.putString(BOOK_ID, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_think;
    }


    @Override
    public void initView(View view) {
        // Requires the fragment to have been built through newInstance; otherwise getArguments
        // returns null and this throws.
        bookId = getArguments().getString(BOOK_ID);
        rvThink.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvThink.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(getActivity(), 10), false));
        Log.i("TAG", "initView: " + user.getId());
        thinkAdapter = new ThinkAdapter(null, user.getId());
        rvThink.setAdapter(thinkAdapter);
        ((SimpleItemAnimator) rvThink.getItemAnimator()).setSupportsChangeAnimations(false);

        thinkAdapter.setEnableLoadMore(true);
        thinkAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNum moves ahead before the check. Example: totalPage 3 after page 3 gives
                // pageNum 4, so loadMoreEnd runs and no request is sent. A total of 0 gives
                // totalPage 0, so the first load-more also ends.
                pageNum++;
                if (pageNum <= totalPage) {
                    presenter.thoughtList(user.getToken(), bookId, pageNum, pageSize);
                } else {
                    thinkAdapter.loadMoreEnd();
                }
            }
        }, rvThink);
        //item点击
        thinkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ThoughtListRes.RowsBean rowsBean = (ThoughtListRes.RowsBean) adapter.getData().get(position);
                String id = rowsBean.getId();
                String addTime = rowsBean.getAddTime();
                Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", 1);
                intent.putExtra("position", position);
                intent.putExtra("faceUrl", rowsBean.getFaceUrl());
                intent.putExtra("bookDetail", bookDetailsRes);
                intent.putExtra("addTime", addTime);
                intent.putExtra("nickName", rowsBean.getNickname());
                intent.putExtra("content", rowsBean.getContent());
                // Started through the activity, so the result for request code 1001 reaches the
                // hosting activity's onActivityResult rather than this fragment's.
                getActivity().startActivityForResult(intent, 1001);
            }
        });
        //item子类点击
        thinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<ThoughtListRes.RowsBean> datas = adapter.getData();
                switch (view.getId()) {
                    case R.id.con_comment:
                        ThoughtListRes.RowsBean rowsBean = datas.get(position);
                        String thinkId = rowsBean.getId();

                        Intent intent = new Intent(getActivity(), ThinkCommemtActivityActivity.class);
                        intent.putExtra("id", thinkId);
                        intent.putExtra("type", 1);
                        intent.putExtra("position", position);
                        intent.putExtra("faceUrl", rowsBean.getFaceUrl());
                        intent.putExtra("bookDetail", bookDetailsRes);
                        intent.putExtra("addTime", rowsBean.getAddTime());
                        intent.putExtra("nickName", rowsBean.getNickname());

                        intent.putExtra("content", rowsBean.getContent());
                        getActivity().startActivityForResult(intent, 1001);
                        break;
                    case R.id.con_zan:
                        ThoughtListRes.RowsBean rowsBean2 = datas.get(position);
                        int isLike = rowsBean2.getIsLike();//是否喜欢
                        int likeCount = rowsBean2.getLikeCount();//喜欢数
                        // Sends the flipped like state and the adjusted count with the request.
                        // Example: liked with 5 likes sends 0 and 4, unliked with 5 sends 1 and 6.
                        // The callback then applies those values to the row at position.
                        if (isLike == 1) {
                            //取消点赞
                            presenter.thoughtLikeLikeCancel(user.getToken(), rowsBean2.getId(), position, 0, likeCount - 1);
                        } else {
                            //点赞
                            presenter.thoughtLikeLike(user.getToken(), rowsBean2.getId(), position, 1, likeCount + 1);
                        }
                        break;
                    case R.id.con_share:
                        Intent intent1 = new Intent(getActivity(), ShareJxActivity.class);
                        ThoughtListRes.RowsBean rowsBean1 = datas.get(position);
                        String addTime = rowsBean1.getAddTime();
                        intent1.putExtra("faceUrl", rowsBean1.getFaceUrl());
                        intent1.putExtra("bookDetail", bookDetailsRes);
                        intent1.putExtra("addTime", addTime);

                        intent1.putExtra("nickName", rowsBean1.getNickname());
                        intent1.putExtra("content", rowsBean1.getContent());
                        startActivity(intent1);
                        break;
                    case R.id.iv_jubao:
                        ThoughtListRes.RowsBean rowsBean3 = datas.get(position);
                        String id = rowsBean3.getId();
                        // The cancel callback does nothing; only the submit callback sends a
                        // report.
                        new JuBaoDialogPopup(getActivity(), "", new JuBaoDialogPopup.CancelClick() {
                            @Override
                            public void onCancelClick(JuBaoDialogPopup juBaoDialogPopup) {

                            }
                        }, new JuBaoDialogPopup.ComitClick() {
                            @Override
                            public void onJuBaoClick(JuBaoDialogPopup juBaoDialogPopup, int checkPosition, List<JuBaoData> juBaoData) {
                                juBaoDialogPopup.dismiss();
                                // checkPosition indexes the reason list the popup passes back, and
                                // the chosen entry's type is sent with the thought's id.
                                JuBaoData data = juBaoData.get(checkPosition);
                                presenter.reportCreate(user.getToken(), data.getType(), 1, id);
                            }
                        }).showReveal();
                        break;
                    case R.id.iv_user:
                        Intent intent3 = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                        intent3.putExtra("userId", datas.get(position).getUserId());
                        startActivity(intent3);
                        break;

                }
            }
        });

        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
    }

    /**
     * Resetting pageNum to 1 makes the thoughtList callback replace the adapter's data instead of
     * appending to it.
     */
    public void initData() {
        pageNum = 1;
        //获取所以的想法
        presenter.thoughtList(user.getToken(), bookId, pageNum, pageSize);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Can be called before onCreateView, while isInit is still false; isCanLoadData ignores those
     * calls, and initView retries once the view is ready.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 是否可以加载数据
     * 可以加载数据的条件：
     * 1.视图已经初始化
     * 2.视图对用户可见
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        // isLoad limits fetching to one time per view. Showing the fragment again does not reload
        // until onDestroyView clears the flag.
        if (getUserVisibleHint()) {
            if (!isLoad) {
                // Reloads the stored login user before each first load. An empty User stands in
                // when nothing parses, so the user.getToken() calls that follow still have an
                // object to work on.
                String string = new SPUtil(MyApp.getMyApplication()).getLoginUser();
                user = new Gson().fromJson(string, User.class);
                if (user == null) {
                    user = new User();
                }
                initData();
                isLoad = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both flags go back to false so a recreated view initializes and loads page 1 again.
        isInit = false;
        isLoad = false;
    }

    public void scrollToFirst(boolean bool) {
        // rvThink is only non-null while a view is bound, so calls made before the view exists or
        // after it is destroyed do nothing.
        if (rvThink == null) {
            return;
        }
        if (bool) {
            rvThink.smoothScrollToPosition(0);
        } else {
            rvThink.scrollToPosition(0);
        }
    }

    /**
     * These BookDetailsView callbacks, along with the two video callbacks further down, are empty.
     * Among the overrides, only thoughtList, thoughtLikeLike, thoughtLikeLikeCancel and
     * reportCreate act on their responses.
     */
    @Override
    public void BookBuy(BaseResponse baseResponse) {

    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> baseResponse) {

    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> baseResponse) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> baseResponse) {

    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> baseResponse) {

    }

    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> baseResponse) {

    }

    @Override
    public void userasset(BaseResponse<UserAsset> baseResponse) {

    }

    @Override
    public void questionSubmit(BaseResponse baseResponse) {

    }

    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> baseResponse) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> audioResBaseResponse, boolean isEnd, int index) {

    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> baseResponse, int index) {

    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> baseResponse) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse baseResponse) {

    }

    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> response) {

    }

    @Override
    public void bookCollectDelete(BaseResponse response) {

    }

    @Override
    public void bookCollectAdd(BaseResponse response) {

    }

    /**
     * A null response is ignored, and a non-200 status shows the server message; on a later page
     * it also steps pageNum back and marks load-more failed.
     */
    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            ThoughtListRes obj = baseResponse.getObj();
            total = obj.getTotal();
            // total is divided by 10 in integer arithmetic before rounding. Example: total 25
            // gives 25 / 10 = 2; the scale and ceil keep 2, so totalPage is 3 and pages 1 to 3
            // cover 30 rows. A total of 9 gives totalPage 1, and a total of 20 gives 2.
            totalPage = new BigDecimal(total / 10).setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
            int page = (int) Math.ceil(totalPage);
            totalPage = page + (total % 10 == 0 ? 0 : 1);
            List<ThoughtListRes.RowsBean> rows = obj.getRows();
            // Page 1 replaces the list and never calls loadMoreComplete or loadMoreEnd. Later
            // pages append and then end loading once the adapter holds total rows. Example: total
            // 25 ends after page 3 brings the size to 25.
            if (pageNum == 1) {
                thinkAdapter.setNewData(rows);
            } else {
                if (rows != null) {
                    thinkAdapter.addData(rows);
                }
                if (thinkAdapter.getData().size() < total) {
                    thinkAdapter.loadMoreComplete();
                } else {
                    thinkAdapter.loadMoreEnd();
                }
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
            if (pageNum > 1) {
                pageNum--;
                thinkAdapter.loadMoreFail();
            }
        }

    }

    @Override
    public void thoughtLikeLike(BaseResponse o, int position, int isLikeNew, int likeCountNew) {
        if (o == null) {
            return;
        }
        if (o.getStatus() == 200) {
            // A -1 in any of the three values skips the adapter update even on status 200.
            if (position != -1 && isLikeNew != -1 && likeCountNew != -1) {
                thinkAdapter.setLike(position, isLikeNew, likeCountNew);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), o.getMsg());
        }
    }

    /**
     * Same handling as thoughtLikeLike; the state and count were already worked out when the
     * request was sent.
     */
    @Override
    public void thoughtLikeLikeCancel(BaseResponse o, int position, int isLikeNew, int likeCountNew) {
        if (o == null) {
            return;
        }
        if (o.getStatus() == 200) {
            if (position != -1 && isLikeNew != -1 && likeCountNew != -1) {
                thinkAdapter.setLike(position, isLikeNew, likeCountNew);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), o.getMsg());
        }
    }

    @Override
    public void reportCreate(BaseResponse response) {
        if (response == null) {
            return;
        }
        // Statuses other than 200 are dropped without a message, unlike the other callbacks, which
        // show the server message.
        if (response.getStatus() == 200) {//成功
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "举报成功");
        }
    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse response) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response) {

    }


    public void setData(BookDetailsRes bookDetailsRes) {
        this.bookDetailsRes = bookDetailsRes;
    }

    /**
     * Delegates to the adapter created in initView, so it must not be called before initView has
     * run.
     */
    public void setPresenterData(int position, int total, int isLike, int likeCount) {
        thinkAdapter.setData(position, total, isLike, likeCount);
    }

    private void setRefreshEnable(boolean b) {
    }


}
