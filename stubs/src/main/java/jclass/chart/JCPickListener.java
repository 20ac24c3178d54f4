// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). Told of each pick on a chart.
package jclass.chart;

public interface JCPickListener
{
    void pick(JCPickEvent e);
}
