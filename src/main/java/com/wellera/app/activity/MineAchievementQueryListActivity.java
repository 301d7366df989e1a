/*
 * Lists achievement records for one week, loaded through BaseListActivity into bonusList. initView
 * reads queryType from the launching bundle and starts the first load while wweek is still empty.
 * Tapping endTimeView goes through SingleClickAspect to initTimeDialog, whose confirm listener
 * stores the chosen week in wweek and refreshes. Each load calls getListParams, whose callback
 * asks HttpUrlService.getJbdMemberStarQuery for wweek, and convertToListData then unwraps the
 * BaseListResult.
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
import com.wellera.app.adapter.MineAchiementQueryListAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.component.WeekSelectDialog;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.MineAchievementListResponse;

import io.reactivex.Observable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

/**
 * 我的成就列表
 */
public class MineAchievementQueryListActivity extends BaseListActivity<MineAchievementListResponse> {
    /**
     * Static description of onClick's execution, set in the static initializer before any click
     * builds a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @BindView(R.id.bonusList)
    XRecyclerView bonusList;

    private int queryType;
    @BindView(R.id.endTimeTextView)
    TextView endTimeTextView;

    /**
     * Replaced on every initTimeDialog call; the confirm listener reads it for the chosen week and
     * its string.
     */
    WeekSelectDialog.Builder builder;

    Dialog weekSelectDialog;
    @BindView(R.id.recommendTitle)
    TextView recommendTitle;
    /**
     * Week sent with every list request; it stays empty until a week is confirmed, so the first
     * load in initView sends an empty string.
     */
    String wweek = "";

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MineAchievementQueryListActivity.java", MineAchievementQueryListActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.MineAchievementQueryListActivity", "android.view.View", "view", "", "void"), 96);
    }

    public static void open(Context activity, Bundle bundle) {
        activity.startActivity(new Intent(activity, MineAchievementQueryListActivity.class).putExtras(bundle));
    }

    @Override
    protected void initView() {
        // getInt yields 0 if the bundle has no queryType; the same value is later the request code
        // checked in isRecyclerViewDataRequest.
        queryType = getIntent().getExtras().getInt("queryType");
        setTitle("我的成就");
        recommendTitle.setText("我的成就");

        initRefreshRecyclerView(bonusList);
        bonusList.refresh();
    }


    /**
     * Builds a fresh dialog on each call, attaches the confirm listener, stretches the window to
     * the full display width, pins it to the bottom and shows it.
     */
    public void initTimeDialog(){
        builder = new WeekSelectDialog.Builder(this);
        weekSelectDialog =  builder.create();


        //弹出时间选择的点击事件
        builder.confirm.setOnClickListener(new MineAchievementQueryListActivity$WeekConfirmClickListener(this));
        //获取屏幕的宽度
        Window window = weekSelectDialog.getWindow();
        // The attributes are edited and then written back with setAttributes, because changing lp
        // alone is not applied to the window.
        WindowManager.LayoutParams lp = weekSelectDialog.getWindow().getAttributes();
        lp.width = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth(); //设置宽度
        window.setGravity(Gravity.BOTTOM);  //设置方向
        weekSelectDialog.getWindow().setAttributes(lp);

        weekSelectDialog.show();
    }


    //经防重复点击切面调用的实际点击处理
    static final void onClickAroundBody(MineAchievementQueryListActivity activity, View view, JoinPoint joinPoint) {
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
            // The closure carries this, view and the join point; SingleClickAspect's around advice
            // runs onClickAroundBody through it only when it proceeds.
            SingleClickAspect.aspectOf().aroundJoinPoint(new MineAchievementQueryListActivity$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything the advice throws, checked or not, leaves onClick unchanged through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected BaseAdapter<MineAchievementListResponse, ?> getAdapter() {
        return new MineAchiementQueryListAdapter(this, new BaseAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //成就条目无需点击处理
            }
        });
    }

    @Override
    protected BaseHttpParam getListParams() {
        // The callback reads wweek each time getObservable runs, so a refresh after a week change
        // sends the new week.
        return getHttpParams(queryType, true, new HttpRequestCallback() {
            @Override
            public Observable getObservable(Retrofit retrofit, Bundle bundle) {
                return retrofit.create(HttpUrlService.class).getJbdMemberStarQuery(wweek);
            }
        });
    }

    @Override
    protected boolean isRecyclerViewDataRequest(int requestCode) {
        // A response counts as list data only when its request code equals queryType, the same
        // value passed to getHttpParams.
        return queryType == requestCode;
    }

    List<MineAchievementListResponse> achievements;

    @Override
    protected List<MineAchievementListResponse> convertToListData(Object result, int requestCode) {
        // If result is not a BaseListResult this cast throws ClassCastException; the element type
        // is not checked here.
        BaseListResult<MineAchievementListResponse> listResult = (BaseListResult<MineAchievementListResponse>) result;
        // The data list is returned as is and also kept in achievements.
        achievements = listResult.getData();
        return achievements;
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
