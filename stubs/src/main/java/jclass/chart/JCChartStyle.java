// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. The drawing style of a series: fill colour and point symbol.
package jclass.chart;

import java.awt.Color;

public class JCChartStyle
{
    Color fillColor;
    final JCSymbolStyle symbolStyle = new JCSymbolStyle();

    public void setFillColor(Color c) { fillColor = c; }
    public Color getFillColor() { return fillColor; }
    public JCSymbolStyle getSymbolStyle() { return symbolStyle; }
}
