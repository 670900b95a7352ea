/*
 * Shows a non-modal, undimmed dialog that lists houses in a vertical RecyclerView, lets the user
 * select rows, and reports the result through OnClickOnClickListener. onCreate inflates the layout
 * and binds the views. init then wires the two image buttons and builds the adapter, which keeps
 * the selected positions. Callers set the listener, show the dialog, then pass houses to
 * showHouseSell. On confirm, the selected positions are mapped back to house ids through
 * houseDtos.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentHouseSellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentHouseSell extends Dialog {

    @BindView(R.id.game_incident_house_sell_recycle)
    RecyclerView gameIncidentHouseSellRecycle;
    @BindView(R.id.game_incident_house_sell_queren)
    ImageView gameIncidentHouseSellQueren;
    @BindView(R.id.game_incident_house_sell_fanhui)
    ImageView gameIncidentHouseSellFanhui;
    @BindView(R.id.game_incident_house_sell)
    RelativeLayout gameIncidentHouseSell;
    /**
     * Kept for building the layout manager and adapter in init.
     */
    private Context context;
    private GameIncidentHouseSellAdapter gameIncidentHouseSellAdapter;
    /**
     * Must be the same list the adapter displays, so its positions line up with the adapter's
     * selected positions.
     */
    List<HouseDto> houseDtos = new ArrayList<>();

    /**
     * Ids of the houses chosen at the most recent confirm click.
     */
    ArrayList<Integer> idList = new ArrayList<>();

    private OnClickOnClickListener onClickOnClickListener;

    public GameIncidentHouseSell(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentHouseSell(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentHouseSell(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnClickClickListener(OnClickOnClickListener click) {

        this.onClickOnClickListener = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_house_sell);
        // Fills the @BindView fields from the content view, so it must follow setContentView and
        // come before init touches those fields.
        ButterKnife.bind(this);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Replaces all window flags with FLAG_NOT_TOUCH_MODAL, so touches outside the dialog reach
        // the window behind it. The setCanceledOnTouchOutside(false) call below keeps those
        // touches from closing the dialog.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(lp);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {

        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Integer> selectList = gameIncidentHouseSellAdapter.getSelectList();
                // A fresh list on each click keeps ids from an earlier confirm out of this result.
                idList = new ArrayList<>();
                // Collect the ids of the selected houses in list order
                for (int i = 0; i < houseDtos.size(); i++) {
                    // For example, houses with ids 7, 9 and 12 and selected positions 2 and 0 give
                    // idList 7, 12.
                    if (selectList.indexOf(i) != -1) {
                        idList.add(houseDtos.get(i).getId());
                    }
                }


                // Type 1 is the confirm result; the listener must already be set before the user
                // can click.
                onClickOnClickListener.onClickClick(1, idList);
            }
        });

        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 2 always carries an empty id list.
                onClickOnClickListener.onClickClick(2, new ArrayList<>());
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(linearLayoutManager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));

        gameIncidentHouseSellAdapter = new GameIncidentHouseSellAdapter(context, houseDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentHouseSellAdapter);

        gameIncidentHouseSellRecycle.scrollToPosition(0);

        gameIncidentHouseSellAdapter.setOnSelectClickListener(new GameIncidentHouseSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, HouseDto houseDto) {
                // Selection state lives only in the adapter; the confirm handler reads it back
                // through getSelectList.
                gameIncidentHouseSellAdapter.setSelectPosition(position);
            }
        });

    }

    /**
     * Needs onCreate to have run first, since the adapter is created in init.
     */
    public void showHouseSell(List<HouseDto> houseDtoList) {
        // Points houseDtos at the new list so confirm maps positions against it rather than the
        // initial empty list.
        houseDtos = houseDtoList;
        gameIncidentHouseSellAdapter.add(houseDtoList, true);
    }

    public interface OnClickOnClickListener {

        /**
         * type is 1 for confirm with the selected ids and 2 for return with an empty list.
         */
        void onClickClick(int type, ArrayList<Integer> selectPosition);
    }
}
