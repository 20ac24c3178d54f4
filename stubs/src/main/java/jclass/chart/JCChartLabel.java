// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members the alarm summary charts call. A label shown on the chart at a point until it is hidden.
package jclass.chart;

import java.awt.Point;

public class JCChartLabel extends JCTitle
{
    JCDataIndex dataIndex;
    int attachMethod;
    boolean dwell;
    int anchor;
    Point coord = new Point();

    public JCChartLabel(String text, boolean isHtmlLike) { setText(text); }
    public void setDataIndex(JCDataIndex index) { dataIndex = index; }
    public void setAttachMethod(int method) { attachMethod = method; }
    public void setIsDwellLabel(boolean dwell) { this.dwell = dwell; }
    public void setAnchor(int anchor) { this.anchor = anchor; }
    public void setCoord(Point p) { coord = new Point(p); }
    Point offset = new Point();
    JCDataCoord dataCoord;
    /** Where the label is drawn from the point it is attached to. */
    public void setOffset(Point p) { offset = new Point(p); }
    /** Attaches the label to a point in data coordinates. */
    public void setDataCoord(JCDataCoord c) { dataCoord = c; }
}
