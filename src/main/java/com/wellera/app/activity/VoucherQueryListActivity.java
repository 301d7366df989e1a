/*
 * Lists voucher records for a date range, starting from the queryType, startTime and endTime
 * extras given to open. initView reads the extras, shows the range, sets up the list view and
 * starts a first refresh. getListParams asks HttpUrlService.getVoucherList for the current
 * startDateString and endDateString, isRecyclerViewDataRequest accepts only replies whose code
 * equals queryType, and convertToListData turns a reply into rows for VoucherQueryListAdapter.
 * Confirming a new date in the shared picker updates the range and refreshes the list again. Taps
 * on the date rows go through SingleClickAspect and a VoucherQueryListActivityOnClickClosure to
 * handleOnClick.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.VoucherQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.VoucherListResponse;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class VoucherQueryListActivity extends BaseListActivity<VoucherListResponse> {
    /**
     * Static description of the onClick execution, built once and reused on every click.
     */
    private static final JoinPoint.StaticPart ON_CLICK_STATIC_PART;

    @BindView(R.id.bonusList)
    XRecyclerView bonusList;
    @BindView(R.id.startTimeTextView)
    TextView startTimeTextView;
    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;
    @BindView(R.id.recommendTitle)
    TextView recommendTitle;

    private TimePickerView pvTime;
    private String startDateString;
    private String endDateString;
    /**
     * One code both builds the list request and recognises its replies; it comes from the intent,
     * so the caller chooses it.
     */
    private int queryType;

    static {
        Factory factory = new Factory("VoucherQueryListActivity.java", VoucherQueryListActivity.class);
        ON_CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.VoucherQueryListActivity",
                        "android.view.View", "view", "", "void"), 148);
    }

    /**
     * The bundle should hold queryType, startTime and endTime, which initView reads without
     * defaults; a missing queryType reads as 0 and a missing date as null.
     */
    public static void open(Context context, Bundle bundle) {
        Intent intent = new Intent(context, VoucherQueryListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_points_query;
    }


    @Override
    protected void initView() {
        // These must be read before the refresh below, because the list request uses queryType and
        // both date strings.
        queryType = getIntent().getExtras().getInt("queryType");
        startDateString = getIntent().getExtras().getString("startTime");
        endDateString  = getIntent().getExtras().getString("endTime");

        startTimeTextView.setText(startDateString);
        endTimeTextView.setText(endDateString);

        setTitle("抵用券");
        recommendTitle.setText("抵用券明细");
        // The list is set up before refresh so the adapter and listeners exist when the first load
        // starts.
        initRefreshRecyclerView(bonusList);
        bonusList.refresh();
        // Built after the first refresh; that order works because the picker is needed only when a
        // date row is tapped.
        initTimeDialog();
    }

    /**
     * 创建 TimePicker
     */
    public void initTimeDialog() {
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调
                // Uses the same yyyy-MM-dd pattern as VoucherActivity, so dates chosen on either
                // screen have the same form.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = format.format(date);
                // Any view other than startTimeView, including endTimeView, updates the end date.
                if (v.getId() == R.id.startTimeView) {
                    startTimeTextView.setText(dateString);
                    startDateString = dateString;
                } else {
                    endTimeTextView.setText(dateString);
                    endDateString = dateString;
                }
                // Each confirmed date reloads the list, and the new request picks up the updated
                // field.
                bonusList.refresh();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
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
        // When the dialog and its window exist, the picker is stretched to full width with no side
        // margins and docked at the bottom.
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
     * Only the two date rows are handled; any other id does nothing.
     */
    static final void handleOnClick(VoucherQueryListActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.startTimeView:
                activity.pvTime.show(view);
                break;
            case R.id.endTimeView:
                activity.pvTime.show(view);
                break;
        }
    }

    @OnClick({R.id.startTimeView, R.id.endTimeView})
    public void onClick(View view) {
        // the click is routed through SingleClickAspect, which filters repeated clicks
        try {
            JoinPoint joinPoint = Factory.makeJP(ON_CLICK_STATIC_PART, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            // The array order of activity, view and join point must match the casts in
            // VoucherQueryListActivityOnClickClosure.run.
            Object[] args = {this, view, joinPoint};
            aspect.aroundJoinPoint(new VoucherQueryListActivityOnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect leaves this method unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override
    protected BaseAdapter<VoucherListResponse, ?> getAdapter() {
        // Item taps get an empty listener, so tapping a row does nothing on this screen.
        return new VoucherQueryListAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(queryType, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle extra) {
                // The dates are read inside getObservable, so each request uses the range current
                // when it runs, not when the params were built.
                return retrofit.create(HttpUrlService.class).getVoucherList(startDateString,endDateString);
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // Replies with any other request code are not treated as list data.
        return queryType == requestCode;
    }

    @Override
    protected List<VoucherListResponse> convertToListData(Object result, int requestCode) {
        // The cast expects every reply accepted by isRecyclerViewDataRequest to be a
        // BaseListResult of VoucherListResponse; getData supplies the rows.
        return ((BaseListResult<VoucherListResponse>) result).getData();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
