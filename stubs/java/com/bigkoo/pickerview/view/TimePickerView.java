// Stand-in for Android-PickerView's TimePickerView: wheels for year (1900-2100), month, day, hour,
// minute and second (those chosen by setType), starting at now; the day wheel follows the month's
// length. Submit reports the Date to OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private final WheelView[] wheels = new WheelView[6];

    public TimePickerView(PickerOptions options) {
        super(options);
        // This stub reads only timeType and the two listeners from options, so the wheels always
        // start at now and span 1900 to 2100. The library's TimePickerView also applies the date,
        // startDate and endDate set in the options.
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < wheels.length; i++) {
            final int field = i;
            int value = now.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
            wheels[i] = addWheel();
            wheels[i].setAdapter(new NumericWheelAdapter(RANGES[i][0], RANGES[i][1]));
            wheels[i].setCurrentItem(value - RANGES[i][0]);
            wheels[i].setVisibility(options.timeType[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                if (field < 2) {
                    fitDays();
                }
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        fitDays();
    }

    private int value(int i) {
        return RANGES[i][0] + wheels[i].getCurrentItem();
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, 1);
        wheels[2].setAdapter(new NumericWheelAdapter(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        return c.getTime();
    }

    @Override
    protected void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getTime(), v);
        }
    }
}
