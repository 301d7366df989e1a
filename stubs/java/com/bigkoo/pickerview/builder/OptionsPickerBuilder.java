// Stand-in for Android-PickerView's OptionsPickerBuilder: collects the look and the listener of
// an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options.context = context;
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        options.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        options.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setOutSideColor(int color) {
        options.outSideColor = color;
        return this;
    }

    public OptionsPickerBuilder setTitleBgColor(int color) {
        options.titleBgColor = color;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        options.dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        options.textColorCenter = color;
        return this;
    }

    public OptionsPickerBuilder setContentTextSize(int sp) {
        options.textSizeContent = sp;
        return this;
    }

    public OptionsPickerView build() {
        return new OptionsPickerView(options);
    }
}
