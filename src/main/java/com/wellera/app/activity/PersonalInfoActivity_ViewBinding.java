/*
 * Connects PersonalInfoActivity's views to its fields and click handler, and disconnects them
 * again. The constructor looks up each id in the source view, throws if a required view is missing
 * or of the wrong type, and for the seven clickable ids installs a DebouncingOnClickListener that
 * forwards to target.onClick. The clicked views are kept in private fields so unbind can remove
 * their listeners. unbind may run once: a second call throws, and after the first every field this
 * class set on the activity is null.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellera.app.R;
import com.wellera.app.component.AddressEditText;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a repeated call.
   */
  private PersonalInfoActivity target;

  /**
   * headImageView is not assigned to any activity field here, so its reference in this group is
   * the only way unbind can reach its listener.
   */
  private View nameClickTarget;
  private View sexClickTarget;
  private View cityClickTarget;
  private View addressClickTarget;
  private View emailClickTarget;
  private View congratulateClickTarget;
  private View headImageClickTarget;

  /**
   * Searches the activity's whole window decor view.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error if the id is missing or has the wrong type.
    target.validTime = Utils.findRequiredViewAsType(source, R.id.validTime, "field 'validTime'", TextView.class);
    // Clickable views are fetched untyped first so one View both fills the field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.nameView, "field 'nameView' and method 'onClick'");
    target.nameView = Utils.castView(view, R.id.nameView, "field 'nameView'", AddressEditText.class);
    nameClickTarget = view;
    // DebouncingOnClickListener drops rapid repeated taps, and every listener calls the single
    // onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sexView, "field 'sexView' and method 'onClick'");
    target.sexView = Utils.castView(view, R.id.sexView, "field 'sexView'", AddressEditText.class);
    sexClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.memberNumView = Utils.findRequiredViewAsType(source, R.id.memberNumView, "field 'memberNumView'", AddressEditText.class);
    target.memberLevelView = Utils.findRequiredViewAsType(source, R.id.memberLevelView, "field 'memberLevelView'", AddressEditText.class);
    target.recommendCode = Utils.findRequiredViewAsType(source, R.id.recommendCode, "field 'recommendCode'", AddressEditText.class);
    target.numTypeView = Utils.findRequiredViewAsType(source, R.id.numTypeView, "field 'numTypeView'", AddressEditText.class);
    target.idView = Utils.findRequiredViewAsType(source, R.id.idView, "field 'idView'", AddressEditText.class);
    view = Utils.findRequiredView(source, R.id.cityView, "field 'cityView' and method 'onClick'");
    target.cityView = Utils.castView(view, R.id.cityView, "field 'cityView'", AddressEditText.class);
    cityClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressView, "field 'addressView' and method 'onClick'");
    target.addressView = Utils.castView(view, R.id.addressView, "field 'addressView'", AddressEditText.class);
    addressClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phoneView, "field 'phoneView'", AddressEditText.class);
    target.mateView = Utils.findRequiredViewAsType(source, R.id.mateView, "field 'mateView'", AddressEditText.class);
    view = Utils.findRequiredView(source, R.id.emailView, "field 'emailView' and method 'onClick'");
    target.emailView = Utils.castView(view, R.id.emailView, "field 'emailView'", AddressEditText.class);
    emailClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.congratulateView, "field 'congratulateView' and method 'onClick'");
    target.congratulateView = Utils.castView(view, R.id.congratulateView, "field 'congratulateView'", AddressEditText.class);
    congratulateClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view only gets a click listener; the activity's field for it is set in initPartOne.
    view = Utils.findRequiredView(source, R.id.headImageView, "method 'onClick'");
    headImageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // Stops a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; any later use of them in the
    // activity throws a NullPointerException.
    target.validTime = null;
    target.nameView = null;
    target.sexView = null;
    target.memberNumView = null;
    target.memberLevelView = null;
    target.recommendCode = null;
    target.numTypeView = null;
    target.idView = null;
    target.cityView = null;
    target.addressView = null;
    target.phoneView = null;
    target.mateView = null;
    target.emailView = null;
    target.congratulateView = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through target.onClick.
    nameClickTarget.setOnClickListener(null);
    nameClickTarget = null;
    sexClickTarget.setOnClickListener(null);
    sexClickTarget = null;
    cityClickTarget.setOnClickListener(null);
    cityClickTarget = null;
    addressClickTarget.setOnClickListener(null);
    addressClickTarget = null;
    emailClickTarget.setOnClickListener(null);
    emailClickTarget = null;
    congratulateClickTarget.setOnClickListener(null);
    congratulateClickTarget = null;
    headImageClickTarget.setOnClickListener(null);
    headImageClickTarget = null;
  }
}
