// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). The width, colour and pattern of a line.
package jclass.chart;

import java.awt.Color;

public class JCLineStyle
{
    int width;
    Color color;
    int pattern;

    public JCLineStyle(int width, Color color, int pattern)
    {
        this.width = width;
        this.color = color;
        this.pattern = pattern;
    }

    public void setWidth(int width) { this.width = width; }
    public int getWidth() { return width; }
}
