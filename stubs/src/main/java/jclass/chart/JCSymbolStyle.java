// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. The point symbol of a series (shape 0: none).
package jclass.chart;

public class JCSymbolStyle
{
    int shape = 1;

    public void setShape(int shape) { this.shape = shape; }
}
