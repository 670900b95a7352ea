/*
 * Lists the user's addresses, lets one be picked, and hands its id back to the calling screen. The
 * presenter fetches the list on every onResume and on each pull-down, and the answer arrives in
 * addressList. addressList switches between the list and the empty panel, selects the first entry
 * by default and shows confirm only when addresses exist. Tapping a row stores it in selectAddress
 * and marks it in the adapter. Confirm returns that id with result code 121, or just closes when
 * the selection has no id.
 */
package com.alnetix.practice.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.MyBaseActivity;
import com.alnetix.practice.service.entity.address.AddressListResponse;
import com.alnetix.practice.service.presenter.address.AddressPresenter;
import com.alnetix.practice.service.presenter.address.AddressView;
import com.alnetix.practice.ui.adapter.AddressListAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends MyBaseActivity<AddressPresenter> implements View.OnClickListener, AddressView {

    @BindView(R.id.activity_address_list_back)
    ImageView activityAddressListBack;
    @BindView(R.id.activity_address_list_add)
    TextView activityAddressListAdd;
    @BindView(R.id.activity_address_list_no_add)
    Button activityAddressListNoAdd;
    @BindView(R.id.activity_address_list_no)
    LinearLayout activityAddressListNo;
    @BindView(R.id.activity_address_list_wrap)
    RecyclerView activityAddressListWrap;
    @BindView(R.id.activity_address_list_smart)
    SmartRefreshLayout activityAddressListSmart;
    @BindView(R.id.confirm)
    TextView confirm;
    /**
     * Read from the "flage" extra, 0 when the extra is absent.
     */
    private int flage;
    /**
     * addressList swaps this for the server list, so the adapter and this field point at the same
     * list after a non-empty load.
     */
    private List<AddressListResponse> list = new ArrayList<>();
    private AddressListAdapter addressListAdapter;
    private Intent intent;
    /**
     * Starts as an empty response rather than null, so confirm can always call getId on it.
     */
    private AddressListResponse selectAddress = new AddressListResponse();
    /**
     * getIntExtra never returns null, so after initView this holds the extra or -1.
     */
    private Integer source;

    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void initView() {
        flage = getIntent().getIntExtra("flage",0);
        source = getIntent().getIntExtra("source",-1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        activityAddressListWrap.setLayoutManager(manager);
        activityAddressListWrap.addItemDecoration(new SpaceItemDecoration(1, 0, true, false));
        addressListAdapter = new AddressListAdapter(this, list);
        activityAddressListWrap.setAdapter(addressListAdapter);
        activityAddressListWrap.scrollToPosition(0);
        activityAddressListSmart.setEnableRefresh(true);
        activityAddressListSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes right after the request is sent; the rows change
                // later, when addressList receives the answer.
                presenter.addressList(user.getToken());
                refreshlayout.finishRefresh();
            }
        });
        addressListAdapter.setOnCheckClickListener(new AddressListAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(AddressListResponse addressListResponse, int position) {
                selectAddress = addressListResponse;
                // The adapter marks only the tapped position; selectAddress must be set in step so
                // confirm returns the row that is shown as chosen.
                addressListAdapter.setSelect(true,position);
            }
        });
        activityAddressListBack.setOnClickListener(this);
        activityAddressListAdd.setOnClickListener(this);
        activityAddressListNoAdd.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    @Override
    protected Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected boolean isBlack() {
        return true;
    }

    @Override
    protected int getRootId() {
        return R.id.activity_address_list ;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume also refreshes the list after returning from
        // AddAddressActivity, which has no result callback here.
        presenter.addressList(user.getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.activity_address_list_back:
                finishActivity();
                break;
            case R.id.activity_address_list_add:
            // Both add buttons, the header one and the one on the empty panel, open the same form
            // with source 1.
            case R.id.activity_address_list_no_add:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("source",1);
                startActivity(intent);
                break;
            case R.id.confirm:
                // isEmpty is true for a null or "" id, such as the blank response set after an
                // empty load, so confirm then closes without a result.
                if (TextUtils.isEmpty(selectAddress.getId())){
                    finishActivity();
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("addressId",selectAddress.getId());
                    // The caller must check for code 121 and read "addressId"; finish is used here
                    // instead of finishActivity so the result is delivered.
                    setResult(121,intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void addressAdd(BaseResponse baseResponse) {
        if(baseResponse.getStatus()==200){
            // The reload is only requested here, so the confirm visibility below reflects the list
            // as it stood before the new answer arrives.
            presenter.addressList(user.getToken());
            ToastMessage(R.mipmap.toast_succee, 0, "修改成功");
            if (list.size()==0){
                confirm.setVisibility(View.GONE);
            }else {
                confirm.setVisibility(View.VISIBLE);
            }
        }else{
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    @Override
    public void addressList(BaseResponse<List<AddressListResponse>> baseResponse) {
        if (baseResponse.getStatus() == 200) {
            // A null list and an empty list both show the empty panel.
            if (baseResponse.getObj() != null && baseResponse.getObj().size() > 0){
                activityAddressListNo.setVisibility(View.GONE);
                activityAddressListSmart.setVisibility(View.VISIBLE);
                list = baseResponse.getObj();
                addressListAdapter.add(list,true);
                // Every successful load resets the choice to row 0. For example, if the user picks
                // row 2 and the screen resumes, the selection goes back to the first address.
                selectAddress = list.get(0);
                addressListAdapter.setSelect(true,0);
            }else {
                activityAddressListNo.setVisibility(View.VISIBLE);
                activityAddressListSmart.setVisibility(View.GONE);
                // The adapter is not handed this empty list; its old rows are only hidden because
                // the refresh layout is set to GONE.
                list = new ArrayList<>();
                selectAddress = new AddressListResponse();
            }
            // Confirm is visible only when at least one address is loaded.
            if (list.size()==0){
                confirm.setVisibility(View.GONE);
            }else {
                confirm.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage(R.mipmap.toast_x, 0, baseResponse.getMsg());
        }
    }

    private AddressListResponse delAddress;
    @Override
    public void addressDel(BaseResponse baseResponse) {
        // On a non-200 status nothing is shown and the list stays as it is.
        if (baseResponse.getStatus() == 200) {
            ToastMessage(R.mipmap.toast_succee, 0, "删除成功");
            // remove matches by equals; when nothing matches, the list is unchanged but the
            // adapter is still refreshed.
            list.remove(delAddress);
            addressListAdapter.add(list,true);
            if (list.size()==0){
                confirm.setVisibility(View.GONE);
            }else {
                confirm.setVisibility(View.VISIBLE);
            }
        }
    }
}
