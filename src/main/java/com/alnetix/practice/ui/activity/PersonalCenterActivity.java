/*
 * Shows the profile of the base class's `user`: avatar, nickname, grade badge, signature line, a
 * five-step growth ladder with a progress bar, win statistics and a three-column grid of honor
 * entries. initView wires up the grid, its adapter and the click handlers. initData fills every
 * header view from `user` and then asks PersonalCenterPresenter for the honor list. The presenter
 * answers through honorList, which hands the entries to the adapter built in initView, so initView
 * has to have run before that reply arrives. Clicks go through onClick by view ID, and tapping a
 * grid entry opens the matching competition for this user.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.config.Constant;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.presenter.userInfo.PersonalCenterPresenter;
import com.alnetix.practice.service.presenter.userInfo.PersonalCenterView;
import com.alnetix.practice.ui.adapter.FriendDetailsAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GradeUtil;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PersonalCenterActivity extends MyBaseActivity<PersonalCenterPresenter> implements View.OnClickListener, PersonalCenterView{

    @BindView(R.id.activity_personal_center_back)
    ImageView activityPersonalCenterBack;
    @BindView(R.id.activity_personal_center_icon)
    AvatarImageView activityPersonalCenterIcon;
    @BindView(R.id.activity_personal_center_update)
    TextView activityPersonalCenterUpdate;
    @BindView(R.id.activity_personal_center_name)
    TextView activityPersonalCenterName;
    @BindView(R.id.activity_personal_center_grade)
    ImageView activityPersonalCenterGrade;
    @BindView(R.id.activity_personal_center_head)
    LinearLayout activityPersonalCenterHead;
    @BindView(R.id.activity_personal_center_qm)
    TextView activityPersonalCenterQm;
    @BindView(R.id.activity_personal_center_xjts)
    LinearLayout activityPersonalCenterXjts;
    @BindView(R.id.activity_friend_details_recycle)
    RecyclerView activityFriendDetailsRecycle;
    @BindView(R.id.activity_friend_details_win_num)
    TextView activityFriendDetailsWinNum;
    @BindView(R.id.activity_friend_details_sum_win_num)
    TextView activityFriendDetailsSumWinNum;
    @BindView(R.id.activity_friend_details_win_num_details)
    TextView activityFriendDetailsWinNumDetails;
    @BindView(R.id.activity_personal_center_img2)
    LinearLayout activityPersonalCenterImg2;
    @BindView(R.id.activity_personal_center_img1)
    View activityPersonalCenterImg1;

    private FriendDetailsAdapter friendDetailsAdapter;
    /**
     * Starts empty and is passed to the adapter in initView; honorList later points this field at
     * the server's list and passes that list to the adapter's add.
     */
    private List<FriendDetailsResponse.HonorListBean> listBeans = new ArrayList<>();

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_personal_center;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter(PersonalCenterActivity.this);
    }

    @Override
    public void initView() {
        //设置LayoutManager为GridView，网格布局，一排三个
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        //设置RecyclerView 布局
        activityFriendDetailsRecycle.setLayoutManager(gridLayoutManager);
        // Nested scrolling is turned off, so the grid does not take part in nested scrolling with
        // an enclosing scrolling parent.
        activityFriendDetailsRecycle.setNestedScrollingEnabled(false);
        activityFriendDetailsRecycle.addItemDecoration(new SpaceItemDecoration(3, 10, false, false));
        friendDetailsAdapter = new FriendDetailsAdapter(this, listBeans);
        //设置Adapter
        activityFriendDetailsRecycle.setAdapter(friendDetailsAdapter);

        // Tapping an honor entry opens CompetitionUserInfoActivity for that entry's competition:
        // the user ID and nickname come from this screen's user, and the competition ID comes from
        // the tapped entry.
        friendDetailsAdapter.setOnCheckClickListener(new FriendDetailsAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FriendDetailsResponse.HonorListBean listBean) {
                Intent intent = new Intent(PersonalCenterActivity.this, CompetitionUserInfoActivity.class);

                intent.putExtra("userId", user.getId());
                intent.putExtra("id", listBean.getCompeteId());
                intent.putExtra("title", user.getNickName());
                startActivity(intent);


            }
        });

        // All four clickable views share onClick, which tells them apart by view ID.
        activityPersonalCenterBack.setOnClickListener(this);
        activityFriendDetailsWinNumDetails.setOnClickListener(this);
        activityPersonalCenterUpdate.setOnClickListener(this);
        activityPersonalCenterXjts.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The avatar is loaded only when the avatar string is non-empty; otherwise the view keeps
        // the image the layout gives it.
        if (!TextUtils.isEmpty(user.getAvatar())){
            Glide.with(this).load(user.getAvatar()).into(activityPersonalCenterIcon);
        }
        activityPersonalCenterName.setText(user.getNickName());
        activityPersonalCenterGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // Both branches make the line visible; an empty or null signature shows the fixed
        // placeholder text after the same label instead.
        if (!TextUtils.isEmpty(user.getSignature())){
            activityPersonalCenterQm.setText("个性签名: "+user.getSignature());
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
        }else {
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
            activityPersonalCenterQm.setText("个性签名: " + "暂未设置");
        }

        // Clearing first keeps a repeated initData call from stacking a second set of five markers
        // in the row.
        activityPersonalCenterImg2.removeAllViews();
        // Builds the five grade markers in order, each inflated with a null parent and then added
        // to the row; marker i shows its experience threshold (0, 500, 1500, 3000, 5000) and its
        // title.
        for (int i = 0; i < 5; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.adapter_growth_img_item,null);
            ImageView img = view.findViewById(R.id.adapter_invite_prize_item_img);
            TextView grade = view.findViewById(R.id.adapter_growth_img_item_grade);
            TextView growth = view.findViewById(R.id.adapter_growth_num_item_text);

            if (i == 0){
                growth.setText("0经验值");
                grade.setText("小将初征");
            }else if (i == 1){
                growth.setText("500经验值");
                grade.setText("黑铁小将");
            }else if (i == 2){
                growth.setText("1500经验值");
                grade.setText("青铜小将");
            }else if (i == 3){
                growth.setText("3000经验值");
                grade.setText("白银小将");
            }else if (i == 4){
                growth.setText("5000经验值");
                grade.setText("黄金小将");
            }

            // Only markers below the user's grade get a badge image. At grade 3, markers 0, 1 and
            // 2 show the images for grades 1, 2 and 3, and markers 3 and 4 keep the layout's
            // default image.
            if (i<user.getGrade()){
                img.setImageResource(GradeUtil.getGradeImg(i+1));
            }

            activityPersonalCenterImg2.addView(view);
        }


        // Progress bar width in dp, where each grade step spans 125 dp. For grades 1 to 4, the
        // growth past that grade's threshold is divided by the step's range (500, 1000, 1500,
        // 2000), rounded half-up to two decimals, scaled by 125 and added to the grade's base
        // (125, 250, 375, 500). Grade 5 is fixed at 625 dp, and any other grade leaves the layout
        // width unchanged.
        ViewGroup.LayoutParams layoutParams = activityPersonalCenterImg1.getLayoutParams();
        if (user.getGrade() == 1){
            BigDecimal bigDecimal = new BigDecimal(""+user.getGrowth());
            BigDecimal bigDecimal1 = new BigDecimal("500");
            int i = (int)(bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 125)+125;
            layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,i, this.getResources().getDisplayMetrics());
        }else if (user.getGrade() == 2){
            // Example: grade 2 with growth 1000 gives 500/1000 = 0.50, and 0.50 × 125 = 62.5,
            // truncated to 62. Adding 250 gives 312 dp, which is then converted to pixels for the
            // screen's density.
            BigDecimal bigDecimal = new BigDecimal(""+(user.getGrowth()-500));
            BigDecimal bigDecimal1 = new BigDecimal("1000");
            int i = (int)(bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 125)+250;
            layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,i, this.getResources().getDisplayMetrics());
        }else if (user.getGrade() == 3){
            BigDecimal bigDecimal = new BigDecimal(""+(user.getGrowth()-1500));
            BigDecimal bigDecimal1 = new BigDecimal("1500");
            int i = (int)(bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 125)+375;
            layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,i, this.getResources().getDisplayMetrics());
        }else if (user.getGrade() == 4){
            BigDecimal bigDecimal = new BigDecimal(""+(user.getGrowth()-3000));
            BigDecimal bigDecimal1 = new BigDecimal("2000");
            int i = (int)(bigDecimal.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).doubleValue() * 125)+500;
            layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,i, this.getResources().getDisplayMetrics());
        }else if (user.getGrade() == 5){
            layoutParams.width = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,625, this.getResources().getDisplayMetrics());
        }
        // Setting the params back is what applies the new width to the view.
        activityPersonalCenterImg1.setLayoutParams(layoutParams);



        // Concatenation with an empty string passes the count to setText as text.
        activityFriendDetailsWinNum.setText(user.getWinAccountCount()+"");
        activityFriendDetailsSumWinNum.setText(user.getMaxCumulativeNetValue());
        // The honor grid is filled only when the presenter calls back into honorList.
        presenter.honorList(user.getToken());
    }

    /**
     * Returns six entries: the same three province names in the same order, twice.
     */
    public List<String> getList(){
        List<String> list = new ArrayList<>();
        String name = "浙江省";
        String name2 = "山东省";
        String name3 = "江苏省";

        list.add(name);
        list.add(name2);
        list.add(name3);

        list.add(name);
        list.add(name2);
        list.add(name3);
        return list;
    }

    /**
     * Handles the clicks registered in initView by view ID; any ID not listed here is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_personal_center_back:
                finishActivity();
                break;
            case R.id.activity_personal_center_xjts:
                startActivity(new Intent(PersonalCenterActivity.this, UserPromoteActivity.class));//晋升特权
                break;
            case R.id.activity_friend_details_win_num_details:
                Intent intent2 = new Intent(getActivity(), H5Activity.class);
                // The win-account page opens in H5Activity, with the user's token and ID appended
                // to Constant.WIN_ACCOUNT as query parameters.
                intent2.putExtra("url", Constant.WIN_ACCOUNT + "?token="+ user.getToken()+"&userId="+user.getId());
                startActivity(intent2);
                break;
            case R.id.activity_personal_center_update://修改个人信息
                startActivity(new Intent(this, UserInfoActivity.class));
                break;
        }
    }

    @Override
    public void honorList(BaseResponse<List<FriendDetailsResponse.HonorListBean>> baseResponse) {
        // Status 200 counts as success. Any other status shows the server's message in a toast and
        // leaves the grid unchanged.
        if (baseResponse.getStatus() == 200){
            listBeans = baseResponse.getObj();
            friendDetailsAdapter.add(listBeans,true);
        }else {
            ToastMessage(R.mipmap.toast_x,1,baseResponse.getMsg());
        }
    }
}
