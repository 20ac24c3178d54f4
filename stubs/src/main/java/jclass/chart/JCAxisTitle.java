// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. An axis title.
package jclass.chart;

public class JCAxisTitle extends ChartText
{
    int placement;

    public JCAxisTitle(String text) { super(text); }
    public void setPlacement(int placement) { this.placement = placement; }
}
