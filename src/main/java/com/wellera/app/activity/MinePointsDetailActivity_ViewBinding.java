/*
 * Binds the eight AddressEditText fields of MinePointsDetailActivity by id and clears them on
 * unbind. The one-argument constructor binds from the activity window's decor view. The
 * two-argument one takes any root view, which must contain every id or findRequiredViewAsType
 * throws. There are no click bindings, so unbind only sets the fields to null.
 */
package com.wellera.app.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;
import com.wellera.app.component.AddressEditText;

public class MinePointsDetailActivity_ViewBinding implements Unbinder {
    private MinePointsDetailActivity target;

    /**
     * Call this only after the activity's content view is set, since every lookup searches the
     * decor view.
     */
    public MinePointsDetailActivity_ViewBinding(MinePointsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MinePointsDetailActivity_ViewBinding(MinePointsDetailActivity target, View source) {
        this.target = target;

        target.weekView = Utils.findRequiredViewAsType(source, R.id.weekView, "field 'weekView'", AddressEditText.class);
        target.userCode = Utils.findRequiredViewAsType(source, R.id.userCode, "field 'userCode'", AddressEditText.class);
        target.tutoredPointsView = Utils.findRequiredViewAsType(source, R.id.tutoredPointsView, "field 'tutoredPointsView'", AddressEditText.class);
        target.salesPointsView = Utils.findRequiredViewAsType(source, R.id.salesPointsView, "field 'salesPointsView'", AddressEditText.class);
        target.extendsPointsView = Utils.findRequiredViewAsType(source, R.id.extendsPointsView, "field 'extendsPointsView'", AddressEditText.class);
        target.subsidyPointsView = Utils.findRequiredViewAsType(source, R.id.subsidyPointsView, "field 'subsidyPointsView'", AddressEditText.class);
        target.trainPointsView = Utils.findRequiredViewAsType(source, R.id.trainPointsView, "field 'trainPointsView'", AddressEditText.class);
        target.allPointsView = Utils.findRequiredViewAsType(source, R.id.allPointsView, "field 'allPointsView'", AddressEditText.class);
    }

    @Override
    public void unbind() {
        MinePointsDetailActivity target = this.target;
        // Calling unbind twice throws IllegalStateException, because the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding no longer references the activity
        // once unbind returns.
        this.target = null;

        target.weekView = null;
        target.userCode = null;
        target.tutoredPointsView = null;
        target.salesPointsView = null;
        target.extendsPointsView = null;
        target.subsidyPointsView = null;
        target.trainPointsView = null;
        target.allPointsView = null;
    }
}
