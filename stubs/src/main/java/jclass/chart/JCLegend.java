// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. The legend: the series names with their colours.
package jclass.chart;

public class JCLegend extends ChartRegion
{
    int anchor;

    public void setAnchor(int anchor) { this.anchor = anchor; }
}
