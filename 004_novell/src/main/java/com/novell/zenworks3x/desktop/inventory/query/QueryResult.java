/*
 * A dialog that lists the workstation names returned by an inventory query, fetching them from
 * KyotoInventoryQuery one bucket at a time by index. addResult must be called first: it stores the
 * query object, resets paging state and shows bucket 0. The nested InventoryHandler serves the
 * File menu, the Enter key and mouse clicks on the list. Next and Previous change bucketIndex and
 * refetch, and displayResult adds names to saveVector only the first time a bucket is reached.
 * Save is enabled once a bucket that is not full marks the end, and it writes every collected name
 * to a text file.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NList;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks3x.desktop.inventory.summary.InfoDialogUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/** Displays the result and provide save, next, previous, inventory functionality
 for the result
 */

class QueryResult extends JDialog
{  
   /**
    * List showing the names of the current bucket; the handler reads its selected string for the
    * inventory summary.
    */
   NList nl;

   /**
    * Written to the saved file and passed to the summary dialog; createList overwrites it with the
    * text after the last dot of each name it shows.
    */
   private String tree = "";
	JScrollPane sp;
   JMenuItem savemenu, nextmenu, prevmenu, invmenu;
   JFrame parentFrame;
   JPanel statusbar;
   JLabel statusLabel;
   /**
    * Read only by createList, which pages through it in windows of 100 entries.
    */
   private String[] resultVector;
   /**
    * Every name from each bucket in the order buckets were first reached; Save writes this, not
    * the list, so all buckets end up in the file.
    */
   private Vector saveVector;
   private boolean saveFlag;
   /**
    * Window last shown by createList, with currentend exclusive; the next forward or backward step
    * starts from these bounds.
    */
   private int currentstart = 0; //read workstations in buckets of 100
	private int currentend = 0;
   ResourceBundle resource;
   /**
    * Highest bucket whose names are already in saveVector, and -1 means none. displayResult
    * compares bucketIndex with it so that revisiting a bucket adds nothing twice.
    */
   private int maxbucketIndex = -1;
   /**
    * Source of every bucket; addResult sets it, and Next and Previous rely on it being set.
    */
   KyotoInventoryQuery inv;
	String[] wsList;
	/**
	 * A bucket counts as full, so more may follow, only when it has at least this many slots and
	 * the last of them, index 19, is filled.
	 */
	public static final int MAX_NO_WORKSTATIONS_IN_BUCKET = 20;
	/**
	 * Index of the bucket on screen; Next and Previous change it before fetching and undo the
	 * change if the fetch throws.
	 */
	int bucketIndex;
	/**
	 * Current bucket; unused trailing slots may be null, and displayResult stops at the first
	 * null.
	 */
	String queryResult[];
	/**
	 * Written as the first line of a saved file.
	 */
	String summaryString;
	String dbipaddress;
	int databasetype;
	private ResourceBundle queryAccessResBundle;
	/**
	 * Either all four connection settings are kept or all stay null; launchSummary picks the
	 * longer parameter set only when all four are non-null.
	 */
	private String databaseDriver = null;
	private String databaseURL = null;
	private String databaseUser = null;
	private String databasePassword = null;
	
   /**
    * Leaves the four connection settings null, so launchSummary falls back to tree, name, address
    * and type only.
    */
   QueryResult(JFrame parent, String tree, String dbip, int dbtype)
   {
	this(parent, tree, dbip, dbtype, null,
		null, null, null);
   }
   /**
    * Builds the menu, the list and the status bar. The four connection settings are stored only if
    * none is null; otherwise all four stay null.
    */
   public QueryResult(JFrame parent, String tree, String dbipaddress, int
		databasetype,
		String databaseDriver, String databaseURL,
		String databaseUser, String databasePassword)
   {
	super(parent);
	 parentFrame = parent;
	
	this.tree = tree;
	this.dbipaddress = dbipaddress;
	this.databasetype = databasetype;
	if (databaseDriver != null && databaseURL != null &&
		 databaseUser != null && databasePassword != null)
	 {
		this.databaseDriver = databaseDriver;
		this.databaseURL = databaseURL;
		this.databaseUser = databaseUser;
		this.databasePassword = databasePassword;
	 }
	// One handler serves every menu item, the list's mouse and key events and the Enter binding,
	// and it works directly on this dialog's fields.
	InventoryHandler ih = new InventoryHandler(this);
	resource = QueryConstants.resources;
	queryAccessResBundle = QueryAccessibleConstants.resources;
	// The title ends with the database address in brackets.
	setTitle(resource.getString("findresulttitleKey")+ "  [" +
			 dbipaddress+"]");
	JMenu filemenu;
	JMenuBar mb = new JMenuBar();
	setJMenuBar(mb);
	filemenu = new JMenu(resource.getString("fileKey"));
	filemenu.setMnemonic(KeyEvent.VK_F);
	savemenu  = new JMenuItem(resource.getString("saveKey"), KeyEvent.VK_S);
	savemenu.addActionListener(ih);
	savemenu.setActionCommand("Save");
	savemenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, Event.CTRL_MASK));
	//Disabled until all workstations have been fetched
	savemenu.setEnabled(false);
	nextmenu = new JMenuItem(resource.getString("nextKey"), KeyEvent.VK_N);
	nextmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, Event.CTRL_MASK));
	nextmenu.addActionListener(ih);
	nextmenu.setActionCommand("Next");
	//Disabled till One group of workstations is iterated.
	nextmenu.setEnabled(false);
	prevmenu = new JMenuItem(resource.getString("previousKey"), KeyEvent.VK_P);
	prevmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, Event.CTRL_MASK));
	prevmenu.addActionListener(ih);
	prevmenu.setActionCommand("Previous");
	//Disable till One group of workstations is iterated.
	prevmenu.setEnabled(false);
	// Menu item for closing the window
	JMenuItem cancelmenu  = new JMenuItem(resource.getString("exitKey"), KeyEvent.VK_X);
	cancelmenu.addActionListener(ih);
	cancelmenu.setActionCommand("Exit");
	//Enabled only when we have atleast one workstation
	invmenu = new JMenuItem(resource.getString("inventoryKey"), KeyEvent.VK_I);
	filemenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_FILE_MENU_NAME"));
	filemenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_FILE_MENU_DESCRIPTION"));
	savemenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_SAVE_MENU_NAME"));
	savemenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_SAVE_MENU_DESCRIPTION"));
	nextmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_NEXT_MENU_NAME"));
	nextmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_NEXT_MENU_DESCRIPTION"));
	prevmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_PREVIOUS_MENU_NAME"));
	prevmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_PREVIOUS_MENU_DESCRIPTION"));
	cancelmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_EXIT_MENU_NAME"));
	cancelmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_EXIT_MENU_DESCRIPTION"));
	invmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_INVENTORY_MENU_NAME"));
	invmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_INVENTORY_MENU_DESCRIPTION"));

	invmenu.addActionListener(ih);
	invmenu.setActionCommand("Inventory");
	filemenu.add(nextmenu);
	filemenu.add(prevmenu);
	filemenu.addSeparator();
	filemenu.add(invmenu);
	filemenu.add(savemenu);
	filemenu.addSeparator();
	filemenu.add(cancelmenu);
	mb.add(filemenu);
	nl = new NList(false, true);
	nl.addMouseListener(ih);
	nl.addKeyListener(ih);
	// Enter on the focused list fires the same "Inventory" command as the menu item and opens the
	// summary for the selected name.
	nl.registerKeyboardAction(ih, "Inventory",
		KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
		JComponent.WHEN_FOCUSED);

	nl.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_LIST_NAME"));
	nl.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_LIST_DESCRIPTION"));
	sp = new JScrollPane(nl);
	// The list fills the centre of the dialog and the status bar sits below it.
	Container contentPane = new JPanel(new BorderLayout());
	setContentPane(contentPane);
	contentPane.add(sp, BorderLayout.CENTER);
        statusbar = new JPanel();
        statusLabel = new JLabel();
        statusbar.add(statusLabel, "Left");
	contentPane.add(statusbar, BorderLayout.SOUTH);
   setSize(new Dimension(400,250));
   setLocationRelativeTo(parentFrame);
	// Each time the dialog is activated it repaints and returns focus to the list, so Enter and
	// the arrow keys act on it.
	addWindowListener( new WindowAdapter() 
	{
		public void windowActivated(WindowEvent we) 
		{
		  	repaint();
			nl.requestFocus();
		}

		public void windowOpened(WindowEvent we)
		{
		}
	});
   }

	/**
	 * Three outcomes. If the fetch throws, the dialog hides and shows the error. If the first slot
	 * is null, the dialog hides and reports no match. Otherwise the bucket is shown: a full bucket
	 * enables Next and reports more to come, and a shorter one ends the query and enables Save.
	 * Example: 7 names gives the status "7 found" and Save enabled.
	 */
	public void addResult(String[] wsList, KyotoInventoryQuery inv)
	{
		this.wsList = wsList;
		this.inv = inv;
		saveVector = new Vector();
		saveFlag = true;
		// Reset together with the fresh saveVector so that bucket 0 is counted into it again.
		maxbucketIndex = -1;
		savemenu.setEnabled(false);
		bucketIndex=0;
		// clearList disables Next, Previous and Inventory; only a successful fetch below turns
		// them back on.
		clearList();
      try
		{
	  		queryResult = inv.getQueryResult(bucketIndex);
      }
		catch (Exception e)
		{
	  		e.printStackTrace();
	  		setVisible(false);
	  		JOptionPane.showMessageDialog(parentFrame, e.toString(), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
	  		return;
		}
		System.out.println("get queryresult over");
		// An empty first slot is treated as no matching workstations.
		if (queryResult==null || queryResult[0] == null)
		{
        	setVisible(false);
        	JOptionPane.showMessageDialog(parentFrame,QueryConstants.resources.getString("nomatchingworkstationKey"),QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
		}
		else 
		{
			System.out.println("length "+queryResult.length);
			// Example: an array of 20 slots holding 15 names and 5 nulls fails the second test, so
			// it is treated as the last bucket.
			if (queryResult.length >=MAX_NO_WORKSTATIONS_IN_BUCKET &&
				queryResult[MAX_NO_WORKSTATIONS_IN_BUCKET-1] != null)
			{
				System.out.println("If query contains == "+MAX_NO_WORKSTATIONS_IN_BUCKET+"workstations");
			
				System.out.println(statusLabel.getText());
				// displayResult must run before the status text is set, because it blanks the
				// label and fills saveVector, whose size the text reports.
				displayResult();
				nextmenu.setEnabled(true);
				statusLabel.setText(saveVector.size()+" "+
						QueryConstants.resources.getString("fetchedKey")+". "+
						QueryConstants.resources.getString("moreKey"));
			}
			else
			{
				System.out.println("If query contains < "+MAX_NO_WORKSTATIONS_IN_BUCKET+"workstations");
				displayResult();
				statusLabel.setText(saveVector.size()+" "+
						QueryConstants.resources.getString("foundKey")+". "+
						QueryConstants.resources.getString("nomoreKey"));
				saveFlag = false;
				savemenu.setEnabled(true);
			}
			invmenu.setEnabled(true);
			requestFocus();
		}

	}


	/**
	 * Empties the list and disables the navigation and inventory items until a bucket is shown
	 * again.
	 */
	public void clearList()
	//Disable Next and Previous
	{
		System.out.println("clear list called");
		nl.removeAllNodes();
		nl.revalidate();
		nextmenu.setEnabled(false);
		prevmenu.setEnabled(false);
		invmenu.setEnabled(false);
	}

	/**
	 * With init 0 it steps forward from currentend; otherwise it steps back one window of 100.
	 * Example with 250 entries: forward gives 0–100, then 100–200, then 200–250. Back from 200–250
	 * gives start 100 and end 250−50 = 200.
	 */
	public void createList(int init)
	//Read and display the workstations in an existing bucket into UI.
	{
		nl.removeAllNodes();
		int siz = resultVector.length;
   	// Just fix to handle one workstation and spelling of workstation(s) in
		// message
    		if (siz == 1)
    		{
      			statusLabel.setText(siz+" workstation found");
    		}
		int start = 0;
		if (init == 0)
			start = currentend;
		else
			start = (currentstart-100 > 0) ? currentstart-100 : 0;
			//if it is the last set that could have odd number of groups
		int end = 0;
		if (init == 0)
			end = (siz > currentend+100) ? currentend+100 : siz;
		else
		{
			// Backward end: a window that ended before siz held a full 100 entries, while the tail
			// window held siz % 100 entries.
			if (currentend != siz)
				end = currentend-100;
			else
				end = currentend-(siz%100);
		}
		//Read the range of Workstations from Vector and display.
		for (int i=start; i<end; i++)
		{
			String tmp = resultVector[i];
			// index will not be -1 excpet for login name
			int index = tmp.lastIndexOf(".");
   		String showStr ;
			// A name with a dot is split at the last dot. "A.B.C" shows as "A.B" and sets tree to
			// "C".
			if (index != -1)
			{
   			showStr = tmp.substring(0, index);
				tree = tmp.substring(index+1, tmp.length());
			}
			else
   			showStr = tmp;
			nl.addNode(showStr, uicommon.getImageIcon("Workstation.gif"));
		}
		// Previous stays enabled unless the window starts at 0, and Next unless it reaches siz.
		currentstart = start;
		currentend = end;
		if (currentstart == 0)
			prevmenu.setEnabled(false);
		else
			prevmenu.setEnabled(true);
		if (currentend == siz)
			nextmenu.setEnabled(false);
		else
			nextmenu.setEnabled(true);
		// The first index is shown 1-based, for example "250 workstations found 101 - 200".
		statusLabel.setText(siz+" workstations found "+
						Integer.toString(currentstart+1)+" - "+
						currentend);
	}
	
	/**
	 * Replaces the list with the current bucket. Names go into saveVector only when bucketIndex
	 * exceeds maxbucketIndex, which then grows by one. Example: after buckets 0 and 1, Previous to
	 * 0 and Next to 1 add nothing, while Next to 2 adds its names and sets the maximum to 2.
	 */
	public void displayResult()
	//Read and display the workstations in an existing bucket into UI.
	
	{
		// A null bucket returns at once and leaves the list and saveVector as they were.
		if (queryResult==null)
			return;
		nl.removeAllNodes();
		int siz = queryResult.length;
	
		for (int i=0; i<siz; i++)
		{
			String tmp = queryResult[i];
			if (tmp == null)
				break;
			// index will not be -1 excpet for login name
			int index = tmp.lastIndexOf(".");
   		String showStr ;
			showStr = tmp;
			
			nl.addNode(showStr, uicommon.getImageIcon("Workstation.gif"));
			//add to the saveVector only if this bucket has not been displayed before
			if (bucketIndex > maxbucketIndex)
  			saveVector.addElement(showStr);
		}
        // Blanked here, and each caller sets its own status text afterwards.
        statusLabel.setText("");
		if (bucketIndex > maxbucketIndex)
		   maxbucketIndex++;
		System.out.println("At the end of DisplayResult");
	}

	

	public JScrollPane getScrollPane()
	{
   	return sp;
	}

	public void setStatusLabel(String msg)
	{
		statusLabel.setText(msg);
	}

	public void setSummaryString(String summaryString)
	{
		this.summaryString = summaryString;
	}


	/** Handles all actions including mouse pointer events and 
	    events on the menu
   	 */
   	static class InventoryHandler extends MouseAdapter implements ActionListener, KeyListener
   	{
		/**
		 * Dialog whose fields this handler reads and changes; being a static nested class, it gets
		 * the reference through its constructor.
		 */
		private final QueryResult result;

		InventoryHandler(QueryResult res)
		{
   			result = res;
		}

		/**
		 * Dispatches on the command strings set in the constructor; Exit only hides the dialog.
		 */
		public void actionPerformed(ActionEvent evt)
  		{
			if (evt.getActionCommand().equals("Exit"))
   			{
    		 		result.setVisible(false);
     		 		return;
   			}
      			if (evt.getActionCommand().equals("Save"))
      			{
         			// A save dialog for the result file, with a filter that accepts names ending
         			// in ".txt".
         			FileDialog fd = new FileDialog(result.parentFrame, QueryConstants.resources.getString("saveresultKey"), FileDialog.SAVE);
         			// We filter only the text files
         			fd.setFilenameFilter(new FilenameFilter()
         			{
          				public boolean accept(File f, String name)
          				{
            					if (name.endsWith(".txt"))
	       						return true;
            					else
	       						return false;
          				}
					});
       				fd.setVisible(true);
					result.requestFocus();
       						// The path is the directory, the platform separator and the file name;
       						// when the user cancels, getFile is null and nothing is written.
       						String wsFile = fd.getDirectory()+System.getProperty("file.separator")+fd.getFile();
         			if ((fd.getFile()) == null)
	     				return;
         			OutputStreamWriter out = null;
								try
		   					{
            					out = new FileWriter(wsFile);
            					// PrintWriter does not throw on write errors, so checkError, which
            					// also flushes, is how a failed write reaches the error dialog
            					// below.
            					PrintWriter pout = new PrintWriter(out, true);
            					result.nl.getModel();
            					// Get all the saved workstations
            					int siz = result.saveVector.size(); 
		      					// File layout: a summary line, a tree line, then one name per
		      					// line.
		      					pout.println(QueryConstants.resources.getString("summaryqueryKey") + ": " +
									result.summaryString);
		      					pout.println(QueryConstants.resources.getString("treeKey") + ": " +result.tree);
            					for (int i=0; i<siz; i++)
            					{
               						pout.println(result.saveVector.elementAt(i));
            					}
            					if (pout.checkError())
            						throw new IOException();
            					return;
         			}
         			catch (IOException e)
         			{
            					JOptionPane.showMessageDialog(result.parentFrame,QueryConstants.resources.getString("writeerrorKey"),QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
         			}
					finally
					{
						// Closed in finally even after a failure; an error while closing is
						// ignored, since checkError has already flushed and checked the output.
						if (out != null)
						{
							try
							{
         							out.close();
							}
							catch (IOException ioe)
							{
									// No need to catch here
							}
						}
					}
					return;
			} // save path ends
  		//Next path
  		 	if (evt.getActionCommand().equals("Next"))
				{
						try
						{
							System.out.println("bucket index "+result.bucketIndex);
							// The index is incremented before the fetch and decremented in the
							// catch, so it keeps matching the bucket on screen.
							result.bucketIndex++;
							result.queryResult = result.inv.getQueryResult(result.bucketIndex);
							System.out.println("after query result");
						}
						catch (Exception e)
						{
		  				e.printStackTrace();
							result.bucketIndex--;
							JOptionPane.showMessageDialog(result.parentFrame, e.toString(), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
							return;
						}

					// The end is reached when the fetch is null, shorter than 20 slots, or has
					// slot 19 empty; Next is then disabled and Save enabled.
					if (result.queryResult==null || result.queryResult.length <MAX_NO_WORKSTATIONS_IN_BUCKET || 
						result.queryResult[MAX_NO_WORKSTATIONS_IN_BUCKET-1] == null)
					{
						System.out.println("If query contains < "+MAX_NO_WORKSTATIONS_IN_BUCKET+"workstations");
				
						result.nextmenu.setEnabled(false);
						result.displayResult();
						result.statusLabel.setText(result.saveVector.size()+" "+
								QueryConstants.resources.getString("foundKey")+". "+
								QueryConstants.resources.getString("nomoreKey"));
						result.saveFlag = false;
						result.savemenu.setEnabled(true);
					}
					else
					{
						System.out.println("If query contains  "+MAX_NO_WORKSTATIONS_IN_BUCKET+"workstations");
						result.displayResult();
						result.nextmenu.setEnabled(true);
						result.statusLabel.setText(result.saveVector.size()+" "+
								QueryConstants.resources.getString("fetchedKey")+". "+
								QueryConstants.resources.getString("moreKey"));
					}

					if (result.bucketIndex == 0)
						result.prevmenu.setEnabled(false);
	      		else
						result.prevmenu.setEnabled(true);
      		}
				if (evt.getActionCommand().equals("Previous"))
				{
		 			// The index is decremented before the fetch and restored if the fetch throws.
		 			result.bucketIndex--;
					try
					{
							System.out.println("bucket index :"+result.bucketIndex);
			  			result.queryResult = result.inv.getQueryResult(result.bucketIndex);
					}
					catch (Exception e)
					{
			  			e.printStackTrace();
						result.bucketIndex++;
						JOptionPane.showMessageDialog(result.parentFrame, e.toString(), QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
						return;
					}
					if (result.bucketIndex == 0)
		  				result.prevmenu.setEnabled(false);
					// Going back always leaves a later bucket, so Next is enabled again.
					result.nextmenu.setEnabled(true);
       result.displayResult();
		 result.statusLabel.setText(result.saveVector.size()+" "+
								QueryConstants.resources.getString("fetchedKey")+". "+
								QueryConstants.resources.getString("moreKey"));
      		}
				// The same path as a double click or Enter on the list.
				if (evt.getActionCommand().equals("Inventory"))
				{
					launchSummary(result.nl.getSelectedString());
				}
		}

		public void keyPressed(KeyEvent e)
		{
		}

		public void keyReleased(KeyEvent e)
		{
		}

		public void keyTyped(KeyEvent e)
		{
		}

		private void launchPopup(String tree, int x, int y)
		{
			System.out.println("inside launch pop-up");
		}

		/**
		 * When all four connection settings were given, it passes the full parameter set;
		 * otherwise it passes tree, name, address and type. The parameters are set before the
		 * components are created and filled.
		 */
		private void launchSummary(String selStr)
		{
			InfoDialogUI id = new InfoDialogUI();
			id.setInventory(true);
		
			if (result.databaseDriver != null && result.databaseURL != null &&
			result.databaseUser != null && result.databasePassword != null)
			{
				System.out.println("Calling summary from right click" );
				id.setInvParams(result.databaseUser, result.databasePassword,
									result.tree, selStr, result.dbipaddress,
									result.databasetype, "",
									result.databaseDriver, result.databaseURL,
									true);
			}
			else
				id.setInvParams(result.tree, selStr, result.dbipaddress, result.databasetype);
			id.createUIComponents();
			id.setValue();
			id.setTitle(QueryConstants.resources.getString
									("inventorytitleKey")+" ["+selStr+"]");
			id.setVisible(true);
		}

		public void mouseClicked(MouseEvent evt)
		{
			// Only a double click opens the summary; a single click just selects.
			if (evt.getClickCount() == 2)
			{
				String selectedStr = result.nl.getSelectedString();
   				System.out.println("Selected "+selectedStr);
				launchSummary(selectedStr);
			}
		}

		public void mouseReleased(MouseEvent evt)
		{
			if (evt.isPopupTrigger())
			{
				String selectedStr = result.nl.getSelectedString();
   				System.out.println("Pop up Selected "+selectedStr);
				launchPopup(selectedStr, evt.getX(), evt.getY());
			}
		}
   } // InventoryHandler ends
}
