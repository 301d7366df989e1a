/*
 * Screen that lists balance transfer-in or transfer-out records between two dates. The query type
 * and both dates arrive as intent extras. The query type picks the title, adapter mode and API
 * call, and also serves as the request code that identifies list responses. Tapping either date
 * view opens one shared bottom date picker; choosing a date updates that end of the range and
 * refreshes the list. Clicks pass through the ButterKnife binding and SingleClickAspect before
 * reaching onClick_aroundBody0.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.TransferQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.TransferListResponse;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class TransferQueryListActivity extends BaseListActivity<TransferListResponse> {

    /**
     * Join point description for onClick, set once by ajc$preClinit.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    /**
     * These hold the range as shown on screen: at first the startTime and endTime extras, and
     * after a pick, yyyy-MM-dd text from the picker.
     */
    private String startDateString;
    private String endDateString;
    /**
     * Doubles as the request code for list requests, so getListParams and
     * isRecyclerViewDataRequest must both use it.
     */
    private int queryType;

    @BindView(R.id.startTimeTextView)
    TextView startTimeTextView;
    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;
    @BindView(R.id.recommendTitle)
    TextView recommendTitle;
    @BindView(R.id.bonusList)
    XRecyclerView bonusList;
    private TimePickerView pvTime;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TransferQueryListActivity.java", TransferQueryListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.TransferQueryListActivity",
                "android.view.View", "view", "", "void"), 155);
    }

    /**
     * The bundle must carry queryType, startTime and endTime, because initView reads all three.
     */
    public static void open(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TransferQueryListActivity.class).putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_points_query;
    }

    @Override
    protected void initView() {
        Bundle extras = getIntent().getExtras();
        // KEY_TRANSFER_IN_LIST selects the transfer-in list and title; any other value selects
        // transfer-out.
        queryType = extras.getInt("queryType");
        startDateString = getIntent().getExtras().getString("startTime");
        endDateString = getIntent().getExtras().getString("endTime");

        startTimeTextView.setText(startDateString);
        endTimeTextView.setText(endDateString);

        if (queryType == HttpConfig.RequestCode.KEY_TRANSFER_IN_LIST) {
            setTitle("余额转入记录");
            recommendTitle.setText("余额转入记录");
        } else {
            setTitle("余额转出纪录");
            recommendTitle.setText("余额转出纪录");
        }

        // refresh() comes after the list is set up and the fields above are filled, so any request
        // it leads to sees them.
        initRefreshRecyclerView(bonusList);

        bonusList.refresh();

        // pvTime must exist before the date views are tapped, because onClick_aroundBody0 calls
        // show on it without a null check.
        initTimeDialog();

    }

    static final void onClick_aroundBody0(TransferQueryListActivity activity, View view, JoinPoint joinPoint) {
        int id = view.getId();
        if (id == R.id.startTimeView) {
            // Both views open the same picker. Passing the clicked view lets onTimeSelect tell by
            // its id which date to change.
            activity.pvTime.show(view);
        } else if (id == R.id.endTimeView) {
            activity.pvTime.show(view);
        }
    }

    @OnClick({R.id.startTimeView, R.id.endTimeView})
    public void onClick(View view) {
        try {
            // The join point records the activity as this and target, with the clicked view as its
            // only argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.aroundJoinPoint(new TransferQueryListActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }


    public void initTimeDialog() {
        // Divider colour 0 is fully transparent, 0xff000000 is opaque black and 0xffffffff is
        // opaque white. setType shows the year, month and day wheels and hides hour, minute and
        // second, which matches the yyyy-MM-dd output.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The pattern gives a four-digit year and a two-digit month and day joined by
                // hyphens, using the default locale and time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                String format = simpleDateFormat.format(date);


                // Any view other than startTimeView, including endTimeView, sets the end date.
                if (v.getId() == R.id.startTimeView) {
                    startTimeTextView.setText(format);
                    startDateString=format;
                } else  {
                    endTimeTextView.setText(format);
                    endDateString=format;
                }

                // The field is updated before the refresh, so the next request built from
                // getListParams uses the new date.
                bonusList.refresh();

            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setDividerColor(0).
                setCancelColor(0xff000000).
                setCancelText("返回").
                setSubmitColor(getResources().getColor(R.color.text_red)).
                setSubmitText("确认").
                setOutSideColor(0xffffffff).
                setTitleBgColor(0xffffffff).
                setTextColorCenter(getResources().getColor(R.color.text_red)).
                setType(new boolean[]{true, true, true, false, false, false}).
                isDialog(true).
                build();

        // getDialog can be null, so the tweaks are guarded. They stretch the picker to full width,
        // anchor it at the bottom and give it a slide animation.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }


    @Override
    protected BaseAdapter<TransferListResponse, ?> getAdapter() {
        // Item clicks do nothing on this screen.
        TransferQueryListAdapter adapter = new TransferQueryListAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        // queryType is 0 until initView reads the extra, so the adapter must be created after that
        // to get the right in/out mode.
        adapter.setInOut(queryType);

        return adapter;
    }

    @Override
    protected BaseHttpParam getListParams() {
        // queryType is passed as the request code, which is the value isRecyclerViewDataRequest
        // compares against.
        return getHttpParams(queryType, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle arguments) {
                // The dates are read when getObservable runs, not when the params are built, so
                // each request uses the range current at that moment.
                if (queryType == HttpConfig.RequestCode.KEY_TRANSFER_IN_LIST) {
                    return retrofit.create(HttpUrlService.class).getTransferInList(startDateString, endDateString);
                } else {
                    return retrofit.create(HttpUrlService.class).getTransferOutList(startDateString, endDateString);
                }
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // True only for responses to the list request built in getListParams. Any other request
        // code is not list data.
        return queryType == requestCode;
    }

    @Override
    protected List<TransferListResponse> convertToListData(Object result, int requestCode) {
        // Assumes both list endpoints answer with a BaseListResult, whose data becomes the list
        // rows.
        return ((BaseListResult) result).getData();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the original Throwable unchanged. Erasure makes the cast a no-op, so checked
        // exceptions pass without wrapping.
        throw (T) thrown;
    }
}
