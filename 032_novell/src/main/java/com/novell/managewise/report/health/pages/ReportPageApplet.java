/*
 * Shows the reports of one scope in a three-column table (name, profile, enabled) and records the
 * user's New, Edit, Delete and enable-toggle actions as pending operations. Those operations reach
 * the catalog only when saveModifiedReports is called; the Now button is the exception and writes
 * to the catalog at once. start picks a catalog by domain name or applet parameter, loads profiles
 * and reports, snapshots each report and sets one NO_OP code per report. The button listener, the
 * double-click listener and the table model change m_reports, operationCode and m_initialReports
 * in step, combining each new action with a slot's current code through effetiveOperation. init
 * must run before start, because the table model that start refreshes is built there.
 */
package com.novell.managewise.report.health.pages;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTable;
import com.novell.managewise.report.Catalog;
import com.novell.managewise.report.Profile;
import com.novell.managewise.report.Report;
import com.novell.managewise.report.ReportException;
import com.novell.managewise.report.Scope;
import com.novell.managewise.report.Utilities;
import com.novell.managewise.report.health.AtlasDatabaseScope;
import com.novell.managewise.util.Constraints;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Applet that lists the health reports of a scope and lets the user create,
 * edit, delete and run them.
 */

public class ReportPageApplet extends JApplet {

  /**
   * Owner frame handed to every ReportPageDialog this applet opens.
   */
  private Frame m_frame;

  private Shell m_shell;

  private ChangeListener m_changeListener;

  private Scope m_scope;

  /**
   * Chosen in start; saveModifiedReports and the Now button both write through it, so it is null
   * until start has found a catalog.
   */
  private Catalog m_catalog;

  // this is the selected report
  private Report m_selectedReport;

  /**
   * Reports shown in the table, one per row in the same order; New appends here and Delete
   * compacts it, and row i always uses slot i of operationCode.
   */
  protected Report[] m_reports;

  /**
   * Read from the catalog in start and offered by every edit or create dialog.
   */
  protected Profile[] m_profiles;

  private JButton m_newButton;

  private JButton m_editButton;

  private JButton m_deleteButton;

  private JButton m_nowButton;

  private NJTable m_table;

  private JScrollPane m_scrollPane;

  protected ReportTableModel m_tableModel;

  /**
   * Shared by all instances and loaded once in init; the table model's constructor reads column
   * names from it, so it must be loaded before buildUI runs.
   */
  private static ResourceBundle m_labels;

  private SelectionListener selectionListener = new SelectionListener();

  private ButtonListener actionListener;

  private ReportPageDialog editDialog;

  /**
   * Permission flags from the constructor decide which buttons are laid out; m_showEditButton also
   * gates double-click editing and toggling the Enable column.
   */
  private boolean m_showEditButton = false;

  private boolean m_showCreateButton = false;

  private boolean m_showDeleteButton = false;

  /**
   * If still null when start runs, it is replaced by the applet's Catalog parameter.
   */
  private String m_domainName;

  /**
   * The four codes are also the row and column indexes of effetiveOperation, so their values must
   * stay 0 to 3.
   */
  private static final int NO_OP = 0;

  private static final int EDIT = 1;

  private static final int DELETE = 2;

  private static final int NEW = 3;

  /**
   * One pending operation per slot: slots below m_reports.length belong to the rows in row order,
   * and slots from there on belong to rows deleted since start. A new action is combined with the
   * current code through effetiveOperation; for example a NEW slot that is then deleted becomes
   * NO_OP, so that report never reaches the catalog, while an EDIT slot that is deleted becomes
   * DELETE.
   */
  private int operationCode[];

  /**
   * Snapshot of each report as loaded, kept in the same slot as its operationCode entry; DELETE
   * removes the snapshot and EDIT compares against it. Slots of reports added with New hold null
   * or lie past the end of this array.
   */
  private Report m_initialReports[];

  // [current operation][requested operation] -> resulting operation
  private int effetiveOperation[][] = {
    {
      NO_OP,
      EDIT,
      DELETE,
      NEW
      },
    {
      EDIT,
      EDIT,
      DELETE,
      NEW
      },
    {
      DELETE,
      DELETE,
      DELETE,
      NEW},
    {
      NEW,
      NEW,
      NO_OP,
      NEW}
  };

  //keeps the reports names ...used in case of new  ...
  Hashtable reportNameHash;

  //keeps the reports names and index ...used in case of deletions ...
  private Hashtable deleteHash;

  /**
   * Constructs a ReportPageApplet.
   */

  public ReportPageApplet(Scope scope, Frame parent, boolean bshowEdit,
      boolean bshowCreate, boolean bshowDelete, String domainName, Shell shell) {
    // Only stores the arguments; the table and buttons are built later by init, which reads the
    // three show flags.
    m_scope = scope;
    m_frame = parent;
    m_shell = shell;
    m_domainName = domainName;
    m_showEditButton = bshowEdit;
    m_showCreateButton = bshowCreate;
    m_showDeleteButton = bshowDelete;

  }

  public ReportPageApplet() {
    // No field initializer sets m_scope, so it is still null here and this constructor always uses
    // a fixed test scope.
    if (m_scope == null)
      m_scope = new AtlasDatabaseScope("TestAtlasDbScope", 10001, 1000L);
  }

  /**
   * Sets a ChangeListener to be notified when the state of the applet
   * changes.
   */

  public void setChangeListener(ChangeListener listener) {
    m_changeListener = listener;
  }

  /**
   * Applies each pending slot to the catalog in slot order: NEW adds the current report, DELETE
   * removes the snapshot, EDIT writes the differences between the current report and its snapshot,
   * and NO_OP does nothing. Codes and snapshots are not cleared here; initializeValues clears them
   * and start rebuilds them.
   */
  public void saveModifiedReports() {
    try {
      setCursor(new Cursor(Cursor.WAIT_CURSOR));
      // One index addresses operationCode, m_reports and m_initialReports alike.
      int operationValue = 0;
      if ((operationCode == null)) {
        // do nothing ..
      } else {
        int assLength = operationCode.length;
        if (assLength != 0) {
          while (operationValue < assLength) {

            switch (operationCode[operationValue]) {
            // A NEW slot always lies below m_reports.length, since deleting a NEW slot turns it
            // into NO_OP, so m_reports holds the report to add.
            case NEW:
              m_catalog.addReport(m_reports[operationValue]);
              break;
            // A deleted row keeps its slot in the tail of operationCode, so the snapshot, not
            // m_reports, supplies the report to remove; failures are logged and the loop goes on.
            case DELETE:
              try {
                m_catalog.removeReport(m_initialReports[operationValue]);
              } catch (ReportException rep) {
                System.out
                    .println("Report Does not Exist in the Database ... so doing nothing");
              } catch (ArrayIndexOutOfBoundsException arr) {
                System.out.println("Invalid Index " + operationValue);
              } catch (Exception excp) {
                System.out.println("Somthing wrong in deletion " + excp);
              }
              break;

            // An EDIT slot always belongs to a live row loaded at start, so both arrays have an
            // entry; a report added with New stays NEW when edited and goes through the NEW case.
            case EDIT:
              boolean oldEnabled = true;
              boolean newEnabled = true;

              try {
                oldEnabled = m_initialReports[operationValue].isEnabled();
                newEnabled = m_reports[operationValue].isEnabled();
                String rprofile = m_reports[operationValue].getProfile()
                    .getName();
                String irprofile = m_initialReports[operationValue]
                    .getProfile().getName();
                // blnProfile is true when the profile name differs from the snapshot's, and it
                // decides between replacing the report and updating it in place.
                boolean blnProfile = false;
                if (rprofile.equals(irprofile))
                  blnProfile = false;
                else
                  blnProfile = true;

                String rname = m_reports[operationValue].getName();
                String irname = m_initialReports[operationValue].getName();
                boolean blnName = false;
                if (rname.equals(irname))
                  blnName = false;
                else
                  blnName = true;

                // On this path renameReport and updateReport are not called, so a changed name and
                // enabled flag go in with the add.
                if (blnProfile) {

                  //Profile Name has been changed
                  // Remove the report from the database with the old values and 
                  // save it with the new ones  ...... use the remove report and add report routines.
                  m_catalog.removeReport(m_initialReports[operationValue]);
                  m_catalog.addReport(m_reports[operationValue]);

                } else { // only name and Enabled could be changed.
                  // renameReport runs first with the current report and the old name, then
                  // updateReport writes the remaining fields such as the enabled flag.
                  if (!rname.equals(irname)) {

                    m_catalog.renameReport(m_reports[operationValue], irname);
                  }
                  m_catalog.updateReport(m_reports[operationValue]);
                }
              } catch (ReportException e) {
                // A failed edit shows this warning and the loop continues with the next slot,
                // unlike a failed add.
                JOptionPane.showMessageDialog(this,
                    m_labels.getString("Report Exception Message"), m_labels
                        .getString("Communication Error"), JOptionPane.WARNING_MESSAGE);
              }
              break;
            default:
            }
            operationValue++;
          }
        }

      }
    } catch (ReportException arr) {
      // A ReportException from addReport is not caught inside the loop. It ends the loop, so later
      // slots are not applied. Only this warning is shown.
      JOptionPane.showMessageDialog(this,
          m_labels.getString("Report Exception Message"), m_labels
              .getString("Communication Error"), JOptionPane.WARNING_MESSAGE);
    } catch (ArrayIndexOutOfBoundsException e) {
      // An index error outside the DELETE case ends the loop at that slot with the same warning.
      JOptionPane.showMessageDialog(this,
          m_labels.getString("Report Exception Message"), m_labels
              .getString("Communication Error"), JOptionPane.WARNING_MESSAGE);
    } finally {
      // Runs on every exit, including exceptions not caught above.
      setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * Returns the array itself, so a caller's change affects both the table and the next save.
   */
  public Report[] getReports() {
    return m_reports;
  }

  /**
   * Drops all pending state, so saveModifiedReports finds nothing to do until start loads reports
   * again; New recreates the two maps when it needs them.
   */
  public void initializeValues() {
    operationCode = null;
    m_initialReports = null;
    reportNameHash = null;
    deleteHash = null;
  }

  /**
   * Invoked when the applet is initialized.
   */

  public void init() {
    // Loaded only once per class; later instances reuse the bundle.
    if (m_labels == null) {
      m_labels = ResourceBundle
          .getBundle("com.novell.managewise.report.health.resources.ReportPageBundle");
    }

    // buildUI reads the bundle, so it must come after the load; start later relies on the table
    // model created here.
    buildUI();
  }

  /**
   * Invoked when the applet window is started/restarted.
   */

  public void start() {

    // Every call with a non-empty report list discards earlier operation codes and snapshots and
    // starts over.
    try {
      setCursor(new Cursor(Cursor.WAIT_CURSOR));

      // Without a domain name the catalog is chosen by the applet's
      // "Catalog" parameter.

      if (m_domainName != null) {
        // A name given to the constructor, or stored by an earlier start, is used directly.
        m_catalog = Utilities.getReportCatalog(m_domainName);
      } else {
        // The parameter value is stored in m_domainName, so a later start takes the branch above.
        m_domainName = getParameter("Catalog");
        if (m_domainName == null) {
          // Without the parameter the test catalog is used; the two special names are matched
          // ignoring case and passed on in their fixed spelling.
          m_catalog = Utilities.getReportCatalog("<<Test Catalog>>");
        } else if (m_domainName.equalsIgnoreCase("<<Test Catalog>>")) {
          m_catalog = Utilities.getReportCatalog("<<Test Catalog>>");

        } else if (m_domainName.equalsIgnoreCase("<<Local Catalog>>")) {
          m_catalog = Utilities.getReportCatalog("<<Local Catalog>>");
        } else {
          m_catalog = Utilities.getReportCatalog(m_domainName);
        }
      }
      // With no catalog, only a warning is shown and m_reports keeps what it held, so the table is
      // still refreshed below.
      if (m_catalog == null) {
        System.out
            .println(" m_Reports is NULL ....... Displaying communication error Dialog ");

        JOptionPane.showMessageDialog(this, m_labels
            .getString("No Catalog Message"), m_labels
            .getString("Communication Error"), JOptionPane.WARNING_MESSAGE);

      } else {
        // A ReportException from either call skips the snapshot and leaves operationCode as it
        // was.
        m_profiles = m_catalog.getProfiles();
        m_reports = m_catalog.getReportsForScope(m_scope);

        if (m_reports == null) {

        } else {
          int assLength = m_reports.length;

          if (assLength == 0) {

          }

          else {

            // With several reports, a report missing its name or profile is not acted on here, so
            // it still gets a snapshot and a row, where the table shows empty text for the missing
            // values.
            int i = 0;
            for (i = 0; i < assLength; i++) {
              try {

                Report report;
                report = m_reports[i];
                // a single report without name or profile ends the start-up here
                if (report.getName() == null) {
                  // A lone report without a name returns at once: the finally block restores the
                  // cursor, but no snapshot is taken, no codes are set and the table is not
                  // refreshed.
                  if (assLength == 1)
                    return;
                  continue;
                }
                if (report.getProfile() == null && assLength == 1) {
                  return;
                }
              } catch (Exception e) {
                System.out.println("Exception in ReportPageApplet " + e);
              }
            }
          }
        }
      }

      // Example: three loaded reports give three snapshots and operationCode {NO_OP, NO_OP,
      // NO_OP}; an empty or missing list leaves both as they were.
      int assLength = ((m_reports == null) ? 0 : m_reports.length);
      if (assLength != 0) {
        performDeepCopy();
        operationCode = new int[assLength];
        for (int i = 0; i < assLength; i++) {
          operationCode[i] = NO_OP;
        }
      }
    } catch (ReportException e) {
      System.out
          .println("Report Exception - Displaying comunnication error dialog "
              + e);
      e.printStackTrace();
      JOptionPane.showMessageDialog(this, m_labels
          .getString("Report Exception Message"), m_labels
          .getString("Communication Error"), JOptionPane.WARNING_MESSAGE);

    } catch (Exception ex) {
      System.out.println("Exception  " + ex);
      ex.printStackTrace();

    } finally {
      setCursor(Cursor.getDefaultCursor());
    }

    // Reached on every path except the early returns, including catalog failures, so the table
    // always shows what m_reports now holds.
    m_tableModel.fireTableChanged(new TableModelEvent(m_tableModel));
  }

  /**
   * this method  performs a deep copy of the reports ...i.e the existing reports
   * in the database  ...this would be used to make check comparisions  */

  public void performDeepCopy() {
    // Any exception is swallowed, leaving the snapshot and maps filled only up to the failing
    // report.
    try {
      int arrayLength = m_reports.length;
      // Slot i of the snapshot matches row i and the operationCode slot that start creates next.
      m_initialReports = new Report[arrayLength];
      reportNameHash = new Hashtable();
      deleteHash = new Hashtable();

      for (int i = 0; i < arrayLength; i++) {
        // Each snapshot is a separate Report filled from the getters, so later setter calls on the
        // m_reports object, such as setEnabled from the table, do not change it; scope, schedule
        // and profile are whatever objects the getters return.
        m_initialReports[i] = new Report();
        m_initialReports[i].setScope(m_reports[i].getScope());
        m_initialReports[i].setSchedule(m_reports[i].getSchedule());
        m_initialReports[i].setProfile(m_reports[i].getProfile());
        m_initialReports[i].setName(m_reports[i].getName());
        m_initialReports[i].setEnabled(m_reports[i].isEnabled());
        m_initialReports[i].setId(m_reports[i].getId());
        m_initialReports[i].setDeletedFlag(m_reports[i].getDeletedFlag());
        // Reports without a name get a snapshot but no map entry, so New never rejects a name
        // because of them.
        if (m_reports[i].getName() != null) {
          reportNameHash.put(m_reports[i].getName(), m_reports[i].getName());
          deleteHash.put(m_reports[i].getName(), new DeleteReport(m_reports[i]
              .getName(), false, i));
        }

      }
    } catch (Exception e) {
    }
  }

  /**
   * Invoked when the applet is stopped.
   */

  public void stop() {

  }

  /**
   * Invoked when the applet window is destroyed.
   */

  public void destroy() {

  }

  /**
   * The table model reads m_reports through the applet, so the table follows each replacement of
   * that array once fireTableChanged is called.
   */
  private void buildUI() {
    Container container = getContentPane();

    container.setLayout(new GridBagLayout());

    m_tableModel = new ReportTableModel(this);

    // isManagingFocus returns false so the table does not keep the Tab keys for itself and focus
    // can move on to the buttons.
    m_table = new NJTable(m_tableModel) {
      public boolean isManagingFocus() {
        return false;
      }
    };
    NConeFactory.novellJTable(m_table, Loc
        .removeHotChar(m_labels.getString("Health Reports")), "");
    ((JTable) m_table).addMouseListener(new TableMouseListener(this));
    ((JTable) m_table).getSelectionModel()
        .addListSelectionListener(selectionListener);
    ((JTable) m_table).setColumnSelectionAllowed(false);
    // The minimum size of 300 by 150 keeps the table usable when the grid bag shrinks.
    m_scrollPane = new JScrollPane();
    m_scrollPane.setMinimumSize(new Dimension(300, 150));
    m_scrollPane.getViewport().add(m_table);
    JPanel buttonPanel = buildButtonPanel();
    Constraints.constrain(container, m_scrollPane, 0, 0, 1, 1,
        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 8,
        10, 8);
    Constraints.constrain(container, buttonPanel, 1, 0, 1, 1,
        0, 8, 0, 8);

    ((JTable) m_table).setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
  }

  /**
   * Builds all four buttons but adds only those the show flags allow, stacked in one column in the
   * order New, Edit, Delete, Now; a button that is not added still has a listener and still has
   * its enabled state set by SelectionListener.
   */
  private JPanel buildButtonPanel() {
    JPanel buttonPanel = NConeFactory.novellJPanel(new JPanel(), "", "");
    buttonPanel.setLayout(new GridBagLayout());
    actionListener = new ButtonListener();

    m_newButton = new JButton();
    Loc.setText(m_newButton, m_labels.getString("New..."));
    NConeFactory.novellJButton(m_newButton, Loc.removeHotChar(m_labels
        .getString("New...")), "This is a button");
    // New needs no selection, so it starts enabled; the other three wait for SelectionListener.
    m_newButton.setEnabled(true);
    m_newButton.addActionListener(actionListener);

    m_editButton = new JButton();
    Loc.setText(m_editButton, m_labels.getString("Edit..."));
    NConeFactory.novellJButton(m_editButton, Loc.removeHotChar(m_labels
        .getString("Edit...")), "This is a button");
    m_editButton.setEnabled(false);
    m_editButton.addActionListener(actionListener);

    m_deleteButton = new JButton();
    Loc.setText(m_deleteButton, m_labels.getString("Delete"));
    NConeFactory.novellJButton(m_deleteButton, Loc.removeHotChar(m_labels
        .getString("Delete")), "This is a button");
    m_deleteButton.setEnabled(false);
    m_deleteButton.addActionListener(actionListener);

    m_nowButton = new JButton();
    Loc.setText(m_nowButton, m_labels.getString("Now"));
    NConeFactory.novellJButton(m_nowButton, Loc.removeHotChar(m_labels
        .getString("Now")), "This is a button");
    m_nowButton.setEnabled(false);
    m_nowButton.addActionListener(actionListener);

    if (m_showCreateButton)
      Constraints.constrain(buttonPanel, m_newButton, 0,
          GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.HORIZONTAL,
          GridBagConstraints.EAST, 1.0, 0.0, 0, 2, 4, 0);
    if (m_showEditButton)
      Constraints.constrain(buttonPanel, m_editButton, 0,
          GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.HORIZONTAL,
          GridBagConstraints.EAST, 1.0, 0.0, 0, 2, 4, 0);

    if (m_showDeleteButton)
      Constraints.constrain(buttonPanel, m_deleteButton, 0,
          GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.HORIZONTAL,
          GridBagConstraints.EAST, 1.0, 0.0, 0, 2, 4, 0);

    // Now is laid out under the create flag; it has no flag of its own.
    if (m_showCreateButton)
      Constraints.constrain(buttonPanel, m_nowButton, 0,
          GridBagConstraints.RELATIVE, 1, 1, GridBagConstraints.HORIZONTAL,
          GridBagConstraints.EAST, 1.0, 0.0, 0, 2, 4, 0);

    return buttonPanel;
  }

  /**
   * Nothing is read back from the dialog here, only whether it was canceled; on acceptance the
   * row's slot is combined with EDIT.
   */
  private void showEditDialog() {
    int index = ((JTable) m_table).getSelectedRow();

    if (index != -1) {
      // The selected row index is also the operationCode slot. Deletions keep the slots of the
      // remaining rows at the front of operationCode in row order.
      m_selectedReport = m_reports[index];
      String reportName = m_selectedReport.getName();
      editDialog = new ReportPageDialog(m_frame, m_selectedReport,
          m_profiles, m_shell);
      editDialog.setLocationRelativeTo(this);
      editDialog.show();

      if (!editDialog.isCanceled()) {

        // Examples: NO_OP or EDIT becomes EDIT, and NEW stays NEW so the report is later added
        // rather than updated.
        operationCode[index] = effetiveOperation[operationCode[index]][EDIT];
        // notify listener of state change
        if (m_changeListener != null)
          m_changeListener.stateChanged(new ChangeEvent(this));
        m_tableModel
            .fireTableChanged(new TableModelEvent(ReportPageApplet.this.m_tableModel));

      }

    }

  }

  /**
   * Walks up the parents after a modal dialog closes and requests focus on the first enclosing
   * JDialog; it stops without requesting focus when it meets a JFrame first.
   */
  private void setMyFocus() {

    Component focusComponent = getParent();

    while (focusComponent != null) {
      if (focusComponent instanceof JFrame) {
        break;
      } else if (focusComponent instanceof JDialog) {
        (focusComponent).requestFocus();
        break;
      }
      focusComponent = focusComponent.getParent();
    }

  }

  /**
   * One listener serves all four buttons by comparing the event source with each; the change
   * events it sends carry the listener itself as source.
   */
  class ButtonListener implements ActionListener {

    public void actionPerformed(ActionEvent e) {
      // After the edit dialog, focus goes back to the enclosing dialog and then to the New button.
      if (e.getSource() == m_editButton) {
        showEditDialog();
        setMyFocus();
        m_newButton.requestFocus();
      }
      if (e.getSource() == m_newButton) {
        // The dialog gets no report to start from, and its result is fetched with getReport only
        // when it was not canceled.
        editDialog = new ReportPageDialog(m_frame, null, m_profiles, m_shell);
        editDialog.setLocationRelativeTo(ReportPageApplet.this);
        editDialog.show();

        if (!editDialog.isCanceled()) {

          Report newReport = editDialog.getReport();
          String reportName = newReport.getName();
          String hashName = null;
          // reportNameHash holds names loaded at start and names added with New; Delete does not
          // remove names from it, so a deleted name is refused as well.
          if (reportNameHash != null)
            hashName = (String) reportNameHash.get(reportName);

          // The warning text is built from two localized pieces around the name, and the new
          // report is dropped.
          if (hashName != null) {
            reportName = m_labels.getString("Report_Name") + reportName
                + m_labels.getString("Report_Exists");
            JOptionPane.showMessageDialog(ReportPageApplet.this, reportName, m_labels
                .getString("Report_Error"), JOptionPane.WARNING_MESSAGE);
          } else {
            if (reportNameHash != null) {
              reportNameHash.put(newReport.getName(), newReport.getName());
            } else {
              reportNameHash = new Hashtable();
              reportNameHash.put(newReport.getName(), newReport.getName());
            }
            // numberOfReports is also the row index the new report will take.
            int numberOfReports = 0;
            if (m_reports != null) {
              numberOfReports = m_reports.length;
            }
            //update the altered or real delete hash

            if (deleteHash != null) {
              // An existing entry only has its delete flag cleared and keeps its stored index; a
              // new entry records the report's future row.
              DeleteReport dReport = (DeleteReport) deleteHash.get(newReport
                  .getName());
              if (dReport != null) {
                if (dReport.getDeleteFlag() == true)
                  dReport.setDeleteFlag(false);
              } else {
                deleteHash.put(newReport.getName(), new DeleteReport(newReport
                    .getName(), false, numberOfReports));
              }
            } else {
              deleteHash = new Hashtable();
              deleteHash.put(newReport.getName(), new DeleteReport(newReport
                  .getName(), false, numberOfReports));
              System.out.println("Report hash is null ");
            }
            // The report is bound to this applet's scope before it is stored.
            newReport.setScope(m_scope);
            //Update Operation code
            //        1) if the operation code array is longer than the report list, move its next slot to the end
            int noOperationCode = 0;

            if (operationCode != null) {
              noOperationCode = operationCode.length;
            }
            // After deletions operationCode can be longer than m_reports, and the slots from
            // numberOfReports on belong to deleted rows. Example: 3 codes and 2 reports, so slot 2
            // moves to a new slot 3 and the new report takes slot 2, which is set to NEW.
            if (noOperationCode > numberOfReports) {
              int newOperationCode[] = new int[noOperationCode + 1];
              System.arraycopy(operationCode, 0, newOperationCode, 0, noOperationCode);
              newOperationCode[noOperationCode] = operationCode[numberOfReports];
              newOperationCode[numberOfReports] = NEW;
              operationCode = newOperationCode;
              // The moved slot takes its snapshot to the same new position, so a pending DELETE
              // there still finds the report it must remove.
              Report newInitialReports[] = new Report[noOperationCode + 1];
              System.arraycopy(m_initialReports, 0, newInitialReports, 0, noOperationCode);
              newInitialReports[noOperationCode] = m_initialReports[numberOfReports];
              // A NEW slot has no snapshot.
              newInitialReports[numberOfReports] = null;
              m_initialReports = newInitialReports;
            }
            // Here every slot belongs to a live row, so NEW is simply appended and
            // m_initialReports is not grown, as NEW slots never read it; for example codes {NO_OP,
            // EDIT} with two reports become {NO_OP, EDIT, NEW}.
            if (noOperationCode <= numberOfReports) { //if the operationCode array is out of the bound then grow it

              // Also reached when start found no reports or initializeValues cleared the state.
              if (noOperationCode == 0) { //if the operationCode array is null or empty

                operationCode = new int[1];
                operationCode[0] = NEW;

              } else {
                int arrayLength = operationCode.length;
                int newOperationCode[] = new int[arrayLength + 1];
                System.arraycopy(operationCode, 0, newOperationCode, 0,
                    arrayLength);
                newOperationCode[arrayLength] = NEW;
                operationCode = newOperationCode;
              }

            }

            // The new report becomes the last row, matching the NEW slot at index numberOfReports
            // set by either branch above.
            Report newReports[] = new Report[numberOfReports + 1];
            if (m_reports != null)
              System.arraycopy(m_reports, 0, newReports, 0, numberOfReports);
            newReports[numberOfReports] = newReport;
            m_reports = newReports;

            // notify the table that new data has been added
            m_tableModel.fireTableChanged(new TableModelEvent(m_tableModel));

            // notify listener of state change
            if (m_changeListener != null)
              m_changeListener.stateChanged(new ChangeEvent(this));

          }
        }
        setMyFocus();

      }
      if (e.getSource() == m_deleteButton) {
        // A new ReportPageApplet made with the no-argument constructor is passed as the message
        // box's owner.
        ReportPageApplet jnmsg = new ReportPageApplet();
        NMsgBox msg = new NMsgBox(jnmsg, m_labels.getString("delete_title"),
            m_labels.getString("delete_confirmation"), 0);

        msg.setVisible(true);
        // button code 8 confirms the deletion
        if (msg.getPressedButton() == 8) {
          // JTable returns the selected indices in ascending row order.
          int[] indices = ((JTable) m_table).getSelectedRows();

          int numMarkedDeleteds = indices.length;
          if (numMarkedDeleteds > 0) {
            for (int i = 0; i < numMarkedDeleteds; i++) {
              // First Check if the report is already in the deleteHash
              int reportIndex = indices[i];
              // deleteHash is keyed by name. The row index is also the operationCode slot, since
              // deletions keep the slots of the remaining rows at the front in row order.
              DeleteReport dReport = (DeleteReport) deleteHash
                  .get(m_reports[indices[i]].getName());
              // Only the flag changes here; the name stays in both maps.
              if (dReport != null) {
                dReport.setDeleteFlag(true);
              }

              //resetting the effective operation
              operationCode[reportIndex] = effetiveOperation[operationCode[reportIndex]][DELETE];
              // The row is nulled rather than removed so the indices of the other selected rows
              // stay valid until the compaction below.
              m_reports[indices[i]] = null;
            }

            // Example: four rows with codes {NO_OP, EDIT, NO_OP, NEW} and rows 1 and 3 deleted
            // first become {NO_OP, DELETE, NO_OP, NO_OP}; rows 0 and 2 then take positions 0 and 1
            // and the deleted slots positions 2 and 3, giving {NO_OP, NO_OP, DELETE, NO_OP} and a
            // two-row m_reports.
            int assLength = m_reports.length;
            Report reportArray[] = new Report[assLength
                - numMarkedDeleteds];
            // operationCode and m_initialReports are reordered the same way, and the slots of
            // deleted rows move behind those of the remaining rows.
            int codeArray[] = new int[operationCode.length];
            Report initialArray[] = new Report[operationCode.length];
            int tempPos = 0;
            // Tail positions start right after the survivors; slots of rows deleted now come
            // first, then older tail slots, each group in its old order.
            int tailPos = reportArray.length;
            for (int i = 0; i < operationCode.length; i++) {
              int pos;
              if (i < assLength && m_reports[i] != null) {
                pos = tempPos++;
                reportArray[pos] = m_reports[i];
              } else {
                pos = tailPos++;
              }
              codeArray[pos] = operationCode[i];
              // Slots past the end of m_initialReports, which New can leave, get null here, so
              // afterwards both arrays have the length of operationCode.
              if (m_initialReports != null && i < m_initialReports.length)
                initialArray[pos] = m_initialReports[i];
            }

            m_reports = reportArray;
            operationCode = codeArray;
            m_initialReports = initialArray;

            ((JTable) m_table).clearSelection();
            // notify the table that the data has changed
            m_tableModel.fireTableChanged(new TableModelEvent(
                ReportPageApplet.this.m_tableModel));
          }

          // notify listener of state change
          if (m_changeListener != null)
            m_changeListener.stateChanged(new ChangeEvent(this));
        }

        setMyFocus();

      }
      // Runs each selected enabled report through the catalog at once instead of queuing an
      // operation: the report is looked up by name and scope name, then written with its
      // schedule's immediate flag set.
      if (e.getSource() == m_nowButton) {
        int[] indices = ((JTable) m_table).getSelectedRows();
        Report tempReport = null;

        int numNow = indices.length;
        // Returns before the wait cursor is set, so there is nothing to restore.
        if (numNow <= 0)
          return;
        Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
        setCursor(waitCursor);
        for (int i = 0; i < numNow; i++) {
          tempReport = m_reports[indices[i]];

          // Disabled reports are skipped without any message.
          if (tempReport.isEnabled()) {
            try {

              // make sure the report still exists in the catalog before running it
              Report r = m_catalog.getReport(m_reports[indices[i]].getName(),
                  m_reports[indices[i]].getScope().getName());

            } catch (ReportException rep) {
              JOptionPane.showMessageDialog(ReportPageApplet.this, m_labels
                  .getString("Missing_Report"), m_labels
                  .getString("Report_Error"), JOptionPane.WARNING_MESSAGE);
              continue;
            } catch (Exception erp) {
              JOptionPane.showMessageDialog(ReportPageApplet.this, m_labels
                  .getString("Report_Error"), m_labels
                  .getString("Missing_Report"), JOptionPane.WARNING_MESSAGE);
              continue;
            }

            // The in-memory report, including any changes not yet saved, is what updateReport
            // receives.
            tempReport.getSchedule().setImmediate(true);

            try {
              m_catalog.updateReport(tempReport);
            } catch (ReportException re) {
              System.out
                  .println("Report Exception in Report Run Now " + re);
              re.printStackTrace();

              JOptionPane.showMessageDialog(ReportPageApplet.this, m_labels
                  .getString("Report Exception Message"), m_labels
                  .getString("Communication Error"),
                  JOptionPane.WARNING_MESSAGE);
            }
            // Cleared whether or not the update succeeded, so later saves of this report do not
            // carry the immediate flag.
            tempReport.getSchedule().setImmediate(false);
          }

        }
        setCursor(Cursor.getDefaultCursor());
      }
    }
  }

  /**
   * A left double-click on a row opens the same edit dialog as the Edit button, but only when
   * editing is allowed.
   */
  static class TableMouseListener extends MouseAdapter {

    private ReportPageApplet applet;

    public void mouseClicked(MouseEvent e) {
      if (e.getClickCount() == 2
          && SwingUtilities.isLeftMouseButton(e)) {
        if (applet.m_showEditButton)
          applet.showEditDialog();
      }

    }

    TableMouseListener(ReportPageApplet applet) {
      this.applet = applet;
      this.applet = applet;
    }
  }

  /**
   * One selected row enables Edit and Delete and enables Now only if that report is enabled,
   * several rows enable only Delete, and no selection disables all three.
   */
  class SelectionListener implements ListSelectionListener {

    public void valueChanged(ListSelectionEvent e) {
      // Events sent while the selection is still changing are ignored; only the final selection
      // counts.
      if (e.getValueIsAdjusting())
        return;
      int numSelected = ((JTable) m_table).getSelectedRowCount();

      if (numSelected == 1) {
        int index = ((JTable) m_table).getSelectedRow();
        if (m_reports[index].isEnabled()) {
          m_nowButton.setEnabled(true);
        } else {
          m_nowButton.setEnabled(false);
        }
        m_editButton.setEnabled(true);
        m_deleteButton.setEnabled(true);
      }

      else if (numSelected == 0) {
        m_editButton.setEnabled(false);
        m_deleteButton.setEnabled(false);
        m_nowButton.setEnabled(false);
      } else {
        m_editButton.setEnabled(false);
        m_deleteButton.setEnabled(true);
        m_nowButton.setEnabled(false);
      }
    }
  }

  /**
   * Bookkeeping entry for deleteHash: Delete sets the flag and New clears it for the same name,
   * and the index is the row the report had when the entry was made.
   */
  class DeleteReport {
    private String reportName;

    private boolean deleteFlag;

    private int reportIndex;

    public DeleteReport(String reportName, boolean deleteFlag, int reportIndex) {
      this.reportName = reportName;
      this.deleteFlag = deleteFlag;
      this.reportIndex = reportIndex;
    }

    public String getReportName() {
      return reportName;
    }

    public boolean getDeleteFlag() {
      return deleteFlag;
    }

    public int getReportIndex() {
      return reportIndex;
    }

    public void setReportName(String reportName) {
      this.reportName = reportName;
    }

    public void setDeleteFlag(boolean deleteFlag) {
      this.deleteFlag = deleteFlag;
    }

    public void setReportIndex(int reportIndex) {
      this.reportIndex = reportIndex;
    }

    public String toString() {
      return " Report Name " + reportName + " Index " + reportIndex
          + " Delete flag " + deleteFlag;
    }

  }

  /**
   * Read-only view of the applet's m_reports, except the Enable column, which writes back through
   * setValueAt.
   */
  static class ReportTableModel extends AbstractTableModel {

    private ReportPageApplet applet;

    private String[] names;

    public ReportTableModel(ReportPageApplet applet) {
      this.applet = applet;
      this.applet = applet;
      // Column names come from the shared bundle, so init must have loaded it before buildUI
      // creates this model.
      names = new String[3];
      names[0] = m_labels.getString("Name");
      names[1] = m_labels.getString("Profile");
      names[2] = m_labels.getString("Enable");

    }

    public int getColumnCount() {
      return 3;
    }

    /**
     * The row count follows m_reports, so after each array replacement the table must be told
     * through fireTableChanged.
     */
    public int getRowCount() {
      if (applet.m_reports == null)
        return 0;
      return applet.m_reports.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {

      switch (columnIndex) {
      case 0:
        Object o = null;
        // A report with no name or profile shows empty text in that column.
        if (applet.m_reports[rowIndex].getName() == null)
          return new String();
        return applet.m_reports[rowIndex].getName();
      case 1:
        if (applet.m_reports[rowIndex].getProfile() == null)
          return new String();

        return applet.m_reports[rowIndex].getProfile().getName();

      case 2:
        // With getColumnClass returning Boolean for this column, JTable renders and edits it as a
        // check box.
        return new Boolean(applet.m_reports[rowIndex].isEnabled());
      default:
        return null;
      }
    }

    public String getColumnName(int index) {
      return names[index];
    }
    /**
     * Column classes are looked up once on first use and then cached in these static fields.
     */
    static Class stringClass;
    static Class booleanClass;
    
    public Class getColumnClass(int columnIndex) {
      switch (columnIndex) {
      case 0:
      case 1:
          return (stringClass != null) ? stringClass : 
              ( stringClass = classForName("java.lang.String") );
      case 2:
          return (booleanClass != null) ? booleanClass : 
              ( booleanClass = classForName("java.lang.Boolean") );
      default:
          return (stringClass != null) ? stringClass : 
              ( stringClass = classForName("java.lang.String") );
      }
    }
    
    /**
     * Only the Enable column is editable; setValueAt still drops the edit when editing is not
     * allowed.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {
      boolean canEdit = false;
      switch (columnIndex) {
      case 0:
      case 1:
        canEdit = false;
        break;
      case 2:
        canEdit = true;
        break;
      }

      return canEdit;
    }

    /**
     * Toggling Enable changes the live report at once and marks its slot for the next save; the
     * other columns are never written.
     */
    public void setValueAt(Object value, int rowIndex, int columnIndex) {

      int selectedRow = 0;
      if (columnIndex == 2) {
        // Without edit permission the value is dropped, and getValueAt keeps showing the report's
        // unchanged state.
        if (!applet.m_showEditButton)
          return;
        // Examples: NO_OP becomes EDIT, EDIT stays EDIT, and NEW stays NEW so a report added in
        // this session is later added with the new flag.
        applet.operationCode[rowIndex] = applet.effetiveOperation[applet.operationCode[rowIndex]][EDIT];

        boolean bydefaultEnabled = ((Boolean) value).booleanValue();

        applet.m_reports[rowIndex].setEnabled(((Boolean) value).booleanValue());

        // Now follows the new value of this row, whichever rows are selected.
        if (bydefaultEnabled) {
          applet.m_nowButton.setEnabled(true);

        } else {
          applet.m_nowButton.setEnabled(false);
        }

        // notify listener of state change
        if (applet.m_changeListener != null)
          applet.m_changeListener.stateChanged(new ChangeEvent(this));

      }
    }
  }

  /**
   * A ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked error, so
   * getColumnClass has nothing to catch.
   */
  static Class classForName(String name) {
    try {
        return Class.forName(name);
    }
    catch (ClassNotFoundException x) {
        throw new NoClassDefFoundError(x.getMessage());
    }
  }
  
}
