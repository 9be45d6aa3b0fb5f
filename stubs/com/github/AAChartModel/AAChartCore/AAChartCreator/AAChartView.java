// Stand-in for the chart view of the chart renderer library (com.github.AAChartModel.AAChartCore), which is
// not served by the registry. The renderer is not rebuilt: this view draws nothing and only keeps the last
// model it was given.
package com.github.AAChartModel.AAChartCore.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {
    private AAChartModel chartModel;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
    }
}
