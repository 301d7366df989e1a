/*
 * Connects TransferQueryListActivity's view fields and click handler to views under a given root,
 * and undoes this in unbind. Each date view gets a DebouncingOnClickListener that forwards to
 * target.onClick, which then goes through SingleClickAspect.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class TransferQueryListActivity_ViewBinding implements Unbinder {
  private TransferQueryListActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View startTimeView;

  private View endTimeView;

  public TransferQueryListActivity_ViewBinding(TransferQueryListActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TransferQueryListActivity_ViewBinding(final TransferQueryListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType and findRequiredView throw, naming the field or method, if the id is
    // missing or the view has the wrong type.
    target.bonusList = Utils.findRequiredViewAsType(source, R.id.bonusList, "field 'bonusList'", XRecyclerView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommendTitle, "field 'recommendTitle'", TextView.class);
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
    TransferQueryListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bonusList = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.recommendTitle = null;

    // Removing the listeners drops the anonymous classes' hold on target.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
