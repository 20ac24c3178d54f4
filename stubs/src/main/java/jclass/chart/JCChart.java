// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. The chart component. It draws the header, the first data view (bars side by side, a pie of the series
// totals, or one line per series over the points), the legend and the chart labels, and picks the series
// under a point; no 3D, no axis annotations beyond the bounds.
package jclass.chart;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JPanel;

public class JCChart extends JPanel
{
    private final JCChartArea chartArea = new JCChartArea();
    private final JCTitle header = new JCTitle();
    private final JCTitle footer = new JCTitle();
    private final JCLegend legend = new JCLegend();
    private final Vector dataViews = new Vector();
    private final Vector labels = new Vector();
    private int borderType;
    private int borderWidth;
    private boolean batched;
    /** the shape of each series as last drawn, for pick */
    private Rectangle[] seriesBounds = new Rectangle[0];

    public JCChart()
    {
        this(1);
    }

    public JCChart(int chartType)
    {
        dataViews.addElement(new ChartDataView(this, chartType));
        header.setIsShowing(false);
        footer.setIsShowing(false);
        legend.setIsShowing(false);
        setBackground(Color.lightGray);
        chartArea.parent = this;
        addMouseListener(new java.awt.event.MouseAdapter()
        {
            public void mousePressed(java.awt.event.MouseEvent e)
            {
                int mods = e.getModifiers() & (java.awt.event.InputEvent.SHIFT_MASK | java.awt.event.InputEvent.CTRL_MASK);
                for (int i = 0; i < triggers.size(); i++)
                {
                    EventTrigger t = (EventTrigger) triggers.elementAt(i);
                    if (t.action == EventTrigger.PICK && t.modifiers == mods)
                        firePick(e.getPoint());
                }
            }
        });
    }

    private final Vector triggers = new Vector();
    private final Vector pickListeners = new Vector();
    /** per series, the pixel places of its points as last drawn (line charts) */
    private Point[][] points = new Point[0][];

    /** What a mouse press with the trigger's modifiers does (the last trigger set for them counts). */
    public void setTrigger(int index, EventTrigger trigger)
    {
        for (int i = triggers.size() - 1; i >= 0; i--)
            if (((EventTrigger) triggers.elementAt(i)).modifiers == trigger.modifiers)
                triggers.removeElementAt(i);
        triggers.addElement(trigger);
    }

    public void addPickListener(JCPickListener l) { pickListeners.addElement(l); }
    public boolean getIsBatched() { return batched; }
    /** True only when the chart runs in the Netscape browser's virtual machine: never here. */
    public boolean isNetscape() { return false; }
    public JCChartLabel getChartLabels(int i) { return i < labels.size() ? (JCChartLabel) labels.elementAt(i) : null; }

    /** Tells the pick listeners of the point of data view 0 nearest to p (a line chart), or of the series under p. */
    void firePick(Point p)
    {
        ChartDataView view = getDataView(0);
        JCDataIndex result = null;
        int best = Integer.MAX_VALUE;
        for (int s = 0; s < points.length && s < view.getNumSeries(); s++)
            for (int k = 0; points[s] != null && k < points[s].length; k++)
            {
                if (points[s][k] == null)
                    continue;
                int d = (int) Math.round(points[s][k].distance(p));
                if (d < best)
                {
                    best = d;
                    result = new JCDataIndex(k, view.getSeries(s));
                    result.distance = d;
                }
            }
        if (result == null)
            result = pick(p, view);
        if (result != null)
            result.object = chartArea;
        JCPickEvent e = new JCPickEvent(this, result);
        for (int i = 0; i < pickListeners.size(); i++)
            ((JCPickListener) pickListeners.elementAt(i)).pick(e);
    }

    public JCChartArea getChartArea() { return chartArea; }
    public JCTitle getHeader() { return header; }
    public JCTitle getFooter() { return footer; }
    public JCLegend getLegend() { return legend; }
    public ChartDataView getDataView(int i) { return (ChartDataView) dataViews.elementAt(i); }
    public void setBorderType(int type) { borderType = type; }
    public void setBorderWidth(int width) { borderWidth = width; }
    public void setIsBatched(boolean b) { batched = b; if (!b) repaint(); }

    public void addChartLabel(JCChartLabel label)
    {
        labels.addElement(label);
        repaint();
    }

    /** The series drawn at the point, or null. */
    public JCDataIndex pick(Point p, ChartDataView view)
    {
        for (int i = 0; i < seriesBounds.length; i++)
            if (seriesBounds[i] != null && seriesBounds[i].contains(p))
                return new JCDataIndex(i, 0);
        return null;
    }

    private static final Color[] DEFAULT_COLORS = { Color.blue, Color.red, Color.green, Color.orange,
        Color.magenta, Color.cyan, Color.pink, Color.yellow, Color.darkGray, Color.white };

    private Color colorOf(ChartDataView view, int i)
    {
        Color c = view.getSeries(i).getStyle().getFillColor();
        return c != null ? c : DEFAULT_COLORS[i % DEFAULT_COLORS.length];
    }

    protected void paintComponent(Graphics g)
    {
        super.paintComponent(g);
        int w = getWidth();
        int h = getHeight();
        int top = 5;
        int bottom = h - 5;
        if (header.getIsShowing())
        {
            top = drawCentered(g, header.getLabel(), top, w);
        }
        if (footer.getIsShowing())
        {
            FontMetrics fm = g.getFontMetrics(font(footer.getLabel()));
            bottom -= fm.getHeight();
            drawCentered(g, footer.getLabel(), bottom, w);
        }
        ChartDataView view = getDataView(0);
        int n = view.source == null ? 0 : view.getNumSeries();
        int right = w - 5;
        if (legend.getIsShowing() && n > 0)
        {
            int lw = legend.width > 0 ? legend.width : 100;
            right = w - lw - 10;
            g.setFont(new Font("Dialog", Font.PLAIN, 10));
            for (int i = 0; i < n; i++)
            {
                int y = top + 5 + i * 14;
                g.setColor(colorOf(view, i));
                g.fillRect(right + 5, y, 10, 10);
                g.setColor(Color.black);
                String name = view.source.getSeriesLabel(i);
                g.drawString(name == null ? "" : name, right + 18, y + 10);
            }
        }
        Rectangle plot = new Rectangle(30, top + 5, Math.max(10, right - 40), Math.max(10, bottom - top - 20));
        if (chartArea.plotArea.background != null)
        {
            g.setColor(chartArea.plotArea.background);
            g.fillRect(plot.x, plot.y, plot.width, plot.height);
        }
        seriesBounds = new Rectangle[n];
        points = new Point[n][];
        chartArea.bounds = plot;
        if (n > 0)
        {
            if (view.chartType == 11)
                drawPie(g, view, n, plot);
            else if (view.chartType == 9)
                drawBars(g, view, n, plot);
            else
                drawLines(g, view, n, plot);
        }
        g.setColor(Color.black);
        for (int i = 0; i < labels.size(); i++)
        {
            JCChartLabel label = (JCChartLabel) labels.elementAt(i);
            Point at = label.coord;
            // a label attached to a point of a line is drawn there, moved by its offset
            if (label.dataIndex != null && label.dataIndex.series >= 0 && label.dataIndex.series < points.length
                && points[label.dataIndex.series] != null && label.dataIndex.point < points[label.dataIndex.series].length
                && points[label.dataIndex.series][label.dataIndex.point] != null)
                at = points[label.dataIndex.series][label.dataIndex.point];
            else if (label.dataCoord != null && points.length > 0 && points[0] != null)
                for (int k = 0; k < points[0].length; k++)
                    if (points[0][k] != null && view.getSeries(0).getX(k) == label.dataCoord.x)
                        at = new Point(points[0][k].x, chartArea.bounds.y + chartArea.bounds.height);
            if (label.getIsShowing())
            {
                g.setColor(label.foreground != null ? label.foreground : Color.black);
                g.drawString(label.getText().replaceAll("\\[[A-Z]+(=[^\\]]*)?\\]", " "), at.x + label.offset.x, at.y + label.offset.y);
            }
        }
    }

    private static Font font(ChartRegion r)
    {
        return r.getFont() != null ? r.getFont() : new Font("Dialog", Font.PLAIN, 12);
    }

    private int drawCentered(Graphics g, ChartText text, int y, int w)
    {
        g.setFont(font(text));
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.black);
        g.drawString(text.getText(), (w - fm.stringWidth(text.getText())) / 2, y + fm.getAscent());
        return y + fm.getHeight();
    }

    private double[] bounds(ChartDataView view, int n)
    {
        double min = 0;
        double max = 0;
        for (int i = 0; i < n; i++)
        {
            double[] v = view.values(i);
            for (int k = 0; k < v.length; k++)
                if (!Double.isNaN(v[k]))
                {
                    min = Math.min(min, v[k]);
                    max = Math.max(max, v[k]);
                }
        }
        JCAxis y = chartArea.yAxis;
        if (!y.getMinIsDefault())
            min = y.min;
        if (!y.getMaxIsDefault())
            max = y.max;
        if (max <= min)
            max = min + 1;
        y.shownMin = min;
        y.shownMax = max;
        return new double[] { min, max };
    }

    private void drawBars(Graphics g, ChartDataView view, int n, Rectangle plot)
    {
        double[] b = bounds(view, n);
        int slot = plot.width / n;
        for (int i = 0; i < n; i++)
        {
            double[] v = view.values(i);
            double value = v.length > 0 && !Double.isNaN(v[0]) ? v[0] : 0;
            int bh = (int) ((value - b[0]) / (b[1] - b[0]) * plot.height);
            Rectangle r = new Rectangle(plot.x + i * slot + slot / 6, plot.y + plot.height - bh, Math.max(1, slot * 2 / 3), bh);
            g.setColor(colorOf(view, i));
            g.fillRect(r.x, r.y, r.width, r.height);
            g.setColor(Color.black);
            g.drawRect(r.x, r.y, r.width, r.height);
            seriesBounds[i] = r;
        }
        g.drawLine(plot.x, plot.y + plot.height, plot.x + plot.width, plot.y + plot.height);
    }

    private void drawPie(Graphics g, ChartDataView view, int n, Rectangle plot)
    {
        double total = 0;
        double[] sums = new double[n];
        for (int i = 0; i < n; i++)
        {
            double[] v = view.values(i);
            for (int k = 0; k < v.length; k++)
                if (!Double.isNaN(v[k]) && v[k] > 0)
                    sums[i] += v[k];
            total += sums[i];
        }
        int d = Math.min(plot.width, plot.height);
        Rectangle circle = new Rectangle(plot.x + (plot.width - d) / 2, plot.y + (plot.height - d) / 2, d, d);
        int start = 90;
        for (int i = 0; i < n && total > 0; i++)
        {
            int arc = (int) Math.round(sums[i] * 360 / total);
            g.setColor(colorOf(view, i));
            g.fillArc(circle.x, circle.y, circle.width, circle.height, start, arc);
            seriesBounds[i] = arc > 0 ? circle : null;
            start += arc;
        }
    }

    private void drawLines(Graphics g, ChartDataView view, int n, Rectangle plot)
    {
        double[] b = bounds(view, n);
        g.setColor(Color.gray);
        g.drawRect(plot.x, plot.y, plot.width, plot.height);
        JCAxis yAxis = chartArea.yAxis;
        if (yAxis.getIsShowing())
        {
            g.setColor(Color.black);
            g.setFont(font(yAxis));
            g.drawString(yAxis.annotation(b[1]), 2, plot.y + 10);
            g.drawString(yAxis.annotation(b[0]), 2, plot.y + plot.height);
        }
        for (int i = 0; i < n; i++)
        {
            if (!view.getSeries(i).getIsShowing())
                continue;
            double[] v = view.values(i);
            points[i] = new Point[v.length];
            Color line = view.getSeries(i).getStyle().getLineColor();
            g.setColor(line != null ? line : colorOf(view, i));
            int px = -1;
            int py = -1;
            for (int k = 0; k < v.length; k++)
            {
                if (Double.isNaN(v[k]))
                {
                    px = -1;
                    continue;
                }
                int x = plot.x + (v.length == 1 ? plot.width / 2 : k * plot.width / (v.length - 1));
                int y = plot.y + plot.height - (int) ((v[k] - b[0]) / (b[1] - b[0]) * plot.height);
                points[i][k] = new Point(x, y);
                if (px >= 0)
                    g.drawLine(px, py, x, y);
                px = x;
                py = y;
            }
            seriesBounds[i] = plot;
        }
    }
}
