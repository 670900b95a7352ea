/*
 * Shows the user's purchased books page by page through MyHaveBuyPresenter.learnUserBuyList.
 * Refresh and load-more change PagerNuber before each request. The learnUserBuyList callback then
 * replaces or appends rows in rowsBeanList, the list the adapter also displays. pageOnePending
 * stops load-more from moving the page while a page-1 reply is still due, and InternetError swaps
 * in a no-network empty view. Tapping a row opens BookDetailsNewActivity for that book id.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.me.MyBuyCourseResponse;
import com.alnetix.practice.service.entity.my.BuyListBean;
import com.alnetix.practice.service.presenter.my.MyHaveBuyPresenter;
import com.alnetix.practice.service.presenter.my.MyHaveBuyView;
import com.alnetix.practice.ui.activity.home.BookDetailsNewActivity;
import com.alnetix.practice.ui.adapter.me.MyHaveBuyAdapter;
import com.alnetix.practice.util.ACache;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.music.Music;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyHaveBuy extends MyBaseActivity<MyHaveBuyPresenter> implements MyHaveBuyView {

  @BindView(R.id.activity_new_competition_back)
  ImageView activityNewCompetitionBack;

  @BindView(R.id.rv_new_invide)
  RecyclerView rvNewInvide;
  @BindView(R.id.fragment_tuijian_smart)
  SmartRefreshLayout fragmentTuijianSmart;
  @BindView(R.id.activity_my_have_buy)
  RelativeLayout activityMyHaveBuy;
  /**
   * Page number of the latest request. The reply handler treats 1 as "replace" and any other value
   * as "append".
   */
  private int PagerNuber = 1;
  /** True while a page-1 request has no reply yet; load-more waits until it arrives. */
  private boolean pageOnePending = false;
  /**
   * Both empty-state views are inflated once in initView. The first is shown after an empty
   * successful reply, the second after a network error.
   */
  private View adapter_no_data_layout, adapter_no_internet;
  private MyHaveBuyAdapter myHaveBuyAdapter;
  /**
   * The same list object is handed to the adapter, so it is changed in place and followed by
   * notifyDataSetChanged.
   */
  private List<BuyListBean.RowsBean> rowsBeanList = new ArrayList<>();

  @Override
  protected int getRootId() {
    return R.id.activity_my_have_buy;
  }

  @Override
  protected boolean isBlack() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_have_buy;
  }

  @Override
  protected Activity getActivity() {
    return this;
  }

  @Override
  protected MyHaveBuyPresenter createPresenter() {
    return new MyHaveBuyPresenter(this);
  }

  @Override
  public void initView() {
    adapter_no_data_layout = View.inflate(getActivity(), R.layout.adapter_no_data_layout, null);
    ImageView adapter_no_data_image = adapter_no_data_layout.findViewById(R.id.no_data_iamge);
    adapter_no_data_image.setImageResource(R.mipmap.invite_no_data);
    TextView No_data_Text = adapter_no_data_layout.findViewById(R.id.content);
    No_data_Text.setText("暂未购买任何书籍");
    adapter_no_internet = View.inflate(getActivity(), R.layout.adapter_no_internet, null);
    myHaveBuyAdapter = new MyHaveBuyAdapter(rowsBeanList);
    rvNewInvide.setLayoutManager(new LinearLayoutManager(this));
    rvNewInvide.setAdapter(myHaveBuyAdapter);
    fragmentTuijianSmart.setOnRefreshLoadMoreListener(
        new OnRefreshLoadMoreListener() {
          @Override
          public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            // If PagerNuber were bumped to 2 here while a page-1 reply is still due, that reply
            // would fail the PagerNuber == 1 check and be appended to the old rows instead of
            // replacing them.
            if (pageOnePending) {
              fragmentTuijianSmart.finishLoadMore();
              return;
            }
            PagerNuber = PagerNuber + 1;
           presenter.learnUserBuyList(user.getToken(), PagerNuber);
            // The footer closes after 500 ms whether or not the reply has arrived.
            fragmentTuijianSmart.finishLoadMore(500);
          }

          @Override
          public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            PagerNuber = 1;
            pageOnePending = true;
            presenter.learnUserBuyList(user.getToken(), PagerNuber);
            fragmentTuijianSmart.finishRefresh(500);
          }
        });
    myHaveBuyAdapter.setOnItemClickListener(
            new BaseQuickAdapter.OnItemClickListener() {
              @Override
              public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns early when NoDoubleClickUtils reports a repeated click, so one tap opens
                // only one detail screen.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                  return;
                }
                // The book id is read from the adapter's data at the tapped position.
                String ids = myHaveBuyAdapter.getData().get(position).getId();
                Intent intent1 = new Intent(MyHaveBuy.this, BookDetailsNewActivity.class);
                intent1.putExtra("bookId", ids);
                // When the id equals Constant.musicId, the cached "Music" object, a flage of 1 and
                // Constant.Progress are added to the intent.
                if (ids.equals(Constant.musicId)) {
                  Music music = (Music) ACache.get(MyHaveBuy.this).getAsObject("Music");
                  Bundle bundle1 = new Bundle();
                  bundle1.putSerializable("bean", music);
                  intent1.putExtra("bundle", bundle1);
                  intent1.putExtra("flage", 1);
                  intent1.putExtra("progress", Constant.Progress);
                }
                MyHaveBuy.this.startActivity(intent1);
              }
            });
  }

  @Override
  public void initData() {
    // The flag is raised only when the request is for page 1.
    pageOnePending = PagerNuber == 1;
    presenter.learnUserBuyList(user.getToken(), PagerNuber);
  }

  @OnClick({R.id.activity_new_competition_back})
  public void onClickedView(View view) {
    switch (view.getId()) {
      case R.id.activity_new_competition_back:
        finishActivity();
        break;
    }
  }

  @Override
  public void myBuyCourse(BaseResponse<MyBuyCourseResponse> baseResponse) {}

  @Override
  public void learnUserBuyList(BaseResponse<BuyListBean> baseResponse) {
    // Any reply, successful or not, lets load-more run again.
    pageOnePending = false;
    if (baseResponse.getStatus() == 200) {
      List<BuyListBean.RowsBean> rows = baseResponse.getObj().getRows();
      // On page 1 the list is replaced; on later pages the rows are appended.
      if (PagerNuber == 1) {
        rowsBeanList.clear();
        rowsBeanList.addAll(rows);
      } else {
        rowsBeanList.addAll(rows);
      }
      // The no-data view is set only when the combined list is empty; the adapter shows it while
      // it has no rows.
      if (rowsBeanList.size() == 0) {
        myHaveBuyAdapter.setEmptyView(adapter_no_data_layout);
      }
      myHaveBuyAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void InternetError() {
    // A network error also releases the page-1 wait, then empties the list so that only the
    // no-internet view remains.
    pageOnePending = false;
    rowsBeanList.clear();
    myHaveBuyAdapter.setEmptyView(adapter_no_internet);
    myHaveBuyAdapter.notifyDataSetChanged();
  }
}
