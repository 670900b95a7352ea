/*
 * Binds address records into RecyclerView rows showing name, phone, a joined address string and a
 * selection mark. The caller supplies data through the constructor or add(), and marks one row
 * through setSelect(). onBindViewHolder reads each record's select flag to decide whether the mark
 * shows. The check listener receives row taps, and the edit control opens AddAddressActivity with
 * the record passed as Intent extras.
 */
package com.alnetix.practice.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.address.AddressListResponse;
import com.alnetix.practice.ui.activity.AddAddressActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    /**
     * The constructor replaces this default with the caller's own list object, so both sides share
     * one list until add() is called with isClear true.
     */
    private List<AddressListResponse> list = new ArrayList<>();
    private Context mContext;
    private OnCheckOnClickListener onCheckOnClickListener;
    private OnDelOnClickListener onDelOnClickListener;
    private OnIsDefaultOnClickListener onIsDefaultOnClickListener;

    public AddressListAdapter(Context context, List<AddressListResponse> list) {
        this.mContext = context;
        this.list = list;
    }

    public void setOnCheckClickListener(OnCheckOnClickListener onCheckOnClickListener) {
        this.onCheckOnClickListener = onCheckOnClickListener;
    }

    public void setOnDelClickListener(OnDelOnClickListener onDelOnClickListener) {
        this.onDelOnClickListener = onDelOnClickListener;
    }

    public void setOnIsDefaultClickListener(OnIsDefaultOnClickListener onIsDefaultOnClickListener) {
        this.onIsDefaultOnClickListener = onIsDefaultOnClickListener;
    }

    /**
     * With isClear false the given rows are appended: 10 shown plus 5 given puts the new ones at
     * positions 10 to 14. With isClear true a fresh list replaces the old one first. Either way
     * every row is redrawn.
     */
    public void add(List<AddressListResponse> list, boolean isClear) {
        if (isClear)
            this.list = new ArrayList<>();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * id is compared with the row position, not a record id. setSelect(true, 2) on four rows
     * leaves only row 2 selected and clears rows 0, 1 and 3. setSelect(false, 2) clears every row,
     * and so does an id outside 0 to size-1.
     */
    public void setSelect(boolean isSelect, int id) {
        for (int j = 0; j < list.size(); j++) {
            if (id == j) {
                list.get(j).setSelect(isSelect);
            } else {
                list.get(j).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_address_list_item_new, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddressListAdapter.ViewHolder viewHolder, final int i) {
        final AddressListResponse addressListResponse = list.get(i);
        viewHolder.name.setText(addressListResponse.getName());
        viewHolder.phone.setText(addressListResponse.getTel());

        // The four parts are joined with no separator between them.
        viewHolder.address.setText(addressListResponse.getProvince() +
                addressListResponse.getCity() + addressListResponse.getCounty() + addressListResponse.getAddress());

        // 被选择
        if (addressListResponse.isSelect()) {
            viewHolder.select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.select.setVisibility(View.GONE);
        }

        //默认
        viewHolder.defaultView.setVisibility(View.GONE);
        // Together with the default view above, these dividers are set the same way for every row,
        // whatever the record holds.
        viewHolder.vertical01.setVisibility(View.VISIBLE);
        viewHolder.vertical02.setVisibility(View.GONE);

        //编辑
        viewHolder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("id", addressListResponse.getId());
                // Besides the id, the whole record goes along as a Gson JSON string under "data",
                // so the opened screen receives every field.
                intent.putExtra("data", new Gson().toJson(addressListResponse));
                mContext.startActivity(intent);
            }
        });

        //选中
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // i is the position captured at bind time. It stays current because each data
                // change here calls notifyDataSetChanged, which rebinds all rows. The check
                // listener has to be set before any row is tapped.
                onCheckOnClickListener.onCheckClick(addressListResponse, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name, phone, address, update;
        View defaultView,  vertical01, select;
        ImageView vertical02;
        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            name = itemView.findViewById(R.id.adapter_address_list_item_name);
            phone = itemView.findViewById(R.id.adapter_address_list_item_phone);
            defaultView = itemView.findViewById(R.id.adapter_address_list_item_default);
            address = itemView.findViewById(R.id.adapter_address_list_item_address);
            vertical01 = itemView.findViewById(R.id.adapter_address_list_item_partition_vertical_01);
            vertical02 = itemView.findViewById(R.id.adapter_address_list_item_partition_vertical_02);
            update = itemView.findViewById(R.id.adapter_address_list_item_update);
            select = itemView.findViewById(R.id.adapter_address_list_item_select);
        }
    }

    public interface OnCheckOnClickListener {
        /**
         * key is the tapped row's position, the same kind of value setSelect() takes as its id.
         */
        void onCheckClick(AddressListResponse addressListResponse, int key);
    }

    public interface OnDelOnClickListener {
        void onDelClick(AddressListResponse addressListResponse);
    }

    public interface OnIsDefaultOnClickListener {
        void onIsDefaultClick(AddressListResponse addressListResponse, boolean isDefault);
    }
}
