// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A header or footer: a region holding one text label.
package jclass.chart;

public class JCTitle extends ChartText
{
    private final ChartText label = new ChartText();

    public ChartText getLabel() { return label; }
}
