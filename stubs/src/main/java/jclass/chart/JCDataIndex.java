// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A picked point: the series (and point) under the mouse.
package jclass.chart;

public class JCDataIndex
{
    final int series;
    final int point;

    public JCDataIndex(int series, int point)
    {
        this.series = series;
        this.point = point;
    }

    public int getSeriesIndex() { return series; }
    public int getPoint() { return point; }
}
