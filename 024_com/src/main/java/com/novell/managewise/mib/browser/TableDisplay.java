/*
 * Shows the rows of one SNMP MIB table node for one target in a Swing frame, backed by a
 * TableDataDefinition that polls the agent. The constructor first builds one column definition per
 * column node under the node's first child, picking a data item class from each node's type code,
 * and only then builds the toolbar and the table view over that definition's data model. run()
 * fetches the agent data and shows the frame only if the fetch succeeds. Data and error callbacks
 * either suspend polling or close the window through handleStop, which also removes the window
 * from the parent browser's lists. Toolbar buttons and popup items share one ToolbarEventHandler;
 * a right-click stores the clicked column's OID, name, type and row, which the graph actions later
 * turn into a full instance OID through formInstance.
 */
package com.novell.managewise.mib.browser;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lego.Column;
import com.novell.managewise.lego.CounterDataItem;
import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.DataItem;
import com.novell.managewise.lego.DateAndTimeDataItem;
import com.novell.managewise.lego.DisplayStringDataItem;
import com.novell.managewise.lego.EnumerationDataItem;
import com.novell.managewise.lego.ErrorListener;
import com.novell.managewise.lego.GaugeDataItem;
import com.novell.managewise.lego.IPAddressDataItem;
import com.novell.managewise.lego.IntegerDataItem;
import com.novell.managewise.lego.OIDDataItem;
import com.novell.managewise.lego.OctetStringDataItem;
import com.novell.managewise.lego.ProxyAddressNotSetException;
import com.novell.managewise.lego.ProxyNotRespondingException;
import com.novell.managewise.lego.Row;
import com.novell.managewise.lego.SnmpIdentifier;
import com.novell.managewise.lego.TableDataDefinition;
import com.novell.managewise.lego.TableDataListener;
import com.novell.managewise.lego.TextDataDefinition;
import com.novell.managewise.lego.TimeTicksDataItem;
import com.novell.managewise.lego.UninitializedDataDefinitionException;
import com.novell.managewise.mib.mibapi.MibEnumData;
import com.novell.managewise.mib.mibapi.MibNode;
import com.novell.managewise.mib.mibbutils.MIBBUtility;
import com.novell.managewise.mib.mibbutils.MIBToolBarPanel;
import com.novell.managewise.mib.mibbutils.ToolBarButton;
import com.novell.utility.localization.Loc;
import com.novell.utility.print.TablePrint;
import com.novell.utility.print.ViewPrint;
import com.novell.utility.table.AbstractMWTable;
import com.novell.utility.table.CsvExporter;
import com.novell.utility.table.ExportDialog;
import com.novell.utility.table.HtmlExporter;
import com.novell.utility.table.MWTable;
import com.novell.utility.trace.Tracer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.NumberFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public class TableDisplay extends JFrame implements
        Runnable, TableDataListener, ErrorListener {

    private static final String RESOURCE_BUNDLE_NAME = "com.novell.managewise.mib.browser.MIBBrowserResources";
  	/**
  	 * Loaded once for all windows; lookups go through getResourceString so that a missing key
  	 * falls back to the key text.
  	 */
  	private static final ResourceBundle  m_resources = MIBBUtility.getResourceBundle();

    /**
     * Image names are resolved by Class.getResource relative to the parent browser's class, so the
     * files must sit in that class's package.
     */
    public static final String TABLE_WND_FRAME="table_window_frame.gif";
    public static final String SUSPEND_BUTTON="Suspend24.gif";
    public static final String RESUME_BUTTON="Resume24.gif";
    public static final String INSERT_BUTTON="Uinsert.gif";
    public static final String SET_BUTTON="set.gif";
    public static final String SAVE_PROF_BUTTON="saveprof.gif";
    public static final String PRINT_BUTTON="print.gif";
    public static final String EXPORT_BUTTON="export.gif";
    public static final String HELP_BUTTON="Help24.gif";


    /**
     * Size and offset from the browser frame's corner, applied in addComponents; setVisible later
     * re-centres the frame on the browser frame.
     */
    private static final int TableDisplayWindowWidth = 525;
    private static final int TableDisplayWindowHeight = 375;
    private static final int TableDisplayWindowLocationX = 50;
    private static final int TableDisplayWindowLocationY = 35;

    private static final int TableRefreshRate = 5000;
    /**
     * Help set file and topic tag handed to the shell's launchHelp by handleHelp.
     */
    public static final String HSFile =  "mibbrowser.hs";
	public static final String tagTableDisplay = "screen_mib_browser_table_display";

    /**
     * Opens the graph popup on a single right-button release over the table; the constructor
     * registers it once tableUI exists.
     */
    private static class Listener extends MouseAdapter {
        private TableDisplay tableDisplay;

        public void mouseReleased(MouseEvent evt) {
            MouseEvent mouseEvent = evt;
            tableDisplay.tracer.out(Tracer.DEBUG10, "Mouse click event received");
            // Only a right-button release with a click count of one opens the popup; left-button
            // selection is handled by TableMouseListener.
            if (mouseEvent.getClickCount() == 1 &&
                    SwingUtilities.isRightMouseButton(mouseEvent)) {
                tableDisplay.handleRightClick(evt);
            }
        }

        Listener(TableDisplay tableDisplay) {
            this.tableDisplay = tableDisplay;
        }
    }

   /**
    * Set true by handleSuspend and false by handleResume, so it mirrors whether polling was paused
    * from this window.
    */
   private boolean m_suspend = false;

    /**
     * Closing the frame from its title bar goes through handleStop, so the data definition is
     * closed and the window is taken out of the parent's lists.
     */
    private static class WindowEventHandler extends WindowAdapter {

        private TableDisplay tableDisplay;

        /**
         * Handles the window closing event.
         *
         * @param evt  Window event
         */
        public void windowClosing(WindowEvent evt) {
            tableDisplay.tracer.out(Tracer.DEBUG10,
                                    "DisplayWindow : Window closing event received");
            tableDisplay.handleStop();
        }

        WindowEventHandler(TableDisplay tableDisplay) {
            this.tableDisplay = tableDisplay;
        }
    }

    /**
     * Handles all the toolbar actions.
     */
    private class ToolbarEventHandler implements ActionListener {

        /**
         * Toolbar actions.
         * @param evt Action event
         */
        public void actionPerformed(ActionEvent evt) {
            // Popup items carry the commands "addToGraph<i>" and "newGraph"; toolbar buttons are
            // told apart by event source instead.
            String evtName = evt.getActionCommand();
            if(evtName.indexOf("addToGraph")!= -1)
            {
                int graphNoIndex = 0;
                try {
                    // The prefix "addToGraph" is 10 characters long, so "addToGraph2" yields 2,
                    // the index into the browser's graph list; a parse failure leaves 0.
                    graphNoIndex =  Integer.parseInt(evtName.substring(10,evtName.length()));
                }
                catch(Exception e)
                {
                    // falls back to the first graph
                }
                handleAddToGraph(graphNoIndex);
                // Returning here keeps an add-to-graph item from reaching the button checks below.
                return;
            }
            else if(evtName.equals("newGraph"))
                handleNewGraph();

            // Suspend
            if (evt.getSource() == m_suspendButton) {
                tracer.out(Tracer.DEBUG10,
                "Suspend button pressed, press Resume button to " +
                "restart data retrieval");
                handleSuspend(evt);
            }

            else if (evt.getSource() == m_resumeButton) {
                tracer.out(Tracer.DEBUG10,
                    "Resume button pressed, resuming data retrieval ...");
                handleResume(evt);
            }

            else if (evt.getSource() == m_addRowButton) {
                tracer.out(Tracer.DEBUG10,
                    "Add row button pressed");
                handleAddRow(evt);
            }
			else if (evt.getSource() == m_setButton) {
				tracer.out(Tracer.DEBUG10,
							   "Set button pressed");
				handleSet(evt);
			}
            else if(evt.getSource() == m_profilesButton) {
                tracer.out(Tracer.DEBUG10,
                               "Profiles button pressed");
                handleProfiles(evt);
            }

 			else if(evt.getSource() == m_printButton) {
				tracer.out(Tracer.DEBUG10,
							   "Print button pressed");
				handlePrint(evt);
			}
			else if(evt.getSource() == m_exportButton) {
				tracer.out(Tracer.DEBUG10,"Export button pressed");
				handleExport(evt);
			}
			else if (evt.getSource() == m_helpButton) {
				tracer.out(Tracer.DEBUG10, "Help button pressed");
				handleHelp(evt);
			}
		}
	}

  /**
   * Keeps the Set button enabled only while a row is selected after a mouse release; with single
   * selection that row is the one Set edits.
   */
  private class TableMouseListener implements MouseListener
    {
  	 public void mouseClicked(MouseEvent e){}
  	 public void mousePressed(MouseEvent e){}
  	 public void mouseReleased(MouseEvent  e)
         {
          if(e.getSource()==tableUI)
          {
  		if(((JTable)tableUI).getSelectedRow() > -1 )
  		{
  	         	m_setButton.setEnabled(true);
  		}
  		else
  			m_setButton.setEnabled(false);
          }
    	 }
  	 public void mouseEntered(MouseEvent e){}
  	 public void mouseExited(MouseEvent  e){}
    }

  /**
   * Same check after a key release, so moving the selection with the keyboard keeps the Set button
   * in step.
   */
  private class TableKeyListener implements KeyListener
    {
  	 public void keyTyped(KeyEvent e){}
  	 public void keyPressed(KeyEvent e){}
  	 public void keyReleased(KeyEvent e)
         {
          if(e.getSource()==tableUI)
          {
  		if((((JTable)tableUI)).getSelectedRow() > -1 )
  		{
  			  m_setButton.setEnabled(true);
  		}
  		else
  			 m_setButton.setEnabled(false);
  	  }
           }
     }
    private synchronized void handleStop(ActionEvent evt) {
        handleStop();
    }

  /**
   * Closes the data definition, then hides and disposes the frame. A window found in the parent's
   * table list is removed there and its counter decremented. Otherwise it is treated as a profile
   * window, and if its profile is still listed it is removed and the profile count decremented. Synchronized on this
   * frame, so the window listener and the error callbacks run it one at a time.
   */
  private synchronized void handleStop() {
        // Closing the definition first stops its polling before the frame goes away.
        if(m_table != null) {
            m_table.close();
        }
        this.setVisible(false);
        int i;
        // A window is either in the parent's table list or was opened from a profile; only one of
        // the two counters is decremented.
        if (parent.tableVect != null && parent.tableVect.contains(this))
        {
            i = parent.tableVect.indexOf(this);
            tracer.out(Tracer.DEBUG10, "TableDisplay:handleStop():: removing window no."+i+"...");
            parent.tableVect.removeElement(this);
            parent.numOfTDispWindows--;
        }
        else if (parent.profileVector.removeElement(profile))
        {
            parent.noProfiles--;
        }
        // Disposing after the list updates means the parent no longer holds this frame once its
        // resources are released.
        this.dispose();
        tracer.out(Tracer.DEBUG10, "Done");
    }

  /**
   * The no-argument form is also called by AgentNotResponding.
   */
  private void handleSuspend(ActionEvent evt) {
        handleSuspend();
   }

 /**
  * Pauses polling and swaps the buttons so only Resume is active; the isEnabled checks make a
  * repeated call harmless.
  */
 private void handleSuspend() {
        m_suspend = true;
        m_table.suspend();
        if (!m_resumeButton.isEnabled())
        {
            m_resumeButton.setEnabled(true);
        }
        if (m_suspendButton.isEnabled())
        {
            m_suspendButton.setEnabled(false);
        }
    }

  /**
   * Mirror of handleSuspend: resumes polling and leaves only Suspend active.
   */
  private void handleResume(ActionEvent evt) {
        m_suspend = false;
        m_table.resume();
        if (!m_suspendButton.isEnabled())
        {
            m_suspendButton.setEnabled(true);
        }
        if (m_resumeButton.isEnabled())
        {
            m_resumeButton.setEnabled(false);
        }
    }

  /**
   * Opens the add-row dialog only when the parent can build SNMP set properties; those properties
   * then replace this window's stored ones.
   */
  private void handleAddRow(ActionEvent evt) {

	if((parent.buildSnmpSetProtocolProperties()))
	{
		m_protocolProperties = parent.getProtocolProperties();
		if(addRowDialog != null)
			tracer.out(Tracer.DEBUG10, "AddRowDialog is Visible : "+addRowDialog.isVisible());
		// A new dialog is created only when none exists or the previous one is hidden, so at most
		// one visible add-row dialog per window.
		if((addRowDialog== null) ||
		   ((addRowDialog != null ) && !addRowDialog.isVisible()))
        {
			addRowDialog = new AddRowDialog(this, m_mibNode,m_protocolProperties);
        
        }
	}
	else
		return;
    }

/**
 * Edits the selected row: the dialog gets the row index and the table so it can read the current
 * values.
 */
private void handleSet(ActionEvent evt)
{
	if((parent.buildSnmpSetProtocolProperties()))
	{
		m_protocolProperties = parent.getProtocolProperties();
		int row = ((JTable)tableUI).getSelectedRow();
		// getSelectedRow returns -1 with no selection, in which case nothing opens.
		if(row <= -1)
        {
            return;
        }
		// Unlike handleAddRow, this creates a new dialog on every call and does not check whether
		// an earlier one is visible.
		addRowDialog =  new AddRowDialog(this, m_mibNode,m_protocolProperties,row,tableUI);
	}
	else
		return;
}

 /**
     * Handles the help button pressed event.
     * @param evt     Action Event
     */
   private void handleHelp(ActionEvent evt) {
        tracer.out(Tracer.DEBUG10, "Help button in Table Display Window pressed");
  		MIBBUtility.shell.launchHelp(HSFile, tagTableDisplay);
  }
 /**
     * Brings up the profilesDlg window when the profile button is
		 * identified.
     * @param evt     Action Event
     */
    private void handleProfiles(ActionEvent evt) {
			Vector objectId = new Vector();
			objectId.addElement(m_mibNode.getOIDString());
        ProfilesDlg pDlg = new ProfilesDlg(this,null,null,2,0,objectId);
    }

  /**
   * Builds the column definitions, then the user interface; the frame stays hidden until run()
   * completes the first fetch.
   */
  public TableDisplay(MibNode mibNode,
                          Properties protocolProperties,MIBBrowser parent) {

        this.setResizable(true);
		this.parent = parent;

        // Assigned before any getResourceString call, because that method logs through the tracer
        // when a key is missing.
        tracer = MIBBUtility.getTracer();
        // A null node or null properties is reported to the user, and the frame is hidden and
        // disposed.
        if (mibNode == null) {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("InvalidObjectInConstructor"));
            this.setVisible(false);

			 this.dispose();
        }
        m_mibNode = mibNode;
        if (protocolProperties == null) {
            tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
						  getResourceString("InvalidPropertiesInConstructor"));
            this.setVisible(false);
			 this.dispose();
        }
		m_protocolProperties = protocolProperties;

        // Must run before addComponents, which builds the table view from m_table's data model.
        initialiseTableDisplay();

        addComponents();

        // Added after addComponents because tableUI is created there.
        tableUI.addMouseListener(new Listener(this));
  }

    /**
     * Fetches the agent data. On any of the three failures the window is stopped and the frame
     * disposed; it is shown only when the fetch completes.
     */
    public void run() {
        tracer.out(Tracer.DEBUG10, "run() entered");
        try {
            // Blocks until the definition has fetched from the agent; the three checked failures
            // below each close the window.
            m_table.getAgentData();
        }
        catch (UninitializedDataDefinitionException fault) {
            tracer.out(Tracer.DEBUG10, "run() : UninitializedDataDefinitionException");
			handleStop();
			return;
        }
        catch (ProxyAddressNotSetException p) {
            tracer.out(Tracer.DEBUG10, "run() : ProxyAddressNotSetException");
			handleStop();
            return;
		}
		catch (ProxyNotRespondingException q) {
			tracer.out(Tracer.DEBUG10, "run() : ProxyNotRespondingException");
			handleStop();
            return;
		}

        // Calls the overriding setVisible, so the frame appears centred on the browser frame.
        this.setVisible(true);
        tracer.out(Tracer.DEBUG10, "run() exiting");

    }

// Declaring all the controls used in this Window
	private ToolBarButton m_suspendButton;
	private ToolBarButton m_resumeButton;
	private ToolBarButton m_addRowButton;
	private ToolBarButton m_setButton;
	protected ToolBarButton m_profilesButton;
    protected ToolBarButton m_printButton;
    protected ToolBarButton m_exportButton;
	private ToolBarButton m_helpButton;


	/**
	 * Cast to JTable wherever selection, cell values or the model are needed; its model is
	 * m_table's data model.
	 */
	private MWTable tableUI;

	private MibNode m_mibNode;
	/**
	 * Owns the column definitions, refresh rates and protocol properties; closed by handleStop and
	 * suspended or resumed by the toolbar.
	 */
	private TableDataDefinition m_table;
    private MIBBrowser parent;
    /**
     * Last dialog opened by Add Row or Set; handleAddRow checks its visibility.
     */
    private AddRowDialog addRowDialog;
    /**
     * Starts as the constructor's properties and is replaced by the parent's set properties when
     * Add Row or Set is used.
     */
    private Properties m_protocolProperties;
    private Tracer tracer;
    private static final int REFRESH_RATE = 5000;


	private static int noEnums;
	/**
	 * Row last reported through the rowSelected callback.
	 */
	private Row m_selectedRow;
	/**
	 * Counts every column node, including any whose type code is skipped in
	 * initialiseTableDisplay.
	 */
	private int m_noColumns;

    /**
     * Set by handleRightClick and read by handleAddToGraph and handleNewGraph to build the OID and
     * label of a graphed item.
     */
    private String graphOID;
    private int graphRow;
    private String graphName;
    private int graphSNMPType;

    /**
     * Compared against the parent's profileVector in handleStop when this window is not in the
     * table list.
     */
    public Profile profile;


  /**
   * Sets title, size and position, creates the toolbar buttons and the table view, and wires the
   * listeners; it depends on m_table already holding its columns.
   */
  private void addComponents()
  {
    MIBToolBarPanel toolBarPanel;
      // The title ends with the target address from the protocol properties, e.g.
      // "<title>-ifTable(<address>)".
      setTitle(getResourceString("TableDisplayWindowTitle")+"-"+m_mibNode.getName()+
               "(" +
               m_protocolProperties.getProperty("TARGET_ADDRESS") +
               ")");
      int WindowHeight = 0;
			int WindowWidth = 0;
			int WindowLocationX = 0;
			int WindowLocationY = 0;
			int SubWindowWidthCount = 0;
			int SubWindowHeightCount = 0;
    try {
        // Setup the Window size and position

        WindowWidth = TableDisplayWindowWidth;
        WindowHeight = TableDisplayWindowHeight;
        WindowLocationX = TableDisplayWindowLocationX;
        WindowLocationY = TableDisplayWindowLocationY;
    }
    catch (NumberFormatException e) {
        tracer.out(Tracer.DEBUG10,
                   "MIBBrowser:init: Format exception in browser window size");
        WindowWidth = 525;
        WindowHeight = 375;
        WindowLocationX = 50;
        WindowLocationY = 35;
    }

    // The position is an offset from the browser frame's current corner; setVisible replaces it
    // with a centred position when the frame is shown.
    this.setSize(WindowWidth, WindowHeight);
    this.setLocation(MIBBUtility.browserFrame.getLocation().x + WindowLocationX,
                     MIBBUtility.browserFrame.getLocation().y + WindowLocationY);
	 this.setBackground(Color.white);
    this.setResizable(true);

    Container contentPane = this.getContentPane();
	 contentPane.setBackground(Color.white);


    toolBarPanel = new MIBToolBarPanel();
	 toolBarPanel.setBackground(Color.lightGray);
	 toolBarPanel.setLayout(new FlowLayout( FlowLayout.LEFT, 0, 0));

		 // Icons are located through the parent's class, so the image names resolve in that
		 // class's package.
		 Class cl = parent.getClass();

      this.setIconImage(new ImageIcon(cl.getResource(TABLE_WND_FRAME)).getImage());




    ImageIcon i1 =  new ImageIcon(cl.getResource(SUSPEND_BUTTON));
    m_suspendButton = new ToolBarButton(i1,null,
                                            getResourceString("TableDisplaySuspendButtonToolTip"),
                                        "SuspendButton");


    ImageIcon i2 =  new ImageIcon(cl.getResource(RESUME_BUTTON));
    m_resumeButton = new ToolBarButton(i2,null,
                                           getResourceString("TableDisplayResumeButtonToolTip"),
                                       "ResumeButton");

    ImageIcon i3 =  new ImageIcon(cl.getResource(INSERT_BUTTON));
    m_addRowButton = new ToolBarButton(i3,null,
                                           getResourceString("TableDisplayAddRowButtonToolTip"),
                                           "AddRowButton");

     ImageIcon i4 =  new ImageIcon(cl.getResource(SET_BUTTON));
     m_setButton = new ToolBarButton(i4,null,
			  getResourceString("TableDisplaySetColumnButtonToolTip"),
			   "SetButton");



    ImageIcon iProf = new ImageIcon(cl.getResource(SAVE_PROF_BUTTON));
    m_profilesButton = new ToolBarButton(iProf,null,getResourceString("profileButtonToolTip"),
                                         "profilesButton");
    ImageIcon iPrint = new ImageIcon(cl.getResource(PRINT_BUTTON));
    m_printButton = new ToolBarButton(iPrint,null,getResourceString("printButtonToolTip"),
                                      "printButton");

    ImageIcon iExport = new ImageIcon(cl.getResource(EXPORT_BUTTON));
    m_exportButton = new ToolBarButton(iExport,null,getResourceString("exportButtonToolTip"),
                                       "exportButton");

    ImageIcon iHelp = new ImageIcon(cl.getResource(HELP_BUTTON));
    m_helpButton = new ToolBarButton(iHelp,null,
                                    getResourceString("helpButtonToolTip"),
                                     "profilesButton");


	     // Polling starts running, so Resume begins disabled; Set begins disabled until a row is
	     // selected.
	     toolBarPanel.add(m_suspendButton);
	     toolBarPanel.add(m_resumeButton);
	     if(m_resumeButton.isEnabled())
	      m_resumeButton.setEnabled(false);
  		 toolBarPanel.add(m_addRowButton);
  		 if(m_addRowButton.isEnabled())
  		  m_addRowButton.setEnabled(true);
	     toolBarPanel.add(m_setButton);
	     m_setButton.setEnabled(false);
       	 toolBarPanel.add(m_profilesButton);
  		 toolBarPanel.add(m_printButton);
		 toolBarPanel.add(m_exportButton);
		 if(m_setButton.isEnabled())
		  m_setButton.setEnabled(true);
		 toolBarPanel.add(m_helpButton);
    contentPane.add("North", toolBarPanel);

	 JPanel TableWindowPanel = new JPanel();
	 TableWindowPanel.setLayout(new BorderLayout(0,0));
     // With auto-creation turned off, later structure changes in the model do not rebuild the
     // view's columns.
     tableUI= new MWTable(m_table.getDataModel());
         ((JTable)tableUI).setAutoCreateColumnsFromModel(false);
         this.abstractMWTable = new MIBBAbstractMWTable(this,tableUI);
         this.abstractMWTable.initializeMWTable();
         JScrollPane jsp = new JScrollPane(tableUI);
  	 ((JTable)tableUI).setShowGrid(true);
         ((JTable)tableUI).setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    MouseListener mouseListener = new TableMouseListener();
  	 ((Component)tableUI).addMouseListener(mouseListener);

    KeyListener keyListener = new TableKeyListener();
  	 ((Component)tableUI).addKeyListener(keyListener);
  	 jsp.getViewport().setBackground(Color.white);
	 TableWindowPanel.add(jsp,"Center");
	 TableWindowPanel.setBackground(Color.white);

	 contentPane.add("Center", TableWindowPanel);

	 this.addWindowListener
		 (new WindowEventHandler(this));

        // One handler serves all buttons and tells them apart by event source.
        ToolbarEventHandler toolbarEventHandler =
            new ToolbarEventHandler();

        m_suspendButton.addActionListener(toolbarEventHandler);
        m_resumeButton.addActionListener(toolbarEventHandler);
		m_addRowButton.addActionListener(toolbarEventHandler);
		m_setButton.addActionListener(toolbarEventHandler);
        m_profilesButton.addActionListener(toolbarEventHandler);
        m_printButton.addActionListener(toolbarEventHandler);
		m_exportButton.addActionListener(toolbarEventHandler);
        m_helpButton.addActionListener(toolbarEventHandler);
  }
     private AbstractMWTable abstractMWTable;

  /**
   * Returns the key itself when the bundle has no entry or a null value, so a missing translation
   * shows the key instead of throwing.
   */
  private String getResourceString(String key) {
        Object value = null;
        try {
            value = m_resources.getString(key);
        } catch (MissingResourceException e) {
            tracer.out(Tracer.DEBUG10,
                       "TableDisplay:getResourceString: Error in getting value for " +
                       key);
            return key;
        }
        return ((value == null)? key: value.toString());
    }

  /**
   * Creates m_table, registers this window for its data and error callbacks, and adds one column
   * definition per supported column node.
   */
  private void initialiseTableDisplay() {
     tracer.out(Tracer.DEBUG10,"InitializeTableDisplay() entered");

    SnmpIdentifier identifierClient = null;
    TextDataDefinition col = null;
    DataItem dataItem = null;
    boolean addColumn = true;

    /* Create the client side TableDataDefintion object */
    m_table = new TableDataDefinition();
    m_table.addTableDataListener(this);
    m_table.addErrorListener(this);
    Vector columns;

     try {
         // The table node's first child is the entry node, whose children are the columns; on any
         // failure the frame is hidden and disposed and the method returns with no columns added.
         columns = m_mibNode.getChildNode(0).getChildNodes();
         if (columns == null)
             throw new Exception("no columns");
     }

     catch(Exception e)
     {
         tracer.out(Tracer.DEBUG10,"initiliseTableDisplay() : Exception in getting child node");
         e.printStackTrace(System.out);
         this.setVisible(false);
		     this.dispose();
		     return;
	   }

     m_noColumns = columns.size();

     tracer.out(Tracer.DEBUG10,"InitializeTableDisplay() : adding columns to the table");

    Vector enums=null;
	 MibEnumData enumData=null;
		MibNode node=null;

    for( int columnIndex = 0; columnIndex < columns.size(); columnIndex++)
    {
	  node = (MibNode)columns.elementAt(columnIndex);

        // A fresh text definition per column, titled with the column node's name.
        col = new TextDataDefinition();
        Column tableColumn = new Column(node.getName());

        // Each node type code selects a data item class. Types 6 and 17 both produce IP address
        // items, and 8, 11 and 13 all produce counters. An unmatched type is logged and not added.
        switch(node.getASN1Type()) {

            // Clears the flag so the column is skipped; the flag is set back to true after the
            // skip is logged.
            default: tracer.out(Tracer.DEBUG10,"initialiseTableDisplay() : node type unknown");
                     addColumn = false;
                     break;

            case 4: identifierClient =
                  new SnmpIdentifier("."+node.getOIDString(), 6);
		                               dataItem = new OIDDataItem(identifierClient);
				                               addColumn = true;
				                                                            break;

            case 6: identifierClient =
                                   new SnmpIdentifier("." + node.getOIDString(), 4);
				                dataItem = new IPAddressDataItem(identifierClient);
				                addColumn = true;
			       		                            break;

            case 17: identifierClient =
                                   new SnmpIdentifier("." + node.getOIDString(), 4);
				                dataItem = new IPAddressDataItem(identifierClient);
				                addColumn = true;
			       		                            break;

           case 9: identifierClient =
                               new SnmpIdentifier("." + node.getOIDString(), 8);
				               dataItem = new GaugeDataItem(identifierClient);
				               addColumn = true;
			       		                            break;

          case 8: identifierClient =
                               new SnmpIdentifier("." + node.getOIDString(), 5);
				               dataItem = new CounterDataItem(identifierClient);
				               addColumn = true;
			       		                            break;

         case 11: identifierClient =
                               new SnmpIdentifier("." + node.getOIDString(), 5);
			  		                          	           dataItem = new CounterDataItem(identifierClient);
				                                                                       addColumn = true;
		       		                                                                                    break;

        case 12: identifierClient = new SnmpIdentifier("." + node.getOIDString(), 8);
				                                          dataItem = new GaugeDataItem(identifierClient);
					                                  addColumn = true;
			       		                                                          break;

       case 13: identifierClient = new SnmpIdentifier("." + node.getOIDString(), 5);
				                                          dataItem = new CounterDataItem(identifierClient);
					                                  addColumn = true;
			                                                                     break;

       case 10: identifierClient = new SnmpIdentifier("." + node.getOIDString(), 7);
				                                   dataItem = new TimeTicksDataItem(identifierClient);
				                                   addColumn = true;
	                                                                             break;


    // An integer becomes an enumeration when attribute bit 2 is set and the node has an enum list;
    // the table from MIBBUtility.createHashtable maps the values, and the break leaves the switch.
    // Otherwise a plain integer item is used.
    case 7:
        enums = null;
				identifierClient = new SnmpIdentifier("." + node.getOIDString(),1);
				if (((int)node.getAttributes() & 2) != 0)
				{
				    enumData = node.getEnumListInfo();
				    if(enumData != null)
					     enums = enumData.getEnumData();
				    if ( enums != null) {
					    Hashtable hash;
					    hash = MIBBUtility.createHashtable(enums);
					    dataItem = new EnumerationDataItem(hash,identifierClient);
					    addColumn = true;
					    break;
				    }

				}
				if (enums == null){
					dataItem = new IntegerDataItem(identifierClient);
				    addColumn = true;
				}
				        break;


    // Same rule as the integer case above: enumeration when flagged and listed, otherwise a plain
    // integer item.
    case 14:
        enums = null;
        identifierClient = new SnmpIdentifier("." + node.getOIDString(),1);
        if (((int)node.getAttributes() & 2) != 0)
        {
            enumData = node.getEnumListInfo();
            if(enumData != null)
                enums = enumData.getEnumData();
            if ( enums != null) {
                Hashtable hash;
                hash = MIBBUtility.createHashtable(enums);
                dataItem = new EnumerationDataItem(hash,identifierClient);
                addColumn = true;
                break;
            }

        }
        if (enums == null){
            dataItem = new IntegerDataItem(identifierClient);
            addColumn = true;
        }
				        break;
    // Same enumeration-or-integer rule again.
    case 15:
        enums = null;
        identifierClient = new SnmpIdentifier("." + node.getOIDString(),1);
        if (((int)node.getAttributes() & 2) != 0)
        {
            enumData = node.getEnumListInfo();
            if(enumData != null)
                enums = enumData.getEnumData();
            if ( enums != null) {
                Hashtable hash;
                hash = MIBBUtility.createHashtable(enums);
                dataItem = new EnumerationDataItem(hash,identifierClient);
                addColumn = true;
                break;
            }

        }
        if (enums == null){
            dataItem = new IntegerDataItem(identifierClient);
            addColumn = true;
        }
				        break;

    // Same enumeration-or-integer rule again.
    case 16:
				enums = null;
				identifierClient = new SnmpIdentifier("." + node.getOIDString(),1);
				if (((int)node.getAttributes() & 2) != 0)
				{
					enumData = node.getEnumListInfo();
					if(enumData != null)
						enums = enumData.getEnumData();
					if ( enums != null) {
						Hashtable hash;
						hash = MIBBUtility.createHashtable(enums);
						dataItem = new EnumerationDataItem(hash,identifierClient);
						addColumn = true;
						break;
					}
				}
                                if (enums == null){
				        dataItem = new IntegerDataItem(identifierClient);
		          	        addColumn = true;
                                }

                                break;

    // The textual convention is read only when attribute bit 1 is set. "DisplayString",
    // "OwnerString" or any name containing "String" gives a display string item, e.g.
    // "SnmpAdminString"; "DateAndTime" gives a date item; anything else, including no convention,
    // falls through to a raw octet string item.
    case 18:
                           identifierClient = new SnmpIdentifier("." + node.getOIDString(),3);
                           tracer.out(Tracer.DEBUG10,node.toString() + "is an OctetString");
                           String convention = null;
			                     if (((int)node.getAttributes() & 1) != 0)
				                         convention = node.getTextualConvention();
			                     if ( (convention != null))
			                      {
				                        tracer.out(Tracer.DEBUG10,"Textual Convention of " +
					                                           "node " + node.toString() +
					                                           ":" + convention);
                           if (convention.equalsIgnoreCase("DisplayString") ||
                               convention.equalsIgnoreCase("OwnerString") ||
                               (convention.indexOf("String")!=-1))
					   {
						  dataItem = new DisplayStringDataItem(identifierClient);
						  addColumn = true;
						  break;
					   }

					  else if (convention.equalsIgnoreCase("DateAndTime"))
					  {
						   dataItem = new DateAndTimeDataItem(identifierClient);
						   addColumn = true;
						   break;
					  }
				}
             dataItem = new OctetStringDataItem(identifierClient);
				     addColumn = true;

                            break;

	}
    // Each added column polls at rate 20; the identifier is logged by its OID.
    if(addColumn) {
        col.setDataItem(dataItem);
        col.setRefreshRate(20);
        m_table.addColumn(tableColumn,col);
        tracer.out(Tracer.DEBUG10,"InitializeTableDisplay() : column " +
                   identifierClient.getOID().getOID() + " added");
    }
    // Resets the flag so the next column is added unless its own type code rejects it.
    if(!addColumn) {
         addColumn = true;
  		   tracer.out(Tracer.DEBUG10,"InitializeTableDisplay() : column " +
  		                              node.getOIDString() + " not added");
  		   tracer.out(Tracer.DEBUG10,"as NetAddress type is not supported as of now(8-12-97)");
     }
  }

  // The table-wide rate and the target properties are set after all columns are added.
  m_table.setRefreshRate(20);
  m_table.setProtocolProperties(m_protocolProperties);
  tracer.out(Tracer.DEBUG10,"InitializeTableDisplay() entered");
}

   /**
    * Centres the frame on the browser frame on every call, hide included; e.g. a browser at
    * (100,100) sized 800x600 and a 525x375 frame give (100+400-262, 100+300-187) = (238, 213).
    */
   public void setVisible(boolean show) {
// To center the table display window when opened

     Dimension browserDimension =
			MIBBUtility.browserFrame.getSize();
     Point browserLoc =
			MIBBUtility.browserFrame.getLocation();
     Dimension tableDim = this.getSize();
     this.setLocation(browserLoc.x + browserDimension.width/2 -
				tableDim.width/2, browserLoc.y + browserDimension.height/2 -
				tableDim.height/2);
     super.setVisible(show);
  }

  /**
   * Of the table callbacks, only rowSelected acts; the others are empty.
   */
  public void rowInserted(DataDefinition source, Row row) {

  }

  public void rowDeleted(DataDefinition source, Row row) {

  }

  /**
   * Enables Set and remembers the row the definition reports as selected.
   */
  public void rowSelected(DataDefinition source, Row row) {

		tracer.out(Tracer.DEBUG10,"TableDisplay:row selected");
	    m_setButton.setEnabled(true);
   		m_selectedRow = row;
		tracer.out(Tracer.DEBUG10,"TableDisplay:rowSelected(): row = "+m_selectedRow);
  }

  public void rowDoubleClicked(DataDefinition source, Row row) {

  }

  public void rowDataNotification(DataDefinition source, Row row,
				   int columnIdentifier,
				   int errorCode) {

  }

  public void DataNotification(DataDefinition source,
			       int columnIdentifier,
			       int errorCode){

  }

 /**
  * Public way for other code to close this window through the same path as the close box.
  */
 public void closeTable(){
     handleStop();
 }

 /**
  * The clicked cell's column picks the column node under the entry node, and that node's name and
  * type are kept for graphing. graphOID and graphRow are updated only when the node is graphable,
  * and the Graph items that read them are offered only in that case.
  */
 private void handleRightClick(MouseEvent evt) {
     // rowAtPoint returns -1 below the last row, so clicks on empty space are ignored.
     int row = ((JTable)tableUI).rowAtPoint(evt.getPoint());
     int column = ((JTable)tableUI).columnAtPoint(evt.getPoint());
     if (row < 0)
         return;
     tracer.out(Tracer.DEBUG10,"HandleRightClick Entered");
	   MibNode node=null;
     try{
         // The view column index is used directly as the child index under the entry node; a
         // failure only leaves node null.
         node = m_mibNode.getChildNode(0).getChildNode(column);
         if(node!=null)
         {
             this.graphName =  node.getName();
             this.graphSNMPType = node.getASN1Type();
         }
     }
     catch(Exception e)
      {
          tracer.out(Tracer.DEBUG10,"TableDisplay::HandleRightClick :- Error in getting the child nodes");
      }
     // "New..." is always built and "Add to..." only gets items for a graphable column; the popup
     // itself is shown only inside the graphable branch.
     JPopupMenu popup = new JPopupMenu();
		 JMenu addToMenu = new JMenu(m_resources.getString( "Add to..." ));
       NConeFactory.novellJMenuItem(addToMenu, Loc.removeHotChar(m_resources.getString( "Add to..." )), "");
     ToolbarEventHandler listener = new ToolbarEventHandler();
     addToMenu.addActionListener(listener);
     addToMenu.setActionCommand("AddToMenuItem");
					JMenu newMenu = new JMenu(m_resources.getString( "New..."));
       NConeFactory.novellJMenuItem(newMenu, Loc.removeHotChar(m_resources.getString( "New..." )), "");
		     newMenu.addActionListener(listener);
		     newMenu.setActionCommand("NewMenuItem");
              popup.add(newMenu);
              MIBBrowser browse = (MIBBrowser) MIBBUtility.browserFrame;
              if(browse.isGraphable(node))
              {
			  // graphOID and graphRow are updated only here, so the graph actions use the values
			  // from the last graphable right-click.
			  this.graphOID = node.getOIDString();
              this.graphRow = row;
                  JMenuItem newMenuItem = new JMenuItem(m_resources.getString("Graph"));
                  NConeFactory.novellJMenuItem(newMenuItem, Loc.removeHotChar(m_resources.getString( "Graph" )), "");
                  newMenuItem.addActionListener(listener);
                  newMenuItem.setActionCommand("newGraph");
                  newMenu.add(newMenuItem);
                  // One item per open graph: the command carries the list index and the label the
                  // graph's number plus one, e.g. graphs numbered 0 and 3 give "addToGraph0" and
                  // "addToGraph1", labelled with 1 and 4.
                  if ((browse.m_graphList != null) && (browse.m_graphList.size()!=0)){
                      for(int i =0;i<browse.m_graphList.size();i++){
                          StringBuffer actionCommand = new StringBuffer("addToGraph");
                          StringBuffer name = new StringBuffer(m_resources.getString("Graph -"));
                          actionCommand.append(i);
                          name.append((((GraphDisplay)browse.m_graphList.elementAt(i)).graphNo)+1);
                          JMenuItem newMenuItem2 = new JMenuItem(name.toString());
                          NConeFactory.novellJMenuItem(newMenuItem2, Loc.removeHotChar(name.toString()), "");
                          newMenuItem2.addActionListener(listener);
                          newMenuItem2.setActionCommand(actionCommand.toString());
                          addToMenu.add(newMenuItem2);
                      }
                  }
              // "Add to..." is added only when at least one graph exists.
              if(addToMenu.getMenuComponentCount()>0)
                popup.add(addToMenu);
              popup.show((Component)evt.getSource(), evt.getX(), evt.getY());
        }

     }



  /**
   * Error callbacks: an unreachable proxy, no-such-name and too-big responses close the window; a
   * silent agent only suspends polling so the user can resume; bad-value, read-only and generic
   * errors are ignored.
   */
  public void ProxyNotResponding(Properties protocol){

  	tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
  						  getResourceString("ProxyNotRespondingError"));
  	handleStop();
    }
    public void AgentNotResponding(DataDefinition className){
  	tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
  						  getResourceString("AgentNotRespondingError_Suspend"));
  	handleSuspend();
    }
    public void NoSuchName(DataDefinition className, int eStatus){
  	tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
  						  getResourceString("NoSuchObjectError"));
    handleStop();
    }

    public void BadValue(DataDefinition className, int eStatus){

    }

 	public void ReadOnly(DataDefinition className, int eStatus){

    }
    public void GenericError(DataDefinition className, int eStatus){

    }
     public void TooBig(DataDefinition className, int eStatus){
       tracer.report(Tracer.INFORMATION, Tracer.SYNCHRONOUS,
  		  getResourceString("TooBigError_FromTable"));
      handleStop();
    }

    /**
     * Builds "." + column OID + row instance and adds it to an existing graph; e.g. graphOID
     * "1.3.6.1.2.1.2.2.1.10" with index value 3 gives ".1.3.6.1.2.1.2.2.1.10.3". The argument
     * indexes the browser's graph list.
     */
    private void handleAddToGraph(int menuItemNo){
        MIBBrowser browse = (MIBBrowser) MIBBUtility.browserFrame;
        StringBuffer oidString = new StringBuffer( new StringBuffer(".").append(graphOID).toString());
        String instOfGraph = formInstance(graphRow);
        oidString.append(instOfGraph);
        GraphDisplay gd = (GraphDisplay)browse.m_graphList.elementAt(menuItemNo);
	     tracer.out(Tracer.DEBUG10,"New OID added to graph "+oidString.toString());
        gd.handleAddNewItem(oidString.toString(),this.graphName,this.graphSNMPType);
    }

    /**
     * Creates a graph holding the clicked item and registers it with the browser, with the wait
     * cursor shown while this runs.
     */
    private void handleNewGraph(){
        MIBBrowser browse = (MIBBrowser) MIBBUtility.browserFrame;
        StringBuffer oidString = new StringBuffer( new StringBuffer(".").append(graphOID).toString());
        String instOfGraph = formInstance(graphRow);
        oidString.append(instOfGraph);
	JPanel waitPanel =  MIBBUtility.showWaitCursor(this);
        tracer.out(Tracer.DEBUG10,"Entering MIBBrowser create Graph");
        GraphDisplay gd = new GraphDisplay(browse) ;
        gd.handleAddNewItem(oidString.toString(),this.graphName,this.graphSNMPType);
        // The list creation, the append and both counters are updated under the browser's lock, so
        // other code locking the browser sees them change together.
        synchronized (browse) {
            if(browse.m_graphList==null){
                browse.m_graphList    = new Vector(5);
            }
            browse.m_graphList.addElement(gd);
            browse.noGraphWindows++;
            browse.maxGraphNo++;
        }
        tracer.out(Tracer.DEBUG10,"Exiting Table create Graph");
	     tracer.out(Tracer.DEBUG10,"New OID added to graph "+oidString.toString());
	MIBBUtility.hideWaitCursor(waitPanel);
    }

    /**
     * Turns a row's index-column values into the dotted instance suffix: each index node's
     * sub-identifier n selects view column n-1, and each converted value is appended with a
     * leading dot.
     */
    public String formInstance(int row) {
        MibNode indexNode[]=null;
        try {
            indexNode = m_mibNode.getChildNode(0).getIndexInfo();
        }
        catch (Exception e){
            tracer.out(Tracer.DEBUG10,"TableDisplay::handleAddtoGraph::Error in getting Index nodes");
        }
        StringBuffer instance = new StringBuffer("");
        String instString="";
        String indexString = "";
        // Locale-aware parsing accepts grouped display values, e.g. "1,234" in a locale with comma
        // grouping parses to 1234.
        NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
        Number obj = null;
        for(int i =0;i<indexNode.length;i++){
           MibNode node = indexNode[i];
           int column = (int)node.getSubIdentifier();
           String valueString =(((JTable)tableUI).getValueAt(row,column-1)).toString();
	   switch (node.getASN1Type()) {
	   //Integers are of 2 types - Enumerated/ integer
	   case 7:
               try{
                   obj = nf.parse(valueString);
                   int numIndex = obj.intValue();
                   instString = new Integer(numIndex).toString();
               }
               catch(Exception e){
				   int n = node.getAttributes() & 2;
				   if (n != 0)
					   n = node.getEnumListInfo() == null ? -1 : node.getEnumListInfo().getNumber(valueString);
				   if (n == -1)
					 tracer.out(Tracer.DEBUG10,"AddRowDialog:addRow(): number format exception");
				   else {
					   instString = new Integer(n).toString();
				   }
            }
            break;
        // String conventions whose name contains "String", "STRING" or "string" use the cell text
        // unchanged; other octet strings are parsed as hex tokens below.
        case 18:
             String convention = null;
              if (((int)node.getAttributes() & 1) != 0)
                  convention = node.getTextualConvention();
              if (convention != null) {
                 int stringIndex = convention.indexOf("String");
                 if (stringIndex == -1)
                     stringIndex = convention.indexOf("STRING");
                 if (stringIndex == -1)
                     stringIndex = convention.indexOf("string");
		 if(stringIndex!=-1)
                 {
                     instString = valueString;
                     break;
                  }
              }
             // hex octets separated by whitespace become a length-prefixed dotted instance
             StringTokenizer st = new StringTokenizer(valueString);
             int value=0;
             int tokenCount=0;
             StringBuffer ts= new StringBuffer("");
             try{
                 while(st.hasMoreTokens()){
                 tokenCount++;
                 value = Integer.parseInt(st.nextToken(), 16);
                 ts.append(new StringBuffer(".").append(value).toString());
                 }
                try{
                    ts.insert(0,tokenCount);
                 }
                 catch(StringIndexOutOfBoundsException e){
                 }
             }
             catch(NumberFormatException e){
                 tracer.out(Tracer.DEBUG10,"Not a valid Octet String Format");
                 instString = valueString;
                 break;
             }
             instString = ts.toString();
             break;
	   // Other index types are used as the cell text unchanged.
	   default: instString = valueString;
               break;
	    }
        instance.append(new StringBuffer(".").append(instString).toString());
        tracer.out(Tracer.DEBUG10,"SubIdentifier "+(column-1));
        tracer.out(Tracer.DEBUG10,"Index Node Value "+((JTable)tableUI).getValueAt(graphRow,column-1));
        }
    return instance.toString();
}

    /**
     * Handles the Print action for the toolbar button
     * @param evt Print Action Event
     */
    private void handlePrint(ActionEvent evt) {


        try {
            ViewPrint printDlg = new ViewPrint(this,"Table Display",12,0.25,0.25,0.25,0.25);
            TablePrint printTable = new TablePrint(tableUI,"");
            printDlg.setPrintObject(printTable);
            printDlg.printJob();
        }
        catch(Exception e) {
            tracer.out(Tracer.DEBUG10,"Print job canceled.");
        }

    }


    /**
     * Exports the table being viewed as the text
     * @param evt Export Action Event
     */
    private void handleExport(ActionEvent evt) {

        ExportDialog export = new ExportDialog(this);
       if (!export.wasCanceled()) {
        if (export.getType_2() == 1) {
            (new CsvExporter(((JTable)tableUI).getModel(),export.getFile(),",")).run();
        } else if (export.getType_2() == 2) {
            (new HtmlExporter(((JTable)tableUI).getModel(),export.getFile())).run();
        }
        else if(export.getType_2() == 4){
     	    (new CsvExporter(((JTable)tableUI).getModel(),export.getFile()," ")).run();
        }
	else if(export.getType_2() == 3){
	   (new CsvExporter(((JTable)tableUI).getModel(),export.getFile(),"\t")).run();
	}



		   }
        }
}
