/*
 * Lists discount entries in a vertical RecyclerView and closes when one is picked. initView builds
 * a fixed list of five identical "1" strings as the adapter's data. Tapping any row posts an empty
 * BaseResponse on the default EventBus and finishes, so a subscriber sees the event without any
 * item data. No presenter is used.
 */
package com.alnetix.practice.ui.activity.course;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.ui.adapter.course.DiscountListAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DiscountListActivity extends MyBaseActivity {

    @BindView(R.id.activity_discount_list_back)
    ImageView activityDiscountListBack;
    @BindView(R.id.activity_discount_list_title)
    TextView activityDiscountListTitle;
    @BindView(R.id.activity_discount_list_recycle)
    RecyclerView activityDiscountListRecycle;
    @BindView(R.id.activity_discount_list)
    LinearLayout activityDiscountList;
    /**
     * Created in initView around the fixed list and kept for the activity's lifetime.
     */
    private DiscountListAdapter discountListAdapter;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        list.add("1");
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        activityDiscountListRecycle.setLayoutManager(manager);
        // The spacing arguments are passed as given; how they lay out rows is up to
        // SpaceItemDecoration.
        activityDiscountListRecycle.addItemDecoration(new SpaceItemDecoration(1,0, true, false));
        discountListAdapter = new DiscountListAdapter(list);
        activityDiscountListRecycle.setAdapter(discountListAdapter);

        // position is ignored: every row posts the same empty response, so subscribers cannot tell
        // which row was tapped.
        discountListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The event is posted before finishActivity is called.
                EventBus.getDefault().post(new BaseResponse<>());
                finishActivity();
            }
        });
    }

    /**
     * Returns null because this screen makes no requests.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_list;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_discount_list;
    }

    @OnClick(R.id.activity_discount_list_back)
    public void onViewClicked(View view) {
        // Taps that NoDoubleClickUtils judges too close to the previous one are ignored, in
        // addition to the binding's own debouncing.
        if (NoDoubleClickUtils.isDoubleClick(true)){
            return;
        }
        switch (view.getId()){
            case R.id.activity_discount_list_back:
                finishActivity();
                break;
        }

    }
}
