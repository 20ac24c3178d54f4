/*
 * Shows the workstations matched by an inventory query in a dialog, twenty at a time. addResult
 * pulls bucket zero from the KyotoInventoryQuery and prefetches the next bucket into cache. The
 * nested InventoryHandler then drives Next, Previous, Save, Count, Copy and Inventory from the
 * menus, the keyboard and the mouse, reading and writing this dialog's fields directly. Each entry
 * is shown without the text after its last dot, and names are appended to saveVector the first
 * time their bucket is displayed, so that vector holds everything viewed so far. Save either
 * writes those viewed names or, through SaveDialog, hands the whole query to a background saving
 * thread. Count runs a GetCountThread whose result comes back through gotValue and is spliced into
 * the status label.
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
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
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

public class QueryResult 
	extends JDialog
	implements GetCountListener
{
	/**
	 * Copied from MainPanel.DEBUG once, when the class loads; it gates printMessage and the stack
	 * traces printed when a bucket fetch fails.
	 */
	private static boolean debug = MainPanel.DEBUG;

	/**
	 * The visible list; a node's position equals its index in queryResult, which the double-click,
	 * Inventory and Copy handling rely on when they look up the selected entry.
	 */
	NList nl;

	protected JPopupMenu m_popup;

	protected Action m_action;

	private JScrollPane sp;
	
	private ResourceBundle resource;
	private ResourceBundle queryAccessResBundle;
  
  private JMenuItem savemenu, nextmenu, prevmenu, invmenu, mcmenu;
  private JMenu countmenu;
  
  private JFrame parentFrame;
  
	private JPanel statusbar;
	private JLabel statusLabel;
	
	/**
	 * Paged through by createList in steps of 100 entries.
	 */
	private String resultVector[];
  	/**
  	 * Display-form names appended by displayResult only the first time each bucket is shown, so
  	 * paging back and forth adds no duplicates; its size is the count written by a viewed-only
  	 * save.
  	 */
  	private Vector saveVector;
  	/**
  	 * True while buckets beyond those viewed may remain, which makes the Save command ask whether
  	 * to save all results or only the viewed ones; it becomes false once the last bucket has been
  	 * reached.
  	 */
  	private boolean saveFlag ;
	
	/**
	 * Bounds of the current createList page: currentstart is inclusive, currentend exclusive.
	 */
	private int currentstart=0;
	private int currentend=0;
  	/**
  	 * Highest bucket index already copied into saveVector; -1 means none, and addResult resets it
  	 * for each new query.
  	 */
  	private int maxbucketIndex = -1;
  
  	/**
  	 * Total match count as text: empty before any count, "..." while GetCountThread runs, then the
  	 * number; reaching the last bucket sets it to saveVector's size.
  	 */
  	protected String countValue;

  	/**
  	 * True once a total is known or being fetched; it selects the status message that includes
  	 * countValue and the "viewed/total" form of the count line in saved files.
  	 */
  	protected boolean countTriggered=false;
  	
  	/**
  	 * Count worker started by the Count command; Exit stops it if it is still alive.
  	 */
  	GetCountThread gct = null;
  
  	private KyotoInventoryQuery inv;
  	
  	private String[] wsList;
  	
  	/**
  	 * Bucket and page size; only a bucket holding this many non-null entries can be followed by
  	 * another.
  	 */
  	public static final int MAX_NO_WORKSTATIONS_IN_BUCKET = 20;
  	
  	/**
  	 * Zero-based; Next increments it before using the prefetched cache, and Previous decrements
  	 * it, restoring it if the fetch fails.
  	 */
  	private int bucketIndex;//current bucket we are displaying
  	/**
  	 * Counts entries up to the end of the current page, e.g. 40 while the second of several full
  	 * buckets is shown; it is the first status-message argument.
  	 */
  	int displayIndex;//total number of workstations being displayed.
  	/**
  	 * Set when Next lands on the last bucket, so the next Previous subtracts that bucket's partial
  	 * size instead of a full 20.
  	 */
  	boolean finito=false;
  	
  	/**
  	 * Raw entries of the bucket on screen; a null marks the end of a short bucket.
  	 */
  	private String[] queryResult = null;
  	/**
  	 * Fixed twenty-slot buffer of display-form names rebuilt from queryResult, with "" in unused
  	 * slots.
  	 */
  	private String[] displayList = null;
  	/**
  	 * Normally the prefetched bucket bucketIndex+1; after Previous it holds the bucket just left,
  	 * so a later Next returns to it without another fetch.
  	 */
  	private String[] cache = null;
  	/**
  	 * Query description written on the first line of every saved file.
  	 */
  	private String summaryString;
	private String dbipaddress;
	
	int databasetype;
  
  	private String url, driver;
  	
 	/**
 	 * Keeps the database url and driver; when either is non-null, launchSummary opens summaries
 	 * with them and the login.
 	 */
 	public QueryResult(JFrame parentFrame, String userName, 
			String passWord, String dbipaddress, 
			int databasetype, String url, String driver){
  
		super(parentFrame);
	this.userName = userName;
	this.passWord = passWord;
 	this.parentFrame = parentFrame;
 		this.dbipaddress = dbipaddress;
 		this.databasetype = databasetype;

	this.url = url;
	this.driver = driver;

 		init();
		
	}

 	/**
 	 * Set only by the desktop constructor; it makes launchSummary pass the login and oraclesid.
 	 */
 	private boolean fromDesktop = false;
 	/**
	 * For launching from the desktop
	 * @param parentFrame
	 * @param userName
	 * @param passWord
	 * @param dbipaddress
	 * @param databasetype
	 * @param oraclesid
	 */
 	public QueryResult(JFrame parentFrame, String userName,
			String passWord, String dbipaddress, 
			int databasetype, String oraclesid){
  
		super(parentFrame);
		
		this.userName = userName;
		this.passWord = passWord;
		this.oraclesid = oraclesid;
		fromDesktop = true;
		
 		this.parentFrame = parentFrame;
		this.dbipaddress = dbipaddress;
		this.databasetype = databasetype;
 		
 		init();
		
	}
	/**
	 * Leaves userName, passWord, url and driver null, so launchSummary opens summaries with only
	 * the DN, address and database type.
	 */
	public QueryResult(JFrame parentFrame, String dbipaddress, int databasetype){
  
		super(parentFrame);
		
 		this.parentFrame = parentFrame;
		this.dbipaddress = dbipaddress;
		this.databasetype = databasetype;
 		
 		init();

	}
	private String userName, passWord;
	private String oraclesid;
	
	/**
	 * Builds the menus, list, scroll pane and status bar shared by all three constructors. A
	 * single InventoryHandler serves every menu item, the list's mouse and key events and its
	 * keyboard bindings, dispatching on the action command, so the command strings set here must
	 * match those tested in its actionPerformed. Next and Previous start disabled until addResult
	 * has results.
	 */
	private void init(){
		displayList = new String[MAX_NO_WORKSTATIONS_IN_BUCKET];

		InventoryHandler handler = new InventoryHandler(this);
	
		resource = QueryConstants.resources;
		queryAccessResBundle = QueryAccessibleConstants.resources;
		// The database address in the title tells apart result windows opened against different
		// databases.
		setTitle(resource.getString("findresulttitleKey") + "  ["
			+ dbipaddress + "]");
	
		JMenuBar menubar = new JMenuBar();
		setJMenuBar(menubar);
		//create the File menu and add items to it.
		JMenu filemenu = new JMenu();
		Loc.setText(filemenu, resource.getString("fileKey") );
		savemenu = new JMenuItem();
		Loc.setText(savemenu, resource.getString("saveKey"));
		savemenu.addActionListener(handler);
		savemenu.setActionCommand("Save");
		savemenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, 
								InputEvent.CTRL_MASK));

		nextmenu = new JMenuItem();
		Loc.setText(nextmenu, resource.getString("nextKey"));
		nextmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N,
								InputEvent.CTRL_MASK));
		nextmenu.addActionListener(handler);
		nextmenu.setActionCommand("Next");
		// Enabled only after a further bucket has been prefetched successfully.
		nextmenu.setEnabled(false);
	
		prevmenu = new JMenuItem();
		Loc.setText(prevmenu, resource.getString("previousKey"));
		prevmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, 
							InputEvent.CTRL_MASK));
		prevmenu.addActionListener(handler);
		prevmenu.setActionCommand("Previous");
		prevmenu.setEnabled(false);
	  
	  
		JMenuItem exitmenu = new JMenuItem();
		Loc.setText(exitmenu, resource.getString("exitKey"));
		exitmenu.addActionListener(handler);
		exitmenu.setActionCommand("Exit");

		invmenu = new JMenuItem();
		Loc.setText(invmenu, resource.getString("inventoryKey"));
	
		countmenu = new JMenu();
		Loc.setText(countmenu, resource.getString("countKey"));
		mcmenu = new JMenuItem();
		Loc.setText(mcmenu, resource.getString("resultsKey"));
		mcmenu.addActionListener(handler);
		mcmenu.setActionCommand("Count");
		mcmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_T, 
							InputEvent.CTRL_MASK));
	        countmenu.add(mcmenu);
	
		//setting Acceesibility for menu Items
	
		filemenu.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_FILE_MENU_NAME"));
		filemenu.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_FILE_MENU_DESCRIPTION"));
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
	                
	
	
		invmenu.addActionListener(handler);
		invmenu.setActionCommand("Inventory");

		filemenu.add(nextmenu);
		filemenu.add(prevmenu);
		filemenu.addSeparator();
		filemenu.add(invmenu);
		filemenu.add(savemenu);
		filemenu.addSeparator();
		filemenu.add(exitmenu);
	
		menubar.add(filemenu);
		menubar.add(countmenu);
	  	
	
		// create the right click menu on the jlist
		//handle events on the list object.
  
		m_popup = new JPopupMenu();
  
		// The popup's action passes the list's selected display string to launchSummary, while the
		// handler's Copy command puts the entry on the clipboard.
		m_action = new AbstractAction("Copy") {
			public void actionPerformed(ActionEvent e) {
	      InventoryHandler InventoryHandler = new InventoryHandler(QueryResult.this);
	      String selectedString = nl.getSelectedString();
	      InventoryHandler.launchSummary(selectedString);
      
			}
		};
		m_popup.add(m_action);
  
		nl = new NList(false,true);
		nl.addMouseListener(handler);
		nl.addKeyListener(handler);
		// Enter on the focused list is delivered to the handler as the Inventory command and
		// Ctrl+C as Copy, the same commands the menus and popup use.
		nl.registerKeyboardAction(handler, "Inventory", 
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED );
		nl.registerKeyboardAction(handler, "Copy",      
				KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_MASK), JComponent.WHEN_FOCUSED);
	  
		nl.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("RESULT_WINDOW_LIST_NAME"));
		nl.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("RESULT_WINDOW_LIST_DESCRIPTION"));
  
		sp = new JScrollPane(nl);
		JPanel panel1 = new JPanel(new BorderLayout());
		setContentPane(panel1);
		panel1.add(sp,BorderLayout.CENTER);
	
	
		//Status bar
		statusbar = new JPanel();
		statusLabel = new JLabel();
	      
		// Starts empty so saved files and status messages have a value before any count is taken.
		countValue = new String();
		statusbar.add(statusLabel,"Left");
		panel1.add(statusbar,BorderLayout.SOUTH);
	
		// Initial size is 400 by 250, centred over the parent frame on the next line.
		setSize(new Dimension(400,250));
		
	
		setLocationRelativeTo(parentFrame);
	
		// The Exit command also ends here, by dispatching a WINDOW_CLOSING event to this dialog.
		addWindowListener( new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				setVisible(false);
				dispose();
			}
		});
		
	}


	/**
	 * Must be set before saving, because both save paths write this text into the file header.
	 */
	public void setSummaryString(String request){
		summaryString = request;
	}

	public void setStatusLabel(String message){
		statusLabel.setText(message);
	}


 
	/**
	 * Resets paging and saved state for a new query, fetches bucket zero and chooses among three
	 * outcomes: nothing matched, a full bucket with a further bucket prefetched, or a final bucket
	 * whose size is the whole total. Any exception from the fetch is treated as no result at all.
	 */
	public void addResult(String[] wsList, KyotoInventoryQuery inv){
  
		this.wsList = wsList;
		this.inv = inv;
  
		saveVector = new Vector();
		saveFlag = true;
  
		maxbucketIndex=-1;
		bucketIndex = 0;//zeroth bucket
		displayIndex = 0;

		countValue = "";
		countTriggered=false;

		// Clearing first disables Next, Previous and Inventory, so a query with no matches leaves
		// no stale entries or live navigation behind.
		clearList();

		try{
			queryResult = inv.getQueryResult(bucketIndex);
		}catch(Exception e){
			queryResult = null;
			if( debug )
				e.printStackTrace();
		}
   
		printMessage("Got query result");

		// Nothing matched: the dialog is hidden and the user is told, and the method returns with
		// the menus as clearList left them.
		if ( queryResult == null || queryResult[0] == null ){
			setVisible(false);

			JOptionPane.showMessageDialog(parentFrame, 
				QueryConstants.resources.getString("nomatchingworkstationKey"), 
			QueryConstants.resources.getString("querytitleKey"), 
			JOptionPane.INFORMATION_MESSAGE);
    
			return;
		}

		//ok from here on it all comes down to how many workstationas are
		//actually being matched. 
  		for (int i=0; i<displayList.length; i++)
			displayList[i] = "";
		// Each entry loses its last dot and what follows, e.g. "WS01.dept.site" becomes
		// "WS01.dept"; the first null ends the bucket.
		for (int i=0; i<queryResult.length; i++){
  			String tmp = queryResult[i];
			if(tmp == null)
				break;
			int lastIndex = tmp.lastIndexOf(".");
			tmp = tmp.substring(0, lastIndex);
			displayList[i] = tmp;
		}
   
		printMessage("Query result length = " + queryResult.length);
   
		// A bucket is full when its twentieth slot is non-null; only then can another bucket
		// exist, so only then is a prefetch attempted.
		if (queryResult.length >= MAX_NO_WORKSTATIONS_IN_BUCKET && 
			queryResult[MAX_NO_WORKSTATIONS_IN_BUCKET-1] != null){

			// Besides reporting success, cacheResult leaves bucket one in cache, which the first
			// Next consumes.
			if (cacheResult(bucketIndex)){
				printMessage("If query contains >= " + MAX_NO_WORKSTATIONS_IN_BUCKET + " workstations");
				printMessage(statusLabel.getText());
				displayResult();
				nl.setSelectedIndex(0);
				nextmenu.setEnabled(true);     
      
				Object[] args = new Object[2];
				// saveVector holds only bucket zero at this point, so displayIndex becomes 20.
				displayIndex = saveVector.size();
				args[0] = String.valueOf(displayIndex);
      
				if(!countTriggered)
					setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
					"foundAndMoreKey")).format(args));
				else{
					args[1] = countValue; 
					setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
					"foundAndMoreCountKey")).format(args));
	  		}
				mcmenu.setEnabled(true);
				countmenu.setEnabled(true);
			}
			else{//if caching fails.
				printMessage("If query contains < " + MAX_NO_WORKSTATIONS_IN_BUCKET + " workstations");
	
				displayResult();
				nl.setSelectedIndex(0);
				printMessage("Greying out count menu option and ungreying save option");
  
				Object[] args = new Object[2];
				args[0] = String.valueOf((saveVector.size()));
				countValue = String.valueOf(saveVector.size());
				countTriggered=true;
				mcmenu.setEnabled(false);
				countmenu.setEnabled(false);
				args[1] = countValue;
	
				setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
					"foundNoMoreCountKey")).format(args));  
	
				// Every bucket has now been viewed, so Save writes the viewed list without asking.
				saveFlag = false;
				savemenu.setEnabled(true);
			}

		}
   		else{//if query contains < MAX_NO_WORKSTATIONS_IN_BUCKET workstations
   			printMessage("If query contains < " + MAX_NO_WORKSTATIONS_IN_BUCKET 
				+ " workstations");
     		//set the count 
			displayResult();
			nl.setSelectedIndex(0);
			printMessage("Greying out count menu option and ungreying save option");
			Object[] args = new Object[2];
			args[0] = String.valueOf((saveVector.size()));
			// Fewer than 20 matches means the list is the whole result, e.g. 7 matches gives a
			// count of 7 and no Count menu.
			countValue = String.valueOf(saveVector.size());
			countTriggered=true;
			mcmenu.setEnabled(false);
			countmenu.setEnabled(false);
			args[1] = countValue;
   
			setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
				"foundNoMoreCountKey")).format(args));  
   
			saveFlag = false;
			savemenu.setEnabled(true);
			
   		}
   
		// Re-enables Inventory, which clearList disabled before the fetch.
		invmenu.setEnabled(true);
		requestFocus();
	}
 
	/**
	 * Prefetches bucket bucketIndex+1 into cache and reports whether it holds at least one entry.
	 * A thrown exception, a null result or a null first slot all count as no further bucket, so
	 * callers then treat the current bucket as the last.
	 */
	private boolean cacheResult(int bucketIndex){
		//try to cache bucket bucketIndex+1
		try{
			cache = inv.getQueryResult(bucketIndex+1);
		}
		catch(Exception e){
			cache = null;
			if (debug )
				e.printStackTrace();
		}
		printMessage("Got next set of results");
   
		if (cache == null || cache[0] == null)
			return false;
   
		return true;
	}
  
	/**
	 * Rebuilds the list from queryResult and records names in saveVector only when bucketIndex
	 * exceeds maxbucketIndex, then raises maxbucketIndex by one. Buckets are first reached in
	 * order through Next, so one step is enough: showing bucket 2 after 0 and 1 appends its names
	 * once and sets maxbucketIndex to 2, and returning to bucket 1 appends nothing.
	 */
	public void displayResult(){
		//unravel queryResult
  		for (int i=0; i<displayList.length; i++)
			displayList[i] = "";
		for (int i=0; i<queryResult.length; i++){
  			String tmp = queryResult[i];
			if(tmp == null)
				break;
			int lastIndex = tmp.lastIndexOf(".");
			tmp = tmp.substring(0, lastIndex);
			displayList[i] = tmp;
		}
   
    
		if ( queryResult == null )
			return;
			
		nl.removeAllNodes();
		int length = displayList.length;
    
   		// Stops at the first empty slot, which marks the end of a short bucket.
   		for ( int i=0; i<length; i++) {
   
			String tmp = displayList[i];

			if(tmp == null || tmp =="")
				break;

			int lastIndex = tmp.lastIndexOf(".");
      
			nl.addNode(tmp,uicommon.getImageIcon("Workstation.gif"));
	
			//add to saveVector only if the workstations haven't been accessed before.
			if( bucketIndex > maxbucketIndex )
				saveVector.addElement(tmp);
		}

		// Cleared here because every caller sets its own status message right after displaying.
		statusLabel.setText("");
   
		//increment maxbucketIndex if required.
		if ( bucketIndex > maxbucketIndex )
			maxbucketIndex++;

		printMessage("Displayed results");
	}


	/**
	 * Empties the list and disables Next, Previous and Inventory; callers re-enable whichever
	 * applies once results are shown.
	 */
	public void clearList(){
    
		printMessage("Clearing list..");
		nl.removeAllNodes();
		nl.revalidate();
	
		nextmenu.setEnabled(false);
		prevmenu.setEnabled(false);
		invmenu.setEnabled(false);
	}

	public JScrollPane getScrollPane(){	return sp;	}
 
	/**
	 * Pages through resultVector 100 entries at a time: inc 0 moves forward, any other value moves
	 * back. Forward uses currentend up to currentend+100, capped at the length; backward starts
	 * 100 before currentstart, not below 0, and ends 100 before currentend, or before the final
	 * page's remainder when leaving the end. With 250 entries, forward gives 0-100, 100-200 and
	 * 200-250, and going back from 200-250 gives 100-200, since 250%100 is 50.
	 */
	public void createList(int inc){

		nl.removeAllNodes();
 
		int length = resultVector.length;
 
		if(length == 1){
			statusLabel.setText(length + " workstation found");
		}
    
    	int start, end;
		if(inc==0){
			start = currentend;
		}
		else{
			if( currentstart - 100 > 0 )
				start = currentstart -100; 
			else
				start = 0;
    	}
		if(inc==0){
			if(length>currentend+100)
				end = currentend+100;
			else
				end = length;
		}
		else{
			if(currentend!=length)
				end = currentend-100;
			else
				end = currentend -(length%100);
		}
		for(int i=start; i<end; i++){
			String tmp = resultVector[i];
			int lastIndex = tmp.lastIndexOf(".");
			// An entry without a dot is shown whole.
			if(lastIndex!=-1)
				tmp = tmp.substring(0, lastIndex);
			nl.addNode(tmp,uicommon.getImageIcon("Workstation.gif"));
		}
	
		currentstart = start;
		currentend = end;
    
		// Previous is available only when the page does not start at the first entry, Next only
		// when it does not end at the last.
		if ( currentstart == 0 )
			prevmenu.setEnabled(false);
		else
			prevmenu.setEnabled(true);
 
		if ( currentend == length )
			nextmenu.setEnabled(false);
		else
			nextmenu.setEnabled(true);
	
		// The start is shown one-based, e.g. "250 workstations found 101 - 200" for the second
		// page.
		statusLabel.setText(length + " workstations found "
			+ Integer.toString(currentstart+1) + 
      		" - " + currentend);
	}

	/**
	 * Receives the count from the GetCountThread started by the Count command. That command left
	 * the status as its first word, " of ... " and the rest; a normal value replaces "...", e.g.
	 * "20 of ...  shown" becomes "20 of 57  shown", so the status must still hold the placeholder
	 * when this runs.
	 */
	public void gotValue(GetCountEvent evt){
		long value = evt.getValue();
		printMessage("Count result : " + value);
     
    
		// -100 reports a database connection problem. The label is rebuilt from its first word and
		// whatever follows "...", dropping the " of ..." part, e.g. "20 of ...  shown" becomes "20
		// shown"; clearing countTriggered makes later status messages and saved files omit the
		// total.
		if ( value == -100){
			JOptionPane.showMessageDialog(this, 
			resource.getString("databaseconnectproblemKey"), 
			resource.getString("querytitleKey"),
			JOptionPane.ERROR_MESSAGE);
    
			countTriggered=false;
			String tmp =  statusLabel.getText();
			int x = tmp.indexOf(" ");
			String first = tmp.substring(0, x);
			x = tmp.indexOf("...");
			String second = tmp.substring(x+3);
 
			setStatusLabel(first+second);
			return;
		}
    
		// -1 is handled like -100 but without an error dialog, restoring the label the same way.
		if(value == -1){//window closed
			printMessage("Window closed");
			countTriggered=false;
			String tmp =  statusLabel.getText();
			int x = tmp.indexOf(" ");
			String first = tmp.substring(0, x);
			x = tmp.indexOf("...");
			String second = tmp.substring(x+3);
 
			setStatusLabel(first+second);
			return;
		}
    

		String tmp =  statusLabel.getText();
		int x = tmp.indexOf("...");
		String first = tmp.substring(0, x);
		String second = tmp.substring(x+3);
		// The number is kept as text so the "foundAndMoreCountKey" status message and the saved
		// count line can reuse it.
		countValue = String.valueOf(value);
		setStatusLabel(first+countValue+second);

		printMessage("Got count.. ");
	}
  
  
	/**
	 * Shared listener for every menu command, the list's mouse and key events and its keyboard
	 * bindings. It works directly on the owning dialog's private fields and methods, which is why
	 * it is nested in QueryResult.
	 */
	static class InventoryHandler extends MouseAdapter
		implements ActionListener , KeyListener{
		private final QueryResult owner;

		InventoryHandler(final QueryResult owner){
			this.owner = owner;
		}

   		/**
   		 * The list index goes straight into queryResult, so launchSummary receives the raw entry,
   		 * including its last dot segment.
   		 */
   		public void mouseClicked(MouseEvent e){
			if ( e.getClickCount() == 2 ){
				int selectedIndex = owner.nl.getSelectedIndex();
				String dn = owner.queryResult[selectedIndex];

				owner.printMessage("Selected DN" + dn);
				launchSummary(dn);
      
			}
		}
  
		/**
		 * A popup trigger is only logged here.
		 */
		public void mouseReleased (MouseEvent e){
			if( e.isPopupTrigger() ){
				int index = owner.nl.getSelectedIndex();
				String selectedString = owner.nl.getSelectedString();
				owner.printMessage("Pop up Selected " + selectedString);
        
			}
		}
 
 		/**
 		 * Writes the names gathered in saveVector to a file chosen by the user: a "#" summary
 		 * line, a "#" count line, blank lines after each, then one name per line. The count reads
 		 * "viewed/total" when a total is known, e.g. 40/57 after two pages of a 57-match query,
 		 * else just the viewed number. A write error shows a dialog, and the writer is closed in
 		 * finally either way.
 		 */
 		private void saveResults(){
		
			FileDialog fd = new FileDialog(owner.parentFrame, QueryConstants.resources.getString("saveresultKey"), 
								FileDialog.SAVE);
			fd.setFilenameFilter(new FilenameFilter(){
	
				public boolean accept(File directory, String name){
					if (name.endsWith(".txt") || name.endsWith(".TXT"))
						return true;

					return false;
				}      
			});	
	  
			fd.setVisible(true);
			owner.requestFocus();	
			// The path is used only after the null check below, which detects a cancelled file
			// dialog.
			String path = fd.getDirectory() + System.getProperty("file.separator") 
			+ 		fd.getFile();
				
			if (fd.getFile() == null)
				return;     
	
			OutputStreamWriter fw = null;      

			try{
				fw = new FileWriter(path);
				// Auto-flush is on, so each println reaches the file writer before close.
				PrintWriter pw = new PrintWriter(fw, true);
				int x = owner.saveVector.size();
   
				pw.println("#" + QueryConstants.resources.getString("summaryqueryKey") + ": " + owner.summaryString);
				pw.println(" ");
				if ( owner.countTriggered ) 
					pw.println("#" + QueryConstants.resources.getString("queryCountKey") + 
					": " + x + "/" + owner.countValue);
				else 
					pw.println("#" + QueryConstants.resources.getString("queryCountKey") + 
					": " + x);
				pw.println(" ");
  
				for(int i=0; i<x; i++){
					Object str =  owner.saveVector.elementAt(i);
					pw.println(str);
				}
			}
			catch(IOException e){
   
				JOptionPane.showMessageDialog(owner.parentFrame, 
					QueryConstants.resources.getString("writeerrorKey"),
					QueryConstants.resources.getString("querytitleKey"), 
					JOptionPane.ERROR_MESSAGE);
			}
			finally{
			//just close the file if it still is not closed
				try{
					if ( fw != null )
						fw.close();
				}
				catch(IOException e2){
				//don't do anything
				}
			}
		}
		/**
		 * Saves the complete query on a ResultSavingThread instead of writing it here. It disables
		 * the parent frame and this dialog, shows a WaitForSavingDialog, then gives the thread the
		 * viewed names, the current bucket index and the count text before starting it.
		 */
		private void saveAllResults(){
			FileDialog fd = new FileDialog(owner.parentFrame, QueryConstants.resources.getString("saveresultKey"), 
								FileDialog.SAVE);
			fd.setFilenameFilter(new FilenameFilter(){
	
				public boolean accept(File directory, String name){
					if (name.endsWith(".txt") || name.endsWith(".TXT"))
						return true;

					return false;
				}      
			});	
	  
			fd.setVisible(true);
			owner.requestFocus();	
			String path = fd.getDirectory() + System.getProperty("file.separator") 
			+ 		fd.getFile();
				
			if (fd.getFile() == null)
				return;     
                 
			try{
				WaitForSavingDialog wsd = new WaitForSavingDialog(owner.parentFrame,owner);
				ResultSavingThread rst = new ResultSavingThread(owner.inv,wsd,path,
					owner.summaryString);
				owner.parentFrame.setEnabled(false);
				owner.setEnabled(false);
				wsd.show();
				rst.setParameters(owner.saveVector,owner.bucketIndex,owner.countValue);
				rst.start();
			}
			catch(IOException e){
   
				JOptionPane.showMessageDialog(owner.parentFrame, 
					QueryConstants.resources.getString("writeerrorKey"),
					QueryConstants.resources.getString("querytitleKey"), 
					JOptionPane.ERROR_MESSAGE);
			}
		}
		/**
		 * Commands are tested by separate ifs, so exactly one branch matches each event; Save
		 * returns early, while the others fall through tests that cannot match.
		 */
		public void actionPerformed(ActionEvent e){
    
			owner.printMessage("actionPerformed()" + e.getActionCommand());
      
			// Any running count thread is stopped before the close event, so it does not report
			// back to a disposed dialog.
			if (e.getActionCommand().equals("Exit")){
				if (owner.gct != null && owner.gct.isAlive())
					owner.gct.stopAtOnce();
				owner.dispatchEvent(new WindowEvent(owner, WindowEvent.WINDOW_CLOSING));
			}
      
			if (e.getActionCommand().equals("Save")){

				// While buckets remain unseen, SaveDialog asks which results to save; NO_CHOICE,
				// from Cancel, Escape or closing that dialog, saves nothing.
				if(owner.saveFlag){
					owner.printMessage("All results have not yet been accessed");
					SaveDialog saveDialog = new SaveDialog(owner,owner);
					int selectionResult = saveDialog.getSelectionResult();
					owner.printMessage("User selection : " + selectionResult); 
					switch(selectionResult){
					case ALL_RESULTS:
						saveAllResults();
						break;
					case VIEWED_RESULTS:
						saveResults();
						break;
					default:
						break;
					}
				}
				else{
					owner.printMessage("All results have been accessed");
					saveResults();
				}
        		return;
        
			}
      
      	if (e.getActionCommand().equals("Next")){
  
        	try{
        		owner.printMessage("New bucket index " + owner.bucketIndex);
        		owner.bucketIndex++;//increment so that we don't cache the current
        				//one again
        		owner.queryResult = owner.cache;
        		owner.printMessage("Got query result");
			} 
			catch(Exception ex){
				ex.printStackTrace();           
			}

			// The page stays non-final only if this bucket is full and the one after it can be
			// prefetched; otherwise this is the last bucket.
			if ( owner.queryResult != null && owner.queryResult.length >= MAX_NO_WORKSTATIONS_IN_BUCKET 
				&& owner.queryResult[MAX_NO_WORKSTATIONS_IN_BUCKET-1] != null && owner.cacheResult(owner.bucketIndex)){
				owner.printMessage("If query contains  " + MAX_NO_WORKSTATIONS_IN_BUCKET + " workstations");
				owner.displayResult();
				owner.nextmenu.setEnabled(true);

				Object[] args = new Object[2];
				// E.g. moving from bucket 0 to bucket 1 raises it from 20 to 40.
				owner.displayIndex = owner.displayIndex + MAX_NO_WORKSTATIONS_IN_BUCKET;
				args[0] = String.valueOf(owner.displayIndex);
      
				if(!owner.countTriggered)
					owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
					"foundAndMoreKey")).format(args));
				else{
					args[1] = owner.countValue; 
					owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
					"foundAndMoreCountKey")).format(args));
				}
			}
        
			else{
				owner.printMessage("If query contains < " + MAX_NO_WORKSTATIONS_IN_BUCKET + " workstations");
				owner.nextmenu.setEnabled(false);
				owner.displayResult();

				Object[] args = new Object[2];
				// On the last bucket every name has been recorded, so the running total is simply
				// saveVector's size.
				owner.displayIndex = owner.saveVector.size();
				args[0] = String.valueOf(owner.displayIndex);

				// Marks that the next Previous leaves the last page, which may be partial.
				owner.finito = true;
				//set the value of the count menu.
				owner.countValue = String.valueOf(owner.displayIndex);
				owner.countTriggered=true;
				owner.mcmenu.setEnabled(false);
				owner.countmenu.setEnabled(false);
				args[1] = owner.countValue;

				owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
						"foundNoMoreCountKey")).format(args));  
	
				// Every bucket has been viewed, so later saves skip the choice dialog.
				owner.saveFlag = false;
				owner.savemenu.setEnabled(true);
			}

			if ( owner.bucketIndex == 0 )
				owner.prevmenu.setEnabled(false);
    		else
				owner.prevmenu.setEnabled(true);
		}

      
		if (e.getActionCommand().equals("Previous")){

        	// Previous always refetches the earlier bucket, and the bucket being left becomes
        	// cache, so a following Next returns to it without a fetch. On failure the index is
        	// restored and the screen is unchanged.
        	owner.bucketIndex--;
			try{	
				owner.printMessage("New bucket index :" + owner.bucketIndex);
				String[] earlier = owner.inv.getQueryResult(owner.bucketIndex);
				owner.cache = owner.queryResult;
				owner.queryResult = earlier;
			}
			catch(Exception ex){
				ex.printStackTrace();
				owner.bucketIndex++;
				return;
			}
			if(owner.bucketIndex==0)
				owner.prevmenu.setEnabled(false);
			owner.nextmenu.setEnabled(true);
			owner.displayResult();
			Object[] args = new Object[2];
			if (owner.finito){
				owner.printMessage("This is last.. Going to Previous..");
				// Leaving the last page subtracts that bucket's size: with 47 matches, 47 - 7 = 40
				// when returning to bucket 1. If the last bucket was full, size%20 is 0 and 20 is
				// subtracted below instead, e.g. 40 - 20 = 20.
				owner.displayIndex = owner.displayIndex - 
					(owner.saveVector.size()%MAX_NO_WORKSTATIONS_IN_BUCKET);
				owner.printMessage("displayIndex : " + owner.displayIndex);
				if(owner.saveVector.size()%MAX_NO_WORKSTATIONS_IN_BUCKET == 0)
					owner.displayIndex = owner.displayIndex - MAX_NO_WORKSTATIONS_IN_BUCKET;
				owner.finito = false;
			}
			else 
				owner.displayIndex = owner.displayIndex - MAX_NO_WORKSTATIONS_IN_BUCKET;
			args[0] = String.valueOf(owner.displayIndex);
			if(!owner.countTriggered)
				owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
					"foundAndMoreKey")).format(args));
			else{
				args[1] = owner.countValue; 
				owner.setStatusLabel(new MessageFormat(QueryConstants.resources.getString(
					"foundAndMoreCountKey")).format(args));
			}
      	}
      
		// Looks up the raw entry for the selected list row and opens its summary.
		if (e.getActionCommand().equals("Inventory")){
			int selectedIndex = owner.nl.getSelectedIndex();
			String dn = owner.queryResult[selectedIndex];
			launchSummary(dn);
		}
     
		// Starts a GetCountThread that reports through gotValue and inserts " of ... " after the
		// first word of the status, e.g. "20 shown" becomes "20 of ...  shown"; gotValue later
		// finds that "..." to replace it. Both count menus are disabled so they cannot start a
		// second thread.
		if (e.getActionCommand().equals("Count")){
			owner.printMessage("Getting count.. ");
      		owner.gct = new GetCountThread(owner.inv);
      
      		owner.gct.addGetCountListener(owner);
      		owner.gct.start();
			owner.countTriggered=true;
			owner.countValue = "...";
			String tmp =  owner.statusLabel.getText();
			int x = tmp.indexOf(" ");
			String first = tmp.substring(0, x);
			String second = tmp.substring(x);
 
			owner.setStatusLabel(first+" of "+owner.countValue+" "+second);
			owner.mcmenu.setEnabled(false);
			owner.countmenu.setEnabled(false);
		}

		// Copies the selected entry, without its last dot segment, to the system clipboard with
		// the selection as its own owner; any failure is printed to standard output, not shown to
		// the user.
		if (e.getActionCommand().equals("Copy")){
			int selectedIndex = owner.nl.getSelectedIndex();
			String tmp = owner.queryResult[selectedIndex];
			int lastIndex = tmp.lastIndexOf(".");
			tmp = tmp.substring(0, lastIndex);
			try{
				StringSelection selection = new StringSelection(tmp);
				Clipboard c = Toolkit.getDefaultToolkit().getSystemClipboard();
				c.setContents(selection, selection);

				Transferable contents = c.getContents(selection);
   			    if (contents != null) {
     				String tr = (String)contents.getTransferData(DataFlavor.stringFlavor);
		    	}
			}
			catch (Exception  ex){
				System.out.println(ex);
			}
		}   
		}
		/**
		 * The key methods are empty; Enter and Ctrl+C reach actionPerformed through the keyboard
		 * bindings made in init.
		 */
		public void keyReleased( KeyEvent evt){
		}


	  
 		public void keyPressed (KeyEvent evt){
		}
 
		
			public void keyTyped( KeyEvent evt){
		}
		/**
		 * Opens an inventory summary for one entry, choosing the InfoDialogUI constructor by how
		 * this dialog was built: the desktop constructor passes the login and oraclesid, a
		 * non-null url or driver passes the login, driver and url, and otherwise only the DN,
		 * address and type are passed. Any exception becomes an error dialog.
		 */
		private void launchSummary( String dn){
			try{
				InfoDialogUI infodlg = null;
				if(owner.fromDesktop){
					owner.printMessage("Launching from desktop "+dn);
					infodlg = new InfoDialogUI(
						owner.userName,
						owner.passWord,
						dn,
						owner.dbipaddress,
						owner.databasetype,
						true,
						owner.oraclesid);
				}else if(owner.url != null || owner.driver != null){
					owner.printMessage("Launching from Right click DBObject "+dn);
					infodlg = new InfoDialogUI(
						owner.userName,
						owner.passWord,
						dn,
						owner.dbipaddress,
						owner.databasetype,
						"",
						owner.driver,
						owner.url,
						true);
				}else{
					owner.printMessage("Launching from Tools menu "+dn);
					infodlg = new InfoDialogUI(
						dn,
						owner.dbipaddress,
						owner.databasetype,
						true);
				}
				infodlg.startSummary();
			}catch(Exception e){
				JOptionPane.showMessageDialog(owner.parentFrame,
					"Unable to lauch Inventory Summary",
					QueryConstants.resources.getString("querytitleKey"), 
					JOptionPane.ERROR_MESSAGE);
			}
		}	

		/**
		 * Shows the popup menu at x, y relative to the list.
		 */
		private void launchPopup(String dn, int x, int y){
			owner.printMessage("inside launch pop-up");
			owner.m_popup.show(owner.nl, x, y);
		}

  
	}


	
	
	/**
	 * Modal chooser between saving all results and only the viewed ones. layoutControls ends by
	 * showing the dialog, and because it is modal the constructor returns only after it closes, so
	 * getSelectionResult can be read right after construction.
	 */
	static class SaveDialog extends JDialog{

		private JDialog parentDialog;
		private JRadioButton saveAllButton;
		private JRadioButton saveViewedButton;
		private JButton okButton;
		private JButton cancelButton;
		
		/**
		 * Starts as NO_CHOICE; the radio listener sets it, and Cancel, Escape or closing the
		 * window reset it.
		 */
		private int selectionResults;
 
		private final QueryResult owner;   
	  
		public SaveDialog(final QueryResult owner, JDialog parent){
   
			super(parent, QueryConstants.resources.getString("saveTitleKey"), true);

			this.owner = owner;
			this.parentDialog = parent;

			selectionResults = NO_CHOICE;
			getAccessibleContext().setAccessibleName(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_NAME"));
			getAccessibleContext().setAccessibleDescription(QueryAccessibleConstants.resources.getString("RESULT_WINDOW_SAVE_ALL_MENU_DESCRIPTION"));

			layoutControls();
			pack();
		}
    
		public int getSelectionResult(){
			return selectionResults;
		}
    
		private void layoutControls(){

			getContentPane().setLayout(new BorderLayout(20, 10));

			JPanel dataPanel = new JPanel(new NVerticalFlowLayout());
			JPanel southPanel = new JPanel(new BorderLayout(1, 2));
	
			JPanel radioPanel = new JPanel(new BorderLayout(1, 1));

			southPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));
			FontMetrics fontMetrics = getFontMetrics(getFont());
			radioPanel.setBorder(
				BorderFactory.createCompoundBorder(
				BorderFactory.createEtchedBorder(),
				BorderFactory.createEmptyBorder(6, 10, 6, 0)));	    
	    
			// Measured label widths give the radio buttons' preferred widths and, through the
			// wider one, the dialog width.
			int x1 = fontMetrics.stringWidth(QueryConstants.resources.getString("saveAllButton"));
			int x2 = fontMetrics.stringWidth(QueryConstants.resources.getString("saveViewedButton"));
			int buttonWidth;
          
			if ( x1 > x2 )
				buttonWidth = x1;
			else 
				buttonWidth = x2;
	    
			saveAllButton = new JRadioButton(){
					
				// Preferred width is the label width plus 20 for the radio mark, and 5 extra
				// pixels of height.
				public Dimension getPreferredSize(){
					Dimension superPrefSize = super.getPreferredSize();
					return new Dimension(x1 + 20, superPrefSize.height + 5); //leave space for radio button image
				}
			};
    
			saveViewedButton = new JRadioButton(){
					
				public Dimension getPreferredSize(){
					Dimension superPrefSize = super.getPreferredSize();
					return new Dimension(x2 + 20, superPrefSize.height + 5); //leave space for radio button image
				}
			};

			Loc.setText(saveAllButton, QueryConstants.resources.getString("saveAllButton"));
			Loc.setText(saveViewedButton, QueryConstants.resources.getString("saveViewedButton"));
			saveAllButton.setToolTipText(QueryConstants.resources.getString("saveAllToolTip"));
			saveViewedButton.setToolTipText(QueryConstants.resources.getString("saveViewedToolTip"));
	    
			SelectRadioListener srl = new SelectRadioListener();
			saveAllButton.addItemListener(srl);
			saveViewedButton.addItemListener(srl);
	    
		    saveAllButton.getAccessibleContext().setAccessibleName(owner.queryAccessResBundle.getString("SAVE_ALL_BUTTON_NAME"));
		    saveAllButton.getAccessibleContext().setAccessibleDescription(owner.queryAccessResBundle.getString("SAVE_ALL_DESCRIPTION"));
	    
		    saveViewedButton.getAccessibleContext().setAccessibleName(owner.queryAccessResBundle.getString("SAVE_VIEWED_BUTTON_NAME"));
		    saveViewedButton.getAccessibleContext().setAccessibleDescription(owner.queryAccessResBundle.getString("SAVE_VIEWED_DESCRIPTION"));

	    ButtonGroup bg = new ButtonGroup();
	    bg.add(saveAllButton);
	    bg.add(saveViewedButton);
	    
	    radioPanel.add(saveAllButton, BorderLayout.NORTH);
	    radioPanel.add(saveViewedButton, BorderLayout.CENTER);
	    
	    southPanel.add(radioPanel, BorderLayout.CENTER);
	    
	    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
	    buttonPanel.setBorder(BorderFactory.createEmptyBorder(10, 8, 10, 8)); 
	    
	    cancelButton = new JButton(QueryConstants.resources.getString("newcancelKey"));
	    cancelButton.addActionListener(new ActionPerformedListener());
	    cancelButton.setActionCommand("Cancel");
	    okButton = new JButton(QueryConstants.resources.getString("okKey"));
	    okButton.addActionListener(new ActionPerformedListener());
	    okButton.setActionCommand("Ok");
	    
	    this.addKeyListener(new KeyPressedListener());
	    
	    buttonPanel.add(okButton);
	    buttonPanel.add(cancelButton);
	    
	    dataPanel.add(southPanel);
	    dataPanel.add(buttonPanel);
	    
	    // Selecting this after the listener is attached fires itemStateChanged, so the choice is
	    // already ALL_RESULTS if the user just presses OK.
	    saveAllButton.setSelected(true);
	    addWindowListener(new WindowAdapter(){
	    	public void windowClosing(WindowEvent we){
	    		selectionResults = NO_CHOICE;
	    	}
	    });
	    
	      getContentPane().add(new JLabel(" "), BorderLayout.EAST);
	    getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
	    getContentPane().add(dataPanel, BorderLayout.CENTER);
	    
	    // The dialog is the wider label plus 96 pixels across and 165 high.
	    setSize(new Dimension (buttonWidth + 20 + 76, 165));
	    
	    // Centres on the parent: a 400 by 250 parent at (100, 100) and a 200 by 165 dialog give x
	    // = 100 + 200 - 100 = 200 and y = 100 + 125 - 82 = 143.
	    int parentXOrigin = parentDialog.getBounds().x;
	    int parentYOrigin = parentDialog.getBounds().y;
	    int parentHeight  = parentDialog.getBounds().height;
     
	    setLocation( parentXOrigin + (parentDialog.getBounds().width/2) 
		     - (getSize().width/2), parentYOrigin + (parentHeight/2)
		     - (getSize().height/2));
	    setResizable(false);
	    
	    // Blocks here until the modal dialog closes, which is what lets the constructor return
	    // with a final choice.
	    show();
	  
	  }
	  
		/**
		 * Records which radio button was selected; the ButtonGroup allows only one at a time.
		 */
		class SelectRadioListener implements ItemListener {
			public void itemStateChanged(ItemEvent e){
				if ( e.getSource() == saveAllButton )
					selectionResults = ALL_RESULTS;
				else if ( e.getSource() == saveViewedButton )
					selectionResults = VIEWED_RESULTS;
			}
		}
	  
		/**
		 * OK only closes the dialog, keeping whatever the radio listener recorded; Cancel resets
		 * to NO_CHOICE first.
		 */
		class ActionPerformedListener implements ActionListener{
		
			public void actionPerformed(ActionEvent ae){
				if(ae.getActionCommand().equals("Cancel")){
					selectionResults = NO_CHOICE;
					setVisible(false);
					dispose();
				}
				else if(ae.getActionCommand().equals("Ok")){
					
					setVisible(false);
					dispose();
				}
			}
		}
	  
		/**
		 * Enter closes the dialog and keeps the current choice, as OK does; Escape discards it, as
		 * Cancel does.
		 */
		class KeyPressedListener implements KeyListener{
	  	      
			public void keyPressed (KeyEvent evt){
			}
			
			public void keyReleased(KeyEvent evt){
				if (evt.getKeyCode() == KeyEvent.VK_ENTER ){
				
					setVisible(false);
					dispose();
				}
				else if (evt.getKeyCode() == KeyEvent.VK_ESCAPE){
					selectionResults = NO_CHOICE;
					setVisible(false);
					dispose();
			    }	
			}
			public void keyTyped( KeyEvent evt){
			}   
		}
	  	 
}

  /**
   * Debug output goes to MainPanel.out with a "QR -> " prefix, and only when debug is set.
   */
  protected void printMessage(String message){
	if (debug)
		MainPanel.out.println("QR -> " + message);	
}
  /**
   * Results returned by SaveDialog; the Save command's switch saves nothing for NO_CHOICE.
   */
  private static final int NO_CHOICE      = 0;
  private static final int ALL_RESULTS    = 1;
  private static final int VIEWED_RESULTS = 2;

}
