/*
 * Builds the app's CommonDialog and RefreshDialog from the Context given at construction. One flag
 * sets both back-button cancel and touch-outside cancel. jumpLoginTips shows a dialog whose
 * confirm button runs the OneKeyUtlis init. createCommonDialog and refreshDialog hand the dialog
 * back to the caller.
 */
package com.alnetix.practice.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.RefreshDialog;

public class DialogUtil {
   private Context mContext;
   private boolean isCancle = false;


    public DialogUtil(Context context) {
        this.mContext = context;
    }

    /**
     * The confirm handler casts mContext to Activity, so this needs an Activity context; any other
     * context throws ClassCastException on click.
     */
    public void  jumpLoginTips(String titleStr, String cancelStr, String okStr,boolean isCancle) {
        this.isCancle = isCancle;
        final CommonDialog  commonDialog = new CommonDialog(mContext);
        commonDialog.setCancelable(isCancle);
        commonDialog.setCanceledOnTouchOutside(isCancle);
        commonDialog.show();
        commonDialog.setCancel(titleStr,cancelStr,okStr,true);
       commonDialog.setBtnOkClick(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               OneKeyUtlis.getInstance().init((Activity) mContext);
               commonDialog.dismiss();
           }
       });

    }

    /**
     * The dialog comes back unshown, so the caller must call show().
     */
    public RefreshDialog refreshDialog(boolean isCancel ){
        isCancle = isCancel;
        RefreshDialog refreshDialog = new RefreshDialog(mContext);
        refreshDialog.setCancelable(isCancel);
        refreshDialog.setCanceledOnTouchOutside(isCancel);
        return refreshDialog;
    }

    /**
     * The dialog is already showing when returned, so callers attach their own button listeners
     * afterwards.
     */
    public CommonDialog createCommonDialog(String titleStr, String cancelStr, String okStr,boolean isCancle){
        final CommonDialog  commonDialog = new CommonDialog(mContext);
        commonDialog.setCancelable(isCancle);
        commonDialog.setCanceledOnTouchOutside(isCancle);
        commonDialog.show();
        commonDialog.setCancel(titleStr,cancelStr,okStr,true);
        return commonDialog;
    }

}
