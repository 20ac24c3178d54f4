/*
 * Drives a two-pane diagnostics window from a tree of topics. Each tree selection comes into
 * valueChanged, which calls processTreeEvents. That method connects to the diagnostics server
 * through DiagnosticsCommunication if needed, sends one request for the selected leaf, turns the
 * returned DiagnosticsList into rows of a sorter-backed JTable and puts the result into the right
 * side of a split pane. The processes view pairs the process table with a modules table, and the
 * event-log views pair the table with a description pane; mouse clicks and key releases keep these
 * second panes in step with the selected row. All handlers share the connected flag, the data_list
 * field and the right component of splitPane, whose identity tells clearAll, selectAll and
 * copyFromTable which view is showing. setDiagnosticsServer, setSplitPane and setTree must be
 * called before the first tree event.
 */
package com.novell.zenworks.desktop.zfd3.diagnostics.ui;

import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsCapturedQueues;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsCommunication;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsException;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsNTDrivers;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsNTServices;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsNWOpenFiles;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsProtocolInfo;
import com.novell.zenworks.desktop.zfd3.diagnostics.DiagnosticsWin9xMemoryInformation;
import com.novell.zenworks.desktop.zfd3.diagnostics.Environment;
import com.novell.zenworks.desktop.zfd3.diagnostics.EventLogInfo;
import com.novell.zenworks.desktop.zfd3.diagnostics.NetwareAndNDSInfo;
import com.novell.zenworks.desktop.zfd3.diagnostics.NetwareClientInfo;
import com.novell.zenworks.desktop.zfd3.diagnostics.NetworkDriveInfo;
import com.novell.zenworks.desktop.zfd3.diagnostics.NetworkServices;
import com.novell.zenworks.desktop.zfd3.diagnostics.Win32BitModules;
import com.novell.zenworks.desktop.zfd3.diagnostics.Win32BitProcesses;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.DiagnosticsList;
import com.novell.zenworks.desktop.zfd3.diagnostics.util.Utils;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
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
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * One instance owns every widget of the right-hand view together with the connection object. It is
 * registered as the tree's selection listener and as a mouse listener of both tables, so all
 * handlers below read and write the same fields.
 */
public class TreeHandlerForDiagnostics extends MouseAdapter
        implements TreeSelectionListener
{
    /**
     * Width in pixels that setColumnHeaderWidths and setModulesTableColumnWidths give a non-String
     * column when its header is narrower than this; a header at or above this width decides the
     * column width on its own.
     */
    public static final int INTEGER_FLOAT_WIDTH = 100;
    static final int TABLESIZE = 50;
    
    /**
     * Fixed port that setDiagnosticsServer passes with the server name when it builds a new
     * DiagnosticsCommunication.
     */
    static final int DIAGNOSTICS_SERVER_PORT = 1763;
    
    private String diagnosticsServer;
    
    /**
     * Owning window. This class sets its cursor, its helpContext string and its copy, select-all
     * and clear-all menu items, and reads its size and insets to place the dividers of the
     * vertical split panes.
     */
    private DiagnosticsUI parent;
    private JTree tree;
    /**
     * Outer split pane supplied through setSplitPane. Each view swaps only its right component,
     * and clearAll, selectAll and copyFromTable compare that component by identity against
     * tablePane, win32ProcessPane and eventLogTablePane to decide what to act on.
     */
    private JSplitPane splitPane;
    /**
     * Vertical split with the process table on top and the modules table below. A new one is built
     * each time the processes leaf is chosen, so identity checks only match the most recent
     * processes view.
     */
    private JSplitPane win32ProcessPane;
    /**
     * Vertical split used by the event-log views (table on top, description below) and by the
     * no-data view, where emptyLabel sits alone on top. Every such view assigns a new pane here,
     * so the field always refers to the latest one.
     */
    private JSplitPane eventLogTablePane;
    /**
     * Scroll pane around the main table. It is placed directly in splitPane for plain leaf views
     * and nested inside the vertical splits for processes and event logs.
     */
    private JScrollPane tablePane;
    private JScrollPane modulesTablePane;
    /**
     * The one main table reused by every leaf view. Only the inner model held by its sorter
     * changes between views, so listeners added in the constructor stay attached.
     */
    private JTable table;
    private JTable modulesTable;
    /**
     * Sorter that stays the model of table. Views put a new DiagnosticsTablesDataModel into it
     * with setModel. getModel returns that inner model, and getMappedRow turns a selected view row
     * into the row index used against the inner model and data_list.
     */
    private DiagnosticsTableSorter tableModel;
    /**
     * Sorter behind modulesTable. Only retrieveModulesTable refills it.
     */
    private DiagnosticsTableSorter modulesTableModel;
    
    /**
     * Created by setDiagnosticsServer. While it is null, getConnection returns false without
     * trying, and processTreeEvents then reports that it cannot reach the server.
     */
    private DiagnosticsCommunication diagnosticsCommn;
    /**
     * Set after etablishConnection succeeds. Request branches clear it when a DiagnosticsException
     * has error code 5 or 11, and the next tree selection then calls getConnection again before
     * sending anything.
     */
    private boolean connected;
    
    /**
     * List from the latest successful getData in processTreeEvents. showDescriptionForEvents and
     * copyFromTable index it with model rows, which works because every branch builds its rows in
     * list order.
     */
    DiagnosticsList data_list;
    
    
    /**
     * Read-only, disabled text pane for event descriptions. It is replaced together with doc and
     * styles whenever a view builds a new description area.
     */
    private JTextPane descrPane;
    /**
     * Label shown instead of a table when a reply has a nonzero status. It is built once in the
     * constructor and reused by every branch.
     */
    private JLabel emptyLabel;
    
    private Font temp;
    /**
     * Bold 15-point font in the family of emptyLabel's default font.
     */
    private Font f1;
    
    private StyleContext styles;
    
    /**
     * Document that updateDescrPane rewrites. Each assignment here is followed by a new JTextPane
     * over it, so the document being written is the one the newest descrPane shows.
     */
    private DefaultStyledDocument doc;
    DiagnosticsUI diagnosticsUIRef;
    
    /**
     * Shown on parent while a request, reload or copy runs, then swapped back to default_cursor
     * when that work ends.
     */
    Cursor wait_cursor=new Cursor(Cursor.WAIT_CURSOR);
    Cursor default_cursor=new Cursor(Cursor.DEFAULT_CURSOR);
    
    /**
     * Row that was selected in the top table when selectAll last ran in the processes or event-log
     * view.
     */
    int selectedIndexForTopTable;
    
    /**
     * Builds the main table, the modules table, their sorters and the no-data label. splitPane,
     * tree and diagnosticsCommn are left unset here, so the three setters must run before any tree
     * event or menu action.
     */
    public TreeHandlerForDiagnostics(DiagnosticsUI r)
    {
        parent = r;
        table = new JTable();
        
        // Row-only selection and no auto resize. Columns keep the minimum widths set later, and
        // the scroll pane scrolls sideways instead of squeezing them.
        table.setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(false);
        table.setRowSelectionAllowed(true);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.removeEditor();
        
        tablePane = new JScrollPane(table);
        
        table.addMouseListener( new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
            }
        });
        
        // Registers mouseClicked for the main table. modulesTable gets the same listener below,
        // but mouseClicked ignores events whose source is not table.
        table.addMouseListener(this);        
        // Key releases run the same row-following logic as clicks, so moving with the arrow keys
        // also reloads modules or updates the event description.
        table.addKeyListener(new KeyEventHandler(this)); 
        
        tableModel  = new DiagnosticsTableSorter();
        
        // The sorter stays the table's model for the table's whole life. Views replace the
        // sorter's inner model rather than calling table.setModel again.
        table.setModel(tableModel);
        // Hooks the sorter onto this table's column header.
        tableModel.addMouseListenerToHeaderInTable(table);
        
        modulesTable = new JTable();
        
        modulesTable.setColumnSelectionAllowed(false);
        modulesTable.setCellSelectionEnabled(false);
        modulesTable.setRowSelectionAllowed(true);
        modulesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        modulesTable.removeEditor();
        
        modulesTablePane = new JScrollPane(modulesTable);
        
        
        modulesTable.addMouseListener(this);
        modulesTable.addKeyListener(new KeyEventHandler(this));  
        modulesTableModel  = new DiagnosticsTableSorter();
        
        modulesTable.setModel(modulesTableModel);
        modulesTableModel.addMouseListenerToHeaderInTable(modulesTable);
        // The label text and its accessible name come from the same bundle key, so screen readers
        // announce what is displayed.
        emptyLabel = new JLabel(Bundle.getStrValue("Key_String_NO_DATA"));
        
        emptyLabel.getAccessibleContext().setAccessibleName(Bundle.getStrValue("Key_String_NO_DATA"));
        emptyLabel.setDisplayedMnemonic(KeyEvent.VK_N);
        // The label's mnemonic points at the label itself, since it labels no other component.
        emptyLabel.setLabelFor(emptyLabel);
        // Keeps the default font's family but forces bold at 15 points, so the no-data message
        // stands out in an otherwise empty pane.
        Font f=   emptyLabel.getFont();
        f1=new Font(f.getName(),Font.BOLD,15);
        emptyLabel.setFont(f1);    
        
    }
    
    /**
     * Clears the row selections of the tables the current view shows. The processes view clears
     * both tables, and the event-log and no-data views clear the main table. Any other right
     * component, such as the empty JPanel of a branch node, gets a beep instead.
     */
    public void clearAll()
    {
        if(splitPane.getRightComponent() == tablePane)
        {
            table.clearSelection();
        }
        else if(splitPane.getRightComponent() == win32ProcessPane)
        {
            table.clearSelection();
            modulesTable.clearSelection();
        }
        else if(splitPane.getRightComponent() == eventLogTablePane)
        {
            table.clearSelection();
        }
        else    
        {
            // Reached for the blank panel of branch nodes or before any view is chosen; there is
            // no table to clear.
            Toolkit.getDefaultToolkit().beep();
        }
        
    }
    
    /**
     * Calls terminateConnection only while the connected flag is set. Once a failed request has
     * cleared the flag, calling this does nothing.
     */
    public void closeConnection()
    {
        System.out.println("Closing the connection");
        if(connected)
            diagnosticsCommn.terminateConnection();
        System.out.println("Connection Closed");
    }
    
    /**
     * Builds plain text from the selected rows and puts it on the system clipboard. Each cell adds
     * a space and then its toString, so a row holding "svchost" and 4 becomes " svchost 4". Rows
     * are joined by newlines, with no newline after the last. The event-log view adds each row's
     * description on its own line, and the processes view appends the selected module rows after a
     * blank line.
     */
    public void copyFromTable()
    {
        // These are the selected row indices of the main table, in view order.
        int colIndices[] = table.getSelectedRows();
        int colLen = table.getColumnCount();
        System.out.println("########################## copyFromTable ##############");
        parent.setCursor(wait_cursor);
        
        // With nothing selected, the user hears a beep, the cursor is restored and the clipboard
        // is left unchanged.
        if(colIndices.length == 0)
        {
            Toolkit.getDefaultToolkit().beep();
            parent.setCursor(default_cursor);
            return;
        }
        
        String rowStr = "";
        
        for(int rows = 0; rows < colIndices.length; rows++)
        {
            for(int cols = 0; cols < colLen; cols++)
            {
                // getValueAt reads through the view, so the copied text follows the order and
                // columns shown on screen.
                rowStr = rowStr + " " + table.getValueAt(colIndices[rows], cols).toString();
            }
            
            // The event description is not a table column, so it is read from data_list at the
            // model row that matches this view row.
            if( splitPane.getRightComponent() == eventLogTablePane)
            {
                rowStr = rowStr + "\n";
                EventLogInfo eventInfo = (EventLogInfo)data_list.elementAt(tableModel.getMappedRow(colIndices[rows]));
                rowStr = rowStr + eventInfo.getDescription();
            }
            
            // The newline is skipped after the last row, so two selected rows give "row1\nrow2".
            if(rows != colIndices.length - 1)
                rowStr = rowStr+"\n";
        }
        
        // In the processes view a module selection is required as well. If no module row is
        // selected, the method beeps and returns before anything is placed on the clipboard,
        // including the process rows already built.
        if(splitPane.getRightComponent() == win32ProcessPane)
        {
            colIndices = modulesTable.getSelectedRows();
            colLen = modulesTable.getColumnCount();
            
            if(colIndices.length == 0)
            {
                Toolkit.getDefaultToolkit().beep();
                parent.setCursor(default_cursor);
                return;
            }
            
            // Two newlines leave one blank line between the process rows and the module rows.
            rowStr = rowStr + "\n" + "\n";
            
            for(int rows = 0; rows < colIndices.length; rows++)
            {
                for(int cols = 0; cols < colLen; cols++)
                {
                    rowStr = rowStr + " " + modulesTable.getValueAt(colIndices[rows], cols).toString();
                }
                
                if(rows != colIndices.length - 1)
                    rowStr = rowStr+"\n";
            }
            
            // The selection is passed as both the contents and the clipboard owner, then read back
            // as a string flavour. Any exception is printed and the method carries on.
            try
            {
                StringSelection stringSelection = new StringSelection(rowStr);
                Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
                clipboard.setContents(stringSelection,stringSelection);
                
                Transferable content = clipboard.getContents(this);
                
                if(content == null)
                {
                    System.out.println("Selection null");
                }
                else
                {
                    String possibleString =  (String) content.getTransferData(DataFlavor.stringFlavor);
                }
                
            }
            catch(Exception e)
            {
                e.printStackTrace();
                System.out.println(e);
            }
            
        }
        
        // Reached once the text is built in every view. Clipboard failures are caught and printed,
        // so the cursor is still restored at the end.
        try
        {
            StringSelection stringSelection = new StringSelection(rowStr);
            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            clipboard.setContents(stringSelection,stringSelection);
            
            Transferable content = clipboard.getContents(this);
            
            if(content == null)
            {
                System.out.println("Selection null");
            }
            else
            {
                String possibleString =  (String) content.getTransferData(DataFlavor.stringFlavor);
            }
            
        }
        catch(Exception e)
        {
            e.printStackTrace();
            System.out.println(e);
        }
        
        
        parent.setCursor(default_cursor);
        
    }
    
    /**
     * Turns off all three table menu items at once. valueChanged calls this on every tree
     * selection, so the items stay off until the view or a key release turns them on again.
     */
    public void disableRequiredMenuItems()
    {
        parent.copyMenuItem.setEnabled(false);
        parent.selectAllMenuItem.setEnabled(false);
        parent.clearAllMenuItem.setEnabled(false);
        
    }
    
    /**
     * Turns on the copy, select-all and clear-all items. It is called once an event-log view is
     * built and when a key release finds selected rows in the main table.
     */
    public void enableRequiredMenuItems()
    {
        parent.copyMenuItem.setEnabled(true);
        parent.selectAllMenuItem.setEnabled(true);
        parent.clearAllMenuItem.setEnabled(true);
    }
    
    /**
     * Connects only when not already connected and a communication object exists, then returns the
     * flag. Without a communication object it returns false and throws nothing. A failed connect
     * clears the flag and passes the same DiagnosticsException to the caller.
     */
    public boolean getConnection() throws DiagnosticsException
    {
        if(!connected && diagnosticsCommn != null)
        {
            try
            {
                System.out.println("Connecting to diags server ...");
                diagnosticsCommn.etablishConnection();
                System.out.println("Connected to diags server");
                connected = true;
                return connected;
            }
            catch(DiagnosticsException e)
            {
                connected = false;
                // Rethrown after clearing the flag, so processTreeEvents can show the server's
                // message in its dialog.
                throw e;
            }
        }
        
        return connected;
    }
    
    /**
     * Single and double clicks on the main table follow the selected row. For table type 16, built
     * by the processes leaf, it reloads the modules of the clicked process. For type 17, built by
     * the three event-log leaves, it shows the clicked event's description. Every other table
     * type, and every click on modulesTable, does nothing here.
     */
    public void mouseClicked(MouseEvent e)
    {
        if( e.getSource() == table ) 
        {
            if((e.getClickCount() == 1 || e.getClickCount() == 2) && ((DiagnosticsTablesDataModel)tableModel.getModel()).getTableType() == 16)                
            {
                parent.setCursor(wait_cursor);
                // Column 1 of the inner model holds the process id as a Long, as the processes
                // branch builds it. Mapping the view row first keeps the right process after the
                // user sorts by a header.
                retrieveModulesTable( ((Long)tableModel.getModel().getValueAt(tableModel.getMappedRow(table.getSelectedRow()), 1)).longValue() );
                parent.setCursor(default_cursor);
                return;
            }
            
            else if((e.getClickCount() == 1 || e.getClickCount() == 2) && ((DiagnosticsTablesDataModel)tableModel.getModel()).getTableType() == 17)                
            {
                // Resets the cursor even though this path did not set wait_cursor, so the cursor
                // ends in its default state either way.
                showDescriptionForEvents(tableModel.getMappedRow(table.getSelectedRow()));
                parent.setCursor(default_cursor);
                return;
            }
        }
    }
    
    /**
     * Runs once for each tree selection. It makes sure a connection exists, then compares the
     * selected node's text with bundle strings. A leaf sends one request, turns the reply into
     * table rows and installs them on the right; one of the five listed branch nodes shows an
     * empty panel instead. A failed request shows an error dialog, and a reply with nonzero status
     * shows emptyLabel instead of a table.
     */
    public void processTreeEvents()
    {
        DefaultMutableTreeNode node = null;
        
        // Get the selected node.
        TreePath tp = tree.getSelectionPath();
        // A null path means nothing is selected, for example after the selection was cleared, so
        // the view is left as it is.
        if(tp == null)
        {
            return;
        }
        // The node's toString is the only key used below, so the tree must hold nodes whose text
        // equals these bundle values.
        node = (DefaultMutableTreeNode)tp.getLastPathComponent();
        // The connection is made lazily: each selection tries again until one succeeds, and a
        // dialog explains each failure.
        if(!connected)
        {
            System.out.println("Not already connected to server, connecting now");
            try
            {
                getConnection();
            }
            catch(DiagnosticsException e)
            {
                System.out.println("getConnection throwed exception " + e.getMessage());
                JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                return;
            }
            // getConnection returns false without throwing when no server has been set; this
            // dialog covers that case.
            if(!connected)
            {
                JOptionPane.showMessageDialog(parent, Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        // Dispatch relies only on text. A leaf whose label matches none of these strings leaves
        // the right side and the models unchanged.
        if(node.isLeaf())
        {
            System.out.println("Node is leaf - " + node.toString());
            
            // Interrupt vector leaf: shows the main table with five titled columns under table
            // type 1. No request is sent, and helpContext keeps the value valueChanged gave it.
            if(node.toString().equals(Bundle.getStrValue("Key_String_InterruptVectorTable")))
            {
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(tablePane);
                
                String[] titles = new String[5];
                titles[0] = Bundle.getStrValue("Key_String_InterruptNumber");
                titles[1] = Bundle.getStrValue("Key_String_InterruptHandlerAddress");
                titles[2] = Bundle.getStrValue("Key_String_InterruptVectorType");
                titles[3] = Bundle.getStrValue("Key_String_InterruptName");
                titles[4] = Bundle.getStrValue("Key_String_InterruptVectorOwner");
                
                Object[][] data = new Object[data_list.size()][5];
                
                // The number passed to DiagnosticsTablesDataModel is the table type that
                // getTableType returns. mouseClicked and KeyEventHandler act only for types 16 and
                // 17, so the other values here simply label the view.
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(1);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                parent.setCursor(default_cursor);
            }
            
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_MemoryMap")))
            {
                
                // Memory map leaf: seven titled columns under table type 2, again with no request
                // sent.
                parent.helpContext = "windowsmemory";
                
                
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(tablePane);
                
                String[] titles = new String[7];
                titles[0] = Bundle.getStrValue("Key_String_NumberOfBlocks");
                titles[1] = Bundle.getStrValue("Key_String_TotalMemory");
                titles[2] = Bundle.getStrValue("Key_String_LowerMemory");
                titles[3] = Bundle.getStrValue("Key_String_UpperMemory");
                titles[4] = Bundle.getStrValue("Key_String_ProgramName");
                titles[5] = Bundle.getStrValue("Key_String_LargestFreeBlock");
                titles[6] = Bundle.getStrValue("Key_String_TotalFreeBlock");
                
                Object[][] data = new Object[data_list.size()][7];
                
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(2);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                parent.setCursor(default_cursor);
                
                
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_WindowsMemory")))
            {
                // Windows memory leaf. It shows the full request pattern that most of the
                // following leaves repeat: send, check status, fill rows, install the model and
                // size the columns.
                parent.helpContext = "windowsmemory";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[7];
                titles[0] = Bundle.getStrValue("Key_String_Win9xMemoryInfoMemoryInUse");
                titles[1] = Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalMemory");
                titles[2] = Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeMemory");
                titles[3] = Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalPagingFileSize");
                titles[4] = Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeSpaceInPagingFile");
                titles[5] = Bundle.getStrValue("Key_String_Win9xMemoryInfoTotalAddressSpaceSize");
                titles[6] = Bundle.getStrValue("Key_String_Win9xMemoryInfoFreeUserBytes");
                
                // All request branches follow the same steps: return if not connected, send the
                // request with first argument 4 and a function code chosen by the branch (11
                // here), and on a DiagnosticsException show its message and restore the cursor.
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 11);
                }
                catch(DiagnosticsException e)
                {
                    // Clearing connected for error codes 5 and 11 makes the next selection call
                    // getConnection again. Any other error code keeps the flag, so later requests
                    // reuse the same link.
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                // DiagnosticsCommunication.status is static and set by the request just sent. When
                // it is nonzero, emptyLabel goes alone into the top of a new eventLogTablePane.
                // Because that field now matches the right component, clearAll, selectAll and
                // copyFromTable take their event-log branch while the label is shown.
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                // data_list is replaced only after a request succeeds with zero status, so a
                // failed or empty request keeps the previous list.
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][7];
                
                for(int j = 0; j < data.length; j++)
                {
                    DiagnosticsWin9xMemoryInformation memInfo = (DiagnosticsWin9xMemoryInformation)data_list.elementAt(j);
                    
                    // Sizes are received in bytes and shown in megabytes
                    data[j][0] = new Integer(memInfo.getMemoryInUse());
                    // Dividing by 1024 * 1024F is floating point, so fractions survive: 134217728
                    // becomes 128.0 and 100663296 becomes 96.0.
                    data[j][1] = new Float(memInfo.getTotalPhysicalMemory()/(1024 * 1024F) );
                    data[j][2] = new Float(memInfo.getFreePhysicalMemory()/(1024 * 1024F));
                    data[j][3] = new Float(memInfo.getTotalPagingFileSize()/(1024 * 1024F));
                    data[j][4] = new Float(memInfo.getFreeSpaceInPagingFile()/(1024 * 1024F));
                    data[j][5] = new Float(memInfo.getTotalAddressSpace()/(1024 * 1024F));
                    data[j][6] = new Float(memInfo.getFreeUserBytes()/(1024 * 1024F));
                    
                }
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(3);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                // Sizes all seven columns. The sample strings come from getColMaxStrings on the
                // same communication object that just answered.
                setColumnHeaderWidths(7);
                
                parent.setCursor(default_cursor);
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_Windows32BitModules")))
            {
                // Modules leaf: sends function code 16 with no argument. retrieveModulesTable
                // sends the same code with a 4-byte process id and fills modulesTable instead of
                // the main table.
                parent.helpContext = "win32modules";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[5];
                titles[0] = Bundle.getStrValue("Key_String_Win32ModuleID");
                titles[1] = Bundle.getStrValue("Key_String_Win32ModuleGlobalUsageCount");
                titles[2] = Bundle.getStrValue("Key_String_Win32ModuleProcessUsageCount");
                titles[3] = Bundle.getStrValue("Key_String_Win32ModuleName");
                titles[4] = Bundle.getStrValue("Key_String_Win32ModuleNameSize");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 16);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][5];
                
                
                for(int j = 0; j < data.length; j++)
                {
                    Win32BitModules memInfo = (Win32BitModules)data_list.elementAt(j);
                    
                    data[j][0] = new Integer(memInfo.getModuleID());
                    data[j][1] = new Integer(memInfo.getGlobalUsageCount());
                    data[j][2] = new Integer(memInfo.getProcessUsageCount());
                    data[j][3] = memInfo.getModuleName();
                    // Module size becomes a Float after dividing by 1024F, so 65536 shows as 64.0
                    // and 6144 as 6.0.
                    data[j][4] = new Float(memInfo.getModuleSize()/1024F);
                    
                }
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(15);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(5);
                
                parent.setCursor(default_cursor);
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_WindowsProcesses")))
            {
                // Processes leaf: builds the two-table view, with processes on top and, below
                // them, the modules of the process in model row 0.
                parent.helpContext = "win32processes";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[5];
                titles[0] = Bundle.getStrValue("Key_String_Win32ProcessImageName");
                titles[1] = Bundle.getStrValue("Key_String_Win32ProcessPID");
                titles[2] = Bundle.getStrValue("Key_String_Win32ProcessPPID");
                titles[3] = Bundle.getStrValue("Key_String_Win32ProcessNoThreads");
                titles[4] = Bundle.getStrValue("Key_String_Win32ProcessUsageCount");
                
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 15);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][5];
                
                
                for(int j = 0; j < data.length; j++)
                {
                    Win32BitProcesses memInfo = (Win32BitProcesses)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getImageName();
                    // Process ids are stored as Long. mouseClicked, KeyEventHandler and the call
                    // below cast column 1 back to Long, so changing this boxing type would break
                    // those casts.
                    data[j][1] = new Long(memInfo.getProcessID());
                    data[j][2] = new Long(memInfo.getParentProcessID());
                    data[j][3] = new Integer(memInfo.getNumThreads());
                    data[j][4] = new Integer(memInfo.getUsageCount());
                    
                }
                
                
                // Table type 16 is what lets clicks and key releases on this table reload the
                // modules pane.
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(16);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                // Widths are set before retrieveModulesTable sends its request on the same
                // diagnosticsCommn, so they are taken from this reply.
                setColumnHeaderWidths(5);
                
                // Model row 0 supplies the process id for the first modules list, and view row 0
                // is selected a few steps below. retrieveModulesTable uses its own local list, so
                // data_list keeps the process list.
                retrieveModulesTable(((Long)tableModel.getModel().getValueAt(0, 1)).longValue());
                
                win32ProcessPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(win32ProcessPane);
                
                win32ProcessPane.setTopComponent(tablePane);
                win32ProcessPane.setBottomComponent(modulesTablePane);
                win32ProcessPane.setContinuousLayout(false);
                // The divider sits at half the window's inner height. For a height of 600 with
                // insets of 30 at the top and 8 at the bottom, it is (600 - 30 - 8) / 2 = 281
                // pixels.
                win32ProcessPane.setDividerLocation((parent.getSize().height-parent.getInsets().top-parent.getInsets().bottom)/2);
                
                // Selecting view row 0 by code does not reload modules itself. Reloading happens
                // only through mouseClicked and key releases.
                table.setRowSelectionInterval(0,0);
                
                parent.setCursor(default_cursor);
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_DeviceDrivers")))
            {
                // Device drivers leaf: function code 12, two text columns (name and status
                // description), table type 6. The table is shown only after the model is filled.
                parent.helpContext = "devicedrivers";
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[2];
                titles[0] = Bundle.getStrValue("Key_String_DriverName");
                titles[1] = Bundle.getStrValue("Key_String_DriverStatus");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 12);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][2];
                
                
                for(int j = 0; j < data.length; j++)
                {
                    DiagnosticsNTDrivers memInfo = (DiagnosticsNTDrivers)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getDriverName();
                    data[j][1] = memInfo.getStatusDescr();
                }
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(6);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                splitPane.setRightComponent(tablePane);
                
                setColumnHeaderWidths(2);
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_NTServices")))
            {
                // Services leaf: function code 14, two text columns from DiagnosticsNTServices,
                // table type 7.
                parent.helpContext = "services";
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[2];
                titles[0] = Bundle.getStrValue("Key_String_ServiceName");
                titles[1] = Bundle.getStrValue("Key_String_ServiceStatus");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 14);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][2];
                
                
                for(int j = 0; j < data.length; j++)
                {
                    DiagnosticsNTServices memInfo = (DiagnosticsNTServices)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getServiceName();
                    data[j][1] = memInfo.getStatusDescr();
                }
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(7);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                splitPane.setRightComponent(tablePane);
                
                setColumnHeaderWidths(2);
                parent.setCursor(default_cursor);
            }
            
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_Environment")))
            {
                // Environment leaf: function code 13, with variable names and values as two text
                // columns under table type 8.
                parent.helpContext = "environment";
                System.out.println("helpContext:" + parent.helpContext);
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[2];
                titles[0] = Bundle.getStrValue("Key_String_EnvVarName");
                titles[1] = Bundle.getStrValue("Key_String_EnvVarValue");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 13);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][2];
                
                
                for(int j = 0; j < data.length; j++)
                {
                    Environment memInfo = (Environment)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getEnvVariable();
                    data[j][1] = memInfo.getEnvValue();
                }
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(8);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(2);
                parent.setCursor(default_cursor);
                
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_ApplicationEventLog")))
            {
                
                // The three event-log leaves (application, security, system) differ only in the
                // function code they send: 25 here, then 26 and 27. Each builds a type 17 table
                // above a read-only description pane.
                System.out.println("Application Events");
                
                parent.helpContext = "eventlog";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[7];
                titles[0] = Bundle.getStrValue("Key_String_EventGeneratedDate");
                titles[1] = Bundle.getStrValue("Key_String_EventGeneratedTime");
                titles[2] = Bundle.getStrValue("Key_String_EventId");
                titles[3] = Bundle.getStrValue("Key_String_InformationType");
                titles[4] = Bundle.getStrValue("Key_String_EventCategory");
                titles[5] = Bundle.getStrValue("Key_String_SourceName");
                titles[6] = Bundle.getStrValue("Key_String_ComputerName");
                
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 25);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][7];
                
                for(int j = 0; j < data.length; j++)
                {
                    EventLogInfo memInfo = (EventLogInfo)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getDate();
                    data[j][1] = memInfo.getTime();
                    // The event id is boxed as Integer; the other six event columns are stored as
                    // returned by EventLogInfo.
                    data[j][2] = new Integer(memInfo.getEventId());
                    data[j][3] = memInfo.getEventTypeValue();
                    data[j][4] = memInfo.getEventCategory();
                    data[j][5] = memInfo.getSourceName();
                    data[j][6] = memInfo.getComputerName();
                    
                }
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(17);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(7);
                
                // A new description area is made each time an event log loads. doc and styles are
                // reassigned with it, so updateDescrPane writes into the pane placed below the
                // table here.
                JScrollPane jScrollPane = new JScrollPane();
                styles= new StyleContext();
                doc = new DefaultStyledDocument(styles);
                descrPane = new JTextPane(doc);
                descrPane.setEditable(false);
                descrPane.setEnabled(false);
                jScrollPane.getViewport().setView(descrPane);
                
                eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(eventLogTablePane);
                
                eventLogTablePane.setTopComponent(tablePane);
                eventLogTablePane.setBottomComponent(jScrollPane);
                
                // Row 0 is selected and described only when the log has rows. An empty log shows
                // an empty table and a blank description pane.
                if(data.length != 0)
                {   
                    table.setRowSelectionInterval(0,0);
                    showDescriptionForEvents(0);
                }
                
                // Divider at half the window's inner height, computed the same way as in the
                // processes view.
                eventLogTablePane.setDividerLocation((parent.getSize().height-parent.getInsets().top-parent.getInsets().bottom)/2);
                // Event-log views turn the menu items on straight away. Other leaf views leave
                // them off until a key release in the table finds selected rows.
                enableRequiredMenuItems();
                
                parent.setCursor(default_cursor);
                
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_SecurityEventLog")))
            {
                // Security event log: the same steps as the application log, with function code
                // 26.
                System.out.println("Security Events");
                
                parent.helpContext = "eventlog";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[7];
                titles[0] = Bundle.getStrValue("Key_String_EventGeneratedDate");
                titles[1] = Bundle.getStrValue("Key_String_EventGeneratedTime");
                titles[2] = Bundle.getStrValue("Key_String_EventId");
                titles[3] = Bundle.getStrValue("Key_String_InformationType");
                titles[4] = Bundle.getStrValue("Key_String_EventCategory");
                titles[5] = Bundle.getStrValue("Key_String_SourceName");
                titles[6] = Bundle.getStrValue("Key_String_ComputerName");
                
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 26);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][7];
                
                for(int j = 0; j < data.length; j++)
                {
                    EventLogInfo memInfo = (EventLogInfo)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getDate();
                    data[j][1] = memInfo.getTime();
                    data[j][2] = new Integer(memInfo.getEventId());
                    data[j][3] = memInfo.getEventTypeValue();
                    data[j][4] = memInfo.getEventCategory();
                    data[j][5] = memInfo.getSourceName();
                    data[j][6] = memInfo.getComputerName();
                    
                }
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(17);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(7);
                
                JScrollPane jScrollPane = new JScrollPane();
                styles= new StyleContext();
                doc = new DefaultStyledDocument(styles);
                descrPane = new JTextPane(doc);
                descrPane.setEditable(false);
                descrPane.setEnabled(false);
                jScrollPane.getViewport().setView(descrPane);
                
                eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(eventLogTablePane);
                
                eventLogTablePane.setTopComponent(tablePane);
                eventLogTablePane.setBottomComponent(jScrollPane);
                
                if(data.length != 0)
                {   
                    table.setRowSelectionInterval(0,0);
                    showDescriptionForEvents(0);
                }
                
                eventLogTablePane.setDividerLocation((parent.getSize().height-parent.getInsets().top-parent.getInsets().bottom)/2);
                enableRequiredMenuItems();
                
                parent.setCursor(default_cursor);
                
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_SystenEventLog")))
            {
                // System event log: the same steps as the application log, with function code 27.
                parent.helpContext = "eventlog";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[7];
                titles[0] = Bundle.getStrValue("Key_String_EventGeneratedDate");
                titles[1] = Bundle.getStrValue("Key_String_EventGeneratedTime");
                titles[2] = Bundle.getStrValue("Key_String_EventId");
                titles[3] = Bundle.getStrValue("Key_String_InformationType");
                titles[4] = Bundle.getStrValue("Key_String_EventCategory");
                titles[5] = Bundle.getStrValue("Key_String_SourceName");
                titles[6] = Bundle.getStrValue("Key_String_ComputerName");
                
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 27);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][7];
                
                for(int j = 0; j < data.length; j++)
                {
                    EventLogInfo memInfo = (EventLogInfo)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getDate();
                    data[j][1] = memInfo.getTime();
                    data[j][2] = new Integer(memInfo.getEventId());
                    data[j][3] = memInfo.getEventTypeValue();
                    data[j][4] = memInfo.getEventCategory();
                    data[j][5] = memInfo.getSourceName();
                    data[j][6] = memInfo.getComputerName();
                    
                }
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(17);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(7);
                
                JScrollPane jScrollPane = new JScrollPane();
                styles= new StyleContext();
                doc = new DefaultStyledDocument(styles);
                descrPane = new JTextPane(doc);
                descrPane.setEditable(false);
                descrPane.setEnabled(false);
                jScrollPane.getViewport().setView(descrPane);
                
                eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                splitPane.setRightComponent(eventLogTablePane);
                
                eventLogTablePane.setTopComponent(tablePane);
                eventLogTablePane.setBottomComponent(jScrollPane);
                
                if(data.length != 0)
                {   
                    table.setRowSelectionInterval(0,0);
                    showDescriptionForEvents(0);
                }
                
                eventLogTablePane.setDividerLocation((parent.getSize().height-parent.getInsets().top-parent.getInsets().bottom)/2);
                enableRequiredMenuItems();
                
                parent.setCursor(default_cursor);
                
            }
            
            else if(node.toString().equals(Bundle.getStrValue("Key_String_Printers")))
            {
                // Captured printer queues leaf: function code 24, with device, status description
                // and queue name as three text columns under table type 14.
                parent.helpContext = "printcapture";
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[3];
                titles[0] = Bundle.getStrValue("Key_String_CapturedQDevice");
                titles[1] = Bundle.getStrValue("Key_String_CapturedQStatus");
                titles[2] = Bundle.getStrValue("Key_String_CapturedQueues");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 24);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][3];
                
                for(int j = 0; j < data.length; j++)
                {
                    DiagnosticsCapturedQueues memInfo = (DiagnosticsCapturedQueues)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getDeviceName();
                    data[j][1] = memInfo.getStatusDescription();
                    data[j][2] = memInfo.getQueueName();
                }
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(14);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(3);
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_ClientInfo")))
            {
                // Client information leaf: function code 19, five columns under table type 18.
                parent.helpContext = "novellclient";
                parent.setCursor(wait_cursor);
                
                // The table is shown before the request is sent, so a failing request returns with
                // tablePane still displaying the previous view's rows.
                splitPane.setRightComponent(tablePane);
                
                String[] titles = new String[5];
                titles[0] = Bundle.getStrValue("DiagClientPreferredServerLabel");
                titles[1] = Bundle.getStrValue("DiagClientPreferredTreeLabel");
                titles[2] = Bundle.getStrValue("DiagClientNameContextLabel");
                titles[3] = Bundle.getStrValue("DiagClientNetworkDriveLabel");
                titles[4] = Bundle.getStrValue("DiagClientClientVersionLabel");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 19);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][5];
                
                // Only the first entry is shown
                NetwareClientInfo netwareClientInfo = (NetwareClientInfo)data_list.elementAt(0);
                data[0][0] = netwareClientInfo.getPreferredServer();
                data[0][1] = netwareClientInfo.getPreferredTree();
                data[0][2] = netwareClientInfo.getNameContext();
                // The drive letter is boxed as a Character. Rows after the first keep null cells
                // in every column.
                data[0][3] = new Character(netwareClientInfo.getDrive());
                data[0][4] = netwareClientInfo.getVersion();
                
                System.out.println("################## ggg");
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(18);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                System.out.println("################## ggg");
                
                setColumnHeaderWidths(5);
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_NDS")))
            {
                // Connections leaf: function code 18, eight columns from NetwareAndNDSInfo under
                // table type 9. Only the connection number is boxed as a number.
                parent.helpContext = "netwareconnections";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[8];
                titles[0] = Bundle.getStrValue("Key_String_NDSServerName");
                titles[1] = Bundle.getStrValue("Key_String_NDSUserName");
                titles[2] = Bundle.getStrValue("Key_String_NDSConnNo");
                titles[3] = Bundle.getStrValue("Key_String_NDSAuthState");
                titles[4] = Bundle.getStrValue("Key_String_NDSTree");
                titles[5] = Bundle.getStrValue("Key_String_NDSTransportType");
                titles[6] = Bundle.getStrValue("Key_String_NDSAddress");
                titles[7] = Bundle.getStrValue("Key_String_NDSStatus");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 18);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                System.out.println("##############  control is here ######");
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][8];
                
                for(int j = 0; j < data.length; j++)
                {
                    NetwareAndNDSInfo memInfo = (NetwareAndNDSInfo)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getServerName();
                    data[j][1] = memInfo.getUserName();
                    data[j][2] = new Integer(memInfo.getConnectionNumber());
                    data[j][3] = memInfo.getAuthenticationStateDescription();
                    data[j][4] = memInfo.getTreeName();
                    data[j][5] = memInfo.getTransportTypeDescription();
                    data[j][6] = memInfo.getAddress();
                    data[j][7] = memInfo.getPrimaryDescription();
                }
                
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(9);
                
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(8);
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_ActiveNWProtocols")))
            {
                // Protocols leaf: function code 20, with six text columns whose values the
                // DiagnosticsProtocolInfo getters already format as strings, under table type 10.
                parent.helpContext = "networkprotocols";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[6];
                titles[0] = Bundle.getStrValue("Key_String_NWProtoFlags");
                titles[1] = Bundle.getStrValue("Key_String_NWProtoAddressFamily");
                titles[2] = Bundle.getStrValue("Key_String_NWProtoSockType");
                titles[3] = Bundle.getStrValue("Key_String_NWProtoID");
                titles[4] = Bundle.getStrValue("Key_String_NWProtoMesgSize");
                titles[5] = Bundle.getStrValue("Key_String_NWProtoName");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 20);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][6];
                
                for(int j = 0; j < data.length; j++)
                {
                    DiagnosticsProtocolInfo memInfo = (DiagnosticsProtocolInfo)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getFlagsString();
                    data[j][1] = memInfo.getAddressFamilyName();
                    data[j][2] = memInfo.getSocketTypeName();
                    data[j][3] = memInfo.getProtocolIDName();
                    data[j][4] = memInfo.getMessageSizeString();
                    data[j][5] = memInfo.getProtocolName();
                }
                
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(10);
                
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                setColumnHeaderWidths(6);
                
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_NetworkServices")))
            {
                // Network services leaf: function code 21, with four text columns from
                // NetworkServices under table type 11.
                parent.helpContext = "namespaceprov";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[4];
                titles[0] = Bundle.getStrValue("Key_String_NWServiceNameSpace");
                titles[1] = Bundle.getStrValue("Key_String_NWConnected");
                titles[2] = Bundle.getStrValue("Key_String_NWServiceVersion");
                titles[3] = Bundle.getStrValue("Key_String_NWServiceProvider");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 21);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][4];
                
                for(int j = 0; j < data.length; j++)
                {
                    NetworkServices memInfo = (NetworkServices)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getNameSpaceName();
                    data[j][1] = memInfo.getConnectedDescr();
                    data[j][2] = memInfo.getVersion();
                    data[j][3] = memInfo.getServiceProvider();
                }
                
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(11);
                
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(4);
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_NetworkDrives")))
            {
                // Network drives leaf: function code 22, nine columns under table type 12. The
                // four size and cluster counts and the name length are boxed as Integer.
                parent.helpContext = "networkdrives";
                
                parent.setCursor(wait_cursor);
                
                String[] titles = new String[9];
                titles[0] = Bundle.getStrValue("Key_String_NWDriveLetter");
                titles[1] = Bundle.getStrValue("Key_String_NWDrivePath");
                titles[2] = Bundle.getStrValue("Key_String_NWDriveNameSpace");
                titles[3] = Bundle.getStrValue("Key_String_NWDriveEffectiveRights");
                titles[4] = Bundle.getStrValue("Key_String_NWDriveLongNameLen");
                titles[5] = Bundle.getStrValue("Key_String_NWDriveSectorSize");
                titles[6] = Bundle.getStrValue("Key_String_NWDriveSectorsPerCluster");
                titles[7] = Bundle.getStrValue("Key_String_NWDriveTotalClusters");
                titles[8] = Bundle.getStrValue("Key_String_NWDriveFreeClusters");
                
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 22);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][9];
                
                for(int j = 0; j < data.length; j++)
                {
                    NetworkDriveInfo memInfo = (NetworkDriveInfo)data_list.elementAt(j);
                    
                    // The drive letter is turned into a one-character String for display.
                    data[j][0] = String.valueOf(memInfo.getDriveLetter());
                    data[j][1] = memInfo.getDrivePath();
                    data[j][2] = memInfo.getNameSpace();
                    data[j][3] = memInfo.getEffRights();
                    data[j][4] = new Integer(memInfo.getLongNameLen());
                    data[j][5] = new Integer(memInfo.getSectorSize());
                    data[j][6] = new Integer(memInfo.getSectorsPerCluster());
                    data[j][7] = new Integer(memInfo.getTotalClusters());
                    data[j][8] = new Integer(memInfo.getFreeClusters());
                }
                
                
                splitPane.setRightComponent(tablePane);
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(12);
                
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                
                setColumnHeaderWidths(9);
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_NetworkOpenFiles")))
            {
                // Open files leaf: function code 23, with five columns under table type 13. As in
                // the client leaf, the table is shown before sending, so a failed request leaves
                // the old rows in view.
                parent.helpContext = "networkopenfiles";
                
                parent.setCursor(wait_cursor);
                splitPane.setRightComponent(tablePane);
                
                String[] titles = new String[5];
                titles[0] = Bundle.getStrValue("Key_String_NWFilePath");
                titles[1] = Bundle.getStrValue("Key_String_NWFileVolumeName");
                titles[2] = Bundle.getStrValue("Key_String_NWFileServerName");
                titles[3] = Bundle.getStrValue("Key_String_NWFileUser");
                titles[4] = Bundle.getStrValue("Key_String_NWFileConnID");
                
                try
                {
                    if(!connected)
                    {
                        parent.setCursor(default_cursor);
                        return;
                    }
                    diagnosticsCommn.setRequest((byte) 4, (short) 23);
                }
                catch(DiagnosticsException e)
                {
                    if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                        connected = false;
                    JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                if(DiagnosticsCommunication.status != 0)
                {
                    JScrollPane jScrollPane = new JScrollPane();
                    styles= new StyleContext();
                    doc = new DefaultStyledDocument(styles);
                    descrPane = new JTextPane(doc);
                    descrPane.setEditable(false);
                    descrPane.setEnabled(false);
                    jScrollPane.getViewport().setView(descrPane);
                    
                    eventLogTablePane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
                    splitPane.setRightComponent(eventLogTablePane);
                    
                    eventLogTablePane.setTopComponent(emptyLabel);
                    parent.setCursor(default_cursor);
                    return;
                }
                
                data_list = diagnosticsCommn.getData();
                
                Object[][] data = new Object[data_list.size()][5];
                
                for(int j = 0; j < data.length; j++)
                {
                    DiagnosticsNWOpenFiles memInfo = (DiagnosticsNWOpenFiles)data_list.elementAt(j);
                    
                    data[j][0] = memInfo.getFileName();
                    data[j][1] = memInfo.getVolumeName();
                    data[j][2] = memInfo.getServerName();
                    data[j][3] = memInfo.getUserName();
                    data[j][4] = new Integer(memInfo.getConnectionID());
                    
                }
                
                DefaultTableModel dataModel = new DiagnosticsTablesDataModel(13);
                
                tableModel.setModel(dataModel);
                dataModel.setDataVector(data, titles);
                setColumnHeaderWidths(5);
                
                parent.setCursor(default_cursor);
            }
        }
        else
        {
            // A branch node replaces the right side with a new empty JPanel and turns the menu
            // items off. A branch whose text matches none of these five leaves the right side
            // unchanged.
            System.out.println("Node is NOT leaf " + node.toString());
            
            if(node.toString().equals(Bundle.getStrValue("Key_String_OS")))
            {
                // OS branch: default help context, blank right side.
                parent.helpContext = "diagnosticsmain";
                parent.setCursor(wait_cursor);
                
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_Network")))
            {
                parent.helpContext = "diagnosticsmain";
                parent.setCursor(wait_cursor);
                
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_Memory")))
            {
                // The Memory branch uses the windowsmemory help context, which the memory leaves
                // also use, instead of diagnosticsmain.
                parent.helpContext = "windowsmemory";
                parent.setCursor(wait_cursor);
                
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_Diagnostics")))
            {
                // The root Diagnostics node behaves like the OS and Network branches.
                parent.helpContext = "diagnosticsmain";
                parent.setCursor(wait_cursor);
                
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
                
            }
            else if(node.toString().equals(Bundle.getStrValue("Key_String_EventLog")))
            {
                // The event-log branch uses the eventlog help context, which its three leaves also
                // use.
                parent.helpContext = "eventlog";
                parent.setCursor(wait_cursor);
                
                splitPane.setRightComponent(new JPanel());
                disableRequiredMenuItems();
                parent.setCursor(default_cursor);
                
            }
        }
    }
    
    /**
     * Forces a fresh connection by clearing connected first, so getConnection actually calls
     * etablishConnection, then sends the given request again. It returns true only when both steps
     * succeed, and each failure shows a dialog and returns false. On success the reply is left for
     * the caller to read with getData.
     */
    private boolean reConnectAndResend(byte request, short function)
    {
        // Without this reset, getConnection would return true at once and skip reconnecting.
        connected = false;
        try
        {
            if(!getConnection())
            {
                JOptionPane.showMessageDialog(parent, Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer"),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        catch (DiagnosticsException e)
        {
            JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        try
        {
            diagnosticsCommn.setRequest(request, function);
        }
        catch(DiagnosticsException e)
        {
            JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
            return false;
        }
        
        return true;
    }
    /**
     * Asks the server for the modules of one process and refills modulesTable with them under
     * table type 15. The local data_list shadows the field, so the field still holds the process
     * list. Callers set wait_cursor first, which is why the failure paths here restore the default
     * cursor.
     */
    private void retrieveModulesTable(long modId)
    {
        String[] titles = null;
        Object[][] data = null;
        DiagnosticsList data_list = null;
        DiagnosticsTablesDataModel dataModel = null;
        
        titles = new String[5];
        titles[0] = Bundle.getStrValue("Key_String_Win32ModuleID");
        titles[1] = Bundle.getStrValue("Key_String_Win32ModuleGlobalUsageCount");
        titles[2] = Bundle.getStrValue("Key_String_Win32ModuleProcessUsageCount");
        titles[3] = Bundle.getStrValue("Key_String_Win32ModuleName");
        titles[4] = Bundle.getStrValue("Key_String_Win32ModuleNameSize");
        
        // The long id is cast to int before being encoded as the 4-byte argument of function code
        // 16. An id such as 70000 passes through unchanged, while anything above Integer.MAX_VALUE
        // wraps under the cast.
        try
        {
            if(!connected)
            {
                parent.setCursor(default_cursor);
                return;
            }
            // The process id is sent as a 4 byte argument
            diagnosticsCommn.setRequest((byte) 4, (short) 16, Utils.intToByteArray((int)modId, true), (short) 4);
        }
        catch(DiagnosticsException e)
        {
            // Error codes 5 and 11 clear connected here as in processTreeEvents, so the next tree
            // selection reconnects; the modules table keeps its previous rows.
            if(e.getErrorCode() == 5 || e.getErrorCode() == 11)
                connected = false;
            JOptionPane.showMessageDialog(parent, e.getMessage(),  Bundle.getStrValue("Key_String_WindowCaption"), JOptionPane.ERROR_MESSAGE);
            parent.setCursor(default_cursor);
            return;
        }
        
        // Only the local list is replaced. The field data_list, read by copyFromTable and the
        // event-description code, is left alone.
        data_list = diagnosticsCommn.getData();
        
        data = new Object[data_list.size()][5];
        
        for(int j = 0; j < data.length; j++)
        {
            Win32BitModules memInfo = (Win32BitModules)data_list.elementAt(j);
            
            data[j][0] = new Integer(memInfo.getModuleID());
            data[j][1] = new Integer(memInfo.getGlobalUsageCount());
            data[j][2] = new Integer(memInfo.getProcessUsageCount());
            data[j][3] = memInfo.getModuleName();
            data[j][4] = new Float(memInfo.getModuleSize()/1024F);
            
        }
        
        dataModel = new DiagnosticsTablesDataModel(15);
        
        modulesTableModel.setModel(dataModel);
        dataModel.setDataVector(data, titles);
        
        // Sizes the five module columns from getColMaxStrings of the reply just read, so the
        // widths follow the modules that were fetched.
        setModulesTableColumnWidths(5);
    }
    
    /**
     * Selects all rows of the tables in the current view, which is identified by splitPane's right
     * component. In the processes view both tables are fully selected, and any other component,
     * such as a branch node's panel, gets a beep.
     */
    public void selectAll()
    {
        if(splitPane.getRightComponent() == win32ProcessPane)
        {
            // Remembers the top table's selected row before it is widened to all rows; -1 when
            // nothing was selected.
            selectedIndexForTopTable = table.getSelectedRow();
            System.out.println("selectedIndexForTopTable " + selectedIndexForTopTable);
            table.addRowSelectionInterval(0, table.getRowCount()-1);
            modulesTable.addRowSelectionInterval(0, modulesTable.getRowCount()-1);
        }
        
        else if(splitPane.getRightComponent() == eventLogTablePane)
        {
            selectedIndexForTopTable = table.getSelectedRow();
            System.out.println("selectedIndexForTopTable " + selectedIndexForTopTable);
            
            // Guards an empty log, because JTable.addRowSelectionInterval rejects the index -1
            // that an empty table would give.
            if(table.getRowCount() != 0)
                table.addRowSelectionInterval(0, table.getRowCount()-1);
        }
        
        else if(splitPane.getRightComponent() == tablePane)
        {
            // Plain leaf view: only the main table is shown, so only it is selected.
            table.addRowSelectionInterval(0, table.getRowCount()-1);
        }
        
        else    
        {
            Toolkit.getDefaultToolkit().beep();
        }
    }
    
    
    /**
     * Sets a minimum width for each of the first maxCol columns of table: the larger of the
     * header's preferred width and a content width, plus 5 pixels. String columns measure their
     * matching sample string from getColMaxStrings with the table's default renderer. Other
     * columns use INTEGER_FLOAT_WIDTH only when the header is narrower. maxCol must not exceed the
     * column count or the length of the sample array.
     */
    private void setColumnHeaderWidths(int maxCol)
    {
        int rendererWidth     = 0;
        int headerRendererPrefWidth = 0;
        TableCellRenderer defRenderer = null;
        TableCellRenderer headerRenderer = null;
        
        // One sample string per column from the latest reply. Only String columns use their entry.
        String maxColumnLengths[] = diagnosticsCommn.getColMaxStrings();
        
        // This column object is used only to get TableColumn's default header renderer, so headers
        // are measured the same way in every view.
        DiagnosticsTableColumn tableColumn  = new DiagnosticsTableColumn(this);
        
        for (int col = 0; col < maxCol; col++)
        {
            TableColumn column = table.getColumnModel().getColumn(col);
            
            headerRenderer = tableColumn.createHeaderRenderer();
            
            // The renderer is asked with no table and row 0, column 0; only the preferred size of
            // the header value is used.
            Component annotComponent = headerRenderer.getTableCellRendererComponent(null, column.getHeaderValue(),false, false, 0, 0);
            headerRendererPrefWidth = annotComponent.getPreferredSize().width;
            
            // The class is compared by name, so only columns reported exactly as java.lang.String
            // are measured from their sample text.
            if(tableModel.getModel().getColumnClass(col).getName().equals("java.lang.String"))
            {
                defRenderer = table.getDefaultRenderer(tableModel.getModel().getColumnClass(col));
                
                rendererWidth = defRenderer.getTableCellRendererComponent(table, (maxColumnLengths[col] ), false, false, 0, col).getPreferredSize().width;
            }
            else
            {
                rendererWidth = 0;
                // Examples: an Integer column whose header prefers 60 gets max(60, 100) + 5 = 105.
                // With a 120-wide header the content width stays 0, giving 125. A String column
                // with an 80-wide header and a 150-wide sample gets 155.
                if(headerRendererPrefWidth < INTEGER_FLOAT_WIDTH)
                    rendererWidth = INTEGER_FLOAT_WIDTH;
            }
            
            column.setMinWidth(Math.max(headerRendererPrefWidth, rendererWidth)+ 5);
            
            // Refits the table after each minimum change, passing this column as the resizing
            // column.
            table.sizeColumnsToFit(col);
            
        }
    }
    
    /**
     * Builds a new communication object for the given server on the fixed port. No connection is
     * opened here; getConnection opens it on the next tree selection.
     */
    public void setDiagnosticsServer(String server)
    {
        System.out.println("server = " + server);
        diagnosticsServer = server;
        
        diagnosticsCommn = new DiagnosticsCommunication(server, DIAGNOSTICS_SERVER_PORT);
    }
    
    /**
     * Applies the same width rule as setColumnHeaderWidths to modulesTable, reading column classes
     * from modulesTableModel's inner model. maxCol must fit both the column count and the sample
     * array.
     */
    private void setModulesTableColumnWidths(int maxCol)
    {
        int rendererWidth     = 0;
        int headerRendererPrefWidth = 0;
        TableCellRenderer defRenderer = null;
        TableCellRenderer headerRenderer = null;
        
        String maxColumnLengths[] = diagnosticsCommn.getColMaxStrings();
        
        // Traces each sample string's length to standard output before the widths are set.
        for(int i = 0; i < maxColumnLengths.length; i++)
        {
            System.out.println("HHHHH mod lens = " + maxColumnLengths[i].length());
        }
        
        // Used only for its default header renderer, as in setColumnHeaderWidths.
        DiagnosticsTableColumn tableColumn  = new DiagnosticsTableColumn(this);
        
        for (int col = 0; col < maxCol; col++)
        {
            TableColumn column = modulesTable.getColumnModel().getColumn(col);
            
            
            headerRenderer = tableColumn.createHeaderRenderer();
            
            Component annotComponent = headerRenderer.getTableCellRendererComponent(null, column.getHeaderValue(),false, false, 0, 0);
            headerRendererPrefWidth = annotComponent.getPreferredSize().width;
            
            if(modulesTableModel.getModel().getColumnClass(col).getName().equals("java.lang.String"))
            {
                defRenderer = modulesTable.getDefaultRenderer(modulesTableModel.getModel().getColumnClass(col));
                
                // String columns take the width of the modules reply's sample string rendered in
                // modulesTable, not in the main table.
                rendererWidth = defRenderer.getTableCellRendererComponent(modulesTable, (maxColumnLengths[col] ), false, false, 0, col).getPreferredSize().width;
            }
            else
            {
                rendererWidth = 0;
                if(headerRendererPrefWidth < INTEGER_FLOAT_WIDTH)
                {
                    rendererWidth = INTEGER_FLOAT_WIDTH;
                }
            }
            
            column.setMinWidth(Math.max(headerRendererPrefWidth, rendererWidth)+ 5);
            
            modulesTable.sizeColumnsToFit(col);
            
        }
    }
    
    /**
     * Must be set before any tree event or menu action, because every view switch, as well as
     * clearAll, selectAll and copyFromTable, uses splitPane.
     */
    public void setSplitPane(JSplitPane splitPane)
    {
        this.splitPane = splitPane;
    }
    
    /**
     * processTreeEvents reads the selection path from this tree. valueChanged only calls it, so
     * the listener must be registered on this same tree.
     */
    public void setTree(JTree tree)
    {
        this.tree = tree;
    }
    
    /**
     * index is a model row into data_list, not a view row. Callers map view rows with getMappedRow
     * first, and the element at that index must be an EventLogInfo, which holds while an event-log
     * list is current.
     */
    private void showDescriptionForEvents(int index)
    {
        EventLogInfo buf = (EventLogInfo)data_list.elementAt(index);
        
        // The fixed heading makes the string non-empty, which updateDescrPane relies on when it
        // styles the last character.
        updateDescrPane("Event Description:" + "\n" + buf.getDescription());
    }
    
    /**
     * Replaces the whole text of doc with str in a new unnamed style, then adds a trailing
     * newline. The style becomes the logical style of the paragraph holding the last character of
     * str. A BadLocationException is ignored, leaving whatever text was already written.
     */
    private void updateDescrPane(String str)
    {
        try
        {
            doc.remove(0,doc.getLength());
            // addStyle(null, null) makes an unnamed style with no parent, so each call adds one
            // more style to styles.
            Style def =styles.addStyle(null,null);
            doc.insertString(doc.getLength(),  str, def);
            // doc.getLength() - 1 is the last character just inserted. It stays at 0 or more
            // because str always carries the heading.
            doc.setLogicalStyle(doc.getLength()-1,def);
            doc.insertString(doc.getLength(), "\n", null);
            
        }
        catch(BadLocationException e)
        {}
    }
    
    /**
     * Resets the menu items and the help context before dispatching. A view that sets no
     * helpContext, such as the interrupt vector table, therefore keeps diagnosticsmain rather than
     * the previous view's value.
     */
    public void valueChanged(TreeSelectionEvent e)
    {
        disableRequiredMenuItems();
        
        System.out.println("Handling keyboard events");
        
        parent.helpContext = "diagnosticsmain";
        
        processTreeEvents();
    }
    
    /**
     * Key listener added to both tables. It acts only on events from handler.table and mirrors
     * mouseClicked, with the extra step of turning the menu items on.
     */
    static class KeyEventHandler extends KeyAdapter
    {
        private final TreeHandlerForDiagnostics handler;
        
        KeyEventHandler(TreeHandlerForDiagnostics t)
        {
            handler = t;
        }
        
        /**
         * On each key release in the main table it turns the menu items on when rows are selected,
         * stops if no row is selected, then reloads modules for type 16 or shows the event
         * description for type 17.
         */
        public void keyReleased(KeyEvent e)
        {
            System.out.println("Control here....1");
            // Events from modulesTable end here, so moving through modules neither turns menu
            // items on nor triggers a reload.
            if( e.getSource() == handler.table )
            {
                System.out.println("Control here....2");
                
                // This is where plain leaf views first get their copy, select-all and clear-all
                // items turned on.
                if(handler.table.getSelectedRowCount() != 0)
                    handler.enableRequiredMenuItems();
                
                // getSelectedRow returns -1 with no selection; returning avoids mapping an invalid
                // row.
                if(handler.table.getSelectedRow() < 0)
                    return;
                
                if(((DiagnosticsTablesDataModel)handler.tableModel.getModel()).getTableType() == 16)                
                {
                    System.out.println("Control here....3");
                    handler.parent.setCursor(handler.wait_cursor);
                    // The same Long cast of column 1 at the mapped row as in mouseClicked, so
                    // keyboard moves track the sorted order too.
                    handler.retrieveModulesTable(((Long)handler.tableModel.getModel().getValueAt(handler.tableModel.getMappedRow(handler.table.getSelectedRow()), 1)).longValue());
                    handler.parent.setCursor(handler.default_cursor);
                    return;
                }
                
                else if(((DiagnosticsTablesDataModel)handler.tableModel.getModel()).getTableType() == 17)                
                {
                    System.out.println("Control here....4");
                    // Shows the description of the event at the mapped model row, keeping it right
                    // after a header sort.
                    handler.showDescriptionForEvents(handler.tableModel.getMappedRow(handler.table.getSelectedRow()));
                    handler.parent.setCursor(handler.default_cursor);
                    return;
                }
            }
        }
    }
    
    /**
     * Subclass that makes TableColumn's protected createDefaultHeaderRenderer reachable, so the
     * width code can measure header text without touching the table's live header.
     */
    public static class DiagnosticsTableColumn extends TableColumn 
    {
        private final TreeHandlerForDiagnostics handler;
        
        public DiagnosticsTableColumn(TreeHandlerForDiagnostics t) 
        {
            handler = t;
        }
        /**
         * Returns a new default header renderer on each call, which the width loops ask for once
         * per column.
         */
        public TableCellRenderer createHeaderRenderer() 
        {
            return createDefaultHeaderRenderer();
        }
    }
    
}
