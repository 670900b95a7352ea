/*
 * Lists the held futures positions of one contract and lets the user pick which to sell. The
 * caller creates the dialog, then calls showFuturesSell with the contract and its positions. That
 * call hands the list to the adapter and fills the title and current price. Confirm turns the
 * selected adapter positions into id and count pairs taken from the same list and passes them to
 * the listener with status 1; back passes status 2 and an empty list.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.FuturesDto;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentFuturesSellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GameDataUtils;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentFuturesSell extends Dialog {
    @BindView(R.id.game_incident_futures_sell_title)
    TextView gameIncidentFuturesSellTitle;
    @BindView(R.id.game_incident_futures_sell_now_price)
    TextView gameIncidentFuturesSellNowPrice;
    @BindView(R.id.game_incident_futures_sell_recycle)
    RecyclerView gameIncidentFuturesSellRecycle;
    @BindView(R.id.game_incident_futures_sell_queren)
    ImageView gameIncidentFuturesSellQueren;
    @BindView(R.id.game_incident_futures_sell_fanhui)
    ImageView gameIncidentFuturesSellFanhui;
    @BindView(R.id.game_incident_futures_sell)
    RelativeLayout gameIncidentFuturesSell;

    /**
     * Kept for the layout manager and the adapter built in init.
     */
    private Context context;
    private GameIncidentFuturesSellAdapter gameIncidentFuturesSellAdapter;

    private OnClickOnClickListener onClickOnClickListener;
    /**
     * Rebuilt from the current selection on every confirm.
     */
    ArrayList<IdCountParams> idCountList = new ArrayList<>();
    /**
     * Starts empty so the adapter built in init has a list. showFuturesSell replaces it, and
     * confirm reads positions against whichever list is current.
     */
    List<FuturesDto> list = new ArrayList<>();

    public GameIncidentFuturesSell(Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentFuturesSell(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentFuturesSell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_futures_sell);
        ButterKnife.bind(this);
        Window window = getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(wlp);
        window.setDimAmount(0f);

        setCanceledOnTouchOutside(false);
        init();
    }

    /**
     * Needs the views bound in onCreate. It also creates the adapter, so showFuturesSell can only
     * run after the dialog has been created.
     */
    private void init() {
        gameIncidentFuturesSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> selectList = gameIncidentFuturesSellAdapter.getSelectList();
                idCountList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // selectList holds Integer positions, so indexOf(i) boxes i and searches by
                    // value: a selection of [0, 2] over three entries picks entries 0 and 2. Each
                    // picked entry is passed with its full count.
                    if (selectList.indexOf(i) != -1) {
                        idCountList.add(new IdCountParams(list.get(i).getId(), list.get(i).getCount()));
                    }
                }
                onClickOnClickListener.onClickClick(1, idCountList);
            }
        });
        gameIncidentFuturesSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2, new ArrayList<>());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentFuturesSellRecycle.setLayoutManager(manager);


        gameIncidentFuturesSellRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 20, false, false));
        gameIncidentFuturesSellAdapter = new GameIncidentFuturesSellAdapter(context, list);


        gameIncidentFuturesSellRecycle.setAdapter(gameIncidentFuturesSellAdapter);
        gameIncidentFuturesSellRecycle.scrollToPosition(0);
        // A tap on a row hands its position back to the adapter, which keeps the selection state
        // that confirm reads.
        gameIncidentFuturesSellAdapter.setOnSelectClickListener(new GameIncidentFuturesSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, FuturesDto futuresDto) {
                gameIncidentFuturesSellAdapter.setSelectPosition(position);
            }
        });

    }

    /**
     * The list given to the adapter is also kept in this.list, which confirm indexes by adapter
     * position. The current price label uses the contract's today price, not the held entries'
     * prices.
     */
    public void showFuturesSell(FuturesDto futuresDto, List<FuturesDto> list) {
        this.list = list;
        gameIncidentFuturesSellAdapter.add(list, true);
        gameIncidentFuturesSellNowPrice.setText("当前价格 ￥" + GameDataUtils.addComma("" + futuresDto.getTodayPrice()));
        gameIncidentFuturesSellTitle.setText(futuresDto.getName());
    }

    public interface OnClickOnClickListener {
        void onClickClick(int status, ArrayList<IdCountParams> list);
    }

}
