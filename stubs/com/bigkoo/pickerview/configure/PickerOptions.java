// Stands for the settings holder of the picker library (com.bigkoo.pickerview), not served by the registry:
// what the two builders collect and the picker views read.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;

    /** Shown columns of the time picker: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, true, true, true};

    public String titleText = "";
    public int titleColor = Color.BLACK;
    public int titleSize = 18;
    public int submitColor = Color.BLUE;
    public int cancelColor = Color.BLUE;
    /** Text size of the cancel and confirm buttons (sp). */
    public int subCalSize = 17;
    /** Text size of the wheels (sp). */
    public int contentTextSize = 18;
    public int textColorCenter = Color.BLACK;
    public boolean cancelable = true;
    /** A centred dialog when true, a sheet at the bottom of the screen when false. */
    public boolean isDialog;
    /** When set, the picker is drawn inside this view instead of in its own window. */
    public ViewGroup decorView;
}
