/*
 * Shows a centered popup that lists equities the player can sell in a vertical RecyclerView backed
 * by GameIncidentEquitySellAdapter, and reports the confirmed sale as id and count pairs. init
 * builds the list with an empty adapter, and showEquitySell then resets the adapter and loads the
 * given equities. Row taps are passed back to the adapter as the selected position, and the
 * confirm button reads the adapter's selected positions and each row's sell count. Confirm sends
 * status 1 and back sends status 2 to the listener, which must be set before either button is
 * tapped.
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
import com.alnetix.practice.service.entity.moneyFlow.EquityDto;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentEquitySellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentEquitySellPop extends PopupWindow {
    private Context context;
    private View contentView;
    private RecyclerView gameIncidentHouseSellRecycle;
    private ImageView gameIncidentHouseSellQueren;
    private ImageView gameIncidentHouseSellFanhui;
    private RelativeLayout gameIncidentHouseSell;

    private GameIncidentEquitySellAdapter gameIncidentEquitySellAdapter;
    /**
     * The adapter is built from this list, but the rows it shows come from showEquitySell.
     */
    List<EquityDto> equityDtos = new ArrayList<>();

    /**
     * Rebuilt on each confirm tap, so it keeps the pairs from the latest confirmation.
     */
    ArrayList<IdCountParams> idList = new ArrayList<>();
    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    private OnClickOnClickListener onClickOnClickListener;

    public interface OnClickOnClickListener{
        /**
         * 按钮返回
         * @param status
         * @param idList
         */
        void onClickClick(int status, ArrayList<IdCountParams> idList);

    }

    public GameIncidentEquitySellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        // The views come from the game_incident_house_sell layout, which is why the fields carry
        // house names.
        this.contentView = View.inflate(context, R.layout.game_incident_house_sell, null);
        setContentView(contentView);
        gameIncidentHouseSellRecycle = (RecyclerView) contentView.findViewById(R.id.game_incident_house_sell_recycle);
        gameIncidentHouseSellQueren = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_queren);
        gameIncidentHouseSellFanhui = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_fanhui);
        gameIncidentHouseSell = (RelativeLayout) contentView.findViewById(R.id.game_incident_house_sell);

        //点击了确认出售股权
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Walks the rows in adapter order and keeps only those whose position is in the
                // selected list, so idList follows row order, not the order of selection.
                List<Integer> selectList =  gameIncidentEquitySellAdapter.getSelectList();
                List<EquityDto> equityList =  gameIncidentEquitySellAdapter.getData();
                idList = new ArrayList<>();
                boolean hasZeroCount = false;
                for(int i=0;i<equityList.size();i++){
                    // indexOf with the boxed position tests membership in the selection;
                    // unselected rows are skipped even if their sell count is zero.
                    if(selectList.indexOf(i) != -1){
                        // A selected row with a sell count of 0 stops the scan and voids the whole
                        // request: with rows 0 and 2 selected and row 2 at count 0, the listener
                        // gets an empty list even though row 0 was valid.
                        if(equityList.get(i).getSellCount()==0){
                            hasZeroCount = true;
                            break;
                        }
                        idList.add(new IdCountParams(equityList.get(i).getId(),equityList.get(i).getSellCount()));
                    }
                }
                if(hasZeroCount){
                    // Status 1 with an empty list therefore means either that nothing was selected
                    // or that some selected row had a zero count; the listener cannot tell the two
                    // apart.
                    onClickOnClickListener.onClickClick(1,new ArrayList<>());
                }else{
                    onClickOnClickListener.onClickClick(1,idList);
                }

            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2,new ArrayList<>());
            }
        });


        //recyclerview绑定一个LinearLayoutManager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        gameIncidentHouseSellRecycle.setLayoutManager(linearLayoutManager);
        // The spacing value 20 is handed to SpaceItemDecoration for the vertical list.
        int space = 20;
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(RecyclerView.VERTICAL, space, false, false));
        gameIncidentEquitySellAdapter =  new GameIncidentEquitySellAdapter(context,equityDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentEquitySellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);//滚动到第一项
        // A row tap only records its position in the adapter; the selection is read later, when
        // confirm is tapped.
        gameIncidentEquitySellAdapter.setOnSelectClickListener(new GameIncidentEquitySellAdapter.OnSelectOnClickListener(){
            @Override
            public void onSelectClick(int position, EquityDto equityDto) {
                gameIncidentEquitySellAdapter.setSelectPosition(position);
            }
        });
    }


    /**
     * setRemove is called on the adapter before the new list is added on every load, and this
     * method must run before showReveal for any rows to appear.
     */
    public void showEquitySell(List<EquityDto> equityDtos){
        this.equityDtos = equityDtos;
        gameIncidentEquitySellAdapter.setRemove();
        gameIncidentEquitySellAdapter.add(equityDtos,true);
    }

    public void showReveal() {
        if (contentView == null) {
            // 进行异常处理
            Toast.makeText(this.context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            showAtLocation(contentView, Gravity.CENTER, 0, 0);
        }
    }
}
