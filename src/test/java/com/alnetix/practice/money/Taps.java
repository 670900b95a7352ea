package com.alnetix.practice.money;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.AppHarness;
import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.SPUtil;
import com.alnetix.practice.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** What a user does on the money and events screens: taps spaced apart, rows, dialogs, WeChat coming back. */
final class Taps {
    private Taps() {
    }

    /** A tap, made once the screens' 400 ms double-tap guard (NoDoubleClickUtils) has passed since the last one. */
    static void tap(View view) {
        AppHarness.until(() -> System.currentTimeMillis() - lastGuardedTap() > 410, 1000);
        view.performClick();
        AppHarness.idle(20);
    }

    private static long lastGuardedTap() {
        try {
            Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            return last.getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of the adapter row at {@code position}, laid out on screen. */
    static View row(RecyclerView list, int position) {
        AppHarness.until(() -> list.findViewHolderForAdapterPosition(position) != null, 1000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " not shown");
        }
        return holder.itemView;
    }

    /**
     * The user scrolls the list down to its end, where a refresh layout around it loads more; once
     * the last load-more's spinner has closed, and from a little way up if the list is at its end already.
     */
    static void scrollToEnd(RecyclerView list) {
        AppHarness.idle(600);
        list.scrollBy(0, -300);
        for (int i = 0; i < 30 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 300);
            AppHarness.idle(20);
        }
        AppHarness.idle(100);
    }

    /** The text of the last toast: a plain one, or the app's own toast_style view. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            TextView name = toast.getView().findViewById(R.id.toast_name);
            if (name != null) {
                return name.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        return dialog;
    }

    /** All text the showing dialog shows. */
    static String dialogText() {
        return AppHarness.text(dialog().getWindow().getDecorView());
    }

    /** Taps the view {@code id} in the showing dialog. */
    static void tapInDialog(int id) {
        tap(dialog().findViewById(id));
    }

    /** Stores changed user fields the way the login screens store the user. */
    static void store(User user) {
        new SPUtil(RuntimeEnvironment.getApplication()).setLoginUser(user);
    }

    static User stored() {
        return new Gson().fromJson(new SPUtil(RuntimeEnvironment.getApplication()).getLoginUser(), User.class);
    }

    /** WeChat hands the pay result back to the app's WXPayEntryActivity: the user left WeChat Pay unpaid. */
    static void weChatPayCancelled() {
        weChatPayReturns(BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    /** WeChat hands the pay result back to the app's WXPayEntryActivity: the user paid. */
    static void weChatPaid() {
        weChatPayReturns(BaseResp.ErrCode.ERR_OK);
    }

    private static void weChatPayReturns(int errCode) {
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        entry.onResp(resp);
        AppHarness.idle(300);
    }
}
