/*
 * Shows a sectioned list of records with headers and an empty-state view, plus a search entry and
 * a clear-records dialog. Taps on the back arrow, the clear text, the search field and the
 * dialog's confirm button all go to one onClick switch. Pull-to-refresh resets the page counter to
 * 1 and load-more advances it by one.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.recoder.RecoderListItemSection;
import com.alnetix.practice.service.presenter.recoder.RecoderPrescent;
import com.alnetix.practice.service.presenter.recoder.RecoderView;
import com.alnetix.practice.ui.activity.search.SearchARecoderctivity;
import com.alnetix.practice.ui.adapter.RecoderActivityAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RecoderActivity extends MyBaseActivity<RecoderPrescent> implements RecoderView, View.OnClickListener {

    @BindView(R.id.activity_dingdan_list_back)
    ImageView activityDingdanListBack;
    @BindView(R.id.delete_recoder)
    TextView deleteRecoder;
    @BindView(R.id.activity_my_attention_list_query_text)
    EditText activityMyAttentionListQueryText;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fragment_tuijian_smart)
    SmartRefreshLayout fragmentTuijianSmart;
    @BindView(R.id.activity_recoder)
    RelativeLayout activityRecoder;
    private RecoderActivityAdapter recoderActivityAdapter;
    /**
     * Backing list shared with the adapter; cleared in initView before the adapter is built.
     */
    private  List<RecoderListItemSection> childList = new ArrayList<>();
    /**
     * Page number, starting at 1.
     */
    private int pagerNumber = 1;
    /**
     * Kept so the confirm branch can dismiss the dialog that the clear branch opened.
     */
    private AllDialog allDialog;

    @Override
    protected RecoderPrescent createPresenter() {
        return new RecoderPrescent(this);
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {
        // Inflated without a parent because the adapter attaches it as its empty view.
        View noDataView = View.inflate(getActivity(), R.layout.adapter_no_data_layout, null);
        activityDingdanListBack.setOnClickListener(this);
        deleteRecoder.setOnClickListener(this);
        // The search box acts as a button: tapping it opens SearchARecoderctivity.
        activityMyAttentionListQueryText.setOnClickListener(this);
        childList.clear();

        // Item layout and header layout for the two kinds of section rows.
        recoderActivityAdapter = new RecoderActivityAdapter(R.layout.recoderactivityadapter_item,R.layout.recoderactivityadapter_item_header,childList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(recoderActivityAdapter);
        recoderActivityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
        // Shown by the adapter whenever childList has no rows.
        recoderActivityAdapter.setEmptyView(noDataView);
        fragmentTuijianSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // One page further on each load-more pull: 1 becomes 2, then 3, until a refresh
                // sets it back to 1.
                pagerNumber = pagerNumber+1;
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pagerNumber = 1;

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_dingdan_list_back:
                finishActivity();
                break;
            case R.id.delete_recoder:
                // A new dialog on each tap; the back key cannot cancel it, so the confirm button
                // is the way out.
                allDialog = new AllDialog(getActivity(),R.layout.dialog_clearn_recoder);
                allDialog.setCancelable(false);
                allDialog.show();
                // The confirm button reports to this same onClick and is handled in the confirmm
                // case.
                allDialog.findViewById(R.id.confirmm).setOnClickListener(this);
                break;
            case R.id.activity_my_attention_list_query_text:
                startActivity(new Intent(getActivity(), SearchARecoderctivity.class));
                break;
            case R.id.confirmm:
                // Guards a confirm click arriving when no dialog has been created.
                if(allDialog!=null){
                    allDialog.dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recoder;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_recoder;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }
}
