/*
 * Binds MainActivityNew's view fields from a view tree and clears them on unbind. The one-argument
 * constructor searches the window's decor view. Each lookup is required, so a layout missing any
 * of the six ids fails at bind time instead of leaving a null field. unbind may run only once: it
 * nulls its own target first, so a second call throws IllegalStateException.
 */
package com.wellera.app.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class MainActivityNew_ViewBinding implements Unbinder {
   private MainActivityNew target;

   public MainActivityNew_ViewBinding(MainActivityNew target) {
      this(target, target.getWindow().getDecorView());
   }

   public MainActivityNew_ViewBinding(MainActivityNew target, View source) {
      this.target = target;

      target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
      target.btnHome = Utils.findRequiredView(source, R.id.btn_home, "field 'btnHome'");
      target.btnCrossBorder = Utils.findRequiredView(source, R.id.btn_cross_border, "field 'btnCrossBorder'");
      target.btnShopping = Utils.findRequiredView(source, R.id.btn_shopping, "field 'btnShopping'");
      target.btnMine = Utils.findRequiredView(source, R.id.btn_mine, "field 'btnMine'");
      // vpMain and tvCartNum are also checked against the ViewPager and TextView types.
      target.tvCartNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tvCartNum'", TextView.class);
   }

   @Override
   public void unbind() {
      MainActivityNew target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.vpMain = null;
      target.btnHome = null;
      target.btnCrossBorder = null;
      target.btnShopping = null;
      target.btnMine = null;
      target.tvCartNum = null;
   }
}
