// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels (column 2 lists
// items2[i1], column 3 items3[i1][i2]); items show their toString(). Submit reports the indexes.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView extends BasePickerView {
    private final WheelView[] wheels = {addWheel(), addWheel(), addWheel()};
    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheels[0].setOnItemSelectedListener(index -> {
            // Picking a new first item always sends the other two columns back to their first row
            // in this stub. The library keeps their index by default, clipped to the new list, and
            // resets it only when isRestoreItem is set.
            wheels[1].setCurrentItem(0);
            wheels[2].setCurrentItem(0);
            refresh();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            wheels[2].setCurrentItem(0);
            refresh();
        });
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        for (WheelView wheel : wheels) {
            wheel.setCurrentItem(0);
        }
        refresh();
    }

    private void refresh() {
        int i1 = wheels[0].getCurrentItem(), i2 = wheels[1].getCurrentItem();
        fill(wheels[0], items1);
        fill(wheels[1], items2 == null ? null : i1 < items2.size() ? items2.get(i1) : Collections.emptyList());
        List<? extends List<?>> third = items3 == null ? null
                : i1 < items3.size() ? items3.get(i1) : Collections.<List<?>>emptyList();
        fill(wheels[2], third == null ? null : i2 < third.size() ? third.get(i2) : Collections.emptyList());
    }

    private static void fill(WheelView wheel, List<?> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(new ArrayWheelAdapter(items == null ? Collections.emptyList() : items));
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheels[0].getCurrentItem(),
                    wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), v);
        }
    }
}
