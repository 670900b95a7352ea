/*
 * Shows a cancel/confirm dialog whose views ButterKnife injects from the fkxl_friend_show layout
 * and whose content comes from a TeamCreateCostResponse. onCreate sets the layout, binds the
 * annotated fields, then init wires the two image buttons to report 1 or 2 to the registered
 * OnClickOnClickListener. fkxjShow fills the texts and picks the cost icon, and it needs onCreate
 * to have run first, i.e. after show() or create(). Neither button dismisses the dialog, so the
 * listener decides that.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.TeamCreateCostResponse;

public class FkxlFriendShow extends Dialog {
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @BindView(R.id.fkxl_friend_show_quxiao)
    ImageView fkxlFriendShowQuxiao;
    @BindView(R.id.fkxl_friend_show_queding)
    ImageView fkxlFriendShowQueding;
    @BindView(R.id.fkxl_friend_show)
    RelativeLayout fkxlFriendShow;
    private Context mContext;

    public FkxlFriendShow(@NonNull Context context) {
        super(context);
    }

    public FkxlFriendShow(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public FkxlFriendShow(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @BindView(R.id.fkxl_friend_show_text_5)
    TextView fkxlFriendShowText5;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fkxl_friend_show);
        // Binding must follow setContentView because the views are looked up in the window's decor
        // view; any view not found there makes the bind throw.
        ButterKnife.bind(this);
        init();
    }

    @BindView(R.id.fkxl_friend_show_text_1)
    TextView fkxlFriendShowText1;
    @BindView(R.id.fkxl_friend_show_text_2)
    TextView fkxlFriendShowText2;
    @BindView(R.id.fkxl_friend_show_text_3)
    TextView fkxlFriendShowText3;
    @BindView(R.id.fkxl_friend_show_text_4)
    ImageView fkxlFriendShowText4;

    private void init() {
        // A null listener still marks the root clickable, so taps on the dialog body are consumed
        // by it.
        fkxlFriendShow.setOnClickListener(null);
        fkxlFriendShowQuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it can be set after onCreate but must be
                // set before the first tap.
                onClickOnClickListener.onClickClick(1);
            }
        });
        fkxlFriendShowQueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    public void fkxjShow(TeamCreateCostResponse teamCreateCostResponse) {
        fkxlFriendShowText1.setText(teamCreateCostResponse.getRuleText());
        fkxlFriendShowText2.setText(teamCreateCostResponse.getAwardText());
        // Only cost types 1 and 2 change the icon; any other value keeps whatever image the layout
        // defines.
        if(teamCreateCostResponse.getCostType()==1){
            fkxlFriendShowText4.setImageResource(R.mipmap.recharge_peas);
        }else if(teamCreateCostResponse.getCostType()==2){
            fkxlFriendShowText4.setImageResource(R.mipmap.answer_item_price);
        }
        fkxlFriendShowText3.setText(teamCreateCostResponse.getTipsText());
        fkxlFriendShowText5.setText(teamCreateCostResponse.getCost());
    }

    public interface OnClickOnClickListener {
        /**
         * 1=取消
         * 2=确定
         *
         * @param show
         */
        void onClickClick(int show);
    }
}
