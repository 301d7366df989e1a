/*
 * Shows the user's fund account and balance and lets the user pick a date range for a fund query.
 * initView fires the MINE_FUND request and builds one shared date picker. It then seeds the range
 * with today as the end and the same day a year earlier as the start. A picker selection
 * overwrites startDateString or endDateString, depending on which row opened the picker. Clicks
 * pass through SingleClickAspect and FundClickClosure into onClickBody, which either shows the
 * picker or opens FundQueryListActivity with the current strings; the balance is filled in when
 * the MINE_FUND response arrives.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.net.bean.JfiBankbookBalance;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

/**
 * Fund account screen. It shows the balance from request MINE_FUND and a date range that defaults
 * to the past year. The query button opens FundQueryListActivity with that range.
 */
public class FundActivity extends BaseActivity {
    /**
     * Static join point for onClick's execution, set once by the static initializer and reused for
     * every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    @BindView(R.id.accountText)
    TextView accountText;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;
    @BindView(R.id.startTimeTextView)
    TextView startTimeTextView;
    /**
     * Shared by the seeded dates and the picker callback, so every date string the query receives
     * has the same yyyy-MM-dd form; it formats with the device's default locale.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private TimePickerView pvTime;
    /**
     * These strings, not the TextViews, are what the query button sends; every assignment updates
     * the string and its TextView together.
     */
    private String endDateString;
    private String startDateString;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FundActivity.java", FundActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.FundActivity",
                        "android.view.View", "view", "", "void"), 142);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, FundActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fund;
    }

    @Override
    protected void initView() {
        setTitle("我的基金");
        accountText.setText("基金账户：" + ViivaUser.getInstance().getDisplayUserCode());
        // Request code MINE_FUND is the one handled in onRequestSuccess.
        request(getHttpParams(HttpConfig.RequestCode.MINE_FUND, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class).getFunds();
            }
        }));

        // pvTime must exist before a time row can be clicked, since onClickBody calls show on it
        // without a null check.
        initTimeDialog();
        String dateTime = format.format(new Date());
        endDateString = dateTime;
        endTimeTextView.setText(dateTime);
        // The start date is today minus one year via Calendar, which keeps the month and day and
        // clamps the day to that month's length when needed.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -1);
        Date date = calendar.getTime();

        dateTime = format.format(date);
        startDateString = dateTime;
        startTimeTextView.setText(dateTime);
    }

    public void initTimeDialog() {
        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The view passed to pvTime.show comes back here as v. Only startTimeView updates
                // the start, so any other view, including endTimeView, sets the end date.
                String selDateStr = format.format(date);
                if (v.getId() == R.id.startTimeView) {
                    startTimeTextView.setText(selDateStr);
                    startDateString = selDateStr;
                } else {
                    endTimeTextView.setText(selDateStr);
                    endDateString = selDateStr;
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // Left empty, so scrolling the wheels changes nothing; only a confirmed
                    // selection updates the range.
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setDividerColor(Color.TRANSPARENT)
                .setCancelColor(Color.BLACK)
                .setCancelText("返回")
                .setSubmitColor(getResources().getColor(R.color.text_red))
                .setSubmitText("确认")
                .setOutSideColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTextColorCenter(getResources().getColor(R.color.text_red))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build();

        // The picker shows only year, month and day, as set by the type flags, and runs as a
        // dialog. When a dialog exists, its content is stretched to full width at the bottom with
        // no side margins, and its window gets a slide animation and bottom gravity.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    /**
     * Both time rows open the same picker and pass the clicked row, so onTimeSelect knows which
     * date to set; any other ID does nothing.
     */
    static final void onClickBody(FundActivity activity, View view, JoinPoint point) {
        switch (view.getId()) {
            case R.id.startTimeView:
            case R.id.endTimeView:
                activity.pvTime.show(view);
                break;
            case R.id.queryBtn:
                // FundQueryListActivity reads queryType MINE_FUND_QUERY and the two date strings
                // from this bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("queryType", HttpConfig.RequestCode.MINE_FUND_QUERY);
                bundle.putString("startTime", activity.startDateString);
                bundle.putString("endTime", activity.endDateString);
                FundQueryListActivity.open(activity, bundle);
                break;
        }
    }

    @OnClick({R.id.startTimeView, R.id.endTimeView, R.id.queryBtn})
    public void onClick(View view) {
        // the click body runs through SingleClickAspect
        try {
            // Same join point and state layout as in ForgetPwdActivity: this, the view and the
            // join point, in the order FundClickClosure casts them.
            JoinPoint point = Factory.makeJP(onClickJoinPoint, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, point};
            // onClickBody runs only if the around advice proceeds into the closure.
            aspect.aroundJoinPoint(new FundClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables leave onClick unchanged, checked ones included.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRequestSuccess(Object data, int requestCode, Bundle bundle) {
        super.onRequestSuccess(data, requestCode, bundle);
        if (requestCode == HttpConfig.RequestCode.MINE_FUND) {
            // A null payload shows 0.00 rather than leaving the balance blank; otherwise the bean
            // supplies its own formatted string.
            JfiBankbookBalance jfiBankbookBalance = (JfiBankbookBalance) data;
            if (jfiBankbookBalance == null) {
                balanceText.setText("0.00");
            } else {
                balanceText.setText(jfiBankbookBalance.getBalanceString());
            }
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The inferred type is RuntimeException, so the original throwable escapes unwrapped.
        throw (T) thrown;
    }
}
