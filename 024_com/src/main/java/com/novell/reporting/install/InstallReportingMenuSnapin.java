/*
 * Adds one Tools menu item that launches reporting installation and keeps it enabled only while
 * the selected object is an Organization or Organizational Unit container. initSnapin stores the
 * shell and snapin context and registers for selection events. getMenuItems builds the item and
 * wires it to InstallReportingMenuActionListener, and selectionChanged then toggles the item as
 * the selection moves. shutdownSnapin unregisters the listener. The item array is created only in
 * getMenuItems, so that call has to happen before any selection event arrives.
 */
package com.novell.reporting.install;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import javax.swing.JMenuItem;

public class InstallReportingMenuSnapin
    implements MenuSnapin, ShellSelectionListener
{
    public JMenuItem[] getMenuItems()
    {
        // A fresh item and listener are built on every call, and the field then points at the
        // newest array, which is the one selectionChanged enables or disables.
        menu = new JMenuItem[1];
        menu[0] = new JMenuItem();
        Loc.setText(menu[0], Install.getString("installMenuItemKey"));
        menu[0].addActionListener(new InstallReportingMenuActionListener(shell));
        return menu;
    }

    public String getMenuLocation()
    {
        return menuLocation;
    }
    
    public String getSnapinName()
    {
        return snapin_name;
    }

    public String getSnapinDescription()
    {
        return snapin_description;
    }

    /**
     * The shell must be stored here before getMenuItems runs, because the action listener receives
     * the shell when it is constructed.
     */
    public boolean initSnapin(InitSnapinInfo snapinInfo)
    {
    	shell = snapinInfo.getShell();
        shell.addShellSelectionListener(this);
    	context = snapinInfo.getSnapinContext();
    	return true;
    }

    public void setInstanceData(Object obj)
    {
    	// Nothing to do
    }
    
    public void shutdownSnapin()
    {
    	shell.removeShellSelectionListener(this);
    }

    private boolean validContainer(ObjectEntry oe)
    {
        boolean result = false;

        // Matching is on the exact type name, so a container of type Country fails the check, as
        // does any leaf object.
        if (oe.getObjectType().isContainer())
        {
            String containerName = oe.getObjectType().getName();
            if (containerName.equals("Organization") ||
                containerName.equals("Organizational Unit"))
                result = true;
        }
        return result;
    }

    public void selectionChanged( ShellSelectionEvent e )
    {
    	String containerName = null;
    	ObjectEntry oe = null;
    	ObjectEntryCollection oec = e.getObjectCollection();
        // Focus states other than 1 and 2 leave the item's enabled state unchanged.
        if ( e.getFocusState() == 1 )
        {
        	// An empty collection disables the item in this branch.
        	oe = oec.hasSomeElements() ? oec.getFirstElement() : null;
        	if (oe != null && validContainer(oe))
                menu[0].setEnabled(true);
            else
                menu[0].setEnabled(false);
        }
        else if (e.getFocusState() == 2)
        {
    		// In state 2 an empty selection falls back to the shell's tree selection only when no
    		// snapin context was supplied; with a context the item is simply disabled.
    		if (oec.hasSomeElements())
    		    oe = oec.getFirstElement();
    		else if (context != null)
            {
                menu[0].setEnabled(false);
                return;
            }
    		else
    			oe = shell.getTreeSelection(); 
    		NamespaceSnapin namespace = oe.getObjectType().getNamespace();
    		// Objects outside an NDS namespace are rejected before the container check.
    		if (!(namespace instanceof NDSNamespace))
            {
                menu[0].setEnabled(false);
                return;
            }
        	if (validContainer(oe))
                menu[0].setEnabled(true);
            else
                menu[0].setEnabled( false );
        }
    }

    public void treeSelectionChanged( ShellSelectionEvent e )
    {
    }

    public void viewSelectionChanged( ShellSelectionEvent e )
    {
    }

    public void treeGainedFocus( ShellSelectionEvent e )
    {
    }

    public void viewGainedFocus( ShellSelectionEvent e )
    {
    }

    private final static String OBJECT_CLASS_NAME = "Report Catalog";

	private static final String snapin_name = Install.getString("installMenuSnapinNameKey");
	private static final String snapin_description = Install.getString("installMenuSnapinDescKey");
	private static final String menuLocation = "Tools%";
	Shell shell;
	private SnapinContext context;
    
    private JMenuItem[] menu;
}
