/*
 * Builds a dialog with two wheels, one for the year and one for 48 week slots in that year, with
 * each month split into four slots. Builder.create() binds the wheels, fills the year wheel from
 * startYear to endYear and the slot wheel from getWeekList, and starts both at the Calendar date
 * recorded when the builder was made. Changing the year rebuilds the slot labels, because
 * February's last slot depends on leap years, and keeps the chosen slot index. showWeekString and
 * showWeekTime read the current wheel positions.
 */
package com.wellera.app.component;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.wellera.app.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WeekSelectDialog extends Dialog {

    Context context;

    public WeekSelectDialog(Context context) {
        super(context);
    }

    public WeekSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        @BindView(R.id.wheelViewMonth)
        WheelView wheelViewMonth;
        @BindView(R.id.wheelViewYear)
        WheelView wheelViewYear;

        @BindView(R.id.confirm)
        public TextView confirm;

        private Context context;
        /**
         * Year wheel index 0 is startYear, so every conversion between an index and a year adds or
         * subtracts it.
         */
        private int startYear = 1900, endYear = 2200;//默认设置为1900 - 2200年
        /**
         * Shared label list: getWeekList refills it in place, the slot wheel's adapter is built
         * from it, and showWeekString reads from it.
         */
        private List weekList = new ArrayList();

        protected PickerOptions mPickerOptions;
        Unbinder unbinder;

        public Builder(Context context) {
            this.context = context;
        }

        public WeekSelectDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final WeekSelectDialog alertDialog = new WeekSelectDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_week_select, null);
            unbinder = ButterKnife.bind(this, layout);

            //初始化滚轮选项参数器,此类就是一个参数大集合,将他想成一个Bean
            mPickerOptions = new PickerOptions(2);

            wheelViewYear.setAdapter(new NumericWheelAdapter(startYear, endYear));// 设置"年"的显示数据
            // The index is the offset from startYear, e.g. 2024 - 1900 = 124.
            wheelViewYear.setCurrentItem(year - startYear);// 初始化时显示的数据
            wheelViewYear.setGravity(mPickerOptions.textGravity);
            wheelViewYear.setTextColorCenter(context.getResources().getColor(R.color.maincolor));
            wheelViewYear.setDividerColor(context.getResources().getColor(R.color.transparent));

            getWeekList(year);

            // 设置"月"的显示数据
            wheelViewMonth.setAdapter(new ArrayWheelAdapter(weekList));
            // 初始化时显示的数据
            wheelViewMonth.setCurrentItem(getWeekNum(month,day,true));
            wheelViewMonth.setGravity(mPickerOptions.textGravity);
            wheelViewMonth.setTextColorCenter(context.getResources().getColor(R.color.maincolor));
            wheelViewMonth.setDividerColor(context.getResources().getColor(R.color.transparent));

            //添加"年"监听
            OnItemSelectedListener wheelListener_year = index -> {
                int year_num = index + startYear;
                int current_month_num = wheelViewMonth.getCurrentItem();
                getWeekList(year_num);
                //重新设置"月"的显示数据
                wheelViewMonth.setAdapter(new ArrayWheelAdapter(weekList));
                wheelViewMonth.setCurrentItem(current_month_num);//保持原来选中的星期
                wheelViewMonth.setIsOptions(true);
            };

            wheelViewYear.setOnItemSelectedListener(wheelListener_year);


            alertDialog.setContentView(layout);
            return alertDialog;
        }

        /**
         * 根据数值返回星期列表
         */
        public List getWeekList(Integer year) {
            // Clears and refills the same list instance rather than creating a new one. Slots run
            // 1 to 48.
            weekList.clear();
            for (int i = 1; i <= 48; i++) {
                weekList.add(getWeekLabel(year, i));
            }

            return weekList;
        }

        /**
         * 生成星期组合数
         */
        public static String getWeekLabel(Integer year, Integer weeks) {
            // weeks 1-48 give a 0-based month 0-11 and a position weeks - month * 4 from 1 to 4.
            // Because that position is below 5, the % 5 leaves it unchanged.
            Integer month = (weeks - 1) / 4;//得出当前月份
            // Positions 1 to 3 start on days 1, 8 and 15, and position 4 starts on day 22.
            Integer weekStart = (((weeks - month * 4) % 5) - 1) * 7 + 1;//当前星期的开始日
            String endDay= getDaysInMonth(year,month);
            Integer weekEnd =  (weeks - month * 4) % 5*7;//当前星期的结束日
            // Position 4 runs to the month's last day. E.g. weeks 8 in 2024 gives month 1,
            // position 4 and the label 02/22-29.
            if ( (weeks - month * 4) % 5>3) weekEnd = Integer.parseInt(endDay);//判断最后一个星期的结束日
            return (month+1 < 10 ?"0"+(month+1):(month+1)+"" )+ "/" + (weekStart < 10 ? "0" + weekStart : weekStart) + "-" + (weekEnd < 10 ? "0" + weekEnd : weekEnd);
        }

        /**
         * 当前时间获取星期选项
         */
        public static Integer getWeekNum(int month, int dayOfMonth, boolean zeroBased) {
            int weekNum;
            // Days 28 and later land in slot 4, and so do days 22-27 through the ceiling
            // (ceil(22/7) = 4). This matches the open-ended last slot in getWeekLabel, and month 2
            // with day 10 gives 8 + ceil(10/7) = 10.
            if (dayOfMonth > 27) weekNum = month * 4 + 4;
            else weekNum = month * 4 + (int) (Math.ceil(dayOfMonth / 7.0));
            // Subtracts one to get the slot wheel's 0-based index.
            if (zeroBased) weekNum -= 1;
            return weekNum;
        }

        /**
         * 获取该月所能拥有的最多天数
         */
        public static String getDaysInMonth(Integer year, Integer month) {
            String[] date = new String[]{"31", "28", "31", "30", "31", "30", "31", "31", "30", "31", "30", "31"};
            // month is 0-based, so 1 is February, which gets 29 days under Gregorian leap rules:
            // 2000 and 2024 qualify, 1900 does not.
            if (1 == month && (year % 4) == 0 && (year % 100 != 0 || year % 400 == 0))
                return String.valueOf(29);
            else
                return date[month];
        }




        /*
         * 获取当前年月日
         */
        Calendar calendar = Calendar.getInstance();
        /**
         * These instance fields are set when the Builder is constructed, so create() starts at the
         * builder's creation date, not the date the dialog is shown.
         */
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);


        /**
         * 返回选择的日期字符串
         */
        public String showWeekString() {
            // Joins the year and the slot label, e.g. 2024/03/08-14.
            return (wheelViewYear.getCurrentItem() + startYear) + "/" + weekList.get(wheelViewMonth.getCurrentItem());
        }

        /**
         * 返回选择的年份与两位星期序号
         */
        public String showWeekTime() {
            // Returns the year followed by the 1-based slot padded to two digits, e.g. index 9 in
            // 2024 gives 202410.
            String month = (wheelViewMonth.getCurrentItem()+1)+"" ;
            month = wheelViewMonth.getCurrentItem()+1<10? "0"+month:month;
            return (wheelViewYear.getCurrentItem() + startYear) +month;
        }
    }
}
