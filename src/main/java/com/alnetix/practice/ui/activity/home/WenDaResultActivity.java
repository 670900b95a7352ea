/*
 * Shows the result of a book's question quiz and lets the user take it again. Results reach the
 * screen in two ways: a sticky AlreadyAnswerLocal event handled by finishDaTi, or the presenter's
 * questionSubmit callback. Both count entries whose result is 1 as correct and fill the replay
 * list. Pressing replay asks the presenter for questions. The questionList callback then builds
 * params, which holds one answer entry per question, each filled with "-1" placeholders. The
 * adapter listeners overwrite those entries by position. Submit is refused while any placeholder
 * or empty entry remains; otherwise the screen flips from the answering panel (conDati) to the
 * result panel (conResult) and sends params.
 */
package com.alnetix.practice.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.localdata.AlreadyAnswerLocal;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.BookUnilistRes;
import com.alnetix.practice.service.entity.home.BookViderPlayResponse;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.service.entity.home.UniDetailsRes;
import com.alnetix.practice.service.entity.record.UserAsset;
import com.alnetix.practice.service.presenter.home.BookDetailsPresenter;
import com.alnetix.practice.service.presenter.home.BookDetailsView;
import com.alnetix.practice.service.presenter.home.LearnQuestionParams;
import com.alnetix.practice.ui.adapter.home.AlreadyReplayFinishAdapter;
import com.alnetix.practice.ui.adapter.home.WenDaAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.StatusBarHeightView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the whole BookDetailsView interface, but only questionList and questionSubmit act on
 * their responses.
 */
public class WenDaResultActivity extends MyBaseActivity<BookDetailsPresenter> implements BookDetailsView {

    @BindView(R.id.status_view)
    StatusBarHeightView statusView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.head_view)
    ConstraintLayout headView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_dui)
    ImageView ivDui;
    @BindView(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @BindView(R.id.iv_cuo)
    ImageView ivCuo;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.tv_replay)
    TextView tvReplay;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tit2)
    TextView tit2;
    @BindView(R.id.rv_replay)
    RecyclerView rvReplay;
    @BindView(R.id.wenda)
    ConstraintLayout wenda;
    @BindView(R.id.con_result)
    ConstraintLayout conResult;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_timu)
    RecyclerView rvTimu;
    @BindView(R.id.tv_submit_answer)
    TextView tvSubmitAnswer;
    @BindView(R.id.con_dati)
    ConstraintLayout conDati;

    private String bookId;
    private WenDaAdapter wenDaAdapter;
    /**
     * Correct answers counted by finishDaTi; the wrong count it shows is the list size minus this
     * value.
     */
    private int correctCount = 0;
    private AlreadyReplayFinishAdapter finishAdapter;
    private List<DetailsWenDaListRes> wenDaListRes = new ArrayList<>();
    /**
     * One answer entry per question, in the same order as the list handed to wenDaAdapter, so an
     * adapter position indexes it directly; questionList replaces it on each successful response.
     */
    private ArrayList<LearnQuestionParams.LearnAnswerParams> listPara = new ArrayList<>();
    /**
     * Stays null until the first successful questionList response, and the submit click does
     * nothing while it is null.
     */
    private LearnQuestionParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * As a sticky main-thread subscriber, this also receives an AlreadyAnswerLocal that was posted
     * before subscription. For example, 5 answers of which 3 have result 1 show 3 correct and 2
     * wrong.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void finishDaTi(AlreadyAnswerLocal bean) {
        if (bean == null) return;
        List<AlreadyAnswerRes> answerRes = bean.getAnswerRes();
        Log.e("111",""+answerRes.size());
        int size = answerRes.size();
        for (int i = 0; i < size; i++) {
            AlreadyAnswerRes alre = answerRes.get(i);
            if (alre.getResult() == 1) correctCount++;
        }
        int cCount = correctCount;
        tvCorrectNum.setText(String.valueOf(cCount));
        tvErrorNum.setText(String.valueOf(size - cCount));
        finishAdapter.setNewData(answerRes);
    }

    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wen_da_result;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.wenda;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initData() {

    }

    /**
     * Reads the bookId and title extras from the launching intent, sets up both lists with empty
     * adapters, and attaches the answer listeners and the submit handler.
     */
    @Override
    public void initView() {
        bookId = getIntent().getStringExtra("bookId");
        String tit = getIntent().getStringExtra("title");
        tvTitle.setText("知识问答结果");
        title.setText(tit);

        // With nested scrolling off, the question list does not scroll on its own inside its
        // parent.
        rvTimu.setNestedScrollingEnabled(false);
        rvTimu.setLayoutManager(new LinearLayoutManager(getActivity()));
        wenDaAdapter = new WenDaAdapter(null);
        rvTimu.setAdapter(wenDaAdapter);

        rvReplay.setLayoutManager(new LinearLayoutManager(this));
        finishAdapter = new AlreadyReplayFinishAdapter(null);
        rvReplay.setAdapter(finishAdapter);

        // For a single-choice question, the question's whole answer list is replaced by a
        // one-element list holding the chosen option id. That removes the "-1" placeholders, so
        // the question counts as answered.
        wenDaAdapter.setAnswerListener(new WenDaAdapter.OnSetAnswerListener() {
            @Override
            public void onItemClick(String id, String itemId, int checkPosition, List<DetailsWenDaListRes.AnswerListBean> datas, int pos) {
                Log.e("id ==>", id + " -- " + itemId + " pos --" + pos);
                Log.e("checkedPosition ==>", checkPosition + " -- " + datas.get(checkPosition));
                List<String> ids = new ArrayList<>();
                ids.clear();
                ids.add(id);
                // This index only works if pos matches the question's index in the list built by
                // questionList.
                LearnQuestionParams.LearnAnswerParams answerParams = listPara.get(pos);
                answerParams.setAnswerIdList(ids);
            }
        });
        // For a multi-choice question, the adapter's id list is stored as given. An empty list
        // still blocks submission.
        wenDaAdapter.setMulitListener(new WenDaAdapter.OnSetMulitListener() {
            @Override
            public void onItemClick(List<String> id, String itemId, int pos) {
                Log.e("ids==>", id + " " + pos + " ->" + itemId);
                LearnQuestionParams.LearnAnswerParams answerParams = listPara.get(pos);
                answerParams.setAnswerIdList(id);
            }
        });

        rvTimu.setAdapter(wenDaAdapter);

        // Checks every question before sending anything. A "-1" means an option was never set, and
        // an empty list means nothing is selected; either one shows the tips dialog instead of
        // submitting.
        tvSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (params == null) return;
                params.setBookId(bookId);
                Log.e("para-->",params.toString());
                List<LearnQuestionParams.LearnAnswerParams> paramsList = params.getAnswerParamsList();
                // "-1" marks an option that has not been answered yet
                Boolean isTure = false;
                Boolean isTureDaan = false;
                // Example: with 3 questions where the second still holds ["-1","-1"], isTure
                // becomes true and no request is sent.
                for (int i = 0; i < paramsList.size(); i++) {
                    LearnQuestionParams.LearnAnswerParams answerParams = paramsList.get(i);
                    List<String> mId = answerParams.getAnswerIdList();
                    Log.e("para222==>",answerParams.toString());
                    int size = mId.size();
                    if (size == 0) isTureDaan = true;
                    for (int j = 0; j < size; j++) {
                        boolean equals = "-1".equals(mId.get(j));
                        if (equals) {
                            isTure = true;
                        }
                    }
                }
                if (isTure || isTureDaan) {
                    createTipsDialog();
                } else {
                    // The result panel is shown before the request completes; its counts and list
                    // are filled later by the questionSubmit callback.
                    conDati.setVisibility(View.GONE);
                    conResult.setVisibility(View.VISIBLE);
                    presenter.questionSubmit(user.getToken(), params);
                }
            }
        });
    }

    /**
     * The dialog cannot be cancelled with back or an outside tap, so its confirm button is the
     * only way to close it.
     */
    private void createTipsDialog() {
        AllDialog allDialog = new AllDialog(getActivity(), R.layout.qu_wei_test_tip_dialog);
        allDialog.setCancelable(false);
        allDialog.show();
        TextView textView = allDialog.findViewById(R.id.tv_title);
        textView.setText("您有题目还未完成\n暂不可提交");
        allDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allDialog.dismiss();
            }
        });
    }


    /**
     * Back finishes the screen. Replay requests a fresh question list and switches to the
     * answering panel; the list is filled when the questionList callback arrives.
     */
    @OnClick({R.id.iv_back, R.id.tv_replay})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.tv_replay:
                presenter.questionList(user.getToken(), bookId);
                conResult.setVisibility(View.GONE);
                conDati.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * This and the other empty callbacks below ignore their responses on this screen.
     */
    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> response) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> audioResBaseResponse, boolean add, int pos) {

    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> fristUnitRes, int unitIndex) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response) {

    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse o) {

    }

    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> response) {

    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> response) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> response) {

    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> response) {

    }

    @Override
    public void BookBuy(BaseResponse baseResponse) {

    }

    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> response) {

    }

    @Override
    public void bookCollectAdd(BaseResponse response) {

    }


    @Override
    public void bookCollectDelete(BaseResponse response) {

    }


    @Override
    public void thoughtLikeLike(BaseResponse o, int pos, int isLike, int count) {

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse o, int pos, int isLike, int count) {

    }

    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> baseResponse) {

    }


    @Override
    public void userasset(BaseResponse<UserAsset> o) {

    }

    @Override
    public void reportCreate(BaseResponse response) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse baseResponse) {

    }

    /**
     * Only status 200 is handled. For each question, an entry is built with its id, its
     * multi-select flag as type, and one "-1" per option. For example, a question with 4 options
     * starts as ["-1","-1","-1","-1"].
     */
    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            List<DetailsWenDaListRes> listRes = response.getObj();
            wenDaAdapter.setNewData(listRes);
            wenDaListRes.addAll(listRes);
            listPara = new ArrayList<>();
            listPara.clear();
            params = new LearnQuestionParams();
            for (int i = 0; i < listRes.size(); i++) {
                DetailsWenDaListRes r = listRes.get(i);
                LearnQuestionParams.LearnAnswerParams p = new LearnQuestionParams.LearnAnswerParams();
                p.setQuestionId(r.getId());
                p.setType(r.getIsMultiSelect());
                List<DetailsWenDaListRes.AnswerListBean> answerList = r.getAnswerList();
                List<String> ids = new ArrayList<>();
                for (int j = 0; j < answerList.size(); j++) {
                    ids.add("-1");
                }
                p.setAnswerIdList(ids);
                listPara.add(p);
                // The same list object is passed on every pass, so once the loop ends, params
                // holds every entry.
                params.setAnswerParamsList(listPara);
            }
        }
    }

    /**
     * Ignores responses with a non-200 status or a null body. For example, 10 results with 7 equal
     * to 1 show 7 correct and 3 wrong.
     */
    @Override
    public void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> response) {
        if (response == null) return;
        if (response.getStatus() == 200) {
            if (response.getObj() != null) {
                List<AlreadyAnswerRes> answerRes = response.getObj();
                int size = answerRes.size();
                int correct = 0;
                for (int i = 0; i < size; i++) {
                    AlreadyAnswerRes alre = answerRes.get(i);
                    if (alre.getResult() == 1) correct++;
                }
                tvCorrectNum.setText(String.valueOf(correct));
                tvErrorNum.setText(String.valueOf(size - correct));
                finishAdapter.setNewData(answerRes);
            }
        }
    }

    @Override
    public void fqAsset(BaseResponse<FaqAsset> response) {

    }


}
