// Stand-in for the gradient directions of the chart renderer library (com.github.AAChartModel.AAChartCore),
// which is not served by the registry.
package com.github.AAChartModel.AAChartCore.AATools;

public enum AALinearGradientDirection {
    ToTop
}
