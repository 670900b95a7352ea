/*
 * Lets the user enter a shipment tracking number and choose a courier for the record whose id
 * arrives in the "id" extra, then submits both through ExpressPresenter.expressAdd. Choosing the
 * courier is a round trip: the name row starts SelectLogisticsActivity with request code 1, and
 * onActivityResult stores the returned name and courier id. The expressAdd answer either returns
 * RESULT_OK to the caller and closes, or shows the server message.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.ExpressListResponse;
import com.alnetix.practice.service.presenter.express.ExpressPresenter;
import com.alnetix.practice.service.presenter.express.ExpressView;

import java.util.List;

public class LogisticsActivity extends MyBaseActivity<ExpressPresenter> implements View.OnClickListener, ExpressView {

    @BindView(R.id.activity_logistics_back)
    LinearLayout activityLogisticsBack;
    @BindView(R.id.activity_logistics_title)
    TextView activityLogisticsTitle;
    @BindView(R.id.activity_logistics_name_text)
    TextView activityLogisticsNameText;
    @BindView(R.id.activity_logistics_name)
    LinearLayout activityLogisticsName;
    @BindView(R.id.activity_logistics_card)
    EditText activityLogisticsCard;
    @BindView(R.id.activity_logistics_submit)
    TextView activityLogisticsSubmit;

    private Intent intent;
    /**
     * returnData is the courier name shown on screen and the "courier chosen" test. returnId is
     * the courier id sent to the server, id comes from the launching intent, and card is the
     * trimmed tracking number.
     */
    private String returnData,returnId,id,card;

    @Override
    protected int getRootId() {
        return R.id.activity_logistics;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected ExpressPresenter createPresenter() {
        return new ExpressPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    public void initView() {
        // Read once at setup; a missing extra leaves id null, and that value is passed as is to
        // expressAdd.
        id=getIntent().getStringExtra("id");
        activityLogisticsBack.setOnClickListener(this);
        activityLogisticsSubmit.setOnClickListener(this);
        activityLogisticsName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_logistics_back:
                finishActivity();
                break;
            case R.id.activity_logistics_name:
                intent = new Intent(getActivity(), SelectLogisticsActivity.class);
                // Request code 1 must match the check in onActivityResult, or the choice is
                // ignored.
                startActivityForResult(intent, 1);
                break;
            case R.id.activity_logistics_submit:
                card = activityLogisticsCard.getText().toString().trim();
                if (TextUtils.isEmpty(card)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "快递单号不能为空");
                    return;
                }
                // The name is tested rather than returnId; onActivityResult sets both together.
                if (TextUtils.isEmpty(returnData)) {
                    ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "快递公司不能为空");
                    return;
                }
                //确定申请
                presenter.expressAdd(user.getToken(),id,card,returnId);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择快递公司
        if (requestCode == 1 && resultCode == RESULT_OK) {
            returnData = data.getStringExtra("data");
            returnId = data.getStringExtra("returnId");
            activityLogisticsNameText.setText(returnData);
        }
    }

    @Override
    public void expressList(BaseResponse<List<ExpressListResponse>> baseResponse) {

    }
    @Override
    public void expressAdd(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "添加成功");
            // The result intent is empty, so the caller learns only that a record was added.
            intent=new Intent();
            setResult(RESULT_OK,intent);
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

}
