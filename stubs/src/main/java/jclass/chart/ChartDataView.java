// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A data view: a data source drawn as one chart type (9 bar, 11 pie, else lines) with its series styles;
// a change the source reports repaints the chart.
package jclass.chart;

import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class ChartDataView implements Observer
{
    final JCChart chart;
    Chartable source;
    int chartType;
    double holeValue = Double.MAX_VALUE;
    private ChartDataViewSeries[] series = new ChartDataViewSeries[0];

    ChartDataView(JCChart chart, int chartType)
    {
        this.chart = chart;
        this.chartType = chartType;
    }

    public void setDataSource(Chartable model)
    {
        if (source instanceof Observable)
            ((Observable) source).deleteObserver(this);
        source = model;
        if (model instanceof Observable)
            ((Observable) model).addObserver(this);
        update(null, null);
    }

    public Chartable getDataSource() { return source; }
    public void setChartType(int type) { chartType = type; chart.repaint(); }
    public int getChartType() { return chartType; }
    /** Points with this value are left out. */
    public void setHoleValue(double value) { holeValue = value; }
    public double getHoleValue() { return holeValue; }
    public JCAxis getXAxis() { return chart.getChartArea().getXAxis(0); }
    public JCAxis getYAxis() { return chart.getChartArea().getYAxis(0); }

    public int getNumSeries()
    {
        return source == null ? 0 : Math.max(0, source.getNumRows() - 1);
    }

    /** The series styles, one per series of the source (kept when the count is unchanged). */
    public ChartDataViewSeries[] getSeries()
    {
        int n = getNumSeries();
        if (series.length != n)
        {
            ChartDataViewSeries[] s = new ChartDataViewSeries[n];
            for (int i = 0; i < n; i++)
                s[i] = i < series.length ? series[i] : new ChartDataViewSeries(this, i);
            series = s;
        }
        return series;
    }

    public ChartDataViewSeries getSeries(int i) { return getSeries()[i]; }

    /** The values of series i (data set i+1), holes and non-numbers as NaN. */
    double[] values(int i)
    {
        Vector row = source.getRow(i + 1);
        double[] v = new double[row == null ? 0 : row.size()];
        for (int k = 0; k < v.length; k++)
        {
            Object o = row.elementAt(k);
            v[k] = (o instanceof Number && ((Number) o).doubleValue() != holeValue) ? ((Number) o).doubleValue() : Double.NaN;
        }
        return v;
    }

    public void update(Observable o, Object arg)
    {
        chart.repaint();
    }
}
