/*
 * Shows a centered popup listing houses in a vertical RecyclerView and reports the user's choice
 * through a single callback. showHouseSell gives the list to the adapter and keeps it here for
 * later lookup, and tapping a row passes its position to the adapter, which holds the selection.
 * Confirm turns the selected positions back into house ids and reports code 1 with them, while
 * back reports code 2 with an empty list. The listener must be set before either button is tapped,
 * since both handlers call it without a null check.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.HouseDto;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentHouseSellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

//售卖房产
public class GameIncidentHouseSellPop extends PopupWindow {
    private Context context;
    private View contentView;
    private RelativeLayout gameIncidentHouseSell;
    private RecyclerView gameIncidentHouseSellRecycle;
    private ImageView gameIncidentHouseSellQueren;
    private ImageView gameIncidentHouseSellFanhui;

    /**
     * Read by index in the confirm handler; it starts empty and is replaced by showHouseSell, so
     * adapter positions must refer to this same list.
     */
    List<HouseDto> houseDtos = new ArrayList<>();

    /**
     * Replaced with a new list on each confirm rather than cleared, so a list already handed to
     * the listener is not changed by a later confirm.
     */
    ArrayList<Integer> idList = new ArrayList<>();


    private GameIncidentHouseSellAdapter gameIncidentHouseSellAdapter;
    private OnClickOnClickListener onClickOnClickListener;

    //设置点击回调
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    //创建点击回调方法
    public interface OnClickOnClickListener {
        //点击方法
        void onClickClick(int i, ArrayList<Integer> idList);
    }

    public GameIncidentHouseSellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_house_sell, null);
        setContentView(contentView);

        gameIncidentHouseSellRecycle = contentView.findViewById(R.id.game_incident_house_sell_recycle);
        gameIncidentHouseSellQueren = contentView.findViewById(R.id.game_incident_house_sell_queren);
        gameIncidentHouseSellFanhui = contentView.findViewById(R.id.game_incident_house_sell_fanhui);
        gameIncidentHouseSell = contentView.findViewById(R.id.game_incident_house_sell);

        gameIncidentHouseSellQueren.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Integer> selectPositionList = gameIncidentHouseSellAdapter.getSelectList();
                idList = new ArrayList<>();
                // Walks the houses in list order and keeps those whose index is in the selection,
                // so ids follow list order, not tap order: with three houses and selection [2, 0],
                // idList holds house 0's id and then house 2's.
                for (int i= 0; i < houseDtos.size(); i++) {
                    if (selectPositionList.indexOf(i) != -1) {
                        idList.add( houseDtos.get(i).getId());
                    }
                }

                onClickOnClickListener.onClickClick(1, idList);
            }
        });


        gameIncidentHouseSellFanhui.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickOnClickListener.onClickClick(2, new  ArrayList<>());

            }


        });


        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(layoutManager);
        // 设置条目间距
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        // The adapter gets the still-empty houseDtos here; rows appear only after showHouseSell
        // passes data through add.
        gameIncidentHouseSellAdapter = new GameIncidentHouseSellAdapter(context, houseDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentHouseSellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);

        gameIncidentHouseSellAdapter.setOnSelectClickListener(new GameIncidentHouseSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, HouseDto houseDto) {
                // Selection state lives in the adapter; the popup only passes the tapped position
                // on and reads it back through getSelectList on confirm.
                gameIncidentHouseSellAdapter.setSelectPosition(position);


            }
        });


    }

    public void showHouseSell(List<HouseDto> houseDto) {
        // Keeps the caller's list itself, so the confirm handler maps positions against the same
        // list that was given to the adapter.
        houseDtos = houseDto;
        gameIncidentHouseSellAdapter.add(houseDto, true);

    }

    /**
     * 居中显示
     */
    public void showReveal() {
        // Centers the popup with no offset, or only shows a short failure toast when there is no
        // content view.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }

}
