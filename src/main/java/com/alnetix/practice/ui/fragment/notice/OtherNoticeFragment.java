/*
 * Shows a paged list of messages, fetched with interactList using a fixed type, with
 * pull-to-refresh, load-more, and deletion behind a confirm dialog. initView wires the adapter and
 * listeners and then requests page 1. MessagePresenter answers through the MessageView callbacks.
 * Of these, only interactList and messageDelete act here. pageNum and totalPage are shared by the
 * two refresh listeners and the interactList callback: the listeners choose the page to request,
 * and the callback decides from pageNum whether to replace or append rows and resets totalPage
 * from the server total.
 */
package com.alnetix.practice.ui.fragment.notice;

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
import com.alnetix.practice.service.entity.find.BkCommentDetailRes;
import com.alnetix.practice.service.entity.find.BkCommentReplayList;
import com.alnetix.practice.service.entity.find.ViewPointCommentDetailRes;
import com.alnetix.practice.service.entity.find.ViewPointReplyListRes;
import com.alnetix.practice.service.entity.home.HomeBannerDetailsResponse;
import com.alnetix.practice.service.entity.message.InteractListRes;
import com.alnetix.practice.service.entity.message.MessageCountRes;
import com.alnetix.practice.service.entity.message.MessageListNewRes;
import com.alnetix.practice.service.entity.message.MessageListResponse;
import com.alnetix.practice.service.entity.message.UnreadTypeRes;
import com.alnetix.practice.service.entity.msg.MessageVo;
import com.alnetix.practice.service.entity.think.ReplayListRes;
import com.alnetix.practice.service.entity.think.ThinkCommentDetailRes;
import com.alnetix.practice.service.presenter.message.MessagePresenter;
import com.alnetix.practice.service.presenter.message.MessageView;
import com.alnetix.practice.ui.adapter.home.OtherNoticeAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description:其他消息
 */
public class OtherNoticeFragment extends BaseFragment<MessagePresenter> implements MessageView {
  /**
   * Filled by OtherNoticeFragment_ViewBinding and set to null again on unbind, so these are valid
   * only while the view exists.
   */
  @BindView(R.id.rv_notice)
  RecyclerView rvNotice;
  @BindView(R.id.fragment_tuijian_smart)
  SmartRefreshLayout smartRefreshLayout;
  private OtherNoticeAdapter otherNoticeAdapter;
  @BindView(R.id.iv_default)
  ImageView ivDefault;
  @BindView(R.id.tv_default)
  TextView tvDefault;
  @BindView(R.id.ll_default)
  LinearLayout llDefault;

  /**
   * 1-based page currently shown. It is reset to 1 by refresh and initData and advanced by
   * load-more.
   */
  private int pageNum = 1;
  private int pageSize = 10;
  /**
   * Starts at 1, so before any response arrives a load-more to page 2 is refused. It is replaced
   * on every successful interactList response.
   */
  private int totalPage = 1;
  private boolean isClean = true;
  /**
   * Sent unchanged as the type argument of every interactList request from this screen.
   */
  private int type = 3;


  /**
   * The arguments bundle is empty, so the fragment needs no parameters.
   */
  public static OtherNoticeFragment newInstance() {
    OtherNoticeFragment fragment = new OtherNoticeFragment();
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
  protected MessagePresenter createPresenter() {
    return new MessagePresenter(this);
  }

  /**
   * The adapter and listeners are installed before initData, so the first response always finds
   * the adapter ready to take rows.
   */
  @Override
  public void initView(View view) {

    rvNotice.setLayoutManager(new LinearLayoutManager(getActivity()));
    // Starts with no data. Rows arrive only through the interactList callback.
    otherNoticeAdapter = new OtherNoticeAdapter(null);
    rvNotice.setAdapter(otherNoticeAdapter);
    smartRefreshLayout.setEnableRefresh(true);
    smartRefreshLayout.setEnableLoadMore(true);
    // The list is blocked during a refresh. Load-more is not offered until the rows fill the
    // screen.
    smartRefreshLayout.setDisableContentWhenRefresh(true);
    smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        isClean = true;
        // Going back to page 1 makes the next response replace the adapter data instead of
        // appending to it.
        pageNum = 1;
        presenter.interactList(user.getToken(), pageNum, pageSize, type);
        // The spinner is stopped as soon as the request is sent, not when the response comes back.
        refreshlayout.finishRefresh();
      }
    });

    smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshlayout) {
        isClean = false;
        // The page number is advanced before the check. Past totalPage, it steps back, only a
        // toast is shown and no request is sent.
        pageNum++;
        if (pageNum <= totalPage) {
          presenter.interactList(user.getToken(), pageNum, pageSize, type);
        } else {
          pageNum--;
          ToastUtils.showShortToast(getActivity(), getString(R.string.no_more_data));
        }
        // As with refresh, the footer is closed at once, whether or not a request was sent.
        refreshlayout.finishLoadMore();
      }
    });

    otherNoticeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The data list is read at click time, so position indexes the rows the adapter holds now,
        // including appended pages.
        List<MessageVo> commentReplayListvo = otherNoticeAdapter.getData();
        switch (view.getId()) {
          case R.id.iv_delete:
          case R.id.tv_delete:

            // The id is captured before the dialog opens, so the confirm handler deletes the row
            // that was tapped even if the list changes meanwhile.
            String id = commentReplayListvo.get(position).getId();
            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
            // Back presses and outside touches do not close this dialog.
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView textView = allDialogConFirm.findViewById(R.id.tv_title);
            textView.setText("确定要删除该条消息吗？");

            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {

              @Override
              public void onClick(View v) {
                // 调用删除
                presenter.messageDelete(user.getToken(), id);

                // The dialog closes right after the request is sent. The result is handled in
                // messageDelete.
                allDialogConFirm.dismiss();
              }
            });
            break;

        }
      }
    });

    initData();

  }

  /**
   * Always restarts at page 1. It is used for the first load and again after a successful delete,
   * so the list is rebuilt from the server.
   */
  private void initData() {
    pageNum = 1;
    presenter.interactList(user.getToken(), pageNum, pageSize, type);

  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_other_notice;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  /**
   * Callbacks from here to the end of the class belong to the shared MessageView interface. Only
   * messageDelete and interactList do anything on this screen.
   */
  @Override
  public void unreadCount(BaseResponse<MessageCountRes> baseResponse) {

  }

  @Override
  public void messageDelete(BaseResponse baseResponse) {
    // A null or non-200 response leaves the list as it is, and no reload happens.
    if (baseResponse == null) {
      return;
    }
    if (baseResponse.getStatus() == 200) {
      initData();

    }
  }

  @Override
  public void messageReadAll(BaseResponse baseResponse) {

  }

  @Override
  public void messageList(BaseResponse<MessageListResponse> baseResponse) {

  }

  @Override
  public void messageDetails(BaseResponse<HomeBannerDetailsResponse> baseResponse) {

  }

  @Override
  public void unreadCountByType(BaseResponse<UnreadTypeRes> baseResponse) {

  }

  @Override
  public void videoPlayCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

  }

  @Override
  public void videoPlayCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

  }

  @Override
  public void courseThoughtCommentReplyList(BaseResponse<ReplayListRes> baseResponse) {

  }

  @Override
  public void courseThoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> baseResponse) {

  }

  @Override
  public void messageUnReadCount(BaseResponse<MessageCountRes> baseResponse) {

  }

  @Override
  public void messageListNew(BaseResponse<MessageListNewRes> baseResponse) {

  }

  @Override
  public void interactList(BaseResponse<InteractListRes> response) {
    // A null or non-200 response changes neither the rows, totalPage nor the placeholder.
    if (response == null) {
      return;
    }
    if (response.getStatus() == 200) {
      // The placeholder is hidden first and shown again below only when there is nothing to
      // display.
      llDefault.setVisibility(View.GONE);
      InteractListRes obj = response.getObj();

      int total = obj.getTotal();
      // total / pageSize is rounded up before BigDecimal sees it. With total 25 and pageSize 10
      // totalPage is 3, with total 20 it is 2, and with total 0 it is 0.
      BigDecimal b = new BigDecimal((total + pageSize - 1) / pageSize);
      // The value is already a whole number, so setScale and intValue return it unchanged. For
      // example, 3 becomes 3.00 and then 3, and Math.ceil(3) is also 3.
      int price = b.setScale(2, BigDecimal.ROUND_HALF_UP).intValue();
      totalPage = (int) Math.ceil(price);
      List<MessageVo> rows = obj.getRows();

      // Page 1 replaces the adapter data. Any later page is appended to it.
      if (pageNum == 1) {
        // An empty first page shows the placeholder and clears the list.
        if (rows.size() <= 0) {
          llDefault.setVisibility(View.VISIBLE);
        }
        otherNoticeAdapter.setNewData(rows);
      } else {
        // This checks the adapter before the new rows are added. If it already held 10 rows, the
        // placeholder stays hidden even when this page is empty.
        if (otherNoticeAdapter.getData().size() <= 0) {
          llDefault.setVisibility(View.VISIBLE);
        }
        otherNoticeAdapter.addData(rows);
      }
    }
  }

  /**
   * These remaining callbacks are likewise no-ops for this screen.
   */
  @Override
  public void reportCreate(BaseResponse baseResponse) {

  }

  @Override
  public void messageDel(BaseResponse baseResponse) {

  }

  @Override
  public void videoPlayCommentReply(BaseResponse baseResponse,int type) {

  }

  @Override
  public void courseThoughtCommentReply(BaseResponse baseResponse,int type) {

  }

  @Override
  public void videoPlayCommentReplyDelete(BaseResponse response,int position) {

  }

  @Override
  public void courseThoughtCommentReplyDelete(BaseResponse response,int position) {

  }

  @Override
  public void thoughtCommentDetail(BaseResponse<ThinkCommentDetailRes> response) {

  }

  @Override
  public void thoughtCommentReply(BaseResponse response) {

  }

  @Override
  public void replyList(BaseResponse<ReplayListRes> response) {

  }

  @Override
  public void thoughtCommentDeleteReply(BaseResponse response) {

  }

  @Override
  public void viewpointCommentDelReply(BaseResponse response) {

  }

  @Override
  public void viewPointCommentReplyList(BaseResponse<ViewPointReplyListRes> response) {

  }

  @Override
  public void deleteReply(BaseResponse response) {

  }

  @Override
  public void viewpointCommentReply(BaseResponse response) {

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
  public void viewpointCommentDetail(BaseResponse<ViewPointCommentDetailRes> response) {

  }
}
