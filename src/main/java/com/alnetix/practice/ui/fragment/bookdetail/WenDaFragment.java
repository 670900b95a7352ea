/*
 * Drives the question-and-answer tab of a book-detail screen. It first asks the presenter for the
 * user's earlier answers to the book and, depending on the reply, shows either a scored record
 * list or a fresh quiz. The quiz reply becomes a LearnQuestionParams whose per-question answer
 * lists start as "-1" placeholders; the adapter listeners overwrite them by position, and submit
 * sends the params only when no placeholder or empty list remains. A successful submit re-fetches
 * the record, so the view flips to the results, while loading stays lazy, gated by isInit, isLoad
 * and the user-visible hint. setAllUse decides whether the quiz area or a purchase prompt is
 * visible, and purchase runs through the fqAsset and BookBuy callbacks of the same presenter.
 */
package com.alnetix.practice.ui.fragment.bookdetail;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.event.AnswerIdsEvent;
import com.alnetix.practice.service.entity.EventBase;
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
import com.alnetix.practice.ui.activity.RechargeActivity;
import com.alnetix.practice.ui.activity.home.VIPPayResultActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.adapter.home.AlreadyReplayAdapter;
import com.alnetix.practice.ui.adapter.home.WenDaAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.popup.DialogPopup;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 功能描述：问答
 */
public class WenDaFragment extends BaseFragment<BookDetailsPresenter> implements BookDetailsView {

    /**
     * Bundle keys shared by newInstance and initView; a key changed in one place but not the other
     * makes initView read the defaults (null or 0).
     */
    private static String BOOOK_ID = "bookId";
    private static String ISALLUSE = "allUse";
    private static String PRICE = "price";
    private static String BOOKNAME = "bookName";
    private String bookId;
    private List<Long> answerIds;
    private View headView;
    private WenDaAdapter wenDaAdapter;
    private boolean isFirst = true;
    /**
     * Copy of the last quiz list received by questionList; cleared at the start of every
     * questionList callback, even when the response is null.
     */
    private List<DetailsWenDaListRes> wenDaListRes = new ArrayList<>();
    /**
     * One answer entry per question, in the same order as the adapter's rows, so the pos passed by
     * the adapter listeners indexes straight into it; replaced by a fresh list on every
     * questionList reply.
     */
    private ArrayList<LearnQuestionParams.LearnAnswerParams> listPara = new ArrayList<>();
    /**
     * Submission body; stays null until a quiz list arrives, and the submit button does nothing
     * while it is null.
     */
    private LearnQuestionParams params;
    private TextView tv_subject;
    private AlreadyReplayAdapter alreadyReplayAdapter;
    /**
     * Heading built in questionList and shown both above the quiz and above the record.
     */
    private String titleRec = "";
    private AnswerIdsEvent event;

    @BindView(R.id.rv_timu)
    RecyclerView rvTimu;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_submit_answer)
    TextView tvSubmitAnswer;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_replay)
    RecyclerView rvReplay;
    @BindView(R.id.tv_correct_num)
    TextView tvCorrectNum;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_dui)
    ImageView ivDui;
    @BindView(R.id.iv_cuo)
    ImageView ivCuo;
    @BindView(R.id.tv_error_num)
    TextView tvErrorNum;
    @BindView(R.id.title_record)
    TextView titleRecord;
    @BindView(R.id.con_dati)
    ConstraintLayout conDati;
    @BindView(R.id.con_record)
    ConstraintLayout conRecord;
    @BindView(R.id.scroll_empty)
    NestedScrollView scrollView;
    @BindView(R.id.con_empty)
    ConstraintLayout conEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tit2)
    TextView tit2;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_csb_count)
    TextView tvCsbCount;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.tv_replay)
    TextView tvReplay;

    /**
     * Packs the book id, access flag, price and book name into the fragment arguments so initView
     * can read them back, including after the system recreates the fragment.
     */
    public static WenDaFragment newInstance(String bookId, int isAllUse, String bookName, int price) {
        WenDaFragment fragment = new WenDaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BOOOK_ID, bookId);
        bundle.putInt(ISALLUSE, isAllUse);
        bundle.putInt(PRICE, price);
        bundle.putString(BOOKNAME, bookName);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wenda;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String mTitle;
    /**
     * Price stored by setAllUse; shown in the purchase prompt and passed as the amount to the
     * payment popup in fqAsset.
     */
    private int count;
    private AllDialog allDialogConFirm;
    /**
     * Reads the arguments, applies the access state, wires both lists and the buttons, then marks
     * the view ready and tries the lazy load; this order matters because isCanLoadData returns
     * early until isInit is true.
     */
    @Override
    public void initView(View view) {
        bookId = getArguments().getString(BOOOK_ID);
        isAllUse = getArguments().getInt(ISALLUSE, 0);
        price = getArguments().getInt(PRICE, 0);
        mTitle = getArguments().getString(BOOKNAME);
        // Runs before any data arrives, so when the flag is not 1 the purchase prompt is shown and
        // both quiz containers are hidden from the start.
        setAllUse(isAllUse, price);

        rvTimu.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with no rows; questionList later supplies them through setNewData.
        wenDaAdapter = new WenDaAdapter(null);

        rvReplay.setLayoutManager(new LinearLayoutManager(getActivity()));
        alreadyReplayAdapter = new AlreadyReplayAdapter(null);
        rvReplay.setAdapter(alreadyReplayAdapter);


        wenDaAdapter.setAnswerListener(new WenDaAdapter.OnSetAnswerListener() {
            @Override
            public void onItemClick(String id, String questionId, int checkedPosition, List<DetailsWenDaListRes.AnswerListBean> data, int pos) {
                Log.e("id ==>", id + " -- " + questionId + " pos --" + pos);
                Log.e("checkedPosition ==>", checkedPosition + " -- " + data.get(checkedPosition));
                // 上传id 和问题id
                List<String> list = new ArrayList<>();
                list.clear();
                list.add(id);
                // A single-select answer replaces the whole placeholder list with one id, e.g. a
                // three-option question ["-1","-1","-1"] becomes ["7"] after picking option id 7,
                // which then passes the submit check. pos must fall inside listPara, so rows and
                // listPara have to come from the same questionList reply.
                listPara.get(pos).setAnswerIdList(list);
            }
        });
        wenDaAdapter.setMulitListener(new WenDaAdapter.OnSetMulitListener() {
            @Override
            public void onItemClick(List<String> id, String questionId, int pos) {
                Log.e("ids==>", id + " " + pos + " ->" + questionId);
                // Multi-select hands over the full chosen id list; any "-1" entries it still
                // contains make the submit check reject the form.
                listPara.get(pos).setAnswerIdList(id);
            }
        });
        rvTimu.setAdapter(wenDaAdapter);

        tvSubmitAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No quiz has been loaded yet, so there is nothing to send.
                if (params == null) {
                    return;
                }
                params.setBookId(bookId);
                Log.e("para-->", params.toString());
                List<LearnQuestionParams.LearnAnswerParams> answerParamsList = params.getAnswerParamsList();
                // Two separate checks: a question with an empty id list, and a question still
                // holding a "-1" placeholder; either one blocks submission. Example: answers ["7"]
                // and ["-1","-1"] set isChooce and open the tips dialog.
                boolean isHasNoAnswer = false;//是否有未回答的
                boolean isChooce = false;//是否有未选择的选项
                for (int i = 0; i < answerParamsList.size(); i++) {
                    LearnQuestionParams.LearnAnswerParams learnAnswerParams = answerParamsList.get(i);
                    List<String> yourChoce = learnAnswerParams.getAnswerIdList();

                    Log.e("para222==>", learnAnswerParams.toString());
                    //遍历每个问题选择==-1则未选择
                    int size = yourChoce.size();
                    if (size == 0) {
                        isHasNoAnswer = true;
                        //有的问题没有回答，不能提交
                    }
                    for (int j = 0; j < size; j++) {
                        //检查问题选项是否有未回答的
                        String yourChoceId = yourChoce.get(j);
                        if ("-1".equals(yourChoceId)) {
                            isChooce = true;
                        }
                    }
                }
                // The request is sent only when every question has at least one real id; its reply
                // arrives in questionSubmit.
                if (isChooce || isHasNoAnswer) {
                    createTipsDialog();
                } else {
                    //所有的选项都回答了，提交
                    presenter.questionSubmit(user.getToken(), params);
                }
            }
        });
        // Retake: requests a new quiz and swaps the record container for the quiz container
        // immediately, before the reply arrives.
        tvReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.questionList(user.getToken(), bookId);
                conRecord.setVisibility(View.GONE);
                conDati.setVisibility(View.VISIBLE);
            }
        });

        // From here on, visibility changes may trigger the record request.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
    }

    /**
     * Non-cancelable dialog telling the user unanswered questions remain; only its confirm button
     * closes it.
     */
    private void createTipsDialog() {
        AllDialog allDialog = new AllDialog(getActivity(), R.layout.qu_wei_test_tip_dialog);
        allDialog.setCancelable(false);
        allDialog.show();
        TextView tvTitle = allDialog.findViewById(R.id.tv_title);
        tvTitle.setText("您有题目还未完成\n暂不可提交");
        allDialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                allDialog.dismiss();

            }
        });
    }

    /**
     * Swaps in a layout manager that allows or blocks vertical scrolling of the question list
     * according to the flag.
     */
    public void setLayoutManager(boolean isAllUse) {
        if (isAllUse) {
            rvTimu.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
        } else {
            rvTimu.setLayoutManager(new LinearLayoutManager(getActivity()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
    }

    /**
     * isInit is true between initView and onDestroyView; isLoad records that the record request
     * was already sent for the current view, so it goes out at most once per view.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * 可见状态与初始化
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Called when the tab is shown or hidden, which can happen before initView; isCanLoadData
        // returns early in that case.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 请求数据
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        // Needs both visibility and a not-yet-loaded state, so swiping back to the tab later does
        // not repeat the request.
        if (getUserVisibleHint() && !isLoad) {
            presenter.questionGetRecord(user.getToken(), bookId);
            isLoad = true;
        }
    }

    /**
     * 视图销毁的时候让Fragment创建数据的标志位为false，
     * 下次进来重新加载数据
     */
    @Override
    public void onDestroyView() {
        // Resetting both flags lets the next view creation load the record again.
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    /**
     * The presenter reports back through BookDetailsView; only the question, record, purchase and
     * asset callbacks below do anything, the rest are empty.
     */
    @Override
    protected BookDetailsPresenter createPresenter() {
        return new BookDetailsPresenter(this);
    }

    @Override
    public void userasset(BaseResponse<UserAsset> assetBaseResponse) {

    }

    @Override
    public void bookDetail(BaseResponse<BookDetailsRes> bookDetailsResBaseResponse) {

    }

    @Override
    public void bookFirstUnit(BaseResponse<FristUnitRes> fristUnitResBaseResponse) {

    }

    @Override
    public void learnBookCutunit(BaseResponse<FristUnitRes> fristUnitResBaseResponse, int i) {

    }

    @Override
    public void bookUnitList(BaseResponse<BookUnilistRes> udResponse) {

    }

    @Override
    public void bookUnitDetail(BaseResponse<UniDetailsRes> udResponse) {

    }

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> baseResponse) {

    }

    @Override
    public void bookGetAudio(BaseResponse<BookAudioRes> audioResBaseResponse, boolean first, int index) {

    }

    @Override
    public void bookunitLrecordPlayist(BaseResponse baseResponse) {

    }


    @Override
    public void thoughtList(BaseResponse<ThoughtListRes> baseResponse) {

    }

    @Override
    public void thoughtLikeLike(BaseResponse baseResponse, int position, int type, int AllUse) {

    }

    @Override
    public void thoughtLikeLikeCancel(BaseResponse baseResponse, int position, int type, int AllUse) {

    }

    @Override
    public void reportCreate(BaseResponse baseResponse) {

    }

    @Override
    public void bookCollectAdd(BaseResponse baseResponse) {

    }

    @Override
    public void bookCollectDelete(BaseResponse baseResponse) {

    }

    @Override
    public void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> baseResponse) {

    }

    @Override
    public void learnBookRecordVideoPlay(BaseResponse baseResponse) {

    }

    /**
     * Builds the quiz: feeds the adapter, then creates one answer entry per question holding the
     * question id, the multi-select flag and one "-1" placeholder per option, so a question with 4
     * options starts as four "-1" entries.
     */
    @Override
    public void questionList(BaseResponse<List<DetailsWenDaListRes>> listBaseResponse) {
        // Cleared before the null check, so a null reply leaves this copy empty while the adapter
        // keeps its old rows.
        wenDaListRes.clear();
        if (listBaseResponse == null)
            return;
        if (listBaseResponse.getStatus() == 200) {
            List<DetailsWenDaListRes> list = listBaseResponse.getObj();
            if (list != null) {
                wenDaAdapter.setNewData(list);

                wenDaListRes.addAll(list);
                // A new list is created so the listeners index entries that match the rows just
                // set on the adapter.
                listPara = new ArrayList<>();
                listPara.clear();
                params = new LearnQuestionParams();
                //遍历集合，获取出问题id和问题类型 ---》 创建数组，获取答案id都是-1 ，等待更改
                for (int i = 0; i < list.size(); i++) {
                    DetailsWenDaListRes detailsWenDaListRes = list.get(i);
                    LearnQuestionParams.LearnAnswerParams params = new LearnQuestionParams.LearnAnswerParams();
                    params.setQuestionId(detailsWenDaListRes.getId());
                    params.setType(detailsWenDaListRes.getIsMultiSelect());
                    List<DetailsWenDaListRes.AnswerListBean> answerList = detailsWenDaListRes.getAnswerList();
                    List<String> choceIdList = new ArrayList<>();
                    for (int j = 0; j < answerList.size(); j++) {
                        String choceId = "-1";
                        choceIdList.add(choceId);
                    }
                    params.setAnswerIdList(choceIdList);
                    listPara.add(params);
                    // Runs on every iteration with the same list, so after the loop params holds
                    // every entry.
                    this.params.setAnswerParamsList(listPara);
                }
                // For a book named A with 5 questions this yields 《A》知识问答(5)题.
                titleRec = "《" + mTitle + "》" + "知识问答" + "(" + list.size() + ")" + "题";
                titleRecord.setText(titleRec);
                title.setText(titleRec);
            }
        }
    }

    @Override
    public void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> listBaseResponse) {
        // Only status 200 triggers a reload; other statuses leave the quiz on screen unchanged.
        if (listBaseResponse == null)
            return;
        if (listBaseResponse.getStatus() == 200) {
            // Re-reading the record rather than using this reply's list makes questionGetRecord
            // switch the screen to the scored results.
            presenter.questionGetRecord(user.getToken(), bookId);
        }
    }

    /**
     * A null reply, a non-200 status or an empty list all fall back to loading a fresh quiz;
     * otherwise the record is shown with counts of right and wrong answers.
     */
    @Override
    public void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> listBaseResponse) {
        if (listBaseResponse == null) {
            getQuestionList();
            return;
        }

        if (listBaseResponse.getStatus() == 200) {
            if (listBaseResponse.getObj() == null || listBaseResponse.getObj().size() == 0) {
                getQuestionList();
            } else {
                conDati.setVisibility(View.GONE);
                conRecord.setVisibility(View.VISIBLE);

                List<DetailsWenDaListRes> wenDaListRes = listBaseResponse.getObj();
                int len = wenDaListRes.size();
                int correctCount = 0;
                for (int i = 0; i < len; i++) {
                    // Only a result of exactly 1 counts as correct, and every other value counts
                    // as wrong. Example: 5 records with three results of 1 show 正确 3 and 错误 2.
                    if (wenDaListRes.get(i).getResult() == 1) {
                        correctCount++;
                    }
                }
                tvCorrectNum.setText("正确 " + correctCount);
                tvErrorNum.setText("错误 " + (len - correctCount));
                alreadyReplayAdapter.setNewData(wenDaListRes);
            }
        } else {
            getQuestionList();
        }
    }

    /**
     * Shows the quiz container and requests the quiz list, then reapplies the access state; when
     * the flag is not 1 that call hides the quiz container again and shows the purchase prompt
     * instead.
     */
    private void getQuestionList() {
        conDati.setVisibility(View.VISIBLE);
        conRecord.setVisibility(View.GONE);
        presenter.questionList(user.getToken(), bookId);
        setAllUse(isAllUse, price);
    }

    private int price;

    @Override
    public void BookBuy(BaseResponse baseResponse) {
        if (baseResponse == null)
            return;
        // Status 200 opens the payment-result screen with request code 101; 503 and 504 each open
        // a non-cancelable dialog whose confirm leads to a different recharge screen; any other
        // status does nothing.
        if (baseResponse.getStatus() == 200) {
            // Only the field changes here; the visible layout stays as it is until setAllUse runs
            // again.
            isAllUse = 0;
            Intent intent = new Intent(getActivity(), VIPPayResultActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("status", baseResponse.getStatus());
            startActivityForResult(intent, 101);
        } else if (baseResponse.getStatus() == 503) {
            // Kept in a field so the confirm listener can dismiss it; the 504 branch uses a local
            // final dialog instead.
            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tvContent = allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tvContent.setText("风控豆不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm.dismiss();

                    Intent intent1 = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intent1);
                }
            });

        } else if (baseResponse.getStatus() == 504) {
            //知识点不足
            final AllDialog allDialogConFirm2 = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm2.setCancelable(false);
            allDialogConFirm2.show();
            TextView tvContent = allDialogConFirm2.findViewById(R.id.tv_content_fkd);
            tvContent.setText("知识点不足\n请充值");
            allDialogConFirm2.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    allDialogConFirm2.dismiss();

                    Intent intent1 = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent1);
                }
            });
        }
    }
    /**
     * Opens the payment popup once the asset balance arrives; paying dismisses it and requests
     * BookBuy, whose reply lands in BookBuy above, while recharge opens the recharge screen.
     */
    @Override
    public void fqAsset(BaseResponse<FaqAsset> baseResponse) {
        // The reply and its object are read without a null check, so both must be present here.
        FaqAsset asset = baseResponse.getObj();
        DialogPopup popup = new DialogPopup(getActivity(), "订单支付", new DialogPopup.CancelClick() {
            @Override
            public void onCancelClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
            }
        }, new DialogPopup.ComitClick() {
            @Override
            public void onPayClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
                presenter.BookBuy(user.getToken(), bookId);
            }

            @Override
            public void onChargeClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
                ToastUtils.showShortToast(getActivity(), "去充值");
                Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);

            }
        });
        popup.showReveal();
        // Content is filled in after showReveal, with the stored price and the balance as text.
        popup.setContent("" + count, "" + asset.getFqAsset().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Access flag: 1 leaves the quiz usable, and any other value shows the purchase prompt. Starts
     * at -1, but initView overwrites it from the arguments (default 0).
     */
    private int isAllUse = -1;

    /**
     * Stores flag and price and toggles containers. With 1, both purchase views are hidden and the
     * quiz and record containers keep their current visibility. Otherwise the purchase prompt
     * shows, both content containers hide, and the price is written as e.g. 30 → "30 知识点".
     */
    public void setAllUse(int isAllUse, int price) {
        this.isAllUse = isAllUse;
        this.count = price;
        if (isAllUse == 1) {
            scrollView.setVisibility(View.GONE);
            conEmpty.setVisibility(View.GONE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            conEmpty.setVisibility(View.VISIBLE);
            conDati.setVisibility(View.GONE);
            conRecord.setVisibility(View.GONE);
            tvCsbCount.setText(String.format("%s 知识点", count));
        }
    }

    @OnClick(R.id.tv_exchange)
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_exchange:
                // Posts an EventBase carrying 4 on the default EventBus and does nothing else
                // locally.
                EventBus.getDefault().post(new EventBase(4));
                break;
        }
    }
    /**
     * Non-null while the buy dialog is open; both buttons reset it so the dialog can be shown
     * again later.
     */
    private CommonDialog dailog;

    private void showBuyDialog() {
        // Skips when the activity's window is not visible, and the null check below keeps a second
        // dialog from stacking on an open one.
        if (getActivity().getWindow().getDecorView().getVisibility() != View.VISIBLE) {
            return;
        }
        if (dailog != null) {
            return;
        }
        dailog = new CommonDialog(getActivity());
        dailog.setCancelable(false);
        dailog.setCanceledOnTouchOutside(false);
        dailog.show();
        dailog.setCancel("您尚未购买该书籍\n是否前去购买？", "确定", "取消",true);
        dailog.setBtnOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
                dailog=null;
                // Confirming fetches the asset balance; its reply opens the payment popup in
                // fqAsset, which leads on to BookBuy.
                presenter.fqAsset(user.getToken());
            }
        });
        dailog.setCancelOkClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dailog.dismiss();
                dailog=null;
            }
        });
    }

}
