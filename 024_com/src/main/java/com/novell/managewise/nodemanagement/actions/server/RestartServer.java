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
import com.novell.application.rbs.RbsException;
import com.novell.managewise.nodemanagement.actions.Action;
import com.novell.managewise.nodemanagement.actions.ActionID;
import com.novell.managewise.nodemanagement.actions.ImageID;
import com.novell.managewise.nodemanagement.actions.ToolBarButton;
import com.novell.managewise.nodemanagement.namespace.NodeSnapin;
import com.novell.managewise.nodemanagement.views.GlobalVariables;
import com.novell.managewise.rbs.RoleService;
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
 * The Restart Server utility.
 */
public final class RestartServer implements	PopupMenuSnapin,
											MenuSnapin,
									 		ToolBarSnapin,
											ActionListener,
											 DynamicSnapin							
{
	/**
	 * The value is copied once per instance and is read only by isTaskAllowed.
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

	// Restart server index
    private int restartServer = 3;

	// The menu item
	JMenuItem restartServerMenuItem;
		
    /**
     * Keys are looked up in this bundle, including keys with leading spaces or doubled spaces. A
     * key the bundle lacks makes getString throw MissingResourceException.
     */
    private ResourceBundle m_bundle = ResourceBundle.getBundle(
		"com.novell.managewise.nodemanagement.resources.ServerBundle");


	/**
	 * Returns the menu item to the console
	 */
	public JMenuItem[] getMenuItems()
	{
		// The label text and the mnemonic are both derived from the single "RestartServer" entry.
		restartServerMenuItem =
			new JMenuItem(Loc.removeHotChar(m_bundle.getString(
														"RestartServer")));
		NConeFactory.novellJMenuItem(restartServerMenuItem,
			Loc.removeHotChar(m_bundle.getString("RestartServer")),"");

		restartServerMenuItem.setMnemonic(
			Loc.getHotChar(m_bundle.getString("RestartServer")));
		restartServerMenuItem.addActionListener(this);
		JMenuItem[] menuItems = { restartServerMenuItem };
		return menuItems;
	}


	/**
	 * Returns the code indicating where this menu is to be located
	 */
    public String getMenuLocation ()
	{
		// This is null until doSnapinsExist or getSnapins has seen a popup context ("Actions") or
		// a menu context ("File%Actions"). A toolbar context does not change it.
		return menuLocation;
	}

	
	/**
	 * Identify the snapin
	 */
    public String getSnapinName ()
	{
		return m_bundle.getString("RestartServer");
	}


	/**
	 * Identify the snapin.
	 */
    public String getSnapinDescription ()
	{
		return m_bundle.getString("Restarting the  server");
	}


	/**
	 * Returns true if the snapin must be added to the console. Else, false
	 */
    public boolean doSnapinsExist (Scope theScope, SnapinContext theContext)
	{
		// The snapin qualifies only for popup, toolbar or menu contexts, only when the first
		// selected entry allows RESTART_SERVER, and only when its node lists "NetWare-Server-MIB".
		// A null MIB list counts as absent. This also stores the entries and menu location that
		// initSnapin needs.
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

		// Only the first element is considered, whatever else is selected.
		currentObjectEntry = OEs.getFirstElement();
		if(!NodeSnapin.isActionAllowed(currentObjectEntry,
										ActionID.RESTART_SERVER))
		{
			return false;
		}
			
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
    public Snapin[] getSnapins ( Scope theScope, SnapinContext theContext)
	{
		// This runs the same checks and has the same side effects as doSnapinsExist, returning
		// null where that returns false. Keep both in step.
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
		if(!NodeSnapin.isActionAllowed(currentObjectEntry,
										ActionID.RESTART_SERVER))
		{
			return null;
		}
			
		nodeObjectEntry =
			NodeSnapin.mapToGenericNodeObjectEntry(currentObjectEntry);

		// Get the instrumented mibs
		Vector mibList = NodeSnapin.getInstrumentedMibs(nodeObjectEntry);

		// Add this snapin only if the node instruments the NetWare server MIB
		if(mibList != null && mibList.contains("NetWare-Server-MIB"))
		{
			// The console gets this very instance, so all registrations share its state.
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
		Object snapinType = info.getSnapinType();

    	// The dynamic path stores no shell. The shell, and the protocol properties that
    	// actionPerformed uses, are set only by the non-dynamic path below.
    	if (snapinType == Shell.SNAPIN_DYNAMIC)
    	{
      		// dynamic snapin
      		return true;
    	}
		else
		{
			// Both entries come from an earlier doSnapinsExist or getSnapins call. Without them
			// initialisation fails.
			if(currentObjectEntry == null || nodeObjectEntry == null)
			{
				// Null value of current object entry
				return false;
			}
						
			// Get the node's protocol properties
			pp = NodeSnapin.getProtocolProperties(nodeObjectEntry);
			shell = info.getShell();					
			return true;
		}
	}


	/**
	 * Check for RBS rights.
	 */
	private boolean isTaskAllowed()
	{
		// The rights check runs against the RBS context found for the node entry, under the "Node
		// Management" category. An RbsException counts as not allowed.
		try
		{
			// Get the RBS Context for this object
			String rbsContext =
				RoleService.getInstance().findRBSContext(nodeObjectEntry);

			// Check for the role for the node
			RoleService rs = RoleService.getInstance();
			return (rs.isTaskAvailable(rbsContext, "Node Management",
											ActionID.RESTART_SERVER));
		}
		catch(RbsException e)
		{
			if(DEBUG) System.out.println("Exception while performing RBS activities");
		}
		return false;
	}


	/**
	 * Shutdown the snapin
	 */
    public void shutdownSnapin ( )
	{
	}


	/**
	 * Adds the tool bar item to the console
	 */
	public Component getToolBarItem()
	{
		// Get the image name
		StringBuffer buttonImageName =
			new StringBuffer("/com/novell/managewise/nodemanagement/images/");
		// The image file name from ImageID is appended to the images resource path.
		buttonImageName.append(ImageID.RESTART_SERVER);

		ToolBarButton button =
					new ToolBarButton(buttonImageName.toString(),
									  null, m_bundle.getString("RestartServer"),
									  null);
		button.addActionListener(this);
		return button;
	}


	/**
	 * The handler for the tool bar item
	 */
    public void actionPerformed ( ActionEvent event )
	{
		// Display a warning asking for confirmation ..
		int option = JOptionPane.showConfirmDialog(shell.getShellFrame(),
							  m_bundle.getString("The server will be restarted"),
							  m_bundle.getString("Restart Server Confirmation"), JOptionPane.OK_CANCEL_OPTION);
		// Anything but OK_OPTION aborts. Here the confirmation comes before the Action object is
		// created.
		if (option != JOptionPane.OK_OPTION)
			return;

		// The main class which does the setting
		Action action = new Action();
		
		// Change the cursor to wait
		shell.setCursor(new Cursor(Cursor.WAIT_CURSOR));
		// This uses the same OID as DownServer, with 3 instead of 2 as the first argument. 0 means
		// success and anything else is a failure code.
		int i = action.Set(restartServer, ".1.3.6.1.4.1.23.2.28.1.24", 0, pp);

		// Set the appropriate message
		NMsgBox[] infoBox =  new NMsgBox[1];
		if (i == 0)
		{
			// Only the tree is refreshed, not the current view, and this happens before the cursor
			// is restored.
			shell.refreshEntireTree();
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			infoBox[0] = new NMsgBox(shell.getShellFrame(), 
				  m_bundle.getString("Restart Server Status"),
				  m_bundle.getString("Server restarted"), 1);
		}
		else
		{
			// The cursor is restored before the failure box is built and launched.
			shell.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// Codes 1 to 5 and -1 get specific messages, and every other nonzero code shows the
			// general error. Success uses 1 as the last NMsgBox argument and failures use 3.
			switch (i)
			{
				case 4:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Restart Server failure"),
										  m_bundle.getString(" ProxyError"), 3);
					break;
				case -1:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Restart Server failure"),
										  m_bundle.getString("Proxy Server is not responding"), 3);
					break;
				case 1:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Restart Server failure"),
										  m_bundle.getString(" Data Identifier to big"), 3);
					break;
				case 2:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Restart Server failure"),
										  m_bundle.getString(" No such name"), 3);
					break;
				case 3:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Restart Server failure"),
										  m_bundle.getString(" Bad value"), 3);
					break;
				case 5:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Restart Server failure"),
										  m_bundle.getString("Agent is not responding"), 3);
					break;
				default:
					infoBox[0] = new NMsgBox(shell.getShellFrame(), 
										  m_bundle.getString("Restart Server failure"),
										  m_bundle.getString(" General error"), 3);
			}
		}
		// Each branch fills infoBox[0], so launch always has a box to show.
		infoBox[0].launch();
	}
}
