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
    JCLabelGenerator labelGenerator;
    boolean gridShowing;
    JCChartStyle gridStyle;
    String timeFormat;
    /** the bounds as last drawn (from the data unless set) */
    double shownMin;
    double shownMax;
    public void setLabelGenerator(JCLabelGenerator g) { labelGenerator = g; }
    public double getMin() { return minIsDefault ? shownMin : min; }
    public double getMax() { return maxIsDefault ? shownMax : max; }
    public void setGridIsShowing(boolean b) { gridShowing = b; }
    public void setGridStyle(JCChartStyle s) { gridStyle = s; }
    /** The format of time annotations: %H hour, %M minute, %a weekday, %d day, %b month. */
    public void setTimeFormat(String f) { timeFormat = f; }

    /** The annotation of a value: the generator's label, else the value. */
    String annotation(double v)
    {
        if (labelGenerator != null)
        {
            Object o = labelGenerator.makeLabel(v, 0);
            if (o instanceof ChartText)
                return ((ChartText) o).getText();
            if (o != null)
                return o.toString();
        }
        return (v == Math.rint(v)) ? String.valueOf((long) v) : String.valueOf(v);
    }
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
    double gridSpacing;
    boolean gridSpacingIsDefault = true;
    boolean numSpacingIsDefault = true;
    /** The distance of the grid lines (the MIB browser's graph); taken from the bounds unless set. */
    public void setGridSpacing(double spacing) { gridSpacing = spacing; gridSpacingIsDefault = false; }
    public void setGridSpacingIsDefault(boolean b) { gridSpacingIsDefault = b; }
    public void setNumSpacingIsDefault(boolean b) { numSpacingIsDefault = b; }
}
