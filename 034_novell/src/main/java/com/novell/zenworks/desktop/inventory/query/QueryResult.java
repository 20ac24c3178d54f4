/*
 * Shows an inventory query's matching workstations in a dialog, one bucket of up to 20 entries at
 * a time, fetched from the query object by bucket index. addResult loads bucket 0 and prefetches
 * bucket 1 into cache, and the existence of that prefetched bucket decides whether Next is
 * enabled. Next swaps the cache in and prefetches the following bucket, while Previous refetches
 * the earlier bucket and keeps the current one as cache. displayResult appends each bucket to
 * saveVector the first time it is shown, and Save writes those names or starts a background save
 * of all results. Count starts a GetCountThread whose total comes back through gotValue and is
 * spliced into the status text; init must run before any of this because it builds the list and
 * menus.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.NList;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;

/**
 *<p>This class represents the user interface for Inventory Query Result</p>
 */

public class QueryResult extends JDialog implements GetCountListener
{
	/**
	 * Starts true and is not changed by the code here, so every debug println and printStackTrace
	 * below writes to the console.
	 */
	private static boolean debug = true;
	/**
	 * Rows appear in the same order as the entries of queryResult, so a selected row index is used
	 * directly as an index into queryResult.
	 */
	NList nl;
	protected JPopupMenu m_popup;
	protected Action m_action;
	private JScrollPane sp;
	private ResourceBundle resource ;
	private ResourceBundle queryAccessResBundle;
	private JMenuItem savemenu;
	private JMenuItem nextmenu;
	private JMenuItem prevmenu;
	private JMenuItem invmenu;
	private JMenuItem mcmenu;
	private JMenu countmenu;
	private JFrame parentFrame;
	private JPanel statusbar;
	private JLabel statusLabel;
	/**
	 * Read only by createList, which pages it in windows of 100 bounded by currentstart and
	 * currentend.
	 */
	private String resultVector[];
	/**
	 * Every name from each bucket, appended the first time that bucket is displayed; its size is
	 * the number of names seen so far, and it is what saveResults writes.
	 */
	private Vector saveVector;
 	/**
 	 * True while later buckets may remain unseen, which makes Save ask whether to save all or only
 	 * viewed results; set false once the last bucket has been reached.
 	 */
 	private boolean saveFlag;
	private int currentstart = 0;
	private int currentend = 0 ;
 	//-1 indicates none its been saved
	private int maxbucketIndex = -1;
 	/**
 	 * The total count as text: "..." while a count runs, the counted number, or the number found
 	 * once the last bucket is reached; it appears in the status line and the save header.
 	 */
 	protected String countValue;
	/**
	 * True once a total is known or pending; it selects the "of count" status messages and the
	 * "seen/total" save header.
	 */
	protected boolean countTriggered = false;
	/**
	 * The running count thread, if any; Exit and window closing stop it while it is alive.
	 */
	GetCountThread gct = null;
	private KyotoInventoryQuery inv;
	private String wsList[];
	/**
	 * Size of one bucket; the hard-coded index 19 checks below test the last slot of a full
	 * bucket.
	 */
	public static  final int MAX_NO_WORKSTATIONS_IN_BUCKET = 20;
	private int bucketIndex; // 0 , 1, 2...
 	/**
 	 * Number of names up to the end of the current bucket, used as the first status argument; for
 	 * example, 40 while the second full bucket is shown.
 	 */
 	int displayIndex ;
 	/**
 	 * Set when Next reaches the last bucket, so Previous knows to subtract that bucket's partial
 	 * size instead of a full 20.
 	 */
 	boolean finito = false;
 	/**
 	 * Entries of the current bucket; the array may end in null slots, and only the text before the
 	 * last '.' of each entry is displayed.
 	 */
 	private String queryResult[] = null;
 	private String displayList[] = null;
  	/**
  	 * The bucket after the current one: filled by cacheResult, taken over by Next, and refilled
  	 * with the current bucket by Previous.
  	 */
  	private String cache[] = null ;
	private String summaryString;
 	private String dbipaddress;
  	int databasetype;
 	private String url;
	private String driver;
	/**
	 * Selection codes of SaveDialog; the Save handler's case 1 and case 2 correspond to
	 * ALL_RESULTS and VIEWED_RESULTS.
	 */
	private static final int NO_CHOICE = 0;
	private static final int ALL_RESULTS = 1;
	private static final int VIEWED_RESULTS = 2;
	private String userName;
	private String passWord;
	private String oraclesid;
  	/**
  	 * Set only by the constructor that takes oraclesid; it makes launchSummary use the
  	 * InfoDialogUI constructor with credentials and SID.
  	 */
  	private boolean fromDesktop = false;
	/**
	 * No credentials, url or driver are stored here, so launchSummary takes its branch for the
	 * case where both url and driver are null.
	 */
	public QueryResult(JFrame parent, String dbipaddress, int databasetype)
	{
		super(parent);
		parentFrame = parent;
		this.dbipaddress = dbipaddress;
		this.databasetype = databasetype;
		init();

	}
	/**
	 * Keeps the credentials and SID and marks fromDesktop, which takes priority over url and
	 * driver in launchSummary.
	 */
	public QueryResult(JFrame parent, String userName,String passWord,String dbAddress, int databasetype, String oraclesid)
  {
   super(parent);
   this.userName = userName;
   this.passWord = passWord;
   this.oraclesid=oraclesid;
   this.fromDesktop = true;
   parentFrame = parent;
   dbipaddress = dbAddress;
   this.databasetype = databasetype;
   init();

  }
	/**
	 * With a non-null url or driver, launchSummary passes the credentials, driver and url to
	 * InfoDialogUI.
	 */
	public QueryResult(JFrame parent, String userName,String passWord,String dbAddress, int databasetype,String url, String driver)
	{
		super(parent);
		this.userName = userName;
		this.passWord = passWord;
		parentFrame = parent;
		dbipaddress = dbAddress;
 		this.databasetype = databasetype;
		this.url = url;
		this.driver = driver;
		init();

	}

	/**
	 * Resets every paging, saving and counting field for a new result set, then loads bucket 0.
	 * For example, with 45 hits bucket 0 is full and bucket 1 is non-empty, so Next is enabled and
	 * the status reports 20 and more. With 12 hits the else branch reports 12 as the final count
	 * and enables Save with no prompt.
	 */
	public void addResult(String[] workstationsList, KyotoInventoryQuery inv)
	{
		wsList = workstationsList;
		this.inv = inv;
 		saveVector = new Vector();
 		saveFlag = true;
		maxbucketIndex = -1;
		bucketIndex = 0;
		displayIndex = 0;
 		countValue = "";
 		countTriggered = false;
 		// Empties the list and disables Next, Previous and Inventory before anything new is shown.
 		clearList();

		// Any exception from the query is treated the same as an empty result.
		try
 		{
	 		queryResult = inv.getQueryResult(bucketIndex);
		}catch(Exception e){queryResult = null; if(debug == true) e.printStackTrace();}


 		if(debug)
			System.out.println("QR -> Got query result");

 		// An empty first slot means no workstation matched; the dialog is hidden and an
 		// information message is shown instead.
 		if(queryResult == null || queryResult[0] == null )
		{
			setVisible(false);
			JOptionPane.showMessageDialog
				(parentFrame,QueryConstants.resources.getString("nomatchingworkstationKey"),QueryConstants.resources.getString("querytitleKey"), JOptionPane.INFORMATION_MESSAGE);
 		}
		else
		{

			int i = 0;
			// Clears displayList and then fills it with the text before the last '.' of each
			// entry, stopping at the first null.
			for(int k = 0; k < displayList.length; k++)
				displayList[k] = "";
			while( i < queryResult.length )
			{
				if(queryResult[i] == null)
					break;
				String currentDN = queryResult[i];
 				String eachvalue = currentDN.substring(0, currentDN.lastIndexOf("."));
			    displayList[i] = eachvalue;
				i++;
			}
			if(debug)
 				System.out.println("QR -> Query result length = "+queryResult.length);
 			// More pages exist only when slot 19 is filled and a further bucket is found. The
 			// length test guards the index 19, and through short-circuiting cacheResult, which
 			// also fills cache, runs only when the bucket is full. Exactly 20 hits with an empty
 			// bucket 1 falls to the else branch.
 			if(queryResult.length >= MAX_NO_WORKSTATIONS_IN_BUCKET && queryResult[19] != null && cacheResult(bucketIndex)==true)
			{
				if(debug)
				{
					System.out.println("QR -> If query contains >= 20 workstations");
					System.out.println(statusLabel.getText());
				}
 				// maxbucketIndex is -1 here, so displayResult appends all of bucket 0 to
 				// saveVector.
 				displayResult();
 				nl.setSelectedIndex(0);
	 			// enabling next
                nextmenu.setEnabled(true);
 				Object[] objs = new Object[2];
 				// Equals the size of bucket 0, which is 20 on this path.
 				displayIndex = saveVector.size();

				objs[0] = String.valueOf(displayIndex);
 				// countTriggered was cleared at the top of this method and nothing before this
 				// point sets it, so a fresh result set gets the "and more" message.
 				if(countTriggered == false)
	 			{
 					// Found 20 and more.
	 				setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundAndMoreKey")).format(objs));
	 			}
	 			else
	 			{	// Found 20/40 of 50
	 				objs[1] = countValue;
	 				setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundAndMoreCountKey")).format(objs));

 				}

		 		// Counting is offered only here, where the total is still unknown.
		 		mcmenu.setEnabled(true);
		 		countmenu.setEnabled(true);


		 }
		 else // number of workstations = 1-19.
		 {
			if(debug)
				System.out.println("QR -> If query contains < 20 workstations");
 			 			displayResult();
 			 			nl.setSelectedIndex(0);
 			 			if(debug)
			 				System.out.println("QR -> Greying out count menu option and ungreying save option");
	 			 			Object[] objs = new Object[2];
 			 			objs[0] = String.valueOf(saveVector.size());
 			 			// Every result is already in saveVector, so its size is the total;
 			 			// countTriggered is set true so the save header reads n/n.
 			 			countValue = String.valueOf(saveVector.size());// number found
	 			 		countTriggered = true;
	 			 		mcmenu.setEnabled(false);  // greys out results menu item..
 			 			countmenu.setEnabled(false);
 			 			objs[1] = countValue;
 			 			setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundNoMoreCountKey")).format(objs));
 			 			// With everything seen, Save writes saveVector directly without asking.
 			 			saveFlag = false;
 			 			savemenu.setEnabled(true);
		}
		invmenu.setEnabled(true);
 		requestFocus();
	}

	}
 	/**
 	 * Prefetches the bucket after localbucketIndex into cache and reports whether its first slot
 	 * holds an entry; an exception leaves cache null and returns false. addResult passes 0, so
 	 * bucket 1 is fetched.
 	 */
 	private boolean cacheResult(int localbucketIndex)
	{
		try
		{
			cache = inv.getQueryResult(localbucketIndex + 1);
 		}catch(Exception e){cache = null; if(debug) e.printStackTrace();}
		if(debug)
			System.out.println("QR -> Got next set of results");
		if(cache != null && cache[0] != null)
			return true;
		else
			return false;


	}
	/**
	 * Disables navigation and Inventory; callers re-enable them when they have a result to show.
	 */
	public void clearList()
	{
		if(debug)
			System.out.println("QR -> Clearing list..");
		nl.removeAllNodes();
		nl.revalidate();
		nextmenu.setEnabled(false);
		prevmenu.setEnabled(false);
		invmenu.setEnabled(false);
 	}

	 /**
	  * Shows a window of up to 100 entries of resultVector: direction 0 moves forward from
	  * currentend, any other value moves back. Here end holds the first row and length holds one
	  * past the last row. With 250 entries, forward calls give 0-99, 100-199 and 200-249. Previous
	  * from 200-249 gives end 100 and length 250-50=200, and Previous again gives 0-99.
	  */
	 public void createList(int direction)
	 //gets 100 workstations in direction from resultVector (list of workstations), adds them to an NList
	{
		nl.removeAllNodes();

		String workstation;
		String eachvalue;

		int i;
		int length;
		int end;
		if(direction == 0)
			end = currentend;
		else
		{
			end = (currentstart) - 100;
			end = end > 0 ? end : 0 ;
		}
		if(direction == 0)
			length = resultVector.length > currentend + 100 ? currentend + 100 : resultVector.length;
		else
		{
			// At the end, the last window may be partial, so the backward step subtracts its size
			// (the remainder mod 100) rather than 100.
			if(currentend != resultVector.length)
			 	length = currentend - 100;
			else
				length = currentend - resultVector.length%100;
		}

		if(resultVector.length == 1)
		statusLabel.setText(resultVector.length+" workstation found");

		for(i = end; i < length ;i++)
		{
			workstation = resultVector[i];

			// An entry with no '.' is shown whole.
			int index = workstation.lastIndexOf(".");
			if(index != -1)
			{
				eachvalue = workstation.substring(0, index);
	 		}
	 		else
	 			eachvalue = workstation;
	 		nl.addNode(eachvalue, uicommon.getImageIcon("Workstation.gif"));
		}// loop
		// Stores the window so the next call steps from it.
		currentstart = end;
		currentend = length;

		// Previous is enabled unless the window starts at row 0, and Next unless the window
		// reaches the end; the status shows a one-based range.
		if(currentstart == 0)
	 		prevmenu.setEnabled(false);
 		else
	 		prevmenu.setEnabled(true);

 		if(currentend == resultVector.length)
 			nextmenu.setEnabled(false);
 		else
 			nextmenu.setEnabled(true);
 		statusLabel.setText(resultVector.length+" workstations found "+Integer.toString(currentstart+1)+" - "+Integer.toString(currentend));

 	}

	/**
	 * Rebuilds the list from queryResult and appends the bucket to saveVector on its first display
	 * only. It clears the status line, so callers set it afterwards.
	 */
	public void displayResult()
 {
 		 int i = 0;
 		 String eachvalue = "";
  		 // Clearing displayList first keeps names from a longer earlier bucket from showing after
  		 // a shorter one, because the second loop stops at the first cleared or null slot.
  		 for(int k = 0; k < displayList.length; k++)
 		 	displayList[k] = "";
  		 while( i < queryResult.length )
 		 {
			if(queryResult[i] == null)
 				break;
  			 String currentDN1 = queryResult[i];
 			 int index = currentDN1.lastIndexOf(".");
 			 String eachvalue1 = currentDN1.substring(0, index);
  		 		 displayList[i] = eachvalue1;
 			i++;
 		 }


  		i = 0;

  		if(queryResult == null)
  			return;

  		nl.removeAllNodes();

  		// displayList holds one bucket, so a bucket may carry at most 20 entries before its first
  		// null.
  		int length = displayList.length;
 		while( i < length )
  		{
 			 eachvalue = displayList[i];
  			 if(eachvalue == null || eachvalue == "")
  				break;
			eachvalue.lastIndexOf(".");

  			 nl.addNode(eachvalue, uicommon.getImageIcon("Workstation.gif"));
 			 // Only a bucket beyond maxbucketIndex is appended, which keeps saveVector free of
 			 // repeats when moving back and forth.
 			 if(bucketIndex > maxbucketIndex )
 				 	saveVector.addElement(eachvalue);
  			i++;

 		}
        setStatusLabel("");

		// Raised by one, which matches because Next moves forward a single bucket at a time.
		if(bucketIndex>maxbucketIndex)
		{
			maxbucketIndex=maxbucketIndex+1;
		}


		if(debug)
			System.out.println("QR -> Displayed results");

 	}
  	public JScrollPane getScrollPane()
	{
		return sp;
	}
   	/**
   	 * Receives the count through the listener that the Count handler registers. Count rewrote a
   	 * status such as "20 found" to "20 of ...  found". A count of 45 gives "20 of " and "  found"
   	 * around the number, so the result is "20 of 45  found". Both failure values cut back to "20
   	 * found".
   	 */
   	public void gotValue(GetCountEvent evt)
	{
		long v = evt.getValue();
		if(debug)
		System.out.println("QR -> Count result : "+v);
		// -100 shows the database connection error, clears countTriggered and removes the " of
		// ..." part from the status.
		if(v == -100)
		{
			JOptionPane.showMessageDialog(this,resource.getString("databaseconnectproblemKey"),resource.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
			countTriggered = false;
 			String text = statusLabel.getText();
			String left = text.substring(0,text.indexOf(" "));
			String right = text.substring(text.indexOf("...")+3);
	 		setStatusLabel(left+right);
			return ;
  		}
 		// -1 is logged as the window being closed; the placeholder is removed the same way,
 		// without a message.
 		if(v == -1)
 		{
 						if(debug)
 							System.out.println("QR -> Window closed");
 						countTriggered = false;
 			 			String text = statusLabel.getText();
 			 			String left = text.substring(0,text.indexOf(" "));
 			 			String right = text.substring(text.indexOf("...")+3);
 			 	 		setStatusLabel(left+right);
  		 return;
	 	}
 		// Any other value replaces the "..." placeholder and becomes countValue, so later status
 		// messages and save headers show it.
 		String text = statusLabel.getText();
 		String left = text.substring(0,text.indexOf("..."));
 		String right = text.substring(text.indexOf("...")+3);
 		countValue = String.valueOf(v);
		setStatusLabel(left+countValue+right);
		if(debug)
			System.out.println("QR -> Got count.. ");
 	}
	/**
	 * Builds the menus, list, status bar and window listener. One InventoryHandler serves every
	 * menu item, the list's mouse and keys, and Enter, dispatching on the action command strings
	 * set here. Next and Previous start disabled until a result is loaded.
	 */
	private void init()
	{
		// Sized to one bucket; it must exist before addResult or displayResult fill it.
		displayList = new String[MAX_NO_WORKSTATIONS_IN_BUCKET];
		InventoryHandler hl = new InventoryHandler(this);
 		resource = QueryConstants.resources;
		queryAccessResBundle = QueryAccessibleConstants.resources;
 		setTitle(resource.getString("findresulttitleKey")+"  ["+dbipaddress+"]");
		JMenuBar jmbBar = new JMenuBar();
		setJMenuBar(jmbBar);
 		JMenu mnuFile = new JMenu();
 		Loc.setText(mnuFile,resource.getString("fileKey"));

		savemenu = new JMenuItem();
		Loc.setText(savemenu,resource.getString("saveKey"));
		savemenu.addActionListener(hl);
		savemenu.setActionCommand("Save");
 		// Ctrl+S, Ctrl+N, Ctrl+P and Ctrl+T reach the same handler commands as the menu items.
 		savemenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK));
    	nextmenu = new JMenuItem();
		Loc.setText(nextmenu,resource.getString("nextKey"));
 		nextmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK));
	    nextmenu.addActionListener(hl);
		nextmenu.setActionCommand("Next");
 		nextmenu.setEnabled(false);
	 	prevmenu = new JMenuItem();
 		Loc.setText(prevmenu,resource.getString("previousKey"));
 		prevmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK));
		prevmenu.addActionListener(hl);
		prevmenu.setActionCommand("Previous");
 		prevmenu.setEnabled(false);
  		JMenuItem exitmenu = new JMenuItem();
 		Loc.setText(exitmenu,resource.getString("exitKey"));
    	exitmenu.addActionListener(hl);
		exitmenu.setActionCommand("Exit");

		invmenu = new JMenuItem();
		Loc.setText(invmenu,resource.getString("inventoryKey"));
		countmenu = new JMenu();
		Loc.setText(countmenu,resource.getString("countKey"));
 		mcmenu = new JMenuItem();
		Loc.setText(mcmenu,resource.getString("resultsKey"));
		mcmenu.addActionListener(hl);
		mcmenu.setActionCommand("Count");
  		mcmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_MASK));
  		countmenu.add(mcmenu);
 		mnuFile.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_FILE_MENU_NAME"));
               	mnuFile.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_FILE_MENU_DESCRIPTION"));
	savemenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_SAVE_MENU_NAME"));
               	savemenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_SAVE_MENU_DESCRIPTION"));
	nextmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_NEXT_MENU_NAME"));
               	nextmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_NEXT_MENU_DESCRIPTION"));
	prevmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_PREVIOUS_MENU_NAME"));
               	prevmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_PREVIOUS_MENU_DESCRIPTION"));
	exitmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_EXIT_MENU_NAME"));
               	exitmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_EXIT_MENU_DESCRIPTION"));
	invmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_INVENTORY_MENU_NAME"));
               	invmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_INVENTORY_MENU_DESCRIPTION"));
	countmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_COUNT_MENU_NAME"));
               	countmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_COUNT_MENU_DESCRIPTION"));
	mcmenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_TOTAL_MENU_NAME"));
               	mcmenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_TOTAL_MENU_DESCRIPTION"));

		invmenu.addActionListener(hl);
		invmenu.setActionCommand("Inventory");
		mnuFile.add(nextmenu);
		mnuFile.add(prevmenu);
		mnuFile.addSeparator();
		mnuFile.add(invmenu);
		mnuFile.add(savemenu);
		mnuFile.addSeparator();
		mnuFile.add(exitmenu);
		jmbBar.add(mnuFile);
		jmbBar.add(countmenu);
		m_popup = new JPopupMenu();
		m_action = new AbstractAction("Copy") { public void actionPerformed(ActionEvent e){} };
 		m_popup.add(m_action);
  		nl = new NList(false, true);
 		nl.addMouseListener(hl);
 		nl.addKeyListener(hl);
 		// Enter on the focused list fires "Inventory", the same command as the menu item, and
 		// double-click does the same.
 		nl.registerKeyboardAction(hl,"Inventory", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
 		nl.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_LIST_NAME"));
               	nl.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_LIST_DESCRIPTION"));
		sp = new JScrollPane(nl);
 		Container cont = new JPanel(new BorderLayout());
		setContentPane(cont);
 		cont.add(sp, BorderLayout.CENTER);
 		statusbar = new JPanel();
 		statusLabel = new JLabel();
		countValue = new String();
 	 	statusbar.add(statusLabel, "Left");
 		cont.add(statusbar, BorderLayout.SOUTH);
		setSize(new Dimension(400,250));
  		setLocationRelativeTo(parentFrame);
		// Activation refocuses the list so its keyboard actions work; closing stops a count thread
		// that is still running.
		addWindowListener(new WindowAdapter(){
			public void windowOpened(WindowEvent evt)
			{

			}
			public void windowActivated(WindowEvent evt)
			{
				repaint();
				nl.requestFocus();
			}
 			public void windowClosing(WindowEvent evt)
			{

	 			if(gct == null)
	 				return;
 				if(gct.isAlive())
		 		{
	 				gct.stopAtOnce();
 			 	}
 			 }

		});
}
	/**
	 * Static nested handler that reaches the dialog's fields only through owner and picks its
	 * branch by the action command strings set in init.
	 */
	static class InventoryHandler extends MouseAdapter implements ActionListener, KeyListener
	{
 		private final QueryResult owner;
		InventoryHandler(QueryResult own)
		{
			owner = own;
 		}
		public void actionPerformed(ActionEvent evt)
		{

			// Exit only hides the dialog after stopping any live count thread, so it can be shown
			// again with a new result.
			if(evt.getActionCommand().equals("Exit"))
			{
				if(owner.gct != null && owner.gct.isAlive())
					owner.gct.stopAtOnce();
				owner.setVisible(false);
				return;
			}
			else if(evt.getActionCommand().equals("Save"))
			{

	 			// SaveDialog is modal and its layout ends with show(), so the constructor returns
	 			// only after the user closes it. The result is then 1 for all, 2 for viewed, and 0
	 			// for cancel, which saves nothing.
	 			if(owner.saveFlag == true)
	 			{
		 			if(debug)
		 				System.out.println("QR -> All results have not yet been accessed");
		 			SaveDialog sdl = new SaveDialog(owner, owner);
		 			int userSelection = sdl.getSelectionResult();
	 				if(debug)
	 		 			System.out.println("QR -> User selection : "+userSelection);
		 			switch(userSelection)
		 			{
		 			case 1:  saveAllResults();
		 			break;
		 			case 2:  saveResults();
		 			break;
			default : break;
		}
		 		}
		 		else {
		 			if(debug)
		 	 			System.out.println("QR -> All results have been accessed");
		 			// Once every bucket has been seen, saveVector holds all results and is written
		 			// directly.
		 			saveResults();
				}

				return;

 			}
			else if(evt.getActionCommand().equals("Next"))
	//show next bucket (20 rows from cache)
			{
 			 			// Advances to the bucket prefetched in cache, then prefetches the one
 			 			// after it to decide whether Next stays enabled. With 45 hits, the first
 			 			// Next shows bucket 1 and finds bucket 2, so displayIndex becomes 40. The
 			 			// second Next shows 5 entries, which takes the last branch with a total of
 			 			// 45.
 			 			try
 	 		{
					if(debug)
	 					System.out.println("QR -> New bucket index "+owner.bucketIndex);
					owner.bucketIndex++;
					owner.queryResult = owner.cache;//get the rows from the cache
	 					if(debug)
	System.out.println("QR -> Got query result");
		 		}catch(Exception e){e.printStackTrace();}


 			 			// The current bucket is last if it is short or its slot 19 is empty.
 			 			// cacheResult runs only for a full bucket and replaces cache with the
 			 			// following one.
 			 			if(owner.queryResult == null || owner.queryResult.length < MAX_NO_WORKSTATIONS_IN_BUCKET
 			 					|| owner.queryResult[19] == null || owner.cacheResult(owner.bucketIndex)== false
 			 			)// no further bucket. hide next button
						 {
			 				if(debug)
			 					System.out.println("QR -> If query contains < 20 workstations");
                            owner.nextmenu.setEnabled(false);
			 					owner.displayResult();
							Object[] objs = new Object[2];
			 				// The last bucket has now been appended, so saveVector's size is both
			 				// the running position and the final total.
			 				owner.displayIndex = owner.saveVector.size();

						 			objs[0] = String.valueOf(owner.displayIndex);
 			 						// From here the count is known, so counting is disabled and
 			 						// Save no longer asks.
 			 						owner.finito = true;
			 						owner.countValue = String.valueOf(owner.displayIndex);
			 						owner.countTriggered = true;
			 						owner.mcmenu.setEnabled(false);  // greys out results menu item..
			 			 			owner.countmenu.setEnabled(false);
			 			 			objs[1] = owner.countValue;
			 			 			owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundNoMoreCountKey")).format(objs));
			 			 			owner.saveFlag = false;
			 			 			owner.savemenu.setEnabled(true);
 			 			 		}
			 			else
			 			{
			 				if(debug)
		 					System.out.println("QR -> If query contains  20 workstations");
			 				owner.displayResult();
                            owner.nextmenu.setEnabled(true);

	 			 		Object[] objs = new Object[2];
	 			 		// A full middle bucket moves the position forward by exactly 20.
	 			 		owner.displayIndex = owner.displayIndex + MAX_NO_WORKSTATIONS_IN_BUCKET;

 	 			 			objs[0] = String.valueOf(owner.displayIndex);
	 	 						if(owner.countTriggered == false)
	 	 			 			{
	 	 				 			// Found 20 and more.
	 	 			 				owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundAndMoreKey")).format(objs));
	 	 			 			}
	 	 			 			else
	 	 			 			{	// Found 20/40 of 50
	 	 			 				objs[1] = owner.countValue;
	 	 			 				owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundAndMoreCountKey")).format(objs));

	 	 			 			}
			}

			// Previous is enabled whenever the view is past the first bucket.
			if(owner.bucketIndex == 0)
				owner.prevmenu.setEnabled(false);
			else
				owner.prevmenu.setEnabled(true);

		 		}
 			else if(evt.getActionCommand().equals("Previous"))
 			{
				// Decrements first and refetches that bucket from the query; the current bucket
				// becomes cache so a following Next reuses it without a fetch. On an exception the
				// index is restored and the view stays unchanged.
				int localBucketIndex = --owner.bucketIndex;


				try
				 {
	 				if(debug)
	 					System.out.println("QR -> New bucket index :"+owner.bucketIndex);
	 				String[] earlier = owner.inv.getQueryResult(localBucketIndex);
	 				owner.cache = owner.queryResult;
	 				owner.queryResult = earlier;
	 			 }catch(Exception e){e.printStackTrace(); owner.bucketIndex++; return;}

				if(owner.bucketIndex == 0)
				{

	  					owner.prevmenu.setEnabled(false);

			    }
				// After stepping back there is always a later bucket, so Next is enabled.
				owner.nextmenu.setEnabled(true);
	
				// bucketIndex is now at or below maxbucketIndex, so nothing is appended to
				// saveVector.
				owner.displayResult();
	 			Object[] objs = new Object[2];
					// Leaving the last bucket subtracts that bucket's size: 45 found gives
					// 45-5=40. When the total is a multiple of 20, for example 40, the remainder
					// is 0, so a full 20 is taken instead, giving 20.
					if(owner.finito)
			 			{
	 							if(debug)
							System.out.println("QR -> This is last.. Going to Previous..");
		 						owner.displayIndex = owner.displayIndex - owner.saveVector.size()%MAX_NO_WORKSTATIONS_IN_BUCKET;
		 						if(debug)
		 		 					System.out.println("displayIndex : "+owner.displayIndex);
			 					if(owner.saveVector.size()%MAX_NO_WORKSTATIONS_IN_BUCKET == 0)
		 							owner.displayIndex = owner.displayIndex - MAX_NO_WORKSTATIONS_IN_BUCKET;
	 	 						owner.finito = false;
	 	 					}
	 						else
	 		 				owner.displayIndex = owner.displayIndex - MAX_NO_WORKSTATIONS_IN_BUCKET;

 						objs[0] = String.valueOf(owner.displayIndex);
 						if(owner.countTriggered == false)
 					{
 	 						owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundAndMoreKey")).format(objs));
 				}
 					else
 			 			{
	 							objs[1] = owner.countValue;
 			 					owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString("foundAndMoreCountKey")).format(objs));

	 					}
	 			}

 			else if(evt.getActionCommand().equals("Inventory"))
 		 	{
 				 // The selected row index addresses queryResult directly, so the full entry, not
 				 // the trimmed display text, is passed on.
 				 int si = owner.nl.getSelectedIndex();
 				 String dnString = owner.queryResult[si];
				launchSummary(dnString);
 		 	}
			else if(evt.getActionCommand().equals("Count"))
			{
		 			if(debug)
					System.out.println("QR -> Getting count.. ");
					// Each Count creates a new thread with this dialog as listener. " of ... " is
					// inserted after the first word of the status so that gotValue can find the
					// "..." placeholder and fill it. The menu is then disabled so no further count
					// can be started from it.
					owner.gct = new GetCountThread(owner.inv);
			 		owner.gct.addGetCountListener(owner);
			 		owner.gct.start();
			 		owner.countTriggered = true;
	 		 		owner.countValue = "...";
			 		String text = owner.statusLabel.getText();
			 		String left = text.substring(0,text.indexOf(" "));
			 		String right = text.substring(text.indexOf(" "));
			 		owner.setStatusLabel(left+" of "+owner.countValue+" "+right);
			 		owner.mcmenu.setEnabled(false);  // greys out results menu item..
			 		owner.countmenu.setEnabled(false);
	 			}
  		}

public void keyPressed(KeyEvent e){}
 		public void keyReleased(KeyEvent keyTypeEvt){}
	 	public void keyTyped(KeyEvent keyTypeEvt){}
		private void launchPopup(String selString, int x, int y)
		{
			if(debug)
				System.out.println("QR -> inside launch pop-up");
			owner.m_popup.show(owner.nl, x, y);

		}
		/**
		 * Chooses the InfoDialogUI constructor by how this dialog was built: fromDesktop first,
		 * then the case where url and driver are both null, otherwise url and driver. Any
		 * exception shows an error message instead.
		 */
		private void launchSummary(String dnString)
		{
			try
			{
 				InfoDialogUI id;
				if(owner.fromDesktop)
				{
					if(debug)
						System.out.println("QR -> Launching from desktop "+dnString);
					id = new InfoDialogUI(owner.userName,owner.passWord,dnString,owner.dbipaddress, owner.databasetype, true, owner.oraclesid);
				}
				else if(owner.url == null && owner.driver == null)
				{
					if(debug)
					System.out.println("QR -> Launching from Tools menu "+dnString);
					id = new InfoDialogUI(dnString,owner.dbipaddress, owner.databasetype, true);
				}
				else
				{
					if(debug)
					System.out.println("QR -> Launching from Right click DBObject "+dnString);
					id = new InfoDialogUI(owner.userName,owner.passWord,dnString,owner.dbipaddress, owner.databasetype, "", owner.driver, owner.url, true);
				}
				id.startSummary();
 			}
		catch(Exception e)
		{
			JOptionPane.showMessageDialog(
					owner.parentFrame, "Unable to lauch Inventory Summary",QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
			return;
	 		}
		}

	 				/**
	 				 * A double click opens the summary for the selected row, the same as the
	 				 * Inventory command.
	 				 */
	 				public void mouseClicked(MouseEvent mouseEvt)
	 	{
	 		if(mouseEvt.getClickCount() == 2)
 		 	{
	 			 int si = owner.nl.getSelectedIndex();
 				 String dnString = owner.queryResult[si];
 		 	 		if(debug)
	System.out.println("QR -> Selected DN"+dnString);
 				launchSummary(dnString);
 		 	}
 		}

 			public void mouseReleased(MouseEvent mouseEvt)
	{
	 	if(!mouseEvt.isPopupTrigger())
	 	return;

		owner.nl.getSelectedIndex();
		String selString = owner.nl.getSelectedString();
  		if(debug)
	  		System.out.println("QR -> Pop up Selected "+selString);
	}
 	 	/**
 	 	 * Asks for a file with a modal AWT FileDialog, whose filter accepts names ending in "txt"
 	 	 * in any case. It then disables the frame and this dialog and hands the viewed names,
 	 	 * bucket position and count to a ResultSavingThread with a waiting dialog. A cancelled
 	 	 * file choice returns before anything starts.
 	 	 */
 	 	private void saveAllResults()
	 {
		FileDialog FD = new FileDialog(owner.parentFrame, QueryConstants.resources.getString("saveresultKey"), FileDialog.SAVE );
		FD.setFilenameFilter(new FilenameFilter(){
			public boolean  accept( File dir, String name )
			{
						if (name.toLowerCase().endsWith("txt"))
						return true;
					return false;
 				}

		});

   		FD.setVisible(true);
  		owner.requestFocus();
   		// The directory and file name are joined with the platform separator before the cancel
   		// check, so a cancelled choice builds a path that is never used.
   		String filePath = FD.getDirectory()+System.getProperty("file.separator")+FD.getFile();
     		if(FD.getFile() == null) // user cancel
 			return;
 		try
 		{
	 		WaitForSavingDialog wait =  new  WaitForSavingDialog(owner.parentFrame,owner);
	 		ResultSavingThread rst = new ResultSavingThread(owner.inv,wait,filePath,owner.summaryString);
		 	owner.parentFrame.setEnabled(false);
			owner.setEnabled(false);

	 		wait.show();

			rst.setParameters(owner.saveVector,owner.bucketIndex,owner.countValue);
 	 			rst.start();


	 	}
		catch(IOException e)
			{
 	 				JOptionPane.showMessageDialog (owner.parentFrame, QueryConstants.resources.getString("writeerrorKey"),QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
			}


	}
 			/**
 			 * Writes a header with the summary string and the count, then one viewed name per
 			 * line. With 20 seen and a count of 45 the count line ends "20/45"; while a count is
 			 * still pending it ends "20/...". PrintWriter suppresses its own write errors, so the
 			 * catch covers failures to open the file, and the finally block closes the writer.
 			 */
 			private  void saveResults()
 	{
		FileDialog FD = new FileDialog(owner.parentFrame, QueryConstants.resources.getString("saveresultKey"), FileDialog.SAVE );
		FD.setFilenameFilter(new FilenameFilter(){
 				 			public boolean  accept( File dir, String name )
	 			 			{
	 						if (name.toLowerCase().endsWith("txt"))
 							  		return true;
 							  return false;
	 						}

		});

   		FD.setVisible(true);
  		owner.requestFocus();
   		String filePath = FD.getDirectory()+System.getProperty("file.separator")+FD.getFile();
     		if(FD.getFile() == null) // user cancel
 			return;
		OutputStreamWriter fw = null;
		try
		{
			 fw = new FileWriter(filePath);
			PrintWriter out = new PrintWriter( fw, true );
			int lenVect = owner.saveVector.size();

			out.println("#"+QueryConstants.resources.getString("summaryqueryKey")+": "+owner.summaryString);
			out.println(" ");
			if(owner.countTriggered == true)
			{
				out.println("#"+QueryConstants.resources.getString("queryCountKey")+": "+ lenVect+"/"+owner.countValue);
			}
			else
			{
				out.println("#"+QueryConstants.resources.getString("queryCountKey")+": "+ lenVect);
		    }
			out.println(" ");
			for(int i = 0; i < lenVect ; i++)
		 	{
 		 		out.println((String)owner.saveVector.elementAt(i));
			}
		 }catch(IOException e)
		 {


		 JOptionPane.showMessageDialog
	  		 		(owner.parentFrame, QueryConstants.resources.getString("writeerrorKey"),QueryConstants.resources.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
		 }
 		 	finally
			{
 		 		if (fw != null)
	 			{
 		 			try{ fw.close(); }
					catch (IOException e2) { }
				}
 			}


			}

		}

	/**
	 * Modal chooser between saving all and saving viewed results; the constructor blocks in show()
	 * until the dialog closes, after which getSelectionResult gives the choice.
	 */
	static class SaveDialog extends JDialog
	{
 		private final QueryResult owner;
		private JDialog parentDialog;
		private JRadioButton saveAllButton, saveViewedButton;
		private JButton okButton, cancelButton;
 		private int selectionResults;
		public SaveDialog(QueryResult parent, JDialog dlg)

		{    		// Modal Dialog Constructor
  			super(dlg, QueryConstants.resources.getString("saveTitleKey") , true );
			owner = parent;
 			parentDialog = dlg;
 	 			// Starts at NO_CHOICE; selecting the default radio button during layout changes it
 	 			// to 1.
 	 			selectionResults = 0;
 			getAccessibleContext().setAccessibleName(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_NAME"));
 			getAccessibleContext().setAccessibleDescription(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_DESCRIPTION"));


					layoutControls();
					pack();
 				}
	 public int getSelectionResult()
		 {
			 return selectionResults;
		 }

		 /**
		  * Each radio button is as wide as its label plus 20, and the dialog is as wide as the
		  * wider label plus 96 in total. For labels of 120 and 90 pixels, dlgWidth is 140 and the
		  * dialog is 216 wide, centred over parentDialog.
		  */
		 private void layoutControls()
		 {
			 getContentPane().setLayout(new BorderLayout(20,10));
				Container cont = new JPanel(new NVerticalFlowLayout());



			JPanel jp = new JPanel(new BorderLayout(1,2));
 			jp.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
 			FontMetrics fm = getFontMetrics(getFont());
 			JPanel mp = new JPanel(new BorderLayout(1,1));
 			mp.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),BorderFactory.createEmptyBorder(6,10,6,0)));
 			final int saveAllButtonWidth = fm.stringWidth(QueryConstants.resources.getString("saveAllButton"));
			final int saveViewedButtonWidth = fm.stringWidth(QueryConstants.resources.getString("saveViewedButton"));
 			int dlgWidth = (saveAllButtonWidth > saveViewedButtonWidth) ? saveAllButtonWidth : saveViewedButtonWidth;
 			dlgWidth = dlgWidth + 20;
 			saveAllButton = new JRadioButton() { public Dimension getPreferredSize() {return new Dimension(saveAllButtonWidth+20, 15);}};
 			saveViewedButton = new JRadioButton() {public Dimension getPreferredSize() {return new Dimension(saveViewedButtonWidth+20, 15);}};
		 	Loc.setText(saveAllButton,QueryConstants.resources.getString("saveAllButton"));
	 		Loc.setText(saveViewedButton,QueryConstants.resources.getString("saveViewedButton"));

	 		saveAllButton.setToolTipText(QueryConstants.resources.getString("saveAllToolTip"));
			saveViewedButton.setToolTipText(QueryConstants.resources.getString("saveViewedToolTip"));

	 		saveAllButton.addItemListener(new SelectRadioListener());
	 		saveViewedButton.addItemListener(new SelectRadioListener());
			saveAllButton.getAccessibleContext().setAccessibleName(owner.queryAccessResBundle.getString("SAVE_ALL_BUTTON_NAME"));
               		saveAllButton.getAccessibleContext().setAccessibleDescription(owner.queryAccessResBundle.getString("SAVE_ALL_DESCRIPTION"));
			saveViewedButton.getAccessibleContext().setAccessibleName(owner.queryAccessResBundle.getString("SAVE_VIEWED_BUTTON_NAME"));
               		saveViewedButton.getAccessibleContext().setAccessibleDescription(owner.queryAccessResBundle.getString("SAVE_VIEWED_DESCRIPTION"));

 	 		ButtonGroup bg = new ButtonGroup();
 			bg.add(saveAllButton);
 			bg.add(saveViewedButton);
			mp.add(saveAllButton, BorderLayout.NORTH);
			mp.add(saveViewedButton, BorderLayout.CENTER);
 	 		jp.add(mp, BorderLayout.CENTER);


			  JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
 			  buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 8, 10, 8));

			 cancelButton = new JButton( QueryConstants.resources.getString("newcancelKey"));
			 cancelButton.addActionListener(new ActionPerformedListener());
 			 cancelButton.setActionCommand("Cancel");
 			 okButton = new JButton( QueryConstants.resources.getString("okKey"));
 					okButton.addActionListener(new ActionPerformedListener( ));
 			okButton.setActionCommand("Ok");
 				 addKeyListener(new KeyPressedListener());

					buttonPanel.add(okButton);
 					buttonPanel.add(cancelButton);

			cont.add(jp);
			cont.add(buttonPanel);
			// The item listener is already attached, so this selection sets selectionResults to 1
			// and makes saving all the default.
			saveAllButton.setSelected(true);
			// Closing the window with its frame control counts as cancel.
			addWindowListener(new WindowAdapter(){
				public void windowClosing(WindowEvent we)
				{
					selectionResults = NO_CHOICE;
				}
			});
 			getContentPane().add(new JLabel(" "), BorderLayout.EAST);
			getContentPane().add(new JLabel(" "), BorderLayout. NORTH);
 		 	getContentPane().add(cont, BorderLayout.CENTER);
			setSize(new Dimension((dlgWidth+76),165));
  			int ox = parentDialog.getBounds().x;
 			int oy = parentDialog.getBounds().y;
 			int oh = parentDialog.getBounds().height;
 			setLocation((ox+(parentDialog.getBounds().width/2)-(getSize().width/2)),
 					(oy+(oh/2)-(getSize().height/2)));
			setResizable(false);

		// Blocks here because the dialog is modal, so the constructor's final pack runs only after
		// the dialog has closed.
		show();
		}

			/**
			 * The value follows whichever button sent the event; with a ButtonGroup the newly
			 * selected button's event comes last, so it sets the final value.
			 */
			class SelectRadioListener implements ItemListener
	 {
			public void itemStateChanged(ItemEvent e)
	{
		if(e.getSource() == saveAllButton)
			selectionResults = 1;
		else if(e.getSource() == saveViewedButton)
	 			selectionResults = 2;
		}
		}
		class ActionPerformedListener implements ActionListener
 	{
		public void actionPerformed( ActionEvent ae )
	 {
		   // Cancel resets the choice to NO_CHOICE, while Ok keeps the current radio button
		   // selection; both then close the dialog.
		   if(ae.getActionCommand().equals("Cancel"))
		   {
 				selectionResults = NO_CHOICE;
 				setVisible(false);
 				dispose();
  		return;
	}
	else if(ae.getActionCommand().equals("Ok"))
	{
 		setVisible(false);
	dispose();
	return;
	 			}
 		   			}
 			}
	/**
	 * Enter acts like Ok, keeping the selection, and Escape acts like Cancel.
	 */
	class KeyPressedListener implements KeyListener
 	{

public void keyPressed(KeyEvent e)
					{


	}
	public void keyReleased(KeyEvent e)
			{
		if(e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			setVisible(false);
			dispose();
			return;
 		}
		else if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
	 					{ //escape

			selectionResults = NO_CHOICE;
 			setVisible(false);
 			dispose();
 				return;
 	 		}
	 	}

	public void keyTyped(KeyEvent e)
	{

		}
	 	}
 		}

	/**
	 * Replaces the whole status text; gotValue and the Count handler read it back, so its format
	 * matters to them.
	 */
	public void setStatusLabel(String text)
		  {
				statusLabel.setText(text);

	 	}
		/**
		 * Written as the first header line by saveResults and handed to ResultSavingThread; if
		 * never set, the header shows "null" through string concatenation.
		 */
		public void setSummaryString(String summaryString)
	{
		this.summaryString = summaryString;
 	}



 	}
