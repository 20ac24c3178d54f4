// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). The data a chart data view shows: row 0
// the x values, rows 1..n the series.
package jclass.chart;

import java.util.Vector;

public interface Chartable
{
    int getDataInterpretation();
    Object getDataItem(int row, int col);
    Vector getRow(int row);
    int getNumRows();
    String[] getPointLabels();
    String getSeriesName(int series);
    String getSeriesLabel(int series);
    String getName();
}
