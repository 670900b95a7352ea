/*
 * Shows a non-modal, undimmed dialog card for one investment item and forwards the player's button
 * choice to a listener. The caller shows the dialog, and onCreate inflates the layout, binds the
 * views and attaches the three button handlers. The caller then calls stockShow to fill in the
 * item. stockShow decides which buttons appear from the item's skill requirement, the player's
 * learned skills and the given list of items, and plays a sound if asked. Button presses reach the
 * listener only as the codes 1, 2 and 3.
 */
package com.alnetix.practice.ui.view.moneyFlow;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.SkillDto;
import com.alnetix.practice.service.entity.moneyFlow.StockDto;
import com.alnetix.practice.ui.view.RoundImageView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class GameIncidentStock extends Dialog {

    @BindView(R.id.game_incident_stock)
    RelativeLayout gameIncidentStock;
    @BindView(R.id.game_incident_stock_title)
    TextView gameIncidentStockTitle;
    @BindView(R.id.game_incident_stock_title_skin)
    TextView gameIncidentStockTitleSkin;
    @BindView(R.id.game_incident_stock_name)
    TextView gameIncidentStockName;
    @BindView(R.id.game_incident_stock_price)
    TextView gameIncidentStockPrice;
    @BindView(R.id.game_incident_stock_history_price)
    TextView gameIncidentStockHistoryPrice;
    @BindView(R.id.game_incident_stock_dividend_rate)
    TextView gameIncidentStockDividendRate;
    @BindView(R.id.game_incident_mairu)
    ImageView gameIncidentMairu;
    @BindView(R.id.game_incident_chushou)
    ImageView gameIncidentChushou;
    @BindView(R.id.game_incident_fangqi)
    ImageView gameIncidentFangqi;
    @BindView(R.id.game_incident_stock_img)
    RoundImageView gameIncidentStockImg;

    /**
     * Receives the button code. It must be set before any button is pressed, as the handlers call
     * it directly.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentStock(Context context) {
        super(context);
    }

    public GameIncidentStock(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected GameIncidentStock(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * 对话框界面加载
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView, ButterKnife.bind and init must run in this order: binding needs the
        // inflated views, and init uses the bound fields.
        setContentView(R.layout.game_incident_stock);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Assigning rather than combining replaces every window flag with this single one, so
        // touches outside the dialog reach the windows behind it instead of being blocked.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        window.setAttributes(params);
        window.setDimAmount(0F);

        // Together with the flag above, an outside touch goes to the screen behind and never
        // dismisses this card.
        setCanceledOnTouchOutside(false);
        init();
    }

    private void init() {
        // Each button sends a fixed code: 1 for gameIncidentMairu, 2 for gameIncidentChushou and 3
        // for gameIncidentFangqi.
        gameIncidentMairu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(1);
            }
        });
        gameIncidentChushou.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(2);
            }
        });
        gameIncidentFangqi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickOnClickListener.onClickClick(3);
            }
        });
    }

    /**
     * 展示股票信息
     */
    public void stockShow(StockDto stockDto, List<SkillDto> skilList, List<StockDto> stockDtoList, SoundPool mSoundPoll, Map<Integer, Integer> soundmap, boolean isAudioPlay) {

        // isSkin becomes true only when the item needs a skill (a non-zero getSkillType()) and
        // skilList holds an entry of that same type.
        boolean isSkin = false;
        if (stockDto.getSkillType() != 0) {
            if (isAudioPlay) {
                // SoundPool.play runs at volume 1 on both channels, with priority 0, no loop and
                // normal rate. Sound 15 plays for an item with a skill requirement and sound 5 for
                // all others.
                mSoundPoll.play(soundmap.get(15), 1, 1, 0, 0, 1);
            }
            // A getType() other than 1, 2 or 3 leaves whatever text the view already had, but the
            // view is still made visible.
            if (stockDto.getType() == 1) {
                gameIncidentStockTitleSkin.setText("学习股票投资技能才可购买");
            } else if (stockDto.getType() == 2) {
                gameIncidentStockTitleSkin.setText("学习基金投资技能才可购买");
            } else if (stockDto.getType() == 3) {
                gameIncidentStockTitleSkin.setText("学习Reits投资技能才可购买");
            }
            gameIncidentStockTitleSkin.setVisibility(View.VISIBLE);
            for (int i = 0; i < skilList.size(); i++) {
                if (skilList.get(i).getType() == stockDto.getSkillType()) {
                    isSkin = true;
                    break;
                }
            }
        } else {
            if (isAudioPlay) {
                mSoundPoll.play(soundmap.get(5), 1, 1, 0, 0, 1);
            }
            gameIncidentStockTitleSkin.setVisibility(View.GONE);
        }

        // gameIncidentMairu is hidden only for a skill-gated item whose skill is not in skilList.
        // Items with getSkillType() 0 always show it.
        if (!isSkin && stockDto.getSkillType() != 0) {
            gameIncidentMairu.setVisibility(View.GONE);
        } else {
            gameIncidentMairu.setVisibility(View.VISIBLE);
        }

        // gameIncidentChushou shows only if stockDtoList has an entry with the same
        // getStockType(), so an empty list hides it.
        boolean isChushou = false;
        for (int i = 0; i < stockDtoList.size(); i++) {
            if (stockDto.getStockType() == stockDtoList.get(i).getStockType()) {
                isChushou = true;
                break;
            }
        }
        if (isChushou) {
            gameIncidentChushou.setVisibility(View.VISIBLE);
        } else {
            gameIncidentChushou.setVisibility(View.GONE);
        }
        gameIncidentFangqi.setVisibility(View.VISIBLE);

        gameIncidentStockName.setText(stockDto.getName());
        // intValue() drops the fraction, so a price of 12.9 shows as 12.
        gameIncidentStockPrice.setText("￥" + stockDto.getPrice().intValue() + "/每股");
        gameIncidentStockHistoryPrice.setText("￥" + stockDto.getMinPrice().intValue() + "~￥" + stockDto.getMaxPrice().intValue() + "/每股");
        // The rate is scaled by 100 and printed with its scale kept, so 0.035 shows as 3.500%.
        gameIncidentStockDividendRate.setText(stockDto.getDividendRate().multiply(new BigDecimal("100")).toString() + "%");
        // The image choice is not in numeric order: type 4 uses incident_stock_08. A type outside
        // 1 to 7 keeps the previous image.
        if (stockDto.getStockType() == 1) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_01);
        } else if (stockDto.getStockType() == 2) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_02);
        } else if (stockDto.getStockType() == 3) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_03);
        } else if (stockDto.getStockType() == 4) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_08);
        } else if (stockDto.getStockType() == 5) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_04);
        } else if (stockDto.getStockType() == 6) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_05);
        } else if (stockDto.getStockType() == 7) {
            gameIncidentStockImg.setImageResource(R.mipmap.incident_stock_06);
        }
    }

    public interface OnClickOnClickListener {
        void onClickClick(int stateIndex);
    }
}
