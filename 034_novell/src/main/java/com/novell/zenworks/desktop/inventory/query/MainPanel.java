/*
 * Builds and runs the inventory query window. It is a non-resizable frame that opens a
 * KyotoInventoryQuery connection in one of three ways chosen by the constructor, then shows a
 * quick or an advanced query panel beside a column of action buttons. At startup it reads
 * InvSelect.txt for the last workstation, server or both choice, and it opens straight into the
 * advanced panel when a saved query file exists for that choice. The radio listener keeps the
 * static selectedType in step with both panels, and the combo listener swaps panels and enables
 * Clear, Save and Load only for the advanced one. Find hands the active panel's query and summary
 * strings to a QueryExecuteThread. Closing the window writes the selection back, saves or deletes
 * the advanced query file, and closes the connection unless connecting failed.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.common.ui.NVerticalFlowLayout;
import com.novell.zenworks.desktop.common.ui.uicommon;
import com.novell.zenworks.desktop.inventory.api.DBAccessRevokeException;
import com.novell.zenworks.desktop.inventory.api.DBConnectionDownException;
import com.novell.zenworks.desktop.inventory.api.DatabaseEmptyException;
import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;
import com.novell.zenworks.desktop.service.snapins.DesktopService;
import com.novell.zenworks.inventory.help.HtmlHelp;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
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
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.border.TitledBorder;

/**
 * The public static fields below carry the install and selection state, so they outlive any one
 * window; the constructors change only installType and, in one case, fromDesktop.
 */
public class MainPanel extends JFrame
{
	  /**
	   * One advanced-query save file per selection, picked by getDefaultSaveFile and
	   * getInitSaveFile; the names are relative, so they resolve against the process working
	   * directory.
	   */
	  public static final String WKS_DEFAULT_SAVE_FILE = "WksInvQuery.ser";
	  public static final String SRV_DEFAULT_SAVE_FILE = "SrvInvQuery.ser";
	  public static final String BOTH_DEFAULT_SAVE_FILE = "BothInvQuery.ser";
	  private static final boolean DEBUG = false;
	  
	  JPanel buttonPanel;
	  JPanel NDSPanel;
	  
	  AdvancedQueryPanel advancedQueryPanel;
	  SimpleQueryPanel simpleQueryPanel;
	  
	  /**
	   * Query connection opened in init and shared with both panels and every QueryExecuteThread;
	   * WindowHandler closes it unless exception is set.
	   */
	  public KyotoInventoryQuery inv;    	
	  
	  public String dbipaddress;  // IP address of the DB
	  public int databasetype;
	  /**
	   * Preferred width of the button column, measured at the end of layoutButtons and passed to
	   * both query panels.
	   */
	  public int buttonPanelwidth;
	  
	  /**
	   * One progress dialog shared by both query panels and every QueryExecuteThread started from
	   * this frame.
	   */
	  public GenerateProgressDlg waitDialog;
	  
	  private JTextField context;
	  private JCheckBox checksubcontainer;
	  private JDialog browserFrame;
	  private String dn;
	  JTree ndstree;
	  JTextField componentText;
	  JButton okButton;
	  JButton clearButton;
	  JButton saveButton;
	  JButton loadButton;
	  
	  private JRadioButton desktopButton;
	  private JRadioButton serverButton;
	  private JRadioButton bothButton;
	  ResourceBundle resource;
	  private ResourceBundle queryAccessResBundle;
	  
	  private JComboBox findTypeCB;
	  private JPanel panel1;
	  
	  /**
	   * True when a saved advanced query file exists for the startup selection. It decides whether
	   * init builds the advanced panel at once, whether the combo starts on advanced, and whether
	   * Clear, Save and Load start enabled.
	   */
	  boolean saveFlag = false;
	  /**
	   * Combo index last handled by FindTypeListener, used to drop its duplicate item events; init
	   * sets it to 1 when it opens on the advanced panel.
	   */
	  int lastSelection = 0;
	  
	  private JList siteList;
	  private String[] selectedsites;
	  private JButton browsebutton;
	  
	  /**
	   * Set by the constructors from their type argument; any other value leaves the previous one,
	   * which starts as BOTH (0). Only a BOTH install lets the user change the selection and
	   * stores it in InvSelect.txt.
	   */
	  public static int installType = 0;
	  /**
	   * Current radio selection, written only by SelectRadioListener; getDefaultSaveFile and
	   * saveSelectionType read it when the window closes.
	   */
	  public static int selectedType = 0;
	  /**
	   * Set true by Find when the active panel holds a server-specific attribute; nothing in this
	   * class sets it back to false.
	   */
	  public static boolean serverSpecific = false;
	  /**
	   * Set true by SelectRadioListener when the selection moves to another type, and false when
	   * the same type is picked again.
	   */
	  public static boolean simpleSelectionChanged = false;
	  private JLabel selectLabel;
	  
	  // Constants for simple and advanced find panel
	  public static final int simpleActive= 0;
	  public static final int advancedActive = 1;
	  
	  // Constants for selection
	  public static final int BOTH = 0;
	  /**
	   * These values serve both installType and selectedType; BOTH (0) is also the starting value
	   * of both statics.
	   */
	  public static final int WKS = 1;
	  public static final int SERVERS = 2;
	  
	  // Database credentials
	  private String userName;
	  private String passWord;
	  // set when connecting to the database failed
	  private boolean exception = false;
	  // JDBC connection settings
	  private String url = null;
	  private String driver = null;
      // Oracle SID
      private String oracleID = null;
      
      /**
       * Set only by the username and password constructor and never cleared here, so every later
       * window in the same JVM also takes the desktop connection and help paths.
       */
      public static boolean fromDesktop = false;


	/**
	 * Keeps s as dn and leaves url, driver and the credentials null, so unless fromDesktop is
	 * already set, init opens the query with the no-argument KyotoInventoryQuery constructor.
	 */
	public MainPanel(String s, String ipaddress, int dbtype, int type ) {
		dbipaddress =  ipaddress;
		databasetype = dbtype;
		dn = s;
		if( type == BOTH ) {
			installType = BOTH;
		} else if( type == WKS ) {
			installType = WKS;
		} else if( type == SERVERS ) {
			installType = SERVERS;
		}
		
		init();
	}
	
	// Constructor used when launched from the desktop
	public MainPanel(String username, String pwd, String ipaddress, int dbtype, int type, String oracleid) {
		// fromDesktop makes init and ButtonHandler pass these credentials and oracleID straight to
		// KyotoInventoryQuery and QueryResult; new String throws NullPointerException if username
		// or pwd is null.
		fromDesktop = true;
		userName = new String(username);
		passWord = new String(pwd);
        oracleID = oracleid;
		dbipaddress =  ipaddress;
		databasetype = dbtype;
		
		if( type == BOTH ) {
			installType = BOTH;
		} else if( type == WKS ) {
			installType = WKS;
		} else if( type == SERVERS ) {
			installType = SERVERS;
		}
		
		init();
	}	
	
	// Constructor for a JDBC driver and URL
	public MainPanel(String d, String ru, String us, String pwd, String ipaddress, int dbtype, int type) {
		// A non-null driver or url is what makes init and ButtonHandler take the JDBC path; each
		// new String here throws NullPointerException on a null argument.
		driver = new String(d);
		url = new String(ru);
		userName = new String(us);
		passWord = new String(pwd);
		dbipaddress =  ipaddress;
		databasetype = dbtype;
		
		if( type == BOTH ) {
			installType = BOTH;
		} else if( type == WKS ) {
			installType = WKS;
		} else if( type == SERVERS ) {
			installType = SERVERS;
		}
		
		init();
	}	

	// Constructor for a JDBC driver and URL with the database owner's account: this query API
	// makes no custom attribute view, so the owner's account is not used and the reader's is.
	public MainPanel(String d, String ru, String us, String pwd, String ipaddress, int dbtype, int type, String owner, String ownerPwd) {
		this(d, ru, us, pwd, ipaddress, dbtype, type);
	}

	// non-static method.. returns the activePanel ( simple or advanced )
	public int getActivePanel() {
		// Maps combo index 0 to simpleActive and 1 to advancedActive; -1 means the combo does not
		// exist yet, as when init failed before layoutNDSPanel ran.
		if( (findTypeCB != null) && (findTypeCB.getSelectedIndex() == 0) ) {
			return simpleActive;
		} else if( (findTypeCB != null) && (findTypeCB.getSelectedIndex() == 1) ) {
			return advancedActive;
		} 
		
		return -1;
	}

	public String getDefaultSaveFile() {
		// Uses the live selectedType, so at close a BOTH install with servers selected maps to
		// SrvInvQuery.ser. The empty string means no file, and WindowHandler then neither saves
		// nor deletes one.
		if( installType == WKS ) {
			return WKS_DEFAULT_SAVE_FILE;
		} else if( installType == SERVERS ) {
			return SRV_DEFAULT_SAVE_FILE;
		} else if( installType == BOTH ) {
			if( selectedType == WKS ) {
				return WKS_DEFAULT_SAVE_FILE;
			} else if( selectedType == SERVERS ) {
				return SRV_DEFAULT_SAVE_FILE;
			} else if( selectedType == BOTH ) {
				return BOTH_DEFAULT_SAVE_FILE;
			}
		} 
		 
		return new String("");
	}
	
	/*
	 * Gets the save file for the last saved selection type
	 */
	public String getInitSaveFile() {
		// Unlike getDefaultSaveFile, this reads the stored selection, because selectedType is not
		// set yet when init calls it. Only uppercase codes map to a file; any other result,
		// including '0' for a missing file, gives the empty string, and no query is restored.
		if( installType == WKS )
			return WKS_DEFAULT_SAVE_FILE;
		else if( installType == SERVERS )
			return SRV_DEFAULT_SAVE_FILE;
		else if( installType == BOTH ) {
			char selection = getSelectionType();
			
			if( selection == 'W' )
				return WKS_DEFAULT_SAVE_FILE;
			else if( selection == 'S' )
				return SRV_DEFAULT_SAVE_FILE;
			else if( selection == 'B' )
				return BOTH_DEFAULT_SAVE_FILE;
		} 
		 
		return new String("");
	}

	/*
	 * To get the selection type last saved in a file 
	 */
	public char getSelectionType() {
		try {
			char selectType = '0';
			
			// A missing file throws FileNotFoundException, which is an IOException, so the method
			// returns '0'.
			FileReader fin = new FileReader("InvSelect.txt");
			try {
				// Only the first character counts; on an empty file read returns -1, and the cast
				// turns that into a char that matches no case below.
				selectType = (char)fin.read();
			} finally {
				fin.close();
			}
			
			// Either case of W, S or B passes through unchanged; anything else becomes '0', which
			// callers treat as no stored choice.
			switch( selectType ) {
				case 'W' :
				case 'w' :
				case 'S' :
				case 's' :
				case 'B' :
				case 'b' :
					break;
				default :
					selectType = '0';
					break;
			}
			
			return selectType;
		} catch (IOException ioe) {
			return '0';
		}
	}

	/* Initialize all the Panels within the Query Panel */
	private void init()
	{
																				
		// Builds the window in a fixed order: connection, save-file check, buttons, query panels,
		// top panel, radio defaults, then layout and display. An exception anywhere before
		// setVisible leaves the frame hidden and shows a single error dialog instead.
		NonModalDialog waitScr = null;
		
		resource = QueryConstants.resources;
		queryAccessResBundle = QueryAccessibleConstants.resources;
		
		String title = resource.getString("titleQueryFromDB");
		// The wait screen is created before the connection is opened and disposed either after
		// layout or in the finally block.
		waitScr = new NonModalDialog(resource.getString("contactingdatabaseKey"));
		
		Image image = uicommon.getImage("Workstation Inventory.gif");																					
		setIconImage(image);
		
		setTitle(title + " [" + dbipaddress + "]");
		waitDialog = new GenerateProgressDlg(this, null, resource.getString("procesingqueryKey"));
		
		try
		{		
			// create an instance of the Screen Dimensions 
			Toolkit kit = Toolkit.getDefaultToolkit();
			Dimension screenSize = kit.getScreenSize();
			
			// Chooses one of three connection paths from constructor state: desktop credentials
			// with oracleID, an explicit JDBC driver and url with the reader's account, or the
			// default constructor when neither was given. ButtonHandler repeats the same choice
			// for QueryResult.
			if(fromDesktop)
			{				
				inv = new KyotoInventoryQuery(userName, passWord, dbipaddress, databasetype, oracleID);
			}
			else
			{
				if( (url != null) || (driver != null) ) {
					// JDBC mode with the driver and url
					inv = new KyotoInventoryQuery(databasetype);
					inv.setJDBCConnection(driver, url, userName, passWord);
				} else {
					// JCONNECT				
					inv = new KyotoInventoryQuery();
				}
			}
			
			// MainPanel is NOT Resizable
			setResizable(false);
			
			String restoreFile = getInitSaveFile();
			// saveFlag must be known before layoutButtons and layoutNDSPanel, which use it to set
			// the initial button states and combo index.
			if( (!restoreFile.equals("")) && (new File(restoreFile)).exists() ) {
				saveFlag = true;
			}
						
			// Buttons are laid out before the panels because the panels are given
			// buttonPanelwidth.
			layoutButtons();					
			
			simpleQueryPanel = new SimpleQueryPanel( this, inv, waitDialog, buttonPanelwidth );
			simpleQueryPanel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("SQP_NAME"));
			simpleQueryPanel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("SQP_DESCRIPTION"));
							
			if( saveFlag ) {
				// With a saved query, the advanced panel is built here and filled from
				// restoreFile; lastSelection is set to 1 so FindTypeListener treats advanced as
				// already showing.
				advancedQueryPanel = new AdvancedQueryPanel(null, this, buttonPanelwidth, waitDialog, inv, null );
				advancedQueryPanel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("AQP_NAME"));
				advancedQueryPanel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("AQP_DESCRIPTION"));				
				advancedQueryPanel.setInv(inv);
				advancedQueryPanel.loadQuery(restoreFile);
				lastSelection = 1;
			}
			
			JPanel mainPanel = new JPanel( new BorderLayout( 4, 2 ) );			
						
			setContentPane(mainPanel);
						
			mainPanel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("MAIN_PANEL_NAME"));
			mainPanel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("MAIN_PANEL_DESCRIPTION"));
			
			// Creates the radio buttons and the find-type combo, which performInstallBasedActions
			// and ButtonHandler need.
			layoutNDSPanel();
			
			panel1 = new JPanel(new BorderLayout(3,1));			
			panel1.add(NDSPanel,"North");
			
			// Selecting the default radio button here fires SelectRadioListener, which sets
			// selectedType and refreshes simpleQueryPanel, so that panel must already exist.
			performInstallBasedActions();    		
			   		
			if( saveFlag )
				panel1.add(advancedQueryPanel,"Center");
			else
				panel1.add(simpleQueryPanel);    		
			
			mainPanel.add(panel1,"Center");
			mainPanel.add(buttonPanel,"East");
			
			// Centers the frame on the screen using its current size.
			this.setLocation((screenSize.width - this.getSize().width)/2, (screenSize.height - this.getSize().height)/2 );			
			
			addWindowListener (new WindowHandler( this ) );
																
			// F1 anywhere in the window runs a separate ButtonHandler with the Help command, and
			// that handler builds its own QueryResult.
			mainPanel.registerKeyboardAction(new ButtonHandler(),"Help",KeyStroke.getKeyStroke(KeyEvent.VK_F1,0),JComponent.WHEN_IN_FOCUSED_WINDOW);							
			
			waitScr.dispose();
			
    		setVisible(true);
		}	
		catch(DBConnectionDownException ee)
		{		    				
    		JOptionPane.showMessageDialog( 
    				this, resource.getString("databaseconnectproblemKey"), 
    				resource.getString("querytitleKey"),  
    				JOptionPane.ERROR_MESSAGE );    				
    	}
		catch( SQLException sqle ) {
			System.out.println("MP -> SQLException");
			
			System.out.println(sqle);
			System.out.println(sqle.getSQLState());
			
			// 28000 is the SQL standard state for an invalid authorization, so it is reported as a
			// bad user rather than a general connection problem.
			if(sqle.getSQLState() != null && sqle.getSQLState().equals("28000"))
				JOptionPane.showMessageDialog( 
					this, resource.getString("invaliduserKey"), 
					resource.getString("querytitleKey"),  
					JOptionPane.ERROR_MESSAGE );
			else
				JOptionPane.showMessageDialog( 
						this, resource.getString("databaseconnectproblemKey"), 
						resource.getString("querytitleKey"),  
						JOptionPane.ERROR_MESSAGE );
			
			// Only this branch sets exception, which makes WindowHandler skip closeConnection; the
			// other failure branches leave it false.
			exception = true;
		}
		catch(DBAccessRevokeException access) {
			// The message key is built from the error code, so each code this exception carries
			// needs an ErrorCode entry in the bundle, or getString throws
			// MissingResourceException.
			JOptionPane.showMessageDialog(this, resource.getString("ErrorCode"+String.valueOf(access.getErrorCode())),
					resource.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);			
		} catch(DatabaseEmptyException empty) {
			JOptionPane.showMessageDialog(this, resource.getString("databaseEmptyKey"),
					resource.getString("querytitleKey"), JOptionPane.ERROR_MESSAGE);
		} catch(Exception e) {							
    		JOptionPane.showMessageDialog( 
    				this, resource.getString("databaseconnectproblemKey"), 
    				resource.getString("querytitleKey"),  
    				JOptionPane.ERROR_MESSAGE );
    		
    		e.printStackTrace();						
		} finally{
			// Disposes the wait screen on the failure paths, where dispose was not reached. The
			// dispose runs on the event thread, which may be closing the message dialog's windows.
			if (waitScr != null && waitScr.isVisible()){
				final NonModalDialog screen = waitScr;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						screen.dispose();
					}
				});
			}
		}		
	}
	
	// Creates ButtonPanel with all the buttons ( Find, Clear, Cancel, Help, Save, Load )
	private void layoutButtons()
	{
		// Builds the six action buttons in one vertical column that shares one ButtonHandler, and
		// records the column's width for the query panels.
		buttonPanel = new JPanel();
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(10,8,10,8));
		buttonPanel.setLayout(new NVerticalFlowLayout(true,6));
		
		// ButtonHandler handles action of the buttons... 
		ButtonHandler buttonHandler = new ButtonHandler();
		
		JButton okButton = new JButton();
		Loc.setText(okButton, QueryConstants.resources.getString("findKey"));
		okButton.setActionCommand("Ok");
		// F9 runs Find from anywhere in the window, while Enter, as registered on each button
		// below, acts only on the button that has focus.
		okButton.registerKeyboardAction( buttonHandler, "Ok", KeyStroke.getKeyStroke( KeyEvent.VK_F9, 0 ), JComponent.WHEN_IN_FOCUSED_WINDOW );
		okButton.addActionListener(buttonHandler);
		okButton.setToolTipText(QueryConstants.resources.getString("findToolTipKey"));
		okButton.registerKeyboardAction(buttonHandler, "Ok", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
		// Each button refuses to become the root pane's default button.
		okButton.setDefaultCapable(false);
			
		JButton cancelButton = new JButton( QueryConstants.resources.getString("cancelKey"));		
		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener(buttonHandler);
		Loc.setText(cancelButton, QueryConstants.resources.getString("cancelKey"));
		cancelButton.setToolTipText(QueryConstants.resources.getString("cancelToolTipKey"));
		cancelButton.registerKeyboardAction(buttonHandler, "Cancel", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), JComponent.WHEN_FOCUSED);
		cancelButton.setDefaultCapable(false);
		
		JButton helpButton = new JButton(QueryConstants.resources.getString("helpKey"));
		helpButton.setActionCommand("Help");
		helpButton.addActionListener(buttonHandler);
		Loc.setText(helpButton, QueryConstants.resources.getString("helpKey"));		
		helpButton.setToolTipText(QueryConstants.resources.getString("helpToolTipKey"));
		helpButton.registerKeyboardAction(buttonHandler,"Help",KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
		helpButton.setDefaultCapable(false);

		clearButton = new JButton(QueryConstants.resources.getString("clearKey"));
		clearButton.setActionCommand("Clear");
		Loc.setText(clearButton, QueryConstants.resources.getString("clearKey"));		
		clearButton.addActionListener(buttonHandler);
		
		// If there is no valid save file.. Clear Button will be DISABLED till "Advanced Query" is selected
		if(!saveFlag)
			clearButton.setEnabled(false);
		
		clearButton.setToolTipText(QueryConstants.resources.getString("clearToolTipKey"));
		clearButton.registerKeyboardAction(buttonHandler, "Clear", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
		clearButton.setDefaultCapable(false);
		
		saveButton = new JButton(QueryConstants.resources.getString("saveKey"));
		saveButton.setActionCommand("Save");
		Loc.setText(saveButton, QueryConstants.resources.getString("saveKey"));		
		saveButton.addActionListener(buttonHandler);
		
		// If there is no valid save file.. Save Button will be DISABLED till "Advanced Query" is selected
		if(!saveFlag)
			saveButton.setEnabled(false);
		
		saveButton.setToolTipText(QueryConstants.resources.getString("saveToolTipKey"));
		saveButton.registerKeyboardAction(buttonHandler, "Save", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
		saveButton.setDefaultCapable(false);
		
		loadButton = new JButton(QueryConstants.resources.getString("loadKey"));
		loadButton.setActionCommand("Load");
		Loc.setText(loadButton, QueryConstants.resources.getString("loadKey"));		
		loadButton.addActionListener(buttonHandler);
		
		// If there is no valid save file.. Load Button will be DISABLED till "Advanced Query" is selected
		if(!saveFlag)
			loadButton.setEnabled(false);
		
		loadButton.setToolTipText(QueryConstants.resources.getString("loadToolTipKey"));
		loadButton.registerKeyboardAction(buttonHandler, "Load", KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0), JComponent.WHEN_FOCUSED);
		loadButton.setDefaultCapable(false);

		// Accesibility properties...
		okButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("QUERY_PANEL_FIND_NAME") );
		okButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("QUERY_PANEL_FIND_DESCRIPTION") );

		cancelButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("QUERY_PANEL_CANCEL_NAME") );
		cancelButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("QUERY_PANEL_CANCEL_DESCRIPTION") );

		helpButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("QUERY_PANEL_HELP_NAME") );
		helpButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("QUERY_PANEL_HELP_DESCRIPTION") );

		clearButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("QUERY_PANEL_CLEAR_NAME") );
		clearButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("QUERY_PANEL_CLEAR_DESCRIPTION") );

		saveButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("QUERY_PANEL_SAVE_NAME") );
		saveButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("QUERY_PANEL_SAVE_DESCRIPTION") );

		loadButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("QUERY_PANEL_LOAD_NAME") );
		loadButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("QUERY_PANEL_LOAD_DESCRIPTION") );
				
		buttonPanel.add(okButton);
		buttonPanel.add(clearButton);
		buttonPanel.add(cancelButton);
		buttonPanel.add(helpButton);
		buttonPanel.add(saveButton);
		buttonPanel.add(loadButton);
		
		// Measured after all buttons and the border are in place, so the panels get the final
		// width.
		buttonPanelwidth = buttonPanel.getPreferredSize().width;
	}
	
	/**
	 * Builds the top area: a titled group of three exclusive radio buttons for workstations,
	 * servers or both, and a labelled combo that picks the quick or advanced find panel.
	 */
	private void layoutNDSPanel() {
		// this panel contains all elements of NDS Manager together ( top panel )
		NDSPanel = new JPanel(new NVerticalFlowLayout());
									
		// select workstations/servers block...
		JPanel selectTypePanel = new JPanel(new BorderLayout(1, 2));
		selectTypePanel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
						
    	FontMetrics fm = getFontMetrics(getFont());
    	int w1 = fm.stringWidth(QueryConstants.resources.getString("findInKey"));
    	int w2 = fm.stringWidth(QueryConstants.resources.getString("findTypeKey"));
    	// Label width is the wider of the two localized strings plus 20 pixels; for widths of 60
    	// and 75 it is 95. Only the find-type label uses it here.
    	final int w = ((w1 > w2) ? w1 : w2 ) + 20;
    	
		JPanel workServerPanel = new JPanel( new BorderLayout(1,1) );
		workServerPanel.setBorder(new TitledBorder(QueryConstants.resources.getString("selectTypeKey")));
    	
		selectTypePanel.add(workServerPanel,"Center");
		    	
    	// Each radio button reports a fixed 120 by 15 preferred size, whatever the length of its
    	// localized text.
    	desktopButton = new JRadioButton() {
    		public Dimension getPreferredSize() {
	            return new Dimension(120, 15);
	        }
    	};
    	
    	serverButton = new JRadioButton() {
    		public Dimension getPreferredSize() {
	            return new Dimension(120, 15);
	        }
    	};
    	
    	bothButton = new JRadioButton() {
    		public Dimension getPreferredSize() {
	            return new Dimension(120, 15);
	        }
    	};

    	Loc.setText(desktopButton, QueryConstants.resources.getString("desktopsKey"));
    	Loc.setText(serverButton, QueryConstants.resources.getString("serversKey"));
    	Loc.setText(bothButton, QueryConstants.resources.getString("bothKey"));
    	
    	desktopButton.setToolTipText(QueryConstants.resources.getString("desktopToolTipKey"));
    	serverButton.setToolTipText(QueryConstants.resources.getString("serverToolTipKey"));
    	bothButton.setToolTipText(QueryConstants.resources.getString("bothToolTipKey"));
    	
    	// Each button gets its own SelectRadioListener instance; the listener tells the buttons
    	// apart only by event source.
    	desktopButton.addItemListener(new SelectRadioListener());
    	serverButton.addItemListener(new SelectRadioListener());
    	bothButton.addItemListener(new SelectRadioListener());
    	    	    	    	
    	// The group keeps at most one button selected; selecting one deselects the previous one
    	// and fires item events on both.
    	ButtonGroup group = new ButtonGroup();
    	group.add(desktopButton);
    	group.add(serverButton);
    	group.add(bothButton);
    	
    	workServerPanel.add(desktopButton,"North");
    	workServerPanel.add(serverButton,"Center");
    	workServerPanel.add(bothButton,"South");		
    	
    	desktopButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("WKS_BUTTON_NAME") );
    	desktopButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("WKS_BUTTON_DESCRIPTION") );

    	serverButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("SRV_BUTTON_NAME") );
    	serverButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("SRV_BUTTON_DESCRIPTION") );

    	bothButton.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("BOTH_BUTTON_NAME") );
    	bothButton.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("BOTH_BUTTON_DESCRIPTION") );
    	
		JPanel findTypePanel = new JPanel(new BorderLayout(1, 1));	    
		findTypePanel.setBorder(BorderFactory.createEmptyBorder(0,10,0,0));
		    			
    	JLabel findTypeLabel = new JLabel( QueryConstants.resources.getString("findTypeKey") ) {
    		public Dimension getPreferredSize() {
				return new Dimension(w, 15);
			}
    	};
    		    	    				
		// combo box which gives option for selection between simple/advanced query panel...
    	Vector findTypeVector = new Vector();
    	// Index 0 is quick find and index 1 is advanced find, matching simpleActive and
    	// advancedActive.
    	findTypeVector.addElement( QueryConstants.resources.getString("quickFindKey") );
    	findTypeVector.addElement( QueryConstants.resources.getString("advancedFindKey") );    		
    	
    	findTypeCB = new JComboBox(findTypeVector) {
			public Dimension getPreferredSize() {
				return new Dimension(200, 15);
			}
		};
		
		// If a saved query exists... display Advanced Query Panel
		if( saveFlag ) {
			// Set before FindTypeListener is attached below, so no swap is triggered; init places
			// the advanced panel itself.
			findTypeCB.setSelectedIndex(1);
		}
				
		FindTypeListener ftl = new FindTypeListener();
		findTypeCB.addItemListener( ftl );
			    			    					    			    				    	
		findTypeLabel.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("FIND_TYPE_LABEL_DESCRIPTION") );
        findTypeCB.getAccessibleContext().setAccessibleName( queryAccessResBundle.getString("FIND_TYPE_COMBO_NAME") );
        findTypeCB.getAccessibleContext().setAccessibleDescription( queryAccessResBundle.getString("FIND_TYPE_COMBO_DESCRIPTION") );
    	
        Loc.setText(findTypeLabel, findTypeCB, QueryConstants.resources.getString("findTypeKey"));
        findTypePanel.add(findTypeLabel, "West");
    	findTypePanel.add(findTypeCB,"Center");    	
    	
		// Main Top Panel.. NDSPanel
		NDSPanel.add(selectTypePanel);	    		    		
		NDSPanel.add(findTypePanel);	    			    	
	}		
			
	/**
	 * Standalone launcher: args[0] is the database host and args[1] the database type. The Windows
	 * look and feel is tried first; if it cannot be set, a message is printed and startup
	 * continues with the default look.
	 */
	public static void main(String[] args)
	{
		try {
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
		}	catch (UnsupportedLookAndFeelException e) {
			System.out.println("Metal Look & Feel not supported on this platform. \nProgram Terminated");
		} catch (IllegalAccessException e) {
			System.out.println("Metal Look & Feel could not be accessed. \nProgram Terminated");
		} catch (ClassNotFoundException e) {
            System.out.println("Metal Look & Feel could not found. \nProgram Terminated");
		} catch (InstantiationException e) {
            System.out.println("Metal Look & Feel could not be instantiated. \nProgram Terminated");
		}
				
        			// Type 0 uses the JDBC driver and url constructor, with a url built from the
        			// host on port 2638. Type 1 uses the credential constructor with oracleID
        			// "ORCL", and any other type uses it with an empty oracleID. Fewer than two
        			// arguments throws ArrayIndexOutOfBoundsException, and a non-numeric type
        			// throws NumberFormatException.
        			if( Integer.parseInt(args[1]) == 0 ) {
            			new MainPanel("com.sybase.jdbc.SybDriver",
            					"jdbc:sybase:Tds:"+args[0]+":2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4",
            					"MW_READER", "DB_PASSWORD_PLACEHOLDER", args[0], Integer.parseInt(args[1]), 
            					MainPanel.BOTH );
        			} else if( Integer.parseInt(args[1]) == 1 ) {
    					new MainPanel("MWO_READER", "DB_PASSWORD_PLACEHOLDER", args[0], Integer.parseInt(args[1]), 
    										MainPanel.BOTH, "ORCL" );

        			} else {
    					new MainPanel("MWM_READER", "DB_PASSWORD_PLACEHOLDER", args[0], Integer.parseInt(args[1]), 
    										MainPanel.BOTH, "" );

        			}
	}
		
	/**
	 * Selects and enables radio buttons by installType: WKS and SERVERS lock the choice to one
	 * button, and BOTH restores the stored choice with all three enabled. Each setSelected fires
	 * SelectRadioListener, which sets selectedType and refreshes the panels.
	 */
	private void performInstallBasedActions()
	{
		if( installType == WKS ) {
			desktopButton.setSelected(true);
			desktopButton.setEnabled(true);
			serverButton.setEnabled(false);
			bothButton.setEnabled(false);    		
		} else if( installType == SERVERS ) {
			serverButton.setSelected(true);	
			desktopButton.setEnabled(false);
			serverButton.setEnabled(true);
			bothButton.setEnabled(false);    		
			
		} else if( installType == BOTH ) {
			// Both '0' (no stored choice) and 'B' select bothButton; for example, an InvSelect.txt
			// starting with 's' selects servers.
			char where = getSelectionType();        	
			
			if( where == 'W' || where == 'w' ) {
				desktopButton.setSelected(true);
			} else if( where == 'S' || where == 's' ) {
				serverButton.setSelected(true);				
			} else if( where == '0' ) {
				// byDefault..
				bothButton.setSelected(true);
			} else if( where == 'B' || where == 'b' ) {
				bothButton.setSelected(true);
			}
			
			desktopButton.setEnabled(true);
			serverButton.setEnabled(true);
			bothButton.setEnabled(true);		
		}
	}
    
    /**
     * Writes one letter for selectedType over InvSelect.txt in the working directory: W, S, or B
     * for any other value. getSelectionType reads it back at the next start.
     */
    public void saveSelectionType() {
    	String selType;
    	if( selectedType == WKS ) {
    		selType = new String("W");
    	} else if( selectedType == SERVERS ) {
    		selType = new String("S");
    	} else {
    		selType = new String("B");
    	}
    	
        FileWriter fout = null;
        
        try {
  	      fout = new FileWriter("InvSelect.txt");  	      
  	      fout.write( selType );
        } catch (IOException ioe) {
      	  // A failed open or write is reported to the user, while a failure on close is ignored.
      	  JOptionPane.showMessageDialog(this, QueryConstants.resources.getString("writeerrorKey"), QueryConstants.resources.getString("querytitleKey"), 
        JOptionPane.ERROR_MESSAGE );
        } finally {
      	  try {
	            if( fout != null ) fout.close();
	          } catch (IOException e){
	      		  	      		  
          }
        }
    }
    
	/**
	 * Runs the action commands set on the buttons: Ok, Clear, Cancel, Help, Save and Load. Each
	 * instance holds its own QueryResult and the last QueryExecuteThread it started.
	 */
	class ButtonHandler implements ActionListener {
		QueryResult qr;
		QueryExecuteThread th;
		Hashtable hash;
		
    	public ButtonHandler() {
			// Same three-way choice as init: desktop credentials, an explicit JDBC url and driver,
			// or host and type only.
			if(fromDesktop) {
				qr = new QueryResult(MainPanel.this, userName, passWord, dbipaddress, databasetype, oracleID);
			} else {
				if( (url != null) || (driver != null) ) {
					qr = new QueryResult(MainPanel.this,userName,passWord,dbipaddress,databasetype,url,driver);
				} else {
					qr = new QueryResult(MainPanel.this, dbipaddress, databasetype );
				}
			}
			
			hash = new Hashtable();     	   		
    	}
		
    	public void actionPerformed(ActionEvent e) {
			// Ok takes the query and summary strings from whichever panel the combo shows, and it
			// marks serverSpecific when that panel uses server-only attributes.
			if(e.getActionCommand().equals("Ok")) {
				String qstr = null;
				String sstr = null;
				
				// Selection from simplePanel
				if( findTypeCB.getSelectedIndex() == 0 ) {
					qstr = simpleQueryPanel.getQueryString();
					sstr = simpleQueryPanel.getSummaryString();
					
					if( simpleQueryPanel.checkPresenceOfServerSpecificAttribute() ) {
						serverSpecific = true;
					}
				} else {				
					qstr = advancedQueryPanel.getQueryString();
					sstr = advancedQueryPanel.getSummaryString();
					
					if( advancedQueryPanel.checkPresenceOfServerSpecificAttributes() ) {
						serverSpecific = true;
					}
				}
				
				System.out.println("MP -> Query String: " + qstr);
				System.out.println("MP -> Summary String: " + sstr);							
				
				int currX = getBounds().x;
				int currY = getBounds().y;				
				
				int currentH = getBounds().height;
				int currentW = getBounds().width;
				
				// A query still running from this handler is closed before the next one starts, so
				// each handler has at most one live query thread.
				if ( th != null && th.isAlive() )
				{
				    	th.close();
				}

                // inv stays null when its constructor threw in init. The handler reports the
                // problem, sets exception so closing skips closeConnection, and closes the window
                // through the normal close path.
                if(inv == null)
                {
                     JOptionPane.showMessageDialog(MainPanel.this, resource.getString("databaseconnectproblemKey"),
    				      resource.getString("querytitleKey"),  JOptionPane.ERROR_MESSAGE ); 
                    
                    exception = true;
                    MainPanel.this.dispatchEvent(new WindowEvent(MainPanel.this, WindowEvent.WINDOW_CLOSING));
                    return;
                }
                    
                        
				System.out.println("MP -> Calling Query Execute Thread... ");
				
				// The thread gets the connection, this handler's QueryResult, the frame and the
				// shared wait dialog; both strings are set before start.
				th = new QueryExecuteThread( inv, qr, MainPanel.this, waitDialog );
				th.setQueryString(qstr);
				th.setSummaryString(sstr);
				
				th.start();

			} else if(e.getActionCommand().equals("Clear")) {
				// Clear does nothing until the advanced panel has been built.
				if(advancedQueryPanel != null)
					advancedQueryPanel.clear();
			} else if(e.getActionCommand().equals("Cancel")) {				
				// Cancel sends WINDOW_CLOSING instead of calling dispose directly, so
				// WindowHandler still saves state and closes the connection.
				MainPanel.this.dispatchEvent(new WindowEvent(MainPanel.this, WindowEvent.WINDOW_CLOSING));		        
			} else if(e.getActionCommand().equals("Help")) {				
			    // Help opens the page or topic for the panel being shown: local HTML pages in
			    // desktop mode, and DesktopService topics otherwise.
			    if( fromDesktop ) {
			       	if(findTypeCB.getSelectedIndex() == 0)
			    		new HtmlHelp("Inv_SimpleQuery_Wnd.html", true);
			    	else
			    		new HtmlHelp("Inv_AdvQuery_Wnd.html", true);
			    }
			    else {
			    	String localeStr = Locale.getDefault().getLanguage();
			    	if(findTypeCB.getSelectedIndex() == 0)
			    		DesktopService.launchHelp("novellzenworks", "inv_simplequery", MainPanel.this);
			    	else
			    		DesktopService.launchHelp("novellzenworks", "inv_advancequery", MainPanel.this);
			    }	        
			} else if(e.getActionCommand().equals("Save")) {
				// Save and Load are enabled only after advancedQueryPanel has been built; each
				// passes null instead of a file name.
				advancedQueryPanel.saveQuery( null );
			} else if(e.getActionCommand().equals("Load")) {				
				advancedQueryPanel.loadQuery( null );
			}
		}
    }
	
	/**
	 * Static, so it reaches the frame only through mainPanel and reads installType directly.
	 */
	static class WindowHandler extends WindowAdapter {
		private final MainPanel mainPanel;
		
	    WindowHandler (MainPanel main) {
	    	mainPanel = main;
	    }
	    
	    // Invoked when a window is in the process of being closed. 
	    public void windowClosing(WindowEvent e) {	        
	        // saves the current state of the panel to file ....
	        String fileName = mainPanel.getDefaultSaveFile();
        		
	        // saves the current selection type into its file -> InvSelect.txt..
	        if( installType == BOTH ) {			
	        	// The selection file is written only for BOTH installs, since the other install
	        	// types have a fixed selection; the save file name was already taken from the same
	        	// selectedType.
	        	mainPanel.saveSelectionType();	    	
	        }
	        
	        // The frame is disposed before the query is saved and the connection closed; the
	        // panels stay reachable through mainPanel's fields.
	        mainPanel.dispose();	        
	        
	        if( !fileName.equals("") ) {
	        	
			   	// NOTE:: saves only the advanced panel... 

	        	if( mainPanel.findTypeCB.getSelectedIndex() == advancedActive ) {
	        		// Overwrites the file for the current selection, so the next start with that
	        		// selection reopens this query in the advanced panel.
	        		mainPanel.advancedQueryPanel.saveQuery( fileName );
			   	} else {
			   		// the simple panel is active... remove the stale save file
					File delFile = new File(fileName);
					// With the file gone, the next start with the same selection opens on the
					// quick find panel.
					if( delFile.exists() )
			   			delFile.delete();
			   	}		   	
		   }
	        	        
	        // Skipped when connecting failed; an SQLException from closing is ignored, so the
	        // window still closes.
	        if( !mainPanel.exception ) {
	        	try {
	        		System.out.println("MP -> Closing DB conn b4 closing Query window");
					mainPanel.inv.closeConnection();					
				 } catch (SQLException sqle) {
				 }
	        }	        
	    }
	    
	    public void windowOpened(WindowEvent e) {
	        // Brings the query window in front of other windows once it first opens.
	        mainPanel.toFront();
	    }
	}
    
	class FindTypeListener implements ItemListener
	{
		public void itemStateChanged(ItemEvent ie)
		{
			// the item state changes twice per selection ( deselect, select ); handle it only once
			if( lastSelection == findTypeCB.getSelectedIndex() ) return;
									
			// For example, choosing advanced fires a deselect and then a select, and
			// getSelectedIndex already reports 1 for both. The first event does the work, and the
			// second matches lastSelection and returns.
			lastSelection = findTypeCB.getSelectedIndex();
			
			if( findTypeCB.getSelectedIndex() == advancedActive ) {
				// The advanced panel is built on first use; after that, it restores the frame size
				// it stored when the user last switched away.
				if( advancedQueryPanel == null ) {    				
				    advancedQueryPanel = new AdvancedQueryPanel(null, MainPanel.this, buttonPanelwidth, waitDialog, inv, null);
				    advancedQueryPanel.getAccessibleContext().setAccessibleName(queryAccessResBundle.getString("AQP_NAME"));
					advancedQueryPanel.getAccessibleContext().setAccessibleDescription(queryAccessResBundle.getString("AQP_DESCRIPTION"));				    
				    advancedQueryPanel.setInv(inv);
				} else {					
										
				    int width;

				    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
				    
				    if( d.width < 700 ) {
				    	width = d.width-100;
				    } else {
				    	width = 740;
				    }
				    
				    advancedQueryPanel.restoreParentFrameSize();
				}    			
				
				// Swaps the panels in the center of panel1 and enables Clear, Save and Load, which
				// act only on the advanced panel.
				panel1.remove(simpleQueryPanel);
				panel1.add(advancedQueryPanel, "Center");
				
				// enabling ALL THESE BUTTONS...
				clearButton.setEnabled(true);
				saveButton.setEnabled(true);
				loadButton.setEnabled(true);
				
				panel1.revalidate();
				
				// keep the frame on the screen
				Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			    Point p = MainPanel.this.getLocation();		    
			    Dimension currentSize = MainPanel.this.getSize();
			    int x = p.x;
			    int y = p.y;
			    
			    // Moves the frame back inside the screen when its new size runs off the right or
			    // bottom edge. On a 1024-pixel-wide screen, a 740-wide frame at x 500 moves to x
			    // 284, and a frame wider than the screen goes to x 0.
			    if ((p.x + currentSize.width) > d.width)
			    	x = (d.width - currentSize.width) > 0 ? (d.width - currentSize.width) : 0;
			    if ((p.y + currentSize.height) > d.height)
			    	y = (d.height - currentSize.height) > 0 ? (d.height - currentSize.height) : 0;
			    
				MainPanel.this.setLocation(x, y); 
   	    	} else if ( findTypeCB.getSelectedIndex() == simpleActive ) {
   	    		// The advanced panel stores the frame size before the quick panel restores its
   	    		// own, so switching back can restore it.
   	    		if( advancedQueryPanel != null ) {
   	    			panel1.remove(advancedQueryPanel);
   	    			advancedQueryPanel.storeParentFrameSize();
   	    		}
    			
				panel1.add(simpleQueryPanel, "Center");
				
				// disabling ALL THESE BUTTONS...
				clearButton.setEnabled(false);
				saveButton.setEnabled(false);
				loadButton.setEnabled(false);
				
				panel1.revalidate();
				simpleQueryPanel.restoreParentFrameSize();
   	    	}
		}
	}
	
	/**
	 * Added to all three buttons, so it runs for each item event, whether a button is being
	 * selected or deselected by the group, and it tells cases apart by source only. Each branch
	 * first checks whether selectedType already equals the clicked button's type: a match clears
	 * simpleSelectionChanged, and a change sets it.
	 */
	class SelectRadioListener implements ItemListener {
		public void itemStateChanged( ItemEvent ie ) {
			if( ie.getSource() == desktopButton ) {
				// selectedType is already WKS, so this is not a change of type.
				if( (selectedType != BOTH) && (selectedType != SERVERS) ) {
					simpleSelectionChanged = false;
					
					if( advancedQueryPanel != null ) {
						advancedQueryPanel.changeTreeTypeSelectionInSSPs( false );
					}
				}  else {
					boolean advPanelServerSpecific = false;
					if( advancedQueryPanel != null )
						advPanelServerSpecific = advancedQueryPanel.checkPresenceOfServerSpecificAttributes();
					boolean simplePanelServerSpecific = simpleQueryPanel.checkPresenceOfServerSpecificAttribute();
				
	    			// The warning is shown only for BOTH installs, and only when the advanced
	    			// panel holds server-specific attributes; attributes found only in the quick
	    			// panel are cleared without asking.
	    			if( (installType == BOTH) && (advPanelServerSpecific || simplePanelServerSpecific) ) {    			    				
	    			   if( advPanelServerSpecific ) {
		   			   String[] firstStr = new String[] {
			    			resource.getString("serverTypeAttrKey1")
			    	   		};    	   			    	   		
		  			   
			    		int choice = JOptionPane.showConfirmDialog(MainPanel.this, firstStr, 
			    			   				   resource.getString("warningOptionKey"), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
	    			   
	    			   	// Any answer but Yes, including closing the dialog, counts as No.
	    			   	if( choice != JOptionPane.YES_OPTION ) {
			    			choice = JOptionPane.NO_OPTION;
			    	   	}
				    		
				    	// closing the dialog keeps the previous selection
				    	if( choice == JOptionPane.NO_OPTION ) {
				    		// To undo, selectedType is set to WKS and the previous button is
				    		// selected again. That runs this listener for the previous button as a
				    		// change away from WKS, and its branch sets selectedType to its own
				    		// type.
				    		int prevSelected = selectedType;
				    		selectedType = WKS;
				    		
				    		if( prevSelected == SERVERS )
				    			serverButton.setSelected(true);
					    	else if( prevSelected == BOTH )
					    		bothButton.setSelected(true);	    		
					    	return;
						}

						// clear server specific attributes...
						advancedQueryPanel.cleanUpServerAttributePanels();			    					    		
						if( simplePanelServerSpecific )
			    			simpleQueryPanel.cleanUpServerAttributePanel();
			    					    		
						// refresh the wks tree...
			    		simpleSelectionChanged = true;
			    		
			    		advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
	    			   } else if( simplePanelServerSpecific ) {
			    		simpleQueryPanel.cleanUpServerAttributePanel();
			    		simpleSelectionChanged = true;
			    		
			    		if( advancedQueryPanel != null )
			    			advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
	    			   }
	    			} else {
	    				simpleSelectionChanged = true;
	    				
	    				if( advancedQueryPanel != null )
	    					advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
	    			}
				}
    			
				// Reached on every path that did not return; both panels then reload their values
				// for the new selection.
				selectedType = WKS;
				System.out.println("MP -> current selection : " + selectedType);
				
				simpleQueryPanel.refreshValues(selectedType);
				
				if( advancedQueryPanel != null )
					advancedQueryPanel.refreshValues(selectedType);
			} else if( ie.getSource() == serverButton ) {				
	    		// a selectedType is set on the basis of your selection
				
				if( (selectedType != WKS) && (selectedType != BOTH) ) {
					simpleSelectionChanged = false;
					
					if( advancedQueryPanel != null ) {
						advancedQueryPanel.changeTreeTypeSelectionInSSPs( false );
					}					
				} else {
					// In this branch the two flags hold the workstation-specific checks, whatever
					// their names say.
					boolean advPanelServerSpecific = false;
					if( advancedQueryPanel != null )
						advPanelServerSpecific = advancedQueryPanel.checkPresenceOfWksSpecificAttributes();
					boolean simplePanelServerSpecific = simpleQueryPanel.checkPresenceOfWksSpecificAttribute();
							
					// only for installType *both* we'll need to pop.up a dialog... no need otherwise..
					if( (installType == BOTH) && (advPanelServerSpecific || simplePanelServerSpecific) ) {
						
						if( advPanelServerSpecific ) {
						   String[] firstStr = new String[] {
								   	resource.getString("wksTypeAttrKey1")					    					    
					    	   };    	   			    	   		
					   
					   	   int choice = JOptionPane.showConfirmDialog( MainPanel.this, firstStr, resource.getString("warningOptionKey"), 
					   											JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE );
						   
						   if( choice != JOptionPane.YES_OPTION ) {
				    		choice = JOptionPane.NO_OPTION;
				    	   }
			    		
				    	   // if user just hits the top-right corner *X* we treat that as NO...
				    	   // no changes on the screen
				    	   if( choice == JOptionPane.NO_OPTION ) {
				    		int prevSelected = selectedType;
				    		selectedType = SERVERS;
				    		
				    		if( prevSelected == WKS )
				    			desktopButton.setSelected(true);
					    	else if( prevSelected == BOTH )
					    		bothButton.setSelected(true);	    		
					    	return;
						   }
				    	
			    	  	   // clear wks specific attributes...
					  	   advancedQueryPanel.cleanUpWksAttributePanels();
				
					  	   if( simplePanelServerSpecific )
		    				simpleQueryPanel.cleanUpServerAttributePanel();
		    		 
					  	   // refresh the server tree...
					  	   simpleSelectionChanged = true;
					
					  	   advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);    		
						} else if( simplePanelServerSpecific ) {
					  	   simpleQueryPanel.cleanUpServerAttributePanel();
					  	   simpleSelectionChanged = true;
					  
					  	   if( advancedQueryPanel != null )
						  	   advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
						}
				  } else {
					  simpleSelectionChanged = true;
					  
					  if( advancedQueryPanel != null )
						  advancedQueryPanel.changeTreeTypeSelectionInSSPs(true);
				  }
				}
							
				// Reached on every path that did not return, so both panels reload their values
				// for servers.
				selectedType = SERVERS;				
				System.out.println("MP -> current selection : " + selectedType);				
				
				simpleQueryPanel.refreshValues(selectedType);
				
				if( advancedQueryPanel != null )
					advancedQueryPanel.refreshValues(selectedType);
			} else if (ie.getSource() == bothButton) {
				// No attribute check or warning is made for the both selection; only whether the
				// type changed is recorded.
				if( (selectedType != WKS) && (selectedType != SERVERS) ) {
					simpleSelectionChanged = false;
					if( advancedQueryPanel != null ) {
						advancedQueryPanel.changeTreeTypeSelectionInSSPs( false );
					}
				} else {
					simpleSelectionChanged = true;
		    		
					if( advancedQueryPanel != null )
						advancedQueryPanel.changeTreeTypeSelectionInSSPs( true );
				}
	    		
			  selectedType = BOTH;
			  System.out.println("MP -> current selection : " + selectedType);
			
			  simpleQueryPanel.refreshValues(selectedType);
			
			  if( advancedQueryPanel != null )
				  advancedQueryPanel.refreshValues(selectedType);
			}
		}
	}
}
