// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. An axis: title, bounds (from the data unless set), time base and unit of a time axis.
package jclass.chart;

import java.util.Date;

public class JCAxis extends ChartRegion
{
    JCAxisTitle title;
    boolean maxIsDefault = true;
    boolean minIsDefault = true;
    double max;
    double min;
    Date timeBase;
    long timeUnit;
    int annotationMethod;

    public void setTitle(JCAxisTitle title) { this.title = title; }
    public boolean getMaxIsDefault() { return maxIsDefault; }
    public void setMaxIsDefault(boolean b) { maxIsDefault = b; }
    public void setMax(double max) { this.max = max; maxIsDefault = false; }
    public boolean getMinIsDefault() { return minIsDefault; }
    public void setMinIsDefault(boolean b) { minIsDefault = b; }
    public void setMin(double min) { this.min = min; minIsDefault = false; }
    public void setTimeBase(Date base) { timeBase = base; }
    public void setTimeUnit(long unit) { timeUnit = unit; }
    /** 3: the point labels of the data source annotate the axis. */
    public void setAnnotationMethod(int method) { annotationMethod = method; }
}
