/*
 * Shows one ranking page of the money-flow game, either the single-player or the multi-player
 * board depending on the type argument, for the period chosen by the position argument. Loading is
 * deferred: initView marks the view ready, and both initView and setUserVisibleHint call
 * isCanLoadData, which posts a request 500 ms later once the page is visible and not yet loaded.
 * The presenter answers through getSoleRank or getMultiRank, which fill the three podium slots
 * from the first three entries, hand the rest to the list adapter, and then request the current
 * user's own record. The own-record callbacks fill the user's row, look up its rank in the stored
 * page, and set isLoad so later visibility changes do not reload.
 */
package com.alnetix.practice.ui.fragment.moneyFlow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.DanrenRangkingResponse;
import com.alnetix.practice.service.presenter.moneyFlow.SoleRankingPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.SoleRankingView;
import com.alnetix.practice.ui.activity.moneyFlow.AchievementActivity;
import com.alnetix.practice.ui.adapter.moneyFlow.SoleRankAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务自由-排名(单人，多人)
 */
public class MoneyFlowRankingFragment extends BaseFragment<SoleRankingPresenter> implements SoleRankingView {
    /**
     * Bundle keys written by newInstance and read back in initView; the first carries the period
     * position, the second the board type.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Header image and remark text; initView picks the header image by type and sets the remark.
     */
    @BindView(R.id.fragment_money_flow_ranking_remark)
    TextView fragmentMoneyFlowRankingRemark;
    @BindView(R.id.iv_money_flow_ranking_head)
    ImageView ivMoneyFlowRankingHead;

    /**
     * Containers of the three podium slots, followed by the list that holds every entry after the
     * third.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_one)
    RelativeLayout activityMoneyFlowZhouBangOne;
    @BindView(R.id.activity_money_flow_zhou_bang_two)
    LinearLayout activityMoneyFlowZhouBangTwo;
    @BindView(R.id.activity_money_flow_zhou_bang_three)
    LinearLayout activityMoneyFlowZhouBangThree;
    @BindView(R.id.activity_money_flow_zhou_bang_wrap)
    RecyclerView activityMoneyFlowZhouBangWrap;

    /**
     * Widgets for first place: avatar, grade icon, name, wealth, count and win rate; the two and
     * three groups below mirror it for second and third place.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_one_icon)
    AvatarImageView activityMoneyFlowZhouBangOneIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_one_grade)
    ImageView activityMoneyFlowZhouBangOneGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_one_name)
    TextView activityMoneyFlowZhouBangOneName;
    @BindView(R.id.activity_money_flow_zhou_bang_one_year)
    TextView activityMoneyFlowZhouBangOneYear;
    @BindView(R.id.activity_money_flow_zhou_bang_oen_count)
    TextView activityMoneyFlowZhouBangOenCount;
    @BindView(R.id.activity_money_flow_zhou_bang_one_rate)
    TextView activityMoneyFlowZhouBangOneRate;

    @BindView(R.id.activity_money_flow_zhou_bang_two_icon)
    AvatarImageView activityMoneyFlowZhouBangTwoIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_two_grade)
    ImageView activityMoneyFlowZhouBangTwoGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_two_name)
    TextView activityMoneyFlowZhouBangTwoName;
    @BindView(R.id.activity_money_flow_zhou_bang_two_year)
    TextView activityMoneyFlowZhouBangTwoYear;
    @BindView(R.id.activity_money_flow_zhou_bang_two_count)
    TextView activityMoneyFlowZhouBangTwoCount;
    @BindView(R.id.activity_money_flow_zhou_bang_two_rate)
    TextView activityMoneyFlowZhouBangTwoRate;

    @BindView(R.id.activity_money_flow_zhou_bang_three_icon)
    AvatarImageView activityMoneyFlowZhouBangThreeIcon;
    @BindView(R.id.activity_money_flow_zhou_bang_three_grade)
    ImageView activityMoneyFlowZhouBangThreeGrade;
    @BindView(R.id.activity_money_flow_zhou_bang_three_name)
    TextView activityMoneyFlowZhouBangThreeName;
    @BindView(R.id.activity_money_flow_zhou_bang_three_year)
    TextView activityMoneyFlowZhouBangThreeYear;
    @BindView(R.id.activity_money_flow_zhou_bang_three_count)
    TextView activityMoneyFlowZhouBangThreeCount;
    @BindView(R.id.activity_money_flow_zhou_bang_three_rate)
    TextView activityMoneyFlowZhouBangThreeRate;

    /**
     * Each podium slot has a "no" placeholder and a "have" content layout; a ranking callback
     * shows "have" and hides "no" for each slot that receives an entry, and the "have" layouts are
     * the click targets of onViewClicked.
     */
    @BindView(R.id.activity_money_flow_zhou_bang_one_no)
    LinearLayout activityMoneyFlowZhouBangOneNo;
    @BindView(R.id.activity_money_flow_zhou_bang_one_have)
    LinearLayout activityMoneyFlowZhouBangOneHave;

    @BindView(R.id.activity_money_flow_zhou_bang_two_no)
    LinearLayout activityMoneyFlowZhouBangTwoNo;
    @BindView(R.id.activity_money_flow_zhou_bang_two_have)
    LinearLayout activityMoneyFlowZhouBangTwoHave;

    @BindView(R.id.activity_money_flow_zhou_bang_three_no)
    LinearLayout activityMoneyFlowZhouBangThreeNo;
    @BindView(R.id.activity_money_flow_zhou_bang_three_have)
    LinearLayout activityMoneyFlowZhouBangThreeHave;
    /**
     * Row for the current user, filled by the own-record callbacks: avatar and name come from the
     * logged-in user, grade, count, rate and wealth from the server record, and the position text
     * from getMyRanking; initView also sets its position badge background by type.
     */
    @BindView(R.id.money_flow_ranking_oneself_img)
    ImageView moneyFlowRankingOneselfImg;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_icon)
    AvatarImageView adapterMoneyFlowZhouBangItemIcon;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_grade)
    ImageView adapterMoneyFlowZhouBangItemGrade;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_position)
    TextView adapterMoneyFlowZhouBangItemPosition;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_name)
    TextView adapterMoneyFlowZhouBangItemName;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_rate)
    TextView adapterMoneyFlowZhouBangItemRate;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_year)
    TextView adapterMoneyFlowZhouBangItemYear;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_year_text)
    TextView adapterMoneyFlowZhouBangItemYearText;
    @BindView(R.id.adapter_money_flow_zhou_bang_item_count)
    TextView adapterMoneyFlowZhouBangItemCount;

    /**
     * Period index from the arguments; ranking requests send it plus one, so position 0 becomes
     * period "1", while the own-record request sends "1" for position 0 and "2" for any other
     * value.
     */
    private int position;
    /**
     * Board type from the arguments: 0 selects the single-player requests and images, any other
     * value the multi-player ones.
     */
    private int type;

    /**
     * Page requested by initData; reset to 1 on each load and decremented when a ranking response
     * carries no list.
     */
    private int pageNum = 1;
    /**
     * Set to true by initData; when true a ranking response replaces the podium and adapter
     * contents and requests the user's own record, otherwise the response is appended to the
     * adapter.
     */
    private boolean isClean = true;
    private int pageSize = 10;

    /**
     * Adapter shared by both board types; after a replace it only holds entries from fourth place
     * on.
     */
    private SoleRankAdapter soleRankAdapter;
    /**
     * Last own-record response from either own-record callback.
     */
    private DanrenRangkingResponse danrenRangkingResponse;

    public MoneyFlowRankingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param position Ranking period index.
     * @param type     Ranking type (0: single player).
     * @return A new instance of fragment MoneyFlowRankingFragment.
     */
    public static MoneyFlowRankingFragment newInstance(int position, int type) {
        // Arguments go through the Bundle rather than fields so they are available again in
        // initView after the system recreates the fragment.
        MoneyFlowRankingFragment fragment = new MoneyFlowRankingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, position);
        args.putInt(ARG_PARAM2, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SoleRankingPresenter createPresenter() {
        // The fragment is passed as the view, so the presenter delivers results to getSoleRank,
        // getMultiRank and the two own-record callbacks below.
        return new SoleRankingPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Without arguments both fields keep 0, which means period "1" on the single-player board.
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_PARAM1, 0);
            type = getArguments().getInt(ARG_PARAM2, 0);
        }
        // Type 0 uses the _02 images for the header, own-row image and position badge; other types
        // use the _01 or plain variants.
        if (type == 0) {
            ivMoneyFlowRankingHead.setImageResource(R.mipmap.money_flow_ranking_head_img_02);
            moneyFlowRankingOneselfImg.setImageResource(R.mipmap.money_flow_ranking_img_02);
            adapterMoneyFlowZhouBangItemPosition.setBackgroundResource(R.mipmap.money_flow_ranking_position_img_02);
        } else {
            ivMoneyFlowRankingHead.setImageResource(R.mipmap.money_flow_ranking_head_img);
            moneyFlowRankingOneselfImg.setImageResource(R.mipmap.money_flow_ranking_img_01);
            adapterMoneyFlowZhouBangItemPosition.setBackgroundResource(R.mipmap.money_flow_ranking_position_img_01);
        }
        // 说明
        fragmentMoneyFlowRankingRemark.setText("晋级和成就记录取自多人数据");

        // Vertical scrolling is turned off on the layout manager, so the list itself never scrolls
        // vertically.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityMoneyFlowZhouBangWrap.setLayoutManager(linearLayoutManager);
        activityMoneyFlowZhouBangWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // Starts with null data; the first ranking response supplies the rows.
        soleRankAdapter = new SoleRankAdapter(null);
        activityMoneyFlowZhouBangWrap.setAdapter(soleRankAdapter);
        activityMoneyFlowZhouBangWrap.scrollToPosition(0);
        soleRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap that NoDoubleClickUtils reports as a repeat is dropped, so one tap opens
                // one activity.
                if (NoDoubleClickUtils.isDoubleClick(true)) return;
                // Here position is the adapter index and shadows the period field; adapter index 0
                // is the fourth-ranked entry.
                DanrenRangkingResponse response = (DanrenRangkingResponse) adapter.getData().get(position);
                Intent intent = new Intent(getActivity(), AchievementActivity.class);
                // The id extra is added only when the tapped entry belongs to someone else; for
                // the current user's own entry the activity starts without it.
                if (!user.getId().equals(response.getUserId())) {
                    intent.putExtra("id", response.getUserId());
                }
                startActivity(intent);
            }
        });

        // isInit must be set before isCanLoadData, which returns early while it is false; if the
        // page is already visible this schedules the first load.
        isInit = true;
        /**初始化的时候去加载数据**/
        isCanLoadData();
    }

    private void initData() {
        // Each load starts over from page 1 in replace mode, so the podium and adapter are rebuilt
        // from the first page.
        pageNum = 1;
        isClean = true;
        if (type == 0) {
            // Arguments are sent as strings; with pageSize 10 and position 1 the call asks for
            // page "1", size "10", period "2".
            presenter.getSoleRank(user.getToken(), "" + pageNum, "" + pageSize, "" + (position + 1));
        } else {
            presenter.getMultiRank(user.getToken(), "" + pageNum, "" + pageSize, "" + (position + 1));
        }
    }

    /**
     * 视图是否已经初初化
     */
    protected boolean isInit = false;
    /**
     * Becomes true only after an own-record response with status 200 and a non-null body; until
     * then, each time the page becomes visible another load is scheduled.
     */
    protected boolean isLoad = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before initView; isCanLoadData ignores such calls while isInit is false.
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 是否可以加载数据
     * 可以加载数据的条件：
     * 1.视图已经初初化
     * 2.视图对用户可见
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        // When visible and not loaded, the load is posted 500 ms later; if the page becomes hidden
        // within that time, the else branch removes the pending load before it runs.
        if (getUserVisibleHint() && !isLoad) {
            handler.postDelayed(runnable, 500);
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; the runnable only calls initData.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            initData();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags means a recreated view schedules a fresh load once visible, and
        // removing the callbacks stops a pending load from running after the view is gone.
        isInit = false;
        isLoad = false;
        handler.removeCallbacks(runnable);
    }

    /**
     * Working copy of the latest ranking page; after a replace it is narrowed to the entries from
     * fourth place on, while dataList keeps the full page.
     */
    private List<DanrenRangkingResponse> list;

    @OnClick({R.id.activity_money_flow_zhou_bang_one_have, R.id.activity_money_flow_zhou_bang_three_have, R.id.activity_money_flow_zhou_bang_two_have,})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        // dataList stays null until the first ranking response with status 200 arrives, so podium
        // taps before then do nothing.
        if (dataList == null) return;
        switch (view.getId()) {
            case R.id.activity_money_flow_zhou_bang_one_have: {
                // Each slot checks that the page has enough entries for its index (0, 1 or 2)
                // before reading it; as with list rows, the id extra is only added for another
                // user's entry.
                if (dataList.size() > 0) {
                    Intent intent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(0).getUserId())) {
                        intent.putExtra("id", dataList.get(0).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            }
            case R.id.activity_money_flow_zhou_bang_two_have: {
                if (dataList.size() > 1) {
                    Intent intent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(1).getUserId())) {
                        intent.putExtra("id", dataList.get(1).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            }
            case R.id.activity_money_flow_zhou_bang_three_have: {
                if (dataList.size() > 2) {
                    Intent intent = new Intent(getActivity(), AchievementActivity.class);
                    if (!user.getId().equals(dataList.get(2).getUserId())) {
                        intent.putExtra("id", dataList.get(2).getUserId());
                    }
                    startActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * Full first page as returned by the server, top three included; getMyRanking and the podium
     * clicks index into it.
     */
    private List<DanrenRangkingResponse> dataList;

    /**
     * 单人排名
     *
     * @param baseResponse
     */
    @Override
    public void getSoleRank(BaseResponse<List<DanrenRangkingResponse>> baseResponse) {
        // Any status other than 200 shows the server message in a toast and changes nothing else.
        if (baseResponse.getStatus() == 200) {
            list = baseResponse.getObj();
            // A missing list steps pageNum back, for example from 1 to 0.
            if (list == null) {
                pageNum--;
            }
            if (isClean) {
                // Stores the unsliced response before list is narrowed below, so an index here is
                // the server rank minus one.
                dataList = baseResponse.getObj();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Entries 0, 1 and 2 fill the first, second and third podium slots, and
                        // later indexes pass through the loop without effect; a slot with no entry
                        // keeps whatever it showed before.
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOneYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangOneRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangTwoRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangThreeRate.setText("胜率" + list.get(i).getWinRate());
                        }
                    }
                    // Everything after the podium goes to the adapter: a page of 10 gives it 7
                    // rows, and a page of 3 or fewer gives it an empty list. subList returns a
                    // view backed by the same list that dataList refers to.
                    if (list.size() > 3) {
                        list = list.subList(3, list.size());
                    } else {
                        list = new ArrayList<>();
                    }
                }
                // When the response list was null, null is passed here, because the narrowing
                // above only runs for a non-empty list.
                soleRankAdapter.setNewData(list);

                // The own-record request is made only after a replace, sending "1" for position 0
                // and "2" otherwise, unlike the ranking request, which sends position plus one.
                if (this.position == 0) {
                    presenter.getSoleRankMyInfo(user.getToken(), "1");
                } else {
                    presenter.getSoleRankMyInfo(user.getToken(), "2");
                }


            } else {
                soleRankAdapter.addData(list);
            }
        } else {
            // The server message is shown as is; dataList, the podium and the adapter keep their
            // previous contents.
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }

    }

    /**
     * 多人排名
     *
     * @param baseResponse
     */
    @Override
    public void getMultiRank(BaseResponse<List<DanrenRangkingResponse>> baseResponse) {
        // Same flow as getSoleRank, except that the own-record request goes to getMultiRankMyInfo.
        if (baseResponse.getStatus() == 200) {
            list = baseResponse.getObj();
            if (list == null) {
                pageNum--;
            }
            if (isClean) {
                dataList = baseResponse.getObj();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        if (i == 0) {
                            activityMoneyFlowZhouBangOneHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangOneNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangOneIcon);
                            }
                            activityMoneyFlowZhouBangOneName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangOneGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangOneYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangOenCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangOneRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 1) {
                            activityMoneyFlowZhouBangTwoHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangTwoNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangTwoIcon);
                            }
                            activityMoneyFlowZhouBangTwoName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangTwoGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangTwoYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangTwoCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangTwoRate.setText("胜率" + list.get(i).getWinRate());
                        } else if (i == 2) {
                            activityMoneyFlowZhouBangThreeHave.setVisibility(View.VISIBLE);
                            activityMoneyFlowZhouBangThreeNo.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(list.get(i).getFaceUrl())) {
                                Glide.with(this).load(list.get(i).getFaceUrl()).into(activityMoneyFlowZhouBangThreeIcon);
                            }
                            activityMoneyFlowZhouBangThreeName.setText(list.get(i).getNickname());
                            activityMoneyFlowZhouBangThreeGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(list.get(i).getFinanceGrade()));
                            activityMoneyFlowZhouBangThreeYear.setText("财富 " + list.get(i).getAmassNetAsset());
                            activityMoneyFlowZhouBangThreeCount.setText("财务自由次数 " + list.get(i).getLibertyCount());
                            activityMoneyFlowZhouBangThreeRate.setText("胜率" + list.get(i).getWinRate());
                        }
                    }
                    if (list.size() > 3) {
                        list = list.subList(3, list.size());
                    } else {
                        list = new ArrayList<>();
                    }
                }
                soleRankAdapter.setNewData(list);

                // Same period mapping as the single-player path: "1" for position 0, "2"
                // otherwise.
                if (this.position == 0) {
                    presenter.getMultiRankMyInfo(user.getToken(), "1");
                } else {
                    presenter.getMultiRankMyInfo(user.getToken(), "2");
                }

            } else {
                soleRankAdapter.addData(list);
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }

    }

    public String getMyRanking() {
        // Ranks are 1-based positions in dataList, so the current user at index 4 yields "5"; only
        // the first page of pageSize 10 is searched, so a user ranked lower gets the fallback
        // text.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                if (user.getId().equals(dataList.get(i).getUserId())) {
                    return (i + 1) + "";
                }
            }
        }
        // Also returned when no ranking response has arrived yet and dataList is null.
        return "榜外";
    }

    @Override
    public void getMultiRankMyInfo(BaseResponse<DanrenRangkingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            danrenRangkingResponse = baseResponse.getObj();
            // A status 200 with a null body returns here without setting isLoad, so the next time
            // the page becomes visible the whole load is scheduled again.
            if (null == danrenRangkingResponse) return;
            // Avatar and name come from the logged-in user, not the response; grade, count, rate
            // and wealth come from the server record.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(adapterMoneyFlowZhouBangItemIcon);
            }
            adapterMoneyFlowZhouBangItemName.setText(user.getNickName());
            adapterMoneyFlowZhouBangItemGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(danrenRangkingResponse.getFinanceGrade()));
            adapterMoneyFlowZhouBangItemCount.setText("财务自由次数 " + danrenRangkingResponse.getLibertyCount());
            adapterMoneyFlowZhouBangItemRate.setText("胜率 " + danrenRangkingResponse.getWinRate());
            adapterMoneyFlowZhouBangItemYear.setText(danrenRangkingResponse.getAmassNetAsset());

            adapterMoneyFlowZhouBangItemYearText.setText("财富");
            // Relies on dataList having been set by the ranking response that triggered this
            // request.
            adapterMoneyFlowZhouBangItemPosition.setText(getMyRanking());

            // Marks the page loaded, which stops isCanLoadData from scheduling further requests
            // until onDestroyView resets the flag.
            isLoad = true;
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    public void getSoleRankMyInfo(BaseResponse<DanrenRangkingResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            danrenRangkingResponse = baseResponse.getObj();
            // Mirrors getMultiRankMyInfo for the single-player board, including the early return
            // on a null body that leaves isLoad false.
            if (null == danrenRangkingResponse) return;
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(adapterMoneyFlowZhouBangItemIcon);
            }
            adapterMoneyFlowZhouBangItemName.setText(user.getNickName());
            adapterMoneyFlowZhouBangItemGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(danrenRangkingResponse.getFinanceGrade()));
            adapterMoneyFlowZhouBangItemCount.setText("财务自由次数 " + danrenRangkingResponse.getLibertyCount());
            adapterMoneyFlowZhouBangItemRate.setText("胜率 " + danrenRangkingResponse.getWinRate());
            adapterMoneyFlowZhouBangItemYear.setText(danrenRangkingResponse.getAmassNetAsset());

            adapterMoneyFlowZhouBangItemYearText.setText("财富");
            adapterMoneyFlowZhouBangItemPosition.setText(getMyRanking());

            isLoad = true;
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above, including the current user's row.
        return R.layout.fragment_money_flow_ranking;
    }
}
