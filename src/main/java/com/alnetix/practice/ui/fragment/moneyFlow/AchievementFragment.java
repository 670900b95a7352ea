/*
 * Shows a player's achievement summary: rank counts, accumulated net asset, an overall win rate, a
 * horizontal strip of game records, up to three most-used roles and up to three best-performing
 * roles. The fragment arguments carry a user id and an int type. initView reads them and goes
 * through isCanLoadData to initData, which sends one of four presenter requests depending on
 * whether type is 1 or 2 and whether the id is empty. The presenter answers through the matching
 * AchievementView callback, which fills the bound views on status 200 or shows the server message
 * in a toast otherwise. Tapping the avatar opens a profile screen, and the two follow toggles call
 * the presenter, whose attention and attentionCancel replies swap which toggle is visible.
 */
package com.alnetix.practice.ui.fragment.moneyFlow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.moneyFlow.AchievementResponse;
import com.alnetix.practice.service.presenter.moneyFlow.AchievementPresenter;
import com.alnetix.practice.service.presenter.moneyFlow.AchievementView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.bumptech.glide.Glide;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.math.BigDecimal;

/**
 * Use the {@link AchievementFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AchievementFragment extends BaseFragment<AchievementPresenter> implements AchievementView, View.OnClickListener{

    /**
     * Bundle key for the target user id. A missing or empty value makes initData request the
     * signed-in user's own data instead of another user's.
     */
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the int that picks the request family in initData. A value of 1 routes to the
     * sole* requests and 2 to fruit or otherFruit; any other value, including the default 0 when
     * no arguments were set, sends no request at all.
     */
    private static final String ARG_PARAM2 = "param2";
    /**
     * Container for the most-used role slots. Every callback makes it visible when the response
     * has a non-empty often-role list and GONE otherwise.
     */
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    /**
     * Container for the best-performing role slots, shown or collapsed by the callbacks according
     * to the master-role list in the same way as ll01.
     */
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    /**
     * Target user id taken from the arguments in initView. A non-empty value means another user's
     * achievements are shown. The same value is sent with both follow requests and put into the
     * profile intent.
     */
    private String id;
    /**
     * Request family read from the arguments in initView. It stays 0 until then, and 0 matches
     * neither branch of initData.
     */
    private int type;
    @BindView(R.id.activity_achievement_head)
    RelativeLayout activityAchievementHead;
    @BindView(R.id.activity_achievement_icon)
    AvatarImageView activityAchievementIcon;
    @BindView(R.id.activity_achievement_name)
    TextView activityAchievementName;
    @BindView(R.id.activity_achievement_grade)
    ImageView activityAchievementGrade;
    /**
     * Toggle shown while the viewed user is already followed. Tapping it sends an unfollow request
     * through onClick.
     */
    @BindView(R.id.activity_achievement_like)
    TextView activityAchievementLike;
    /**
     * Toggle shown while the viewed user is not followed. Tapping it sends a follow request. After
     * otherFruit or soleOtherFruit, exactly one of the two toggles is visible.
     */
    @BindView(R.id.activity_achievement_like_no)
    TextView activityAchievementLikeNo;
    /**
     * Friend-ranking block. fruit and soleFruit set it to GONE along with its divider view; the
     * other-user callbacks leave its visibility alone.
     */
    @BindView(R.id.activity_achievement_friend)
    LinearLayout activityAchievementFriend;
    @BindView(R.id.activity_achievement_friend_rank)
    TextView activityAchievementFriendRank;
    @BindView(R.id.activity_achievement_friend_view)
    View activityAchievementFriendView;
    @BindView(R.id.activity_achievement_period_count)
    TextView activityAchievementPeriodCount;
    @BindView(R.id.activity_achievement_cfbd_count)
    TextView activityAchievementCfbdCount;
    @BindView(R.id.activity_achievement_bangdan_data)
    LinearLayout activityAchievementBangdanData;
    @BindView(R.id.activity_achievement_financial_freedom_count)
    TextView activityAchievementFinancialFreedomCount;
    /**
     * Extra ranking block that the own-data callbacks make visible. The other-user callbacks never
     * change it, so it keeps its layout visibility there.
     */
    @BindView(R.id.activity_achievement_other_bangdan_data)
    LinearLayout activityAchievementOtherBangdanData;
    @BindView(R.id.activity_achievement_money)
    TextView activityAchievementMoney;
    @BindView(R.id.activity_achievement_win_rate)
    TextView activityAchievementWinRate;
    @BindView(R.id.activity_achievement_game_record)
    LinearLayout activityAchievementGameRecord;
    /**
     * First of three fixed slots for the often-used role list. Slot n shows list index n-1, so a
     * list longer than three has no place for its fourth and later entries.
     */
    @BindView(R.id.activity_achievement_common_role_01)
    RelativeLayout activityAchievementCommonRole01;
    @BindView(R.id.activity_achievement_common_role_02)
    RelativeLayout activityAchievementCommonRole02;
    @BindView(R.id.activity_achievement_common_role_03)
    RelativeLayout activityAchievementCommonRole03;
    /**
     * First of three fixed slots for the master-role list. These slots also carry a per-role
     * win-rate line, which the often-used slots do not have.
     */
    @BindView(R.id.activity_achievement_master_role_01)
    RelativeLayout activityAchievementMasterRole01;
    @BindView(R.id.activity_achievement_master_role_02)
    RelativeLayout activityAchievementMasterRole02;
    @BindView(R.id.activity_achievement_master_role_03)
    RelativeLayout activityAchievementMasterRole03;
    @BindView(R.id.activity_achievement_common_role_01_img)
    ImageView activityAchievementCommonRole01Img;
    @BindView(R.id.activity_achievement_common_role_01_name)
    TextView activityAchievementCommonRole01Name;
    @BindView(R.id.activity_achievement_common_role_01_count)
    TextView activityAchievementCommonRole01Count;
    @BindView(R.id.activity_achievement_common_role_02_img)
    ImageView activityAchievementCommonRole02Img;
    @BindView(R.id.activity_achievement_common_role_02_name)
    TextView activityAchievementCommonRole02Name;
    @BindView(R.id.activity_achievement_common_role_02_count)
    TextView activityAchievementCommonRole02Count;
    @BindView(R.id.activity_achievement_common_role_03_img)
    ImageView activityAchievementCommonRole03Img;
    @BindView(R.id.activity_achievement_common_role_03_name)
    TextView activityAchievementCommonRole03Name;
    @BindView(R.id.activity_achievement_common_role_03_count)
    TextView activityAchievementCommonRole03Count;
    @BindView(R.id.activity_achievement_master_role_01_img)
    ImageView activityAchievementMasterRole01Img;
    @BindView(R.id.activity_achievement_master_role_01_name)
    TextView activityAchievementMasterRole01Name;
    @BindView(R.id.activity_achievement_master_role_01_count)
    TextView activityAchievementMasterRole01Count;
    @BindView(R.id.activity_achievement_master_role_01_win_rate)
    TextView activityAchievementMasterRole01WinRate;
    @BindView(R.id.activity_achievement_master_role_02_img)
    ImageView activityAchievementMasterRole02Img;
    @BindView(R.id.activity_achievement_master_role_02_name)
    TextView activityAchievementMasterRole02Name;
    @BindView(R.id.activity_achievement_master_role_02_count)
    TextView activityAchievementMasterRole02Count;
    @BindView(R.id.activity_achievement_master_role_02_win_rate)
    TextView activityAchievementMasterRole02WinRate;
    @BindView(R.id.activity_achievement_master_role_03_img)
    ImageView activityAchievementMasterRole03Img;
    @BindView(R.id.activity_achievement_master_role_03_name)
    TextView activityAchievementMasterRole03Name;
    @BindView(R.id.activity_achievement_master_role_03_count)
    TextView activityAchievementMasterRole03Count;
    @BindView(R.id.activity_achievement_master_role_03_win_rate)
    TextView activityAchievementMasterRole03WinRate;
    /**
     * Horizontal scroller around activityAchievementGameRecord. It is hidden whenever a response
     * has no game records.
     */
    @BindView(R.id.hsv_activity_achievement_game_record)
    HorizontalScrollView hsvActivityAchievementGameRecord;
    /**
     * Body of the most recent successful response. Each success callback overwrites it before
     * reading any field, and within this class it is read only inside those callbacks.
     */
    private AchievementResponse achievementResponse;
    /**
     * True only between initView and onDestroyView. isCanLoadData refuses to load while it is
     * false, because the visibility hint can change before the view exists or after it is gone,
     * when the bound fields cannot be filled.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AchievementFragment.
     */
    public static AchievementFragment newInstance(String param1, int param2) {
        // The id and type go into a Bundle rather than constructor parameters. When the system
        // recreates the fragment it uses the empty constructor and restores the arguments, so
        // initView can still read both values.
        AchievementFragment fragment = new AchievementFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter receives this fragment as its AchievementView. All of its results therefore
     * come back through the six view callbacks below, which touch the bound views directly.
     */
    @Override
    protected AchievementPresenter createPresenter() {
        return new AchievementPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_achievement2;
    }

    /**
     * The arguments are read first because initData depends on both id and type. Without
     * arguments, id stays null and type stays 0, so the load path runs but sends nothing.
     */
    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            type = getArguments().getInt(ARG_PARAM2);
        }
        // All three listeners go to this fragment's onClick, which dispatches on the view id.
        activityAchievementLikeNo.setOnClickListener(this);
        activityAchievementLike.setOnClickListener(this);
        activityAchievementIcon.setOnClickListener(this);
        // The flag is set before calling isCanLoadData. If it were set after, the first load would
        // be skipped whenever the fragment is already visible when its view is built.
        isInit = true;
        isCanLoadData();

    }
    /**
     * The hint can change before initView has run. In that case isCanLoadData returns at once and
     * the load waits for initView. After the view exists, each change to visible sends a fresh
     * request, so coming back to this page reloads the data.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }


    // Loads data only once the view is initialised and the fragment is visible to the user
    private void isCanLoadData() {
        // No view yet: the bound fields are not available, so a response could not be rendered.
        if(!isInit){
            return;
        }

        // The user-visible hint defaults to true. A fragment whose host never changes the hint
        // therefore loads as soon as initView runs.
        if (getUserVisibleHint()) {
            initData();
            isLoad = true;

        }
    }

    /**
     * Both flags are reset with the view. A visibility change after destruction cannot then start
     * a request whose callback would write into views that no longer exist; the next initView sets
     * isInit again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInit = false;
        isLoad = false;
    }

    /**
     * Chooses one of four requests along two axes. type 1 picks the sole* pair and type 2 the
     * plain pair; a non-empty id picks the other-user call, which sends that id along with the
     * token. For example, type 2 with an empty id calls presenter.fruit and the answer lands in
     * fruit(), while type 1 with a non-empty id calls soleOtherFruit. Any other type leaves the
     * screen unfilled.
     */
    private void initData() {
        if (type == 1) {
            // TextUtils.isEmpty treats null and "" alike, so a missing argument and an empty
            // string both select the own-data request.
            if (!TextUtils.isEmpty(id)) {
                presenter.soleOtherFruit(user.getToken(), id);
            } else {
                presenter.soleFruit(user.getToken());
            }
        }else if (type == 2) {
            if (!TextUtils.isEmpty(id)) {
                presenter.otherFruit(user.getToken(), id);
            } else {
                presenter.fruit(user.getToken());
            }
        }
    }

    /**
     * Renders another user's achievements from the type-2 request. Only status 200 changes the
     * views; any other status shows a toast and leaves whatever was displayed before. Unlike
     * fruit, the avatar and nickname come from the response body, and the follow toggles are set.
     */
    @Override
    public void otherFruit(BaseResponse<AchievementResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            achievementResponse = baseResponse.getObj();
            // Exactly one follow toggle is made visible. An isAttention value of 1 means already
            // followed, so the view that unfollows on tap is shown. Any other value, not only 0,
            // shows the follow button.
            if (achievementResponse.getIsAttention() == 1) {
                activityAchievementLike.setVisibility(View.VISIBLE);
                activityAchievementLikeNo.setVisibility(View.GONE);
            }else {
                activityAchievementLikeNo.setVisibility(View.VISIBLE);
                activityAchievementLike.setVisibility(View.GONE);

            }
            // A null or empty face URL skips Glide. The avatar view then keeps whatever image it
            // already had, possibly from an earlier response.
            if (!TextUtils.isEmpty(achievementResponse.getFaceUrl())) {
                Glide.with(this).load(achievementResponse.getFaceUrl()).into(activityAchievementIcon);
            }
            activityAchievementName.setText(achievementResponse.getNickname());
            // The image resource comes from GradeUtil's mapping of the finance grade, so the grade
            // must be a value that mapping handles.
            activityAchievementGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(achievementResponse.getFinanceGrade()));
            // Prepending "" turns the count into a String before setText. If the count is an int,
            // passing it bare would select setText(int), which treats the number as a string
            // resource id.
            activityAchievementPeriodCount.setText("" + achievementResponse.getWeekRankCount());
            activityAchievementCfbdCount.setText("" + achievementResponse.getFinanceRankCount());
            activityAchievementFinancialFreedomCount.setText("" + achievementResponse.getLibertyCount());
            activityAchievementMoney.setText(achievementResponse.getAmassNetAsset());
            // Rounds the BigDecimal rate to two decimals with HALF_DOWN, multiplies by 100 and
            // truncates to an int. Example: 0.4567 becomes 0.46, then 46.00, shown as 46%. An
            // exact tie such as 0.455 rounds down to 0.45 and shows 45%. A null rate throws at
            // this call.
            activityAchievementWinRate.setText(achievementResponse.getWinRate().divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_DOWN).multiply(new BigDecimal(100)).intValue() + "%");
            // Old record views are removed before new ones are added, so repeated loads do not
            // stack copies. When the list is null or empty only the scroller is hidden, and the
            // previous children stay in the container out of sight.
            if (achievementResponse.getGameRecord() != null && achievementResponse.getGameRecord().size()>0) {
                hsvActivityAchievementGameRecord.setVisibility(View.VISIBLE);
                activityAchievementGameRecord.removeAllViews();
                for (int i = 0; i < achievementResponse.getGameRecord().size(); i++) {
                    AchievementResponse.GameRecordBean gameRecordBean = achievementResponse.getGameRecord().get(i);
                    // Inflating with a null parent means the item root's layout_* attributes are
                    // not applied. addView then gives it the container's default layout params
                    // instead.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.achievement_record_item,null);
                    TextView titleEnglish = (TextView)view.findViewById(R.id.achievement_record_item_title_english);
                    TextView titleChinese = (TextView)view.findViewById(R.id.achievement_record_item_title_chinese);
                    TextView position = (TextView)view.findViewById(R.id.achievement_record_item_position);
                    ImageView roleImage = (ImageView)view.findViewById(R.id.achievement_record_item_img);
                    TextView boutCount = (TextView)view.findViewById(R.id.achievement_record_item_bout_count);
                    TextView money = (TextView)view.findViewById(R.id.achievement_record_item_money);
                    TextView financialFreedom = (TextView)view.findViewById(R.id.achievement_record_item_financial_freedom);

                    // Record types 1 and 2 pick the bilingual heading. Any other type keeps the
                    // heading text that the item layout defines.
                    if (gameRecordBean.getType() == 1) {
                        titleEnglish.setText("First financial freedom");
                        titleChinese.setText("第一次财务自由");
                    }else if (gameRecordBean.getType() == 2) {
                        titleEnglish.setText("Fastest financial Freedom");
                        titleChinese.setText("最快财务自由");
                    }

                    position.setText(gameRecordBean.getRoleName());
                    if (!TextUtils.isEmpty(gameRecordBean.getRoleFaceUrl2())){
                        Glide.with(this).load(gameRecordBean.getRoleFaceUrl2()).into(roleImage);
                    }
                    // The age value is shown with the age-unit character appended. The net asset
                    // and liberty rate are handed to setText unchanged.
                    boutCount.setText(gameRecordBean.getAge()+"岁");
                    money.setText(gameRecordBean.getNetAsset());
                    financialFreedom.setText(gameRecordBean.getLibertyRate());
                    // Each inflated item is appended in list order, so the strip shows the records
                    // in the order the server sent them.
                    activityAchievementGameRecord.addView(view);
                }
            }else {
                hsvActivityAchievementGameRecord.setVisibility(View.GONE);
            }
            // Fills at most three fixed slots by list index; entries from index 3 on are skipped.
            // A slot with no matching entry keeps the visibility it already had. With a one-item
            // list, slots two and three stay as the layout or an earlier response left them.
            if (achievementResponse.getOftenRoleList() != null && achievementResponse.getOftenRoleList().size()>0) {
                ll01.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getOftenRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementCommonRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole01Img);
                        }
                        activityAchievementCommonRole01Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        // The label wraps the usage count in a fixed prefix and a match-count
                        // suffix. The master-role count lines below use only the suffix.
                        activityAchievementCommonRole01Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==1){
                        activityAchievementCommonRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole02Img);
                        }
                        activityAchievementCommonRole02Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole02Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==2){
                        activityAchievementCommonRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole03Img);
                        }
                        activityAchievementCommonRole03Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole03Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }
                }
            }else {
                // Null or empty list: the section collapses and all three slots are set to
                // INVISIBLE. Only the slots that a later non-empty list fills become visible
                // again.
                ll01.setVisibility(View.GONE);
                activityAchievementCommonRole01.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole02.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole03.setVisibility(View.INVISIBLE);
            }
            // Same three-slot scheme as the often-used roles, filled from the master-role list,
            // with an added win-rate line in each slot.
            if (achievementResponse.getMasterRoleList() != null && achievementResponse.getMasterRoleList().size()>0) {
                ll02.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getMasterRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementMasterRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole01Img);
                        }
                        activityAchievementMasterRole01Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole01Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        // Converts the role's rate to a whole percentage by dividing by 0.01 with
                        // HALF_UP at zero decimals. Example: 0.675 becomes 67.5, rounded to 68,
                        // then the win-rate suffix is appended. The headline rate above rounds
                        // 0.675 with HALF_DOWN to 0.67 and shows 67, so the same ratio can read
                        // one point apart in the two places.
                        activityAchievementMasterRole01WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==1){
                        activityAchievementMasterRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole02Img);
                        }
                        activityAchievementMasterRole02Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole02Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole02WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==2){
                        activityAchievementMasterRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole03Img);
                        }
                        activityAchievementMasterRole03Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole03Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole03WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }

                }
            }else {
                // No master roles: the container collapses and all three slots are made INVISIBLE,
                // mirroring the often-used branch.
                ll02.setVisibility(View.GONE);
                activityAchievementMasterRole01.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole02.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole03.setVisibility(View.INVISIBLE);
            }
        }else {
            // Failure path: only a short toast with the server message. Nothing is cleared, so the
            // screen still shows the previous successful load, if any.
            ToastUtils.showShortToast(getActivity(),baseResponse.getMsg());
        }
    }

    /**
     * Renders the signed-in user's own achievements from the type-2 request with an empty id. The
     * unfollow toggle, the friend block and its divider are hidden, and the extra ranking block is
     * shown. The avatar and nickname come from the inherited user object rather than from the
     * response.
     */
    @Override
    public void fruit(BaseResponse<AchievementResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            achievementResponse = baseResponse.getObj();
            // Only the unfollow toggle is hidden here. The follow button is not touched, so its
            // visibility is whatever the layout gives it.
            activityAchievementLike.setVisibility(View.GONE);
            activityAchievementFriend.setVisibility(View.GONE);
            activityAchievementFriendView.setVisibility(View.GONE);
            activityAchievementOtherBangdanData.setVisibility(View.VISIBLE);
            // The avatar URL comes from the local user object; when it is empty, the avatar view
            // keeps its current image.
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(activityAchievementIcon);
            }
            activityAchievementName.setText(user.getNickName());
            activityAchievementGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(achievementResponse.getFinanceGrade()));
            activityAchievementPeriodCount.setText("" + achievementResponse.getWeekRankCount());
            activityAchievementCfbdCount.setText("" + achievementResponse.getFinanceRankCount());
            activityAchievementFinancialFreedomCount.setText("" + achievementResponse.getLibertyCount());
            activityAchievementMoney.setText(achievementResponse.getAmassNetAsset());
            // This path rounds with ROUND_UP, where otherFruit uses HALF_DOWN, so any digit beyond
            // the second decimal raises the value. Example: 0.451 becomes 0.46 and shows 46%,
            // where otherFruit would show 45%; 0.45 exactly shows 45% in both.
            activityAchievementWinRate.setText(achievementResponse.getWinRate().divide(new BigDecimal(1), 2, BigDecimal.ROUND_UP).multiply(new BigDecimal(100)).intValue() + "%");
            // Record strip built the same way as in otherFruit: clear the container, then add one
            // inflated item per record, or hide the scroller when the list is null or empty.
            if (achievementResponse.getGameRecord() != null && achievementResponse.getGameRecord().size()>0) {
                hsvActivityAchievementGameRecord.setVisibility(View.VISIBLE);
                activityAchievementGameRecord.removeAllViews();
                for (int i = 0; i < achievementResponse.getGameRecord().size(); i++) {
                    AchievementResponse.GameRecordBean gameRecordBean = achievementResponse.getGameRecord().get(i);
                    // getActivity() supplies the inflater's context, so this runs only while the
                    // fragment is attached.
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.achievement_record_item,null);
                    TextView titleEnglish = (TextView)view.findViewById(R.id.achievement_record_item_title_english);
                    TextView titleChinese = (TextView)view.findViewById(R.id.achievement_record_item_title_chinese);
                    TextView position = (TextView)view.findViewById(R.id.achievement_record_item_position);
                    ImageView roleImage = (ImageView)view.findViewById(R.id.achievement_record_item_img);
                    TextView boutCount = (TextView)view.findViewById(R.id.achievement_record_item_bout_count);
                    TextView money = (TextView)view.findViewById(R.id.achievement_record_item_money);
                    TextView financialFreedom = (TextView)view.findViewById(R.id.achievement_record_item_financial_freedom);

                    // Heading choice by record type, identical to otherFruit: 1 and 2 set the
                    // bilingual titles, and other types keep the layout text.
                    if (gameRecordBean.getType() == 1) {
                        titleEnglish.setText("First financial freedom");
                        titleChinese.setText("第一次财务自由");
                    }else if (gameRecordBean.getType() == 2) {
                        titleEnglish.setText("Fastest financial Freedom");
                        titleChinese.setText("最快财务自由");
                    }

                    position.setText(gameRecordBean.getRoleName());
                    if (!TextUtils.isEmpty(gameRecordBean.getRoleFaceUrl2())){
                        Glide.with(this).load(gameRecordBean.getRoleFaceUrl2()).into(roleImage);
                    }
                    boutCount.setText(gameRecordBean.getAge()+"岁");
                    money.setText(gameRecordBean.getNetAsset());
                    financialFreedom.setText(gameRecordBean.getLibertyRate());
                    activityAchievementGameRecord.addView(view);
                }
            }else {
                hsvActivityAchievementGameRecord.setVisibility(View.GONE);
            }
            // Often-used role slots, filled by index exactly as in otherFruit. Entries past the
            // third are ignored, and unfilled slots keep their prior visibility.
            if (achievementResponse.getOftenRoleList() != null && achievementResponse.getOftenRoleList().size()>0) {
                ll01.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getOftenRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementCommonRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole01Img);
                        }
                        activityAchievementCommonRole01Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole01Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==1){
                        activityAchievementCommonRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole02Img);
                        }
                        activityAchievementCommonRole02Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole02Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==2){
                        activityAchievementCommonRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole03Img);
                        }
                        activityAchievementCommonRole03Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole03Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }
                }
            }else {
                ll01.setVisibility(View.GONE);
                activityAchievementCommonRole01.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole02.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole03.setVisibility(View.INVISIBLE);
            }
            // Master-role slots with per-role win rate, using the same HALF_UP whole-percent
            // conversion as otherFruit.
            if (achievementResponse.getMasterRoleList() != null && achievementResponse.getMasterRoleList().size()>0) {
                ll02.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getMasterRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementMasterRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole01Img);
                        }
                        activityAchievementMasterRole01Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole01Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        // Example: a role rate of 0.5 divides to 50 and shows 50 with the win-rate
                        // suffix.
                        activityAchievementMasterRole01WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==1){
                        activityAchievementMasterRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole02Img);
                        }
                        activityAchievementMasterRole02Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole02Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole02WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==2){
                        activityAchievementMasterRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole03Img);
                        }
                        activityAchievementMasterRole03Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole03Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole03WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }

                }
            }else {
                // An empty master list hides the whole section, as in the other callbacks.
                ll02.setVisibility(View.GONE);
                activityAchievementMasterRole01.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole02.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole03.setVisibility(View.INVISIBLE);
            }
        }else {
            // Non-200 reply: a toast only; the views stay as they were.
            ToastUtils.showShortToast(getActivity(),baseResponse.getMsg());
        }
    }

    /**
     * Handles the type-1 request for another user. Its rendering matches otherFruit step for step:
     * the follow toggle comes from isAttention, the avatar and nickname come from the response,
     * and the headline rate uses HALF_DOWN. A display change made in one of the two therefore has
     * to be made in both to keep type 1 and type 2 identical.
     */
    @Override
    public void soleOtherFruit(BaseResponse<AchievementResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            achievementResponse = baseResponse.getObj();
            // Same toggle rule as otherFruit: only isAttention 1 shows the unfollow view, and
            // every other value shows the follow button.
            if (achievementResponse.getIsAttention() == 1) {
                activityAchievementLike.setVisibility(View.VISIBLE);
                activityAchievementLikeNo.setVisibility(View.GONE);
            }else {
                activityAchievementLikeNo.setVisibility(View.VISIBLE);
                activityAchievementLike.setVisibility(View.GONE);

            }
            // The profile picture comes from the response's face URL; an empty URL leaves the
            // current image in place.
            if (!TextUtils.isEmpty(achievementResponse.getFaceUrl())) {
                Glide.with(this).load(achievementResponse.getFaceUrl()).into(activityAchievementIcon);
            }
            activityAchievementName.setText(achievementResponse.getNickname());
            activityAchievementGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(achievementResponse.getFinanceGrade()));
            activityAchievementPeriodCount.setText("" + achievementResponse.getWeekRankCount());
            activityAchievementCfbdCount.setText("" + achievementResponse.getFinanceRankCount());
            activityAchievementFinancialFreedomCount.setText("" + achievementResponse.getLibertyCount());
            activityAchievementMoney.setText(achievementResponse.getAmassNetAsset());
            // HALF_DOWN to two decimals, then times 100, truncated: a rate of 0.9999 rounds to
            // 1.00 and shows 100%.
            activityAchievementWinRate.setText(achievementResponse.getWinRate().divide(new BigDecimal(1), 2, BigDecimal.ROUND_HALF_DOWN).multiply(new BigDecimal(100)).intValue() + "%");
            // Record strip rebuilt from scratch on each success. removeAllViews runs only in the
            // non-empty branch.
            if (achievementResponse.getGameRecord() != null && achievementResponse.getGameRecord().size()>0) {
                hsvActivityAchievementGameRecord.setVisibility(View.VISIBLE);
                activityAchievementGameRecord.removeAllViews();
                for (int i = 0; i < achievementResponse.getGameRecord().size(); i++) {
                    AchievementResponse.GameRecordBean gameRecordBean = achievementResponse.getGameRecord().get(i);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.achievement_record_item,null);
                    TextView titleEnglish = (TextView)view.findViewById(R.id.achievement_record_item_title_english);
                    TextView titleChinese = (TextView)view.findViewById(R.id.achievement_record_item_title_chinese);
                    TextView position = (TextView)view.findViewById(R.id.achievement_record_item_position);
                    ImageView roleImage = (ImageView)view.findViewById(R.id.achievement_record_item_img);
                    TextView boutCount = (TextView)view.findViewById(R.id.achievement_record_item_bout_count);
                    TextView money = (TextView)view.findViewById(R.id.achievement_record_item_money);
                    TextView financialFreedom = (TextView)view.findViewById(R.id.achievement_record_item_financial_freedom);

                    if (gameRecordBean.getType() == 1) {
                        titleEnglish.setText("First financial freedom");
                        titleChinese.setText("第一次财务自由");
                    }else if (gameRecordBean.getType() == 2) {
                        titleEnglish.setText("Fastest financial Freedom");
                        titleChinese.setText("最快财务自由");
                    }

                    position.setText(gameRecordBean.getRoleName());
                    if (!TextUtils.isEmpty(gameRecordBean.getRoleFaceUrl2())){
                        Glide.with(this).load(gameRecordBean.getRoleFaceUrl2()).into(roleImage);
                    }
                    boutCount.setText(gameRecordBean.getAge()+"岁");
                    money.setText(gameRecordBean.getNetAsset());
                    financialFreedom.setText(gameRecordBean.getLibertyRate());
                    activityAchievementGameRecord.addView(view);
                }
            }else {
                hsvActivityAchievementGameRecord.setVisibility(View.GONE);
            }
            // At most three often-used roles are shown. A shorter list leaves the remaining slots
            // with their previous visibility.
            if (achievementResponse.getOftenRoleList() != null && achievementResponse.getOftenRoleList().size()>0) {
                ll01.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getOftenRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementCommonRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole01Img);
                        }
                        activityAchievementCommonRole01Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole01Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==1){
                        activityAchievementCommonRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole02Img);
                        }
                        activityAchievementCommonRole02Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole02Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==2){
                        activityAchievementCommonRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole03Img);
                        }
                        activityAchievementCommonRole03Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole03Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }
                }
            }else {
                ll01.setVisibility(View.GONE);
                activityAchievementCommonRole01.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole02.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole03.setVisibility(View.INVISIBLE);
            }
            // Up to three master roles, each with name, count and a whole-percent win rate.
            if (achievementResponse.getMasterRoleList() != null && achievementResponse.getMasterRoleList().size()>0) {
                ll02.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getMasterRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementMasterRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole01Img);
                        }
                        activityAchievementMasterRole01Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole01Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole01WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==1){
                        activityAchievementMasterRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole02Img);
                        }
                        activityAchievementMasterRole02Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole02Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole02WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==2){
                        activityAchievementMasterRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole03Img);
                        }
                        activityAchievementMasterRole03Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole03Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole03WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }

                }
            }else {
                ll02.setVisibility(View.GONE);
                activityAchievementMasterRole01.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole02.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole03.setVisibility(View.INVISIBLE);
            }
        }else {
            // Any status other than 200 produces only the server message as a toast.
            ToastUtils.showShortToast(getActivity(),baseResponse.getMsg());
        }
    }

    /**
     * Type-1 counterpart of fruit for the signed-in user, rendered the same way. The avatar and
     * nickname come from the inherited user object, the headline rate uses ROUND_UP, and the
     * unfollow toggle and friend block are hidden while the extra ranking block is shown.
     */
    @Override
    public void soleFruit(BaseResponse<AchievementResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            achievementResponse = baseResponse.getObj();
            // As in fruit, only the unfollow toggle is hidden; the follow button keeps its layout
            // visibility.
            activityAchievementLike.setVisibility(View.GONE);
            activityAchievementFriend.setVisibility(View.GONE);
            activityAchievementFriendView.setVisibility(View.GONE);
            activityAchievementOtherBangdanData.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(this).load(user.getAvatar()).into(activityAchievementIcon);
            }
            activityAchievementName.setText(user.getNickName());
            activityAchievementGrade.setImageResource(GradeUtil.getMoneyFlowGradeImg(achievementResponse.getFinanceGrade()));
            activityAchievementPeriodCount.setText("" + achievementResponse.getWeekRankCount());
            activityAchievementCfbdCount.setText("" + achievementResponse.getFinanceRankCount());
            activityAchievementFinancialFreedomCount.setText("" + achievementResponse.getLibertyCount());
            activityAchievementMoney.setText(achievementResponse.getAmassNetAsset());
            // ROUND_UP to two decimals before scaling. Example: 0.001 becomes 0.01 and shows 1%,
            // so any positive rate shows at least 1% here.
            activityAchievementWinRate.setText(achievementResponse.getWinRate().divide(new BigDecimal(1), 2, BigDecimal.ROUND_UP).multiply(new BigDecimal(100)).intValue() + "%");
            // Game records rendered as in the other callbacks, with the container cleared first so
            // a reload replaces rather than appends.
            if (achievementResponse.getGameRecord() != null && achievementResponse.getGameRecord().size()>0) {
                hsvActivityAchievementGameRecord.setVisibility(View.VISIBLE);
                activityAchievementGameRecord.removeAllViews();
                for (int i = 0; i < achievementResponse.getGameRecord().size(); i++) {
                    AchievementResponse.GameRecordBean gameRecordBean = achievementResponse.getGameRecord().get(i);
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.achievement_record_item,null);
                    TextView titleEnglish = (TextView)view.findViewById(R.id.achievement_record_item_title_english);
                    TextView titleChinese = (TextView)view.findViewById(R.id.achievement_record_item_title_chinese);
                    TextView position = (TextView)view.findViewById(R.id.achievement_record_item_position);
                    ImageView roleImage = (ImageView)view.findViewById(R.id.achievement_record_item_img);
                    TextView boutCount = (TextView)view.findViewById(R.id.achievement_record_item_bout_count);
                    TextView money = (TextView)view.findViewById(R.id.achievement_record_item_money);
                    TextView financialFreedom = (TextView)view.findViewById(R.id.achievement_record_item_financial_freedom);

                    if (gameRecordBean.getType() == 1) {
                        titleEnglish.setText("First financial freedom");
                        titleChinese.setText("第一次财务自由");
                    }else if (gameRecordBean.getType() == 2) {
                        titleEnglish.setText("Fastest financial Freedom");
                        titleChinese.setText("最快财务自由");
                    }

                    position.setText(gameRecordBean.getRoleName());
                    if (!TextUtils.isEmpty(gameRecordBean.getRoleFaceUrl2())){
                        Glide.with(this).load(gameRecordBean.getRoleFaceUrl2()).into(roleImage);
                    }
                    boutCount.setText(gameRecordBean.getAge()+"岁");
                    money.setText(gameRecordBean.getNetAsset());
                    financialFreedom.setText(gameRecordBean.getLibertyRate());
                    activityAchievementGameRecord.addView(view);
                }
            }else {
                hsvActivityAchievementGameRecord.setVisibility(View.GONE);
            }
            // Often-used role slots filled by index, capped at three.
            if (achievementResponse.getOftenRoleList() != null && achievementResponse.getOftenRoleList().size()>0) {
                ll01.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getOftenRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementCommonRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole01Img);
                        }
                        activityAchievementCommonRole01Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole01Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==1){
                        activityAchievementCommonRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole02Img);
                        }
                        activityAchievementCommonRole02Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole02Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }else if (i==2){
                        activityAchievementCommonRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getOftenRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementCommonRole03Img);
                        }
                        activityAchievementCommonRole03Name.setText(achievementResponse.getOftenRoleList().get(i).getRoleName());
                        activityAchievementCommonRole03Count.setText("使用："+achievementResponse.getOftenRoleList().get(i).getCount()+"场");
                    }
                }
            }else {
                ll01.setVisibility(View.GONE);
                activityAchievementCommonRole01.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole02.setVisibility(View.INVISIBLE);
                activityAchievementCommonRole03.setVisibility(View.INVISIBLE);
            }
            // Master-role slots filled by index, capped at three, with HALF_UP whole-percent win
            // rates.
            if (achievementResponse.getMasterRoleList() != null && achievementResponse.getMasterRoleList().size()>0) {
                ll02.setVisibility(View.VISIBLE);
                for (int i = 0; i < achievementResponse.getMasterRoleList().size(); i++) {
                    if (i==0) {
                        activityAchievementMasterRole01.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole01Img);
                        }
                        activityAchievementMasterRole01Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole01Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole01WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==1){
                        activityAchievementMasterRole02.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole02Img);
                        }
                        activityAchievementMasterRole02Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole02Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole02WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }else if (i==2){
                        activityAchievementMasterRole03.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2())){
                            Glide.with(this).load(achievementResponse.getMasterRoleList().get(i).getRoleFaceUrl2()).into(activityAchievementMasterRole03Img);
                        }
                        activityAchievementMasterRole03Name.setText(achievementResponse.getMasterRoleList().get(i).getRoleName());
                        activityAchievementMasterRole03Count.setText(achievementResponse.getMasterRoleList().get(i).getCount()+"场");
                        activityAchievementMasterRole03WinRate.setText(new BigDecimal(achievementResponse.getMasterRoleList().get(i).getWinRate()).divide(new BigDecimal("0.01"),0,BigDecimal.ROUND_HALF_UP).toString()+"%胜率");
                    }

                }
            }else {
                ll02.setVisibility(View.GONE);
                activityAchievementMasterRole01.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole02.setVisibility(View.INVISIBLE);
                activityAchievementMasterRole03.setVisibility(View.INVISIBLE);
            }
        }else {
            // Failure path shared by all four load callbacks: toast the server message and keep
            // the old content.
            ToastUtils.showShortToast(getActivity(),baseResponse.getMsg());
        }
    }

    /**
     * Presenter reply to a follow request. On 200 it sets the app-wide MyApp.isAttention flag and
     * swaps the toggles so the unfollow view shows. On any other status only a failure toast
     * appears and the toggles stay as they were.
     */
    @Override
    public void attention(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // The flag lives on MyApp, so code outside this fragment can read it after this reply.
            MyApp.isAttention = true;
            activityAchievementLike.setVisibility(View.VISIBLE);
            activityAchievementLikeNo.setVisibility(View.GONE);
            ToastUtils.showShortToast(getActivity(),"关注成功");
        }else {
            ToastUtils.showShortToast(getActivity(),"关注失败");
        }
    }

    /**
     * Reply to an unfollow request. On 200 the toggles swap back to the follow button.
     * MyApp.isAttention is set to true here as well, the same value attention sets.
     */
    @Override
    public void attentionCancel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            MyApp.isAttention = true;
            activityAchievementLike.setVisibility(View.GONE);
            activityAchievementLikeNo.setVisibility(View.VISIBLE);
            ToastUtils.showShortToast(getActivity(),"取消关注成功");
        }else {
            ToastUtils.showShortToast(getActivity(),"取消关注失败");
        }
    }

    /**
     * Single listener for the avatar and both follow toggles, dispatched on view id. Views without
     * a matching case do nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.activity_achievement_icon:
                // NoDoubleClickUtils decides whether this tap counts as a repeat; a repeated tap
                // returns before any intent is built, so a quick double tap does not open two
                // profile screens.
                if (NoDoubleClickUtils.isDoubleClick(true))
                    return;
                intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                // Passes the viewed user's id when there is one, otherwise the signed-in user's
                // id, so the avatar opens the profile of whoever this screen shows.
                if (!TextUtils.isEmpty(id)) {
                    intent.putExtra("userId", id);
                }else {
                    intent.putExtra("userId", user.getId());
                }
                startActivity(intent);
                break;
            // The unfollow view is visible only while the user is followed, so this sends the
            // unfollow request. The toggles change only when attentionCancel reports status 200.
            case R.id.activity_achievement_like:
                presenter.attentionCancel(user.getToken(),id);
                break;
            // The follow button sends a follow request with the same token and id. The visible
            // toggle stays until attention reports success.
            case R.id.activity_achievement_like_no:
                presenter.attention(user.getToken(),id);
                break;
        }

    }
}
