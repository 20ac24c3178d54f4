// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. One series of a data view.
package jclass.chart;

public class ChartDataViewSeries
{
    final JCChartStyle style = new JCChartStyle();

    public JCChartStyle getStyle() { return style; }
}
