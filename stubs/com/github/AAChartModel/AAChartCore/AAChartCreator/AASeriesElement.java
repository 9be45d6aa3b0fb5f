// Stand-in for a data series of the chart renderer library (com.github.AAChartModel.AAChartCore), which is
// not served by the registry: keeps what the app sets.
package com.github.AAChartModel.AAChartCore.AAChartCreator;

public class AASeriesElement {
    private String name;
    private String color;
    private Object fillColor;
    private Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement fillColor(Object fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
