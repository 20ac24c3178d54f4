/*
 * Builds and runs a Swing frame that shows one machine's inventory summary as a tree beside a
 * right-hand panel, with a TreeHandlerForInventory holding the database connection and answering
 * tree events. The constructors only record identity and connection details and load the resource
 * bundles. startSummary must be called next: it opens the connection, reads OS type, role and
 * database version, restores saved geometry, then builds the menus, tree, split pane and status
 * bar and shows the frame. Menu, key, focus and window events go through nested handlers back to
 * the tree handler, and closing the frame saves size, divider and location to a per-OS file that
 * the next start reads.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.common.ui.ZenworksAboutDialog;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.diagnostics.util.UserChoice;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.inventory.help.HtmlHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/*
 * Frame showing the inventory summary of a single machine.
 */
public class InfoDialogUI extends JFrame 
{
	/**
	 * Base names for the settings file built by getFileName, e.g. WINDOWS_SERVER + UNDERSCORE +
	 * MIDAS gives "windowsServer_Midas".
	 */
	private static final String NETWARE = "netware";
	private static final String WINDOWS = "windows";
	private static final String WINDOWS_SERVER = "windowsServer";
	private static final String LINUX = "linux";
	private static final String LINUX_SERVER = "linuxServer";
	private static final String UNDERSCORE = "_";
	private static final String MIDAS = "Midas";
	
	private static final int WIN95_OSTYPE = 16;
	private static final int WIN98_OSTYPE = 17;
	private static final int WINNT_OSTYPE = 18;
	private static final int WIN2000_OSTYPE = 58;
	private static final int NETWARE_OSTYPE = 21;
	private static final int LINUX_OSTYPE = 36;
	
	/**
	 * OS type codes compared with the value from invTreeHandler.getOSType(); startSummary treats
	 * -1 as a failed lookup.
	 */
	private static final int WIN_OSTYPE = 0;
	private static final int LIN_OSTYPE = 1;
	private static final int NW_OSTYPE = 2;
	
	/**
	 * Both role values are 2, so the role test alone cannot tell Windows from Linux; getFileName
	 * checks osType first to pick the name.
	 */
	private static final int WINDOWS_SERVER_OSROLE = 2;
	private static final int LINUX_SERVER_OSROLE = 2;
	
	/**
	 * Shared by all instances; the four-argument constructor also sets it when the system property
	 * summary.debug is "true", and it gates most console tracing.
	 */
	public static boolean debug=true;
	private JPanel mainPanel;
	private JSplitPane splitPane;
	JScrollPane treePane;
	
	private StatusSplitBar sBar;
	private Container contentPane;
	private JTree tree;
	private JMenuBar menuBar;
	private JMenu fileMenu,editMenu, viewMenu, helpMenu;
	private JMenuItem invHelpMenu, aboutHelpMenu, copyMenuItem, selectAllMenuItem, deselectAllMenuItem;
	private JMenuItem connectMenuItem, refreshMenuItem, exitMenuItem, printMenuItem;
	private JPanel statusPanel;
	/**
	 * Passed to the tree handler; holds a String, or a Long id when the constructor splits the
	 * name.
	 */
	private Object wsDN;
	private String displayName=null;
	
	private String treeName;
	private String dbIPAddress;
	private int databasetype;

	private InventoryNode inventoryNode;
	private ResourceBundle invResource, common508Bundle, isAccessibleBundle;
	private TreeHandlerForInventory invTreeHandler;
	
	/**
	 * Defaults used unless read() restores saved values; createUIComponents then shrinks width and
	 * height to fit the screen.
	 */
	private int width = 850;
	private int height = 450;
	private int dividerLocation = 250;
	private Point location = null;
	
	private ZenworksAboutDialog aboutDialog;

	/**
	 * Stay -1 until startSummary queries them; osRole is only fetched for WIN_OSTYPE and
	 * LIN_OSTYPE, so it stays -1 for NW_OSTYPE.
	 */
	private int osType = -1, osRole = -1;
	private InventoryTree invTree = null;
	private InventoryNode mainNode = null;
	
	private String dbUser = null;
	private String dbPasswd = null;
	private String oracleSID = null;
	private String jdbcDriver = null;
	private String jdbcURL = null;
	
	/**
	 * Each delegating constructor sets exactly one of these; the public accessors expose them, and
	 * invHelpMenuClicked picks the help system from invokedFromDesktopEXE.
	 */
	private boolean invokedFromDesktopEXE = false;
	private boolean invokedFromAtlasNS = false;
	private boolean invokedFromNCPObject = false;
	private boolean invokedFromDBObjectThroughQuery = false;
	private boolean isServer = false;

	private String []macAddresses = null;
	private String []IPAddresses = null;

	private HtmlHelp htmlHelp = null;
	
	/**
	 * startSummary sets this from the database version (0 gives true, 1 gives false); getFileName
	 * appends MIDAS when it is true.
	 */
	private boolean midasDB = true;
	
	// Constructor used when invoked from AtlasNS	
	public InfoDialogUI(String macAddresses []) {
		// Delegates with empty identity, databasetype -1 and no split, then shows the first MAC
		// address as the name; an empty array throws ArrayIndexOutOfBoundsException here.
		this("","",-1, false);
		displayName = macAddresses[0];
		this.macAddresses = macAddresses;
		invokedFromAtlasNS = true;
	}
	
	// Constructor used for an NCP object, identified by its IP addresses
	public InfoDialogUI(String IPAddress [], boolean ncp) {
		// Same pattern as the MAC-address constructor, but the first IP address becomes the
		// display name and the whole array is kept for getIPAddress.
		this("","",-1, false);
		displayName = IPAddress[0];
		this.IPAddresses = IPAddress;
		invokedFromNCPObject = true;
		System.out.println("InfoDialogUI ( []IPAddress ) - NCP Object");
	}
	
	// Constructor used when invoked from the desktop executable
	public InfoDialogUI ( String db_username, String db_passwd, Object wsDN, String dbIP, 
														int databasetype, boolean splitId, String oracleSID) {
		// Runs the core constructor first, so wsDN may already be split into name and Long id
		// before the credentials are stored.
		this(wsDN, dbIP, databasetype, splitId);
		this.dbUser = db_username;
		this.dbPasswd = db_passwd;
		this.oracleSID = oracleSID;
		invokedFromDesktopEXE = true;
	}	
	
	// Constructor used when invoked from a database object through a query
	public InfoDialogUI ( String db_username, String db_passwd, Object wsDN, String dbIP, 
								int databasetype, String oracleSID, String jdbcDriver, String jdbcURL, boolean splitId) {
		// Like the desktop constructor, but also keeps the JDBC driver and URL, which only this
		// path sets.
		this(wsDN, dbIP, databasetype, splitId);
		this.dbUser = db_username;
		this.dbPasswd = db_passwd;
		this.oracleSID = oracleSID;
		this.jdbcDriver = jdbcDriver;
		this.jdbcURL = jdbcURL;
		invokedFromDBObjectThroughQuery = true;
	}	

	public InfoDialogUI ( Object wsDN, String dbIP, int databasetype)
	{
		this(wsDN, dbIP, databasetype, false);
	}
	
	/**
	 * Core constructor every other constructor ends in: it stores identity and connection data,
	 * loads the three bundles and creates the tree handler, but opens no connection and builds no
	 * UI.
	 */
	public InfoDialogUI (Object wsDN, String dbIP, int databasetype, boolean splitId) 
	{
		String dbg = System.getProperty("summary.debug");
		if (dbg != null && dbg.equalsIgnoreCase("true")) {		
			InfoDialogUI.debug = true;
		}
		
		// The cast needs wsDN to be a String; any other type throws ClassCastException before any
		// field is set.
		displayName = (String) wsDN;
		if (splitId) 
		{
			// "name.id": the part after the last dot is the numeric id
			int index = ((String) wsDN).lastIndexOf('.');
			// For "PC1.Sales.1234" this gives displayName "PC1.Sales" and id 1234L; with no dot
			// lastIndexOf returns -1 and substring throws, and a non-numeric tail throws
			// NumberFormatException.
			displayName = ((String) wsDN).substring(0, index);
			String tmpStr = ((String) wsDN).substring(index +1);
			wsDN = new Long(tmpStr);
		}
		// The handler below gets this.wsDN after the split, so with splitId it sees the Long id
		// rather than the name.
		this.wsDN = wsDN;
		this.dbIPAddress = dbIP;
		this.databasetype = databasetype;
		// getBundle throws MissingResourceException if a bundle is absent, so construction fails
		// instead of leaving these null.
		common508Bundle = ResourceBundle.getBundle("com.novell.application.zenworks.common.accessibility.AccessibleBundle");
		isAccessibleBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.ISAccessibleBundle");
		invResource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
        // The handler receives this frame, the identity and the database details; every later
        // query in startSummary goes through it.
        invTreeHandler = new TreeHandlerForInventory(this, this.wsDN, dbIPAddress, databasetype, invResource, splitId);
		if (InfoDialogUI.debug) System.out.println(wsDN + ", " + dbIPAddress + ", " + databasetype + ", " + splitId);
	}

	/**
	 * Every failure path returns before createUIComponents, so the frame is never shown; the
	 * connection is closed on a bad OS type or version, but nothing is closed when opening it
	 * failed.
	 */
	public void startSummary() 
	{
		int dbVersion= -1;
		boolean connectionOK = invTreeHandler.reOpenConnection();
		
		if (connectionOK == false) return;

        osType = invTreeHandler.getOSType();
        if (debug) System.out.println("OS Type: " + osType);

        if (osType == -1) 
        {
        	if (debug) System.out.println("Incorrect os type ");
        	invTreeHandler.closeConnection();
        	return;
        }

        dbVersion = invTreeHandler.getDBVersion();
        // Only versions 0 and 1 are accepted; any other value aborts the summary after closing the
        // connection.
        if (dbVersion == 0) 
        {
        	midasDB = true;
        }
        else if (dbVersion == 1)
        {
        	midasDB = false;
        }
        else
        {
        	if (debug) System.out.println("Incorrect db version ");
        	invTreeHandler.closeConnection();
        	return;
        }        
        System.out.println("Midas Database: " + midasDB);
        
        if (osType != -1) {
			String osTypeTitle ;
            treeName = invTreeHandler.getTreeName();

			// Example: osType 0 with role 2 gives the server title and isServer true; osType 2 is
			// a server whatever its role, since osRole stays -1 there.
			if (osType == WIN_OSTYPE || osType == LIN_OSTYPE) {
				osRole = invTreeHandler.getOSRole();
			}
			if (osRole == WINDOWS_SERVER_OSROLE || osType == NW_OSTYPE
				|| osRole == LINUX_SERVER_OSROLE) {
				if (debug) System.out.println("Server: osRole is: " + osRole);
				osTypeTitle = invResource.getString("Key_String_Server"); 
				isServer = true;
			} else {
				if (debug) System.out.println("Workstation: osRole is: " + osRole);
				osTypeTitle = invResource.getString("Key_String_Workstation"); 
			}
			
            String infoDlgTitle = getTitle();
            // Gives a title such as "<server label> [PC1.Sales] - " followed by whatever title the
            // frame already had.
            setTitle (osTypeTitle + " [" + displayName + "]" + " - " + infoDlgTitle);
            // read() must come after osType, osRole and midasDB are set, because getFileName
            // builds the settings file name from them, and before createUIComponents, which uses
            // the restored sizes.
            read();
            createUIComponents();
			// The connection is already open at this point; connectMenuItem only exists once
			// createUIComponents has run, so this call cannot move earlier.
			disableConnectMenu();
	        setRecentInfoText (invTreeHandler.getRecentScan());
        }
    }
	
	/**
	 * Builds the whole window and shows it; it expects an open handler connection and treeName set
	 * by startSummary.
	 */
	public void createUIComponents() {
        contentPane  = getContentPane();
        contentPane.setLayout(new BorderLayout());
        mainPanel = new JPanel();
        mainPanel.setLayout(new java.awt.BorderLayout());
        mainPanel.setBorder(new EtchedBorder());
        long timeBeforeInvTreeCreation = System.currentTimeMillis();
        invTree = new InventoryTree(this, invResource.getString("Key_String_Inventory"), uicommon.getImageIcon("Workstation Inventory.gif"), invResource);
        mainNode = invTree.getParentNode();
        // For database version 0 the root node gets this API name; recreateTree repeats the step
        // whenever it rebuilds the tree.
        if (invTreeHandler.getDBVersion() == 0)
        {
        	mainNode.setAPIName("getInventoryScannerSummary");
	    }
	    
        // Kept so recreateTree can detach this node and graft a fresh one under the same root.
        inventoryNode = invTree.getSecondNode();
        
        long timeEndOfInvTreeCreation = System.currentTimeMillis();
		if (InfoDialogUI.debug) System.out.println((timeEndOfInvTreeCreation - timeBeforeInvTreeCreation) + " milliseconds for constructing tree.");
        
        menuBar = new JMenuBar();
        setJMenuBar(menuBar);
        fileMenu = new JMenu();
        Loc.setText(fileMenu , invResource.getString("Key_String_FileMenu"));
        editMenu = new JMenu();
        Loc.setText(editMenu , invResource.getString("Key_String_EditMenu"));
 		copyMenuItem = new JMenuItem();
        Loc.setText(copyMenuItem, invResource.getString("Key_String_CopyMenu"));
		copyMenuItem.setActionCommand("Copy");        
 	    // The action command strings set here are what InfoDialogHandler compares against; the
 	    // accelerators are Ctrl+C, Ctrl+A and Ctrl+L.
 	    copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK));        
        editMenu.add(copyMenuItem);

        selectAllMenuItem = new JMenuItem();
        Loc.setText(selectAllMenuItem, invResource.getString("Key_String_SelectAllMenu"));
		selectAllMenuItem.setActionCommand("Select All");        
 	    selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.CTRL_MASK));        
        editMenu.add(selectAllMenuItem);

        deselectAllMenuItem = new JMenuItem();
        Loc.setText(deselectAllMenuItem, invResource.getString("Key_String_DeselectAllMenu"));
		deselectAllMenuItem.setActionCommand("Deselect All");        
 	    deselectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, ActionEvent.CTRL_MASK));        
        editMenu.add(deselectAllMenuItem);

        helpMenu = new JMenu();
        Loc.setText(helpMenu , invResource.getString("Key_String_HelpMenu"));
        viewMenu = new JMenu();
        Loc.setText(viewMenu , invResource.getString("Key_String_ViewMenu"));
        connectMenuItem = new JMenuItem();
        Loc.setText(connectMenuItem, invResource.getString("Key_String_ConnectMenu"));
        refreshMenuItem = new JMenuItem();
        Loc.setText(refreshMenuItem, invResource.getString("Key_String_RefreshMenu"));
	    // F5 with no modifier triggers Refresh.
	    refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));        
		refreshMenuItem.setActionCommand("Refresh");
        fileMenu.add(connectMenuItem);
        fileMenu.addSeparator();
        viewMenu.add(refreshMenuItem);
        viewMenu.add(refreshMenuItem);
        
        exitMenuItem = new JMenuItem();
        Loc.setText(exitMenuItem, invResource.getString("Key_String_ExitMenu"));
        exitMenuItem.addActionListener(new ActionListener() 
            {
                public void actionPerformed (ActionEvent e) 
                {
                    // Exit posts WINDOW_CLOSING instead of disposing directly, so the close goes
                    // through InfoDialogHandler.windowClosing and close(), which also saves
                    // settings.
                    dispatchEvent(new WindowEvent(InfoDialogUI.this,WindowEvent.WINDOW_CLOSING));
                }
            }
        );
        fileMenu.add(exitMenuItem);

        invHelpMenu = new JMenuItem();
        Loc.setText(invHelpMenu, invResource.getString("Key_String_InvHelpMenu"));
        aboutHelpMenu = new JMenuItem();
        Loc.setText(aboutHelpMenu, invResource.getString("Key_String_AboutInvHelpMenu"));

        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(viewMenu);
        menuBar.add(helpMenu);

        helpMenu.add(invHelpMenu);
        helpMenu.addSeparator();
        helpMenu.add(aboutHelpMenu);
		// Needs all four menus built, because it reads their accessible contexts.
		setMenuAccessible();

        // expandRow(1) expands the row just below the root; row indices count only visible rows.
        tree = new ZENworksTree(mainNode);
        ToolTipManager.sharedInstance().registerComponent(tree);
        tree.expandRow(1);
        tree.setBorder(new EtchedBorder());
        tree.getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
        
        TreeCellRenderer treeCellRenderer = new InvTreeCellRenderer();
        tree.setCellRenderer(treeCellRenderer);

        // Adds 15 pixels to the default row height.
        tree.setRowHeight(tree.getRowHeight() + 15);
        tree.addFocusListener(new TreeFocusListener(this));
        
        treePane  = new JScrollPane (tree);
        treePane.setMinimumSize (new Dimension (2,2));
        // The selection model and root path are captured now but applied only at the end, after
        // invTreeHandler is registered as selection listener, so the handler sees the first
        // selection.
        TreeSelectionModel tsm = tree.getSelectionModel();
        TreePath parent = tree.getPathForRow(mainNode.getLevel());
        
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitPane.setLeftComponent(treePane);
        // The right side starts as an empty panel; the split pane is handed to the handler through
        // setSplitPane.
        splitPane.setRightComponent(new JPanel());
        splitPane.setContinuousLayout(true);
        splitPane.setDividerLocation(dividerLocation);
		invTreeHandler.setSplitPane(splitPane);


		if (isAccessibleBundle != null) {
        	AccessibleContext accessContext = tree.getAccessibleContext();
			if (accessContext != null) {
		        accessContext.setAccessibleName(isAccessibleBundle.getString("TREE_NAME"));
		        accessContext.setAccessibleDescription(isAccessibleBundle.getString("TREE_DESC"));
			}        	

        	accessContext = splitPane.getAccessibleContext();
			if (accessContext != null) {
		        accessContext.setAccessibleName(isAccessibleBundle.getString("SPLITPANE_NAME"));
		        accessContext.setAccessibleDescription(isAccessibleBundle.getString("SPLITPANE_DESC"));
			}
		}
		
		mainPanel.add("Center",splitPane);
		contentPane.add("Center",mainPanel);
        // The handler listens for selection, will-expand and resize events on the tree, its scroll
        // pane and the split pane.
        tree.addTreeSelectionListener(invTreeHandler);
		tree.addTreeWillExpandListener(invTreeHandler);
		
		treePane.addComponentListener(invTreeHandler);
		splitPane.addComponentListener(invTreeHandler);

		sBar = new StatusSplitBar(invResource.getString("Key_String_HelpKey"),
				invResource.getString("Key_String_Tree")+": "+ treeName,"","");
				
        Component statusBar = sBar.getPanel();
        statusBar.setSize( 500, 8 );
		contentPane.add("South", statusBar);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: width 850 on an 800-pixel screen exceeds 750, so width becomes 700; the check
		// allows 50 pixels of margin but the new size leaves 100.
		if (width > screenSize.width - 50) width = screenSize.width - 100;
		if (height > screenSize.height - 50) height = screenSize.height - 100;
        setSize(width, height);
        addListenersTocomponents();

		// Use the saved location only if the frame still fits on the screen
			if ((location != null) && 
			    	(location.x + width <= screenSize.width) && 
						(location.y + height <= screenSize.height)) {
		        InfoDialogUI.this.setLocation(location);
			} else {
		        // Display InfoDialogUI in the center of the screen
				Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
				// Example: a 1280x1024 screen and an 850x450 frame place it at (215, 287).
				InfoDialogUI.this.setLocation((screen.width - InfoDialogUI.this.getSize().width) / 2, (screen.height - InfoDialogUI.this.getSize().height) / 2);
			}
			
        // F1 anywhere in the focused window sends the "Help" command to KeyStrokeHandler.
        mainPanel.registerKeyboardAction(new KeyStrokeHandler(), "Help", 
				KeyStroke.getKeyStroke(KeyEvent.VK_F1,0), JComponent.WHEN_IN_FOCUSED_WINDOW);

				
        // This set the ZenWorks Inventory icon in the window
		setIconImage (uicommon.getImage("Workstation Inventory.gif"));
		// isServer was set by startSummary before this method runs, so the About dialog matches
		// the server or workstation title.
		if (isServer) {
	        aboutDialog = new ZenworksAboutDialog(this, "Summary_ZfS6.5");
		} else {
	        aboutDialog = new ZenworksAboutDialog(this, "Summary_ZfD6.5");
		}
		if (isAccessibleBundle != null) {
			AccessibleContext aboutAccessContext = aboutDialog.getAccessibleContext();
			if (aboutAccessContext != null) {
		        aboutAccessContext.setAccessibleName(isAccessibleBundle.getString("ABOUTWINDOW_NAME"));
		        aboutAccessContext.setAccessibleDescription(MessageFormat.format( common508Bundle.getString("ABOUTWINDOW"), 
															new String[] {isAccessibleBundle.getString("WINDOW_NAME")}));
			}
		}
        // Selecting the root row now fires the handler's selection listener, which was registered
        // above.
        tsm.setSelectionPath(parent);

        // Shown last, after size, location, listeners and the first selection are all in place.
        setVisible(true);
    }
	
	public void enableConnectMenu() {
		connectMenuItem.setEnabled(true);
	}

	/**
	 * startSummary calls this right after building the UI, since the connection is already open.
	 */
	public void disableConnectMenu() {
		connectMenuItem.setEnabled(false);
	}

	public void enableSelectDeselectMenu() {
		selectAllMenuItem.setEnabled(true);
		deselectAllMenuItem.setEnabled(true);
	}

	public void disableSelectDeselectMenu() {
		selectAllMenuItem.setEnabled(false);
		deselectAllMenuItem.setEnabled(false);
	}

	/**
	 * The right-hand status text always starts with the tree label and name; a non-null text adds
	 * the formatted found message, e.g. "12" is inserted as {0} of Key_Applictions_Found.
	 */
	public void setRightText(String text) {
		String treeString = invResource.getString("Key_String_Tree")+": "+ treeName;
		if (text != null) 
			treeString += "   " + MessageFormat.format (invResource.getString("Key_Applictions_Found"), 
												new String[] { text }) ;
    	sBar.setRightHandSideText(treeString);
    }

    public void setLeftText(String text) {
		// A null text leaves the previous left-hand text in place.
		if (text != null) sBar.setLeftHandSideText(text);
	}
	
	/**
	 * Null clears the custom bar to an empty string; with update true the text is wrapped in the
	 * found message, otherwise it is shown as given.
	 */
	public void setCustomText(String text, boolean update) {
		if (text != null) {
			if (update) {
				text =  MessageFormat.format (invResource.getString("Key_Applictions_Found"), 
												new String[] { text }) ;
			}
		} else {
			text = "";
		}
    	sBar.setCustomBarText(text);
	}
	
	public void setRecentInfoText(boolean scannedInfoFound) {
		String metrics = invResource.getString("Key_String_RECENTINFORMATION");
		String yes = invResource.getString("Key_String_YES");
		String no = invResource.getString("Key_String_NO");
		// Example: with true the status shows the recent-information label, ": " and the localized
		// yes string.
		metrics += ": " + (scannedInfoFound ? yes : no);
    	sBar.setRecentInfoText(metrics);
    	System.out.println(metrics);
    }
    	
    /**
     * One InfoDialogHandler serves as the window listener and as action listener for seven menu
     * items; Exit keeps its own listener from createUIComponents.
     */
    private void addListenersTocomponents()
    {
        InfoDialogHandler listener = new InfoDialogHandler (this);
        addWindowListener(listener);
		addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				// Re-validates the layout on every resize so the split pane and status bar follow
				// the frame size.
				validate();
			}
		});
        connectMenuItem.addActionListener(listener);
        refreshMenuItem.addActionListener(listener);
        invHelpMenu.addActionListener(listener);
        aboutHelpMenu.addActionListener(listener);
		copyMenuItem.addActionListener(listener);
		selectAllMenuItem.addActionListener(listener);
		deselectAllMenuItem.addActionListener(listener);
    }
    
    /**
     * Receives the F1 binding registered on mainPanel and opens the same help as the Help menu
     * item.
     */
    private class KeyStrokeHandler implements ActionListener {
    	
        public void actionPerformed(ActionEvent ae)
        {
			if (ae.getActionCommand().equals("Help")) {
				invHelpMenuClicked();
	       	}
		}
    }
    
    
    /**
     * Static nested handler that reaches the frame's private fields through its stored reference
     * rather than an implicit outer instance.
     */
    private static class InfoDialogHandler extends WindowAdapter implements ActionListener {
    
    	private final InfoDialogUI dialogComponent;
    	
    	public InfoDialogHandler (InfoDialogUI component) {
    		this.dialogComponent = component;
    	}

        public void actionPerformed(ActionEvent ae)
        {
            // Commands are checked first; Help, About and Connect set no action command, so Swing
            // reports their label text and they reach the source checks unless a label equals one
            // of the command strings.
            Object obj = ae.getSource();
			if (ae.getActionCommand().equals("Refresh")) {
                // The tree is rebuilt only when the handler reports a successful refresh.
                if (dialogComponent.invTreeHandler.refresh())
					dialogComponent.recreateTree();
			} else if (ae.getActionCommand().equals("Copy")) {
				dialogComponent.invTreeHandler.copyFromTable();
			} else if (ae.getActionCommand().equals("Select All")) {
				dialogComponent.invTreeHandler.selectAll();
			} else if (ae.getActionCommand().equals("Deselect All")) {
				dialogComponent.invTreeHandler.clearSelection();
			} else if (ae.getActionCommand().equals("print")) {
			        System.out.println("print selected");
		    } else if (obj == dialogComponent.invHelpMenu ) {
                    dialogComponent.invHelpMenuClicked();
            } else if (obj == dialogComponent.aboutHelpMenu){
                   dialogComponent.aboutDialog.setVisible(true);
            } else if (obj == dialogComponent.connectMenuItem){
                   dialogComponent.invTreeHandler.reOpenConnection();
            }
        }
        
        public void windowClosing(WindowEvent e)
        {
            // Every close path, including the Exit menu item, ends here.
            dialogComponent.close();
        }
        
        public void windowClosed(WindowEvent e) {
        	// Each window-state change rewrites the frame's accessible description from the shared
        	// accessibility bundle.
        	dialogComponent.getAccessibleContext().setAccessibleDescription(dialogComponent.common508Bundle.getString("EXITWINDOW"));
        }
        
        public void windowDeiconified(WindowEvent e) {
        	dialogComponent.getAccessibleContext().setAccessibleDescription(dialogComponent.common508Bundle.getString("DEICONIFYWINDOW"));
        }
        
        public void windowIconified(WindowEvent e) {
        	dialogComponent.getAccessibleContext().setAccessibleDescription(dialogComponent.common508Bundle.getString("ICONIFYWINDOW"));
        }

        public void windowOpened(WindowEvent e) {
        	dialogComponent.getAccessibleContext().setAccessibleDescription(dialogComponent.common508Bundle.getString("OPENWINDOW"));
        }

        public void windowActivated(WindowEvent e) {
        	String desc = dialogComponent.common508Bundle.getString("ACTIVATEWINDOW");
        	String winName = dialogComponent.isAccessibleBundle.getString("WINDOW_NAME");
			// Fills {0} of the activation message with the window name from the summary bundle.
			desc = MessageFormat.format(desc, new String[] {winName});
        	dialogComponent.getAccessibleContext().setAccessibleDescription(desc);
        }

    }
    
    /**
     * Launched from the desktop executable, help opens a local HTML page; otherwise DesktopService
     * launches the help topic.
     */
    private void invHelpMenuClicked() {
		if (invokedFromDesktopEXE) {
			htmlHelp = new HtmlHelp("Wks_Inv_Summary_Wnd.html", true);
		} else {
			Locale.getDefault().getLanguage();
			DesktopService.launchHelp("novellzenworks", "inv_window");
		}
    }
    
	/**
	 * Closes the connection, disposes the frame, then writes settings, so save() reads size,
	 * location and divider from the disposed frame.
	 */
	private void close () {
		invTreeHandler.closeConnection();
		dispose();
		save();
		htmlHelp = null;
	}

	/**
	 * Serializes one UserChoice to getFileName() + ".ser", a path relative to the working
	 * directory; any exception is swallowed, so a failed write leaves the old file or none without
	 * notice.
	 */
	private void save() {
		FileOutputStream fos = null;
		ObjectOutputStream os = null;
		try {
			String fileName = getFileName()+".ser";
			fos = new FileOutputStream(fileName);
			os = new ObjectOutputStream(fos);
			UserChoice choice = new UserChoice ();
			choice.setDividerLocation(splitPane.getDividerLocation());
			choice.setFrameSize(getSize().width, getSize().height);
			choice.setLocation (getLocation());
			os.writeObject(choice);
		} catch (Exception e) {
		} finally {
			if (fos != null) {
				try {
	        		fos.close();
				} catch (IOException ioe) {
				}
			}
		}
	}
	
	/**
	 * readObject runs before any field is assigned, so a missing or unreadable file leaves all
	 * four defaults unchanged rather than a mix.
	 */
	private void read() {
		FileInputStream fis = null;
		try {
			String fileName = getFileName()+".ser";
			fis = new FileInputStream(fileName);
			ObjectInputStream is = new ObjectInputStream(fis);
			UserChoice choice = (UserChoice) is.readObject();
			width = choice.getFrameWidth();
			height = choice.getFrameHeight();
			dividerLocation = choice.getDividerLocation();
			location = choice.getLocation();
		} catch (Exception e) {
		} finally {
			if (fis != null) {
				try {
	        		fis.close();
				} catch (IOException ioe) {
				}
			}
		}
	}
 
	/**
	 * Examples: osType 1 with role 2 and midasDB true gives "linuxServer_Midas"; osType 2 with
	 * midasDB false gives "netware"; any other osType, including -1 before startSummary, falls
	 * back to "windows".
	 */
	public String getFileName() {
		String fileName = null;
		if (osType == WIN_OSTYPE) {
			if (osRole == WINDOWS_SERVER_OSROLE) {
				fileName = WINDOWS_SERVER;
			} else {
				fileName = WINDOWS;
			}
		} else if (osType == NW_OSTYPE) {
			fileName = NETWARE;
		} else if (osType == LIN_OSTYPE) {
			if (osRole == LINUX_SERVER_OSROLE) {
				fileName = LINUX_SERVER;
			} else {
				fileName = LINUX;
			}
		} else {
			if (InfoDialogUI.debug) System.out.println("Invalid OS !!!");
			fileName = WINDOWS;
		}

		if (midasDB)
		{
			fileName += InfoDialogUI.UNDERSCORE + InfoDialogUI.MIDAS;
		}

		return fileName;
	}
    
    /**
     * Keeps the existing root and JTree: it detaches the old second node, builds a new
     * InventoryTree only to take its second node, attaches it, tells the model the structure
     * changed, and reselects the root so the handler reloads.
     */
    private void recreateTree () {
    	System.out.println("RecreateTree called");
		int dbVersion = invTreeHandler.getDBVersion();
    	mainNode.remove( inventoryNode );
		if (dbVersion == 0) {
    		// For database version 0 the root is marked as not fetched before the rebuild.
    		mainNode.setFetched(false);
		}
        invTree = new InventoryTree(this, invResource.getString("Key_String_Inventory"), uicommon.getImageIcon("Workstation Inventory.gif"), invResource);
        inventoryNode = invTree.getSecondNode();
        if (dbVersion == 0) {
        	mainNode.setAPIName("getInventoryScannerSummary");
		}
        mainNode.add( inventoryNode );
        ( (DefaultTreeModel)tree.getModel() ).nodeStructureChanged(mainNode);
        tree.expandRow(1);
        TreeSelectionModel tsm = tree.getSelectionModel ();
        TreePath rootPath = tree.getPathForRow(mainNode.getLevel());
        tsm.setSelectionPath(rootPath);
    }
	
	/**
	 * Disables every component in the Edit menu, which holds just the Copy, Select All and
	 * Deselect All items.
	 */
	public void disableEditMenuItems() {
		int count = editMenu.getMenuComponentCount();
		for (int i=0; i<count; i++) {
			editMenu.getMenuComponent(i).setEnabled(false);
		}
		return;
	}
	
	public void enableEditMenuItems() {
		int count = editMenu.getMenuComponentCount();
		for (int i=0; i<count; i++) {
			editMenu.getMenuComponent(i).setEnabled(true);
		}
		return;
	}
	
	/**
	 * When the tree gains focus, the Edit items are disabled and the handler clears its table
	 * selection; losing focus does nothing.
	 */
	static class TreeFocusListener extends FocusAdapter {
		
		private final InfoDialogUI dialogComponent;

		TreeFocusListener(InfoDialogUI component) {
			this.dialogComponent = component;
		}
		
		public void focusGained(FocusEvent e) {
			dialogComponent.disableEditMenuItems();
			dialogComponent.invTreeHandler.deselectTable();
		}
		
		public void focusLost(FocusEvent e) {
		}
		
	}
	
	private void setMenuAccessible() {
	
	
		// Each menu gets the same bundle string as both accessible name and description.
		if (common508Bundle != null) {
	        fileMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("FILEMENU"));
			fileMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("FILEMENU"));
       	    editMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("EDITMENU"));
			editMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("EDITMENU"));			
	        viewMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("VIEWMENU"));
			viewMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("VIEWMENU"));			
	        helpMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("HELPMENU"));
			helpMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("HELPMENU"));			
	
		}
	}
	
	/**
	 * Returns an empty string if the bundle is null; a missing key still throws
	 * MissingResourceException.
	 */
	public String getCommon508String(String key) {
		String retStr = "";
		if (common508Bundle != null) {
			retStr = common508Bundle.getString(key);
		}
		return retStr;
	}
	
	public String get508String(String key) {
		String retStr = "";
		if (isAccessibleBundle != null) {
			retStr = isAccessibleBundle.getString(key);
		}
		return retStr;
	}
	
 	public String getDisplayName() {
 		return displayName;
 	}
 	
 	/**
 	 * Changes only the field; the window title set in startSummary is not updated.
 	 */
 	public void setDisplayName(String name) {
 		displayName = name;
 	}
    
	public String getDBUser() {
		return dbUser;
	}
	
	public String getDBPasswd() {
		return dbPasswd;
	}
	
	public String getOracleSID() {
		return oracleSID;
	}
	
	public String getJDBCDriver() {
		return jdbcDriver;
	}

	public String getJDBCURL() {
		return jdbcURL;
	}
	
	public boolean isServer() {
		return isServer;
	}
	
	public boolean invokedFromDesktopEXE () {
		return invokedFromDesktopEXE;
	}
	
	public boolean invokedFromAtlasNS () {
		return invokedFromAtlasNS;
	}

	public boolean invokedFromNCPObject () {
		return invokedFromNCPObject;
	}
	
	public boolean invokedFromDBObjectThroughQuery() {
		return invokedFromDBObjectThroughQuery;
	}
		
	
	/**
	 * Writes the same field as setDisplayName.
	 */
	public void setMachineName(String name) {
		displayName = name;
	}

	/**
	 * Returns the stored array itself; null unless the MAC-address constructor was used.
	 */
	public String [] getMACAddress() {
		return macAddresses;
	}

	public String [] getIPAddress() {
		return IPAddresses;
	}
	
	/**
	 * Expects four arguments, in order: wsDN, database IP, database type as an integer and
	 * oracleSID; fewer throw, and a look-and-feel failure is ignored.
	 */
	public static void main (String args[]) throws Exception {
		try {
    		UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) { }
		
		InfoDialogUI invent = new InfoDialogUI("MW_DBA", "DB_PASSWORD", args[0], args[1], Integer.parseInt(args[2]), false, args[3]);
		invent.startSummary();
	}
	
}
