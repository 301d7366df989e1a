/*
 * Binds MemberLevelActivity's webView from the window's decor view or a given root, and requires a
 * WebView with id web_view. unbind clears the field and the stored target, and throws
 * IllegalStateException if called a second time.
 */
package com.wellera.app.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class MemberLevelActivity_ViewBinding implements Unbinder {
   private MemberLevelActivity target;

   public MemberLevelActivity_ViewBinding(MemberLevelActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public MemberLevelActivity_ViewBinding(MemberLevelActivity target, View source) {
      this.target = target;

      target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
   }

   @Override
   public void unbind() {
      MemberLevelActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.webView = null;
   }
}
