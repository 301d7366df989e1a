/*
 * Connects VoucherQueryListActivity to its layout: the constructor finds the XRecyclerView and
 * three TextViews and assigns them to the activity's fields. It then gives the start and end date
 * rows a DebouncingOnClickListener that forwards each tap to onClick, and keeps both views so
 * unbind can detach them. The one-argument constructor searches the window's decor view, so the
 * content view must already hold these ids. unbind clears everything once and throws
 * IllegalStateException on a second call.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class VoucherQueryListActivity_ViewBinding implements Unbinder {
  private VoucherQueryListActivity target;

  private View startTimeView;
  private View endTimeView;

  public VoucherQueryListActivity_ViewBinding(VoucherQueryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoucherQueryListActivity_ViewBinding(final VoucherQueryListActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup fail, so the layout must keep these
    // ids and types.
    target.bonusList = Utils.findRequiredViewAsType(source, R.id.bonusList, "field 'bonusList'", XRecyclerView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommendTitle, "field 'recommendTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.startTimeView, "method 'onClick'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTimeView, "method 'onClick'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherQueryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bonusList = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.recommendTitle = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into the
    // released activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
