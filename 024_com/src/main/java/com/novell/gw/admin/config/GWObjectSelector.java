/*
 * Shows a modal dialog in which the user picks directory records from a results table, with a
 * one-row filter table above it whose cells narrow the search column by column. A caller sets up
 * the search through setSearch, resetSearch or the radio-button searches, then calls showDialog,
 * which starts a background SearchThread and blocks until the dialog closes, returning OK, CANCEL,
 * INFO or HELP. Each edit to the filter row stops the running thread, clears the result rows and
 * starts a new search. The thread builds filter attributes from the filter cells, queries the
 * directory context and posts each row to the event thread. Selected rows are read back with
 * getSelectedRowData or getSelectedSearchResults, which rely on column 0 holding a
 * PrimaryCellInfo.
 */
package com.novell.gw.admin.config;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.c1.util.DisplayObjectDialog;
import com.novell.gw.admin.ui.AttributeMapper;
import com.novell.gw.admin.ui.AttributeMapperFactory;
import com.novell.gw.directory.GwSearchResult;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.SearchResult;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
*
*  Select GroupWise objects using a table interface.  The user types into 
*  the top of the table controlling which entries are displayed.
*/
public class GWObjectSelector extends JDialog implements ActionListener, ListSelectionListener, TableColumnModelListener, TableModelListener
{
    /*
    ** Constants for filter and object tables
    */
    protected static final String THREAD_IS_DONE = "Thread is done.";

    /*
    ** Constants for return value
    */
    public static final int OK = 0;
    /**
     * OK, CANCEL, INFO and HELP are the values held in action and returned by showDialog. doOK
     * sets OK, the Cancel button sets CANCEL, doInfo sets INFO, and doHelp sets HELP, which is
     * also the starting value.
     */
    public static final int CANCEL = 1;
    public static final int INFO = 2;
    public static final int HELP = 3;
    
    /**
    * Selection Mode
    */
    public final static int SINGLE_SELECTION = 0;
    /**
     * Only setSelectionMode reads these, and any mode other than SINGLE_SELECTION gives
     * multiple-interval selection.
     */
    public final static int MULTIPLE_SELECTION = 1;

	/**
	 * Static, so every selector shares it. SearchThread.run holds it for the whole search, so only
	 * one search runs at a time, and a newly started thread waits until the previous one has left
	 * run.
	 */
	private static Object lockObj = new Object();
    
    protected JPanel eastPanel;
    protected JPanel outerButtonPanel;
    private JPanel rightPanel;
    private JPanel southPanel;
    private JPanel btnPanel;
    
    /*
    ** Buttons
    */
    private JButton okButton;
    protected JButton helpButton;
    protected JButton cancelButton;
    protected JButton infoButton;

    /*
    ** Table models and selection
    */
    protected ListSelectionModel selectionModel;

    /*
    ** Header-filter table
    */
    protected NJTable filterTable;

    /*
    ** Object table: results of search
    */
    protected NJTable objectTable;

    /*
    ** tracking variables
    */
    private int selectionMode;
    /**
     * showDialog returns whatever value this holds when the modal dialog closes.
     */
    private int action = HELP;
    
    /*
    ** Column metadata
    */
    protected Object[] columnNames;

	/**
	* The TableColumnModel of the filter-table used by this.
	*/
	private TableColumnModel filterColumnModel;
	
	/**
	* The TableColumnModel of the object-table used by this.
	*/
	private TableColumnModel objectColumnModel;
	
	/**
	* The DefaultTableModel of the filter-table used by this.
	*/
	private DefaultTableModel filterDataModel;

	/**
	* The DefaultTableModel of the object-table used by this.
	*/
	private DefaultTableModel objectDataModel;

    /*
    ** GroupWise connection info
    */
    private ExtendedDirContext ictx;

    /**
     * restartSearch replaces this each time it runs. showDialog creates a new thread only when
     * none exists or the current one is done, and both methods synchronize on this.
     */
    private SearchThread searchThread = null;

    /**
     * Each setSearch replaces this with a new instance, and doSearch reads it when a search
     * begins.
     */
    private SearchInfo srchInfo;

    private String helpTag = "selgwobjdlg";

    /**
     * The default listener turns a double click into OK, and setMouseListenerOnTable removes it.
     */
    private MouseListener tableMouseListener = null;

	/**
	* Information on last-performed search.
	*/
	private class SearchInfo
	{
		/*
		** Objectmodel information
		*/
		public Attributes index;
        /**
         * Attribute IDs as numeric strings, one per object-table column in order. doSearch
         * requests them as returned attributes and parses each with Integer.parseInt when that
         * column's filter cell is not empty.
         */
        public String[] columnAttrs;
        public String[] addnlRetAttrs;
        /**
         * The column at this index shows result.getName() instead of an attribute value. A value
         * outside the column range means no column gets the name.
         */
        public int nameIndex; // index (in object table) to place name attribute

	}
	
	
	/**
	 * doSearch always uses this cell type in column 0 of a result row, so getSelectedSearchResult,
	 * getSelectedSearchResults and doInfo can cast column 0 and recover the full search result.
	 */
	private class PrimaryCellInfo extends CellInfo
	{
		public final SearchResult searchResult;
	
		public PrimaryCellInfo(Object val, String display, SearchResult searchResult)
		{
			super(val, display);
			this.searchResult = searchResult;
		}
	}
	
	/**
	 * Wraps a cell whose raw value differs from what is shown. getSelectedRowData returns value,
	 * while the table shows the toString result, which is the label when there is one.
	 */
	private class CellInfo
	{
        public final Object value; // the value to pass on
        private String label; // the label to display (if value is opaque)

        public CellInfo(Object value, String label)
        {
            this.value = value;
            this.label = label;
        }
        
        /**
         * The label comes first, then the value's string, else null. For example, an Integer 3
         * with a mapper label shows the label, while the same value with a null label shows "3".
         */
        public String toString()
        {
            String result = null;
            if (label != null)
            {
                result = label;
            }
            else if (value != null)
            {
                result = value.toString();
            }

            return result;
        }
	}


    /**
    * Constructor for GWObject selector chooser.
    *
    * @param ictx - the directory context used for performing the search.
    */
    public GWObjectSelector(Frame parent, Object[] columnNames, ExtendedDirContext ictx)
    {
        super(parent, Resource2.getString("SelectGWObject"), true);
        init(columnNames, ictx);
    }

    /**
    * Constructor for GWObject selector chooser, with JDialog as parent.
    *
    * @param ictx - the directory context used for performing the search.
    */
    public GWObjectSelector(JDialog parent, Object[] columnNames, ExtendedDirContext ictx)
    {
        super(parent, Resource2.getString("SelectGWObject"), true);
        init(columnNames, ictx);
    }

    /**
     * Both constructors share this. initComponents must run before addListeners, because it
     * creates the tables whose column and selection models addListeners registers on. The size
     * comes from resources, with 570 by 350 as the default.
     */
    private void init(Object[] columnNames, ExtendedDirContext ictx)
    {
        this.columnNames = columnNames;
        this.ictx = ictx;
        this.selectionMode = MULTIPLE_SELECTION;
        
        initComponents();
        addListeners();
        pack();
        setSize(Resource2.getResourceInt("gwSelectorWidth", 570),
                Resource2.getResourceInt("gwSelectorHeight", 350));
        this.setResizable(true);

		// Pins the Cancel button's minimum size to its preferred size as first laid out.
		// SearchThread later swaps the button's text and mnemonic between the Stop and Cancel
		// labels.
		Dimension pd = cancelButton.getPreferredSize();
		cancelButton.setMinimumSize(pd);
    }
    
    //--------------------------------------------------------------------------
    /**
    *   Initialize GUI components.
    */
    public void initComponents()
    {
		// Declare variables that will be used over and over.
		GridBagConstraints gc;

		// Create all components.
		
		/*
		** Create the left panel of the dialog, which contains the
		** filter table and the object table.
		*/
		JPanel pnlLeft = new JPanel();
		pnlLeft.setLayout(new GridBagLayout());
		
		JPanel filterPanel = new JPanel();
		filterPanel.setLayout(new GridBagLayout());
		
		// add everything
		Box filterBox = Box.createHorizontalBox();
		JLabel tableDesc = new JLabel(Resource2.getString("Filter"));
        // The filter table is added to the panel directly rather than in a scroll pane. It sits
        // above the object table's scroll pane in the same grid column, so their columns line up
        // once resizeFilterTable matches the widths.
        filterTable = new NJTable();

		Loc.setText(tableDesc, filterTable, Resource2.getString("Filter"));

		filterBox.add(tableDesc);
		filterBox.add(Box.createHorizontalGlue());
		
		GridBagConstraints boxConstraints = new GridBagConstraints();
		boxConstraints.weightx = 1.0;
		boxConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		filterPanel.add(filterBox, boxConstraints);
		
		NConeFactory.novellJTable(
			filterTable,
			Loc.removeHotChar(tableDesc.getText()),
			""); // description is covered above

		// The single row exists only for typing filter text, so cell selection is turned off.
		filterTable.setCellSelectionEnabled(false);
		
		filterColumnModel = filterTable.getColumnModel();
		
		// add filterTable to the filter panel
		gc = new GridBagConstraints();
		gc.anchor = GridBagConstraints.NORTHWEST;
		gc.gridx = 0;
		gc.weightx = 1.0;

		gc.insets = new Insets(0, 2, 0, 0);
		filterPanel.add(filterTable, gc);
		
		/*
		** Create the object table, which contains the search results.
		*/
        objectTable = new NJTable();
        objectTable.setShowGrid(false);
        // Column reordering stays off because resizeFilterTable and doSearch pair filter column i
        // with object column i by index. A moved column would no longer line up with its filter.
        objectTable.getTableHeader().setReorderingAllowed(false);
        
        tableMouseListener = new ObjectTableMouseListener();
        objectTable.addMouseListener(tableMouseListener);

		objectColumnModel = objectTable.getColumnModel();
		selectionModel = objectTable.getSelectionModel();

        // Object table and scrollpane.
        JScrollPane objectTablePane = new JScrollPane(objectTable);

		// Put all the pieces together.
		GridBagConstraints resultPanelConstraints = new GridBagConstraints();
		resultPanelConstraints.gridx = 0;
		resultPanelConstraints.weightx = 1.0;
		resultPanelConstraints.weighty = 1.0;
		resultPanelConstraints.fill = GridBagConstraints.BOTH;
		resultPanelConstraints.insets = new Insets(5, 0, 0, 0);
		filterPanel.add(objectTablePane, resultPanelConstraints);

		GridBagConstraints leftPanel = new GridBagConstraints();
		leftPanel.weightx = 1.0;
		leftPanel.weighty = 1.0;
		leftPanel.fill = GridBagConstraints.BOTH;
		leftPanel.insets = new Insets(10, 10, 10, 0);

		pnlLeft.add(filterPanel, leftPanel);

        //----------------------------------------------------------------------
        // Create all buttons.

		btnPanel = new JPanel(new GridLayout(0, 1, 0, 5));
        okButton = Resource2.getButton("OKKey");
        okButton.setEnabled(false);
        okButton.addActionListener(this);
        btnPanel.add(okButton);
		
		cancelButton = Resource2.getButton("CancelKey");
		cancelButton.addActionListener(this);
		btnPanel.add(cancelButton);

        infoButton = Resource2.getButton("InfoKey");
        infoButton.setEnabled(false);
        infoButton.addActionListener(this);
        btnPanel.add(infoButton);

		helpButton = Resource2.getButton("HelpKey");
		helpButton.addActionListener(this);
		btnPanel.add(helpButton);
		
		outerButtonPanel = new JPanel(new GridBagLayout());
		GridBagConstraints obpc = new GridBagConstraints();
		obpc.anchor = GridBagConstraints.NORTH;
		obpc.weighty = 1.0;
		outerButtonPanel.add(btnPanel, obpc);
		
		// Add radio button panel
		rightPanel = new JPanel(new GridLayout(1, 1));
		// The empty label fills rightPanel until setRightPanel puts a radio-button pane or another
		// component there.
		rightPanel.add(new JLabel(""));

		// Add south panel
		southPanel = new JPanel(new GridLayout(1, 1));
		
		// East panel
        eastPanel = new JPanel(new GridLayout(2, 1));
        eastPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		eastPanel.add(outerButtonPanel);
		eastPanel.add(rightPanel);
		
		GridBagConstraints buttonsPanelConstraints = new GridBagConstraints();
		buttonsPanelConstraints.anchor = GridBagConstraints.NORTHEAST;
		buttonsPanelConstraints.gridx = 1;
		buttonsPanelConstraints.insets = new Insets(10, 10, 10, 10);

		pnlLeft.add(eastPanel, buttonsPanelConstraints);

		Container cont = getContentPane();
		cont.setLayout(new BorderLayout());
		cont.add(pnlLeft, BorderLayout.CENTER);
		// eastPanel was already added to pnlLeft. Adding it here moves it, since an AWT component
		// has only one parent, so the buttons end up on the content pane's east side.
		cont.add(eastPanel, BorderLayout.EAST);
		cont.add(southPanel, BorderLayout.SOUTH);
   }

    //--------------------------------------------------------------------------
    /**
    *   Add listeners for the object table.
    */
    private void addListeners()
    {
	// Margin changes on object-table columns keep the filter widths in step, and selection changes
	// drive the OK and Info buttons.
	objectColumnModel.addColumnModelListener(this);
	selectionModel.addListSelectionListener(this);
    }

    //--------------------------------------------------------------------------
    /**
    *   Implement RadioButton panel.
    *
    */
    public void setRightPanel(ObjectSelectorSearch[] searches)
    {
		// Create panel that houses all the buttons
		ButtonGroup bg = new ButtonGroup();
		
		// Builds one radio button per search, all in one group. The first button is selected
		// before its item listener is attached, so no event fires for it. setSearch is called
		// directly instead, which rebuilds the tables but starts no search. Later selections go
		// through SearchListener to resetSearch, which also restarts the search. An empty array
		// leaves srchInfo unchanged and installs an empty pane.
		JPanel buttonPane = new JPanel();
    	buttonPane.setLayout(new GridBagLayout());
    	int nbrSearches = searches.length;
    	for (int i = 0; i < nbrSearches; ++i)
    		{
    		ObjectSelectorSearch search = searches[i];
    		JRadioButton button = Resource2.getRadioButton(search.labelKey);
    		
          	GridBagConstraints radioButtonPanelConstraints = new GridBagConstraints();
			if (i == 0)
			{
				button.setSelected(true);
				setSearch(search);
 
				// The first button takes all spare space and anchors south-west, which pushes the
				// group down. Later buttons go in column 0 below it.
				radioButtonPanelConstraints.anchor = GridBagConstraints.SOUTHWEST;
				radioButtonPanelConstraints.weightx = 1.0;
				radioButtonPanelConstraints.weighty = 1.0;
			}
    		else
    		{
    			radioButtonPanelConstraints.anchor = GridBagConstraints.WEST;
    			radioButtonPanelConstraints.gridx = 0;
			}
          	
          	buttonPane.add(button, radioButtonPanelConstraints);
          	bg.add(button);
          	
          	// add button listener
          	SearchListener buttonListener = new SearchListener(search);
          	button.addItemListener(buttonListener);
          	
		}
		
    		setRightPanel(buttonPane);

    }

    public void setButtonPanel(Vector buttons)
    {
		// Replaces the whole button column. Each element must be a JComponent, and JButtons get a
		// tight margin. The OK, Cancel, Info and Help button fields still exist and keep their
		// listeners even when not shown.
		btnPanel.removeAll();

		for (int i = 0; i < buttons.size(); ++i)
    	{
    		Object obj = buttons.elementAt(i);

    		if (obj instanceof JButton)
    		{
    			((JButton) obj).setMargin(new Insets(0, 0, 1, 0));
			}
			btnPanel.add((JComponent) obj);

    	}
    }

    public void setRightPanel(Component comp)
    {
		// Removes whatever was there, including a radio pane installed by
		// setRightPanel(ObjectSelectorSearch[]).
		rightPanel.removeAll();
		rightPanel.add(comp);
    }
    
    public void setSouthPanel(Component comp)
    {
		southPanel.removeAll();
		southPanel.add(comp);
    }
    
    //--------------------------------------------------------------------------
    /**
    *   Create the table models from the column names.
    */
    private void fillHeaders()
    {
        // With no column names nothing is rebuilt, and the tables keep their previous models.
        if (columnNames == null)
        {
            return;
        }

        // The filter model has one empty row and as many columns as there are names. This listener
        // makes every edit of a filter cell call tableChanged, which restarts the search.
        filterDataModel = new DefaultTableModel(1, columnNames.length);
        filterDataModel.addTableModelListener(this);
		filterTable.setModel(filterDataModel);

		// create table model with number of rows=0 and specified column
		// names - this method counts the number of columns from the size of
		// columnNames.
        objectDataModel = new DefaultTableModel(columnNames, 0)
        {
            // No result cell is editable, and rows arrive only through addRow from SearchThread.
            public boolean isCellEditable(int row, int column)
            {
				return false;
	    	}
	    };
	
		// JTable refills the existing column models from the new model, so the objects kept in
		// filterColumnModel and objectColumnModel stay valid. The widths have to be copied again
		// afterwards by resizeFilterTable or refreshTable.
		objectTable.setModel(objectDataModel);

    }

    //--------------------------------------------------------------------------
    /**
    *   Set selection mode
    */
    public void setSelectionMode(int mode)
    {
        // Nothing else in this class reads the stored mode. The behaviour comes from the table's
        // selection model.
        selectionMode = mode;
        
        if (mode == SINGLE_SELECTION)
        {
            selectionModel.setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
        }
        else
        {
            selectionModel.setSelectionMode(
				ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        }
    }

    //--------------------------------------------------------------------------
    /**
    *   Set the search criteria and refill the table headers.
    */
    public void setSearch(Attributes index, String[] columnAttrs, int nameIndex)
    {
        // Delegates with no additional returned attributes.
        setSearch(index, columnAttrs, null, nameIndex);
    }

    //--------------------------------------------------------------------------
    /**
    *   Set the search criteria and refill the table headers.
    */
    public void setSearch(Attributes index, String[] columnAttrs,
        String[] addnlReturnedAttrs, int nameIndex)
    {
        // get search criteria based on selection
        srchInfo = new SearchInfo();  
        // A new SearchInfo replaces the old one. fillHeaders then rebuilds both table models from
        // the current columnNames, which callers set beforehand. No search starts here.
        srchInfo.index = index;
        srchInfo.columnAttrs = columnAttrs;
        srchInfo.addnlRetAttrs = addnlReturnedAttrs;
        srchInfo.nameIndex = nameIndex;

		fillHeaders();

    }

    public void setSearch(ObjectSelectorSearch search)
    {
        // Unlike the other overloads, this one takes columnNames from the search itself and leaves
        // addnlRetAttrs null, so only the column attributes are returned.
        columnNames = search.columnNames;
        // get search criteria based on selection
        srchInfo = new SearchInfo();  
        srchInfo.index = search.filters;
        srchInfo.columnAttrs = search.columnAttrs;

        srchInfo.nameIndex = search.namingIndex;

		fillHeaders();

    }

    public void resetSearch(ObjectSelectorSearch osSearch)
    {
        resetSearch(osSearch.columnNames, osSearch.columnAttrs, osSearch.filters, osSearch.namingIndex);
    }

    public void resetSearch(Object[] columnNames, String[] returnedAttrs,
            Attributes filters, int nameIndex)
    {
        // Order matters here. columnNames must be set before setSearch so that fillHeaders builds
        // columns for the new names. The filter widths are copied only after the new models exist,
        // and restartSearch then stops the old thread and starts a new one.
        this.columnNames = columnNames;

        // get search criteria based on selection
        setSearch(filters, returnedAttrs, nameIndex);
        
        // resize filter table to match width of object-table
        resizeFilterTable();

        restartSearch();
    }

    public void refreshTable()
    {
        // Widths are read by index before the models are rebuilt, so the object table must already
        // have at least columnNames.length columns. They are then set as preferred widths on both
        // tables. For example, widths 120, 80 and 200 come back as preferred widths 120, 80 and
        // 200 on each table.
        int size = columnNames.length;
        int[] colWidths = new int[size];

        for (int i = 0; i < size; i++)
        {
            colWidths[i] = objectTable.getColumnModel().getColumn(i).getWidth();
        }

        fillHeaders();

        for (int i = 0; i < size; i++)
        {
            TableColumn tc1 = objectTable.getColumnModel().getColumn(i);
            TableColumn tc2 = filterTable.getColumnModel().getColumn(i);
            
            // keep the previous column widths after the models are rebuilt
            tc1.setPreferredWidth(colWidths[i]);
            tc2.setPreferredWidth(colWidths[i]);
        }
        
        restartSearch();
    }

    public int resetTable(Object[] cols, Attributes filters,
					String[] searchAttrs, int nameIndex)
    {
        // The tables get new models through setSearch below. showDialog then blocks until the
        // dialog closes and returns its result.
        filterTable.removeAll();
        objectTable.removeAll();
        this.columnNames = cols;

        // get search criteria based on selection
        setSearch(filters, searchAttrs, nameIndex);
        
        return showDialog();
    }

    public int showDialog()
    {
        // resize filter table to match width of object-table
        resizeFilterTable();

        // A search that is already running, such as one started by refreshTable or a radio button,
        // is left alone. A new thread starts only if none exists or the last one has finished.
        synchronized (this)
        {
		if (searchThread == null || searchThread.isDone())
		{
            searchThread = new SearchThread();
            searchThread.start();
        }
        }

        // show dialog - disposed
        setVisible(true);
        
        // The dialog is modal, so this line runs only after it is hidden. The value is whatever
        // doOK, the Cancel button, doInfo or doHelp last stored.
        return action;
    }
    
    //--------------------------------------------------------------------------
    /**
    *   Get the selected row data.
    *   @return Object[] One Object[] of cell values per selected row.
    */
    public Object[] getSelectedRowData()
    {
        // Returns one Object[] per selected row, each with columnNames.length cells. CellInfo
        // wrappers are replaced by their raw value, so a mapped Integer comes back as the Integer,
        // not its label. With nothing selected the array is empty.
        int[] selectedRows = objectTable.getSelectedRows();
        
        Object[] rowValues = new Object[selectedRows.length];
        for (int i = 0; i < selectedRows.length; i++)
        {
            Object[] cellData = new Object[columnNames.length];
            
            for (int j = 0; j < columnNames.length; j++)
            {
                cellData[j] = objectTable.getValueAt(selectedRows[i], j);
                if (cellData[j] instanceof CellInfo)
                {
                    cellData[j] = ((CellInfo) cellData[j]).value;
                }
            }
            
			rowValues[i] = cellData;
        }

        return rowValues;
    }

    public SearchResult getSelectedSearchResult()
    {
        // Reads column 0 of the first selected row, which doSearch always fills with a
        // PrimaryCellInfo.
        int row = objectTable.getSelectedRow();

		return ((PrimaryCellInfo) objectTable.getValueAt(row, 0)).searchResult;
    }

    public SearchResult[] getSelectedSearchResults()
    {
        // Returns one result per selected row, taken from the PrimaryCellInfo in column 0. The
        // array is empty when nothing is selected.
        int[] selectedRows = objectTable.getSelectedRows();

        SearchResult[] selectedResults = new SearchResult[selectedRows.length];
        
        for (int i = 0; i < selectedResults.length; i++)
        {
            selectedResults[i] =
				((PrimaryCellInfo) objectTable.getValueAt(selectedRows[i], 0)).
					searchResult;
        }

        return selectedResults;
    }

    protected synchronized void restartSearch()
    {
		// The old thread is only told to stop. The new one blocks on lockObj until the old one
		// leaves run, so their searches never overlap.
		if (searchThread != null)
		{
        searchThread.stopSearch();
        }
        searchThread = new SearchThread();
        searchThread.start();
    }

    protected boolean isSearchThreadDone()
    {
        return searchThread.isDone();
    }	

    private void closeWindow()
    {
        // On the event thread the dialog is hidden and disposed right away. From any other thread
        // the same two steps are queued with invokeLater, so the dialog closes after this method
        // returns.
        if (SwingUtilities.isEventDispatchThread())
        {
            setVisible(false);
            dispose();
            return;
        }
        
		Runnable runme = new Runnable()
		{
	    	public void run()
	    	{
                setVisible(false);
                dispose();
	    	}
		};

		try
        {
	    	SwingUtilities.invokeLater(runme);
        }
        catch (Exception ex)
        {
            Debug.trace("GWObjectSelector.closeWindow: ex= " + ex);
            Debug.traceException(ex);
        }
    }

    //--------------------------------------------------------------------------
    /**
    *   Resize the filter table with the object table.
    */
    private void resizeFilterTable()
    {
		// For each object column, sets the matching filter column's minimum and maximum width to
		// that column's width. For example, an object column 150 wide forces filter column i to
		// exactly 150. The filter table needs at least as many columns, which fillHeaders ensures
		// by building both tables from the same columnNames.
		for (int i = 0; i < objectColumnModel.getColumnCount(); i++)
		{
			TableColumn tc1 = objectColumnModel.getColumn(i);
			TableColumn tc2 = filterColumnModel.getColumn(i);

			int colWidth = tc1.getWidth();
			tc2.setMinWidth(colWidth);
			tc2.setMaxWidth(colWidth);
		}
    }
    
    //--------------------------------------------------------------------------
    /**
    *   TableColumnModelListener interface.
    *   @param e
    */
    public void columnAdded(TableColumnModelEvent e) {}
    
    /**
    *   TableColumnModelListener interface.
    *   @param e
    */
    public void columnMoved(TableColumnModelEvent e) {}
    
    /**
    *   TableColumnModelListener interface.
    *   @param e
    */
    public void columnRemoved(TableColumnModelEvent e) {}
    
    /**
    *   TableColumnModelListener interface.
    *   @param e
    */
    public void columnSelectionChanged(ListSelectionEvent e) {}

    /**
    *   TableColumnModelListener interface.
    *   @param e
    */
    public void columnMarginChanged(ChangeEvent e)
    {
        // Fires as an object-table column border is dragged, so the filter cells follow each width
        // change.
        resizeFilterTable();
    }

	/**
	 * doSearch calls this hook with each mapped Integer attribute and its value. SearchThread.run
	 * calls it with THREAD_IS_DONE and 0 when a search ends. It does nothing here, and subclasses
	 * can override it.
	 */
	protected void updateButtons(String attribute, int value)
	{
	}

    //--------------------------------------------------------------------------
    /**
    *   ListSelectionListener interface.
    *   @param e
    */
    public void valueChanged(ListSelectionEvent e)
    {
        // OK needs any selection, while Info needs exactly one row, shown by equal lowest and
        // highest selected indices. For example, rows 2 to 4 give first 2 and last 4, so OK is on
        // and Info is off. No selection gives -1, which turns both off.
        int first = selectionModel.getMinSelectionIndex();
        boolean enabled = first != -1;

        okButton.setEnabled(enabled);

        int last = selectionModel.getMaxSelectionIndex();
        enabled = enabled && (last == first);
        infoButton.setEnabled(enabled);
    }

    //--------------------------------------------------------------------------
    /**
    *   Implements interface
    */
    public void tableChanged(TableModelEvent e)
    {
        // Only the filter model is registered with this listener, so every filter edit lands here.
        // The running search is told to stop before the rows are cleared, so its queued rows are
        // dropped.
        if (!searchThread.isDone())
        {
            searchThread.stopSearch();
	}

        // Clear the table before searching again
        for (int i = objectDataModel.getRowCount() -1 ; i >= 0; i--)
            objectDataModel.removeRow(i);

	    // The rows were removed from the last index down, so earlier indices did not shift during
	    // removal. restartSearch then searches with the current filter text.
	    restartSearch();
    }

	public void setHelpTag(String tag)
	{
		// A null tag is only traced, and the previous tag, initially selgwobjdlg, is kept.
		if (tag == null)
		{
			Debug.trace("GWObjectSelector.setHelpTag: NULL passed");
		}
		else
		{
			helpTag = tag;
		}
	}
	
	/**
	* Set the mouse listener used by the object table.
	* This is useful so, for example, the properties dialog
	* can be displayed for the object in the table.
      */
	public void setMouseListenerOnTable(MouseListener l)
	{
		// Only the default double-click listener is removed, so a listener passed in an earlier
		// call stays attached alongside the new one.
		objectTable.removeMouseListener(tableMouseListener);
		objectTable.addMouseListener(l);
	}

    protected void doDoubleMouseClick()
    {
        Debug.trace("GWObjectSelector.doDoubleMouseClick");

        // A double click on a single selected row acts as OK, and subclasses can override this.
        doOK();
    }

	protected void doInfo()
    {
        // INFO is recorded even if the dialog below fails to open. The selector stays open, so a
        // later OK or Cancel overwrites it.
        action = INFO;

		try
        {
			// Uses the lowest selected row, since Info is enabled only for exactly one row. The
			// search result in column 0 is cast to GwSearchResult to reach its real attributes.
			int selectedRow = selectionModel.getMinSelectionIndex();
			PrimaryCellInfo ci = (PrimaryCellInfo) objectTable.getValueAt(selectedRow, 0);
			GwSearchResult sr = (GwSearchResult) ci.searchResult;
			DisplayObjectDialog dlgObjInfo =
				new DisplayObjectDialog(this, Resource2.getString("RecordInformation"), true);
            if (Debug.trace)
            {
                dlgObjInfo.setViewMode(1);
            }

			// getRealAttributes may throw NamingException, which is only traced.
			dlgObjInfo.setModel(sr.getRealAttributes());
			dlgObjInfo.setLocationRelativeTo(this);
			dlgObjInfo.showDlg();
        }
        catch (NamingException ex)
        {
            Debug.traceException(ex);
        }
    }

    public void doHelp()
    {
		Debug.trace("GWObjectSelector.doHelp: helpTag= " + helpTag);
        
        // Help opens without closing the dialog. HELP is returned if the dialog is then closed
        // some other way.
        action = HELP;

        MainShell shell = MainShell.getInstance();
        shell.launchHelp("novellgwadmin", helpTag, this);
    }

    private void doOK()
    {
        // Stops any running search so no more rows arrive, then closes. The extra dispose runs
        // right away, even when closeWindow has queued its own work for the event thread.
        action = OK;
        if (searchThread != null)
        {
            searchThread.stopSearch();
        }
        closeWindow();
        dispose();
    }

    //--------------------------------------------------------------------------
    /**
    *   ActionListener interface.
    *   @param e Action Event.
    */
    public void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();        
        if (source == okButton)
        {
            doOK();
        }
        else if (source == cancelButton)
        {
            // While a search runs, the Cancel button carries the Stop label, and a press only
            // stops the search while the dialog stays open. A press after the thread finishes
            // closes the dialog. action becomes CANCEL on either press.
            action = CANCEL;

			if (searchThread.isDone())
			{
			    closeWindow();
			}
			else
			{
			searchThread.stopSearch();
			}
        }
        else if (source == infoButton)
        {
            doInfo();
        }
        else if (source == helpButton)
        {
			doHelp();
        }
        else
        {
            Debug.traceDlg("GWObjectSelector.actionPerformed: Nothing done for " + source);
        }
    }

    /**
     * Runs one search off the event thread. Rows go, through invokeLater, to the model captured
     * when the thread was created. stopped is checked between results and again inside each queued
     * row task. done is set once doSearch returns, whether the search finished, was stopped or
     * failed with a NamingException.
     */
    private class SearchThread extends Thread
    {
        private volatile boolean stopped = false;
        private volatile boolean done = false;
        /**
         * Captured at construction. If fillHeaders later installs a new model, this thread keeps
         * writing to the old one.
         */
        private DefaultTableModel objDataModel = objectDataModel;
        private NamingEnumeration namingEnum;

        public void run()
        {
        	// The cursor and label changes and the search itself all happen while lockObj is held.
        	// A thread started by restartSearch therefore does not touch the Cancel label until
        	// the previous thread has restored it.
        	synchronized(lockObj)
            {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
	
	        // show the cancel button as a stop button while searching
	        JButton button = Resource2.getButton("StopKey");
	        // A scratch button built from the StopKey resources supplies the localized text and
	        // mnemonic. These are copied onto the real Cancel button, which keeps its identity for
	        // actionPerformed.
	        Loc.setText(button, Resource2.getString("StopKey"));
			NConeFactory.novellJButton(
				button,
				Loc.removeHotChar(Resource2.getString("StopKey")),
				"");

			cancelButton.setText(button.getText());
			cancelButton.setMnemonic(button.getMnemonic());

		    doSearch();
            // Set before the Cancel label is restored, so a Cancel press in between already closes
            // the dialog.
            done = true;
		    
		    // restore the cancel button label
	        button = Resource2.getButton("CancelKey");
			NConeFactory.novellJButton(
				button,
				Loc.removeHotChar(Resource2.getString("CancelKey")),
				"");
			Loc.setText(button, Resource2.getString("CancelKey"));
			
			cancelButton.setText(button.getText());
			cancelButton.setMnemonic(button.getMnemonic());
       
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            updateButtons(THREAD_IS_DONE, 0);
            }
        }

        private void doSearch()
        {
			try
            {
                // The stored criteria are cloned so that filters added in this run do not pile up
                // in srchInfo.index across searches. Any existing Search Filter attribute is taken
                // out and cloned, and the column filters are appended to it.
                Attributes index = (Attributes) srchInfo.index.clone();
                String[] columnAttrs = srchInfo.columnAttrs;

                Attribute filtersAttr = index.remove("Search Filter");
                Attribute filters;
                if (filtersAttr != null)
                {
                    filters = (Attribute) filtersAttr.clone();
                }
                else
                {
                    filters = new BasicAttribute("Search Filter");
                }

                // column search filters
                for (int j = 0; j < columnAttrs.length; j++)
			    {
                    // get search string
                    String filter = (String) filterTable.getValueAt(0, j);

                    // don't do unnecessary searches
                    if (filter == null || filter.equals(""))
                    {
                        // A blank or never-edited filter cell adds no filter.
                        continue;
                    }

                    Attributes colFilters = new BasicAttributes();
                    // Every column filter uses operation 24. Each filter entry holds the column's
                    // attribute ID, parsed from its string, together with the typed text and the
                    // operation. A column attribute that is not a decimal number makes parseInt
                    // throw NumberFormatException.
                    int searchOp = 24;

					// search for objects that contain the string from
					// the user
                    colFilters.put("Search Attribute ID",
                        new Integer(Integer.parseInt(columnAttrs[j])));
                    colFilters.put("Search Attribute Value",
                        filter);
                    colFilters.put("Search Operation",
                        new Integer(searchOp));

                    filters.add(colFilters);
                }

                // An empty filter attribute is not put back, so a search with no filters sends
                // criteria without any Search Filter.
                if (filters.size() > 0)
                {
                    index.put(filters);
                }

                // The returned attributes are the column attributes followed by any additional
                // ones. For example, 3 column attributes and 2 additional ones give a 5-entry
                // array, with the column attributes at 0 to 2.
                String[] returnedAttributes = columnAttrs;
                if (srchInfo.addnlRetAttrs != null)
                {
                    returnedAttributes = new String[columnAttrs.length +
                        srchInfo.addnlRetAttrs.length];
                    System.arraycopy(columnAttrs, 0, returnedAttributes, 0,
						columnAttrs.length);
                    System.arraycopy(srchInfo.addnlRetAttrs, 0,
						returnedAttributes, columnAttrs.length,
						srchInfo.addnlRetAttrs.length);
                }

				// fix the searchIndex if need be
				getSearchIndex(index);

                // The empty name searches the context itself with the adjusted criteria.
                namingEnum = ictx.search("", index, returnedAttributes);

                // stopped is checked before each result is fetched, so a stop takes effect at the
                // next result.
                while (!stopped && namingEnum.hasMore())
                {
					GwSearchResult result =
						(GwSearchResult) namingEnum.next();

                    Attributes attrs = result.getAttributes();

					// The loop runs to the shorter of columnAttrs and columnNames, and any
					// remaining cells stay null.
					Object[] data = new Object[columnNames.length];

					for (int j = 0; j < columnAttrs.length && j < columnNames.length; j++)
					{
						Object val = null;
						String desc = null;

						// Set the name attribute per srchInfo
						if (j == srchInfo.nameIndex)
						{
							val = result.getName();
						}
						else
						{
							// cell data
							Attribute tempAttr = attrs.get(columnAttrs[j]);

							if (tempAttr != null)
							{
								// Only the first value of a multi-valued attribute is shown.
								val = tempAttr.get();

								if (val instanceof Integer)
								{
									// An Integer value gets a display label from the mapper for
									// its attribute, and the attribute and value are passed to
									// updateButtons.
									AttributeMapper mapper = AttributeMapperFactory
										.getAttributeMapper(columnAttrs[j]);
									int v = ((Integer) val).intValue();
									desc = mapper.getString(v);

									// check to see if the corresponding button needs updating
									updateButtons(columnAttrs[j], v);
							    }
						    }
					    }

						// Column 0 always holds a PrimaryCellInfo, even when its value is null, so
						// the selection readers can recover the search result. Other columns get a
						// CellInfo only when there is a label.
						if (j == 0)
						{
							// primary cell
							data[j] = new PrimaryCellInfo(val, desc, result);
					    }
						else
						{
							if (desc == null)
							{
							data[j] = val;
							}
							else
							{
								data[j] = new CellInfo(val, desc);
							}
					    }

					}

					// add the rows to the table on the event thread, skipping them once the
					// search has been stopped
					final Object[] rowData = data;
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							// Checked again on the event thread because the row was queued
							// earlier, so rows queued before a stop are discarded.
							if (!stopped)
							{
								objDataModel.addRow(rowData);
							}
						}
					});

                } // while
            }
            catch (NamingException ex)
            {
                // Rows already queued stay in the table. The finally block closes the enumeration
                // in every case and ignores errors from close.
                Debug.traceException(ex);
				return;
            }
			finally
			{
				try
				{
				if (namingEnum != null)
				{
				    namingEnum.close();
                }
				}
				catch (NamingException ex)
				{
				}
				namingEnum = null;
            }
		}
		
		/**
		 * Acts only when Search New Record Type is 106 and a Search Index is present. It scans
		 * each Search Filter entry, recording which of the IDs 50035, 50062, 50073, 50091 and
		 * 50093 appear and, for the last three, whether their operation is 24. If the default
		 * index is one of the eight listed, a replacement is chosen and written back only when it
		 * is nonzero and differs from the default.
		 */
		private void getSearchIndex(Attributes searchCriteria)
		{
			// For record type 106, pick a search index based on which
			// attributes are being filtered on.

			Debug.trace("getSearchIndex");

			boolean hasName = false;
			boolean hasType = false;
			boolean hasAuthID = false;
			boolean uidMatches = false;
			boolean hasAppName = false;
			boolean hasPhysName = false;
			boolean appNameMatches = false;
			boolean physNameMatches = false;

			try
			{
				Attribute tmpAttr = searchCriteria.get("Search New Record Type");

				if (tmpAttr != null)
				{
					int typeVal =  ((Integer) tmpAttr.get()).intValue();

					Debug.trace("  recordType == " + typeVal);
					if (typeVal == 106)
					{
						tmpAttr = searchCriteria.get("Search Index");
						if (tmpAttr != null)
						{
							int defIndex = ((Integer) tmpAttr.get()).intValue();
							int searchIndex = 0;
							Debug.trace("  defaultIndex == " + defIndex);

							tmpAttr = searchCriteria.get("Search Filter");
							if (tmpAttr != null)
							{
								NamingEnumeration attrs =
									tmpAttr.getAll();
								if (attrs != null)
								{
									while (attrs.hasMore())
									{
										Attributes filtAttrs =
											(Attributes) attrs.next();

										if (filtAttrs != null)
										{
											Attribute attrIDAttr =
												filtAttrs.get("Search Attribute ID");
											if (attrIDAttr != null)
											{
												int attrID = ((Integer)
													attrIDAttr.get()).intValue();

												Debug.trace("  attribute ID: " + attrID);
												// Other attribute IDs leave every flag unchanged.
												switch (attrID)
												{
													case 50035:
														hasName = true;
														break;
													case 50062:
														hasType = true;
														break;
													case 50073:
													{
														hasAuthID = true;
														Attribute opAttr = filtAttrs.get("Search Operation");
														if (opAttr != null &&
															((Integer) opAttr.get()).intValue() == 24)
														{
															uidMatches = true;
														}
														break;
													}
													case 50091:
													{
														hasAppName = true;
														Attribute opAttr = filtAttrs.get("Search Operation");
														if (opAttr != null &&
															((Integer) opAttr.get()).intValue() == 24)
														{
															appNameMatches = true;
														}
														break;
													}
													case 50093:
													{
														hasPhysName = true;
														Attribute opAttr = filtAttrs.get("Search Operation");
														if (opAttr != null &&
															((Integer) opAttr.get()).intValue() == 24)
														{
															physNameMatches = true;
														}
														break;
													}
												}
											}
										}
									}

									// Only replace one of the non-attribute indexes
									if (defIndex == 269 ||
										defIndex == 249 ||
										defIndex == 235 ||
										defIndex == 248 ||
										defIndex == 270 ||
										defIndex == 250 ||
										defIndex == 276 ||
										defIndex == 275)
									{
										// A name filter decides first, then an auth ID filter,
										// then a physical or app name filter. For example, default
										// 269 with only a 50035 filter gives 250, adding 50062
										// gives 248, and adding both 50062 and 50091 gives 235.
										if (hasName)
										{
											if (hasType)
											{
												if (!hasPhysName && !hasAppName)
												{
													searchIndex = 248;
												}
												else
												{
													searchIndex = 235;
												}
											}
											else
											{
												if (!hasPhysName && !hasAppName)
												{
													searchIndex = 250;
												}
												else
												{
													searchIndex = 270;
												}
										    }
										}
										else if (hasAuthID)
										{
											// An auth ID filter with operation 24 keeps 249. With
											// another operation, a physical-name filter using 24
											// gives 276; failing that, an app-name filter using 24
											// gives 275; otherwise 249 stays.
											searchIndex = 249;

											if (!uidMatches)
											{
												if (hasPhysName && physNameMatches)
												{
													searchIndex = 276;
												}
												else if (hasAppName && appNameMatches)
												{
													searchIndex = 275;
												}
											}
										}
										else if (hasPhysName || hasAppName)
										{
											// A physical-name filter wins unless only the app-name
											// filter uses operation 24. For example, 50093 with
											// another operation plus 50091 with 24 gives 275.
											if (hasPhysName)
											{
												searchIndex = 276;

												if (!physNameMatches && hasAppName && appNameMatches)
												{
													searchIndex = 275;
												}
											}
											else
											{
												searchIndex = 275;
											}
										}
									}

									// Set the index
									Debug.trace("  newIndex == " + searchIndex);
									// searchIndex stays 0 when the default is not one of the
									// listed indexes or none of the relevant filters was found. In
									// that case the criteria keep their original index.
									if (searchIndex != 0 &&
										searchIndex != defIndex)
									{
										searchCriteria.put("Search Index",
											new Integer(searchIndex));
									}
								}
							}
						}
					}
				}
			}
			catch (NamingException ex)
			{
				// put is the last step, so an exception raised while reading the criteria leaves
				// them unchanged.
				Debug.traceException(ex);
			}

		}

        public void stopSearch()
        {
            // Only sets the flag. The loop ends before fetching the next result, and rows already
            // queued are dropped by the check in their Runnable.
            stopped = true;
        }

        public boolean isDone()
        {
            // True once doSearch has returned, even when the search was stopped or failed.
            return done;
        }
    }

   private class ObjectTableMouseListener implements MouseListener
    {
        public ObjectTableMouseListener()
        {
        }

        public void mousePressed(MouseEvent e)
        {
        }
        
        public void mouseEntered(MouseEvent e)
        {
        }
        
        public void mouseExited(MouseEvent e)
        {
        }
        
        public void mouseClicked(MouseEvent me)
        {
        }
        
        /**
         * A release with a click count above one and exactly one selected row acts as OK, so a
         * double click on a multi-row selection does nothing.
         */
        public void mouseReleased(MouseEvent me)
        {
            Object obj = me.getSource();
            
            if (!(obj instanceof NJTable))
            {
                return;
            }
            
            NJTable table = (NJTable) obj;
            if (table.getSelectedRowCount() == 1 && me.getClickCount() > 1)
            {
                doDoubleMouseClick();
            }
        }
	}

    private class SearchListener implements ItemListener
    {
    	private ObjectSelectorSearch osSearch;
    	
    	public SearchListener(ObjectSelectorSearch search)
    	{
    		osSearch = search;
		}
    	
		public void itemStateChanged(ItemEvent itemEvent)
		{
			// Deselection events from the previous button are ignored, so each switch runs
			// resetSearch once. resetSearch rebuilds the columns from the search and restarts it.
			if (itemEvent.getStateChange() == ItemEvent.SELECTED)
            {
            	resetSearch(osSearch);
            }
		}
	}

}
