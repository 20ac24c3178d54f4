// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A picked point: the series (and point) under the mouse.
package jclass.chart;

public class JCDataIndex
{
    final int series;
    final int point;
    ChartDataViewSeries dataSeries;
    int distance;
    Object object;

    public JCDataIndex(int series, int point)
    {
        this.series = series;
        this.point = point;
    }

    /** The point of the series given. */
    public JCDataIndex(int point, ChartDataViewSeries dataSeries)
    {
        this(dataSeries.index, point);
        this.dataSeries = dataSeries;
    }

    public int getSeriesIndex() { return series; }
    public int getPoint() { return point; }
    public ChartDataViewSeries getSeries() { return dataSeries; }
    public ChartDataView getDataView() { return dataSeries == null ? null : dataSeries.view; }
    /** How far (pixels) the mouse was from the point picked. */
    public int getDistance() { return distance; }
    /** The chart region picked in (the chart area). */
    public Object getObject() { return object; }
}
