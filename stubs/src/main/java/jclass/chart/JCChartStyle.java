// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). The drawing style of a series: fill
// colour, line colour and style, point symbol.
package jclass.chart;

import java.awt.Color;

public class JCChartStyle
{
    Color fillColor;
    Color lineColor = Color.black;
    JCLineStyle lineStyle = new JCLineStyle(1, null, 1);
    JCSymbolStyle symbolStyle = new JCSymbolStyle();

    public void setFillColor(Color c) { fillColor = c; }
    public Color getFillColor() { return fillColor; }
    public JCSymbolStyle getSymbolStyle() { return symbolStyle; }
    public void setSymbolStyle(JCSymbolStyle s) { symbolStyle = s; }
    public Color getLineColor() { return lineColor; }
    public void setLineColor(Color c) { lineColor = c; }
    public JCLineStyle getLineStyle() { return lineStyle; }
    public void setLineStyle(JCLineStyle s) { lineStyle = s; }
}
