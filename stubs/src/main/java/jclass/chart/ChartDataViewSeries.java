// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). One series of a data view: series i
// is row i+1 of the view's source, row 0 the x values.
package jclass.chart;

import java.util.Vector;

public class ChartDataViewSeries
{
    final JCChartStyle style = new JCChartStyle();
    final ChartDataView view;
    final int index;
    boolean showing = true;

    ChartDataViewSeries(ChartDataView view, int index)
    {
        this.view = view;
        this.index = index;
        style.lineColor = LINE_COLORS[index % LINE_COLORS.length];
    }

    /** the line colours of series 0, 1, ... until set */
    private static final java.awt.Color[] LINE_COLORS = { java.awt.Color.black, java.awt.Color.gray,
        java.awt.Color.darkGray, java.awt.Color.blue, java.awt.Color.green, java.awt.Color.magenta };

    public JCChartStyle getStyle() { return style; }
    public ChartDataView getDataView() { return view; }
    public void setIsShowing(boolean showing) { this.showing = showing; view.chart.repaint(); }
    public boolean getIsShowing() { return showing; }
    public String getName() { return view.source == null ? null : view.source.getSeriesName(index); }

    private static double valueAt(Vector row, int point)
    {
        if (row == null || point < 0 || point >= row.size() || !(row.elementAt(point) instanceof Number))
            throw new ArrayIndexOutOfBoundsException(point);
        return ((Number) row.elementAt(point)).doubleValue();
    }

    /** The value of the point; a point the series lacks throws. */
    public double getY(int point) { return valueAt(view.source.getRow(index + 1), point); }

    /** The x value of the point (row 0 of the source), else the point's number. */
    public double getX(int point)
    {
        Vector x = view.source.getRow(0);
        return (x != null && point < x.size() && x.elementAt(point) instanceof Number) ? valueAt(x, point) : point;
    }

    /** The number of the point whose x value (row 0 of the source) is nearest to the value given. */
    public int getX(double value)
    {
        Vector x = view.source.getRow(0);
        int best = 0;
        for (int k = 1; x != null && k < x.size(); k++)
            if (Math.abs(getX(k) - value) < Math.abs(getX(best) - value))
                best = k;
        return best;
    }
}
