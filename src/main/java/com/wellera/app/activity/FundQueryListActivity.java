/*
 * Shows a refreshable list of fund records filtered by a start and end date. initView reads the
 * query code and both dates from the launch extras, fills the date labels, prepares the list and
 * starts the first load, then builds the date picker. Tapping either date row opens the same
 * picker. The chosen day replaces the matching date string and reloads the list, and getListParams
 * reads those two strings each time the fund list request is built under the query code.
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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.FundQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.FundListResponse;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Retrofit;

/*
* 基金查询
* */
public class FundQueryListActivity extends BaseListActivity<FundListResponse>
{
    @BindView(R.id.bonusList)
    XRecyclerView bonusList;

    @BindView(R.id.startTimeTextView)
    TextView startTimeTextView;

    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;

    @BindView(R.id.recommendTitle)
    TextView recommendTitle;

    /**
     * Request code for this list, taken from the launch extras; the list request is sent under it,
     * and isRecyclerViewDataRequest matches responses against it.
     */
    private int queryType;

    /**
     * Start and end dates as yyyy-MM-dd text; they are seeded from the extras, overwritten by the
     * picker, and read again for every list request.
     */
    private String startDateString;

    private String endDateString;

    private TimePickerView pvTime;

    /**
     * The bundle must carry an int queryType and the startTime and endTime strings that initView
     * reads.
     */
    public static void open(Context context,Bundle bundle)
    {
        context.startActivity(new Intent(context,FundQueryListActivity.class).putExtras(bundle));
    }

    @Override
    protected void initView()
    {
        queryType = getIntent().getExtras().getInt("queryType");
        startDateString = getIntent().getExtras().getString("startTime");
        endDateString = getIntent().getExtras().getString("endTime");
        startTimeTextView.setText(startDateString);
        endTimeTextView.setText(endDateString);
        setTitle("基金查询");
        recommendTitle.setText("基金查询");
        // The list is prepared before refresh() starts the first load, which uses the date range
        // from the extras.
        initRefreshRecyclerView(bonusList);
        bonusList.refresh();
        // The picker is built after the first load is started; it is only needed once a date row
        // is tapped.
        initTimeDialog();
    }

    public void initTimeDialog()
    {
        // Builds one dialog-style picker; the type flags show only the year, month and day
        // columns, and the submit callback is the only place the dates change after launch.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener()
        {
            @Override
            public void onTimeSelect(Date date,View v)
            {
                // Formats the picked day as zero-padded year-month-day text, the same form that is
                // shown in the labels and passed to getFundList.
                String timeText = new SimpleDateFormat("yyyy-MM-dd").format(date);
                // The view passed to pvTime.show comes back here as v, so one picker serves both
                // rows: the start row updates the start date, and any other view updates the end
                // date.
                if(v.getId() == R.id.startTimeView)
                {
                    startTimeTextView.setText(timeText);
                    startDateString = timeText;
                }
                else
                {
                    endTimeTextView.setText(timeText);
                    endDateString = timeText;
                }
                // Each pick reloads the list with the updated range.
                bonusList.refresh();
            }

        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener()
        {
            @Override
            public void onTimeSelectChanged(Date date)
            {
            }
        }).setDividerColor(Color.TRANSPARENT)

                .setCancelColor(Color.BLACK).setCancelText("返回")

                .setSubmitColor(getResources().getColor(R.color.text_red)).setSubmitText(
                "确认")

                .setOutSideColor(Color.WHITE).setTitleBgColor(Color.WHITE)

                .setTextColorCenter(getResources().getColor(R.color.text_red))//设置
                // 选中文本的颜色值

                .setType(new boolean[]{true,true,true,false,false,false})

                .isDialog(true).build();

        // The null checks skip the layout changes if the picker has no dialog or window; otherwise
        // the container is pinned full width at the bottom with a slide animation.
        Dialog mDialog = pvTime.getDialog();

        if(mDialog != null)
        {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;

            params.rightMargin = 0;

            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();

            if(dialogWindow != null)
            {

                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式

                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示

            }

        }
    }

    /**
     * Both date rows open the same picker; passing v is what lets onTimeSelect tell which row was
     * tapped.
     */
    @SingleClick
    @OnClick({R.id.startTimeView,R.id.endTimeView})
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.startTimeView:
                pvTime.show(v);
                break;
            case R.id.endTimeView:
                pvTime.show(v);
                break;
        }
    }

    @Override
    protected BaseAdapter<FundListResponse,?> getAdapter()
    {
        return new FundQueryListAdapter(this,new BaseAdapter.ItemClickListener()
        {
            @Override
            public void onItemClick(View view,int position)
            {
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode)
    {
        // getListParams sends the list request with queryType as its id, so a matching code marks
        // a response as list data.
        return queryType == requestCode;
    }

    @Override
    protected BaseHttpParam getListParams()
    {
        // The callback reads startDateString and endDateString when it builds the call, so each
        // reload uses the latest picked range.
        return getHttpParams(queryType,true,new HttpRequestCallback()
        {
            @Override
            public Observable<?> getObservable(Retrofit retrofit,Bundle bundle)
            {
                return retrofit.create(HttpUrlService.class).getFundList(startDateString,endDateString);
            }
        });
    }

    @Override
    protected List<FundListResponse> convertToListData(Object data,int requestCode)
    {
        // Assumes the response is a BaseListResult of fund entries; any other type would throw
        // ClassCastException.
        return ((BaseListResult<FundListResponse>)data).getData();
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_recommend_points_query;
    }


}
