/*
 * Shows a centered full-screen report dialog that lists five fixed reasons in a RecyclerView
 * through JuBaoAdapter. Tapping a reason hands the row position and the whole list to ComitClick
 * without dismissing. The close icon dismisses and then notifies CancelClick, while the cancel
 * area only dismisses. Call showReveal after construction to display it.
 */
package com.alnetix.practice.ui.view.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.localdata.JuBaoData;
import com.alnetix.practice.ui.adapter.found.JuBaoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class JuBaoDialogPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;
    private Context context;
    private CancelClick cancelClick;
    private ComitClick comitClick;
    private ImageView pop_back;
    private ConstraintLayout con_dialog, dymic_item_popup_cancel_cl;
    private RecyclerView rv_jubao;

    /**
     * Clicks call both callbacks without null checks; initPopup runs only after they are stored,
     * because the listeners it installs read them.
     */
    public JuBaoDialogPopup(Context context, String title, CancelClick cancelClick, ComitClick comitClick) {
        super(context);
        this.context = context;
        this.cancelClick = cancelClick;
        this.comitClick = comitClick;
        initPopup();
    }

    private void initPopup() {
        contentView = View.inflate(context, R.layout.jubao_popup_dialog, null);
        dymic_item_popup_cancel_cl = contentView.findViewById(R.id.dymic_item_popup_cancel_cl);
        pop_back = contentView.findViewById(R.id.iv_pop_close);
        rv_jubao = contentView.findViewById(R.id.rv_jubao);
        rv_jubao.setLayoutManager(new LinearLayoutManager(context));
        // List order fixes the positions reported to ComitClick: position equals type minus 1, so
        // tapping the third row gives position 2, and datas.get(2) has type 3.
        List<JuBaoData> datas = new ArrayList<>();
        datas.clear();
        JuBaoData juBaoData1 = new JuBaoData();
        juBaoData1.setType(1);
        juBaoData1.setContent("淫秽色情");
        JuBaoData juBaoData2 = new JuBaoData();
        juBaoData2.setType(2);
        juBaoData2.setContent("营销广告");
        JuBaoData juBaoData3 = new JuBaoData();
        juBaoData3.setType(3);
        juBaoData3.setContent("恶意谩骂");
        JuBaoData juBaoData4 = new JuBaoData();
        juBaoData4.setType(4);
        juBaoData4.setContent("违法信息");
        JuBaoData juBaoData5 = new JuBaoData();
        juBaoData5.setType(5);
        juBaoData5.setContent("虚假谣言");
        datas.add(juBaoData1);
        datas.add(juBaoData2);
        datas.add(juBaoData3);
        datas.add(juBaoData4);
        datas.add(juBaoData5);
        // The adapter gets the same list instance that is later passed to ComitClick, so the
        // callback sees exactly the rows shown.
        JuBaoAdapter juBaoAdapter = new JuBaoAdapter(datas);
        rv_jubao.setAdapter(juBaoAdapter);

        //bind click event
        pop_back.setOnClickListener(this);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);//获取焦点
        setOutsideTouchable(true);//在外点击取消

        setBackgroundDrawable(new BitmapDrawable());

        //点击事件
        dymic_item_popup_cancel_cl.setOnClickListener(this);
        // The popup stays open after a reason is chosen; the ComitClick implementation receives
        // the popup so it can dismiss it.
        juBaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                comitClick.onJuBaoClick(JuBaoDialogPopup.this, position, datas);
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // dismiss runs before the cancel callback, so the callback sees an already closed
            // popup.
            case R.id.iv_pop_close:
                // 关闭弹出
                dismiss();
                cancelClick.onCancelClick(JuBaoDialogPopup.this);
                break;
            // Tapping the cancel area closes the popup without notifying CancelClick.
            case R.id.dymic_item_popup_cancel_cl:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface CancelClick {
        void onCancelClick(JuBaoDialogPopup alertView);
    }

    public interface ComitClick {
        void onJuBaoClick(JuBaoDialogPopup alertView, int position, List<JuBaoData> datas);
    }

    /**
     * Anchored at the center of the window that holds contentView, with no offset; the toast
     * branch covers a missing content view.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            this.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
