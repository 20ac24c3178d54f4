package com.novell.application.installwizard;

import com.novell.application.installwizard.ui.ActivityBox;
import com.novell.application.installwizard.ui.AddServerDialog;
import com.novell.application.installwizard.ui.NWizard;
import com.novell.application.installwizard.ui.ProgressDialog;
import com.novell.application.installwizard.ui.WorkerDialog;
import com.novell.application.installwizard.ui.WorkerDialogInterface;
import com.novell.application.installwizard.ui.WorkerInterface;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jdom.Element;

/**
 * Wizard page listing servers with a check box for each component. The choices are written into
 * each server's XML and into the page data.
 */
public class InstallComponentsPage extends ZFSInstallWizardPage
      implements TableModelListener, ActionListener, ListSelectionListener,
                 MouseListener, KeyListener, WorkerInterface
{

   private final int MAXIMUM_ROWS = 1000;

   // Result codes of the server checks
   protected static final String ZFD_DB        = "ZFD_DB";
   protected static final String BAD_DNS       = "BAD_DNS";
   protected static final String NO_CONNECTION = "NO_CONNECTION";
   protected static final String DUPLICATE     = "DUPLICATE";
   protected static final String SERVER_DOWN   = "SERVER_DOWN";
   protected static final String GET_SERVERS = "GET_SERVERS";
   protected static final String UNSUPPORTED_PLATFORM = "UNSUPPORTED_PLATFORM";
   protected static final String OKAY = "OKAY";
   protected static final String NO_CONSOLEONE = "NO_CONSOLEONE";
   protected static final int UNAVAILABLE = -1;

   // Identifiers of the columns
   protected static final int SERVER_NAME = 0;
   protected static int CONSOLEONE;
   public static int DATABASE;
   public static int DISTRIBUTOR;
   public static int SUBSCRIBER;

   private static final String NCP_SERVER = "NCP Server";

   // Identify the first time this page is being shown
   private boolean isFirstTimeShow = true;

   // Table population objects and GUI objects
   private InstallComponentsTableModel tableModel;
   private JScrollPane scrollPane;
   private JTable table;
   private JButton addButton, removeButton;

   //Used by the popup menu in the install components table
   private  int currentClickedColumn = -1;

   private String treeName;

   /**
    * Set from the GET_SERVERS worker result and read by addServers.
    */
   private Server[] m_addedServers;
   private static final String CHECK_SERVERS = "CHECK_SERVERS";
   private static final String ADD_SERVERS = "ADD_SERVERS";

   /**
    * Starts true, so the first forward activation fills the table.
    */
   private boolean m_serversChanged = true;
   private Boolean m_bInterrupted = new Boolean(false);

   public InstallComponentsPage(ZFSInstallWizard wizard)
   {
      // Registering PDServer lets the wizard build PDServer objects for
      // InstallConstants.xmlPDServer elements. onActivate and the response methods keep only
      // those.
      super(wizard);

      // Teach the Server object how to construct PDServer objects
      super.m_wizard.registerServerClass(InstallConstants.xmlPDServer,
                                         PDServer.class);
   }


   public String getHelpName()
   {
      return "installcomponentspage";
   }

   /**
    * setup table settings
    */
   private void setupTableSettings()
   {
      table.setColumnSelectionAllowed(false);
      table.setRowSelectionAllowed(true);
      table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

      // disable column moving
      table.getTableHeader().setReorderingAllowed(false);
   }


   /**
    * setup the custom cell editors, cell renderers, and tool tip text to
    * display
    */
   private void setupEditorRendererToolTipText()
   {
      ServerNameColumnRenderer serverRenderer = new ServerNameColumnRenderer();
      serverRenderer.setToolTipText(Res.getString("TOOL_TIP_SERVER_NAME"));
      table.getColumnModel().getColumn(SERVER_NAME).setCellRenderer(
         serverRenderer);

      if (CONSOLEONE != -1)
      {
         ConsoleOneCellRenderer c1Renderer =
            new ConsoleOneCellRenderer(CONSOLEONE);
         c1Renderer.setToolTipText(Res.getString("TOOL_TIP_CONSOLEONE"));
         table.getColumnModel().getColumn(CONSOLEONE).setCellRenderer(
            c1Renderer);
         ConsoleOneCellEditor c1Editor = new ConsoleOneCellEditor(new JCheckBox());
         table.getColumnModel().getColumn(CONSOLEONE).setCellEditor(c1Editor);
      }

      if (DATABASE != -1)
      {
         SingleRadioButtonRenderer dbRenderer = new SingleRadioButtonRenderer();
         dbRenderer.setToolTipText(Res.getString("TOOL_TIP_DATABASE"));
         table.getColumnModel().getColumn(DATABASE).setCellRenderer(dbRenderer);

         SingleRadioButtonEditor singleSelectEditor = new SingleRadioButtonEditor(new JCheckBox(),
            new JRadioButton());
         table.getColumnModel().getColumn(DATABASE).setCellEditor(singleSelectEditor);
      }

      if (DISTRIBUTOR != -1)
      {
         ConsoleOneCellRenderer distRenderer =
            new ConsoleOneCellRenderer(DISTRIBUTOR);
         distRenderer.setToolTipText(Res.getString(
            "TOOL_TIP_DIST"));

         ConsoleOneCellEditor distEditor =
            new ConsoleOneCellEditor(new JCheckBox());

         table.getColumnModel().getColumn(DISTRIBUTOR).setCellRenderer(distRenderer);
         table.getColumnModel().getColumn(DISTRIBUTOR).setCellEditor(distEditor);
      }

      if (SUBSCRIBER != -1)
      {
         ConsoleOneCellRenderer subRenderer =
            new ConsoleOneCellRenderer(SUBSCRIBER);
         subRenderer.setToolTipText(
            Res.getString("TOOL_TIP_SUB"));

         ConsoleOneCellEditor subEditor =
            new ConsoleOneCellEditor(new JCheckBox());

         table.getColumnModel().getColumn(SUBSCRIBER).setCellRenderer(subRenderer);
         table.getColumnModel().getColumn(SUBSCRIBER).setCellEditor(subEditor);
      }

   }

   private void setColumnWidth(JTable table)
   {
      // Size each column to the preferred width of its header

      TableColumnModel colModel = table.getColumnModel();
      TableColumn col;
      JComponent comp;
      int width, colsize = 0;

      int columnsToProcess = 7;

      for (int i = 0; i < columnsToProcess; i++ )
      {
         col = colModel.getColumn(i);
         if (col != null)
         {

            String name = (String) col.getHeaderValue();
            comp = new JLabel(name);

            width = comp.getPreferredSize().width;

            col.setPreferredWidth(width);
            colsize += width;
         }
      }
   }

   /**
    * build the table column names and set up the renderers
    */
   private void initialize()
   {

      String osName = System.getProperty("os.name");

      String[] columnNames =
      {
            Res.getString("SERVER_NAME_COL_NAME"),
            Res.getString("CONSOLEONE_COL_NAME"),
            Res.getString("DATABASE_COL_NAME"),
            Res.getString("DIST_COL_NAME"),
            Res.getString("SUB_COL_NAME")
      };

      // Column indices are set here, before the renderers and editors look them up. They are
      // static, so every instance shares them.
      CONSOLEONE = 1;
      DATABASE = 2;
      DISTRIBUTOR = 3;
      SUBSCRIBER = 4;

      // Construct the table, model, and renderers
      tableModel = new InstallComponentsTableModel(columnNames);
      // The table is built before renderers and settings are attached, and before layoutControls
      // adds it to the page and registers its listeners.
      table = new JTable(tableModel);
      setupEditorRendererToolTipText();
      setupTableSettings();


      layoutControls();
      // getServers and getSummaryOutput return empty or null until this is set.
      isFirstTimeShow = false;
   }

   /**
    * layout the controls on the window
    */
   private void layoutControls()
   {
      this.setLayout(new BorderLayout(5, 5));


      // Construct and format the page description
      DescriptionText title =
         new DescriptionText(Res.getString("INSTALL_ZFS_TITLE"), this.getBackground());
      DescriptionText description =
         new DescriptionText(Res.getString("INSTALL_ZFS_DESCRIPTION"),
                             this.getBackground());
      title.setFont(title.getFont().deriveFont(Font.BOLD));

      JPanel pagePanel = new JPanel(new BorderLayout(0,4));
      pagePanel.add(title, BorderLayout.NORTH);
      pagePanel.add(description, BorderLayout.CENTER);

      this.add(pagePanel, BorderLayout.NORTH);

      scrollPane = new JScrollPane(table,
                                   ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                                   ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      scrollPane.setBorder(new BevelBorder(BevelBorder.LOWERED));
      scrollPane.getViewport().setBackground(UIManager.getColor(
         "Table.background"));

      JPanel tableBackPanel = new JPanel(new BorderLayout());
      tableBackPanel.setBackground(UIManager.getColor("Table.background"));
      tableBackPanel.add(scrollPane, BorderLayout.CENTER);

      this.add(tableBackPanel, BorderLayout.CENTER);

      // Add the buttons to the bottom of the page
      JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
      this.add(buttonPanel, BorderLayout.SOUTH);

      addButton = new JButton();
      Loc.setText(addButton, Res.getString("ADD_SERVER"));
      buttonPanel.add(addButton);

      removeButton = new JButton();
      Loc.setText(removeButton, Res.getString("REMOVE_SERVER"));
      // validateState enables this once a row is selected.
      removeButton.setEnabled(false);
      buttonPanel.add(removeButton);

      // Register the listeners
      addButton.addActionListener(this);
      removeButton.addActionListener(this);
      table.getModel().addTableModelListener(this);
      table.getSelectionModel().addListSelectionListener(this);
      table.getTableHeader().addMouseListener(this);
      table.addMouseListener(this);
      table.addKeyListener(this);

      // Set the traversal;
      table.setNextFocusableComponent(addButton);
      // Tab order runs table, Add, Remove, then the wizard's Back button. Help leads back to the
      // table.
      addButton.setNextFocusableComponent(removeButton);
      removeButton.setNextFocusableComponent(super.m_wizard.getBackButton());
      super.m_wizard.getHelpButton().setNextFocusableComponent(table);
   }

   /**
    * Page actions during transitions on user actions
    *
    * @param int direction direction in which the page will gain activation
    * @return int 0 - go to the previous screen -1 - stay on the same screen pagenumber+1 -
    *         go the next screen pagenumber - move to this same screen
    */
   public int onActivate(int direction)
   {
      super.m_wizard.setHelpButton(true);

      // If the parent window knows that there are no distribution directories,
      // force this page to be hidden
      if (!super.m_wizard.installDistribution() )
      {
         // Returns the next page number, so the page is skipped when there is nothing to
         // distribute.
         return super.m_pageNumber + 1;
      }

      // If the user is moving forward to this page
      if (direction == NWizard.NEXT)
      {
         // Perform page initialization on the first time
         // opening this page
         if (isFirstTimeShow)
         {
            // Builds the table once. Later forward activations reuse it.
            initialize();
         }

         // Determine whether directory objects should be distributed
         boolean createObjs = super.m_wizard.createObjects();
         // The renderer flag is static and so applies to every ConsoleOneCellRenderer. The model
         // flag decides editability.
         ConsoleOneCellRenderer.setAllowDistributor(createObjs);
         if (!createObjs)
         {
            // Uncheck the Distributor values
            for (int j = 0; j < tableModel.getRowCount(); j++)
            {
               tableModel.setValueAt(new Boolean(false), j, DISTRIBUTOR);
            }
         }
         tableModel.setAllowDistributor(createObjs);

         // Determine whether ConsoleOne should be installed
         boolean installC1 = super.m_wizard.copyFiles();

         ConsoleOneCellRenderer.setAllowConsoleOne(installC1);
         if (!installC1)
         {
            // Uncheck the ConsoleOne values
            for (int j = 0; j < tableModel.getRowCount(); j++)
            {
               tableModel.setValueAt(new Boolean(false), j, CONSOLEONE);
            }
         }
         tableModel.setAllowConsoleOne(installC1);

         // The table is rebuilt only on the first activation or after pageDataUpdated. Otherwise
         // the rows and their check boxes are kept.
         if (m_serversChanged)
         {
            // Empty the table in case the contents is out of date
            tableModel.removeAll();

            // Get the current list of servers
            Vector servers = super.m_wizard.getServers();

            // Fill up the table with the existing server list
            for (int i = 0; i < servers.size(); i++)
            {
               // Only PDServer objects are listed, so table specific
               // information from earlier table changes is retained
               if (servers.elementAt(i) instanceof PDServer)
               {
                  PDServer s = (PDServer) servers.elementAt(i);
                  tableModel.addRow(s, true);
               }
            }

            // Add the local server by default if no other servers were added to the list
            if (tableModel.getRowCount() == 0)
            {
               // The local machine is added only when the wizard supplied no PDServers. It is
               // registered with the wizard only if the table accepted the row.
               PDServer s = PDServer.createPDServer(Server.localMachine());
               if (tableModel.addRow(s, true))
               {
                  super.m_wizard.addServer(s);
               }
            }
            m_serversChanged = false;
         }
         // Runs on every forward activation, so Remove and Next match the current table.
         validateState();
      }

      return super.onActivate(direction);
   }

   /**
    * Check whether the user can advance from this page to the next
    *
    * @return int 0 - to move to the next page -1 - to stay on the same page
    */
   public int nextPage()
   {
      // By default, assume the user is able to move to the following page
      int nextPageResult = 0;

      // Copy the values in the table to the XML
      this.setXMLValues();

      // Get the list of servers in the table
      Vector servers = getServers(SERVER_NAME);
      Enumeration modServers = servers.elements();

      // checkServers walks the same rows whose flags setXMLValues has just written into each
      // server's XML. The progress maximum is one step per row.
      ProgressDialog checkDialog = new ProgressDialog(
         super.m_wizard,
         Res.getString("VERIFIYING_SETTINGS"),
         this,
         CHECK_SERVERS);

      checkDialog.setMaximum(servers.size());
      checkDialog.show();

      if (!checkDialog.cancelPressed())
      {
          // Problems are keyed by code, and a server can appear under several codes. A null result
          // lets the page advance.
          Hashtable invalidServers = (Hashtable)checkDialog.getReturnObject();
          if (null!=invalidServers)
          {
              // Check for a server with the ZFD 3.2 Database installed
              Vector invalid32Servers = (Vector) invalidServers.get(ZFD_DB);
              // A server with the older database only gets an error message. It does not keep the
              // user on this page.
              if (invalid32Servers != null)
              {
                 for (int i = 0; i < invalid32Servers.size(); i++)
                 {
                    // Inform the user that this server has a ZFD 3.2 DB
                    // installed and the database option cannot be installed
                    util.displayError(this,
                                      Res.getFormattedString("ZFS32_DB_INSTALLED",
                       ((Server)invalid32Servers.elementAt(i)).getDisplayName()));
                 }
              }

              // Check for an invalid DNS name
              Vector invalidDNSServers = (Vector) invalidServers.get(BAD_DNS);
              if (invalidDNSServers != null)
              {
                 StringBuffer servers_str = new StringBuffer();
                 // Inform the user that the SUB and DIST servers
                 // must have a non-short-name DNS name
                 for (int i = 0; i < invalidDNSServers.size(); i++)
                 {
                    Server svr = ((Server)invalidDNSServers.elementAt(i));
                    servers_str.append(svr.getDisplayName()+": "+
                       svr.getDNSName()+"\n");
                 }
                 if (!util.displayWarning(this,
                     Res.getFormattedString("BAD_DNS",servers_str.toString())))
                 {
                      // don't continue
                      nextPageResult = -1;
                 }
                 else
                 {
                    // Accepting the warning replaces each flagged server's DNS name with its IP
                    // address. Declining keeps the user on this page.
                    for (int i=0;i<invalidDNSServers.size();i++)
                    {
                       Server s = (Server)invalidDNSServers.elementAt(i);
                       s.setDNSName(s.getIPAddress());
                    }
                 }
              }

              // Check for servers missing ConsoleOne
              Vector nonC1Servers = (Vector) invalidServers.get(NO_CONSOLEONE);
              // Missing ConsoleOne always keeps the user on this page.
              if (nonC1Servers != null)
              {
                 StringBuffer servers_str = new StringBuffer();
                 // Inform the user that there are servers with missing ConsoleOne
                 // installations
                 for (int i = 0; i < nonC1Servers.size(); i++)
                 {
                    Server svr = ((Server) nonC1Servers.elementAt(i));
                    servers_str.append("      " + svr.getDisplayName() + "\n");
                 }
                 util.displayError(this, Res.getString("NO_CONSOLE_ONE") +
                     servers_str.toString());
                 // don't continue
                 nextPageResult = -1;
              }
          }
      }
      else
      {
          // Cancelling the check keeps the user on this page.
          nextPageResult = -1;
      }
      return nextPageResult;
   }

   protected void setXMLValues()
   {
      boolean installSUB = false;
      boolean installDB = false;
      boolean installDIST = false;
      boolean installC1 = false;

      for (int i = 0; i < tableModel.getRowCount(); i++)
      {
         // Get the Server object from the row
         Server s = (Server) tableModel.getValueAt(i, SERVER_NAME);
         Element svrElem = s.getElement();

         // Set the ConsoleOne value for this Server in the XML record
         Boolean c1Flag = (Boolean) tableModel.getValueAt(i, CONSOLEONE);
         InstallConstants.setXMLValue(svrElem, InstallConstants.
                                      xmlInstallConsoleOne, c1Flag);
         if (c1Flag.booleanValue())
         {
            // This page will be enabled if any row in the CONSOLEONE column is checked
            installC1 = true;
         }

         // Set the Database value for this Server in the XML record
         Boolean dbFlag = (Boolean) tableModel.getValueAt(i, DATABASE);
         InstallConstants.setXMLValue(svrElem, InstallConstants.
                                      xmlInstallDatabase, dbFlag);
         if (dbFlag.booleanValue())
         {
            // This page will be enabled if any row in the DATABASE column is checked
            installDB = true;
         }

         // Set the Distributor value for this Server in the XML record
         Boolean distFlag = Boolean.FALSE;
         // Distributor is written as false for every server when directory objects are not
         // created, whatever its cell holds.
         if (super.m_wizard.createObjects())
         {
            distFlag = (Boolean) tableModel.getValueAt(i, DISTRIBUTOR);
         }

         InstallConstants.setXMLValue(svrElem, InstallConstants.
                                      xmlInstallDistributor, distFlag);
         if (distFlag.booleanValue())
         {
            // This page will be enabled if any row in the DISTRIBUTOR column is checked
            installDIST = true;
         }

         // Set the Subscriber value for this Server in the XML record
         Boolean subFlag = (Boolean) tableModel.getValueAt(i, SUBSCRIBER);
         InstallConstants.setXMLValue(svrElem, InstallConstants.
                                      xmlInstallSubscriber, subFlag);
         if (subFlag.booleanValue())
         {
            // This page will be enabled if any row in the SUBSCRIBER column is checked
            installSUB = true;
         }
      }

      // Make the entire page active/inactive based on if a
      // server has any options checked
      InstallConstants.setXMLValue(super.m_pageData, InstallConstants.
                                   xmlInstallConsoleOne, installC1);
      // A page-level flag is true when at least one row has the option checked.
      // installConsoleOne() and the related methods read these back.
      InstallConstants.setXMLValue(super.m_pageData, InstallConstants.
                                   xmlInstallDatabase, installDB);
      InstallConstants.setXMLValue(super.m_pageData, InstallConstants.
                                   xmlInstallSubscriber, installSUB);
      InstallConstants.setXMLValue(super.m_pageData, InstallConstants.
                                   xmlInstallDistributor, installDIST);
   }

   public void tableChanged(TableModelEvent e)
   {
      if (e.getType() == TableModelEvent.UPDATE)
      {
         int row = e.getFirstRow();
         int col = e.getColumn();
         // Only cell updates in a column edited by SingleRadioButtonEditor make the model adjust
         // the rest of that column. Inserts, deletes and other updates just recheck the buttons.
         if (table.getCellEditor(row, col) instanceof SingleRadioButtonEditor)
         {
            tableModel.updateSingleSelectColumn(row, col);
         }
      }
      validateState();
   }

   /**
    * Remove follows the table's row selection. Next follows the model's selected count, not the
    * row selection.
    */
   protected void validateState()
   {
      // Allow the user to remove a Server from the list if a node has
      // been selected in the table
      if (table.getSelectedRowCount() > 0)
      {
         removeButton.setEnabled(true);
      }
      else
      {
         removeButton.setEnabled(false);
      }

      // If nothing is selected in the table, disable the Next button
      ((NWizard)super.m_wizard).setNextButton(tableModel.getSelectedCount() > 0);
   }

   protected void enableButtons(boolean enable)
   {
      super.m_wizard.enableButtons(enable);
      addButton.setEnabled(enable);
      removeButton.setEnabled(enable);

      if (enable)
      {
         // Restores Remove and Next to what the selection and model allow, instead of leaving both
         // enabled.
         validateState();
      }
   }


   public void actionPerformed(ActionEvent e)
   {
      Object obj = e.getSource();

      // The add path disables the wizard and page buttons while its dialogs run, so a second Add
      // cannot start meanwhile. Remove runs without this.
      if (obj == addButton)
      {
         // Disable the possible GUI-triggering of this event
         enableButtons(false);
         addPressed();
         enableButtons(true);
      }
      else if (obj == removeButton)
      {
         removePressed();
      }
   }

   /**
    * Add servers to the table
    */
   private void addPressed()
   {
      this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      NActivityBox activityBox = new NActivityBox(super.m_wizard,Res.getString("PLEASE_WAIT"));
      activityBox.showImmediately();

      try
      {
         AddServerDialog dialog =
            new AddServerDialog(
               super.m_wizard,
               ZFSInstallWizard.getNamespace(),
               true,
               AddServerDialog.BROWSE_DS_TREE | AddServerDialog.BROWSE_DOMAIN);

        // Object types that can be selected in the browse dialog
        int[] selectionFilter = {0, 6, 4, 3, 2, 5, 10, 7, 13, 11, 14, 8};
        // The same filter is used for browsing the directory tree and the domain.
        dialog.setSelectionFilterForNDSTree( selectionFilter );
        dialog.setSelectionFilterForDomain(selectionFilter);
         dialog.launch();

         if (dialog.isOKPressed())
         {
            WorkerDialog getServersD = new ActivityBox(
                  super.m_wizard,
                  "Adding Servers",
                  this,
                  new Object[] {GET_SERVERS, dialog});
            getServersD.show();

            // addServers reads this field on the worker thread, so it is set before the progress
            // dialog starts.
            m_addedServers = (Server[]) getServersD.getReturnObject();

            Hashtable invalidServers = null;
            ProgressDialog progressD = new ProgressDialog(super.m_wizard,
                  "Adding Servers", this, ADD_SERVERS);
            progressD.setMaximum(m_addedServers.length);
            progressD.show();

            invalidServers = (Hashtable)progressD.getReturnObject();
            if (null!=invalidServers)
            {
            // Check for servers that were not added due to their
            // unsuitable Operating System platforms
            Vector invalidList = (Vector) invalidServers.get(UNSUPPORTED_PLATFORM);
            if (invalidList != null)
            {
               for (int i = 0; i < invalidList.size(); i++)
               {
                  Server s = ((Server)invalidList.elementAt(i));
                  NMsgBox err = new NMsgBox(super.m_wizard,
                                            Res.getString("ERROR"),
                      Res.getFormattedString("PLATFORM_NOT_SUPPORTED",
                                             s.getDisplayName()),
                      3);
                  err.show();
               }
            }

            // Check for servers that were not added because they could not
            // be contacted
            invalidList = (Vector) invalidServers.get(NO_CONNECTION);
            if (invalidList != null)
            {
               for (int i = 0; i < invalidList.size(); i++)
               {
                  Server s = ((Server)invalidList.elementAt(i));
                  NMsgBox err = new NMsgBox(super.m_wizard,
                                            Res.getString("ERROR"),
                      Res.getFormattedString("NO_CONNECTION",new String[] {
                       s.getDisplayName(), s.getIPAddress()}),
                      3);
                  err.show();
                  }
            }

            // Check for servers that were not added because the server
            // is not running
            invalidList = (Vector) invalidServers.get(SERVER_DOWN);
            if (invalidList != null)
            {
               for (int i = 0; i < invalidList.size(); i++)
               {
                  Server s = ((Server)invalidList.elementAt(i));
                  NMsgBox err = new NMsgBox(super.m_wizard,
                                            Res.getString("ERROR"),
                      Res.getFormattedString("SERVER_DOWN",s.getDisplayName()),
                      3);
                  err.show();
               }
            }

            // Check for servers that were not added because the
            // server already exists in the table
            invalidList = (Vector) invalidServers.get(DUPLICATE);
            if (invalidList != null)
            {
               for (int i = 0; i < invalidList.size(); i++)
               {
                  Server s = ((Server)invalidList.elementAt(i));
                  NMsgBox err = new NMsgBox(super.m_wizard,
                                            Res.getString("ERROR"),
                      Res.getFormattedString("DUPLICATE_SERVER",
                                                s.getDisplayName()),
                      3);
                  err.show();
               }
            }
            invalidServers = null;
            table.requestFocus();
            }
         }
      }
      catch (Exception ex)
      {
         System.out.println(ex.getMessage());
         ex.printStackTrace();
      }
      // Every Exception is caught above, so the activity box is closed and the cursor reset on
      // both paths.
      activityBox.dispose();
      this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
   }

   /**
    * Remove selected server(s) from the table
    */
   private void removePressed()
   {
      // The loop below goes from the highest index down, so removing a row never shifts one still
      // to be removed. With rows 1 and 3 selected, removing 3 first leaves row 1 where it was.
      int[] selectedRows = table.getSelectedRows();

      // Go through the selected rows in reverse order
      for (int i = selectedRows.length - 1; i >= 0; i--)
      {
         Server s = (Server) tableModel.getValueAt(selectedRows[i],
            SERVER_NAME);
         // The local machine row is never removed, even when selected.
         if (!s.isLocalMachine())
         {
            // Remove the Server from the Wizard
            super.m_wizard.removeServer(s);
            tableModel.removeRow(selectedRows[i]);
         }
      }
   }

   private String canAdd(Server s)
   {
      // NT and NetWare servers are contacted. OS types 30 and -1 are refused, and any other server
      // is accepted without contact.
      if (s.isNT() || s.isNetWare())
      {
         return new CheckConnection().check(s);
      }
      else
      {
         // OS types 30 and -1 are not supported
         if (s.getOSType() == 30 ||
             s.getOSType() == -1 )
         {
            return UNSUPPORTED_PLATFORM;
         }
      }

      return OKAY;
   }

   private class CheckConnection implements Runnable
   {
      String m_retValue = null;
      Server m_server;
      public void run()
      {
         if (!m_server.hasNTConnection())
         {
            // A server with no NT connection is reported as NO_CONNECTION if it is NT, and as
            // SERVER_DOWN otherwise.
            if (m_server.isNT())
               m_retValue = NO_CONNECTION;
            else
               m_retValue = SERVER_DOWN;
         }
         else
         {
            m_retValue = OKAY;
         }
      }

      private String check(Server s)
      {
         m_server = s;
         Thread t = new Thread(this);
         // Daemon, so a connection check that never returns does not keep the JVM running.
         t.setDaemon(true);
         t.start();
         try{t.join();}
         catch (InterruptedException e)
         {
            // Reached when the waiting thread is interrupted, as interrupt() does to the "Add
            // Servers" thread. m_retValue is then still null, so check() returns null.
            t.stop();
         }
         return m_retValue;
      }
   }

   /**
    * Highlight the specified row, or the last row in the table if the specified row greater than
    * the number of rows in the table
    *
    * @param row specified row to highlight
    */
   private void highlightRow(int row)
   {
      // Determine the number of rows in the table
      int rowCount = tableModel.getRowCount();

      // Highlight the specified row if it exists, otherwise highlight the last row
      if (0 <= row && row < rowCount)
      {
         table.setRowSelectionInterval(row, row);
      }
      else
      {
         // Any other value selects the last row: with 5 rows, 7 or -1 selects row 4. An empty
         // table gives -1 here.
         table.setRowSelectionInterval(rowCount - 1, rowCount - 1);
      }
   }

   /**
    * List a change in the selected rows in the table
    *
    * @param e ListSelectionEvent received
    */
   public void valueChanged(ListSelectionEvent e)
   {
      // Events are ignored while the selection is still changing, so the buttons update once when
      // it settles.
      if (e.getSource() == table.getSelectionModel() && !e.getValueIsAdjusting())
      {
         validateState();
      }
   }

   /**
    * Ignore mouse clicks on this page
    */
   public void mouseClicked(MouseEvent e)
   {
   }

   /**
    * Ignore mouse entry of this page
    */
   public void mouseEntered(MouseEvent e)
   {
   }

   /**
    * Ignore mouse exit of this page
    */
   public void mouseExited(MouseEvent e)
   {
   }

   /**
    * User is pressing the mouse button
    */
   public void mousePressed(MouseEvent e)
   {
      // isPopupTrigger is set on press on some platforms and on release on others, so both events
      // are passed on.
      maybeShowPopup(e);
   }

   /**
    * User is releasing the mouse button
    */
   public void mouseReleased(MouseEvent e)
   {
      maybeShowPopup(e);
   }

   /**
    * Determine if the popup menu should be shown in the table
    */
   private void maybeShowPopup(MouseEvent e)
   {
      // Check if the mouse click was on the table
      if (e.getSource() == table.getTableHeader() || e.getSource() == table )
      {
         if (e.isPopupTrigger())
         {
            int viewColumn = table.getColumnModel().getColumnIndexAtX(e.getX());
            // Converts the view index to the model index, which is the numbering CONSOLEONE and
            // the other column constants use. -1 means the click was beyond the last column.
            currentClickedColumn = table.convertColumnIndexToModel(viewColumn);

            if (currentClickedColumn != -1 && currentClickedColumn != SERVER_NAME)
            {
               // Apart from ConsoleOne, a column popup needs at least two rows.
               if (currentClickedColumn == CONSOLEONE || table.getRowCount() > 1)
               {
                  showPopup(e, currentClickedColumn);
               }
            }
         }
      }

   }

    private void showPopup(MouseEvent e, int currentClickedColumn)
    {

        if (currentClickedColumn == CONSOLEONE ||
            currentClickedColumn == SUBSCRIBER ||
            currentClickedColumn == DISTRIBUTOR)
        {
            checkForThisColumn(e, currentClickedColumn, 0, 0);
        }
        else if (currentClickedColumn == DATABASE)
        {
            // The Database popup looks only at rows 1 and below and needs at least two rows. Clear
            // is offered only when one of those rows is checked.
            checkForDatabase(e, 1, 1);
        }
        else
        {
            checkForThisColumn(e, currentClickedColumn, 1, 1);
        }
    }


    private void checkForDatabase(MouseEvent e, int minRequiredRows, int startingRowNumber)
    {
         JPopupMenu popupMenu = new JPopupMenu();
         boolean modifyComponent = false;

         int rowCount = table.getRowCount();
         if (rowCount > minRequiredRows)
         {
             for (int j = startingRowNumber; j < rowCount; j ++)
             {
                 boolean isSelected = ((Boolean)tableModel.getValueAt(j, DATABASE)).booleanValue();
                 if (isSelected)
                 {
                     modifyComponent = true;
                     break;
                 }
             }
         }

         // Create the menu items
         if (modifyComponent == true)
         {
             JMenuItem clearItem = new JMenuItem(Res.getString("CLEAR"));
             clearItem.addActionListener(new ActionListener()
             {
                 public void actionPerformed(ActionEvent e)
                 {
                     unSelectAllForDatabaseColumn();
                 }
             });
             popupMenu.add(clearItem);

             // Show the popup menu
             popupMenu.pack();
             popupMenu.show(e.getComponent(), e.getX(), e.getY());
         }
    }

    private void unSelectAllForDatabaseColumn()
    {
        if (currentClickedColumn != -1)
        {
            int rowCount = table.getRowCount();
            for (int j = 0; j < rowCount; j ++)
            {
                //check if any one of the row values are selected, then uncheck that row
                boolean isSelected = ((Boolean)tableModel.getValueAt(j, DATABASE)).booleanValue();
                if (isSelected)
                {
                    tableModel.setValueAt(new Boolean(false), j, DATABASE);
                    // Stops at the first checked row. This may be row 0, even though the popup was
                    // offered because of a later row.
                    break;
                }
            }
        }
        currentClickedColumn = -1;
    }


    private void checkForThisColumn(MouseEvent e, int currentClickedColumn,
                                     int minRequiredRows,
                                     int startingRowNumber)
    {
         JPopupMenu popupMenu = new JPopupMenu();
         boolean addComponent = false;
         boolean removeComponent = false;

         int rowCount = table.getRowCount();
         if (rowCount > minRequiredRows)
         {
             for (int j = startingRowNumber; j < rowCount; j ++)
             {
                 //check if any one of the row values are selected
                 boolean isSelected = ((Boolean)tableModel.getValueAt(j, currentClickedColumn)).booleanValue();
                 if (isSelected)
                 {
                     removeComponent = true;
                 }
                 else
                 {
                     addComponent = true;
                 }
                 if (addComponent && removeComponent)
                 {
                     break;
                 }
             }
         }

         // Create the menu items
         if (addComponent == true)
         {
             JMenuItem addItem = new JMenuItem(Res.getString("SELECT_ALL"));
             addItem.addActionListener(new ActionListener()
             {
                 public void actionPerformed(ActionEvent e)
                 {
                     // Runs after the popup closes, so it relies on currentClickedColumn still
                     // holding the column set in maybeShowPopup. setValueAtAllRowsInColumn resets
                     // it to -1 afterwards.
                     selectAllInColumn(startingRowNumber);
                 }
             });
             popupMenu.add(addItem);
         }
         if (removeComponent == true)
         {
             JMenuItem removeItem = new JMenuItem(Res.getString("CLEAR_ALL"));
             removeItem.addActionListener(new ActionListener()
             {
                 public void actionPerformed(ActionEvent e)
                 {
                     unSelectAllInColumn(startingRowNumber);
                 }
             });
             popupMenu.add(removeItem);
         }

         // Show the popup menu
         popupMenu.pack();
         Rectangle rect = table.getBounds();
         int width = (int)rect.getWidth();
         int height = (int)rect.getHeight();
         int x_coord = e.getX();
         int y_coord = e.getY();

         int menuPreferredWidth = popupMenu.getPreferredSize().width;
         int menuPreferredHeight = popupMenu.getPreferredSize().height;

         int width_From_X_Coord = table.getWidth() - e.getX();

         // The menu flips left when it would run past the table's right edge and up when it would
         // run past the bottom. Example: in a table 400 wide, a click at x 350 leaves 50 < 120 for
         // a menu 120 wide, so the menu opens at x 230.
         if (width_From_X_Coord < popupMenu.getPreferredSize().width &&
             (int)rect.getHeight() - e.getY() < popupMenu.getPreferredSize().height)
         {
             //show it above and on the left side of the coords
             popupMenu.show(e.getComponent(), e.getX() - popupMenu.getPreferredSize().width,
                            e.getY() - popupMenu.getPreferredSize().height);
         }
         else if ((int)rect.getWidth() - e.getX() < popupMenu.getPreferredSize().width)
         {
             //show it on the left side of the coords
             popupMenu.show(e.getComponent(), e.getX() - popupMenu.getPreferredSize().width, e.getY());
         }
         else if ((int)rect.getHeight() - e.getY() < popupMenu.getPreferredSize().height)
         {
             //show it up
             popupMenu.show(e.getComponent(), e.getX(), e.getY() - popupMenu.getPreferredSize().height);
         }
         else
         {
             popupMenu.show(e.getComponent(), e.getX(), e.getY());
         }
    }

   /**
    * Select all editable cells of the clicked column
    *
    * @param startingRowNumber first row to change
    */
   private void selectAllInColumn(int startingRowNumber)
   {
      // The argument is the first row to change. The column comes from currentClickedColumn.
      setValueAtAllRowsInColumn(new Boolean(true), startingRowNumber);
   }

   /**
    * Deselect all editable cells of the clicked column
    *
    * @param startingRowNumber first row to change
    */
   private void unSelectAllInColumn(int startingRowNumber)
   {
      setValueAtAllRowsInColumn(new Boolean(false), startingRowNumber);
   }

   /**
    * Set the value of all editable cells of the clicked column
    *
    * @param value             Value to place in each cell
    * @param startingRowNumber first row to change
    */
   private void setValueAtAllRowsInColumn(Object value, int startingRowNumber)
   {
      if (currentClickedColumn != -1)
      {
         int rowCount = table.getRowCount();
         for (int j = startingRowNumber; j < rowCount; j ++)
         {
            if (tableModel.isCellEditable(j, currentClickedColumn))
            {
                tableModel.setValueAt(value, j, currentClickedColumn);
            }
         }
      }
      // Reset on every call, so a second call without a new popup click changes nothing.
      currentClickedColumn = -1;
   }

   /**
    * Return the list of servers which have been checked in the specified column,
    * or all servers for the server name column
    *
    * @param columnCode Column ID for the table
    */
   public Vector getServers(int columnCode)
   {
      Vector serverList = new Vector();

      if (!isFirstTimeShow)
      {
         int rowCount = tableModel.getRowCount();
         // The list is empty before the page is built or for -1. SERVER_NAME gives every row, and
         // any other column gives the rows whose box is checked.
         if (columnCode != -1)
         {
            for (int j = 0; j < rowCount; j ++)
            {
               if (columnCode == SERVER_NAME)
               {
                  serverList.addElement((Server)tableModel.getValueAt(j,
                      SERVER_NAME));
               }
               else
               {
                  //check if any one of the row values are selected
                  boolean isSelected = ((Boolean)tableModel.getValueAt(j,
                      columnCode)).booleanValue();
                  if (isSelected)
                  {
                     serverList.addElement((Server)tableModel.getValueAt(j,
                         SERVER_NAME));
                  }
               }
            }
         }
      }
      return serverList;
   }

   public void keyPressed(KeyEvent e)
   {
      if (e.getSource() == table)
      {
         int selectedRow = table.getSelectedRow();
         int selectedColumn = table.getSelectedColumn();
         // Tab from the last cell moves focus to Add, and Shift+Tab from the first cell moves it
         // to the wizard's Help button. Anywhere else, the table handles Tab itself.
         if (e.getKeyChar() == '\t')
         {
            int rowCount = table.getRowCount();
            int columnCount = table.getColumnCount();
            // traverse the nextFocusableComponent else traverse in the table :
            boolean isLastRow = false;
            boolean isLastCol = false;

            //moving forward in the Table
            if (!e.isShiftDown())
            {
               if (selectedRow == rowCount - 1)
               {
                  isLastRow = true;
               }
               if (selectedColumn == columnCount - 1)
               {
                  isLastCol = true;
               }
               if (isLastRow && isLastCol)
               {
                  addButton.grabFocus();
               }
            }
            //moving backward in the table
            else
            {
               //see if were on the first cell
               if (selectedRow == 0)
               {
                  // In this branch, isLastRow and isLastCol mean the first row and the first
                  // column.
                  isLastRow = true;
               }

               if (selectedColumn == 0)
               {
                  isLastCol = true;
               }

               if (isLastRow && isLastCol)
               {
                  //then give focus to the HELP button
                  super.m_wizard.giveHelpFocus();
               }
            }
         }
      }
   }

   public void keyTyped(KeyEvent e)
   {
   }

   public void keyReleased(KeyEvent e)
   {
   }

   protected void pageDataUpdated()
   {
      // Forces the table to be rebuilt from the wizard's server list on the next forward
      // activation.
      m_serversChanged = true;
   }

   public boolean installConsoleOne()
   {
      // True only when the child text is exactly "Y". A missing element gives false.
      return "Y".equals(super.m_pageData.getChildText(
         InstallConstants.xmlInstallConsoleOne));
   }

   public boolean installDatabase()
   {
      return "Y".equals(super.m_pageData.getChildText(
         InstallConstants.xmlInstallDatabase));
   }

   public boolean installDistributor()
   {
      return "Y".equals(super.m_pageData.getChildText(
         InstallConstants.xmlInstallDistributor));
   }

   public boolean installSubscriber()
   {
      return "Y".equals(super.m_pageData.getChildText(
         InstallConstants.xmlInstallSubscriber));
   }

   protected String getPageName()
   {
      return InstallConstants.xmlInstallCompsPage;
   }

   public StringBuffer getGlobalResponseFileOutput()
   {
      StringBuffer output = new StringBuffer();

      // Display ConsoleOne install section
      String installC1 = installConsoleOne() ? "1" : "0";
      output.append("InstallConsoleOne" + "=" + installC1 +
                    Res.lineSeparator);

      // Display Database install section
      String installDB = installDatabase() ? "1" : "0";
      output.append("InstallDatabase" + "=" + installDB +
                    Res.lineSeparator);

      // Display TED install section
      String installTED = (installDistributor() || installSubscriber()) ?
         "1" : "0";
      // TED is written as 1 when Distributor or Subscriber is wanted on any server, giving
      // "InstallTED=1".
      output.append("InstallTED" + "=" + installTED +
                    Res.lineSeparator);

      return output;
   }

   public StringBuffer getPageResponseFileOutput()
   {
      StringBuffer output = new StringBuffer();

      Vector c1List = new Vector();
      Vector dbList = new Vector();
      Vector tedList = new Vector();

      // Go through the wizard's server list and
      // categorize them according to which services
      // the server will support
      Vector serverList = super.m_wizard.getServers();
      for (int i = 0; i < serverList.size(); i++)
      {
         if (serverList.elementAt(i) instanceof PDServer)
         {
            PDServer pdServer = (PDServer) serverList.elementAt(i);

            // Check if the server is to get ConsoleOne installed
            if (pdServer.installConsoleOne())
            {
               c1List.addElement(pdServer);
            }

            // Check if the server is to get the Database installed
            if (pdServer.installDatabase())
            {
               dbList.addElement(pdServer);
            }

            // Check if the server is to get Distributor or Subscriber installed
            if (pdServer.installDistributor() || pdServer.installSubscriber())
            {
               tedList.addElement(pdServer);
            }
         }
      }

      // Display ConsoleOne list response file content
      if (installConsoleOne())
      {
         // A section is written only when its page-level flag is set. Entries are numbered from 1
         // and use each server's string form, so the first line is "1=" followed by the first
         // server.
         output.append("" + Res.lineSeparator);
         output.append("[ConsoleOne_Config]" +
                       Res.lineSeparator);
         for (int i = 0; i < c1List.size(); i++)
         {
            output.append("" + (i + 1) + "=" + c1List.elementAt(i) +
                          Res.lineSeparator);
         }
      }

      // Display Database list response file content
      if (installDatabase())
      {
         output.append("" + Res.lineSeparator);
         output.append("[Database_Config]" +
                       Res.lineSeparator);
         for (int i = 0; i < dbList.size(); i++)
         {
            output.append("" + (i + 1) + "=" + dbList.elementAt(i) +
                          Res.lineSeparator);
         }
      }

      // Display TED list response file content
      if (installSubscriber() || installDistributor())
      {
         output.append("" + Res.lineSeparator);
         output.append("[TED_Config]" +
                       Res.lineSeparator);
         for (int i = 0; i < tedList.size(); i++)
         {
            output.append("" + (i + 1) + "=" + tedList.elementAt(i) +
                          Res.lineSeparator);
         }
      }

      return output;
   }

   public StringBuffer getServerResponseFileOutput(Element server)
   {
      StringBuffer output = null;

      PDServer pdServer = new PDServer(server);

      // If the server is not a PDServer, leave it out of the list
      if (pdServer.isPDServer())
      {
         // Elements that are not PD servers give a null result.
         output = new StringBuffer();

         // Display the container where ConsoleOne is installed
         if (pdServer.getConsoleOnePath() != null)
         {
            // C1_Path is written only when a path is set. Distributor and Subscriber are always
            // written, as YES or NO.
            output.append("C1_Path" + "=" +
                          pdServer.getConsoleOnePath() + Res.lineSeparator);
         }

         String distFlag = pdServer.installDistributor() ? "YES" : "NO";
         output.append("Distributor" + "=" + distFlag +
                       Res.lineSeparator);

         String subFlag = pdServer.installSubscriber() ? "YES" : "NO";
         output.append("Subscriber" + "=" + subFlag +
                       Res.lineSeparator);
      }

      return output;
   }

   public StringBuffer getSummaryOutput()
   {
      // Returns null until the page has been shown once.
      if(!isFirstTimeShow)
      {
          StringBuffer output = new StringBuffer();
          Vector c1List = new Vector();

          Vector serverList = super.m_wizard.getServers();

          for (int i = 0; i < serverList.size(); i++)
          {
             if (serverList.elementAt(i) instanceof PDServer)
             {
                PDServer pdServer = (PDServer) serverList.elementAt(i);
                if (pdServer.installConsoleOne())
                {
                   c1List.addElement(pdServer);
                }
             }
          }

          if (installConsoleOne())
          {
             output.append(Res.getString("INSTALL_CONSOLEONE_SUMMARY"));
             for (int i = 0; i < c1List.size(); i++){
                output.append("" + c1List.elementAt(i) + Res.lineSeparator);
             }
             output.append(Res.lineSeparator);
          }

          return output;
      }
      else
      {
          return null;
      }
   }

   // Returns a Hashtable mapping each problem code to the servers that have it
   protected Object checkServers(ProgressDialog dlg)
   {
      Hashtable bad = new Hashtable();
      // A code gets an entry only when at least one server has that problem. A server may be
      // listed under several codes.
      Enumeration modServers = (getServers(SERVER_NAME)).elements();
      while (modServers.hasMoreElements())
      {
         // Every row holds a PDServer, since the shown code only adds PDServer rows.
         PDServer s = (PDServer)modServers.nextElement();
         dlg.setVariableText(s.getDisplayName());

         // Check if the server contains a ConsoleOne installation when the
         // item is checked in the table
         if (s.installConsoleOne() && !s.hasConsoleOne())
         {
             Vector notInstalled = (Vector) bad.get(NO_CONSOLEONE);
             if (notInstalled == null)
             {
                 notInstalled = new Vector();
                 bad.put(NO_CONSOLEONE, notInstalled);
             }
             notInstalled.addElement(s);
         }

         // Check the SUB/DIST server's DNS name
         if (s.installSubscriber() || s.installDistributor())
         {
             String dnsName = s.getDNSName();
             // A name containing '_', or an IP address in place of a name, is flagged. For
             // example, "srv_1" is flagged and "srv1" is not.
             if (dnsName.indexOf('_')!=-1 || util.isIPAddress(dnsName))
             {
                 Vector invalidDNS = (Vector) bad.get(BAD_DNS);
                 if (invalidDNS == null)
                 {
                     invalidDNS = new Vector();
                     bad.put(BAD_DNS, invalidDNS);
                 }
                 invalidDNS.addElement(s);
             }
         }

         // Check if the server contains ZFD 3.2 Database when the
         // Database item is checked in the table
         if (s.installDatabase() && s.hasZFD32Database())
         {
            Vector zfd32Database = (Vector) bad.get(ZFD_DB);
            if (zfd32Database == null)
            {
                zfd32Database = new Vector();
                bad.put(ZFD_DB, zfd32Database);
            }
            zfd32Database.addElement(s);
         }
         dlg.step();
      }
      return bad;
   }

   private Object addServers(ProgressDialog dlg)
   {
      Hashtable bad = new Hashtable();
      for (int i=0; i<m_addedServers.length; i++)
      {
         dlg.setText(m_addedServers[i].getDisplayName());

         PDServer s = PDServer.createPDServer(m_addedServers[i]);
         synchronized (m_bInterrupted)
         {
            // Checked before the connection check and again after it, so a cancel stops between
            // servers and returns the problems found so far. dlg.step is skipped for the server
            // being worked on.
            if (m_bInterrupted.booleanValue()) return bad;
         }
         String canAddStr = null;
         // canAdd returns the shared constant strings, so the identity test against OKAY below
         // holds. A null result, as from an interrupted connection check, leaves the server
         // neither added nor reported.
         canAddStr = canAdd(m_addedServers[i]);
         if (canAddStr == OKAY)
         {
            // addRow returns false for a server already in the table. Such servers are reported as
            // duplicates and are not registered with the wizard.
            if (!tableModel.addRow(s, true))
            {
               // Make a list for servers that cannot be added to the table
               // because they are already in the list
               Vector duplicate = (Vector) bad.get(DUPLICATE);
               if (duplicate == null)
               {
                  duplicate = new Vector();
                  bad.put(DUPLICATE,duplicate);
               }
               duplicate.addElement(s);
            }
            else
            {
               super.m_wizard.addServer(s);
            }
         }
         else if (canAddStr != null)
         {
            Vector error = (Vector) bad.get(canAddStr);
            if (error == null)
            {
               error = new Vector();
               bad.put(canAddStr,error);
            }
            error.addElement(s);
         }

         synchronized (m_bInterrupted)
         {
            if (m_bInterrupted.booleanValue()) return bad;
         }
         dlg.step();
      }
      return bad;
   }

   public boolean interrupt(Thread t)
   {
      // Only the "Add Servers" thread is flagged and interrupted, and false is returned for it.
      // Any other thread is left alone and true is returned.
      if (t.getName().equals("Add Servers"))
      {
         synchronized (m_bInterrupted)
         {
            m_bInterrupted = new Boolean(true);
         }
         t.interrupt();
         return false;
      }
      return true;
   }

   public Object doWork(Object [] attachment, WorkerDialogInterface dlg)
   {
      // Codes are compared by reference, so callers must pass these same constant objects, not
      // equal strings.
      if (attachment[0] == ADD_SERVERS)
      {
         synchronized (m_bInterrupted)
         {
            // Cleared at the start of each add run, so a cancel of an earlier run does not end
            // this one at its first check.
            m_bInterrupted = new Boolean(false);
         }
         // interrupt() recognizes this thread by this exact name. With any other name, interrupt()
         // leaves the thread running and returns true.
         Thread.currentThread().setName("Add Servers");
         return addServers((ProgressDialog)dlg);
      }
      else if (attachment[0] == CHECK_SERVERS)
      {
         Thread.currentThread().setName("Check Servers");
         return checkServers((ProgressDialog)dlg);
      }
      else if (attachment[0] == GET_SERVERS)
      {
         Thread.currentThread().setName("Get Servers");
         // GET_SERVERS expects the AddServerDialog as the second element of the attachment.
         return ((AddServerDialog)attachment[1]).getSelectedServers();
      }

      return null;
   }
   public Component getFirstFocusableComponent()
   {
       return table;
   }
   public Component getLastFocusableComponent()
   {
       return removeButton;
   }

}
