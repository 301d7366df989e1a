/*
 * Lists a month's four numbered periods below a calendar. initView sets up the list and a
 * month-change listener, then shows the current month. Each month change calls setCurMonth, which
 * updates the label and has generateMonthTip rebuild the period strings and hand them to the
 * adapter.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.CalendarView;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.adapter.WeekAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekActivity extends BaseActivity {

    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.cv_week)
    CalendarView cvWeek;
    @BindView(R.id.rv_tip)
    RecyclerView rvTip;

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

    private WeekAdapter adapter;

    public static void open(Context context) {
        context.startActivity(new Intent(context, WeekActivity.class));
    }

    @Override
    protected void initView() {
        setTitle("周期表");
        adapter = new WeekAdapter(WeekActivity.this);
        rvTip.setAdapter(adapter);
        rvTip.setLayoutManager(new LinearLayoutManager(this));
        Calendar c = Calendar.getInstance();
        cvWeek.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                setCurMonth(year, month);
            }
        });
        // Calendar.MONTH is zero-based, so one is added to give the one-based month that
        // setCurMonth expects; the calendar listener passes its month straight through.
        setCurMonth(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    private void setCurMonth(int year, int month) {
        // Converts back to the zero-based month that Calendar and the period numbering use.
        generateMonthTip(year, month - 1);
        tvMonth.setText(year + "年" + month + "月");
    }

    // 每月分为4期：前3期各7天，第4期到月底
    private void generateMonthTip(int year, int month) {
        List<String> stringList=new ArrayList<>();
        Calendar curDay = getSpecialDay(year, month, 1);
        StringBuilder sb = new StringBuilder(year);
        for (int i = 1; i < 5; i++) {
            // The period number is month * 4 + i with a zero-based month, padded to two digits.
            // For March (month 2) the numbers run 09 to 12; for December (11) they run 45 to 48.
            sb.append("期别:").append(year).append(((month * 4) + i) < 10 ? "0" + ((month * 4) + i) : ((month * 4) + i)).append("  ").append(sdf.format(curDay.getTime())).append("至");
            // Starting from day 1, the periods cover days 1–7, 8–14, 15–21 and 22 to month end.
            // The last end is found by moving to the next month, setting day 1, then stepping back
            // one day, which works for every month length.
            if (i == 4) {
                curDay.add(Calendar.MONTH, 1);
                curDay.set(Calendar.DAY_OF_MONTH, 1);
                curDay.add(Calendar.DAY_OF_MONTH, -1);
            } else {
                curDay.add(Calendar.DAY_OF_MONTH, 6);
            }

            sb.append(sdf.format(curDay.getTime()));
            stringList.add(sb.toString());
            sb.delete(0, sb.length());
            curDay.add(Calendar.DAY_OF_MONTH, 1);
        }
        adapter.setEntities(stringList);
    }

    private String formatWeek(int week) {
        if (week < 10) {
            return "0" + week;
        }
        return String.valueOf(week);
    }

    /**
     * Starts from the current instant, so the time of day is kept and only year, month and day are
     * replaced.
     */
    private Calendar getSpecialDay(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, day);
        return c;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.acrivity_week;
    }


}
