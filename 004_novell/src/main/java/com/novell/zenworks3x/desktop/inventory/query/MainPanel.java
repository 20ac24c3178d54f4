/*
 * Builds the inventory query window: a frame that opens a database connection through
 * KyotoInventoryQuery, then shows a search-scope section, a simple or advanced query panel chosen
 * by a combo box, and a column of command buttons. The constructor connects first and builds the
 * window only when the database holds data. layoutButtons runs before the query panels are built
 * because they receive its measured width. Find passes the active panel's query and summary
 * strings, the chosen sites and the sub-container flag to a QueryExecuteThread, and a modal site
 * dialog fills selectedsites and the Find In field. Closing the window either saves the advanced
 * filter to DEFAULT_SAVE_FILE or deletes that file, and whether the file exists decides the
 * starting mode next time.
 */
package com.novell.zenworks3x.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks3x.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;

/**
 * Class <code>MainPanel</code> implements the main panel for database query.
 */
public class MainPanel extends JFrame
{
	/**
	 * Resolved against the working directory. If it exists at startup the window opens in advanced
	 * mode; on close it is rewritten when advanced mode is selected and deleted otherwise.
	 */
	public final static String DEFAULT_SAVE_FILE = "ZfDInvQuery.ser";
	/**
	 * button panel
	 */
	JPanel buttonPanel;
	/**
	 * nds panel
	 */
	JPanel NDSPanel;
	/**
	 * advanced query panel
	 */
	AdvancedQueryPanel advancedQueryPanel;
	/**
	 * simple query pannel
	 */
	SimpleQueryPanel simpleQueryPanel;
	/**
	 * inventory query object
	 */
	public KyotoInventoryQuery inv;
	/**
	 * database ip address 
	 */
	public String dbipaddress;
	/**
	 * A value of 1 selects the MW_READER account in the constructor and any other value selects
	 * MWO_READER; the value is also passed on to the query and result objects.
	 */
	public int databasetype;
	/**
	 * tree name
	 */
	public String tree;
	/**
	 * buttonpanel width
	 */
	public int buttonPanelwidth;
	/**
	 * wait dialog
	 */
	public GenerateProgressDlg waitDialog;
	/**
	 * context text field
	 */
	private JTextField context;
	/**
	 * checkbox
	 */
	private JCheckBox checksubcontainer;
	/**
	 * browser frame
	 */
	private JDialog browserFrame;
	/**
	 * dn
	 */
	private String dn;

 	/**
 	 * Read by ListHandler.mouseClicked and by the site dialog's windowClosed listener, which skips
 	 * it when null.
 	 */
 	JTree ndstree;
        
	/**
	 * componentText is the text field
	 */
 	JTextField componentText;
  
	/**
	 * ok button
	 */
 	JButton okButton;
	/**
	 * clear button
	 */
 	JButton clearButton;
	/**
	 * save button
	 */
 	JButton saveButton;
	/**
	 * load button
	 */
 	JButton loadButton;

	/**
	 * Display strings, taken from QueryConstants in the constructor; the second bundle holds the
	 * accessible names and descriptions.
	 */
	ResourceBundle resource;
	private ResourceBundle queryAccessResBundle;

	/**
	 * Index 0 is quick find and 1 is advanced find; the index decides which panel Find reads,
	 * which buttons are enabled and whether the filter is saved on close.
	 */
	private JComboBox findTypeCB;

	/**
	 * Holds the scope section at NORTH and whichever query panel is active at CENTER;
	 * FindTypeListener swaps the panel in and out.
	 */
	private JPanel panel1;
	/**
	 * set when a saved advanced query filter exists
	 */	 
	boolean saveFlag = false;
	/**
	 * index of the last selected find type
	 */
	int lastSelection = 0;
	/**
	 * site list
	 */
	JList siteList;

	/**
	 * selected sites
	 */
	private String[] selectedsites;
	/**
	 * browse button
	 */
	private JButton browsebutton;

	/**
	 * The four override fields are set only when the constructor receives all four JDBC values;
	 * ButtonHandler checks that all four are non-null to choose the matching QueryResult
	 * constructor.
	 */
	private String databaseDriver;

	private String databaseURL;

	private String databaseUser;

	private String databasePassword;

	/**
	 * constructor
	 * defaulttree - the tree name used in the queries
	 */

	public MainPanel(String dn, String defaulttree, String dbipaddress,int databasetype) 
	{
		// Passing four nulls makes the full constructor connect with the built-in reader account
		// and dbipaddress.
		this(dn, defaulttree, dbipaddress, databasetype, null, null, null, null);
	}

	/**
	 * Steps run in a fixed order: connect, stop if the database is empty, read the saved-filter
	 * flag, build the buttons, build the query panels, build the scope section and site dialog,
	 * then lay out and show the frame. Any exception leaves the frame unshown.
	 */
	public MainPanel(String dn, String defaulttree, String dbipaddress, int databasetype, String dbdriver, String dbURL, String dbUser, String dbPassword)
	{	
		String readerUser, readerPassword;

		resource = QueryConstants.resources;
		this.queryAccessResBundle = QueryAccessibleConstants.resources;

		// The connecting notice stays up until one of the exit paths disposes it; the finally
		// block also hides it if it is still visible.
		NonModalDialog dialog = new NonModalDialog(resource.getString("contactingdatabaseKey"));

		setIconImage(uicommon.getImage("Workstation Inventory.gif"));
			
		this.dbipaddress=dbipaddress;
		this.databasetype = databasetype;
		setTitle(resource.getString("titleQueryFromDB")+" ["+dbipaddress+"]");
		this.dn=dn;

		// The tree name has each single quote doubled by parseString before it is stored; the raw
		// value is what gets printed.
		tree =  parseString(defaulttree);
		System.out.println("Tree: "+defaulttree);
		// One progress dialog is shared by both query panels and every QueryExecuteThread.
		waitDialog = new GenerateProgressDlg(this,resource.getString("procesingqueryKey"));

		try
		{
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

			readerUser = "MW_READER";
			// The default account depends only on databasetype and is used only when no JDBC
			// override is given.
			if (databasetype != 1) 
				 readerUser = "MWO_READER";
			readerPassword = "<reader-password>";

			// All four override values must be present; if any one is null the other three are
			// ignored and the reader account is used.
			if (dbdriver != null && dbURL != null && dbUser != null && dbPassword != null) {
				// Use the override parameters for JDBC connect.
				databaseDriver = dbdriver;
				databaseURL = dbURL;
				databaseUser = dbUser;
				databasePassword = dbPassword;
				inv = new KyotoInventoryQuery(databasetype);
				inv.setJDBCConnection(dbdriver, dbURL, dbUser, dbPassword);
			}
			else
				inv = new KyotoInventoryQuery(readerUser, readerPassword, dbipaddress, databasetype, null);

			// For an empty database the connection is closed and the constructor returns before
			// any layout, so the frame is never shown and the panel and button fields stay null.
			if (inv.isDBEmpty()){
				dialog.dispose();
				JOptionPane.showMessageDialog(this,resource.getString("databaseEmptyKey"),resource.getString("querytitleKey"),JOptionPane.INFORMATION_MESSAGE);
				inv.closeConnection();
				return;
			}

			setResizable(false);
			
			//check if there is a saved filter for advanced query window
			File dlfile = new File(DEFAULT_SAVE_FILE);
			
			// saveFlag must be set before layoutButtons and layoutNDSPanel run, because both read
			// it to pick the initial button states and combo index.
			if (dlfile.exists())
				saveFlag = true;
			//create the button Panel	
 			layoutButtons();

			//create the simple query panel
			simpleQueryPanel = new SimpleQueryPanel(this, inv, waitDialog, buttonPanelwidth);
			// The simple panel is always built, even when the window starts in advanced mode, so
			// the combo can switch back to it later.
			simpleQueryPanel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SQP_NAME"));
			simpleQueryPanel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SQP_DESCRIPTION"));
		
			//if there is a filter present, display the advanced query window on
			//startup.
			if (saveFlag)
			{
				// When a saved filter exists, the advanced panel is built right away and loads
				// that file. lastSelection becomes 1 to match the combo index that layoutNDSPanel
				// will set.
				advancedQueryPanel = new AdvancedQueryPanel(null,this,buttonPanelwidth,waitDialog, inv);
				advancedQueryPanel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("AQP_NAME"));
				advancedQueryPanel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("AQP_DESCRIPTION"));
				advancedQueryPanel.setInv(inv);
				advancedQueryPanel.loadQuery(DEFAULT_SAVE_FILE);
				lastSelection = 1;
			}

			JPanel panel = new JPanel(new BorderLayout(4,2));
			setContentPane (panel);	

			panel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("MAIN_PANEL_NAME"));
			panel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("MAIN_PANEL_DESCRIPTION"));

			// layoutNDSFrame calls inv.getAllSiteNames, so it has to run after the connection is
			// open.
			layoutNDSPanel();
			layoutNDSFrame();
			panel1 = new JPanel(new BorderLayout(3, 1));
			panel1.add (NDSPanel, BorderLayout.NORTH);
			if (saveFlag)
				panel1.add (advancedQueryPanel, BorderLayout.CENTER);
			else
				panel1.add (simpleQueryPanel);
		
			panel.add(panel1, BorderLayout.CENTER);

			panel.add(buttonPanel, BorderLayout.EAST);

			// Centers from the current frame size. For example, a 1280x1024 screen and a 600x400
			// frame give (340, 312).
			setLocation((d.width-getSize().width)/ 2,(d.height-getSize().height)/ 2);
		
			addWindowListener(new WindowHandler(this));
			// F1 anywhere in the window runs the Help command through a separate ButtonHandler,
			// which builds its own QueryResult.
			panel.registerKeyboardAction(new ButtonHandler(), "Help", KeyStroke.getKeyStroke(KeyEvent.VK_F1,0), JComponent.WHEN_IN_FOCUSED_WINDOW);
			dialog.dispose();
			setVisible(true);
		}
		catch(SQLException se) 	
		 {
		 	System.out.println(se);
			// An SQL state of 28000 (invalid authorization) shows the invalid-user message; every
			// other SQLException is reported as a connection problem.
			if ("28000".equals(se.getSQLState()))
				JOptionPane.showMessageDialog(this,resource.getString("invaliduserKey"),resource.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
			else
				// connection failure
				JOptionPane.showMessageDialog(this,resource.getString("databaseconnectproblemKey"),resource.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);

		}	
		catch(Exception e)
		{
			// Any other failure shows the exception text. It also closes the connection if one was
			// made, ignoring a failure to close.
			e.printStackTrace();
			JOptionPane.showMessageDialog(this,e.toString(),resource.getString("querytitleKey"),JOptionPane.ERROR_MESSAGE);
			if (inv != null)
			{
				try
				{
					inv.closeConnection();
				}
				catch(SQLException ce)
				{
				}
			}
		}
		finally
		{
			// The connecting notice may already have been disposed on the paths above, so it is
			// hidden here only if it is still visible.
			if (dialog != null && dialog.isVisible())
				dialog.setVisible(false);
		}
	}

	/**
 	* This function creates the button panel.
 	* NVerticalFlowLayout manager is used.
 	*/
	private void layoutButtons()
 	{
 
 		// The six buttons are created with their commands, mnemonics and accessible text, then
 		// added in display order; the panel's preferred width is recorded last.
 		buttonPanel = new JPanel();
 		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10,8,10,8));
 		buttonPanel.setLayout(new NVerticalFlowLayout(true,6));
 	
 		// A single listener handles every main-window button. Its constructor creates a
 		// QueryResult from the JDBC override fields, so those fields must already be set.
 		ButtonHandler listener = new ButtonHandler();

 		JButton button = new JButton(QueryConstants.resources.getString("findKey"));
 		button.setActionCommand("Ok");
 		button.setMnemonic(KeyEvent.VK_F);
 		// F9 anywhere in the window triggers Find as well as the button itself.
 		button.registerKeyboardAction(listener, "Ok", KeyStroke.getKeyStroke(KeyEvent.VK_F9,0), JComponent.WHEN_IN_FOCUSED_WINDOW);
 		button.addActionListener(listener);
 			
 		JButton cancelButton = new JButton(QueryConstants.resources.getString("cancelKey"));
 		cancelButton.setActionCommand("Cancel");
 		cancelButton.addActionListener(listener);
 		cancelButton.setMnemonic(KeyEvent.VK_C);
 
 		JButton helpButton = new JButton(QueryConstants.resources.getString("helpKey"));
 		helpButton.setActionCommand("Help");
 		helpButton.setMnemonic(KeyEvent.VK_H);
 		helpButton.addActionListener(listener);
 
 		clearButton = new JButton(QueryConstants.resources.getString("clearKey"));
 		clearButton.setActionCommand("Clear");
 		clearButton.setMnemonic(KeyEvent.VK_R);
 		clearButton.addActionListener(listener);
 		// Clear, Save and Load act only on the advanced panel, so they start disabled unless the
 		// window opens in advanced mode; FindTypeListener turns them on and off afterwards.
 		if (!saveFlag) clearButton.setEnabled(false);
 
 		saveButton = new JButton(QueryConstants.resources.getString("saveKey"));
 		saveButton.setActionCommand("Save");
 		saveButton.setMnemonic(KeyEvent.VK_S);
 		saveButton.addActionListener(listener);
 		if (!saveFlag) saveButton.setEnabled(false);
 
 		loadButton = new JButton(QueryConstants.resources.getString("loadKey"));
 		loadButton.setActionCommand("Load");
 		loadButton.setMnemonic(KeyEvent.VK_L);
 		loadButton.addActionListener(listener);
		if (!saveFlag) loadButton.setEnabled(false);

		button.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_FIND_NAME"));
		button.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_FIND_DESCRIPTION"));
		
		cancelButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_CANCEL_NAME"));
		cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_CANCEL_DESCRIPTION"));

		helpButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_HELP_NAME"));
		helpButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_HELP_DESCRIPTION"));

		clearButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_CLEAR_NAME"));
		clearButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_CLEAR_DESCRIPTION"));

		saveButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_SAVE_NAME"));
		saveButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_SAVE_DESCRIPTION"));

		loadButton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("QUERY_PANEL_LOAD_NAME"));
		loadButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("QUERY_PANEL_LOAD_DESCRIPTION"));

 		buttonPanel.add(button);
 		buttonPanel.add(clearButton);
 		buttonPanel.add(cancelButton);
 		buttonPanel.add(helpButton);
 		buttonPanel.add(saveButton);
 		buttonPanel.add(loadButton);
		
 		// Measured after all buttons are added; this width is handed to both query panels.
 		buttonPanelwidth = buttonPanel.getPreferredSize().width;
 	}

	/**
 	* This function creates the site selection dialog.
 	*/
	private void layoutNDSFrame() 
 	{
		ActionListener listener;
		// The dialog is modal. A close request hides it instead of running the default handling,
		// so the same dialog and its list selection can be shown again.
		browserFrame = new JDialog(this, true) 
			{
	     		public void  processWindowEvent (WindowEvent e)  
	     			{
	     				if (e.getID() == WindowEvent.WINDOW_CLOSING)  
		     				setVisible(false);           
	     				else 
	     					super.processWindowEvent(e);
	     			}
 			};

		browserFrame.setTitle(QueryConstants.resources.getString("selectcontainerKey"));

		// If reading the site names fails with SQLException, the list stays empty.
		String[] siteNames = new String[0];
		try{
			// The site names are copied into a new array, and a null result is treated as no
			// sites; if the query throws, siteNames stays empty and the list shows nothing.
			String[] allSiteNames = inv.getAllSiteNames();
			if (allSiteNames == null)
			{
				System.out.println("s1 is null");
				allSiteNames = new String[0];
			}
			siteNames = new String[allSiteNames.length];

			for(int i=0; i < allSiteNames.length ; i++)
				siteNames[i] = allSiteNames[i];
		}
		catch(SQLException e)
		{
			e.printStackTrace();
		}
 
	
		//create the list
		siteList = new JList(siteNames);
		JScrollPane listPane = new JScrollPane(siteList);

		JPanel p = new JPanel(new BorderLayout(4,4));

		browserFrame.setContentPane(p);

		JPanel p1 = new JPanel(new BorderLayout(1,4));
		p1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createEmptyBorder(10,10,10,10), p1.getBorder()));
		p1.add(listPane, BorderLayout.CENTER);
		p.add( p1, BorderLayout.CENTER);
	
		// One ListHandler serves list selection, the OK and Cancel buttons, and the Escape key of
		// this dialog.
		listener = new ListHandler(this);
		siteList.addListSelectionListener((ListHandler)listener);
	
		browserFrame.pack();
		browserFrame.setResizable(true);
		// setSize after pack replaces the packed size with 350x250.
		browserFrame.setSize(350, 250);
		JButton cancelButton, helpButton;

		JPanel rightPanel = new JPanel(new NVerticalFlowLayout(true, 6));
		rightPanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
		cancelButton = new JButton(QueryConstants.resources.getString("cancelKey"));
		cancelButton.addActionListener((ListHandler)listener);
		cancelButton.setActionCommand("Cancel");
		cancelButton.setMnemonic(KeyEvent.VK_C);

		okButton = new JButton(QueryConstants.resources.getString("okKey"));
		// OK stays disabled until a list selection event or a tree click enables it.
		okButton.setEnabled(false);
		okButton.addActionListener((ListHandler)listener);
		okButton.setActionCommand("Ok");
		okButton.setMnemonic(KeyEvent.VK_O);
		helpButton = new JButton(QueryConstants.resources.getString("helpKey"));
		helpButton.setActionCommand("Help");
		helpButton.setMnemonic(KeyEvent.VK_H);
		helpButton.addActionListener((ListHandler)listener);

		rightPanel.add(okButton);
		rightPanel.add(cancelButton);

		p.add(rightPanel, BorderLayout.EAST);

		Container textpanel = new JPanel( new BorderLayout());
		JLabel label = new JLabel(QueryConstants.resources.getString("sitenameKey"));
		textpanel.add( label, BorderLayout.WEST );
		// The field is read-only and selects all of its text when it gains focus, so the chosen
		// names are easy to copy.
		componentText = new JTextField(10) 
			{
				public void  processFocusEvent(final FocusEvent e) 
	   				{
	      				if(e.getID() == FocusEvent.FOCUS_GAINED)               					   	
	        					componentText.selectAll();
	      
	     						super.processFocusEvent(e);
	   				}
			};
		componentText.setEditable(false);

		browserFrame.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("selectcontainerKey"));
		browserFrame.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITES_WINDOW_DESCRIPTION"));

		siteList.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_SITE_LIST_NAME"));
		siteList.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITE_LIST_DESCRIPTION"));

		cancelButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITES_CANCEL_BUTTON_DESCRIPTION"));

		okButton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITES_OK_BUTTON_DESCRIPTION"));

		label.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECTED_SITE_NAME"));

		componentText.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECTED_SITE_TEXT_FIELD_NAME"));
		componentText.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECTED_SITE_TEXT_FIELD_DESCRIPTION"));

		label.setLabelFor(componentText);

		textpanel.add(componentText, BorderLayout.CENTER);  
		p1.add(textpanel, BorderLayout.SOUTH);

		// After the dialog closes, any selection in ndstree is cleared when that tree exists.
		browserFrame.addWindowListener(new WindowAdapter()
					{
						public void windowClosed(WindowEvent e)
							{
								browserFrame.setVisible(false);
								if (ndstree != null)
									ndstree.setSelectionPath(null);         
							}
					}
				);
		// Escape sends the Cancel command to ListHandler, which hides the dialog.
		p.registerKeyboardAction(listener, "Cancel", KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE,0), JComponent.WHEN_IN_FOCUSED_WINDOW);
 	}

	/**
	 * Builds the Find In row with its browse button, the sub-container checkbox row and the find
	 * type row, and stacks them in NDSPanel.
	 */
	private void layoutNDSPanel() 
 	{
		FindTypeListener ftlistener;
		NDSPanel = new JPanel(new NVerticalFlowLayout());
		//
		//Single-line textbox for selected site
		//
		JPanel labelPanel = new JPanel(new BorderLayout(1,1));
		labelPanel.setBorder(BorderFactory.createEmptyBorder(10,10,0,0));
		
		// Both label widths are measured with the frame's current font.
		FontMetrics fmetrics = getFontMetrics(getFont());
		int findInWidth = fmetrics.stringWidth(QueryConstants.resources.getString("findInKey"));
		// Both labels get the wider width plus 20. For example, widths of 60 and 75 give 95.
		int findTypeWidth = fmetrics.stringWidth(QueryConstants.resources.getString("findTypeKey"));
		// both labels get the width of the wider one
		final int width = (findInWidth > findTypeWidth ?  findInWidth: findTypeWidth) + 20;

		// Minimum and preferred width are both forced to the shared width, so the two labels line
		// up their fields.
		JLabel label = new JLabel(QueryConstants.resources.getString("findInKey")) 
			{

				public Dimension getMinimumSize()
				{
					int w,h;
					Dimension d = super.getMinimumSize();
					w = width;
					h = d.height;
					Dimension n = new Dimension(w,h);
					return(n);
				}

				public Dimension getPreferredSize()
				{
					Dimension n = getMinimumSize();
					return(n);
				}
			};
		// Disabled until the sub-container box is cleared. After the site dialog's OK it shows the
		// quoted site names.
		context = new JTextField (30);
		context.setEditable(false);
		context.setEnabled(false);

		labelPanel.add(label, BorderLayout.WEST);
		labelPanel.add(context, BorderLayout.CENTER);
				
	
		// Starts disabled to match the checkbox, which starts checked.
		browsebutton = new JButton(uicommon.getImageIcon("s_treeview.gif"));
		browsebutton.setEnabled(false);
		browsebutton.setToolTipText(QueryConstants.resources.getString("selectcontainerKey"));
		browsebutton.setMnemonic(KeyEvent.VK_B);
		
		labelPanel.add( browsebutton,BorderLayout.EAST);
		
		browsebutton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent ae)
				{
					// Centers the dialog over the frame using the dialog's preferred size. For
					// example, a frame at (100,100) sized 800x600 and a 300x200 dialog give (350,
					// 300).
					int browsex = getBounds().x;
					int browsey = getBounds().y;
					int iht= getBounds().height;
					int iwd= getBounds().width;
					browserFrame.setLocation(browsex + iwd/2 - browserFrame.getPreferredSize().width/2,
									   browsey + iht/2 - browserFrame.getPreferredSize().height/2);
					// The dialog is modal, so this call blocks until the dialog is hidden.
					browserFrame.setVisible(true);
				}
			});
			//checkbox

		JPanel subContainerPanel = new JPanel(new BorderLayout(1,1));
		// The left inset of width+10 matches the Find In label's width plus its row's 10-pixel
		// border, so the checkbox sits under the text field.
		subContainerPanel.setBorder(BorderFactory.createEmptyBorder(0,width+10 ,0,0));
		// Checked by default, which means every site is searched and the site picker is disabled.
		checksubcontainer = new JCheckBox (QueryConstants.resources.getString("findSubKey"), true);
		checksubcontainer.setMnemonic( KeyEvent.VK_E );
		subContainerPanel.add( checksubcontainer, BorderLayout.WEST);
      
		CheckBoxListener checkboxlistener = new CheckBoxListener();
		checksubcontainer.addActionListener( checkboxlistener);


		label.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("FIND_IN_DESCRIPTION"));
		context.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("findInKey"));
		context.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("FIND_IN_DESCRIPTION"));

		browsebutton.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SELECT_SITE_BUTTON_NAME"));
		browsebutton.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SELECT_SITE_BUTTON_DESCRIPTION"));

		label.setLabelFor(context);
		
		checksubcontainer.getAccessibleContext().setAccessibleName(QueryConstants.resources.getString("findSubKey"));
		checksubcontainer.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SEARCH_DB_CHECK_DESCRIPTION"));

		JPanel comboPanel = new JPanel(new BorderLayout(1,1));
		comboPanel.setBorder(BorderFactory.createEmptyBorder(0,10, 0,0));

		JLabel findTypeLabel = new JLabel(QueryConstants.resources.getString("findTypeKey")) 
			{
				public Dimension getMinimumSize()
				{
					int w,h;
					Dimension d = super.getMinimumSize();
					w = width;
					h = d.height;
					Dimension n = new Dimension(w,h);
					return(n);
				}
				public Dimension getPreferredSize()
				{
					Dimension n = getMinimumSize();
					return(n);
				}
			};

		Vector v = new Vector();

		v.addElement(QueryConstants.resources.getString("quickFindKey"));
		v.addElement(QueryConstants.resources.getString("advancedFindKey"));
		
		// The minimum width is widened by 40 pixels beyond the combo's own minimum.
		findTypeCB = new JComboBox(v) {

			public Dimension getMinimumSize()
				{
					Dimension d = super.getMinimumSize();
					return new Dimension(d.width+40,d.height);
				}
		};
		
		// Selected before the listener is attached, so FindTypeListener gets no event here;
		// lastSelection was already set to 1 in the constructor.
		if (saveFlag)
			findTypeCB.setSelectedIndex(1);
		ftlistener = new FindTypeListener();
		findTypeCB.addItemListener(ftlistener);
		
		findTypeLabel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("FIND_TYPE_LABEL_DESCRIPTION"));

		findTypeCB.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("FIND_TYPE_COMBO_NAME"));
		findTypeCB.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("FIND_TYPE_COMBO_DESCRIPTION"));

		findTypeLabel.setLabelFor(findTypeCB);
		findTypeLabel.setDisplayedMnemonic(KeyEvent.VK_T);
        
		comboPanel.add(findTypeLabel, BorderLayout.WEST);
		comboPanel.add(findTypeCB, BorderLayout.CENTER);


	
	//add it to this class	
 		NDSPanel.add(labelPanel);
 		NDSPanel.add(subContainerPanel);
 		NDSPanel.add(comboPanel);

 		
 	}

	/**
	 * Test entry point. args[0] is the database host; an empty tree name and the fixed reader
	 * account are used.
	 */
	public static void main(String[] args) 
 	{
 		try
 		{
 			// Each failure to set the look and feel only prints a message, and the window is still
 			// built afterwards.
 			UIManager.setLookAndFeel ("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
 		}
 		catch (UnsupportedLookAndFeelException e)
		{
        	System.out.println ("Metal Look & Feel not supported on this platform. \nProgram Terminated");
		}
		catch (IllegalAccessException e)
		{
       		System.out.println ("Metal Look & Feel could not be accessed. \nProgram Terminated");
		}
		catch (ClassNotFoundException e)
		{
       		System.out.println ("Metal Look & Feel could not found. \nProgram Terminated");
    	}
		catch (InstantiationException e)
		{
       		System.out.println ("Metal Look & Feel could not be instantiated. \nProgram Terminated");
		}

		// Passes a JDBC driver class and a URL built from args[0], port 2638 and service options,
		// so the override connection path is taken.
		new MainPanel( "dn" , "", args[0], 1,
									"com.sybase.jdbc.SybDriver",
									"jdbc:sybase:Tds:" + args[0] + ":2638?" + "SERVICENAME=mgmtdb&JCONNECT_VERSION=4",
									"mw_reader", "<reader-password>");


	}

	/**
	 * Handles the buttons of the main window.
	 */	 
	class ButtonHandler implements ActionListener
	{
		/**
		 * qr is created once per handler and reused for every query; th is the most recently
		 * started query thread.
		 */
		QueryResult qr;
		QueryExecuteThread th;
		Hashtable hash;
	
		public ButtonHandler()
	 	{
			// Uses the same all-four-non-null rule as the MainPanel constructor to decide whether
			// QueryResult gets the JDBC override values.
			if (databaseDriver != null && databaseURL != null && databaseUser != null && databasePassword != null)
				qr=new QueryResult(MainPanel.this,tree,dbipaddress,databasetype, databaseDriver, databaseURL, databaseUser, databasePassword);
			else
				qr=new QueryResult(MainPanel.this,tree,dbipaddress,databasetype);
			hash=new Hashtable();
		}
	 	public void actionPerformed(ActionEvent ae)
	 	{
		    if ( ae.getActionCommand().equals( "Ok" ) )
			{
				String generatedString;
				String summaryString;
				// The combo index picks which panel supplies the query and summary strings.
				if (findTypeCB.getSelectedIndex() == 0)
				{
					generatedString = simpleQueryPanel.getQueryString();
					summaryString = simpleQueryPanel.getSummaryString();
				}
				else
				{
					generatedString = advancedQueryPanel.getQueryString();
					summaryString = advancedQueryPanel.getSummaryString();
				}

				System.out.println("Query String: " + generatedString);
				System.out.println("summary: " + summaryString);

				int qx = getBounds().x;
		    	int qy = getBounds().y;
				int qht= getBounds().height;
				int qwd= getBounds().width;
			
				// Any query still running is closed before a new thread starts, so only one query
				// runs at a time.
				if (th != null && th.isAlive())
					th.close();

				th = new QueryExecuteThread(inv, qr, MainPanel.this, waitDialog);
				th.setQueryString(generatedString);
				th.setSummaryString(summaryString);				
				// selectedsites stays null until OK is pressed in the site dialog; the checkbox
				// tells the thread whether to search every site.
				th.setParams(tree, selectedsites, checksubcontainer.isSelected());
				th.start();
			}
			else if( ae.getActionCommand().equals( "Clear" ) )
			{
				// The null check covers the case where advanced mode has never been opened.
				if (advancedQueryPanel != null)
   					advancedQueryPanel.clear();
			}
			else if( ae.getActionCommand().equals( "Cancel" ) )
			{
				// Cancel posts a closing event, so it follows the same save-or-delete and
				// disconnect path in WindowHandler as the window's close box.
				dispatchEvent( new WindowEvent( MainPanel.this, WindowEvent.WINDOW_CLOSING ) );
			}
			else if( ae.getActionCommand().equals( "Help" ) )
			{
				Locale locale = Locale.getDefault();

				String language = locale.getLanguage();

				

				// The locale lookups have no effect on the help call that follows.
				DesktopService.launchHelp("novellzeninven", "inv_qry", MainPanel.this);
			}
			else if( ae.getActionCommand().equals( "Save" ) )
			{
				// Save and Load are enabled only in advanced mode, and entering that mode creates
				// advancedQueryPanel.
				advancedQueryPanel.saveQuery(null);
			}
			else if( ae.getActionCommand().equals( "Load" ) )
			{
				advancedQueryPanel.loadQuery(null);
			}
		}
	}

	//
	// handles the list and the buttons of the site selection dialog.
	//
	static class ListHandler extends MouseAdapter implements ActionListener, TreeExpansionListener, ListSelectionListener
	{
        	/**
        	 * Filled by valueChanged and copied into the Find In field by OK.
        	 */
        	StringBuffer buf;
     		private final MainPanel mainPanel;

        	public ListHandler(MainPanel mainPanel1) {
	    		super();
	    		mainPanel = mainPanel1;
        	}
        
     		public void actionPerformed(ActionEvent ae) 
     		{
	     		String str = ae.getActionCommand();
	    		if (str.equals("Cancel"))
	    		{
	     			System.out.println("cancel pressed");
					mainPanel.browserFrame.setVisible(false);
	    		}
	    		else if(str.equals("Ok")) 
	    		{    
	    			// OK copies the selected names, in list order, into selectedsites for the next
	    			// Find, puts the quoted text into Find In and hides the dialog.
	    			int[] selected = mainPanel.siteList.getSelectedIndices();

	            //get the selected item from the list
		    		mainPanel.selectedsites = new String[selected.length];

		    		for (int i = 0; i < selected.length; ++i)
		    		{
						mainPanel.selectedsites[i] = (String)mainPanel.siteList.getModel().getElementAt(selected[i]);
			
						System.out.println(mainPanel.selectedsites[i]);
		    	 	}

        			mainPanel.context.setText( buf.toString() );
					mainPanel.browserFrame.setVisible(false);
	    		}
	    		else if(str.equals("Help")) 
	    		{
					DesktopService.launchHelp("novellzeninven", "inv_qry");
	    		}
    		}

    		public void treeCollapsed(TreeExpansionEvent tree) 
    		{
    		}

     		public void treeExpanded(TreeExpansionEvent tree) 
     		{
     		}

    		public void mouseClicked(MouseEvent e) 
    		{
	    		// A single click shows the node's text, or [Root] for the root, and enables OK; OK
	    		// is disabled first so that any other click count leaves it off.
	    		InventoryNode node = (InventoryNode)mainPanel.ndstree.getLastSelectedPathComponent();

	    		if (node == null) return;
	    			mainPanel.okButton.setEnabled(false);
	    			if(e.getClickCount() == 1) 
	    			{
	                		if(!node.isRoot()) 
	    					{
	                    		mainPanel.componentText.setText(node.toString());
								mainPanel.componentText.setToolTipText(node.toString()); 
	                		} 
	    					else 
	    					{
	                    		mainPanel.componentText.setText("[Root]");
	                		}
	         	            mainPanel.okButton.setEnabled(true);
	    			} 
	    			else if( e.getClickCount() == 2 ) 
	    			{
	    			}
 			}
 
			//function when item is selected in the list
	  		public void valueChanged(ListSelectionEvent e)
			{
				// Rebuilds the quoted text on every selection change. Selecting East and West, for
				// example, gives "East" "West" with a trailing space. OK is enabled even when
				// nothing is selected.
				int[] selected = mainPanel.siteList.getSelectedIndices();
	    			buf = new StringBuffer();
		
				for (int i = 0; i < selected.length; ++i)
	    			{
					buf.append("\"");
					buf.append((String)mainPanel.siteList.getModel().getElementAt(selected[i]));
					buf.append("\" ");           			
				}
				mainPanel.componentText.setText(buf.toString());
				mainPanel.componentText.setToolTipText(buf.toString());
				mainPanel.okButton.setEnabled(true);
			}
	}

	/**
	 * Ties the Find In controls to the checkbox: searching every site disables them, and clearing
	 * the box enables them.
	 */
	class CheckBoxListener implements ActionListener
	{
    	public void actionPerformed(ActionEvent e) 
    	{
        	// When the box is cleared, focus moves to the browse button so the site picker can be
        	// opened at once.
        	if(checksubcontainer.isSelected())
    		{
        		context.setEnabled(false);
				browsebutton.setEnabled(false);
			}
        	else 
    		{
        		context.setEnabled(true);
				browsebutton.setEnabled(true);
				browsebutton.requestFocus();
			}
    	}
 	}
    
	/**
 	*  handler after combo selection changes
 	* shows simple or advance query window based on combo selecetion
 	*/
	class FindTypeListener implements ItemListener
	{
		/**
		 * JComboBox sends a deselect event and then a select event for one change, and both report
		 * the new index. The first event updates lastSelection and the second returns at the
		 * guard, so each change is handled once.
		 */
		public void itemStateChanged(ItemEvent ie)
		{
			System.out.println("called item: ");
			if (lastSelection == findTypeCB.getSelectedIndex())
				return;
			lastSelection = findTypeCB.getSelectedIndex();
			System.out.println("called item: "+findTypeCB.getSelectedIndex());

			if (findTypeCB.getSelectedIndex() == 1)
			{
				// The advanced panel is created on first use only; later switches reuse it and
				// restore the frame size it stored when it was hidden.
				if (advancedQueryPanel == null)
				{
					advancedQueryPanel = new AdvancedQueryPanel( null, MainPanel.this, buttonPanelwidth,waitDialog, inv);
					advancedQueryPanel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("AQP_NAME"));
					advancedQueryPanel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("AQP_DESCRIPTION"));
					advancedQueryPanel.setInv(inv);
				}
				else
				{
					Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
 					int width = (d.width < 700) ? d.width-100 : 740;
             		advancedQueryPanel.restoreParentFrameSize();
				}

				// Swaps the panels in panel1, enables the advanced-only buttons and revalidates so
				// the new layout takes effect.
				panel1.remove(simpleQueryPanel);
				panel1.add (advancedQueryPanel, BorderLayout.CENTER);
             	clearButton.setEnabled(true);
				saveButton.setEnabled(true);
				loadButton.setEnabled(true);
				panel1.revalidate();
             
				// Moves the frame back onto the screen if the larger layout spills over, using 0
				// when the frame is bigger than the screen. For example, a 1024-wide screen with
				// x=600 and width 600 gives x=424.
				Dimension psize = Toolkit.getDefaultToolkit().getScreenSize();
				Point location = MainPanel.this.getLocation();
				Dimension size = MainPanel.this.getSize();
				int nx = location.x, ny = location.y;
				if (location.x + size.width > psize.width)
					nx = (psize.width - size.width > 0)?psize.width - size.width:0;
				if (location.y + size.height > psize.height)
					ny = (psize.height - size.height > 0)?psize.height - size.height:0;
				MainPanel.this.setLocation(nx, ny);
			}
			else 
			if ( findTypeCB.getSelectedIndex() == 0)
			{
				if (advancedQueryPanel != null)
				{
					// The advanced panel stores the frame size before it is removed, so switching
					// back can restore that size.
					panel1.remove(advancedQueryPanel);

					advancedQueryPanel.storeParentFrameSize();
				}

				panel1.add (simpleQueryPanel, BorderLayout.CENTER);
				clearButton.setEnabled(false);
                        		saveButton.setEnabled(false);
                        		loadButton.setEnabled(false);
                        		panel1.revalidate();
                        
					// The simple panel restores its own frame size after the layout is
					// revalidated.
					simpleQueryPanel.restoreParentFrameSize();
			}
		}
	}
	
	/**
	 * Persists or discards the advanced filter and closes the database connection when the main
	 * window closes.
	 */
	static class WindowHandler extends WindowAdapter 
    {
     	private final MainPanel mainPanel;
    
        WindowHandler(MainPanel mainPanel1) 
    	{
           super();
           mainPanel = mainPanel1;
        }
        
        public void windowClosing(WindowEvent we) 
    	{
        	// The frame is disposed first. The filter is then saved only when advanced mode is
        	// selected, which also means advancedQueryPanel exists.
        	mainPanel.dispose();	
			// save stored filter
			if (mainPanel.findTypeCB.getSelectedIndex() == 1)
			{
	        	//save file when only advanced query window is there.
				//open of advanced window is required to save this data 
				mainPanel.advancedQueryPanel.saveQuery(DEFAULT_SAVE_FILE);
			}
			else 
			{
				// Delete the temp file.
				File dlfile = new File(DEFAULT_SAVE_FILE);
			
				// Removing the file makes the next start open in quick find mode.
				if (dlfile.exists())
					dlfile.delete();
			}
			// A failure to close the connection is ignored.
			try
			{
				mainPanel.inv.closeConnection();
			}
			catch(SQLException se)
			{
			}
    	}
        
		public void windowOpened(WindowEvent we) 
    	{
			// Brings the frame in front of other windows once it is first shown.
			mainPanel.toFront();
			File dlfile = new File(DEFAULT_SAVE_FILE);
			
			if (dlfile.exists())
                	{
			}
    	}
    }

	/**
	 * Doubles each single quote for use inside SQL string literals, and returns null or an empty
	 * string unchanged. For example, a'b splits into a and b and is joined as a''b. The tokenizer
	 * drops edge quotes, so a leading or trailing quote is added back as two.
	 */
	private String parseString(String in){
		if (in == null || in.length() == 0) return in;
		StringTokenizer st = new StringTokenizer(in,"'");
		String out = new String();

	        do {
			out += st.nextToken();
			if (st.hasMoreTokens()) out += "''";
		}while(st.hasMoreTokens());
		if (in.startsWith("'")) out = "''"+out;
		if (in.endsWith("'"))   out = out + "''";
			return out;
	}
}
