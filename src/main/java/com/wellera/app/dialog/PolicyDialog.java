/*
 * Builds a policy dialog whose terms text gets clickable red links. Builder.create inflates the
 * layout and binds two buttons and the terms view. It then finds every occurrence of the
 * user-policy string and of the privacy-policy string in the terms text. Each match gets a
 * ClickableSpan that opens PDFActivity with a policy URL and name. The spans are added in two
 * passes, the text is copied into a SpannableStringBuilder between them, and the result is set
 * back on the view.
 */
package com.wellera.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.leo.click.SingleClick;

import com.wellera.app.R;
import com.wellera.app.activity.PDFActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PolicyDialog extends Dialog {


    Context context;

    public PolicyDialog(Context context) {
        super(context);
    }

    public PolicyDialog(Context context, int resId) {
        super(context, resId);
    }


    /**
     * The view fields stay null until create binds them, so they are valid only after create.
     */
    public static class Builder {
        @BindView(R.id.cancleBtn)
        public TextView cancleBtn;
        @BindView(R.id.okBtn)
        public TextView okBtn;

        Unbinder unbinder;

        @BindView(R.id.termsAndConditions)
        public TextView termsAndConditions;

        Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public PolicyDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final PolicyDialog dialog = new PolicyDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_policy, null);
            unbinder = ButterKnife.bind(this, layout);

            termsAndConditions.setClickable(true);
            // A highlight colour of 0 is fully transparent, so tapping a link paints no highlight
            // box.
            termsAndConditions.setHighlightColor(0);
            // Without LinkMovementMethod, the ClickableSpans would not receive taps.
            termsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());

            // Copies the text through toString, so any styling already in the layout's text is
            // dropped before the spans are added.
            SpannableString spannableString1 = new SpannableString(termsAndConditions.getText().toString());
            String userPolicyString = context.getString(R.string.user_policy);
            String privacyPolicyString = context.getString(R.string.privacy_policy);

            // The resource string is compiled as a regular expression, so any regex metacharacters
            // in it are interpreted rather than matched literally.
            Pattern userPolicyPattern = Pattern.compile(userPolicyString);
            Matcher userPolicyMatcher = userPolicyPattern.matcher(spannableString1);
            // Each match gets its own span; if the string is absent, no user-policy link is
            // created.
            while (userPolicyMatcher.find()) {
                int start = userPolicyMatcher.start();
                int end = userPolicyMatcher.end();

                // INCLUSIVE_EXCLUSIVE lets text inserted at a match's start join the span; the
                // privacy pass uses EXCLUSIVE_EXCLUSIVE instead.
                spannableString1.setSpan(new ClickableSpan() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        String name = context.getString(R.string.user_policy);
                        PDFActivity.open(context, "http://policy.example/privacy.html", name);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // 0xffff0000 is opaque red in ARGB; the underline is removed so only the
                        // colour marks the link.
                        ds.setColor(0xffff0000);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The copy keeps the user-policy spans, so the privacy pass adds to them rather than
            // replacing them.
            SpannableStringBuilder stylableText1 = new SpannableStringBuilder(spannableString1);

            Pattern privacyPolicyPattern = Pattern.compile(privacyPolicyString);
            Matcher privacyPolicyMatcher = privacyPolicyPattern.matcher(stylableText1);
            // Matches against the builder copy, whose text is unchanged by the first pass, so the
            // positions line up with the original text.
            while (privacyPolicyMatcher.find()) {
                int start = privacyPolicyMatcher.start();
                int end = privacyPolicyMatcher.end();

                stylableText1.setSpan(new ClickableSpan() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        String name = context.getString(R.string.privacy_policy);
                        PDFActivity.open(context, "http://policy.example/privacy.html", name);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(0xffff0000);
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // BufferType.SPANNABLE stores the text as spannable, so the ClickableSpans stay
            // attached to it.
            termsAndConditions.setText(stylableText1, TextView.BufferType.SPANNABLE);

            // The bound layout becomes the dialog's content.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
