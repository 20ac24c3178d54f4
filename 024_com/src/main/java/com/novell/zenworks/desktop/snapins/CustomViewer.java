package com.novell.zenworks.desktop.snapins;

import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksButton;
import com.novell.zenworks.desktop.inventory.snapins.UIUtilities.ZenWorksPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Frontend of customViewer
 * Has a table to display results with next, prev and sort buttons
 * Communicates with CVQuery to communicate with the DB and get the data requested
 */

public class CustomViewer extends JDialog implements ActionListener, KeyListener, ResultSetCountEventListener
{
	/**
	 * Value returned by showCustomViewTable when the table was shown.
	 */
	public static final int SUCCESS	= 1;
	
	/**
	 * Database location passed to CVQuery when the table is first shown.
	 */
	private String url;
	private CustomViewWizard parent;
	private String customViewName = " ";
	/**
	 * Stays null until showCustomViewTable creates it. Listeners, including the one that calls
	 * doClose, are added only after it is set.
	 */
	CVQuery CVQ = null;
	/**
	 *  Fields to enable java gettext and java localization (internationalization)
	 */
	private static final String CV_BUNDLENAME = "com.novell.zenworks.desktop.snapins.CustomViewer_ResourceBundle";
	private ResourceBundle bundle;
	private static final String CV_508_BUNDLENAME = "com.novell.zenworks.desktop.snapins.CustomViewer_508_bundle";
    private ResourceBundle CustomViewer_508_Bundle;

	private ZenWorksPanel buttonPanel;
	private JButton closeButton, helpButton, nextButton, previousButton, sortButton, exportButton;
	private JPanel mainPanel;
	JLabel recordsLabel;   
	int currentStart = 0;  
	int currentEnd = 0;     
	int totalCount = 0;
	/**
	 * Rows per chunk, passed to CVQuery. setNextIndexes assumes every chunk except the last holds
	 * exactly this many rows.
	 */
	int chunkSize = 20;
	JPanel bottomPanel;
	private CustomViewerTable CV_Table;
	private String[] columnNames = null;
	private	String[][] rowData = null;

	/**
	 * Up to three sort keys; index 0 is the primary key. A header double-click keeps only the
	 * primary key and clears the other two.
	 */
	private	String[] sortColumns = {null, null, null};
	/**
	 * Parallel to sortColumns; true means ascending, which is the order shown by the sortascend
	 * icon.
	 */
	private boolean[] sortOrder = {true, true, true};
	private boolean isSortOrderChanged = false;

	int dbType = 0;
	String dbDriver = "";

	/**
	 * Can arrive before createUI builds recordsLabel; updateRecordsLabel ignores the call until
	 * then.
	 */
	public void fireResultSetCount (int count)
	{
		totalCount = count;
		updateRecordsLabel();
		System.out.println("CVQFront end ...setting the totalCount="+totalCount);
	}

	public CustomViewer(JDialog parent, String URL, String cvName, int dbType, String dbDriver)
	{
		super(parent);
		System.out.println("Custom Viewer constructor");
        CustomViewer_508_Bundle = ResourceBundle.getBundle (CustomViewer.CV_508_BUNDLENAME,Locale.getDefault());
        bundle = ResourceBundle.getBundle (CustomViewer.CV_BUNDLENAME,Locale.getDefault());		
		// The parent must be a CustomViewWizard; doHelp and setLocationRelativeTo rely on it.
		this.parent = (CustomViewWizard)parent;

		url = URL;

		if (cvName!=null) customViewName = cvName;
		this.dbType = dbType;
		this.dbDriver = dbDriver;
		this.setTitle(bundle.getString("QUERY_RESULTS_DLG_TITLE")+" "+customViewName);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
	}

	/**
	 * Returns -1 if the database cannot be reached. Otherwise returns SUCCESS, but only after the
	 * modal dialog has closed.
	 */
	public int showCustomViewTable ()
	{
		System.out.println("CustomeViewer: In showCustomViewTable");
		try
		{
			CVQ = new CVQuery(url, dbDriver, customViewName, dbType, chunkSize, this);
		}
		catch(DBDownException dbd)
		{
			System.out.println("CustomViewer: Exception while instantiating CVQuery: "+dbd);

			NMsgBox box = new NMsgBox(this, bundle.getString("QUERY_RESULTS_DLG_TITLE"),
									bundle.getString("DBDOWN_MSG"), 3);
			box.launch();
			return -1;
		}
		try
		{
			CVQ.createSimpleRowSet();
			columnNames = CVQ.getColumnNames();
			rowData = CVQ.getNextChunk();
			// The total count is not known yet, so only the range
			// of the current chunk is shown
			totalCount = 0;
			if (rowData!=null)
			{
				currentStart = 1;
				currentEnd = rowData.length;
				System.out.println("Row data length: "+rowData.length);			
			}
		}
		catch(DBDownException dbd)
		{
			dbd.printStackTrace();
			System.out.println("CustomViewer: SQL Exception from CVQuery: "+dbd);
			doClose();

			NMsgBox box = new NMsgBox(this, bundle.getString("QUERY_RESULTS_DLG_TITLE"),
									bundle.getString("DBDOWN_MSG"), 3);
			box.launch();
			return -1;		
		}
		// Must run before the buttons are touched, because the buttons are created inside
		// createUI.
		createUI();
		nextButton.setEnabled(CVQ.hasMoreRecords());
		
		totalCount = CVQ.getRecordCount();
		updateRecordsLabel();
		// Last step, because the dialog is modal and show() blocks until it is closed.
		showUI();		
		return SUCCESS;
	}

	private void showUI()
	{
		// Modal was set in createUI, so this call returns only when the dialog closes.
		this.show();
		CV_Table.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
	}

	/* Create the bottom panel */
	private void createBottomPanel()
	{
		bottomPanel = new JPanel();
		bottomPanel.setLayout(new BorderLayout());
		
		// Create Button Panel
		createButtonPanel();

		bottomPanel.add(buttonPanel, BorderLayout.CENTER);
		
		Container recordsPanel = new JPanel();
		recordsLabel = new JLabel();
		recordsPanel.add(recordsLabel);
		bottomPanel.add(recordsPanel, BorderLayout.WEST);
	}

	/**
	 * Method which is used to keep track of which records to show
	 * start: is used to keep track of starting number of the record in the resultset
	 * end: is used to keep track of the magnitude upto which records are being displayed
	 */
	public void setNextIndexes (boolean nextFlag, int cnt)
	{
		if(nextFlag) 
		{	// next button being pressed
			currentStart += chunkSize;
			currentEnd += cnt;
		}
		else
		{ 	// prev button being pressed
			int residue = currentEnd % chunkSize; 
			if (residue!=0) 
			{	// Last set i.e. end doesn't end in multiple of chunkSize
				currentEnd = currentEnd - residue;
				currentStart = currentStart - chunkSize;					
			}
			else 
			{ 			// last set ends in mult of chunk size
				currentEnd = currentEnd - chunkSize; 
				currentStart = currentStart - chunkSize; 			
			}
		}
		System.out.println("CustomViewer: Next index direction " +
			nextFlag + " start :"+ currentStart + " end:" + currentEnd);
	}

	/* Update the label showing the range of records shown */
	private void updateRecordsLabel()
	{
		// Null until createBottomPanel runs.
		if (recordsLabel == null) return;
		if(totalCount == 0){
			recordsLabel.setText("Showing "+currentStart+" to "+currentEnd);
		}
		else {
			recordsLabel.setText("Showing "+currentStart+" to "+currentEnd+" of "+totalCount);
		}
	}		

	/* 
	Creates all the panels and table and adds them to the content pane
	*/
	private void createUI()
	{
		// Makes the later show() call block until the dialog is closed.
		setModal(true);

		// Create bottom panel
		createBottomPanel();
        
		// Create Table
		CV_Table = new CustomViewerTable(rowData, columnNames);
		JScrollPane scrollPane = new JScrollPane(CV_Table);

		// Show the TableHeader (Colun Headers) with the icons for the sorter
		// the icons will be (un)turned on and off depending on which sorter
		// is being used
		JLabel headProp = null;
		for(int i=0; i< CV_Table.getColumnCount(); i++)
		{
			TableColumn currColumn = 
				CV_Table.getColumnModel().getColumn(i);
			currColumn.setHeaderValue(new HeadLabel(columnNames[i]));
			currColumn.setHeaderRenderer(new JComponentCellRenderer());

			// Need to keep track of this until data is sorted, on 
			// whichever column we end up sorting on 
			currColumn.setIdentifier(columnNames[i]);	
		}
		// With 5 or more columns, each column gets 150 pixels, auto-resize is turned off and a
		// horizontal scroll bar appears when needed.
		if(CV_Table.getColumnCount() >= 5)	//To limit width to 750, 5 colums at 150 each
		{
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); 
			for (int i=0; i<CV_Table.getColumnCount(); i++)// for now assign  150 
			{		
				CV_Table.getColumnModel().getColumn(i).setPreferredWidth(150);
			}
			CV_Table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		else
		{
			CV_Table.setPreferredScrollableViewportSize(new Dimension(750, 420));
		}
		CV_Table.setCellSelectionEnabled(false);
		CV_Table.setRowSelectionAllowed(true);

		// Finally set all the panes on the (content)pane and add listeners
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		getContentPane().add(bottomPanel, BorderLayout.SOUTH);
		addListeners();

		// Goes through the setSize override below, which keeps the height at 250 or more.
		setSize(762, 420);
		this.getRootPane().setMinimumSize(new Dimension(750,250));
		setLocationRelativeTo(parent);                                
	}
	
	public Dimension getMinimumSize()
	{
		return new Dimension (750,250);
	}
	
	/**
	 * Only the height is clamped; for example, 762x100 becomes 762x250. The width is passed
	 * through unchanged.
	 */
	public void setSize(int x, int y)
	{
		if (y < 250)
		{
			super.setSize(x, 250);
		}
		else
		{
			super.setSize(x,y);
		}
	}
	
	public void setSize(Dimension screenSize)
	{
		if (screenSize.getHeight() < 250)
		{
			super.setSize(new Dimension((int)screenSize.getWidth(),250));
		}
		else
		{
			super.setSize(screenSize);
		}
	}

	/**
	* Add listeners on all the objects
	*/
	private void addListeners()
	{
		System.out.println("CustomViewer: In addListeners");
		helpButton.addActionListener(this);
		closeButton.addActionListener(this);
		nextButton.addActionListener(this);
		previousButton.addActionListener(this);
		sortButton.addActionListener(this);
		exportButton.addActionListener(this);
		CV_Table.getTableHeader().addMouseListener(
			new CV_MouseAdapter());
		CV_Table.addKeyListener(this);

		// Release the query connection when the dialog is closed
		addWindowListener (new WindowAdapter() {
  			public  void  windowClosed ( WindowEvent  evt )
			{
				System.out.println("In Window Closed");
				doClose();
			}
		});
	}

	class CV_MouseAdapter implements MouseListener
	{
		public CV_MouseAdapter()
		{
			super();
		}

		public void mouseExited(MouseEvent me) {}

		public void mouseEntered(MouseEvent me) {}

		public void mouseReleased(MouseEvent me) {}

		public void mousePressed(MouseEvent me) {}

		/**
		 * Reacts only to a double click with the left button on the header.
		 */
		public void mouseClicked(MouseEvent me)
		{
			System.out.println("In Mouse Listener");
			if (me.getSource() == CV_Table.getTableHeader()
				&& me.getClickCount()==2
				&& SwingUtilities.isLeftMouseButton(me))	// double click
			{
				// Get the column name that was double clicked
				TableColumnModel colModel = CV_Table.getColumnModel();
				TableColumn col = colModel.getColumn(colModel.getColumnIndexAtX(me.getX()));
				// Header values are labels whose toString gives the column name, so this yields
				// the name used as the sort key.
				String columnClicked = col.getHeaderValue().toString();
	
				System.out.println("ColumnHeader clicked: "+columnClicked);

				// remove old sort arrow
				if (sortColumns !=null && sortColumns[0]!=null) 
					removeIcon(sortColumns[0]);

				// Toggle sort order
				if (sortColumns[0]!=null && sortColumns[0].equals(columnClicked))   
					// clicked on previously sort column
					sortOrder[0] = !sortOrder[0];						
				else
				{  
					// clicked on another column, thereby 
					//putting the previous one aside
					sortColumns[0] = columnClicked;  
					// A newly chosen column starts in descending order; a second double-click on
					// it switches to ascending.
					sortOrder[0] = false; // default sortOrder
				}
				sortColumns[1] = null; sortColumns[2] = null; 
				// thereby getting reset to default						

				setSortOrderChanged(true);	//Flag order has been changed
			
				if (col.getHeaderValue()==col.getIdentifier())
					col.setIdentifier(col.getIdentifier());

				URL urlpath = null;
				if(sortOrder[0] == true)
				{//ascending sort arrow icon
				  urlpath = getClass().getResource("/com/novell/zenworks/desktop/snapins/images/sortascend.gif"); 
				}
				else
				{//descending sort arrow icon
				  urlpath = getClass().getResource("/com/novell/zenworks/desktop/snapins/images/sortdescend.gif"); 							
				}
				if (urlpath!=null)	{
					ImageIcon image = new ImageIcon(urlpath);
					if(image !=null)
					{
						// toString is overridden to return the text, so later clicks on this
						// header still read the plain column name.
						JLabel tempLabel = new JLabel(new String(columnClicked), image,
							JLabel.CENTER)	{
								public String toString()
								{
									return getText();
								}
							};
						tempLabel.setHorizontalTextPosition(JLabel.LEFT);
						tempLabel.setBorder(BorderFactory.createRaisedBevelBorder());

						// Show the sort arrow in the column header
						col.setHeaderValue(tempLabel);
						CV_Table.getTableHeader().revalidate();
					}
				}

				// Runs only if the flag set above is still true; doSort clears it.
				doSort();
			}
		}
                        
    }

	/**
	Used to create the button panel and add the buttons to it
	*/
	private void createButtonPanel() 
    {        
        FlowLayout buttonPanLayout = new FlowLayout(FlowLayout.RIGHT);
		buttonPanel = new ZenWorksPanel (buttonPanLayout,
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_BUTTON_PANEL_NAME"),
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_BUTTON_PANEL_DESCRIPTION"));

		helpButton = new ZenWorksButton(CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_HELP_BUTTON_NAME"),
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_HELP_BUTTON_DESCRIPTION"));
		Loc.setText(helpButton, bundle.getString("HELP"));
		
		closeButton = new ZenWorksButton(CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_CLOSE_BUTTON_NAME"),
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_CLOSE_BUTTON_DESCRIPTION"));
		Loc.setText(closeButton, bundle.getString("CLOSE"));
		
		previousButton = new ZenWorksButton(CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_PREVIOUS_BUTTON_NAME"),
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_PREVIOUS_BUTTON_DESCRIPTION"));
		Loc.setText(previousButton, bundle.getString("PREVIOUS"));
		
		nextButton = new ZenWorksButton(CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_NEXT_BUTTON_NAME"),
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_NEXT_BUTTON_DESCRIPTION"));
		Loc.setText(nextButton, bundle.getString("NEXT"));
		
		sortButton = new ZenWorksButton(CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_SORT_BUTTON_NAME"),
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_SORT_BUTTON_DESCRIPTION"));
		Loc.setText(sortButton, bundle.getString("SORT"));
		
		exportButton = new ZenWorksButton(CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_EXPORT_BUTTON_NAME"),
			CustomViewer_508_Bundle.getString ("CUSTOMVIEWER_EXPORT_BUTTON_DESCRIPTION"));
		Loc.setText(exportButton, bundle.getString("EXPORT"));

		buttonPanel.add(exportButton);				
		buttonPanel.add(sortButton);                // Sort
		buttonPanel.add(previousButton);
		buttonPanel.add(nextButton);
		buttonPanel.add(closeButton);
		buttonPanel.add(helpButton);
		
		// The first chunk is shown at start, so there is nothing to go back to.
		previousButton.setEnabled(false);
	}
	
	/**
	* Method: to perform sorting using CVQuery
	*
	*/ 
	private void doSort ()
	{
		// The flag is cleared before the column check, so a change with no primary column is
		// dropped rather than kept for later.
		if (!isSortOrderChanged()) return;
		setSortOrderChanged (false);
		System.out.println("Sorted By: "+sortColumns[0] +" "+sortColumns[1]+" "+sortColumns[2]);
		if ( sortColumns==null || sortColumns[0]==null) return;
		
		try 
		{
			CVQ.createOrderedRowSet(sortColumns,sortOrder);
			rowData = CVQ.getNextChunk();
			// The new ordered row set is read from its first chunk, so Previous is disabled again.
			previousButton.setEnabled(false);
			nextButton.setEnabled(CVQ.hasMoreRecords());

			// The sorted data is shown from the beginning
			
			if( rowData!=null && rowData.length >=1 )
			{
				currentStart = 1;
				currentEnd = rowData.length;
				updateRecordsLabel();
			}
			CV_Table.setData(rowData);
		}
		catch(DBDownException dbd)
		{
			System.out.println("Exception while doing orderRowSet()");
			NMsgBox box = new NMsgBox(this, bundle.getString("QUERY_RESULTS_DLG_TITLE"),
									  bundle.getString("DBDOWN_MSG"), 3);
			box.launch();
		}
	}

	/**
	 * Opens the export dialog for the data of the current query
	 */
	private void doExport ()
	{
		System.out.println("HARLOW-Current chunk (before export):"+CVQ.getCurrentChunkNumber());
		CV_ExportDialog exportD = new CV_ExportDialog(this, CVQ, customViewName);
	}

	/**
	 * Gets the previous chunk of records from CVQuery and shows it in the table
	 */
	private void doPrevious ()
	{
		try
		{
			System.out.println();
			// Only Previous is enabled for this path, and it becomes enabled only after Next has
			// succeeded at least once.
			rowData = CVQ.getPreviousChunk();
			if(rowData!=null)
			{
				for(int i=0;i<rowData.length;i++) {
					System.out.println();
					for(int j=0;j<rowData[i].length;j++)
						System.out.print(rowData[i][j]+" ");
				}
				setNextIndexes (false,rowData.length);
                CV_Table.setData(rowData);
				if (CVQ.isFirst()) previousButton.setEnabled(false);
				// Having stepped back, there is always a later chunk to return to.
				nextButton.setEnabled(true);			
			}
			else System.out.println("No data");
			// Runs even when no chunk came back, leaving the old range in place.
			updateRecordsLabel();
			System.out.println("Data should've changed now");
		}
		catch(DBDownException dbd)
		{
			System.out.println("Exception in doPrevious");
			NMsgBox box = new NMsgBox(this, bundle.getString("QUERY_RESULTS_DLG_TITLE"),
									  bundle.getString("DBDOWN_MSG"), 3);
			box.launch();
		}
	}

	/**
	 * Gets the next chunk of records from CVQuery and shows it in the table
	 */
	private void doNext () 
	{
	 	try
		{
			rowData = CVQ.getNextChunk();
			if(rowData!=null)
			{
				for(int i=0;i<rowData.length;i++) {
					System.out.println();
					for(int j=0;j<rowData[i].length;j++)
						System.out.print(rowData[i][j] +" ");
				}
				setNextIndexes (true,rowData.length);
                // Next stays enabled only while CVQuery reports more records.
                nextButton.setEnabled(CVQ.hasMoreRecords());
                previousButton.setEnabled(true);
	            CV_Table.setData(rowData);
				updateRecordsLabel();
			}
			else {
				System.out.println("No data");
			}
		}
		catch(DBDownException dbd)
		{
			NMsgBox box = new NMsgBox(this, bundle.getString("QUERY_RESULTS_DLG_TITLE"),
									  bundle.getString("DBDOWN_MSG"), 3);
			box.launch();
		}
	}

	/**
	 * Closes the connections that CVQuery has opened
	 */
	final void doClose ()
	{
		try
		{
			// Any failure is only logged, so closing the dialog never throws.
			CVQ.close(); // close datasource
		}
		catch(Exception e)
		{
			System.out.println("Trouble closing connection using CVQuery "+e);
		}
	}

	private void doHelp ()
	{
		parent.getDEShell().launchHelp("novellzenworks","invcustomview_view",this);	
	}

	private void removeIcon (String columnName)
	{
		// Nothing to clear when no column was sorted before.
		if (columnName==null) return;
		TableColumnModel colModel = CV_Table.getColumnModel();
		System.out.println("ColumnName in removeIcon: "+columnName);
		int columnIndex = colModel.getColumnIndex(columnName);

		((JLabel)(colModel.getColumn(columnIndex).getHeaderValue())).setIcon(null); 
		CV_Table.getTableHeader().revalidate();
	}

	public void actionPerformed(ActionEvent ae) 
	{
		System.out.println("CustomeViewer: In actionPerformed");
		if(ae.getSource() == sortButton){
			System.out.println("CustomeViewer: Pressed Sort Button");
			String previousSortColumn=null;
			// Copied before the dialog opens, because the dialog gets the sortColumns array and
			// the old name is still needed to clear its arrow.
			if (sortColumns[0]!=null) previousSortColumn = new String (sortColumns[0]);
				SortDialog sortDialog = new SortDialog(this, columnNames, sortColumns, sortOrder);
			// When sortDialog returns we get new sort and order
			if (isSortOrderChanged()) {
				// remove old icons
				removeIcon(previousSortColumn);
				doSort (); // do _sort
			}
		}
		if(ae.getSource() == exportButton){
			System.out.println("CustomeViewer: Pressed Export Button");
			doExport();
		}
		if(ae.getSource() == previousButton){
			System.out.println("CustomeViewer: Pressed Previous Button");
			doPrevious();
		}
		if(ae.getSource() == nextButton){
			System.out.println("CustomeViewer: Pressed Next Button");
			doNext();
		}
		if(ae.getSource() == closeButton) {
			System.out.println("CustomeViewer: Pressed Close Button");
			// dispose() leads to windowClosed, which calls doClose.
			dispose();
		}
		if(ae.getSource() == helpButton) {
			System.out.println("CustomeViewer: Pressed Help Button");
			doHelp();
		}
	}
                               
    // KeyEvent events    
	public void keyPressed(KeyEvent ke)
	{
		// copy to clip board
		if (ke.getModifiers()==KeyEvent.CTRL_MASK && ke.getKeyCode()==KeyEvent.VK_C)	
		// Ctrl-C	
		{
			System.out.println("Caught Ctrl-C event");
			int[] selectedRows = CV_Table.getSelectedRows();
			if(selectedRows!=null && selectedRows.length>0)
			{
				System.out.println("Selected rows: "+ selectedRows);
				// based on selected rows, we get all the row data and put it in string captured 
				// in the clip board
				String selectedRowsInfo = "";
				for (int i=0; i< selectedRows.length; i++)
				{
					for (int j=0; j< CV_Table.getColumnCount(); j++)
					{
						// Every cell, including the last one in a row, is followed by a tab, and
						// every row ends with a newline.
						selectedRowsInfo += CV_Table.getValueAt(selectedRows[i],j)+"\t"; 
					}
					selectedRowsInfo += "\n";
				}
			
				System.out.println("The data I selected: "+selectedRowsInfo);
				StringSelection ss = new StringSelection(selectedRowsInfo);
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss,null);
				ke.consume();
			}
		}
	}
	
	public void keyReleased(KeyEvent ke)
	{
		System.out.println("CustomViewer: Key released event. KeyEvent: "+ke.getKeyCode());
	}
	
	public void keyTyped(KeyEvent ke){}

	protected boolean isSortOrderChanged() {
		return isSortOrderChanged;
	}

	protected void setSortOrderChanged(boolean newOrderChanged) {
		this.isSortOrderChanged = newOrderChanged;
	}

	protected void setSortColumns (String[] columns)
	{
		sortColumns = columns;
	}
	
	protected String[] getSortColumns ()
	{
		return sortColumns;
	}

	protected boolean[] getSortOrder ()
	{
		return sortOrder;
	}

	protected void setSortOrder (boolean[] order)
	{
		sortOrder = order;
	}

	protected String[] getColumnNames (){ return columnNames;}

	public static void main(String[] args) {
		
	}
}
