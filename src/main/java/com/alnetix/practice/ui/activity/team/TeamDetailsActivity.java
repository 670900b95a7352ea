/*
 * Displays one team's details, fetched by the "id" extra on each resume, on pull-to-refresh and
 * from the countdown; the presenter answers through teamDetails, teamShare, teamStart or
 * teamShareCode. teamDetails rebuilds two rows of member avatars inside a list header, fills empty
 * slots with join placeholders, and for an ongoing team starts a one-second countdown and labels
 * the start button. The countdown reads the remaining seconds in s and the last reply in
 * teamDetailsResponse. It re-fetches on every tenth tick while the team is not full, and once more
 * when time runs out. Clicks open or close the rule, share and invite overlays, share through
 * WeChat, or open TeamPlayNewActivity to start or continue play.
 */
package com.alnetix.practice.ui.activity.team;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.TeamShareCodeResponse;
import com.alnetix.practice.service.entity.team.TeamDetailsResponse;
import com.alnetix.practice.service.presenter.team.TeamDetailsPresenter;
import com.alnetix.practice.service.presenter.team.TeamDetailsView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.alnetix.practice.ui.view.HeaderRecyclerView;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.DateUtil;
import com.alnetix.practice.util.UtilClipBoard;
import com.alnetix.practice.util.WeChatShareUtil;
import com.alnetix.practice.util.WechatShareManager;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Date;

/**
 * Acts as the presenter's view through the TeamDetailsView callbacks, and handles every click in
 * one onClick that switches on the view id.
 */
public class TeamDetailsActivity extends MyBaseActivity<TeamDetailsPresenter> implements TeamDetailsView, View.OnClickListener {
    @BindView(R.id.activity_team_details)
    RelativeLayout activityTeamDetails;
    @BindView(R.id.activity_team_details_back)
    ImageView activityTeamDetailsBack;
    /**
     * The two avatar rows and the two header texts below carry no binding, because they sit in the
     * list header inflated in initView and are looked up there.
     */
    LinearLayout  activityTeamDetailsIcon01;
    LinearLayout  activityTeamDetailsIcon02;
    @BindView(R.id.activity_team_details_shape_wx)
    LinearLayout activityTeamDetailsShapeWx;
    @BindView(R.id.activity_team_details_shape_show)
    LinearLayout activityTeamDetailsShapeShow;
    @BindView(R.id.activity_team_details_shape)
    RelativeLayout activityTeamDetailsShape;
    @BindView(R.id.activity_team_details_rule_relative_show)
    LinearLayout activityTeamDetailsRuleRelativeShow;
    @BindView(R.id.activity_team_details_rule_relative)
    RelativeLayout activityTeamDetailsRuleRelative;
    @BindView(R.id.activity_team_details_invite)
    LinearLayout activityTeamDetailsInvite;
    TextView                            activityTeamDetailsTime;
    @BindView(R.id.activity_team_details_smart)
    SmartRefreshLayout                  activityTeamDetailsSmart;
    TextView                            activityTeamDetailsStart;
    @BindView(R.id.activity_team_details_wrap)
    HeaderRecyclerView                  activityTeamDetailsWrap;
    private Intent                      intent;
    private View                        listHeaderIcons;
    private WeChatShareUtil             weChatShareUtil;
    private String                      id;
    /**
     * Holds the last successful details reply; the countdown and the start-button click both read
     * it.
     */
    private TeamDetailsResponse         teamDetailsResponse = new TeamDetailsResponse();
    @BindView(R.id.activity_team_details_shape_show_text)
    TextView activityTeamDetailsShapeShowText;
    /**
     * Set by teamShare and later copied to the clipboard by the WeChat share click.
     */
    private String                      shareUrl;
    /**
     * Counts countdown ticks; on reaching 10 it resets to 0 and may trigger a re-fetch.
     */
    private int                         beg                 =0;
    Handler                             handlerTime = new Handler();
    /**
     * Remaining seconds, set from the end time in teamDetails and lowered by one on each tick;
     * day, hour and min are recomputed from it on every tick.
     */
    private long s                     = 0;
    private long min                   = 0;
    private long hour                  = 0;
    private long day                   = 0;
    private String                      countdownText;
    @BindView(R.id.activity_team_details_new_shape_show)
    LinearLayout activityTeamDetailsNewShapeShow;
    @BindView(R.id.activity_team_details_new_shape)
    RelativeLayout activityTeamDetailsNewShape;
    @BindView(R.id.fkxl_friend_show_quxiao)
    ImageView fkxlFriendShowQuxiao;
    @BindView(R.id.fkxl_friend_show_yaoqing)
    ImageView fkxlFriendShowYaoqing;
    /**
     * Created only by a start click, then dismissed by whichever comes first: the 2-second timer
     * or the teamStart reply.
     */
    private RefreshDialog refreshDialog;
    /**
     * Set only by a successful teamShareCode reply; the invite button builds its share link from
     * it.
     */
    private TeamShareCodeResponse teamShareCodeResponse;
    private WechatShareManager mShareManager;
    private IWXAPI  api;
    private SendMessageToWX.Req req;
    private WXWebpageObject webpage;
    private WXMediaMessage msg;
    @Override
    protected TeamDetailsPresenter createPresenter() {
        return new TeamDetailsPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The team id is passed to every presenter call and to the play screen.
        id = getIntent().getStringExtra("id");
        mShareManager = WechatShareManager.getInstance(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityTeamDetailsWrap.setLayoutManager(layoutManager);
        activityTeamDetailsWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        // The header is inflated against the list for its layout params but not attached, then
        // added as the list header; it holds the avatar rows, the countdown text and the start
        // button.
        listHeaderIcons = LayoutInflater.from(getActivity()).inflate(R.layout.activity_team_details_recycle, activityTeamDetailsWrap, false);
        activityTeamDetailsWrap.addHeaderView(listHeaderIcons);
        activityTeamDetailsSmart.setEnableRefresh(true);
        activityTeamDetailsSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed at once, without waiting for the reply.
                presenter.teamDetails(user.getToken(), id);
                refreshlayout.finishRefresh();
            }
        });
        // These lookups depend on listHeaderIcons, so they must run after the header is inflated
        // above.
        activityTeamDetailsIcon01 = listHeaderIcons.findViewById(R.id.activity_team_details_icon_01);
        activityTeamDetailsIcon02 = listHeaderIcons.findViewById(R.id.activity_team_details_icon_02);
        activityTeamDetailsTime = listHeaderIcons.findViewById(R.id.activity_team_details_time);
        activityTeamDetailsStart = listHeaderIcons.findViewById(R.id.activity_team_details_start);
        weChatShareUtil = WeChatShareUtil.getInstance(this);
        activityTeamDetailsShape.setOnClickListener(this);
        activityTeamDetailsShapeWx.setOnClickListener(this);
        // Passing null still makes these inner panels clickable, so a tap inside them is consumed
        // instead of reaching the surrounding overlay, whose click hides the panel.
        activityTeamDetailsShapeShow.setOnClickListener(null);
        activityTeamDetailsNewShape.setOnClickListener(null);
        activityTeamDetailsRuleRelative.setOnClickListener(this);
        activityTeamDetailsRuleRelativeShow.setOnClickListener(null);
        activityTeamDetailsInvite.setOnClickListener(this);
        activityTeamDetailsStart.setOnClickListener(this);
        activityTeamDetailsBack.setOnClickListener(this);
        fkxlFriendShowQuxiao.setOnClickListener(this);
        fkxlFriendShowYaoqing.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching here refreshes the screen when play or WeChat returns control, and clearing
        // the share flag undoes the value the WeChat click sets.
        presenter.teamDetails(user.getToken(), id);
        MyApp.isTeamShare=false;
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_team_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any queued tick, so the countdown stops touching views and calling the presenter
        // once the screen is gone.
        handlerTime.removeCallbacks(time_thread);
    }

    @Override
    public void teamDetails(BaseResponse<TeamDetailsResponse> response) {
        // Only status 200 counts as success; any other reply shows its message as a toast and
        // leaves the screen as it was.
        if (response.getStatus() == 200) {
            teamDetailsResponse = response.getObj();
            // Both rows are cleared first, because this runs on every resume, refresh and
            // countdown re-fetch; without it, avatars would pile up.
            activityTeamDetailsIcon01.removeAllViews();
            activityTeamDetailsIcon02.removeAllViews();
            if (teamDetailsResponse != null) {
                // With an empty member list nothing is rebuilt, and the countdown and start button
                // are also left untouched.
                if (teamDetailsResponse.getTeamMemberList() != null && teamDetailsResponse.getTeamMemberList().size() > 0) {
                    // Runs over memberCount, not over the list size, so slots with no joined
                    // member become placeholders. Example: memberCount 6 with 3 members gives
                    // three avatars and two placeholders in row 01, and one placeholder in row 02.
                    for (int i = 0; i < teamDetailsResponse.getMemberCount(); i++) {
                        // Slots 0 to 4 fill the first row; every later slot goes to the second.
                        if (i < 5) {
                            View view = LayoutInflater.from(this).inflate(R.layout.adapter_team_list_item_icon, null);
                            AvatarImageView adapterTeamListItemIconIcon = view.findViewById(R.id.adapter_team_list_item_icon_icon);
                            TextView adapterTeamListItemIconText = view.findViewById(R.id.adapter_team_list_item_icon_text);
                            // An index past the last member means the slot is still open.
                            if (i > teamDetailsResponse.getTeamMemberList().size() - 1) {
                                adapterTeamListItemIconIcon.setImageResource(R.mipmap.team_join);
                                // Tapping an open slot asks for a share code, and a successful
                                // reply opens the invite panel through teamShareCode.
                                adapterTeamListItemIconIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.teamShareCode(user.getToken(), id);
                                    }
                                });
                                // In this row the hidden label takes no space, while placeholders
                                // in the second row keep theirs as INVISIBLE.
                                adapterTeamListItemIconText.setVisibility(View.GONE);
                            } else {
                                // A member with no face URL keeps the image view's own default
                                // picture.
                                if (!TextUtils.isEmpty(teamDetailsResponse.getTeamMemberList().get(i).getFaceUrl())) {
                                    Glide.with(TeamDetailsActivity.this).load(teamDetailsResponse.getTeamMemberList().get(i).getFaceUrl()).into(adapterTeamListItemIconIcon);
                                }
                                adapterTeamListItemIconIcon.setOnClickListener(null);
                                // The label is shown only for the member whose isCreator is 1;
                                // others keep its space but hide it.
                                if (teamDetailsResponse.getTeamMemberList().get(i).getIsCreator() == 1) {
                                    adapterTeamListItemIconText.setVisibility(View.VISIBLE);
                                } else {
                                    adapterTeamListItemIconText.setVisibility(View.INVISIBLE);
                                }
                            }
                            activityTeamDetailsIcon01.addView(view);
                        } else {
                            // Same build as the first row, added to the second row.
                            View view = LayoutInflater.from(this).inflate(R.layout.adapter_team_list_item_icon, null);
                            AvatarImageView adapterTeamListItemIconIcon = view.findViewById(R.id.adapter_team_list_item_icon_icon);
                            TextView adapterTeamListItemIconText = view.findViewById(R.id.adapter_team_list_item_icon_text);

                            if (i > teamDetailsResponse.getTeamMemberList().size() - 1) {
                                adapterTeamListItemIconIcon.setImageResource(R.mipmap.team_join);
                                adapterTeamListItemIconIcon.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        presenter.teamShareCode(user.getToken(), id);
                                    }
                                });
                                adapterTeamListItemIconText.setVisibility(View.INVISIBLE);
                            } else {
                                if (!TextUtils.isEmpty(teamDetailsResponse.getTeamMemberList().get(i).getFaceUrl())) {
                                    Glide.with(TeamDetailsActivity.this).load(teamDetailsResponse.getTeamMemberList().get(i).getFaceUrl()).into(adapterTeamListItemIconIcon);
                                }
                                adapterTeamListItemIconIcon.setOnClickListener(null);

                                if (teamDetailsResponse.getTeamMemberList().get(i).getIsCreator() == 1) {
                                    adapterTeamListItemIconText.setVisibility(View.VISIBLE);
                                } else {
                                    adapterTeamListItemIconText.setVisibility(View.INVISIBLE);
                                }
                            }
                            activityTeamDetailsIcon02.addView(view);
                        }
                    }

                    if (teamDetailsResponse.getStatus() == 0) {//进行中
                        // Drops any tick already queued, so each re-fetch leaves only one
                        // countdown chain; otherwise every refresh would add a chain and the
                        // display would fall faster.
                        handlerTime.removeCallbacks(time_thread);
                        // The runnable treats this value as seconds, taken from now until the
                        // reply's end time, which is parsed with the given pattern.
                        s = DateUtil.getDateS(new Date(), DateUtil.getDate(teamDetailsResponse.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
                        // The first tick comes one second later, so the time text keeps its old
                        // value until then.
                        handlerTime.postDelayed(time_thread, 1000);
                        // userStatus can be null and is checked before unboxing; both null and
                        // unmatched values fall to the ended label.
                        if (teamDetailsResponse.getUserStatus()!=null && teamDetailsResponse.getUserStatus() == 0) {//开始
                            activityTeamDetailsStart.setText("开始PK");
                            activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_3caeff_5));
                        } else if (teamDetailsResponse.getUserStatus()!=null && teamDetailsResponse.getUserStatus() == 1) {//继续
                            activityTeamDetailsStart.setText("继续PK");
                            activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_3caeff_5));
                        } else {//结束
                            activityTeamDetailsStart.setText("已结束");
                            activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_c3c3c3_5));
                        }
                    } else if (teamDetailsResponse.getStatus() == 1) {//已结束
                        activityTeamDetailsStart.setText("已结束");
                        activityTeamDetailsStart.setBackground(getDrawable(R.drawable.shape_c3c3c3_5));
                    }
                }
            }
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, response.getMsg());
        }
    }

    @Override
    public void teamShare(BaseResponse<String> baseResponse) {
        // On success the link is stored, shown in the share panel, and the panel is opened.
        if (baseResponse.getStatus() == 200) {
            shareUrl=baseResponse.getObj();
            activityTeamDetailsShapeShowText.setText(shareUrl);
            activityTeamDetailsShape.setVisibility(View.VISIBLE);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    @Override
    public void teamStart(BaseResponse baseResponse) {
        // The 2-second timer set by the start click may already have closed the dialog.
        if(refreshDialog.isShowing()){
            refreshDialog.dismiss();
        }
        if(baseResponse.getStatus()==200){
            // type 1 marks a newly started game; the continue path in onClick passes 2, and both
            // pass the team id and end time.
            intent=new Intent(this,TeamPlayNewActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("type", 1);
            intent.putExtra("time", teamDetailsResponse.getEndTime());
            intent.putExtra("title", "好友PK");
            startActivity(intent);
        }else{
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }


    @Override
    public void teamShareCode(BaseResponse<TeamShareCodeResponse> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // The invite code in this reply is read later by the invite button's share link.
            teamShareCodeResponse=baseResponse.getObj();
            // The invite button in this panel reads teamShareCodeResponse, which is set just above
            // only on a 200 reply; other replies show their message.
            activityTeamDetailsNewShape.setVisibility(View.VISIBLE);
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Ticks once a second until s runs out, reposting itself after each tick; teamDetails is the
     * only starter, and onDestroy removes it.
     */
    Runnable time_thread = new Runnable() {
        @Override
        public void run() {
            beg++;
            if(beg>=10){
                beg=0;
                // Re-fetches only while fewer members have joined than memberCount, so new joiners
                // appear within about ten seconds; a full team is not polled.
                if(teamDetailsResponse.getTeamMemberList().size()<teamDetailsResponse.getMemberCount()){
                    presenter.teamDetails(user.getToken(), id);
                }
            }
            // Splits s into parts; with days or hours left the text shows those, else minutes and
            // seconds. Example: s = 3725 gives hour 1, min 2, seconds 5, shown as "00天01小时".
            day = s / (24 * 60 * 60);
            hour = s % (24 * 60 * 60) / (60 * 60);
            min = s % (24 * 60 * 60) % (60 * 60) / 60;
            long seconds = s % (24 * 60 * 60) % (60 * 60) % 60;
            // True only when no time remains. Here the details are re-fetched and this runnable is
            // not re-posted; a reply still in progress starts a new countdown.
            if(seconds==0&&min==0&&hour==0&&day==0){
                // The reply restarts the countdown only while the status is still 0; a status of 1
                // shows the ended label.
                presenter.teamDetails(user.getToken(), id);
            }else{
                // When no part is positive, countdownText keeps its previous text.
                if (day > 0 || hour > 0) {
                    if (hour < 10 && day < 10) {
                        countdownText = "0" + day + "天0" + hour + "小时";
                    } else if (hour >= 10 && day < 10) {
                        countdownText = "0" + day + "天" + hour + "小时";
                    } else if (hour < 10 && day >= 10) {
                        countdownText = day + "天0" + hour + "小时";
                    } else if (hour >= 10 && day >= 10) {
                        countdownText = day + "天" + hour + "小时";
                    }
                } else if(min>0||seconds>0){  
                    if (min < 10 && seconds < 10) {//拼接时分秒
                        countdownText = "0" + min + "分0" + seconds + "秒";
                    } else if (min >= 10 && seconds < 10) {
                        countdownText = min + "分0" + seconds + "秒";
                    } else if (min < 10 && seconds >= 10) {
                        countdownText = "0" + min + "分" + seconds + "秒";
                    } else if (min >= 10 && seconds >= 10) {
                        countdownText = min + "分" + seconds + "秒";
                    }
                }
                // The text is built before the decrement, so it shows the value as it was at the
                // start of this tick.
                s--;
                activityTeamDetailsTime.setText(countdownText);
                // Reposting is what keeps the countdown going; the zero branch skips it, which
                // ends the chain.
                handlerTime.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_team_details_back:
                finishActivity();
                break;
            case R.id.activity_team_details_invite:
                // Opens the rules overlay; a tap on that overlay closes it again in the next case.
                activityTeamDetailsRuleRelative.setVisibility(View.VISIBLE);
                break;
            case R.id.activity_team_details_rule_relative:
                activityTeamDetailsRuleRelative.setVisibility(View.GONE);
                break;
            case R.id.activity_team_details_shape:
                activityTeamDetailsShape.setVisibility(View.GONE);
                break;
            case R.id.activity_team_details_shape_wx:
                // Marks a share in progress and keeps the link in MyApp and on the clipboard, then
                // opens WeChat's launcher screen as a new task; onResume clears the flag on
                // return.
                MyApp.isTeamShare = true;
                MyApp.teamTemporary = shareUrl;
                UtilClipBoard.setClip(shareUrl, this);
                intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
                activityTeamDetailsShape.setVisibility(View.GONE);
                break;
            case R.id.activity_team_details_start:
                // Start applies only to an ongoing team (status 0) where userStatus is 0. A dialog
                // that can't be cancelled covers the screen until the teamStart reply or the
                // 2-second timer closes it.
                if(teamDetailsResponse.getStatus()==0&&teamDetailsResponse.getUserStatus()!=null&&teamDetailsResponse.getUserStatus()==0){//开始
                    refreshDialog=new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(refreshDialog.isShowing()){
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);
                    // The play screen opens from teamStart, and only after a 200 reply.
                    presenter.teamStart(user.getToken(), id);
                }else if(teamDetailsResponse.getStatus()==0&&teamDetailsResponse.getUserStatus()!=null&&teamDetailsResponse.getUserStatus()==1){//继续
                    intent=new Intent(this,TeamPlayNewActivity.class);
                    intent.putExtra("id", id);
                    intent.putExtra("type", 2);
                    intent.putExtra("time", teamDetailsResponse.getEndTime());
                    intent.putExtra("title", "好友PK");
                    startActivity(intent);
                }
                break;
            case  R.id.fkxl_friend_show_quxiao:
                activityTeamDetailsNewShape.setVisibility(View.GONE);
                break;
            case  R.id.fkxl_friend_show_yaoqing:
                // Shares only when WeChat is installed. The page title includes the user's
                // nickname. The link carries the encoded invite code, nickname, avatar (':' and
                // '/' left unencoded), type 1 and the user id.
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentWebpag("你的好友"+user.getNickName()+"邀你一起进行风控思维训练","赢取风控豆，精选财商书籍等你兑换！","https://share.example/authorLogin.html?roomId="+Uri.encode(String.valueOf(teamShareCodeResponse.getInviteCode()))+"&name="+Uri.encode(String.valueOf(user.getNickName()))+"&faceUrl="+Uri.encode(String.valueOf(user.getAvatar()), ":/")+"&type=1&userId="+user.getId(), R.mipmap.logo_new_yazi), 0, null);
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                // The invite panel closes whether or not the share was sent.
                activityTeamDetailsNewShape.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
