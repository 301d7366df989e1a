/*
 * Binds TransferFragment's four input and display fields and routes clicks on transferInLayout,
 * transferOutLayout and transferText to its onClick. The constructor throws if any required view
 * is missing or has the wrong type. Each listener is a DebouncingOnClickListener, so rapid
 * repeated clicks can be dropped before they reach onClick.
 */
package com.wellera.app.fragment.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  /**
   * The clickable views are kept in fields so that unbind can detach their listeners.
   */
  private View transferInLayoutView;

  private View transferOutLayoutView;

  private View transferTextView;

  /**
   * target is final so the anonymous listeners can call target.onClick with the clicked view.
   */
  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", EditText.class);
    target.moneyText = Utils.findRequiredViewAsType(source, R.id.moneyText, "field 'moneyText'", EditText.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.remarkText, "field 'remarkText'", EditText.class);
    target.balanceText = Utils.findRequiredViewAsType(source, R.id.balanceText, "field 'balanceText'", TextView.class);
    transferInLayoutView = Utils.findRequiredView(source, R.id.transferInLayout, "method 'onClick'");
    transferInLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    transferOutLayoutView = Utils.findRequiredView(source, R.id.transferOutLayout, "method 'onClick'");
    transferOutLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    transferTextView = Utils.findRequiredView(source, R.id.transferText, "method 'onClick'");
    transferTextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TransferFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numText = null;
    target.moneyText = null;
    target.remarkText = null;
    target.balanceText = null;

    // Removing the listeners stops clicks from reaching the fragment after unbind, and nulling the
    // fields lets the views be released.
    transferInLayoutView.setOnClickListener(null);
    transferInLayoutView = null;
    transferOutLayoutView.setOnClickListener(null);
    transferOutLayoutView = null;
    transferTextView.setOnClickListener(null);
    transferTextView = null;
  }
}
