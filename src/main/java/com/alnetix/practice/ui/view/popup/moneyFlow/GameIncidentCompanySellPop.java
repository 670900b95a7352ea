/*
 * Shows a centered popup that lists companies the player can pick to sell, and reports the chosen
 * company ids through a callback. init binds the confirm and back buttons and attaches a vertical
 * list whose adapter records the selected positions. The caller sets the listener, supplies rows
 * with showCompanySell and then calls showReveal. Confirm maps the selected positions onto the
 * last list supplied and returns their ids, while back returns an empty list.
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
import com.alnetix.practice.service.entity.moneyFlow.CompanyDto;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentCompanySellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentCompanySellPop extends PopupWindow {

    private View contentView;
    private RelativeLayout gameIncidentHouseSell;
    private RecyclerView gameIncidentHouseSellRecycle;
    private ImageView gameIncidentHouseSellQueren;
    private ImageView gameIncidentHouseSellFanhui;
    /**
     * Called directly from both button handlers, so setOnClickClickListener has to run before the
     * popup is shown.
     */
    private OnClickOnClickListener onClickOnClickListener;
    private Context context;
    private GameIncidentCompanySellAdapter gameIncidentCompanySellAdapter;
    /**
     * Rows currently offered. Confirm resolves selected positions against this list, so it must be
     * the one last passed to showCompanySell.
     */
    List<CompanyDto> companyDtos=new ArrayList<>();
    /**
     * Replaced with a new list on every confirm, so ids from an earlier press never leak into a
     * later result.
     */
    ArrayList<Integer> idList=new ArrayList<>();

    public GameIncidentCompanySellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }

    private void init() {
        // Uses the same house-sell layout as GameIncidentArticleSellPop, which is why the view
        // fields carry house-sell names.
        contentView = View.inflate(context, R.layout.game_incident_house_sell, null);

        setContentView(contentView);

        gameIncidentHouseSellRecycle = (RecyclerView) contentView.findViewById(R.id.game_incident_house_sell_recycle);
        gameIncidentHouseSellQueren = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_queren);
        gameIncidentHouseSellFanhui = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_fanhui);
        gameIncidentHouseSell = (RelativeLayout) contentView.findViewById(R.id.game_incident_house_sell);




        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These positions are recorded by setSelectPosition, which the row callback below
                // calls.
                List<Integer> selectList = gameIncidentCompanySellAdapter.getSelectList();
                idList=new ArrayList<>();
                // Iterates rows in list order, so ids come out in display order, and a duplicated
                // or out-of-range position contributes nothing. For example, 4 rows with selection
                // [3, 1] give the ids of rows 1 and 3.
                for (int i = 0; i < companyDtos.size(); i++) {
                    if(selectList.indexOf(i)!=-1){
                        idList.add(companyDtos.get(i).getId());
                    }
                }
                // State 1 is reported even when nothing is selected, in which case the list is
                // empty.
                onClickOnClickListener.onClickClick(1,idList);
            }
        });

        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh empty list, so state 2 never carries a selection.
                onClickOnClickListener.onClickClick(2,new ArrayList<Integer>());
            }
        });


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        //为RecyclerView设置线性管理器，如果不设置，则RecyclerView无法正常显示内容
        gameIncidentHouseSellRecycle.setLayoutManager(linearLayoutManager);
        //为RecyclerView设置ItemDecoration，如果不设置，则ItemDecoration无效
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(
                1,
                20,
                false,
                false
        ));
        //为RecyclerView设置适配器，如果不设置，则RecyclerView无法正常显示内容
        gameIncidentCompanySellAdapter = new GameIncidentCompanySellAdapter(context,companyDtos);
        // The adapter starts over the empty initial list; real rows come from showCompanySell.
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentCompanySellAdapter);
        //设置指定位置，持有该位置的ViewHolder会滚动到可见位置
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        gameIncidentCompanySellAdapter.setOnSelectClickListener(new GameIncidentCompanySellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, CompanyDto companyDto) {
                // Tapping a row only updates the adapter's selection; the callback fires only from
                // the two buttons.
                gameIncidentCompanySellAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * Swaps the list used to resolve positions on confirm and gives it to the adapter's add with
     * the animation flag on. It should run before showReveal so the rows are present when the
     * window opens.
     */
    public void showCompanySell(List<CompanyDto> companyDto){
        this.companyDtos=companyDto;
        boolean isOpenInterpolator=true;
        gameIncidentCompanySellAdapter.add(companyDtos,isOpenInterpolator);
    }


    /**
     * Centers the window with zero offset, or shows a failure toast when no content view exists.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        }else{
            showAtLocation(contentView, Gravity.CENTER,0,0);
        }
    }

    /**
     * For state 1 the list holds the selected companies' ids in row order; for state 2 it is
     * empty.
     */
    public interface OnClickOnClickListener{
        public void onClickClick(int state,ArrayList<Integer> idList);//1确定 2返回
    }
}
