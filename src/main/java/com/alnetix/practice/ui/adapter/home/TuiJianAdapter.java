/*
 * Shows recommendation sections, each with a title and its books in a nested two-column grid built
 * by TuiJianChildAdapter. A section whose book list is empty keeps its adapter slot but hides its
 * item container. Tapping a section's "more" area passes that section's books, its name and its
 * 1-based position to the listener set through setCheckListener.
 */
package com.alnetix.practice.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.home.ListenBookRecommendRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TuiJianAdapter extends BaseQuickAdapter<ListenBookRecommendRes, BaseViewHolder> {

    /**
     * Receives "more" taps; it stays null until setCheckListener is called, and taps are ignored
     * while it is null.
     */
    private OnCheckListener checkListener;
    public TuiJianAdapter(@Nullable List<ListenBookRecommendRes> data) {
        super(R.layout.tuijian_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListenBookRecommendRes item) {
        ConstraintLayout item1=helper.getView(R.id.item);
        final List<ListenBookRecommendRes.BookListBean>bookList=item.getBookList();
        // Read at bind time and captured by the click listener below, which reports position + 1.
        final int position=helper.getAdapterPosition();
        // Empty sections are hidden rather than removed from the data, so they still occupy a slot
        // in the list.
        if(bookList.size()>0){
            item1.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_book_title,TextUtils.isEmpty(item.getName())?"":item.getName());
            RecyclerView rv_book=helper.getView(R.id.rv_book);
            ConstraintLayout con_more=helper.getView(R.id.con_more);


            // A new grid manager and child adapter are built on every bind, so a recycled holder
            // shows the current section's books.
            rv_book.setLayoutManager(new GridLayoutManager(mContext,2));
            TuiJianChildAdapter childAdapter=new TuiJianChildAdapter(bookList);
            rv_book.setAdapter(childAdapter);
            helper.addOnClickListener(R.id.con_more);

            con_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkListener!=null){
                        // Example: a tap in the third section (position 2) sends that section's
                        // book list, its name and 3.
                        checkListener.onCheck(bookList,item.getName(),position+1);
                    }
                }
            });

        }else{
            item1.setVisibility(View.GONE);
        }
    }

    public void setCheckListener(OnCheckListener listener){
        this.checkListener=listener;
    }
    /**
     * Implemented by the screen that opens a section's full list; position counts from 1.
     */
    public interface OnCheckListener{


        void onCheck(List<ListenBookRecommendRes.BookListBean>bookList,String name,int position);

    }
}
