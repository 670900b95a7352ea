/*
 * Shows the user's grade page: a profile header, five grade markers along a growth track, a
 * progress bar sized from the user's growth, and five tabs that each show one grade's description.
 * initData draws the header, markers and bar from the inherited user object alone. initView wires
 * the clicks and asks the presenter for grade info, whose answer arrives in gradeInfo. gradeInfo
 * stores the reply in gradeInfoRsponse, which onClick reads when a tab is tapped.
 */
package com.alnetix.practice.ui.activity.fkxj;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.FriendDetailsResponse;
import com.alnetix.practice.service.entity.GradeInfoRsponse;
import com.alnetix.practice.service.presenter.grade.GradeInfoPresenter;
import com.alnetix.practice.service.presenter.grade.GradeInfoView;
import com.alnetix.practice.ui.adapter.FriendDetailsAdapter;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.util.GradeUtil;
import com.alnetix.practice.util.TextUtil;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view: createPresenter passes this activity to GradeInfoPresenter, and
 * its result comes back through gradeInfo.
 */
public class MyGradeActivity extends MyBaseActivity<GradeInfoPresenter> implements View.OnClickListener, GradeInfoView {
    @BindView(R.id.activity_my_grade)
    LinearLayout activityMyGrade;
    @BindView(R.id.activity_personal_center_img)
    View activityPersonalCenterImg;
    @BindView(R.id.activity_personal_center_img1)
    View activityPersonalCenterImg1;
    @BindView(R.id.activity_personal_center_img2)
    LinearLayout activityPersonalCenterImg2;
    @BindView(R.id.activity_personal_center_icon)
    AvatarImageView activityPersonalCenterIcon;
    @BindView(R.id.activity_personal_center_grade)
    ImageView activityPersonalCenterGrade;
    @BindView(R.id.activity_personal_center_name)
    TextView activityPersonalCenterName;
    @BindView(R.id.activity_personal_center_qm)
    TextView activityPersonalCenterQm;
    @BindView(R.id.activity_personal_center_head)
    LinearLayout activityPersonalCenterHead;
    @BindView(R.id.activity_personal_center_back)
    ImageView activityPersonalCenterBack;
    @BindView(R.id.activity_my_grade_img)
    ImageView activityMyGradeImg;//规则图片
    @BindView(R.id.activity_my_grade_introduce)
    TextView activityMyGradeIntroduce;//规则介绍
    @BindView(R.id.activity_my_grade_01)
    TextView activityMyGrade01;//第一个高手等级
    @BindView(R.id.activity_my_grade_02)
    TextView activityMyGrade02;//第二个高手等级
    @BindView(R.id.activity_my_grade_03)
    TextView activityMyGrade03;//第三个高手等级
    @BindView(R.id.activity_my_grade_04)
    TextView activityMyGrade04;//第四个高手等级
    @BindView(R.id.activity_my_grade_05)
    TextView activityMyGrade05;//第五个高手等级

    private FriendDetailsAdapter friendDetailsAdapter;

    private List<FriendDetailsResponse.HonorListBean> listBeans = new ArrayList<>();

    /**
     * Starts as a local placeholder so onClick can read it before any reply; gradeInfo replaces it
     * on success.
     */
    private GradeInfoRsponse gradeInfoRsponse = new GradeInfoRsponse();

    private int width1=0,width2 = 0,width3=0,width4=0;
    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_grade;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_my_grade;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected GradeInfoPresenter createPresenter() {
        return new GradeInfoPresenter(this);
    }

    @Override
    public void initView() {
        activityPersonalCenterBack.setOnClickListener(this);
        // The five tabs and the back button share onClick, which tells them apart by view id.
        activityMyGrade01.setOnClickListener(this);
        activityMyGrade02.setOnClickListener(this);
        activityMyGrade03.setOnClickListener(this);
        activityMyGrade04.setOnClickListener(this);
        activityMyGrade05.setOnClickListener(this);

        // The reply is handled in gradeInfo, which also sets the rule image and the first
        // description.
        presenter.gradeInfo(user.getToken());


    }

    @Override
    public void initData() {
        // The avatar is loaded only when a URL is present; otherwise the view keeps what the
        // layout gives it.
        if (!TextUtils.isEmpty(user.getAvatar()) )
            Glide.with(this).load(user.getAvatar()).into(activityPersonalCenterIcon);
        activityPersonalCenterName.setText(user.getNickName());
        // The header icon comes from GradeUtil.getGradeImg, while the markers below use
        // getGradeImgNew.
        activityPersonalCenterGrade.setImageResource(GradeUtil.getGradeImg(user.getGrade()));
        // Both branches make the signature line visible; without a signature it shows the "个性签名: "
        // label with a placeholder text instead.
        if (!TextUtils.isEmpty(user.getSignature())){
            activityPersonalCenterQm.setText("个性签名: "+user.getSignature());
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
        }else {
            activityPersonalCenterQm.setVisibility(View.VISIBLE);
            activityPersonalCenterQm.setText("个性签名: 暂未设置");
        }

        // Clears old markers first, so a repeat call rebuilds five markers rather than appending
        // five more.
        activityPersonalCenterImg2.removeAllViews();
        // 1000 / 3000 rounded half up to three places gives 0.333, the scale from growth units to
        // the dip values passed to TextUtil.dip2px for marker offsets and bar width.
        BigDecimal maxLenth = new BigDecimal(1000).divide(new BigDecimal(3000), 3, BigDecimal.ROUND_HALF_UP);
        // Builds one marker per index 0 to 4 whatever the user's grade; the index picks the
        // marker's name and offset, and the grade only decides which markers get a level image.
        for (int i = 0; i < 5; i++) {
            View view1 = LayoutInflater.from(this).inflate(R.layout.adapter_growth_img_item, null);
            LinearLayout adapter_growth_img_item = view1.findViewById(R.id.adapter_growth_img_item);
            ImageView adapter_invite_prize_item_img = view1.findViewById(R.id.adapter_invite_prize_item_img);//等级图片
            TextView adapter_growth_img_item_grade = view1.findViewById(R.id.adapter_growth_img_item_grade);//等级名称
            TextView adapter_growth_num_item_text = view1.findViewById(R.id.adapter_growth_num_item_text);

            // The cast needs adapter_growth_img_item to sit inside a RelativeLayout in the item
            // layout; as a root inflated with no parent it would have no layout params.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adapter_growth_img_item.getLayoutParams();
            // Each marker gets a left margin of 0.333 times its point minus an offset, truncated
            // by intValue: i=1 gives 66.6 - 70 = -3.4, so -3; i=2 gives 199.8 - 70, so 129; i=3
            // gives 399.6 - 70, so 329; i=4 gives 333 - 78 = 255.
            if (i == 0){
                adapter_growth_img_item_grade.setText("初征");
                layoutParams.setMargins(0,0,0,0);
            }else if (i == 1){
                adapter_growth_img_item_grade.setText("黑铁");
                int b = maxLenth.multiply(new BigDecimal(200)).subtract(new BigDecimal(70)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, b),0,0,0);
            }else if (i == 2){
                adapter_growth_img_item_grade.setText("青铜");
                int b = maxLenth.multiply(new BigDecimal(600)).subtract(new BigDecimal(70)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, b),0,0,0);
            }else if (i == 3){
                adapter_growth_img_item_grade.setText("白银");
                int b = maxLenth.multiply(new BigDecimal(1200)).subtract(new BigDecimal(70)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, b),0,0,0);
            }else if (i == 4){
                adapter_growth_img_item_grade.setText("黄金");
                int b = maxLenth.multiply(new BigDecimal(1000)).subtract(new BigDecimal(78)).intValue();
                layoutParams.setMargins(TextUtil.dip2px(this, b),0,0,0);
            }
            // Markers below the user's grade get that level's image, so grade 3 fills markers 0 to
            // 2 with images for levels 1 to 3; the rest keep the image from the item layout.
            if (i < user.getGrade()){
                adapter_invite_prize_item_img.setImageResource(GradeUtil.getGradeImgNew((i+1)));

            }
            adapter_growth_img_item.setLayoutParams(layoutParams);
            activityPersonalCenterImg2.addView(view1);

        }
        //按成长值设置进度条宽度
        ViewGroup.LayoutParams layoutParams = activityPersonalCenterImg1.getLayoutParams();
        // The width is growth capped at the grade's limit (200, 800, 2000, 3000) times 0.333,
        // truncated. Grade 2 with growth 500 gives 166.5, so 166; grade 3 with 2500 is capped to
        // 2000 and gives 666. Grade 5 ignores growth and always gives 999, and any other grade
        // leaves the layout's width.
        if (user.getGrade() == 1){
            int b = maxLenth.multiply(new BigDecimal(user.getGrowth() > 200 ? 200 : user.getGrowth())).intValue();
            layoutParams.width = TextUtil.dip2px(this, b);
        }else if (user.getGrade() == 2){
            int b = maxLenth.multiply(new BigDecimal(user.getGrowth() > 800 ? 800 : user.getGrowth())).intValue();
            layoutParams.width = TextUtil.dip2px(this, b);
        }else if (user.getGrade() == 3){
            int b = maxLenth.multiply(new BigDecimal(user.getGrowth() > 2000 ? 2000 : user.getGrowth())).intValue();
            layoutParams.width = TextUtil.dip2px(this, b);
        }else if (user.getGrade() == 4){
            int b = maxLenth.multiply(new BigDecimal(user.getGrowth() > 3000 ? 3000 : user.getGrowth())).intValue();
            layoutParams.width = TextUtil.dip2px(this, b);
        }else if ( user.getGrade() == 5){
            int b = maxLenth.multiply(new BigDecimal(3000)).intValue();
            layoutParams.width = TextUtil.dip2px(this, b);
        }
        // Setting the params back requests a new layout, so the new width is applied.
        activityPersonalCenterImg1.setLayoutParams(layoutParams);

    }

    @Override
    public void onClick(View v) {
        // Each tab case resets all five tabs to the grey style and marks only the tapped one blue,
        // so exactly one tab is highlighted. Each then shows the gradeList entry at that tab's
        // index (0 to 4), if the list reaches that index.
        switch (v.getId()){
            case R.id.activity_personal_center_back:
                finishActivity();
                break;
            // The styles are plain resets, so tapping the already selected tab just reapplies the
            // same look and text.
            case R.id.activity_my_grade_01:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.white));
                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));
                // Index 0 belongs to tab 01, and tabs 02 to 05 read indexes 1 to 4 the same way. A
                // tap before gradeInfo succeeds finds the placeholder's empty list and leaves the
                // text as it is.
                if (gradeInfoRsponse.getGradeList().size() > 0)
                    activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(0).getDepict());
                break;
            case R.id.activity_my_grade_02:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.white));
                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));
                if (gradeInfoRsponse.getGradeList().size() > 1)
                    activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(1).getDepict());
                break;
            case R.id.activity_my_grade_03:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.white));
                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));
                if (gradeInfoRsponse.getGradeList().size() > 2)
                    activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(2).getDepict());
                break;
            case R.id.activity_my_grade_04:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.white));
                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.col_999));
                if (gradeInfoRsponse.getGradeList().size() > 3)
                    activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(3).getDepict());
                break;
            case R.id.activity_my_grade_05:
                activityMyGrade01.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade01.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade02.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade02.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade03.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade03.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade04.setBackground(getDrawable(R.drawable.shape_eeeeee_4));
                activityMyGrade04.setTextColor(getResources().getColor(R.color.col_999));
                activityMyGrade05.setBackground(getDrawable(R.drawable.shape_2986ff_4));
                activityMyGrade05.setTextColor(getResources().getColor(R.color.white));
                if (gradeInfoRsponse.getGradeList().size() > 4)
                    activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(4).getDepict());
                break;
        }
    }

    @Override
    public void gradeInfo(BaseResponse<GradeInfoRsponse> response) {
        // On status 200 the reply replaces the placeholder, so later tab taps read its grade list;
        // any other status is ignored and the page keeps the placeholder.
        if (response.getStatus() == 200){
            this.gradeInfoRsponse = response.getObj();
            Glide.with(this).load(gradeInfoRsponse.getRuleImageUrl()).into(activityMyGradeImg);
            // Shows the first grade's text, the same entry tab 01 shows; unlike the tab handlers
            // this does not check the size, so gradeList needs at least one entry.
            activityMyGradeIntroduce.setText(gradeInfoRsponse.getGradeList().get(0).getDepict());
        }
    }
}
