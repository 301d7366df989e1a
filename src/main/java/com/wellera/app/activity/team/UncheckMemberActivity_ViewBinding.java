/*
 * Fills and clears the rvTeam field of UncheckMemberActivity. The one-argument constructor
 * searches the window's decor view, and binding fails at once if rv_team is missing or is not an
 * XRecyclerView.
 */
package com.wellera.app.activity.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.wellera.app.R;

public class UncheckMemberActivity_ViewBinding implements Unbinder {
  private UncheckMemberActivity target;

  public UncheckMemberActivity_ViewBinding(UncheckMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UncheckMemberActivity_ViewBinding(UncheckMemberActivity target, View source) {
    this.target = target;

    target.rvTeam = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'rvTeam'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    UncheckMemberActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTeam = null;
  }
}
