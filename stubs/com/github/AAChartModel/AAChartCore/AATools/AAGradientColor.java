// Stand-in for the gradient helper of the chart renderer library (com.github.AAChartModel.AAChartCore), which
// is not served by the registry: describes a two-colour linear gradient as a map.
package com.github.AAChartModel.AAChartCore.AATools;

import java.util.HashMap;
import java.util.Map;

public class AAGradientColor {
    public static Map<String, Object> linearGradient(AALinearGradientDirection direction, String startColor,
                                                     String endColor) {
        Map<String, Object> gradient = new HashMap<>();
        gradient.put("direction", direction);
        gradient.put("startColor", startColor);
        gradient.put("endColor", endColor);
        return gradient;
    }
}
