/*
 * Labelled form row for addresses. It inflates its layout into itself, binds the child views with
 * ButterKnife and sets them up from XML attributes. A boolean attribute picks between an editable
 * field, with hint, initial text and input type, and a read-only detail text. Another attribute
 * can hide the trailing arrow. The accessors touch the children directly, so they rely on the
 * bindings that onDetachedFromWindow clears and onAttachedToWindow restores.
 */
package com.wellera.app.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.wellera.app.R;

public class AddressEditText extends LinearLayout {
    private Context context;
    private int inputType;
    public @BindView(R.id.textView) TextView textView;
    public @BindView(R.id.detailText) TextView detailText;
    public @BindView(R.id.detailEditText) EditText detailEditText;
    public @BindView(R.id.divider) View divider;
    public @BindView(R.id.arraw) View arraw;
    Unbinder unbinder;
    /**
     * Stays false when the view is built without attributes, because initView then skips every
     * attribute read.
     */
    boolean show_edit;

    public AddressEditText(Context context) {
        this(context, null);
    }

    public AddressEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // With this view as the attached root, inflate returns this view itself, so the layout's
        // children become children of this LinearLayout and the bind searches here.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_personal_info, this);
        unbinder = ButterKnife.bind(this, view);
        if (attrs != null) {
            // The indices below are positions in R.styleable.AddressEditText, not named constants,
            // so each must match that array's order.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressEditText);
            String textViewText = typedArray.getString(6);
            textView.setText(textViewText);
            // An absent attribute gives true, which selects the editable mode.
            show_edit = typedArray.getBoolean(5, true);
            if (show_edit) {
                detailText.setVisibility(GONE);
                detailEditText.setVisibility(VISIBLE);
                String hintText = typedArray.getString(0);
                detailEditText.setHint(hintText);
                String text = typedArray.getString(2);
                detailEditText.setText(text);
                // An unset input type falls back to plain text.
                inputType = typedArray.getInt(1, InputType.TYPE_CLASS_TEXT);
                if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    // a bare password variation needs the text class to take effect
                    detailEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    detailEditText.setInputType(inputType);
                }
            } else {
                detailText.setVisibility(VISIBLE);
                detailEditText.setVisibility(GONE);
                String text = typedArray.getString(3);
                detailText.setText(text);
            }

            // INVISIBLE keeps the arrow's space, so the other children do not shift; setArrowGone
            // collapses that space instead.
            boolean show_arraw = typedArray.getBoolean(4, true);
            if (!show_arraw) {
                arraw.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Returns the edit field's live Editable even in read-only mode, where that field is hidden
     * and holds only what setDetailEditText wrote.
     */
    public Editable getText() {
        return detailEditText.getText();
    }

    public void setDetailText(String text) {
        detailText.setText(text);
    }

    public void setDetailTextSingleLine(boolean text) {
        detailText.setSingleLine(text);
    }

    public void setDetailEditText(String detailText) {
        detailEditText.setText(detailText);
    }

    public String getDetailText() {
        return detailText.getText().toString();
    }

    /**
     * Removes the arrow's space by setting its width and right margin to zero, and leaves its
     * visibility unchanged. The cast needs the arrow's parent to supply MarginLayoutParams.
     */
    public void setArrowGone() {
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) arraw.getLayoutParams();

        layoutParams.width = 0;
        layoutParams.rightMargin = 0;
        arraw.setLayoutParams(layoutParams);
    }

    public void setDividerGone(){
        divider.setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Construction already bound the views, so this rebinds only after a detach has cleared
        // them.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the bound fields are null until the view is attached again, so calls to the
        // setters in between throw NullPointerException.
        unbinder.unbind();
        unbinder = null;
    }
}
