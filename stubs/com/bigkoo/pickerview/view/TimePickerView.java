// Stands for the time picker of the picker library (com.bigkoo.pickerview), not served by the registry:
// wheels for the fields setType chose (year, month, day, hour, minute, second), starting at the current
// time; the fields not shown keep the current time's values.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private Calendar calendar;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected void addWheels(LinearLayout row) {
        calendar = Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i] = null;
            if (i >= options.type.length || !options.type[i]) continue;
            NumberPicker wheel = addWheel(row);
            String unit = UNITS[i];
            wheel.setFormatter(value -> value + unit);
            int field = FIELDS[i];
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                set(field, newVal);
                updateDayRange();
            });
            wheels[i] = wheel;
        }
        range(0, 1900, 2100);
        range(1, 1, 12); // Calendar's months 0..11 show as 1..12
        range(3, 0, 23);
        range(4, 0, 59);
        range(5, 0, 59);
        updateDayRange();
    }

    private void range(int index, int min, int max) {
        if (wheels[index] != null) setRange(wheels[index], min, max, get(FIELDS[index]));
    }

    private void updateDayRange() {
        range(2, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private int get(int field) {
        int value = calendar.get(field);
        return field == Calendar.MONTH ? value + 1 : value;
    }

    private void set(int field, int value) {
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // move to the new month with day 1, then keep the day inside that month
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, field == Calendar.MONTH ? value - 1 : value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(field, value);
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }
}
