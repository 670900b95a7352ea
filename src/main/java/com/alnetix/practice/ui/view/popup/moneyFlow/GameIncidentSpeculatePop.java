/*
 * Shows a centered popup that describes one SpeculateDto by its name and description, with two
 * image buttons that report a choice to the host. The host registers a listener, fills the text
 * through showSpeculate and then calls showReveal. The first image view reports type 1 and the
 * second type 2, with no amount attached. The title, the picture and the outer layout are looked
 * up in init, but no method in this class sets them.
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

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.moneyFlow.SpeculateDto;
import com.alnetix.practice.ui.view.RoundImageView;

public class GameIncidentSpeculatePop extends PopupWindow {

    private Context context;
    private View contentView;
    private TextView gameIncidentSpeculateTitle, gameIncidentSpeculateName, gameIncidentSpeculateRemark;
    private ImageView gameIncidentSpeculateGoumai, gameIncidentSpeculateFangqi;
    private RoundImageView gameIncidentSpeculateImg;
    private RelativeLayout gameIncidentSpeculate;

    /**
     * Must be set before either button is tapped, because both handlers call it without a null
     * check.
     */
    private OnClickOnClickListener onClickOnClickListener;

    public void setOnClickClickListener(OnClickOnClickListener onClickOnClickListener) {
        this.onClickOnClickListener = onClickOnClickListener;
    }

    public GameIncidentSpeculatePop(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void init() {
        contentView = View.inflate(context, R.layout.game_incident_speculate, null);
        setContentView(contentView);
        gameIncidentSpeculateTitle = contentView.findViewById(R.id.game_incident_speculate_title);
        gameIncidentSpeculateName = contentView.findViewById(R.id.game_incident_speculate_name);
        gameIncidentSpeculateRemark = contentView.findViewById(R.id.game_incident_speculate_remark);
        gameIncidentSpeculateGoumai = contentView.findViewById(R.id.game_incident_speculate_goumai);
        gameIncidentSpeculateFangqi = contentView.findViewById(R.id.game_incident_speculate_fangqi);
        gameIncidentSpeculateImg = contentView.findViewById(R.id.game_incident_speculate_img);
        gameIncidentSpeculate = contentView.findViewById(R.id.game_incident_speculate);


        gameIncidentSpeculateGoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports type 1. The popup does not dismiss itself here, so closing it is left to
                // the listener.
                onClickOnClickListener.onClickClick(1);
            }
        });

        gameIncidentSpeculateFangqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports type 2, with the same lack of self-dismissal as the other button.
                onClickOnClickListener.onClickClick(2);
            }
        });
    }

    /**
     * Copies the DTO's name and description into their two text views. Calling it again replaces
     * them, whether the popup is showing or not.
     */
    public void showSpeculate(SpeculateDto speculateDto){
        gameIncidentSpeculateName.setText(speculateDto.getName());
        gameIncidentSpeculateRemark.setText(speculateDto.getDepict());
    }

    /**
     * Displays the popup centered with zero offset. The null branch only shows a toast. Call
     * showSpeculate first if the text should already be filled when the popup opens.
     */
    public void showReveal() {
        if (contentView == null) {
            Toast.makeText(context, "创建失败", Toast.LENGTH_SHORT).show();
        } else {
            // 显示PopupWindow
            showAtLocation(contentView,  Gravity.CENTER, 0, 0);
        }
    }

    public interface OnClickOnClickListener {
        void onClickClick(int type);
    }
}
