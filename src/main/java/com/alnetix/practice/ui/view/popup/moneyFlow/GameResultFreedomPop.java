/*
 * Shows the end-of-game result with the player's avatar and name, and reports which of three
 * buttons the player taps. resultShow picks one of three looks by result type: a plain ending,
 * financial freedom, or a comeback. Only the freedom result shows a celebration animation. That
 * result schedules the animation to hide after 7 seconds, and stopDismiss can hide it sooner.
 * showReveal anchors the popup at the top instead of centering it.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.view.AvatarImageView;
import com.bumptech.glide.Glide;

import pl.droidsonroids.gif.GifImageView;

/**
 * @Description: 结果 自由
 */
public class GameResultFreedomPop extends PopupWindow {
    private View contentView;
    private Context context;
    private ImageView gameResultFreedomBj;
    private AvatarImageView gameResultFreedomIcon;
    private TextView gameResultFreedomName;
    private TextView gameResultFreedomRemark;
    private ImageView gameResultFreedomNext;
    private ImageView gameResultFreedomBack;
    private ImageView gameResultFreedomAgain;
    private ImageView gameResultFreedomImg02;
    private ImageView gameResultFreedomImg01;
    private RelativeLayout gameResultFreedom;
    /**
     * Celebration animation; only the freedom result makes it visible.
     */
    private GifImageView activityGameCashGif;

    private OnClickOnClickListener onClickOnClickListener;
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }
    /**
     * Next game, back to the main screen and play again report 1, 2 and 3 respectively.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int num);
    }

    public GameResultFreedomPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        this.contentView = View.inflate(context, R.layout.game_result_freedom, null);
        setContentView(contentView);
        gameResultFreedomBj = contentView.findViewById(R.id.game_result_freedom_bj);
        gameResultFreedomIcon = contentView.findViewById(R.id.game_result_freedom_icon);
        gameResultFreedomName = contentView.findViewById(R.id.game_result_freedom_name);
        gameResultFreedomRemark = contentView.findViewById(R.id.game_result_freedom_remark);
        gameResultFreedomNext = contentView.findViewById(R.id.game_result_freedom_next);
        gameResultFreedomBack = contentView.findViewById(R.id.game_result_freedom_back);
        gameResultFreedomAgain = contentView.findViewById(R.id.game_result_freedom_again);
        gameResultFreedomImg02 = contentView.findViewById(R.id.game_result_freedom_img_02);
        gameResultFreedomImg01 = contentView.findViewById(R.id.game_result_freedom_img_01);
        gameResultFreedom = contentView.findViewById(R.id.game_result_freedom);
        activityGameCashGif = contentView.findViewById(R.id.activity_game_cash_gif);
        //空
        gameResultFreedom.setOnClickListener(null);
        //下一场比赛
        gameResultFreedomNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnClickClickListener must run before any
                // button is tapped.
                onClickOnClickListener.onClickClick(1);
            }
        });
        //回到主界面
        gameResultFreedomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        //再来一局
        gameResultFreedomAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });

    }

    //退出结果
    public void stopDismiss(){
        // Hides the animation if it is still showing and does nothing otherwise. The 7-second
        // callback in resultShow performs the same check.
        if(activityGameCashGif!=null && activityGameCashGif.getVisibility()==View.VISIBLE){
            activityGameCashGif.setVisibility(View.GONE);
        }
    }
    /**
     * type selects the look: 1 for the plain ending, 2 for freedom, 3 for the comeback. Any other
     * value updates only the avatar and the name.
     */
    public void resultShow(int type,User user){
        // An empty avatar skips loading, so the icon keeps its previous or layout image.
        if(!TextUtils.isEmpty(user.getAvatar())) {
            Glide.with(context).load(user.getAvatar()).into(gameResultFreedomIcon);
        }
        gameResultFreedomName.setText(user.getNickName());
        if(type == 1){//结束
            gameResultFreedomRemark.setText("平平淡淡的一生也是一种幸福");
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_over_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_over_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_over_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_over_back);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_over_again);
            // Each branch sets the animation's visibility, so a leftover animation from an earlier
            // freedom result is hidden for types 1 and 3.
            activityGameCashGif.setVisibility(View.GONE);
        }else if(type == 2){//自由
            gameResultFreedomRemark.setText("恭喜您已财务自由走上人生巅峰！");
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_freedom_bj);
            gameResultFreedomImg01.setImageResource(R.mipmap.game_result_freedom_img);
            gameResultFreedomImg01.setVisibility(View.VISIBLE);
            gameResultFreedomImg02.setVisibility(View.GONE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_freedom_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_freedom_tuichu);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_freedom_zlyj);
            activityGameCashGif.setVisibility(View.VISIBLE);
            // The Handler uses the calling thread's Looper, so this needs a Looper thread such as
            // the main thread. Later calls do not cancel this hide, so whichever pending callback
            // runs first hides a visible animation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(activityGameCashGif!=null && activityGameCashGif.getVisibility()==View.VISIBLE){
                        activityGameCashGif.setVisibility(View.GONE);
                    }
                }
            }, 7*1000);
        }else if(type == 3){//逆袭
            gameResultFreedomRemark.setText("人生难免起起伏伏不断坚持总会成功！");
            gameResultFreedomBj.setImageResource(R.mipmap.game_result_bj);
            // Uses the second image view with the drawable it has in the layout, since only the
            // first one is given a new image here.
            gameResultFreedomImg01.setVisibility(View.GONE);
            gameResultFreedomImg02.setVisibility(View.VISIBLE);
            gameResultFreedomNext.setImageResource(R.mipmap.game_result_next);
            gameResultFreedomBack.setImageResource(R.mipmap.game_result_bock);
            gameResultFreedomAgain.setImageResource(R.mipmap.game_result_again);
            activityGameCashGif.setVisibility(View.GONE);
        }
    }

    /**
     * Anchors the popup to the top with no offset, unlike the centered stock popups.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        //显示PopupWindow
        this.showAtLocation(contentView, Gravity.TOP, 0, 0);
    }
}
