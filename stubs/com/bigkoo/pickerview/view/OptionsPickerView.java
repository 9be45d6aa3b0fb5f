// Stands for the options picker of the picker library (com.bigkoo.pickerview), not served by the registry:
// up to three independent columns of items (shown by their toString()), returning the picked positions.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Builds each column as a platform NumberPicker labelled by String.valueOf, so items that
 * implement the library's IPickerViewData still show their toString() here, not their
 * getPickerViewText() as in the library.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<? extends T> options1Items;
    private List<? extends T> options2Items;
    private List<? extends T> options3Items;
    private int option1;
    private int option2;
    private int option3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Columns that do not depend on each other; a null or empty list shows no column. */
    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items, List<? extends T> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
    }

    @Override
    protected void addWheels(LinearLayout wheels) {
        wheel1 = column(wheels, options1Items, option1);
        wheel2 = column(wheels, options2Items, option2);
        wheel3 = column(wheels, options3Items, option3);
    }

    private NumberPicker column(LinearLayout wheels, List<? extends T> items, int selected) {
        if (items == null || items.isEmpty()) return null;
        NumberPicker wheel = addWheel(wheels);
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        setRange(wheel, 0, labels.length - 1, selected);
        wheel.setDisplayedValues(labels);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (options.optionsSelectChangeListener != null) {
                options.optionsSelectChangeListener.onOptionsSelectChanged(
                        position(wheel1), position(wheel2), position(wheel3));
            }
        });
        return wheel;
    }

    private static int position(NumberPicker wheel) {
        return wheel == null ? 0 : wheel.getValue();
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(position(wheel1), position(wheel2), position(wheel3), v);
        }
    }
}
