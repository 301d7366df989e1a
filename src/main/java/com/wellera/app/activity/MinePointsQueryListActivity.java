/*
 * Lists points records for one week, loaded through BaseListActivity into bonusList. initView
 * reads queryType from the launching bundle and starts the first load while wweek is still empty.
 * Tapping endTimeView goes through SingleClickAspect to initTimeDialog, whose confirm listener
 * stores the chosen week and refreshes. Each load asks HttpUrlService.getJbdMemberLinkCalcHist for
 * wweek. Tapping a row opens MinePointsDetailActivity with that record.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.leo.click.SingleClickAspect;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.prirara.callback.HttpRequestCallback;
import com.prirara.param.BaseHttpParam;
import com.wellera.app.R;
import com.wellera.app.activity.base.BaseListActivity;
import com.wellera.app.adapter.MinePointsQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.component.WeekSelectDialog;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.MinePointsListResponse;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

/**
 * 我的积分列表
 */
public class MinePointsQueryListActivity extends BaseListActivity<MinePointsListResponse> {
    /**
     * Static description of onClick's execution, filled in the static initializer before any click
     * builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.bonusList)
    XRecyclerView bonusList;

    private int queryType;
    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;

    /**
     * Replaced on each initTimeDialog call; the confirm listener reads the chosen week and its
     * display string from it.
     */
    WeekSelectDialog.Builder builder;

    Dialog weekSelectDialog;
    @BindView(R.id.recommendTitle)
    TextView recommendTitle;
    /**
     * Week sent with each list request; it stays empty until a week is confirmed, so the first
     * load sends an empty string.
     */
    String wweek = "";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MinePointsQueryListActivity.java", MinePointsQueryListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.MinePointsQueryListActivity", "android.view.View", "view", "", "void"), 91);
    }

    public static void open(Context activity, Bundle bundle) {
        activity.startActivity(new Intent(activity, MinePointsQueryListActivity.class).putExtras(bundle));
    }

    @Override
    protected void initView() {
        // getInt returns 0 if queryType is absent; the value also serves as the request code for
        // the list call.
        queryType = getIntent().getExtras().getInt("queryType");
        setTitle("我的积分");
        recommendTitle.setText("我的积分");

        initRefreshRecyclerView(bonusList);
        bonusList.refresh();
    }


    /**
     * Creates a new dialog on every call, attaches the confirm listener, sets the window to the
     * full display width at the bottom, and shows it.
     */
    public void initTimeDialog(){
        builder = new WeekSelectDialog.Builder(this);
        weekSelectDialog =  builder.create();


        //弹出时间选择的点击事件
        builder.confirm.setOnClickListener(new MinePointsQueryListActivity$WeekConfirmClickListener(this));
        //获取屏幕的宽度
        Window window = weekSelectDialog.getWindow();
        // lp is changed and then written back with setAttributes, since editing it alone does not
        // update the window.
        WindowManager.LayoutParams lp = weekSelectDialog.getWindow().getAttributes();
        lp.width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //设置宽度
        window.setGravity(Gravity.BOTTOM);  //设置方向
        weekSelectDialog.getWindow().setAttributes(lp);

        weekSelectDialog.show();
    }


    //经防重复点击切面调用的实际点击处理
    static final void onClickAroundBody(MinePointsQueryListActivity activity, View view, JoinPoint joinPoint) {
        switch (view.getId()) {
            case R.id.endTimeView:
                activity.initTimeDialog();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.endTimeView})
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The closure holds this, view and the join point; SingleClickAspect's around advice
            // reaches onClickAroundBody through it only when it proceeds.
            SingleClickAspect.aspectOf().aroundJoinPoint(new MinePointsQueryListActivity$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow lets any Throwable from the advice leave onClick unchanged, without a
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected BaseAdapter<MinePointsListResponse, ?> getAdapter() {
        return new MinePointsQueryListAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The adapter is read at position - 1, so a click reported at position 1 opens
                // item 0; the item must be Serializable or the cast throws.
                bundle.putSerializable("data", (Serializable) adapter.getItem(position - 1));
                MinePointsDetailActivity.open(MinePointsQueryListActivity.this, bundle);
            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        return getHttpParams(queryType, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                // wweek is read each time getObservable runs, so a refresh after a week change
                // requests the new week.
                return retrofit.create(HttpUrlService.class).getJbdMemberLinkCalcHist(wweek);
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // A response is list data only when its request code equals queryType, the same value
        // given to getHttpParams.
        return queryType == requestCode;
    }

    @Override
    protected List<MinePointsListResponse> convertToListData(Object result, int requestCode) {
        // A result that is not a BaseListResult makes this cast throw ClassCastException; the
        // element type goes unchecked.
        BaseListResult<MinePointsListResponse> listResult = (BaseListResult<MinePointsListResponse>) result;
        return listResult.getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_points_query;
    }

    //不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
