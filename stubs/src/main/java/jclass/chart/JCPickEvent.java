// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). A pick on a chart: the point found under the mouse.
package jclass.chart;

import java.util.EventObject;

public class JCPickEvent extends EventObject
{
    private final JCDataIndex result;

    public JCPickEvent(Object source, JCDataIndex result)
    {
        super(source);
        this.result = result;
    }

    public JCDataIndex getPickResult() { return result; }
}
