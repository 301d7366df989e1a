/*
 * Binds WeekActivity's month label, calendar view and period list to their layout views, and
 * releases all three on unbind.
 */
package com.wellera.app.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.wellera.app.R;

public class WeekActivity_ViewBinding implements Unbinder {
  private WeekActivity target;

  @UiThread
  public WeekActivity_ViewBinding(WeekActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeekActivity_ViewBinding(WeekActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so the
    // layout and the field types must match.
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.cvWeek = Utils.findRequiredViewAsType(source, R.id.cv_week, "field 'cvWeek'", CalendarView.class);
    target.rvTip = Utils.findRequiredViewAsType(source, R.id.rv_tip, "field 'rvTip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeekActivity target = this.target;
    // Guards against a second unbind. The target reference is cleared before its fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonth = null;
    target.cvWeek = null;
    target.rvTip = null;
  }
}
