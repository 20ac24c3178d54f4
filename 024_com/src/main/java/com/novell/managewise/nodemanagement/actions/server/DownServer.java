package com.novell.managewise.nodemanagement.actions.server;

import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ToolBarSnapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ToolBarSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.nodemanagement.actions.Action;
import com.novell.managewise.nodemanagement.actions.ActionID;
import com.novell.managewise.nodemanagement.actions.ImageID;
import com.novell.managewise.nodemanagement.actions.ToolBarButton;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.GlobalVariables;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * The Down server action
 */
public final class DownServer implements PopupMenuSnapin, MenuSnapin,
										 ToolBarSnapin, ActionListener,
										 DynamicSnapin
{
	/**
	 * The value is copied once when the instance is created, so later changes to
	 * GlobalVariables.DEBUG do not reach this object.
	 */
	private boolean DEBUG = GlobalVariables.DEBUG;

	// The shell
    private Shell shell;

	// The currently selected object entry
    private ObjectEntry currentObjectEntry;

	// The node
	private ObjectEntry nodeObjectEntry;

	// Menu Location
	private String menuLocation;

	// Protocol properties
    private Properties pp;

	// Down server index
    private int downServer = 2;

	// The menu item
	JMenuItem downServerMenuItem;
		
    /**
     * Every label, title and message below is looked up by key in this bundle.
     * ResourceBundle.getString throws MissingResourceException for a key it lacks, so keys must
     * match the bundle exactly, leading spaces included.
     */
    private ResourceBundle m_bundle = ResourceBundle.getBundle(
		"com.novell.managewise.nodemanagement.resources.ServerBundle");


	/**
	 * Returns the menu item to the console
	 */
	public JMenuItem[] getMenuItems()
	{
		// One bundle key gives both the label and the mnemonic. removeHotChar strips the hot-key
		// marker for the text and getHotChar picks the mnemonic out of the same string.
		downServerMenuItem =
			new JMenuItem(Loc.removeHotChar(m_bundle.getString(
														  "DownServer")));
		NConeFactory.novellJMenuItem(downServerMenuItem,
			Loc.removeHotChar(m_bundle.getString("DownServer")),"");

		// The menu item and the toolbar button both route clicks to actionPerformed on this
		// instance.
		downServerMenuItem.addActionListener(this);
		downServerMenuItem.setMnemonic(Loc.getHotChar(m_bundle.getString(
																"DownServer")));
		JMenuItem[] menuItems = { downServerMenuItem };
		return menuItems;
	}


	/**
	 * Returns the code indicating where this menu is to be located
	 */
    public String getMenuLocation ()
	{
		// This is set by doSnapinsExist or getSnapins: "Actions" for a popup context,
		// "File%Actions" for a menu context. A toolbar context leaves the earlier value, which is
		// null if no menu context has been seen yet.
		return menuLocation;
	}

	
	/**
	 * Identify the snapin
	 */
    public String getSnapinName ()
	{
		// This returns the same value as getMenuLocation, not a bundle string.
		return menuLocation;
	}


	/**
	 * Identify the snapin.
	 */
    public String getSnapinDescription ()
	{
		return m_bundle.getString("Bringing the server down in focus");
	}


	/**
	 * Returns true if the snapin must be added to the console. Else, false
	 */
    public boolean doSnapinsExist (Scope theScope, SnapinContext theContext)
	{
		// The snapin qualifies only for popup, toolbar or menu contexts, only when the first
		// selected entry allows DOWN_SERVER, and only when its node lists "NetWare-Server-MIB". As
		// a side effect this stores the entries and menu location that initSnapin and
		// getMenuLocation read later.
		ObjectEntryCollection OEs = null;

		if (theContext instanceof PopupMenuSnapinContext)
		{
			OEs = ((PopupMenuSnapinContext) theContext).getObjectCollection();
			menuLocation="Actions";
		}
		else if (theContext instanceof ToolBarSnapinContext)
		{
			OEs = ((ToolBarSnapinContext) theContext).getObjectCollection();
		}
		else if (theContext instanceof MenuSnapinContext)
		{
			OEs = ((MenuSnapinContext)theContext).getObjectCollection();
			menuLocation="File%Actions";
		}
		else
		{
			return false;
		}

		// Only the first entry of the collection is checked and acted on; any other selected
		// entries are ignored.
		currentObjectEntry = OEs.getFirstElement();
		if(!NodeSnapin.isActionAllowed(currentObjectEntry, ActionID.DOWN_SERVER))
 			return false;
						
		// The MIB list and, later, the protocol properties come from the generic node entry, not
		// from the selected entry itself.
		nodeObjectEntry =
			NodeSnapin.mapToGenericNodeObjectEntry(currentObjectEntry);

		// Get the instrumented mibs
		Vector mibList = NodeSnapin.getInstrumentedMibs(nodeObjectEntry);

		// Add this snapin only if the node instruments the NetWare server MIB
		if(mibList != null && mibList.contains("NetWare-Server-MIB"))
			return true;
		else
			return false;
	}


	/**
	 * Returns the Snapin if it should be added to the console. Else, returns
	 * null
	 */
    public Snapin[] getSnapins (Scope theScope, SnapinContext theContext)
	{
		// These are the same checks as doSnapinsExist, with the same side effects, and the two
		// must stay in step. The only difference is that this returns null instead of false.
		Snapin[] snapins;
		ObjectEntryCollection OEs = null;

		if (theContext instanceof PopupMenuSnapinContext)
		{
			OEs = ((PopupMenuSnapinContext) theContext).getObjectCollection();
			menuLocation="Actions";
		}
		else if (theContext instanceof ToolBarSnapinContext)
		{
			OEs = ((ToolBarSnapinContext) theContext).getObjectCollection();
		}
		else if (theContext instanceof MenuSnapinContext)
		{
			OEs = ((MenuSnapinContext)theContext).getObjectCollection();
			menuLocation="File%Actions";
		}
		else
		{
			return null;
		}

		currentObjectEntry = OEs.getFirstElement();
		if(!NodeSnapin.isActionAllowed(currentObjectEntry, ActionID.DOWN_SERVER))
			return null;
			
		nodeObjectEntry =
			NodeSnapin.mapToGenericNodeObjectEntry(currentObjectEntry);

		// Get the instrumented mibs
		Vector mibList = NodeSnapin.getInstrumentedMibs(nodeObjectEntry);

		// Add this snapin only if the node instruments the NetWare server MIB
		if(mibList != null && mibList.contains("NetWare-Server-MIB"))
		{
			// The array holds this one instance, so every menu, popup and toolbar registration
			// shares its fields.
			snapins = new Snapin[1];
			snapins[0] = this;
			return snapins;
		}
		else
			return null;
	}


/////////////////////
// Snapin Interface
/////////////////////

	/**
	 * Initialize the snapin
	 */
    public boolean initSnapin ( InitSnapinInfo info )
	{
    	// A dynamic registration only keeps the shell. The non-dynamic path needs doSnapinsExist
    	// or getSnapins to have stored both entries first, and fails otherwise.
    	if (info.getSnapinType() == Shell.SNAPIN_DYNAMIC)
    	{
      		// dynamic snapin
      		shell = info.getShell();
      		return true;
    	}
		else
		{
			if(currentObjectEntry == null || nodeObjectEntry == null)
			{
				// Null value of current object entry
				System.out.println(
					"DownServer : initSnapin : Current OE / Node OE is null");
				return false;
			}
						
			// Get the node's protocol properties
			pp = NodeSnapin.getProtocolProperties(nodeObjectEntry);
			shell = info.getShell();					
			return true;
		}
	}


	/**
	 * Shutdown the snapin
	 */
    public void shutdownSnapin ( )
	{ }


	/**
	 * Adds the tool bar item to the console
	 */
	public Component getToolBarItem()
	{
		// Get the image name
		StringBuffer buttonImageName =
			new StringBuffer("/com/novell/managewise/nodemanagement/images/");
		// ImageID supplies the file name, which is appended to the images resource path.
		buttonImageName.append(ImageID.DOWN_SERVER);

		ToolBarButton button =
					new ToolBarButton(buttonImageName.toString(), null, 
						m_bundle.getString("DownServer"), null);
		button.addActionListener(this);
		return button;
	}


	/**
	 * The handler for the tool bar item
	 */
    public void actionPerformed ( ActionEvent event )
	{			
		// The main class which does the setting
		Action action = new Action();
		
		// Display a warning asking for confirmation
		int option = JOptionPane.showConfirmDialog(shell.getShellFrame(),
							  m_bundle.getString("Do you want to down the server?"),
							  m_bundle.getString("Down Server Confirmation"), JOptionPane.OK_CANCEL_OPTION);
		// Only OK_OPTION goes on to the set; any other dialog result stops here.
		if (option != JOptionPane.OK_OPTION) {
		    return;
		}

		// Change the cursor to wait so that the user is informed that
		// the server is being downed
		shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// Down and restart write the same OID and differ only in the first argument: 2 here, 3 in
		// RestartServer. A result of 0 means success, and any other value selects a failure
		// message below.
		int i = action.Set(downServer, ".1.3.6.1.4.1.23.2.28.1.24", 0, pp);

		// Set the appropriate message
		NMsgBox[] infoBox =  new NMsgBox[1];
		if (i == 0)
		{
			// Both views are refreshed while the wait cursor is still showing. The cursor is
			// restored only afterwards.
			shell.refreshCurrentView();
			shell.refreshEntireTree();
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			infoBox[0] = new NMsgBox(shell.getShellFrame(), 
				  m_bundle.getString("Down Server Status"),
				  m_bundle.getString("Server down"), 1);
		}
		else
		{
			// The cursor is reset before any message box is built, so no box is launched over the
			// wait cursor.
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// Codes 1 to 5 and -1 each have their own bundle key, and any other nonzero result
			// falls to the general error. Success passes 1 as the last NMsgBox argument and every
			// failure passes 3.
			switch (i)
			{
				case 4:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Down Server failure"),
										  m_bundle.getString(" ProxyError"), 3);
					break;
				case -1:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Down Server failure"),
										  m_bundle.getString("Proxy Server is not responding"), 3);
					break;
				case 1:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Down Server failure"),
										  m_bundle.getString(" Data Identifier to big"), 3);
					break;
				case 2:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Down Server failure"),
										  m_bundle.getString(" No such name"), 3);
					break;
				case 3:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Down Server failure"),
										  m_bundle.getString(" Bad value"), 3);
					break;
				case 5:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Down Server failure"),
										  m_bundle.getString("Agent is not responding"), 3);
					break;
				default:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Down Server failure"),
										  m_bundle.getString(" General error"), 3);
			}
		}
		// Every branch above assigns infoBox[0], so it is never null here.
		infoBox[0].launch();
	}
}
