/*
 * Turns tree selections in the diagnostics window into tables fetched from a diagnostics server.
 * On each selection, processTreeEvents connects through the shared DiagnosticsCommunication object
 * if needed and sends a table request. It converts every returned list element into a row array
 * and installs the rows, under a fresh DiagnosticsTablesDataModel, in the sorter behind the top
 * table on the right of the split pane. The process view adds a modules table below, and the
 * event-log views add a description pane; key and mouse handlers refresh both as the selected row
 * moves. The Edit methods select, clear or copy rows according to which pane is showing, and
 * setTree, setSplitPane and setDiagnosticsServer must run before the first selection.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import com.novell.zenworks.desktop.diagnostics.DiagnosticsCapturedQueues;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsCommunication;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsException;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsNTDrivers;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsNTServices;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsNWOpenFiles;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsProtocolInfo;
import com.novell.zenworks.desktop.diagnostics.DiagnosticsWin9xMemoryInformation;
import com.novell.zenworks.desktop.diagnostics.Environment;
import com.novell.zenworks.desktop.diagnostics.EventLogInfo;
import com.novell.zenworks.desktop.diagnostics.NetwareAndNDSInfo;
import com.novell.zenworks.desktop.diagnostics.NetwareClientInfo;
import com.novell.zenworks.desktop.diagnostics.NetworkDriveInfo;
import com.novell.zenworks.desktop.diagnostics.NetworkServices;
import com.novell.zenworks.desktop.diagnostics.Win32BitModules;
import com.novell.zenworks.desktop.diagnostics.Win32BitProcesses;
import com.novell.zenworks.desktop.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.diagnostics.util.DiagnosticsList;
import com.novell.zenworks.desktop.diagnostics.util.Utils;
import com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsTableSorter;
import com.novell.zenworks.desktop.zfd3.diagnostics.ui.DiagnosticsTablesDataModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * This class handles EventListener functionality for the JTree component
 * objects
 */

public class TreeHandlerForDiagnostics extends MouseAdapter
        implements TreeSelectionListener {
    /**
     * Minimum content width, in pixels, for any non-String column whose header is narrower. The
     * sizing methods add 5 more, so such a column never starts below 105 pixels.
     */
    public static final int INTEGER_FLOAT_WIDTH = 100;
    static final int TABLESIZE = 50;
    static final int DIAGNOSTICS_SERVER_PORT = 1763;
    private String diagnosticsServer;
    /**
     * Owning window. It supplies the divider-location callback, the help topic, the cursor, the
     * three Edit menu items and the osType and nwclient fields that getConnection fills after
     * connecting.
     */
    private com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI parent;
    private JTree tree;
    /**
     * Main split pane supplied by setSplitPane. Its right component is swapped for each view, and
     * selectAll, clearAll and copyFromTable compare that component by identity against the panes
     * below to decide which view is showing.
     */
    private JSplitPane splitPane;
    /**
     * Vertical split with the process table on top and the modules table below. A new instance is
     * built each time the process view opens, and the Edit methods recognise the process view by
     * comparing against it.
     */
    private JSplitPane win32ProcessPane;
    /**
     * Vertical split for the event-log views, with the table above and the description pane below.
     * setEmptyPanel also reassigns this field to its own no-data split.
     */
    private JSplitPane eventLogTablePane;
    /**
     * Scroll pane around the single top table, shared by every view. Swing moves it into whichever
     * split or slot the current view uses, since a component has only one parent.
     */
    private JScrollPane tablePane;
    private JScrollPane modulesTablePane;
    private JTable table, modulesTable;
    /**
     * Sorters that serve as the table models. Each view installs a brand-new
     * DiagnosticsTablesDataModel into them rather than refilling an old one, and getMappedRow
     * converts a sorted view row back into the underlying model row.
     */
    private DiagnosticsTableSorter tableModel, modulesTableModel;
    /**
     * Created by setDiagnosticsServer. Every request and response for both tables passes through
     * this one object, including the longest-string hints that the column sizing methods read.
     */
    private DiagnosticsCommunication diagnosticsCommn;
    /**
     * Set once getConnection succeeds and cleared when a request fails with error code 5 or 11. A
     * cleared flag makes the next tree selection reconnect before it sends anything; other error
     * codes leave it set.
     */
    private boolean connected;
    /**
     * Response list behind the top table, in model order. Event descriptions and copied event text
     * are read from it by model row, which is why retrieveModulesTable keeps its own list instead
     * of overwriting this one.
     */
    DiagnosticsList data_list;
    /**
     * Rebuilt together with styles and doc each time an event-log view opens; updateDescrPane
     * writes into doc with styles from styles, so all three must belong to the same opening.
     */
    private JTextPane descrPane;
    private JLabel noobjectfoundLabel;
    /**
     * Bold 25-point and 15-point versions of the label's font family; setEmptyPanel falls back to
     * the smaller one when the message would not fit beside the divider.
     */
    private Font f1, f2;
    private JPanel testpanel;
    Cursor wait_cursor = new Cursor(Cursor.WAIT_CURSOR);
    Cursor default_cursor = new Cursor(Cursor.DEFAULT_CURSOR);
    private StyleContext styles;
    private DefaultStyledDocument doc;
    DiagnosticsUI diagnosticsUIRef;
    /**
     * Row that was selected in the top table just before selectAll extended the selection to every
     * row.
     */
    int selectedIndexForTopTable;

    /**
     * Constructs a TreeHandlerForDiagnostics object.
     *
     * @param com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsUI
     * parent referring to DiagnosticsUI object which
     * created this TreeHandlerForDiagnostics
     */
    public TreeHandlerForDiagnostics(DiagnosticsUI parent) {
        this.parent = parent;

        // Both tables allow whole-row selection only. With auto-resize off, the minimum widths set
        // later make a table wider than its viewport scroll sideways instead of squeezing columns.
        table = new JTable();
        table.setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(false);
        table.setRowSelectionAllowed(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Drops any cell editor so the table starts without one.
        table.removeEditor();

        tablePane = new JScrollPane(table);

        // Presses on the vertical scroll bar and on the table record the main divider position
        // twice, once through the inline listener and once through this handler's mousePressed.
        // The handler registration on the table also routes its clicks to mouseClicked.
        Component c1 = tablePane.getVerticalScrollBar();
        c1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                parent.setSPLocation();
            }
        });
        c1.addMouseListener(this);

        table.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                parent.setSPLocation();
            }
        });
        table.addMouseListener(this);

        // Key releases on either table go to a KeyEventHandler, but that handler only acts when
        // the source is the top table.
        table.addKeyListener(new KeyEventHandler(this));

        // The sorter is the table's model; each view later plugs its own data model into it. The
        // header listener is attached so the sorter receives clicks on the column headers.
        tableModel = new DiagnosticsTableSorter();
        table.setModel(tableModel);
        tableModel.addMouseListenerToHeaderInTable(table);

        // The modules table gets the same row-only, no-auto-resize setup and its own sorter. It is
        // registered with this handler for clicks too, but mouseClicked only reacts to the top
        // table.
        modulesTable = new JTable();
        modulesTable.setColumnSelectionAllowed(false);
        modulesTable.setCellSelectionEnabled(false);
        modulesTable.setRowSelectionAllowed(true);
        modulesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        modulesTable.removeEditor();

        modulesTablePane = new JScrollPane(modulesTable);
        modulesTable.addMouseListener(this);

        modulesTable.addKeyListener(new KeyEventHandler(this));

        modulesTableModel = new DiagnosticsTableSorter();
        modulesTable.setModel(modulesTableModel);
        modulesTableModel.addMouseListenerToHeaderInTable(modulesTable);
        // Shared no-data label shown by setEmptyPanel; its mnemonic is VK_I and setLabelFor points
        // it at itself.
        testpanel = new JPanel();
        noobjectfoundLabel = new JLabel(Bundle.getStrValue("Key_String_NO_DATA"));

        noobjectfoundLabel.getAccessibleContext().
                setAccessibleName(Bundle.getStrValue("Key_String_NO_DATA"));
        noobjectfoundLabel.setDisplayedMnemonic(KeyEvent.VK_I);
        noobjectfoundLabel.setLabelFor(noobjectfoundLabel);

        // f1 and f2 keep the label's font family at bold 25 and bold 15; the label starts at the
        // 25-point size.
        Font f = noobjectfoundLabel.getFont();

        f1 = new Font(f.getName(), Font.BOLD, 25);
        f2 = new Font(f.getName(), Font.BOLD, 15);
        noobjectfoundLabel.setFont(f1);
    }

    /**
     * Replaces the right side with the no-data message when a response reports a nonzero status.
     * The message width at 25 points plus 10 is compared with the room right of the divider, which
     * is the divider location plus its size plus 8. Example: divider at 200 with size 5 gives 213;
     * a 600-pixel split leaves 387, so a 400-pixel text (410 with padding) switches to 15 points.
     */
    private void setEmptyPanel() {
        noobjectfoundLabel.setFont(f1);
        testpanel.add(noobjectfoundLabel, "Center");
        // A fresh split is built on every call and stored as eventLogTablePane.
        eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        int fontSize = 0;
        FontMetrics fontMetrics = null;
        Font f = noobjectfoundLabel.getFont();
        fontMetrics = noobjectfoundLabel.getFontMetrics(f);
        fontSize = fontMetrics.stringWidth(Bundle.getStrValue("Key_String_NO_DATA"));
        int splitPaneLocation = splitPane.getDividerLocation() + splitPane.getDividerSize() + 8;
        int panelSize = fontSize + 10;
        if (panelSize > (splitPane.getSize().width - splitPaneLocation)) {
            noobjectfoundLabel.setFont(f2);
        }
        testpanel.setLayout(new BorderLayout());

        noobjectfoundLabel.setHorizontalAlignment(SwingConstants.CENTER);
        testpanel.add(noobjectfoundLabel, "Center");
        // Setting the label as the top component moves it out of testpanel, because a Swing
        // component has only one parent; testpanel then serves as the lower component.
        splitPane.setRightComponent(eventLogTablePane);

        eventLogTablePane.setTopComponent(noobjectfoundLabel);
        eventLogTablePane.setRightComponent(testpanel);
        // A divider location of 1500 pixels pushes the lower panel towards the bottom and leaves
        // most of the height to the label.
        eventLogTablePane.setDividerLocation(1500);
        // Restores the cursor here because every caller returns immediately after this call.
        parent.setCursor(default_cursor);
    }

    /**
     * sets up a connection with the server
     *
     * @return boolean //true if connection successful
     */
    public boolean getConnection() throws DiagnosticsException {

        // Does nothing when already connected or when setDiagnosticsServer has not yet run. In the
        // latter case it returns false without throwing, and callers report that as a generic
        // communication failure.
        if (!connected && diagnosticsCommn != null) {
            try {
                diagnosticsCommn.etablishConnection();
                // Copies the agent version and enabled flag, which the communication class exposes
                // as static fields after connecting, into the parent's osType and nwclient fields.
                parent.osType = DiagnosticsCommunication.agentVersion;
                parent.nwclient = DiagnosticsCommunication.isEnabled;
                connected = true;
            } catch (DiagnosticsException Diagnosticsexception) {
                // Keeps the flag false and rethrows, so the caller can show the server's own
                // message.
                connected = false;
                throw Diagnosticsexception;
            }
        }
        return connected;
    }

    /**
     * Attempt to Re-establish connection and resend request in case the
     * existing one is not valid
     */
    private boolean reConnectAndResend(byte requestType, short requestValue) {
        // Clearing the flag forces getConnection to call etablishConnection again even if a
        // session was believed to be open.
        connected = false;
        try {
            // Each failure path shows one error dialog and returns false: no connection, a
            // connection exception, or a request exception. A true result means the request went
            // out again on the new session.
            if (!getConnection()) {
                JOptionPane.showMessageDialog(parent, Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),
                        Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                return false;

            }
        } catch (DiagnosticsException de) {
            JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        try {
            diagnosticsCommn.setRequest(requestType, requestValue);
        } catch (DiagnosticsException de) {
            JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }

    /**
     * Closes the connection with the diagnostics server
     */
    public void closeConnection() {
        // terminateConnection runs only when a session was marked open; the messages around it go
        // to standard output in either case.
        System.out.println("Closing the connection");
        if (connected) {
            diagnosticsCommn.terminateConnection();
        }
        System.out.println("Connection Closed");
    }

    /**
     * Sets the JTree tree object
     *
     * @param JTree tree JTree object
     */
    public void setTree(JTree tree) {
        this.tree = tree;
    }

    /**
     * Sets the JSplitPane object
     *
     * @param JSplitPane splitPane JTSplitPane object
     */
    public void setSplitPane(JSplitPane splitPane) {
        this.splitPane = splitPane;
    }

    /**
     * Creates new DiagnosticsCommunication Object connection to the Server
     */
    public void setDiagnosticsServer() {
        // Builds the communication object from the parent's zc value. Until this runs,
        // getConnection returns false and no request can be sent.
        diagnosticsCommn = new DiagnosticsCommunication(parent.zc);
    }

    /**
     * Gives every column of the top table a minimum width of the larger of its header width and a
     * content estimate, plus 5. String columns measure the default renderer painting the longest
     * string reported for that column; other columns use 100 when the header is narrower. Example:
     * a 60-pixel header on an Integer column gives max(60, 100) + 5 = 105; an 80-pixel header with
     * a 230-pixel longest value gives 235.
     */
    private void setColumnHeaderWidths(int colCount) {
        DefaultTableCellRenderer REND = null;
        Class COL = null;
        int width = 0, width1 = 0;
        Component comp, comp1;
        // The hints come from the communication object after the most recent request. This method
        // must therefore run right after the request for the rows it sizes and before any other
        // request, and maxlengths must have an entry for each measured column.
        String[] maxlengths = diagnosticsCommn.getColMaxStrings();
        for (int i = 0; i < colCount; i++) {
            TableColumn col1 = null;
            col1 = table.getColumnModel().getColumn(i);

            // A throwaway column is created only to reach the default header renderer, which is
            // then asked to render this column's header value so its preferred width can be read.
            DiagnosticsTableColumn newCol = new DiagnosticsTableColumn(TreeHandlerForDiagnostics.this);
            comp = newCol.createHeaderRenderer().getTableCellRendererComponent(null,
                    col1.getHeaderValue(), false, false, 0, 0);

            width = comp.getPreferredSize().width;

            COL = tableModel.getModel().getColumnClass(i);
            // The default renderer is shared by every column of the same class, so setting left
            // alignment here affects all such columns, not only column i.
            REND = (DefaultTableCellRenderer) table.getDefaultRenderer(COL);
            REND.setHorizontalAlignment(SwingConstants.LEFT);


            // The comparison uses the class name, so only columns whose model class is exactly
            // String get their content measured.
            if (tableModel.getModel().getColumnClass(i).getName().equals("java.lang.String")) {
                comp1 =
                        table.getDefaultRenderer(tableModel.getModel().getColumnClass(i)).getTableCellRendererComponent(table, maxlengths[i], false, false, 0, i);

                width1 = comp1.getPreferredSize().width;
            } else {
                width1 = 0;
                if (width < INTEGER_FLOAT_WIDTH) {
                    width1 = INTEGER_FLOAT_WIDTH;
                }
            }

            // Resizable stays on, so users can still widen a column beyond this minimum.
            col1.setMinWidth(Math.max(width, width1) + 5);
            col1.setResizable(true);

            // sizeColumnsToFit is told which column just changed so the table redistributes widths
            // after each minimum is applied.
            table.sizeColumnsToFit(i);
        }
    }

    /**
     * Applies the same sizing rule as setColumnHeaderWidths to the modules table. It relies on the
     * hints left by the modules request that retrieveModulesTable has just made.
     */
    private void setModulesTableColumnWidths(int colCount) {
        DefaultTableCellRenderer REND = null;
        Class COL = null;
        int width = 0, width1 = 0;
        Component comp, comp1;
        String[] maxlengths = diagnosticsCommn.getColMaxStrings();

        DiagnosticsTableColumn newCol = new DiagnosticsTableColumn(TreeHandlerForDiagnostics.this);
        // Writes the length of each hint to standard output before sizing begins.
        for (int k = 0; k < maxlengths.length; k++) {
            System.out.println("HHHHH mod lens = " + maxlengths[k].length());
        }
        for (int i = 0; i < colCount; i++) {
            TableColumn col1 = null;
            col1 = modulesTable.getColumnModel().getColumn(i);
            comp = newCol.createHeaderRenderer().getTableCellRendererComponent(null,
                    col1.getHeaderValue(), false, false, 0, 0);

            width = comp.getPreferredSize().width;

            COL = modulesTableModel.getModel().getColumnClass(i);
            REND = (DefaultTableCellRenderer) modulesTable.getDefaultRenderer(COL);
            REND.setHorizontalAlignment(SwingConstants.LEFT);


            if (modulesTableModel.getModel().getColumnClass(i).getName().equals("java.lang.String")) {
                comp1 =
                        modulesTable.getDefaultRenderer(modulesTableModel.getModel().getColumnClass(i)).getTableCellRendererComponent(modulesTable, maxlengths[i], false, false, 0, i);

                width1 = comp1.getPreferredSize().width;
            } else {
                width1 = 0;
                if (width < INTEGER_FLOAT_WIDTH) {
                    width1 = INTEGER_FLOAT_WIDTH;
                }
            }

            col1.setMinWidth(Math.max(width, width1) + 5);
            col1.setResizable(true);

            modulesTable.sizeColumnsToFit(i);
        }
    }
    // retrieve the modules for the selected process and display them in the bottom of split pane

    private void retrieveModulesTable(long id) {
        // Fetches the modules of one process and shows them in the lower table. The id is narrowed
        // to int, so only its low 32 bits are sent, as a four-byte array with a length of 4 after
        // the request type and table selector.
        Object[][] rowData = null;
        String[] modulesColNames = {
            Bundle.getStrValue("Key_String_Win32ModuleID"),
            Bundle.getStrValue("Key_String_Win32ModuleGlobalUsageCount"),
            Bundle.getStrValue("Key_String_Win32ModuleProcessUsageCount"),
            Bundle.getStrValue("Key_String_Win32ModuleName"),
            Bundle.getStrValue("Key_String_Win32ModuleNameSize")
        };

        try {
            // Returns without a request when no session is open; the callers restore the cursor
            // afterwards as well.
            if (!connected) {
                parent.setCursor(default_cursor);
                return;
            }
            // request type 4 fetches a table; the short value selects which one
            diagnosticsCommn.setRequest((byte) 4,
                    (short) 16, Utils.intToByteArray((int) (id), true),
                    (short) 4);
        } catch (DiagnosticsException de) {

            // Only error codes 5 and 11 clear the connected flag, after which the next tree
            // selection reconnects first. Any other code leaves the session marked open and only
            // shows the message.
            if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                connected = false;
            }
            JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
            parent.setCursor(default_cursor);

            return;

        }
        // Rows go into a local list so that data_list keeps the process rows that the top table
        // and copyFromTable still depend on.
        DiagnosticsList modulesDataList = diagnosticsCommn.getData();
        rowData = new Object[modulesDataList.size()][5];

        for (int i = 0; i < rowData.length; i++) {
            Win32BitModules win32BitModState = (Win32BitModules) modulesDataList.elementAt(i);

            rowData[i][0] = new Integer(win32BitModState.getModuleID());
            rowData[i][1] = new Integer(win32BitModState.getGlobalUsageCount());
            rowData[i][2] = new Integer(win32BitModState.getProcessUsageCount());
            rowData[i][3] = win32BitModState.getModuleName();
            // Sizes arrive in bytes and are shown in kilobytes as floats; 204800 becomes 200.0.
            rowData[i][4] = new Float((((win32BitModState.getModuleSize()) / 1024.0f)));

        }

        // A new model with table type 15 replaces the previous modules data. Sizing runs only
        // after setDataVector, because it reads the model's column classes and the table's
        // columns.
        DiagnosticsTablesDataModel modulesTableDataModel = new DiagnosticsTablesDataModel(15);
        modulesTableModel.setModel(modulesTableDataModel);
        modulesTableDataModel.setDataVector(rowData, modulesColNames);
        setModulesTableColumnWidths(modulesColNames.length);
    }

    /**
     * Reponds to change in selection of the Tree object
     */
    public void valueChanged(TreeSelectionEvent e) {
        // Edit commands start disabled for every new selection. The event-log views re-enable them
        // at once; in other views a key release with a selected row in the top table enables them.
        disableRequiredMenuItems();
        System.out.println("Handling keyboard events");
        // The help topic is reset to the main one here and then overridden by most branches of
        // processTreeEvents.
        parent.helpContext = "diagnosticsmain";
        parent.setSPLocation();
        processTreeEvents();
    }

    /**
     * Selects the whole event description whenever its pane gains focus. Each event-log opening
     * attaches one instance of this handler to its new pane.
     */
    static class FocusEventHandler extends FocusAdapter {
        private final TreeHandlerForDiagnostics handler;

        FocusEventHandler(TreeHandlerForDiagnostics handler) {
            this.handler = handler;
        }

        public void focusGained(FocusEvent e) {
            handler.descrPane.selectAll();
        }
    }

    /**
     * Refreshes the dependent pane after keyboard navigation in the top table. The table type of
     * the current data model decides what happens: 16 reloads the modules, 17 refreshes the event
     * description, and other types only update the Edit menu.
     */
    static class KeyEventHandler extends KeyAdapter {
        private final TreeHandlerForDiagnostics handler;

        KeyEventHandler(TreeHandlerForDiagnostics handler) {
            this.handler = handler;
        }

        public void keyReleased(KeyEvent ke) {
            handler.parent.setSPLocation();

            System.out.println("Control here....1");
            // retrieve the modules for the selected process
            if (ke.getSource() == handler.table) {
                System.out.println("Control here....2");
                if (handler.table.getSelectedRowCount() != 0) {
                    // table contains one or more rows.  "handler.table"
                    // may get focus by TAB, shift-TAB also.

                    handler.enableRequiredMenuItems();
                }

                // With no selected row there is nothing to reload, so nothing beyond the Edit menu
                // update happens.
                if (handler.table.getSelectedRow() < 0) {
                    return;
                }

                if (((DiagnosticsTablesDataModel) handler.tableModel.getModel()).getTableType()
                        == 16) {
                    System.out.println("Control here....3");
                    handler.parent.setCursor(handler.wait_cursor);

                    // getMappedRow turns the sorted view row into the model row, whose column 1
                    // holds the process id as the Long that the process branch of
                    // processTreeEvents stores there.
                    handler.retrieveModulesTable(((Long) handler.tableModel.getModel().getValueAt(handler.tableModel.getMappedRow(handler.table.getSelectedRow()), 1)).longValue());
                    handler.parent.setCursor(handler.default_cursor);

                } else if (((DiagnosticsTablesDataModel) handler.tableModel.getModel()).getTableType()
                        == 17) {
                    System.out.println("Control here....4");
                    // The model row indexes data_list directly, because data_list is kept in model
                    // order.
                    handler.showDescriptionForEvents(handler.tableModel.getMappedRow(handler.table.getSelectedRow()));
                    handler.parent.setCursor(handler.default_cursor);

                }
            }
        }
    }

    /**
     * Receives presses on the scroll bar and on both tables and only records the divider position.
     */
    public void mousePressed(MouseEvent e) {
        // set the latest splitpane divider location;
        parent.setSPLocation();
    }

    /**
     * Reponds to Mouse clicks on the JTable object
     */
    public void mouseClicked(MouseEvent e) {
        // set the latest splitpane divider location;
        parent.setSPLocation();

        // retrieve the modules for the selected process
        if (e.getSource() == table) {
            // Single and double clicks on the top table refresh the dependent pane just as
            // KeyEventHandler does. Clicks on the modules table, and third or later clicks, do
            // nothing beyond recording the divider position.
            if ((e.getClickCount() == 1 || e.getClickCount() == 2)
                    && ((DiagnosticsTablesDataModel) tableModel.getModel()).getTableType()
                    == 16) {

                // The wait cursor stays up for the round trip of the modules request.
                parent.setCursor(wait_cursor);


                retrieveModulesTable(((Long) tableModel.getModel().getValueAt(tableModel.getMappedRow(table.getSelectedRow()), 1)).longValue());
                parent.setCursor(default_cursor);


            } else if ((e.getClickCount() == 1 || e.getClickCount() == 2)
                    && ((DiagnosticsTablesDataModel) tableModel.getModel()).getTableType()
                    == 17) {

                showDescriptionForEvents(tableModel.getMappedRow(table.getSelectedRow()));
                parent.setCursor(default_cursor);
            }
        }
    }

    /**
     * Processes the event generated by Selecting a Tree Node
     */
    public void processTreeEvents() {
        // Chooses what to show by comparing the selected node's text with localized Bundle
        // strings, so the tree labels must come from the same keys. Each leaf branch sets the help
        // topic and wait cursor, sends a type-4 request with its selector, and on a nonzero status
        // shows the no-data panel. Otherwise it converts data_list into rows, installs a new model
        // with its table type, sizes the columns and restores the cursor.
        Object[][] rowData = null;
        DefaultMutableTreeNode node;

        /* Table types:
         * (1) Interrupt Vector table 	= 1
         * (2) Memory Map Table 			= 2
         * (3) Windows memory detail	= 3
         * (6) Device drivers			= 6
         * (7) Windows services			= 7
         * (8) Environment Variables	= 8
         * (9) NDS Table				= 9
         * (10) Protocols Table utilized by NetWare = 10
         * (11) Network services Table0 		= 11
         * (12) Network drives Table	= 12
         * (13) Netware open files		= 13
         * (14) Job queues table		= 14
         * (15) 32 bit modules	    	= 15
         * (16) 32 bit process table	= 16
         * (17) Event log                             = 17
         * (18) Novell Client Info                   =18
         */

        TreePath path = tree.getSelectionPath();
        if (path == null) {  // no selection
            return;
        }
        // The selected node is the last path component; the tree is expected to hold
        // DefaultMutableTreeNode instances.
        node = (DefaultMutableTreeNode) path.getLastPathComponent();

        // A failed connection ends the whole selection. An exception shows the server's message,
        // while a plain false result shows the generic communication error.
        if (!connected) {
            System.out.println("Not already connected to server, connecting now");
            try {
                this.getConnection();
            } catch (DiagnosticsException diag_excpn) {
                System.out.println("getConnection throwed exception " + diag_excpn.getMessage());

                JOptionPane.showMessageDialog(parent,
                        diag_excpn.getMessage(),
                        Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            if (!connected) {
                JOptionPane.showMessageDialog(parent,
                        Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),
                        Bundle.getStrValue("Key_String_WindowCaption"),
                        JOptionPane.ERROR_MESSAGE);
                return;
            }
        }

        // A leaf's text selects the table to fetch; a leaf that matches none of the branches
        // leaves the right side unchanged.
        if (node.isLeaf()) {
            System.out.println("Node is leaf - " + node.toString());

            // Interrupt Vector Table
            if (node.toString().equals(Bundle.getStrValue("Key_String_InterruptVectorTable"))) {
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(tablePane);

                String[] colNames1 = {
                    Bundle.getStrValue("Key_String_InterruptNumber"),
                    Bundle.getStrValue("Key_String_InterruptHandlerAddress"),
                    Bundle.getStrValue("Key_String_InterruptVectorType"),
                    Bundle.getStrValue("Key_String_InterruptName"),
                    Bundle.getStrValue("Key_String_InterruptVectorOwner")
                };

                rowData = new Object[data_list.size()][5];

                DiagnosticsTablesDataModel intrVectorTableDataModel = new DiagnosticsTablesDataModel(1);
                tableModel.setModel(intrVectorTableDataModel);
                intrVectorTableDataModel.setDataVector(rowData, colNames1);

                parent.setCursor(default_cursor);
            } // Memory Map Table
            else if (node.toString().equals(Bundle.getStrValue("Key_String_MemoryMap"))) {
                // Shares the windowsmemory help topic with the memory detail view below.
                parent.helpContext = "windowsmemory";
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(tablePane);

                String[] memMapColNames =
                {Bundle.getStrValue("Key_String_NumberOfBlocks"), Bundle.getStrValue("Key_String_TotalMemory"),
                    Bundle.getStrValue("Key_String_LowerMemory"), Bundle.getStrValue("Key_String_UpperMemory"),
                    Bundle.getStrValue("Key_String_ProgramName"), Bundle.getStrValue("Key_String_LargestFreeBlock"),
                    Bundle.getStrValue("Key_String_TotalFreeBlock")};

                rowData = new Object[data_list.size()][7];

                DiagnosticsTablesDataModel memoryMapTableDataModel = new DiagnosticsTablesDataModel(2);
                tableModel.setModel(memoryMapTableDataModel);
                memoryMapTableDataModel.setDataVector(rowData, memMapColNames);

                parent.setCursor(default_cursor);
            } // memory detail
            else if (node.toString().equals(Bundle.getStrValue("Key_String_WindowsMemory"))) {
                parent.helpContext = "windowsmemory";
                parent.setCursor(wait_cursor);

                String[] memColNames = {
                    Bundle.getStrValue("Key_String_Win9xMemoryInfoMemoryInUse"),
                    Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalMemory"),
                    Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeMemory"),
                    Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalPagingFileSize"),
                    Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeSpaceInPagingFile"),
                    Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalAddressSpaceSize"),
                    Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeUserBytes")
                };

                try {
                    // Each request branch repeats this guard, so setRequest is reached only while
                    // the session is marked open.
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 11);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                // status is a static field of the communication class set by the last request. Any
                // nonzero value shows the no-data panel instead of a table, and nothing on that
                // path re-enables the Edit commands.
                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][7];
                for (int i = 0; i < rowData.length; i++) {
                    DiagnosticsWin9xMemoryInformation memoryState = (DiagnosticsWin9xMemoryInformation) data_list.elementAt(i);

                    rowData[i][0] = new Long((memoryState.getMemoryInUse()));
                    // Byte counts become megabytes by dividing by 1048576; 536870912 becomes
                    // 512.0. The memory-in-use column stays a raw Long.
                    rowData[i][1] = new Float((memoryState.getTotalPhysicalMemory() / 1048576.0f));
                    rowData[i][2] = new Float((memoryState.getFreePhysicalMemory() / 1048576.0f));
                    rowData[i][3] = new Float((memoryState.getTotalPagingFileSize() / 1048576.0f));
                    rowData[i][4] = new Float((memoryState.getFreeSpaceInPagingFile() / 1048576.0f));
                    rowData[i][5] = new Float((memoryState.getTotalAddressSpace() / 1048576.0f));
                    rowData[i][6] = new Float((memoryState.getFreeUserBytes() / 1048576.0f));
                }

                splitPane.setRightComponent(tablePane);
                DiagnosticsTablesDataModel wd730TableDataModel = new DiagnosticsTablesDataModel(3);
                tableModel.setModel(wd730TableDataModel);
                wd730TableDataModel.setDataVector(rowData, memColNames);
                // The widths use the hints from the request just made in this branch.
                setColumnHeaderWidths(memColNames.length);

                parent.setCursor(default_cursor);
            } // 32 bit modules
            else if (node.toString().equals(Bundle.getStrValue("Key_String_Windows32BitModules"))) {
                parent.helpContext = "win32modules";
                parent.setCursor(wait_cursor);

                String[] win32BitModulesColNmaes = {
                    Bundle.getStrValue("Key_String_Win32ModuleID"),
                    Bundle.getStrValue("Key_String_Win32ModuleGlobalUsageCount"),
                    Bundle.getStrValue("Key_String_Win32ModuleProcessUsageCount"),
                    Bundle.getStrValue("Key_String_Win32ModuleName"),
                    Bundle.getStrValue("Key_String_Win32ModuleNameSize")
                };

                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 16);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;
                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][5];

                for (int i = 0; i < rowData.length; i++) {
                    Win32BitModules win32BitModState = (Win32BitModules) data_list.elementAt(i);

                    rowData[i][0] = new Integer(win32BitModState.getModuleID());
                    rowData[i][1] = new Integer(win32BitModState.getGlobalUsageCount());
                    rowData[i][2] = new Integer(win32BitModState.getProcessUsageCount());
                    rowData[i][3] = win32BitModState.getModuleName();
                    // Module sizes become kilobytes as in retrieveModulesTable. This view fills
                    // the top table with model type 15 and has no lower pane.
                    rowData[i][4] = new Float((((win32BitModState.getModuleSize()) / 1024.0f)));


                }

                splitPane.setRightComponent(tablePane);
                DiagnosticsTablesDataModel modulesTableDataModel = new DiagnosticsTablesDataModel(15);
                tableModel.setModel(modulesTableDataModel);
                modulesTableDataModel.setDataVector(rowData, win32BitModulesColNmaes);
                setColumnHeaderWidths(win32BitModulesColNmaes.length);

                parent.setCursor(default_cursor);
            } // wndows 32 bit processes
            else if (node.toString().equals(Bundle.getStrValue("Key_String_WindowsProcesses"))) {
                parent.helpContext = "win32processes";
                parent.setCursor(wait_cursor);


                String[] win32BitProcessesColNmaes = {
                    Bundle.getStrValue("Key_String_Win32ProcessImageName"),
                    Bundle.getStrValue("Key_String_Win32ProcessPID"),
                    Bundle.getStrValue("Key_String_Win32ProcessPPID"),
                    Bundle.getStrValue("Key_String_Win32ProcessNoThreads"),
                    Bundle.getStrValue("Key_String_Win32ProcessUsageCount")
                };

                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 15);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][5];

                for (int i = 0; i < rowData.length; i++) {
                    Win32BitProcesses win32BitProcessesState = (Win32BitProcesses) data_list.elementAt(i);

                    rowData[i][0] = win32BitProcessesState.getImageName();
                    rowData[i][1] = new Long(win32BitProcessesState.getProcessID());
                    rowData[i][2] = new Long(win32BitProcessesState.getParentProcessID());
                    rowData[i][3] = new Integer(win32BitProcessesState.getNumThreads());
                    rowData[i][4] = new Integer(win32BitProcessesState.getUsageCount());
                }

                // Table type 16 is what makes KeyEventHandler and mouseClicked reload the modules
                // whenever the process selection moves.
                DiagnosticsTablesDataModel win32ProcessTableModel = new DiagnosticsTablesDataModel(16);
                tableModel.setModel(win32ProcessTableModel);
                win32ProcessTableModel.setDataVector(rowData, win32BitProcessesColNmaes);
                // The widths are sized before retrieveModulesTable because that call sends a new
                // request, after which the hints would describe the modules columns instead.
                setColumnHeaderWidths(win32BitProcessesColNmaes.length);
                // The first modules shown belong to the process id in column 1 of model row 0,
                // before the user selects anything.
                retrieveModulesTable(((Long) tableModel.getModel().getValueAt(0, 1)).longValue());

                // create the JSplitPane to display Processes at the top and Modules at the bottom
                win32ProcessPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(win32ProcessPane);
                win32ProcessPane.setTopComponent(tablePane);
                win32ProcessPane.setBottomComponent(modulesTablePane);
                win32ProcessPane.setContinuousLayout(false);
                // The divider sits at half the parent's inner height; a height of 700 with insets
                // of 30 and 10 gives 330.
                win32ProcessPane.setDividerLocation((parent.getSize().height - parent.getInsets().top - parent.getInsets().bottom) / 2);

                // Highlights row 0 so the selection matches the process whose modules were just
                // loaded.
                table.setRowSelectionInterval(0, 0);

                parent.setCursor(default_cursor);
            } // windows devices
            else if (node.toString().equals(Bundle.getStrValue("Key_String_DeviceDrivers"))) {
                parent.helpContext = "devicedrivers";
                parent.setCursor(wait_cursor);

                String[] deviceColNames =
                {Bundle.getStrValue("Key_String_DriverName"), Bundle.getStrValue("Key_String_DriverStatus")};


                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 12);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;
                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }


                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][2];
                for (int i = 0; i < rowData.length; i++) {
                    DiagnosticsNTDrivers driverState = (DiagnosticsNTDrivers) data_list.elementAt(i);

                    rowData[i][0] = driverState.getDriverName();
                    rowData[i][1] = driverState.getStatusDescr();

                }

                DiagnosticsTablesDataModel dvcTableDataModel =
                        new DiagnosticsTablesDataModel(6);
                tableModel.setModel(dvcTableDataModel);
                dvcTableDataModel.setDataVector(rowData, deviceColNames);
                // Both driver columns are strings, so both widths come from the longest reported
                // values.
                splitPane.setRightComponent(tablePane);
                setColumnHeaderWidths(deviceColNames.length);


                parent.setCursor(default_cursor);
            } // Windows services
            else if (node.toString().equals(Bundle.getStrValue("Key_String_NTServices"))) {
                parent.helpContext = "services";
                parent.setCursor(wait_cursor);

                String[] servicesColNames =
                {Bundle.getStrValue("Key_String_ServiceName"), Bundle.getStrValue("Key_String_ServiceStatus")};

                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 14);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }

                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][2];

                for (int i = 0; i < rowData.length; i++) {
                    DiagnosticsNTServices serviceState = (DiagnosticsNTServices) data_list.elementAt(i);
                    rowData[i][0] = serviceState.getServiceName();
                    rowData[i][1] = serviceState.getStatusDescr();
                }


                DiagnosticsTablesDataModel srvTableDataModel = new DiagnosticsTablesDataModel(7);
                tableModel.setModel(srvTableDataModel);
                srvTableDataModel.setDataVector(rowData, servicesColNames);
                // Both service columns are strings, so both are sized by their longest reported
                // values.
                splitPane.setRightComponent(tablePane);
                setColumnHeaderWidths(servicesColNames.length);

                parent.setCursor(default_cursor);
            } // Environment Variables
            else if (node.toString().equals(Bundle.getStrValue("Key_String_Environment"))) {
                parent.helpContext = "environment";
                System.out.println("helpContext:" + parent.helpContext);
                parent.setCursor(wait_cursor);
                String[] envVariablesColNames =
                {Bundle.getStrValue("Key_String_EnvVarName"), Bundle.getStrValue("Key_String_EnvVarValue")};

                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 13);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }

                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][2];

                for (int i = 0; i < rowData.length; i++) {
                    Environment envState = (Environment) data_list.elementAt(i);
                    rowData[i][0] = envState.getEnvVariable();
                    rowData[i][1] = envState.getEnvValue();
                }
                // Name and value are both strings and are sized from the longest reported name and
                // value.
                splitPane.setRightComponent(tablePane);
                DiagnosticsTablesDataModel envVarTableDataModel = new DiagnosticsTablesDataModel(8);
                tableModel.setModel(envVarTableDataModel);
                envVarTableDataModel.setDataVector(rowData, envVariablesColNames);

                setColumnHeaderWidths(envVariablesColNames.length);

                parent.setCursor(default_cursor);
            } // Application type event logs
            else if (node.toString().equals(Bundle.getStrValue("Key_String_ApplicationEventLog"))) {
                System.out.println("Application Events");
                parent.helpContext = "eventlog";
                parent.setCursor(wait_cursor);
                // The previous view is removed before the request, so a failure leaves a blank
                // right side rather than the old table.
                splitPane.setRightComponent(new JPanel());

                String[] eventColNames = {
                    Bundle.getStrValue("Key_String_EventGeneratedDate"),
                    Bundle.getStrValue("Key_String_EventGeneratedTime"),
                    Bundle.getStrValue("Key_String_EventId"),
                    Bundle.getStrValue("Key_String_InformationType"),
                    Bundle.getStrValue("Key_String_EventCategory"),
                    Bundle.getStrValue("Key_String_SourceName"),
                    Bundle.getStrValue("Key_String_ComputerName")
                };
                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 25);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][7];

                for (int i = 0; i < rowData.length; i++) {
                    EventLogInfo eventLogInfo = (EventLogInfo) data_list.elementAt(i);

                    rowData[i][0] = eventLogInfo.getDate();
                    rowData[i][1] = eventLogInfo.getTime();
                    // Only the event id is numeric and gets the 100-pixel minimum when its header
                    // is narrower; the other columns are sized by content.
                    rowData[i][2] = new Integer(eventLogInfo.getEventId());
                    rowData[i][3] = eventLogInfo.getEventTypeValue();
                    rowData[i][4] = eventLogInfo.getEventCategory();
                    rowData[i][5] = eventLogInfo.getSourceName();
                    rowData[i][6] = eventLogInfo.getComputerName();

                }

                // Table type 17 makes the key and mouse handlers refresh the description for the
                // newly selected row.
                DiagnosticsTablesDataModel appEventTableDataModel =
                        new DiagnosticsTablesDataModel(17);
                tableModel.setModel(appEventTableDataModel);
                appEventTableDataModel.setDataVector(rowData, eventColNames);
                setColumnHeaderWidths(eventColNames.length);

                JScrollPane listEventScrollPane = new JScrollPane();

                // A new style context, document and text pane are built for each opening.
                // updateDescrPane writes into these fields, so they must exist before
                // showDescriptionForEvents runs below.
                styles = new StyleContext();
                doc = new DefaultStyledDocument(styles);
                descrPane = new JTextPane(doc);
                descrPane.setEditable(false);
                descrPane.setEnabled(true);
                descrPane.addFocusListener(new FocusEventHandler(this));
                listEventScrollPane.getViewport().setView(descrPane);

                eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(eventLogTablePane);
                eventLogTablePane.setTopComponent(tablePane);
                eventLogTablePane.setBottomComponent(listEventScrollPane);

                // The first row is selected and its description filled in only when the log has
                // entries.
                if (rowData.length != 0) {
                    table.setRowSelectionInterval(0, 0);
                    showDescriptionForEvents(0);
                }
                // The divider sits at half the parent's inner height, the same rule the process
                // view uses.
                eventLogTablePane.setDividerLocation((parent.getSize().height - parent.getInsets().top - parent.getInsets().bottom) / 2);
                // When the log has entries, row 0 is selected at this point, so the Edit commands
                // are enabled without waiting for a click.
                enableRequiredMenuItems();

                parent.setCursor(default_cursor);

            } else if (node.toString().equals(Bundle.getStrValue("Key_String_SecurityEventLog"))) { // Security type event logs,

                System.out.println("Security Events");
                parent.helpContext = "eventlog";
                parent.setCursor(wait_cursor);
                // Same flow as the application log, with selector 26; sharing table type 17 gives
                // this log the same description handling.
                splitPane.setRightComponent(new JPanel());

                String[] securityEventColNames = {
                    Bundle.getStrValue("Key_String_EventGeneratedDate"),
                    Bundle.getStrValue("Key_String_EventGeneratedTime"),
                    Bundle.getStrValue("Key_String_EventId"),
                    Bundle.getStrValue("Key_String_InformationType"),
                    Bundle.getStrValue("Key_String_EventCategory"),
                    Bundle.getStrValue("Key_String_SourceName"),
                    Bundle.getStrValue("Key_String_ComputerName")};
                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 26);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }

                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][7];

                for (int i = 0; i < rowData.length; i++) {
                    EventLogInfo eventLogInfo = (EventLogInfo) data_list.elementAt(i);

                    rowData[i][0] = eventLogInfo.getDate();
                    rowData[i][1] = eventLogInfo.getTime();
                    rowData[i][2] = new Integer(eventLogInfo.getEventId());
                    rowData[i][3] = eventLogInfo.getEventTypeValue();
                    rowData[i][4] = eventLogInfo.getEventCategory();
                    rowData[i][5] = eventLogInfo.getSourceName();
                    rowData[i][6] = eventLogInfo.getComputerName();
                }
                DiagnosticsTablesDataModel secEventTableDataModel =
                        new DiagnosticsTablesDataModel(17);
                tableModel.setModel(secEventTableDataModel);
                secEventTableDataModel.setDataVector(rowData, securityEventColNames);
                setColumnHeaderWidths(securityEventColNames.length);

                JScrollPane listEventScrollPane = new JScrollPane();
                styles = new StyleContext();
                doc = new DefaultStyledDocument(styles);
                descrPane = new JTextPane(doc);
                descrPane.setEditable(false);
                descrPane.setEnabled(true);
                descrPane.addFocusListener(new FocusEventHandler(this));
                listEventScrollPane.getViewport().setView(descrPane);

                eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(eventLogTablePane);
                eventLogTablePane.setTopComponent(tablePane);
                eventLogTablePane.setBottomComponent(listEventScrollPane);

                if (rowData.length != 0) {
                    table.setRowSelectionInterval(0, 0);
                    showDescriptionForEvents(0);
                }
                eventLogTablePane.setDividerLocation((parent.getSize().height - parent.getInsets().top - parent.getInsets().bottom) / 2);
                enableRequiredMenuItems();
                parent.setCursor(default_cursor);

            } else if (node.toString().equals(Bundle.getStrValue("Key_String_SystenEventLog"))) { // System type event logs
                parent.helpContext = "eventlog";
                parent.setCursor(wait_cursor);
                // Same flow as the other two logs, with selector 27 and table type 17.
                splitPane.setRightComponent(new JPanel());

                String[] systemEventColNames = {
                    Bundle.getStrValue("Key_String_EventGeneratedDate"),
                    Bundle.getStrValue("Key_String_EventGeneratedTime"),
                    Bundle.getStrValue("Key_String_EventId"),
                    Bundle.getStrValue("Key_String_InformationType"),
                    Bundle.getStrValue("Key_String_EventCategory"),
                    Bundle.getStrValue("Key_String_SourceName"),
                    Bundle.getStrValue("Key_String_ComputerName")};
                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 27);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }

                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;
                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][7];

                for (int i = 0; i < rowData.length; i++) {
                    EventLogInfo eventLogInfo = (EventLogInfo) data_list.elementAt(i);

                    rowData[i][0] = eventLogInfo.getDate();
                    rowData[i][1] = eventLogInfo.getTime();
                    rowData[i][2] = new Integer(eventLogInfo.getEventId());
                    rowData[i][3] = eventLogInfo.getEventTypeValue();
                    rowData[i][4] = eventLogInfo.getEventCategory();
                    rowData[i][5] = eventLogInfo.getSourceName();
                    rowData[i][6] = eventLogInfo.getComputerName();
                }
                DiagnosticsTablesDataModel sysEventTableDataModel =
                        new DiagnosticsTablesDataModel(17);
                tableModel.setModel(sysEventTableDataModel);
                sysEventTableDataModel.setDataVector(rowData, systemEventColNames);
                setColumnHeaderWidths(systemEventColNames.length);

                JScrollPane listEventScrollPane = new JScrollPane();
                styles = new StyleContext();
                doc = new DefaultStyledDocument(styles);
                descrPane = new JTextPane(doc);
                descrPane.setEditable(false);
                descrPane.setEnabled(true);

                descrPane.addFocusListener(new FocusEventHandler(this));
                listEventScrollPane.getViewport().setView(descrPane);
                eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(eventLogTablePane);
                eventLogTablePane.setTopComponent(tablePane);
                eventLogTablePane.setBottomComponent(listEventScrollPane);

                if (rowData.length != 0) {
                    table.setRowSelectionInterval(0, 0);
                    showDescriptionForEvents(0);
                }

                eventLogTablePane.setDividerLocation((parent.getSize().height - parent.getInsets().top - parent.getInsets().bottom) / 2);
                enableRequiredMenuItems();
                parent.setCursor(default_cursor);
            } // captured printer information
            else if (node.toString().equals(Bundle.getStrValue("Key_String_Printers"))) {
                parent.helpContext = "printcapture";
                parent.setCursor(wait_cursor);

                // retrieve Data
                String[] printColNames =
                {Bundle.getStrValue("Key_String_CapturedQDevice"), Bundle.getStrValue("Key_String_CapturedQStatus"),
                    Bundle.getStrValue("Key_String_CapturedQueues")};
                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 24);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                // All three columns are strings, so each width comes from its longest reported
                // value; the model has type 14.
                rowData = new Object[data_list.size()][3];

                for (int i = 0; i < rowData.length; i++) {
                    DiagnosticsCapturedQueues win9xCapturedQueue = (DiagnosticsCapturedQueues) data_list.elementAt(i);

                    rowData[i][0] = win9xCapturedQueue.getDeviceName();
                    rowData[i][1] = win9xCapturedQueue.getStatusDescription();
                    rowData[i][2] = win9xCapturedQueue.getQueueName();
                }
                splitPane.setRightComponent(tablePane);
                DiagnosticsTablesDataModel capqTableDataModel =
                        new DiagnosticsTablesDataModel(14);
                tableModel.setModel(capqTableDataModel);
                capqTableDataModel.setDataVector(rowData, printColNames);
                setColumnHeaderWidths(printColNames.length);
                parent.setCursor(default_cursor);
            } // Novell Client Info
            else if (node.toString().equals(Bundle.getStrValue("Key_String_ClientInfo"))) {
                parent.helpContext = "novellclient";
                parent.setCursor(wait_cursor);
                // The table pane is shown before the request, so on a failure it keeps showing
                // whatever rows it held before.
                splitPane.setRightComponent(tablePane);

                String[] novellClientColNames =
                {Bundle.getStrValue("DiagClientPreferredServerLabel"),
                    Bundle.getStrValue("DiagClientPreferredTreeLabel"),
                    Bundle.getStrValue("DiagClientNameContextLabel"),
                    Bundle.getStrValue("DiagClientNetworkDriveLabel"),
                    Bundle.getStrValue("DiagClientClientVersionLabel")};

                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 19);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;
                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][5];
                // Only the first list element is read, and it fills row 0.
                NetwareClientInfo nwclientinfo = (NetwareClientInfo) data_list.elementAt(0);
                rowData[0][0] = nwclientinfo.getPreferredServer();
                rowData[0][1] = nwclientinfo.getPreferredTree();
                rowData[0][2] = nwclientinfo.getNameContext();
                // The drive letter is boxed as a Character, so its column is not a String column
                // and gets the 100-pixel minimum when its header is narrower.
                rowData[0][3] = new Character(nwclientinfo.getDrive());
                rowData[0][4] = nwclientinfo.getVersion();
                System.out.println("################## ggg");
                DiagnosticsTablesDataModel clientInfoTableDataModel =
                        new DiagnosticsTablesDataModel(18);
                tableModel.setModel(clientInfoTableDataModel);
                clientInfoTableDataModel.setDataVector(rowData, novellClientColNames);

                System.out.println("################## ggg");
                setColumnHeaderWidths(novellClientColNames.length);


                parent.setCursor(default_cursor);
            } // NDS Table
            else if (node.toString().equals(Bundle.getStrValue("Key_String_NDS"))) {
                parent.helpContext = "netwareconnections";
                parent.setCursor(wait_cursor);

                String[] ndsColNames =
                {Bundle.getStrValue("Key_String_NDSServerName"), Bundle.getStrValue("Key_String_NDSUserName"),
                    Bundle.getStrValue("Key_String_NDSConnNo"), Bundle.getStrValue("Key_String_NDSAuthState"),
                    Bundle.getStrValue("Key_String_NDSTree"), Bundle.getStrValue("Key_String_NDSTransportType"),
                    Bundle.getStrValue("Key_String_NDSAddress"), Bundle.getStrValue("Key_String_NDSStatus")};

                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 18);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }




                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }
                System.out.println("##############  control is here ######");
                // Receive Data
                data_list = diagnosticsCommn.getData();

                // Of the eight columns only the connection number is numeric; the others are
                // descriptions and names sized by content.
                rowData = new Object[data_list.size()][8];
                for (int i = 0; i < rowData.length; i++) {
                    NetwareAndNDSInfo nwNdsInfo = (NetwareAndNDSInfo) data_list.elementAt(i);

                    rowData[i][0] = nwNdsInfo.getServerName();
                    rowData[i][1] = nwNdsInfo.getUserName();
                    rowData[i][2] = new Integer(nwNdsInfo.getConnectionNumber());
                    rowData[i][3] = nwNdsInfo.getAuthenticationStateDescription();
                    rowData[i][4] = nwNdsInfo.getTreeName();
                    rowData[i][5] = nwNdsInfo.getTransportTypeDescription();
                    rowData[i][6] = nwNdsInfo.getAddress();
                    rowData[i][7] = nwNdsInfo.getPrimaryDescription();
                }

                splitPane.setRightComponent(tablePane);
                DiagnosticsTablesDataModel ndsTableDataModel =
                        new DiagnosticsTablesDataModel(9);
                tableModel.setModel(ndsTableDataModel);
                ndsTableDataModel.setDataVector(rowData, ndsColNames);
                setColumnHeaderWidths(ndsColNames.length);

                parent.setCursor(default_cursor);
            } // Active Protocols Table
            else if (node.toString().equals(Bundle.getStrValue("Key_String_ActiveNWProtocols"))) {
                parent.helpContext = "networkprotocols";
                parent.setCursor(wait_cursor);

                String[] activeProtocolsColNames = {
                    Bundle.getStrValue("Key_String_NWProtoFlags"),
                    Bundle.getStrValue("Key_String_NWProtoAddressFamily"),
                    Bundle.getStrValue("Key_String_NWProtoSockType"),
                    Bundle.getStrValue("Key_String_NWProtoID"),
                    Bundle.getStrValue("Key_String_NWProtoMesgSize"),
                    Bundle.getStrValue("Key_String_NWProtoName")};

                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 20);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                // Receive Data
                data_list = diagnosticsCommn.getData();

                // All six cells are strings already formatted by DiagnosticsProtocolInfo, so every
                // column is sized by its content.
                rowData = new Object[data_list.size()][6];
                for (int i = 0; i < rowData.length; i++) {
                    DiagnosticsProtocolInfo protocolInfo = (DiagnosticsProtocolInfo) data_list.elementAt(i);

                    rowData[i][0] = protocolInfo.getFlagsString();
                    rowData[i][1] = protocolInfo.getAddressFamilyName();
                    rowData[i][2] = protocolInfo.getSocketTypeName();
                    rowData[i][3] = protocolInfo.getProtocolIDName();
                    rowData[i][4] = protocolInfo.getMessageSizeString();
                    rowData[i][5] = protocolInfo.getProtocolName();
                }
                splitPane.setRightComponent(tablePane);
                DiagnosticsTablesDataModel nwProtosTableDataModel =
                        new DiagnosticsTablesDataModel(10);
                tableModel.setModel(nwProtosTableDataModel);
                nwProtosTableDataModel.setDataVector(rowData, activeProtocolsColNames);

                setColumnHeaderWidths(activeProtocolsColNames.length);

                parent.setCursor(default_cursor);
            } // networkServices table
            else if (node.toString().equals(Bundle.getStrValue("Key_String_NetworkServices"))) {
                parent.helpContext = "namespaceprov";
                parent.setCursor(wait_cursor);

                String[] networkServicesColNames =
                {Bundle.getStrValue("Key_String_NWServiceNameSpace"), Bundle.getStrValue("Key_String_NWConnected"),
                    Bundle.getStrValue("Key_String_NWServiceVersion"), Bundle.getStrValue("Key_String_NWServiceProvider")};
                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 21);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;

                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                // Receive Data
                data_list = diagnosticsCommn.getData();

                // Four string columns, each sized by its longest reported value, under model type
                // 11.
                rowData = new Object[data_list.size()][4];

                for (int i = 0; i < rowData.length; i++) {
                    NetworkServices networkService = (NetworkServices) data_list.elementAt(i);

                    rowData[i][0] = networkService.getNameSpaceName();
                    rowData[i][1] = networkService.getConnectedDescr();
                    rowData[i][2] = networkService.getVersion();
                    rowData[i][3] = networkService.getServiceProvider();
                }

                splitPane.setRightComponent(tablePane);

                DiagnosticsTablesDataModel nwSrvcsTableDataModel =
                        new DiagnosticsTablesDataModel(11);
                tableModel.setModel(nwSrvcsTableDataModel);
                nwSrvcsTableDataModel.setDataVector(rowData, networkServicesColNames);

                setColumnHeaderWidths(networkServicesColNames.length);
                parent.setCursor(default_cursor);
            } // NetworkDrives table
            else if (node.toString().equals(Bundle.getStrValue("Key_String_NetworkDrives"))) {
                parent.helpContext = "networkdrives";
                parent.setCursor(wait_cursor);

                String[] netwareDrivesColNames = {
                    Bundle.getStrValue("Key_String_NWDriveLetter"),
                    Bundle.getStrValue("Key_String_NWDrivePath"),
                    Bundle.getStrValue("Key_String_NWDriveNameSpace"),
                    Bundle.getStrValue("Key_String_NWDriveEffectiveRights"),
                    Bundle.getStrValue("Key_String_NWDriveLongNameLen"),
                    Bundle.getStrValue("Key_String_NWDriveSectorSize"),
                    Bundle.getStrValue("Key_String_NWDriveSectorsPerCluster"),
                    Bundle.getStrValue("Key_String_NWDriveTotalClusters"),
                    Bundle.getStrValue("Key_String_NWDriveFreeClusters")};
                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 22);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;


                }

                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }

                data_list = diagnosticsCommn.getData();

                rowData = new Object[data_list.size()][9];
                for (int i = 0; i < rowData.length; i++) {
                    NetworkDriveInfo dvcInfo = (NetworkDriveInfo) data_list.elementAt(i);

                    // String.valueOf turns the drive letter into a String, so that column is sized
                    // by content instead of getting the numeric minimum.
                    rowData[i][0] = String.valueOf(dvcInfo.getDriveLetter());
                    rowData[i][1] = dvcInfo.getDrivePath();
                    rowData[i][2] = dvcInfo.getNameSpace();
                    rowData[i][3] = dvcInfo.getEffRights();
                    // The remaining five columns are Integers and get at least the 100-pixel
                    // minimum.
                    rowData[i][4] = new Integer(dvcInfo.getLongNameLen());
                    rowData[i][5] = new Integer(dvcInfo.getSectorSize());
                    rowData[i][6] = new Integer(dvcInfo.getSectorsPerCluster());
                    rowData[i][7] = new Integer(dvcInfo.getTotalClusters());
                    rowData[i][8] = new Integer(dvcInfo.getFreeClusters());
                }

                splitPane.setRightComponent(tablePane);
                DiagnosticsTablesDataModel nwPenNtNwkDvcsTableDataModel =
                        new DiagnosticsTablesDataModel(12);
                tableModel.setModel(nwPenNtNwkDvcsTableDataModel);
                nwPenNtNwkDvcsTableDataModel.setDataVector(rowData, netwareDrivesColNames);

                setColumnHeaderWidths(netwareDrivesColNames.length);
                parent.setCursor(default_cursor);
            } // NetworkOpenFiles table
            else if (node.toString().equals(Bundle.getStrValue("Key_String_NetworkOpenFiles"))) {
                parent.helpContext = "networkopenfiles";
                parent.setCursor(wait_cursor);
                // As in the client view, the table pane is shown before the request, so a failure
                // leaves the earlier rows in view.
                splitPane.setRightComponent(tablePane);

                String[] netwareFilesColNames = {
                    Bundle.getStrValue("Key_String_NWFilePath"),
                    Bundle.getStrValue("Key_String_NWFileVolumeName"),
                    Bundle.getStrValue("Key_String_NWFileServerName"),
                    Bundle.getStrValue("Key_String_NWFileUser"),
                    Bundle.getStrValue("Key_String_NWFileConnID")};
                try {
                    if (!connected) {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4,
                            (short) 23);
                } catch (DiagnosticsException de) {

                    if (de.getErrorCode() == 5 || de.getErrorCode() == 11) {
                        connected = false;
                    }
                    JOptionPane.showMessageDialog(parent, de.getMessage(), Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);

                    return;


                }


                if (DiagnosticsCommunication.status != 0) {
                    setEmptyPanel();
                    return;
                }


                data_list = diagnosticsCommn.getData();
                rowData = new Object[data_list.size()][5];

                for (int i = 0; i < rowData.length; i++) {
                    DiagnosticsNWOpenFiles nwFileInfo = (DiagnosticsNWOpenFiles) data_list.elementAt(i);

                    rowData[i][0] = nwFileInfo.getFileName();
                    rowData[i][1] = nwFileInfo.getVolumeName();
                    rowData[i][2] = nwFileInfo.getServerName();
                    rowData[i][3] = nwFileInfo.getUserName();
                    // The connection id is the only numeric column of the five.
                    rowData[i][4] = new Integer(nwFileInfo.getConnectionID());
                }

                DiagnosticsTablesDataModel nwPenNtNwkFilesTableDataModel =
                        new DiagnosticsTablesDataModel(13);
                tableModel.setModel(nwPenNtNwkFilesTableDataModel);
                nwPenNtNwkFilesTableDataModel.setDataVector(rowData, netwareFilesColNames);

                setColumnHeaderWidths(netwareFilesColNames.length);
                parent.setCursor(default_cursor);
            }
        } else {
            System.out.println("Node is NOT leaf " + node.toString());
            // Group nodes clear the right side and disable the Edit commands again; a non-leaf
            // with any other label leaves the view unchanged.
            if (node.toString().equals(Bundle.getStrValue("Key_String_OS"))) {
                parent.helpContext = "diagnosticsmain";
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            } else if (node.toString().equals(Bundle.getStrValue("Key_String_Network"))) {
                parent.helpContext = "diagnosticsmain";
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            } else if (node.toString().equals(Bundle.getStrValue("Key_String_Memory"))) {
                // The memory group uses the windowsmemory help topic, while the other groups use
                // diagnosticsmain or eventlog.
                parent.helpContext = "windowsmemory";
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            } else if (node.toString().equals(Bundle.getStrValue("Key_String_Diagnostics"))) {
                parent.helpContext = "diagnosticsmain";
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            } else if (node.toString().equals(Bundle.getStrValue("Key_String_EventLog"))) {
                parent.helpContext = "eventlog";
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            }
        }
    }

    /*******************
     *  EDIT MENU BEGINS here
     ********************/
    public void selectAll() {
        // are we viewing a win32 processes table?
        if (splitPane.getRightComponent() == win32ProcessPane) {
            // The current selection row is saved before the whole range is added.
            selectedIndexForTopTable = table.getSelectedRow();
            System.out.println("selectedIndexForTopTable " + selectedIndexForTopTable);
            // Both process rows and module rows are selected, so a following copy takes every row
            // of both tables.
            table.addRowSelectionInterval(0, table.getRowCount() - 1);
            modulesTable.addRowSelectionInterval(0, modulesTable.getRowCount() - 1);
        } // are we viewing the event log?
        else if (splitPane.getRightComponent() == eventLogTablePane) {
            selectedIndexForTopTable = table.getSelectedRow();
            System.out.println("selectedIndexForTopTable " + selectedIndexForTopTable);
            // Only the top table is selectable in the event-log view; the description pane is left
            // alone.
            table.addRowSelectionInterval(0, table.getRowCount() - 1);
        } else if (splitPane.getRightComponent() == tablePane) {
            table.addRowSelectionInterval(0, table.getRowCount() - 1);
        } else // having cursor in right components 'tablePane' renders the above.
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Clears selections in whichever tables the current view shows, choosing the view by the same
     * identity checks as selectAll; in the process view both tables are cleared.
     */
    public void clearAll() {
        // are we viewing a table?
        if (splitPane.getRightComponent() == tablePane) {
            table.clearSelection();
        } // are we viewing a win32 processes table?
        else if (splitPane.getRightComponent() == win32ProcessPane) {
            table.clearSelection();
            modulesTable.clearSelection();
        } // are we viewing the event log?
        else if (splitPane.getRightComponent() == eventLogTablePane) {
            table.clearSelection();
        } else // having cursor in right components 'tablePane' renders the above.
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }

    /**
     * Puts the selected rows on the system clipboard as plain text. Each cell is prefixed by a
     * space and rows are separated by newlines, so rows a,b and c,d give " a b", newline, " c d".
     * In the event-log view each row is followed by a newline and its full description; in the
     * process view a blank line and the selected module rows follow.
     */
    public void copyFromTable() {
        int[] selectedRows = null, selectedModuleRows = null;

        selectedRows = table.getSelectedRows();
        int rows = 0, modulesRows = 0;

        rows = selectedRows.length;
        int cols = 0, modCols = 0;
        cols = table.getColumnCount();

        System.out.println("########################## copyFromTable ##############");
        parent.setCursor(wait_cursor);
        // With nothing selected in the top table it beeps, copies nothing and restores the cursor.
        if (rows == 0) {
            // you have to select something to copy.
            Toolkit.getDefaultToolkit().beep();
            parent.setCursor(default_cursor);
            return;
        }
        String selectedItems = "";
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                // JTable.getValueAt takes view row and column indexes, so the text follows the
                // on-screen sort and column order.
                Object obj = table.getValueAt(selectedRows[r], c);
                selectedItems = selectedItems + " " + obj.toString();
            }
            if (splitPane.getRightComponent() == eventLogTablePane) {
                selectedItems = selectedItems + "\n";
                // data_list is in model order, so the view row is mapped through the sorter before
                // the description is looked up.
                EventLogInfo eventInfo = (EventLogInfo) data_list.elementAt(tableModel.getMappedRow(selectedRows[r]));
                selectedItems = selectedItems + eventInfo.getDescription();
            }
            if (r != rows - 1) {
                selectedItems = selectedItems + "\n";
            }
        }
        // are we viewing a win32 processes table?
        if (splitPane.getRightComponent() == win32ProcessPane) {
            selectedModuleRows = modulesTable.getSelectedRows();
            modulesRows = selectedModuleRows.length;

            modCols = modulesTable.getColumnCount();
            // In the process view a module selection is required as well. Without one it beeps and
            // returns before touching the clipboard, so the process rows are not copied either.
            if (modulesRows == 0) {
                // you have to select something to copy.
                Toolkit.getDefaultToolkit().beep();
                parent.setCursor(default_cursor);

                return;
            }
            selectedItems = selectedItems + "\n\n";
            for (int mr = 0; mr < modulesRows; mr++) {
                for (int mc = 0; mc < modCols; mc++) {
                    Object mobj = modulesTable.getValueAt(selectedModuleRows[mr], mc);
                    selectedItems = selectedItems + " " + mobj.toString();
                }

                if (mr != modulesRows - 1) {
                    selectedItems = selectedItems + "\n";
                }
            }

            try {
                StringSelection stsel = new StringSelection(selectedItems);

                Clipboard system = Toolkit.getDefaultToolkit().getSystemClipboard();

                // The same StringSelection serves as both the contents and the clipboard owner.
                system.setContents(stsel, stsel);
                Transferable clipData = system.getContents(this);

                if (clipData != null) {
                    String s = (String) (clipData.getTransferData(DataFlavor.stringFlavor));
                } else {
                    System.out.println("Selection null");
                }
            } catch (Exception ex) {
                ex.printStackTrace();

                System.out.println(ex);
            }
        }

        try {
            StringSelection stsel = new StringSelection(selectedItems);

            Clipboard system = Toolkit.getDefaultToolkit().getSystemClipboard();

            system.setContents(stsel, stsel);
            Transferable clipData = system.getContents(this);

            if (clipData != null) {
                String s = (String) (clipData.getTransferData(DataFlavor.stringFlavor));
            } else {
                System.out.println("Selection null");
            }
        } catch (Exception ex) {
            ex.printStackTrace();

            System.out.println(ex);
        }
        parent.setCursor(default_cursor);


    }
    /************
     * ENDS here
     ***************/

    /**
     * This method shows the description for event selected
     *
     * @param int row selected row index in the events Table
     */
    private void showDescriptionForEvents(int selectedItem) {

        // selectedItem must be a model row because it indexes data_list; callers pass getMappedRow
        // results, or 0 for a freshly loaded log.
        EventLogInfo eventLogInfo = (EventLogInfo) data_list.elementAt(selectedItem);
        // A description equal to the literal <<>> is replaced by the bundle text for
        // Key_String_Event_Descr_Msg; either way the bundle heading line comes first.
        if (eventLogInfo.getDescription().compareTo("<<>>") == 0) {
            updateDescrPane(Bundle.getStrValue("Key_String_Event_Description") + "\n" + Bundle.getStrValue("Key_String_Event_Descr_Msg"));
        } else {
            updateDescrPane(Bundle.getStrValue("Key_String_Event_Description") + "\n" + eventLogInfo.getDescription());
        }
    }

    private void updateDescrPane(String message) {
        Style s = null;

        try {
            // Clears the whole document, inserts the message with a fresh unnamed style, applies
            // that style to the last paragraph and appends a newline. Every offset comes from
            // getLength, so each one lies within the document.
            doc.remove(0, doc.getLength());
            s = styles.addStyle(null, null);
            doc.insertString(doc.getLength(), message, s);
            doc.setLogicalStyle(doc.getLength() - 1, s);
            doc.insertString(doc.getLength(), "\n", null);
        } catch (BadLocationException ble) {
        }
    }

    /**
     * Enable EDIT commands
     */
    public void enableRequiredMenuItems() {
        // enable EDIT menu
        parent.copyMenuItem.setEnabled(true);
        // Copy, Select All and Clear All are always enabled together, matching
        // disableRequiredMenuItems.
        parent.selectAllMenuItem.setEnabled(true);
        parent.clearAllMenuItem.setEnabled(true);
    }

    /**
     * Disable EDIT commands
     */
    public void disableRequiredMenuItems() {
        // A missing parent or menu item is reported on standard output before the three items are
        // disabled.
        if (parent == null) {
            System.out.println("WARNING!!! Parent NULL!!!");
        }
        if (parent.copyMenuItem == null) {
            System.out.println("WARNING!!! copyMenuItem NULL!!!");
        }
        if (parent.selectAllMenuItem == null) {
            System.out.println("WARNING!!! selectAllMenuItem NULL!!!");
        }
        if (parent.clearAllMenuItem == null) {
            System.out.println("WARNING!!! clearAllMenuItem NULL!!!");
        }
// Disable EDIT menu
        parent.copyMenuItem.setEnabled(false);
        parent.selectAllMenuItem.setEnabled(false);
        parent.clearAllMenuItem.setEnabled(false);

    }

    /**
     * Table column that exposes the default header renderer,
     * used to measure header widths
     */
    public static class DiagnosticsTableColumn extends TableColumn {
        private final TreeHandlerForDiagnostics handler;

        public DiagnosticsTableColumn(TreeHandlerForDiagnostics handler
        ) {
            this.handler = handler;
        }

        /**
         * createDefaultHeaderRenderer is protected in TableColumn; this public wrapper lets both
         * sizing methods obtain a header renderer for measuring header text.
         */
        public TableCellRenderer createHeaderRenderer() {
            return createDefaultHeaderRenderer();
        }
    }
}
