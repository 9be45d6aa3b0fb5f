// Stands for the time picker's confirm listener of the picker library (com.bigkoo.pickerview), not served by the registry.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** The picked date; v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
