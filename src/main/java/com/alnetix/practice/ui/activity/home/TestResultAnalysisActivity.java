/*
 * Shows a read-only list of answered questions handed over by the launching screen. initView
 * unpacks a serializable result from the intent bundle and gives its question list to a
 * RecyclerView adapter. No presenter is created, so nothing is loaded from the network here. The
 * only interaction is the back icon, which closes the screen after a double-click guard. The base
 * activity reads the layout id, the root id and the isBlack flag through the overridden hooks.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.alnetix.practice.ui.adapter.home.TestAlreadyReplayAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;

public class TestResultAnalysisActivity extends MyBaseActivity {


    @BindView(R.id.activity_test_result_analysis_back)
    ImageView activityTestResultAnalysisBack;
    @BindView(R.id.activity_test_result_analysis_recycle)
    RecyclerView activityTestResultAnalysisRecycle;
    @BindView(R.id.activity_test_result_analysis)
    LinearLayout activityTestResultAnalysis;
    //结果
    private AnswerCommitBean testResultBean;

    @Override
    protected BasePresenter createPresenter() {
        // Null because this screen makes no requests and only shows data already passed in.
        return null;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        //取出Bundle数据包
        Bundle bundle = intent.getBundleExtra("bundle");
        testResultBean = (AnswerCommitBean) bundle.getSerializable("bean");
        activityTestResultAnalysisRecycle.setLayoutManager(new LinearLayoutManager(this));
        // The spacing is given as 10dp and converted to pixels by TextUtil.dip2px, so on a 3x
        // density screen it becomes 30px.
        activityTestResultAnalysisRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(this, 10f), false));
        TestAlreadyReplayAdapter conPlanRecordAdapter = new TestAlreadyReplayAdapter(testResultBean.getQuestionUserList());
        activityTestResultAnalysisRecycle.setAdapter(conPlanRecordAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_result_analysis;
    }


    @Override
    protected int getRootId() {
        return R.id.activity_test_result_analysis;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @OnClick({R.id.activity_test_result_analysis_back})
    public void onViewClicked(View view) {
        // A second tap that NoDoubleClickUtils reports as a double click is ignored, so the screen
        // is not finished twice.
        if (NoDoubleClickUtils.isDoubleClick(true)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_test_result_analysis_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }


}
