// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. The chart area: the axes, the plot area and the 3D look of bars.
package jclass.chart;

public class JCChartArea extends ChartRegion
{
    JCChart parent;
    java.awt.Rectangle bounds = new java.awt.Rectangle();

    public JCChart getParent() { return parent; }
    /** The plot's place in the chart as last drawn or set. */
    public java.awt.Point location() { return bounds.getLocation(); }
    public java.awt.Dimension size() { return bounds.getSize(); }
    public void reshape(int x, int y, int w, int h)
    {
        bounds = new java.awt.Rectangle(x, y, w, h);
        if (parent != null)
            parent.repaint();
    }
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
