/*
 * Settings-style row with an icon, a label and an optional arrow, inflated into itself and bound
 * with ButterKnife. initView applies the label text, the icon and the arrow visibility from XML
 * attributes, then recycles the attribute array. The bindings are released on detach and restored
 * on the next attach.
 */
package com.wellera.app.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellera.app.R;

public class PersonalTextView extends LinearLayout {
    private Context context;
    public @BindView(R.id.textView) TextView textView;
    public @BindView(R.id.personalImg) ImageView personalImg;
    public @BindView(R.id.arraw) View arraw;
    Unbinder unbinder;

    public PersonalTextView(Context context) {
        this(context, null);
    }

    public PersonalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_personal_textview, this);
        unbinder = ButterKnife.bind(this, view);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PersonalTextView);
            // The indices are positions in R.styleable.PersonalTextView, so each must match that
            // array's order.
            String textViewText = typedArray.getString(1);
            textView.setText(textViewText);
            // Without the attribute the id is 0, and setBackgroundResource(0) removes the
            // background instead of failing.
            int img = typedArray.getResourceId(0, 0);
            // The icon is set as the background, so it is stretched to the view's bounds rather
            // than drawn as the image source.
            personalImg.setBackgroundResource(img);
            boolean show_arraw = typedArray.getBoolean(2, true);
            if (!show_arraw) {
                arraw.setVisibility(INVISIBLE);
            }
            // Recycled only after every read, because the array must not be read once recycled.
            typedArray.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (unbinder == null) {
            // Rebinds only after a detach has set unbinder to null, since construction already
            // bound the views.
            unbinder = ButterKnife.bind(this, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the bound fields are null until the view is attached again.
        unbinder.unbind();
        unbinder = null;
    }
}
