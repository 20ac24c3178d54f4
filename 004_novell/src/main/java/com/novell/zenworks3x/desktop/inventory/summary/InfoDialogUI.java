/*
 * Builds and runs a Swing frame that shows a workstation's inventory: a tree on the left of a
 * split pane and, when inventory is enabled, a TreeHandlerForInventory that answers tree
 * selection, works the right side and holds the database connection. Callers construct the frame,
 * which loads the saved size, divider and position from a serialized file. They then call
 * setInventory and setInvParams, and then createUIComponents, which builds the menus, tree, status
 * bar and listeners and shows the window. Menu and window events pass through InfoDialogHandler,
 * which delegates to the tree handler. Closing shuts the connection, disposes the frame and writes
 * the layout back to the same file.
 */
package com.novell.zenworks3x.desktop.inventory.summary;

import com.novell.zenworks.desktop.inventory.summary.InventoryNode;
import com.novell.zenworks.desktop.inventory.summary.InvTreeCellRenderer;

import com.novell.zenworks.desktop.common.ui.ZENworksTree;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks3x.desktop.common.ui.ZenworksAboutDialog;
import com.novell.zenworks3x.desktop.common.ui.uicommon;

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
import java.awt.event.InputEvent;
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
import javax.swing.tree.TreeSelectionModel;

public class InfoDialogUI extends javax.swing.JFrame
{
	private JScrollPane tablePane;
	private StatusSplitBar sBar;
	private Container c;
	private JPanel mainPanel;
	private JSplitPane splitPane;
	/**
	 * Package-visible scroll pane holding the tree; the frame's resize listener revalidates it.
	 */
	JScrollPane treePane;
	private JTree tree;
	private InventoryNode mainNode;
	private JMenu fileMenu,editMenu,viewMenu,helpMenu;
	private JMenuItem copyMenuItem,selectAllMenuItem,deselectAllMenuItem;
	private JMenuItem invHelpMenu,aboutHelpMenu,exitMenuItem;
	private JMenuItem connectMenuItem,refreshMenuItem;
	private JMenuBar menuBar;
	/**
	 * Connection target values stored by setInvParams and passed to TreeHandlerForInventory;
	 * treeName also appears in the status bar.
	 */
	private String wsDN,treeName,dbIPAddress;
	private int databasetype;
	/**
	 * Controls whether the view menu, Connect, Refresh and help items, the menu-item listeners and
	 * invTreeHandler are created. Each call on invTreeHandler is either guarded by this flag or
	 * comes from a listener registered only when it is true.
	 */
	private boolean isInvEnabled = false;
	private InventoryNode inventoryNode;
	private ResourceBundle invResource;
	private TreeHandlerForInventory invTreeHandler;
	/**
	 * Default layout, used when read() cannot load saved values. createUIComponents later clamps
	 * width and height to the screen.
	 */
	private int width = 850;
	private int height = 450;
	private int dividerLocation = 150;
	/**
	 * Null means no saved position, so the frame is centred on screen.
	 */
	private Point location=null;
	private ZenworksAboutDialog aboutDialog;

	private String ipAddress;

	/**
	 * Relative path, so read() and save() resolve it against the process working directory.
	 */
	private static final String	FILENAME = "ZfDInventory.ser";
	
	private ResourceBundle common508Bundle;
	private ResourceBundle isAccessibleBundle;
	private String user=null;
	private String passwd=null;
	private String oracleSID=null;
	private String jdbcDriver=null;
	private String jdbcURL=null;
	
	/**
	 * Set only by the ten-argument setInvParams; otherwise stays false.
	 */
	private boolean invokedFromDBObjectThroughQuery=false;
	
	static final int TABLESIZE = 40;

	/**
	 * Loads both accessibility bundles and then the saved layout, so width, height, divider and
	 * location are in place before createUIComponents uses them. getBundle throws
	 * MissingResourceException if a bundle cannot be found.
	 */
	public InfoDialogUI()
	{
		common508Bundle = ResourceBundle.getBundle("com.novell.application.zenworks.common.accessibility.AccessibleBundle");
		isAccessibleBundle = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.summary.ISAccessibleBundle");
		read();		
	}
	
	/**
	 * Must run after the menu items exist. With inventory disabled, only the window and resize
	 * listeners are added, so the edit items have no action listener.
	 */
	private void addListenersTocomponents()
	{
		// Add window and component listeners
		InfoDialogHandler handler = new InfoDialogHandler(this); 
		this.addWindowListener(handler);
		this.addComponentListener(new ComponentAdapter()
		{
			public void componentResized(ComponentEvent e) 
			{
				treePane.revalidate();
			}
		});
		if(isInvEnabled)
		{
			connectMenuItem.addActionListener(handler);
			refreshMenuItem.addActionListener(handler);
			invHelpMenu.addActionListener(handler);
			aboutHelpMenu.addActionListener(handler);
			
			copyMenuItem.addActionListener(handler);
			selectAllMenuItem.addActionListener(handler);
			deselectAllMenuItem.addActionListener(handler);
		}
	}

	/**
	 * Closes the database connection before disposing. save() runs after dispose and still reads
	 * the divider position, size and location from the disposed frame.
	 */
	private void close()
	{  
		if(isInvEnabled) invTreeHandler.closeConnection();
		dispose();                                        
		save();
	}
	
	/**
	 * Precondition: setInventory and setInvParams must be called first, because the flag decides
	 * which menus exist and the parameters go into TreeHandlerForInventory. The frame is shown at
	 * the end.
	 */
	public void createUIComponents()
	{
		c = getContentPane();
		c.setLayout(new BorderLayout());

		mainPanel = new JPanel();
		mainPanel.setLayout (new BorderLayout());
		mainPanel.setBorder(new EtchedBorder());

		invResource = ResourceBundle.getBundle("com.novell.zenworks3x.desktop.inventory.summary.InventoryInfoBundle");
		mainNode = new W95InventoryTree(invResource.getString("Key_String_Inventory"),uicommon.getImageIcon("Workstation Inventory.gif"));
		
		//********   Menu bar added **********//

		menuBar=new JMenuBar();
		setJMenuBar(menuBar);

		//********   theFile Menu added **********//

		fileMenu = new JMenu(invResource.getString("Key_String_FileMenu"));
		fileMenu.setMnemonic(KeyEvent.VK_F);

		//********   edit Menu added **********//

		editMenu = new JMenu(invResource.getString("Key_String_EditMenu"));
		editMenu.setMnemonic(KeyEvent.VK_E);

		// InfoDialogHandler matches the action command "Copy", not the localized label; Ctrl+C is
		// the accelerator.
		copyMenuItem = new JMenuItem(invResource.getString("Key_String_CopyMenu"),KeyEvent.VK_C);
		copyMenuItem.setActionCommand("Copy");
		copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C,InputEvent.CTRL_MASK));
		editMenu.add(copyMenuItem);

		selectAllMenuItem = new JMenuItem(invResource.getString("Key_String_SelectAllMenu"),KeyEvent.VK_A);
		selectAllMenuItem.setActionCommand("Select All");
		selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A,InputEvent.CTRL_MASK));
		editMenu.add(selectAllMenuItem);
		
		deselectAllMenuItem=new JMenuItem(invResource.getString("Key_String_DeselectAllMenu"),KeyEvent.VK_L);
		deselectAllMenuItem.setActionCommand("Deselect All");
		deselectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L,InputEvent.CTRL_MASK));
		editMenu.add(deselectAllMenuItem);

		//********   help Menu added **********//

		helpMenu = new JMenu(invResource.getString("Key_String_HelpMenu"));
		helpMenu.setMnemonic(KeyEvent.VK_H);

		//********   view Menu added **********//
		if(isInvEnabled)
		{
			viewMenu = new JMenu((String)invResource.getObject("Key_String_ViewMenu"));
			viewMenu.setMnemonic(KeyEvent.VK_V);
			
			connectMenuItem = new JMenuItem((String)invResource.getObject("Key_String_ConnectMenu"),KeyEvent.VK_O);
			refreshMenuItem = new JMenuItem((String)invResource.getObject("Key_String_RefreshMenu"),KeyEvent.VK_R);
			// F5 with no modifier triggers Refresh.
			refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5,0));
			
			// Only Refresh gets an action command here; Connect has none and is identified by its
			// source object in InfoDialogHandler.
			refreshMenuItem.setActionCommand("Refresh");
			fileMenu.add(connectMenuItem);
			fileMenu.addSeparator();
			viewMenu.add(refreshMenuItem);
			viewMenu.add(refreshMenuItem);
		}
		
		//********   The Exit item added to file menu  **********//
		exitMenuItem = new JMenuItem(invResource.getString("Key_String_ExitMenu"),KeyEvent.VK_X);
		// Exit raises WINDOW_CLOSING instead of closing directly, so it takes the same path as the
		// title-bar close: InfoDialogHandler.windowClosing, then close(), which closes the
		// connection and saves the layout.
		exitMenuItem.addActionListener(
		new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dispatchEvent(new WindowEvent(InfoDialogUI.this,WindowEvent.WINDOW_CLOSING));
			}
		});
		
		fileMenu.add(exitMenuItem);
		// Both help items are always created but are added to the help menu only when inventory is
		// enabled.
		invHelpMenu = new JMenuItem(invResource.getString("Key_String_InvHelpMenu"),KeyEvent.VK_I);
		aboutHelpMenu = new JMenuItem(invResource.getString("Key_String_AboutInvHelpMenu"),KeyEvent.VK_A);

		menuBar.add(fileMenu);
		menuBar.add(editMenu);
		
		if(isInvEnabled) menuBar.add(viewMenu);
		
		menuBar.add(helpMenu);
		
		
		if(isInvEnabled)
		{
			helpMenu.add(invHelpMenu);
			helpMenu.addSeparator();
			helpMenu.add(aboutHelpMenu);
		}
		
		// Must follow menu creation because setMenuAccessible dereferences the menus.
		setMenuAccessible();		
		tree = new ZENworksTree(mainNode);
		ToolTipManager.sharedInstance().registerComponent(tree);
		tree.expandRow(1);
		tree.setBorder(new EtchedBorder());
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		
		tree.setCellRenderer(new InvTreeCellRenderer());
		
		// Adds 15 pixels to the tree's current row height for wider rows.
		tree.setRowHeight(tree.getRowHeight() + 15);
	
		// When the tree gains focus, the edit items are disabled and the table selection is
		// cleared.
		tree.addFocusListener(new TreeFocusListener(this));
		
		treePane = new JScrollPane(tree);
		// A 2x2 minimum lets the divider be dragged almost to the left edge.
		treePane.setMinimumSize(new Dimension(2,2));
		// Selects the row whose index equals mainNode's depth in the tree.
		tree.getSelectionModel().setSelectionPath(tree.getPathForRow(mainNode.getLevel()));
	
		
		splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		splitPane.setLeftComponent(treePane);
		// The right side starts as an empty panel; TreeHandlerForInventory receives splitPane
		// below.
		splitPane.setRightComponent(new JPanel());
		splitPane.setContinuousLayout(true);
		splitPane.setDividerLocation(dividerLocation);
		
		if(isAccessibleBundle!=null)
		{
			AccessibleContext ac=tree.getAccessibleContext();
			if(ac!=null)
			{
				ac.setAccessibleName(isAccessibleBundle.getString("TREE_NAME"));
				ac.setAccessibleDescription(isAccessibleBundle.getString("TREE_DESC"));
			}
			ac=splitPane.getAccessibleContext();
			if(ac!=null)
			{
				ac.setAccessibleName(isAccessibleBundle.getString("SPLITPANE_NAME"));
				ac.setAccessibleDescription(isAccessibleBundle.getString("SPLITPANE_DESC"));
			}			
		}
		
		mainPanel.add("Center",splitPane);
		c.add("Center",mainPanel);
		
		if(isInvEnabled)
		{
			// The handler listens for tree selection and for resizes of both the tree pane and the
			// split pane.
			invTreeHandler = new TreeHandlerForInventory(this,splitPane,wsDN,treeName,dbIPAddress,databasetype,invResource);
			tree.addTreeSelectionListener(invTreeHandler);
			treePane.addComponentListener(invTreeHandler);
			splitPane.addComponentListener(invTreeHandler);
		}
		
        // Bar for status information
		sBar = new StatusSplitBar(invResource.getString("Key_String_HelpKey"),invResource.getString("Key_String_Tree")+": "+ treeName);
		Component bar = sBar.getPanel();
		bar.setSize(500,8);
		
		c.add("South",bar);

		// Size guard example: on an 800x600 screen, 850 > 750, so width becomes 700; 450 is not
		// above 550, so height stays. On a 1280x1024 screen both stay.
		Dimension sd = Toolkit.getDefaultToolkit().getScreenSize();
		// Maximum guard
		if(width > sd.width-50) width = sd.width-100;
		if(height > sd.height-50) height = sd.height-100;
		setSize(width,height);
		// Add listeners
		addListenersTocomponents();

		/* if outside dimensions, set to default */
		if(location == null ||
			(location.x + width > sd.width || location.y + height > sd.height))
		{
			Dimension snd = Toolkit.getDefaultToolkit().getScreenSize();
			setLocation((snd.width-getSize().width)/2, (snd.height-getSize().height)/2);
		}
		else	
		{  // position of the dialog  exists and will be displayed in saved location
			this.setLocation(location);	
		}
		
        // Register for Help
		mainPanel.registerKeyboardAction (new KeyStrokeHandler(), "Help", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		setIconImage(uicommon.getImage("Workstation Inventory.gif"));
		
		// "About" dialog box
		aboutDialog = new ZenworksAboutDialog(this, "Inventory5"); 
		if(isAccessibleBundle!=null)
		{
			AccessibleContext ac=aboutDialog.getAccessibleContext();
			if(ac!=null)
			{
				ac.setAccessibleName(isAccessibleBundle.getString("ABOUTWINDOW_NAME"));
				ac.setAccessibleDescription(MessageFormat.format(common508Bundle.getString("ABOUTWINDOW"),new String[]{isAccessibleBundle.getString("WINDOW_NAME")}));
			}
		}
		setVisible(true);
	}
	
	/**
	 * Valid only after createUIComponents with inventory enabled, since connectMenuItem is created
	 * only then.
	 */
	public void disableConnectMenu()
	{
		connectMenuItem.setEnabled(false);
	}
	
	/**
	 * Disables every component in the edit menu, which holds the Copy, Select All and Deselect All
	 * items added in createUIComponents.
	 */
	public void disableEditMenuItems()
	{
		int count = editMenu.getMenuComponentCount();
		for(int i = 0; i < count; i++)
		{
			Component c1 = editMenu.getMenuComponent(i);
			c1.setEnabled(false);
		}
	}
	
	/**
	 * Leaves Copy untouched; only the two selection items change.
	 */
	public void disableSelectDeselectMenu()
	{
		selectAllMenuItem.setEnabled(false);
		deselectAllMenuItem.setEnabled(false);
	}
	
	public void enableConnectMenu()
	{
		connectMenuItem.setEnabled(true);
	}
	
	public void enableEditMenuItems()
	{
		int count = editMenu.getMenuComponentCount();
		for(int i = 0; i < count; i++)
		{
			Component c1 = editMenu.getMenuComponent(i);
			c1.setEnabled(true);
		}
	}
	
	public void enableSelectDeselectMenu()
	{
		selectAllMenuItem.setEnabled(true);
		deselectAllMenuItem.setEnabled(true);
	}
	
	/**
	 * Returns "" when the bundle is null; a missing key throws MissingResourceException from
	 * getString.
	 */
	public String get508String(String str)
	{
		String retToString="";
		if(isAccessibleBundle !=null)
		{
			retToString=isAccessibleBundle.getString(str);
		} 
		return retToString;	
	}

	/**
	 * Same rule as get508String, but reads the shared accessibility bundle.
	 */
	public String getCommon508String(String str)
	{
		String retToString="";
		if(common508Bundle !=null)
		{
			retToString=common508Bundle.getString(str);
		} 
		return retToString;	
	}
	
	public String getIPAddress()
	{
		return ipAddress;
	}
	
	public String getPasswd()
	{
		return passwd;
	}
	
	public JSplitPane getSplitPane()
	{
		return splitPane;
	}

	public JScrollPane getTablePane() 
	{
		return tablePane;
	}

	public String getTreeName()
	{
		return treeName;
	}

	public String getUser()
	{
		return user;	
	}
	
	public String getWrkStnDN()
	{
		return wsDN;
	}
	public String getjdbcDriver()
	{
		return jdbcDriver;
	}
	
	public String getjdbcURL()
	{
		return jdbcURL;
	}
	
	public String getoracleSID()
	{
		return oracleSID;
	}
	
	/**
	 * Opens the help topic through DesktopService, using the two identifier strings passed to
	 * launchHelp.
	 */
	private void invHelpMenuClicked()
	{
		Locale.getDefault().getLanguage();

		DesktopService.launchHelp("novellzeninven", "inv_window");
	}
	
	
	public boolean invokedFromDBObjectThroughQuery()
	{
		return invokedFromDBObjectThroughQuery;	
	}
	
	/**
	 * Standalone launcher that follows the required order: construct, enable inventory, set
	 * parameters, then createUIComponents. A look-and-feel failure is ignored and the default is
	 * used.
	 */
	public static void main (String[] args) throws Exception
	{
		try { UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {	}
		InfoDialogUI inf = new InfoDialogUI();
		inf.setInventory(true);
		inf.setInvParams("ZEN2","ws1.ws.zen2","203.0.113.10",1);	
		
		inf.createUIComponents();
		inf.setVisible(true);
		
		System.out.println("language: " + inf.getLocale().getLanguage());
	}
	
	/**
	 * Deserializes a UserChoice from FILENAME. Any exception ends reading: fields assigned before
	 * the failure keep the loaded values and the rest keep their defaults. For example, a missing
	 * file leaves 850x450 with the divider at 150 and a null location.
	 */
	private void read()
	{
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(FILENAME);
			ObjectInputStream ois = new ObjectInputStream(fis);
			
			UserChoice choice = (UserChoice) ois.readObject();
			width = choice.getFrameWidth();
			height = choice.getFrameHeight(); 
			dividerLocation = choice.getDividerLocation();
			location = choice.getLocation();
			System.out.println("Width " + width + " height " + height);
			System.out.println("location " + location.x + "  " + location.y );
			System.out.println("dividerlocation: " + dividerLocation);
		}
		catch (Exception e)
		{
			// missing or unreadable settings keep the defaults
		}
		finally
		{
			if(fis != null)
			{
				try
				{
					fis.close();
				}
				catch(IOException ioe)
				{	}
			}
		}
	}
	
	/**
	 * Called after a successful refresh. It clears the root, builds a fresh W95InventoryTree and
	 * moves that tree's first child under mainNode. nodeStructureChanged makes the model reload
	 * the view before the root row is expanded and reselected as in createUIComponents.
	 */
	private void recreateTree()
	{
		mainNode.removeAllChildren();
		String scannedInv = (String)invResource.getObject("Key_String_ScannedInventory");
		inventoryNode = (InventoryNode)new W95InventoryTree(scannedInv,uicommon.getImageIcon("Workstation Inventory.gif")).getFirstChild();
		mainNode.add(inventoryNode);
		((DefaultTreeModel)tree.getModel()).nodeStructureChanged(mainNode); 
		tree.expandRow(1);
		tree.getSelectionModel().setSelectionPath(tree.getPathForRow(mainNode.getLevel()));
	}
	
	/**
	 * Overwrites FILENAME with a UserChoice holding the divider position, frame size and location.
	 * Any exception is swallowed and the stream is closed in finally.
	 */
	private void save()
	{
		FileOutputStream fos = null;
		try
		{
			fos = new FileOutputStream(FILENAME);
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			
			UserChoice choice = new UserChoice();
			choice.setDividerLocation(splitPane.getDividerLocation() );
			// Set frame size 
			choice.setFrameSize(getSize().width, getSize().height );
			// Set location
			choice.setLocation(getLocation());
			System.out.println( getLocation().x +" y " + getLocation().y );
			oos.writeObject(choice);
		}	
		catch (Exception e)
		{
			// failures to save the settings are ignored
		}
		finally
		{
			if(fos != null)
			{
				try
				{
					fos.close();
				}
				catch(IOException ioe)
				{	}
			}
		}
	}
	
	/**
	 * Stores only the four connection values; the credential and JDBC fields stay as they were.
	 */
	public void setInvParams(String treeNam,String wrkstnDN,String ipAddr,int dbtype)
	{
		treeName = treeNam;
		wsDN = wrkstnDN;
		dbIPAddress = ipAddr;
		databasetype = dbtype;
		System.out.println(treeNam+", "+wrkstnDN+", "+ipAddr+", "+dbtype);	
	}
	
	/**
	 * Also stores the credentials, Oracle SID, JDBC driver and URL that other classes fetch
	 * through the getters. The log line masks the password.
	 */
	public void setInvParams(String userName,String password,String treeNam,String wrkstnDN,String ipAddr,int dbtype, 
							String orSID,String jdbcDrvr,String jdbcURLs,boolean invokedFromDBObject)
	{
		treeName = treeNam;
		wsDN = wrkstnDN;
		dbIPAddress = ipAddr;
		databasetype = dbtype;
		user=userName;
		passwd=password;
		oracleSID=orSID;
		jdbcDriver=jdbcDrvr;
		jdbcURL=jdbcURLs;
		invokedFromDBObjectThroughQuery=invokedFromDBObject;
		System.out.println("Summary invoked from DBObject right click through Query with foll. params...");
		System.out.println(user+","+"********"+","+treeNam+","+wrkstnDN+","+dbIPAddress+","+dbtype+","+oracleSID+","+jdbcDriver+","+jdbcURL+","+invokedFromDBObjectThroughQuery);	
	}
	
	public void setInventory(boolean boo)
	{
		isInvEnabled = boo;
	}
	
	/**
	 * Null text is ignored; sBar exists only after createUIComponents.
	 */
	public void setLeftText(String text)
	{
		if(text != null)
			sBar.setLeftHandSideText(text);
	}
	
	private void setMenuAccessible()
	{
		// Accessible names and descriptions for the menus
		if(common508Bundle != null)
		{
			fileMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("FILEMENU"));
			fileMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("FILEMENU"));
			editMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("EDITMENU"));
			editMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("EDITMENU"));
			// the view menu exists only when inventory is enabled
			if(viewMenu != null)
			{
				viewMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("VIEWMENU"));
				viewMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("VIEWMENU"));
			}
			helpMenu.getAccessibleContext().setAccessibleName(common508Bundle.getString("HELPMENU"));
			helpMenu.getAccessibleContext().setAccessibleDescription(common508Bundle.getString("HELPMENU"));
		}	
	}
	
	/**
	 * Example: with appscount "12", the text is the tree label, ": ", treeName, four spaces, then
	 * Key_Applictions_Found formatted with {0} = 12. A null count shows only the tree part.
	 */
	public void setRightText(String appscount)
	{
		String text = invResource.getString("Key_String_Tree")+": "+ treeName;
		if(appscount != null)
			text += "    "+MessageFormat.format(invResource.getString("Key_Applictions_Found"),new String[]{appscount});
		
		sBar.setRightHandSideText(text);
	}
	
	/**
	 * No-op unless inventory is enabled; otherwise delegates to the tree handler.
	 */
	public void setValue()
	{
		if(!isInvEnabled) return;

		invTreeHandler.setValue();
	}
	
	/**
	 * Handles the F1 binding; help opens only when inventory is enabled.
	 */
	private class KeyStrokeHandler implements ActionListener
	{
		KeyStrokeHandler() 
		{
		}
		
		public void actionPerformed(ActionEvent evt) 
		{
			if(evt.getActionCommand().equals("Help"))
			{
				if(isInvEnabled)invHelpMenuClicked();
			}
		}
	}
	
	/**
	 * A single instance serves as both window listener and action listener. As a nested class it
	 * reaches the dialog's private members through the stored reference.
	 */
	private static class InfoDialogHandler extends WindowAdapter implements ActionListener
	{
		private final InfoDialogUI dialog;
		
		public InfoDialogHandler(InfoDialogUI dialog)
		{
			this.dialog = dialog;
		}
		
		/**
		 * First dispatches on the four action commands set in createUIComponents, then on source
		 * identity for items without one. An item with no command reports its label as the
		 * command, so those labels must not equal "Refresh", "Copy", "Select All" or "Deselect
		 * All".
		 */
		public void actionPerformed(ActionEvent ae)
		{
			Object obj = null;
			Object source = ae.getSource();
			
			if(ae.getActionCommand().equals("Refresh"))
			{
				// The tree is rebuilt only when refresh() reports true.
				if(dialog.invTreeHandler.refresh())
				{
					dialog.recreateTree();
				}
				
				return;
			}
			else if(ae.getActionCommand().equals("Copy"))
			{
				dialog.invTreeHandler.copyFromTable();
				return;
			}
			else if(ae.getActionCommand().equals("Select All"))
			{
				dialog.invTreeHandler.selectAll();
				return;
			}
			else if(ae.getActionCommand().equals("Deselect All"))
			{
				dialog.invTreeHandler.clearSelection();
				return;
			}
			
			if(source == dialog.invHelpMenu)
			{
				dialog.invHelpMenuClicked();
			}
			else if(source == dialog.aboutHelpMenu)
			{
				dialog.aboutDialog.setVisible(true);
			}
			else if(source == dialog.connectMenuItem)
			{
				dialog.invTreeHandler.reOpenConnection();
			}
		}
		
		/**
		 * Each window state change updates the frame's accessible description from the bundles;
		 * here the window name is formatted into the activation message.
		 */
		public void windowActivated(WindowEvent we)
		{
			String msg = MessageFormat.format(dialog.common508Bundle.getString("ACTIVATEWINDOW"),new String[]{dialog.isAccessibleBundle.getString("WINDOW_NAME")});
			dialog.getAccessibleContext().setAccessibleDescription(msg);
		}	
	
		public void windowClosed(WindowEvent e)
		{
			dialog.getAccessibleContext().setAccessibleDescription(dialog.common508Bundle.getString("EXITWINDOW"));
		}
		
		/**
		 * Single closing path for both the close button and the Exit item.
		 */
		public void windowClosing(WindowEvent e)
		{
			dialog.close();	
		}
		
		public void windowDeiconified(WindowEvent we)
		{
			dialog.getAccessibleContext().setAccessibleDescription(dialog.common508Bundle.getString("DEICONIFYWINDOW"));
		}
		
		public void windowIconified(WindowEvent we)
		{
			dialog.getAccessibleContext().setAccessibleDescription(dialog.common508Bundle.getString("ICONIFYWINDOW"));
		}
		
		/**
		 * Opens the database connection when the window first appears, if inventory is enabled;
		 * the Connect item reopens it later.
		 */
		public void windowOpened(WindowEvent we)
		{
			if(dialog.isInvEnabled) dialog.invTreeHandler.reOpenConnection();
			dialog.getAccessibleContext().setAccessibleDescription(dialog.common508Bundle.getString("OPENWINDOW"));
		}
	}
	
	/**
	 * Ties edit-menu state to focus: tree focus disables the copy and selection items.
	 */
	static class TreeFocusListener extends FocusAdapter
	{
		private final InfoDialogUI dialog;
		
		TreeFocusListener(InfoDialogUI dialog)
		{
			this.dialog = dialog;
		}
		
		public void focusGained(FocusEvent fe)
		{
			dialog.disableEditMenuItems();
			if(dialog.isInvEnabled) dialog.invTreeHandler.deselectTable();
		}
		
		public void focusLost(FocusEvent fe)
		{}
	}
}
