/*
 * Shows a centred popup for selling futures: it lists the holdings in a vertical RecyclerView,
 * displays today's price and the name of the product being sold, and reports the user's choice
 * through a single callback. The constructor calls init, which inflates the layout, finds the
 * views, wires the buttons and attaches an adapter over an empty list. showFuturesSell then swaps
 * in the real holdings and fills the header, and showReveal puts the window on screen. When
 * confirm is pressed, the handler checks which rows the adapter has selected, turns them into
 * id/count pairs and passes them on with code 1; back passes code 2 with an empty list.
 */
package com.alnetix.practice.ui.view.popup.moneyFlow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.FuturesDto;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentFuturesSellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.alnetix.practice.util.GameDataUtils;

import java.util.ArrayList;
import java.util.List;

//期货卖出弹框
public class GameIncidentFuturesSellPop extends PopupWindow {
    private View contentView;
    private Context context;
    private OnClickOnClickListener onClickOnClickListener;

    private RelativeLayout gameIncidentFuturesSell;
    private TextView gameIncidentFuturesSellTitle;
    private TextView gameIncidentFuturesSellNowPrice;
    private RecyclerView gameIncidentFuturesSellRecycle;
    private ImageView gameIncidentFuturesSellFanhui;
    private ImageView gameIncidentFuturesSellQueren;
    private GameIncidentFuturesSellAdapter gameIncidentFuturesSellAdapter;

    /**
     * The listener has to be set before either button can be tapped, because both click handlers
     * call it with no null check.
     */
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentFuturesSellPop(Context context) {
        super(context);
        this.context = context;
        // Java runs the field initialisers for list and idCountList after super() and before this
        // body, so init already sees an empty list.
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_futures_sell, null);
        //为弹窗设置布局
        setContentView(contentView);

        gameIncidentFuturesSellTitle = (TextView) contentView.findViewById(R.id.game_incident_futures_sell_title);
        gameIncidentFuturesSellNowPrice = (TextView) contentView.findViewById(R.id.game_incident_futures_sell_now_price);
        gameIncidentFuturesSellRecycle = (RecyclerView) contentView.findViewById(R.id.game_incident_futures_sell_recycle);
        gameIncidentFuturesSellQueren = (ImageView) contentView.findViewById(R.id.game_incident_futures_sell_queren);
        gameIncidentFuturesSellFanhui = (ImageView) contentView.findViewById(R.id.game_incident_futures_sell_fanhui);
        gameIncidentFuturesSell = (RelativeLayout) contentView.findViewById(R.id.game_incident_futures_sell);

        gameIncidentFuturesSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's selection holds row positions, and each one is compared against an
                // index into list, so they only match if the adapter shows the same list that
                // showFuturesSell stored.
                List<Integer> selectList = gameIncidentFuturesSellAdapter.getSelectList();
                idCountList = new ArrayList<>();
                boolean hasZeroCount = false;
                // For example, with three rows, rows 0 and 2 selected and counts 5 and 3, the
                // result is two IdCountParams. If row 2's count were 0 the loop would stop there.
                for (int i = 0; i < list.size(); i++) {
                    if (selectList.indexOf(i) != -1) {
                        if (list.get(i).getCount() == 0) {
                            hasZeroCount = true;
                            break;
                        } else {
                            idCountList.add(new IdCountParams(list.get(i).getId(), list.get(i).getCount()));
                        }
                    }
                }
                // A selected row with a zero count makes the callback get an empty list instead of
                // the partial one. An empty selection also gives an empty list, so the receiver
                // cannot tell these two cases apart.
                if (hasZeroCount) {
                    onClickOnClickListener.onClickClick(1, new ArrayList<>());
                } else {
                    onClickOnClickListener.onClickClick(1, idCountList);
                }
            }
        });

        gameIncidentFuturesSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always reports code 2 with a fresh empty list, whatever is selected.
                onClickOnClickListener.onClickClick(2, new ArrayList<>());
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);//设置为垂直布局
        gameIncidentFuturesSellRecycle.setLayoutManager(mLayoutManager);
        gameIncidentFuturesSellRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 20, false, false));
        gameIncidentFuturesSellAdapter = new GameIncidentFuturesSellAdapter(context, list);
        gameIncidentFuturesSellRecycle.setAdapter(gameIncidentFuturesSellAdapter);
        gameIncidentFuturesSellRecycle.scrollToPosition(0);//滑动到指定位置
        // Row taps go straight back into the adapter's own selection state, which the confirm
        // handler reads later.
        gameIncidentFuturesSellAdapter.setOnSelectClickListener(new GameIncidentFuturesSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, FuturesDto futuresDto) {
                gameIncidentFuturesSellAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * Rebuilt from scratch on every confirm click, so no pairs carry over between presses.
     */
    ArrayList<IdCountParams> idCountList = new ArrayList<>();
    List<FuturesDto> list = new ArrayList<>();

    //期货卖出
    public void showFuturesSell(FuturesDto futuresDto, List<FuturesDto> list) {
        // Replaces the field so that the confirm handler loops over the same rows handed to the
        // adapter.
        this.list = list;
        gameIncidentFuturesSellAdapter.add(list, true);
        gameIncidentFuturesSellNowPrice.setText("当前价格 ￥" + GameDataUtils.addComma(futuresDto.getTodayPrice() + ""));
        gameIncidentFuturesSellTitle.setText(futuresDto.getName());
    }

    //居中显示弹窗
    public void showReveal() {
        // If no layout was inflated, a toast reports "creation failed" and the popup is not shown.
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
            return;
        }
        showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    public interface OnClickOnClickListener {
        public void onClickClick(int type, ArrayList<IdCountParams> idCountList);
    }
}
