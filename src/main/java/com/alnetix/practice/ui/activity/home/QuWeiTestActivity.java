/*
 * Runs a quiz. initView requests the questions, and a 200 reply goes to iniViewDate. It builds one
 * LearnFunAnswerParams per question, with answer "-1" meaning unanswered, and fills a
 * CustomViewPager with paging disabled, so setCurrentItem calls from the back and next buttons
 * change pages. Each page is a QuWeiTestFragement given its question, answer params and index, and
 * its click callback stores the chosen answer id in listparame at currentPosition, which
 * onPageSelected keeps in step with the pager. Next won't advance past an unanswered question and
 * submits on the last page; a 200 submit reply opens TestResultActivity and closes this screen.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.FunQuestionListBean;
import com.alnetix.practice.service.entity.home.AnswerCommitBean;
import com.alnetix.practice.service.entity.home.LearnFunAnswerParams;
import com.alnetix.practice.service.presenter.home.QuWeiTestPrescent;
import com.alnetix.practice.service.presenter.home.QuweiTestView;
import com.alnetix.practice.ui.fragment.home.QuWeiTestFragement;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CustomViewPager;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QuWeiTestActivity extends MyBaseActivity<QuWeiTestPrescent> implements QuweiTestView {
    @BindView(R.id.con_head)
    ConstraintLayout conHead;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_ceshi)
    TextView tvCeshi;
    @BindView(R.id.tv_index)
    TextView tvIndex;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.qw_test)
    ConstraintLayout qwTest;
    @BindView(R.id.tv_index_position)
    TextView tvIndexPosition;
    /**
     * Questions from the server; index i here matches index i in listparame and tabList.
     */
    private List<FunQuestionListBean> funQuestionListBean;
    private FragmentStatePagerAdapter mWorkAdapter;
    /**
     * Question texts appended in iniViewDate; its size is the pager's page count and the bound for
     * the next button.
     */
    private List<String> tabList = new ArrayList<>();
    private List<Fragment> fragments;
    /**
     * One answer entry per question, cleared and rebuilt by iniViewDate; "-1" marks a question not
     * yet answered.
     */
    private List<LearnFunAnswerParams> listparame = new ArrayList<>();
    /**
     * Index of the page on screen, set only by onPageSelected; it is also where a fragment's
     * chosen answer is written.
     */
    private int currentPosition = 0;

    @Override
    protected QuWeiTestPrescent createPresenter() {
        return new QuWeiTestPrescent(this);
    }


    @Override
    public void initView() {
        // The request goes out from initView, and initData is left empty.
        presenter.funQuestionList(user.getToken());
    }

    @Override
    public void initData() {

    }

    private void iniViewDate(BaseResponse<List<FunQuestionListBean>> baseResponse) {
        listparame.clear();
        fragments = new ArrayList<>();
        funQuestionListBean = baseResponse.getObj();
        // A null or empty list shows a "no questions" toast and returns before any adapter is set,
        // so the pager stays empty.
        if (funQuestionListBean == null) {
            ToastUtils.showLongToast(this, "暂无习题");
            return;
        }
        if (funQuestionListBean.size() <= 0) {
            ToastUtils.showLongToast(this, "暂无习题");
            return;
        }
        for (int i = 0; i < funQuestionListBean.size(); i++) {
            LearnFunAnswerParams learnFunAnswerParams = new LearnFunAnswerParams();
            learnFunAnswerParams.setQuestionId(funQuestionListBean.get(i).getId());
            learnFunAnswerParams.setAnswerId("-1");
            listparame.add(learnFunAnswerParams);
            tabList.add(funQuestionListBean.get(i).getQuestion());
        }
        // Both counters start at the first page, e.g. "1/5" for five questions.
        tvIndex.setText("1/" + funQuestionListBean.size());
        tvIndexPosition.setText("1/" + funQuestionListBean.size());
        // Set to 2 here and to 1 further down before the first page is shown, so 1 is the limit in
        // effect.
        viewPager.setOffscreenPageLimit(2);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), tabList);
        viewPager.setPagingEnabled(false);
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int currentPos) {
                currentPosition = currentPos;
                // On the last page the next button reads "submit" in the dark style, and on any
                // other page it reads "next question" in the yellow style. With five questions,
                // position 4 is the last.
                if (currentPosition == funQuestionListBean.size() - 1) {
                    tvNext.setText("提交");
                    tvNext.setVisibility(View.VISIBLE);
                    tvNext.setBackground(getDrawable(R.drawable.shape_333333_10));
                    tvNext.setTextColor(getResources().getColor(R.color.d503));
                } else {
                    tvNext.setText("下一题");
                    tvNext.setVisibility(View.VISIBLE);
                    tvNext.setBackground(getDrawable(R.drawable.shape_ffd503_10));
                    tvNext.setTextColor(getResources().getColor(R.color.black));
                }
                // The counter is one-based: position 2 of 5 shows "3/5".
                tvIndex.setText((currentPos + 1) + "/" + funQuestionListBean.size());
                tvIndexPosition.setText((currentPos + 1) + "/" + funQuestionListBean.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);

    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {
        public List<String> list;

        public MyPagerAdapter(FragmentManager fm, List<String> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            Log.i("position", position + "");
            FunQuestionListBean learnFunQuestionBean = funQuestionListBean.get(position);
            LearnFunAnswerParams learnFunAnswerParams = listparame.get(position);
            QuWeiTestFragement fragement = QuWeiTestFragement.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", learnFunQuestionBean);
            bundle.putSerializable("learnFunAnswerParams", learnFunAnswerParams);
            bundle.putInt("position", position);
            fragement.setArguments(bundle);
            fragement.setItemOnClickInterface(new QuWeiTestFragement.ItemOnClickInterface() {
                @Override
                public void onItemClick(String answerId, int position) {
                    // The position argument is not used; the answer goes to currentPosition, the
                    // page on screen when the fragment reports the click.
                    listparame.get(currentPosition).setAnswerId(answerId);
                }
            });
            return fragement;
        }

        @Override
        public int getCount() {
            // Page count comes from tabList, the list given to the constructor.
            return list.size();
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_back:
                // Back moves one page earlier; on the first page it asks instead whether to give
                // up the test, and confirming closes the activity.
                if (currentPosition >= 1) {
                    viewPager.setCurrentItem(currentPosition - 1);
                } else {
                    AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_del_comment);
                    allDialogConFirm.setCancelable(false);
                    allDialogConFirm.show();
                    TextView tvTitle = allDialogConFirm.findViewById(R.id.tv_title);
                    tvTitle.setText("确定要放弃测试吗？");
                    allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finishActivity();
                            allDialogConFirm.dismiss();
                        }
                    });
                }
                break;
            case R.id.tv_next:
                // An unanswered current page shows a non-cancellable "please choose an answer"
                // dialog and goes no further.
                if ("-1".equals(listparame.get(currentPosition).getAnswerId())) {
                    AllDialog allDialog = new AllDialog(getActivity(), R.layout.qu_wei_test_tip_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    TextView tvTitle = allDialog.findViewById(R.id.tv_title);
                    tvTitle.setText("请选择答案");
                    allDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                        }
                    });
                    return;
                }
                // With N questions this advances from pages 0 to N-2; on page N-1, the last, it
                // falls through to submitting.
                if (currentPosition + 1 <= tabList.size() - 1) {
                    viewPager.setCurrentItem(currentPosition + 1);
                } else {
                    // Every answer is checked again before submitting, and any "-1" left shows a
                    // toast asking to answer all questions.
                    boolean isAnswer = true;
                    for (int i = 0; i < listparame.size(); i++) {
                        if ("-1".equals(listparame.get(i).getAnswerId())) {
                            isAnswer = false;
                        }
                    }
                    if (isAnswer) {
                        presenter.funQuestionSubmit(user.getToken(), listparame);
                    } else {
                        ToastUtils.showLongToast(this, "请完成所有答案的题目再进行提交");
                    }
                }
                break;
        }
    }

    @Override
    public void funQuestionList(BaseResponse<List<FunQuestionListBean>> baseResponse) {
        // A non-200 reply only shows the server's message, and no pages are built.
        if (baseResponse.getStatus() == 200) {
            iniViewDate(baseResponse);
        } else {
            ToastUtils.showLongToast(this, baseResponse.getMsg());
        }

    }

    @Override
    public void funQuestionSubmit(BaseResponse<AnswerCommitBean> beanBaseResponse) {
        // The result travels as a Serializable inside a Bundle stored under the "bundle" extra,
        // and finish() closes the quiz once the result screen is started.
        if (beanBaseResponse.getStatus() == 200) {
            AnswerCommitBean commitBean = beanBaseResponse.getObj();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", commitBean);
            Intent intent = new Intent(this, TestResultActivity.class);
            intent.putExtra("bundle", bundle);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.showLongToast(this, beanBaseResponse.getMsg());
        }
    }

    /**
     * Hooks for MyBaseActivity: this screen, its layout and the root view id R.id.qw_test.
     */
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qu_wei_test;
    }


    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.qw_test;
    }
}
