/*
 * Adds a "Delete Workstation" item to the console's Tools menu that passes the first selected
 * workstation to RemoveWSFromInventoryUtil. initSnapin must run first, because it stores the Shell
 * that the menu action reads the selection from. When the item is picked, the listener loads the
 * object's details, splits its full name into a tree and a distinguished name, and hands both on.
 * Every exception is printed and swallowed, so a failure leaves the console running.
 */
package com.novell.application.zenworks.services.database;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;

public final class DeleteMenuSnapin implements MenuSnapin 
{
    private JMenuItem[] menuItems = new JMenuItem[1];

	private final boolean DEBUG = true;
	private final String snapinLabel = "Delete Computer System";
	private final String snapinName = "Delete Computer System";
	private final String snapinDescription= "To Delete a Workstation from DB";
	private final String menuLocation = "Tools";
	private Shell shell;
	private JFrame parentFrame;
	private SnapinContext context;
	private static ObjectEntry	oe = null;

	public Icon getIcon() {
        return null;
    }

    public JMenuItem[] getMenuItems() 
    {
    	// Each call builds a fresh item and listener in the single slot, replacing any item made
    	// by an earlier call.
    	menuItems[ 0 ] = new JMenuItem( "Delete Workstation" );
        menuItems[ 0 ].setActionCommand( "ACTION" );
        menuItems[ 0 ].addActionListener( new ActionListener()
          {
            public void actionPerformed( ActionEvent event )
            {
				System.out.println( "actionPerformed:Policy Migration is called" );
				try
				{
					ObjectEntryCollection oec = shell.getCurrentSelections();
					ObjectEntry oe = null;
					// Only the first selected object is handled; any further selections are
					// ignored.
					oe = oec.elements().next();
					String wsDN = null;
					String tree = null;
					try
					{
						// Read the attributes of the object
						((NDSNamespace)oe.getObjectType().getNamespace()).getDetails(oe);
						// for the tree
						String str1 = oe.getFullName();
						// The full name is split on "/": a name such as "TREE/WS1.OU.ORG" gives
						// tree "TREE" and wsDN "WS1.OU.ORG", and any third token is ignored.
						StringTokenizer st = new StringTokenizer(str1, "/");
						if (st.hasMoreTokens()) 
						{
							tree = st.nextToken();  // tree
							System.out.println("tree : " + tree);
							if (st.hasMoreTokens())
							{
								wsDN = st.nextToken();
								System.out.println("wsDN : " + wsDN);
							}
						}
				
						// Proceeds only when both values are set; wsDN is null if the name
						// held no "/".
						if (wsDN != null && tree != null)
						{
							System.out.println("Going to call removeWSFromInventory()");
							// The returned flag only tells that a worker thread was started, not
							// that the workstation was removed.
							boolean isDeleted = RemoveWSFromInventoryUtil.removeWSFromInventory(wsDN, tree);
							System.out.println("boolean s= " +isDeleted);
						}
					}
					catch (SPIException spii)
					{
						spii.printStackTrace();
					}
					
				} catch (Exception wex) 
				{
					wex.printStackTrace();
				}
			}
		  }
        );

       return menuItems;
    }

    public String getMenuLocation()
    {
        return this.menuLocation;
    }

    public String getMenuName()
    {
        return this.snapinName;
    }

    public String getSnapinDescription()
    {
        return this.snapinDescription;
    }

    public String getSnapinName()
    {
    	return this.snapinName;
    }

	public String getToolTip() 
	{
        return "Delete Workstation from DB";
    }
		
	/**
	 * Always reports success; its only work is keeping the shell.
	 */
	public boolean initSnapin( InitSnapinInfo info )
    {
        boolean initSuccessful = true;

		// Kept for the menu action, which calls getCurrentSelections on it.
		shell = info.getShell();
        return initSuccessful;
    }

	public void shutdownSnapin()
	{
		if (DEBUG)
        System.out.println("shutdown snapin called ");

		// Nothing to do but return.
        return;
	}

}
