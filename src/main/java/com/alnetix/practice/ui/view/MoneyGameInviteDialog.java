/*
 * Invitation popup showing a name, an avatar loaded with Glide and a time text, with agree and
 * cancel image buttons whose behaviour the caller supplies. Views are bound in init during
 * onCreate, so every setter must be called after the dialog has been created, usually after
 * show(). Neither button gets a listener in init, so until setBtnOkClick and setCancelOkClick are
 * called, taps on them do nothing.
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.bumptech.glide.Glide;

public class MoneyGameInviteDialog extends Dialog {

    private TextView time, name;
    private AvatarImageView icon;
    ImageView ok, cancel;
    Context context;
    private View.OnClickListener btnOnClick, cancelOnClick;

    public MoneyGameInviteDialog(Context context) {
        super(context);
        this.context = context;
    }

    public MoneyGameInviteDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected MoneyGameInviteDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_money_game_invite);
        init();
    }

    void init() {
        time = findViewById(R.id.dialog_money_game_invite_time);
        icon = findViewById(R.id.dialog_money_game_invite_icon);
        name = findViewById(R.id.dialog_money_game_invite_name);
        cancel = findViewById(R.id.dialog_money_game_invite_cancel);
        ok = findViewById(R.id.dialog_money_game_invite_agree);

    }

    /**
     * Fills all three fields at once; a null or empty icon URL skips the Glide load and keeps
     * whatever the avatar view already shows.
     */
    public void setCancel(String interval,String iconUrl,String nameStr) {
        name.setText(nameStr);
        if (!TextUtils.isEmpty(iconUrl)){
            Glide.with(context)
                    .load(iconUrl)
                    .into(icon);
        }
        time.setText(interval);
    }

    /**
     * Replaces only the time text, leaving the name and avatar as set by setCancel.
     */
    public void setTime(String timeStr){
        time.setText(timeStr);
    }

    public void setBtnOkClick(View.OnClickListener onClick) {
        this.btnOnClick = onClick;
        ok.setOnClickListener(onClick);
    }

    public void setCancelOkClick(View.OnClickListener onClick) {
        this.cancelOnClick = onClick;
        cancel.setOnClickListener(onClick);
    }

    /**
     * Checks isShowing first so callers can invoke it whether or not the dialog is open.
     */
    public void dialogDismiss(){
        if (isShowing()){
            dismiss();
        }
    }
}
