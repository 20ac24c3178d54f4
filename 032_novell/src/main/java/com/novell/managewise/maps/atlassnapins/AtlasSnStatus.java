package com.novell.managewise.maps.atlassnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.StatusBarSnapin;
import com.novell.managewise.maps.atlashelper.AtlasHelper;

import java.awt.Component;

import javax.swing.JLabel;

/**
 * Status bar snapin of the map view: the map entry selected in the tree and the number of
 * objects its view shows ("Tree Selection: Provo LAN 10.0.0.0  2 object(s)").
 */
public class AtlasSnStatus implements StatusBarSnapin
{
    protected Shell shell;

    public String getSnapinName()
    {
        return AtlasHelper.getResourceString("AtlasStatusBarName");
    }

    public String getSnapinDescription()
    {
        return AtlasHelper.getResourceString("AtlasStatusBarDescription");
    }

    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        return true;
    }

    public void shutdownSnapin()
    {
    }

    public Component getStatusBarItem()
    {
        ObjectEntry selection = shell.getTreeSelection();
        if (selection == null)
            return new JLabel(AtlasHelper.getResourceString("AtlasSimpleStatusBarText"));
        int count = 0;
        try
        {
            ObjectEntryEnumeration children = AtlasSn.getAtlasNameSpace().getChildren(selection, null);
            for (; children != null && children.hasMoreElements(); children.next())
                count++;
        }
        catch (Exception e)
        {
            AtlasSn.AtlasTracer.out(com.novell.utility.trace.Tracer.BRIEF, "AtlasSnStatus: ", e);
        }
        return new JLabel(AtlasHelper.getResourceString("AtlasSimpleStatusBarText")
            + shell.getDisplayName(selection) + "  " + count + AtlasHelper.getResourceString(" object(s)"));
    }
}
