package com.alnetix.practice.ui.activity.drill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.EventBase;
import com.alnetix.practice.service.entity.moneyFlow.SoleTodayCountResponse;
import com.alnetix.practice.service.presenter.drill.DrillPresenter;
import com.alnetix.practice.service.presenter.drill.DrillView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.fkxj.FkxlRoleAndAnswersActivity;
import com.alnetix.practice.util.ImageUtil;
import com.alnetix.practice.util.ShareFileUtils;
import com.alnetix.practice.util.WechatShareManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Drill result screen. It shows the win, loss and account end panels, shares their snapshots, and
 * starts new drills through DrillPresenter.
 */
public class DrillUpdateZoomActivity extends MyBaseActivity<DrillPresenter> implements View.OnClickListener, DrillView {



    @BindView(R.id.drill_game_back)
    RelativeLayout drillGameBack;
    @BindView(R.id.drill_game_bureau_end_win)
    RelativeLayout drillGameBureauEndWin;
    @BindView(R.id.drill_game_bureau_end_loss)
    RelativeLayout drillGameBureauEndLoss;
    @BindView(R.id.drill_game_account_end_blasting)
    RelativeLayout drillGameAccountEndBlasting;
    @BindView(R.id.drill_select_pattern_show)
    RelativeLayout drillSelectPatternShow;
    @BindView(R.id.drill_game_bureau_end_win_img)
    LinearLayout drillGameBureauEndWinImg;
    @BindView(R.id.drill_game_bureau_end_loss_img)
    LinearLayout drillGameBureauEndLossImg;
    @BindView(R.id.drill_game_account_end_blasting_img)
    LinearLayout drillGameAccountEndBlastingImg;
    @BindView(R.id.drill_game_account_end_win_img)
    LinearLayout drillGameAccountEndWinImg;
    @BindView(R.id.drill_game_account_end_lose_img)
    LinearLayout drillGameAccountEndLoseImg;

    private WechatShareManager mShareManager;
    /**
     * Stays -1 until assigned; drillStart receives whatever value it holds at call time.
     */
    private int drillType = -1;
    private int gameStatus = 0;


    @Override
    public void everyDayFinishLearn(BaseResponse baseResponse) {
        // The guide flag is cleared only on a 200 reply. On failure it keeps its current value.
        if (baseResponse.getStatus() == 200) {
            spUtil.isDrillGameGuide(false);
        }
    }

    @Override
    public void getFkSoleTodayCount(BaseResponse<SoleTodayCountResponse> response) {
        // Any status other than 200 does nothing: no drill starts, no event is posted and the
        // activity stays open.
        if (response.getStatus() == 200) {
            // Members with vipType above 1 skip the daily quota and always start; everyone else is
            // checked against today's count.
            if (user.getVipType() > 1) {//开通会员的朋友进入免费模式不需要验证限制,不开通会员用户的验证
                presenter.drillStart(user.getToken(), drillType);
            } else {
                // Starts only while alreadyCount is strictly below limitCount, so reaching the
                // limit exactly blocks the start. A missing obj is also treated as no quota left.
                if (response.getObj() != null && response.getObj().getAlreadyCount() < response.getObj().getLimitCount()) {
                    presenter.drillStart(user.getToken(), drillType);
                } else {
                    // Posts EventBase(1) before finishing, so listeners hear about the exhausted
                    // quota even though this screen closes.
                    EventBus.getDefault().post(new EventBase(1));
                    finishActivity();
                }
            }
        }
    }


    @OnClick({R.id.ll_share_wx_win, R.id.ll_share_wxfriend_win, R.id.ll_share_sina_win,
            R.id.ll_share_qqkj_win, R.id.ll_share_wx_loss, R.id.ll_share_wxfriend_loss,
            R.id.ll_share_sina_loss, R.id.ll_share_qqkj_loss, R.id.ll_share_wx,
            R.id.ll_share_wxfriend, R.id.ll_share_sina, R.id.ll_share_qqkj,
            R.id.drill_game_account_end_win_share_wx_win, R.id.drill_game_account_end_win_share_wxfriend_win,
            R.id.drill_game_account_end_win_share_sina_win, R.id.drill_game_account_end_win_share_qqkj_win,
            R.id.drill_game_account_end_flat_share_wx_win,
            R.id.drill_game_account_end_flat_share_sina_win, R.id.drill_game_account_end_flat_win_share_qqkj_win,
            R.id.drill_more_questions, R.id.drill_game_account_finish,
            R.id.drill_game_bureau_end_win_finish, R.id.drill_game_bureau_end_loss_finish})
    public void OnclickedView(View view) {
        // Each end panel's buttons share a bitmap taken from that panel's own image container. The
        // plain ll_share_* buttons use the blasting image, the _loss and _win ones use the bureau
        // end images, and account_end_win and account_end_flat use the account win and lose
        // images.
        switch (view.getId()) {
            case R.id.ll_share_wx://微信
                if (WechatShareManager.isWeixinAvilible(this)) {
                    // The second argument is 0 for the WeChat chat buttons and 1 for the Moments
                    // buttons. The captured view is compressed with a limit of 1024 before
                    // sending.
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    // WeChat shares check for the client first and show a toast when it is absent,
                    // instead of calling the share manager.
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndBlastingImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina://新浪微博
                // Weibo and QZone shares run only when initPremissions returns true. Otherwise the
                // click does nothing and shows no message.
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            case R.id.ll_share_qqkj://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndBlastingImg)));
                }
                break;
            case R.id.ll_share_wx_loss://微信
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_loss://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndLossImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina_loss://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_qqkj_loss://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndLossImg)));
                }
                break;
            case R.id.ll_share_wx_win://微信
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_wxfriend_win://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameBureauEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_share_sina_win://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;
            case R.id.ll_share_qqkj_win://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameBureauEndWinImg)));
                }
                break;
            case R.id.drill_game_account_end_win_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_win_share_wxfriend_win://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndWinImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_win_share_sina_win://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndWinImg)));
                }
                break;
            case R.id.drill_game_account_end_win_share_qqkj_win://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndWinImg)));
                }
                break;
            case R.id.drill_game_account_end_flat_share_wx_win:
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 0, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndLoseImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_flat_share_wxfriend_win://微信朋友圈
                if (WechatShareManager.isWeixinAvilible(this)) {
                    mShareManager.shareByWebchat(mShareManager.getShareContentPicture(1), 1, ImageUtil.compressImage(ImageUtil.createBitmap(drillGameAccountEndLoseImg), 1024));
                } else {
                    Toast.makeText(this, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.drill_game_account_end_flat_share_sina_win://新浪微博
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToWeibo(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndLoseImg)));
                }
                break;
            case R.id.drill_game_account_end_flat_win_share_qqkj_win://QQ空间
                if (MyApp.initPremissions(getActivity())) {
                    ShareFileUtils.getInstance().shareImageToQZone(getActivity(), ImageUtil.compressBitmapSave(ImageUtil.createBitmap(drillGameAccountEndLoseImg)));
                }
                break;
            case R.id.drill_more_questions:
                // Always opens the role and answers screen at position 0.
                Intent intent = new Intent(this, FkxlRoleAndAnswersActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.drill_game_account_finish:
                // Leaves the blasting result panel and shows pattern selection directly, without
                // touching drillGameBack.
                drillGameAccountEndBlasting.setVisibility(View.GONE);
                drillSelectPatternShow.setVisibility(View.VISIBLE);
                break;
            case R.id.drill_game_bureau_end_win_finish:
            case R.id.drill_game_bureau_end_loss_finish:
                drillGameBureauEndLoss.setVisibility(View.GONE);
                drillGameBureauEndWin.setVisibility(View.GONE);
                // Both end panels are hidden first. Then gameStatus picks the next step: 0 only
                // hides the back layer, 1 starts another drill of the same drillType, and 2 goes
                // back to pattern selection. Any other value leaves drillGameBack visible.
                if (gameStatus == 0) {
                    drillGameBack.setVisibility(View.GONE);
                } else if (gameStatus == 1) {
                    drillGameBack.setVisibility(View.GONE);
                    // Reuses the current drillType and token and does not check the daily quota
                    // again, unlike getFkSoleTodayCount.
                    presenter.drillStart(user.getToken(), drillType);
                } else if (gameStatus == 2) {
                    drillGameBack.setVisibility(View.GONE);
                    drillSelectPatternShow.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    protected Activity getActivity() {
        // Returned as the context for the permission check and the Weibo and QZone share calls.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drill_update_zoom;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_drill;
    }
}
