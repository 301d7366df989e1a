/*
 * Screen that lists retained points for a chosen week, built on BaseListActivity's list handling.
 * initView sets up bonusList and triggers its first refresh. Each list request is built by
 * getListParams, which calls getRetainPoints with the current wweek, and convertToListData casts
 * the result to a BaseListResult. Tapping endTimeView goes through SingleClickAspect to
 * initTimeDialog, which shows a week picker at the bottom of the screen. Its confirm listener
 * writes the new week into wweek and endTimeTextView and refreshes the list.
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
import com.wellera.app.adapter.RetainPointsQueryAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.component.WeekSelectDialog;
import com.wellera.app.net.HttpConfig;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.RetainPointsListResponse;

import io.reactivex.Observable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

/**
 * 保留积分查询
 */
public class RetainPointsQueryActivity extends BaseListActivity<RetainPointsListResponse> {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Holds the list from the most recent response; the same reference is returned to the base
     * class.
     */
    List<RetainPointsListResponse> retainPoints;
    @BindView(R.id.bonusList)
    XRecyclerView bonusList;
    /**
     * Both are replaced on every initTimeDialog call, and WeekConfirmClickListener reads them, so
     * they always refer to the latest dialog.
     */
    WeekSelectDialog.Builder builder;
    Dialog weekSelectDialog;

    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;

    /**
     * Week argument of every list request. It is replaced by builder.showWeekTime() on confirm,
     * and until then the initial value is sent.
     */
    String wweek = "";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("RetainPointsQueryActivity.java", RetainPointsQueryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RetainPointsQueryActivity",
                "android.view.View", "view", "", "void"), 87);
    }

    public static void open(Context context) {
        Intent intent = new Intent(context, RetainPointsQueryActivity.class);
        context.startActivity(intent);
    }

    // Click body, run through SingleClickAspect
    static final void onClick_aroundBody0(RetainPointsQueryActivity activity, View view, JoinPoint point) {
        // Only endTimeView opens the picker; any other id falls through and nothing happens.
        if (view.getId() == R.id.endTimeView) {
            activity.initTimeDialog();
        }
    }

    @OnClick({R.id.endTimeView
    })
    public void onClick(View view) {
        try {
            // The join point carries this and the view, and the closure repacks them with it so
            // the body can run as a static method.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] args = new Object[]{this, view, point};
            aspect.aroundJoinPoint(new RetainPointsQueryActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonus_query;
    }

    @Override
    protected void initView() {
        setTitle("保留积分");
        // The list must be initialized before refresh is called on it.
        initRefreshRecyclerView(bonusList);
        bonusList.refresh();
    }

    public void initTimeDialog() {

        // A new builder and dialog are made on each tap, so earlier instances are dropped and not
        // reused.
        builder = new WeekSelectDialog.Builder(this);
        weekSelectDialog = builder.create();

        // The listener is attached before show so the confirm button works from the first display.
        builder.confirm.setOnClickListener(new RetainPointsQueryActivity$WeekConfirmClickListener(this));

        Window dialogWindow = weekSelectDialog.getWindow();
        WindowManager m = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams lp = this.weekSelectDialog.getWindow().getAttributes();
        //设置一直为当前屏幕的宽度。
        lp.width = m.getDefaultDisplay().getWidth();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Changes to lp take effect only once written back with setAttributes, and this happens
        // before show.
        this.weekSelectDialog.getWindow().setAttributes(lp);
        weekSelectDialog.show();
    }

    @Override
    protected BaseAdapter<RetainPointsListResponse, ?> getAdapter() {
        // Item clicks are received but ignored.
        return new RetainPointsQueryAdapter(this, new BaseAdapter.ItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        // Request type RETAIN_POINT_QUERY must stay equal to the value checked in
        // isRecyclerViewDataRequest.
        return getHttpParams(HttpConfig.RequestCode.RETAIN_POINT_QUERY, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle params) {
                HttpUrlService api = retrofit.create(HttpUrlService.class);
                // wweek is read when the observable is requested, not when the params are built,
                // so a refresh after confirm sends the new week.
                return api.getRetainPoints(wweek);
            }
        });
    }

    @Override
    protected List<RetainPointsListResponse> convertToListData(Object result, int reqType) {
        // Assumes the result is a BaseListResult, and any other type throws ClassCastException.
        // The last loaded list is kept in retainPoints.
        retainPoints = ((BaseListResult) result).getData();
        return retainPoints;
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int reqType) {
        return HttpConfig.RequestCode.RETAIN_POINT_QUERY == reqType;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
