package com.novell.gw.admin.view;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GwFlatNamespace;
import com.novell.gw.admin.ui.AttributeMapper;
import com.novell.gw.admin.ui.AttributeMapperFactory;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.GwTable;
import com.novell.gw.directory.FDocConst;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.util.Debug;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.BoundedRangeModel;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicScrollBarUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class GWDetailView extends GWViewComponent implements FDocConst, FocusListener, VirtualSelectionListener {
    private static final long serialVersionUID = 1L;
    /**
     * ROW_HEIGHT is also used to work out how many rows fit in the viewport, so it must match the
     * table's row height.
     */
    private static final int ROW_HEIGHT = 18; // The height in pixels of each
                                              // virtual row
    private static final int TABLE_OFF = -1; // Used by enumPosInTable to
                                             // indicate neither the first nor
                                             // last result is in the table
    private static final int TABLE_FIRST = 0; // Used by enumPosInTable to
                                              // indicate the first result is in
                                              // the table
    private static final int TABLE_LAST = 1; // Used by enumPosInTable to
                                             // indicate the last result is in
                                             // the table
    private DetailStatusBar statusBar; // The south panel - holds the search
                                       // text field
    private ViewTableModel tableModel; // Model for the table
    private GWViewSelectionModel selectionModel;
    private VirtualScrollPane scrollPane;
    private JViewport viewport; // The viewport in the middle of the
                                // scrollPane
    private boolean isPostingSelection = false;
    private boolean viewHasFocus = false; // Indicates whether the detail view
                                          // is the current focus window.
    private boolean resetHeaders = false; // Indicates whether the column
                                          // headers need to be reset
    private int numViewableRows = 0; // Number of rows that fit on the screen
    private int userSort;
    /**
     * Records where the enumeration cursor sits relative to the table. TABLE_FIRST means it is on
     * the table's first row (left by addRowsToTop), TABLE_LAST on its last row (left by
     * addRowsToBottom), and TABLE_OFF means neither. moveEnumForScroll relies on this to skip
     * repositioning, and removeTableRows clears it when that row is removed.
     */
    private int enumPosInTable = TABLE_OFF;
    private String typeFilter;
    private String[] collation;
    private Hashtable attrMapHash; // A hashtable used for storing labels for
                                   // enum-type attributes
    private DetailViewTable table;
    private Shell shell;
    private GwFlatNamespace namespace;
    private ObjectEntry contextOE; // The ContextObjectEntry
    private FDContainer fdContainer;

    private GWDetailViewEnumeration viewEnum;
    int count = 0;

    // load time tracking
    long totalTime = 0;
    long lastTableTime = System.currentTimeMillis();
    MovingAverage movingAverage = new MovingAverage(20);

    /**
     * Constructs a GWDetailView object.
     */
    public GWDetailView() {
        super();

        shell = MainShell.getInstance();
        attrMapHash = new Hashtable();
        // Each comma-separated token of the collation resource becomes one scrollbar position.
        String sCollation = GWViewResource.getString("GWViewCollation");
        StringTokenizer collationST = new StringTokenizer(sCollation, ",");
        int collationSize = collationST.countTokens();
        collation = new String[collationSize];
        for (int i = 0; i < collationSize; i++) {
            collation[i] = collationST.nextToken();
        }
        initComponents();
    }

    /**
     * Holds the first column's cell. toString returns the name, so the search comparison and
     * default text rendering use it.
     */
    private class CellData {
        public int drn;
        public String text;
        public Icon icon;
        public ObjectEntry oe;

        @Override
        public String toString() {
            return text;
        }
    }

    private class DetailViewTable extends GwTable {
        private static final long serialVersionUID = 1L;

        @Override
        protected void processKeyEvent(KeyEvent e) {
            if (e.getID() == KeyEvent.KEY_PRESSED && !e.isControlDown() && !e.isAltDown()) {
                // A normal character key has been pressed, so we need to
                // switch to the StatusBar in case the user is trying to search
                // on an item.
                int keyCode = e.getKeyCode();
                // These ranges cover the KeyEvent codes for digits, letters, numpad keys and
                // punctuation. Such keys open the search field instead of acting on the table.
                if ((keyCode >= KeyEvent.VK_COMMA && keyCode <= KeyEvent.VK_DIVIDE)
                        || (keyCode >= KeyEvent.VK_AMPERSAND && keyCode <= KeyEvent.VK_BRACERIGHT)
                        || (keyCode >= KeyEvent.VK_AT && keyCode <= KeyEvent.VK_UNDERSCORE)) {

                    String s = null;
                    // On Java 1.1 to 1.3 the field opens without the typed character.
                    String version = System.getProperty("java.version");
                    if (!version.startsWith("1.1") && !version.startsWith("1.2") && !version.startsWith("1.3")) {
                        s = String.valueOf(e.getKeyChar());
                    }
                    statusBar.activateSearchField(s);
                }
                else if (keyCode == KeyEvent.VK_PAGE_DOWN) {
                    // Paging only loads new results when the selection is already on the last row.
                    // The last row is read again afterwards because the scroll may change the row
                    // count.
                    int lastRow = tableModel.getRowCount() - 1;
                    if (selectionModel.isSelectedIndex(lastRow)) {
                        scrollPage(1);
                    }
                    int lastPopulatedRow = tableModel.getRowCount() - 1;

                    if (lastPopulatedRow >= 0) {
                        setRowSelectionInterval(lastPopulatedRow, lastPopulatedRow);
                    }

                    // Returning skips JTable's own paging, which would scroll the viewport instead
                    // of the enumeration.
                    return;
                }
                else if (keyCode == KeyEvent.VK_PAGE_UP) {
                    if (selectionModel.isSelectedIndex(0)) {
                        scrollPage(-1);
                    }

                    if (tableModel.getRowCount() > 0) {
                        setRowSelectionInterval(0, 0);
                    }

                    return;
                }
                else if (keyCode == KeyEvent.VK_DOWN) {
                    // After loading one more row, the key still goes on to the default handling,
                    // which moves the selection.
                    int lastRow = tableModel.getRowCount() - 1;
                    if (selectionModel.isSelectedIndex(lastRow)) {
                        scrollLine(1);
                    }
                }
                else if (keyCode == KeyEvent.VK_UP) {
                    if (selectionModel.isSelectedIndex(0)) {
                        scrollLine(-1);
                    }
                }
                else if (keyCode == KeyEvent.VK_HOME) {
                    viewEnum.setBlockSize(numViewableRows);
                    viewEnum.moveFirst();
                    rebuildTableList(1);

                    // Make sure the first row is selected
                    setRowSelectionInterval(0, 0);
                }
                else if (keyCode == KeyEvent.VK_END) {
                    viewEnum.setBlockSize(numViewableRows);
                    viewEnum.moveLast();
                    // The table is built bottom-up so the last result sits on the last row.
                    rebuildTableList(-1);

                    // Make sure the last row is selected
                    int lastRow = tableModel.getRowCount() - 1;
                    setRowSelectionInterval(lastRow, lastRow);
                }
            }

            super.processKeyEvent(e);
        }
    }

    private void initComponents() {
        setLayout(new BorderLayout());

        // The actual table.
        table = new DetailViewTable();
        NConeFactory.novellJTable(table, GWViewResource.getString("GWViewName"), "");
        
        table.setRowHeight(GWDetailView.ROW_HEIGHT);
        table.setShowGrid(false);
        table.setIntercellSpacing(new Dimension(0, 0));
        table.setDefaultRenderer(Object.class, new ViewTableCellRenderer());
        table.getTableHeader().setReorderingAllowed(false);

        // Add the table to the scroll pane
        scrollPane = new VirtualScrollPane(table, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        // The vertical bar does not count rows: its values are collation entries, 0 to
        // collation.length - 1, with extent 1. Its position is set by fillTableList and read back
        // on thumb release, never derived from the viewport.
        scrollPane.getVerticalScrollBar().getModel().setRangeProperties(0, 1, 0, collation.length, false);

        // The viewPort sits in the middle of the scrollPane. We get a reference
        // to it so we can get its size.
        viewport = scrollPane.getViewport();
        viewport.setBackground(Color.white);
        viewport.setOpaque(true);

        add(scrollPane, BorderLayout.CENTER);

        statusBar = new DetailStatusBar();
        add(statusBar, BorderLayout.SOUTH);

        // We need the JTable to use our selectionModel to get virtual
        // selections. Only the object entries of selectable objects are
        // contained by VirtualSelections.
        selectionModel = new GWViewSelectionModel(this);
        table.setSelectionModel(selectionModel);
        table.setUI(new GWViewTableUI());
        selectionModel.addVirtualSelectionListener(this);

        // Set up listeners
        table.addFocusListener(this);
        table.getTableHeader().addMouseListener(new MouseAdapter() {
            // If the user clicks on the headers, make sure we switch focus to
            // the Detail View
            @Override
            public void mousePressed(MouseEvent e) {
                if (!viewHasFocus) {
                    setFocusState(true);
                }
            }
        });

        viewport.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                // Figure out the number of rows displayable by dividing the
                // viewport height by the height of a row. Change the number of
                // rows if it is different from current.
                int height = viewport.getHeight();
                // A partial row more than 2 pixels high counts as a row. Example: height 200 gives
                // 11 rows with remainder 2, so 11 rows; height 201 has remainder 3, so 12 rows.
                int numRows = height / GWDetailView.ROW_HEIGHT;
                int remainder = height % GWDetailView.ROW_HEIGHT;
                if (remainder > 2) {
                    ++numRows;
                }

                if (numRows != numViewableRows) {
                    numViewableRows = numRows;

                    if (viewEnum != null) {
                        int currRows = tableModel.getRowCount();
                        if (numViewableRows > currRows) {
                            // Diff is the number of rows we need to load from
                            // the database to fill the viewport.
                            // We do direction=1 so new rows are added to the
                            // end.
                            int diff = numViewableRows - currRows;
                            int direction = 1;
                            // Add in an extra row when the last row is not in
                            // the table.
                            if (enumPosInTable == TABLE_LAST || tableModel.getRowCount() <= 0) {
                                viewEnum.setBlockSize(diff);
                            }
                            else {
                                // moveEnumForScroll steps over the table's last row with
                                // nextResult, so the block holds one more result than the diff
                                // rows that get added.
                                viewEnum.setBlockSize(diff + 1);
                                // enum must move past the bottom row so it
                                // continues from there
                                moveEnumForScroll(direction);
                            }
                            fillTableList(direction, diff);
                        }
                        else if (numViewableRows < currRows) {
                            // We have more than we can show in the viewport;
                            // just trim off the excess.
                            fillTableList(TABLE_OFF, 0);
                        }
                    }
                }
            }
        });

        enableEvents(AWTEvent.MOUSE_EVENT_MASK);
    }

    @Override
    public void setFocusState(boolean hasFocus) {
        int currState = shell.getFocusState();
        if (hasFocus && currState == 1) {
            shell.viewGainedFocus();
        }

        if (viewHasFocus != hasFocus) {
            viewHasFocus = hasFocus;

            if (viewHasFocus) {
                // The flag stops virtualSelectionChanged from posting a second selection event
                // while focus moves and this method posts its own.
                isPostingSelection = true;
                if (!table.hasFocus()) {
                    table.requestFocus();
                }

                if (currState == 1) {
                    shell.postShellSelectionEvent(new ShellSelectionEvent(getSelectedObjects(), 5, 2));
                }
                isPostingSelection = false;
            }
            table.repaint();
        }
    }

    @Override
    public void addMouseListener(MouseListener listener) {
        table.addMouseListener(listener);
    }

    @Override
    public void addKeyListener(KeyListener listener) {
        table.addKeyListener(listener);
    }

    public int getRowCount() {
        // The number of rows in the flat view.
        return tableModel.getRowCount();
    }

    /**
     * Returns null for a row outside the table.
     */
    public GWObjectInfo getObjectInfoForRow(int row) {
        GWObjectInfo objInfo = null;
        if (row >= 0 && row < tableModel.getRowCount()) {
            CellData nameCellData = (CellData) tableModel.getValueAt(row, 0);

            objInfo = new GWObjectInfo(nameCellData.drn, nameCellData.oe);
        }
        return objInfo;
    }

    public int compareRecsByDrn(int drn1, int drn2) {
        // -100 is returned when no enumeration is open.
        int dist = -100;
        if (viewEnum != null) {
            dist = viewEnum.compareRecsByDrn(drn1, drn2);
        }
        return dist;
    }

    /**
     * The methods that delegate to viewEnum throw NullPointerException when no enumeration is
     * open.
     */
    public int getAdjacentDrn(int startDrn, int adjacency) {
        return viewEnum.getAdjacentDrn(startDrn, adjacency);
    }

    public ObjectEntry getObjectEntryForDrn(int drn) {
        return viewEnum.getObjectEntryForDrn(drn);
    }

    public GWViewEnumeration cloneEnumeration() {
        return (GWViewEnumeration) viewEnum.clone();
    }

    @Override
    public ObjectEntryCollection getSelectedObjects() {
        return selectionModel.getSelectedObjectEntries();
    }

    @Override
    public void setUserSort(int usrSort) {
        if (this.userSort != usrSort) {
            this.userSort = usrSort;
            resetHeaders = true;
        }
    }

    @Override
    public ObjectEntry getOeAtPointForExecution(Point pt) {
        ObjectEntry oe = null;
        int row = table.rowAtPoint(pt);
        // rowAtPoint returns -1 below the last row.
        if (row != -1) {
            // Get the ObjectEntry from the first column:
            CellData nameCellData = (CellData) table.getValueAt(row, 0);
            oe = nameCellData.oe;
        }
        return oe;
    }

    @Override
    public void showPopupAtPoint(Point pt) {
        // Make sure this view has focus first
        if (!viewHasFocus) {
            setFocusState(true);
        }
        int index = table.rowAtPoint(pt);
        // Right-clicking an unselected row selects only that row; right-clicking a selected row
        // keeps the whole selection for the menu.
        if (!selectionModel.isSelectedIndex(index)) {
            selectionModel.setSelectionInterval(index, index);
        }
        ObjectEntryCollection oec = getSelectedObjects();
        // With nothing selected no menu is shown.
        if (oec.hasNoElements()) {
            return;
        }

        javax.swing.JPopupMenu contextMenu = shell.getPopupMenu(oec);
        if (contextMenu != null) {
            contextMenu.show(table, pt.x, pt.y);
        }
    }

    @Override
    public void setFilter(String filter) {
        // Headers are reset only when the filter actually changes.
        if (typeFilter == null || !typeFilter.equals(filter)) {
            typeFilter = filter;

            // Change the column headers to reflect the columns this type shows
            resetHeaders = true;
        }
    }

    @Override
    public void setContext(ObjectEntry oe) {
        contextOE = oe;
    }

    public void setResetHeaders() {
        resetHeaders = true;
    }

    @Override
    public void refresh() {
        // Clear the selections
        selectionModel.clearSelection();

        // Headers must be reset before data is loaded, because the enumeration and
        // buildRowFromResult take their attribute lists from the new fdContainer. Columns can only
        // be sized once the rows exist.
        if (resetHeaders) {
            // The table headers need to be updated
            resetTableHeaders();
            refreshTableData();

            // Resize all the columns to let each column show all its data
            table.sizeColumnsToFitData();

            resetHeaders = false;
        }
        else {
            refreshTableData();
        }
    }

    public void refreshData() {
        refreshTableData();
    }

    /**
     * Gets all the appropriate header information per the type of object being
     * viewed.
     */
    private void resetTableHeaders() {
        // The widths are saved before fdContainer is replaced, so they go to the outgoing column
        // set.
        saveColumnWidths(); // Save the current column widths first.

        fdContainer = DetailColumnManager.getFDContainer(typeFilter, userSort);

        // A new model is created on every header change, which drops all current rows.
        tableModel = new ViewTableModel();
        tableModel.setColumnIdentifiers(fdContainer.getColumnLabels());
        table.setModel(tableModel);

        TableColumnModel colModel = table.getColumnModel();
        int[] colWidths = fdContainer.getColumnWidths();
        if (colWidths != null) {
            // colWidths must not hold more entries than the new model has columns.
            for (int col = 0; col < colWidths.length; col++) {
                TableColumn tc = colModel.getColumn(col);
                tc.setPreferredWidth(colWidths[col]);
                tc.setWidth(colWidths[col]);
            }
        }
    }

    private void saveColumnWidths() {
        if (fdContainer != null) {
            // The hold flag skips exactly one save and is then cleared.
            if (!fdContainer.getHoldNextColumnSave()) {
                TableColumnModel colModel = table.getColumnModel();

                // Save the widths of all the columns so the user's adjustments
                // persist
                int colModelCount = colModel.getColumnCount();
                int[] colWidths = new int[colModelCount];
                for (int col = 0; col < colModelCount; col++) {
                    colWidths[col] = colModel.getColumn(col).getWidth();
                }
                fdContainer.setColumnWidths(colWidths);
            }
            else {
                fdContainer.setHoldNextColumnSave(false);
            }
        }
    }

    private void refreshTableData() {
        shell.getShellFrame().setCursor(new java.awt.Cursor(java.awt.Cursor.WAIT_CURSOR));

        prepareEnumeration();

        // Start with a top to bottom build.
        if (viewEnum != null) {
            rebuildTableList(1);
        }

        shell.getShellFrame().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
    }

    private void prepareEnumeration() {
        // The namespace is looked up until it is found and then cached. While it is missing, the
        // method returns before closing, so viewEnum is left as it was.
        if (namespace == null) {
            namespace = (GwFlatNamespace) shell.getNamespaceSnapin("GroupWise Flat Namespace");
            if (namespace == null) {
                return;
            }
        }

        // Clean up the old enumeration
        close();

        // Without an initial context the old enumeration has been closed and viewEnum stays null.
        if (GWServiceSnapin.getInitialContext() == null) {
            return;
        }

        // typeFilter must be set before an enumeration is prepared; a null filter throws
        // NullPointerException here.
        if (typeFilter.equals("UserDirContext")) {
            // User enumerations honour the selected user sort.
            viewEnum = new GWDetailViewEnumeration(numViewableRows, userSort);
            // Only sort option 3 also passes the user's sort attribute to the enumeration.
            if (userSort == 3) {
                int attrSortPref = GWServiceSnapin.getCurrentUserSortAttr();
                viewEnum.setUserSortAttr(attrSortPref);
            }
        }
        else {
            viewEnum = new GWDetailViewEnumeration(numViewableRows);
        }
    }

    /**
     * Rebuilds the table and resets the enumeration. This method should only be
     * called once a valid enumeration has been selected.
     * 
     * @param direction indicates the direction the enumeration builds. Positive
     *        builds top to bottom, negative bottom to top.
     */
    private void rebuildTableList(int direction) {
        // Remove all the rows from the table since it's completely stale now
        removeTableRows(0, tableModel.getRowCount() - 1);

        viewEnum.setBlockSize(numViewableRows);
        fillTableList(direction, numViewableRows);
    }

    /**
     * Scrolls one page in either the forwards or backwards direction, filling
     * numViewableRows-1 rows so we don't lose a row.
     * 
     * @param direction indicates the direction the enumeration builds. Positive
     *        builds top to bottom, negative bottom to top.
     */
    private void scrollPage(int direction) {
        // Only numViewableRows - 1 rows are filled, so one row of the previous page stays visible.
        // Example: with 20 viewable rows, 19 new rows arrive and the old last row becomes the top
        // row.
        int blockSize = numViewableRows;

        // Fetch a row less when the table already holds the end in this
        // direction
        if ((direction > 0 && enumPosInTable == TABLE_LAST) || (direction < 0 && enumPosInTable == TABLE_FIRST)) {
            blockSize--;
        }

        viewEnum.setBlockSize(blockSize);
        moveEnumForScroll(direction);
        fillTableList(direction, numViewableRows - 1);
    }

    /**
     * Scrolls one line in either the forwards or backwards direction.
     * 
     * @param direction indicates the direction the enumeration builds. Positive
     *        builds top to bottom, negative bottom to top.
     */
    private void scrollLine(int direction) {
        // The block size is 10 although only one row is added.
        viewEnum.setBlockSize(10);
        moveEnumForScroll(direction);
        fillTableList(direction, 1);
    }

    /**
     * Moves the enumeration to the correct position before any scroll event (be
     * it line or page): just past the last table row when moving forwards, or
     * just before the first table row when moving backwards.
     * 
     * @param direction indicates the direction the enumeration builds. Positive
     *        builds top to bottom, negative bottom to top.
     */
    private void moveEnumForScroll(int direction) {
        int currRowCount = tableModel.getRowCount();
        // With an empty table there is no row to anchor to, so the cursor is left where it is.
        if (currRowCount == 0) {
            return;
        }

        try {
            if (direction > 0) {
                // Moving forward. Nothing to do if the enum already sits at
                // the last row of the table.
                if (enumPosInTable != TABLE_LAST) {
                    // Move the enum to the last row in the table
                    CellData lastCellData = (CellData) tableModel.getValueAt(currRowCount - 1, 0);
                    viewEnum.moveTo(lastCellData.drn, 2);

                    // Need to advance once because the table's last result is
                    // enum's first result, and we don't want that drn again.
                    viewEnum.nextResult();

                    // Recording the position stops a repeated call from stepping past the row a
                    // second time.
                    enumPosInTable = TABLE_LAST;
                }
            }
            else {
                // Moving backwards. Nothing to do if the enum already sits at
                // the first row of the table.
                if (enumPosInTable != TABLE_FIRST) {
                    // Move the enum to the first row in the table
                    CellData firstCellData = (CellData) tableModel.getValueAt(0, 0);
                    viewEnum.moveTo(firstCellData.drn, 3);

                    // Need to step back once because the table's first result
                    // is enum's last result, and we don't want that drn again.
                    viewEnum.previousResult();

                    enumPosInTable = TABLE_FIRST;
                }

            }
        }
        catch (CommunicationException ce) {
            // A communication failure is only traced; if it occurs before the state is updated,
            // the next scroll tries the move again.
            Debug.traceException(ce);
        }
    }

    /**
     * Removes the table rows starting startRow and ending with lastRow
     * inclusive.
     * 
     * @param startRow index of the first row to remove
     * @param lastRow index to the last row to remove inclusive
     */
    private void removeTableRows(int startRow, int lastRow) {
        // The row count is taken before removal because the TABLE_LAST check needs the old index
        // of the last row. Example: with 20 rows, removing 15..19 covers index 19, so the state
        // becomes TABLE_OFF.
        int currRowCount = tableModel.getRowCount();

        // Remove the rows from the end backwards
        for (int row = lastRow; row >= startRow; row--) {
            tableModel.removeRow(row);
        }

        if (enumPosInTable == TABLE_FIRST) {
            // TABLE_FIRST is 0, so here it also serves as the index of the table's first row.
            if (startRow <= TABLE_FIRST && TABLE_FIRST <= lastRow) {
                enumPosInTable = TABLE_OFF;
            }
        }
        else if (enumPosInTable == TABLE_LAST) {
            int lastRowIndex = currRowCount - 1;
            if (startRow <= lastRowIndex && lastRowIndex <= lastRow) {
                enumPosInTable = TABLE_OFF;
            }
        }
    }

    /**
     * Fills the table with results either starting from the top or starting
     * from the bottom of the table, then updates the collation scrollbar.
     * 
     * @param direction indicates the direction the enumeration builds. Positive
     *        builds top to bottom, negative bottom to top.
     * @param targetRows indicates the number of results to attempt to fill
     *        the list with.
     */
    private void fillTableList(int direction, int targetRows) {
        long startTime = System.currentTimeMillis();

        if (viewEnum == null) {
            return;
        }

        int count = tableModel.getRowCount();
        // holdFirst and holdLast mean the very first or very last result of the whole enumeration
        // is in the table. They start from the previous state and are updated as rows are added or
        // trimmed.
        boolean holdFirst = enumPosInTable == TABLE_FIRST && !viewEnum.hasPrevElements();
        boolean holdLast = enumPosInTable == TABLE_LAST && !viewEnum.hasMoreElements();

        if (direction > 0) {
            // forwards, add to bottom, remove from top

            // Add the the correct number of rows to the bottom
            addRowsToBottom(targetRows);
            if (!viewEnum.hasMoreElements()) {
                holdLast = true;
            }

            // Remove rows from the top to get the correct quantity of rows
            int rowsRemoved = trimTableToSize(direction);
            if (rowsRemoved > 0) {
                holdFirst = false;
            }

            // if the last result is in the table, check to make sure that we
            // didn't end up with less results than will fill a full view (page)
            // which is numViewableRows.
            int currRows = tableModel.getRowCount();
            // Near the end of the results a forward fill can leave the table short. Example: 20
            // viewable rows but only 8 present gives diff 12 and a block of 13; the extra one
            // covers the step previousResult makes in moveEnumForScroll.
            if (holdLast && currRows < numViewableRows) {
                // problem: we aren't full; go back one to reverse direction
                moveEnumForScroll(-1);

                // Now call addRowsToTop using the deficit plus one to fill out
                // the top of the table.
                int diff = (numViewableRows - currRows);
                viewEnum.setBlockSize(diff + 1);
                addRowsToTop(diff);
                // The first result is now in the table if nothing precedes it
                if (!viewEnum.hasPrevElements()) {
                    holdFirst = true;
                }
            }
        }
        else {
            // backwards, add to top, remove from bottom
            addRowsToTop(targetRows);
            if (!viewEnum.hasPrevElements()) {
                holdFirst = true;
            }
            int rowsRemoved = trimTableToSize(direction);
            if (rowsRemoved > 0) {
                holdLast = false;
            }

            // if the first result is in the table, check to make sure that we
            // didn't end up with less results than will fill a full view (page)
            // which is numViewableRows.
            int currRows = tableModel.getRowCount();
            // This mirrors the forward case: the enumeration is moved past the bottom row and the
            // deficit is filled downward.
            if (holdFirst && currRows < numViewableRows) {
                // problem: we aren't full; move past the bottom row to reverse
                // direction
                moveEnumForScroll(1);

                // Now call addRowsToBottom using the deficit plus one to fill
                // out the bottom of the table.
                int diff = (numViewableRows - currRows);
                viewEnum.setBlockSize(diff + 1);
                addRowsToBottom(diff);
                // The last result is now in the table if nothing follows it
                if (!viewEnum.hasMoreElements()) {
                    holdLast = true;
                }
            }
        }

        // Now set the scroll bar position properly
        int newScrollValue = 0;
        scrollPane.getVerticalScrollBar().setEnabled(true);
        int currRowCount = tableModel.getRowCount();
        // The bar is disabled when every result fits in the table or there are none. Otherwise it
        // points at 0 for the start, the last collation index for the end, or the entry matching
        // the first row's name.
        if ((holdFirst && holdLast) || currRowCount == 0) {
            scrollPane.getVerticalScrollBar().setEnabled(false);
        }
        else if (holdFirst) {
            newScrollValue = 0;
        }
        else if (holdLast) {
            newScrollValue = collation.length - 1;

        }
        else {
            // We compute the position of the first result into the collation
            // scrollbar
            CellData firstResultCurrTable = (CellData) tableModel.getValueAt(0, 0);
            newScrollValue = collationIndexOfName(firstResultCurrTable.text);
        }
        scrollPane.getVerticalScrollBar().setValue(newScrollValue);

        long stopTime = System.currentTimeMillis();

        // track load times
        movingAverage.addValue((int) (stopTime - startTime));
        long timeBetween = startTime - lastTableTime;
        lastTableTime = stopTime;

    }

    /**
     * Removes rows from the top of the list if direction is positive and
     * from the bottom if direction is negative ensuring the number of
     * displayed rows does not exceed the number of viewable rows in the
     * viewport.
     * 
     * @param direction indicates the direction the enumeration builds. Positive
     *        builds top to bottom, negative bottom to top.
     * @return the number of rows removed
     */
    private int trimTableToSize(int direction) {
        int currRowCount = tableModel.getRowCount();
        // Zero or a negative count removes nothing. Example: 23 rows with 20 viewable removes rows
        // 0..2 going forward, or 20..22 going backward.
        int rowsToRemove = currRowCount - numViewableRows;
        int rowsRemoved = 0;

        if (rowsToRemove > 0) {
            if (direction > 0) {
                removeTableRows(0, rowsToRemove - 1);
            }
            else {
                removeTableRows(currRowCount - rowsToRemove, currRowCount - 1);
            }
            rowsRemoved = rowsToRemove;
        }

        return rowsRemoved;
    }

    /**
     * Adds up to targetRows number of results from the enumeration to the
     * bottom of the table.
     * 
     * @param targetRows indicates the number of results to attempt to fill the
     *        list with.
     */
    private void addRowsToBottom(int targetRows) {
        if (targetRows == 0) {
            return;
        }
        int rowCount = 0;
        GwSearchResult result;

        rowCount = 0;
        // rowCount counts results consumed, not rows added. A result whose row comes back null
        // still uses up one of targetRows.
        while (rowCount < targetRows && viewEnum.hasMoreElements()) {
            result = viewEnum.nextResult();
            Object[] rowData = buildRowFromResult(result);
            if (rowData != null) {
                tableModel.addRow(rowData);
            }
            rowCount++;
        }
        // This is set even when no row was added, because the cursor now sits past the bottom.
        enumPosInTable = TABLE_LAST;
    }

    /**
     * Adds up to targetRows number of results from the enumeration to the top
     * of the table.
     * 
     * @param targetRows indicates the number of results to attempt to fill the
     *        list with.
     */
    private void addRowsToTop(int targetRows) {
        if (targetRows == 0) {
            return;
        }

        GwSearchResult result;
        int rowCount = 0;

        rowCount = 0;
        while (rowCount < targetRows && viewEnum.hasPrevElements()) {
            result = viewEnum.previousResult();
            Object[] rowData = buildRowFromResult(result);
            if (rowData != null) {
                // previousResult walks backwards, so inserting each row at index 0 keeps the table
                // in ascending order.
                tableModel.insertRow(0, rowData);
            }
            rowCount++;
        }

        enumPosInTable = TABLE_FIRST;
    }

    /**
     * Creates an ObjectEntry from the given result and copies out all
     * attributes to the appropriate columns for that object. Column 0 is put
     * into a CellData object - all other column values are string values.
     * 
     * @param result a GwSearchResult
     * @return Object[] an array of data for this result
     */
    private Object[] buildRowFromResult(GwSearchResult result) {
        Object[] rowData = null;
        try {
            // Get column attribute names to be used for this form.
            int[] attrIds = fdContainer.getColumnAttrIds();
            String[] attrs = fdContainer.getColumnAttrs();

            // Figure out how many columns we need to display.
            int colCount = attrs.length;
            rowData = new Object[colCount];

            Attributes attributes = result.getAttributes();
            for (int attrNum = 0; attrNum < colCount; attrNum++) {
                Object value = null;
                // The naming column takes the result's name rather than an attribute value.
                if (attrIds[attrNum] == fdContainer.namingAttrId) {
                    value = result.getName();
                }
                else {
                    Attribute attribute = attributes.get(attrs[attrNum]);

                    if (attribute != null) {
                        value = attribute.get();
                        // Integer values are shown through the attribute's mapper as labels. This
                        // requires the attribute id to be numeric, since getAttrMapper parses it
                        // with Integer.parseInt.
                        if (value instanceof Integer) {
                            int intValue = ((Integer) value).intValue();
                            value = (getAttrMapper(attrs[attrNum])).getString(intValue);
                        }
                    }
                }

                // The first column's value must be a String, because it is cast into
                // CellData.text.
                if (attrNum == 0) {
                    // Populate a CellData object for the first Column:
                    CellData cellData = new CellData();
                    cellData.drn = result.getObjectDRN();
                    cellData.text = (String) value;
                    cellData.oe = namespace.searchResultToOE(contextOE, result, typeFilter);
                    cellData.icon = shell.getDisplayIcon(cellData.oe);

                    rowData[attrNum] = cellData;
                }
                else {
                    rowData[attrNum] = value;
                }
            }
        }
        catch (NamingException ne) {
            // A NamingException thrown after the array exists leaves the remaining cells null, and
            // the array is still returned.
            Debug.traceException(ne);
        }
        return rowData;
    }

    /**
     * Returns the cached attribue mapper to be used for this attribute or
     * creates it and adds it to the cache.
     * 
     * @param attr string id of the attribute for which we need a mapper
     * @return AttributeMapper the mapper used to convert values for this
     *         attribute to readable strings.
     */
    private AttributeMapper getAttrMapper(String attr) {
        // Mappers are cached by attribute id, so each factory lookup happens once per view.
        AttributeMapper mapper = (AttributeMapper) attrMapHash.get(attr);
        if (mapper == null) {
            mapper = AttributeMapperFactory.getAttributeMapper(Integer.parseInt(attr));
            attrMapHash.put(attr, mapper);
        }
        return mapper;
    }

    /**
     * Selects the first row whose column values are all equal to or greater
     * than the supplied targets.
     * 
     * @param targets an array of the targets we are attempting to select
     */
    private void selectTargetRow(String[] targets) {
        // Target i is compared with column i, case-insensitively, and column 0 compares by
        // CellData.text. Example: target "Sm" selects the first row whose name is "Smith" or
        // later. With no match the selection is left as it is.
        int rowCount = tableModel.getRowCount();
        boolean mustSelect = false;
        for (int row = 0; row < rowCount; row++) {
            mustSelect = true;
            // iterate over the targets and test each one
            for (int col = 0; col < targets.length; col++) {
                String colVal = null;
                Object obj = tableModel.getValueAt(row, col);
                if (obj != null) {
                    colVal = obj.toString();
                }
                if (colVal == null || targets[col].compareToIgnoreCase(colVal) > 0) {
                    // the target is greater, so check next
                    mustSelect = false;
                    break;
                }
            }

            if (mustSelect) {
                selectionModel.setSelectionInterval(row, row);
                return;
            }
        }
    }

    /**
     * Computes and returns the collation scrollbar position given a string
     * beginning with a character.
     * 
     * @param val string beginning with a character we are using to get our
     *        location in the collation scrollbar.
     * 
     * @return position to move to in the Collation scrollbar.
     */
    private int collationIndexOfName(String val) {
        char first;
        int pos = 0;

        if (val != null) {
            // Only the entries between the first and the last are matched
            first = Character.toUpperCase(val.charAt(0));
            // Only interior entries, 1 to length - 2, are matched; index 0 and the last index
            // stand for the start and end of the results, as in mouseReleased. val must not be
            // empty when non-null, since charAt(0) is read. With no match the result is 0.
            // Example: if entry 5 begins with 'M', the name "miller" gives 5.
            int arraySize = collation.length - 1;

            for (int index = 1; index < arraySize; index++) {
                if (collation[index].charAt(0) == first) {
                    return index;
                }
            }
        }

        return pos;
    }

    @Override
    public void shutdown() {
        // The enumeration is closed before the column widths and column settings are saved.
        close();

        // Persist changes before we go:
        saveColumnWidths();
        DetailColumnManager.saveChanges();
    }

    private void close() {
        if (viewEnum != null) {
            viewEnum.close();
            viewEnum = null;
        }

    }

    @Override
    protected void processMouseEvent(MouseEvent e) {
        if (e.getID() == MouseEvent.MOUSE_PRESSED) {
            if (!viewHasFocus) {
                setFocusState(true);
            }
        }

        super.processMouseEvent(e);
    }

    /**
     * Posts the current selection to the shell once it has settled.
     */
    public void virtualSelectionChanged(VirtualSelectionEvent e) {
        // Only settled selections are posted, and none while setFocusState is posting its own.
        if (!e.getValueIsAdjusting() && !isPostingSelection) {
            shell.postShellSelectionEvent(new ShellSelectionEvent(getSelectedObjects(), 5, 2));
        }
    }

    public void focusGained(FocusEvent e) {
        setFocusState(true);
    }

    /**
     * Called when this view has lost focus. This does nothing and is only
     * needed to satisfy the FocusListener interface.
     */
    public void focusLost(FocusEvent e) {
    }

    /**
     * With focus, selected cells use the tree selection colours. Without focus they keep normal
     * colours and draw a 1-pixel outline split across the cells, so a selected row reads as one
     * box. The left cell has no right edge, the right cell no left edge, middle cells only top and
     * bottom, and a single column gets the full box.
     */
    private class ViewTableCellRenderer extends JLabel implements TableCellRenderer {
        private static final long serialVersionUID = 1L;
        private javax.swing.border.Border noFocusSelectedBorderOnly;
        private javax.swing.border.Border noFocusSelectedBorderLeft;
        private javax.swing.border.Border noFocusSelectedBorderCenter;
        private javax.swing.border.Border noFocusSelectedBorderRight;
        private Color treeSelectionForeground;
        private Color treeSelectionBackground;
        private Color treeForeground;
        private Color treeBackground;

        public ViewTableCellRenderer() {
            super();
            setOpaque(true);

            treeSelectionBackground = UIManager.getColor("Tree.selectionBackground");
            treeSelectionForeground = UIManager.getColor("Tree.selectionForeground");
            treeBackground = UIManager.getColor("Tree.background");
            treeForeground = UIManager.getColor("Tree.foreground");

            noFocusSelectedBorderOnly = new javax.swing.border.MatteBorder(1, 1, 1, 1, treeSelectionBackground);
            noFocusSelectedBorderLeft = new javax.swing.border.MatteBorder(1, 1, 1, 0, treeSelectionBackground);
            noFocusSelectedBorderCenter = new javax.swing.border.MatteBorder(1, 0, 1, 0, treeSelectionBackground);
            noFocusSelectedBorderRight = new javax.swing.border.MatteBorder(1, 0, 1, 1, treeSelectionBackground);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            if (column == 0) {
                // Column 0 always holds CellData, and a null cell renders blank.
                CellData cellData = (CellData) value;
                if (cellData != null) {
                    setText(cellData.text);
                    setIcon(cellData.icon);
                }
                else {
                    setText(null);
                    setIcon(null);
                }
            }
            else {
                String str = null;
                if (value != null) {
                    str = value.toString();
                }
                setText(str);
                setIcon(null);
            }

            if (!isSelected) {
                setBackground(treeBackground);
                setForeground(treeForeground);
                setBorder(null);
            }
            else {
                if (viewHasFocus) {
                    setBackground(treeSelectionBackground);
                    setForeground(treeSelectionForeground);

                    setBorder(null);
                }
                else {
                    setBackground(treeBackground);
                    setForeground(treeForeground);
                    int colCount = tableModel.getColumnCount();
                    if (colCount == 1) {
                        setBorder(noFocusSelectedBorderOnly);
                    }
                    else {
                        if (column == 0) {
                            setBorder(noFocusSelectedBorderLeft);
                        }
                        else if (column == colCount - 1) {
                            setBorder(noFocusSelectedBorderRight);
                        }
                        else {
                            setBorder(noFocusSelectedBorderCenter);
                        }
                    }
                }
            }
            return this;
        }
    }

    private class ViewTableModel extends javax.swing.table.DefaultTableModel {
        private static final long serialVersionUID = 1L;

        public ViewTableModel() {
            super();
        }

        /**
         * The table is read-only; every cell refuses editing.
         */
        @Override
        public boolean isCellEditable(int row, int col) {
            return false;
        }
    }

    private class GWDetailViewEnumeration extends GWViewEnumeration {
        public GWDetailViewEnumeration(int blockSize) {
            // The context, filter and column attributes are captured when the enumeration is
            // built. Later changes need a new enumeration from prepareEnumeration.
            super(GWDetailView.this.contextOE, GWDetailView.this.typeFilter,
                    GWDetailView.this.fdContainer.getColumnAttrs(), blockSize);
        }

        public GWDetailViewEnumeration(int blockSize, int sortOption) {
            super(GWDetailView.this.contextOE, GWDetailView.this.typeFilter, sortOption,
                    GWDetailView.this.fdContainer.getColumnAttrs(), blockSize);
        }
    }

    /**
     * A status bar that sits below the detail table and shows a text field for
     * input by the user. The text input mechanism allows the user to jump to a
     * particular row in the list.
     */
    private class DetailStatusBar extends JPanel implements FocusListener {
        private static final long serialVersionUID = 1L;
        private JTextField textField;
        private boolean textChanged;
        private Timer keyStrokeTimer;

        /**
         * Constructs a DetailStatusBar object.
         */
        public DetailStatusBar() {
            // The search runs 200 ms after the last keystroke, and every key press restarts the
            // delay. After a search the timer runs once more and stops if no further text came in.
            // keyPressed fires before the character reaches the field, so the search has to read
            // the text later.
            keyStrokeTimer = new Timer(200, new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (textChanged) {
                        try {
                            String[] targets = getTargets();
                            if (targets != null) {
                                viewEnum.setBlockSize(numViewableRows);
                                viewEnum.moveTo(targets);
                                rebuildTableList(1);

                                selectTargetRow(targets);
                            }
                        }
                        catch (Exception ex) {
                            Debug.traceException(ex);
                        }
                        keyStrokeTimer.restart();
                        textChanged = false;
                    }
                    else {
                        keyStrokeTimer.stop();
                    }
                }
            });
            keyStrokeTimer.setRepeats(false);

            setLayout(new BorderLayout());
            JPanel emptyPanel = new JPanel();
            add(emptyPanel, BorderLayout.CENTER);

            textField = new GWTextField(10);
            textField.setVisible(false);

            add(textField, BorderLayout.EAST);

            // The bar keeps a fixed 17-pixel height at any width.
            int height = 17;
            setMinimumSize(new Dimension(0, height));
            setPreferredSize(new Dimension(1, height));
            setMaximumSize(new Dimension(Integer.MAX_VALUE, height));
            textField.addFocusListener(this);
            textField.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    // Enter searches at once instead of waiting for the timer. Moving focus to the
                    // table causes focusLost, which hides the field, clears it and stops the
                    // timer.
                    if (e.getKeyChar() == '\n') {
                        if (textChanged) {
                            // Now move the enum to the new position
                            try {
                                String[] targets = getTargets();
                                table.requestFocus();
                                if (targets != null) {
                                    viewEnum.setBlockSize(numViewableRows);
                                    viewEnum.moveTo(targets);
                                    rebuildTableList(1);

                                    // Select that row in the table and reset the
                                    // default text
                                    selectTargetRow(targets);
                                    resetSearch();
                                }
                            }
                            catch (Exception ex) {
                                Debug.traceException(ex);
                            }
                            textChanged = false;
                        }
                        else {
                            table.requestFocus();
                            resetSearch();
                        }
                    }
                    else {
                        int keyCode = e.getKeyCode();
                        // Escape and Tab abandon the search without moving the enumeration.
                        if (keyCode == KeyEvent.VK_ESCAPE || keyCode == KeyEvent.VK_TAB) {
                            table.requestFocus();
                            resetSearch();
                        }
                        else {
                            textChanged = true;
                            keyStrokeTimer.restart();
                        }
                    }
                }
            });
        }

        /**
         * Gets the target text message entered by the user. Input can be one or
         * two parts e.g. Admin, in the case of one part, and Admin, Master in
         * the case of a two part.
         * 
         * @return String[] a string array holding the target(s) the user wants
         *         to find
         */
        private String[] getTargets() {
            String[] targets = null;
            String target = textField.getText();
            String secondPart = null;

            // Empty input gives null and no search runs.
            if (target.length() == 0) {
                return null;
            }

            // Handle multipart names for the user sorts that split the name
            // at a comma
            if (typeFilter.equals("UserDirContext")
                    && (userSort == 2 || userSort == 1 || userSort == 3)) {
                int indexOfComma = target.indexOf(',');
                if (indexOfComma != -1) {
                    secondPart = null;
                    char[] chars = target.toCharArray();
                    int length = chars.length;
                    for (int i = indexOfComma + 1; i < length; i++) {
                        if (chars[i] > 32) {
                            secondPart = target.substring(i);
                            break;
                        }
                    }
                    target = target.substring(0, indexOfComma);
                }
            }

            if (secondPart == null || secondPart.length() == 0) {
                targets = new String[] { target };
            }
            else {
                targets = new String[] { target, secondPart };
            }

            return targets;
        }

        /**
         * Makes the textField visible and requests the focus. The textField
         * will be equal to the passed value
         * 
         * @param value a string value to assign to the textField
         */
        public void activateSearchField(String value) {
            // A null value keeps the existing text. Marking the text changed and starting the
            // timer makes the search run even if no further key is typed.
            if (value != null) {
                textField.setText(value);
            }
            textField.setVisible(true);
            textField.requestFocus();
            this.revalidate();
            textChanged = true;
            keyStrokeTimer.start();
        }

        /**
         * Sets the visibility of the textField to true.
         */
        public void focusGained(FocusEvent e) {
            textField.setVisible(true);
        }

        /**
         * Hides the textField and clears the search.
         */
        public void focusLost(FocusEvent e) {
            textField.setVisible(false);
            resetSearch();
            this.revalidate();
            keyStrokeTimer.stop();
        }

        private void resetSearch() {
            textField.setText(null);
        }
    }

    private class VirtualScrollPane extends JScrollPane {
        private static final long serialVersionUID = 1L;

        public VirtualScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
            super(view, vsbPolicy, hsbPolicy);
        }

        @Override
        public void updateUI() {
            // The pane always uses VirtualScrollPaneUI, whatever the look and feel installs.
            setUI(new VirtualScrollPaneUI());
        }

        @Override
        public JScrollBar createVerticalScrollBar() {
            return new VirtualVScrollBar();
        }

        public void scrollToTop() {
            Point newViewPortView;

            Point startViewPortViewPos = viewport.getViewPosition();
            newViewPortView = new Point(startViewPortViewPos.x, 0);

            viewport.setViewPosition(newViewPortView);
        }

        public void scrollToBottom() {
            Point newViewPortView;
            Point startViewPortViewPos = viewport.getViewPosition();
            Dimension viewSize = viewport.getView().getSize();
            Dimension viewPortSize = viewport.getSize();

            int diff = viewSize.height - viewPortSize.height;
            // When the view is shorter than the viewport the position is clamped to 0.
            int maxScrollDist = Math.max(diff, 0);

            newViewPortView = new Point(startViewPortViewPos.x, maxScrollDist);

            viewport.setViewPosition(newViewPortView);
        }

        private class VirtualVScrollBar extends JScrollBar {
            private static final long serialVersionUID = 1L;

            public VirtualVScrollBar() {
                super(JScrollBar.VERTICAL);
            }

            @Override
            public void updateUI() {
                setUI(new VirtualVScrollBarUI());
            }

            private class VirtualVScrollBarUI extends BasicScrollBarUI {
                private boolean supportsAbsolutePositioning;
                private JPopupMenu popup;
                private javax.swing.JLabel popupLabel;

                @Override
                protected void installDefaults() {
                    super.installDefaults();
                    Boolean absPos = (Boolean) UIManager.get("ScrollBar.allowsAbsolutePositioning");
                    // Absolute positioning is off when the look and feel does not define the key.
                    supportsAbsolutePositioning = (absPos != null) ? absPos.booleanValue() : false;
                }

                @Override
                protected TrackListener createTrackListener() {
                    return new VirtualTrackListener();
                }

                @Override
                protected ArrowButtonListener createArrowButtonListener() {
                    return new VirtualArrowButtonListener();
                }

                @Override
                protected ScrollListener createScrollListener() {
                    return new VirtualScrollListener();
                }

                private void setScrollListenerDirection(int direction) {
                    scrollListener.setDirection(direction);
                }

                private void setScrollListenerScrollByBlock(boolean block) {
                    scrollListener.setScrollByBlock(block);
                }

                protected class VirtualArrowButtonListener extends ArrowButtonListener {
                    boolean handledEvent;

                    protected VirtualArrowButtonListener() {
                        super();
                    }

                    @Override
                    public void mousePressed(MouseEvent e) {
                        if (!scrollbar.isEnabled()) {
                            return;
                        }
                        if (!SwingUtilities.isLeftMouseButton(e)) {
                            return;
                        }
                        int dir = (e.getSource() == incrButton) ? 1 : -1;

                        // The timer is stopped before its direction changes. One line scrolls at
                        // once, and the timer repeats while the button is held.
                        scrollTimer.stop();
                        setScrollListenerDirection(dir);
                        setScrollListenerScrollByBlock(false);
                        scrollLine(dir);
                        scrollTimer.start();
                        handledEvent = true;

                        if (!scrollbar.hasFocus()) {
                            scrollbar.requestFocus();
                        }
                    }

                    @Override
                    public void mouseReleased(MouseEvent e) {
                        scrollTimer.stop();
                        handledEvent = false;
                        scrollbar.setValueIsAdjusting(false);
                    }
                }

                protected class VirtualTrackListener extends BasicScrollBarUI.TrackListener {
                    protected VirtualTrackListener() {
                        super();
                    }

                    // Returns the current mouseY position.
                    public int getCurrentMouseY() {
                        return currentMouseY;
                    }

                    /**
                     * The base listener's hover tracking does not run.
                     */
                    @Override
                    public void mouseMoved(MouseEvent e) {
                    }

                    @Override
                    public void mousePressed(MouseEvent e) {
                        if (!scrollbar.isEnabled()) {
                            return;
                        }

                        if (!scrollbar.hasFocus()) {
                            scrollbar.requestFocus();
                        }
                        scrollbar.setValueIsAdjusting(true);
                        currentMouseX = e.getX();
                        currentMouseY = e.getY();

                        // Pressing on the thumb starts a drag and shows the
                        // collation popup.
                        if (getThumbBounds().contains(currentMouseX, currentMouseY)) {
                            offset = currentMouseY - getThumbBounds().y;
                            isDragging = true;

                            createPopup();
                            showPopup();

                            return;
                        }

                        if (supportsAbsolutePositioning && SwingUtilities.isMiddleMouseButton(e)) {
                            offset = getThumbBounds().height / 2;
                            isDragging = true;

                            createPopup();

                            setValueFrom(e);

                            return;
                        }

                        isDragging = false;
                        Dimension size = scrollbar.getSize();
                        int direction = +1;

                        if (getThumbBounds().isEmpty()) {
                            int scrollbarCenter = size.height / 2;
                            direction = (currentMouseY < scrollbarCenter) ? -1 : +1;
                        }
                        else {
                            int thumbY = getThumbBounds().y;
                            direction = (currentMouseY < thumbY) ? -1 : +1;
                        }

                        // The track is highlighted and one page is loaded at once. The timer keeps
                        // paging only while the press is off the thumb.
                        scrollByBlock(direction);

                        long spaceTime = System.currentTimeMillis();
                        // Do the call for the first full page
                        scrollPage(direction);

                        long endTime = System.currentTimeMillis();

                        if (!getThumbBounds().contains(currentMouseX, currentMouseY)) {
                            scrollTimer.stop();
                            setScrollListenerDirection(direction);
                            setScrollListenerScrollByBlock(true);
                            scrollTimer.start();
                        }
                    }

                    @Override
                    public void mouseDragged(MouseEvent e) {
                        if (isDragging) {
                            setValueFrom(e);
                            showPopup();
                        }
                    }

                    @Override
                    public void mouseReleased(MouseEvent e) {
                        if (!scrollbar.isEnabled()) {
                            return;
                        }

                        if (trackHighlight != NO_HIGHLIGHT) {
                            Rectangle dirty = getTrackBounds();
                            scrollbar.repaint(dirty.x, dirty.y, dirty.width, dirty.height);
                        }

                        if (isDragging) {
                            // Load the results for the collation entry the
                            // thumb was dropped on
                            try {
                                popup.setVisible(false);
                                viewEnum.setBlockSize(numViewableRows);
                                int newCollationIndex = scrollbar.getValue();
                                // Index 0 and the last index load the start and the end of the
                                // results. The end is built bottom-up so the last result lands on
                                // the last row. Every other index moves to its collation string.
                                if (newCollationIndex == 0) {
                                    viewEnum.moveFirst();
                                    rebuildTableList(1);
                                }
                                else if (newCollationIndex == collation.length - 1) {
                                    viewEnum.moveLast();
                                    rebuildTableList(-1);
                                }
                                else {
                                    viewEnum.moveTo(collation[newCollationIndex]);
                                    rebuildTableList(1);
                                }
                            }
                            catch (Exception ce) {
                                Debug.traceException(ce);
                            }
                        }

                        trackHighlight = NO_HIGHLIGHT;
                        isDragging = false;
                        offset = 0;
                        scrollTimer.stop();
                        scrollbar.setValueIsAdjusting(false);
                    }

                    private void setValueFrom(MouseEvent e) {
                        if (!scrollbar.isEnabled() || !isDragging) {
                            return;
                        }
                        BoundedRangeModel model = scrollbar.getModel();

                        Rectangle thumbR = getThumbBounds();
                        // Maps the dragged thumb to a collation index; the thumb top is clamped
                        // between the bottom of the decrement button and the top of the increment
                        // button minus the thumb height. Example: button bottom 16, increment
                        // button at 216, thumb 20 high gives max 196 and thumbMax 180. A mouse at
                        // y 106 with offset 0 gives 90/180 = 50%. With minimum 0, maximum 28 and
                        // extent 1 that is range 27, so the value is (int)(0.5 + 13.5) = 14.
                        int trackLength = decrButton.getY() + decrButton.getHeight();
                        int max = incrButton.getY() - getThumbBounds().height;
                        int value = Math.min(max, Math.max(trackLength, e.getY() - this.offset));
                        setThumbBounds(thumbR.x, value, thumbR.width, thumbR.height);

                        float trackHeight = getTrackBounds().height;
                        // The far end is set exactly, so float rounding cannot stop the value
                        // short of the last collation entry.
                        if (value == max) {
                            scrollbar.setValue(model.getMaximum() - model.getExtent());
                        }
                        else {
                            int valueMax = model.getMaximum() - model.getExtent();
                            int valueRange = valueMax - model.getMinimum();
                            int thumbMax = max - trackLength;
                            int thumbValue = value - trackLength;
                            float thumbPercent = (float) thumbValue / thumbMax;
                            int nextValue = (int) (0.5 + (thumbPercent * valueRange));
                            scrollbar.setValue(nextValue + model.getMinimum());
                        }
                    }

                }

                /**
                 * The timer drives table scrolling directly; the scrollbar value is not stepped.
                 */
                protected class VirtualScrollListener extends ScrollListener {
                /*
                * Serves as the timer listener for automatic scrolling by line
                * or by page.
                */
                    int direction = +1;
                    boolean useBlockIncrement = false;

                    public VirtualScrollListener() {
                        direction = +1;
                        useBlockIncrement = false;
                    }

                    public VirtualScrollListener(int dir, boolean block) {
                        direction = dir;
                        useBlockIncrement = block;
                    }

                    @Override
                    public void setDirection(int dir) {
                        direction = dir;
                    }

                    @Override
                    public void setScrollByBlock(boolean block) {
                        useBlockIncrement = block;
                    }

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        if (useBlockIncrement) {
                            VirtualVScrollBarUI.this.scrollByBlock(direction);
                            scrollPage(direction);
                        }
                        else {
                            scrollLine(direction);
                        }
                    }
                }

                @Override
                protected void scrollByBlock(int direction) {
                    // Only the track highlight changes here, never the scrollbar value.
                    synchronized (scrollbar) {
                        // Only highlight the track; the table does the actual
                        // scrolling.
                        trackHighlight = (direction > 0) ? INCREASE_HIGHLIGHT : DECREASE_HIGHLIGHT;
                        Rectangle dirty = getTrackBounds();
                        scrollbar.paintImmediately(dirty);
                    }
                }

                private void createPopup() {
                    popup = new JPopupMenu();
                    Color bgColor = new Color(255, 255, 231);
                    popup.setBorder(new javax.swing.border.CompoundBorder(new javax.swing.border.EtchedBorder(
                            javax.swing.border.EtchedBorder.RAISED, Color.lightGray, Color.gray),
                            new javax.swing.border.MatteBorder(0, 2, 0, 2, bgColor)));
                    popup.setLayout(new BorderLayout());
                    popupLabel = new javax.swing.JLabel(collation[0]);
                    popupLabel.setOpaque(true);
                    popupLabel.setBackground(bgColor);
                    java.awt.FontMetrics fm = popupLabel.getFontMetrics(popupLabel.getFont());
                    int maxLength = 0;
                    // The label is as wide as the widest collation entry, so the popup keeps its
                    // size while dragging.
                    for (String val : collation) {
                        maxLength = Math.max(maxLength, fm.stringWidth(val));
                    }
                    popupLabel.setPreferredSize(new Dimension(maxLength, popupLabel.getPreferredSize().height));
                    popup.add(popupLabel, BorderLayout.CENTER);
                }

                private void showPopup() {
                    int value = scrollbar.getValue();
                    // The value is always a valid collation index because the model's range
                    // matches the collation length.
                    popupLabel.setText(collation[value]);
                    JViewport viewPort = GWDetailView.this.scrollPane.getViewport();
                    Dimension viewPortDim = viewPort.getSize();
                    Dimension popupDim = popup.getPreferredSize();
                    Rectangle thumb = super.getThumbBounds();
                    // The popup is centred vertically on the thumb and right-aligned 2 pixels
                    // inside the viewport.
                    int popupYOffset = (popupDim.height - thumb.height) / 2;
                    int popupX = viewPortDim.width - popupDim.width - 2;
                    int popupY = thumb.y - popupYOffset;
                    popup.show(viewPort, popupX, popupY);
                }
            }
        }

        private class VirtualScrollPaneUI extends javax.swing.plaf.basic.BasicScrollPaneUI {
            public VirtualScrollPaneUI() {
                super();
            }

            /**
             * Keeps the horizontal scroll bar and the headers in sync with the
             * viewport. The vertical scroll bar is left alone since its range
             * follows the collation rather than the viewport.
             */
            @Override
            protected void syncScrollPaneWithViewport() {
                // The vertical bar is left alone here so its collation range is never overwritten
                // from the viewport.
                JViewport viewport = scrollpane.getViewport();
                JScrollBar vsb = scrollpane.getVerticalScrollBar();
                JScrollBar hsb = scrollpane.getHorizontalScrollBar();
                JViewport rowHead = scrollpane.getRowHeader();
                JViewport colHead = scrollpane.getColumnHeader();

                if (viewport != null) {
                    Dimension extentSize = viewport.getExtentSize();
                    Dimension viewSize = viewport.getViewSize();
                    Point viewPosition = viewport.getViewPosition();

                    if (hsb != null) {
                        int extentWidth = extentSize.width;
                        int viewWidth = viewSize.width;

                        // The horizontal value is clamped to 0 .. viewWidth - extentWidth.
                        // Example: a view 500 wide in an extent of 300 with x at 250 gives 200.
                        hsb.setValues(Math.max(0, Math.min(viewPosition.x, viewWidth - extentWidth)), extentWidth,
                                0, viewWidth);
                    }

                    if (rowHead != null) {
                        Point position = rowHead.getViewPosition();
                        position.y = viewport.getViewPosition().y;
                        rowHead.setViewPosition(position);
                    }

                    if (colHead != null) {
                        Point position = colHead.getViewPosition();
                        position.x = viewport.getViewPosition().x;
                        colHead.setViewPosition(position);
                    }
                }
            }

            @Override
            protected javax.swing.event.ChangeListener createVSBChangeListener() {
                return new VirtualVSBChangeListener();
            }

            public class VirtualVSBChangeListener extends VSBChangeListener {
                public VirtualVSBChangeListener() {
                    super();
                }

                // Scroll bar changes are handled by the virtual scroll bar UI
                @Override
                public void stateChanged(javax.swing.event.ChangeEvent e) {

                }
            }
        }
    }
}
