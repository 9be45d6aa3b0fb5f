// Stands for the options picker's confirm listener of the picker library (com.bigkoo.pickerview), not served by the registry.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The picked position of each column (0 for a column that is not shown); v is the confirm button. */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
