// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. The data source of a data view. With data interpretation 0 (array), data set 0 holds the x values and
// data set n the values of series n-1; a model tells its chart of changes through Observable.
package jclass.chart;

import java.util.Observable;
import java.util.Vector;

public abstract class ChartDataModel extends Observable implements Chartable
{
    public abstract int getDataInterpretation();
    public abstract Object getDataItem(int row, int col);
    public abstract boolean setDataItem(int row, int col, Object value);
    public abstract Vector getRow(int row);
    public abstract int getNumRows();
    public abstract String[] getPointLabels();
    public abstract String getSeriesName(int series);
    public abstract String getSeriesLabel(int series);
    public abstract String getName();
}
