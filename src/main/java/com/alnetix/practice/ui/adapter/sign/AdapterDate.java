/*
 * Backs a month calendar grid through three parallel lists. Per cell, they hold the day number (0
 * for a leading blank), whether that day is signed, and whether it is today. The constructor and
 * addList fill the lists from the signed days, the month length and a date. getView renders each
 * cell from them, and signDate marks one more cell. Only shared indexes tie the lists together, so
 * every change must keep them the same length and aligned.
 */
package com.alnetix.practice.ui.adapter.sign;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnetix.practice.R;
import com.alnetix.practice.ui.view.sign.OnSignedSuccess;
import com.alnetix.practice.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 日期适配器
 *
 */
public class AdapterDate extends BaseAdapter {

    private Context context;

    /**
     * The lists are indexed by grid cell, not by day of month, so day d sits after the leading
     * blank cells.
     */
    private List<Integer> days = new ArrayList<>();     //存放日期
    private List<Boolean> status = new ArrayList<>();        //存放标识
    private List<Boolean> isDay = new ArrayList<>();        //存放标识

    private OnSignedSuccess onSignedSuccess;

    /**
     * Leading blanks come from DateUtil.getFirstDayOfMonth(), not from the arguments; year, month
     * and day only decide which cell counts as today.
     */
    public AdapterDate(Context context, List<Integer> monthDays, int maxDay, int year, int month, int day) {
        this.context = context;

        int calenderYear = Integer.parseInt(DateUtil.getYear(new Date()));
        int calenderMonth = Integer.parseInt(DateUtil.getMonth(new Date()));

        Boolean isSignDays = false;

        int firstDayOfMonth = DateUtil.getFirstDayOfMonth();       //得到前面空的天数

        // A first-day value of 3 gives 2 blank cells, so day 1 lands at index 2.
        for (int i = 0; i < firstDayOfMonth - 1; i++) {         //前面填0
            days.add(0);
            status.add(isSignDays);
            isDay.add(isSignDays);
        }

        for (int i = 0; i < maxDay; i++) {          //后面填date

            days.add(i + 1);

            if (monthDays.contains(i + 1)) {           //签到的日期打对号，false 不显示，true 显示 对号

                status.add(true);

            } else {

                status.add(isSignDays);

            }

            // A cell is marked today only if the given year and month equal the current ones and
            // day equals this cell's number. Any other month marks no cell.
            if (year == calenderYear && month == calenderMonth && day == i + 1) {

                isDay.add(true);

            } else {

                isDay.add(isSignDays);

            }
        }
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Views are inflated only for new cells; recycled cells reuse the holder stored as the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gv, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv = convertView.findViewById(R.id.tvWeek);
        holder.rlItem = convertView.findViewById(R.id.rlItem);
        holder.ivStatus = convertView.findViewById(R.id.ivStatus);
        holder.tvWeek_bj = convertView.findViewById(R.id.tvWeek_bj);

        holder.tv.setText(days.get(position) + "");//日期
        // A blank cell still gets the text "0", but its whole item is hidden.
        if (days.get(position) == 0) {
            holder.rlItem.setVisibility(View.GONE);
        } else {
            holder.rlItem.setVisibility(View.VISIBLE);
        }
        // A signed cell shows the check mark and hides the today background, so the signed flag
        // takes priority over the today flag.
        if (status.get(position)) {
            holder.tv.setTextColor(Color.parseColor("#ffffff"));
            holder.ivStatus.setVisibility(View.VISIBLE);
            holder.tvWeek_bj.setVisibility(View.INVISIBLE);
        } else {
            holder.tv.setTextColor(Color.parseColor("#ffffff"));
            holder.ivStatus.setVisibility(View.INVISIBLE);
            if (isDay.get(position)) {
                holder.tvWeek_bj.setVisibility(View.VISIBLE);
            } else {
                holder.tvWeek_bj.setVisibility(View.INVISIBLE);
            }
        }
        convertView.setOnClickListener(null);       //点击无事件

        return convertView;
    }

    /**
     * 签到成功之后
     *
     * @param dateTime
     */
    public void signDate(int dateTime) {
        int firstDayOfMonth = DateUtil.getFirstDayOfMonth();       //得到前面空的天数
        // The index is dateTime plus the blank count less one: with a first-day value of 3 and
        // dateTime 5, this sets index 7. There is no bounds check, so the result must fall inside
        // the list.
        status.set(dateTime + (firstDayOfMonth - 1), true);
        notifyDataSetChanged();
    }

    /**
     * 页面切换的时候给签到的日期打勾
     *
     * @param monthDays
     * @param maxDays
     * @param firstDayOfMonth
     * @param year
     * @param month
     * @param day
     */
    public void addList(List<Integer> monthDays, int maxDays, int firstDayOfMonth, int year, int month, int day) {

        // New lists replace the old ones rather than clearing them. Here the caller's
        // firstDayOfMonth is used directly as the blank count.
        days = new ArrayList<>();
        status = new ArrayList<>();
        isDay = new ArrayList<>();

        int calenderYear = Integer.parseInt(DateUtil.getYear(new Date()));
        int calenderMonth = Integer.parseInt(DateUtil.getMonth(new Date()));

        Boolean isSignDays = false;

        for (int i = 0; i < firstDayOfMonth; i++) {         //前面填0
            days.add(0);
            status.add(isSignDays);
            isDay.add(isSignDays);
        }

        for (int i = 0; i < maxDays; i++) {          //后面填date

            days.add(i + 1);

            if (monthDays.contains(i + 1)) {           //签到的日期打对号，false 不显示，true 显示 对号

                status.add(true);

            } else {

                status.add(isSignDays);

            }

            if (year == calenderYear && month == calenderMonth && day == i + 1) {

                isDay.add(true);

            } else {

                isDay.add(isSignDays);

            }
        }

        notifyDataSetChanged();
    }

    public void setOnSignedSuccess(OnSignedSuccess onSignedSuccess) {
        this.onSignedSuccess = onSignedSuccess;
    }

    class ViewHolder {
        TextView tv;
        LinearLayout rlItem;
        ImageView ivStatus;
        View tvWeek_bj;
    }
}
