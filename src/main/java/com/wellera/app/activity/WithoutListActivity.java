/*
 * Lists the member's withdrawals for a date range chosen on screen. initView fills both date
 * strings, wires one date picker to the two date fields and starts the first refresh. Each request
 * is built by getListParams, which reads the two date strings at that moment. The base list class
 * handles the KEY_WITHOUT_LIST reply through convertToListData. The date strings are the only
 * state shared between the picker callback and the request.
 */
package com.wellera.app.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.WithoutListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.WithoutListResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 提现记录: the member's withdrawals between a start and an end date, by default the last year
 * (2502).
 */
public class WithoutListActivity extends BaseListActivity<WithoutListResponse> {

    /**
     * Both dates are sent as text with a four-digit year and a two-digit month and day, and no
     * time part.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Null until initView runs. getListParams reads whatever these hold when a request is built,
     * so a picked date takes effect on the next refresh.
     */
    private String startDateString;
    private String endDateString;

    public static void open(Context context) {
        context.startActivity(new Intent(context, WithoutListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_points_query;
    }

    @Override
    protected void initView() {
        setTitle("提现记录");
        ((TextView) findViewById(R.id.recommendTitle)).setText("提现记录");
        TextView start = findViewById(R.id.startTimeTextView);
        TextView end = findViewById(R.id.endTimeTextView);
        Calendar calendar = Calendar.getInstance();
        endDateString = format.format(calendar.getTime());
        // Calendar.add on YEAR keeps the month and day, so the default start is today's calendar
        // date one year back.
        calendar.add(Calendar.YEAR, -1);
        startDateString = format.format(calendar.getTime());
        start.setText(startDateString);
        end.setText(endDateString);
        XRecyclerView list = findViewById(R.id.bonusList);
        initRefreshRecyclerView(list);
        // One picker serves both dates; the view it was shown for tells which one it sets.
        TimePickerView picker = new TimePickerBuilder(this, (date, v) -> {
            if (v.getId() == R.id.startTimeView) {
                startDateString = format.format(date);
                start.setText(startDateString);
            } else {
                endDateString = format.format(date);
                end.setText(endDateString);
            }
            // Each confirmed pick refreshes the list, so it is requested again with the updated
            // pair of dates.
            list.refresh();
        }).setType(new boolean[]{true, true, true, false, false, false}).setCancelText("返回").setSubmitText("确认")
                .isDialog(true).build();
        // picker::show passes the clicked view to the picker, which hands it back to the callback
        // as v. Any view other than startTimeView therefore sets the end date.
        findViewById(R.id.startTimeView).setOnClickListener(picker::show);
        findViewById(R.id.endTimeView).setOnClickListener(picker::show);
        // The first load runs only after both date strings are set, so the first request carries
        // the default range.
        list.refresh();
    }

    @Override
    protected BaseAdapter<WithoutListResponse, ?> getAdapter() {
        return new WithoutListAdapter(this, null);
    }

    @Override
    protected BaseHttpParam getListParams() {
        // The lambda reads the fields, not copies of them, so each request uses the dates current
        // when it is built.
        return getHttpParams(HttpConfig.RequestCode.KEY_WITHOUT_LIST, true,
                (retrofit, bundle) -> retrofit.create(HttpUrlService.class).getWithoutList(startDateString, endDateString));
    }

    @Override
    protected List<WithoutListResponse> convertToListData(Object result, int requestCode) {
        // Unchecked cast: a result of another type for this request code would throw
        // ClassCastException here.
        return ((BaseListResult<WithoutListResponse>) result).getData();
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // Only KEY_WITHOUT_LIST replies become list rows.
        return requestCode == HttpConfig.RequestCode.KEY_WITHOUT_LIST;
    }
}
