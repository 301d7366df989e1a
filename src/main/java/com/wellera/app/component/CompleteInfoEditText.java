/*
 * Labelled row for completing profile info, built the same way as AddressEditText: it inflates its
 * layout into itself, binds the children with ButterKnife and sets them from XML attributes. In
 * editable mode it shows an EditText with hint, initial text and input type, and hides the text
 * view beside it. Otherwise it shows that read-only text view, filled from another attribute. The
 * arrow can be hidden by an attribute or collapsed by setArrowGone. Every accessor relies on the
 * bindings that a detach clears and the next attach restores.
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

public class CompleteInfoEditText extends LinearLayout {
    private Context context;
    private int inputType;
    public @BindView(R.id.textView) TextView textView;
    public @BindView(R.id.editText) EditText editText;
    public @BindView(R.id.editTextView) TextView editTextView;
    public @BindView(R.id.arraw) View arraw;
    Unbinder unbinder;
    /**
     * Both flags stay false when there are no attributes, because initView then skips every read.
     */
    boolean show_arraw;
    boolean show_edit;

    public CompleteInfoEditText(Context context) {
        this(context, null);
    }

    public CompleteInfoEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompleteInfoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_complete_info, this);
        unbinder = ButterKnife.bind(this, view);
        if (attrs != null) {
            // The indices are positions in R.styleable.CompleteInfoEditText and must match that
            // array's order; index 6 is the label in both modes.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompleteInfoEditText);
            String textViewText = typedArray.getString(6);
            textView.setText(textViewText);
            show_edit = typedArray.getBoolean(4, true);
            // Read before the mode branch, so it applies in both modes; an absent attribute keeps
            // the arrow visible.
            show_arraw = typedArray.getBoolean(3, true);
            if (show_edit) {
                editText.setVisibility(VISIBLE);
                String hintText = typedArray.getString(1);
                editText.setHint(hintText);
                String text = typedArray.getString(5);
                editText.setText(text);
                // An unset input type falls back to plain text.
                inputType = typedArray.getInt(2, InputType.TYPE_CLASS_TEXT);
                if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    // a bare password variation needs the text class to take effect
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    editText.setInputType(inputType);
                }
                // Hides the read-only text so that only one value view shows in editable mode.
                editTextView.setVisibility(GONE);
            } else {
                editText.setVisibility(GONE);
                editTextView.setVisibility(VISIBLE);
                String text = typedArray.getString(6);
                textView.setText(text);
                String editTextViewText = typedArray.getString(0);
                editTextView.setText(editTextViewText);
            }

            if (!show_arraw) {
                arraw.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Reads the EditText even in read-only mode, where it is hidden and holds only what
     * setEditText wrote.
     */
    public Editable getText() {
        return editText.getText();
    }

    public void setEditText(String text) {
        editText.setText(text);
    }

    public void setEditTextView(String text) {
        editTextView.setText(text);
    }

    /**
     * Returns the read-only text as a String; an unset view gives an empty string.
     */
    public String getEditTextView(){
        return  editTextView.getText().toString();
    }

    public void setLabel(String label) {
        textView.setText(label);
    }

    /**
     * Setting the width and right margin to zero takes the arrow out of the row without changing
     * its visibility. The cast needs MarginLayoutParams from the arrow's parent.
     */
    public void setArrowGone() {
        ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) arraw.getLayoutParams();

        layoutParams.width = 0;
        layoutParams.rightMargin = 0;
        arraw.setLayoutParams(layoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The views were bound during construction, so this rebinds only after a detach has set
        // unbinder to null.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this the bound fields are null until the view is attached again, so calls to
        // the setters in between throw NullPointerException.
        unbinder.unbind();
        unbinder = null;
    }
}
