/*
 * Builds and shows a window with the inventory summary for one machine: a tree in the left half of
 * a split pane, menus, and a status bar. The constructors only store connection details and create
 * a TreeHandlerForInventory. startSummary must be called next. It opens the connection, reads the
 * OS type and role to choose between a server and a workstation title, loads the saved size,
 * divider and location, then calls createUIComponents to build and show the frame. Menu and window
 * events go through InfoDialogHandler, which passes the work on to the tree handler. Closing the
 * window closes the connection and writes the layout back to the same file.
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

public class InfoDialogUI extends JFrame
{
  private static final String NETWARE = "netware";
  private static final String WINDOWS = "windows";
  private static final String WINDOWS_SERVER = "windowsServer";
  /**
   * OS type codes compared against invTreeHandler.getOSType(). getFileName and startSummary use
   * them to group machines into Windows, Windows server and NetWare.
   */
  private static final int WIN95_OSTYPE = 16;
  private static final int WIN98_OSTYPE = 17;
  private static final int WINNT_OSTYPE = 18;
  private static final int WIN2000_OSTYPE = 58;
  private static final int NETWARE_OSTYPE = 21;
  /**
   * Role code from invTreeHandler.getOSRole() that marks a Windows NT or 2000 machine as a server.
   */
  private static final int WINDOWS_SERVER_OSROLE = 2;
  /**
   * Static, so it is shared by every window. The constructor can only set it to true from the
   * summary.debug system property.
   */
  public static boolean debug = true;
  private JPanel mainPanel;
  private JSplitPane splitPane;
  JScrollPane treePane;
  private StatusSplitBar sBar;
  private Container c;
  private JTree tree;
  private JMenuBar menuBar;
  private JMenu fileMenu;
  private JMenu editMenu;
  private JMenu viewMenu;
  private JMenu helpMenu;
  private JMenuItem invHelpMenu;
  private JMenuItem aboutHelpMenu;
  private JMenuItem copyMenuItem;
  private JMenuItem selectAllMenuItem;
  private JMenuItem deselectAllMenuItem;
  private JMenuItem connectMenuItem;
  private JMenuItem refreshMenuItem;
  private JMenuItem exitMenuItem;
  private JMenuItem printMenuItem;
  private JPanel statusPanel;
  private Object wsDN;
  private String displayName = null;
  private String treeName;
  private String dbIPAddress;
  private int databasetype;
  private InventoryNode inventoryNode;
  private ResourceBundle invResource;
  private ResourceBundle common508Bundle;
  private ResourceBundle isAccessibleBundle;
  private TreeHandlerForInventory invTreeHandler;
  /**
   * Default frame size and divider position in pixels. read() may overwrite them with saved
   * values, and createUIComponents then clamps the size to the screen.
   */
  private int width = 850;
  private int height = 450;
  private int dividerLocation = 250;
  /**
   * Saved top-left corner from read(). It stays null when nothing was loaded, and then the frame
   * is centered.
   */
  private Point location = null;
  private ZenworksAboutDialog aboutDialog;
  /**
   * Both stay -1 until startSummary fills them from the database. An osType of -1 stops startup.
   * osRole is queried only for NT and 2000.
   */
  private int osType = -1;
  private int osRole = -1;
  private InventoryTree invTree = null;
  private InventoryNode mainNode = null;
  private String dbUser = null;
  private String dbPasswd = null;
  private String oracleSID = null;
  private String jdbcDriver = null;
  private String jdbcURL = null;
  /**
   * Each flag is set only by its own constructor, and the four-argument constructor leaves all of
   * them false. Other classes read them through the matching invokedFrom getters.
   */
  private boolean invokedFromDesktopEXE = false;
  private boolean invokedFromAtlasNS = false;
  private boolean invokedFromNCPObject = false;
  private boolean invokedFromDBObjectThroughQuery = false;
  private boolean isServer = false;
  /**
   * Filled only by the two array constructors, which use the first entry as the display name.
   */
  private String[] macAddresses = null;
  private String[] IPAddresses = null;
  private HtmlHelp htmlHelp = null;
  
  /**
   * Same as the four-argument constructor with isUSS false, so wsDN is kept as given.
   */
  public InfoDialogUI(Object wsDN, String dbIPAddress, int databasetype) {
	  this(wsDN, dbIPAddress, databasetype, false);
  }
  
  /**
   * wsDN must be a String, because it is cast for the display name even when isUSS is false. With
   * isUSS, "WS1.Org.123" gives the display name "WS1.Org" and a wsDN of Long 123. A DN with no dot
   * makes substring(0, -1) throw, and a non-numeric tail makes new Long throw
   * NumberFormatException.
   */
  public InfoDialogUI(Object wsDN, String dbIPAddress, int databasetype, boolean isUSS)
  {
    String debugProp = System.getProperty("summary.debug");
    if ((debugProp != null) && (debugProp.equalsIgnoreCase("true")))
      debug = true;
    this.displayName = ((String)wsDN);
    if (isUSS) {
      // The text after the last '.' is a numeric id that replaces wsDN
      int dotIndex = ((String)wsDN).lastIndexOf('.');
      this.displayName = ((String)wsDN).substring(0, dotIndex);
      String uid = ((String)wsDN).substring(dotIndex + 1);
      wsDN = new Long(uid);
    }
    this.wsDN = wsDN;
    this.dbIPAddress = dbIPAddress;
    this.databasetype = databasetype;
    // The three bundles are loaded by base name for the default locale. getBundle throws
    // MissingResourceException when a bundle cannot be found.
    this.common508Bundle = ResourceBundle.getBundle("com.novell.application.zenworks.common.accessibility.AccessibleBundle");
    this.isAccessibleBundle = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.ISAccessibleBundle");
    this.invResource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
    // The handler gets the converted wsDN, which is a Long when isUSS is true. Every later
    // database call from this window goes through it.
    this.invTreeHandler = new TreeHandlerForInventory(this, wsDN, this.dbIPAddress, databasetype, this.invResource, isUSS);

    if (debug)
      System.out.println(wsDN + ", " + this.dbIPAddress + ", " + databasetype + ", " + isUSS);
  }

  /**
   * Used when the window is opened from a database query. The delegated constructor runs first, so
   * the tree handler already exists before these JDBC settings are stored. Other classes read them
   * back through the getters.
   */
  public InfoDialogUI(String dbUser, String dbPasswd, Object wsDN, String dbIPAddress, int databasetype, String oracleSID, String jdbcDriver, String jdbcURL, boolean isUSS)
  {
    this(wsDN, dbIPAddress, databasetype, isUSS);
    this.dbUser = dbUser;
    this.dbPasswd = dbPasswd;
    this.oracleSID = oracleSID;
    this.jdbcDriver = jdbcDriver;
    this.jdbcURL = jdbcURL;
    this.invokedFromDBObjectThroughQuery = true;
  }

  /**
   * Used by main. The desktop-executable flag makes the Help menu open the local HTML page instead
   * of going through DesktopService.
   */
  public InfoDialogUI(String dbUser, String dbPasswd, Object wsDN, String dbIPAddress, int databasetype, boolean isUSS, String oracleSID)
  {
    this(wsDN, dbIPAddress, databasetype, isUSS);

    this.dbUser = dbUser;
    this.dbPasswd = dbPasswd;
    this.oracleSID = oracleSID;

    this.invokedFromDesktopEXE = true;
  }

  /**
   * Delegates with an empty DN, an empty address and type -1, then names the window after the
   * first MAC address. An empty array throws ArrayIndexOutOfBoundsException here.
   */
  public InfoDialogUI(String[] macAddresses)
  {
    this("", "", -1, false);

    this.displayName = macAddresses[0];

    this.macAddresses = macAddresses;

    this.invokedFromAtlasNS = true;
  }

  /**
   * Follows the MAC-address constructor, but keys on IP addresses and sets the NCP-object flag.
   */
  public InfoDialogUI(String[] IPAddresses, boolean invokedFromNCPObject)
  {
    this("", "", -1, false);

    this.displayName = IPAddresses[0];

    this.IPAddresses = IPAddresses;

    this.invokedFromNCPObject = true;
    System.out.println("InfoDialogUI ( []IPAddress ) - NCP Object");
  }

  /**
   * Must run after createUIComponents has created every menu item; called any earlier, it would
   * find null fields. One InfoDialogHandler serves as the window listener and as the action
   * listener for these seven items. It tells them apart by action command or by source. Exit has
   * its own listener.
   */
  private void addListenersTocomponents()
  {
    InfoDialogHandler infoHandler = new InfoDialogHandler(this);

    addWindowListener(infoHandler);

    // Re-lays out the tree's scroll pane each time the frame is resized.
    addComponentListener(new ComponentAdapter()
    {
      public void componentResized(ComponentEvent e) {
        InfoDialogUI.this.treePane.revalidate();
      }
    });
    this.connectMenuItem.addActionListener(infoHandler);
    this.refreshMenuItem.addActionListener(infoHandler);
    this.invHelpMenu.addActionListener(infoHandler);
    this.aboutHelpMenu.addActionListener(infoHandler);
    this.copyMenuItem.addActionListener(infoHandler);
    this.selectAllMenuItem.addActionListener(infoHandler);
    this.deselectAllMenuItem.addActionListener(infoHandler);
  }

  /**
   * Reached from windowClosing, including through the Exit item. The connection is closed first.
   * save() then runs after dispose and reads the divider, size and location still held by the
   * frame.
   */
  private void close() {
    this.invTreeHandler.closeConnection();
    dispose();
    save();
    this.htmlHelp = null;
  }

  /**
   * Called from startSummary after read(), so width, height, dividerLocation and location already
   * hold the saved values. isServer and treeName are also set by then, and they choose the About
   * dialog and the status bar text. The frame is made visible at the end.
   */
  public void createUIComponents() {
    this.c = getContentPane();
    this.c.setLayout(new BorderLayout());

    this.mainPanel = new JPanel();
    this.mainPanel.setLayout(new BorderLayout());
    this.mainPanel.setBorder(new EtchedBorder());

    long startTime = System.currentTimeMillis();
    // The timing around the tree construction is only printed when debug is on.
    this.invTree = new InventoryTree(this, this.invResource.getString("Key_String_Inventory"), uicommon.getImageIcon("Workstation Inventory.gif"), this.invResource);

    // mainNode is the node the JTree is built on. inventoryNode is the child that recreateTree
    // swaps out on refresh.
    this.mainNode = this.invTree.getParentNode();
    this.inventoryNode = this.invTree.getSecondNode();
    long endTime = System.currentTimeMillis();
    if (debug) {
      System.out.println(endTime - startTime + " milliseconds for constructing tree.");
    }
    this.menuBar = new JMenuBar();
    setJMenuBar(this.menuBar);

    this.fileMenu = new JMenu();
    Loc.setText(this.fileMenu, this.invResource.getString("Key_String_FileMenu"));

    this.editMenu = new JMenu();
    Loc.setText(this.editMenu, this.invResource.getString("Key_String_EditMenu"));

    this.copyMenuItem = new JMenuItem();
    Loc.setText(this.copyMenuItem, this.invResource.getString("Key_String_CopyMenu"));

    this.copyMenuItem.setActionCommand("Copy");
    // The action command string must match the one InfoDialogHandler compares against.
    this.copyMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK));

    this.editMenu.add(this.copyMenuItem);

    this.selectAllMenuItem = new JMenuItem();
    Loc.setText(this.selectAllMenuItem, this.invResource.getString("Key_String_SelectAllMenu"));
    this.selectAllMenuItem.setActionCommand("Select All");
    // Ctrl+A selects all and Ctrl+L deselects all. Both use the same command-string matching as
    // Copy.
    this.selectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));

    this.editMenu.add(this.selectAllMenuItem);

    this.deselectAllMenuItem = new JMenuItem();
    Loc.setText(this.deselectAllMenuItem, this.invResource.getString("Key_String_DeselectAllMenu"));
    this.deselectAllMenuItem.setActionCommand("Deselect All");
    this.deselectAllMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_MASK));

    this.editMenu.add(this.deselectAllMenuItem);

    this.helpMenu = new JMenu();
    Loc.setText(this.helpMenu, this.invResource.getString("Key_String_HelpMenu"));

    this.viewMenu = new JMenu();
    Loc.setText(this.viewMenu, this.invResource.getString("Key_String_ViewMenu"));

    this.connectMenuItem = new JMenuItem();
    Loc.setText(this.connectMenuItem, this.invResource.getString("Key_String_ConnectMenu"));

    this.refreshMenuItem = new JMenuItem();
    Loc.setText(this.refreshMenuItem, this.invResource.getString("Key_String_RefreshMenu"));

    // F5 with no modifier triggers Refresh. The handler recognises it by the "Refresh" command.
    this.refreshMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));

    this.refreshMenuItem.setActionCommand("Refresh");

    this.fileMenu.add(this.connectMenuItem);
    this.fileMenu.addSeparator();

    this.viewMenu.add(this.refreshMenuItem);

    this.viewMenu.add(this.refreshMenuItem);

    this.exitMenuItem = new JMenuItem();
    Loc.setText(this.exitMenuItem, this.invResource.getString("Key_String_ExitMenu"));
    this.exitMenuItem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        // Exit goes through the same windowClosing path as the title-bar close button, so the
        // connection is closed and the layout saved either way.
        InfoDialogUI.this.dispatchEvent(new WindowEvent(InfoDialogUI.this, WindowEvent.WINDOW_CLOSING));
      }
    });

    this.fileMenu.add(this.exitMenuItem);

    this.invHelpMenu = new JMenuItem();
    Loc.setText(this.invHelpMenu, this.invResource.getString("Key_String_InvHelpMenu"));
    this.aboutHelpMenu = new JMenuItem();
    Loc.setText(this.aboutHelpMenu, this.invResource.getString("Key_String_AboutInvHelpMenu"));

    this.menuBar.add(this.fileMenu);
    this.menuBar.add(this.editMenu);
    this.menuBar.add(this.viewMenu);
    this.menuBar.add(this.helpMenu);

    this.helpMenu.add(this.invHelpMenu);
    this.helpMenu.addSeparator();
    this.helpMenu.add(this.aboutHelpMenu);

    setMenuAccessible();

    this.tree = new ZENworksTree(this.mainNode);

    ToolTipManager.sharedInstance().registerComponent(this.tree);

    // Row 0 is the top row. Expanding row 1 shows the children of the first node below it.
    this.tree.expandRow(1);

    this.tree.setBorder(new EtchedBorder());
    // Only one node is ever selected.
    this.tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

    this.tree.setCellRenderer(new InvTreeCellRenderer());

    // Adds 15 pixels to each row's default height.
    this.tree.setRowHeight(this.tree.getRowHeight() + 15);

    // When the tree gains focus, the Edit items are disabled and the table selection is cleared.
    this.tree.addFocusListener(new TreeFocusListener(this));

    this.treePane = new JScrollPane(this.tree);

    // The 2x2 minimum lets the divider be dragged almost to the left edge.
    this.treePane.setMinimumSize(new Dimension(2, 2));

    // Selects the row at the main node's depth. The selection listener is only added further down,
    // so this first selection is not passed to invTreeHandler.
    this.tree.getSelectionModel().setSelectionPath(this.tree.getPathForRow(this.mainNode.getLevel()));

    // Tree left and content right. The right JPanel is only a placeholder.
    this.splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

    this.splitPane.setLeftComponent(this.treePane);
    this.splitPane.setRightComponent(new JPanel());
    this.splitPane.setContinuousLayout(true);
    this.splitPane.setDividerLocation(this.dividerLocation);

    // The handler keeps the split pane, and from below it also listens to the pane's resizes.
    this.invTreeHandler.setSplitPane(this.splitPane);

    // Accessible names and descriptions for the tree and split pane come from the
    // ISAccessibleBundle keys.
    if (this.isAccessibleBundle != null) {
      AccessibleContext tempTreeAC = this.tree.getAccessibleContext();
      if (tempTreeAC != null) {
        tempTreeAC.setAccessibleName(this.isAccessibleBundle.getString("TREE_NAME"));

        tempTreeAC.setAccessibleDescription(this.isAccessibleBundle.getString("TREE_DESC"));
      }

      AccessibleContext tempSpAC = this.splitPane.getAccessibleContext();
      if (tempSpAC != null) {
        tempSpAC.setAccessibleName(this.isAccessibleBundle.getString("SPLITPANE_NAME"));

        tempSpAC.setAccessibleDescription(this.isAccessibleBundle.getString("SPLITPANE_DESC"));
      }
    }

    this.mainPanel.add("Center", this.splitPane);

    this.c.add("Center", this.mainPanel);

    // The handler reacts to node selection, expansion and the resizing of both panes.
    this.tree.addTreeSelectionListener(this.invTreeHandler);
    this.tree.addTreeWillExpandListener(this.invTreeHandler);

    this.treePane.addComponentListener(this.invTreeHandler);
    this.splitPane.addComponentListener(this.invTreeHandler);

    // treeName is read from the handler in startSummary before this runs. Without that step the
    // right-hand text would read "null".
    this.sBar = new StatusSplitBar(this.invResource.getString("Key_String_HelpKey"), this.invResource.getString("Key_String_Tree") + ": " + this.treeName, "", "");
    Component statusBar = this.sBar.getPanel();
    statusBar.setSize(500, 8);

    this.c.add("South", statusBar);

    // Example: on a 1024x768 screen the default 850x450 fits. A saved width of 1000 is over 1024 -
    // 50 = 974, so it becomes 924.
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    if (this.width > screenSize.width - 50)
      this.width = (screenSize.width - 100);
    if (this.height > screenSize.height - 50) {
      this.height = (screenSize.height - 100);
    }
    setSize(this.width, this.height);
    // Listeners are attached only after every menu item exists.
    addListenersTocomponents();

    // A saved location is reused only when the whole frame fits on screen there. Example: screen
    // width 1024, frame width 850, saved x 300 gives 1150 > 1024, so the frame is centered at x =
    // (1024 - 850) / 2 = 87.
    if ((this.location != null) && (this.location.x + this.width <= screenSize.width) && (this.location.y + this.height <= screenSize.height))
    {
      setLocation(this.location);
    } else {
      Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation((dim.width - getSize().width) / 2, (dim.height - 
        getSize().height) / 2);
    }
    // F1 opens help wherever focus is inside the frame.
    this.mainPanel.registerKeyboardAction(new KeyStrokeHandler(), "Help", KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);

    setIconImage(uicommon.getImage("Workstation Inventory.gif"));

    // isServer, set in startSummary, picks which of the two About dialog keys is used.
    if (this.isServer)
      this.aboutDialog = new ZenworksAboutDialog(this, "Summary_ZfS3");
    else {
      this.aboutDialog = new ZenworksAboutDialog(this, "Summary_ZfD4");
    }
    if (this.isAccessibleBundle != null) {
      AccessibleContext tempAC = this.aboutDialog.getAccessibleContext();
      if (tempAC != null) {
        tempAC.setAccessibleName(this.isAccessibleBundle.getString("ABOUTWINDOW_NAME"));

        tempAC.setAccessibleDescription(MessageFormat.format(this.common508Bundle.getString("ABOUTWINDOW"), new String[] { this.isAccessibleBundle.getString("WINDOW_NAME") }));
      }

    }

    // Showing the frame is the last step, after size, location and listeners are all set.
    setVisible(true);
  }

  public void disableConnectMenu() {
    this.connectMenuItem.setEnabled(false);
  }

  /**
   * Loops over every component of the Edit menu instead of named items, so any item added to that
   * menu is disabled too. enableEditMenuItems mirrors it.
   */
  public void disableEditMenuItems() {
    int elements = this.editMenu.getMenuComponentCount();
    for (int i = 0; i < elements; i++)
      this.editMenu.getMenuComponent(i).setEnabled(false);
  }

  public void disableSelectDeselectMenu()
  {
    this.selectAllMenuItem.setEnabled(false);
    this.deselectAllMenuItem.setEnabled(false);
  }

  public void enableConnectMenu() {
    this.connectMenuItem.setEnabled(true);
  }

  public void enableEditMenuItems() {
    int elements = this.editMenu.getMenuComponentCount();
    for (int i = 0; i < elements; i++)
      this.editMenu.getMenuComponent(i).setEnabled(true);
  }

  public void enableSelectDeselectMenu()
  {
    this.selectAllMenuItem.setEnabled(true);
    this.deselectAllMenuItem.setEnabled(true);
  }

  /**
   * Returns "" only when the bundle is null. A key missing from a loaded bundle makes getString
   * throw MissingResourceException.
   */
  public String get508String(String key) {
    String string = "";
    if (this.isAccessibleBundle != null) {
      string = this.isAccessibleBundle.getString(key);
    }

    return string;
  }

  /**
   * Same lookup rule as get508String, but against the shared accessibility bundle.
   */
  public String getCommon508String(String key) {
    String string = "";
    if (this.common508Bundle != null) {
      string = this.common508Bundle.getString(key);
    }

    return string;
  }

  /**
   * Credentials set by the desktop and query constructors. They are null for the other
   * constructors.
   */
  public String getDBPasswd() {
    return this.dbPasswd;
  }

  public String getDBUser() {
    return this.dbUser;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  /**
   * These names match the string constants above. Win95/98/NT/2000 map to "windows", or to
   * "windowsServer" with the server role. NetWare maps to "netware", and anything else
   * (including -1 before startSummary) to "windows". Each group gets its own "<name>.ser" layout
   * file in the working directory.
   */
  public String getFileName()
  {
    if ((this.osType == WIN95_OSTYPE) || (this.osType == WIN98_OSTYPE) || (this.osType == WINNT_OSTYPE) || (this.osType == WIN2000_OSTYPE))
    {
      if (this.osRole == WINDOWS_SERVER_OSROLE)
        return "windowsServer";
      return "windows";
    }if (this.osType == NETWARE_OSTYPE) {
      return "netware";
    }
    return "windows";
  }

  public String[] getIPAddress() {
    return this.IPAddresses;
  }

  public String getJDBCDriver() {
    return this.jdbcDriver;
  }

  public String getJDBCURL() {
    return this.jdbcURL;
  }

  public String[] getMACAddress() {
    return this.macAddresses;
  }

  public String getOracleSID() {
    return this.oracleSID;
  }

  /**
   * When started from the desktop executable, HtmlHelp opens the local page and the instance is
   * kept in htmlHelp until close clears it. Otherwise help is launched through DesktopService.
   */
  private void invHelpMenuClicked() {
    if (this.invokedFromDesktopEXE) {
      this.htmlHelp = new HtmlHelp("Wks_Inv_Summary_Wnd.html", true);
    }
    else {
      Locale l = Locale.getDefault();
      String locale = l.getLanguage();
      DesktopService.launchHelp("novellzenworks", "inv_window");
    }
  }

  public boolean invokedFromAtlasNS() {
    return this.invokedFromAtlasNS;
  }

  public boolean invokedFromDBObjectThroughQuery()
  {
    return this.invokedFromDBObjectThroughQuery;
  }

  public boolean invokedFromDesktopEXE() {
    return this.invokedFromDesktopEXE;
  }

  public boolean invokedFromNCPObject() {
    return this.invokedFromNCPObject;
  }

  public boolean isServer() {
    return this.isServer;
  }

  /**
   * Standalone start. The arguments are the DN, the database address, the database type as an
   * integer, and the Oracle SID. If the system look and feel cannot be set, the default stays and
   * startup continues.
   */
  public static void main(String[] args) throws Exception
  {
    try
    {
      UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
    }
    catch (Exception ex)
    {
    }
    new InfoDialogUI("MW_DBA", "<db-password>", args[0], args[1], Integer.parseInt(args[2]), false, args[3]).startSummary();
  }

  /**
   * Loads the layout that save() wrote to getFileName() + ".ser" in the working directory. It must
   * run after osType and osRole are known, because they pick the file. Any failure is swallowed,
   * such as a missing file, another class or corrupt data. Fields already assigned before the
   * failure keep their new values, and the rest keep their defaults.
   */
  private void read()
  {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(getFileName() + ".ser");
      ObjectInputStream ois = new ObjectInputStream(fis);
      UserChoice uchoice = (UserChoice)ois.readObject();

      this.width = uchoice.getFrameWidth();
      this.height = uchoice.getFrameHeight();
      this.dividerLocation = uchoice.getDividerLocation();
      this.location = uchoice.getLocation();
    } catch (Exception e) {
    }
    finally {
      if (fis != null)
        try {
          fis.close();
        } catch (IOException e) {
        }
    }
  }

  /**
   * Called only after a refresh reports success. A new InventoryTree is built just to take its
   * second node, which replaces the old one under the same mainNode. That way the JTree, its
   * renderer and its listeners stay in place. nodeStructureChanged tells the model the subtree
   * changed; without it the view would keep showing the old rows.
   */
  private void recreateTree() {
    System.out.println("RecreateTree called");
    this.mainNode.remove(this.inventoryNode);
    this.invTree = new InventoryTree(this, this.invResource.getString("Key_String_Inventory"), uicommon.getImageIcon("Workstation Inventory.gif"), this.invResource);

    this.inventoryNode = this.invTree.getSecondNode();
    this.mainNode.add(this.inventoryNode);
    ((DefaultTreeModel)this.tree.getModel()).nodeStructureChanged(this.mainNode);
    this.tree.expandRow(1);

    // Unlike the first selection in createUIComponents, this one reaches invTreeHandler, because
    // its selection listener is now registered.
    this.tree.getSelectionModel().setSelectionPath(this.tree.getPathForRow(this.mainNode.getLevel()));
  }

  /**
   * Writes a UserChoice holding the divider, frame size and location, using the same file name
   * rule as read(). Any error is swallowed, so that layout is simply not kept.
   */
  private void save() {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(getFileName() + ".ser");
      ObjectOutputStream oos = new ObjectOutputStream(fos);
      UserChoice uchoice = new UserChoice();
      uchoice.setDividerLocation(this.splitPane.getDividerLocation());

      uchoice.setFrameSize(getSize().width, getSize().height);

      uchoice.setLocation(getLocation());

      oos.writeObject(uchoice);
    } catch (Exception i) {
    }
    finally {
      if (fos != null)
        try {
          fos.close();
        } catch (IOException e) {
        }
    }
  }

  /**
   * null clears the custom text. Otherwise, with displayMessage, the value fills the placeholder
   * of the "Key_Applictions_Found" message; for example "12" is inserted into that pattern.
   */
  public void setCustomText(String parameter, boolean displayMessage) {
    if (parameter == null) {
      parameter = "";
    }
    else if (displayMessage) {
      parameter = MessageFormat.format(this.invResource.getString("Key_Applictions_Found"), new String[] { parameter });
    }

    this.sBar.setCustomBarText(parameter);
  }

  /**
   * A null argument leaves the left-hand text unchanged.
   */
  public void setLeftText(String s) {
    if (s != null)
      this.sBar.setLeftHandSideText(s);
  }

  public void setMachineName(String displayName)
  {
    this.displayName = displayName;
  }

  /**
   * Each menu gets the same bundle string as both its name and its description.
   */
  private void setMenuAccessible() {
    if (this.common508Bundle != null) {
      this.fileMenu.getAccessibleContext().setAccessibleName(this.common508Bundle.getString("FILEMENU"));

      this.fileMenu.getAccessibleContext().setAccessibleDescription(this.common508Bundle.getString("FILEMENU"));

      this.editMenu.getAccessibleContext().setAccessibleName(this.common508Bundle.getString("EDITMENU"));

      this.editMenu.getAccessibleContext().setAccessibleDescription(this.common508Bundle.getString("EDITMENU"));

      this.viewMenu.getAccessibleContext().setAccessibleName(this.common508Bundle.getString("VIEWMENU"));

      this.viewMenu.getAccessibleContext().setAccessibleDescription(this.common508Bundle.getString("VIEWMENU"));

      this.helpMenu.getAccessibleContext().setAccessibleName(this.common508Bundle.getString("HELPMENU"));

      this.helpMenu.getAccessibleContext().setAccessibleDescription(this.common508Bundle.getString("HELPMENU"));
    }
  }

  /**
   * Example: true gives the RECENTINFORMATION text, ": ", and the YES text. The result is also
   * printed to standard output.
   */
  public void setRecentInfoText(boolean texVal)
  {
    String yesMess = this.invResource.getString("Key_String_YES");
    String noMess = this.invResource.getString("Key_String_NO");
    String text = this.invResource.getString("Key_String_RECENTINFORMATION") + ": " + (texVal ? yesMess : noMess);

    this.sBar.setRecentInfoText(text);
    System.out.println(text);
  }

  /**
   * Always starts from "Tree: " plus treeName. A non-null s adds three spaces and the
   * "applications found" message filled with s.
   */
  public void setRightText(String s) {
    String text = this.invResource.getString("Key_String_Tree") + ": " + this.treeName;
    if (s != null)
      text = text + "   " + MessageFormat.format(this.invResource.getString("Key_Applictions_Found"), new String[] { s });

    this.sBar.setRightHandSideText(text);
  }

  /**
   * Must be called once after a constructor. It returns without showing anything if the connection
   * cannot be reopened, or if the OS type comes back -1, in which case it closes the connection
   * first. The OS type and role are read before read(), because they pick the layout file. The
   * title is set before createUIComponents shows the frame.
   */
  public void startSummary() {
    int osRole = 0;
    JFrame frame = null;
    boolean openConnection = this.invTreeHandler.reOpenConnection();

    if (!openConnection) {
      return;
    }

    this.osType = this.invTreeHandler.getOSType();

    if (debug) {
      System.out.println("OS Type: " + this.osType);
    }
    if (this.osType == -1) {
      this.invTreeHandler.closeConnection();
      return;
    }
    this.treeName = this.invTreeHandler.getTreeName();

    // The role is only queried for Windows NT and 2000. For every other type osRole stays -1, so
    // only NetWare can make a non-Windows machine count as a server.
    if ((this.osType == WINNT_OSTYPE) || (this.osType == WIN2000_OSTYPE))
    {
      this.osRole = this.invTreeHandler.getOSRole();
    }

    String type = "";
    // Examples: NT with role 2 is a server, Win98 keeps role -1 and is a workstation, and NetWare
    // is a server whatever its role.
    if ((this.osRole == WINDOWS_SERVER_OSROLE) || (this.osType == NETWARE_OSTYPE)) {
      if (debug) {
        System.out.println("Server: osRole is: " + this.osRole);
      }
      type = this.invResource.getString("Key_String_Server");
      this.isServer = true;
    }
    else {
      if (debug) {
        System.out.println("Workstation: osRole is: " + this.osRole);
      }

      type = this.invResource.getString("Key_String_Workstation");
    }

    // A frame built through the implicit JFrame() constructor starts with the title "", so the
    // result is, for example, "Server [WS1] - ".
    String frameTitle = getTitle();

    setTitle(type + " [" + this.displayName + "]" + " - " + frameTitle);

    read();

    createUIComponents();

    // After a successful start the Connect item stays disabled.
    disableConnectMenu();

    // The handler reports whether recent scan data exists, and that answer becomes the Yes/No
    // status bar text.
    setRecentInfoText(this.invTreeHandler.getRecentScan());
  }

  /**
   * Bound to F1 on the main panel with the "Help" command, so only that command opens help.
   */
  private class KeyStrokeHandler implements ActionListener
  {
    KeyStrokeHandler()
    {
    }

    public void actionPerformed(ActionEvent evt)
    {
      if (evt.getActionCommand().equals("Help"))
        InfoDialogUI.this.invHelpMenuClicked();
    }
  }

  /**
   * One instance is the window listener and the action listener for the menus. Items given an
   * explicit action command are matched by that string first. Help, About and Connect have none,
   * so they are matched by source identity.
   */
  private static class InfoDialogHandler extends WindowAdapter
    implements ActionListener
  {
    private final InfoDialogUI outer;

    public InfoDialogHandler(InfoDialogUI aOuter)
    {
      this.outer = aOuter;
    }

    public void actionPerformed(ActionEvent evt) {
      Object progressObject = null;

      Object source = evt.getSource();
      if (evt.getActionCommand().equals("Refresh")) {
        // The tree is rebuilt only when the handler's refresh returns true.
        if (this.outer.invTreeHandler.refresh())
          this.outer.recreateTree();
      }
      else if (evt.getActionCommand().equals("Copy"))
        this.outer.invTreeHandler.copyFromTable();
      else if (evt.getActionCommand().equals("Select All")) {
        this.outer.invTreeHandler.selectAll();
      }
      else if (evt.getActionCommand().equals("Deselect All")) {
        this.outer.invTreeHandler.clearSelection();
      }
      else if (evt.getActionCommand().equals("print"))
        System.out.println("print selected");
      else if (source == this.outer.invHelpMenu)
        this.outer.invHelpMenuClicked();
      else if (source == this.outer.aboutHelpMenu)
        this.outer.aboutDialog.setVisible(true);
      else if (source == this.outer.connectMenuItem)
        this.outer.invTreeHandler.reOpenConnection();
    }

    /**
     * These window callbacks only update the frame's accessible description. The exception is
     * windowClosing, which runs close().
     */
    public void windowActivated(WindowEvent we)
    {
      // The window name from the local bundle fills the placeholder in the shared "activate
      // window" pattern.
      String description = MessageFormat.format(this.outer.common508Bundle.getString("ACTIVATEWINDOW"), new String[] { this.outer.isAccessibleBundle.getString("WINDOW_NAME") });

      this.outer.getAccessibleContext().setAccessibleDescription(description);
    }

    public void windowClosed(WindowEvent we)
    {
      this.outer.getAccessibleContext().setAccessibleDescription(this.outer.common508Bundle.getString("EXITWINDOW"));
    }

    public void windowClosing(WindowEvent we)
    {
      this.outer.close();
    }

    public void windowDeiconified(WindowEvent we)
    {
      this.outer.getAccessibleContext().setAccessibleDescription(this.outer.common508Bundle.getString("DEICONIFYWINDOW"));
    }

    public void windowIconified(WindowEvent we)
    {
      this.outer.getAccessibleContext().setAccessibleDescription(this.outer.common508Bundle.getString("ICONIFYWINDOW"));
    }

    public void windowOpened(WindowEvent we)
    {
      this.outer.getAccessibleContext().setAccessibleDescription(this.outer.common508Bundle.getString("OPENWINDOW"));
    }
  }

  /**
   * Static, so it holds the frame through an explicit reference. Only focus gain does anything.
   */
  static class TreeFocusListener extends FocusAdapter
  {
    private final InfoDialogUI outer;

    TreeFocusListener(InfoDialogUI aOuter)
    {
      this.outer = aOuter;
    }

    public void focusGained(FocusEvent evt)
    {
      this.outer.disableEditMenuItems();
      // Copy and select act on the table, so focus moving to the tree clears the table selection
      // along with disabling the Edit items.
      this.outer.invTreeHandler.deselectTable();
    }
    public void focusLost(FocusEvent evt) {
    }
  }
}
