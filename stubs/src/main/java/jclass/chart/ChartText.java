// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A region showing a text.
package jclass.chart;

public class ChartText extends ChartRegion
{
    String text = "";
    int adjust;
    int rotation;

    public ChartText() { }
    public ChartText(String text) { setText(text); }
    public void setText(String text) { this.text = text == null ? "" : text; }
    public void setText(String text, boolean isHtmlLike) { setText(text); }
    public String getText() { return text; }
    public void setAdjust(int adjust) { this.adjust = adjust; }
    /** 1: the text runs upwards (a vertical axis title). */
    public void setRotation(int rotation) { this.rotation = rotation; }
}
