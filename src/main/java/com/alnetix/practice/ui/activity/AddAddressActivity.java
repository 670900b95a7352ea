/*
 * initView decides between add and edit mode. Only when both the "id" and "data" extras are
 * non-empty is the address parsed with Gson and copied into the form. The region is held in the
 * province, city and county fields, which are set from that address or from the selectCity dialog
 * and shown joined in one TextView. Saving validates the form and then calls addressAdd with id,
 * which stays empty when adding. Deleting sends id in a one-element list. A status of 200 from
 * either request closes the screen; any other status shows the server's message.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.address.AddressListResponse;
import com.alnetix.practice.service.presenter.address.AddressPresenter;
import com.alnetix.practice.service.presenter.address.AddressView;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a delivery address, or edits one when opened from the address list with the address id
 * under "id" and the whole address as Gson JSON under "data". Editing also offers delete.
 */
public class AddAddressActivity extends MyBaseActivity<AddressPresenter> implements View.OnClickListener, AddressView {

    @BindView(R.id.activity_add_address_back)
    ImageView activityAddAddressBack;
    @BindView(R.id.activity_add_address_del)
    TextView activityAddAddressDel;
    @BindView(R.id.activity_add_address_name)
    EditText activityAddAddressName;
    @BindView(R.id.activity_add_address_phone)
    EditText activityAddAddressPhone;
    @BindView(R.id.activity_add_address_city)
    TextView activityAddAddressCity;
    @BindView(R.id.activity_add_address_address)
    EditText activityAddAddressAddress;
    @BindView(R.id.activity_add_address_add)
    Button activityAddAddressAdd;
    @BindView(R.id.activity_add_address_default)
    ImageView activityAddAddressDefault;

    /**
     * Empty when adding; the edited address's id otherwise.
     */
    private String id;
    /**
     * These start as "" rather than null, so the region text and the save check never see null
     * before a region is chosen.
     */
    private String province = "";
    private String city = "";
    private String county = "";
    /**
     * 1 marks the default address and 0 does not; a tap toggles between the two.
     */
    private int isDefault = 0;

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        String data = getIntent().getStringExtra("data");
        // Both extras must be present. An id with no data, or data with no id, falls through to
        // add mode.
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(data)) {
            AddressListResponse address = new Gson().fromJson(data, AddressListResponse.class);
            activityAddAddressName.setText(address.getName());
            activityAddAddressPhone.setText(address.getTel());
            // nullToEmpty keeps missing parts out of the joined text; a null province becomes ""
            // and fails the save check.
            province = nullToEmpty(address.getProvince());
            city = nullToEmpty(address.getCity());
            county = nullToEmpty(address.getCounty());
            activityAddAddressCity.setText(province + " " + city + " " + county);
            activityAddAddressAddress.setText(address.getAddress());
            isDefault = address.getIsDefault();
            activityAddAddressDel.setVisibility(View.VISIBLE);
            activityAddAddressAdd.setText("保存");
        } else {
            activityAddAddressDel.setVisibility(View.GONE);
        }
        showDefault();
        activityAddAddressBack.setOnClickListener(this);
        activityAddAddressDel.setOnClickListener(this);
        activityAddAddressCity.setOnClickListener(this);
        activityAddAddressAdd.setOnClickListener(this);
        activityAddAddressDefault.setOnClickListener(this);
    }

    /**
     * String.valueOf accepts any object, so this works whatever type the getters return.
     */
    private static String nullToEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private void showDefault() {
        activityAddAddressDefault.setImageResource(isDefault == 1 ? R.mipmap.select_se : R.mipmap.select_no);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_add_address;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_add_address_back:
                finishActivity();
                break;
            case R.id.activity_add_address_default:
                // Any value other than 1 becomes 1, so an unexpected value from the server settles
                // to 0 or 1 after the first tap.
                isDefault = isDefault == 1 ? 0 : 1;
                showDefault();
                break;
            case R.id.activity_add_address_city:
                selectCity();
                break;
            case R.id.activity_add_address_del:
                if (!TextUtils.isEmpty(id)) {
                    ArrayList<Integer> idList = new ArrayList<>();
                    // Integer.valueOf needs id to be numeric text; "15" becomes [15], and a
                    // non-numeric id throws NumberFormatException.
                    idList.add(Integer.valueOf(id));
                    presenter.addressDel(user.getToken(), idList);
                }
                break;
            case R.id.activity_add_address_add:
                String name = activityAddAddressName.getText().toString().trim();
                String phone = activityAddAddressPhone.getText().toString().trim();
                String address = activityAddAddressAddress.getText().toString().trim();
                // Checks run in form order, so only the first missing field is reported.
                if (TextUtils.isEmpty(name)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastMessage(R.mipmap.toast_x, 0, "请输入详细地址");
                    return;
                }
                // This check comes only after validation passes, so only taps that would send a
                // request reach it.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                presenter.addressAdd(user.getToken(), id, name, province, city, county, address, phone, isDefault);
                break;
        }
    }

    /**
     * The region is typed as "province city county", separated by spaces.
     */
    private void selectCity() {
        final EditText input = new EditText(this);
        input.setHint("省 市 区（用空格分隔）");
        if (!TextUtils.isEmpty(province)) {
            // The three parts are shown joined and trimmed, so an edit starts from the current
            // region.
            input.setText((province + " " + city + " " + county).trim());
        }
        new AlertDialog.Builder(this)
                .setTitle("所在地区")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimming first and splitting on runs of whitespace drops extra spaces.
                        // "A  B C D" gives province A, city B and county C, and D is ignored.
                        // Blank input leaves all three empty, so saving then asks for a region.
                        String[] parts = input.getText().toString().trim().split("\\s+");
                        List<String> list = new ArrayList<>();
                        for (String part : parts) {
                            if (!TextUtils.isEmpty(part)) {
                                list.add(part);
                            }
                        }
                        province = list.size() > 0 ? list.get(0) : "";
                        city = list.size() > 1 ? list.get(1) : "";
                        county = list.size() > 2 ? list.get(2) : "";
                        activityAddAddressCity.setText(province + " " + city + " " + county);
                    }
                })
                .show();
    }

    @Override
    public void addressAdd(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // The success text depends on whether id is empty: one message for adding and another
            // for editing.
            ToastMessage(R.mipmap.toast_succee, 0, TextUtils.isEmpty(id) ? "添加成功" : "修改成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    /**
     * This screen never requests the list, so the callback required by AddressView has nothing to
     * do here.
     */
    @Override
    public void addressList(BaseResponse<List<AddressListResponse>> listBaseResponse) {

    }

    @Override
    public void addressDel(BaseResponse baseResponse) {
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "删除成功");
            finishActivity();
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }
}
