/*
 * Shows a bottom-anchored, full-width dialog listing strings in a vertical RecyclerView inside a
 * caller-supplied layout. onCreate sets up the window, finds the first RecyclerView in the view
 * tree and attaches a DiscountListAdapter backed by the dialog's own datas list. setDatas refills
 * that list, and a tap on a row is forwarded with its position to the listener from setBtnOkClick.
 * The adapter only exists after onCreate, so setDatas has to follow show() or create().
 */
package com.alnetix.practice.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.adapter.course.DiscountListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscountDialog extends Dialog {
    private Context context;
    private int layout;
    private RecyclerView recyclerView;
    /**
     * Owned by the dialog and given to the adapter; setDatas changes its contents in place instead
     * of replacing it.
     */
    private List<String> datas = new ArrayList<>();
    private DiscountListAdapter discountListAdapter;
    private OnBtnPayOnClickListener onBtnPayOnClickListener;

    /**
     * layout must contain a RecyclerView somewhere and may contain a view with id cancel.
     */
    public DiscountDialog(Context context, int layout) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layout = layout;
    }

    public void setBtnOkClick(OnBtnPayOnClickListener onBtnPayOnClickListener) {
        this.onBtnPayOnClickListener = onBtnPayOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // Pins the window to the bottom edge; the transparent background leaves only the layout's
        // own drawing visible, and ShareAnimation drives enter and exit.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.ShareAnimation);

        WindowManager.LayoutParams wlp = window.getAttributes();
        // Multiplying by 1.0 keeps the full display width, e.g. a 1080 px wide display gives
        // wlp.width = 1080.
        wlp.width = (int) (((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getWidth() * 1.0);
        getWindow().setAttributes(wlp);

        // The cancel view is optional, so layouts without it still work.
        if(findViewById(R.id.cancel)!=null){
            findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        // If the layout has no RecyclerView this is null and setLayoutManager below throws.
        recyclerView = findRecyclerView(window.getDecorView());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        int spacingInPixels = 1;
        recyclerView.addItemDecoration(new SpaceItemDecoration(spacingInPixels,0, true, false));
        discountListAdapter = new DiscountListAdapter(datas);
        recyclerView.setAdapter(discountListAdapter);

        discountListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The string argument is always empty; only position matters, indexing the list
                // last passed to setDatas. Tapping a row before setBtnOkClick throws a
                // NullPointerException.
                onBtnPayOnClickListener.onBtnPayClick("",position);
            }
        });
    }

    /**
     * Depth-first search: a RecyclerView nested in an earlier child wins over one in a later
     * sibling, and non-container views yield null.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void setDatas(List<String> li,int postion){
        // Clearing first makes each call replace the rows, e.g. calling with [a, b] then [c]
        // leaves one row, c.
        datas.clear();
        datas.addAll(li);
        discountListAdapter.setNewData(datas);
    }

    public interface OnBtnPayOnClickListener {
        void onBtnPayClick(String val,int postion);
    }
}
