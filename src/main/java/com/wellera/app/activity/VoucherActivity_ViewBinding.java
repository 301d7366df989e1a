/*
 * Connects VoucherActivity to its layout: the constructor finds four TextViews and assigns them to
 * the activity's fields. It then gives the start row, end row and query button a
 * DebouncingOnClickListener that forwards each tap to onClick. It keeps references to those three
 * views so unbind can detach their listeners later. The one-argument constructor searches the
 * window's decor view, so it only works once the content view holds these ids. unbind clears
 * everything once; a second call throws IllegalStateException.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class VoucherActivity_ViewBinding implements Unbinder {
  private VoucherActivity target;

  private View startTimeView;
  private View endTimeView;
  private View queryBtn;

  public VoucherActivity_ViewBinding(VoucherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VoucherActivity_ViewBinding(final VoucherActivity target, View source) {
    this.target = target;

    // A required lookup fails if the id is missing from the searched view tree or has another view
    // type, so renaming or retyping these views breaks binding.
    target.accountText = Utils.findRequiredViewAsType(source, R.id.accountText, "field 'accountText'", TextView.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    target.startTimeTextView = Utils.findRequiredViewAsType(source, R.id.startTimeTextView, "field 'startTimeTextView'", TextView.class);
    target.endTimeTextView = Utils.findRequiredViewAsType(source, R.id.endTimeTextView, "field 'endTimeTextView'", TextView.class);
    View view;
    // The description string names the bound method and appears in the error if the view is
    // missing.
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
    view = Utils.findRequiredView(source, R.id.queryBtn, "method 'onClick'");
    queryBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountText = null;
    target.balanceText = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    queryBtn.setOnClickListener(null);
    queryBtn = null;
  }
}
