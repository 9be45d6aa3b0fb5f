// Stands for the options picker's scroll listener of the picker library (com.bigkoo.pickerview), not served by the registry.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    /** Called whenever a column's selection changes, with the positions of all columns. */
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
