// Stand-in for the console host's com.novell.application.console.snapin.context.ResultModifierSnapinContext (the host program is not part of the project).
package com.novell.application.console.snapin.context;

/** The context of a result modifier snap-in: what it is asked for, its data and who asks. */
public class ResultModifierSnapinContext extends SnapinContext
{
    private int type;
    private Object data;
    private Object requester;

    public ResultModifierSnapinContext(int type, Object data, Object requester)
    {
        super(null);
        this.type = type;
        this.data = data;
        this.requester = requester;
    }
}
