// Stand-in for the commercial JClass Chart library (jclass.chart, not served by Maven Central): only the
// members its callers use (the alarm summary charts, the lego trend chart). What a mouse press with the given modifiers
// (0 none, java.awt.event.InputEvent masks otherwise) does on the chart: action 4 picks a point.
package jclass.chart;

public class EventTrigger
{
    public static final int PICK = 4;
    final int modifiers;
    final int action;

    public EventTrigger(int modifiers, int action)
    {
        this.modifiers = modifiers;
        this.action = action;
    }
}
