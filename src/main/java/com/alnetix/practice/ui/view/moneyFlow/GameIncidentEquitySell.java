/*
 * Shows the player's equity holdings in a vertical list, lets rows be selected, and reports the
 * result to one listener as an action code. onCreate inflates the layout, binds the views, makes
 * the window undimmed and not dismissible by outside taps, then init wires the buttons and creates
 * the adapter. showEquitySell feeds rows into that adapter, so it needs onCreate to have run
 * first. Selection state lives only in the adapter. The confirm handler reads it back to build id
 * and count pairs. The listener must be set before either button is tapped.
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
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentEquitySellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentEquitySell extends Dialog {
    @BindView(R.id.game_incident_house_sell_recycle)
    RecyclerView gameIncidentHouseSellRecycle;
    @BindView(R.id.game_incident_house_sell_queren)
    ImageView gameIncidentHouseSellQueren;
    @BindView(R.id.game_incident_house_sell_fanhui)
    ImageView gameIncidentHouseSellFanhui;
    @BindView(R.id.game_incident_house_sell)
    RelativeLayout gameIncidentHouseSell;
    private GameIncidentEquitySellAdapter gameIncidentEquitySellAdapter;
    /**
     * The only receiver of confirm and back actions. It is set through setOnClickClickListener.
     */
    private OnClickOnClickListener onClickOnClickListener;
    /**
     * An empty list is given to the adapter at creation, and showEquitySell later replaces this
     * reference.
     */
    List<EquityDto> equityDtos=new ArrayList<>();
    /**
     * Rebuilt from scratch on every confirm tap, so earlier results are never carried over.
     */
    ArrayList<IdCountParams> idList=new ArrayList<>();
    private Context context;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }
    public GameIncidentEquitySell(Context context) {
        super(context);
        this.context=context;
    }

    public GameIncidentEquitySell(Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
    }

    protected GameIncidentEquitySell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.game_incident_house_sell);
        ButterKnife.bind(this);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigning rather than OR-ing replaces every flag the window already had.
        params.flags = 0x00000020;
        window.setAttributes(params);
        // A dim amount of zero leaves whatever is behind the dialog fully visible.
        window.setDimAmount(0.0f);
        // An outside touch does not close the dialog, so it closes only through the caller's
        // handling of the button actions.
        setCanceledOnTouchOutside(false);

        init();
    }

    private void init() {
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter returns selected positions. The loop walks the data in order, so the
                // output follows list order, not tap order. For example, three rows with selection
                // [2, 0] give pairs for row 0 and then row 2, each with that row's own sell count.
                // A position repeated in the selection still yields one pair.
                List<Integer> selectList = gameIncidentEquitySellAdapter.getSelectList();
                List<EquityDto> data = gameIncidentEquitySellAdapter.getData();
                idList=new ArrayList<>();
                for (int i=0;i<data.size();i++){
                    if (selectList.indexOf(i)!=-1){
                        idList.add(new IdCountParams(data.get(i).getId(), data.get(i).getSellCount()));
                    }
                }
                // Action 1 means confirm and carries the freshly built pairs. An empty selection
                // sends an empty list.
                onClickOnClickListener.onClickClick( 1,idList);

            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action 2 means back and always sends a new empty list.
                onClickOnClickListener.onClickClick(2,new ArrayList<>());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(manager);
        // Adds a 20-unit gap between rows in the vertical direction.
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, 20, false, false));
        // The adapter exists only after init, so showEquitySell must not be called before onCreate
        // has run.
        gameIncidentEquitySellAdapter = new GameIncidentEquitySellAdapter(context,equityDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentEquitySellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);//滑动到0
        gameIncidentEquitySellAdapter.setOnSelectClickListener(new GameIncidentEquitySellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, EquityDto equityDto) {
                // A row tap is passed straight back to the adapter, which keeps the selection
                // state that the confirm handler later reads.
                gameIncidentEquitySellAdapter.setSelectPosition(position);
            }
        });
    }
    /**
     * Rows go into the adapter. The confirm handler reads them back from the adapter, not from
     * this field.
     */
    public void  showEquitySell(List<EquityDto> equityDtos){
        this.equityDtos=equityDtos;
        gameIncidentEquitySellAdapter.add(equityDtos,true);
    }
    /**
     * The first argument is the action code, 1 for confirm or 2 for back. The list holds id and
     * sell-count pairs for the selected rows.
     */
    public interface OnClickOnClickListener {
        void onClickClick(int position,ArrayList<IdCountParams> idList);
    }

}
