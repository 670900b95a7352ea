/*
 * Shows the details of one return request. The screen reads a return id from its launching intent
 * and asks ReturnDetailsPresenter for the details with the user's token. It fills its views when
 * the presenter calls back returnDetails(). Views are injected through the @BindView fields, and
 * the fetched response is kept in orderReturnDetailsResponse. id is set in initView and read in
 * initData, so initView has to run first.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.returns.OrderReturnDetailsResponse;
import com.alnetix.practice.service.presenter.returns.ReturnDetailsPresenter;
import com.alnetix.practice.service.presenter.returns.ReturnDetailsView;
import com.alnetix.practice.ui.adapter.OrderReturnDetailsAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.bumptech.glide.Glide;

public class OrderReturnDetailsActivity extends MyBaseActivity <ReturnDetailsPresenter> implements ReturnDetailsView, View.OnClickListener {

    @BindView(R.id.activity_order_return_details_back)
    ImageView activityOrderReturnDetailsBack;
    @BindView(R.id.adapter_shopping_item_img)
    ImageView adapterShoppingItemImg;
    @BindView(R.id.adapter_shopping_item_name)
    TextView adapterShoppingItemName;
    @BindView(R.id.adapter_shopping_item_size)
    TextView adapterShoppingItemSize;
    @BindView(R.id.adapter_shopping_item_price)
    TextView adapterShoppingItemPrice;
    @BindView(R.id.activity_order_return_details_num)
    TextView activityOrderReturnDetailsNum;
    @BindView(R.id.activity_order_return_details_price)
    TextView activityOrderReturnDetailsPrice;
    @BindView(R.id.activity_order_return_details_cause)
    TextView activityOrderReturnDetailsCause;
    @BindView(R.id.activity_order_return_details_remark)
    TextView activityOrderReturnDetailsRemark;
    @BindView(R.id.activity_order_return_details_picture_recycle)
    RecyclerView activityOrderReturnDetailsPictureRecycle;
    @BindView(R.id.activity_order_return_details_picture)
    LinearLayout activityOrderReturnDetailsPicture;

    /**
     * Parsed from the intent's "id" extra in initView; stays null until then.
     */
    private Integer id;

    /**
     * Last successful response; replaced on every status-200 callback and left as is on failure.
     */
    private OrderReturnDetailsResponse orderReturnDetailsResponse;

    @Override
    protected ReturnDetailsPresenter createPresenter() {
        // Passes this activity as the ReturnDetailsView, so the presenter's results come back
        // through returnDetails().
        return new ReturnDetailsPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_return_details;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_order_return_details;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    public void initView() {

        // The extra must be a decimal string. For example "42" gives 42, while a missing or
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        id=Integer.valueOf(getIntent().getStringExtra("id"));
        activityOrderReturnDetailsBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Requests the details for the parsed id; the result arrives later in returnDetails()
        // rather than being returned here.
        presenter.returnDetails(user.getToken(),id);

    }

    @Override
    public void returnDetails(BaseResponse<OrderReturnDetailsResponse> response) {
        // Only status 200 fills the views. Any other status leaves earlier contents untouched and
        // shows the server message in a toast.
        if (response.getStatus()==200){
            orderReturnDetailsResponse=response.getObj();
            //商品图片
            if (!TextUtils.isEmpty(orderReturnDetailsResponse.getPicUrl())) {
                // The image load is skipped for a null or empty URL, so the image view keeps
                // whatever it showed before.
                Glide.with(this)
                        .load(orderReturnDetailsResponse.getPicUrl())
                        .into(adapterShoppingItemImg);
            }
            //商品名
            adapterShoppingItemName.setText(orderReturnDetailsResponse.getName());
            //商品大小
            adapterShoppingItemSize.setText(orderReturnDetailsResponse.getSpecification());
            //商品价格
            adapterShoppingItemPrice.setText("￥"+orderReturnDetailsResponse.getPrice());
            //退货数量
            activityOrderReturnDetailsNum.setText(""+orderReturnDetailsResponse.getReturnNumber());
            //退货金额
            activityOrderReturnDetailsPrice.setText("￥"+orderReturnDetailsResponse.getReturnPrice());
            //退款原因
            activityOrderReturnDetailsCause.setText(orderReturnDetailsResponse.getReason());
            //退货备注
            activityOrderReturnDetailsRemark.setText(orderReturnDetailsResponse.getRemark());

            //退货凭证图片
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
            // The grid lays proof pictures out three per row, scrolling vertically and not
            // reversed.
            activityOrderReturnDetailsPictureRecycle.setLayoutManager(gridLayoutManager);
            activityOrderReturnDetailsPictureRecycle.addItemDecoration(new SpaceItemDecoration2(10, 10, 10, 10, false));
            // A new adapter is built from this response's proof picture list and replaces any
            // adapter set before.
            OrderReturnDetailsAdapter adapter = new OrderReturnDetailsAdapter(this, orderReturnDetailsResponse.getProofPics());
            activityOrderReturnDetailsPictureRecycle.setAdapter(adapter);

        }else{
            ToastMessage(R.mipmap.toast_x,Toast.LENGTH_SHORT,response.getMsg());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow is registered with this listener in initView, so any other id falls
        // to the default and does nothing.
        switch (v.getId()) {
            case R.id.activity_order_return_details_back:// 返回
                finishActivity();
                break;
            default:
                break;
        }

    }

}
