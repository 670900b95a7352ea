package com.alnetix.practice.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BasePresenter;
import com.alnetix.practice.service.entity.FunQuestionListBean;
import com.alnetix.practice.service.entity.home.LearnFunAnswerParams;
import com.alnetix.practice.ui.adapter.QuWeiQuesitionFragementAdapter;
import com.alnetix.practice.ui.adapter.found.FoundBaikeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class QuWeiTestFragement extends BaseFragment {
    @BindView(R.id.text_question)
    TextView textQuestion;
    @BindView(R.id.answer_rv)
    RecyclerView answerRv;
    private int pageNum = 1;
    private int pageSize = 10;

    private boolean isClean = true;
    private FoundBaikeAdapter baiKeAdapter;
    private int totalPage = 1;
    Unbinder unbinder;
    private QuWeiQuesitionFragementAdapter quWeiQuesitionFragementAdapter;
    private FunQuestionListBean bean;
    private LearnFunAnswerParams learnFunAnswerParams;
    private int position;
    private ItemOnClickInterface itemOnClickInterface;

    public static QuWeiTestFragement newInstance() {
        QuWeiTestFragement fragment = new QuWeiTestFragement();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        bean = (FunQuestionListBean) arguments.getSerializable("bean");
        learnFunAnswerParams = (LearnFunAnswerParams) arguments.getSerializable("learnFunAnswerParams");
        position = arguments.getInt("position", 0);
        textQuestion.setText(bean.getQuestion());
        List<FunQuestionListBean.AnswerListBean> answerList = bean.getAnswerList();
        quWeiQuesitionFragementAdapter = new QuWeiQuesitionFragementAdapter(R.layout.adapter_quwei_answer_select, null);


        if (!("-1").equals(learnFunAnswerParams.getAnswerId())) {
            for (int i = 0; i < bean.getAnswerList().size(); i++) {
                if (learnFunAnswerParams.getAnswerId().equals(bean.getAnswerList().get(i).getId())) {
                    quWeiQuesitionFragementAdapter.setSelectPositon(i);
                }
            }
        }
        answerRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        answerRv.setAdapter(quWeiQuesitionFragementAdapter);
        quWeiQuesitionFragementAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout:
                        if (quWeiQuesitionFragementAdapter.getSelectPositon() != position) {
                            quWeiQuesitionFragementAdapter.setSelectPositon(position);
                            quWeiQuesitionFragementAdapter.notifyDataSetChanged();
                            FunQuestionListBean.AnswerListBean bean = quWeiQuesitionFragementAdapter.getData().get(position);
                            itemOnClickInterface.onItemClick(bean.getId(), position);
                        }
                        break;
                }

            }
        });
        quWeiQuesitionFragementAdapter.setNewData(answerList);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.qu_wei_test_fragement_layout;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    public interface ItemOnClickInterface {
        void onItemClick(String quesId, int position);
    }
}
