/*
 * Dialog shown after registration, built through Builder.create. create inflates the dialog
 * layout, binds its three text views onto the builder's fields and installs the layout as the
 * dialog's content. After create, the views can be reached through the builder's fields.
 */
package com.wellera.app.component;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellera.app.R;

public class RegisterSuccessDialog extends Dialog {

    Context context;

    public RegisterSuccessDialog(Context context) {
        super(context);
    }

    public RegisterSuccessDialog(Context context, int theme) {
        super(context, theme);
        // Only this constructor turns off cancelling, so the back key and outside taps do not
        // dismiss the dialog; the one-argument constructor leaves it cancelable.
        setCancelable(false);
    }

    public static class Builder {

        private Context context;

        public @BindView(R.id.nameText) TextView nameText;
        public @BindView(R.id.pswText) TextView pswText;
        public @BindView(R.id.registerDone) TextView registerDone;

        Unbinder unbinder;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each call makes a new dialog and rebinds the fields to its layout, overwriting unbinder,
         * so the fields always point at the latest dialog.
         */
        public RegisterSuccessDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            RegisterSuccessDialog dialog = new RegisterSuccessDialog(context, R.style.Dialog);
            // With a null parent, inflate ignores the root element's layout_ attributes, and
            // setContentView then gives the layout default params.
            View layout = inflater.inflate(R.layout.dialog_register_success, null);
            unbinder = ButterKnife.bind(this, layout);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
