/*
 * Lets the user delete their account. The user types a reason and taps Next, which opens a
 * confirmation dialog that can't be cancelled. Confirming sends the reason with the user's token
 * through the presenter. On a 200 reply it pauses any audio or video playback, stores an empty
 * User marked as logged out, sets the app's exit flag, dismisses the dialog and closes all
 * activities.
 */
package com.alnetix.practice.ui.activity.me;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.service.presenter.account.AccountPresenter;
import com.alnetix.practice.service.presenter.account.AccountView;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.ui.activity.MainActivity;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.OneKeyUtlis;
import com.video.player.lib.manager.VideoPlayerManager;

public class WriteOffActivity extends MyBaseActivity<AccountPresenter> implements AccountView {
    @BindView(R.id.activity_write_off_back)
    ImageView activityWriteOffBack;
    @BindView(R.id.activity_write_off_edit)
    EditText activityWriteOffEdit;
    @BindView(R.id.activity_write_off_next)
    TextView activityWriteOffNext;
    @BindView(R.id.activity_write_off)
    LinearLayout activityWriteOff;
    /**
     * Kept in a field so that the success callback can dismiss it.
     */
    private CommonDialog dailog;
    /**
     * The reason as read when Next was tapped; the OK button sends this value, not what the field
     * holds later.
     */
    private String casue;

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_write_off;
    }

    @Override
    protected boolean isBlack() {
        return false;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    @Override
    public void initView() {

    }

    @OnClick({R.id.activity_write_off_back, R.id.activity_write_off_next})
    public void onViewClicked(View view) {
        if (NoDoubleClickUtils.isDoubleClick(true)) return;
        switch (view.getId()) {
            case R.id.activity_write_off_back:
                finishActivity();
                break;
            case R.id.activity_write_off_next:
                // An empty field is sent as an empty string.
                casue = activityWriteOffEdit.getText().toString();
                dailog = new CommonDialog(this);
                // Back presses and taps outside don't close it, so only its buttons can end it.
                dailog.setCancelable(false);
                dailog.setCanceledOnTouchOutside(false);
                dailog.show();
                // Sets the prompt, which warns that the action can't be undone and asks the user
                // to confirm, along with the OK and Cancel labels; it is called after show().
                dailog.setCancel("此操作不可撤回\n确定注销账号吗", "确定", "取消", true);

                dailog.setBtnOkClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only sends the request; the dialog stays open until accountDestroy
                        // handles a 200 reply.
                        presenter.accountDestroy(user.getToken(), casue);

                    }
                });
                break;
        }
    }

    @Override
    public void accountDestroy(BaseResponse baseResponse) {
        // A reply other than 200 does nothing, so the dialog stays open.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_x_01, Toast.LENGTH_SHORT, "注销成功");
            // myServiceBinder is static and may be null, hence the check before asking whether it
            // is playing.
            if (MainActivity.myServiceBinder != null && MainActivity.myServiceBinder.isPlaying()) {
                MainActivity.myServiceBinder.playPause();

            }

            if (VideoPlayerManager.getInstance().isPlaying()) {
                VideoPlayerManager.getInstance().pause();
            }
            // Clearing the login flag and storing an empty User removes the old user and token
            // from storage.
            spUtil.isLogin(false);
            spUtil.setLoginUser(new User());
            MyApp.isExit = true;
            if (dailog != null && dailog.isShowing()) {
                dailog.dismiss();
            }
            OneKeyUtlis.getInstance().init(this);
            // Closes every open activity after the state above has been reset.
            finishAllActivity();

        }
    }
}
