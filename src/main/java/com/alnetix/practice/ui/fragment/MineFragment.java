/*
 * Shows the signed-in user's own profile page: avatar, name, follower counts, VIP state, balances,
 * and a set of rows that each open another screen. When the fragment resumes or becomes visible
 * and the stored login flag is set, it asks MinePresenter for the user's info using the saved
 * token. The presenter answers through the MineView callbacks, and learnUserInfo copies the result
 * into the shared user object, fills the views and saves the user back through spUtil. The static
 * MainActivity.isBeg flag decides whether onResume fetches, and both initView and onHiddenChanged
 * clear it. Every click goes through one ButterKnife handler that drops repeated taps and routes
 * by view id.
 */
package com.alnetix.practice.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.VersionResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.my.LearnUserInfoResponse;
import com.alnetix.practice.service.presenter.my.MinePresenter;
import com.alnetix.practice.service.presenter.my.MineView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.DingdanNewListActivity;
import com.alnetix.practice.ui.activity.FeedBackActivity;
import com.alnetix.practice.ui.activity.H5Activity;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.activity.MyAttentionListActivity;
import com.alnetix.practice.ui.activity.MyFansListActivity;
import com.alnetix.practice.ui.activity.UserInfoActivity;
import com.alnetix.practice.ui.activity.events.EventsHomeActivity;
import com.alnetix.practice.ui.activity.home.MyStudyActivity;
import com.alnetix.practice.ui.activity.home.QuWeiTestActivity;
import com.alnetix.practice.ui.activity.me.AccountSecurityActivity;
import com.alnetix.practice.ui.activity.me.DingdanListActivity;
import com.alnetix.practice.ui.activity.me.InviteActivity;
import com.alnetix.practice.ui.activity.me.MyAchievementActivity;
import com.alnetix.practice.ui.activity.me.MyCollectActivity;
import com.alnetix.practice.ui.activity.me.MyCommentActivity;
import com.alnetix.practice.ui.activity.me.MyConversionActivity;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.activity.me.ThinkActivity;
import com.alnetix.practice.ui.activity.me.VipDetailsActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.CommonUpdateDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.concurrent.atomic.AtomicBoolean;

public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.fragment_home_smart)
    SmartRefreshLayout fragmentHomeSmart;

    @BindView(R.id.iv_user)
    AvatarImageView ivUser;
    @BindView(R.id.tv_mine_user_name)
    TextView tvMineUserName;
    @BindView(R.id.iv_mine_vip_01)
    ImageView ivMineVip01;
    @BindView(R.id.tv_mine_signature)
    TextView tvMineSignature;
    @BindView(R.id.tv_mine_fans)
    TextView tvMineFans;
    @BindView(R.id.tv_mine_attention)
    TextView tvMineAttention;
    @BindView(R.id.tv_mine_achievement)
    TextView tvMineAchievement;
    @BindView(R.id.tv_mine_invite)
    TextView tvMineInvite;
    @BindView(R.id.tv_mine_prize)
    TextView tvMinePrize;
    @BindView(R.id.tv_mine_offline_activity)
    TextView tvMineOfflineActivity;
    @BindView(R.id.mine_vip_price)
    TextView mineVipPrice;
    @BindView(R.id.mine_vip_price_text)
    TextView mineVipPriceText;
    @BindView(R.id.mine_vip_price_img)
    ImageView mineVipPriceImg;
    @BindView(R.id.mine_interest_test_grade)
    TextView mineInterestTestGrade;
    @BindView(R.id.tv_money_change_financial)
    TextView tvMoneyChangeFinancial;
    @BindView(R.id.tv_money_change_fx)
    TextView tvMoneyChangeFx;
    @BindView(R.id.ll_mine_vip)
    LinearLayout llMineVip;
    @BindView(R.id.ll_mine_interest_test)
    LinearLayout llMineInterestTest;
    @BindView(R.id.ll_money_change)
    LinearLayout llMoneyChange;
    @BindView(R.id.mine_my_study)
    LinearLayout mineMyStudy;
    @BindView(R.id.mine_my_issue)
    LinearLayout mineMyIssue;
    @BindView(R.id.mine_my_comment)
    LinearLayout mineMyComment;
    @BindView(R.id.mine_my_collect)
    LinearLayout mineMyCollect;
    LinearLayout mineSharePrice;
    @BindView(R.id.ll_mine_achievement)
    LinearLayout llMineAchievement;
    @BindView(R.id.ll_mine_offline_activity)
    LinearLayout llMineOfflineActivity;
    @BindView(R.id.ll_mine_set)
    LinearLayout llMineSet;
    @BindView(R.id.ll_mine_above_us)
    LinearLayout llMineAboveUs;
    @BindView(R.id.ll_mine_help)
    LinearLayout llMineHelp;
    @BindView(R.id.ll_mine_version)
    LinearLayout llMineVersion;
    @BindView(R.id.ll_mine_version_text)
    TextView llMineVersionText;
    @BindView(R.id.ll_mine_version_text_new)
    TextView llMineVersionTextNew;
    Unbinder unbinder;
    @BindView(R.id.ll_mine_discount)
    LinearLayout llMineDiscount;
    @BindView(R.id.ll_mine_order)
    LinearLayout llMineOrder;
    @BindView(R.id.ll_mine_invite)
    LinearLayout llMineInvite;
    @BindView(R.id.ll_mine_prize)
    LinearLayout llMinePrize;
    /**
     * Reused by every click branch: each branch overwrites it with a fresh Intent before starting
     * the target screen, so no extras carry over from an earlier click.
     */
    private Intent intent;
    /**
     * Holds the last profile whose response had status 200; it is replaced on each such response
     * and stays unchanged on failure.
     */
    private LearnUserInfoResponse learnUserInfoResponse;
    private VipDetailsResponse vipDetailsResponse;


    /**
     * Attaches an empty argument Bundle, so callers pass no data and the fragment reads everything
     * from the session and presenter instead.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Refreshes the profile each time the fragment comes back to the foreground, but only while
     * MainActivity.isBeg is false and the user is logged in. If isBeg is true, this resume skips
     * the request; the flag stays set until initView or onHiddenChanged clears it.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!MainActivity.isBeg) {
            if (spUtil.getIsLogin()) {
                presenter.learnUserInfo(user.getToken());
            }
        }
    }

    /**
     * Runs when the hosting activity shows or hides this fragment rather than recreating it, so
     * onResume alone would not fire on a tab switch. On becoming visible with a logged-in user it
     * clears MainActivity.isBeg before fetching, which lets later onResume calls fetch again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (spUtil.getIsLogin()) {
                MainActivity.isBeg = false;
                presenter.learnUserInfo(user.getToken());
            }
        }
    }

    /**
     * Passes this fragment as the MineView, so the presenter's results arrive in learnUserInfo,
     * version and vipDetails below.
     */
    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Both pull gestures are disabled, so the profile is reloaded only through onResume and
     * onHiddenChanged, never by the user pulling the list. Clearing MainActivity.isBeg here means
     * the first onResume after the view is built will fetch when logged in.
     */
    @Override
    public void initView(View view) {
        fragmentHomeSmart.setEnableRefresh(false);
        fragmentHomeSmart.setEnableLoadMore(false);
        MainActivity.isBeg = false;
    }

    @OnClick({R.id.iv_user, R.id.ll_mine_vip, R.id.ll_mine_interest_test, R.id.ll_money_change, R.id.mine_my_study, R.id.mine_my_issue, R.id.mine_my_comment, R.id.mine_my_collect, R.id.ll_mine_achievement, R.id.ll_mine_offline_activity, R.id.ll_mine_set, R.id.ll_mine_above_us, R.id.ll_mine_help, R.id.ll_mine_version,  R.id.tv_mine_fans, R.id.tv_mine_attention,R.id.ll_mine_discount,R.id.ll_mine_invite,R.id.ll_mine_prize,R.id.ll_mine_order})
    public void onViewClicked(View view) {
        // A click that NoDoubleClickUtils reports as a repeat is dropped before the switch, so a
        // fast double tap cannot start the same screen twice.
        if (NoDoubleClickUtils.isDoubleClick(true)){
            return;
        }
        switch (view.getId()) {
            case R.id.iv_user:
                // Opens the profile screen used for other users, passing the current user's own id
                // as "userId" so it shows this account.
                intent = new Intent(getActivity(), OtherUserInfoNewActivity.class);
                intent.putExtra("userId", user.getId());
                startActivity(intent);
                break;
            case R.id.ll_mine_vip:
                intent = new Intent(getActivity(), VipDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_interest_test:
                // Only the interest test checks the login flag here; every other branch starts its
                // screen without a login check.
                if (spUtil.getIsLogin()) {
                    intent = new Intent(getActivity(), QuWeiTestActivity.class);
                    startActivity(intent);
                }else {
                    // The login dialog cannot be cancelled with the back button or an outside tap;
                    // the only way out wired here is the tv_login button, which dismisses it and
                    // then starts the one-key login flow through OneKeyUtlis.
                    allDialog = new AllDialog(getActivity(),R.layout.login_dialog);
                    allDialog.setCancelable(false);
                    allDialog.show();
                    allDialog.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allDialog.dismiss();
                            OneKeyUtlis.getInstance().init(getActivity());
                        }
                    });
                }
                break;
            case R.id.ll_money_change:
                intent = new Intent(getActivity(), WalletActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_study:
                intent = new Intent(getActivity(), MyStudyActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_issue:
                intent = new Intent(getActivity(), ThinkActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_comment:
                intent = new Intent(getActivity(), MyCommentActivity.class);
                startActivity(intent);
                break;
            case R.id.mine_my_collect:
                intent = new Intent(getActivity(), MyCollectActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_achievement:
                intent = new Intent(getActivity(), MyAchievementActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_offline_activity:
                intent = new Intent(getActivity(), EventsHomeActivity.class);
                // The events screen receives position 1 as an extra; the value is passed as an int
                // and read by that screen.
                intent.putExtra("position",1);
                startActivity(intent);
                break;
            case R.id.ll_mine_above_us:
                // About-us opens a generic web screen, supplying the page address from
                // Constant.ABOUTUS and the title text "关于我们" (About us) as extras.
                intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("url", Constant.ABOUTUS);
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
            case R.id.ll_mine_set:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine_fans:
                intent = new Intent(getActivity(), MyFansListActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_mine_attention:
                intent = new Intent(getActivity(), MyAttentionListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_help:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            // The version row opens AccountSecurityActivity rather than running an update check
            // from this fragment.
            case R.id.ll_mine_version:
                intent = new Intent(getActivity(), AccountSecurityActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_discount:
                intent = new Intent(getActivity(), MyConversionActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_order:
                intent = new Intent(getActivity(), DingdanListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_mine_invite:
                intent = new Intent(getActivity(), InviteActivity.class);
                startActivity(intent);
                break;
            // The prize row opens DingdanNewListActivity, while the order row above opens
            // DingdanListActivity; the two rows lead to different list screens.
            case R.id.ll_mine_prize:
                intent = new Intent(getActivity(), DingdanNewListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private AllDialog allDialog;
    private CommonUpdateDialog updateDialog;

    /**
     * Requests write and read access to external storage through RxPermissions. The returned flag
     * starts false and is set only by the subscription callback: true when both are granted, false
     * otherwise. On refusal it also shows a long toast saying file read/write permission is off,
     * so the update cannot be downloaded.
     */
    public boolean initPremissions() {
        AtomicBoolean isGranted = new AtomicBoolean(false);
        RxPermissions.getInstance(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        isGranted.set(true);
                    } else {
                        Toast.makeText(getActivity(), "未打开文件读取写入权限，无法下载更新", Toast.LENGTH_LONG).show();
                        isGranted.set(false);
                    }
                });
        // Reads the flag at the moment subscribe returns; the method does not wait for the
        // permission dialog itself.
        return isGranted.get();
    }


    /**
     * Handles the presenter's profile reply. Status 200 is the only success case; any other status
     * shows the server message in an error toast and leaves both the views and the stored user
     * unchanged.
     */
    @Override
    public void learnUserInfo(BaseResponse<LearnUserInfoResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // Null-checked because the layout field is filled only while views are bound;
            // finishing both states ends any loading indicator the layout may be showing.
            if (fragmentHomeSmart != null) {
                fragmentHomeSmart.finishLoadMore();
                fragmentHomeSmart.finishRefresh();
            }
            // Each field is copied into the shared user object first, and spUtil.setLoginUser at
            // the end persists the updated object so other screens read the new values.
            learnUserInfoResponse = baseResponse.getObj();
            user.setNickName(learnUserInfoResponse.getNickname());
            user.setSignature(learnUserInfoResponse.getSignature());
            user.setAttentionCount(learnUserInfoResponse.getAttentionCount());
            user.setFansCount(learnUserInfoResponse.getFansCount());
            user.setMobile(learnUserInfoResponse.getMobile());
            user.setIsWx(learnUserInfoResponse.getIsWx());
            user.setGrade(learnUserInfoResponse.getGrade());
            user.setPrivacy(learnUserInfoResponse.getPrivacy());
            user.setId(learnUserInfoResponse.getId());
            user.setAvatar(learnUserInfoResponse.getFaceUrl());
            user.setVipType(learnUserInfoResponse.getVipType());
            // The avatar is reloaded only when a face URL is present; an empty or null URL leaves
            // whatever image the view already shows.
            if (!TextUtils.isEmpty(learnUserInfoResponse.getFaceUrl())) {
                Glide.with(getActivity()).load(learnUserInfoResponse.getFaceUrl()).into(ivUser);
            }
            tvMineUserName.setText(learnUserInfoResponse.getNickname());
            // An empty signature leaves the previous text in place rather than clearing the view.
            if (!TextUtils.isEmpty(learnUserInfoResponse.getSignature())) {
                tvMineSignature.setText(learnUserInfoResponse.getSignature());
            }
            tvMineFans.setText("粉丝：" + learnUserInfoResponse.getFansCount());
            tvMineAttention.setText("关注：" + learnUserInfoResponse.getAttentionCount());
            tvMineAchievement.setText("获得证书：" + learnUserInfoResponse.getCourseCertCount());
            tvMineInvite.setText("已获得" + learnUserInfoResponse.getInviteFqAsset() + "个知识点");
            // A non-empty questions grade is shown quoted inside the label, e.g. grade "A" gives
            // 您当前测试级别为“A”; otherwise the label says the wealth-quotient test has not been taken.
            if (!TextUtils.isEmpty(learnUserInfoResponse.getQuestionsGrade())) {
                mineInterestTestGrade.setText("您当前测试级别为“" + learnUserInfoResponse.getQuestionsGrade() + "”");
            } else {
                mineInterestTestGrade.setText("您未进行财商指数测试");
            }

            // The two balances come from the app-wide MyApp.vipDetailsResponse, not from this
            // response, so they show whatever that shared object held when this reply arrived.
            vipDetailsResponse = MyApp.vipDetailsResponse;
            tvMoneyChangeFinancial.setText("知识点：" + vipDetailsResponse.getFqAsset());
            tvMoneyChangeFx.setText("风控豆：" + vipDetailsResponse.getAsset());
            // The badge is made visible first so a badge hidden by an earlier non-VIP reply
            // reappears when the type changes to 1 or 2.
            ivMineVip01.setVisibility(View.VISIBLE);
            // vipType 1 shows the VIP badge with its expiry date; 2 shows the SVIP badge as
            // permanent; any other value, for example 0, hides the badge and shows the VIP
            // promotion text and image.
            if (learnUserInfoResponse.getVipType() == 1) {
                ivMineVip01.setImageResource(R.mipmap.mine_vip_01);
                mineVipPrice.setText("已开通VIP");
                mineVipPriceText.setText("到期日期：" + learnUserInfoResponse.getVipExpireTime());
                mineVipPriceImg.setImageResource(R.mipmap.mine_vip_04);
                llMineVip.setBackgroundResource(R.mipmap.mine_vip_bj);
            } else if (learnUserInfoResponse.getVipType() == 2) {
                ivMineVip01.setImageResource(R.mipmap.mine_svip);
                mineVipPrice.setText("已开通SVIP");
                mineVipPriceText.setText("永久有效");
                mineVipPriceImg.setImageResource(R.mipmap.mine_vip_04);
                llMineVip.setBackgroundResource(R.mipmap.mine_svip_bj);
            } else {
                ivMineVip01.setVisibility(View.GONE);
                mineVipPrice.setText("VIP专区");
                mineVipPriceText.setText("全部书籍+精选课程免费");
                mineVipPriceImg.setImageResource(R.mipmap.mine_vip_03);
                llMineVip.setBackgroundResource(R.mipmap.mine_vip_bj);
            }
            // Promoter and agency status are copied after the view updates but before the save, so
            // they are included in the stored user.
            user.setPromoterStatus(learnUserInfoResponse.getPromoterStatus());
            user.setAgencyStatus(learnUserInfoResponse.getAgencyStatus());
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    /**
     * Only a failed version reply has an effect, an error toast with the server message; a status
     * of 200 changes nothing on this screen.
     */
    @Override
    public void version(BaseResponse<VersionResponse> baseResponse) {
        if (baseResponse.getStatus() != 200) {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    /**
     * Leaves the screen unchanged; the balances shown by learnUserInfo are read from
     * MyApp.vipDetailsResponse rather than from this callback's response.
     */
    @Override
    public void vipDetails(BaseResponse<VipDetailsResponse> baseResponse) {

    }
}
