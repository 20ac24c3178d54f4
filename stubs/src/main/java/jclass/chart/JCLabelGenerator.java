// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). Makes the annotation of an axis value (a
// String or a ChartText).
package jclass.chart;

public interface JCLabelGenerator
{
    Object makeLabel(double value, int index);
}
