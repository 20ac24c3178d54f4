// Stand-in for the console host's com.novell.application.console.snapin.InitSnapinInfo (the host program is not part of the project).
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.SnapinContext;

/** What the host hands a snap-in in initSnapin: the shell, the kind of snap-in it was loaded as, and its context. */
public class InitSnapinInfo
{
    private Shell shell;
    private Object snapinType;
    private SnapinContext snapinContext;

    public InitSnapinInfo(Shell shell, Object snapinType)
    {
        this(shell, snapinType, null);
    }

    public InitSnapinInfo(Shell shell, Object snapinType, SnapinContext snapinContext)
    {
        this.shell = shell;
        this.snapinType = snapinType;
        this.snapinContext = snapinContext;
    }

    public Shell getShell()
    {
        return shell;
    }

    public Object getSnapinType()
    {
        return snapinType;
    }

    public SnapinContext getSnapinContext()
    {
        return snapinContext;
    }
}
