// Stand-in for haibin's CalendarView: a month grid (Sunday first, today in red) with previous and
// next arrows; moving to another month tells OnMonthChangeListener the year and 1-based month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class CalendarView extends LinearLayout {

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Calendar month = Calendar.getInstance();
    private final TextView[] days = new TextView[42];
    private OnMonthChangeListener listener;

    /**
     * The attrs reach only LinearLayout in this stub; the library's CalendarView also reads its
     * own calendar attributes from them, and none of those take effect here.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        month.set(Calendar.DAY_OF_MONTH, 1);
        LinearLayout nav = new LinearLayout(context);
        TextView prev = cell(nav, "\u2039"), gap = cell(nav, ""), next = cell(nav, "\u203a");
        ((LayoutParams) gap.getLayoutParams()).weight = 5;
        prev.setOnClickListener(v -> move(-1));
        next.setOnClickListener(v -> move(1));
        addView(nav);
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            cell(week, name).setTextColor(Color.GRAY);
        }
        addView(week);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                // Day cells take no clicks in this stub, while the library's CalendarView selects
                // a date on tap and reports it to its listeners.
                days[r * 7 + c] = cell(row, "");
            }
            addView(row);
        }
        fill();
    }

    private TextView cell(LinearLayout row, String text) {
        TextView view = new TextView(getContext());
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        row.addView(view, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private void fill() {
        Calendar today = Calendar.getInstance();
        boolean thisMonth = today.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == month.get(Calendar.MONTH);
        int first = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < days.length; i++) {
            int day = i - first + 1;
            days[i].setText(day >= 1 && day <= count ? String.valueOf(day) : "");
            days[i].setTextColor(thisMonth && day == today.get(Calendar.DAY_OF_MONTH) ? Color.RED : Color.BLACK);
        }
    }

    private void move(int delta) {
        month.add(Calendar.MONTH, delta);
        fill();
        if (listener != null) {
            listener.onMonthChange(month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.listener = listener;
    }
}
