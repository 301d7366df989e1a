/*
 * Builds a password-entry dialog through Builder.create, which inflates the layout, binds views
 * with ButterKnife, focuses the password field and asks for the soft keyboard. A text watcher
 * shows the icon only while the field holds text. Tapping the icon switches the field between
 * masked and plain display. The dialog uses the DialogSoftInput style, and the bound pswText and
 * tv_pay_done are public fields on the builder.
 */
package com.wellera.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.wellera.app.R;

public class PayDialog extends Dialog {

    Context context;

    public PayDialog(Context context) {
        super(context);
    }

    public PayDialog(Context context, int resId) {
        super(context, resId);
    }


    /**
     * The bound view fields are null until create calls ButterKnife.bind, so they are usable only
     * after create.
     */
    public static class Builder {
        @BindView(R.id.pswText)
        public EditText pswText;
        @BindView(R.id.tv_pay_done)
        public TextView tv_pay_done;
        @BindView(R.id.pswDeleteIcon)
        ImageView pswDeleteIcon;

        private Context context;
        /**
         * Replaced by each create call, since each call binds a freshly inflated layout.
         */
        Unbinder unbinder;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Focus must be allowed and requested before showSoftInput, which acts on the focused
         * view; flag 0 asks for no extra behaviour.
         */
        public void showSoftInputFromWindow( EditText editText){
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText,0);
        }

        public PayDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // instantiate the dialog with the custom Theme
            final PayDialog dialog = new PayDialog(context, R.style.DialogSoftInput);
            View layout = inflater.inflate(R.layout.dialog_pay, null);
             // Must come before any use of pswText or pswDeleteIcon, which are null until bound.
             unbinder = ButterKnife.bind(this, layout);

            showSoftInputFromWindow(pswText);

            pswText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // An empty field hides the icon with GONE; typing one character makes it
                    // visible.
                    if (charSequence.length() > 0) {
                        pswDeleteIcon.setVisibility(View.VISIBLE);
                    } else {
                        pswDeleteIcon.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            pswDeleteIcon.setOnClickListener(new View.OnClickListener() {
                @SingleClick
                @Override
                public void onClick(View view) {
                    // Identity comparison works because both transformation methods are shared
                    // instances from getInstance; any other method, such as the layout's initial
                    // one, makes the first tap show plain text.
                    if (pswText.getTransformationMethod() == HideReturnsTransformationMethod.getInstance()) {
                        pswDeleteIcon.setBackgroundResource(R.mipmap.icon_eye_c);
                        pswText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        pswDeleteIcon.setBackgroundResource(R.mipmap.icon_eye_o);
                        pswText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }

                    // After the display mode switches, the cursor is moved to just after the last
                    // character.
                    Spannable spanText = pswText.getText();
                    if (spanText != null) {
                        Selection.setSelection(spanText, spanText.length());
                    }


                }
            });

            dialog.setContentView(layout);
            return dialog;
        }

    }
}
