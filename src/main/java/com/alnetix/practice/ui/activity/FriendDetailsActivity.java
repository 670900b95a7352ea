/*
 * Shows the profile of the user whose id arrives in the launching Intent: avatar, nickname, grade
 * and rank badges, signature, counts and a three-column grid of honors. It has two modes. On the
 * user's own profile it shows the privacy toggle and hides the follow button; on another user's
 * profile it does the reverse. initData sends the id that initView reads, so initView must run
 * first. The presenter answers through friendDetails, attention and updateUserInfo. These fill the
 * views and flip the privacy field that onClick reads to choose the next toggle request.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.presenter.friend.FriendDetailsPresenter;
import com.alnetix.practice.service.presenter.friend.FriendDetailsView;
import com.alnetix.practice.ui.activity.me.OtherUserInfoNewActivity;
import com.alnetix.practice.ui.adapter.FriendDetailsAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

public class FriendDetailsActivity extends MyBaseActivity<FriendDetailsPresenter> implements View.OnClickListener, FriendDetailsView {

    @BindView(R.id.activity_friend_details_back)
    ImageView activityFriendDetailsBack;
    @BindView(R.id.activity_friend_details_icon)
    AvatarImageView activityFriendDetailsIcon;
    @BindView(R.id.activity_friend_details_name)
    TextView activityFriendDetailsName;
    @BindView(R.id.activity_friend_details_img)
    ImageView activityFriendDetailsImg;
    @BindView(R.id.activity_friend_details_signature)
    TextView activityFriendDetailsSignature;
    @BindView(R.id.activity_friend_details_attention_num)
    TextView activityFriendDetailsAttentionNum;
    @BindView(R.id.activity_friend_details_fans_num)
    TextView activityFriendDetailsFansNum;
    @BindView(R.id.activity_friend_details_win_num)
    TextView activityFriendDetailsWinNum;
    @BindView(R.id.activity_friend_details_sum_win_num)
    TextView activityFriendDetailsSumWinNum;
    @BindView(R.id.activity_friend_details_recycle)
    RecyclerView activityFriendDetailsRecycle;
    @BindView(R.id.activity_friend_details_attention)
    Button activityFriendDetailsAttention;
    @BindView(R.id.activity_friend_details_win_num_details)
    TextView activityFriendDetailsWinNumDetails;

    @BindView(R.id.activity_friend_details_title)
    TextView activityFriendDetailsTitle;
    @BindView(R.id.info_open_or_close)
    ImageView infoOpenOrClose;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.activity_friend_grade_img)
    ImageView activityFriendGradeImg;
    /**
     * Used only by the records-link click; initView and the honor listener declare local Intent
     * variables that shadow this field.
     */
    private Intent intent;

    /**
     * A new dialog is created on each follow click, and attention() dismisses it, so that callback
     * expects a follow click to have happened first.
     */
    private RefreshDialog refreshDialog;

    private FriendDetailsAdapter friendDetailsAdapter;
    /**
     * Starts as an empty response so the adapter can be built in initView before any data arrives;
     * friendDetails later replaces this reference.
     */
    private FriendDetailsResponse friendDetailsResponse = new FriendDetailsResponse();
    private String id;
    private String title;
    /**
     * Local copy of the inherited user's privacy flag. onClick sends its opposite, and
     * updateUserInfo flips it only after the server answers 200.
     */
    private int privacy;

    @Override
    protected FriendDetailsPresenter createPresenter() {
        return new FriendDetailsPresenter(this);
    }

    @Override
    public void initView() {
        // Comparing the extra id with the inherited user's id chooses the mode. A match means
        // own-profile mode with fixed labels; otherwise the passed title is shown and kept for the
        // honor click.
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        if (id.equals(user.getId())) {
            llOpen.setVisibility(View.VISIBLE);
            activityFriendDetailsAttention.setVisibility(View.GONE);
            tv1.setText("我的比赛荣誉");
            activityFriendDetailsTitle.setText("我的小将");
        } else {
            llOpen.setVisibility(View.GONE);
            activityFriendDetailsAttention.setVisibility(View.VISIBLE);
            tv1.setText("荣誉");
            title = intent.getStringExtra("title");
            activityFriendDetailsTitle.setText(title);
        }

        // Three columns, with vertical scrolling and nested scrolling both turned off, so the grid
        // itself never scrolls.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        activityFriendDetailsRecycle.setLayoutManager(linearLayoutManager);
        activityFriendDetailsRecycle.setNestedScrollingEnabled(false);
        activityFriendDetailsRecycle.addItemDecoration(new SpaceItemDecoration(3, 10, false, false));
        friendDetailsAdapter = new FriendDetailsAdapter(this, friendDetailsResponse.getHonorList());
        activityFriendDetailsRecycle.setAdapter(friendDetailsAdapter);
        // Opening a competition passes the profile id as userId and the honor's competeId as id.
        // It also passes title, which initView assigns only in other-user mode.
        friendDetailsAdapter.setOnCheckClickListener(new FriendDetailsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FriendDetailsResponse.HonorListBean honorListBean) {
                Intent intent = new Intent(FriendDetailsActivity.this, CompetitionUserInfoActivity.class);
                intent.putExtra("userId", id);
                intent.putExtra("id", honorListBean.getCompeteId());
                intent.putExtra("title",title);
                startActivity(intent);
            }
        });
        // The follow button gets no listener here; friendDetails attaches or clears it according
        // to the follow state in the response.
        activityFriendDetailsBack.setOnClickListener(this);
        activityFriendDetailsWinNumDetails.setOnClickListener(this);
        infoOpenOrClose.setOnClickListener(this);
        activityFriendDetailsIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // An icon reflects the flag: 1 shows the open icon and any other number the closed one.
        // The request result arrives later in friendDetails.
        privacy = Integer.valueOf(user.getPrivacy());
        if (privacy == 1) {
            infoOpenOrClose.setImageResource(R.mipmap.info_open);
        } else {
            infoOpenOrClose.setImageResource(R.mipmap.info_close);
        }
        presenter.friendDetails(user.getToken(), id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_friend_details_attention:
                // The modal dialog closes when attention() answers or after 2000 ms through the
                // Handler, whichever comes first. isShowing guards both paths against a second
                // dismiss.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);//点击外部不可取消
                refreshDialog.setCanceledOnTouchOutside(false);//点击外部不可取消
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                presenter.attention(user.getToken(), id);
                break;
            case R.id.activity_friend_details_back:// 返回
                finishActivity();
                break;
            case R.id.activity_friend_details_icon://头像
                Intent fansIntent = new Intent(this, OtherUserInfoNewActivity.class);
                fansIntent.putExtra("userId", id);
                startActivity(fansIntent);
                break;
            case R.id.activity_friend_details_win_num_details://查看战绩
                intent = new Intent(this, H5Activity.class);
                // Builds the records page address from Constant.WIN_ACCOUNT with token, profile id
                // and status=1 as query parameters, e.g. WIN_ACCOUNT?token=T&userId=42&status=1.
                intent.putExtra("url", Constant.WIN_ACCOUNT + "?token=" + user.getToken() + "&userId=" + id + "&status=1");
                startActivity(intent);
                break;
            case R.id.info_open_or_close://公开或隐私
                //切换
                if (privacy == 1) {
                    presenter.updateUserInfo(user.getToken(), "", "", "", 0);
                } else {
                    presenter.updateUserInfo(user.getToken(), "", "", "", 1);
                }

                break;
        }
    }

    @Override
    public void friendDetails(BaseResponse<FriendDetailsResponse> Response) {
        // Only status 200 fills the page; any other status shows the response message in a toast
        // and leaves the views as they were.
        if (Response.getStatus() == 200) {
            friendDetailsResponse = Response.getObj();
            // The avatar is loaded only for a non-empty URL, so otherwise the view keeps whatever
            // image it already has.
            if (!TextUtils.isEmpty(friendDetailsResponse.getFaceUrl())) {
                Glide.with(this).load(friendDetailsResponse.getFaceUrl()).into(activityFriendDetailsIcon);
            }
            // The nickname overwrites the title set in initView in both modes.
            activityFriendDetailsTitle.setText(friendDetailsResponse.getNickname());
            activityFriendDetailsName.setText(friendDetailsResponse.getNickname());
            activityFriendDetailsImg.setImageResource(GradeUtil.getGradeImg(friendDetailsResponse.getGrade()));

            if (!TextUtils.isEmpty(friendDetailsResponse.getSignature())) {
                activityFriendDetailsSignature.setText("个性签名: " + friendDetailsResponse.getSignature());
            } else {
                activityFriendDetailsSignature.setText("个性签名: 暂未设置");
            }

            // Concatenating with "" turns each count into text. A bare int given to setText would
            // be taken as a string resource id.
            activityFriendDetailsAttentionNum.setText("" + friendDetailsResponse.getAttentionCount());
            activityFriendDetailsFansNum.setText("" + friendDetailsResponse.getFansCount());
            activityFriendDetailsWinNum.setText("" + friendDetailsResponse.getWinAccountCount());
            activityFriendDetailsSumWinNum.setText("" + friendDetailsResponse.getMaxCumulativeNetValue());

            // When already followed, the button's listener is cleared so clicks do nothing.
            // Otherwise this activity handles the click and sends the follow request.
            if (friendDetailsResponse.getIsAttention() == 1) {// 已关注
                activityFriendDetailsAttention.setOnClickListener(null);
                activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
                activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
                activityFriendDetailsAttention.setText("已关注");
            } else {//  加关注
                activityFriendDetailsAttention.setOnClickListener(this);
                activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.white));
                activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_45a7ff_22));
                activityFriendDetailsAttention.setText("关注");
            }


            // friendDetailsResponse was reassigned above, so the adapter is handed the new honor
            // list explicitly.
            friendDetailsAdapter.add(friendDetailsResponse.getHonorList(), true);

            // Privacy 0 in the response hides the records link; any other value shows it.
            if (friendDetailsResponse.getPrivacy() == 0) {
                activityFriendDetailsWinNumDetails.setVisibility(View.GONE);
            } else {
                activityFriendDetailsWinNumDetails.setVisibility(View.VISIBLE);
            }
            // A null or 0 rank grade hides the badge, 1 to 3 choose the three ranking images, and
            // any other value shows grade_v. Testing null first keeps the later == comparisons
            // from unboxing null.
            if(friendDetailsResponse.getRankGrade() == null || friendDetailsResponse.getRankGrade() == 0){
                activityFriendGradeImg.setVisibility(View.GONE);
            }else if (friendDetailsResponse.getRankGrade() == 1) {
                activityFriendGradeImg.setVisibility(View.VISIBLE);
                activityFriendGradeImg.setImageResource(R.mipmap.compete_ranking_1);
            } else if (friendDetailsResponse.getRankGrade() == 2) {
                activityFriendGradeImg.setVisibility(View.VISIBLE);
                activityFriendGradeImg.setImageResource(R.mipmap.compete_ranking_2);
            } else if (friendDetailsResponse.getRankGrade() == 3) {
                activityFriendGradeImg.setVisibility(View.VISIBLE);
                activityFriendGradeImg.setImageResource(R.mipmap.compete_ranking_3);
            }else {
                activityFriendGradeImg.setVisibility(View.VISIBLE);
                activityFriendGradeImg.setImageResource(R.mipmap.grade_v);
            }

        } else {
            ToastMessage(R.mipmap.toast_x, 1, Response.getMsg());
        }
    }

    @Override
    public void attention(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        if (baseResponse.getStatus() == 200) {// 关注成功
            activityFriendDetailsAttention.setOnClickListener(null);
            activityFriendDetailsAttention.setTextColor(getResources().getColor(R.color.black_3));
            activityFriendDetailsAttention.setBackground(getDrawable(R.drawable.shape_f5f5f5_28));
            activityFriendDetailsAttention.setText("已关注");
            ToastMessage(R.mipmap.toast_succee, 1, "关注成功");
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    public void updateUserInfo(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {// 修改个人信息成功
            if (privacy == 1) {
                infoOpenOrClose.setImageResource(R.mipmap.info_close);
                privacy = 0;
            } else {
                infoOpenOrClose.setImageResource(R.mipmap.info_open);
                privacy = 1;
            }
            user.setPrivacy(privacy);
            spUtil.setLoginUser(user);
        } else {
            ToastMessage(R.mipmap.toast_x, 1, baseResponse.getMsg());
        }
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        // Root view id and layout resource handed to the base activity.
        return R.id.activity_friend_details;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_details;
    }
}
