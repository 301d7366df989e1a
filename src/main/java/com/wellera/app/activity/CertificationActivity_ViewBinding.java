/*
 * Attaches the views of CertificationActivity to its fields and later detaches them. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. Each lookup fails, naming the quoted field, when the id is missing or the view
 * has another type. unbind nulls every field so the activity no longer holds its views.
 */
package com.wellera.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellera.app.R;

public class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the binding as already released.
     */
    private CertificationActivity target;

    public CertificationActivity_ViewBinding(CertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CertificationActivity_ViewBinding(CertificationActivity target, View source) {
        this.target = target;

        target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        target.titeText = Utils.findRequiredViewAsType(source, R.id.titeText, "field 'titeText'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_cardid = Utils.findRequiredViewAsType(source, R.id.et_cardid, "field 'et_cardid'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.ll_touxiang = Utils.findRequiredViewAsType(source, R.id.ll_touxiang, "field 'll_touxiang'", LinearLayout.class);
        target.ll_guohui = Utils.findRequiredViewAsType(source, R.id.ll_guohui, "field 'll_guohui'", LinearLayout.class);
        target.iv_touxiang = Utils.findRequiredViewAsType(source, R.id.iv_touxiang, "field 'iv_touxiang'", ImageView.class);
        target.iv_guohui = Utils.findRequiredViewAsType(source, R.id.iv_guohui, "field 'iv_guohui'", ImageView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    }

    @Override
    public void unbind() {
        CertificationActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_select = null;
        target.titeText = null;
        target.et_name = null;
        target.et_cardid = null;
        target.et_phone = null;
        target.ll_touxiang = null;
        target.ll_guohui = null;
        target.iv_touxiang = null;
        target.iv_guohui = null;
        target.tv_commit = null;
    }
}
