/*
 * Builds and drives the single results window of the connectivity tester: a toolbar, a popup menu
 * and a table of ping targets, where each target belongs to the PingClient registered for the
 * server that pings it. getInstance creates the window once. registerToServer then creates or
 * reuses one PingClient per server address and refreshes the list of services that server offers.
 * addToConnectivityTest or a file load turns nodes into target entries, sending each to its client
 * before a table row is added. One PingResultsEventHandler receives every button, menu, mouse, key
 * and window event and routes it to the private handlers, posting delete and close through
 * PingInvokeLater to run later on the event thread. The pingClients vector, the table and the two
 * dialog references are the shared state, and closing deletes every target through its client
 * before all clients are unregistered.
 */
package com.novell.managewise.pingconsole;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.managewise.pingserver.PingTargetTableConstants;
import com.novell.managewise.pingserver.Service;
import com.novell.utility.localization.Loc;
import com.novell.utility.table.AbstractMWTable;
import com.novell.utility.table.MWTable;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.omg.CORBA.SystemException;

/**
 * NetWare Connectivity Tester GUI interface.
 *
 * <P>This is the main window where all the components like
 * tables, button etc registered for the console snapin reside.
 * This class also has the handlers for all the actions available
 * via this window's GUI.
 */

public final class PingResultsWindow extends JFrame implements 
                                             PingGUIConstants,
                                             PingTargetTableConstants,
                                             PingTargetEntryConstants {
  /** ActionState for delete button. */
  public static final int DELETE_ENTRY = 1;

  /** ActionState for close button. */
  public static final int CLOSE_WINDOW = 2;


  /* For singleton instance. */
  private static PingResultsWindow thisInstance = null;

  /**
   * Console shell used only to launch help; when it is null, the help button and launchHelp do
   * nothing.
   */
  private Shell shell;

  /** PingResultWindow's content pane container. */
  private Container contentPane;

  /** The result table. */
  private PingResultsTable table;

  /** MWTable to initialize options like filter and column selection */
  private AbstractMWTable abstractMWTable;

  /** TableHeader of the result table. */
  private JTableHeader tableHeader;

  /** A reference to PingClient object. */
  private Vector pingClients;
  
  /** Filter to be applied to the table */
  private PingFilter filter;

  /** Relative x, y of the child window relative to this window. */
  private int relX, relY;

  /** A handle reference to Add target dialog. */
  public PingAddTargetDialog addTargetDialog;

  /** A handle reference to View target dialog. */
  public PingViewEditDialog viewEditDialog;

  /** <B>JButton</B> used for adding the targets available for
    * the connectivity test.
    */
  private PingToolBarButton addTargetButton;
  
  /** Button to edit the seleced targets. */
  private PingToolBarButton viewEditButton;

  /** <B>JButton</B> used for deleting the selected targets. */
  private PingToolBarButton deleteButton;

  /** <B>JButton</B> used for saving the available targets. */
  private PingToolBarButton saveButton;

  /** Button for loading previously saved targets */
  private PingToolBarButton loadButton;

  /** Button for display filter. */
  private PingToolBarButton filterButton;

  /** <B>JButton</B> used for calling the help. */
  private PingToolBarButton helpButton;

  /** MenuItems used in the popup menu. */
  private JMenuItem filterMenuItem, addMenuItem, clearMenuItem;
  /**
   * The save and load items share action commands with the toolbar buttons, so both reach the same
   * handler branch.
   */
  private JMenuItem deleteMenuItem, viewMenuItem, saveMenuItem;
  private JMenuItem loadMenuItem;
  
  /**
   * Loaded during field initialization, which runs before the constructor body, so the title and
   * column titles read in the constructor can already use it. Labels, tooltips, titles and error
   * messages are looked up here for the default locale.
   */
  private ResourceBundle resource = ResourceBundle.getBundle(
                                       "com.novell.managewise."+
                                       "pingconsole.PingConsoleBundle",
                                       Locale.getDefault());
  /** Table Titles. */
  private String titles[];

  /** Help structure. */
  private static String HELP_ID = "screen_connectivity_window";

  /** Supported ip services that can be added as target for monitoring.
    * This list is got from the ping server for which this client is registered.
    */
  private PingServiceList ipServicesList;

  /**
   * Icons for the filter button's two states. The off icon is preloaded in createButtons, and the
   * on icon is loaded the first time filterButtonClicked finds a filter model.
   */
  private ImageIcon filterOffIcon;
  private ImageIcon filterOnIcon;

  /**
   * Created lazily on the first save or load and then reused for the life of the window.
   */
  private TargetSaver pingTargetSaver;
  private TargetLoader pingTargetLoader;  
  
  // Icons for tool bar buttons.

  /** AddTargetButtonImage Image */
  public static final String AddTargetButtonImage = "pingadd.gif";

  /** ViewEditButtonImage Image */
  public static final String ViewEditButtonImage = "pingview.gif";

  /** DeleteButtonImage Image. */
  public static final String DeleteButtonImage = "pingdelete.gif";

  /** FilterButtonImage Image Name */
  public static final String FilterButtonImage = "pingfilter.gif";

  /** HelpButtonImage Image Name */
  public static final String HelpButtonImage = "pinghelp.gif";

  /** SaveButtonImage Image Name */
  public static final String SaveButtonImage = "savetargets.gif";
  
  /** LoadButtonImage Image Name */
  public static final String LoadButtonImage = "loadtargets.gif";

  /*
   *  Sets the ipservicelist for the menuitems.
   *  <p>
   *  @param servicesList  A <B>PingServiceList</B> Object constructed from
   *  the ServicesArray available from the PingServer.
   */
  void setIPServicesList(PingServiceList servicesList) {
    // Replaces the list wholesale; registerToServer also replaces it with the services of the
    // server it last obtained a client for.
    ipServicesList = servicesList;
  }


  /**
   *  Sets the Filter button enable and disable state.
   *  @param b The new filter button state (true or false)
   */
  public void setFilterButtonState(boolean b) {
    // Unlike setButtonState, this touches only the filter button and ignores whether a filter
    // model is present.
    filterButton.setEnabled(b);    
  }

  /**
   *  Sets the Filter button, Save button, Delete button and View/Edit
   *  button states depending on the boolean value passed.
   *
   *  @param enable The new button state.
   */
  void setButtonState(boolean enable) {
    // While the table has a filter model, filter and save stay enabled even when enable is false,
    // so a filter that hides every row can still be reopened. Delete and view/edit always follow
    // enable. The cast needs the table built in addComponents, so this must not run before that
    // table exists.
    if ( ( (MWTable) table).getFilterModel() != null) {
      // Enable the filter button if filter has been applied.
      filterButton.setEnabled(true);
      saveButton.setEnabled(true);      
    } else {
      filterButton.setEnabled(enable);
      saveButton.setEnabled(enable);
    }
    deleteButton.setEnabled(enable);
    viewEditButton.setEnabled(enable);    
  }

  /**
   *  Returns the list of targets supported by the server.
   *  @return <B>PingServiceList</B> object.
   */
  PingServiceList getIPServicesList() {
    // Returns the list last set by registerToServer or setIPServicesList; before any server is
    // registered, it is the empty list made in the constructor.
    return ipServicesList;
  }
  

  /** Creates the PingAddTargetDialog Window. */
  private void addTargetButtonClicked() {
    // Opens the non-modal add-target dialog, prefilled from the first selected row when there is
    // one. It passes that row's name, its address in the IP slot when type is 1 or in the IPX slot
    // otherwise, and the client that owns the row's server. With nothing selected, the dialog gets
    // the first registered client and empty fields, so at least one client must be registered. The
    // dialog reference is cleared by addTargetDialogClosed, and only then can a new dialog be
    // created.
    String address = null;
    String ipxAddress = null;
    String targetName = null;
    PingClient pingC[] = null;
    PingTargetEntryImpl targetEntries[] = null;    
    String title = PingClientUtility.getResourceString(resource, 
                                                       "AddTargetsWindowTitle1");
    // Make sure only one add target dialog is created at a time.
    if (addTargetDialog == null) {

      // Just get 1st selected entry.
      targetEntries = table.getSelectedPingTableEntries();
      if (targetEntries != null && targetEntries.length > 0) {

        PingTargetEntryImpl targetEntry = targetEntries[0];
        
        // Type 1 marks an IP target and type 2 an IPX target, as assigned in
        // addToConnectivityTest.
        if (targetEntry.type == 1) {
          address = targetEntry.address();
        } else {
          ipxAddress = targetEntry.address();
        }

        PingClientUtility.debugOut("PingResultsWindow: "+
                                   "addTargetButtonClicked(): "+
                                   "address"+targetEntry.address() );

        targetName = targetEntry.name();

        PingClientUtility.debugOut("PingResultsWindow: "+
                                   "addTargetButtonClicked(): "+
                                   "pingClients.firstelement "+
                       ((PingClient)pingClients.elementAt(0)).getName() );        


        pingC =  new PingClient[1];
        // Looked up by server address rather than taken from the vector, so the dialog adds to the
        // same server that pings the selected row. The result is null when no registered client
        // has that address.
        pingC[0] = getPingClient(targetEntry.serverAddress());        

      } else {

        pingC = new PingClient[1];
        pingC[0] = (PingClient) pingClients.elementAt(0);
      }            

      // No dialog is opened when the owning server has no registered client.
      if (pingC[0] == null) {
        PingClientUtility.debugOut( "PingResultsWindow: "+
                                    "addTargetButtonClicked(): pingClients[0]"+
                                    " is null for "+
                                    targetEntries[0].serverAddress() );
        return;
      }
      
      addTargetDialog = new PingAddTargetDialog(this,
                                                title,
                                                false, 
                                                pingC,
                                                table,
                                                targetName,
                                                address, 
                                                ipxAddress);
      addTargetDialog.setVisible(true);      
      
      // Cascades the new dialog when the view/edit dialog is already open. With the window at
      // (150, 75) and both offsets at 0, the offsets become 25 and the dialog lands at (225, 125).
      // The matching closed callbacks step the offsets back by 25.
      if (viewEditDialog != null) {        
        relX += 25;
        relY += 25;
        addTargetDialog.setLocation(this.getLocation().x + 50 + relX,
                                    this.getLocation().y + 25 + relY);
      }                         
    } else {
      // A repeated request only raises the existing dialog; its prefilled fields are not changed
      // to match the new selection.
      addTargetDialog.requestFocus();
      addTargetDialog.toFront();
    }
  }


  /** Creates the PingViewEditDialog Window. */
  private void viewEditButtonClicked() {
    // Opens the view/edit dialog on every selected row, pairing each entry with the client of its
    // own server so the dialog receives two arrays of equal length. A null selection shows an
    // information message, but only while this window is visible.
    String title = null;
    PingClient pingClients[] = null;    
    
    PingTargetEntryImpl targetEntries[] = table.getSelectedPingTableEntries();

    title = PingClientUtility.getResourceString(resource, "PingEditWindowTitle");
    
    // An entry whose server has no registered client gets a null client in the matching slot.
    if (targetEntries != null) {
      pingClients = new PingClient[targetEntries.length];
      for (int i = 0; i < pingClients.length; i++) {
        pingClients[i] = getPingClient(targetEntries[i].serverAddress());
      }      
    } else {
      // No entry selected.
      if (this.isVisible()) {        
        JOptionPane.showMessageDialog(  this,
                                        PingClientUtility.getResourceString(
                 resource, "Error10"),
                                        PingClientUtility.getResourceString(
                 resource, "PingErrorMessageTitle2"),
                                        JOptionPane.INFORMATION_MESSAGE );
      }
      return;
    }

    // Disable the delete button
    deleteButton.setEnabled(false);
    
    // Delete stays off until viewEditDialogClosed turns it back on. showPopupMenu and mouseClicked
    // also withhold delete while viewEditDialog is set. Delete is disabled here even when the
    // dialog already exists and is only brought forward.
    if (viewEditDialog == null) {      
      // Note: the length of the pingClients and the number of targetEntries
      // will be the same.
      viewEditDialog = new PingViewEditDialog(this, title, false,
                                              pingClients,
                                              targetEntries);
      viewEditDialog.setVisible(true);
      
      // Same cascade as in addTargetButtonClicked, applied when the add dialog is already open.
      if (addTargetDialog != null) {        
        relX += 25; relY += 25;
        viewEditDialog.setLocation(this.getLocation().x + 50 + relX,
                                   this.getLocation().y + 25 + relY);
      }
    } else {
      // If already created, request focus.
      viewEditDialog.requestFocus();
      viewEditDialog.toFront();
    }
  }

  /**
   * Save button has been clicked, save the targets.
   */
  private void saveButtonClicked() {

    // Saves every row in the table, visible or filtered out, by converting the entries to
    // persistent records and handing them to a file-based saver. An empty table shows an error
    // instead of opening the saver.
    PingTargetEntryImpl targetEntries[] = table.getAllPingTableEntries();

    if (targetEntries == null || targetEntries.length == 0) {      
      PingClientUtility.errorOut(this, PingClientUtility.getResourceString(
          resource, "ErrorNoTargetsToSave") );
      return;            
    }

    PingClientUtility.debugOut("Number of targets to save: "+
        targetEntries.length, Tracer.DEBUG10);
    
    // Save all targets of the table.
    PingPersistentTargetInfo ppts[] = this.getPingPersistentTargets(targetEntries);
    
    if (ppts == null || ppts.length == 0) {
      PingClientUtility.debugOut("Got no ppts to save from getPingPersistentTargets",
                                 Tracer.DEBUG1);
      return;
    }
    
    // The saver is created on first use with this window as its owner and kept for later saves.
    if (pingTargetSaver == null) {
      pingTargetSaver = new PingFileTargetSaver(this);      
    }

    pingTargetSaver.saveTargets(ppts);    
  }

  /**
   * Load previously saved targets.
   */
  private void loadButtonClicked() {
    // Reads records through the file-based loader and adds them as new targets. Records already
    // present in the table produce one duplicate alert after all records are processed. At least
    // one client must be registered, because every loaded target goes to the first one.
    PingPersistentTargetInfo ppts[] = null;
    
    if (pingTargetLoader == null) {
      pingTargetLoader = new PingFileTargetLoader(this);
    }

    ppts = pingTargetLoader.loadTargets();

    if (ppts == null || ppts.length == 0) {
      PingClientUtility.debugOut("No targets to load", Tracer.DEBUG1);
      return;      
    }

    // Only load into 1st pingclient.
    addTargetsForPinging((PingClient)pingClients.elementAt(0), ppts);
  }
  
  /**
   * Deletes the selected rows from their servers and from the table, working from the last
   * selected entry to the first. It runs from PingInvokeLater, so it executes after the triggering
   * event has been handled. Each client's own table updates are switched off for the duration and
   * switched back on afterwards, even when a server deletion fails.
   */
  private void deleteButtonClicked() {
    PingTargetEntryImpl targetEntries[] = null;
    
    // Get the selected entries.
    targetEntries = table.getSelectedPingTableEntries();

    if (targetEntries != null) {
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      // Disable the PingClients update of this table
      for (int i = pingClients.size() - 1; i >= 0; i--) {
        ( (PingClient) pingClients.elementAt(i)).dontUpdateTable(true);
      }

      // Tell the PingServer to delete this entry.
      for (int i = targetEntries.length - 1; i >= 0; i--) {
        // Each entry is deleted through the client of its own server, so one selection may span
        // several servers.
        PingClient pc = getPingClient(targetEntries[i].serverAddress());
        try {
          pc.deletePingRequest(targetEntries[i]);
        } catch (SystemException e) {
          if (this.isVisible() ) {
            JOptionPane.showMessageDialog(  this,
                                            PingClientUtility.getResourceString(
                            resource, "Error5"),
                                            PingClientUtility.getResourceString(
                        resource, "PingErrorMessageTitle2"),
                                            JOptionPane.INFORMATION_MESSAGE );
          }
          // The first server failure stops the loop. Entries already processed stay removed, and
          // the rest keep both their server request and their row.
          break;
        }

        // Remove the data from the table only if the server deletion is
        // successful.
        table.deleteRow( table.indexOf(targetEntries[i]) );
        // Disable the buttons, if nothing is there in the table        
        if ( ( (JTable) table).getRowCount() == 0) {
          setButtonState(false);
        }
        // When a single row remains, only the filter button is turned off; the other buttons keep
        // their current state.
        if ( ( (JTable) table).getRowCount() == 1) {
          filterButton.setEnabled(false);
        }        
      }

      // Reached after the loop on every path, including after a break, so client updates are
      // always restored.
      for (int i = pingClients.size() - 1; i >= 0; i--) {
        // Enable the PingClients update of this table
        ( (PingClient) pingClients.elementAt(i)).dontUpdateTable(false);
      }
      // Restores the cursor that was switched to the wait cursor before the deletions.
      setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    } else {
      if (this.isVisible()) {        
        JOptionPane.showMessageDialog(  this,
                                        PingClientUtility.getResourceString(
                 resource, "Error10"),
                                        PingClientUtility.getResourceString(
                 resource, "PingErrorMessageTitle2"),
                                        JOptionPane.INFORMATION_MESSAGE );
      }
    }
  }

  /**
   * Shows the filter dialog and then sets the button icon from the result: the on icon when the
   * table now has a filter model, the off icon otherwise. The on icon is loaded once and cached,
   * while the off icon is reloaded on every call. When an image cannot be located, whatever icon
   * is already cached, possibly null, is used.
   */
  private void filterButtonClicked() {
    abstractMWTable.showFilterDialog();
    if ( ( (MWTable) table).getFilterModel() != null) {

      if (filterOnIcon == null) {
        URL filterOnImageURL = PingClientUtility.getUrl(getClass(), 
                                                        "pingfilteron.gif");
        if (filterOnImageURL != null) {
          filterOnIcon = new ImageIcon(filterOnImageURL);
        }
      }
      filterButton.setIcon(filterOnIcon);
    } else {

      URL filterOffImageURL = PingClientUtility.getUrl(getClass(), 
                                                       PingResultsWindow.FilterButtonImage);
      if (filterOffImageURL != null) {
        filterOffIcon = new ImageIcon(filterOffImageURL);
      }
      filterButton.setIcon(filterOffIcon);
    }
  }

  /**
   * Help needs the console shell; without one, the click is ignored.
   */
  private void helpButtonClicked() {
    if (shell != null) {
      PingClientUtility.launchHelp(shell, HELP_ID, this);
    }
  }
  /**
   *  Launch help request driven through means other than
   *  the help button.
   */
  void launchHelp(String helpId) {
    if (shell != null) {
      PingClientUtility.launchHelp(shell, helpId, this);
    }
  }

  /**
   * Runs from PingInvokeLater after windowClosing or Escape. The deletions go through the clients
   * in pingClients, and unregisterToServers empties that vector, so the two steps cannot be
   * swapped. If a deletion fails, deleteAllPingTargets returns early, but unregistration still
   * runs.
   */
  private void closeWindow() {
    // Delete All ping targets. So that the PingServer can clean its requests.
    deleteAllPingTargets();

    try {
      unregisterToServers();
    } catch (SystemException e) {
      this.isVisible();
    }
  }

  /**
   * Asks the user whether to save only when the table has rows; an empty table never prompts and
   * returns false.
   */
  private boolean isSaveTargetsRequired() {
    if (table.getNumRows() > 0) {
      return PingClientUtility.launchQuestionDialog(this, 
                            resource.getString("SaveTargetsMessage"));
    }

    return false;    
  }  

  /**
   * Builds a new popup on each right-click from the shared menu items. With nothing selected, only
   * add and load are offered. With one or more rows selected, add, view/edit, load and save are
   * offered, plus delete while no view/edit dialog is open. The filter and clear-filter items are
   * not added here.
   */
  private void showPopupMenu(MouseEvent evt) {
    int rows = 0;

    rows = ((JTable) table).getSelectedRowCount(); // No of sel rows

    JPopupMenu popupMenu = new JPopupMenu();

    if (rows < 1) {
      popupMenu.add(addMenuItem);
      popupMenu.add(loadMenuItem);      
      popupMenu.show( (Component) evt.getSource(), evt.getX(),evt.getY());
    } else if (rows == 1) {
      popupMenu.add(addMenuItem);
      popupMenu.add(viewMenuItem);
      popupMenu.add(loadMenuItem);            
      popupMenu.add(saveMenuItem);      
      if (viewEditDialog == null) {
        popupMenu.add(deleteMenuItem);
      }
      popupMenu.show( (Component) evt.getSource(), evt.getX(),evt.getY());

    } else if (rows > 1) {

      popupMenu.add(addMenuItem);
      popupMenu.add(viewMenuItem);
      popupMenu.add(loadMenuItem);                  
      popupMenu.add(saveMenuItem);      
      if (viewEditDialog == null) {
        popupMenu.add(deleteMenuItem);
      }
      popupMenu.show( (Component) evt.getSource(), evt.getX(),evt.getY());
    }
    
  }

  /**
   * Searches pingClients from the end for the client whose address equals the given one exactly,
   * and returns null when none matches. registerToServer only creates a client for an address not
   * already present, so one address maps to at most one client.
   */
  private PingClient getPingClient(String address) {
    
    for (int i = pingClients.size() - 1; i >= 0; i--) {
      if ( ( (PingClient) pingClients.elementAt(i)).getAddress().
          equals(address) == true) {
        return (PingClient) pingClients.elementAt(i);
      }      
    }
    return null;
  }

  /**
   * Reports whether the filter field is set; it reads only that field, not the table's filter
   * model that the button logic checks.
   */
  public boolean filterApplied() {
  	if (filter == null) {
  	  return false;
  	}
  	return true;  	
  }


  /** PingResultsWindow constructor. */
  private PingResultsWindow(Shell shell) {
    // Set the title here
    super.setTitle(PingClientUtility.getResourceString(resource, 
        "ResultsWindowTitle1"));
    // Private so that getInstance controls creation. The ten column titles come from the keys
    // ResultsTableTitle0 to ResultsTableTitle9 and must be filled before addComponents hands them
    // to the table model. The frame is sized afterwards because the size is read from the table's
    // columns.
    this.shell = shell;

    pingClients = new Vector();
    relX = 0;
    relY = 0;
    contentPane = getContentPane();

    // Set the Table titles
    titles = new String[10];

    for (int i = titles.length - 1; i >= 0; i--) {
      titles[i] = PingClientUtility.getResourceString(resource, 
          "ResultsTableTitle" + i);
    }
    // Width is the sum of all column widths plus 2 per column; for example, ten 75-pixel columns
    // give 770, and the frame insets are added to that. Height is a fixed 475 plus the insets.
    int width = 0, height = 475;
    setLocation(150, 75);
    addComponents();

    TableColumnModel columnModel = 
               ((JTable) table).getTableHeader().getColumnModel();
    int cols = columnModel.getColumnCount();
    TableColumn column = null;
    for (int i = 0; i < cols; i++) {
      column = columnModel.getColumn(i);
      width += column.getWidth() + 2;
    }

    setSize(getInsets().left + getInsets().right  + width,
        getInsets().top + getInsets().bottom + height);
    // Listeners are attached last because they reference the buttons, menu items and table created
    // in addComponents.
    addListenersToComponents();
    
    // Starts with an empty list until a server is registered.
    ipServicesList = new PingServiceList();
  }

  /**
   * Creates the window on the first call and returns the same instance afterwards; the shell
   * argument of later calls is ignored. The second null check inside the synchronized block stops
   * two racing first calls from both constructing a window.
   */
  public static PingResultsWindow getInstance(Shell shell) {
    if (thisInstance == null) {
      synchronized(PingResultsWindow.class) {
        if (thisInstance == null) {
          thisInstance = new PingResultsWindow(shell);
        }
      }
    }
    return thisInstance;
  }

  /**
   * Register the client to the server.
   * @param serverAddress The <B>PingServer</B> ip address
   * @param serverName The <B>PingServer</B> server name
   */
  public PingClient registerToServer(String serverAddress, String serverName) {
    // Reuses the client already registered for serverAddress, or creates, starts and registers a
    // new one. When a client is obtained, its server's available services replace ipServicesList.
    // A null result from a failed registration leaves the list unchanged and is returned to the
    // caller.
    PingClient pingClient = null;    

    pingClient = getPingClient(serverAddress);

    if (pingClient == null) {
      pingClient = createThreadsForServer(serverAddress, serverName);
    }

    // This ip services list is updated here.
    Service[] services;
    if (pingClient != null) {
      // Retrieve the supported targets from the server.
      services = pingClient.getAvailableServices(0);
      PingClientUtility.debugOut("no of services from the server: "+
                                 services.length);
      ipServicesList = new PingServiceList(services);
    }

    return pingClient;
  }  

  /**
   * Adds the given target nodes to the connectivity test.
   */

  public void addToConnectivityTest(PingClient pClient,
                                    PingTargetNode[] targetNodes) {
    // Turns each node into a target entry using its first IP address, or its first IPX address
    // when there is no IP address, and skips nodes that have neither. Each entry gets the default
    // interval and timeout, type 1 for IP or 2 for IPX, and the client's server name and address,
    // then goes through addForPinging. Nodes already in the table are reported together in one
    // alert after the loop. A null client or an empty node array does nothing.
    PingTargetEntryImpl tempTargetImpl = null;
    String ipxAddress = null;    
    String address = null;
    PingClient pingClient = null;

    boolean alertAlreadyEntered = false;

    String tempAddressType = null;
    String ipAddressType = "IP";
    String ipxAddressType = "IPX";

    if (pClient == null || targetNodes == null || (targetNodes.length == 0)) {
      return;
    }

    pingClient = pClient;    

    for (int m = 0; m < targetNodes.length; m++) {

      String[] ipAddresses = targetNodes[m].getIPAddresses();
      if (ipAddresses != null) {
        address = ipAddresses[0];
      }
      tempAddressType = ipAddressType;

      // Fall back to the IPX address if there is no IP address.
      if (ipAddresses == null || ipAddresses[0] == null) {
        ipxAddress = targetNodes[m].getIPXAddresses()[0];
        if (ipxAddress == null) {
          continue;
        }
        address = ipxAddress;
        tempAddressType = ipxAddressType;
      }
      
      // The address type string, IP or IPX, is what is passed as the service name.
      tempTargetImpl = formPingTargetEntryImpl(
          targetNodes[m].getName(), address, tempAddressType);

      if (ipAddressType.equalsIgnoreCase(tempAddressType)) {
        tempTargetImpl.type = 1;
      }
      else {
        tempTargetImpl.type = 2;
      }
      
      // Set the server address impl field.
      tempTargetImpl.serverName(pingClient.getName());
      tempTargetImpl.serverAddress(pingClient.getAddress());

      // False means the entry was already in the table; each successful add revalidates the
      // content pane so the new row is laid out.
      if (addForPinging(pingClient, tempTargetImpl) == false) {
        alertAlreadyEntered = true;
      } else {
        ((JComponent) contentPane).revalidate();
      }
    }

    if (alertAlreadyEntered == true) {      
      JOptionPane.showMessageDialog(  this,
                                      PingClientUtility.getResourceString(
               resource, "Error4"),
                                      PingClientUtility.getResourceString(
               resource, "PingErrorMessageTitle2"),
                                      JOptionPane.INFORMATION_MESSAGE );
    }    
    
  }
  

  /*
   *  Add the target to the PingTarget list to be used for Connectivity test.
   *
   *  @param pingClient Client the ping request is sent through.
   *  @param tEntryImpl Target to be added to the Pingtarget list.
   *  @return false if the target is already present.
   */
  private boolean addForPinging(PingClient pingClient, 
      PingTargetEntryImpl tEntryImpl) {

    //If the target entry is not even there, add it.
    if (table.targetEntryAlreadyExists(tEntryImpl) == false) {
      // Sends the request through the client first and adds the table row only if that succeeds,
      // so a server failure leaves the table unchanged. It returns false only for a duplicate;
      // after a server failure it still returns true, having shown an error while the window is
      // visible.
      try {
        pingClient.setPingRequest(tEntryImpl);

        // Add the row before setting the targetEntry fields since the index of
        // the row is going to be stored in the targetEntry.
        tEntryImpl.tableIndex(table.addRow(tEntryImpl));

        // The button update runs in a later event-thread task, where a row count of at least one
        // enables delete, view/edit, filter and save.
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            if ( ( (JTable) table).getRowCount() >= 1) {
              setButtonState(true);
            }
          }
        });
      } catch (SystemException e) {
        if (this.isVisible() ) {      
          JOptionPane.showMessageDialog(  this,
                                          PingClientUtility.getResourceString(
                   resource, "Error5"),
                                          PingClientUtility.getResourceString(
                   resource, "PingErrorMessageTitle2"),
                                          JOptionPane.INFORMATION_MESSAGE );
        }
      }
      return true;
    }

    // Duplicate detection is delegated to the table's targetEntryAlreadyExists.
    PingClientUtility.debugOut("Already present target entry: "+tEntryImpl, 
                               Tracer.DEBUG10);
    return false;
  }

  /**
   * Creates the toolbar and scrolled table, then the buttons and menu items. The table must exist
   * before createComponents, because the setButtonState call inside it reads the table's filter
   * model. abstractMWTable wraps that same table for the filter and column-selection features.
   * Buttons are added to the toolbar in the order they are displayed.
   */
  private void addComponents() {
    PingToolBarPanel toolPanel = null;

    // ToolBar panel
    toolPanel = new PingToolBarPanel(false, null, this.getSize().width, 36);
    contentPane.add(toolPanel, BorderLayout.NORTH);

    // Table panel.
    PingTableDataModel modelForTable = new PingTableDataModel(this.titles);
    table = new PingResultsTable(modelForTable);

    JScrollPane scrollPane = new JScrollPane(table);

    contentPane.add(scrollPane, BorderLayout.CENTER);

    // Any area of the content pane the table does not cover takes the table's background colour.
    contentPane.setBackground(table.getBackground());

    // MWTable initialization. (for filter and colum selection).
    abstractMWTable = new PingAbstractMWTable(this, table);
    abstractMWTable.initializeMWTable();

    tableHeader = ( (JTable) table).getTableHeader();

    createComponents();
    toolPanel.add(addTargetButton);
    toolPanel.add(deleteButton);
    toolPanel.add(loadButton);
    toolPanel.add(saveButton);    
    toolPanel.add(viewEditButton);
    toolPanel.add(filterButton);
    toolPanel.add(helpButton);
  }

  /**
   * Starts every state-dependent button disabled, since the table is still empty at this point;
   * the frame icon is set only if its resource is found.
   */
  private void createComponents() {
    createButtons();
    setButtonState(false);

    URL imageURL = PingClientUtility.getUrl(getClass(), 
        "ConnTestFrameIcon");
    if (imageURL != null) {
      ImageIcon imageIcon = new ImageIcon(imageURL);
      setIconImage(imageIcon.getImage());
    }

    createPopupMenuItems();
  }

  /**
   * Reads the tooltips from the bundle, loads each icon from an image file resolved relative to
   * this class, and wraps it in a toolbar button. Each button's last argument matches a command
   * string tested in PingResultsEventHandler, such as EditButton for view/edit.
   */
  private void createButtons() {
    String addTarget = PingClientUtility.getResourceString( resource, 
        "AddTargetButtonTooltip");
    String viewEdit = PingClientUtility.getResourceString( resource, 
        "ViewEditButtonTooltip");
    String delete = PingClientUtility.getResourceString( resource, 
        "DeleteButtonTooltip");
    String filter = PingClientUtility.getResourceString( resource, 
        "FilterButtonTooltip");
    String help = PingClientUtility.getResourceString( resource, 
        "HelpButtonTooltip");
    String load = PingClientUtility.getResourceString( resource, 
        "LoadButtonTooltip");
    String save = PingClientUtility.getResourceString( resource, 
        "SaveButtonTooltip");    

    // Attaching the icons (Images) to each button.
    Class thisClass = getClass();
    
    ImageIcon addIcon = new ImageIcon( thisClass.getResource(
                                      PingResultsWindow.AddTargetButtonImage));
    addTargetButton = new PingToolBarButton(addIcon, null, addTarget,
                                            "AddTargetButton");

    ImageIcon editIcon = new ImageIcon( thisClass.getResource(
                                       PingResultsWindow.ViewEditButtonImage));
    viewEditButton = new PingToolBarButton(editIcon, null, viewEdit,
                                           "EditButton");

    ImageIcon deleteIcon = new ImageIcon( thisClass.getResource(
                                        PingResultsWindow.DeleteButtonImage));
    deleteButton = new PingToolBarButton(deleteIcon, null, delete,
                                         "DeleteButton");
  
    ImageIcon filterIcon = new ImageIcon(thisClass.getResource(
                                    PingResultsWindow.FilterButtonImage));
    filterButton = new PingToolBarButton(filterIcon, null, filter,
                                         "FilterButton");    
  
    ImageIcon helpIcon = new ImageIcon( thisClass.getResource(
                                      PingResultsWindow.HelpButtonImage));    
    helpButton = new PingToolBarButton(helpIcon, null, help, "HelpButton");

    ImageIcon saveIcon = new ImageIcon( thisClass.getResource(
                                      PingResultsWindow.SaveButtonImage));    
    saveButton = new PingToolBarButton(saveIcon, null, save, "SaveButton");    

    ImageIcon loadIcon = new ImageIcon( thisClass.getResource(
                                      PingResultsWindow.LoadButtonImage));    
    loadButton = new PingToolBarButton(loadIcon, null, load, "LoadButton");    

    
    // Do the new NCone stuff
    com.novell.application.console.snapin.NConeFactory.novellJButton(
        addTargetButton,
        com.novell.utility.localization.Loc.removeHotChar(addTarget),
        "");

    // Like the call above, each button and its tooltip, after Loc.removeHotChar, is passed to the
    // factory.
    com.novell.application.console.snapin.NConeFactory.novellJButton(
        viewEditButton,
        com.novell.utility.localization.Loc.removeHotChar(viewEdit),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJButton(
        deleteButton,
        com.novell.utility.localization.Loc.removeHotChar(delete),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJButton(
        filterButton,
        com.novell.utility.localization.Loc.removeHotChar(filter),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJButton(
        helpButton,
        com.novell.utility.localization.Loc.removeHotChar(help),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJButton(
        saveButton,
        com.novell.utility.localization.Loc.removeHotChar(save),
        "");    

    com.novell.application.console.snapin.NConeFactory.novellJButton(
        loadButton,
        com.novell.utility.localization.Loc.removeHotChar(load),
        "");    
    

    // Initially getting the Image Icon for Filter for faster
    // loading later on.
    URL filterImageURL = getClass().getResource("/com/novell/"+
        "managewise/pingconsole/" + PingResultsWindow.FilterButtonImage);
    // Preloaded through an absolute resource path; filterButtonClicked later reloads the same
    // image through PingClientUtility.getUrl.
    if (filterImageURL != null) {
      filterOffIcon = new ImageIcon(filterImageURL);
    }
  }

  /**
   * Builds a 29 by 28 toolbar button whose icon file name is looked up in the bundle under key. It
   * returns null when the image cannot be located, so callers must check the result.
   */
  private PingToolBarButton getButton(String key,
                                      String label,
                                      String actionCommand) {
    PingToolBarButton button = null;
    URL imageURL = PingClientUtility.getUrl(getClass(), 
                              PingClientUtility.getResourceString(resource, key));
    if (imageURL != null) {
      button = new PingToolBarButton(new ImageIcon(imageURL), null, label,
                                     actionCommand, 29, 28);
    }

    return button;
  }

  /**
   * The load and save items reuse the toolbar tooltip strings as labels and the toolbar commands
   * LoadButton and SaveButton, so one handler branch serves both. The other items get their own
   * commands.
   */
  private void createPopupMenuItems() {
    // popup menu Items
    String add = PingClientUtility.getResourceString( resource, 
                      "AddMenuItemLabel");
    String viewEdit = PingClientUtility.getResourceString( resource, 
                           "ViewEditMenuItemLabel");
    String filter = PingClientUtility.getResourceString( resource, 
                      "FilterMenuItemLabel");
    
    String clear = PingClientUtility.getResourceString( resource, 
                         "ClearFilterMenuItemLabel");
    String delete = PingClientUtility.getResourceString( resource, 
                                                         "DeleteMenuItemLabel");
    String load = PingClientUtility.getResourceString( resource, 
                                                       "LoadButtonTooltip");
    String save = PingClientUtility.getResourceString( resource, 
                                                       "SaveButtonTooltip");
    
    addMenuItem = new JMenuItem(add);
    viewMenuItem = new JMenuItem(viewEdit);
    filterMenuItem = new JMenuItem(filter);
    clearMenuItem = new JMenuItem(clear);
    deleteMenuItem = new JMenuItem(delete);
    saveMenuItem = new JMenuItem(save);
    loadMenuItem = new JMenuItem(load);    

    com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
        addMenuItem,
        com.novell.utility.localization.Loc.removeHotChar(add),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
        viewMenuItem,
        com.novell.utility.localization.Loc.removeHotChar(viewEdit),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
        filterMenuItem,
        com.novell.utility.localization.Loc.removeHotChar(filter),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
        clearMenuItem,
        com.novell.utility.localization.Loc.removeHotChar(clear),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
        deleteMenuItem,
        com.novell.utility.localization.Loc.removeHotChar(delete),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
        saveMenuItem,
        com.novell.utility.localization.Loc.removeHotChar(save),
        "");

    com.novell.application.console.snapin.NConeFactory.novellJMenuItem(
        loadMenuItem,
        com.novell.utility.localization.Loc.removeHotChar(load),
        "");
    
    addMenuItem.setActionCommand("AddMenuItem");
    viewMenuItem.setActionCommand("ViewMenuItem");
    filterMenuItem.setActionCommand("FilterMenuItem");
    clearMenuItem.setActionCommand("ClearMenuItem");
    deleteMenuItem.setActionCommand("DeleteMenuItem");
    saveMenuItem.setActionCommand("SaveButton");
    loadMenuItem.setActionCommand("LoadButton");    
  }

  /*
   * Forms a <B>PingTargetEntryImpl</B> object using the information
   * passed into the parameters. Also added to this object are the
   * default ping interval and timeout values.
   *
   *
   * @param name Name of the Node for ping
   * @param address ipAddress of the Node for ping
   * @param serviceName The name of any of the services supported by the
   *        <B>PingServer</B>
   * @return <B>PingTargetEntryImpl</B> A new <B>PingTargetEntryImpl</B> object
   *         filled with the information passed in and timeout, interval
   *         set to default values.
   */
  private PingTargetEntryImpl formPingTargetEntryImpl(String name,
                                                      String address,
                                                      String serviceName) {
    // Creates an entry with fixed defaults: interval 30 with interval unit 1000, timeout 5000 with
    // timeout unit 1, and no alarm on status change. addTargetsForPinging overwrites interval,
    // timeout, both units and the port afterwards, but never the alarm flag, so a loaded target
    // always starts with it off.
    int interval = -1;
    int timeout = -1;
    PingTargetEntryImpl pingTargetEntryImpl = null;

    // Pass the name and the interval & timeout values along with it.
    pingTargetEntryImpl = PingTargetEntryImpl.newPingTargetEntryImpl(name,
        address, serviceName);

    // Default interval and timeout values
    interval = 30;
    timeout = 5000;
    pingTargetEntryImpl.interval(interval);
    pingTargetEntryImpl.intervalUnit(1000);
    pingTargetEntryImpl.timeout(timeout);
    pingTargetEntryImpl.timeoutUnit(1);
    pingTargetEntryImpl.alarmOnStatusChange(false);
    return pingTargetEntryImpl;
  }

  /**
   * Deletes every target from its server first and clears the table only after all server
   * deletions succeed. The first failure shows an error and returns without touching the table or
   * the buttons. Client table updates are suspended only around the row removals.
   */
  private void deleteAllPingTargets() {
    PingTargetEntryImpl targetEntries[] = null;
    PingClient pingClient = null;

    // Get all the entries.
    targetEntries = table.getAllPingTableEntries();

    if (targetEntries != null) {
      try {
        for (int i = targetEntries.length - 1; i >= 0; i--) {
          pingClient = getPingClient(targetEntries[i].serverAddress());
          pingClient.deletePingRequest(targetEntries[i]);
        }
      } catch (SystemException e) {
        if (this.isVisible()) {          
          JOptionPane.showMessageDialog(  this,
                                          PingClientUtility.
                                          getResourceString(resource, "Error5"),
                                          PingClientUtility.
                                          getResourceString(resource, 
                                                            "PingErrorMessageTitle2"),
                                          JOptionPane.INFORMATION_MESSAGE);
        }
        return;
      }
      // Now remove from the table also.
      for (int i = pingClients.size() - 1; i >= 0; i--) {
        ( (PingClient) pingClients.elementAt(i)).dontUpdateTable(true);
      }

      // Remove all rows from the model.
      int numRows = table.getNumRows();
      // Always deletes row 0, because each deletion shifts the remaining rows up; with 3 rows, the
      // loop removes the original rows 0, 1 and 2 in that order.
      for (int i = 0; i < numRows; i++) {
        table.deleteRow(0);
      }

      for (int i = pingClients.size() - 1; i >= 0; i--) {
        ( (PingClient) pingClients.elementAt(i)).dontUpdateTable(false);
      }
      setButtonState(false);
    } else {
      PingClientUtility.debugOut("PingResultsWindow:deletePingTargets::No "+
                                 "rows available int the table");
    }
  }

  /**
   * Creates a PingClient bound to this window and table, runs it on its own thread, and then
   * registers it with the server. Only a client whose registration succeeds is added to
   * pingClients. On failure, an error dialog is shown and null is returned.
   */
  private PingClient createThreadsForServer(String serverAddress, 
      String serverName) {
    PingClient pingClient = null;
    Thread pClientThread = null;

    pingClient = new PingClient(this,
                                -12345L,
                                serverAddress, serverName,
                                table);
    
    if (pingClient != null) {
      pClientThread = new Thread(pingClient);
      pClientThread.start();
    } else {
      return null;
    }
    
    try {
      pingClient.registerToServer();
    } catch (SystemException e) {
      System.out.println("PingResultsWindow: exc in regToServer");
      JOptionPane.showMessageDialog(  this,
                                      PingClientUtility.
                                      getResourceString(resource, "Error5"),
                                      PingClientUtility.
                                      getResourceString(resource, 
                                                        "PingErrorMessageTitle2"),
                                      JOptionPane.INFORMATION_MESSAGE );
      // Don't add this instance.
      return null;
    }
    
    pingClients.addElement(pingClient);    
    return pingClient;
  }

  /**
   * Unregisters every client from the last to the first and continues past failures, which are
   * reported with a dialog while the window is visible. The vector is emptied afterwards in every
   * case, so a client whose unregistration failed is dropped too.
   */
  public void unregisterToServers() {
    int size = pingClients.size();
    
    for (int i = size - 1; i >= 0; i--) {
      try {
        if (pingClients.elementAt(i) != null) {
          ( (PingClient) pingClients.elementAt(i)).unregisterClient();
        }            
      } catch (SystemException e) {
        if (this.isVisible()) {          
          JOptionPane.showMessageDialog(  this,
                                          PingClientUtility.
                                          getResourceString(resource, "Error5"),
                                          PingClientUtility.
                                          getResourceString(resource, 
                                                            "PingErrorMessageTitle2"),
                                          JOptionPane.INFORMATION_MESSAGE);
        }     
        PingClientUtility.debugOut("PingResultsWindow: Not able to communicate"+
                                   " to server");
      }      
    }
    pingClients.removeAllElements();
    PingClientUtility.debugOut("removed elements from pingclients");
  }      

  public PingResultsTable getTable() {
    return table;
  }
  
  /**
   * Clearing the reference is what lets a new add dialog open. The cascade offset returns to 0
   * when the view/edit dialog is closed too, and otherwise steps back by 25; for example, with
   * both dialogs open and offsets at 25, closing this one leaves 0.
   */
  public void addTargetDialogClosed() {
    addTargetDialog = null;    
    
    if (viewEditDialog == null) {
      relX = 0;
      relY = 0;      
    } else {
      relX -= 25;
      relY -= 25;
    }    
  }

  /**
   * Resets the offsets the same way as addTargetDialogClosed and re-enables the delete button that
   * viewEditButtonClicked disabled, whatever the current selection.
   */
  public void viewEditDialogClosed() {
    viewEditDialog = null;    
    
    if (addTargetDialog == null) {
      relX = 0;
      relY = 0;      
    } else {
      relX -= 25;
      relY -= 25;
    }    

    deleteButton.setEnabled(true);
  }  

/**
 * One handler instance serves the frame, every toolbar button and menu item, and the table's mouse
 * and key events. The frame and the table both feed keyReleased, which checks the event source
 * before handling Delete.
 */
private void addListenersToComponents() {
    PingResultsEventHandler resultsEventHandler = new PingResultsEventHandler(this);
    addWindowListener(resultsEventHandler);
    addKeyListener(resultsEventHandler);
    addTargetButton.addActionListener(resultsEventHandler);
    viewEditButton.addActionListener(resultsEventHandler);
    deleteButton.addActionListener(resultsEventHandler);
    loadButton.addActionListener(resultsEventHandler);
    saveButton.addActionListener(resultsEventHandler);
    filterButton.addActionListener(resultsEventHandler);
    helpButton.addActionListener(resultsEventHandler);
    
    addMenuItem.addActionListener(resultsEventHandler);
    viewMenuItem.addActionListener(resultsEventHandler);
    filterMenuItem.addActionListener(resultsEventHandler);
    clearMenuItem.addActionListener(resultsEventHandler);
    deleteMenuItem.addActionListener(resultsEventHandler);
    loadMenuItem.addActionListener(resultsEventHandler);
    saveMenuItem.addActionListener(resultsEventHandler);

    table.addMouseListener(resultsEventHandler);
    table.addKeyListener(resultsEventHandler);              
}

  /**
   * Simple utility method to get the selected targets, or if no targets
   * selected, the filtered, or all targets if no filter (should return all ).
   */
  private PingTargetEntryImpl[] getTargetsToSave() {
    // Picks the targets to save. Selected rows win when there are any. Otherwise, if a filter is
    // active and the user agrees to save only filtered rows, the visible rows are returned in
    // model order; failing that, every row is returned. Example: with 10 targets and a filter
    // showing 3, view rows 0 to 2 are converted to their model indexes and those 3 entries are
    // returned.
    boolean save = false;
    Vector saveime;
    PingTargetEntryList targetentries;
    PingTargetEntryImpl[] targetsToSave =
      table.getSelectedPingTableEntries();    

    // if none selected, default behavior.
    if (targetsToSave == null || targetsToSave.length == 0) {

      PingClientUtility.debugOut("no selected entries, seeing if there are any "+
                                 "filters", Tracer.DEBUG10);
      
      if ( ( (MWTable) table).getFilterModel() != null) {
        save = isSaveForFiltered();              
      }

      if (save) {

        targetentries = table.getRows();
      
        int numrows = ( (JTable) table).getRowCount(); // filtered count
        saveime = new Vector();
      
        // only save the visible number of rows
        for (int row = 0; row < numrows; row++) {
          // Under a filter, view rows differ from model rows, so each visible index is converted
          // before reading the model list.
          int modelindex = ( (MWTable) table).
                         convertRowIndexToModel(row);
          saveime.addElement(targetentries.elementAt(modelindex));
        }
        
        targetsToSave = new PingTargetEntryImpl[saveime.size()];
        saveime.copyInto(targetsToSave);
        saveime = null;
        targetentries = null;
      }
      else {
        targetsToSave = table.getAllPingTableEntries();
      }
    }
    
    return targetsToSave;
  }  

  /**
   * True means the user chose to save only the rows the filter leaves visible.
   */
  private boolean isSaveForFiltered() {
    return PingClientUtility.launchQuestionDialog(this, 
                                        resource.getString("SaveOnlyFilteredMessage"));
  }  

  /**
   * Copies the nine fields needed to recreate a target into one record per entry, in the same
   * order; targets must not be null. Server name and address are not copied, so a loaded target is
   * bound to whichever client loads it.
   */
  private PingPersistentTargetInfo[] getPingPersistentTargets(PingTargetEntryImpl targets[]) {

    int length = targets.length;
    PingPersistentTargetInfo ppts[] = new PingPersistentTargetInfo[length];
    
    for (int i = 0; i < length; i++) {

      ppts[i] = new PingPersistentTargetInfo();
      
      ppts[i].setName(targets[i].name());
      ppts[i].setAddress(targets[i].address());
      ppts[i].setAddressType(targets[i].type);      
      ppts[i].setPort(targets[i].port());
      ppts[i].setServiceName(targets[i].serviceName());
      ppts[i].setInterval(targets[i].interval());
      ppts[i].setIntervalUnit(targets[i].intervalUnit());
      ppts[i].setTimeout(targets[i].timeout());
      ppts[i].setTimeoutUnit(targets[i].timeoutUnit());
    }

    return ppts;
  }

  /**
   * Add the given persistent targets for pinging for the given PingClient.
   *
   */
  private void addTargetsForPinging(PingClient pClient, PingPersistentTargetInfo ppts[]) {
    // Rebuilds an entry from each non-null record and binds it to pClient's server. Entries
    // already present are skipped and reported in a single alert after the loop.
    boolean alertAlreadyEntered = false;
    PingTargetEntryImpl tempTargetImpl = null;
    
    for (int i = 0; i < ppts.length;i++) {

      if (ppts[i] == null) {
        PingClientUtility.debugOut(new StringBuffer(
        "While adding for pinging ppt is null for index: ").append(i).toString(),
                                   Tracer.DEBUG1);
        continue;
      }

      tempTargetImpl = formPingTargetEntryImpl(ppts[i].getName(), 
                                               ppts[i].getAddress(),
                                               ppts[i].getServiceName() );
      
      // The saved type, 1 or 2, is restored as-is, so IP and IPX targets reload as the same kind,
      // and the values below replace the defaults just set.
      tempTargetImpl.type = ppts[i].getAddressType();
      tempTargetImpl.port(ppts[i].getPort());
      tempTargetImpl.interval(ppts[i].getInterval());
      tempTargetImpl.intervalUnit(ppts[i].getIntervalUnit());
      tempTargetImpl.timeout(ppts[i].getTimeout());
      tempTargetImpl.timeoutUnit(ppts[i].getTimeoutUnit());
      tempTargetImpl.serverName(pClient.getName());
      tempTargetImpl.serverAddress(pClient.getAddress());      
      
      if (addForPinging(pClient, tempTargetImpl) == false) {
        alertAlreadyEntered = true;
      }
    }

    PingClientUtility.debugOut(new StringBuffer(
        "Adding of loaded nodes complete.").toString(), Tracer.DEBUG10);    
    
    if (alertAlreadyEntered == true) {      
      JOptionPane.showMessageDialog(  this,
                                      PingClientUtility.getResourceString(
               resource, "Error4"),
                                      PingClientUtility.getResourceString(
               resource, "PingErrorMessageTitle2"),
                                      JOptionPane.INFORMATION_MESSAGE );
    }    
  }  

  /**
   * Single listener for the window that dispatches on action command strings and on the event
   * source, calling the window's private handlers directly, as a nested class may. Delete and
   * close are wrapped in PingInvokeLater and posted with invokeLater instead of running inside the
   * listener.
   */
  private static class PingResultsEventHandler extends MouseAdapter implements 
      ActionListener, WindowListener, KeyListener {
    
    private PingResultsWindow resultsWindow;

    /**
     * Toolbar buttons and menu items with the same purpose map to the same handler. ClearMenuItem
     * is recognised but does nothing, and an unknown command is ignored.
     */
    public void actionPerformed(ActionEvent event) {
    if (event.getActionCommand().equals("AddTargetButton") ) {
      resultsWindow.addTargetButtonClicked();
    } else if (event.getActionCommand().equals("EditButton") ) {
      resultsWindow.viewEditButtonClicked();
    } else if (event.getActionCommand().equals("DeleteButton") ) {
      SwingUtilities.invokeLater(resultsWindow.new PingInvokeLater(resultsWindow.DELETE_ENTRY));
    } else if (event.getActionCommand().equals("FilterButton") ) {
      resultsWindow.filterButtonClicked();
    } else if (event.getActionCommand().equals("HelpButton") ) {
      resultsWindow.helpButtonClicked();
    } else if (event.getActionCommand().equals("SaveButton") ) {
      resultsWindow.saveButtonClicked();
    } else if (event.getActionCommand().equals("LoadButton") ) {
      resultsWindow.loadButtonClicked();
    } else if (event.getActionCommand().equals("AddMenuItem") ) {
      resultsWindow.addTargetButtonClicked();
    } else if (event.getActionCommand().equals("ViewMenuItem") ) {
      resultsWindow.viewEditButtonClicked();
    } else if (event.getActionCommand().equals("FilterMenuItem") ) {
      resultsWindow.filterButtonClicked();      
    } else if (event.getActionCommand().equals("ClearMenuItem") ) {
      // Nothing to do.
    } else if (event.getActionCommand().equals("DeleteMenuItem") ) {
      SwingUtilities.invokeLater(resultsWindow.new PingInvokeLater(resultsWindow.DELETE_ENTRY));
    }

    }

    public void mouseClicked(MouseEvent evt) {
      Object evtSource = evt.getSource();

      if (evtSource instanceof JTable) {

        // Clicking in the table turns delete, view/edit and save on or off according to whether
        // any rows are selected. Delete stays off while the view/edit dialog is open.
        if ( ( (JTable) resultsWindow.table).getSelectedRowCount() > 0) {
          resultsWindow.deleteButton.setEnabled(resultsWindow.viewEditDialog == null);
          resultsWindow.viewEditButton.setEnabled(true);
          resultsWindow.saveButton.setEnabled(true);          
        } else {
          resultsWindow.deleteButton.setEnabled(false);
          resultsWindow.viewEditButton.setEnabled(false);
          resultsWindow.saveButton.setEnabled(false);          
        }        
        
        // The double-click test comes first, so a right-button double-click opens view/edit
        // instead of the popup; the button states above are updated before either.
        if (evt.getClickCount() == 2) {
          resultsWindow.viewEditButtonClicked();
        } else if (SwingUtilities.isRightMouseButton(evt) ) {
          resultsWindow.showPopupMenu(evt);
        }        
      } else if (evtSource instanceof JTableHeader) {
        int index = ( (JTable) resultsWindow.table).getColumnModel().
         getColumnIndexAtX(evt.getX());
      }
    }

    public void windowActivated(WindowEvent windowEvent) {
    }

    public void windowClosed(WindowEvent windowEvent) {
    }

    /**
     * Offers to save when rows exist, then posts the close. Saving runs now and the close task
     * later, so targets are saved before closeWindow deletes them from their servers.
     */
    public void windowClosing(WindowEvent arg0) {
      if (resultsWindow.isSaveTargetsRequired()) {
        resultsWindow.saveButtonClicked();
      }          
      
      SwingUtilities.invokeLater(resultsWindow.new PingInvokeLater(resultsWindow.CLOSE_WINDOW));
    }

    public void windowDeactivated(WindowEvent windowEvent) {
    }

    public void windowDeiconified(WindowEvent windowEvent) {
    }

    public void windowIconified(WindowEvent windowEvent) {
    }

    public void windowOpened(WindowEvent windowEvent) {
    }

    public void keyPressed(KeyEvent evt) {}

    /**
     * Escape acts like closing the window and also hides it at once, with the queued close running
     * afterwards. Delete acts only when the key came from the table, and posts the same delete
     * task as the toolbar button.
     */
    public void keyReleased(KeyEvent evt) {
      if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {

        if (resultsWindow.isSaveTargetsRequired()) {
          resultsWindow.saveButtonClicked();
        }          
        
        SwingUtilities.invokeLater(resultsWindow.new PingInvokeLater(resultsWindow.CLOSE_WINDOW));
        resultsWindow.setVisible(false);
      } else if (evt.getKeyCode() == KeyEvent.VK_DELETE) {
        if (evt.getSource() == resultsWindow.table) {
          SwingUtilities.invokeLater(resultsWindow.new PingInvokeLater(resultsWindow.DELETE_ENTRY));
        }
      }
    }

    public void keyTyped(KeyEvent evt) {}

    PingResultsEventHandler(PingResultsWindow resultsWindow) {
     this.resultsWindow = resultsWindow;
   }    
  }
  
  /**
   * Inner class, so run calls the private handlers of the window it was created from. The type is
   * DELETE_ENTRY or CLOSE_WINDOW, and any other value does nothing.
   */
  private class PingInvokeLater implements Runnable {
    private int type;
    
    public PingInvokeLater(int type) {
      this.type = type;
    }
    
    public void run() {
      switch (type) {
        case DELETE_ENTRY:
          deleteButtonClicked();
          break;
        case CLOSE_WINDOW:
          closeWindow();
          break;        
      }
    }
  }  
}
