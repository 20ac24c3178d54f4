// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). A point in data coordinates.
package jclass.chart;

public class JCDataCoord
{
    public final double x;
    public final double y;

    public JCDataCoord(double x, double y)
    {
        this.x = x;
        this.y = y;
    }
}
