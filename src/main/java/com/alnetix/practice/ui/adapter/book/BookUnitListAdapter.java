/*
 * Binds each video unit of a book to a row showing its title, its duration in whole minutes and
 * its play ratio, plus a GIF marker shown only on the row whose adapter position equals
 * playingPosition. playingPosition is a public field, and nothing here redraws rows when it
 * changes, so callers notify the adapter themselves to move the marker.
 */
package com.alnetix.practice.ui.adapter.book;

import android.view.View;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.book.BookVideoUnitListResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class BookUnitListAdapter extends BaseQuickAdapter<BookVideoUnitListResponse, BaseViewHolder> {
    public BookUnitListAdapter(List<BookVideoUnitListResponse> data, int playingPosition) {
        super(R.layout.adapter_book_unit_item, data);
        this.playingPosition = playingPosition;
    }
    /**
     * The -1 initializer runs before the constructor body, so the constructor's value always
     * replaces it.
     */
    public int playingPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, BookVideoUnitListResponse item) {
        helper.setText(R.id.adapter_book_unit_item_title,item.getTitle());

        GifImageView playImg = helper.getView(R.id.adapter_book_unit_item_playing);
        if (playingPosition == helper.getAdapterPosition()){
            playImg.setVisibility(View.VISIBLE);

        } else {
            playImg.setVisibility(View.GONE);
        }

        // Integer division drops the remainder: a duration of 150 shows 2分钟, and anything under 60
        // shows 0分钟.
        helper.setText(R.id.adapter_book_unit_item_time,item.getVideoDuration()/60 +"分钟");

        helper.setText(R.id.adapter_book_unit_item_study_time,"已学"+item.getPlayRatio());


    }

}
