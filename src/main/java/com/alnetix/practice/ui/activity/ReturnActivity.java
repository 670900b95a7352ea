/*
 * Lets a user apply to return goods (source 1) or get a refund (source 2) for one order passed in
 * as JSON, by choosing items, a reason, a description and up to six photos, then submits the
 * request through the presenter. initView builds one row per ordered item. In return mode each
 * row's quantity counter feeds addOrderAlterGoodsParams, and in refund mode each row's checkbox
 * feeds addReturnPriceList; both keep the running total in allPrice. Photos are kept in a list
 * whose trailing null slot stands for the add tile, and onActivityResult fills it from the album
 * or camera. On confirm the fields are checked; if photos exist each is uploaded first and
 * upload() submits once every upload has succeeded, otherwise the order is sent at once. The
 * replies orderReturn and orderReturnPrice close the wait dialog and turn the confirm button back
 * on.
 */
package com.alnetix.practice.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.FeeResponse;
import com.alnetix.practice.service.entity.order.OrderListResponse;
import com.alnetix.practice.service.entity.params.OrderAlterGoodsParams;
import com.alnetix.practice.service.presenter.returns.ReturnPresenter;
import com.alnetix.practice.service.presenter.returns.ReturnView;
import com.alnetix.practice.ui.adapter.DeliverAdapter;
import com.alnetix.practice.ui.adapter.RefundPictureAdapter;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.Softkeyboardlistener;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.ImageUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 退货页面
 */
public class ReturnActivity extends MyBaseActivity<ReturnPresenter> implements View.OnClickListener, EasyPermissions.PermissionCallbacks, ReturnView {

    /**
     * Passed to the picker in goPhotoAlbum and matched in onActivityResult to tell album results
     * apart.
     */
    private static final int ALBUM_REQUEST_CODE = 201;  //相册页面请求码
    /**
     * Passed to the camera in goCamera and matched in onActivityResult, which then reads the photo
     * from cameraSavePath.
     */
    private static final int CAMERA_REQUEST_CODE = 202;  //相机页面请求码
    private static final int CROP_REQUEST_CODE = 203;  //剪切图片页面请求码

    @BindView(R.id.activity_return)
    RelativeLayout activityReturn;
    @BindView(R.id.activity_return_back)
    ImageView activityReturnBack;
    @BindView(R.id.activity_return_title)
    TextView activityReturnTitle;
    @BindView(R.id.activity_return_scroll)
    ScrollView activityReturnScroll;
    @BindView(R.id.activity_return_cause)
    LinearLayout activityReturnCause;
    @BindView(R.id.activity_return_cause_text)
    TextView activityReturnCauseText;
    @BindView(R.id.activity_return_commodity)
    LinearLayout activityReturnCommodity;
    @BindView(R.id.activity_return_describe)
    EditText activityReturnDescribe;
    @BindView(R.id.activity_return_describe_num)
    TextView activityReturnDescribeNum;
    @BindView(R.id.activity_feed_back_img_recycler)
    RecyclerView activityFeedBackImgRecycler;
    /**
     * Overlay shown before its inner panel slides in and hidden 500 ms after the panel slides out,
     * so the 400 ms slide can finish while the overlay is still visible.
     */
    @BindView(R.id.activity_feed_back_img_select)
    RelativeLayout activityFeedBackImgSelect;
    @BindView(R.id.activity_feed_back_img_album)
    TextView activityFeedBackImgAlbum;
    @BindView(R.id.activity_feed_back_img_photo)
    TextView activityFeedBackImgPhoto;
    @BindView(R.id.activity_feed_back_img_cancel)
    TextView activityFeedBackImgCancel;
    @BindView(R.id.activity_feed_back_img_select_show)
    LinearLayout activityFeedBackImgSelectShow;
    /**
     * Overlay behind the reason list; tapping it closes the list the same way choosing a reason
     * does, but keeps the current choice.
     */
    @BindView(R.id.activity_feed_back_delivery_select)
    RelativeLayout activityFeedBackDeliverySelect;
    @BindView(R.id.activity_feed_back_delivery_show)
    LinearLayout activityFeedBackDeliveryShow;
    @BindView(R.id.activity_feed_back_delivery_show_recycle)
    RecyclerView activityFeedBackDeliveryShowRecycle;
    /**
     * Its click listener is removed when confirm is tapped. It is attached again by a 5 s timer,
     * by either submission reply, or at once when an image cannot be read.
     */
    @BindView(R.id.activity_return_confirm)
    TextView activityReturnConfirm;
    /**
     * Shows allPrice after the sign prefix; it is updated by both add methods after every change.
     */
    @BindView(R.id.activity_return_all_price)
    TextView activityReturnAllPrice;
    /**
     * Both permissions are checked together in getPermission, and if either is missing the whole
     * array is requested.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};    //相机权限、相册权限
    /**
     * Holds the picked photo URIs followed by one null slot that the adapter shows as the add
     * tile. addLst inserts before that slot and drops it once six photos are held, and the delete
     * handler puts it back.
     */
    private List<Uri> list = new ArrayList<>();    //存放选择照片的集合
    /**
     * Output target handed to the camera; onActivityResult builds its own URI again from
     * cameraSavePath instead of reading this field.
     */
    private Uri uri; //相机图片URI
    private Uri uritempFile;  //切片图片URI
    /**
     * File the camera writes into. goCamera gives it a fresh timestamped name and onActivityResult
     * reads it back, so it must not change between the two calls.
     */
    private File cameraSavePath; //拍照照片路径
    private RefundPictureAdapter refundPictureAdapter;
    /**
     * Last reason picked in the panel; the confirm check reads the reason from the label text, not
     * from this field.
     */
    private FeeResponse feeResponse = null;
    private DeliverAdapter deliverAdapter;
    /**
     * Reason choices filled by getFeeList and shared with deliverAdapter; setFeeListCheck sets the
     * check flag on each entry.
     */
    private List<FeeResponse> feeList = new ArrayList<>();
    private RefreshDialog refreshDialog;
    /**
     * Read from the intent with -1 as default. Any other value leaves the title alone, wires
     * neither counter nor checkbox, and sends no order on confirm.
     */
    private Integer source;//1是退货，2是退款
    /**
     * Order parsed from the "data" extra; its goods list builds the rows and its id is sent with
     * the request.
     */
    private OrderListResponse.RowsBean bean;
    /**
     * Working list for return mode, with one entry per goods id holding the counter's current
     * value, zeros included.
     */
    private ArrayList<OrderAlterGoodsParams> orderAlterGoodsParamsList = new ArrayList<>();
    private ArrayList<OrderAlterGoodsParams> orderList = new ArrayList<>();
    /**
     * Working list for refund mode, with one entry per goods id whose number is the full quantity
     * when checked or 0 when unchecked.
     */
    private ArrayList<OrderAlterGoodsParams> returnPriceList = new ArrayList<>();
    private ArrayList<OrderAlterGoodsParams> priceList = new ArrayList<>();
    /**
     * Running total of price times quantity. For a given source only one of the two add methods
     * ever runs, so return and refund entries never mix in it.
     */
    private BigDecimal allPrice = new BigDecimal("0.00");
    /**
     * Checked text is kept in fields so that upload() can still submit it after the uploads
     * answer.
     */
    private String cause;
    private String describe;

    /**
     * Reads the order and mode from the intent, builds one row per item, and wires the reason
     * panel, photo grid, description box and click handlers. Each return-mode row attaches its
     * counter watcher before setting the counter to 0, so the watcher runs once per row and every
     * item gets a zero entry before the user touches anything.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        Gson gson = new Gson();
        // The "data" extra is required, because the rest of initView reads bean with no null
        // check.
        bean = gson.fromJson(data, OrderListResponse.RowsBean.class);
        // A missing "source" extra gives -1, which matches neither mode.
        source = intent.getIntExtra("source", -1);

        if (source == 1) {
            activityReturnTitle.setText("退货申请");
        } else if (source == 2) {
            activityReturnTitle.setText("退款申请");
        }

        /**
         * 商品信息
         */
        if (bean.getOrderGoodsList() != null && bean.getOrderGoodsList().size() > 0) {
            // Clears the container first so it holds exactly one row per goods entry.
            activityReturnCommodity.removeAllViews();
            for (int i = 0; i < bean.getOrderGoodsList().size(); i++) {
                final OrderListResponse.RowsBean.OrderGoodsListBean goodsListBean = bean.getOrderGoodsList().get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.adapter_return_commodiy_item, null);
                ImageView itemImage = view.findViewById(R.id.adapter_return_commodity_item_img);
                TextView itemName = view.findViewById(R.id.adapter_return_commodity_item_name);
                TextView itemSize = view.findViewById(R.id.adapter_return_commodity_item_size);
                TextView itemPrice = view.findViewById(R.id.adapter_return_commodity_item_price);
                final CheckBox checkbox = view.findViewById(R.id.adapter_shopping_item_check);
                LinearLayout checkboxLinear = view.findViewById(R.id.adapter_shopping_item_check_linear);
                final TextView num = view.findViewById(R.id.activity_commodity_details_select_show_num);
                final TextView jian = view.findViewById(R.id.activity_commodity_details_select_show_jianqu);
                final TextView jia = view.findViewById(R.id.activity_commodity_details_select_show_tianjia);
                if (source == 1) {  //退货申请
                    checkboxLinear.setVisibility(View.GONE);
                    // The returnable quantity is number minus returnNumber. Plus starts active
                    // only when some remains, and minus starts inactive because the counter starts
                    // at 0; black_3 marks a button with a listener and f5 one without.
                    if (goodsListBean.getReturnNumber() < goodsListBean.getNumber()) { //表示有可申请数量
                        jia.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                num.setText(Integer.parseInt(num.getText().toString().trim()) + 1 + "");
                            }
                        });
                        jia.setTextColor(getResources().getColor(R.color.black_3));
                        jian.setTextColor(getResources().getColor(R.color.f5));
                        jian.setOnClickListener(null);
                    } else {
                        jia.setTextColor(getResources().getColor(R.color.f5));
                        jia.setOnClickListener(null);
                        jian.setTextColor(getResources().getColor(R.color.f5));
                        jian.setOnClickListener(null);
                    }

                    // Every change made by plus or minus goes through this watcher, which both
                    // records the quantity and resets the buttons. Example with number 5 and
                    // returnNumber 2: at 0 only plus works, at 1 or 2 both work, and at 3 only
                    // minus works.
                    num.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // The counter text is set only by this code, as "0" or by adding or
                            // subtracting 1, so it always parses as a whole number.
                            Integer textNum = Integer.parseInt(s.toString().trim());
                            // This runs even at 0, so an item brought back to 0 keeps an entry
                            // with number 0, which getOrderList later leaves out.
                            addOrderAlterGoodsParams(goodsListBean, textNum, goodsListBean.getPrice());

                            // The branches handle the floor, the ceiling and the values between.
                            // The floor is tested first, so an item with nothing left to return
                            // sits at 0 with both buttons inactive.
                            if (textNum == 0) {
                                if (goodsListBean.getReturnNumber() < goodsListBean.getNumber()) { //还有可申请数量才能增加
                                    jia.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            num.setText(Integer.parseInt(num.getText().toString().trim()) + 1 + "");
                                        }
                                    });
                                    jia.setTextColor(getResources().getColor(R.color.black_3));
                                } else {
                                    jia.setOnClickListener(null);
                                    jia.setTextColor(getResources().getColor(R.color.f5));
                                }
                                jian.setTextColor(getResources().getColor(R.color.f5));
                                jian.setOnClickListener(null);
                            } else if (textNum == (goodsListBean.getNumber() - goodsListBean.getReturnNumber())) {
                                jian.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        num.setText(Integer.parseInt(num.getText().toString().trim()) - 1 + "");
                                    }
                                });
                                jian.setTextColor(getResources().getColor(R.color.black_3));
                                jia.setTextColor(getResources().getColor(R.color.f5));
                                jia.setOnClickListener(null);
                            } else {
                                jian.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        num.setText(Integer.parseInt(num.getText().toString().trim()) - 1 + "");
                                    }
                                });
                                jian.setTextColor(getResources().getColor(R.color.black_3));
                                jia.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        num.setText(Integer.parseInt(num.getText().toString().trim()) + 1 + "");
                                    }
                                });
                                jia.setTextColor(getResources().getColor(R.color.black_3));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // Set after the watcher is attached so that the watcher also runs for this
                    // starting 0.
                    num.setText("0");
                } else if (source == 2) {   //退款申请
                    checkboxLinear.setVisibility(View.VISIBLE);

                    // Refund mode always uses the whole ordered quantity; the counter buttons are
                    // hidden and only the checkbox selects the item.
                    num.setText(goodsListBean.getNumber() + "");
                    jia.setVisibility(View.GONE);
                    jian.setVisibility(View.GONE);

                    checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Unchecking records 0 instead of removing the entry, so the total
                            // drops back and getPriceList skips the item.
                            addReturnPriceList(goodsListBean, isChecked ? goodsListBean.getNumber() : 0, goodsListBean.getPrice());
                        }
                    });
                }

                // The image is loaded only when a URL is present; otherwise the layout's own image
                // stays.
                if (!TextUtils.isEmpty(goodsListBean.getPicUrl())) {
                    Glide.with(this).load(goodsListBean.getPicUrl()).into(itemImage);
                }
                itemName.setText(goodsListBean.getName());
                itemSize.setText(goodsListBean.getSpecification());
                // The price is shown as the raw double after the sign prefix, so formatting
                // follows Java's double-to-string conversion.
                itemPrice.setText("\uffe5" + goodsListBean.getPrice());
                activityReturnCommodity.addView(view);
            }
        }

        // Default camera output path; goCamera replaces it with a fresh name before each capture.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
        // Fills feeList before deliverAdapter is created below over the same list.
        getFeeList();   //获取退货原因

        // Rejects any insertion that contains an emoji; inputFilter below does the check.
        activityReturnDescribe.setFilters(new InputFilter[]{inputFilter});
        activityReturnDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if (!TextUtils.isEmpty(s1)) {
                    activityReturnDescribeNum.setText(s1.length() + "/300");
                } else {
                    activityReturnDescribeNum.setText("0/300");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Three-column grid for the picked photos plus the add tile.
        GridLayoutManager gridManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        activityFeedBackImgRecycler.setLayoutManager(gridManager);
        SpaceItemDecoration2 decoration2 = new SpaceItemDecoration2(10, 10, 10, 10, false);
        activityFeedBackImgRecycler.addItemDecoration(decoration2);
        // getList appends the null slot, so the grid starts with only the add tile.
        refundPictureAdapter = new RefundPictureAdapter(this, getList());
        activityFeedBackImgRecycler.setAdapter(refundPictureAdapter);
        refundPictureAdapter.setOnCheckClickListener(new RefundPictureAdapter.OnAddOnClickListener() {
            @Override
            public void onAddClick() {
                // Asks for camera and storage access when the add tile is tapped, before a source
                // is chosen; the panel opens whatever the answer.
                getPermission();
                activityFeedBackImgSelectShow.clearAnimation();
                activityFeedBackImgSelect.setVisibility(View.VISIBLE);
                // Slides the panel up from one own height below into place over 400 ms, starting
                // 100 ms after the overlay is made visible.
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.0f);
                ctrlAnimation.setDuration(400);
                activityFeedBackImgSelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityFeedBackImgSelectShow.setVisibility(View.VISIBLE);
                        activityFeedBackImgSelectShow.startAnimation(ctrlAnimation);
                    }
                }, 100);
            }
        });

        refundPictureAdapter.setOnDelOnClickListener(new RefundPictureAdapter.OnDelOnClickListener() {
            @Override
            public void onDelClick(int position) {
                // Example: with six photos the list has no null slot, so deleting one leaves five
                // and the slot is added back, which brings the add tile back. With fewer photos
                // the slot is already there and nothing is added.
                list.remove(position);
                if (!list.contains(null)) { //不包含null,需要再加上
                    list.add(null);
                }
                refundPictureAdapter.add(list, true);
            }
        });

        LinearLayoutManager linearManager = new LinearLayoutManager(this);
        deliverAdapter = new DeliverAdapter(this, feeList);
        activityFeedBackDeliveryShowRecycle.setLayoutManager(linearManager);
        SpaceItemDecoration2 decoration2Deliver = new SpaceItemDecoration2(0, 0, 0, 20, false);
        activityFeedBackDeliveryShowRecycle.addItemDecoration(decoration2Deliver);
        activityFeedBackDeliveryShowRecycle.setAdapter(deliverAdapter);
        deliverAdapter.setOnCheckClickListener(new DeliverAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(FeeResponse feeResponse) {
                // Stored for later, while the label set next is what the confirm check reads.
                ReturnActivity.this.feeResponse = feeResponse;
                activityReturnCauseText.setText(feeResponse.getName());
                activityFeedBackDeliveryShow.clearAnimation();
                // Slides the panel down by its own height while it is already GONE. The overlay is
                // hidden 500 ms later, after the 400 ms slide.
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                ctrlAnimation.setDuration(400);
                activityFeedBackDeliveryShow.setVisibility(View.GONE);
                activityFeedBackDeliveryShow.startAnimation(ctrlAnimation);
                activityFeedBackDeliveryShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityFeedBackDeliverySelect.setVisibility(View.GONE);
                    }
                }, 500);

                // Marks only the chosen reason; onClick reloads the adapter from feeList when the
                // panel opens again, so that reload shows this mark.
                setFeeListCheck(feeResponse);   //设置选中状态
            }
        });

        activityReturnBack.setOnClickListener(this);
        activityReturnCause.setOnClickListener(this);
        activityFeedBackImgAlbum.setOnClickListener(this);
        activityFeedBackImgPhoto.setOnClickListener(this);
        activityFeedBackImgCancel.setOnClickListener(this);
        activityFeedBackDeliverySelect.setOnClickListener(this);
        activityReturnConfirm.setOnClickListener(this);

        // Scrolls the page down by the keyboard height when the keyboard opens and back up by the
        // same amount when it closes.
        Softkeyboardlistener.setListener(this, new Softkeyboardlistener.OnSoftKeyBoardChangeListener() {
            // 键盘显示的时候软键盘显示时的操作
            @Override
            public void keyBoardShow(int height) {
                activityReturnScroll.scrollBy(0, height);
            }

            // 键盘隐藏时的操作
            @Override
            public void keyBoardHide(int height) {
                activityReturnScroll.scrollBy(0, -height);
            }
        });
    }

    /**
     * 存放提交退货商品
     */
    public void addOrderAlterGoodsParams(OrderListResponse.RowsBean.OrderGoodsListBean orderGoodsListBean, int num, double price) {
        // An empty list means this is the first call, which happens from a row's initial 0, so the
        // total is set to this product alone instead of added to.
        if (orderAlterGoodsParamsList.size() == 0) {    //原始为空
            OrderAlterGoodsParams orderGift = new OrderAlterGoodsParams(orderGoodsListBean.getId(), num);
            orderAlterGoodsParamsList.add(orderGift);
            // Values go through their string form, so a price of 19.9 becomes exactly 19.9 rather
            // than the long binary expansion new BigDecimal(double) would give.
            allPrice = new BigDecimal(num + "").multiply(new BigDecimal(price + ""));
        } else {
            boolean found = false;
            for (int i = 0; i < orderAlterGoodsParamsList.size(); i++) {
                // Example: price 19.9, stored number 2, new num 3; the total loses 39.8 and gains
                // 59.7, a net rise of 19.9.
                if (orderAlterGoodsParamsList.get(i).getOrderGoodsId().equals(orderGoodsListBean.getId())) {    //原先就有，修改数量
                    allPrice = allPrice.subtract(new BigDecimal(price + "").multiply(new BigDecimal(orderAlterGoodsParamsList.get(i).getNumber() + ""))).add(new BigDecimal(num + "").multiply(new BigDecimal(price + "")));
                    orderAlterGoodsParamsList.get(i).setNumber(num);
                    found = true;
                }
            }

            if (!found) {  //新id，添加
                OrderAlterGoodsParams orderGift = new OrderAlterGoodsParams(orderGoodsListBean.getId(), num);
                orderAlterGoodsParamsList.add(orderGift);
                allPrice = allPrice.add(new BigDecimal(num + "").multiply(new BigDecimal(price + "")));
            }
        }

        // Refreshed after each change, so the label equals the sum of price times number over all
        // entries.
        activityReturnAllPrice.setText("\uffe5" + allPrice.toString());
    }

    /**
     * 获取提交退货商品
     */
    public ArrayList<OrderAlterGoodsParams> getOrderList() {
        // Builds a new list on each call, holding the same entry objects as the working list, so
        // later counter changes also alter entries already returned.
        orderList = new ArrayList<>();
        if (orderAlterGoodsParamsList.size() > 0) {
            for (int i = 0; i < orderAlterGoodsParamsList.size(); i++) {
                // Entries at 0 stay in the working list for the total but are not submitted; an
                // empty result makes confirm stop with a prompt.
                if (orderAlterGoodsParamsList.get(i).getNumber() > 0) {
                    orderList.add(orderAlterGoodsParamsList.get(i));
                }
            }
        }

        return orderList;
    }

    /**
     * 存放提交退款商品
     */
    public void addReturnPriceList(OrderListResponse.RowsBean.OrderGoodsListBean orderGoodsListBean, int num, double price) {
        // Same bookkeeping as addOrderAlterGoodsParams, applied to the refund list, where num is
        // either the full quantity or 0.
        if (returnPriceList.size() == 0) {    //原始为空
            OrderAlterGoodsParams orderGift = new OrderAlterGoodsParams(orderGoodsListBean.getId(), num);
            returnPriceList.add(orderGift);
            allPrice = new BigDecimal(num + "").multiply(new BigDecimal(price + ""));
        } else {
            boolean found = false;
            for (int i = 0; i < returnPriceList.size(); i++) {
                if (returnPriceList.get(i).getOrderGoodsId().equals(orderGoodsListBean.getId())) {    //原先就有，修改数量
                    // Example: price 10 and quantity 2; checking adds 20 to the total, and
                    // unchecking subtracts 20 and adds 0.
                    allPrice = allPrice.subtract(new BigDecimal(price + "").multiply(new BigDecimal(returnPriceList.get(i).getNumber() + ""))).add(new BigDecimal(num + "").multiply(new BigDecimal(price + "")));
                    returnPriceList.get(i).setNumber(num);
                    found = true;
                }
            }
            if (!found) {  //新id，添加
                OrderAlterGoodsParams orderGift = new OrderAlterGoodsParams(orderGoodsListBean.getId(), num);
                returnPriceList.add(orderGift);
                allPrice = allPrice.add(new BigDecimal(num + "").multiply(new BigDecimal(price + "")));
            }
        }

        activityReturnAllPrice.setText("\uffe5" + allPrice.toString());
    }

    /**
     * 获取提交退款商品
     */
    public ArrayList<OrderAlterGoodsParams> getPriceList() {
        // Builds a new list on each call, keeping only refund entries whose number is above 0,
        // which means only checked items.
        priceList = new ArrayList<>();
        if (returnPriceList.size() > 0) {
            for (int i = 0; i < returnPriceList.size(); i++) {
                if (returnPriceList.get(i).getNumber() > 0) {
                    priceList.add(returnPriceList.get(i));
                }
            }
        }

        return priceList;
    }

    /**
     * Hands this activity, which implements ReturnView, to the presenter.
     */
    @Override
    protected ReturnPresenter createPresenter() {
        return new ReturnPresenter(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected boolean isBlack() {
        return true;//只有需要深色文字时才用
    }

    /**
     * Root view id for the base class; it matches the layout bound to activityReturn.
     */
    @Override
    protected int getRootId() {
        return R.id.activity_return;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return;
    }

    /**
     * One handler serves every view registered in initView, and the confirm case checks the input
     * and starts the submission.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_return_back:
                finishActivity();
                break;
            case R.id.activity_return_cause:    //选择退货原因
                // Any running slide is cancelled before the overlay appears. The adapter is
                // reloaded from feeList inside the delayed run, so the flags set by
                // setFeeListCheck are shown.
                activityFeedBackDeliveryShow.clearAnimation();
                activityFeedBackDeliverySelect.setVisibility(View.VISIBLE);
                final TranslateAnimation deliveryAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.0f);
                deliveryAnimation.setDuration(400);
                activityFeedBackDeliveryShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityFeedBackDeliveryShow.setVisibility(View.VISIBLE);
                        deliverAdapter.add(feeList, true);
                        activityFeedBackDeliveryShow.startAnimation(deliveryAnimation);
                    }
                }, 100);
                break;
            case R.id.activity_feed_back_img_album:
                goPhotoAlbum();
                break;
            case R.id.activity_feed_back_img_photo:
                goCamera();
                break;
            case R.id.activity_feed_back_img_cancel:
                // Closing path: the panel is hidden at once and slid down, and the overlay is
                // hidden only after 500 ms so the 400 ms slide stays visible.
                activityFeedBackImgSelectShow.clearAnimation();
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                ctrlAnimation.setDuration(400);
                activityFeedBackImgSelectShow.setVisibility(View.GONE);
                activityFeedBackImgSelectShow.startAnimation(ctrlAnimation);
                activityFeedBackImgSelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityFeedBackImgSelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.activity_feed_back_delivery_select:
                // Tapping the overlay closes the reason panel with the same slide and leaves the
                // chosen reason unchanged.
                activityFeedBackDeliveryShow.clearAnimation();
                TranslateAnimation deliveryAnimationCancel = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                deliveryAnimationCancel.setDuration(400);
                activityFeedBackDeliveryShow.setVisibility(View.GONE);
                activityFeedBackDeliveryShow.startAnimation(deliveryAnimationCancel);
                activityFeedBackDeliveryShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityFeedBackDeliverySelect.setVisibility(View.GONE);
                    }
                }, 500);
                break;
            case R.id.activity_return_confirm:  //确认
                // Blocks repeat taps: the listener is removed and put back after 5 s even if no
                // reply has come, and the reply handlers and the image error path put it back
                // sooner.
                activityReturnConfirm.setOnClickListener(null);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityReturnConfirm.setOnClickListener(ReturnActivity.this);
                    }
                }, 5000);
                // Checks run in this order: reason, then items, then description. Each failure
                // shows a prompt and returns, which leaves the button blocked until the 5 s timer
                // runs.
                cause = activityReturnCauseText.getText().toString().trim();
                if (TextUtils.isEmpty(cause)) {
                    if (source == 1) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择退货原因");
                    } else if (source == 2) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择退款原因");
                    }
                    return;
                }
                if (source == 1) {
                    // getOrderList also stores its result in orderList, and it is called again
                    // when the order is sent.
                    if (getOrderList().size() == 0) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择退货商品");
                        return;
                    }
                } else if (source == 2) {
                    if (getPriceList().size() == 0) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择退款商品");
                        return;
                    }
                }

                describe = activityReturnDescribe.getText().toString().trim();
                if (TextUtils.isEmpty(describe)) {
                    if (source == 1) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择退货说明");
                    } else if (source == 2) {
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "请选择退款说明");
                    }
                    return;
                }

                // The list always holds either the null slot or six photos, so a size above 1
                // means at least one photo.
                if (list.size() > 1) {
                    // count and urlList are reset before any upload starts, because upload()
                    // compares count against the number of photos.
                    count = 0;
                    urlList.clear();
                    try {
                        if(list!=null&&list.size()>0){
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get(i) != null) {
                                    // Each non-null URI is read into a file and sent with the
                                    // token and 51. An exception from one read ends the loop, but
                                    // uploads already started still answer through upload().
                                    File bitmapFormUri = ImageUtil.getBitmapFormUri(this, list.get(i));
                                    presenter.uploadImg(user.getToken(), 51, bitmapFormUri);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A failed read puts the listener back at once instead of waiting for the
                        // timer.
                        activityReturnConfirm.setOnClickListener(this);
                        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "图片上传失败");
                    }
                } else {
                    // With no photos the wait dialog opens and the order is sent at once with an
                    // empty URL list. The dialog also closes itself after 2 s whether or not a
                    // reply has come.
                    refreshDialog = new RefreshDialog(this);
                    refreshDialog.setCancelable(false);
                    refreshDialog.setCanceledOnTouchOutside(false);
                    refreshDialog.show();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (refreshDialog.isShowing()) {
                                refreshDialog.dismiss();
                            }
                        }
                    }, 2000);
                    if (source == 1) {  //退货
                        // The order id goes through its string form into Long.parseLong, which
                        // throws if that text is not a whole number.
                        presenter.orderReturn(user.getToken(), getOrderList(), Long.parseLong(bean.getId() + ""), cause, describe, new ArrayList<String>());
                    } else if (source == 2) {
                        presenter.orderReturnPrice(user.getToken(), getPriceList(), Long.parseLong(bean.getId() + ""), cause, describe, new ArrayList<String>());
                    }
                }
                break;
        }
    }

    //原先的集合
    public List<Uri> addLst(Uri uri) {
        // Inserts before the last element, which is the null slot. Example: [a, null] becomes [a,
        // b, null]; when a sixth photo brings the size to 7 the trailing slot is removed, leaving
        // six photos and no add tile.
        list.add(list.size() - 1, uri);
        if (list.size() >= 7) {
            list.remove(list.size() - 1);
        }
        return list;
    }

    //最先显示的集合
    public List<Uri> getList() {
        // Appends the null slot that stands for the add tile; it is called once, when the adapter
        // is created.
        list.add(null);
        return list;
    }

    /**
     * 禁止输入表情
     */
    InputFilter inputFilter = new InputFilter() {
        // Matches any character from the listed ranges; the filter below treats a single match as
        // an emoji.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Looks only at the text being inserted, not what is already in the box. Returning ""
            // drops the whole insertion, including plain characters typed or pasted with the
            // emoji, while null keeps it as typed.
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, "不支持输入表情");
                return "";
            }
            return null;
        }
    };

    /**
     * Appends five fixed reasons with ids 1 to 5, all unchecked; a second call would append five
     * more.
     */
    public void getFeeList() {
        FeeResponse imGoDiff = new FeeResponse("1", "我不想要了", "", "", false);
        feeList.add(imGoDiff);
        FeeResponse payWrong = new FeeResponse("2", "无理由退货", "", "", false);
        feeList.add(payWrong);
        FeeResponse noSend = new FeeResponse("3", "尺码不符", "", "", false);
        feeList.add(noSend);
        FeeResponse orderWrong = new FeeResponse("4", "实物与图片不符", "", "", false);
        feeList.add(orderWrong);
        FeeResponse other = new FeeResponse("5", "其他", "", "", false);
        feeList.add(other);
    }

    /**
     * Sets the check flag on the entry whose expressId matches the chosen one and clears it on
     * every other entry.
     */
    public void setFeeListCheck(FeeResponse feeResponse) {
        for (int i = 0; i < feeList.size(); i++) {
            if (feeResponse.getExpressId() == feeList.get(i).getExpressId()) {
                feeList.get(i).setCheck(true);
            } else {
                feeList.get(i).setCheck(false);
            }
        }
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        // When any permission is missing, the whole array is requested with request code 1, and
        // the answer arrives through onRequestPermissionsResult.
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    /**
     * 进入相册
     */
    private void goPhotoAlbum() {
        // Opens a picker for any image type; the chosen image's URI comes back as the data of the
        // result intent.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, ALBUM_REQUEST_CODE);
    }

    /**
     * 进入相机
     */
    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each capture gets a new timestamped name, so earlier photos are not overwritten.
        cameraSavePath = new File(Environment.getExternalStorageDirectory().getPath(), System.currentTimeMillis() + ".png");
        // From Android N a plain file URI may not be handed to another app, so a FileProvider
        // content URI with read permission is used; older versions pass the file URI directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }

        // 指定照片保存路径（SD卡）
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Because EXTRA_OUTPUT is set, the camera writes the picture to cameraSavePath instead of
        // returning it in the intent, which is why onActivityResult reads the file path.
        startActivityForResult(intent, CAMERA_REQUEST_CODE);
    }

    /**
     * 剪切图片
     */
    private void cropPhoto(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");// uri是已经选择的图片Uri
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);// 输出图片大小
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, CROP_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the system reply into a call to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A refusal only shows this toast; the photo panel still opens and the album and camera
        // buttons stay active.
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    /**
     * 结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks skip both branches and reach the super call with
        // the list unchanged.
        if (requestCode == ALBUM_REQUEST_CODE) {  //相册
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // addLst changes list in place and returns it, so the adapter receives the same
                // list object.
                refundPictureAdapter.add(addLst(uri), true);

                activityFeedBackImgSelectShow.clearAnimation();
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                ctrlAnimation.setDuration(400);
                activityFeedBackImgSelectShow.setVisibility(View.GONE);
                activityFeedBackImgSelectShow.startAnimation(ctrlAnimation);
                activityFeedBackImgSelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityFeedBackImgSelect.setVisibility(View.GONE);
                    }
                }, 500);
            }
        } else if (requestCode == CAMERA_REQUEST_CODE) { //相机
            if (resultCode == RESULT_OK) {
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Builds the URI from cameraSavePath the same way goCamera did, so the grid
                    // shows the file the camera just wrote.
                    imageUri = FileProvider.getUriForFile(this, "jjxy.fileprovider", cameraSavePath);
                    refundPictureAdapter.add(addLst(imageUri), true);
                } else {
                    refundPictureAdapter.add(addLst(Uri.fromFile(cameraSavePath)), true);
                }

                activityFeedBackImgSelectShow.clearAnimation();
                TranslateAnimation ctrlAnimation = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
                ctrlAnimation.setDuration(400);
                activityFeedBackImgSelectShow.setVisibility(View.GONE);
                activityFeedBackImgSelectShow.startAnimation(ctrlAnimation);
                activityFeedBackImgSelectShow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityFeedBackImgSelect.setVisibility(View.GONE);
                    }
                }, 500);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reply to a return request. It closes the dialog if the 2 s timer has not done so and turns
     * the button back on; status 200 shows success and closes the screen, and any other status
     * shows the server message.
     */
    @Override
    public void orderReturn(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        activityReturnConfirm.setOnClickListener(this);
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "申请成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Same handling as orderReturn, applied to the reply to a refund request.
     */
    @Override
    public void orderReturnPrice(BaseResponse baseResponse) {
        if (refreshDialog.isShowing()) {
            refreshDialog.dismiss();
        }
        activityReturnConfirm.setOnClickListener(this);
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, Toast.LENGTH_SHORT, "申请成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }
    }

    /**
     * Number of successful uploads since the last confirm; onClick resets it before any upload
     * starts.
     */
    private int count = 0;
    /**
     * URLs from successful uploads, appended in the order upload() runs and sent with the request.
     */
    ArrayList<String> urlList = new ArrayList<>();

    /**
     * Only successful replies count. A failed upload shows the server message and the count never
     * reaches the photo total, so that confirm sends no request and the button returns through the
     * 5 s timer.
     */
    @Override
    public void upload(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            count++;
            // The reply object's string form, trimmed, is kept as the image URL.
            urlList.add(baseResponse.getObj().toString().trim());
            // count reaches the number of pictures when each picture has answered, leaving out
            // the null slot if present. Only then is the order sent, with the collected URLs.
            if (count == (list.contains(null) ? list.size() - 1 : list.size())) {
                // Same dialog with the same 2 s self-close as the no-photo path in onClick.
                refreshDialog = new RefreshDialog(this);
                refreshDialog.setCancelable(false);
                refreshDialog.setCanceledOnTouchOutside(false);
                refreshDialog.show();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (refreshDialog.isShowing()) {
                            refreshDialog.dismiss();
                        }
                    }
                }, 2000);
                if (source == 1) {  //退货
                    // Sends the URLs gathered for this confirm together with the reason and
                    // description that onClick stored.
                    presenter.orderReturn(user.getToken(), getOrderList(), Long.parseLong(bean.getId() + ""), cause, describe, urlList);
                } else if (source == 2) {
                    presenter.orderReturnPrice(user.getToken(), getPriceList(), Long.parseLong(bean.getId() + ""), cause, describe, urlList);
                }
            }

        } else {
            ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, baseResponse.getMsg());
        }

    }
}
