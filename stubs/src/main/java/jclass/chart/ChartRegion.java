// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A region of a chart (title, legend, axis, label) with its border, font and visibility.
package jclass.chart;

import java.awt.Color;
import java.awt.Font;

public class ChartRegion
{
    int borderType;
    int borderWidth;
    int width;
    boolean showing = true;
    Font font;
    Color background;

    public void setBorderType(int type) { borderType = type; }
    public void setBorderWidth(int w) { borderWidth = w; }
    public void setWidth(int w) { width = w; widthIsDefault = false; }
    public void setIsShowing(boolean showing) { this.showing = showing; }
    public boolean getIsShowing() { return showing; }
    public void hide() { showing = false; }
    public void setFont(Font font) { this.font = font; }
    public Font getFont() { return font; }
    public void setBackground(Color c) { background = c; }
    Color foreground;
    int left;
    boolean leftIsDefault = true;
    boolean widthIsDefault = true;
    public void setForeground(Color c) { foreground = c; }
    public void show() { showing = true; }
    public void setLeft(int x) { left = x; leftIsDefault = false; }
    public void setLeftIsDefault(boolean b) { leftIsDefault = b; }
    public void setWidthIsDefault(boolean b) { widthIsDefault = b; }
}
