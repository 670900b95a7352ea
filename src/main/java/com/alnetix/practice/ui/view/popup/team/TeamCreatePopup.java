/*
 * Shows a centred popup for creating a team, in which the user picks a member count from a
 * three-column grid of the numbers 2 to 10, next to the given price and title. The adapter's click
 * callback records the chosen number in selectNum and moves the adapter's highlight. Confirm hands
 * selectNum to the listener registered through setOnCheckClickListener, while cancel dismisses.
 * showAtScreenBottom shows the popup and dims the host activity until dismissal restores it.
 */
package com.alnetix.practice.ui.view.popup.team;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.adapter.team.TeamCreateNumAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 弹窗
 * </pre>
 */
public class TeamCreatePopup extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View cancel;
    private View confirm;
    /**
     * Holds the choices offered by the grid and is filled once in the constructor.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Starts at 2, the first entry of list, so confirming without tapping a number reports 2.
     */
    private Integer selectNum = 2;
    private RecyclerView recycle;


    /**
     * Must be set before confirm is tapped, since onClick calls it without a null check.
     */
    private OnCheckOnClickListener onCheckOnClickListener;

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public interface OnCheckOnClickListener {
        void onCheckClick(Integer num);
    }


    public TeamCreatePopup(Activity context, Integer price, String title) {
        super(context);
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.team_create_price_popup, null);

        setContentView(view);
        // Nine iterations each add i + 2, giving 2, 3, … 10, which lay out as three rows of three
        // in the grid.
        for (int i = 0; i < 9; i++) {
            list.add(i + 2);
        }


        recycle = view.findViewById(R.id.team_create_price_popup_recycle);
        recycle.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.VERTICAL, false));
        recycle.addItemDecoration(new SpaceItemDecoration(3, 20, false, false));
        final TeamCreateNumAdapter teamCreateNumAdapter = new TeamCreateNumAdapter(context, list);
        recycle.setAdapter(teamCreateNumAdapter);
        teamCreateNumAdapter.setOnCheckClickListener(new TeamCreateNumAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(Integer num, int position) {
                // Only this callback changes selectNum. setSelect receives the adapter position,
                // not the number; for example, tapping 5 gives position 3.
                selectNum = num;
                teamCreateNumAdapter.setSelect(position);
            }
        });

        TextView teamCreatePricePopupPriceX = view.findViewById(R.id.team_create_price_popup_price_x);
        // Only the "X price" text is set here; a null price shows as "X null".
        teamCreatePricePopupPriceX.setText("X " + price);

        TextView teamCreatePricePopupTitle = view.findViewById(R.id.team_create_price_popup_title);
        teamCreatePricePopupTitle.setText(title);

        cancel = view.findViewById(R.id.team_create_price_popup_cancel);
        confirm = view.findViewById(R.id.team_create_price_popup_confirm);

        this.setWidth(context.getWindowManager().getDefaultDisplay().getWidth());
        this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Unlike the competition popup, this one is focusable and outside-touchable, so the back
        // key and outside taps can dismiss it. Either way the dim-restoring listener still runs.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        initView();
    }

    private void initView() {
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.team_create_price_popup_cancel:
                dismiss();
                break;
            case R.id.team_create_price_popup_confirm:
                // Confirm reports the selection but does not dismiss, so closing the popup is left
                // to the caller.
                onCheckOnClickListener.onCheckClick(selectNum);
                break;
            default:
                break;
        }
    }


    public void showAtScreenBottom(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
        popOutShadow();
    }

    /**
     * Sets the host window's alpha to 0.5 and installs a dismiss listener that resets it to 1.
     * Calling showAtScreenBottom again replaces that listener with an equivalent one.
     */
    private void popOutShadow() {
        final Window window = ((Activity) mContext).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = 1f;
                window.setAttributes(lp);
            }
        });
    }

    /**
     * Scale is densityDpi / 160, with rounding half up; for example, 20 dp at 320 dpi gives 20 ×
     * 2.0 + 0.5 = 40.5, truncated to 40.
     */
    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().densityDpi / 160.0F;
        return (int) (dipValue * scale + 0.5F);
    }


}
