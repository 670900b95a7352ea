/*
 * Shows a paged list of teams with pull-to-refresh and load-more, and leads the user through
 * creating a team. List requests go through the presenter with the user's token, and the presenter
 * answers through the TeamListView callbacks; teamList hands each page to the adapter, with
 * pageNum tracking the last page asked for and isClean marking whether the result starts a fresh
 * list. Creation runs as a chain: the create button requests the cost, teamCreateCost shows a cost
 * dialog, choosing its type 2 opens TeamCreatePopup, and confirming there sends teamCreate. That
 * result opens the new team's details, or a dialog leading to the wallet or recharge screen.
 */
package com.alnetix.practice.ui.activity.team;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;
import com.alnetix.practice.service.entity.team.TeamCreateResponse;
import com.alnetix.practice.service.entity.team.TeamListResponse;
import com.alnetix.practice.service.presenter.team.TeamListPresenter;
import com.alnetix.practice.service.presenter.team.TeamListView;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.activity.wallet.WalletActivity;
import com.alnetix.practice.ui.adapter.team.TeamListAdapter;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.FkxlFriendShow;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.ui.view.popup.team.TeamCreatePopup;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class TeamStarteActivity extends MyBaseActivity<TeamListPresenter> implements TeamListView, View.OnClickListener {
    @BindView(R.id.activity_team_starte_back)
    ImageView activityTeamStarteBack;

    @BindView(R.id.activity_team_starte_record)
    LinearLayout activityTeamStarteRecord;

    @BindView(R.id.activity_team_starte_wrap)
    RecyclerView activityTeamStarteWrap;

    @BindView(R.id.activity_team_starte_smart)
    SmartRefreshLayout activityTeamStarteSmart;

    @BindView(R.id.activity_team_starte)
    RelativeLayout activityTeamStarte;

    @BindView(R.id.activity_team_starte_create)
    TextView activityTeamStarteCreate;

    /**
     * Rebuilt on each setTeamCreatePopup call; the field keeps the latest one so its confirm
     * listener can dismiss it.
     */
    private TeamCreatePopup teamCreatePopup;
    private TeamListAdapter teamListAdapter;
    /**
     * Last page requested, starting at 1; load-more raises it before asking, and teamList lowers
     * it again when that page comes back empty or fails, so the next scroll asks for the same
     * page.
     */
    private int pageNum = 1;
    /**
     * True for results of a first load, refresh or resume, and false for load-more; teamList uses
     * it to choose the empty-page handling and passes it to the adapter with the rows.
     */
    private boolean isClean = true;

    /**
     * Created on the first successful cost response and reused for every later one.
     */
    private FkxlFriendShow fkxlFriendShow;

    @BindView(R.id.activity_team_starte_no_team)
    ImageView activityTeamStarteNoTeam;

    @BindView(R.id.activity_team_details_rule_relative_show)
    LinearLayout activityTeamDetailsRuleRelativeShow;

    @BindView(R.id.activity_team_details_rule_relative)
    RelativeLayout activityTeamDetailsRuleRelative;

    @BindView(R.id.activity_team_details_rule_relative_back)
    LinearLayout activityTeamDetailsRuleRelativeBack;

    /**
     * Starts empty so the adapter has a row list before any response arrives; teamList replaces
     * this field with each response body.
     */
    private TeamListResponse teamListResponse = new TeamListResponse();

    @Override
    protected TeamListPresenter createPresenter() {
        return new TeamListPresenter(this);
    }

    @Override
    public void initView() {
        activityTeamStarteBack.setOnClickListener(this);
        activityTeamStarteCreate.setOnClickListener(this);
        activityTeamStarteRecord.setOnClickListener(this);
        activityTeamDetailsRuleRelativeBack.setOnClickListener(this);

        //--弹窗
        activityTeamDetailsRuleRelative.setOnClickListener(null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        activityTeamStarteWrap.setLayoutManager(linearLayoutManager);

        activityTeamStarteWrap.addItemDecoration(new SpaceItemDecoration(1, 0, false, false));
        teamListAdapter = new TeamListAdapter(this, teamListResponse.getRows());
        activityTeamStarteWrap.setAdapter(teamListAdapter);
        activityTeamStarteWrap.scrollToPosition(0);
        activityTeamStarteSmart.setEnableRefresh(true);
        activityTeamStarteSmart.setEnableLoadMore(true);

        activityTeamStarteSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1 with 10 rows and marks the result as a fresh
                // list.
                isClean = true;
                pageNum = 1;
                presenter.teamList(user.getToken(), 1, 10, 0);
                // The spinner stops right after the request is sent, not when the response
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        activityTeamStarteSmart.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after the first page pageNum is 1, so the first load-more requests page
                // 2 with 10 rows.
                isClean = false;
                pageNum++;
                presenter.teamList(user.getToken(), pageNum, 10, 0);
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        // The rules overlay appears each time the screen is set up; only its back button hides it.
        activityTeamDetailsRuleRelative.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1; since pageNum is set to 1 first, the
        // size argument pageNum * 10 evaluates to 10.
        isClean = true;
        pageNum = 1;
        presenter.teamList(user.getToken(), 1, pageNum * 10, 0);
    }

    @Override
    public void teamList(BaseResponse<TeamListResponse> response) {
        if (response.getStatus() == 200) {
            teamListResponse = response.getObj();
            // An empty page is handled by mode: on a fresh list it shows the empty-state image,
            // hides the list and returns before the adapter is touched; on load-more it steps
            // pageNum back, for example from 3 to 2, so the next load-more asks for page 3 again.
            if (teamListResponse.getRows() == null || teamListResponse.getRows().size() == 0) {
                if (isClean) {
                    activityTeamStarteNoTeam.setVisibility(View.VISIBLE);
                     activityTeamStarteSmart.setVisibility(View.GONE);
                    return;
                }
                pageNum = pageNum - 1;
            } else {
                activityTeamStarteNoTeam.setVisibility(View.GONE);
                  activityTeamStarteSmart.setVisibility(View.VISIBLE);
            }
            teamListAdapter.add(teamListResponse.getRows(), isClean);
        } else {
            // A failed load-more undoes its page step.
            if (!isClean) {
                pageNum = pageNum - 1;
            }
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void teamCreate(BaseResponse<TeamCreateResponse> response) {
        // Status 200 opens the details of the team just created, passing its id under the "id"
        // extra; 503 and 504 each open a non-cancellable dialog whose confirm button leads to the
        // wallet or the recharge screen; any other status only shows the server message.
        if (response.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "创建成功");
            Intent intent = new Intent(this, TeamDetailsActivity.class);
            intent.putExtra("id", response.getObj().getTeamId());
            startActivity(intent);
        } else if (response.getStatus() == 503) {
            //不足风控
            CommonDialog dailog = new CommonDialog(this);
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("风控豆不足，请兑换!", "去兑换", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(TeamStarteActivity.this, WalletActivity.class));
                    dailog.dismiss();
                }
            });
        } else if (response.getStatus() == 504) {
            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView editText = allDialogConFirm.findViewById(R.id.tv_content_fkd);
            editText.setText("知识点不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    @Override
    public void teamPrice(BaseResponse<Integer> response) {
        if (response.getStatus() == 200) {
            setTeamCreatePopup(response.getObj());
        } else {
            ToastMessage(R.mipmap.toast_x, 0, response.getMsg());
        }
    }

    private void setTeamCreatePopup(int price) {
        // Each call builds and shows a new popup anchored at the bottom of the root layout; the
        // note text stays the same whatever price is passed.
        teamCreatePopup = new TeamCreatePopup(this, price, "注：新建组队发起者需支付100风控豆");
        teamCreatePopup.showAtScreenBottom(activityTeamStarte);
        teamCreatePopup.setOnCheckClickListener(new TeamCreatePopup.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(Integer value) {
                // The popup is dismissed before the create request is sent, so another attempt
                // needs a new popup.
                teamCreatePopup.dismiss();
                presenter.teamCreate(user.getToken(), value);
            }
        });
    }

    @Override
    public void teamCreateCost(BaseResponse<TeamCreateCostResponse> response) {
        if (response.getStatus() == 200) {
            if (fkxlFriendShow == null) {
                fkxlFriendShow = new FkxlFriendShow(this, R.style.dialog);
            }
            fkxlFriendShow.setCancelable(false);
            fkxlFriendShow.setCanceledOnTouchOutside(false);
            fkxlFriendShow.show();
            fkxlFriendShow.fkxjShow(response.getObj());
            fkxlFriendShow.setOnClickClickListener(new FkxlFriendShow.OnClickOnClickListener() {
                @Override
                public void onClickClick(int type) {
                    fkxlFriendShow.dismiss();
                    // Only type 2 goes on to creation, with the price fixed at 100 instead of one
                    // taken from a response; any other type just closes the dialog.
                    if (type == 2)
                        setTeamCreatePopup(100);
                }
            });
        } else {
            ToastUtils.showShortToast(this, response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.activity_team_starte_back:
                finishActivity();
                break;
            case R.id.activity_team_starte_create:
                // Creation starts with a cost request; the creation popup opens only later, from
                // teamCreateCost.
                presenter.teamCreateCost(user.getToken());

                break;
            case R.id.activity_team_starte_record:
                startActivity(new Intent(this, TeamRecordActivity.class));
                break;
            case R.id.activity_team_details_rule_relative_back:
                activityTeamDetailsRuleRelative.setVisibility(View.GONE);
                break;
            default:
                break;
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
    protected int getLayoutId() {
        return R.layout.activity_team_starte;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_team_starte;
    }
}
