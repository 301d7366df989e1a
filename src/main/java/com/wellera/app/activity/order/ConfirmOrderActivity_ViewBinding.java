/*
 * Binds ConfirmOrderActivity's view fields and click handlers to its layout, and undoes that again
 * on unbind. The constructor looks up each id in the source view, assigns the activity's fields,
 * and gives each of the six clickable ids a DebouncingOnClickListener that calls target.onClick.
 * It also keeps its own reference to each clickable view so unbind can detach the listeners, then
 * clears the fields and target. unbind may run only once.
 */
package com.wellera.app.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the binding as already cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Held only so unbind can remove its listener; group_address, btn_order and btn_edit have no
   * matching field on the activity.
   */
  private View groupAddressView;

  private View btnOrderView;

  private View btnEditView;

  private View btnNewAddressView;

  private View btnNewCertificationView;

  private View groupCertificationInfoView;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // The default source is the window's decor view, so the activity's content must already be set
    // when binding.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field or method in the message.
    target.groupAddressRoot = Utils.findRequiredView(source, R.id.group_address_root, "field 'groupAddressRoot'");
    view = Utils.findRequiredView(source, R.id.btn_new_address, "field 'btnNewAddress' and method 'onClick'");
    target.btnNewAddress = view;
    btnNewAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.groupCertification = Utils.findRequiredViewAsType(source, R.id.group_certification, "field 'groupCertification'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.btn_new_certification, "field 'btnNewCertification' and method 'onClick'");
    target.btnNewCertification = view;
    btnNewCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_certification_info, "field 'groupCertificationInfo' and method 'onClick'");
    // The same view becomes both a ViewGroup field and a click target; castView checks the type
    // before assigning it.
    target.groupCertificationInfo = Utils.castView(view, R.id.group_certification_info, "field 'groupCertificationInfo'", ViewGroup.class);
    groupCertificationInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvRealName'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_pager_number, "field 'tvID'", TextView.class);
    target.tvReceiveUser = Utils.findRequiredViewAsType(source, R.id.name, "field 'tvReceiveUser'", TextView.class);
    target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'tvReceivePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.addressDetail, "field 'tvAddress'", TextView.class);
    target.vIsDefault = Utils.findRequiredView(source, R.id.isDefaultText, "field 'vIsDefault'");
    target.rvShoppingCart = Utils.findRequiredViewAsType(source, R.id.rv_shopping, "field 'rvShoppingCart'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvPV = Utils.findRequiredViewAsType(source, R.id.tv_total_pv, "field 'tvPV'", TextView.class);
    // This view is only a click target and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.group_address, "method 'onClick'");
    groupAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order, "method 'onClick'");
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // A second unbind fails here instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupAddressRoot = null;
    target.btnNewAddress = null;
    target.groupCertification = null;
    target.btnNewCertification = null;
    target.groupCertificationInfo = null;
    target.tvRealName = null;
    target.tvID = null;
    target.tvReceiveUser = null;
    target.tvReceivePhone = null;
    target.tvAddress = null;
    target.vIsDefault = null;
    target.rvShoppingCart = null;
    target.tvTotal = null;
    target.tvPV = null;

    // Removing the listeners drops their hold on the activity before the view references are
    // cleared.
    btnNewAddressView.setOnClickListener(null);
    btnNewAddressView = null;
    btnNewCertificationView.setOnClickListener(null);
    btnNewCertificationView = null;
    groupCertificationInfoView.setOnClickListener(null);
    groupCertificationInfoView = null;
    groupAddressView.setOnClickListener(null);
    groupAddressView = null;
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
  }
}
