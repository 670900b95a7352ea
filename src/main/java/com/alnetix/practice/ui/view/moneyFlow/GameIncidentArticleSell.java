/*
 * Lists articles in a non-dimming dialog, lets the player mark rows, and returns the id and count
 * of each marked row through OnClickOnClickListener. onCreate, run by the first show(), binds the
 * views and builds the RecyclerView and its GameIncidentArticleSellAdapter. showArticleSell then
 * replaces articleDtos and passes the same list to the adapter. Row taps set the adapter's select
 * position. The confirm button turns the adapter's selected positions back into IdCountParams
 * using articleDtos.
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
import com.alnetix.practice.service.entity.moneyFlow.ArticleDto;
import com.alnetix.practice.service.entity.moneyFlow.IdCountParams;
import com.alnetix.practice.ui.adapter.moneyFlow.GameIncidentArticleSellAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GameIncidentArticleSell extends Dialog {
    @BindView(R.id.game_incident_house_sell_recycle)
    RecyclerView gameIncidentHouseSellRecycle;
    @BindView(R.id.game_incident_house_sell_queren)
    ImageView gameIncidentHouseSellQueren;
    @BindView(R.id.game_incident_house_sell_fanhui)
    ImageView gameIncidentHouseSellFanhui;
    @BindView(R.id.game_incident_house_sell)
    RelativeLayout gameIncidentHouseSell;
    private OnClickOnClickListener onClickOnClickListener;
    private GameIncidentArticleSellAdapter gameIncidentArticleSellAdapter;
    /**
     * Starts empty and is handed to the adapter in init. showArticleSell later points it at the
     * shown list, so selected positions index into that list.
     */
    List<ArticleDto> articleDtos = new ArrayList<>();
    /**
     * Rebuilt as a new list on each confirm, so a list handed to the listener earlier is not
     * changed by a later confirm.
     */
    ArrayList<IdCountParams> idList = new ArrayList<>();
    /**
     * Kept from whichever constructor ran, because init needs it for the layout manager and the
     * adapter.
     */
    private Context context;

    public GameIncidentArticleSell(Context context) {
        super(context);
        this.context = context;
    }

    public GameIncidentArticleSell(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameIncidentArticleSell(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_incident_house_sell);
        ButterKnife.bind(this);
        Window dialogWindow;
        WindowManager.LayoutParams lp;
        dialogWindow = this.getWindow(); // get window of dialog
        lp = dialogWindow.getAttributes(); // get current layout parameters of the window
        // 32 = FLAG_NOT_TOUCH_MODAL: touches outside the dialog reach the windows behind it
        lp.flags = 32;
        dialogWindow.setAttributes(lp);
        dialogWindow.setDimAmount(0f);
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        gameIncidentHouseSellQueren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collect id and count of every selected article
                List<Integer> selectList = gameIncidentArticleSellAdapter.getSelectList();
                idList = new ArrayList<>();
                // Walks articleDtos in list order, so the output follows row order, not tap order,
                // and selected positions outside the list are ignored. Example: three rows with
                // selected positions [2, 0] give entries for row 0 and then row 2. indexOf boxes i
                // and compares by value.
                for (int i = 0; i < articleDtos.size(); i++) {
                    if (selectList.indexOf(i) != -1) {
                        idList.add(new IdCountParams(articleDtos.get(i).getId(), articleDtos.get(i).getCount()));
                    }

                }
                onClickOnClickListener.onClickClick(1, idList);
            }
        });
        gameIncidentHouseSellFanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back reports 2 with a fresh empty list and does not touch the adapter's
                // selection.
                onClickOnClickListener.onClickClick(2, new ArrayList<IdCountParams>());
            }
        });

        // init runs before showArticleSell can, so the adapter is built on the initial empty
        // articleDtos list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        gameIncidentHouseSellRecycle.setLayoutManager(linearLayoutManager);
        gameIncidentHouseSellRecycle.addItemDecoration(new SpaceItemDecoration(1, 20, false, false));
        gameIncidentArticleSellAdapter = new GameIncidentArticleSellAdapter(context, articleDtos);
        gameIncidentHouseSellRecycle.setAdapter(gameIncidentArticleSellAdapter);
        gameIncidentHouseSellRecycle.scrollToPosition(0);
        gameIncidentArticleSellAdapter.setOnSelectClickListener(new GameIncidentArticleSellAdapter.OnSelectOnClickListener() {
            @Override
            public void onSelectClick(int position, ArticleDto articleDto) {
                gameIncidentArticleSellAdapter.setSelectPosition(position);
            }
        });
    }

    /**
     * Must be called after show(), because the adapter is created in init and is null until then.
     */
    public void showArticleSell(List<ArticleDto> articleDtoList) {
        this.articleDtos = articleDtoList;
        gameIncidentArticleSellAdapter.add(articleDtoList, true);
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type, ArrayList<IdCountParams> idList);
    }
}
