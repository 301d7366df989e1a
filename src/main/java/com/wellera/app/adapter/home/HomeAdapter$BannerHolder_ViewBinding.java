/*
 * Binds a banner row holder by finding the required banner ImageView and storing it in ivBanner;
 * unbind clears that field and the target, and a second unbind throws IllegalStateException.
 */
package com.wellera.app.adapter.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class HomeAdapter$BannerHolder_ViewBinding implements Unbinder {
  private HomeAdapter.BannerHolder target;

  public HomeAdapter$BannerHolder_ViewBinding(HomeAdapter.BannerHolder target, View view) {
    this.target = target;
    target.ivBanner = (ImageView)Utils.findRequiredViewAsType(view, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
  }

  public void unbind() {
    HomeAdapter.BannerHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.ivBanner = null;
    }
  }
}
