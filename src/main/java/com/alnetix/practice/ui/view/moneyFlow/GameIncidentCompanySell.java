/*
 * Shows a non-dimmed dialog that lists CompanyDto items in a vertical RecyclerView and reports the
 * user's choice through OnClickOnClickListener. onCreate sets the layout, binds the views and
 * changes the window, then runs init, which wires the two buttons and creates the adapter.
 * showCompanySell therefore works only after onCreate has run. The companyDtos field is shared by
 * showCompanySell, which replaces it, and the confirm handler, which maps the adapter's selected
 * positions back to ids in that list. Confirm reports code 1 with those ids, and back reports code
 * 2 with an empty list.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentCompanySellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentCompanySell extends Dialog{
    /**
     * Kept from the constructor because the layout manager and the adapter created in init need a
     * Context.
     */
    private Context context;

    public GameIncidentCompanySell(Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentCompanySell(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentCompanySell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @BindView(R.id.game_incident_house_sell_recycle)
    RecyclerView gameIncidentHouseSellRecycle;
    @BindView(R.id.game_incident_house_sell_queren)
    ImageView gameIncidentHouseSellQueren;
    @BindView(R.id.game_incident_house_sell_fanhui)
    ImageView gameIncidentHouseSellFanhui;
    @BindView(R.id.game_incident_house_sell)
    RelativeLayout gameIncidentHouseSell;

    /**
     * Starts empty so the adapter has a list when it is built. showCompanySell swaps in the
     * caller's list, and the confirm handler reads that list.
     */
    List<CompanyDto> companyDtos = new ArrayList<>();
    private GameIncidentCompanySellAdapter gameIncidentCompanySellAdapter;
    /**
     * Rebuilt on every confirm click, so ids from an earlier confirm are never carried into a
     * later report.
     */
    ArrayList<Integer> idList = new ArrayList<>();
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Must be set before either button is pressed, because both click handlers call it without a
     * check.
     */
    public void setOnClickClickListener(OnClickOnClickListener mOnClickModeListener){this.onClickOnClickListener=mOnClickModeListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_house_sell);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //外面可以点击
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> integerList = gameIncidentCompanySellAdapter.getSelectList();
                idList = new ArrayList<>();
                // Walks the list in order and keeps each index that appears in the adapter's
                // selection, so ids come out in list order. For example, ids [7, 9, 4] with
                // selection [2, 0] give [7, 4].
                for (int i = 0;i<companyDtos.size();i++){
                    if (integerList.indexOf(i) != -1){
                        idList.add(companyDtos.get(i).getId());
                    }
                }
                onClickOnClickListener.onClickClick(1,idList);
            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2,new ArrayList<>());
            }
        });
        //线性垂直展示
        LinearLayoutManager layoutManager =new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        gameIncidentHouseSellRecycle.setLayoutManager(layoutManager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1,20,false,false));
        gameIncidentCompanySellAdapter = new GameIncidentCompanySellAdapter(context, companyDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentCompanySellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        gameIncidentCompanySellAdapter.setOnSelectClickListener(new GameIncidentCompanySellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, CompanyDto companyDto) {
                // A row tap only updates the adapter's selection. Nothing reaches the listener
                // until confirm is pressed.
                gameIncidentCompanySellAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * Keeps the caller's list reference so that later confirm clicks map the selected positions
     * onto these same items, then passes it to the adapter with true.
     */
    public void showCompanySell( List<CompanyDto> companyDtos){
        this.companyDtos = companyDtos;
        gameIncidentCompanySellAdapter.add(companyDtos,true);
    }

    public interface OnClickOnClickListener {
        void onClickClick(int value,ArrayList<Integer> idList);
    }
}
