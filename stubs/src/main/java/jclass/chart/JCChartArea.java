// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. The chart area: the axes, the plot area and the 3D look of bars.
package jclass.chart;

public class JCChartArea extends ChartRegion
{
    final JCAxis xAxis = new JCAxis();
    final JCAxis yAxis = new JCAxis();
    final ChartRegion plotArea = new ChartRegion();
    int depth;
    int elevation;
    int rotation;

    public JCAxis getXAxis(int i) { return xAxis; }
    public JCAxis getYAxis(int i) { return yAxis; }
    public ChartRegion getPlotArea() { return plotArea; }
    public void setDepth(int d) { depth = d; }
    public void setElevation(int e) { elevation = e; }
    public void setRotation(int r) { rotation = r; }
}
