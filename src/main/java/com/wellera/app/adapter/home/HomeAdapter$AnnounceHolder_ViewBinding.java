/*
 * Wires an announcement row holder to its views: it finds the required announcement text view,
 * stores it in the holder's tvAnnounce, and sends clicks on that view and on the more button to
 * the holder's onClick through debouncing listeners. unbind undoes all of this once; target is
 * nulled first, so a second call throws IllegalStateException.
 */
package com.wellera.app.adapter.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class HomeAdapter$AnnounceHolder_ViewBinding implements Unbinder {
  private HomeAdapter.AnnounceHolder target;
  private View tvAnnounceView;
  private View btnMoreView;

  public HomeAdapter$AnnounceHolder_ViewBinding(final HomeAdapter.AnnounceHolder target, View view) {
    this.target = target;
    // The description names the field and method bound to this id, so the error raised for a
    // missing view says what needed it.
    View view2 = Utils.findRequiredView(view, R.id.tv_announcement, "field 'tvAnnounce' and method 'onClick'");
    target.tvAnnounce = (TextView)Utils.castView(view2, R.id.tv_announcement, "field 'tvAnnounce'", TextView.class);
    this.tvAnnounceView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    view2 = Utils.findRequiredView(view, R.id.btn_more, "method 'onClick'");
    this.btnMoreView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  public void unbind() {
    HomeAdapter.AnnounceHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.tvAnnounce = null;
      // Listeners are removed so the row views no longer call into the released holder.
      this.tvAnnounceView.setOnClickListener((View.OnClickListener)null);
      this.tvAnnounceView = null;
      this.btnMoreView.setOnClickListener((View.OnClickListener)null);
      this.btnMoreView = null;
    }
  }
}
