// Stand-in for Android-PickerView's PickerOptions: the settings a picker builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public Context context;
    public final int type;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    // year, month, day, hours, minutes, seconds
    public boolean[] timeType = {true, true, true, false, false, false};
    public String titleText = "", submitText = "确定", cancelText = "取消";
    public int submitColor = 0xff057dff, cancelColor = 0xff057dff, titleBgColor = 0xfff5f5f5;
    public int outSideColor = 0, dividerColor = 0xffd5d5d5, textColorCenter = 0xff2a2a2a;
    public int textSizeContent = 18;
    public int textGravity = Gravity.CENTER;

    public PickerOptions(int type) {
        this.type = type;
    }
}
