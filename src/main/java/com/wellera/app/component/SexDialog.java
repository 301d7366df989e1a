/*
 * Builds a sex selection dialog from the dialog_sex_select layout with the Dialog style.
 * Builder.create() inflates the layout, binds its option rows and labels into the builder's public
 * fields and sets the layout as the dialog's content. Callers read those fields after create() to
 * attach behavior.
 */
package com.wellera.app.component;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellera.app.R;

public class SexDialog extends Dialog {
    Context context;

    public SexDialog(Context context) {
        super(context);
    }

    public SexDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * helper class to create SexDialog
     */
    public static class Builder {
        @BindView(R.id.manLayout)
        public LinearLayout manLayout;
        @BindView(R.id.womanLayout)
        public LinearLayout womanLayout;
        @BindView(R.id.womenText)
        public TextView womenText;
        @BindView(R.id.manText)
        public TextView manText;

        /**
         * Holds the binding made in create(). The bound fields stay null until create() runs, and
         * each further create() call rebinds them to a newly inflated layout.
         */
        Unbinder unbinder;

        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SexDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the SexDialog with the custom Theme
            final SexDialog alertDialog = new SexDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_sex_select, null);
            unbinder = ButterKnife.bind(this, layout);
            alertDialog.setContentView(layout);
            return alertDialog;
        }
    }
}
