/*
 * Shows a centered popup that lists articles the player can pick to sell, and reports the choice
 * back through a callback. init inflates the layout, wires the confirm and back buttons, and
 * attaches a vertical list whose adapter tracks the selected row positions. A caller sets the
 * listener, feeds the rows with showArticleSell, then opens the window with showReveal. On confirm
 * the selected positions are mapped onto the last list passed in and turned into id-and-count
 * pairs, while back reports an empty list.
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
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentArticleSellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentArticleSellPop extends PopupWindow {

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
    private GameIncidentArticleSellAdapter gameIncidentArticleSellAdapter;
    /**
     * Rows currently offered. The confirm handler resolves selected positions against this list,
     * so it must be the list most recently handed to showArticleSell.
     */
    List<ArticleDto> articleDtos=new ArrayList<>();
    /**
     * Replaced with a new list on every confirm, so a result never carries entries from an earlier
     * press.
     */
    ArrayList<IdCountParams> idList=new ArrayList<>();

    public GameIncidentArticleSellPop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickClickListener) {
        this.onClickOnClickListener = onClickClickListener;
    }

    private void init() {
        // Inflated without a parent, so the layout root itself becomes the popup's content view.
        contentView = View.inflate(context, R.layout.game_incident_house_sell, null);

        setContentView(contentView);

        gameIncidentHouseSellRecycle = (RecyclerView) contentView.findViewById(R.id.game_incident_house_sell_recycle);
        gameIncidentHouseSellQueren = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_queren);
        gameIncidentHouseSellFanhui = (ImageView) contentView.findViewById(R.id.game_incident_house_sell_fanhui);
        gameIncidentHouseSell = (RelativeLayout) contentView.findViewById(R.id.game_incident_house_sell);




        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter records these positions through setSelectPosition, which the row
                // callback below calls.
                List<Integer> selectList = gameIncidentArticleSellAdapter.getSelectList();
                idList=new ArrayList<>();
                // Walks the rows in list order rather than the selection, so the output follows
                // display order and a repeated or out-of-range position adds nothing. For example,
                // 3 rows with selection [2, 0, 2] yield pairs for rows 0 and 2.
                for (int i = 0; i < articleDtos.size(); i++) {
                    if(selectList.indexOf(i)!=-1){
                        idList.add(new IdCountParams(articleDtos.get(i).getId(),articleDtos.get(i).getCount()));
                    }
                }
                // State 1 means confirm. An empty selection still reports state 1, with an empty
                // list.
                onClickOnClickListener.onClickClick(1,idList);
            }
        });

        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh empty list, so a receiver of state 2 never sees earlier selections.
                onClickOnClickListener.onClickClick(2,new ArrayList<IdCountParams>());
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
        gameIncidentArticleSellAdapter = new GameIncidentArticleSellAdapter(context,articleDtos);
        // The adapter is built over the initially empty list; rows arrive later through
        // showArticleSell.
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentArticleSellAdapter);
        //设置指定位置，持有该位置的ViewHolder会滚动到可见位置
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        gameIncidentArticleSellAdapter.setOnSelectClickListener(new GameIncidentArticleSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, ArticleDto articleDto) {
                // Row taps only update the adapter's selection. Nothing is reported until confirm
                // is pressed.
                gameIncidentArticleSellAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * Replaces the list used to resolve positions on confirm and passes it to the adapter's add
     * with the animation flag on. Call it before showReveal so the rows exist when the window
     * appears.
     */
    public void showArticleSell(List<ArticleDto> articleDtos){
        this.articleDtos=articleDtos;
        boolean isOpenInterpolator=true;
        gameIncidentArticleSellAdapter.add(articleDtos,isOpenInterpolator);
    }


    /**
     * Centers the window with zero offset. The toast branch runs only if no content view was
     * inflated.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        }else{
            showAtLocation(contentView, Gravity.CENTER,0,0);
        }
    }

    /**
     * For state 1 the list holds the selected id-count pairs; for state 2 it is always empty.
     */
    public interface OnClickOnClickListener{
        public void onClickClick(int state,ArrayList<IdCountParams> idList);//1确定 2返回
    }
}
