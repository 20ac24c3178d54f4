/*
 * Shows workstation scan and store status in a table, 50 rows per page, taking rows from the
 * workstation list that NDSRead returns. The constructor writes status text into the current
 * page's rows using the not-scanned, not-available and not-stored lists and the last-scan times.
 * It then builds the table and buttons and starts a thread that checks updateTable every 200 ms.
 * When the flag is set, that thread inserts the current page's rows on the event thread.
 * setLatestResults and the Prev/Next buttons clear the rows and set the flag. Closing the window
 * sets stopThread, which ends the polling loop.
 */
package com.novell.zenworks.desktop.inventory.managibility.WorkstationScanInfo;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.HeaderListener;
import com.novell.zenworks.desktop.common.ui.SortButtonRenderer;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/** This class displays the scan and store results in a table.  It also
displays 'Prev' and 'Next' buttons; 'Next' is enabled if the no. of records is > 50.
*/
class WorkstationScanInfoResults extends JFrame implements ActionListener, Runnable
{
	private JPanel topPanel;
	private JScrollPane scrollPane;		
	private JTable table;
	private HeapSortTableModel myModel;
	private SortButtonRenderer renderer;
	private TableColumnModel colModel;	
	private String[] columnNames;
	private Thread results_thread;
	/**
	 * Set by the window-closing listener and read by the polling thread, so it is volatile.
	 */
	volatile boolean stopThread = false;
	/**
	 * Set by setLatestResults and the Prev/Next handler, and cleared by run when it consumes the
	 * request.
	 */
	private volatile boolean updateTable;
	public boolean complete;
	/**
	 * Loaded once, when the frame is built. updateValues writes status into each entry's
	 * getWS()[0] array, and run inserts those same arrays into the table.
	 */
	private Vector WSList = (new NDSRead()).getWorkstations();
	private ResourceBundle bundle;
	private String tree_name;

	// The Buttons
	private JButton next;	
	private JButton prev;	
	private JButton cancel;
	private JButton help;
	private NDSRead ndsread = new NDSRead();

	/**
	 * currIndex is the 1-based page on screen and calcIndex is the furthest page requested so far.
	 * Page 3, for example, covers list indices 100 to 149.
	 */
	private int currIndex = 1, calcIndex = 1;
	// Bucket size is 50
	private static final int BUCKET_SIZE = 50;


	public WorkstationScanInfoResults (ResourceBundle bundle, Date scanTime, Date storeTime, 
										Vector scanResults, Vector notScanned, Vector notAvailable, 
										Vector notStored, Vector lastAccessTime)
	{
			// Initializations
			prev = null;
			next = null;
			cancel = null;
			help = null;
			complete = false;
			updateTable = false;
			this.bundle = bundle;

			//Get the table column names
			columnNames = new String[] { 
				this.bundle.getString("RESULTSTABLE_COLUMN1"),			
				this.bundle.getString("RESULTSTABLE_COLUMN2"),
				this.bundle.getString("RESULTSTABLE_COLUMN3"),
				this.bundle.getString("RESULTSTABLE_COLUMN4")
			};

			System.out.println("***********Printing Vector "+lastAccessTime);	
	
			// Must run before createTable, which copies the first page's strings into its own
			// array.
			updateValues(notScanned,notAvailable,notStored,lastAccessTime);

			//Set the Title
			setTitle(this.bundle.getString("RESULTSTABLE_TITLE")+DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG).format(scanTime));		
			// Set this frame app icon
			setIconImage(uicommon.getImage("Workstation.gif"));
			setBackground(Color.gray);

			setLocation(150,150);
			createTable();	
			createUI();
			// creating a new thread
			results_thread = new Thread(this);
			// Started last, so the polling thread only ever sees a built table and column model.
			results_thread.start();

	}

	private void createTable()
	{
		myModel = new HeapSortTableModel() 
			{
				public boolean isCellEditable(int row , int col) 
				{
					return false;
				}
			};
		table = new JTable(myModel);
		// Only the first 50 items from the running list are added.
		int l = 0,J;
		// J is the smaller of the list size and BUCKET_SIZE. With 30 workstations, J is 30.
		if (WSList.size() < BUCKET_SIZE)
		{
			J = WSList.size();
		}
		else
		{
			J = BUCKET_SIZE;
		}
		String [][] WSArray = new String[J][4];
		Workstation WSElement = null;		
		for(int j = 0 ; j < J ; j++)
		{
			WSElement = (Workstation)WSList.elementAt(j);
			WSArray[j][0] = WSElement.getWS()[0][0];
			WSArray[j][1] = WSElement.getWS()[0][1];
			WSArray[j][2] = WSElement.getWS()[0][2];			
			WSArray[j][3] = WSElement.getWS()[0][3];			
		}

		((DefaultTableModel)myModel).setDataVector(WSArray,columnNames);
		renderer = new SortButtonRenderer();
		//Table Model has to have data inserted before this.
		colModel = table.getColumnModel();
		// Renderers are set only after setDataVector because that call rebuilds the table's
		// columns, and renderers set earlier would be lost.
		int m = columnNames.length;
		for(int r=0 ; r < m ; r++)	
		{
			colModel.getColumn(r).setHeaderRenderer(renderer);
			colModel.getColumn(r).setCellRenderer(new RowRangeRenderer(table));
		}
		
		JTableHeader header = table.getTableHeader();
		header.setUpdateTableInRealTime(true);
		header.setReorderingAllowed(false);
		HeaderListener hl = new HeaderListener(header,renderer);		
		header.addMouseListener(hl);
    }


	// Creating the user interface
	private void createUI()
	{
			topPanel = new JPanel();
			topPanel.setLayout(new BorderLayout());	
			getContentPane().add(topPanel);

			scrollPane = new JScrollPane(table);
			scrollPane.setOpaque(true);
			scrollPane.setVisible(true);	
			
			// Adding the scroll pane to the panel
			topPanel.add(scrollPane,BorderLayout.CENTER);
			
			FlowLayout fl = new FlowLayout(FlowLayout.RIGHT,0,5);
			JPanel panel = new JPanel(fl);

			prev = new JButton();
			Loc.setText(prev, bundle.getString("PREVIOUS"));
			prev.addActionListener(this);
			prev.setEnabled(false);
			panel.add(prev);			

			next = new JButton();			
			Loc.setText(next, bundle.getString("NEXT"));
			next.addActionListener(this);
			// A list of exactly 50 entries fills one page, so Next starts disabled.
			if(WSList.size() <= BUCKET_SIZE)

			{
				next.setEnabled(false);
			}
			panel.add(next);

			fl.setHgap(10);
			cancel = new JButton();
			Loc.setText(cancel, bundle.getString("CANCEL"));
			cancel.addActionListener(this);
			panel.add(cancel);

			// FlowLayout reads its gap when laying out, so the last value set, 5, applies to the
			// whole button row.
			fl.setHgap(5);
			help = new JButton();
			Loc.setText(help, bundle.getString("HELP"));
			help.addActionListener(this);
			panel.add(help);

			getContentPane().add(panel,BorderLayout.SOUTH);

            setDefaultCloseOperation(DISPOSE_ON_CLOSE);

			// Besides disposing the frame, closing stops the polling loop and clears
			// WorkstationScanInfo.putThreadToWait.
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e)
				{
					stopThread = true;
					WorkstationScanInfo.putThreadToWait = false;
				}
			});	
			
			// Setting the frame dimensions
			setSize(new Dimension(550,250));
			// Showing the frame
			setVisible(true); 
	}

	/** Updates the table values with the passed in parameters.
	*********************************************************************** */
	private void updateValues(Vector notScanned,Vector notAvailable,
	            Vector notStored, Vector lastAccessTime)
	{

		//Initializations
		Workstation upvector = null;
		String temp1 = null;

		// Looping through the workstations.
		int lowerLimit = (currIndex - 1) * BUCKET_SIZE;
		// Page bounds come from currIndex and are clipped to the list. With 120 entries, page 2 is
		// 50 to 100 and page 3 is 100 to 120.
		int upperLimit = lowerLimit + BUCKET_SIZE;		

		if (upperLimit > WSList.size())
		{
			upperLimit = WSList.size();
		}
		
		for(int i = lowerLimit ; i < upperLimit ; i++)
		{		
			//Getting the workstation
			upvector = (Workstation)WSList.elementAt(i);
			String [][] workstations = upvector.getWS();
			// Combining the tree and the name for the temp field
			temp1 = workstations[0][0];

                // The stored name must contain '/'. The text before it is the tree, and the key is
                // rebuilt as rest-dot-tree. For example, "T/a.b" becomes "a.b.T", the form
                // searched for in the status lists.
                String tree = temp1.substring(0,temp1.indexOf('/'));
                tree_name = tree;
                String currTemp = temp1.substring(temp1.indexOf('/')+1);

                String temp = currTemp+'.'+tree;
			
			if(notScanned.contains(temp))
			{
         		workstations[0][1] = bundle.getString("NOT_SCANNED");
			}
			if(notStored.contains(temp))
			{
         		workstations[0][2] = bundle.getString("NOT_STORED");
			}
			// notAvailable is checked after notScanned, so for an entry in both lists column 1
			// shows NOT_AVAILABLE.
			if(notAvailable.contains(temp))
			{
             	workstations[0][1] = bundle.getString("NOT_AVAILABLE");
			}
			System.out.println("********temp is "+temp);
			// Every entry with a matching name is applied, so when names repeat the last match
			// sets column 3. A null scan time shows NOT_SCANNED.
			for(int j=0 ; j < lastAccessTime.size() ; j++)
			{
				if(((lastScanTime)lastAccessTime.elementAt(j)).getWorkStationName().equals(temp))
				{
					if(((lastScanTime)lastAccessTime.elementAt(j)).getLastScanTime()!=null)
					{
						Date tempDate= ((lastScanTime)lastAccessTime.elementAt(j)).getLastScanTime();
						workstations[0][3] = DateFormat.getDateTimeInstance(DateFormat.LONG,DateFormat.LONG).format(tempDate);

					}
					else
					{
						workstations[0][3] = bundle.getString("NOT_SCANNED");
					}
				}
			}
		}//end of for
		// Writes the whole list, not just this page, so entries from earlier pages keep the status
		// they were last given.
		displayCompleteListToFile();
	}

	/**Refreshes the table with the latest results.
	*********************************************************************** */
	public void setLatestResults(Vector notScanned, Vector notAvailable, Vector notStored, Vector lastScanTime)
	{		
		try
		{
			// invokeAndWait makes sure the old rows are gone before new values are written and the
			// flag is raised.
			SwingUtilities.invokeAndWait(new Runnable() {
				public void run()
				{
					removeRows();
				}
			});
		}
		catch (Exception ex)
		{
			System.out.println("FrontEnd Thread: "+ex);
		}
		updateValues(notScanned,notAvailable,notStored, lastScanTime);
		// setting the updateTable flag to true
		updateTable = true;
	}	

		
	//Implemented method of the Runnable interface
	public void run()
	{
		while(stopThread == false)
		{
			try
			{ 
				Thread.sleep(200);	
			}
			catch (InterruptedException ex)
			{
				System.out.println("FrontEnd Thread: "+ex);
			}			
			if(updateTable)
			{				
				// The flag is cleared before inserting, so a request that arrives during insertion
				// is handled on the next pass.
				updateTable = false;
				setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));						
				System.out.println("curr: "+currIndex+", "+"calc: "+calcIndex);
				int lowerLimit = (currIndex - 1) * BUCKET_SIZE;
				int upperLimit = lowerLimit + BUCKET_SIZE;				
				if (upperLimit > WSList.size())
				{
					upperLimit = WSList.size();
				}
				final int from = lowerLimit, to = upperLimit;
				try
				{
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run()
						{
							int i,J;
							// Each row goes in at index 0, so the page shows in reverse list
							// order. For the range 0 to 50, entry 49 ends up as the top row.
							for(i=from,J = to;i<J;i++)
							{						
								((DefaultTableModel)myModel).insertRow(0,((Workstation)WSList.elementAt(i)).getWS()[0]);	
							  ((AbstractTableModel)myModel).fireTableRowsInserted(0,0);	
								table.tableChanged(new TableModelEvent(myModel,0,0,-1,TableModelEvent.INSERT));	
							}
						}
					});
				}
				catch (Exception ex)
				{
					System.out.println("FrontEnd Thread: "+ex);
				}
				System.out.println("After No. of Rows : "+table.getRowCount());			
				int m = columnNames.length;
				// Renderers are set again after the inserts, the same way createTable sets them.
				for(int r=0 ; r < m ; r++)	
				{
					colModel.getColumn(r).setHeaderRenderer(renderer);
					colModel.getColumn(r).setCellRenderer(new RowRangeRenderer(table));
				}
				table.repaint();
				setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			}// end of if
		}// end of while
		System.out.println("Finished drawing;# Rows: "+table.getRowCount());
		System.out.println("StartTime: "+TimeGUI.startDate.toString());
		System.out.println("FinishTime: "+(new Date()).toString());
	}// end of run

	public boolean getStopThread()
	{
		return stopThread;
	}

	public void actionPerformed(ActionEvent event)
	{
		Object src = event.getSource();
		if(src == prev)
		{
			// actionPerformed runs on the event thread, so rows are removed directly here. The
			// polling thread refills them once updateTable is set.
			currIndex--;	
			removeRows();
			updateTable = true;
			if(currIndex <= 1)
			{
				prev.setEnabled(false);
			}
			if(next.isEnabled() == false)
			{
				next.setEnabled(true);
			}
		}
		else if (src == next)
		{
			if(prev.isEnabled() == false)
			{
				prev.setEnabled(true);
			}
			
			System.out.println("Next: cur: "+currIndex+", calc: "+calcIndex);
			// Updating the Table with the next 50 records
			if(currIndex == calcIndex)
			{
				calcIndex++;
				currIndex++;
				WorkstationScanInfo.putThreadToWait = false;
				setCursor(new Cursor(java.awt.Cursor.WAIT_CURSOR));
			}
			else
			{
				currIndex++;
				removeRows();
				updateTable = true;
			}			
			// Next stays enabled only while more entries lie beyond this page. With 120 entries,
			// page 3 gives 150 >= 120, so Next is disabled.
			if((currIndex * BUCKET_SIZE) >= WSList.size())
			{
				next.setEnabled(false);
			}
			else
			{
				next.setEnabled(true);
			}
		}
		else if (src == cancel)
		{ 
			// Sending WINDOW_CLOSING runs the same listener and dispose path as the window's close
			// control.
			dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
		}
		else if (src == help)
		{
			DesktopService.launchHelp( "novellzeninven", "scanstatus_result", this );
		}
	}	
	
	/**
	 * Rows are removed from last to first so that the remaining indexes stay valid.
	 */
	private void removeRows()
	{
		// Getting the model of the table
		DefaultTableModel model = (HeapSortTableModel)table.getModel();
		
		// Removing all the rows	
		for(int k = table.getRowCount()-1 ; k >= 0 ; k--)
		{
			model.removeRow(k);
		}
	}

	private void displayCompleteListToFile()
	{
		int len = WSList.size();
		try
		{
			// The path is relative to the working directory, and the file is rewritten on each
			// update.
			FileOutputStream fout = new FileOutputStream("..\\Output.txt");
			PrintStream out = new PrintStream(fout);
			Workstation currWS = null;
			out.println("========================================");
			for (int i = 0; i < len; i++)
			{
				currWS = (Workstation) WSList.elementAt(i);
				out.print(currWS.getWS()[0][0]+"\t");
				out.print(currWS.getWS()[0][1]+"\t");
				out.print(currWS.getWS()[0][2]+"\t");
				out.println(currWS.getWS()[0][3]);
			}
			out.close();
			fout.close();
					
		}
		catch(IOException iox)
		{
			System.out.println("displayCompleteListToFile: "+iox);	
		}
	}
}
