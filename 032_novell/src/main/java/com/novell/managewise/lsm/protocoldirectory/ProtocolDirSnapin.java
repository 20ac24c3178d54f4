package com.novell.managewise.lsm.protocoldirectory;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.utility.trace.Tracer;

import java.awt.Component;
import java.util.ResourceBundle;

/**
 * The Protocol Directory page of a node's RMON2 service: the agent's protocol directory as a
 * tree, where protocols are added and removed (ProtocolDirController). On shut down the lock's
 * SHUT_DOWN bit keeps the controller's threads and callbacks off the page.
 */
public class ProtocolDirSnapin implements PageSnapin
{
    private static ResourceBundle dirBundle =
        ResourceBundle.getBundle("com.novell.managewise.lsm.protocoldirectory.ProtocolDirBundle");

    private Shell shell;
    private Tracer tracer;
    private ProtocolDirController controller;
    private ProtocolDirLockObject lockObject = new ProtocolDirLockObject();
    private Component page;

    public String getSnapinName()
    {
        return dirBundle.getString("snapin_name");
    }

    public String getSnapinDescription()
    {
        return dirBundle.getString("snapin_description");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        tracer = Tracer.getTracer("Protocol_Directory", dirBundle.getString("tracer_name"));
        PageSnapinContext ctx = (PageSnapinContext) info.getSnapinContext();
        ObjectEntry oe = ctx.getObjectCollection().getFirstElement();
        LSMCache lsmCache = LSMCache.getLSMCacheReference(shell, oe);
        if (lsmCache == null)
            return false;
        controller = new ProtocolDirController(shell, dirBundle, tracer, lsmCache, oe, lockObject, ctx.getPropertyBook());
        return true;
    }

    public void shutdownSnapin()
    {
        synchronized (lockObject)
        {
            lockObject.setValue(lockObject.getValue() | ProtocolDirLockObject.SHUT_DOWN);
            if (controller != null)
                controller.shutDown();
            controller = null;
        }
    }

    public String getTabName()
    {
        return dirBundle.getString("tab_name");
    }

    public String getTabID()
    {
        return dirBundle.getString("tab_name");
    }

    public String getMenuName()
    {
        return dirBundle.getString("tab_name");
    }

    public Component getPage()
    {
        if (page == null)
            page = controller.buildGUI();
        return page;
    }

    public boolean canSave()
    {
        return true;
    }

    /** Adds and removals go to the agent at once; there is nothing left to save. */
    public boolean saveData()
    {
        return true;
    }

    public boolean killActive()
    {
        return true;
    }

    public void setActive(boolean active)
    {
        if (controller != null)
            controller.setActiveState(active);
    }

    public boolean hasHelp()
    {
        return true;
    }

    public void showHelp()
    {
        LSMUtilities.launchHelp(shell, "protocoldir");
    }
}
