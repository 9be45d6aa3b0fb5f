// Stand-in for the chart model of the chart renderer library (com.github.AAChartModel.AAChartCore), which is
// not served by the registry: keeps what the app sets.
package com.github.AAChartModel.AAChartCore.AAChartCreator;

public class AAChartModel {
    private String chartType;
    private String backgroundColor;
    private Boolean dataLabelsEnabled;
    private String markerSymbol;
    private String yAxisTitle;
    private Number yAxisLineWidth;
    private Number markerRadius;
    private String zoomType;
    private Boolean gradientColorEnable;
    private Object[] series;
    private String[] categories;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel markerSymbol(String markerSymbol) {
        this.markerSymbol = markerSymbol;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel yAxisLineWidth(Number yAxisLineWidth) {
        this.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel markerRadius(Number markerRadius) {
        this.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel zoomType(String zoomType) {
        this.zoomType = zoomType;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean gradientColorEnable) {
        this.gradientColorEnable = gradientColorEnable;
        return this;
    }

    /** AASeriesElement items. */
    public AAChartModel series(Object[] series) {
        this.series = series;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }
}
