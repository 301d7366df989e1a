/*
 * Shows a refreshable list of recommendation points, filtered by a selected week. initView hands
 * the list to BaseListActivity's refresh handling and starts the first load. Each load calls
 * getListParams, whose request passes wweek, and convertToListData unpacks the result. A tap on
 * the end-time view goes through SingleClickAspect and opens a week dialog at the bottom of the
 * screen; its confirm listener updates wweek and the label, then refreshes the list. Request code
 * 1602 links the request built here to the check that routes its result into the list.
 */
package com.wellera.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.wellera.app.adapter.RecommendPointsAdapter;
import com.wellera.app.adapter.base.BaseAdapter;
import com.wellera.app.component.WeekSelectDialog;
import com.wellera.app.net.HttpUrlService;
import com.wellera.app.net.bean.BaseListResult;
import com.wellera.app.net.bean.RecommendPointsListResponse;

import io.reactivex.Observable;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import retrofit2.Retrofit;

public class RecommendPointsActivity
  extends BaseListActivity<RecommendPointsListResponse>
{
  /**
   * Join point description for onClick, set by the static initializer.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  @BindView(R.id.bonusList)
  XRecyclerView bonusList;
  WeekSelectDialog.Builder builder;
  @BindView(R.id.endTimeTextView)
  TextView endTimeTextView;
  Dialog weekSelectDialog;
  /**
   * Week value sent with each list request; the dialog's confirm listener replaces it before
   * refreshing.
   */
  String wweek = "";
  
  static
  {
    ajc$preClinit();
  }
  
  // Join point description used by SingleClickAspect for onClick
  private static void ajc$preClinit()
  {
    Factory factory = new Factory("RecommendPointsActivity.java", RecommendPointsActivity.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.wellera.app.activity.RecommendPointsActivity", "android.view.View", "view", "", "void"), 85);
  }
  
  public static void open(Context context)
  {
    context.startActivity(new Intent(context, RecommendPointsActivity.class));
  }
  
  /**
   * Creates a new builder and dialog on each call, so the builder field and the confirm listener
   * match the dialog being shown.
   */
  public void initTimeDialog()
  {
    this.builder = new WeekSelectDialog.Builder(this);
    this.weekSelectDialog = this.builder.create();
    this.builder.confirm.setOnClickListener(new RecommendPointsActivity$WeekConfirmClickListener(this));
    Window window = this.weekSelectDialog.getWindow();
    WindowManager.LayoutParams attributes = this.weekSelectDialog.getWindow().getAttributes();
    // Sets the width to the display width, so the dialog spans the screen horizontally.
    attributes.width = ((WindowManager)getSystemService("window")).getDefaultDisplay().getWidth();
    // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge.
    window.setGravity(80);
    // Writing the params back to the window applies the new width.
    this.weekSelectDialog.getWindow().setAttributes(attributes);
    this.weekSelectDialog.show();
  }
  
  protected void initView()
  {
    setTitle("推广积分");
    initRefreshRecyclerView(this.bonusList);
    // Starts the first load, which sends the initial wweek.
    this.bonusList.refresh();
  }
  
  static final void onClick_aroundBody0(RecommendPointsActivity activity, View view, JoinPoint point)
  {
    // Only the end-time view opens the dialog; clicks from other ids do nothing.
    if (view.getId() == R.id.endTimeView) {
      activity.initTimeDialog();
    }
  }
  
  // The click body runs through SingleClickAspect, which filters repeated clicks
  @OnClick({2131296549})
  public void onClick(View view)
  {
    try
    {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
      SingleClickAspect aspect = SingleClickAspect.aspectOf();
      // The array order must match the casts in RecommendPointsActivity$AjcClosure1.run.
      Object[] state = { this, view, point };
      aspect.aroundJoinPoint(new RecommendPointsActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
    catch (Throwable throwable)
    {
      throw rethrow$(throwable);
    }
  }
  
  protected BaseAdapter<RecommendPointsListResponse, ?> getAdapter()
  {
    return new RecommendPointsAdapter(this, new BaseAdapter.ItemClickListener()
    {
      // Item taps are ignored.
      public void onItemClick(View view, int position) {}
    });
  }
  
  protected int getLayoutId()
  {
    return R.layout.activity_recommend_points;
  }
  
  protected BaseHttpParam getListParams()
  {
    // 1602 is the request code that isRecyclerViewDataRequest matches, so this response fills the
    // list.
    return getHttpParams(1602, true, new HttpRequestCallback()
    {
      public Observable getObservable(Retrofit retrofit, Bundle bundle)
      {
        // wweek is read each time the observable is created, so every refresh sends the latest
        // confirmed week.
        return retrofit.create(HttpUrlService.class).getRecommendPoints(RecommendPointsActivity.this.wweek);
      }
    });
  }
  
  protected boolean isRecyclerViewDataRequest(int requestCode)
  {
    // Only responses with this code are treated as list data.
    return 1602 == requestCode;
  }
  
  protected List<RecommendPointsListResponse> convertToListData(Object result, int requestCode)
  {
    // The cast assumes a BaseListResult; a result of any other type throws ClassCastException.
    return ((BaseListResult)result).getDataList();
  }
  
  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
