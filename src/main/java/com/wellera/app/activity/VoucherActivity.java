/*
 * Shows the signed-in user's voucher account code and balance, and lets the user pick a date range
 * that is handed to VoucherQueryListActivity. initView requests the balance, whose reply is
 * handled in onRequestSuccess. It also builds the shared date picker and seeds the range to the
 * past year ending today. Taps on the two date rows and the query button go through onClick, which
 * builds a join point and passes a VoucherActivityOnClickClosure to SingleClickAspect; the closure
 * then calls handleOnClick. startDateString and endDateString are shared state, written by
 * initView and the picker callback and read by the query button.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.gson.JsonObject;
import com.prirara.callback.HttpRequestCallback;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseActivity;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.ViivaUser;
import com.wellera.app.utils.VoucherBalanceUtils;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class VoucherActivity extends BaseActivity {
    /**
     * Static description of the onClick execution, built once in the static block and reused on
     * every click, so each call only pairs it with the current activity and view.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    @BindView(R.id.accountText)
    TextView accountText;
    @BindView(R.id.balanceText)
    TextView balanceText;
    @BindView(R.id.startTimeTextView)
    TextView startTimeTextView;
    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;

    private TimePickerView pvTime;
    /**
     * The range as yyyy-MM-dd strings, kept in step with the two text views; these, not the text
     * views, are what the query button sends.
     */
    private String startDateString;
    private String endDateString;
    /**
     * Shared by initView and the picker callback, so every date on this screen has a four-digit
     * year followed by a two-digit month and day.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    static {
        Factory factory = new Factory("VoucherActivity.java", VoucherActivity.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.VoucherActivity",
                        "android.view.View", "view", "", "void"), 143);
    }

    /**
     * No extras are needed, because initView derives its starting range from the current time.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, VoucherActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setTitle("我的抵用券");
        accountText.setText("抵用券账户："+ViivaUser.getInstance().getDisplayUserCode());
        // Request code MINE_VOUCHER must stay equal to the check in onRequestSuccess, or the
        // balance is never shown.
        request(getHttpParams(HttpConfig.RequestCode.MINE_VOUCHER, false, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle extra) {
                return retrofit.create(HttpUrlService.class).getPoints();
            }
        }));
        // The picker must exist before a date row can be tapped, since handleOnClick calls show on
        // pvTime directly.
        initTimeDialog();
        Date date = new Date();
        String endTime = format.format(date);
        endDateString = endTime;
        endTimeTextView.setText(endTime);
        // The start is the same moment one calendar year back; Calendar adjusts for month lengths,
        // so a leap day becomes the last day of February in the year before.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -1);
        Date startDate = calendar.getTime();
        String startTime = format.format(startDate);
        startDateString = startTime;
        startTimeTextView.setText(startTime);

    }

    /**
     * 创建 TimePicker
     */
    public void initTimeDialog() {
        // One picker serves both rows: the view passed to show comes back as v in onTimeSelect,
        // and that is how the callback knows which end of the range to update.
        pvTime = new TimePickerBuilder(VoucherActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                String dateString = format.format(date);
                // Any view other than startTimeView, including endTimeView, updates the end date.
                if(v.getId()==R.id.startTimeView){
                    startTimeTextView.setText(dateString);
                    startDateString = dateString;
                }else{
                    endTimeTextView.setText(dateString);
                    endDateString = dateString;
                }

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            // Scrolling the wheels changes nothing here; only a confirmed selection in
            // onTimeSelect updates the range.
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setDividerColor(Color.TRANSPARENT)
                .setCancelColor(Color.BLACK)
                .setCancelText("返回")
                .setSubmitColor(getResources().getColor(R.color.text_red))
                .setSubmitText("确认")
                .setOutSideColor(Color.WHITE)
                .setTitleBgColor(Color.WHITE)
                .setTextColorCenter(getResources().getColor(R.color.text_red))
                //设置年月日时分秒，的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .build();
        // When the dialog and its window exist, the picker container is stretched to full width
        // with no side margins and docked to the bottom of the screen.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Does the real click work once SingleClickAspect lets the call through; both date rows open
     * the same picker, and queryBtn sends the current range to the list screen.
     */
    static final void handleOnClick(VoucherActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.startTimeView:
                activity.pvTime.show(view);
                break;
            case R.id.endTimeView:
                activity.pvTime.show(view);
                break;
            case R.id.queryBtn:
                Bundle bundle = new Bundle();
                // MINE_VOUCHER_QUERY becomes queryType in VoucherQueryListActivity, which uses it
                // as both the list request code and the code it accepts responses for.
                bundle.putInt("queryType",HttpConfig.RequestCode.MINE_VOUCHER_QUERY);
                // The strings are passed as they are, so the list screen opens with the same range
                // shown here.
                bundle.putString("startTime",activity.startDateString);
                bundle.putString("endTime",activity.endDateString);
                VoucherQueryListActivity.open(activity,bundle);
                break;
        }
    }

    /**
     * VoucherActivity_ViewBinding attaches listeners to these three ids that call this method.
     */
    @OnClick({R.id.startTimeView, R.id.endTimeView, R.id.queryBtn})
    public void onClick(View view) {
        // the click is routed through SingleClickAspect, which filters repeated clicks
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The array order of activity, view and join point must match the casts in
            // VoucherActivityOnClickClosure.run.
            aspect.aroundJoinPoint(new VoucherActivityOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect, checked or not, leaves this method unchanged through
            // rethrow instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onRequestSuccess(Object result, int requestCode, Bundle extra) {
        // The base class sees every result first; only the MINE_VOUCHER reply updates the balance,
        // and other codes leave this screen unchanged.
        super.onRequestSuccess(result,requestCode,extra);
        if (requestCode== HttpConfig.RequestCode.MINE_VOUCHER) {
            // The cast expects the balance reply to be a Gson JsonObject; VoucherBalanceUtils
            // turns it into the displayed text.
            JsonObject jsonObject = (JsonObject)result;
            balanceText.setText(VoucherBalanceUtils.getVoucherBalance(jsonObject));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher;
    }

    /**
     * Casting to the type variable T lets a checked Throwable be thrown without a throws clause;
     * the RuntimeException return type lets callers write throw rethrow(...), so the compiler sees
     * that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
